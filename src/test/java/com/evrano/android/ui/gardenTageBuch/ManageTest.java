/*
 * Robolectric tests of an opened album or presentation: reordering by drag, filtering in both
 * layouts, renaming, playing as a slideshow, sharing with a chosen contact, and sheets that close
 * on rotation, after an early close or after the session ends. openGallery takes the diary to the
 * named gallery's detail screen and waits for its photos. drag replays a long press and a ten-step
 * move as raw MotionEvents on the RecyclerView, and presentationOption opens the detail screen's
 * option sheet and taps an option by its text. Results are checked on screen and on the gallery
 * objects in StubServer's store. Some tests act on the UI while holding that store's monitor to
 * fix the order of UI and server steps.
 */
package com.evrano.android.ui.gardenTageBuch;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evrano.android.R;
import com.evrano.android.TestApp;
import com.evrano.android.ui.MainActivity;
import com.evrano.android.ui.gardenTageBuch.bottomSheetDialog.AlbumDetailOptionBottomSheetDialog;
import com.evrano.android.ui.gardenTageBuch.bottomSheetDialog.PresentationDetailOptionBottomSheetDialog;
import com.evrano.android.ui.gardenTageBuch.bottomSheetDialog.RenameAlbumPresentationBottomSheetDialog;
import com.evrano.android.ui.generic.evranoPlus.ManageShareBottomSheetDialog;
import com.evrano.android.ui.generic.evranoPlus.SelectContactsBottomSheetDialog;
import com.evrano.android.ui.generic.evranoPlus.ShareWithContactsBottomSheetDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.Store;
import stubserver.StubServer;

import java.util.List;

import static com.evrano.android.Screens.alertMessage;
import static com.evrano.android.Screens.awaitSheet;
import static com.evrano.android.Screens.currentScreen;
import static com.evrano.android.Screens.find;
import static com.evrano.android.Screens.selectInBottomNavigation;
import static com.evrano.android.Screens.sheet;
import static com.evrano.android.Screens.tap;
import static com.evrano.android.Screens.tapView;
import static com.evrano.android.Screens.text;
import static com.evrano.android.Screens.turn;
import static com.evrano.android.Screens.visibleViews;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An album or presentation opened and managed, played, shared. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h780dp")
public class ManageTest {

    /** The albums list (or presentations tab), then the arrow of the named card. */
    static MainActivity openGallery(boolean presentation, String name, Class<?> screen) {
        MainActivity main = Diary.open();
        selectInBottomNavigation(main, R.id.bottom_nav_my_garden_archive_album);
        // For a presentation, the wait is for the tab label "Präsentationen (1)", so callers seed
        // exactly one presentation. For an album, the album's name on the default list is enough.
        TestApp.idleUntil(() -> find(main, presentation ? "Präsentationen (1)" : name) != null);
        if (presentation) tap(main, "Präsentationen (1)");
        TestApp.idleUntil(() -> find(main, name) != null);
        // The first visible view-all arrow of the right kind is tapped, so the named gallery has
        // to be the first card of that kind.
        visibleViews(main, presentation ? R.id.image_button_presentation_view_all : R.id.image_button_album_view_all).get(0).performClick();
        // Also waits for at least one photo, so callers can index Diary.photos straight away.
        TestApp.idleUntil(() -> screen.isInstance(currentScreen(main)) && Diary.photos(main).size() > 0);
        return main;
    }

    private static void touch(View view, int action, float x, float y, long down) {
        // Every event of one gesture shares the same downTime, which ties them together as one
        // touch sequence. The event time is the current uptime, and metaState is 0.
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        // The event goes back to the pool once dispatched, since obtain takes events from it.
        event.recycle();
    }

