package com.evrano.android.ui.gardenCommunity;

import com.evrano.android.TestApp;

import stubserver.Store;
import stubserver.StubServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

/** Photos for the community tests. */
final class Images {
    private Images() {
    }

    /** A small JPEG. */
    static byte[] jpeg() {
        BufferedImage image = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        image.setRGB(3, 4, 0x3f7f2a);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "jpg", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** A photo in the user's diary, uploaded to the stand-in as the app does; its id. */
    static int photo(Store.User user, String title) throws Exception {
        String boundary = "communityTestBoundary";
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"imageFile\"; filename=\"" + title
                + ".jpg\"\r\nContent-Type: image/jpeg\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        body.write(jpeg());
        body.write(("\r\n--" + boundary + "\r\nContent-Disposition: form-data; name=\"imageTitle\"\r\n\r\n" + title
                + "\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        return Integer.parseInt(send(user, "POST", "api/ImageAPI/upload", "multipart/form-data; boundary=" + boundary, body.toByteArray()));
    }

    /** An album or presentation of the user that everyone may see, with these photos; its id. */
    static int gallery(Store.User user, boolean presentation, String name, int... photos) throws Exception {
        String json = presentation ? "{\"Headline\":\"" + name + "\",\"ShowMode\":\"0\"}" : "{\"Name\":\"" + name + "\",\"ShowMode\":\"0\"}";
        int id = Integer.parseInt(send(user, "POST", presentation ? "api/ImageAPI/presentation/" : "api/ImageAPI/album/",
                "application/json", json.getBytes(StandardCharsets.UTF_8)));
        for (int photo : photos) {
            if (presentation) send(user, "POST", "api/ImageAPI/presentation/addImage/" + id + "/" + photo, "application/json", new byte[0]);
            else send(user, "POST", "api/ImageAPI/album/addImage", "application/json",
                    ("{\"GardenId\":\"" + id + "\",\"ImageId\":\"" + photo + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        return id;
    }

    static String send(Store.User user, String method, String path, String type, byte[] body) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create(TestApp.start() + path))
                .header("Authorization", "Bearer " + StubServer.store().newToken(user)).header("Content-Type", type)
                .method(method, HttpRequest.BodyPublishers.ofByteArray(body)).build();
        HttpResponse<String> response = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString());
        if (response.statusCode() != 200) throw new IllegalStateException(path + ": " + response.body());
        return response.body();
    }
}
