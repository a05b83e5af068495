// Stand-in for the app's backend: accounts and sign-in (AccountAPI: register, confirm, login, OAuth, password reset), the newsletter.
package stubserver;

import com.google.gson.JsonObject;
import stubserver.Http.ApiError;
import stubserver.Http.Req;
import stubserver.Store.User;

import java.util.Map;

/**
 * OAuth: this stand-in cannot ask Google, Facebook or Apple who a code or token belongs to, so the code/token the app
 * sends is taken as the external account's id. Registering with authtype 1-3 links the registration's Email as that
 * id; addauth links the sent code/token to the signed-in user; login with a linked id signs that account in.
 */
final class AccountApi {
    private AccountApi() {}

    static final String A = "api/AccountAPI/";
    static final String[] PLATFORMS = {"", "Apple", "Google", "Facebook"};

    static void register(Http.Router r) {
        r.get(A + "checkemail", q -> q.store.userByEmail(q.q("email")) != null);
        r.post(A + "login/{remember}", AccountApi::login);
        r.post(A + "register/true/{newsletter}", AccountApi::registerUser);
        r.get(A + "confirm", AccountApi::confirm);
        r.post(A + "forgot", AccountApi::forgot);
        r.post(A + "resetpassword", AccountApi::resetPassword);
        r.get(A + "oauth/{platform}", q -> oauthLogin(q, platform(q.p("platform")), q.q("code")));
        r.post(A + "oauth/applelogin", q -> oauthLogin(q, 1, q.q("token")));
        r.post(A + "oauth/apple/addauth", q -> addAuth(q, 1, q.q("token")));
        r.post(A + "oauth/{platform}/addauth", q -> addAuth(q, platform(q.p("platform")), q.q("code")));
        r.post(A + "oauth/removeauth", AccountApi::removeAuth);
        r.post(A + "newsletter/{subscribe}", AccountApi::newsletter);
    }

    /** The ApplicationUser the app keeps: a new token for this sign-in. */
    static Map<String, Object> signIn(Req q, User u) {
        return Json.obj("Token", q.store.newToken(u), "UserId", u.id, "Name", u.userName, "Email", u.email);
    }

    /** 400 unless the text looks like an e-mail address. */
    static void checkEmail(String email) {
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(400, "Bitte gib eine gültige E-Mail-Adresse an.");
    }

    /** 400 when a new password is too short (if its length is checked) or its confirmation differs. */
    static void checkNewPassword(String pw, String confirm, boolean checkLength) {
        if (checkLength && pw.length() < 6) throw new ApiError(400, "Das Passwort muss mindestens 6 Zeichen lang sein.");
        if (!pw.equals(confirm)) throw new ApiError(400, "Die Passwörter stimmen nicht überein.");
    }

    private static Object login(Req q) {
        JsonObject b = q.obj();
        String login = Http.str(b, "Email");
        User u = q.store.userByEmail(login);
        if (u == null) u = q.store.userByName(login);
        if (u == null || u.password == null || !u.password.equals(Http.str(b, "Password")))
            throw new ApiError(400, "E-Mail-Adresse oder Passwort ist falsch.");
        if (!u.confirmed)
            throw new ApiError(400, "Bitte bestätige zuerst deine E-Mail-Adresse über den Link, den wir dir geschickt haben.");
        return signIn(q, u);
    }

    private static Object registerUser(Req q) {
        JsonObject b = q.obj();
        int authType = q.qInt("authtype", 0);
        String email = Http.str(b, "Email").trim(), name = Http.str(b, "UserName").trim(), pw = Http.str(b, "Password");
        if (authType < 0 || authType >= PLATFORMS.length) throw new ApiError(400, "Unbekannte Anmeldeart.");
        checkEmail(email);
        if (name.length() < 3) throw new ApiError(400, "Der Benutzername muss mindestens 3 Zeichen lang sein.");
        if (q.store.userByEmail(email) != null) throw new ApiError(400, "Diese E-Mail-Adresse ist bereits registriert.");
        if (q.store.userByName(name) != null) throw new ApiError(400, "Dieser Benutzername ist bereits vergeben.");
        checkNewPassword(pw, Http.str(b, "ConfirmPassword"), authType == 0);
        if (authType > 0 && q.store.userByOauth(authType, email) != null) throw new ApiError(400, "Dieses Konto ist bereits verknüpft.");

        User u = q.store.addUser(name, email, pw.isEmpty() ? null : pw);
        u.zip = Http.str(b, "PLZ"); u.city = Http.str(b, "City"); u.country = Http.str(b, "Country");
        u.firstName = Http.str(b, "Firstname"); u.lastName = Http.str(b, "Lastname");
        u.newsletter = Http.toBool(q.p("newsletter"));
        u.mainGarden.zip = u.zip; u.mainGarden.city = u.city;
        if (authType > 0) {
            u.confirmed = true; // the provider vouches for the address
            u.oauth.put(authType, email);
            return signIn(q, u);
        }
        u.confirmCode = Store.newCode();
        String link = q.store.baseUrl + "account/confirmemail?userId=" + u.id + "&code=" + u.confirmCode;
        q.store.mail(email, "Bitte bestätige deine E-Mail-Adresse", "Hallo " + name + ", bitte bestätige deine Registrierung: " + link, link);
        return true;
    }

