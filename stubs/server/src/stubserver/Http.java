// Stand-in for the app's backend: HTTP plumbing (routing, requests, answers, errors) shared by every API area.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class Http {
    private Http() {}

    /** A route handler: returns a {@link Res}, a Boolean/Number (sent as a bare scalar) or anything Gson writes. */
    public interface Handler { Object handle(Req r) throws Exception; }

    /** An error answer: {"Message": ...} with the status. */
    public static final class ApiError extends RuntimeException {
        public final int status;
        public ApiError(int status, String message) { super(message); this.status = status; }
    }

    /** A raw answer. */
    public static final class Res {
        public final int status; public final String contentType; public final byte[] body;
        public Res(int status, String contentType, byte[] body) { this.status = status; this.contentType = contentType; this.body = body; }
        public static Res text(String s) { return new Res(200, "text/plain; charset=utf-8", s.getBytes(StandardCharsets.UTF_8)); }
    }

    /** One request as the handlers see it. */
    public static final class Req {
        public final String method;
        public final Store store;
        public final Map<String, String> params = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        public final Map<String, String> query;
        public final String contentType;
        public final byte[] body;
        private final String auth;

        Req(HttpExchange ex, Store store, byte[] body) {
            this.method = ex.getRequestMethod().toUpperCase();
            this.store = store;
            this.body = body;
            this.contentType = ex.getRequestHeaders().getFirst("Content-Type");
            this.auth = ex.getRequestHeaders().getFirst("Authorization");
            this.query = parseQuery(ex.getRequestURI().getRawQuery());
        }

        /** Path parameter. */
        public String p(String name) { return params.getOrDefault(name, ""); }

        /** Query parameter; missing, empty and the literal "null" all give "". */
        public String q(String name) { return query.getOrDefault(name, ""); }

        public int qInt(String name, int def) { return toInt(q(name), def); }

        public boolean has(String name) { return !q(name).isEmpty(); }

        /** The user the bearer token names, or null. */
        public Store.User userOrNull() {
            if (auth == null || !auth.regionMatches(true, 0, "Bearer ", 0, 7)) return null;
            return store.tokens.get(auth.substring(7).trim());
        }

        /** The user the bearer token names; 401 without one. */
        public Store.User user() {
            Store.User u = userOrNull();
            if (u == null) throw new ApiError(401, "Authorization has been denied for this request.");
            return u;
        }

        public String text() { return new String(body, StandardCharsets.UTF_8); }

        public JsonElement json() {
            String t = text().trim();
            if (t.isEmpty()) throw new ApiError(400, "Die Anfrage enthält keine Daten.");
            try { return JsonParser.parseString(t); } catch (RuntimeException e) { throw new ApiError(400, "Ungültiges JSON."); }
        }

        public JsonObject obj() {
            JsonElement e = json();
            if (!e.isJsonObject()) throw new ApiError(400, "Ein JSON-Objekt wird erwartet.");
            return e.getAsJsonObject();
        }

        /** A form-url-encoded body. */
        public Map<String, String> form() { return parseQuery(text()); }

        /** A multipart/form-data body. */
        public Multipart multipart() { return Multipart.parse(contentType, body); }
    }

    // ---- coercion helpers (the app sends numbers and booleans as strings) ----

    /** A member of a JSON object as text; missing or null gives "". */
    public static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static int toInt(String s, int def) {
        try { return (int) Double.parseDouble(s.trim()); } catch (RuntimeException e) { return def; }
    }

    public static double toDouble(String s, double def) {
        try { return Double.parseDouble(s.trim()); } catch (RuntimeException e) { return def; }
    }

    public static boolean toBool(String s) { return "true".equalsIgnoreCase(s.trim()) || "1".equals(s.trim()); }

    /** skip/take paging; a missing take or take=all means everything from skip on. */
    public static <T> List<T> page(List<T> all, Req r) {
        int skip = Math.max(0, r.qInt("skip", 0));
        int take = r.q("take").equalsIgnoreCase("all") ? Integer.MAX_VALUE : r.qInt("take", Integer.MAX_VALUE);
        if (skip >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(skip, (int) Math.min(all.size(), (long) skip + Math.max(0, take))));
    }

    /** A query string: a later '?' counts as '&', keys ignore case, the first value wins, "null" means empty. */
    static Map<String, String> parseQuery(String raw) {
        Map<String, String> m = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        if (raw == null) return m;
        for (String pair : raw.replace('?', '&').split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = decode(i < 0 ? pair : pair.substring(0, i), true);
            String v = i < 0 ? "" : decode(pair.substring(i + 1), true);
            if (v.equals("null")) v = "";
            m.putIfAbsent(k, v);
        }
        return m;
    }

    static String decode(String s, boolean plusIsSpace) {
        try {
            return URLDecoder.decode(plusIsSpace ? s : s.replace("+", "%2B"), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    // ---- routing ----

    /** Routes by method and path; literal segments ignore case, {name} takes one segment, a last "**" the rest. */
    public static final class Router {
        private record Route(String method, String[] segs, Handler h) {}
        private final List<Route> routes = new ArrayList<>();

        public void get(String path, Handler h) { add("GET", path, h); }
        public void post(String path, Handler h) { add("POST", path, h); }
        public void put(String path, Handler h) { add("PUT", path, h); }
        public void delete(String path, Handler h) { add("DELETE", path, h); }

        public void add(String method, String path, Handler h) {
            routes.add(new Route(method, split(path), h));
        }

        static String[] split(String path) {
            String p = path.replaceAll("/+", "/").replaceAll("^/|/$", "");
            return p.isEmpty() ? new String[0] : p.split("/");
        }

        /** The best route for the request (the most literal segments win), filling req.params; null if none. */
        Handler match(String method, String rawPath, Map<String, String> params) {
            String[] segs = split(rawPath);
            Route best = null; int bestScore = -1; Map<String, String> bestParams = null;
            for (Route rt : routes) {
                if (!rt.method.equals(method)) continue;
                Map<String, String> ps = new LinkedHashMap<>();
                int score = score(rt.segs, segs, ps);
                if (score > bestScore) { best = rt; bestScore = score; bestParams = ps; }
            }
            if (best == null) return null;
            params.putAll(bestParams);
            return best.h;
        }

        private static int score(String[] pat, String[] segs, Map<String, String> ps) {
            int score = 0;
            for (int i = 0; i < pat.length; i++) {
                if (pat[i].equals("**")) {
                    ps.put("**", String.join("/", java.util.Arrays.copyOfRange(segs, Math.min(i, segs.length), segs.length)));
                    return score;
                }
                if (i >= segs.length) return -1;
                String seg = decode(segs[i], false);
                if (pat[i].startsWith("{")) ps.put(pat[i].substring(1, pat[i].length() - 1), seg);
                else if (pat[i].equalsIgnoreCase(seg)) score += 2;
                else return -1;
            }
            return pat.length == segs.length ? score + 1 : -1;
        }
    }

    // ---- dispatch ----

    static void serve(HttpExchange ex, Router router, Store store) throws IOException {
        Res res;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            Req req = new Req(ex, store, body);
            Handler h = router.match(req.method, ex.getRequestURI().getRawPath(), req.params);
            if (h == null) throw new ApiError(404, "No HTTP resource was found that matches the request URI '" + ex.getRequestURI() + "'.");
            Object out;
            synchronized (store) { out = h.handle(req); }
            res = toRes(out);
        } catch (ApiError e) {
            res = error(e.status, e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            res = error(500, "An error has occurred.");
        }
        System.out.println("[server] " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + res.status);
        ex.getResponseHeaders().set("Content-Type", res.contentType);
        ex.sendResponseHeaders(res.status, res.body.length == 0 ? -1 : res.body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(res.body); }
    }

    static Res toRes(Object out) {
        if (out instanceof Res r) return r;
        String text = (out instanceof Boolean || out instanceof Number) ? out.toString() : Json.write(out);
        return new Res(200, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    static Res error(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("Message", message);
        return new Res(status, "application/json; charset=utf-8", o.toString().getBytes(StandardCharsets.UTF_8));
    }
}
