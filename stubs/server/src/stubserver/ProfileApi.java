// Stand-in for the app's backend: profile, user info, profile images and settings (AccountAPI).
package stubserver;

import com.google.gson.JsonObject;
import stubserver.Http.ApiError;
import stubserver.Http.Req;
import stubserver.Store.User;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;

final class ProfileApi {
    private ProfileApi() {}

    static final String A = AccountApi.A;
    static final String DEFAULT_AVATAR = "images/profile/default-avatar.png";

    static void register(Http.Router r) {
        r.get(A + "settings", q -> settings(q.user()));
        r.put(A + "updatesettings", ProfileApi::updateSettings);
        r.get(A + "userinfo", q -> SettingsApi.ownUserInfo(q.user()));
        r.get(A + "otheruserinfo/{name}/{id}", q -> userInfo(other(q, q.p("name"), q.p("id"))));
        r.get(A + "profilImg", q -> profileImage(q.user()));
        r.post(A + "profilImg", ProfileApi::upload);
        r.get(A + "otherprofilImg/{id}", q -> List.of(image(other(q, "0", q.p("id")))));
        r.get(A + "otherprofilImgByUserName/{name}", q -> profileImage(other(q, q.p("name"), "0")));
        r.get(A + "updatecache", q -> { q.user(); return true; });
    }

    /** A user named by id or by user name; the other one is "0". */
    static User other(Req q, String name, String id) {
        User u = !id.isEmpty() && !id.equals("0") ? q.store.userById(id) : q.store.userByName(name);
        if (u == null) throw new ApiError(404, "Diesen Benutzer gibt es nicht.");
        return u;
    }

    static Map<String, Object> settings(User u) {
        return Json.obj("UserId", u.id, "FrostDegreeBuffer", u.frostDegreeBuffer, "AlertByEmail", u.alertByEmail,
                "AlertByPush", u.alertByPush, "ActiveFrostAlert", u.activeFrostAlert, "ActiveStormAlert", u.activeStormAlert,
                "ActiveNewPlantAlert", u.activeNewPlantAlert, "TodoByEmail", u.todoByEmail, "TodoByPush", u.todoByPush, "Newsletter", u.newsletter);
    }

    private static Object updateSettings(Req q) {
        User u = q.user();
        JsonObject b = q.obj();
        if (b.has("UserId") && !Http.str(b, "UserId").equals(u.id)) throw new ApiError(403, "Du kannst nur deine eigenen Einstellungen ändern.");
        if (b.has("FrostDegreeBuffer")) u.frostDegreeBuffer = Http.toInt(Http.str(b, "FrostDegreeBuffer"), u.frostDegreeBuffer);
        if (b.has("AlertByEmail")) u.alertByEmail = Http.toBool(Http.str(b, "AlertByEmail"));
        if (b.has("AlertByPush")) u.alertByPush = Http.toBool(Http.str(b, "AlertByPush"));
        if (b.has("ActiveFrostAlert")) u.activeFrostAlert = Http.toBool(Http.str(b, "ActiveFrostAlert"));
        if (b.has("ActiveStormAlert")) u.activeStormAlert = Http.toBool(Http.str(b, "ActiveStormAlert"));
        if (b.has("ActiveNewPlantAlert")) u.activeNewPlantAlert = Http.toBool(Http.str(b, "ActiveNewPlantAlert"));
        if (b.has("TodoByEmail")) u.todoByEmail = Http.toBool(Http.str(b, "TodoByEmail"));
        if (b.has("TodoByPush")) u.todoByPush = Http.toBool(Http.str(b, "TodoByPush"));
        if (b.has("Newsletter")) u.newsletter = Http.toBool(Http.str(b, "Newsletter"));
        return true;
    }

    static Map<String, Object> userInfo(User u) {
        return Json.obj("UserId", u.id, "UserName", u.userName, "FirstName", u.firstName, "LastName", u.lastName,
                "RegistrationDate", Json.date(u.registered), "City", u.city, "Zip", u.zip, "Images", List.of(image(u)));
    }

    /** The user's profile image (a default avatar until one is uploaded), in the EntryImage shape. */
    static Map<String, Object> image(User u) {
        String path = u.profileImage == null ? DEFAULT_AVATAR : u.profileImage;
        String date = Json.date(u.profileImageDate == null ? u.registered : u.profileImageDate);
        return Json.obj("Id", u.profileImageId, "SrcAttr", path, "SrcAttrOriginal", path, "FullTitle", u.userName,
                "FullDescription", "", "Note", "", "Tags", "", "InsertDate", date, "TakenDate", date, "IsOwnImage", true,
                "Author", u.userName, "Rating", 0, "Albums", List.of(), "Presentations", List.of(),
                "ImageSizeView", Json.obj("X1", path, "X2", path, "X4", path));
    }

    static Map<String, Object> profileImage(User u) {
        return Json.obj("Images", List.of(image(u)));
    }

    /** Multipart upload of the profile image (part imageFile, or the first file part); answers the new image id. */
    private static Object upload(Req q) {
        User u = q.user();
        Multipart.Part f = q.multipart().image();
        if (u.profileImage != null) q.store.files.remove(u.profileImage);
        u.profileImage = q.store.saveFile("images/profile", f.fileName, f.data, f.contentType);
        u.profileImageId = q.store.nextId();
        u.profileImageDate = LocalDateTime.now().withNano(0);
        return u.profileImageId;
    }
}
