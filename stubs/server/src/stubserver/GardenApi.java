// Stand-in for the app's backend: the user's gardens (gardenapi).
package stubserver;

import stubserver.Store.Garden;

final class GardenApi {
    private GardenApi() {}

    static final String G = "api/gardenapi/";

    static void register(Http.Router r) {
        r.get(G + "main", q -> {
            Garden g = q.user().mainGarden;
            return Json.obj("Id", g.id, "Name", g.name, "UserId", g.owner.id, "City", g.city, "Zip", g.zip,
                    "CreatedDate", Json.date(g.created));
        });
    }
}
