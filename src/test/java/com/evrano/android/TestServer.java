package com.evrano.android;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The backend stand-in, started once per test run on a free port; the setting app.server points
 * the app at it. Also lets the app's main thread run while the stand-in answers its requests.
 */
public final class TestServer {
    private static String url;

    private TestServer() {
    }

    public static synchronized String start() {
        if (url == null) {
            url = "http://localhost:" + StubServer.start(0) + "/";
            System.setProperty("app.server", url);
        }
        return url;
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

    private static void sleep() {
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
