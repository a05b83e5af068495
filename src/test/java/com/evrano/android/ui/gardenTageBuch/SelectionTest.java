/*
 * Robolectric tests of the diary's selection mode, run against the stub server's store.
 * selectFirstPhoto expects exactly two seeded photos, switches on selection, picks the first one
 * and checks the "1 Foto" counter in the selection bar. One test shares the chosen photo through a
 * chooser, the other deletes it and checks the store.
 */
package com.evrano.android.ui.gardenTageBuch;

import android.content.Intent;
import android.net.Uri;

import com.evrano.android.R;
import com.evrano.android.TestApp;
import com.evrano.android.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Store;
import stubserver.StubServer;

import java.util.ArrayList;

import static com.evrano.android.Screens.tap;
import static com.evrano.android.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Photos chosen in the diary, shared to other apps or deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h780dp")
public class SelectionTest {

    /**
     * Callers must seed exactly two photos, or the first wait never holds. Which of the two comes
     * first is not fixed here.
     */
    private static MainActivity selectFirstPhoto() {
        MainActivity main = Diary.open();
        TestApp.idleUntil(() -> Diary.photos(main).size() == 2);
        tap(main, main.getString(R.string.myGardenArchive_selectPhotos));
        Diary.photos(main).get(0).performClick();
        TestApp.idle(java.time.Duration.ofMillis(200));
        // The first text in the selection bar counts the chosen photos, so one pick shows "1
        // Foto".
        assertEquals("1 Foto", texts(main.findViewById(R.id.constraintLayout_gardenArchive_photoSelect_bottomNav)).get(0));
        return main;
    }

    @Test
    public void sharesChosenPhotosToOtherApps() throws Exception {
        Store.User anna = TestApp.signIn("shareAnna");
        Diary.photo(anna, "Rose", 4);
        Diary.photo(anna, "Tulpe", 2);
        MainActivity main = selectFirstPhoto();

        main.findViewById(R.id.imageView_gardenArchive_selectPhoto_nav_share).performClick();
        // Sharing starts its activity only after a later step, so it waits until an intent is
        // queued before taking it.
        TestApp.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        ArrayList<Uri> images = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        // Only the one chosen photo is sent, even though the diary holds two.
        assertEquals(1, images.size());
        // The shared URI must resolve to readable content through the app's content resolver.
        assertNotNull(main.getContentResolver().openInputStream(images.get(0)));
    }

    @Test
    public void deletesChosenPhotosEverywhere() throws Exception {
        Store.User anna = TestApp.signIn("deleteAnna");
        int rose = Diary.photo(anna, "Rose", 4);
        int tulpe = Diary.photo(anna, "Tulpe", 2);
        int beet = TestApp.gallery(anna, false, "Beet", rose, tulpe);
        int show = TestApp.gallery(anna, true, "Frühling", rose, tulpe);
        MainActivity main = selectFirstPhoto();

        main.findViewById(R.id.imageView_gardenArchive_selectPhoto_nav_delete).performClick();
        TestApp.idle(java.time.Duration.ofMillis(300));
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // The button for removing the photo only from albums and presentations is hidden in this
        // dialog.
        assertFalse(dialog.findViewById(R.id.button_popup_dialog_deleteImage_from_albumPresentation).isShown());
        android.widget.Button delete = dialog.findViewById(R.id.button_popup_dialog_deleteImage_from_photos);
        // The delete button's label is the number of chosen photos followed by the delete string.
        assertEquals("1 " + main.getString(R.string.myGardenArchive_deletePhoto), delete.getText().toString());
        delete.performClick();
        TestApp.idleUntil(() -> Diary.photos(main).size() == 1);

        // the chosen photo is gone from the diary, the album and the presentation; the other one stays
        int kept = StubServer.store().images.containsKey(rose) ? rose : tulpe;
        assertFalse(StubServer.store().images.containsKey(kept == rose ? tulpe : rose));
        // The deleted photo is removed from both the album and the presentation, leaving only the
        // kept id in each.
        assertEquals(java.util.List.of(kept), StubServer.store().albums.get(beet).imageIds);
        assertEquals(java.util.List.of(kept), StubServer.store().presentations.get(show).imageIds);
    }
}
