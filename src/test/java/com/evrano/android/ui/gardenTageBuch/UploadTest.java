/*
 * Drives the diary photo upload end to end under Robolectric and checks the results in the
 * StubServer store. Each test signs a user in through TestApp, opens the diary with Diary.open and
 * taps the add-photo item. It then answers the gallery pick by calling onActivityResult with a
 * JPEG written to the app cache, fills the form and saves. Server calls and screen changes finish
 * asynchronously, so every step that depends on them is followed by TestApp.idleUntil. The private
 * newAlbumSheet helper repeats the same path up to the new-album bottom sheet for the last two
 * tests. Each test signs in under its own user name.
 */
package com.evrano.android.ui.gardenTageBuch;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import com.evrano.android.R;
import com.evrano.android.TestApp;
import com.evrano.android.ui.MainActivity;
import com.evrano.android.ui.gardenTageBuch.bottomSheetDialog.CreateAlbumPresentationBottomSheetDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;
import stubserver.StubServer;

import java.io.File;
import java.nio.file.Files;

import static com.evrano.android.Screens.awaitSheet;
import static com.evrano.android.Screens.currentScreen;
import static com.evrano.android.Screens.sheet;
import static com.evrano.android.Screens.turn;
import static com.evrano.android.Screens.find;
import static com.evrano.android.Screens.tap;
import static com.evrano.android.Screens.tapView;
import static com.evrano.android.Screens.visibleViews;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Uploading photos to my diary from the gallery, with title, rating and album. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h780dp")
public class UploadTest {

    /**
     * Uploads two photos in turn and rates only the first. Both go into the album made by
     * TestApp.gallery, which must end up holding exactly those two image ids.
     */
    @Test
    public void uploadsPhotosWithTitleRatingAndAlbum() throws Exception {
        Store.User anna = TestApp.signIn("uploadAnna");
        // beet is the album id that is read back at the end as the key into store().albums.
        int beet = TestApp.gallery(anna, false, "Beet");
        MainActivity main = Diary.open();

        // Each pass goes through the whole upload screen and back to GardenTageBuchFragment, so
        // the second pass starts from the diary again. Only "Rose" gets the four-star tap.
        for (String title : new String[]{"Rose", "Tulpe"}) {
            tapView(main.findViewById(R.id.recycleView_myGardenArchive), R.id.image_button_add_photo);
            TestApp.idleUntil(() -> currentScreen(main) instanceof ArchivePhotoUploadFragment);
            ArchivePhotoUploadFragment upload = (ArchivePhotoUploadFragment) currentScreen(main);

            // with no photo chosen there is nothing to save: the form is hidden and a tap on save sends nothing
            int before = StubServer.store().images.size();
            main.findViewById(R.id.button_garden_archive_photo_save).performClick();
            // The half-second idle gives any request time to reach the store, so an unchanged
            // image count means the tap sent nothing.
            TestApp.idle(java.time.Duration.ofMillis(500));
            assertEquals(before, StubServer.store().images.size());
            assertEquals(View.GONE, main.findViewById(R.id.constraintLayout_garden_archive_upload_details).getVisibility());

            // Choosing the gallery only starts an ACTION_PICK activity for result. Robolectric
            // records it instead of opening anything, so the test reads the intent back and
            // answers it itself.
            tap(main, main.getString(R.string.myGardenArchive_chooseFromGallery));
            Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_PICK, pick.getAction());
            assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());
            // A real JPEG from TestApp.jpeg goes into the cache dir, named after the title so the
            // two passes write separate files.
            File picked = new File(main.getCacheDir(), title + ".jpg");
            Files.write(picked.toPath(), TestApp.jpeg());
            // The result goes straight to the fragment's onActivityResult, with the cached file's
            // Uri as its data.
            upload.onActivityResult(1001, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
            // The details form turns visible only once a photo is set. The album list loads on its
            // own, so the test also waits for the "Beet" row before selecting it.
            TestApp.idleUntil(() -> main.findViewById(R.id.constraintLayout_garden_archive_upload_details).isShown());
            TestApp.idleUntil(() -> find(main, "Beet") != null);

            ((EditText) main.findViewById(R.id.editText_garden_archive_upload_title)).setText(title);
            if (title.equals("Rose")) {
                tap(main, main.getString(R.string.myGardenArchive_stars4));
            }
            // The first visible album radio button is taken to be the "Beet" album, and the
            // assertions on store().albums.get(beet) rely on that.
            visibleViews(main.findViewById(R.id.recycler_view_garden_archive_upload_select_album), R.id.radio_button_recycler_item_select_album_presentation)
                    .get(0).performClick();
            main.findViewById(R.id.button_garden_archive_photo_save).performClick();
            // Saving leads back to the diary screen, and that switch marks the upload as done in
            // the app.
            TestApp.idleUntil(() -> currentScreen(main) instanceof GardenTageBuchFragment);
        }

