/*
 * Robolectric tests of the community's two search fields. The first seeds an album, a presentation
 * and two questions. It filters the question feed by a word, both as typed and through the
 * keyboard's search action, then finds a gardener by part of her name on the image tab and opens
 * her shared photos. The second seeds sixteen questions, fifteen of which match, and checks that
 * the word search pages its results as the list is scrolled. The third ends the session while a
 * search is under way, leaves the community and expects the home screen.
 */
package com.evrano.android.ui.gardenCommunity;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.evrano.android.R;
import com.evrano.android.TestApp;
import com.evrano.android.ui.HomeFragment;
import com.evrano.android.ui.MainActivity;
import com.evrano.android.ui.gardenCommunity.recyclerItem.ImageCardItem;
import com.xwray.groupie.GroupAdapter;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.Store;
import stubserver.StubServer;

import java.time.Duration;

import static com.evrano.android.Screens.currentScreen;
import static com.evrano.android.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Searching the questions by a word and the gardeners by name. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h780dp")
public class SearchTest {
    @After
    public void tearDown() {
        Community.close();
    }

    @Test
    public void findsQuestionsByAWordAndGardenersByName() throws Exception {
        Store.User anna = TestApp.account("searchAnna");
        // The boolean picks an album (false) or a presentation (true), as in the diary tests. Anna
        // shares one photo in each, which the image detail screen later counts as two cards.
        TestApp.gallery(anna, false, "Teich", TestApp.photo(anna, "Seerose"));
        TestApp.gallery(anna, true, "Sommer", TestApp.photo(anna, "Mohn"));
        Community.post(anna, "Schnecken fressen meinen Salat", false);
        Community.post(TestApp.account("searchCarl"), "Wann pflanze ich Tulpenzwiebeln?", false);
        // Ben is the signed-in user and has Anna among his contacts. Anna and Carl only own
        // content; Ben is the one searching.
        TestApp.signIn("searchBen").contacts.add(anna.id);
        MainActivity main = Community.open();
        // Waiting for Carl's question first proves the feed has loaded. Without it, the absence
        // check after typing could pass on a still-empty feed.
        TestApp.idleUntil(() -> Community.shows(main, "Wann pflanze ich Tulpenzwiebeln?"));

        EditText questionSearch = Community.tab(main, CommunityGardenFragment.class).findViewById(R.id.auto_complete_edit_text_search);
        Community.type(questionSearch, "schnecken");
        // Lowercase "schnecken" hides Carl's question while Anna's capitalised "Schnecken …"
        // stays, so the word match must ignore case.
        TestApp.idleUntil(() -> !Community.shows(main, "Wann pflanze ich Tulpenzwiebeln?"));
        assertTrue(Community.shows(main, "Schnecken fressen meinen Salat"));
        // the keyboard's search key searches for the word in the field as well
        questionSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A short idle lets the answer to the IME search arrive. The checks below then see the
        // list as that search left it, not the one from typing.
        TestApp.idle(Duration.ofMillis(300));
        TestApp.idleUntil(() -> Community.shows(main, "Schnecken fressen meinen Salat"));
        // Community.shown(main) only supplies the failure message; the assertion is that Carl's
        // question stays hidden.
        assertFalse(Community.shown(main), Community.shows(main, "Wann pflanze ich Tulpenzwiebeln?"));

        // the image tab looks for gardeners: the name finds her, a tap shows her shared photos
        tap(main, main.getString(R.string.community_tab_images));
        android.view.View images = Community.tab(main, CommunityImagesFragment.class);
        TestApp.idleUntil(() -> images.findViewById(R.id.auto_complete_edit_text_search) != null);
        // "searchan" is a prefix of "searchAnna" only when case is ignored, and neither
        // "searchBen" nor "searchCarl" starts with it. That is why exactly one match is expected
        // below.
        Community.type(images.findViewById(R.id.auto_complete_edit_text_search), "searchan");
        TestApp.idleUntil(() -> images.findViewById(R.id.lv_name_listview).isShown());
        ListView users = images.findViewById(R.id.lv_name_listview);
        assertEquals(1, users.getAdapter().getCount());
        // the search is over: the spinner is gone and stays gone
        TestApp.idle(Duration.ofSeconds(1));
        // Checked after a full second of idling, so a spinner switched back on by a late callback
        // would still be caught.
        assertFalse("the spinner still turns", images.findViewById(R.id.progressbar_fragment_community).isShown());
        // performItemClick with a null view and position 0 fires the list's item-click handling
        // for the single gardener found.
        users.performItemClick(null, 0, 0);
        TestApp.idleUntil(() -> currentScreen(main) instanceof CommunityImageDetailViewFragment);
        TestApp.idleUntil(() -> Community.shows(main, "searchAnna"));
        // Carl's name must not appear on Anna's detail screen, so only the chosen gardener's
        // content is shown.
        assertFalse(Community.shows(main, "searchCarl"));
        // both of her shared photos, the album's and the presentation's
        GroupAdapter<?> cards = (GroupAdapter<?>) ((RecyclerView) main.findViewById(R.id.recycler_view_fragment_community_image_feed)).getAdapter();
        int shown = 0;
        // Only ImageCardItem entries are counted, so any other item types in the same GroupAdapter
        // do not affect the total of two.
        for (int i = 0; i < cards.getItemCount(); i++) if (cards.getItem(i) instanceof ImageCardItem) shown++;
        assertEquals(2, shown);
    }

