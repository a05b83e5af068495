// Stand-in for the app's backend: plant detail, favourites per user and recently viewed plants (PlantSearchAPI).
package stubserver;

import stubserver.Http.ApiError;
import stubserver.Http.Req;
import stubserver.PlantCatalog.Plant;
import stubserver.Store.User;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

final class PlantApi {
    private PlantApi() {}

    static final String S = PlantSearchApi.S;

    static void register(Http.Router r) {
        r.get(S + "{id}", PlantApi::detail);
        r.post(S + "setFavourite/{id}", PlantApi::setFavourite);
        r.get(S + "favouritePlant", PlantApi::favourites);
        r.get(S + "latestPlant", PlantApi::latest);
    }

    static Plant plant(Req q, String id) {
        Plant p = q.store.plants.plant(Http.toInt(id, -1));
        if (p == null) throw new ApiError(404, "Diese Pflanze gibt es nicht.");
        return p;
    }

    static int source(Req q) {
        int s = q.qInt("source", 0);
        if (s < 0 || s > 2) throw new ApiError(400, "Unbekannte Quelle: " + q.q("source"));
        return s;
    }

    /** The plant; a signed-in user's view is remembered. */
    private static Object detail(Req q) {
        Plant p = plant(q, q.p("id"));
        User u = q.userOrNull();
        if (u != null) {
            u.viewed.removeIf(v -> v.plantId() == p.id);
            u.viewed.add(new Store.View(p.id, LocalDateTime.now().withNano(0)));
            if (u.viewed.size() > 50) u.viewed.remove(0);
        }
        return q.store.plants.detail(p, u);
    }

    private static Object setFavourite(Req q) {
        User u = q.user();
        Plant p = plant(q, q.p("id"));
        int source = source(q);
        Set<Integer> favs = u.favourites(source);
        favs.remove(p.id);
        if (Http.toBool(q.q("setFavourite"))) favs.add(p.id);
        return true;
    }

    /** The user's favourites of one source, newest first. */
    private static Object favourites(Req q) {
        User u = q.user();
        List<Integer> ids = new ArrayList<>(u.favourites(source(q)));
        List<Object> l = new ArrayList<>();
        for (int i = ids.size() - 1; i >= 0; i--) l.add(q.store.plants.listItem(q.store.plants.plant(ids.get(i)), u, null));
        return Http.page(l, q);
    }

    /** Recently viewed plants, newest first; CreatedDate is the time of the view. Source 2 keeps the garden's plants. */
    private static Object latest(Req q) {
        User u = q.user();
        int source = source(q);
        List<Object> l = new ArrayList<>();
        for (int i = u.viewed.size() - 1; i >= 0; i--) {
            Store.View v = u.viewed.get(i);
            if (source == 2 && !u.gardenPlantIds().contains(v.plantId())) continue;
            l.add(q.store.plants.listItem(q.store.plants.plant(v.plantId()), u, v.at()));
        }
        return Http.page(l, q);
    }
}