    private static Object confirm(Req q) {
        User u = q.store.userById(q.q("userId"));
        if (u == null || u.confirmCode == null || !u.confirmCode.equals(q.q("code")))
            throw new ApiError(400, "Der Bestätigungslink ist ungültig oder wurde bereits benutzt.");
        u.confirmed = true;
        u.confirmCode = null;
        return signIn(q, u);
    }

    private static Object forgot(Req q) {
        String email = q.form().getOrDefault("Email", "");
        User u = q.store.userByEmail(email);
        if (u == null) throw new ApiError(400, "Zu dieser E-Mail-Adresse gibt es kein Konto.");
        u.resetCode = Store.newCode();
        String link = q.store.baseUrl + "account/resetpassword?UserId=" + u.id + "&c=" + u.resetCode;
        q.store.mail(u.email, "Passwort zurücksetzen", "Hallo " + u.userName + ", hier kannst du ein neues Passwort setzen: " + link, link);
        return true;
    }

    private static Object resetPassword(Req q) {
        JsonObject b = q.obj();
        User u = q.store.userById(Http.str(b, "UserId"));
        if (u == null || u.resetCode == null || !u.resetCode.equals(Http.str(b, "Code").trim()))
            throw new ApiError(400, "Der Link zum Zurücksetzen ist ungültig oder wurde bereits benutzt.");
        String pw = Http.str(b, "Password");
        checkNewPassword(pw, Http.str(b, "ConfirmPassword"), true);
        u.password = pw;
        u.resetCode = null;
        return Json.obj("Message", "Dein Passwort wurde geändert.");
    }

    static int platform(String name) {
        for (int i = 1; i < PLATFORMS.length; i++) if (PLATFORMS[i].equalsIgnoreCase(name)) return i;
        throw new ApiError(404, "Unbekannter Anbieter: " + name);
    }

    private static Object oauthLogin(Req q, int platform, String externalId) {
        if (externalId.isEmpty()) throw new ApiError(400, "Es fehlt der Code des Anbieters.");
        User u = q.store.userByOauth(platform, externalId);
        if (u == null) throw new ApiError(400, "Mit diesem " + PLATFORMS[platform] + "-Konto ist noch kein Konto verknüpft. Bitte registriere dich zuerst.");
        return signIn(q, u);
    }

    private static Object addAuth(Req q, int platform, String externalId) {
        User u = q.user();
        if (externalId.isEmpty()) throw new ApiError(400, "Es fehlt der Code des Anbieters.");
        User other = q.store.userByOauth(platform, externalId);
        if (other != null && other != u) throw new ApiError(400, "Dieses " + PLATFORMS[platform] + "-Konto ist bereits mit einem anderen Konto verknüpft.");
        u.oauth.put(platform, externalId);
        return true;
    }

    /**
     * Subscribes (true) or unsubscribes (false) the body's Email; an account's own address keeps the account's newsletter
     * flag (the settings' switch), any other address is kept in the store's list.
     */
    private static Object newsletter(Req q) {
        String email = Http.str(q.obj(), "Email").trim();
        checkEmail(email);
        boolean subscribe = Http.toBool(q.p("subscribe"));
        User u = q.store.userByEmail(email);
        boolean subscribed = u != null ? u.newsletter : q.store.newsletter.contains(email.toLowerCase());
        if (subscribe == subscribed) throw new ApiError(400, subscribe ? "Diese E-Mail-Adresse bekommt den Newsletter bereits."
                : "Diese E-Mail-Adresse ist nicht für den Newsletter angemeldet.");
        if (u != null) u.newsletter = subscribe;
        else if (subscribe) q.store.newsletter.add(email.toLowerCase());
        else q.store.newsletter.remove(email.toLowerCase());
        return true;
    }

    private static Object removeAuth(Req q) {
        User u = q.user();
        if (u.oauth.remove(q.qInt("authtype", -1)) == null) throw new ApiError(400, "Diese Anmeldeart ist nicht verknüpft.");
        return true;
    }
}
