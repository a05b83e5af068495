/*
 * Robolectric tests of the diary's search and album tabs, run against the stub server's store. The
 * search test types a title keyword, waits for the hit count shown as a "1 Treffer" toast and in
 * the list, then checks that the filter for photos not taken by the user keeps that hit. The album
 * test seeds two albums and one presentation, and checks that each tab counts and lists only its
 * own kind.
 */
package com.evrano.android.ui.gardenTageBuch;

import android.widget.AutoCompleteTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrano.android.R;
import com.evrano.android.TestApp;
import com.evrano.android.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

import static com.evrano.android.Screens.currentScreen;
import static com.evrano.android.Screens.find;
import static com.evrano.android.Screens.selectInBottomNavigation;
import static com.evrano.android.Screens.tap;
import static com.evrano.android.Screens.tapView;
import static com.evrano.android.Screens.visibleViews;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** Searching my photos; my albums and presentations. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h780dp")
public class SearchAndAlbumsTest {

    @Test
    public void findsPhotosByATitleKeyword() throws Exception {
        Store.User anna = TestApp.signIn("searchAnna");
        // "rosen" matches this title, while "Tulpen" does not, so the search yields exactly one
        // hit.
        int rosenbeet = Diary.photo(anna, "Rosenbeet im Juni", 4);
        Diary.photo(anna, "Tulpen", 2);
        // The found photo is marked as not taken by the user, so the "not my picture" filter later
        // has a photo to keep.
        stubserver.StubServer.store().images.get(rosenbeet).ownImage = false;
        MainActivity main = Diary.open();

        selectInBottomNavigation(main, R.id.bottom_nav_my_garden_archive_search);
        TestApp.idleUntil(() -> currentScreen(main) instanceof ArchiveSearchFragment);
        TestApp.idleUntil(() -> main.findViewById(R.id.auto_complete_text_view_garden_archive_search_input) != null);
        ((AutoCompleteTextView) main.findViewById(R.id.auto_complete_text_view_garden_archive_search_input)).setText("rosen");
        tapView(main, R.id.btn_garden_archive_search_start);
        TestApp.idleUntil(() -> "1 Treffer".equals(ShadowToast.getTextOfLatestToast()));
        RecyclerView list = main.findViewById(R.id.recyclerView_gardenArchive_search);
        // Result rows come after the filter rows, so scrolling to the end lays out the found photo
        // for Diary.photos.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        TestApp.idleUntil(() -> Diary.photos(main).size() == 1);
        assertNotNull(find(list, "1 Treffer"));

        // the filter "not taken by me" keeps the others' photos, as the found one is
        list.scrollToPosition(0);
        // Filter rows sit at the top of the same list, so it scrolls back and waits for the "not
        // my picture" row by its label.
        TestApp.idleUntil(() -> find(list, main.getString(R.string.myGardenArchive_photoNotMyPictureLong)) != null);
        // The toast count is recorded so the wait below catches a new toast, not the "1 Treffer"
        // already shown.
        int toasts = ShadowToast.shownToastCount();
        com.evrano.android.Screens.row(list, main.getString(R.string.myGardenArchive_photoNotMyPictureLong))
                .findViewById(R.id.checkBox_selectable_search_filter).performClick();
        TestApp.idleUntil(() -> ShadowToast.shownToastCount() > toasts);
        // With the filter on, the found photo still counts, so the new toast again reads "1
        // Treffer".
        assertEquals("1 Treffer", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void listsMyAlbumsAndPresentations() throws Exception {
        Store.User anna = TestApp.signIn("albumsAnna");
        int rose = Diary.photo(anna, "Rose", 4);
        // Passing false makes Beet and Teich albums, while true makes Frühling a presentation.
        // That gives "Alben (2)" and "Präsentationen (1)".
        TestApp.gallery(anna, false, "Beet", rose);
        TestApp.gallery(anna, false, "Teich");
        TestApp.gallery(anna, true, "Frühling", rose);
        MainActivity main = Diary.open();

        selectInBottomNavigation(main, R.id.bottom_nav_my_garden_archive_album);
        TestApp.idleUntil(() -> find(main, "Beet") != null);
        assertNotNull(find(main, "Alben (2)"));
        assertNotNull(find(main, "Teich"));
        // The album tab shows albums only, so the presentation's name is absent until its tab is
        // chosen.
        assertNull(find(main, "Frühling"));

        tap(main, "Präsentationen (1)");
        TestApp.idleUntil(() -> find(main, "Frühling") != null);
        assertNull(find(main, "Beet"));
        // Exactly one presentation-name view is visible, so the albums did not slip into this tab.
        assertEquals(1, visibleViews(main, R.id.text_view_presentation_name).size());
    }
}
