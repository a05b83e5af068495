/*
 * Robolectric tests of the form shared by new and edited albums and presentations. openNew goes
 * from the diary to the albums list, switches to the presentations tab if asked, taps "+" and
 * waits for the expected form. pickFromDiary opens the diary photo sheet, taps a photo by index
 * and waits for the sheet to close. Each test seeds photos and a gallery, fills in and saves the
 * form, then reads StubServer's store to check the saved name, photo ids, sharing fields and
 * notices. The last test checks that a form without a photo or a name saves nothing and leaves no
 * spinner.
 */
package com.evrano.android.ui.gardenTageBuch;

import android.view.View;
import android.widget.EditText;

import com.evrano.android.R;
import com.evrano.android.TestApp;
import com.evrano.android.ui.MainActivity;
import com.evrano.android.ui.generic.evranoPlus.SelectContactsBottomSheetDialog;
import com.evrano.android.ui.generic.evranoPlus.SelectPhotoFromEvranoBottomSheetDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;
import stubserver.StubServer;

import java.util.List;

import static com.evrano.android.Screens.awaitSheet;
import static com.evrano.android.Screens.currentScreen;
import static com.evrano.android.Screens.find;
import static com.evrano.android.Screens.selectInBottomNavigation;
import static com.evrano.android.Screens.sheet;
import static com.evrano.android.Screens.tap;
import static com.evrano.android.Screens.tapView;
import static com.evrano.android.Screens.visibleViews;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A new album and a new presentation made of diary photos; what a new album needs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h780dp")
public class CreateTest {

    /** From the diary to the albums list (or its presentations tab), then "+". */
    private static MainActivity openNew(boolean presentation, Class<?> screen) {
        MainActivity main = Diary.open();
        selectInBottomNavigation(main, R.id.bottom_nav_my_garden_archive_album);
        // Every caller seeds exactly one album and no presentation beforehand, so the "Alben (1)"
        // tab label shows the list has loaded and "Präsentationen (0)" below is the right label to
        // tap.
        TestApp.idleUntil(() -> find(main, "Alben (1)") != null);
        if (presentation) tap(main, "Präsentationen (0)");
        tapView(main, R.id.image_button_album_add);
        // Albums and presentations use different form fragments, so the caller passes the class to
        // wait for.
        TestApp.idleUntil(() -> screen.isInstance(currentScreen(main)));
        return main;
    }

    private static void pickFromDiary(MainActivity main, int index) {
        tap(main, main.getString(R.string.myGardenArchive_fromDiary));
        SelectPhotoFromEvranoBottomSheetDialog pick = awaitSheet(main, SelectPhotoFromEvranoBottomSheetDialog.class);
        // Waits for the sheet's progress bar to disappear, so the photo grid is loaded before a
        // photo is chosen by index.
        TestApp.idleUntil(() -> !pick.getView().findViewById(R.id.progressbar_generic_photoEvrano).isShown());
        // The index counts only the visible image views in the sheet, in their order on screen.
        visibleViews(pick.getView(), R.id.image).get(index).performClick();
        // The sheet must close on its own after the tap; the form is only touched again once it is
        // gone.
        TestApp.idleUntil(() -> sheet(main, SelectPhotoFromEvranoBottomSheetDialog.class) == null);
    }