    @Test
    public void theQuestionsFoundByAWordPageOnScrolling() {
        Store.User anna = TestApp.account("pagingAnna");
        // Fifteen posts contain "Schnecke" and one below does not. The match count (15) is larger
        // than one page of results, so paging can be observed.
        for (int i = 1; i <= 15; i++) Community.post(anna, "Schnecke Nummer " + i, false);
        Community.post(anna, "Wann pflanze ich Tulpenzwiebeln?", false);
        TestApp.signIn("pagingBen");
        MainActivity main = Community.open();
        android.view.View feed = Community.tab(main, CommunityGardenFragment.class);
        EditText questionSearch = feed.findViewById(R.id.auto_complete_edit_text_search);
        questionSearch.setText("schnecke");
        questionSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waits until the non-matching question is gone and a match is shown, meaning the search
        // result has replaced the unfiltered feed.
        TestApp.idleUntil(() -> !Community.shows(main, "Wann pflanze ich Tulpenzwiebeln?") && Community.shows(main, "Schnecke Nummer 15"));
        RecyclerView list = feed.findViewById(R.id.recycler_view_fragment_community);
        // the search field, the question buttons and the divider, then the first ten questions found
        TestApp.idleUntil(() -> list.getAdapter().getItemCount() == 3 + 10);
        // A scroll far past the end asks for the next page. Only five matches remain, giving 3 +
        // 15 = 18 items.
        list.scrollBy(0, 100_000);
        TestApp.idleUntil(() -> list.getAdapter().getItemCount() == 3 + 15);
        list.scrollBy(0, 100_000);
        // A second scroll with nothing left to load; after a second the count is still 18, so no
        // duplicate or empty page was appended.
        TestApp.idle(Duration.ofSeconds(1));
        assertEquals(18, list.getAdapter().getItemCount());
    }

    @Test
    public void aSearchRefusedAfterTheCommunityWasLeftLeavesTheAppRunning() {
        Store.User ben = TestApp.signIn("leavingBen");
        MainActivity main = Community.open();
        EditText questionSearch = Community.tab(main, CommunityGardenFragment.class).findViewById(R.id.auto_complete_edit_text_search);
        // the session ends, and the search is refused only after the community was left
        synchronized (StubServer.store()) {
            // Removing every token that maps to Ben ends his session on the server, so the search
            // below is refused.
            StubServer.store().tokens.values().removeIf(u -> u == ben);
            questionSearch.setText("rosen");
            questionSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            main.onBackPressed();
            // Executing pending fragment transactions inside the block makes the community
            // fragment go away before the lock is released.
            main.getSupportFragmentManager().executePendingTransactions();
        }
        TestApp.idle(Duration.ofSeconds(2));
        // After two seconds of idling the refused search has been answered, and the app is still
        // on the home screen instead of failing or navigating.
        assertTrue(currentScreen(main) instanceof HomeFragment);
    }
}
