// Stand-in for the app's backend: the settings screen's account changes (AccountAPI): own user data, e-mail, password, profile image removal, account deletion.
package stubserver;

import com.google.gson.JsonObject;
import stubserver.Http.ApiError;
import stubserver.Http.Req;
import stubserver.Store.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The code names no endpoints for these changes; the settings screen sends them here. Each checks what it receives
 * against the signed-in account and answers {"Message"} with 400 when it can't be done.
 */
final class SettingsApi {
    private SettingsApi() {}

    static final String A = AccountApi.A;

    static void register(Http.Router r) {
        r.put(A + "updateuserinfo", SettingsApi::updateUserInfo);
        r.post(A + "changeemail", SettingsApi::changeEmail);
        r.post(A + "changepassword", SettingsApi::changePassword);
        r.delete(A + "profilImg", q -> {
            User u = q.user();
            if (u.profileImage == null) throw new ApiError(400, "Es gibt kein Profilbild, das gelöscht werden könnte.");
            q.store.files.remove(u.profileImage);
            u.profileImage = null;
            u.profileImageDate = null;
            return true;
        });
        r.delete(A + "deleteaccount", q -> {
            q.store.removeUser(q.user());
            return true;
        });
    }

    /** The own profile: what others see (userinfo of ProfileApi) plus e-mail, address and the linked sign-ins. */
    static Map<String, Object> ownUserInfo(User u) {
        Map<String, Object> info = ProfileApi.userInfo(u);
        List<Integer> linked = new ArrayList<>(u.oauth.keySet());
        info.putAll(Json.obj("Email", u.email, "Street", u.street, "HouseNr", u.houseNr, "Country", u.country, "LinkedLogins", linked));
        return info;
    }

    /** Changes the fields the body holds (user-data sheet: names, address, user name; location sheet: address only). */
    private static Object updateUserInfo(Req q) {
        User u = q.user();
        JsonObject b = q.obj();
        if (b.has("UserName")) {
            String name = Http.str(b, "UserName").trim();
            if (name.length() < 3) throw new ApiError(400, "Der Benutzername muss mindestens 3 Zeichen lang sein.");
            User other = q.store.userByName(name);
            if (other != null && other != u) throw new ApiError(400, "Dieser Benutzername ist bereits vergeben.");
            u.userName = name;
        }
        if (b.has("FirstName")) u.firstName = Http.str(b, "FirstName").trim();
        if (b.has("LastName")) u.lastName = Http.str(b, "LastName").trim();
        if (b.has("Street")) u.street = Http.str(b, "Street").trim();
        if (b.has("HouseNr")) u.houseNr = Http.str(b, "HouseNr").trim();
        if (b.has("PLZ")) {
            String zip = Http.str(b, "PLZ").trim();
            if (!zip.matches("\\d{4,5}")) throw new ApiError(400, "Bitte gib eine gültige Postleitzahl an.");
            u.zip = zip;
        }
        if (b.has("City")) u.city = Http.str(b, "City").trim();
        if (b.has("Country")) u.country = Http.str(b, "Country").trim();
        return ownUserInfo(u);
    }

    private static Object changeEmail(Req q) {
        User u = q.user();
        JsonObject b = q.obj();
        String email = Http.str(b, "Email").trim();
        if (u.password == null || !u.password.equals(Http.str(b, "Password"))) throw new ApiError(400, "Das Passwort ist falsch.");
        AccountApi.checkEmail(email);
        User other = q.store.userByEmail(email);
        if (other != null && other != u) throw new ApiError(400, "Diese E-Mail-Adresse ist bereits registriert.");
        u.email = email;
        return true;
    }

    private static Object changePassword(Req q) {
        User u = q.user();
        JsonObject b = q.obj();
        String pw = Http.str(b, "NewPassword");
        if (u.password == null || !u.password.equals(Http.str(b, "OldPassword"))) throw new ApiError(400, "Das aktuelle Passwort ist falsch.");
        AccountApi.checkNewPassword(pw, Http.str(b, "ConfirmPassword"), true);
        u.password = pw;
        return true;
    }
}
