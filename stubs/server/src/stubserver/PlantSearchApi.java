// Stand-in for the app's backend: plant search (quick and expert filters, counts, paging, history, share) and filter data.
package stubserver;

import com.google.gson.JsonObject;
import stubserver.Http.ApiError;
import stubserver.Http.Req;
import stubserver.PlantCatalog.Plant;
import stubserver.Store.User;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class PlantSearchApi {
    private PlantSearchApi() {}

    static final String S = "api/PlantSearchAPI/";
    static final String[] MONTHS = {"", "Januar", "Februar", "März", "April", "Mai", "Juni", "Juli", "August", "September", "Oktober", "November", "Dezember"};
    /** The filter parameters a stored search keeps, in this order after searchText. */
    static final String[] KEYS = {"cookieTags", "colors", "ecosTags", "excludes", "leafColors", "autumnColors", "groupId", "gardenGroup",
            "family", "freezes", "selHmin", "selHmax", "selMinMonth", "selMaxMonth", "createFilter", "letterFilter"};
    /** Plants by German name, in German alphabetical order. */
    private static final Comparator<Plant> BY_GERMAN_NAME = Comparator.comparing((Plant p) -> p.nameGerman, Collator.getInstance(Locale.GERMAN));

    static void register(Http.Router r) {
        r.get(S, PlantSearchApi::search);
        r.get("api/PlantCountAPI", q -> Json.obj("PlantCount", find(q).size(), "AppliedFilters", List.of()));
        r.get(S + "GetLatestSearch", PlantSearchApi::history);
        r.post(S + "DeleteLatestSearch", PlantSearchApi::deleteHistory);
        r.post(S + "ShareSearch", PlantSearchApi::share);
        r.get(S + "getplantwithname", PlantSearchApi::names);
        r.get("api/PlantGroupAPI", q -> {
            List<Object> g = new ArrayList<>(), gg = new ArrayList<>();
            q.store.plants.groups.values().forEach(x -> g.add(Json.obj("Id", x.id(), "Name", x.name())));
            q.store.plants.gardenGroups.values().forEach(x -> gg.add(Json.obj("Id", x.id(), "Name", x.name())));
            return Json.obj("Groups", g, "GardenGroups", gg);
        });
        r.get("api/PlantFamilyAPI", q -> { // the app skips the first element
            List<String> l = new ArrayList<>(List.of("Pflanzenfamilie"));
            l.addAll(q.store.plants.families());
            return l;
        });
        r.get("api/PlantCatsAPI", q -> {
            List<Object> l = new ArrayList<>();
            q.store.plants.categories.values().forEach(c -> l.add(Json.obj("Id", c.id(), "Title", c.title())));
            return l;
        });
        r.get("api/PlantTagsAPI", q -> {
            List<Object> l = new ArrayList<>();
            q.store.plants.tags.values().forEach(t -> l.add(Json.obj("Id", t.id(), "CategoryId", t.categoryId(), "Title", t.title())));
            return l;
        });
    }

    // ---- filtering ----

    static Set<Integer> ids(String csv) {
        Set<Integer> s = new LinkedHashSet<>();
        for (String x : csv.split(",")) if (!x.isBlank()) { int i = Http.toInt(x, Integer.MIN_VALUE); if (i != Integer.MIN_VALUE) s.add(i); }
        return s;
    }

    static Set<String> words(String csv) {
        Set<String> s = new LinkedHashSet<>();
        for (String x : csv.split(",")) if (!x.isBlank()) s.add(x.trim().toLowerCase(Locale.ROOT));
        return s;
    }

    static boolean anyOf(Set<Integer> wanted, java.util.Collection<Integer> has) {
        if (wanted.isEmpty()) return true;
        for (int w : wanted) if (has.contains(w)) return true;
        return false;
    }

    static String eco(Req q) { return q.has("ecosTags") ? q.q("ecosTags") : q.q("ecoTags"); }

    /** The plants that match every filter of the query, sorted as asked (createFilter new/old, else by German name). */
    static List<Plant> find(Req q) {
        PlantCatalog c = q.store.plants;
        String[] text = q.q("searchText").toLowerCase(Locale.ROOT).trim().split("\\s+");
        Map<Integer, Set<Integer>> cookieByCategory = new LinkedHashMap<>();
        for (int id : ids(q.q("cookieTags"))) {
            PlantCatalog.Tag t = c.tags.get(id);
            cookieByCategory.computeIfAbsent(t == null ? -id : t.categoryId(), k -> new LinkedHashSet<>()).add(id);
        }
        Set<Integer> colors = ids(q.q("colors")), leaf = ids(q.q("leafColors")), autumn = ids(q.q("autumnColors")),
                excludes = ids(q.q("excludes")), eco = ids(eco(q)), freezes = ids(q.q("freezes")),
                groups = ids(q.q("groupId")), gardenGroups = ids(q.q("gardenGroup"));
        Set<String> families = words(q.q("family"));
        double hMin = Http.toDouble(q.q("selHmin"), 0), hMax = Http.toDouble(q.q("selHmax"), 800);
        int mMin = q.qInt("selMinMonth", 1), mMax = q.qInt("selMaxMonth", 12);
        String letter = q.q("letterFilter").toLowerCase(Locale.ROOT);

        List<Plant> out = new ArrayList<>();
        for (Plant p : c.plants.values()) {
            String hay = (p.nameGerman + " " + p.nameLatin + " " + p.synonym + " " + p.family + " " + p.genus).toLowerCase(Locale.ROOT);
            boolean ok = true;
            for (String w : text) ok &= hay.contains(w);
            for (Set<Integer> sameCategory : cookieByCategory.values()) ok &= anyOf(sameCategory, p.tags);
            ok &= anyOf(colors, p.tags) && anyOf(leaf, p.tags) && anyOf(autumn, p.tags) && anyOf(freezes, p.tags)
                    && p.tags.containsAll(eco) && anyOf(groups, p.groups) && anyOf(gardenGroups, p.gardenGroups)
                    && (families.isEmpty() || families.contains(p.family.toLowerCase(Locale.ROOT)));
            for (int x : excludes) ok &= !p.tags.contains(x);
            ok &= p.heightMin <= hMax && p.heightMax >= hMin;
            if (mMin > 1 || mMax < 12) ok &= p.bloomFrom > 0 && p.bloomFrom <= mMax && p.bloomTo >= mMin;
            if (!letter.isEmpty()) ok &= p.nameGerman.toLowerCase(Locale.ROOT).startsWith(letter);
            if (ok) out.add(p);
        }
        switch (q.q("createFilter").toLowerCase(Locale.ROOT)) {
            case "new" -> out.sort(Comparator.comparing((Plant p) -> p.created).reversed());
            case "old" -> out.sort(Comparator.comparing((Plant p) -> p.created));
            default -> out.sort(BY_GERMAN_NAME);
        }
        return out;
    }

    private static Object search(Req q) {
        List<Plant> all = find(q);
        User u = q.userOrNull();
        if (u != null && q.qInt("skip", 0) == 0) remember(q, u);
        List<Object> page = new ArrayList<>();
        for (Plant p : Http.page(all, q)) page.add(q.store.plants.listItem(p, u, null));
        return Json.obj("Plants", page, "PlantCount", all.size());
    }

    // ---- search history ----

    static String enc(String v) {
        StringBuilder b = new StringBuilder();
        for (String part : v.split(",", -1)) {
            if (b.length() > 0) b.append(',');
            b.append(URLEncoder.encode(part, StandardCharsets.UTF_8).replace("+", "%20"));
        }
        return b.toString();
    }

    /** Stores the first page of a search as "searchText=...&key=value..." with readable names of its filters. */
    private static void remember(Req q, User u) {
        PlantCatalog c = q.store.plants;
        StringBuilder query = new StringBuilder("searchText=").append(enc(q.q("searchText")));
        List<String> names = new ArrayList<>();
        if (!q.q("searchText").isBlank()) names.add(q.q("searchText").trim());
        for (String k : KEYS) {
            String v = k.equals("ecosTags") ? eco(q) : q.q(k);
            boolean isDefault = v.isEmpty() || (k.equals("selHmin") && Http.toDouble(v, 0) <= 0) || (k.equals("selHmax") && Http.toDouble(v, 800) >= 800)
                    || (k.equals("selMinMonth") && Http.toInt(v, 1) <= 1) || (k.equals("selMaxMonth") && Http.toInt(v, 12) >= 12);
            if (isDefault) continue;
            query.append('&').append(k).append('=').append(enc(v));
            switch (k) {
                case "groupId" -> ids(v).forEach(i -> { if (c.groups.containsKey(i)) names.add(c.groups.get(i).name()); });
                case "gardenGroup" -> ids(v).forEach(i -> { if (c.gardenGroups.containsKey(i)) names.add(c.gardenGroups.get(i).name()); });
                case "family" -> names.addAll(List.of(v.split(",")));
                case "freezes" -> { Integer last = null; for (int i : ids(v)) last = i; if (last != null && c.tags.containsKey(last)) names.add("Winterhärte " + c.tags.get(last).title()); }
                case "selHmin" -> names.add("ab " + Http.toInt(v, 0) + " cm");
                case "selHmax" -> names.add("bis " + Http.toInt(v, 800) + " cm");
                case "selMinMonth" -> names.add("Blüte ab " + MONTHS[Math.max(1, Math.min(12, Http.toInt(v, 1)))]);
                case "selMaxMonth" -> names.add("Blüte bis " + MONTHS[Math.max(1, Math.min(12, Http.toInt(v, 12)))]);
                case "createFilter" -> names.add(v.equalsIgnoreCase("new") ? "Neueste zuerst" : "Älteste zuerst");
                case "letterFilter" -> names.add("Anfangsbuchstabe " + v.toUpperCase(Locale.ROOT));
                case "excludes" -> ids(v).forEach(i -> { if (c.tags.containsKey(i)) names.add("ohne " + c.tags.get(i).title()); });
                default -> ids(v).forEach(i -> { if (c.tags.containsKey(i)) names.add(c.tags.get(i).title()); });
            }
        }
        if (query.toString().equals("searchText=")) return; // nothing was searched for
        // a search made again moves up and keeps its id (shown rows stay valid)
        Store.Search before = u.searches.stream().filter(s -> s.query().equals(query.toString())).findFirst().orElse(null);
        u.searches.remove(before);
        u.searches.add(new Store.Search(before != null ? before.id() : q.store.nextId(), query.toString(), names));
        if (u.searches.size() > 20) u.searches.remove(0);
    }

    private static Object history(Req q) {
        User u = q.userOrNull();
        List<Object> l = new ArrayList<>();
        if (u != null)
            for (int i = u.searches.size() - 1; i >= 0; i--) {
                Store.Search s = u.searches.get(i);
                l.add(Json.obj("Id", s.id(), "SearchQuery", s.query(), "SearchTagNameList", s.tagNames()));
            }
        return l;
    }

    static Store.Search entry(User u, int id) {
        for (Store.Search s : u.searches) if (s.id() == id) return s;
        throw new ApiError(404, "Diese Suche gibt es nicht.");
    }

    private static Object deleteHistory(Req q) {
        User u = q.user();
        u.searches.remove(entry(u, q.qInt("id", -1)));
        return true;
    }

    /** Mails a link that opens the stored search in the app (a "suche?" deep link). */
    private static Object share(Req q) {
        User u = q.user();
        JsonObject b = q.obj();
        Store.Search s = entry(u, Http.toInt(Http.str(b, "PlantSearchHistoryId"), -1));
        String to = Http.str(b, "SendEmail").trim(), title = Http.str(b, "LinkTitle").trim();
        AccountApi.checkEmail(to);
        if (title.isEmpty()) throw new ApiError(400, "Bitte gib einen Titel an.");
        String link = q.store.baseUrl + "suche?" + s.query();
        q.store.mail(to, title, u.userName + " hat eine Pflanzensuche mit dir geteilt: " + String.join(", ", s.tagNames()) + " " + link, link);
        return true;
    }

    /** Name suggestions: German, then Latin names that contain the text. */
    private static Object names(Req q) {
        String t = q.q("plantName").trim().toLowerCase(Locale.ROOT);
        Set<String> out = new LinkedHashSet<>();
        if (t.isEmpty()) return new ArrayList<>(out);
        List<Plant> ps = new ArrayList<>(q.store.plants.plants.values());
        ps.sort(BY_GERMAN_NAME);
        for (Plant p : ps) if (p.nameGerman.toLowerCase(Locale.ROOT).contains(t)) out.add(p.nameGerman);
        for (Plant p : ps) if (p.nameLatin.toLowerCase(Locale.ROOT).contains(t)) out.add(p.nameLatin);
        return new ArrayList<>(out).subList(0, Math.min(10, out.size()));
    }
}
