/*
 * Covers saving a plant to the signed-in user's garden through MainActivity's save screens. These
 * are reached from a search result card, from a favourite opened from the home screen, and from
 * the edit entry of a garden plant's menu. Each test seeds the store's user with lists, favourites
 * or garden plants before the app starts, drives the screens by view ids and then checks the
 * user's garden in the store. Waits use TestApp.idleUntil because the results arrive after the
 * clicks. saveScreenLists waits until the wanted fragment class is the current screen, so it must
 * follow the click that opens that screen.
 */
package com.evrano.android.ui.saveToGarden;

import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evrano.android.R;
import com.evrano.android.TestApp;
import com.evrano.android.ui.MainActivity;
import com.evrano.android.ui.myEvrano.MyEvranoOverviewFragment;
import com.evrano.android.ui.myEvrano.MyEvranoTest;
import com.evrano.android.ui.myGarden.EditUserGardenListFragment;
import com.evrano.android.ui.myGarden.MyGardenTest;
import com.evrano.android.ui.myGarden.SinglePlantViewFragment;
import com.evrano.android.ui.plusSubscription.PlusSubscriptionDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import stubserver.MyGardenApi.GardenPlant;
import stubserver.Store;
import stubserver.StubServer;

import static com.evrano.android.Screens.alertMessage;
import static com.evrano.android.Screens.currentScreen;
import static com.evrano.android.Screens.launchMainActivity;
import static com.evrano.android.Screens.plantCard;
import static com.evrano.android.Screens.row;
import static com.evrano.android.Screens.startMainActivity;
import static com.evrano.android.Screens.tapHomeButton;
import static com.evrano.android.Screens.tap;
import static com.evrano.android.Screens.text;
import static com.evrano.android.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Save a plant to my garden, add a plant or edit its counts; the free plan's limit. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class SaveToGardenTest {
    @Before
    public void setUp() {
        TestApp.start();
    }

    /**
     * Adds a named list to the user's garden in the store under a fresh id from the store and
     * returns that id; called before the app starts, so the save screen loads it.
     */
    static int list(Store.User user, String name) {
        int id = StubServer.store().nextId();
        user.garden.lists.put(id, name);
        return id;
    }

    /** The plant search's result card for the name, found by a quick search from the bottom navigation. */
    static RecyclerView searchFor(MainActivity main, String name) {
        main.findViewById(R.id.nav_controller_plant_search).performClick();
        TestApp.settle(main);
        AutoCompleteTextView input = main.findViewById(R.id.autoCompleteTextView_quick_plant_search_input);
        input.setText(name);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = main.findViewById(R.id.recyclerView_quick_plant_search);
        TestApp.idleUntil(() -> plantCard(results, name) != null);
        return results;
    }

    /** The result card of the plant. */
    static android.view.View card(RecyclerView results, String name) {
        android.view.View card = plantCard(results, name);
        // A missing card fails here with the plant's name rather than later on a null view.
        if (card == null) throw new AssertionError("no card of " + name);
        return card;
    }

    /**
     * SaveToGardenEditFragmentNew and SaveToGardenFragmentNew share this list's id, so the awaited
     * fragment class is what tells them apart.
     */
    static RecyclerView saveScreenLists(MainActivity main, Class<?> screen) {
        TestApp.idleUntil(() -> screen.isInstance(currentScreen(main)));
        return main.findViewById(R.id.recyclerView_save_to_garden_list);
    }

    @Test
    public void aPlantFromTheSearchIsSavedToANewListAndItsCountsEdited() {
        Store.User user = TestApp.signIn("newGardener");
        // The seeded list gives the save screen an existing list next to the one made below.
        list(user, "Balkon");
        MainActivity main = startMainActivity();
        RecyclerView results = searchFor(main, "Lavendel");
        card(results, "Lavendel").findViewById(R.id.button_plant_search_save_to_garden).performClick();
        RecyclerView lists = saveScreenLists(main, SaveToGardenEditFragmentNew.class);
        TestApp.idleUntil(() -> texts(lists).contains("Balkon"));

        // a new list, made in the list editor, is there to choose when the save screen comes back
        tap(lists, main.getString(R.string.saveToGarden_addNewList));
        TestApp.idleUntil(() -> currentScreen(main) instanceof EditUserGardenListFragment);
        ((EditText) main.findViewById(R.id.editText_my_garden_list_name)).setText("Kräuterbeet");
        // Adding the list returns to the save screen, which must then show it among the lists.
        main.findViewById(R.id.button_my_garden_list_add).performClick();
        RecyclerView listsAgain = saveScreenLists(main, SaveToGardenEditFragmentNew.class);
        TestApp.idleUntil(() -> texts(listsAgain).contains("Kräuterbeet"));

        row(listsAgain, "Kräuterbeet").findViewById(R.id.checkBox_save_to_garden_list_name).performClick();
        // Two taps on the garden plus and one on the top plus give 2 in the garden, 1 in pots and
        // 0 in the room.
        main.findViewById(R.id.imageView_save_to_garden_plant_type_garden_plus).performClick();
        main.findViewById(R.id.imageView_save_to_garden_plant_type_garden_plus).performClick();
        main.findViewById(R.id.imageView_save_to_garden_plant_type_top_plus).performClick();
        ((EditText) main.findViewById(R.id.editText_save_to_garden_note)).setText("am Zaun");
        main.findViewById(R.id.button_save_to_garden_add).performClick();
        // Lavendel is stored under plant id 1 in the user's garden.
        TestApp.idleUntil(() -> user.gardenPlantIds().contains(1));
        GardenPlant saved = user.garden.plants.get(1);
        // Counts are in the order garden, pot, room; the top counter went to countPot.
        assertEquals(List.of(2, 1, 0), List.of(saved.countGarden, saved.countPot, saved.countRoom));
        assertEquals("am Zaun", saved.notes);
        // Saved list ids are mapped to names, so only Kräuterbeet was chosen, not Balkon.
        assertEquals(Set.of("Kräuterbeet"), Set.copyOf(saved.lists.stream().map(user.garden.lists::get).toList()));
        // The app bar's plant count shows 1 once the save has gone through.
        TestApp.idleUntil(() -> "1".equals(text(main, R.id.plant_count_appbar_main)));
        TestApp.idle(Duration.ofSeconds(1)); // the plant search, back on screen, loads its filters again

        // my garden (bottom navigation), the plant's view, its menu's "edit": the counts come back, a
        // third in the garden is stored
        MainActivity garden = main;
        main.findViewById(R.id.nav_controller_my_garden).performClick();
        TestApp.idleUntil(() -> currentScreen(main) instanceof com.evrano.android.ui.myGarden.MyGardenFragment);
        RecyclerView plants = garden.findViewById(R.id.recycleView_myGarden);
        TestApp.idleUntil(() -> texts(plants).contains("Lavendel"));
        row(plants, "Lavendel").findViewById(R.id.tv_my_garden_plant_name).performClick();
        TestApp.idleUntil(() -> currentScreen(garden) instanceof SinglePlantViewFragment);
        RecyclerView card = garden.findViewById(R.id.recycleView_myGarden_single_plant_view);
        // myGarden_counts formatted with 2, 1 and 0 is the line the plant view shows for the saved
        // counts.
        TestApp.idleUntil(() -> texts(card).contains(garden.getString(R.string.myGarden_counts, 2, 1, 0)));
        MyGardenTest.plantMenu(card, R.id.edit_plant);
        RecyclerView editLists = saveScreenLists(garden, SaveToGardenEditFragmentNew.class);
        assertEquals("Lavendel in meinem Garten speichern", text(garden, R.id.text_view_save_to_garden_header));
        // The edit screen starts from the stored counts, 2 in the garden and 1 at the top.
        TestApp.idleUntil(() -> "2".equals(text(garden, R.id.textView_save_to_garden_plant_type_garden_count)));
        assertEquals("1", text(garden, R.id.textView_save_to_garden_plant_type_top_count));
        TestApp.idleUntil(() -> texts(editLists).contains("Kräuterbeet"));
        garden.findViewById(R.id.imageView_save_to_garden_plant_type_garden_plus).performClick();
        garden.findViewById(R.id.button_save_to_garden_add).performClick();
        // The wait reads the GardenPlant fetched earlier, so the store must update that object in
        // place; one more garden tap brings it from 2 to 3.
        TestApp.idleUntil(() -> saved.countGarden == 3);
        assertEquals(1, saved.countPot);
    }

    @Test
    public void aFavouriteIsSavedToAListAfterTheScreenAsksForOne() {
        Store.User user = TestApp.signIn("potGardener");
        int first = user.garden.lists.keySet().iterator().next(); // a new account's own list
        // Plant 2 goes into favourites list 0; it is shown as Echter Salbei and stored under id 2
        // below.
        user.favourites(0).add(2);
        // The controller is kept so the activity can be paused and resumed later.
        ActivityController<MainActivity> app = launchMainActivity();
        MainActivity main = app.get();
        tapHomeButton(main, R.string.home_myEvrano);
        RecyclerView cards = main.findViewById(R.id.recyclerView_my_evrano);
        // the plants card is filled when all three favourite lists have come
        TestApp.idleUntil(() -> texts(cards).contains("Pflanzen")
                && row(cards, "Pflanzen").findViewById(R.id.image_view_my_evrano_item_image_one).getVisibility() == android.view.View.VISIBLE);
        RecyclerView category = MyEvranoTest.openCard(main, cards, "Pflanzen", com.evrano.android.ui.myEvrano.MyEvranoDetailViewFragment.class);
        TestApp.idleUntil(() -> texts(category).contains("Pflanzensuche Favoriten"));
        RecyclerView favourites = MyEvranoTest.openCard(main, category, "Pflanzensuche Favoriten", MyEvranoOverviewFragment.class);
        TestApp.idleUntil(() -> texts(favourites).contains("Echter Salbei"));
        row(favourites, "Echter Salbei").findViewById(R.id.button_plant_search_save_to_garden).performClick();
        // From a favourite, the save button opens SaveToGardenFragmentNew, not the edit variant.
        RecyclerView lists = saveScreenLists(main, SaveToGardenFragmentNew.class);
        TestApp.idleUntil(() -> texts(lists).contains("Mein Garten"));
        // the app paused and resumed: the screen asks for the lists again and still shows each once
        app.pause().resume();
        TestApp.idle(Duration.ofSeconds(1));
        // A frequency of 1 means the reload after resume replaced the lists rather than adding to
        // them.
        assertEquals(1, Collections.frequency(texts(lists), "Mein Garten"));

        main.findViewById(R.id.checkBox_save_to_garden_plant_type_top).performClick();
        main.findViewById(R.id.imageView_save_to_garden_plant_type_top_plus).performClick();
        main.findViewById(R.id.button_save_to_garden_add).performClick();
        TestApp.idle(Duration.ofMillis(300));
        // With no list ticked an alert asks for one, and nothing is stored.
        assertEquals("Bitte wähle eine Liste aus!", alertMessage());
        assertTrue(user.garden.plants.isEmpty());

        row(lists, "Mein Garten").findViewById(R.id.checkBox_save_to_garden_list_name).performClick();
        main.findViewById(R.id.button_save_to_garden_add).performClick();
        TestApp.idleUntil(() -> main.getString(R.string.plantSearch_saved_to_garden).equals(ShadowToast.getTextOfLatestToast()));
        GardenPlant saved = user.garden.plants.get(2);
        // Ticking the top type and one tap on its plus end at 2 in pots.
        assertEquals(List.of(0, 2, 0), List.of(saved.countGarden, saved.countPot, saved.countRoom));
        // Only the first list's id is kept on the saved plant.
        assertEquals(Set.of(first), saved.lists);
        assertEquals(main.getString(R.string.plantSearch_saved_to_garden), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFreeAccountPastTheLimitIsOfferedPlus() {
        Store.User user = TestApp.signIn("fullGardener");
        // Ten plants, ids 11 through 20, fill the free account's garden before the app starts.
        for (int id = 11; id <= 20; id++) MyGardenTest.plant(user, id, 1, 0);
        list(user, "Beet");
        MainActivity main = startMainActivity();
        RecyclerView results = searchFor(main, "Lavendel");
        card(results, "Lavendel").findViewById(R.id.button_plant_search_save_to_garden).performClick();
        RecyclerView lists = saveScreenLists(main, SaveToGardenEditFragmentNew.class);
        TestApp.idleUntil(() -> texts(lists).contains("Beet"));
        main.findViewById(R.id.imageView_save_to_garden_plant_type_garden_plus).performClick();
        main.findViewById(R.id.button_save_to_garden_add).performClick();
        // Saving an eleventh plant opens PlusSubscriptionDialog under the tag "ModalBottomSheet".
        TestApp.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("ModalBottomSheet") instanceof PlusSubscriptionDialog);
        // The garden still holds the ten seeded plants, and Lavendel, id 1, was not added.
        assertEquals(10, user.garden.plants.size());
        assertTrue(!user.gardenPlantIds().contains(1));
    }
}
