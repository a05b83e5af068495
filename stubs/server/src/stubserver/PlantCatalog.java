// Stand-in for the app's backend: the plant catalogue (plants, tags, categories, groups) loaded from data/plants.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.file.Path;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public final class PlantCatalog {

    public record Category(int id, String title) {}
    public record Tag(int id, int categoryId, String title) {}
    public record Group(int id, String name) {}

    public static final class Plant {
        public int id, heightMin, heightMax, bloomFrom, bloomTo;
        public String nameGerman, nameLatin, synonym, family, genus, description;
        public LocalDateTime created;
        public final List<Integer> groups = new ArrayList<>(), gardenGroups = new ArrayList<>();
        public final Set<Integer> tags = new LinkedHashSet<>();
        public final List<String> images = new ArrayList<>();
    }

    public final Map<Integer, Category> categories = new LinkedHashMap<>();
    public final Map<Integer, Tag> tags = new LinkedHashMap<>();
    public final Map<Integer, Group> groups = new LinkedHashMap<>(), gardenGroups = new LinkedHashMap<>();
    public final Map<Integer, Plant> plants = new LinkedHashMap<>();

    /** Reads plants.json from the data directory. */
    public static PlantCatalog load(Path dataDir) {
        return new PlantCatalog(Json.read(dataDir.resolve("plants.json")));
    }

    private PlantCatalog(JsonObject d) {
        Map<String, List<int[]>> derived = new LinkedHashMap<>(); // "Bloom"/"Height" -> [tagId, from, to]
        for (JsonElement ce : d.getAsJsonArray("Categories")) {
            JsonObject c = ce.getAsJsonObject();
            int cid = c.get("Id").getAsInt();
            categories.put(cid, new Category(cid, c.get("Title").getAsString()));
            String derive = c.has("Derive") ? c.get("Derive").getAsString() : null;
            for (JsonElement te : c.getAsJsonArray("Tags")) {
                JsonArray t = te.getAsJsonArray();
                tags.put(t.get(0).getAsInt(), new Tag(t.get(0).getAsInt(), cid, t.get(1).getAsString()));
                if (derive != null)
                    derived.computeIfAbsent(derive, k -> new ArrayList<>()).add(new int[]{t.get(0).getAsInt(), t.get(2).getAsInt(), t.get(3).getAsInt()});
            }
        }
        for (JsonElement g : d.getAsJsonArray("Groups")) groups.put(g.getAsJsonArray().get(0).getAsInt(), new Group(g.getAsJsonArray().get(0).getAsInt(), g.getAsJsonArray().get(1).getAsString()));
        for (JsonElement g : d.getAsJsonArray("GardenGroups")) gardenGroups.put(g.getAsJsonArray().get(0).getAsInt(), new Group(g.getAsJsonArray().get(0).getAsInt(), g.getAsJsonArray().get(1).getAsString()));
        for (JsonElement pe : d.getAsJsonArray("Plants")) {
            JsonObject o = pe.getAsJsonObject();
            Plant p = new Plant();
            p.id = o.get("Id").getAsInt();
            p.nameGerman = o.get("NameGerman").getAsString();
            p.nameLatin = o.get("NameLatin").getAsString();
            p.synonym = Http.str(o, "Synonym");
            p.family = Http.str(o, "Family");
            p.genus = Http.str(o, "Genus");
            p.description = Http.str(o, "Description");
            p.created = LocalDateTime.parse(o.get("Created").getAsString());
            p.heightMin = o.getAsJsonArray("Height").get(0).getAsInt();
            p.heightMax = o.getAsJsonArray("Height").get(1).getAsInt();
            if (o.has("Bloom")) { p.bloomFrom = o.getAsJsonArray("Bloom").get(0).getAsInt(); p.bloomTo = o.getAsJsonArray("Bloom").get(1).getAsInt(); }
            o.getAsJsonArray("Groups").forEach(x -> p.groups.add(x.getAsInt()));
            o.getAsJsonArray("GardenGroups").forEach(x -> p.gardenGroups.add(x.getAsInt()));
            o.getAsJsonArray("Images").forEach(x -> p.images.add(x.getAsString()));
            for (JsonElement t : o.getAsJsonArray("Tags")) {
                if (!tags.containsKey(t.getAsInt())) throw new IllegalStateException("plant " + p.id + ": unknown tag " + t);
                p.tags.add(t.getAsInt());
            }
            // month and height tags follow from the plant's numbers
            for (int[] t : derived.getOrDefault("Bloom", List.of())) if (p.bloomFrom > 0 && p.bloomFrom <= t[2] && p.bloomTo >= t[1]) p.tags.add(t[0]);
            for (int[] t : derived.getOrDefault("Height", List.of())) if (p.heightMin < t[2] && p.heightMax > t[1]) p.tags.add(t[0]);
            plants.put(p.id, p);
        }
    }

    public Plant plant(int id) { return plants.get(id); }

    /** The families in use, sorted. */
    public List<String> families() {
        Set<String> s = new TreeSet<>();
        for (Plant p : plants.values()) s.add(p.family);
        return new ArrayList<>(s);
    }

    // ---- JSON shapes the app parses ----

    /** An image of the catalogue (path relative to BASE_ROUTE_INTERN), in the Image / ImageSizeView shape. */
    public static Map<String, Object> image(int id, String path, String title) {
        return Json.obj("Id", id, "SrcAttr", path, "SrcAttrOriginal", path, "FullTitle", title, "FullDescription", title,
                "ImageSizeView", Json.obj("X1", path, "X2", path, "X4", path));
    }

    public static List<Object> images(Plant p) {
        List<Object> l = new ArrayList<>();
        for (int i = 0; i < p.images.size(); i++) l.add(image(p.id * 100 + i, p.images.get(i), p.nameGerman));
        return l;
    }

    /** A plant in a list (data.plantSearchModel.Plant); the flags are the user's (null for a guest). */
    public Map<String, Object> listItem(Plant p, Store.User u, LocalDateTime date) {
        return Json.obj("Id", p.id, "NameGerman", p.nameGerman, "NameLatin", p.nameLatin, "Images", images(p),
                "ImageFilePath", p.images.isEmpty() ? "" : "intern/" + p.images.get(0),
                "IsFavorite", u != null && u.favourites(0).contains(p.id),
                "IsFavouriteScan", u != null && u.favourites(1).contains(p.id),
                "IsInUserGarden", u != null && u.gardenPlantIds().contains(p.id),
                "CreatedDate", Json.date(date == null ? p.created : date));
    }

    public Map<String, Object> tagJson(Tag t) {
        return Json.obj("Id", t.id(), "CategoryId", t.categoryId(), "Title", t.title(), "CategoryTitle", categories.get(t.categoryId()).title());
    }

    /** The full plant (data.plantDetail.PlantDetail). */
    public Map<String, Object> detail(Plant p, Store.User u) {
        Map<String, Object> m = listItem(p, u, null);
        List<Object> tagList = new ArrayList<>();
        for (int t : p.tags) tagList.add(tagJson(tags.get(t)));
        List<String> gs = new ArrayList<>(), ggs = new ArrayList<>();
        p.groups.forEach(g -> gs.add(groups.get(g).name()));
        p.gardenGroups.forEach(g -> ggs.add(gardenGroups.get(g).name()));
        m.putAll(Json.obj("Synonym", p.synonym, "Description", p.description, "Family", p.family, "Genus", p.genus,
                "Groups", gs, "GardenGroups", ggs, "HeightMin", p.heightMin, "HeightMax", p.heightMax,
                "BloomStartMonth", p.bloomFrom, "BloomEndMonth", p.bloomTo, "Tags", tagList, "TodoVideos", new ArrayList<>()));
        List<Object> similar = new ArrayList<>(); // up to six plants sharing its first group or its family
        for (Plant o : plants.values())
            if (o != p && similar.size() < 6 && (!p.groups.isEmpty() && o.groups.contains(p.groups.get(0)) || o.family.equals(p.family)))
                similar.add(listItem(o, u, null));
        m.put("SimilarPlants", similar);
        return m;
    }
}
