package com.evrano.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.evrano.android.ui.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests do on the app's screens as a user would: start the main screen, open a screen
 * from its home buttons, drawer or bottom navigation, read what is shown and tap it. Only views
 * that are visible below the given root count (whether the root itself is on screen is not asked:
 * the chips of a closed filter section can be read).
 */
public final class Screens {
    private Screens() {
    }

    /** MainActivity as a user starts it, given half a second for its home screen. */
    public static MainActivity startMainActivity() {
        return launchMainActivity().get();
    }

    /** The same start, with its controller, which pauses, resumes or recreates the activity. */
    public static ActivityController<MainActivity> launchMainActivity() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        TestApp.idle(Duration.ofMillis(500));
        return controller;
    }

    /** The phone turned: the activity is made anew, with its screens and sheets; the new one. */
    public static MainActivity turn(MainActivity main) {
        main.recreate();
        TestApp.idle(Duration.ofMillis(300));
        return (MainActivity) ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).iterator().next();
    }

    /** MainActivity as a user starts it, with the home screen's button of that text tapped. */
    public static MainActivity openFromHome(int buttonText) {
        MainActivity main = startMainActivity();
        tapHomeButton(main, buttonText);
        return main;
    }

    /** Taps the home screen's button of that text, scrolling the home list down to it. */
    public static void tapHomeButton(MainActivity main, int buttonText) {
        RecyclerView home = main.findViewById(R.id.recycler_view_fragment_home);
        String text = main.getString(buttonText);
        for (int i = 0; i < 5 && find(home, text) == null; i++) {
            home.scrollBy(0, home.getHeight() / 2);
            TestApp.idle(Duration.ofMillis(50));
        }
        tap(home, text);
    }

    /** The drawer opened by the toolbar's logo, then its item; the screen it opens. */
    public static Fragment openFromDrawer(MainActivity main, int itemId) {
        main.findViewById(R.id.image_view_toolbar_evrano_logo).performClick();
        TestApp.settle(main);
        main.findViewById(itemId).performClick();
        TestApp.settle(main);
        return currentScreen(main);
    }

    /** The screen the main activity's navigation shows. */
    public static Fragment currentScreen(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    /** A tap on an item of the main screen's bottom navigation. */
    public static void selectInBottomNavigation(MainActivity main, int itemId) {
        ((BottomNavigationView) main.findViewById(R.id.main_bottomnav)).setSelectedItemId(itemId);
        TestApp.idle(Duration.ofMillis(300));
    }

    /** The sheet or dialog fragment of this class on show (with its views), or null. */
    @SuppressWarnings("unchecked")
    public static <T extends DialogFragment> T sheet(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded() && f.getView() != null) return (T) f;
        }
        return null;
    }

    /** Lets the app run until a sheet of this class is on show. */
    public static <T extends DialogFragment> T awaitSheet(MainActivity main, Class<T> type) {
        TestApp.idleUntil(() -> sheet(main, type) != null);
        return sheet(main, type);
    }

    /** The texts of the visible text views below the root, in layout order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View root, List<String> texts) {
        if (root.getVisibility() != View.VISIBLE) return;
        if (root instanceof TextView) texts.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    /** The texts of one view id in the rows of a list. */
    public static List<String> column(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(id);
            if (text != null) texts.add(text.getText().toString());
        }
        return texts;
    }

    /** The message of the alert shown last, or null. */
    public static String alertMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null || !dialog.isShowing() ? null : String.valueOf(shadowOf(dialog).getMessage());
    }

    /** The first view of this class below the root, the root itself included (visible or not), or null. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) return (T) root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = first(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The text of the activity's text view with this id. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The first visible view below the root showing this text, or null. */
    public static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static View find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    /** The list row showing this text. */
    public static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row shows \"" + text + "\": " + texts(list));
    }

    /** The result card of the plant of this German name in a plant list, or null. */
    public static View plantCard(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView german = list.getChildAt(i).findViewById(R.id.tv_plant_search_plant_name);
            if (german != null && name.equals(german.getText().toString())) return list.getChildAt(i);
        }
        return null;
    }

    /** Every visible view with this id below the root (also inside nested lists), in layout order. */
    public static List<View> visibleViews(View root, int id) {
        List<View> found = new ArrayList<>();
        if (root.getVisibility() != View.VISIBLE) return found;
        if (root.getId() == id) found.add(root);
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) found.addAll(visibleViews(group.getChildAt(i), id));
        }
        return found;
    }

    public static List<View> visibleViews(Activity activity, int id) {
        return visibleViews(activity.getWindow().getDecorView(), id);
    }

    /**
     * Taps the view showing this text (as a finger would: the nearest view that takes taps), then
     * lets the app run for 300 ms.
     */
    public static void tap(View root, String text) {
        View view = find(root, text);
        if (view == null) throw new AssertionError("nothing shows \"" + text + "\": " + texts(root));
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        TestApp.idle(Duration.ofMillis(300));
    }

    public static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** Taps the view with this id below the root, then lets the app run for 300 ms. */
    public static void tapView(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) throw new AssertionError("no view " + root.getResources().getResourceEntryName(id));
        view.performClick();
        TestApp.idle(Duration.ofMillis(300));
    }

    public static void tapView(Activity activity, int id) {
        tapView(activity.getWindow().getDecorView(), id);
    }
}
