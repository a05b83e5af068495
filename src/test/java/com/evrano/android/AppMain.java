package com.evrano.android;

import android.app.Activity;
import android.content.Intent;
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
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric, as its launcher would, against the backend stand-in, and
 * prints what each screen shows. Arguments name what to tap next, one after the other: a view's
 * id name or a one-word text on the screen (e.g. image_view_login_back_arrow nav_help). The
 * stand-in is started in this process unless the setting app.server already points at one.
 */
@RunWith(RobolectricTestRunner.class)
public class AppMain {
    private static String[] taps = new String[0];

    public static void main(String[] args) {
        String joined = String.join(" ", args).trim();
        taps = joined.isEmpty() ? new String[0] : joined.split("\\s+");
        Result result = new JUnitCore().run(AppMain.class);
        for (Failure failure : result.getFailures()) System.err.println(failure.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() {
        String server = System.getProperty("app.server");
        if (server == null || server.isEmpty()) {
            TestServer.start();
        }
        Activity activity = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        activity = show(activity);
        for (String tap : taps) {
            View view = find(activity.getWindow().getDecorView(), tap);
            if (view == null) {
                System.out.println("\nNothing to tap named \"" + tap + "\".");
                return;
            }
            System.out.println("\n> tap " + tap);
            view.performClick();
            activity = show(activity);
        }
    }

    /** Lets the app run, follows it into the activity it starts, and prints that screen. */
    private static Activity show(Activity activity) {
        TestServer.idle(Duration.ofSeconds(3));
        Intent next;
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            ActivityController<?> controller = Robolectric.buildActivity(intentClass(next), next).setup();
            activity = (Activity) controller.get();
            TestServer.idle(Duration.ofSeconds(3));
        }
        System.out.println("\n== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView(), "");
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> intentClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() == View.NO_ID ? "" : "  #" + view.getResources().getResourceEntryName(view.getId());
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

    private static View find(View view, String name) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.getId() != View.NO_ID && view.getResources().getResourceEntryName(view.getId()).equals(name)) {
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
