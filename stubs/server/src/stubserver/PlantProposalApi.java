// Stand-in for the app's backend: plant proposals (a plant missing from the catalogue, with photos) under AccountAPI/AddPlant.
package stubserver;

import stubserver.Http.ApiError;
import stubserver.Http.Req;
import stubserver.Store.User;

import java.util.ArrayList;
import java.util.List;

final class PlantProposalApi {
    private PlantProposalApi() {}

    static void register(Http.Router r) {
        r.post(AccountApi.A + "AddPlant", PlantProposalApi::add);
    }

    /** Stores the proposal with its photos (parts imageFile); it needs a name or a photo. */
    private static Object add(Req q) {
        Multipart m = q.multipart();
        List<String> images = new ArrayList<>();
        for (Multipart.Part p : m.parts)
            if (p.fileName != null && p.data.length > 0) images.add(q.store.saveFile("proposals", p.fileName, p.data, p.contentType));
        String name = m.text("name");
        if (name.isEmpty() && images.isEmpty()) throw new ApiError(400, "Bitte gib den Namen der Pflanze an oder füge ein Foto hinzu.");
        User u = q.userOrNull();
        q.store.proposals.add(new Store.Proposal(q.store.nextId(), u == null ? null : u.id, name, Http.toBool(m.text("known")),
                Http.toBool(m.text("isAuthor")), m.text("searchResult"), images));
        return true;
    }
}
