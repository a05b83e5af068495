/*
 * Tests the plant detail screen reached through the quick plant search, plus a deep link to a
 * plant that is not in the catalogue. openDetail builds MainActivity, searches a name, taps the
 * detail button on that plant's card and waits until the German name field shows the searched
 * name, so each test starts with the detail fully loaded. Expected values are read from the stub
 * catalogue's PlantCatalog.Plant entries rather than copied as strings. The favourite tests check
 * both the star's drawable and the signed-in user's favourites held by the stub server.
 */
package com.evrano.android.ui.plantDetail;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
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
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.PlantCatalog;
import stubserver.Store;

import static com.evrano.android.Screens.alertMessage;
import static com.evrano.android.Screens.currentScreen;
import static com.evrano.android.Screens.plantCard;
import static com.evrano.android.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A plant's details and its favourite star, reached from the plant search's result card. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class PlantDetailTest {
    @Before
    public void setUp() {
        TestApp.start();
    }

    /** Searches the plant by name on the quick search and opens the details of its card. */
    private static MainActivity openDetail(String name) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A fixed one-second idle lets the main screen finish starting before the search tab is
        // tapped.
        TestApp.idle(Duration.ofSeconds(1));
        main.findViewById(R.id.nav_controller_plant_search).performClick();
        TestApp.settle(main);
        AutoCompleteTextView input = main.findViewById(R.id.autoCompleteTextView_quick_plant_search_input);
        // The input is focused and typed into only once it is shown.
        TestApp.idleUntil(() -> input.isShown());
        input.requestFocus();
        input.setText(name);
        // Sending IME_ACTION_SEARCH starts the search the way the keyboard's search key would, so
        // no real keyboard is needed.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = main.findViewById(R.id.recyclerView_quick_plant_search);
        // plantCard gives null until a card for that name is in the list, so it is polled before
        // it is used.
        TestApp.idleUntil(() -> plantCard(list, name) != null);
        plantCard(list, name).findViewById(R.id.button_recycler_view_p_lant_search_plant_item_detail).performClick();
        TestApp.settle(main);
        // Waiting on the German name makes sure the detail shows this plant and not one shown
        // before.
        TestApp.idleUntil(() -> name.equals(text(main, R.id.textView_plants_details_name_german)));
        return main;
    }

    @Test
    public void detailShowsThePlantsData() {
        MainActivity main = openDetail("Lavendel");
        PlantCatalog.Plant lavender = TestApp.cataloguePlant("Lavendel");
        assertEquals(lavender.nameLatin, text(main, R.id.textView_plants_details_name_latin));
        assertEquals(lavender.description, text(main, R.id.textView_plants_details_description));
        assertEquals(lavender.family, text(main, R.id.textView_plants_details_family_name));
        // The plant's groups appear as one comma-separated string, here two groups.
        assertEquals("Sträucher, Kräuter", text(main, R.id.textView_plants_details_group_name));
        // bee pasture and butterfly plant: two eco badges
        assertEquals(2, ((ViewGroup) main.findViewById(R.id.linear_layout_bio_icons)).getChildCount());
        ViewGroup table = main.findViewById(R.id.linear_layout_plant_detail_category_table);
        // Every category row is checked for the one labelled Blütenfarben. colour stays false if
        // that row is missing, so the assertion fails both for a wrong colour and for a missing
        // row.
        boolean colour = false;
        for (int i = 0; i < table.getChildCount(); i++) {
            View row = table.getChildAt(i);
            if (((TextView) row.findViewById(R.id.text_view_detail_category_name)).getText().toString().equals("Blütenfarben")) {
                colour = ((TextView) row.findViewById(R.id.text_view_detail_category_tags)).getText().toString().equals("violett");
            }
        }
        assertTrue(colour);
        // The grid holds similar plants and must have at least one, which the last favourite test
        // taps.
        assertTrue(((ViewGroup) main.findViewById(R.id.grid_layout_plant_detail)).getChildCount() > 0);
        // guests have no favourites
        assertEquals(View.GONE, main.findViewById(R.id.favourite_icon).getVisibility());
    }

    @Test
    public void starMarksAndUnmarksTheFavourite() {
        Store.User user = TestApp.signIn("favouriteFan1");
        MainActivity main = openDetail("Echter Salbei");
        int sage = TestApp.cataloguePlant("Echter Salbei").id;
        View star = main.findViewById(R.id.favourite_icon);
        assertEquals(View.VISIBLE, star.getVisibility());

        star.performClick();
        // The server update happens after the click returns, so the favourites are polled; the
        // toast is then checked on its own.
        TestApp.idleUntil(() -> user.favourites(0).contains(sage));
        TestApp.idleUntil(() -> main.getString(R.string.my_evrano_added_as_favourite).equals(ShadowToast.getTextOfLatestToast()));

        star.performClick();
        TestApp.idleUntil(() -> !user.favourites(0).contains(sage));
        TestApp.idleUntil(() -> main.getString(R.string.my_evrano_removed_from_favourite).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(user.favourites(0).contains(sage));
    }

    @Test
    public void starShowsTheRemovedFavouriteWhenTheDetailIsShownAgain() {
        Store.User user = TestApp.signIn("favouriteFan2");
        int sage = TestApp.cataloguePlant("Echter Salbei").id;
        // The favourite is put straight into the server-side user before the detail opens, so the
        // star has to start in its on state.
        user.favourites(0).add(sage);
        MainActivity main = openDetail("Echter Salbei");
        ImageView star = main.findViewById(R.id.favourite_icon);
        // getCreatedFromResId tells which drawable resource the star is showing.
        assertEquals(R.drawable.favoriten_on, shadowOf(star.getDrawable()).getCreatedFromResId());
        star.performClick();
        TestApp.idleUntil(() -> !user.favourites(0).contains(sage));

        // a similar plant, then back to this one
        ((ViewGroup) main.findViewById(R.id.grid_layout_plant_detail)).getChildAt(0).performClick();
        TestApp.settle(main);
        TestApp.idleUntil(() -> !"Echter Salbei".equals(text(main, R.id.textView_plants_details_name_german)));
        // Going back shows the sage detail again. It must show the star off, reflecting the
        // removal, not the on state it had when it was first opened.
        main.onBackPressed();
        TestApp.settle(main);
        TestApp.idleUntil(() -> "Echter Salbei".equals(text(main, R.id.textView_plants_details_name_german)));
        star = main.findViewById(R.id.favourite_icon);
        assertEquals(R.drawable.favoriten_off, shadowOf(star.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void linkToAPlantNotInTheCatalogueSaysSo() {
        android.content.Intent link = new android.content.Intent(android.content.Intent.ACTION_VIEW,
                android.net.Uri.parse("https://plants.example/pflanze/9999/"));
        com.evrano.android.ui.deepLink.DeepLinkActivity router = Robolectric.buildActivity(com.evrano.android.ui.deepLink.DeepLinkActivity.class, link).setup().get();
        // DeepLinkActivity only forwards the link; MainActivity is built from the Intent that it
        // started.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, org.robolectric.Shadows.shadowOf(router).getNextStartedActivity()).setup().get();
        // alertMessage() stays null until an alert is shown.
        TestApp.idleUntil(() -> alertMessage() != null);
        assertEquals("Diese Pflanze gibt es nicht.", alertMessage());
        // The detail screen stays current behind the alert.
        assertTrue(currentScreen(main) instanceof PlantDetailFragment);
    }
}
