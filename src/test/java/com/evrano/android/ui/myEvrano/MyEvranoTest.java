/*
 * Tests the "my lists" screens: the cards per category, a category's detail screen and the full
 * list that pages as it scrolls. Favourites, viewed plants and favourite videos are written
 * directly into the StubServer store before the screen opens. openCard taps a card and waits for
 * the expected fragment class, then returns the view with id recyclerView_my_evrano, which
 * openMyLists also returns. thumbnails counts the visible image slots on a card, from zero to
 * three, and is the main way these tests judge how many items a card holds.
 */
package com.evrano.android.ui.myEvrano;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evrano.android.R;
import com.evrano.android.TestApp;
import com.evrano.android.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.List;

import stubserver.Store;
import stubserver.StubServer;

import static com.evrano.android.Screens.currentScreen;
import static com.evrano.android.Screens.openFromHome;
import static com.evrano.android.Screens.row;
import static com.evrano.android.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** My lists, one category, a full list with endless scrolling, a favourite scanned plant as a card. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class MyEvranoTest {
    @Before
    public void setUp() {
        TestApp.start();
    }

    /**
     * This asserts rather than waits, so openFromHome must already show MyEvranoFragment.
     */
    static RecyclerView openMyLists(MainActivity main) {
        assertTrue(currentScreen(main) instanceof MyEvranoFragment);
        return main.findViewById(R.id.recyclerView_my_evrano);
    }

    /** Taps the card of this title in a list of my lists; the list of the screen of that class it opens. */
    public static RecyclerView openCard(MainActivity main, RecyclerView cards, String title, Class<?> screen) {
        // row finds the card by its title text, and the click goes to the inner card view.
        row(cards, title).findViewById(R.id.card_view_my_evrano_item).performClick();
        TestApp.idleUntil(() -> screen.isInstance(currentScreen(main)));
        return main.findViewById(R.id.recyclerView_my_evrano);
    }

    /** The thumbnails a card of my lists shows. */
    static int thumbnails(View card) {
        // n counts only the three fixed image slots, so it stays between 0 and 3.
        int n = 0;
        for (int id : new int[]{R.id.image_view_my_evrano_item_image_one, R.id.image_view_my_evrano_item_image_two, R.id.image_view_my_evrano_item_image_three}) {
            if (card.findViewById(id).getVisibility() == View.VISIBLE) n++;
        }
        return n;
    }

    /**
     * Worked through: one favourite each in lists 2 and 0 gives the "Pflanzen" card two
     * thumbnails, and three viewed plants give "Pflanzensuche" three. The one favourite video
     * gives "Videos" one, while "News" has nothing and shows the no-item text.
     */
    @Test
    public void myListsShowTheFavouritesAndRecentlyViewedThePlantsServerHolds() {
        Store.User user = TestApp.signIn("listKeeper");
        user.favourites(2).add(1);
        user.favourites(0).add(3);
        // Each view is dated id minutes ago, so plant 5 is the most recent.
        for (int id : new int[]{5, 6, 7}) user.viewed.add(new Store.View(id, LocalDateTime.now().minusMinutes(id)));
        // The user may have no favourite-video set yet, so computeIfAbsent creates an
        // insertion-ordered one before adding video 2.
        StubServer.store().media.favouriteVideos.computeIfAbsent(user.id, k -> new java.util.LinkedHashSet<>()).add(2);
        MainActivity main = openFromHome(R.string.home_myEvrano);
        RecyclerView cards = openMyLists(main);
        // The cards fill independently, so all four conditions share one wait.
        TestApp.idleUntil(() -> thumbnails(row(cards, "Pflanzen")) == 2 && thumbnails(row(cards, "Pflanzensuche")) == 3
                && thumbnails(row(cards, "Videos")) == 1 && texts(row(cards, "News")).contains(main.getString(R.string.myEvrano_noItem)));
        assertEquals(0, thumbnails(row(cards, "Pflanzen Scans")));
    }

    @Test
    public void myListsOfAGuestShowNoPlants() {
        MainActivity main = openFromHome(R.string.home_myEvrano);
        RecyclerView cards = openMyLists(main);
        // the server keeps no lists for a guest and refuses each of them
        TestApp.idleUntil(() -> texts(row(cards, "Pflanzen")).contains(main.getString(R.string.myEvrano_noItem)));
        // The progress bar is hidden even though every list request was refused.
        assertEquals(View.GONE, main.findViewById(R.id.progressBar_my_evrano).getVisibility());
    }

    @Test
    @Config(qualifiers = "w400dp-h700dp")
    public void aCategoryOpensAndItsFullListPagesOnScrolling() {
        Store.User user = TestApp.signIn("listScroller");
        for (int id = 1; id <= 25; id++) user.favourites(2).add(id);
        MainActivity main = openFromHome(R.string.home_myEvrano);
        RecyclerView cards = openMyLists(main);
        TestApp.idleUntil(() -> thumbnails(row(cards, "Pflanzen")) == 3);

        RecyclerView category = openCard(main, cards, "Pflanzen", MyEvranoDetailViewFragment.class);
        TestApp.idleUntil(() -> texts(category).contains("Mein Garten Favoriten"));
        assertEquals(3, thumbnails(row(category, "Mein Garten Favoriten")));
        assertTrue(texts(row(category, "Pflanzensuche Favoriten")).contains(main.getString(R.string.myEvrano_noItem)));

        RecyclerView list = openCard(main, category, "Mein Garten Favoriten", MyEvranoOverviewFragment.class);
        // the header, the six plants my lists already hold and the next page (skip 6, take 10), which
        // the list asks for as soon as its end is in reach
        TestApp.idleUntil(() -> list.getAdapter().getItemCount() == 1 + 16);
        TestApp.idle(Duration.ofMillis(500));
        // After half a second the count is still 17, so no further page is asked for without
        // scrolling.
        assertEquals(17, list.getAdapter().getItemCount());
        list.scrollBy(0, 100_000);
        // Scrolling to the end brings the count to 26: one header plus all 25 favourites.
        TestApp.idleUntil(() -> list.getAdapter().getItemCount() == 1 + 25);
        list.scrollBy(0, 100_000);
        // Plant 1, "Lavendel", went into the list first.
        TestApp.idleUntil(() -> texts(list).contains("Lavendel")); // the oldest favourite, last
    }

    @Test
    @Config(qualifiers = "w400dp-h700dp")
    public void thePlantsViewedInThePlantSearchPageOnScrolling() {
        Store.User user = TestApp.signIn("viewedScroller");
        // Plant id n is dated n minutes ago, so plant 1 is the most recent and plant 25 the
        // oldest.
        for (int id = 1; id <= 25; id++) user.viewed.add(new Store.View(id, LocalDateTime.now().minusMinutes(id)));
        MainActivity main = openFromHome(R.string.home_myEvrano);
        RecyclerView cards = openMyLists(main);
        TestApp.idleUntil(() -> thumbnails(row(cards, "Pflanzensuche")) == 3);
        RecyclerView category = openCard(main, cards, "Pflanzensuche", MyEvranoDetailViewFragment.class);
        TestApp.idleUntil(() -> texts(category).contains("Zuletzt besucht"));
        RecyclerView list = openCard(main, category, "Zuletzt besucht", MyEvranoOverviewFragment.class);
        // the header, the six plants my lists already hold and the next page
        TestApp.idleUntil(() -> list.getAdapter().getItemCount() == 1 + 16);
        list.scrollBy(0, 100_000);
        TestApp.idleUntil(() -> list.getAdapter().getItemCount() == 1 + 25);
        // The progress bar is hidden again after the last page.
        assertEquals(View.GONE, main.findViewById(R.id.progressBar_my_evrano).getVisibility());
    }

    @Test
    public void aFavouriteScannedPlantOpensAsACard() {
        Store.User user = TestApp.signIn("scanFan");
        user.favourites(1).add(4);
        MainActivity main = openFromHome(R.string.home_myEvrano);
        RecyclerView cards = openMyLists(main);
        TestApp.idleUntil(() -> thumbnails(row(cards, "Pflanzen")) == 1);
        RecyclerView category = openCard(main, cards, "Pflanzen", MyEvranoDetailViewFragment.class);
        TestApp.idleUntil(() -> texts(category).contains("Pflanzen Scans Favoriten"));
        RecyclerView grid = openCard(main, category, "Pflanzen Scans Favoriten", MyEvranoOverviewFragment.class);
        TestApp.idleUntil(() -> texts(grid).contains("Basilikum"));

        row(grid, "Basilikum").findViewById(R.id.image).performClick();
        TestApp.idleUntil(() -> currentScreen(main) instanceof GardenPlantViewFragment);
        RecyclerView card = main.findViewById(R.id.recycleView_myGarden_single_plant_view);
        // A fixed idle lets the card bind before its name field is read.
        TestApp.idle(Duration.ofMillis(300));
        assertEquals("Basilikum", ((android.widget.TextView) card.findViewById(R.id.tv_plant_search_plant_name)).getText().toString());
        assertFalse(texts(card).isEmpty());
        assertEquals(List.of(4), List.copyOf(user.favourites(1)));
    }
}
