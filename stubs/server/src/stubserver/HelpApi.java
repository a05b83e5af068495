// Stand-in for the app's backend: the contact form (support and feedback messages).
package stubserver;

import com.google.gson.JsonObject;
import stubserver.Http.ApiError;

import java.time.LocalDateTime;

final class HelpApi {
    private HelpApi() {}

    static void register(Http.Router r) {
        // keeps a message of the contact form, with the signed-in user if there is one
        r.post(AccountApi.A + "contact", q -> {
            JsonObject b = q.obj();
            String subject = Http.str(b, "Subject").trim(), email = Http.str(b, "Email").trim(), message = Http.str(b, "Message").trim();
            AccountApi.checkEmail(email);
            if (message.isEmpty()) throw new ApiError(400, "Bitte schreib uns eine Nachricht.");
            Store.ContactMessage m = new Store.ContactMessage(subject.isEmpty() ? "Feedback" : subject, email, message,
                    q.userOrNull(), LocalDateTime.now().withNano(0));
            q.store.contactMessages.add(m);
            return Json.obj("Id", q.store.contactMessages.size(), "Subject", m.subject(), "Date", m.at().toString());
        });
    }
}