    @Test
    public void createsAnAlbumOfDiaryPhotos() throws Exception {
        Store.User bert = TestApp.signIn("newAlbumBert");
        Store.User anna = TestApp.signIn("newAlbumAnna");
        // Bert is added to Anna's contacts so the contact sheet offers him. Anna signs in second
        // and is the owner the assertions look for.
        anna.contacts.add(bert.id);
        int rose = Diary.photo(anna, "Rose", 4);
        // Seeding one album keeps openNew's "Alben (1)" wait satisfied.
        TestApp.gallery(anna, false, "Beet", rose);
        MainActivity main = openNew(false, CreateEditAlbumFragment.class);

        ((EditText) main.findViewById(R.id.editText_createAlbumPresentation_title)).setText("Teich");
        pickFromDiary(main, 0);
        // shared with a chosen contact, who is told of the new album by its maker
        tapView(main, R.id.switch_createAlbumPresentation_shareWithSelectedContacts);
        tap(main, main.getString(R.string.add_contact));
        SelectContactsBottomSheetDialog choose = awaitSheet(main, SelectContactsBottomSheetDialog.class);
        TestApp.idleUntil(() -> find(choose.getView(), "newAlbumBert") != null);
        // The first visible checkbox is Bert's, since he is Anna's only contact.
        visibleViews(choose.getView(), R.id.check_box_recycler_item_generic_selectable_contact).get(0).performClick();
        tapView(choose.getView(), R.id.button_generic_moreContacts_confirm);
        tapView(main, R.id.button_createAlbumPresentation);
        // Leaving the form is taken as the sign that the save has completed.
        TestApp.idleUntil(() -> !(currentScreen(main) instanceof CreateEditAlbumFragment));

        Store.Gallery teich = StubServer.store().albums.values().stream().filter(g -> g.owner == anna && g.name.equals("Teich")).findFirst().get();
        assertEquals(List.of(rose), teich.imageIds);
        assertEquals(2, teich.showMode);
        // The album's contacts must be exactly Bert's id, no more and no fewer.
        assertEquals(java.util.Set.of(bert.id), teich.contacts);
        TestApp.idleUntil(() -> StubServer.store().messages.stream().anyMatch(m -> m.to == bert));
        Store.Message notice = StubServer.store().messages.stream().filter(m -> m.to == bert).findFirst().get();
        // The notice text is built from the maker's name and the album name, in German.
        assertEquals("newAlbumAnna hat mit dir das Album Teich geteilt.", notice.text);
        // The notice points at the new album through its objectId.
        assertEquals(teich.id, notice.objectId);
    }

    @Test
    public void createsAPresentationOfDiaryPhotos() throws Exception {
        Store.User anna = TestApp.signIn("newShowAnna");
        int rose = Diary.photo(anna, "Rose", 4);
        int tulpe = Diary.photo(anna, "Tulpe", 2);
        // Both photos sit in one existing album, which keeps openNew's "Alben (1)" and
        // "Präsentationen (0)" labels true.
        TestApp.gallery(anna, false, "Beet", rose, tulpe);
        MainActivity main = openNew(true, CreateEditPresentationFragment.class);
        assertTrue(find(main, main.getString(R.string.myGardenArchive_photoCreateNewPresentation)) != null);
        assertTrue(find(main, main.getString(R.string.myGardenArchive_presentationShareWith)) != null);

        ((EditText) main.findViewById(R.id.editText_createAlbumPresentation_title)).setText("Frühling");
        // Turns picture numbering on, which is checked on the saved presentation as
        // showPictureNumber.
        tapView(main, R.id.switch_createAlbumPresentation_pictureNumber);
        pickFromDiary(main, 0);
        // Picking index 0 and then index 1 adds two different photos. containsAll is used so the
        // check does not depend on their stored order.
        pickFromDiary(main, 1);
        tapView(main, R.id.button_createAlbumPresentation);
        TestApp.idleUntil(() -> !(currentScreen(main) instanceof CreateEditPresentationFragment));

        Store.Gallery show = StubServer.store().presentations.values().stream().filter(g -> g.owner == anna && g.name.equals("Frühling")).findFirst().get();
        assertEquals(2, show.imageIds.size());
        assertTrue(show.imageIds.containsAll(List.of(rose, tulpe)));
        assertTrue(show.showPictureNumber);
    }

