package com.evrano.android;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.evrano.android.data.account.ApplicationUser;
import com.evrano.android.utils.PreferencesUtility;

import org.robolectric.RuntimeEnvironment;

import stubserver.PlantCatalog;
import stubserver.Store;
import stubserver.StubServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app in tests: the backend stand-in, started once per test run on a free port (the
 * setting app.server points the app at it), what the stand-in holds before a test starts, and
 * the app's main thread, given time while the stand-in answers its requests.
 */
public final class TestApp {
    private static String url;
    /** The Glide instance that fails images of other hosts (Glide is one per process and outlives a test's application). */
    private static Glide offlineGlide;

    private TestApp() {
    }

    public static synchronized String start() {
        if (url == null) {
            url = "http://localhost:" + StubServer.start(0) + "/";
            System.setProperty("app.server", url);
        }
        freshViewModelFactory();
        offlineImages(RuntimeEnvironment.getApplication());
        return url;
    }

    /**
     * The lifecycle library keeps its first AndroidViewModel factory, with the application of the
     * test that made it, in a static field: dropped, each test's view models get its own application.
     */
    private static void freshViewModelFactory() {
        try {
            Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("_instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Images from hosts other than the stand-in (app.server) fail at once: tests and the start
     * command never reach the internet (e.g. the YouTube thumbnails the code names).
     */
    public static synchronized void offlineImages(Context context) {
        Glide glide = Glide.get(context);
        if (glide == offlineGlide) {
            return;
        }
        offlineGlide = glide;
        glide.getRegistry().prepend(GlideUrl.class, InputStream.class, new ModelLoaderFactory<GlideUrl, InputStream>() {
            @NonNull
            @Override
            public ModelLoader<GlideUrl, InputStream> build(@NonNull MultiModelLoaderFactory factory) {
                return new ModelLoader<GlideUrl, InputStream>() {
                    @Override
                    public LoadData<InputStream> buildLoadData(@NonNull GlideUrl url, int width, int height, @NonNull Options options) {
                        return new LoadData<>(new ObjectKey(url), new DataFetcher<InputStream>() {
                            @Override
                            public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
                                callback.onLoadFailed(new IOException("no internet in tests: " + url));
                            }

                            @Override
                            public void cleanup() {
                            }

                            @Override
                            public void cancel() {
                            }

                            @NonNull
                            @Override
                            public Class<InputStream> getDataClass() {
                                return InputStream.class;
                            }

                            @NonNull
                            @Override
                            public DataSource getDataSource() {
                                return DataSource.REMOTE;
                            }
                        });
                    }

                    @Override
                    public boolean handles(@NonNull GlideUrl url) {
                        String server = System.getProperty("app.server", "");
                        return server.isEmpty() || !url.toStringUrl().startsWith(server);
                    }
                };
            }

            @Override
            public void teardown() {
            }
        });
    }

    /** A confirmed account on the stand-in that is not signed in on the device. */
    public static Store.User account(String userName) {
        start();
        Store.User user = StubServer.store().addUser(userName, userName + "@example.org", "Geheim123!");
        user.confirmed = true;
        return user;
    }

    /**
     * A confirmed account on the stand-in, signed in on the device as if it had logged in. The
     * name should be new in the test run (the stand-in keeps its accounts for the whole run).
     */
    public static Store.User signIn(String userName) {
        Store.User user = account(userName);
        String token = StubServer.store().newToken(user);
        PreferencesUtility.setUser(RuntimeEnvironment.getApplication(),
                new ApplicationUser(token, user.id, user.userName, user.email));
        return user;
    }

    /** The catalogue's plant of this German name, as the stand-in's data file gives it. */
    public static PlantCatalog.Plant cataloguePlant(String nameGerman) {
        for (PlantCatalog.Plant p : StubServer.store().plants.plants.values()) if (p.nameGerman.equals(nameGerman)) return p;
        throw new AssertionError(nameGerman);
    }

    /** A small JPEG. */
    public static byte[] jpeg() {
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
    public static int photo(Store.User user, String title) throws Exception {
        String boundary = "testPhotoBoundary";
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"imageFile\"; filename=\"" + title
                + ".jpg\"\r\nContent-Type: image/jpeg\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        body.write(jpeg());
        body.write(("\r\n--" + boundary + "\r\nContent-Disposition: form-data; name=\"imageTitle\"\r\n\r\n" + title
                + "\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        return Integer.parseInt(send(user, "POST", "api/ImageAPI/upload", "multipart/form-data; boundary=" + boundary, body.toByteArray()));
    }

    /** An album or presentation (headline and picture number shown) of the user with these photos; its id. */
    public static int gallery(Store.User user, boolean presentation, String name, int... photos) throws Exception {
        String json = presentation ? "{\"Headline\":\"" + name + "\",\"ShowHeadline\":\"true\",\"ShowPictureNumber\":\"true\",\"ShowMode\":\"0\"}"
                : "{\"Name\":\"" + name + "\",\"ShowMode\":\"0\"}";
        int id = Integer.parseInt(send(user, "POST", presentation ? "api/ImageAPI/presentation/" : "api/ImageAPI/album/",
                "application/json", json.getBytes(StandardCharsets.UTF_8)));
        for (int photo : photos) {
            if (presentation) send(user, "POST", "api/ImageAPI/presentation/addImage/" + id + "/" + photo, "application/json", new byte[0]);
            else send(user, "POST", "api/ImageAPI/album/addImage", "application/json",
                    ("{\"GardenId\":\"" + id + "\",\"ImageId\":\"" + photo + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        return id;
    }

    /** A request of the user to the stand-in, outside the app; the answer's body (fails unless 200). */
    public static String send(Store.User user, String method, String path, String type, byte[] body) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create(start() + path))
                .header("Authorization", "Bearer " + StubServer.store().newToken(user)).header("Content-Type", type)
                .method(method, HttpRequest.BodyPublishers.ofByteArray(body)).build();
        HttpResponse<String> response = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString());
        if (response.statusCode() != 200) throw new IllegalStateException(path + ": " + response.body());
        return response.body();
    }

    /** Runs the main looper for the given app time, giving requests real time to be answered. */
    public static void idle(Duration appTime) {
        for (long ms = 0; ms < appTime.toMillis(); ms += 50) {
            step();
        }
    }

    /**
     * Runs the main looper until the condition holds (the stand-in answers on its own threads);
     * fails after 30 seconds, time enough for a busy machine. The condition is asked under the
     * stand-in's lock, so it may read the store while the stand-in answers the app.
     */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (!holds(condition)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the app did not get there in time");
            }
            step();
        }
    }

    private static boolean holds(BooleanSupplier condition) {
        synchronized (StubServer.store()) {
            return condition.getAsBoolean();
        }
    }

    /** 5 ms of real time for the stand-in's threads, then 50 ms of app time on the main looper. */
    private static void step() {
        sleep();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Runs the main looper for a second while drawing the activity, so that animations run. */
    public static void settle(Activity activity) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 50; i++) {
            sleep();
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            activity.getWindow().getDecorView().draw(canvas);
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
