/*
 * Robolectric tests of the community's question feed on a 400 by 780 dp screen. They check that a
 * guest is sent to the login, and that a signed-in user sees authors, question types, answers and
 * answer fields. They also check that leaving the feed early, or with an ended session, leaves the
 * app usable. Each test seeds the server store through TestApp and Community, drives MainActivity
 * and then waits on screen state. The After hook closes the community, so nothing carries over to
 * the next test.
 */
package com.evrano.android.ui.gardenCommunity;

import android.view.Menu;

import com.evrano.android.R;
import com.evrano.android.TestApp;
import com.evrano.android.ui.HomeFragment;
import com.evrano.android.ui.MainActivity;
import com.evrano.android.ui.authentication.LoginFragment;
import com.evrano.android.ui.settings.SettingsFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.Store;
import stubserver.StubServer;

import java.time.Duration;
import java.util.List;

import static com.evrano.android.Screens.currentScreen;
import static com.evrano.android.Screens.openFromHome;
import static com.evrano.android.Screens.startMainActivity;
import static com.evrano.android.Screens.tap;
import static com.evrano.android.Screens.tapHomeButton;
import static com.evrano.android.Screens.visibleViews;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Entering the community, its question feed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h780dp")
public class FeedTest {
    @After
    public void tearDown() {
        // Runs after every test, failing ones included, so the next one starts with the community
        // closed.
        Community.close();
    }


    @Test
    public void guestsAreSentToTheLogin() {
        // No account is signed in here, so the community entry is opened as a guest.
        TestApp.start();
        MainActivity main = openFromHome(R.string.evrano_community);
        TestApp.idleUntil(() -> currentScreen(main) instanceof LoginFragment);
    }

    @Test
    public void entersTheCommunityAndReadsTheQuestions() {
        Store.User anna = TestApp.account("feedAnna");
        anna.firstName = "Anna";
        anna.lastName = "Beet";
        // The last argument false makes this a community question; the post two lines down passes
        // true and is shown with the expert type text.
        Store.Post roses = Community.post(anna, "Wann schneide ich meine Rosen?", false);
        Community.answer(TestApp.account("feedCarl"), roses, "Im Frühjahr, wenn die Forsythien blühen.");
        Community.post(anna, "Was frisst meine Funkien?", true);
        TestApp.signIn("feedBen");

        MainActivity main = Community.open();
        // The menu is fetched once and kept; the checks after leaving the community read this same
        // Menu object, so they see its items swapped in place.
        Menu menu = ((BottomNavigationView) main.findViewById(R.id.main_bottomnav)).getMenu();
        // The community's bottom navigation has three items.
        assertEquals(3, menu.size());
        assertTrue(menu.findItem(R.id.bottom_nav_community_feed).isChecked());
        assertTrue(Community.shows(main, main.getString(R.string.community_tab_posts)));
        assertTrue(Community.shows(main, main.getString(R.string.community_tab_images)));

        // Feed items arrive asynchronously, so the first question is awaited before the whole
        // screen text is read.
        TestApp.idleUntil(() -> Community.shows(main, "Wann schneide ich meine Rosen?"));
        String feed = Community.shown(main);
        assertTrue(feed, feed.contains("Anna Beet " + main.getString(R.string.community_question_type_text_community)));
        assertTrue(feed, feed.contains("Anna Beet " + main.getString(R.string.community_question_type_text_expert)));
        assertTrue(feed, feed.contains("Im Frühjahr, wenn die Forsythien blühen."));
        // Carl's single answer gives the count 1.
        assertTrue(feed, feed.contains("1 Antworten"));
        // newest first; only the expert question's author may add to it
        assertTrue(feed, feed.indexOf("Was frisst meine Funkien?") < feed.indexOf("Wann schneide ich meine Rosen?"));
        List<android.view.View> answerFields = visibleViews(main, R.id.edit_text_community_post_comment);
        assertEquals(1, answerFields.size());

        // through the drawer to the settings and home, the bottom navigation is the main screen's again
        main.findViewById(R.id.nav_my_profile).performClick();
        TestApp.idleUntil(() -> currentScreen(main) instanceof SettingsFragment);
        // The plant-search item belongs to the main screen, so finding it shows the community's
        // items were replaced.
        assertTrue(menu.findItem(R.id.nav_controller_plant_search) != null);
        main.findViewById(R.id.nav_start).performClick();
        TestApp.idleUntil(() -> currentScreen(main) instanceof HomeFragment);
        assertTrue(menu.findItem(R.id.nav_controller_plant_search) != null);
    }

    @Test
    public void theQuestionsShownBeforeStayWhenMyPictureCannotBeHad() {
        // Another account's community question, so the feed has something to keep.
        Community.post(TestApp.account("cachedAnna"), "Wann schneide ich meine Rosen?", false);
        Store.User ben = TestApp.signIn("cachedBen");
        MainActivity main = Community.open();
        TestApp.idleUntil(() -> Community.shows(main, "Wann schneide ich meine Rosen?"));
        tap(main, main.getString(R.string.ask_question_community));
        TestApp.idleUntil(() -> currentScreen(main) instanceof CommunityAskQuestionFragment);
        // the session ends while I'm away from the feed
        StubServer.store().tokens.values().removeIf(u -> u == ben);
        // Going back brings the feed fragment back, and it loads again with the ended session.
        main.onBackPressed();
        TestApp.idleUntil(() -> currentScreen(main) instanceof CommunityMainFragment);
        // Two seconds let any failed load land before checking that the earlier question is still
        // listed.
        TestApp.idle(Duration.ofSeconds(2));
        assertTrue(Community.shows(main, "Wann schneide ich meine Rosen?"));
    }

    @Test
    public void theCommunityLeftBeforeItsAnswersCameLeavesTheAppRunning() {
        TestApp.signIn("hastyBen");
        MainActivity main = startMainActivity();
        // While the store's monitor is held, server work that synchronizes on the same store
        // cannot finish, so the community is opened and left before its answers come.
        synchronized (StubServer.store()) {
            tapHomeButton(main, R.string.evrano_community);
            TestApp.idleUntil(() -> currentScreen(main) instanceof CommunityMainFragment);
            main.onBackPressed();
            // Runs the back navigation inside the lock, so home is already current when the held
            // responses are released.
            main.getSupportFragmentManager().executePendingTransactions();
        }
        // The released responses now reach a fragment that is gone, and the app must still show
        // home.
        TestApp.idle(Duration.ofSeconds(2));
        assertTrue(currentScreen(main) instanceof HomeFragment);
    }
}
