package com.evrano.android.ui.gardenCommunity;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.evrano.android.R;
import com.evrano.android.TestApp;
import com.evrano.android.ui.MainActivity;
import com.evrano.android.utils.RequestQueueSingleton;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.Store;
import stubserver.StubServer;

import java.time.Duration;

import static com.evrano.android.Screens.currentScreen;
import static com.evrano.android.Screens.first;
import static com.evrano.android.Screens.tapHomeButton;
import static com.evrano.android.Screens.texts;
import static org.junit.Assert.assertNotNull;

/** What the community tests share: the way in and out, questions and answers on the stand-in, what the screen shows. */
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
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        TestApp.idle(Duration.ofMillis(500));
        tapHomeButton(main, R.string.evrano_community);
        TestApp.idleUntil(() -> currentScreen(main) instanceof CommunityMainFragment);
        // the feed's first page is shown a moment after it came (leaving before that ends the feed)
        TestApp.idle(Duration.ofSeconds(1));
        return main;
    }

    /** Another app's screen comes over this one and goes again (a full-screen photo, say). */
    static void leaveAndReturn() {
        controller.pause().stop().restart().start().resume();
        TestApp.idle(Duration.ofMillis(500));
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

    /** The view of the community main screen's tab with this fragment class. */
    static View tab(MainActivity main, Class<? extends Fragment> type) {
        for (Fragment f : currentScreen(main).getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    /** All the activity shows, one text after the other. */
    static String shown(Activity activity) {
        return String.join(" | ", texts(activity.getWindow().getDecorView()));
    }

    static boolean shows(Activity activity, String part) {
        return shown(activity).contains(part);
    }

    /** Picks the entry with this text (a menu item, an emoji) in the popup on show, as a tap would. */
    static void pickInPopup(String text) {
        android.widget.PopupWindow popup = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup on show", popup);
        android.widget.AdapterView<?> list = first(popup.getContentView(), android.widget.AdapterView.class);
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

    /** Types the text into the field as a user does (the field has the focus), then lets the app run for 4 seconds. */
    static void type(EditText field, String text) {
        field.requestFocus();
        field.setText(text);
        TestApp.idle(Duration.ofSeconds(4));
    }
}
