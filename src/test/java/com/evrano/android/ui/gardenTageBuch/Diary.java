package com.evrano.android.ui.gardenTageBuch;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.evrano.android.R;
import com.evrano.android.TestApp;
import com.evrano.android.ui.MainActivity;

import org.robolectric.Robolectric;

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
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;

/** What the garden diary tests share: the way into the diary, finding and tapping views, photos already on the stand-in. */
final class Diary {
    private Diary() {
    }

    /** The main screen, then the diary's home button. */
    static MainActivity open() {
        newRequestQueue();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestApp.idle(java.time.Duration.ofMillis(500));
        click(main, main.getString(R.string.myGardenArchive));
        await(() -> screen(main) instanceof GardenTageBuchFragment);
        return main;
    }

    /**
     * The app's request queue is a singleton that keeps the Application it was made with (and reads
     * the signed-in user through it); each test has a new Application, so it gets a new queue.
     */
    private static void newRequestQueue() {
        try {
            java.lang.reflect.Field instance = com.evrano.android.utils.RequestQueueSingleton.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the app run until the condition holds (the stand-in answers on its own threads); fails after 30 s. */
    static void await(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("the app did not get there in time");
            TestApp.idle(java.time.Duration.ofMillis(100));
        }
    }

    /** A tap on an item of the main screen's bottom navigation. */
    static void bottomNav(MainActivity main, int itemId) {
        ((com.google.android.material.bottomnavigation.BottomNavigationView) main.findViewById(R.id.main_bottomnav)).setSelectedItemId(itemId);
        TestApp.idle(java.time.Duration.ofMillis(300));
    }

    static Fragment screen(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    /** The sheet or dialog fragment on show with this class. */
    @SuppressWarnings("unchecked")
    static <T extends DialogFragment> T sheet(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded()) return (T) f;
        }
        return null;
    }

    /** Lets the app run until a sheet of this class is on show. */
    static <T extends DialogFragment> T awaitSheet(MainActivity main, Class<T> type) {
        await(() -> sheet(main, type) != null && sheet(main, type).getView() != null);
        return sheet(main, type);
    }

    static View find(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text) && root.isShown()) return root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static void collect(View root, List<String> texts) {
        if (!root.isShown()) return;
        if (root instanceof TextView) texts.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    /** Taps the view showing this text in the activity (as a finger would: the nearest clickable one). */
    static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    static void click(View root, String text) {
        View view = find(root, text);
        assertNotNull("nothing shows \"" + text + "\" in " + texts(root), view);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        TestApp.idle(java.time.Duration.ofMillis(300));
    }

    static void click(View root, int id) {
        View view = root.findViewById(id);
        assertNotNull("no view " + root.getResources().getResourceEntryName(id), view);
        view.performClick();
        TestApp.idle(java.time.Duration.ofMillis(300));
    }

    /** Every view with this id below the root (also inside nested lists), in layout order. */
    static List<View> all(View root, int id) {
        List<View> found = new ArrayList<>();
        if (root.getId() == id && root.isShown()) found.add(root);
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) found.addAll(all(group.getChildAt(i), id));
        }
        return found;
    }

    /** The photos on show in the screen (grid or list items). */
    static List<View> photos(Activity activity) {
        return all(activity.getWindow().getDecorView(), R.id.image);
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

    /** A photo already in the user's diary, uploaded to the stand-in as the app does; its id. */
    static int photo(Store.User user, String title, int rating) throws Exception {
        String token = StubServer.store().newToken(user);
        String boundary = "diaryTestBoundary";
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"imageFile\"; filename=\"" + title
                + ".jpg\"\r\nContent-Type: image/jpeg\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        body.write(jpeg());
        body.write(("\r\n--" + boundary + "\r\nContent-Disposition: form-data; name=\"imageTitle\"\r\n\r\n" + title
                + "\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        int id = Integer.parseInt(send(token, "POST", "api/ImageAPI/upload", "multipart/form-data; boundary=" + boundary, body.toByteArray()));
        send(token, "POST", "api/RateAPI/", "application/json",
                ("{\"ObjectId\":\"" + id + "\",\"ObjectType\":\"0\",\"Rating\":\"" + rating + "\"}").getBytes(StandardCharsets.UTF_8));
        return id;
    }

    /** An album or presentation of the user with these photos; its id. */
    static int gallery(Store.User user, boolean presentation, String name, int... photos) throws Exception {
        String token = StubServer.store().newToken(user);
        String json = presentation ? "{\"Headline\":\"" + name + "\",\"ShowHeadline\":\"true\",\"ShowPictureNumber\":\"true\",\"ShowMode\":\"0\"}"
                : "{\"Name\":\"" + name + "\",\"ShowMode\":\"0\"}";
        int id = Integer.parseInt(send(token, "POST", presentation ? "api/ImageAPI/presentation/" : "api/ImageAPI/album/",
                "application/json", json.getBytes(StandardCharsets.UTF_8)));
        for (int photo : photos) {
            if (presentation) send(token, "POST", "api/ImageAPI/presentation/addImage/" + id + "/" + photo, "application/json", new byte[0]);
            else send(token, "POST", "api/ImageAPI/album/addImage", "application/json",
                    ("{\"GardenId\":\"" + id + "\",\"ImageId\":\"" + photo + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        return id;
    }

    private static String send(String token, String method, String path, String type, byte[] body) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create(TestApp.start() + path))
                .header("Authorization", "Bearer " + token).header("Content-Type", type)
                .method(method, HttpRequest.BodyPublishers.ofByteArray(body)).build();
        HttpResponse<String> response = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString());
        if (response.statusCode() != 200) throw new IllegalStateException(path + ": " + response.body());
        return response.body();
    }
}