    @Test
    public void anEditedAlbumKeepsItsSharingAndEveryPhotoChange() throws Exception {
        Store.User anna = TestApp.signIn("editAlbumAnna");
        int rose = Diary.photo(anna, "Rose", 4);
        int tulpe = Diary.photo(anna, "Tulpe", 2);
        // Rose's taken time moves back one day, so Tulpe is the newest diary photo and index 0 in
        // the picker at the pick below is Tulpe.
        StubServer.store().images.get(rose).taken = StubServer.store().images.get(rose).taken.minusDays(1);
        int beet = TestApp.gallery(anna, false, "Beet", rose);
        TestApp.gallery(anna, true, "Wiese", tulpe);
        Store.Gallery album = StubServer.store().albums.get(beet);
        // The album's showMode is set on the stored object. The assertion at the end then shows
        // that editing the photos left this sharing value unchanged.
        album.showMode = 1;
        // openGallery lives in ManageTest and opens the named album's detail screen, waiting until
        // its photos are shown.
        MainActivity main = ManageTest.openGallery(false, "Beet", AlbumDetailFragment.class);
        tapView(main, R.id.image_button_add_photo);
        TestApp.idleUntil(() -> currentScreen(main) instanceof CreateEditAlbumFragment);

        // Rose removed, Tulpe (the newest diary photo) added, in one edit
        tapView(main, R.id.imageView_createAlbumPresentation_photos_DeleteIcon);
        tapView(main, R.id.image_view_delete_icon);
        pickFromDiary(main, 0);
        tapView(main, R.id.button_createAlbumPresentation);
        TestApp.idleUntil(() -> !(currentScreen(main) instanceof CreateEditAlbumFragment));
        // album is the same store object fetched before the edit, so these assertions read what
        // the save left behind.
        assertEquals(List.of(tulpe), album.imageIds);
        assertEquals(1, album.showMode);
    }

    @Test
    public void anEditedPresentationKeepsItsHeadlineAndSwitchesWhenAPhotoIsRemoved() throws Exception {
        Store.User anna = TestApp.signIn("editShowAnna");
        int rose = Diary.photo(anna, "Rose", 4);
        int tulpe = Diary.photo(anna, "Tulpe", 2);
        int frühling = TestApp.gallery(anna, true, "Frühling", rose, tulpe);
        MainActivity main = ManageTest.openGallery(true, "Frühling", PresentationDetailFragment.class);
        tapView(main, R.id.image_button_add_photo);
        TestApp.idleUntil(() -> currentScreen(main) instanceof CreateEditPresentationFragment);

        ((EditText) main.findViewById(R.id.editText_createAlbumPresentation_title)).setText("Frühjahr");
        // Toggles picture numbering from whatever state the presentation had; after saving it is
        // expected to be off.
        tapView(main, R.id.switch_createAlbumPresentation_pictureNumber);
        tapView(main, R.id.imageView_createAlbumPresentation_photos_DeleteIcon);
        tapView(main, R.id.image_view_delete_icon);
        tapView(main, R.id.button_createAlbumPresentation);
        TestApp.idleUntil(() -> !(currentScreen(main) instanceof CreateEditPresentationFragment));
        Store.Gallery show = StubServer.store().presentations.get(frühling);
        // Two photos minus the one removed leaves one; the new title must be saved alongside.
        assertEquals(1, show.imageIds.size());
        assertEquals("Frühjahr", show.name);
        assertTrue(!show.showPictureNumber);
    }

    @Test
    public void aNewAlbumNeedsANameAndAPhoto() throws Exception {
        Store.User anna = TestApp.signIn("emptyAlbumAnna");
        int rose = Diary.photo(anna, "Rose", 4);
        TestApp.gallery(anna, false, "Beet", rose);
        MainActivity main = openNew(false, CreateEditAlbumFragment.class);
        // The album count is taken before saving, so the check at the end shows that no album was
        // added.
        int albums = StubServer.store().albums.size();

        tapView(main, R.id.button_createAlbumPresentation);
        // With no photo chosen, the toast about the photo is the first refusal, before the name is
        // even checked.
        assertEquals("Bitte wähle ein Foto!", ShadowToast.getTextOfLatestToast());

        pickFromDiary(main, 0);
        tapView(main, R.id.button_createAlbumPresentation);
        EditText name = main.findViewById(R.id.editText_createAlbumPresentation_title);
        // With a photo but an empty title, the title field's error is set to the required-field
        // message instead of saving.
        assertEquals(main.getString(R.string.myGardenArchive_thisFieldIsRequired), name.getError().toString());
        // Half a second gives a save sent anyway time to reach the store before the count is
        // compared.
        TestApp.idle(java.time.Duration.ofMillis(500));
        assertEquals(albums, StubServer.store().albums.size());
        assertTrue(currentScreen(main) instanceof CreateEditAlbumFragment);
        // A refused save must leave the progress bar hidden rather than spinning.
        assertEquals(View.GONE, main.findViewById(R.id.progressbar_createAlbumPresentation).getVisibility());
    }
}
