/*
 * Robolectric tests of the diary's single-photo screen, run against the stub server's in-memory
 * store. Each test signs in a fresh user, seeds photos and albums straight into the store, reaches
 * the photo through openPhoto, then checks the screen and the store after user actions. The tests
 * cover renaming a photo, adding it to an album, renaming it again from the search tab, dropping
 * the edit sheet on rotation, opening the full-screen viewer and changing the assigned date.
 * Results only show up after the main looper idles, so every check waits with TestApp.idleUntil
 * before asserting.
 */
package com.evrano.android.ui.gardenTageBuch;

import android.content.Intent;
import android.widget.EditText;

import com.evrano.android.R;
import com.evrano.android.TestApp;
import com.evrano.android.ui.MainActivity;
import com.evrano.android.ui.gardenTageBuch.bottomSheetDialog.AddToAlbumPresentationBottomSheetDialog;
import com.evrano.android.ui.gardenTageBuch.bottomSheetDialog.GenericOneInputFieldBottomSheetDialog;
import com.evrano.android.ui.gardenTageBuch.bottomSheetDialog.PhotoViewOptionBottomSheetDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.Store;
import stubserver.StubServer;

import static com.evrano.android.Screens.awaitSheet;
import static com.evrano.android.Screens.currentScreen;
import static com.evrano.android.Screens.find;
import static com.evrano.android.Screens.selectInBottomNavigation;
import static com.evrano.android.Screens.sheet;
import static com.evrano.android.Screens.tap;
import static com.evrano.android.Screens.tapView;
import static com.evrano.android.Screens.turn;
import static com.evrano.android.Screens.visibleViews;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** One photo, its details edited, put into an album; the photo full screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h780dp")
public class PhotoViewTest {

    /**
     * The caller must have seeded exactly one photo titled "Rose". Otherwise the wait for a
     * one-photo diary or for that title never holds. The photo view counts as open only when both
     * the fragment and its title are present.
     */
    private static MainActivity openPhoto() {
        MainActivity main = Diary.open();
        TestApp.idleUntil(() -> Diary.photos(main).size() == 1);
        Diary.photos(main).get(0).performClick();
        TestApp.idleUntil(() -> currentScreen(main) instanceof PhotoViewFragment && find(main, "Rose") != null);
        return main;
    }

