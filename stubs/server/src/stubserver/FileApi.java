// Stand-in for the app's backend: serves uploaded files, and a generated placeholder for any other image path.
package stubserver;

import stubserver.Http.ApiError;
import stubserver.Http.Res;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

final class FileApi {
    private FileApi() {}

    static void register(Http.Router r) {
        r.get("**", q -> {
            String path = q.p("**");
            if (path.toLowerCase().startsWith("api/")) throw new ApiError(404, "No HTTP resource was found that matches the request URI '/" + path + "'.");
            if (path.toLowerCase().startsWith("intern/")) path = path.substring(7);
            Store.StoredFile f = q.store.files.get(path);
            if (f != null) return new Res(200, f.contentType(), f.data());
            if (path.toLowerCase().matches(".*\\.(jpe?g|png|gif|webp|bmp)")) return new Res(200, "image/png", placeholder(path));
            throw new ApiError(404, "Datei nicht gefunden.");
        });
    }

    /** A small PNG whose green shade follows the path, so different images look different. */
    static byte[] placeholder(String path) throws IOException {
        System.setProperty("java.awt.headless", "true");
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        int h = path.hashCode();
        g.setColor(new Color(60 + (h & 0x3f), 120 + ((h >> 6) & 0x5f), 50 + ((h >> 12) & 0x3f)));
        g.fillRect(0, 0, 64, 64);
        g.setColor(new Color(255, 255, 255, 120));
        g.fillOval(16, 16, 32, 32);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
