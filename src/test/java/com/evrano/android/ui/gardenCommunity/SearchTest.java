package com.evrano.android.ui.gardenCommunity;

import android.widget.ListView;

import com.evrano.android.R;
import com.evrano.android.TestApp;
import com.evrano.android.ui.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.Store;

import static com.evrano.android.Screens.currentScreen;
import static com.evrano.android.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J66: searching the questions by a word and the gardeners by name. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h780dp")
public class SearchTest {
    @After
    public void tearDown() {
        Community.close();
    }

    @Test
    public void findsQuestionsByAWordAndGardenersByName() {
        Store.User anna = TestApp.account("searchAnna");
        Community.post(anna, "Schnecken fressen meinen Salat", false);
        Community.post(TestApp.account("searchCarl"), "Wann pflanze ich Tulpenzwiebeln?", false);
        TestApp.signIn("searchBen");
        MainActivity main = Community.open();
        TestApp.idleUntil(() -> Community.shows(main, "Wann pflanze ich Tulpenzwiebeln?"));

        Community.type(Community.tab(main, CommunityGardenFragment.class).findViewById(R.id.auto_complete_edit_text_search), "schnecken");
        TestApp.idleUntil(() -> !Community.shows(main, "Wann pflanze ich Tulpenzwiebeln?"));
        assertTrue(Community.shows(main, "Schnecken fressen meinen Salat"));

        // the image tab looks for gardeners: the name finds her, a tap shows her shared photos
        tap(main, main.getString(R.string.community_tab_images));
        android.view.View images = Community.tab(main, CommunityImagesFragment.class);
        TestApp.idleUntil(() -> images.findViewById(R.id.auto_complete_edit_text_search) != null);
        Community.type(images.findViewById(R.id.auto_complete_edit_text_search), "searchan");
        TestApp.idleUntil(() -> images.findViewById(R.id.lv_name_listview).isShown());
        ListView users = images.findViewById(R.id.lv_name_listview);
        assertEquals(1, users.getAdapter().getCount());
        users.performItemClick(null, 0, 0);
        TestApp.idleUntil(() -> currentScreen(main) instanceof CommunityImageDetailViewFragment);
        TestApp.idleUntil(() -> Community.shows(main, "searchAnna"));
        assertFalse(Community.shows(main, "searchCarl"));
    }
}
