/*
 * Drives the news screen end to end under Robolectric against the stub server. A signed-in user
 * opens news from home, pages forward and back with the screen's buttons, opens an article and
 * checks the server's read set, then taps a video post's play button. List contents arrive
 * asynchronously, so each step first waits with TestApp.idleUntil on visible row texts or on
 * server state, and only then asserts. The single test depends on its order: the back button only
 * appears after paging forward, and the read set is checked before paging back.
 */
package com.evrano.android.ui.news;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evrano.android.R;
import com.evrano.android.TestApp;
import com.evrano.android.ui.MainActivity;
import com.evrano.android.ui.gardenVideo.PlayVideoFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import stubserver.Store;
import stubserver.StubServer;

import static com.evrano.android.Screens.currentScreen;
import static com.evrano.android.Screens.openFromHome;
import static com.evrano.android.Screens.row;
import static com.evrano.android.Screens.texts;
import static com.evrano.android.Screens.visibleViews;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The garden news and Instagram posts, page by page; reading one is remembered; a video post plays its video. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class NewsTest {
    @Before
    public void setUp() {
        // Every test starts by calling TestApp.start(); signing in and opening screens only happen
        // after it.
        TestApp.start();
    }

    @Test
    public void newsPageByPageAndAReadArticleIsRemembered() {
        Store.User user = TestApp.signIn("newsReader");
        MainActivity main = openFromHome(R.string.home_news);
        assertTrue(currentScreen(main) instanceof NewsFragment);
        RecyclerView list = main.findViewById(R.id.recyclerView_news);
        // The first title shows that page one has loaded. The second page's title must be absent,
        // so the list holds one page at a time, and the back button stays hidden on page one.
        TestApp.idleUntil(() -> texts(list).contains("Die Gartenschau öffnet ihre Tore"));
        assertFalse(texts(list).contains("Lavendel ist die Pflanze des Jahres"));
        assertEquals(View.GONE, main.findViewById(R.id.button_news_back).getVisibility());

        main.findViewById(R.id.button_news_next).performClick();
        TestApp.idleUntil(() -> texts(list).contains("Lavendel ist die Pflanze des Jahres"));
        assertFalse(texts(list).contains("Die Gartenschau öffnet ihre Tore"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.button_news_back).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.button_news_backInsta).getVisibility());

        row(list, "Lavendel ist die Pflanze des Jahres").performClick();
        // getOrDefault with an empty set lets this condition be polled before the server has any
        // read entry for the user, instead of failing on a null map value.
        TestApp.idleUntil(() -> StubServer.store().media.readNews.getOrDefault(user.id, new java.util.LinkedHashSet<>()).contains("n3"));
        // Exactly one id, n3, is in the set, so opening the article marked that one and nothing
        // else as read.
        assertEquals(List.of("n3"), List.copyOf(StubServer.store().media.readNews.get(user.id)));

        main.findViewById(R.id.button_news_back).performClick();
        // The wait also needs both post images to be visible, so the play buttons are counted only
        // after the posts are laid out.
        TestApp.idleUntil(() -> texts(list).contains("Die Gartenschau öffnet ihre Tore") && visibleViews(list, R.id.image).size() == 2);

        // the second page of posts: one video post, one image post; only the video post has a play button
        List<View> playButtons = visibleViews(list, R.id.image_view_play_button);
        assertEquals(1, playButtons.size());
        playButtons.get(0).performClick();
        TestApp.idleUntil(() -> currentScreen(main) instanceof PlayVideoFragment);
        // The video address reaches the player as the video_url argument, and only its ending is
        // compared.
        assertTrue(currentScreen(main).requireArguments().getString("video_url").endsWith("insta/video-tulpen.mp4"));
    }
}
