/*
 * Robolectric tests of the diary's photo archive, with rated photos seeded through Diary.photo on
 * StubServer. The first test groups two photos by day, checking today's heading in German,
 * switches to the list layout and applies the four-star filter. It then expects one photo, a "4
 * Sterne" chip and the criteria card. The second deletes one of two four-star photos while the
 * filter is on and checks that resetting the filter shows exactly the two photos left, with the
 * criteria card hidden.
 */
package com.evrano.android.ui.gardenTageBuch;

import android.view.View;

import com.evrano.android.R;
import com.evrano.android.TestApp;
import com.evrano.android.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Store;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static com.evrano.android.Screens.find;
import static com.evrano.android.Screens.tap;
import static com.evrano.android.Screens.tapView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Browsing my garden photos, grouped by date, as a list, filtered by rating. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h780dp")
public class ArchiveTest {

    @Test
    public void browsesGroupsAndFiltersMyPhotos() throws Exception {
        Store.User anna = TestApp.signIn("archiveAnna");
        Diary.photo(anna, "Rose", 4);
        Diary.photo(anna, "Tulpe", 2);
        MainActivity main = Diary.open();
        TestApp.idleUntil(() -> Diary.photos(main).size() == 2);

        tap(main, main.getString(R.string.myGardenArchive_day));
        // The day heading is matched against today's date formatted with the German month name,
        // which is the form the day grouping must display.
        String today = new SimpleDateFormat("dd. MMMM yyyy", Locale.GERMANY).format(new Date());
        TestApp.idleUntil(() -> find(main, today) != null);
        // Grouping by day must not drop photos: both seeded today still show under the heading.
        assertEquals(2, Diary.photos(main).size());

        // image_two switches to the list layout; the count must stay at two after the switch.
        tapView(main, R.id.image_two);
        TestApp.idleUntil(() -> Diary.photos(main).size() == 2);

        Diary.filterFourStars(main);
        // Only Rose is rated 4, so the filter leaves one of the two photos.
        TestApp.idleUntil(() -> Diary.photos(main).size() == 1);
        View chips = main.findViewById(R.id.chipGroup_gardenArchive_filter);
        assertNotNull(find(chips, "4 Sterne"));
        assertTrue(main.findViewById(R.id.cardView_gardenArchive_filter_criteria).isShown());
    }

    @Test
    public void aPhotoDeletedUnderAFilterStaysGoneAfterTheReset() throws Exception {
        Store.User anna = TestApp.signIn("filterDeleteAnna");
        Diary.photo(anna, "Rose", 4);
        Diary.photo(anna, "Nelke", 4);
        Diary.photo(anna, "Tulpe", 2);
        MainActivity main = Diary.open();
        TestApp.idleUntil(() -> Diary.photos(main).size() == 3);

        Diary.filterFourStars(main);
        TestApp.idleUntil(() -> Diary.photos(main).size() == 2);

        tap(main, main.getString(R.string.myGardenArchive_selectPhotos));
        // In selection mode a click selects the first shown photo, which is one of the two
        // four-star photos.
        Diary.photos(main).get(0).performClick();
        tapView(main, R.id.imageView_gardenArchive_selectPhoto_nav_delete);
        // Confirms the deletion in the dialog that the delete button just opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_popup_dialog_deleteImage_from_photos).performClick();
        TestApp.idleUntil(() -> Diary.photos(main).size() == 1);
        // An extra second lets any refresh following the delete finish before the filter is reset.
        TestApp.idle(java.time.Duration.ofSeconds(1));

        tapView(main, R.id.imageView_gardenArchive_filter_reset);
        // Waits for at least two photos and then idles again. Three were seeded and one was
        // deleted, so exactly two must remain; a third would mean the deleted photo returned after
        // the reset.
        TestApp.idleUntil(() -> Diary.photos(main).size() >= 2);
        TestApp.idle(java.time.Duration.ofMillis(500));
        assertEquals(2, Diary.photos(main).size());
        assertFalse(main.findViewById(R.id.cardView_gardenArchive_filter_criteria).isShown());
    }
}
