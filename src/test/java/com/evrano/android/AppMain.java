package com.evrano.android;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.evrano.android.ui.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric, as its launcher would, against the backend stand-in, and
 * prints what each screen shows. Arguments name what to tap next, one after the other: a view's
 * id name or a one-word text on the screen (e.g. image_view_login_back_arrow nav_help). The
 * stand-in is started in this process unless the setting app.server already points at one;
 * images of other hosts fail at once, as in the tests (nothing here reaches the internet).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h780dp")
public class AppMain {
    public static void main(String[] args) {
        // the test runs in Robolectric's own class loader: it reads the taps from a setting
        System.setProperty("app.taps", String.join(" ", args).trim());
        Result result = new JUnitCore().run(AppMain.class);
        for (Failure failure : result.getFailures()) System.err.println(failure.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() {
        String server = System.getProperty("app.server");
        if (server == null || server.isEmpty()) {
            TestApp.start();
        }
        TestApp.offlineImages(RuntimeEnvironment.getApplication());
        String taps = System.getProperty("app.taps", "");
        Activity activity = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        activity = show(activity);
        for (String tap : taps.isEmpty() ? new String[0] : taps.split("\\s+")) {
            View view = find(activity.getWindow().getDecorView(), tap);
            if (view == null) {
                System.out.println("\nNothing to tap named \"" + tap + "\".");
                return;
            }
            System.out.println("\n> tap " + tap);
            view.performClick();
            activity = follow(activity, true);
        }
    }

    /** Prints the screen, then follows the app into the activities it starts. */
    private static Activity show(Activity activity) {
        printScreen(activity);
        return follow(activity, false);
    }

    /** Lets the app run; prints the activity it starts next, or this one again if asked to. */
    private static Activity follow(Activity activity, boolean printIfStaying) {
        TestApp.idle(Duration.ofSeconds(3));
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null && next.getComponent() == null) {
            System.out.println("\n(the app asks the system for " + next.getAction() + ")");
        } else if (next != null) {
            return show(Robolectric.buildActivity(intentClass(next), next).setup().get());
        }
        if (printIfStaying) {
            printScreen(activity);
        }
        return activity;
    }

    /** Lets the activity settle, then prints its name and what its screen shows. */
    private static void printScreen(Activity activity) {
        TestApp.settle(activity);
        System.out.println("\n== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView(), "");
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> intentClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Prints the texts, buttons and fields that are on the screen. */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        String id = idName(view).isEmpty() ? "" : "  #" + idName(view);
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String kind = view instanceof Button || view instanceof CompoundButton ? "[button] "
                    : view instanceof EditText ? "[field] " : "";
            System.out.println(indent + kind + ((TextView) view).getText() + id);
        } else if (view.hasOnClickListeners() && !id.isEmpty()) {
            System.out.println(indent + "[tap]" + id);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + (group.getChildCount() > 1 ? "  " : ""));
            }
        }
    }

    /** The name of the view's id, or "" where it has none from the resources (e.g. generated ids). */
    private static String idName(View view) {
        try {
            return view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return "";
        }
    }

    private static View find(View view, String name) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (idName(view).equals(name)) {
            return view;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(name)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
