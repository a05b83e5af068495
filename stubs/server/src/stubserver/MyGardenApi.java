// Stand-in for the app's backend: my garden (UserPlantAPI: the user's plants with their counts and notes; UserPlantListAPI: garden lists; gardenapi: location and eco elements; ImageAPI album/createUserPlant: a plant's album of own photos).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.Http.ApiError;
import stubserver.Http.Req;
import stubserver.PlantCatalog.Plant;
import stubserver.Store.User;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Free plan: an account without Plus keeps at most {@link #FREE_PLANTS} different plants in its garden; saving one
 * more answers 401, which the save screens show as the Plus offer. This stand-in never grants Plus, so the limit
 * holds for every account. Changing the counts of a plant already in the garden is always allowed.
 */
public final class MyGardenApi {
    private MyGardenApi() {}

    static final String U = "api/UserPlantAPI/";
    static final String L = "api/UserPlantListAPI/";
    static final String G = GardenApi.G;
    static final int FREE_PLANTS = 10;

    /** The eco elements a garden can have (their names also name the app's eco_* pictures). */
    static final String[][] ECO = {
            {"Insektenhotel", "Nisthilfe für Wildbienen und andere Insekten."},
            {"Vogelfutterstation", "Futter für Vögel, vor allem im Winter."},
            {"Vogelbrutkasten", "Nistkasten für Höhlenbrüter wie Meisen."},
            {"Igelhaus und Co.", "Unterschlupf für Igel und andere Kleintiere."},
            {"Gartenteich", "Wasserstelle für Libellen, Amphibien und Vögel."},
            {"Totholzhaufen", "Lebensraum für Käfer, Pilze und Igel."},
            {"Trockenmauer", "Warme Fugen für Eidechsen und Wildbienen."},
            {"Komposthaufen", "Aus Garten- und Küchenabfällen wird Humus."},
    };

    /** One plant of the garden: how many stand in the garden, in pots and indoors, and the lists it is on. */
    public static final class GardenPlant {
        public final int id, plantId;
        public int countGarden, countPot, countRoom;
        public String notes = "";
        public final Set<Integer> lists = new LinkedHashSet<>();
        final LocalDateTime added = LocalDateTime.now().withNano(0);
        /** The album of the user's own photos of this plant (0 until the first one). */
        public int albumId;
        public GardenPlant(int id, int plantId) { this.id = id; this.plantId = plantId; }
    }

    /** A user's garden data: plants by catalogue id, lists by id (name), eco elements the garden has. */
    public static final class Data {
        public final Map<Integer, GardenPlant> plants = new LinkedHashMap<>();
        public final Map<Integer, String> lists = new LinkedHashMap<>();
        public final Set<String> eco = new LinkedHashSet<>();
    }

    static void register(Http.Router r) {
        r.get(U, MyGardenApi::plants);
        r.post(U + "addplantnew", q -> {
            JsonObject b = q.obj();
            GardenPlant p = save(q, Http.toInt(Http.str(b, "PlantId"), -1), b, "UserLists");
            return p.id;
        });
        r.put(U + "editplantcount/{plantId}", q -> {
            save(q, Http.toInt(q.p("plantId"), -1), q.obj(), "listIds");
            return true;
        });
        r.post(U + "propmulti", MyGardenApi::propMulti);
        r.delete(U + "deleteUserPlantFromAllUserList/{plantId}/{gardenId}", MyGardenApi::delete);

        r.get(L, q -> lists(q, 0));
        r.get(L + "{plantId}", q -> lists(q, Http.toInt(q.p("plantId"), 0)));
        r.post(L, q -> {
            Data d = data(q.user());
            String name = listName(d, q.obj(), 0);
            int id = q.store.nextId();
            d.lists.put(id, name);
            return id;
        });
        r.put(L + "{id}", q -> {
            Data d = data(q.user());
            int id = list(d, q.p("id"));
            d.lists.put(id, listName(d, q.obj(), id));
            return true;
        });
        r.delete(L + "{id}", q -> {
            Data d = data(q.user());
            int id = list(d, q.p("id"));
            d.lists.remove(id);
            for (GardenPlant p : d.plants.values()) p.lists.remove(id);
            return true;
        });

        // the album of a garden plant's own photos (made with the first one; the photos are uploaded into it by ImageApi)
        r.post(ImageApi.I + "album/createUserPlant", q -> {
            User u = q.user();
            int userPlantId = q.qInt("userPlantId", -1);
            GardenPlant p = data(u).plants.values().stream().filter(x -> x.id == userPlantId).findFirst()
                    .orElseThrow(() -> new ApiError(404, "Diese Pflanze ist nicht in deinem Garten."));
            if (!q.store.albums.containsKey(p.albumId)) {
                Store.Gallery album = new Store.Gallery(q.store.nextId(), u, false);
                album.name = q.store.plants.plant(p.plantId).nameGerman;
                q.store.albums.put(album.id, album);
                p.albumId = album.id;
            }
            return p.albumId;
        });
        r.get(G + "location", q -> {
            User u = q.user();
            return Json.obj("City", u.city, "Zip", u.zip);
        });
        r.get(G + "ecoelements", q -> {
            Data d = data(q.user());
            List<Object> l = new ArrayList<>();
            for (String[] e : ECO) l.add(Json.obj("Name", e[0], "Description", e[1], "Checked", d.eco.contains(e[0])));
            return l;
        });
        r.post(G + "ecoelements", q -> {
            Data d = data(q.user());
            JsonObject b = q.obj();
            String name = Http.str(b, "Name");
            boolean known = false;
            for (String[] e : ECO) known |= e[0].equals(name);
            if (!known) throw new ApiError(404, "Dieses Element gibt es nicht.");
            if (Http.toBool(Http.str(b, "Checked"))) d.eco.add(name); else d.eco.remove(name);
            return true;
        });
    }

    static Data data(User u) { return u.garden; }

    /** G1 (no plantId): the garden's plants as MyGarden[], paged; G2 (?plantId=): that plant's counts and notes, [] if absent. */
    private static Object plants(Req q) {
        User u = q.user();
        Data d = data(u);
        List<Object> l = new ArrayList<>();
        if (q.has("plantId")) {
            GardenPlant p = d.plants.get(Http.toInt(q.q("plantId"), -1));
            if (p != null) l.add(Json.obj("UserPlant", Json.obj("CountPot", p.countPot, "CountGarden", p.countGarden,
                    "CountRoom", p.countRoom, "Notes", p.notes)));
            return l;
        }
        for (GardenPlant p : d.plants.values()) l.add(Json.obj("UserPlant", userPlant(q, u, p)));
        return Http.page(l, q);
    }

    private static Map<String, Object> userPlant(Req q, User u, GardenPlant gp) {
        Plant p = q.store.plants.plant(gp.plantId);
        return Json.obj("Id", gp.id, "PlantId", p.id, "Gardenid", u.mainGarden.id, "Name", p.nameGerman,
                "NameLatin", p.nameLatin, "Images", PlantCatalog.images(p), "OwnImages", ownImages(q.store, u, gp),
                "Plant", q.store.plants.listItem(p, u, null), "Favourite", u.favourites(2).contains(p.id),
                "TodoVideos", new ArrayList<>(), "CountGarden", gp.countGarden, "CountPot", gp.countPot,
                "CountRoom", gp.countRoom, "Notes", gp.notes, "UserLists", new ArrayList<>(gp.lists),
                "CreatedDate", Json.date(gp.added));
    }

    /** The user's own photos of the plant: the images of its album. */
    static List<Object> ownImages(Store store, User u, GardenPlant gp) {
        List<Object> l = new ArrayList<>();
        Store.Gallery album = store.albums.get(gp.albumId);
        if (album != null) for (int id : album.imageIds) l.add(ImageApi.json(store, store.images.get(id), u));
        return l;
    }

    /** addplantnew / editplantcount: sets the counts, the note and the lists of one plant (adding it if new). */
    private static GardenPlant save(Req q, int plantId, JsonObject b, String listsKey) {
        User u = q.user();
        Set<Integer> ids = null;
        if (b.has(listsKey) && b.get(listsKey).isJsonArray()) {
            ids = new LinkedHashSet<>();
            for (JsonElement e : b.getAsJsonArray(listsKey)) ids.add(list(data(u), e.getAsString()));
        }
        GardenPlant p = plant(q, u, plantId);
        p.countGarden = count(Http.str(b, "CountGarden"));
        p.countPot = count(Http.str(b, "CountPot"));
        p.countRoom = count(Http.str(b, "CountRoom"));
        if (b.has("Note")) p.notes = Http.str(b, "Note");
        if (ids != null) {
            p.lists.clear();
            p.lists.addAll(ids);
        }
        return p;
    }

    /** propmulti: one entry per place (garden, pot, room) with its count (at least one) and the lists. */
    private static Object propMulti(Req q) {
        User u = q.user();
        JsonObject b = q.obj();
        if (!b.has("UserPlants") || !b.get("UserPlants").isJsonArray() || b.getAsJsonArray("UserPlants").isEmpty())
            throw new ApiError(400, "Bitte wähle, ob die Pflanze im Garten, im Topf oder im Zimmer steht.");
        List<Object> saved = new ArrayList<>();
        for (JsonElement e : b.getAsJsonArray("UserPlants")) {
            JsonObject o = e.getAsJsonObject();
            GardenPlant p = plant(q, u, Http.toInt(Http.str(o, "PlantId"), -1));
            int n = Math.max(1, count(Http.str(o, "Count")));
            if (Http.toBool(Http.str(o, "IsInGarden"))) p.countGarden += n;
            if (Http.toBool(Http.str(o, "IsInPot"))) p.countPot += n;
            if (Http.toBool(Http.str(o, "IsInRoom"))) p.countRoom += n;
            if (o.has("ArrayOfUserlist") && o.get("ArrayOfUserlist").isJsonArray())
                for (JsonElement l : o.getAsJsonArray("ArrayOfUserlist")) p.lists.add(list(data(u), Http.str(l.getAsJsonObject(), "UserListId")));
            saved.add(userPlant(q, u, p));
        }
        return Json.obj("UserPlants", saved);
    }

    private static Object delete(Req q) {
        User u = q.user();
        if (Http.toInt(q.p("gardenId"), -1) != u.mainGarden.id) throw new ApiError(404, "Diesen Garten gibt es nicht.");
        if (data(u).plants.remove(Http.toInt(q.p("plantId"), -1)) == null) throw new ApiError(404, "Diese Pflanze ist nicht in deinem Garten.");
        return true;
    }

    /** The garden's entry for the plant; a plant new to the garden counts against the free plan. */
    private static GardenPlant plant(Req q, User u, int plantId) {
        Data d = data(u);
        GardenPlant p = d.plants.get(plantId);
        if (p != null) return p;
        if (q.store.plants.plant(plantId) == null) throw new ApiError(404, "Diese Pflanze gibt es nicht.");
        if (d.plants.size() >= FREE_PLANTS)
            throw new ApiError(401, "Ohne Plus kannst du bis zu " + FREE_PLANTS + " Pflanzen in deinem Garten speichern.");
        p = new GardenPlant(q.store.nextId(), plantId);
        d.plants.put(plantId, p);
        return p;
    }

    private static int count(String s) {
        int n = Http.toInt(s, 0);
        if (n < 0) throw new ApiError(400, "Die Anzahl kann nicht negativ sein.");
        return n;
    }

    /** G3: the user's lists; ListSelected tells whether the plant (0: none) is on the list. */
    private static Object lists(Req q, int plantId) {
        Data d = data(q.user());
        GardenPlant p = d.plants.get(plantId);
        List<Object> l = new ArrayList<>();
        d.lists.forEach((id, name) -> l.add(Json.obj("Id", id, "Name", name, "ListSelected", p != null && p.lists.contains(id))));
        return l;
    }

    private static int list(Data d, String id) {
        int i = Http.toInt(id, -1);
        if (!d.lists.containsKey(i)) throw new ApiError(404, "Diese Liste gibt es nicht.");
        return i;
    }

    private static String listName(Data d, JsonObject b, int self) {
        String name = Http.str(b, "Name").trim();
        if (name.isEmpty()) throw new ApiError(400, "Bitte gib einen Namen für die Liste ein.");
        d.lists.forEach((id, n) -> {
            if (id != self && n.equalsIgnoreCase(name)) throw new ApiError(400, "Eine Liste mit diesem Namen gibt es schon.");
        });
        return name;
    }
}