    /** A long press on one view, then a drag past the other's middle, as a finger does. */
    static void drag(RecyclerView list, View from, View to) {
        // Window locations of the list and both views are read, so each point can be made relative
        // to the list that receives the events.
        int[] base = new int[2], a = new int[2], b = new int[2];
        list.getLocationInWindow(base);
        from.getLocationInWindow(a);
        to.getLocationInWindow(b);
        // Start point is the centre of from in list coordinates. Example: list at window y 100,
        // from at window y 100 and 120 px tall gives y0 = 0 + 60 = 60.
        float x0 = a[0] - base[0] + from.getWidth() / 2f, y0 = a[1] - base[1] + from.getHeight() / 2f;
        float x1 = b[0] - base[0] + to.getWidth() / 2f, y1 = b[1] - base[1] + to.getHeight() / 2f;
        // The target point is pushed a quarter of the distance beyond the other view's centre, so
        // the drag clearly passes its middle. Example: x0 = 50 and x1 = 250 give x1 = 250 + 200 /
        // 4 = 300.
        x1 += (x1 - x0) / 4;
        y1 += (y1 - y0) / 4;
        long down = SystemClock.uptimeMillis();
        touch(list, MotionEvent.ACTION_DOWN, x0, y0, down);
        // Holding the press for 800 ms before any move makes it a long press, which is what starts
        // the drag in the list.
        TestApp.idle(java.time.Duration.ofMillis(800));
        for (int i = 1; i <= 10; i++) {
            // Ten evenly spaced moves, i/10 of the way each time. The 50 ms idle after each lets
            // the list react before the next.
            touch(list, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, down);
            TestApp.idle(java.time.Duration.ofMillis(50));
        }
        // The finger lifts at the overshoot point, and half a second lets the drop settle before
        // callers read the order.
        touch(list, MotionEvent.ACTION_UP, x1, y1, down);
        TestApp.idle(java.time.Duration.ofMillis(500));
    }

    @Test
    public void reordersAnAlbum() throws Exception {
        Store.User anna = TestApp.signIn("orderAnna");
        int rose = Diary.photo(anna, "Rose", 4);
        int tulpe = Diary.photo(anna, "Tulpe", 2);
        int beet = TestApp.gallery(anna, false, "Beet", rose, tulpe);
        MainActivity main = openGallery(false, "Beet", AlbumDetailFragment.class);

        // The change-order option puts the detail screen into reordering mode; the sheet must
        // close before the drag.
        presentationOption(main, AlbumDetailOptionBottomSheetDialog.class, R.string.myGardenArchive_changeOrder);
        TestApp.idleUntil(() -> sheet(main, AlbumDetailOptionBottomSheetDialog.class) == null);

        RecyclerView list = main.findViewById(R.id.recycleView_AlbumPresentationView);
        List<View> photos = Diary.photos(main);
        drag(list, photos.get(0), photos.get(1));
        // After a move the action label reads as the save text, showing that the new order is
        // waiting to be saved.
        assertEquals(main.getString(R.string.all_save), ((android.widget.TextView) main.findViewById(R.id.textView_AlbumPresentationView_select_photos)).getText().toString());
        tapView(main, R.id.cardView_AlbumPresentationView_select_photos);
        // Dragging Rose past Tulpe swaps them, so the stored order becomes Tulpe, Rose.
        TestApp.idleUntil(() -> StubServer.store().albums.get(beet).imageIds.equals(List.of(tulpe, rose)));
    }

    @Test
    public void movesAnAlbumPhotoUpARowAndKeepsTheOrder() throws Exception {
        movesAPhotoUpARowAndKeepsTheOrder(false, "albumRowAnna", "Beet", AlbumDetailFragment.class, AlbumDetailOptionBottomSheetDialog.class);
    }

    @Test
    public void movesAPresentationPhotoUpARowAndKeepsTheOrder() throws Exception {
        movesAPhotoUpARowAndKeepsTheOrder(true, "rowAnna", "Frühling", PresentationDetailFragment.class, PresentationDetailOptionBottomSheetDialog.class);
    }

