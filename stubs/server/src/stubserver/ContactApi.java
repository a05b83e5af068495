// Stand-in for the app's backend: contacts, user search (AccountAPI) and sent chat messages (CommunityAPI sendMessage).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.Http.ApiError;
import stubserver.Http.Req;
import stubserver.Store.Message;
import stubserver.Store.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class ContactApi {
    private ContactApi() {}

    static final String A = AccountApi.A;
    static final String C = CommunityApi.C;

    static void register(Http.Router r) {
        r.get(A + "getcontact", ContactApi::myContacts);
        r.post(A + "addtocontact", ContactApi::add);
        r.post(A + "removeFromContact", ContactApi::remove);
        r.get(A + "getotheruserbyusername/{text}", ContactApi::search);
        r.post(C + "sendMessage", ContactApi::send);
    }

    /** Contact / ContactResult. */
    static Map<String, Object> contact(User u) {
        return Json.obj("UserId", u.id, "UserName", u.userName, "FullName", (u.firstName + " " + u.lastName).trim());
    }

    private static Object myContacts(Req q) {
        List<Object> out = new ArrayList<>();
        for (String id : q.user().contacts) {
            User c = q.store.userById(id);
            if (c != null) out.add(contact(c));
        }
        return out;
    }

    /** {"Username": ["name", ...]} (a single name is taken too). */
    private static Object add(Req q) {
        User u = q.user();
        JsonElement names = q.obj().get("Username");
        if (names == null || names.isJsonNull()) throw new ApiError(400, "Es wurde kein Benutzer angegeben.");
        List<User> found = new ArrayList<>();
        for (JsonElement e : names.isJsonArray() ? names.getAsJsonArray() : List.of(names)) {
            User other = q.store.userByName(e.getAsString());
            if (other == null) throw new ApiError(404, "Den Benutzer " + e.getAsString() + " gibt es nicht.");
            if (other == u) throw new ApiError(400, "Du kannst dich nicht selbst als Kontakt hinzufügen.");
            found.add(other);
        }
        for (User other : found) u.contacts.add(other.id);
        return true;
    }

    private static Object remove(Req q) {
        User u = q.user();
        User other = q.store.userByName(Http.str(q.obj(), "UserName"));
        if (other == null || !u.contacts.remove(other.id)) throw new ApiError(400, "Dieser Benutzer ist nicht in deinen Kontakten.");
        return true;
    }

    /** Users whose user name or full name contains the text (not the one asking). */
    private static Object search(Req q) {
        User u = q.user();
        String text = q.p("text").trim().toLowerCase();
        List<Object> out = new ArrayList<>();
        if (text.isEmpty()) return out;
        for (User other : q.store.users.values()) {
            String full = (other.firstName + " " + other.lastName).toLowerCase();
            if (other != u && (other.userName.toLowerCase().contains(text) || full.contains(text))) out.add(contact(other));
        }
        return out;
    }

    /** {ReceiverId, Message, ObjectId, ObjectType}: answers {"Id": the message id}. */
    private static Object send(Req q) {
        User u = q.user();
        JsonObject b = q.obj();
        User to = q.store.userById(Http.str(b, "ReceiverId"));
        if (to == null) throw new ApiError(404, "Diesen Empfänger gibt es nicht.");
        String text = Http.str(b, "Message");
        int type = Http.toInt(Http.str(b, "ObjectType"), 0), objectId = Http.toInt(Http.str(b, "ObjectId"), 0);
        if (type < 0 || type > 2) throw new ApiError(400, "Unbekannter Nachrichtentyp.");
        if (type != 0) {
            Store.Gallery g = q.store.galleries(type == 2).get(objectId);
            if (g == null || g.owner != u) throw new ApiError(404, "Das geteilte Album oder die Präsentation gibt es nicht.");
        }
        if (text.isBlank() && type == 0) throw new ApiError(400, "Die Nachricht ist leer.");
        Message m = new Message(q.store.nextId(), u, to, text, objectId, type);
        q.store.messages.add(m);
        return Json.obj("Id", m.id);
    }
}
