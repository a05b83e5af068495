/*
 * Tests of the signed-in user's community profile. They cover the name, location, join date and
 * galleries with a presentations tab, and the picture opening the upload choice. A gallery load
 * that fails must end with an empty count and an alert, and leaving the profile before its
 * galleries arrive must leave the app running. The last test reorders an album's photos by
 * dragging and checks the order saved on the server. Each test seeds the store through TestApp,
 * opens the community and reaches the profile through the bottom navigation.
 */
package com.evrano.android.ui.gardenCommunity;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evrano.android.R;
import com.evrano.android.TestApp;
import com.evrano.android.ui.MainActivity;
import com.evrano.android.ui.gardenCommunity.profile.CommunityProfileFragment;
import com.evrano.android.ui.gardenTageBuch.bottomSheetDialog.AlbumDetailOptionBottomSheetDialog;
import com.evrano.android.ui.settings.dialog.UploadTypeDialogFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.Store;
import stubserver.StubServer;

import java.time.Duration;
import java.util.List;

import static com.evrano.android.Screens.alertMessage;
import static com.evrano.android.Screens.awaitSheet;
import static com.evrano.android.Screens.currentScreen;
import static com.evrano.android.Screens.selectInBottomNavigation;
import static com.evrano.android.Screens.sheet;
import static com.evrano.android.Screens.tap;
import static com.evrano.android.Screens.tapView;
import static com.evrano.android.Screens.visibleViews;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** My community profile with my shared galleries. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h780dp")
public class ProfileTest {
    @After
    public void tearDown() {
        // Closes the community after each test.
        Community.close();
    }


    @Test
    public void showsMeAndMyGalleries() throws Exception {
        Store.User anna = TestApp.signIn("myProfileAnna");
        anna.firstName = "Anna";
        anna.lastName = "Moos";
        anna.city = "Bremen";
        TestApp.gallery(anna, false, "Kräuterbeet", TestApp.photo(anna, "Salbei"));
        // true files this gallery under presentations, so that tab reads 1 and only tapping it
        // shows "Herbst".
        TestApp.gallery(anna, true, "Herbst", TestApp.photo(anna, "Ahorn"));
        MainActivity main = Community.open();
        selectInBottomNavigation(main, R.id.bottom_nav_community_profile);
        TestApp.idleUntil(() -> currentScreen(main) instanceof CommunityProfileFragment);
        TestApp.idleUntil(() -> Community.shows(main, "Anna Moos"));
        TestApp.idleUntil(() -> Community.shows(main, "Kräuterbeet"));
        String profile = Community.shown(main);
        assertTrue(profile, profile.contains(main.getString(R.string.profile_gardenLocation) + " Bremen"));
        assertTrue(profile, profile.contains(main.getString(R.string.profile_joinedEvranoDate)));
        tap(main, "Präsentationen (1)");
        TestApp.idleUntil(() -> Community.shows(main, "Herbst"));

        // the picture opens the settings' upload choice (camera or gallery)
        main.findViewById(R.id.image_view_community_profile_user_image).performClick();
        // The dialog is looked up without waiting, so a fixed pause comes first.
        TestApp.idle(Duration.ofMillis(300));
        assertNotNull(sheet(main, UploadTypeDialogFragment.class));
    }

    @Test
    public void myProfileStopsLoadingWhenMyGalleriesCannotBeHad() {
        Store.User anna = TestApp.signIn("failingProfileAnna");
        MainActivity main = Community.open();
        // the session has ended
        StubServer.store().tokens.values().removeIf(u -> u == anna);
        selectInBottomNavigation(main, R.id.bottom_nav_community_profile);
        TestApp.idleUntil(() -> currentScreen(main) instanceof CommunityProfileFragment);
        View profile = currentScreen(main).getView();
        // The progress bar must be hidden on failure.
        TestApp.idleUntil(() -> profile.findViewById(R.id.progressbar_fragment_community).getVisibility() == View.GONE);
        // No galleries were received, so the presentations count stays 0.
        TestApp.idleUntil(() -> Community.shows(main, "Präsentationen (0)"));
        assertNotNull(alertMessage());
    }

    @Test
    public void myProfileLeftBeforeMyGalleriesCameLeavesTheAppRunning() {
        TestApp.signIn("leavingProfileAnna");
        MainActivity main = Community.open();
        // Holding the store's monitor delays server work that synchronizes on it; the profile is
        // left for the feed before its galleries come, and they land after the block on a screen
        // no longer shown.
        synchronized (StubServer.store()) {
            selectInBottomNavigation(main, R.id.bottom_nav_community_profile);
            TestApp.idleUntil(() -> currentScreen(main) instanceof CommunityProfileFragment);
            selectInBottomNavigation(main, R.id.bottom_nav_community_feed);
        }
        TestApp.idle(Duration.ofSeconds(1));
        assertTrue(currentScreen(main) instanceof CommunityMainFragment);
    }