    /** Four photos in an album or a presentation (screen, option sheet); one dragged up a row is saved and shown in that order. */
    private static void movesAPhotoUpARowAndKeepsTheOrder(boolean presentation, String user, String name, Class<?> screen,
                                                          Class<? extends DialogFragment> options) throws Exception {
        Store.User anna = TestApp.signIn(user);
        String[] names = {"Rose", "Tulpe", "Nelke", "Lilie"};
        int[] ids = new int[names.length];
        // Each photo's inserted time moves back (4 − i) days: Rose 4, Tulpe 3, Nelke 2, Lilie 1.
        // Their insert order is then fixed regardless of how fast the uploads ran.
        for (int i = 0; i < names.length; i++) {
            ids[i] = Diary.photo(anna, names[i], 0);
            StubServer.store().images.get(ids[i]).inserted = StubServer.store().images.get(ids[i]).inserted.minusDays(names.length - i);
        }
        // The gallery is created with the photos in the order Rose, Tulpe, Nelke, Lilie.
        int gallery = TestApp.gallery(anna, presentation, name, ids);
        MainActivity main = openGallery(presentation, name, screen);
        // All four photos must be laid out before indexes 3 and 0 are used for the drag.
        TestApp.idleUntil(() -> Diary.photos(main).size() == 4);

        // Lilie, first in the second row, dragged up onto Rose
        presentationOption(main, options, R.string.myGardenArchive_changeOrder);
        TestApp.idleUntil(() -> sheet(main, options) == null);
        List<View> photos = Diary.photos(main);
        drag(main.findViewById(R.id.recycleView_AlbumPresentationView), photos.get(3), photos.get(0));
        tapView(main, R.id.cardView_AlbumPresentationView_select_photos);
        // Lilie takes the first slot and the others shift down one: Lilie, Rose, Tulpe, Nelke.
        // galleries(presentation) chooses the albums or presentations map.
        TestApp.idleUntil(() -> StubServer.store().galleries(presentation).get(gallery).imageIds.equals(List.of(ids[3], ids[0], ids[1], ids[2])));

        // in and out of selection, the photos keep that order: Rose is second
        tapView(main, R.id.cardView_AlbumPresentationView_select_photos);
        // Two taps enter and leave selection mode again, which makes the screen show its photos
        // anew.
        tapView(main, R.id.cardView_AlbumPresentationView_select_photos);
        // Index 1 must be Rose in the saved order; opening it shows its title on the photo view.
        Diary.photos(main).get(1).performClick();
        TestApp.idleUntil(() -> currentScreen(main) instanceof PhotoViewFragment);
        TestApp.idle(java.time.Duration.ofMillis(300));
        assertNotNull(find(main, "Rose"));
    }

    @Test
    public void filtersAnAlbumShownAsAListAndResetsTheFilter() throws Exception {
        Store.User anna = TestApp.signIn("filterAlbumAnna");
        int rose = Diary.photo(anna, "Rose", 4);
        int tulpe = Diary.photo(anna, "Tulpe", 2);
        TestApp.gallery(anna, false, "Beet", rose, tulpe);
        MainActivity main = openGallery(false, "Beet", AlbumDetailFragment.class);
        TestApp.idleUntil(() -> Diary.photos(main).size() == 2);

        // filtered as a list, then shown as a grid: the grid keeps the filter
        tapView(main, R.id.image_two);
        TestApp.idleUntil(() -> Diary.photos(main).size() == 2);
        Diary.filterFourStars(main);
        TestApp.idleUntil(() -> Diary.photos(main).size() == 1);
        // image_one switches back to the grid. The count is checked immediately, without waiting,
        // so the grid already carries the filter.
        tapView(main, R.id.image_one);
        assertEquals(1, Diary.photos(main).size());
        assertTrue(main.findViewById(R.id.cardView_AlbumPresentationView_filter_criteria).isShown());

        // the reset shows every photo and no criteria
        tapView(main, R.id.imageView_AlbumPresentationView_filter_reset);
        TestApp.idleUntil(() -> Diary.photos(main).size() == 2);
        assertFalse(main.findViewById(R.id.cardView_AlbumPresentationView_filter_criteria).isShown());
        // The reset also hides the criteria visibility toggle, not only the criteria card.
        assertFalse(main.findViewById(R.id.imageView_AlbumPresentationView_critera_visibility).isShown());
    }