        // Once both photos show in the diary, the Rose image is found by owner and title. If
        // nothing matched, rose stays null and the next line throws.
        TestApp.idleUntil(() -> Diary.photos(main).size() == 2);
        Store.Img rose = null;
        for (Store.Img img : StubServer.store().images.values()) if (img.owner == anna && img.title.equals("Rose")) rose = img;
        // Ratings are keyed by user id. The four-star tap must give exactly 4.0, hence the zero
        // delta.
        assertEquals(4.0, rose.ratings.get(anna.id), 0);
        assertTrue(StubServer.store().albums.get(beet).imageIds.contains(rose.id));
        // A count of two means each save added its image once, with no duplicate id.
        assertEquals(2, StubServer.store().albums.get(beet).imageIds.size());
    }

    /**
     * The user's tokens are removed from the store after the photo is picked but before saving, so
     * the save request fails authentication.
     */
    @Test
    public void endsTheUploadWhenTheSignInHasRunOut() throws Exception {
        Store.User anna = TestApp.signIn("expiredAnna");
        MainActivity main = Diary.open();
        tapView(main.findViewById(R.id.recycleView_myGardenArchive), R.id.image_button_add_photo);
        TestApp.idleUntil(() -> currentScreen(main) instanceof ArchivePhotoUploadFragment);
        ArchivePhotoUploadFragment upload = (ArchivePhotoUploadFragment) currentScreen(main);
        File picked = new File(main.getCacheDir(), "Rose.jpg");
        Files.write(picked.toPath(), TestApp.jpeg());
        upload.onActivityResult(1001, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        TestApp.idleUntil(() -> main.findViewById(R.id.constraintLayout_garden_archive_upload_details).isShown());

        // the sign-in runs out while the form is open: the upload is refused once, and the user is told
        StubServer.store().tokens.values().removeIf(user -> user == anna);
        ((EditText) main.findViewById(R.id.editText_garden_archive_upload_title)).setText("Rose");
        // The toast count is taken just before the click, so the wait below ends only on a toast
        // raised by this save.
        int toasts = ShadowToast.shownToastCount();
        main.findViewById(R.id.button_garden_archive_photo_save).performClick();
        TestApp.idleUntil(() -> ShadowToast.shownToastCount() > toasts);
        // The toast text is the class name of Volley's AuthFailureError.
        assertEquals("com.android.volley.AuthFailureError", ShadowToast.getTextOfLatestToast());
        // The same fragment instance stays current, so the upload screen is neither left nor
        // rebuilt. The loop then checks that no image owned by this user reached the store.
        assertSame(upload, currentScreen(main));
        for (Store.Img img : StubServer.store().images.values()) assertTrue(img.owner != anna);
    }

    /** The upload screen with a photo picked, then its "new album" item: the sheet. */
    private static View newAlbumSheet(MainActivity main) throws Exception {
        tapView(main.findViewById(R.id.recycleView_myGardenArchive), R.id.image_button_add_photo);
        TestApp.idleUntil(() -> currentScreen(main) instanceof ArchivePhotoUploadFragment);
        tap(main, main.getString(R.string.myGardenArchive_chooseFromGallery));
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        File picked = new File(main.getCacheDir(), "Rose.jpg");
        Files.write(picked.toPath(), TestApp.jpeg());
        // At this point the current screen is the upload fragment awaited above, and it gets the
        // pick result directly.
        currentScreen(main).onActivityResult(1001, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        String createAlbum = main.getString(R.string.myGardenArchive_photoCreateNewAlbum);
        TestApp.idleUntil(() -> find(main, createAlbum) != null);
        tap(main, createAlbum);
        return awaitSheet(main, CreateAlbumPresentationBottomSheetDialog.class).getView();
    }

    @Test
    public void theNewAlbumSheetClosesWhenThePhoneTurns() throws Exception {
        TestApp.signIn("turnUploadAnna");
        MainActivity main = Diary.open();
        newAlbumSheet(main);
        assertNull(sheet(turn(main), CreateAlbumPresentationBottomSheetDialog.class));
    }

    @Test
    public void anAlbumMadeRightBeforeClosingTheSheetIsOffered() throws Exception {
        TestApp.signIn("quickAlbumAnna");
        MainActivity main = Diary.open();
        View sheet = newAlbumSheet(main);
        ((EditText) sheet.findViewById(R.id.editText_createAlbumPresentation_bottomSheet_name)).setText("Teich");
        // the sheet is gone before the server answers
        synchronized (StubServer.store()) {
            // Save and close run inside one block synchronized on the store object, with no idling
            // between the two taps.
            sheet.findViewById(R.id.button_garden_archive_album_save).performClick();
            tapView(sheet, R.id.button_garden_archive_album_close);
        }
        // "Teich" showing up proves the album created by the save reached the upload screen's list
        // even though the sheet had already closed.
        TestApp.idleUntil(() -> find(main, "Teich") != null);
    }
}
