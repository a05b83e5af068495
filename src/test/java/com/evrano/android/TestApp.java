package com.evrano.android;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import androidx.lifecycle.ViewModelProvider;

import com.evrano.android.data.account.ApplicationUser;
import com.evrano.android.utils.PreferencesUtility;

import org.robolectric.RuntimeEnvironment;

import stubserver.Store;
import stubserver.StubServer;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app in tests: the backend stand-in, started once per test run on a free port (the
 * setting app.server points the app at it), and the app's main thread, given time while the
 * stand-in answers its requests.
 */
public final class TestApp {
    private static String url;

    private TestApp() {
    }

    public static synchronized String start() {
        if (url == null) {
            url = "http://localhost:" + StubServer.start(0) + "/";
            System.setProperty("app.server", url);
        }
        freshViewModelFactory();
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
     * A confirmed account on the stand-in, signed in on the device as if it had logged in. The
     * name should be new in the test run (the stand-in keeps its accounts for the whole run).
     */
    public static Store.User signIn(String userName) {
        start();
        Store.User user = StubServer.store().addUser(userName, userName + "@example.org", "Geheim123!");
        user.confirmed = true;
        String token = StubServer.store().newToken(user);
        PreferencesUtility.setUser(RuntimeEnvironment.getApplication(),
                new ApplicationUser(token, user.id, user.userName, user.email));
        return user;
    }

    /** Runs the main looper for the given app time, giving requests real time to be answered. */
    public static void idle(Duration appTime) {
        for (long ms = 0; ms < appTime.toMillis(); ms += 50) {
            sleep();
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the app did not get there in time");
            }
            sleep();
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        }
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