    private static void touch(View view, int action, float x, float y, long down) {
        // Every event of one gesture keeps its ACTION_DOWN time as down time, with the current
        // time as event time.
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        // Dispatched on the list with list-local coordinates, so the list's own touch handling
        // sees the whole gesture.
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** A tall screen: the album's photos fit on it, so a drag never scrolls the list. */
    @Test
    @Config(qualifiers = "w400dp-h1600dp")
    public void savesMyAlbumInTheOrderShown() throws Exception {
        Store.User anna = TestApp.signIn("orderProfileAnna");
        int salbei = TestApp.photo(anna, "Salbei"), thymian = TestApp.photo(anna, "Thymian");
        int minze = TestApp.photo(anna, "Minze"), dill = TestApp.photo(anna, "Dill");
        // The album holds the photos in this order; the returned id is used to read the stored
        // order later.
        int beet = TestApp.gallery(anna, false, "Kräuterbeet", salbei, thymian, minze, dill);
        MainActivity main = Community.open();
        selectInBottomNavigation(main, R.id.bottom_nav_community_profile);
        TestApp.idleUntil(() -> currentScreen(main) instanceof CommunityProfileFragment);
        TestApp.idleUntil(() -> Community.shows(main, "Kräuterbeet"));
        visibleViews(main, R.id.image_button_album_view_all).get(0).performClick();
        RecyclerView list = main.findViewById(R.id.recycler_view_fragment_community);
        // The album detail is open when no view-all button remains and exactly one options row is
        // shown.
        TestApp.idleUntil(() -> visibleViews(list, R.id.image_button_album_view_all).isEmpty()
                && visibleViews(list, R.id.linearLayout_community_profile_gallery_options).size() == 1);
        visibleViews(list, R.id.linearLayout_community_profile_gallery_options).get(0).performClick();
        tap(awaitSheet(main, AlbumDetailOptionBottomSheetDialog.class).getView(), main.getString(R.string.myGardenArchive_changeOrder));
        TestApp.idleUntil(() -> sheet(main, AlbumDetailOptionBottomSheetDialog.class) == null);

        // a long press on the first photo, then down past the middle of the fourth (the next row's first):
        // the first goes behind the others, three places on
        TestApp.idleUntil(() -> visibleViews(list, R.id.image).size() == 4);
        List<View> photos = visibleViews(list, R.id.image);
        int[] base = new int[2], a = new int[2], b = new int[2];
        list.getLocationInWindow(base);
        photos.get(0).getLocationInWindow(a);
        photos.get(3).getLocationInWindow(b);
        // Window positions become list coordinates by subtracting the list's origin; x and y0 are
        // the centre of the first photo.
        float x = a[0] - base[0] + photos.get(0).getWidth() / 2f, y0 = a[1] - base[1] + photos.get(0).getHeight() / 2f;
        // y1 is three quarters down the fourth photo, past its middle, so the dragged photo moves
        // beyond it.
        float y1 = b[1] - base[1] + photos.get(3).getHeight() * 3 / 4f;
        long down = SystemClock.uptimeMillis();
        touch(list, MotionEvent.ACTION_DOWN, x, y0, down);
        // Holding still for 800 ms outlasts the long-press delay and starts the drag.
        TestApp.idle(Duration.ofMillis(800));
        // Ten moves, each a tenth of the way and 50 ms apart, so the drag passes the positions in
        // steps.
        for (int i = 1; i <= 10; i++) {
            touch(list, MotionEvent.ACTION_MOVE, x, y0 + (y1 - y0) * i / 10, down);
            TestApp.idle(Duration.ofMillis(50));
        }
        touch(list, MotionEvent.ACTION_UP, x, y1, down);
        TestApp.idle(Duration.ofMillis(500));
        // The toggle ends order editing, and the new order is then saved.
        tapView(main, R.id.cardView_community_gallery_order_change_toggle);
        // Waits until the stored order differs from the seeded one, then checks it exactly: salbei
        // moves from first to fourth and the other three each move one place forward.
        TestApp.idleUntil(() -> !StubServer.store().albums.get(beet).imageIds.equals(List.of(salbei, thymian, minze, dill)));
        assertEquals(List.of(thymian, minze, dill, salbei), StubServer.store().albums.get(beet).imageIds);
    }
}
