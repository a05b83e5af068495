// Stand-in for the app's backend: push-notification device registration (NotificationAPI).
package stubserver;

import stubserver.Http.ApiError;

final class NotificationApi {
    private NotificationApi() {}

    static void register(Http.Router r) {
        // keeps the device's FCM token with the signed-in user (type 2 = Android)
        r.get("api/NotificationAPI", q -> {
            Store.User u = q.user();
            String token = q.q("token");
            if (token.isEmpty()) throw new ApiError(400, "Es fehlt der Geräte-Token.");
            if (!u.pushTokens.contains(token)) u.pushTokens.add(token);
            return true;
        });
    }
}
