package com.evrano.android.ui.gardenCommunity;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.evrano.android.R;
import com.evrano.android.TestApp;
import com.evrano.android.ui.MainActivity;
import com.evrano.android.utils.RequestQueueSingleton;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.Store;
import stubserver.StubServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertNotNull;

/** What the community tests share: the way in, finding and tapping views. */
final class Community {
    private Community() {
    }

    private static ActivityController<MainActivity> controller;

    /**
     * Ends the test's app: its requests still under way are dropped (Volley would answer them in the
     * next test), the screens end (the chat stops asking for new messages) and the questions go.
     */
    static void close() {
        RequestQueueSingleton.getInstance(RuntimeEnvironment.getApplication()).cancelAllRequests();
        if (controller != null) controller.pause().stop().destroy();
        controller = null;
        StubServer.store().posts.clear();
    }

    /** The main screen of the signed-in user, then the home screen's community button. */
    static MainActivity open() {
        try {
            java.lang.reflect.Field instance = RequestQueueSingleton.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        TestApp.idle(Duration.ofMillis(500));
        click(main, main.getString(R.string.evrano_community));
        await(() -> screen(main) instanceof CommunityMainFragment);
        // the feed's first page is shown a moment after it came (leaving before that ends the feed)
        TestApp.idle(Duration.ofSeconds(1));
        return main;
    }

    /** A confirmed account on the stand-in that is not signed in on the device. */
    static Store.User user(String name) {
        TestApp.start();
        Store.User user = StubServer.store().addUser(name, name + "@example.org", "Geheim123!");
        user.confirmed = true;
        return user;
    }

    /** A question of the user on the stand-in, as if asked in the app. */
    static Store.Post post(Store.User author, String text, boolean onlyExpert) {
        Store store = StubServer.store();
        Store.Post post = new Store.Post(store.nextId(), author, text, "thema", onlyExpert);
        store.posts.put(post.id, post);
        return post;
    }

    /** An answer of the user to the question on the stand-in. */
    static Store.Answer answer(Store.User author, Store.Post post, String text) {
        Store store = StubServer.store();
        Store.Answer answer = new Store.Answer(store.nextId(), author, post, 0, text);
        post.answers.add(answer);
        store.answers.put(answer.id, answer);
        return answer;
    }

    static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("the app did not get there in time");
            TestApp.idle(Duration.ofMillis(100));
        }
    }

    static Fragment screen(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    /** The view of the community main screen's tab with this fragment class. */
    static View tab(MainActivity main, Class<? extends Fragment> type) {
        for (Fragment f : screen(main).getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    static void bottomNav(MainActivity main, int itemId) {
        ((BottomNavigationView) main.findViewById(R.id.main_bottomnav)).setSelectedItemId(itemId);
        TestApp.idle(Duration.ofMillis(300));
    }

    @SuppressWarnings("unchecked")
    static <T extends DialogFragment> T sheet(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded() && f.getView() != null) return (T) f;
        }
        return null;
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

    static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View root, List<String> texts) {
        if (!root.isShown()) return;
        if (root instanceof TextView) texts.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    static String shown(Activity activity) {
        return String.join(" | ", texts(activity.getWindow().getDecorView()));
    }

    static boolean shows(Activity activity, String part) {
        return shown(activity).contains(part);
    }

    /** Taps the view showing this text (as a finger would: the nearest clickable one). */
    static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    static void click(View root, String text) {
        View view = find(root, text);
        assertNotNull("nothing shows \"" + text + "\" in " + texts(root), view);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        TestApp.idle(Duration.ofMillis(300));
    }

    /** Picks the entry with this text (a menu item, an emoji) in the popup on show, as a tap would. */
    static void pickInPopup(String text) {
        android.widget.PopupWindow popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup on show", popup);
        android.widget.AdapterView<?> list = adapterView(popup.getContentView());
        assertNotNull("no list in the popup", list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (String.valueOf(list.getAdapter().getItem(i)).equals(text)) {
                list.performItemClick(null, i, list.getAdapter().getItemId(i));
                TestApp.idle(Duration.ofMillis(300));
                return;
            }
        }
        throw new AssertionError("the popup offers no \"" + text + "\"");
    }

    private static android.widget.AdapterView<?> adapterView(View root) {
        if (root instanceof android.widget.AdapterView) return (android.widget.AdapterView<?>) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                android.widget.AdapterView<?> found = adapterView(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Every view with this id below the root, in layout order. */
    static List<View> all(View root, int id) {
        List<View> found = new ArrayList<>();
        if (root.getId() == id && root.isShown()) found.add(root);
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) found.addAll(all(group.getChildAt(i), id));
        }
        return found;
    }
}