    /** The detail screen's option sheet (of an album's or a presentation's class), then the option of this text. */
    private static void presentationOption(MainActivity main, Class<? extends DialogFragment> sheet, int option) {
        // Tapping the options row opens the option sheet; its class differs for albums and
        // presentations and is passed in by the caller.
        main.findViewById(R.id.linear_layout_album_presentation_detail_options).performClick();
        // awaitSheet returns the opened sheet, and the option inside it is found by its display
        // text.
        tap(awaitSheet(main, sheet).getView(), main.getString(option));
    }

    @Test
    public void renamesAPresentation() throws Exception {
        Store.User anna = TestApp.signIn("renameAnna");
        int rose = Diary.photo(anna, "Rose", 4);
        int show = TestApp.gallery(anna, true, "Frühling", rose);
        MainActivity main = openGallery(true, "Frühling", PresentationDetailFragment.class);
        // The headline is searched for inside the RecyclerView only, so text elsewhere on screen
        // cannot satisfy the check.
        assertNotNull(find(main.findViewById(R.id.recycleView_AlbumPresentationView), "Frühling"));

        presentationOption(main, PresentationDetailOptionBottomSheetDialog.class, R.string.myGardenArchive_renamePresentation);
        RenameAlbumPresentationBottomSheetDialog rename = awaitSheet(main, RenameAlbumPresentationBottomSheetDialog.class);
        EditText name = rename.getView().findViewById(R.id.editText_genericOneInputField_bottomSheet_Input);
        // The rename sheet opens filled with the current name.
        assertEquals("Frühling", name.getText().toString());
        name.setText("Frühjahr");
        tapView(rename.getView(), R.id.button_genericOneInputField_bottomSheet_Save);
        TestApp.idleUntil(() -> find(main.findViewById(R.id.recycleView_AlbumPresentationView), "Frühjahr") != null);
        // The store must hold the new name as well as the screen.
        assertEquals("Frühjahr", StubServer.store().presentations.get(show).name);
    }

    @Test
    public void aRenameSentRightBeforeClosingTheSheetIsStillShown() throws Exception {
        Store.User anna = TestApp.signIn("closeAnna");
        int show = TestApp.gallery(anna, true, "Frühling", Diary.photo(anna, "Rose", 4));
        MainActivity main = openGallery(true, "Frühling", PresentationDetailFragment.class);
        presentationOption(main, PresentationDetailOptionBottomSheetDialog.class, R.string.myGardenArchive_renamePresentation);
        View rename = awaitSheet(main, RenameAlbumPresentationBottomSheetDialog.class).getView();
        ((EditText) rename.findViewById(R.id.editText_genericOneInputField_bottomSheet_Input)).setText("Frühjahr");
        // the sheet is gone before the server answers
        synchronized (StubServer.store()) {
            // Save and Cancel are both clicked while the store's monitor is held. A server answer
            // that needs the store cannot be produced before the block ends, so the sheet is
            // already closed when the rename is answered.
            rename.findViewById(R.id.button_genericOneInputField_bottomSheet_Save).performClick();
            tapView(rename, R.id.button_genericOneInputField_bottomSheet_Cancel);
        }
        // The name sent just before closing must still reach the detail screen after the sheet is
        // gone.
        TestApp.idleUntil(() -> find(main.findViewById(R.id.recycleView_AlbumPresentationView), "Frühjahr") != null);
        assertEquals("Frühjahr", StubServer.store().presentations.get(show).name);
    }

    @Test
    public void aPresentationsSheetsCloseWhenThePhoneTurns() throws Exception {
        Store.User anna = TestApp.signIn("turnAnna");
        TestApp.gallery(anna, true, "Frühling", Diary.photo(anna, "Rose", 4));
        MainActivity main = openGallery(true, "Frühling", PresentationDetailFragment.class);
        presentationOption(main, PresentationDetailOptionBottomSheetDialog.class, R.string.myGardenArchive_renamePresentation);
        awaitSheet(main, RenameAlbumPresentationBottomSheetDialog.class);
        // turn hands back the activity the test continues with; the sheets are looked up in that
        // one, not in main.
        MainActivity turned = turn(main);
        assertNull(sheet(turned, RenameAlbumPresentationBottomSheetDialog.class));

        // The share-management sheet is opened on the turned activity, so rotation is tested for a
        // second kind of sheet.
        presentationOption(turned, PresentationDetailOptionBottomSheetDialog.class, R.string.myGardenArchive_manageShare);
        awaitSheet(turned, ManageShareBottomSheetDialog.class);
        MainActivity again = turn(turned);
        assertNull(sheet(again, ManageShareBottomSheetDialog.class));

        again.findViewById(R.id.linear_layout_album_presentation_detail_options).performClick();
        awaitSheet(again, PresentationDetailOptionBottomSheetDialog.class);
        // The option sheet itself must also be gone after a turn.
        assertNull(sheet(turn(again), PresentationDetailOptionBottomSheetDialog.class));
    }

