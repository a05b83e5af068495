// Stand-in for the app's backend: the garden diary (ImageAPI, RateAPI): uploaded images with their details and size variants, albums and presentations in order, their sharing.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.Http.ApiError;
import stubserver.Http.Req;
import stubserver.Store.Gallery;
import stubserver.Store.Img;
import stubserver.Store.User;

import javax.imageio.ImageIO;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class ImageApi {
    private ImageApi() {}

    static final String I = "api/ImageAPI/";
    static final String R = "api/RateAPI/";
    /** Longest side of the size variants X1, X2, X4. */
    static final int[] SIZES = {150, 400, 1200};

    static void register(Http.Router r) {
        r.get(I + "allImages", ImageApi::allImages);
        r.post(I + "upload", q -> upload(q, false));
        r.post(I + "presentation/upload", q -> upload(q, true));
        r.put(I, ImageApi::editImage);
        r.post(I + "deleteImageGlobal", ImageApi::deleteGlobal);
        r.delete(I + "{imageId}/{albumId}", q -> removeImage(gallery(q, q.p("albumId"), false, true), image(q, q.p("imageId"))));
        r.delete(I + "presentation/deleteImage/{id}/{imageId}", q -> removeImage(gallery(q, q.p("id"), true, true), image(q, q.p("imageId"))));

        r.get(I + "album", q -> list(q, false));
        r.get(I + "album/{id}", q -> List.of(json(q.store, gallery(q, q.p("id"), false, false), q.user())));
        r.post(I + "album", q -> create(q, false));
        r.put(I + "album", q -> update(q, false));
        r.delete(I + "album/{id}", q -> delete(q, false));
        r.post(I + "album/addImage", q -> {
            JsonObject b = q.obj();
            return addImage(gallery(q, Http.str(b, "GardenId"), false, true), image(q, Http.str(b, "ImageId")));
        });
        r.post(I + "album/imageorder", q -> order(q, false));
        r.put(I + "album/imageorder", q -> order(q, false));
        r.get(I + "album/getcontact/{id}", q -> contacts(q, gallery(q, q.p("id"), false, true)));
        r.post(I + "album/addContact/{id}", q -> addContact(q, gallery(q, q.p("id"), false, true)));
        r.post(I + "album/removeContact/{id}", q -> removeContact(q, gallery(q, q.p("id"), false, true)));

        r.get(I + "mypresentation", q -> list(q, true));
        r.get(I + "mypresentation/{id}", q -> List.of(json(q.store, gallery(q, q.p("id"), true, false), q.user())));
        r.post(I + "presentation", q -> create(q, true));
        r.put(I + "presentation", q -> update(q, true));
        r.delete(I + "presentation/{id}", q -> delete(q, true));
        r.post(I + "presentation/addImage/{id}/{imageId}", q -> addImage(gallery(q, q.p("id"), true, true), image(q, q.p("imageId"))));
        r.put(I + "presentation/imageorder", q -> order(q, true));
        r.get(I + "presentation/getcontact/{id}", q -> contacts(q, gallery(q, q.p("id"), true, true)));
        r.post(I + "presentation/addContact/{id}", q -> addContact(q, gallery(q, q.p("id"), true, true)));
        r.post(I + "presentation/removeContact/{id}", q -> removeContact(q, gallery(q, q.p("id"), true, true)));

        r.post(R, ImageApi::rate);
        r.put(R + "singleRating", ImageApi::rate);
    }

    // ---- lookups ----

    /** One of the user's own images. */
    static Img image(Req q, String id) {
        Img img = q.store.images.get(Http.toInt(id, -1));
        if (img == null || img.owner != q.user()) throw new ApiError(404, "Dieses Foto gibt es nicht.");
        return img;
    }

    /** An album or presentation the user may see (own = must be the owner). */
    static Gallery gallery(Req q, String id, boolean presentation, boolean own) {
        Gallery g = q.store.galleries(presentation).get(Http.toInt(id, -1));
        User u = q.user();
        if (g == null || !g.visibleTo(u) || (own && g.owner != u))
            throw new ApiError(404, presentation ? "Diese Präsentation gibt es nicht." : "Dieses Album gibt es nicht.");
        return g;
    }

    static List<Gallery> galleriesWith(Store s, Img img, boolean presentation) {
        List<Gallery> out = new ArrayList<>();
        for (Gallery g : s.galleries(presentation).values()) if (g.imageIds.contains(img.id)) out.add(g);
        return out;
    }

    // ---- JSON in the shapes the app parses ----

    /** EntryImage, as the viewer sees it (the viewer's rating). */
    static Map<String, Object> json(Store s, Img img, User viewer) {
        List<Object> albums = new ArrayList<>(), presentations = new ArrayList<>();
        for (Gallery g : galleriesWith(s, img, false)) albums.add(Json.obj("Id", g.id, "Name", g.name));
        for (Gallery g : galleriesWith(s, img, true)) presentations.add(Json.obj("Id", g.id, "PresentationId", g.id, "Headline", g.name));
        return Json.obj("Id", img.id, "SrcAttr", img.path, "SrcAttrOriginal", img.path, "FullTitle", img.title,
                "FullDescription", img.description, "Note", img.note, "Tags", img.tags,
                "InsertDate", Json.date(img.inserted), "TakenDate", Json.date(img.taken), "IsOwnImage", img.ownImage,
                "Author", img.author, "AuthorUserId", img.owner.id, "Rating", img.ratings.getOrDefault(viewer.id, 0.0),
                "ImageSizeView", Json.obj("X1", img.variants.get("X1"), "X2", img.variants.get("X2"), "X4", img.variants.get("X4")),
                "Albums", albums, "Presentations", presentations);
    }

    /** Album or Presentation. */
    static Map<String, Object> json(Store s, Gallery g, User viewer) {
        List<Object> images = new ArrayList<>();
        for (int id : g.imageIds) images.add(json(s, s.images.get(id), viewer));
        if (!g.presentation)
            return Json.obj("Id", g.id, "Name", g.name, "Description", g.description, "ShowMode", g.showMode,
                    "AuthorId", g.owner.id, "AuthorName", g.owner.userName, "EntryImages", images);
        return Json.obj("Id", g.id, "PresentationId", g.id, "Headline", g.name, "ShowHeadline", g.showHeadline,
                "ShowPictureNumber", g.showPictureNumber, "ShowMode", g.showMode, "AuthorId", g.owner.id,
                "AuthorName", g.owner.userName, "EntryImages", images, "ProfilUrl", List.of(ProfileApi.image(g.owner)));
    }

    // ---- images ----

    private static Object allImages(Req q) {
        User u = q.user();
        List<Object> listed = new ArrayList<>(), unassigned = new ArrayList<>();
        for (Img img : q.store.images.values()) {
            if (img.owner != u) continue;
            boolean assigned = !galleriesWith(q.store, img, false).isEmpty() || !galleriesWith(q.store, img, true).isEmpty();
            (assigned ? listed : unassigned).add(json(q.store, img, u));
        }
        return Json.obj("ListedImage", listed, "NoAssignedImage", unassigned);
    }

    /**
     * Multipart upload: imageFile and the details; an "id" part puts the image into that album (an archive upload has
     * none). Without a token the album's owner is the uploader. Answers the new image id.
     */
    private static Object upload(Req q, boolean presentation) {
        Multipart mp = q.multipart();
        Multipart.Part f = mp.image();
        int galleryId = Http.toInt(mp.text("id"), 0);
        Gallery album = presentation || galleryId <= 0 ? null : q.store.albums.get(galleryId);
        User u = q.userOrNull();
        if (u == null && album != null) u = album.owner;
        if (u == null) throw new ApiError(401, "Authorization has been denied for this request.");
        if (galleryId > 0 && !presentation && (album == null || album.owner != u)) throw new ApiError(404, "Dieses Album gibt es nicht.");

        Img img = new Img(q.store.nextId(), u, q.store.saveFile("images/archive", f.fileName, f.data, f.contentType));
        String base = img.path.substring(0, img.path.lastIndexOf('.'));
        String[] names = {"X1", "X2", "X4"};
        for (int i = 0; i < names.length; i++) {
            byte[] scaled = scale(f.data, SIZES[i]);
            String p = scaled == null ? img.path : base + "_" + names[i].toLowerCase() + ".jpg";
            if (scaled != null) q.store.files.put(p, new Store.StoredFile(scaled, "image/jpeg"));
            img.variants.put(names[i], p);
        }
        img.title = mp.text("imageTitle");
        img.description = mp.text("imageDescription");
        img.note = mp.text("imageNote");
        img.tags = mp.text("imageTags");
        img.author = mp.text("author");
        img.ownImage = mp.part("isOwnImage") == null || Http.toBool(mp.text("isOwnImage"));
        LocalDateTime taken = date(mp.text("imageCreatedDate"));
        if (taken != null) img.taken = taken;
        q.store.images.put(img.id, img);
        if (album != null) album.imageIds.add(img.id);
        return img.id;
    }

    /** The image scaled down to the longest side (JPEG), or null when it can't be read or is small enough. */
    static byte[] scale(byte[] data, int size) {
        try {
            System.setProperty("java.awt.headless", "true");
            BufferedImage src = ImageIO.read(new ByteArrayInputStream(data));
            if (src == null || Math.max(src.getWidth(), src.getHeight()) <= size) return null;
            double f = (double) size / Math.max(src.getWidth(), src.getHeight());
            int w = Math.max(1, (int) Math.round(src.getWidth() * f)), h = Math.max(1, (int) Math.round(src.getHeight() * f));
            BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = out.createGraphics();
            g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
            g.drawImage(src, 0, 0, w, h, null);
            g.dispose();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ImageIO.write(out, "jpg", bytes);
            return bytes.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }

    /** yyyy_MM_dd (uploads), yyyy-MM-dd'T'HH:mm:ss (edits) or yyyy-MM-dd; null if none of them. */
    static LocalDateTime date(String s) {
        String t = s.trim();
        try {
            if (t.matches("\\d{4}_\\d{2}_\\d{2}")) return LocalDate.parse(t, DateTimeFormatter.ofPattern("yyyy_MM_dd")).atStartOfDay();
            if (t.matches("\\d{4}-\\d{2}-\\d{2}")) return LocalDate.parse(t).atStartOfDay();
            if (t.length() >= 19) return LocalDateTime.parse(t.substring(0, 19), Json.DATE);
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }

    /** PUT ImageAPI/: the details of one of my images; keys that are not sent stay as they are. */
    private static Object editImage(Req q) {
        JsonObject b = q.obj();
        Img img = image(q, Http.str(b, "Id"));
        if (b.has("ImageTitle")) img.title = Http.str(b, "ImageTitle");
        if (b.has("Description")) img.description = Http.str(b, "Description");
        if (b.has("Note")) img.note = Http.str(b, "Note");
        if (b.has("Tags")) img.tags = Http.str(b, "Tags");
        if (b.has("Author")) img.author = Http.str(b, "Author");
        if (b.has("IsOwnImage")) img.ownImage = Http.toBool(Http.str(b, "IsOwnImage"));
        if (b.has("TakenDate")) {
            LocalDateTime taken = date(Http.str(b, "TakenDate"));
            if (taken == null) throw new ApiError(400, "Das Aufnahmedatum ist ungültig.");
            img.taken = taken;
        }
        if (b.has("InsertDate")) {
            LocalDateTime inserted = date(Http.str(b, "InsertDate"));
            if (inserted == null) throw new ApiError(400, "Das Datum ist ungültig.");
            img.inserted = inserted;
        }
        return true;
    }

    /** Deletes my images (a JSON array of ids) with their files, from every album and presentation. */
    private static Object deleteGlobal(Req q) {
        JsonElement body = q.json();
        if (!body.isJsonArray()) throw new ApiError(400, "Eine Liste von Foto-Ids wird erwartet.");
        List<Img> doomed = new ArrayList<>();
        for (JsonElement e : body.getAsJsonArray()) doomed.add(image(q, e.getAsString()));
        for (Img img : doomed) {
            q.store.images.remove(img.id);
            for (Gallery g : q.store.albums.values()) g.imageIds.remove((Integer) img.id);
            for (Gallery g : q.store.presentations.values()) g.imageIds.remove((Integer) img.id);
            q.store.files.remove(img.path);
            img.variants.values().forEach(q.store.files::remove);
        }
        return true;
    }

    private static Object addImage(Gallery g, Img img) {
        if (!g.imageIds.contains(img.id)) g.imageIds.add(img.id);
        return true;
    }

    /** Takes the image out of the album or presentation; the image stays in the archive. */
    private static Object removeImage(Gallery g, Img img) {
        return g.imageIds.remove((Integer) img.id);
    }

    // ---- albums and presentations ----

    private static Object list(Req q, boolean presentation) {
        User u = q.user();
        List<Object> out = new ArrayList<>();
        for (Gallery g : q.store.galleries(presentation).values()) if (g.owner == u) out.add(json(q.store, g, u));
        return out;
    }

    /** POST album/ {Name, Description, ShowMode} or presentation/ {Headline, ShowHeadline, ShowPictureNumber, ShowMode}: the new id. */
    private static Object create(Req q, boolean presentation) {
        User u = q.user();
        Gallery g = new Gallery(q.store.nextId(), u, presentation);
        apply(g, q.obj());
        if (g.name.isBlank()) throw noName(presentation);
        q.store.galleries(presentation).put(g.id, g);
        return g.id;
    }

    /** PUT album/ or presentation/ {Id, ...}: only the keys sent change. */
    private static Object update(Req q, boolean presentation) {
        JsonObject b = q.obj();
        Gallery g = gallery(q, Http.str(b, "Id"), presentation, true);
        String before = g.name;
        apply(g, b);
        if (g.name.isBlank()) { g.name = before; throw noName(presentation); }
        return true;
    }

    /** The 400 for an album without a name or a presentation without a headline. */
    private static ApiError noName(boolean presentation) {
        return new ApiError(400, presentation ? "Bitte gib eine Überschrift ein." : "Bitte gib einen Namen ein.");
    }

    private static void apply(Gallery g, JsonObject b) {
        String nameKey = g.presentation ? "Headline" : "Name";
        if (b.has(nameKey)) g.name = Http.str(b, nameKey).trim();
        if (b.has("Description")) g.description = Http.str(b, "Description");
        if (b.has("ShowHeadline")) g.showHeadline = Http.toBool(Http.str(b, "ShowHeadline"));
        if (b.has("ShowPictureNumber")) g.showPictureNumber = Http.toBool(Http.str(b, "ShowPictureNumber"));
        if (b.has("ShowMode")) {
            String mode = Http.str(b, "ShowMode");
            // the create sheet sends "true"
            g.showMode = mode.equalsIgnoreCase("true") ? 0 : Http.toInt(mode, g.showMode);
            if (g.showMode < 0 || g.showMode > 2) throw new ApiError(400, "Unbekannte Freigabe: " + mode);
        }
    }

    private static Object delete(Req q, boolean presentation) {
        Gallery g = gallery(q, q.p("id"), presentation, true);
        q.store.galleries(presentation).remove(g.id);
        return true;
    }

    /** {Id, ImageIdList: "7,3,9"}: the listed images come first in that order, the others keep theirs after them. */
    private static Object order(Req q, boolean presentation) {
        JsonObject b = q.obj();
        Gallery g = gallery(q, Http.str(b, "Id"), presentation, true);
        List<Integer> order = new ArrayList<>();
        for (String s : Http.str(b, "ImageIdList").split(",")) {
            int id = Http.toInt(s, -1);
            if (g.imageIds.contains(id) && !order.contains(id)) order.add(id);
        }
        for (int id : g.imageIds) if (!order.contains(id)) order.add(id);
        g.imageIds.clear();
        g.imageIds.addAll(order);
        return true;
    }

    // ---- sharing with chosen contacts ----

    private static Object contacts(Req q, Gallery g) {
        List<Object> out = new ArrayList<>();
        for (String id : g.contacts) out.add(ContactApi.contact(q.store.userById(id)));
        return out;
    }

    private static User named(Req q) {
        JsonObject b = q.obj();
        String name = b.has("UserName") ? Http.str(b, "UserName") : Http.str(b, "Username");
        User other = name.isBlank() ? null : q.store.userByName(name);
        if (other == null) throw new ApiError(404, "Diesen Benutzer gibt es nicht.");
        return other;
    }

    private static Object addContact(Req q, Gallery g) {
        User other = named(q);
        if (other == g.owner) throw new ApiError(400, "Du kannst nicht mit dir selbst teilen.");
        g.contacts.add(other.id);
        return true;
    }

    private static Object removeContact(Req q, Gallery g) {
        if (!g.contacts.remove(named(q).id)) throw new ApiError(400, "Mit diesem Kontakt ist nichts geteilt.");
        return true;
    }

    // ---- rating ----

    /** {ObjectId, ObjectType: 0 = image, Rating: 0..5, Comment}: the user's rating of an image. */
    private static Object rate(Req q) {
        JsonObject b = q.obj();
        if (Http.toInt(Http.str(b, "ObjectType"), -1) != 0) throw new ApiError(400, "Bewertet werden können nur Fotos.");
        Img img = q.store.images.get(Http.toInt(Http.str(b, "ObjectId"), -1));
        if (img == null) throw new ApiError(404, "Dieses Foto gibt es nicht.");
        double rating = Http.toDouble(Http.str(b, "Rating"), -1);
        if (rating < 0 || rating > 5) throw new ApiError(400, "Die Bewertung muss zwischen 0 und 5 liegen.");
        img.ratings.put(q.user().id, rating);
        return true;
    }
}
