/*
 * Checks what a guest sees right after the main activity starts: the areas in the home list, then
 * the drawer opened by the toolbar logo and closed again by its start item. Unlike most tests it
 * builds MainActivity directly with Robolectric and waits a fixed second before reading the home
 * list.
 */
package com.evrano.android.ui;

import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evrano.android.R;
import com.evrano.android.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import static com.evrano.android.Screens.currentScreen;
import static com.evrano.android.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The home screen and the main navigation of a guest. */
@RunWith(RobolectricTestRunner.class)
public class MainNavigationTest {
    @Before
    public void setUp() {
        TestApp.start();
    }

    @Test
    public void homeListsTheAreasAndTheDrawerItsItems() {
        // Built here rather than in setUp, which only prepares the app.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestApp.idle(Duration.ofSeconds(1));

        RecyclerView home = main.findViewById(R.id.recycler_view_fragment_home);
        // texts from Screens gathers the strings below the list, and the list is used as the
        // failure message.
        List<String> areas = texts(home);
        assertTrue(areas.toString(), areas.contains(main.getString(R.string.home_plantSearch)));
        assertTrue(areas.toString(), areas.contains(main.getString(R.string.evrano_community)));
        // A guest does not see the plants toolbar section; the log-in test sees it become visible.
        assertEquals(View.GONE, main.findViewById(R.id.linearLayout_app_bar_toolbar_plants).getVisibility());

        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        main.findViewById(R.id.image_view_toolbar_evrano_logo).performClick();
        TestApp.settle(main);
        assertTrue(drawer.isDrawerVisible(GravityCompat.START));
        // In a guest's drawer this item offers log-in; a logged-in user sees log-out in the same
        // item.
        assertEquals(main.getString(R.string.all_login), ((TextView) main.findViewById(R.id.nav_login_logout)).getText().toString());
        assertEquals(main.getString(R.string.main_help), ((TextView) main.findViewById(R.id.nav_help)).getText().toString());

        main.findViewById(R.id.nav_start).performClick();
        TestApp.settle(main);
        // Choosing start closes the drawer and leaves home as the current screen.
        assertFalse(drawer.isDrawerVisible(GravityCompat.START));
        assertTrue(currentScreen(main) instanceof HomeFragment);
    }
}