    @Test
    public void playsAPresentationAsASlideshow() throws Exception {
        Store.User anna = TestApp.signIn("slideAnna");
        int rose = Diary.photo(anna, "Rose", 4);
        int tulpe = Diary.photo(anna, "Tulpe", 2);
        TestApp.gallery(anna, true, "Frühling", rose, tulpe);
        MainActivity main = openGallery(true, "Frühling", PresentationDetailFragment.class);

        presentationOption(main, PresentationDetailOptionBottomSheetDialog.class, R.string.myGardenArchive_startPresentation);
        // Robolectric records the started activity instead of launching it; its intent names the
        // slideshow activity.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PresentationDisplayActivity.class.getName(), next.getComponent().getClassName());
        // The slideshow is built from the recorded intent, so it receives the same extras the app
        // sent. setup takes it through create, start and resume.
        PresentationDisplayActivity show = Robolectric.buildActivity(PresentationDisplayActivity.class, next).setup().get();
        assertEquals("Frühling", text(show, R.id.textView_presentation_headline));
        // The counter is spread over three text views; together they read "1 / 2" for the first of
        // two slides.
        assertEquals("1 / 2", text(show, R.id.textView_presentation_currentNumber) + text(show, R.id.textView_presentation_divider) + text(show, R.id.textView_presentation_totalNumber));
        // Idling one slide interval plus a 100 ms margin must advance the counter to the second
        // slide.
        TestApp.idle(java.time.Duration.ofMillis(PresentationDisplayActivity.SLIDE_MILLIS + 100));
        assertEquals("2", text(show, R.id.textView_presentation_currentNumber));
        // A tap on the shown photo ends the slideshow.
        show.findViewById(R.id.imageView_presentation_display).performClick();
        assertTrue(show.isFinishing());
    }

    @Test
    public void sharesAnAlbumWithAChosenContact() throws Exception {
        Store.User bert = TestApp.signIn("shareBert");
        Store.User anna = TestApp.signIn("shareAlbumAnna");
        // Bert becomes Anna's contact, so the selection sheet lists him; Anna signs in last and
        // shares.
        anna.contacts.add(bert.id);
        int rose = Diary.photo(anna, "Rose", 4);
        int beet = TestApp.gallery(anna, false, "Beet", rose);
        MainActivity main = openGallery(false, "Beet", AlbumDetailFragment.class);

        main.findViewById(R.id.imageButton_albumPresentationDetail_share).performClick();
        ShareWithContactsBottomSheetDialog share = awaitSheet(main, ShareWithContactsBottomSheetDialog.class);
        tap(share.getView(), main.getString(R.string.myGardenArchive_shareWithSelectedContacts));
        SelectContactsBottomSheetDialog choose = awaitSheet(main, SelectContactsBottomSheetDialog.class);
        TestApp.idleUntil(() -> find(choose.getView(), "shareBert") != null);
        visibleViews(choose.getView(), R.id.check_box_recycler_item_generic_selectable_contact).get(0).performClick();
        tapView(choose.getView(), R.id.button_generic_moreContacts_confirm);

        Store.Gallery album = StubServer.store().albums.get(beet);
        // album is the live store object, so the wait sees its contacts change as the server
        // applies the share.
        TestApp.idleUntil(() -> album.contacts.contains(bert.id));
        assertEquals(2, album.showMode);
        TestApp.idleUntil(() -> StubServer.store().messages.stream().anyMatch(m -> m.to == bert && m.from == anna));
        Store.Message notice = StubServer.store().messages.stream().filter(m -> m.to == bert).findFirst().get();
        assertEquals(1, notice.objectType);
        // The notice points at the shared album's id.
        assertEquals(beet, notice.objectId);
        assertTrue(notice.text, notice.text.contains("Beet"));
        // Back in the share sheet, Bert is now listed among the album's contacts.
        TestApp.idleUntil(() -> find(share.getView(), "shareBert") != null);
    }

