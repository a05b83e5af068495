// Stand-in for the app's backend: plant scan (identification of a photo against the catalogue's images) and scan history.
package stubserver;

import stubserver.Http.ApiError;
import stubserver.Http.Req;
import stubserver.PlantCatalog.Plant;
import stubserver.Store.User;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The identification compares colours: the photo and every reference image of every catalogue plant (the image its
 * data file names, as the server serves it) become a colour histogram (8 levels per channel, each pixel shared between
 * the two nearest levels), and a plant's score is the best histogram intersection (0..1) of its images with the photo.
 * Plants scoring at least {@link #MIN_SCORE} are the candidates, best first, at most {@link #MAX_RESULTS}.
 */
final class ScanApi {
    private ScanApi() {}

    static final String SCAN = "api/plantsearchimageapi";
    static final double MIN_SCORE = 0.3;
    static final int MAX_RESULTS = 5, LEVELS = 8;
    /** Histograms of the reference images by path (the catalogue's images don't change). */
    private static final Map<String, double[]> REFERENCES = new ConcurrentHashMap<>();

    static void register(Http.Router r) {
        r.post(SCAN, ScanApi::scan);
        r.get(SCAN + "/history", ScanApi::history);
    }

    /** The candidate species of the uploaded photo (any single file part); a signed-in user's scan goes into the history. */
    private static Object scan(Req q) throws IOException {
        Multipart.Part f = q.multipart().file();
        if (f == null || f.data.length == 0) throw new ApiError(400, "Es wurde kein Foto hochgeladen.");
        double[] photo = histogram(f.data);
        if (photo == null) throw new ApiError(400, "Das Foto konnte nicht gelesen werden.");

        record Match(Plant plant, double score) {}
        List<Match> matches = new ArrayList<>();
        for (Plant p : q.store.plants.plants.values()) {
            double best = 0;
            for (String path : p.images) best = Math.max(best, intersection(photo, reference(q.store, path)));
            if (best >= MIN_SCORE) matches.add(new Match(p, best));
        }
        matches.sort(Comparator.comparingDouble(Match::score).reversed());
        List<Object> results = new ArrayList<>();
        for (Match m : matches.subList(0, Math.min(MAX_RESULTS, matches.size()))) results.add(result(q.store, m.plant(), m.score()));

        User u = q.userOrNull();
        if (u != null) {
            String path = q.store.saveFile("images/scan", f.fileName, f.data, f.contentType);
            u.scans.add(new Store.Scan(q.store.nextId(), path, f.fileName == null ? "scan.jpg" : f.fileName,
                    LocalDateTime.now().withNano(0), matches.isEmpty() ? null : matches.get(0).plant()));
        }
        return Json.obj("results", results);
    }

    /** A candidate in the shape of data.plantScan.Result (camelCase keys, absolute image links). */
    private static Map<String, Object> result(Store store, Plant p, double score) {
        List<Object> images = new ArrayList<>();
        for (String path : p.images) images.add(Json.obj("link", store.baseUrl + "intern/" + path));
        Map<String, Object> species = Json.obj("scientificNameWithoutAuthor", p.nameLatin,
                "genus", Json.obj("scientificNameWithoutAuthor", p.genus),
                "family", Json.obj("scientificNameWithoutAuthor", p.family),
                "commonNames", List.of(p.nameGerman));
        return Json.obj("score", Math.round(score * 1000) / 1000.0, "species", species, "images", images);
    }

    /** The user's scans, newest first, as ui.plantScan.models.PlantItem. */
    private static Object history(Req q) {
        User u = q.user();
        List<Object> l = new ArrayList<>();
        for (int i = u.scans.size() - 1; i >= 0; i--) {
            Store.Scan s = u.scans.get(i);
            l.add(Json.obj("Id", s.id(), "ImageFileName", s.fileName(), "ImageFilePath", s.imagePath(), "Date", Json.date(s.at()),
                    "GName", s.best() == null ? "" : s.best().nameGerman, "PnName", s.best() == null ? "" : s.best().nameLatin,
                    "Family", s.best() == null ? "" : s.best().family));
        }
        return Http.page(l, q);
    }

    // ---- colour comparison ----

    private static double[] reference(Store store, String path) {
        return REFERENCES.computeIfAbsent(path, k -> {
            try {
                Store.StoredFile stored = store.files.get(k);
                return histogram(stored != null ? stored.data() : FileApi.placeholder(k));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** The normalised colour histogram of an image (null if the bytes are no image). */
    static double[] histogram(byte[] data) throws IOException {
        BufferedImage img = ImageIO.read(new ByteArrayInputStream(data));
        if (img == null || img.getWidth() == 0 || img.getHeight() == 0) return null;
        double[] h = new double[LEVELS * LEVELS * LEVELS];
        int step = Math.max(1, Math.max(img.getWidth(), img.getHeight()) / 128);
        double total = 0;
        for (int y = 0; y < img.getHeight(); y += step) {
            for (int x = 0; x < img.getWidth(); x += step) {
                int rgb = img.getRGB(x, y);
                int[] lo = new int[3];
                double[] w = new double[3];
                for (int c = 0; c < 3; c++) {
                    double pos = ((rgb >> (16 - 8 * c)) & 0xff) * LEVELS / 256.0 - 0.5;
                    lo[c] = (int) Math.floor(pos);
                    w[c] = pos - lo[c]; // share of the upper level
                }
                for (int corner = 0; corner < 8; corner++) {
                    double weight = 1;
                    int index = 0;
                    for (int c = 0; c < 3; c++) {
                        boolean upper = (corner >> c & 1) == 1;
                        weight *= upper ? w[c] : 1 - w[c];
                        index = index * LEVELS + Math.max(0, Math.min(LEVELS - 1, lo[c] + (upper ? 1 : 0)));
                    }
                    h[index] += weight;
                }
                total++;
            }
        }
        for (int i = 0; i < h.length; i++) h[i] /= total;
        return h;
    }

    static double intersection(double[] a, double[] b) {
        double s = 0;
        for (int i = 0; i < a.length; i++) s += Math.min(a[i], b[i]);
        return s;
    }
}
