/*
 * Drives MainActivity's plant search under Robolectric and checks what it shows against the
 * catalogue read straight from stubserver's store. Each test starts the app in setUp, reaches the
 * search through openSearch or a deep link, and acts on views by their ids. It then waits with
 * TestApp.idleUntil until the hit counter or the result list reaches the expected state. Most
 * expected names and counts come from catalogue, which filters the store's plants with the same
 * rules as the filters set on screen, so the assertions follow the data file. Helpers such as
 * inList, chips and resultNames read only the views currently attached, so they must be called
 * after the screen has settled.
 */
package com.evrano.android.ui.plantSearch;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrano.android.R;
import com.evrano.android.TestApp;
import com.evrano.android.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static com.evrano.android.Screens.column;
import static com.evrano.android.Screens.find;
import static com.evrano.android.Screens.tap;
import static com.evrano.android.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Plant search from the main screen's bottom navigation, against the stand-in's catalogue. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class PlantSearchTest {
    @Before
    public void setUp() {
        // Each test begins from this start; sharedSearchLinkRestoresItsFilters calls it again and
        // uses its return value as the base its link path is appended to.
        TestApp.start();
    }

    /**
     * Builds and sets up MainActivity and lets one second of work run. It then taps the plant
     * search in the bottom navigation and returns only once the hit counter ends in "Treffer",
     * that is, once a count has been shown.
     */
    static MainActivity openSearch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestApp.idle(Duration.ofSeconds(1));
        main.findViewById(R.id.nav_controller_plant_search).performClick();
        TestApp.settle(main);
        TestApp.idleUntil(() -> hits(main).endsWith("Treffer"));
        return main;
    }

    /**
     * Reads the quick search's counter, such as "40 Treffer"; the expert tab has its own counter,
     * which expertSearchByGroupAndFamily reads directly.
     */
    static String hits(MainActivity main) {
        return ((TextView) main.findViewById(R.id.textView_quick_plant_search_hit)).getText().toString();
    }

    static RecyclerView quickList(MainActivity main) {
        return main.findViewById(R.id.recyclerView_quick_plant_search);
    }

    /** The German names on the result cards of the list. */
    static List<String> resultNames(RecyclerView list) {
        return column(list, R.id.tv_plant_search_plant_name);
    }

    /** Opens a filter group of the list by a tap on its header. */
    static void openGroup(MainActivity main, RecyclerView list, String title) {
        tap(list, title);
        TestApp.settle(main);
    }

    /**
     * Returns the first shown view with the id among the rows the list has bound, so the group
     * holding it must be opened and settled first. The cast to T is unchecked, so a wrong view
     * type fails at the caller. If no bound row holds the id, the AssertionError names its
     * resource entry.
     */
    static <T extends View> T inList(RecyclerView list, int id) {
        for (int i = 0; i < list.getChildCount(); i++) {
            T view = list.getChildAt(i).findViewById(id);
            if (view != null && view.isShown()) return view;
        }
        throw new AssertionError("not in the list: " + list.getResources().getResourceEntryName(id));
    }

    static List<String> chips(MainActivity main) {
        List<String> chips = new ArrayList<>();
        ViewGroup group = main.findViewById(R.id.chipGroup_quick_plant_search);
        // Each child of the chip group is read as a TextView, in the group's child order.
        for (int i = 0; i < group.getChildCount(); i++) chips.add(((TextView) group.getChildAt(i)).getText().toString());
        return chips;
    }

    /** Names of the catalogue's plants that pass the test, as the stand-in's data file gives them. */
    static List<String> catalogue(java.util.function.Predicate<stubserver.PlantCatalog.Plant> test) {
        List<String> names = new ArrayList<>();
        // Plants are read from the store directly, not through the app, so the expected values
        // follow its data.
        for (stubserver.PlantCatalog.Plant p : stubserver.StubServer.store().plants.plants.values()) if (test.test(p)) names.add(p.nameGerman);
        // German collation gives the order the result cards are compared in, so the app must list
        // them in the same order.
        names.sort(java.text.Collator.getInstance(java.util.Locale.GERMAN));
        return names;
    }

    @Test
    public void quickSearchByName() {
        MainActivity main = openSearch();
        assertEquals("40 Treffer", hits(main));

        AutoCompleteTextView input = main.findViewById(R.id.autoCompleteTextView_quick_plant_search_input);
        input.requestFocus();
        input.setText("rose");
        ListView suggestions = main.findViewById(R.id.listView_quick_plant_search_plant_name);
        // Typing only fills the suggestion list; this waits until at least one suggestion has
        // arrived, then reads all of them.
        TestApp.idleUntil(() -> suggestions.getAdapter().getCount() > 0);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < suggestions.getAdapter().getCount(); i++) names.add((String) suggestions.getAdapter().getItem(i));
        // The suggestions match "rose" in any case and inside a word, as "Edel-Pfingstrose" shows.
        assertEquals(List.of("Edel-Pfingstrose", "Hunds-Rose", "Kartoffel-Rose"), names);

        // The search itself starts only with this editor action, not with the typing above.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestApp.idleUntil(() -> resultNames(quickList(main)).size() == 4);
        TestApp.settle(main);
        // the catalogue also finds a synonym: Alpenrose
        assertEquals(List.of("Catawba-Rhododendron", "Edel-Pfingstrose", "Hunds-Rose", "Kartoffel-Rose"), resultNames(quickList(main)));
        assertEquals("4 Treffer", hits(main));
    }

    @Test
    public void quickSearchWithFilters() {
        MainActivity main = openSearch();
        RecyclerView list = quickList(main);
        // frost hardiness step 9: hardy to -23 °C (tags 287, 286 and 433 of the data file)
        openGroup(main, list, main.getString(R.string.plantSearch_frostHardness));
        ((android.widget.SeekBar) inList(list, R.id.seekBar_plant_search_frost_hard)).setProgress(9);
        // Step 9 matches a plant holding any of the three tags. Each later rule is built on this
        // one with and(), so every wait checks all the filters set so far, not only the last.
        java.util.function.Predicate<stubserver.PlantCatalog.Plant> frost = p -> p.tags.contains(287) || p.tags.contains(286) || p.tags.contains(433);
        // The catalogue count is recomputed on each poll, and the wait ends only when the screen's
        // count equals it.
        TestApp.idleUntil(() -> hits(main).equals(catalogue(frost).size() + " Treffer"));

        // flower colour green (tag 57)
        openGroup(main, list, main.getString(R.string.plantSearch_color));
        // Options are tapped by their visible label.
        tap(list, "grün");
        java.util.function.Predicate<stubserver.PlantCatalog.Plant> green = frost.and(p -> p.tags.contains(57));
        TestApp.idleUntil(() -> hits(main).equals(catalogue(green).size() + " Treffer"));

        // growth height 100 to 300 cm
        openGroup(main, list, main.getString(R.string.plantSearch_growthHeight));
        ((com.google.android.material.slider.RangeSlider) inList(list, R.id.rangeSlider_plant_search)).setValues(100f, 300f);
        // Ranges overlap when they meet at all. For example, a plant of 50 to 120 cm passes
        // because 50 <= 300 and 120 >= 100, while one of 320 to 400 fails on 320 <= 300.
        java.util.function.Predicate<stubserver.PlantCatalog.Plant> all = green.and(p -> p.heightMin <= 300 && p.heightMax >= 100);
        List<String> expected = catalogue(all);
        TestApp.idleUntil(() -> hits(main).equals(expected.size() + " Treffer"));
        // Guards that the filters bind: the result is not empty and, since size < green + 1 means
        // size <= green, is no larger than the set before the height was added.
        assertTrue(expected.size() > 0 && expected.size() < catalogue(green).size() + 1);

        // A tap on the hit card shows the result cards, whose names must equal the catalogue's in
        // German order.
        main.findViewById(R.id.cardView_quick_plant_search_hit).performClick();
        TestApp.idleUntil(() -> resultNames(list).size() == expected.size());
        assertEquals(expected, resultNames(list));

        // the chips name the filters; removing the colour widens the result again
        main.findViewById(R.id.cardview_quick_plant_search_filter_section).performClick();
        // The filter section card shows the chip row; the test waits for a chip before reading all
        // of them.
        TestApp.idleUntil(() -> chips(main).contains("grün"));
        assertTrue(chips(main).toString(), chips(main).containsAll(List.of("Frosthärte bis -23 °C", "grün", "100 - 300")));
        ViewGroup chipGroup = main.findViewById(R.id.chipGroup_quick_plant_search);
        ((com.google.android.material.chip.Chip) find(chipGroup, "grün")).performCloseIconClick();
        // Without the colour only frost and height remain, and the result must grow, which also
        // shows that green was narrowing it.
        List<String> wider = catalogue(frost.and(p -> p.heightMin <= 300 && p.heightMax >= 100));
        TestApp.idleUntil(() -> hits(main).equals(wider.size() + " Treffer"));
        assertTrue(wider.size() > expected.size());

        // so does removing the frost hardiness, then the height
        ((com.google.android.material.chip.Chip) find(chipGroup, "Frosthärte bis -23 °C")).performCloseIconClick();
        // With frost gone only the height filter remains.
        List<String> tall = catalogue(p -> p.heightMin <= 300 && p.heightMax >= 100);
        // This is checked on the catalogue before waiting on the screen, so data in which frost
        // filters nothing fails here rather than in the wait.
        assertTrue(tall.size() > wider.size());
        TestApp.idleUntil(() -> hits(main).equals(tall.size() + " Treffer"));
        ((com.google.android.material.chip.Chip) find(chipGroup, "100 - 300")).performCloseIconClick();
        // With the last chip removed the counter returns to the whole catalogue.
        TestApp.idleUntil(() -> hits(main).equals(catalogue(p -> true).size() + " Treffer"));
    }

    @Test
    public void expertSearchByGroupAndFamily() {
        MainActivity main = openSearch();
        ((com.google.android.material.tabs.TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).select();
        TestApp.settle(main);
        // The expert tab has its own counter and list, separate from those read by hits and
        // quickList.
        TextView expertHits = main.findViewById(R.id.textView_plant_search_hit);
        RecyclerView list = main.findViewById(R.id.recyclerView_plant_search);
        // Group headers carry their option count in parentheses; the 12 is fixed here, while the
        // later headers build their count from the store.
        TestApp.idleUntil(() -> find(list, main.getString(R.string.all_plantsGroup) + " (12)") != null);

        openGroup(main, list, main.getString(R.string.all_plantsGroup) + " (12)");
        TestApp.idleUntil(() -> find(list, "Sträucher") != null);
        tap(list, "Sträucher");
        // The expected count comes from plants whose groups hold 2, the entry tapped as
        // "Sträucher".
        java.util.function.Predicate<stubserver.PlantCatalog.Plant> shrubs = p -> p.groups.contains(2);
        TestApp.idleUntil(() -> expertHits.getText().toString().equals(catalogue(shrubs).size() + " Treffer"));

        // The header text must match exactly, so the screen's count of garden groups must equal
        // the store's.
        openGroup(main, list, main.getString(R.string.plantSearch_HorticulturalGroup) + " (" + stubserver.StubServer.store().plants.gardenGroups.size() + ")");
        TestApp.idleUntil(() -> find(list, "Naturgarten") != null);
        tap(list, "Naturgarten");
        // Each criterion narrows the one before it: shrubs that also hold garden group 3.
        java.util.function.Predicate<stubserver.PlantCatalog.Plant> nature = shrubs.and(p -> p.gardenGroups.contains(3));
        TestApp.idleUntil(() -> expertHits.getText().toString().equals(catalogue(nature).size() + " Treffer"));

        openGroup(main, list, main.getString(R.string.plantSearch_plantFamily) + " (" + stubserver.StubServer.store().plants.families().size() + ")");
        TestApp.idleUntil(() -> find(list, "Rosaceae") != null);
        tap(list, "Rosaceae");
        List<String> expected = catalogue(nature.and(p -> p.family.equals("Rosaceae")));
        TestApp.idleUntil(() -> expertHits.getText().toString().equals(expected.size() + " Treffer"));
        // The family must narrow strictly below the shrub count and still leave at least one
        // plant.
        assertTrue(expected.size() > 0 && expected.size() < catalogue(shrubs).size());

        main.findViewById(R.id.cardView_plant_search_hit).performClick();
        TestApp.idleUntil(() -> resultNames(list).size() == expected.size());
        assertEquals(expected, resultNames(list));
        // plants were found, so no card offers to propose one
        TestApp.settle(main);
        assertNull(find(list, main.getString(R.string.plantSearch_proposePlantForDatabase)));
        // each criterion shows one chip
        List<String> chips = texts(main.findViewById(R.id.chipGroup_plant_search));
        assertEquals(chips.toString(), 3, chips.size());
        assertTrue(chips.toString(), chips.containsAll(List.of("Sträucher", "Naturgarten", "Rosaceae")));
        // The criteria heading counts the same three criteria as the chips.
        assertEquals("Deine Suchkriterien (3)", ((TextView) main.findViewById(R.id.textView_plant_search_search_criteria)).getText().toString());

        // a name narrows the result, its first page comes with the search key
        AutoCompleteTextView name = inList(list, R.id.autoCompleteTextView_input_header);
        // The name field sits in a row of the list, which is why it is found through inList.
        name.setText("Rose");
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The list itself must change to the two names with "Rose", not only the counter.
        TestApp.idleUntil(() -> resultNames(list).equals(List.of("Hunds-Rose", "Kartoffel-Rose")));
        assertEquals("2 Treffer", expertHits.getText().toString());

        // two light tags, one named within the other's name, show a chip each
        openGroup(main, list, main.getString(R.string.plantSearch_detailedSearch) + " (" + ExpertPlantSearchFragment.FIX_DETAIL_SEARCH_COUNT + ")");
        TestApp.idleUntil(() -> find(list, "halbschattig") != null);
        tap(list, "halbschattig");
        // Both labels are tapped in turn, and the chip check below passes only if each became its
        // own criterion.
        tap(list, "schattig");
        TestApp.idleUntil(() -> texts(main.findViewById(R.id.chipGroup_plant_search)).containsAll(List.of("halbschattig", "schattig")));
    }

    @Test
    public void recentSearchIsRerunSharedAndDeleted() {
        // The signed-in user's searches in the store record what the app saves.
        stubserver.Store.User user = TestApp.signIn("searchHistory1");
        MainActivity main = openSearch();
        AutoCompleteTextView input = main.findViewById(R.id.autoCompleteTextView_quick_plant_search_input);
        input.requestFocus();
        input.setText("lavendel");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search counts as done once the store holds one saved search for the user.
        TestApp.idleUntil(() -> user.searches.size() == 1);

        // the plant search opened again lists the search among the recent ones
        main.findViewById(R.id.nav_controller_home).performClick();
        // Leaving for home and coming back makes the search screen load its recent searches again.
        TestApp.settle(main);
        main.findViewById(R.id.nav_controller_plant_search).performClick();
        TestApp.settle(main);
        RecyclerView list = quickList(main);
        String recent = main.getString(R.string.plantSearch_lastPlantSearch);
        TestApp.idleUntil(() -> find(list, recent + " (1)") != null);
        openGroup(main, list, recent + " (1)");
        // An opened recent group shows no result cards until one of its entries is tapped.
        assertTrue(resultNames(list).isEmpty());
        // Recent entries are labelled with a leading "- " before the search text.
        tap(list, "- lavendel");
        TestApp.idleUntil(() -> resultNames(list).equals(List.of("Lavendel")));

        // The entry's parent is its row, which holds the share and delete icons.
        View row = ((View) find(list, "- lavendel").getParent());
        // a share given up leaves no spinner behind
        row.findViewById(R.id.image_view_recycler_item_search_history_share).performClick();
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestDialog()).findViewById(R.id.button_popup_dialog_red).performClick();
        // In the share dialog the red button gives the share up.
        TestApp.settle(main);
        assertEquals(View.GONE, main.findViewById(R.id.progressBar_quick_plant_search).getVisibility());

        row.findViewById(R.id.image_view_recycler_item_search_history_share).performClick();
        // The latest dialog is the new share dialog; its first input takes a title and its second
        // the recipient.
        android.app.AlertDialog share = (android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestDialog();
        ((TextView) share.findViewById(R.id.editText_popup_dialog_input_one)).setText("Duftpflanzen");
        ((TextView) share.findViewById(R.id.editText_popup_dialog_input_two)).setText("freundin@example.org");
        share.findViewById(R.id.button_popup_dialog_green).performClick();
        // The store records the last link sent to each recipient, so the test waits until one
        // exists for this one.
        TestApp.idleUntil(() -> stubserver.StubServer.store().lastLink("freundin@example.org") != null);
        // The shared link carries the search text as searchText, the query form that
        // sharedSearchLinkRestoresItsFilters opens.
        assertTrue(stubserver.StubServer.store().lastLink("freundin@example.org").endsWith("suche?searchText=lavendel"));

        row.findViewById(R.id.image_view_recycler_item_search_history_delete).performClick();
        android.app.AlertDialog delete = (android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestDialog();
        delete.findViewById(R.id.button_popup_dialog_green).performClick();
        TestApp.idleUntil(() -> find(list, recent + " (0)") != null);
        assertTrue(user.searches.isEmpty());
    }

    @Test
    public void sharedSearchLinkRestoresItsFilters() {
        // The link has an empty searchText, cookieTags 10 and 130, and colors 57.
        android.content.Intent link = new android.content.Intent(android.content.Intent.ACTION_VIEW,
                android.net.Uri.parse(TestApp.start() + "suche?searchText=&cookieTags=10,130&colors=57"));
        com.evrano.android.ui.deepLink.DeepLinkActivity router = Robolectric.buildActivity(com.evrano.android.ui.deepLink.DeepLinkActivity.class, link).setup().get();
        // DeepLinkActivity only routes: the activity it starts next is used to build MainActivity.
        android.content.Intent next = org.robolectric.Shadows.shadowOf(router).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // each id stands for itself: 130 (humos) is not also 30 (November)
        List<String> expected = catalogue(p -> p.tags.contains(10) && p.tags.contains(130) && p.tags.contains(57));
        TestApp.idle(Duration.ofSeconds(3)); // the screen starts the link's search after two seconds
        // The wait ends only when the counter and the number of cards both match the expected set.
        TestApp.idleUntil(() -> hits(main).equals(expected.size() + " Treffer") && resultNames(quickList(main)).size() == expected.size());
        assertEquals(expected, resultNames(quickList(main)));
        TestApp.idleUntil(() -> chips(main).containsAll(List.of("sonnig", "humos", "grün")));
        // Exactly three chips, so no chip comes from a misread id such as 30 inside 130.
        assertEquals(3, chips(main).size());

        // a reset clears the link's filters for good
        main.findViewById(R.id.imageView_quick_plant_search_filter_reset).performClick();
        TestApp.idleUntil(() -> hits(main).equals(catalogue(p -> true).size() + " Treffer"));
        // This idles past the link's delay once more, so a late rerun of the link's search would
        // show here; the count and chips must stay cleared.
        TestApp.idle(Duration.ofSeconds(3));
        assertEquals(catalogue(p -> true).size() + " Treffer", hits(main));
        assertTrue(chips(main).toString(), java.util.Collections.disjoint(chips(main), List.of("sonnig", "humos", "grün")));
    }

    @Test
    public void searchWithoutResultOffersTheProposal() {
        MainActivity main = openSearch();
        AutoCompleteTextView input = main.findViewById(R.id.autoCompleteTextView_quick_plant_search_input);
        input.requestFocus();
        input.setText("Blauer Scheinmohn");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = quickList(main);
        String propose = main.getString(R.string.plantSearch_proposePlantForDatabase);
        // With no hits the list offers a card to propose the plant, and the counter shows the
        // no-results text instead of a count.
        TestApp.idleUntil(() -> find(list, propose) != null);
        assertEquals(main.getString(R.string.plantSearch_noResults), hits(main));
        tap(list, propose);
        TestApp.settle(main);

        // a proposal without a name is refused on the screen
        int before = stubserver.StubServer.store().proposals.size();
        android.widget.EditText name = main.findViewById(R.id.editTextTextPersonName_suggest_plant_name);
        // A submit with an empty name only sets the required error on the field; the later wait
        // for exactly one more proposal shows nothing was sent here.
        main.findViewById(R.id.button_suggest_plant).performClick();
        assertEquals(main.getString(R.string.all_required), name.getError().toString());

        name.setText("Blauer Scheinmohn");
        main.findViewById(R.id.cardView_suggest_plant_camera).performClick();
        org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(main);
        // The camera intent is read back from the shadow and answered with a 40 by 30 blue bitmap
        // in the "data" extra, the form a camera thumbnail result takes.
        android.content.Intent camera = shadow.getNextStartedActivityForResult().intent;
        android.graphics.Bitmap photo = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888);
        photo.eraseColor(android.graphics.Color.BLUE);
        shadow.receiveResult(camera, android.app.Activity.RESULT_OK, new android.content.Intent().putExtra("data", photo));
        TestApp.settle(main);
        // The returned photo appears as the one image of the proposal.
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.recyclerView_suggest_plant_images)).getAdapter().getItemCount());

        main.findViewById(R.id.button_suggest_plant).performClick();
        TestApp.idleUntil(() -> stubserver.StubServer.store().proposals.size() == before + 1);
        stubserver.Store.Proposal proposal = stubserver.StubServer.store().proposals.get(before);
        assertEquals("Blauer Scheinmohn", proposal.name());
        assertEquals(1, proposal.images().size());
        // The proposal's image id names a file in the store whose bytes are not empty.
        assertTrue(stubserver.StubServer.store().files.get(proposal.images().get(0)).data().length > 0);
    }
}
