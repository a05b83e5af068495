/*
 * Tests the video list opened from home against the videos in the StubServer store. It covers the
 * type filter, sort order, the letter index, text search, the Plus dialog, favourites and watch
 * history. openVideos checks the current screen and waits until two known titles are listed,
 * because the list fills asynchronously and every test reads rows from it. Titles are read out of
 * the RecyclerView with the Screens helpers texts, column and row. The 4000dp-high screen lets the
 * RecyclerView lay out many rows at once for those helpers to see.
 */
package com.evrano.android.ui.gardenVideo;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrano.android.R;
import com.evrano.android.TestApp;
import com.evrano.android.ui.MainActivity;
import com.evrano.android.ui.plusSubscription.PlusSubscriptionDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Set;

import stubserver.Store;
import stubserver.StubServer;

import static com.evrano.android.Screens.column;
import static com.evrano.android.Screens.currentScreen;
import static com.evrano.android.Screens.find;
import static com.evrano.android.Screens.openFromHome;
import static com.evrano.android.Screens.row;
import static com.evrano.android.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Browse, search and filter the garden videos; watch one, keep it in history and favourites. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class GardenVideoTest {
    /**
     * TestApp.start runs before each test. Only the second test signs a user in.
     */
    @Before
    public void setUp() {
        TestApp.start();
    }

    private static RecyclerView openVideos(MainActivity main) {
        assertTrue(currentScreen(main) instanceof GardenVideoFragment);
        RecyclerView list = main.findViewById(R.id.recycler_view_fragment_general);
        // "Buchsbaum formen" disappears once Plus is unticked and "Tomaten ausgeizen" stays, so
        // this waits for one title of each type.
        TestApp.idleUntil(() -> texts(list).contains("Tomaten ausgeizen") && texts(list).contains("Buchsbaum formen"));
        return list;
    }

    @Test
    public void videosAreListedFilteredAndSearched() {
        MainActivity main = openFromHome(R.string.home_videos);
        RecyclerView list = openVideos(main);
        List<String> all = texts(list);
        assertTrue(all.toString(), all.containsAll(List.of("Lavendel richtig schneiden", "Rosen im Herbst pflegen", "Pfingstrosen teilen")));

        // both types are ticked for all videos; unticking Plus leaves the free ones
        list.findViewById(R.id.imageView_video_header_filter_expandIcon).performClick();
        TestApp.idle(Duration.ofMillis(100));
        // A nonzero height shows the filter row really expanded rather than only being set
        // visible.
        assertTrue(list.findViewById(R.id.radioButton_video_header_filter_todoVideo).getHeight() > 0);
        list.findViewById(R.id.radioButton_video_header_filter_todoVideo).performClick();
        TestApp.idleUntil(() -> !texts(list).contains("Buchsbaum formen") && texts(list).contains("Tomaten ausgeizen"));
        assertTrue(texts(list).contains(main.getString(R.string.video_filter_free)));
        assertFalse(texts(list).contains("Pfingstrosen teilen"));

        // oldest first: each free video once; all letters fit in the window
        list.findViewById(R.id.imageView_search_result_sort_expandIcon).performClick();
        list.findViewById(R.id.radioButton_search_result_sort_oldest).performClick();
        // After at least eight names show, one more second of idling lets any late page arrive.
        // The exact eight-item list then rules out extra, repeated or misordered rows.
        TestApp.idleUntil(() -> column(list, R.id.textView_video_name).size() >= 8);
        TestApp.idle(Duration.ofMillis(1000));
        assertEquals(List.of("Kräuterspirale bauen", "Kompost richtig anlegen", "Hochbeet anlegen", "Blumenzwiebeln pflanzen",
                "Rosen im Herbst pflegen", "Lavendel richtig schneiden", "Rasen vertikutieren", "Tomaten ausgeizen"),
                column(list, R.id.textView_video_name));
        // "Z" is the last letter of the index. Its right edge in window coordinates must not pass
        // the list's width.
        View z = find(list, "Z");
        int[] at = new int[2];
        z.getLocationInWindow(at);
        assertTrue(at[0] + z.getWidth() <= list.getWidth());

        // a letter tapped before the previous letter's videos came shows only its own videos
        find(list, "K").performClick();
        find(list, "R").performClick();
        TestApp.idleUntil(() -> column(list, R.id.textView_video_name).contains("Rasen vertikutieren"));
        // The extra second lets any late "K" reply land before the set is checked, so mixed-in K
        // videos would show up.
        TestApp.idle(Duration.ofMillis(1000));
        assertEquals(Set.of("Rosen im Herbst pflegen", "Rasen vertikutieren"), Set.copyOf(column(list, R.id.textView_video_name)));

        // from an empty list, a type or letter change loads its first page: no free video begins with "P" or "Y"
        find(list, "P").performClick();
        TestApp.idleUntil(() -> main.findViewById(R.id.textview_gardenVideo_noVideos).getVisibility() == View.VISIBLE);
        // Ticking the type again from the empty list loads a first page of all videos for "P":
        // just "Pfingstrosen teilen", with the header back on the all label.
        list.findViewById(R.id.radioButton_video_header_filter_todoVideo).performClick();
        TestApp.idleUntil(() -> column(list, R.id.textView_video_name).equals(List.of("Pfingstrosen teilen")));
        assertTrue(texts(list).contains(main.getString(R.string.video_filter_all)));
        // The first "Y" tap empties the list. The second tap on the same letter lifts the letter
        // filter, which brings back videos such as "Buchsbaum formen" that start with another
        // letter.
        find(list, "Y").performClick();
        TestApp.idleUntil(() -> column(list, R.id.textView_video_name).isEmpty());
        find(list, "Y").performClick();
        TestApp.idleUntil(() -> column(list, R.id.textView_video_name).contains("Buchsbaum formen"));

        // Search runs on the IME search action, not on each keystroke. "xyzzy" matches nothing, so
        // the no-videos text shows.
        AutoCompleteTextView search = list.findViewById(R.id.auto_complete_text_view_global_search_input);
        search.setText("xyzzy");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestApp.idleUntil(() -> main.findViewById(R.id.textview_gardenVideo_noVideos).getVisibility() == View.VISIBLE);
        // "rosen" is matched without regard to case and inside words, so it finds both "Rosen im
        // Herbst pflegen" and "Pfingstrosen teilen".
        search.setText("rosen");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestApp.idleUntil(() -> column(list, R.id.textView_video_name).contains("Rosen im Herbst pflegen"));
        TestApp.idle(Duration.ofMillis(1000));
        assertEquals(Set.of("Rosen im Herbst pflegen", "Pfingstrosen teilen"), Set.copyOf(column(list, R.id.textView_video_name)));
        // The size check next to the set check proves neither title is listed twice, and the
        // no-videos text is hidden again.
        assertEquals(2, column(list, R.id.textView_video_name).size());
        assertEquals(View.GONE, main.findViewById(R.id.textview_gardenVideo_noVideos).getVisibility());
    }

    /**
     * For a signed-in user, a Plus video opens the PlusSubscriptionDialog over the list. A free
     * video is favourited and another is played, and each of those two actions writes its video id
     * into the store's media maps under the user's id.
     */
    @Test
    public void aFreeVideoPlaysAndIsRememberedAPlusVideoAsksForPlus() {
        Store.User user = TestApp.signIn("videoWatcher");
        MainActivity main = openFromHome(R.string.home_videos);
        RecyclerView list = openVideos(main);

        row(list, "Buchsbaum formen").findViewById(R.id.youtube_player_imageView).performClick();
        TestApp.idle(java.time.Duration.ofMillis(300));
        // The dialog is found by the tag "ModalBottomSheet" in the activity's fragment manager,
        // while the list screen stays current beneath it.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("ModalBottomSheet") instanceof PlusSubscriptionDialog);
        assertTrue(currentScreen(main) instanceof GardenVideoFragment);
        ((PlusSubscriptionDialog) main.getSupportFragmentManager().findFragmentByTag("ModalBottomSheet")).dismiss();

        row(list, "Hochbeet anlegen").findViewById(R.id.favourite_icon).performClick();
        TestApp.idleUntil(() -> main.getString(R.string.my_evrano_added_as_favourite).equals(ShadowToast.getTextOfLatestToast()));
        // 3 is the id the store holds for "Hochbeet anlegen", the only favourite this user has.
        assertEquals(List.of(3), List.copyOf(StubServer.store().media.favouriteVideos.get(user.id)));

        row(list, "Tomaten ausgeizen").findViewById(R.id.youtube_player_imageView).performClick();
        TestApp.idleUntil(() -> currentScreen(main) instanceof PlayVideoFragment);
        TestApp.idleUntil(() -> StubServer.store().media.watchedVideos.containsKey(user.id));
        // The watch history gets 2, the id of "Tomaten ausgeizen", once PlayVideoFragment is open.
        assertEquals(List.of(2), List.copyOf(StubServer.store().media.watchedVideos.get(user.id)));
        // PlayVideoFragment gets the video's embed address in its "video_url" argument.
        assertEquals("https://www.youtube.com/embed/evTom00002", currentScreen(main).requireArguments().getString("video_url"));
    }
}