    @Test
    public void editsThePhotosTitleAndPutsItIntoAnAlbum() throws Exception {
        Store.User anna = TestApp.signIn("photoAnna");
        // The id returned here is the key into the store's images map. The rating 3 is what comes
        // back on screen as "3 Sterne".
        int rose = Diary.photo(anna, "Rose", 3);
        // The false flag makes this an album rather than a presentation, which is why the
        // album-add sheet lists it. Its returned id keys the store's albums map.
        int beet = TestApp.gallery(anna, false, "Beet");
        MainActivity main = openPhoto();
        assertNotNull(find(main, "3 Sterne"));

        // Tapping the title text opens the one-field edit sheet, prefilled with the current title.
        tap(main, "Rose");
        GenericOneInputFieldBottomSheetDialog edit = awaitSheet(main, GenericOneInputFieldBottomSheetDialog.class);
        EditText input = edit.getView().findViewById(R.id.editText_genericOneInputField_bottomSheet_Input);
        assertEquals("Rose", input.getText().toString());
        input.setText("Rote Rose");
        tapView(edit.getView(), R.id.button_genericOneInputField_bottomSheet_Save);
        // The new title must reach both the screen and the store, so both are checked.
        TestApp.idleUntil(() -> find(main, "Rote Rose") != null);
        assertEquals("Rote Rose", StubServer.store().images.get(rose).title);

        // Adding to an album goes through the options sheet, whose entry label comes from the same
        // string resource the app uses.
        tapView(main, R.id.imageView_gardenArchive_photoView_options);
        PhotoViewOptionBottomSheetDialog options = awaitSheet(main, PhotoViewOptionBottomSheetDialog.class);
        tap(options.getView(), main.getString(R.string.myGardenArchive_addToAlbum));
        AddToAlbumPresentationBottomSheetDialog add = awaitSheet(main, AddToAlbumPresentationBottomSheetDialog.class);
        // The album list loads after the sheet opens, so it waits for "Beet" first. Otherwise the
        // radio-button list below could still be empty.
        TestApp.idleUntil(() -> find(add.getView(), "Beet") != null);
        // The user has only the one album, so the first visible radio button is Beet's.
        visibleViews(add.getView(), R.id.radio_button_recycler_item_select_album_presentation).get(0).performClick();
        TestApp.idle(java.time.Duration.ofMillis(300));
        tapView(add.getView(), R.id.button_addTo_albumPresentation_bottomSheet_save);
        // Success is read from the store: the album's image ids must now include the photo's id.
        TestApp.idleUntil(() -> StubServer.store().albums.get(beet).imageIds.contains(rose));


        // renamed again from the photo search, the photo shows its new title back in the diary
        main.onBackPressed();
        // Back from the photo view returns to the diary. The search tab is reached from there
        // through the bottom navigation.
        TestApp.idleUntil(() -> currentScreen(main) instanceof GardenTageBuchFragment);
        selectInBottomNavigation(main, R.id.bottom_nav_my_garden_archive_search);
        TestApp.idleUntil(() -> main.findViewById(R.id.auto_complete_text_view_garden_archive_search_input) != null);
        ((android.widget.AutoCompleteTextView) main.findViewById(R.id.auto_complete_text_view_garden_archive_search_input)).setText("rose");
        tapView(main, R.id.btn_garden_archive_search_start);
        androidx.recyclerview.widget.RecyclerView list = main.findViewById(R.id.recyclerView_gardenArchive_search);
        // The search reports its hit count as a toast. Waiting for "1 Treffer" ensures the result
        // list is filled before scrolling.
        TestApp.idleUntil(() -> "1 Treffer".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // The found photo sits at the end of the search list, so scrolling to the last position
        // lays out its row for Diary.photos to find.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        TestApp.idleUntil(() -> Diary.photos(main).size() == 1);
        Diary.photos(main).get(0).performClick();
        TestApp.idleUntil(() -> currentScreen(main) instanceof PhotoViewFragment && find(main, "Rote Rose") != null);
        tap(main, "Rote Rose");
        GenericOneInputFieldBottomSheetDialog again = awaitSheet(main, GenericOneInputFieldBottomSheetDialog.class);
        ((EditText) again.getView().findViewById(R.id.editText_genericOneInputField_bottomSheet_Input)).setText("Wilde Rose");
        tapView(again.getView(), R.id.button_genericOneInputField_bottomSheet_Save);
        // This time only the store is awaited. The diary is checked after going back.
        TestApp.idleUntil(() -> "Wilde Rose".equals(StubServer.store().images.get(rose).title));
        main.onBackPressed();
        // Two backs are needed: the first leaves the photo view for the search results, the second
        // returns to the diary.
        main.onBackPressed();
        TestApp.idleUntil(() -> currentScreen(main) instanceof GardenTageBuchFragment && Diary.photos(main).size() == 1);
        TestApp.idle(java.time.Duration.ofSeconds(2));
        Diary.photos(main).get(0).performClick();
        TestApp.idleUntil(() -> currentScreen(main) instanceof PhotoViewFragment);
        // Reopening the photo from the diary must show the second rename, not the diary's earlier
        // "Rote Rose".
        assertNotNull(find(main, "Wilde Rose"));
    }

    @Test
    public void theEditSheetClosesWhenThePhoneTurns() throws Exception {
        Store.User anna = TestApp.signIn("turnPhotoAnna");
        Diary.photo(anna, "Rose", 3);
        MainActivity main = openPhoto();
        tap(main, "Rose");
        awaitSheet(main, GenericOneInputFieldBottomSheetDialog.class);
        // turn returns the activity after rotation. The edit sheet that was open before must not
        // be found on it.
        assertNull(sheet(turn(main), GenericOneInputFieldBottomSheetDialog.class));
    }

    @Test
    public void showsThePhotoFullScreen() throws Exception {
        Store.User anna = TestApp.signIn("fullScreenAnna");
        Diary.photo(anna, "Rose", 0);
        MainActivity main = openPhoto();

        tapView(main, R.id.imageView_gardenArchive_photoView_image);
        Intent next = shadowOf(main).getNextStartedActivity();
        // The tap goes through an intent to the full-screen activity, so the test reads that
        // intent instead of a screen.
        assertEquals(ImageViewFullScreenActivity.class.getName(), next.getComponent().getClassName());
        // Only one image belongs to this user, so the first match is the photo just seeded.
        Store.Img img = StubServer.store().images.values().stream().filter(i -> i.owner == anna).findFirst().get();
        // The URL passed along is the server start address joined with the stored "X4" variant
        // path.
        assertEquals(TestApp.start() + img.variants.get("X4"), next.getStringExtra("imageUrl"));

        // The full-screen activity is built from the captured intent, so it gets the same imageUrl
        // extra.
        ImageViewFullScreenActivity full = Robolectric.buildActivity(ImageViewFullScreenActivity.class, next).setup().get();
        TestApp.idleUntil(() -> ((android.widget.ImageView) full.findViewById(R.id.imageView_archive_image_fullScreen)).getDrawable() != null);
        full.findViewById(R.id.imageView_archive_image_close).performClick();
        // The close button finishes the activity rather than opening anything else.
        assertTrue(full.isFinishing());
    }

    @Test
    public void changesThePhotosAssignedDate() throws Exception {
        Store.User anna = TestApp.signIn("dateAnna");
        int rose = Diary.photo(anna, "Rose", 3);
        Store.Img img = StubServer.store().images.get(rose);
        img.description = img.tags = img.author = "";
        MainActivity main = openPhoto();
        // The assigned-date row is found by its label string. Tapping it opens the same one-field
        // edit sheet used for the title.
        tap(main, main.getString(R.string.myGardenArchive_photoAssignedDate));
        GenericOneInputFieldBottomSheetDialog edit = awaitSheet(main, GenericOneInputFieldBottomSheetDialog.class);
        // The button next to the text field opens a DatePickerDialog, read back as the latest
        // dialog.
        tapView(edit.getView(), R.id.imageButton_genericOneInputField_bottomSheet_text);
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so year 2024, month 4, day 1 means 1 May 2024. That
        // is the LocalDate.of(2024, 5, 1) and the "01.05.2024" checked below.
        shadowOf(picker).getOnDateSetListenerCallback().onDateSet(picker.getDatePicker(), 2024, 4, 1);
        // saved, then closed before the server answers
        synchronized (StubServer.store()) {
            edit.getView().findViewById(R.id.button_genericOneInputField_bottomSheet_Save).performClick();
            tapView(edit.getView(), R.id.button_genericOneInputField_bottomSheet_Cancel);
        }
        // The save must still reach the store even though the sheet was closed first.
        TestApp.idleUntil(() -> img.inserted.toLocalDate().equals(java.time.LocalDate.of(2024, 5, 1)));
        TestApp.idle(java.time.Duration.ofSeconds(1));
        // The new date shows in day.month.year form with two-digit day and month.
        assertNotNull(find(main, "01.05.2024"));
    }
}