    @Test
    public void anAlbumKeepsItsNameWhenTheNewOneIsEmpty() throws Exception {
        Store.User anna = TestApp.signIn("emptyNameAnna");
        int rose = Diary.photo(anna, "Rose", 4);
        int beet = TestApp.gallery(anna, false, "Beet", rose);
        MainActivity main = openGallery(false, "Beet", AlbumDetailFragment.class);

        presentationOption(main, AlbumDetailOptionBottomSheetDialog.class, R.string.myGardenArchive_renameAlbum);
        RenameAlbumPresentationBottomSheetDialog rename = awaitSheet(main, RenameAlbumPresentationBottomSheetDialog.class);
        ((EditText) rename.getView().findViewById(R.id.editText_genericOneInputField_bottomSheet_Input)).setText(" ");
        // A name of a single space is submitted, so a blank name counts as empty.
        tapView(rename.getView(), R.id.button_genericOneInputField_bottomSheet_Save);

        TestApp.idleUntil(() -> alertMessage() != null);
        assertEquals("Bitte gib einen Namen ein.", alertMessage());
        // The stored name stays "Beet", and the rename sheet stays open for another try.
        assertEquals("Beet", StubServer.store().albums.get(beet).name);
        assertNotNull(sheet(main, RenameAlbumPresentationBottomSheetDialog.class));
    }

    @Test
    public void theShareSheetClosedBeforeItsContactsCameLeavesTheAlbumOpen() throws Exception {
        Store.User anna = TestApp.signIn("quickAnna");
        TestApp.gallery(anna, false, "Beet", Diary.photo(anna, "Rose", 4));
        MainActivity main = openGallery(false, "Beet", AlbumDetailFragment.class);
        // The share sheet is opened and closed while the store's monitor is held. Its contact
        // request cannot be answered until the sheet is already closed.
        synchronized (StubServer.store()) {
            main.findViewById(R.id.imageButton_albumPresentationDetail_share).performClick();
            tapView(awaitSheet(main, ShareWithContactsBottomSheetDialog.class).getView(), R.id.button_gardenArchive_albumPresentation_share_close);
        }
        TestApp.idle(java.time.Duration.ofSeconds(1));
        // After a second the late answer has arrived, and the album's detail screen is still the
        // current screen.
        assertTrue(currentScreen(main) instanceof AlbumDetailFragment);
    }

    @Test
    public void contactsToChooseThatCannotBeHadSaySo() throws Exception {
        Store.User anna = TestApp.signIn("failingShareAnna");
        TestApp.gallery(anna, false, "Beet", Diary.photo(anna, "Rose", 4));
        MainActivity main = openGallery(false, "Beet", AlbumDetailFragment.class);
        main.findViewById(R.id.imageButton_albumPresentationDetail_share).performClick();
        ShareWithContactsBottomSheetDialog share = awaitSheet(main, ShareWithContactsBottomSheetDialog.class);
        // The share sheet gets half a second before the session ends. Its own requests are sent
        // first, and only the contact choice after it meets the ended session.
        TestApp.idle(java.time.Duration.ofMillis(500));
        // the session has ended
        StubServer.store().tokens.values().removeIf(u -> u == anna);
        tap(share.getView(), main.getString(R.string.myGardenArchive_shareWithSelectedContacts));
        View choose = awaitSheet(main, SelectContactsBottomSheetDialog.class).getView();
        // The contact sheet's spinner must stop even though its request failed.
        TestApp.idleUntil(() -> choose.findViewById(R.id.progressbar_generic_moreContacts).getVisibility() == View.GONE);
        // The failure must also be reported to the user in an alert.
        assertNotNull(alertMessage());
    }
}
