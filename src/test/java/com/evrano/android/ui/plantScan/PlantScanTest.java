/*
 * Tests the plant scan flow end to end: the scan screen, a gallery photo, the server's
 * identification result and what follows from it. Photos are real JPEG files in the activity's
 * cache directory; photoOf downloads a catalogue plant's reference image and rescales it, while
 * the no-match test paints solid colours. scan() drives the permission refusal, the gallery pick
 * and the use-photo step, then returns the result list once loading has ended. Each test sets the
 * main field before the helpers run, and store checks run inside synchronized(StubServer.store()).
 */
package com.evrano.android.ui.plantScan;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrano.android.R;
import com.evrano.android.TestApp;
import com.evrano.android.ui.HomeFragment;
import com.evrano.android.ui.MainActivity;
import com.evrano.android.ui.authentication.LoginFragment;
import com.evrano.android.ui.plantDetail.PlantDetailFragment;
import com.evrano.android.ui.saveToGarden.SaveToGardenEditFragmentNew;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.List;

import stubserver.PlantCatalog;
import stubserver.Store;
import stubserver.StubServer;

import static com.evrano.android.Screens.column;
import static com.evrano.android.Screens.currentScreen;
import static com.evrano.android.Screens.launchMainActivity;
import static com.evrano.android.Screens.row;
import static com.evrano.android.Screens.startMainActivity;
import static com.evrano.android.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Plant scan from the main screen's scan button, with photos picked from the gallery. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class PlantScanTest {
    /**
     * save() needs this field for getCacheDir and scan() needs it for every view lookup, so
     * calling a helper before it is assigned throws NullPointerException.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        TestApp.start();
    }

    /** A photo made from the plant's reference image as the server serves it: scaled to another size, saved as JPEG. */
    private File photoOf(PlantCatalog.Plant plant) throws IOException {
        Bitmap reference;
        // The image URL is TestApp.start()'s return value, followed by intern/ and the plant's
        // first image path.
        try (InputStream in = new URL(TestApp.start() + "intern/" + plant.images.get(0)).openStream()) {
            reference = BitmapFactory.decodeStream(in);
        }
        // Scaling to 200 by 150 and saving as JPEG at quality 90 makes the upload differ from the
        // catalogue image, so identification is tested on a changed photo. The file is named after
        // the plant id, e.g. 17.jpg for id 17.
        return save(Bitmap.createScaledBitmap(reference, 200, 150, true), plant.id + ".jpg");
    }

    private File save(Bitmap bitmap, String name) throws IOException {
        // The same name overwrites the file; the no-match test saves both of its earlier scans as
        // earlier.jpg.
        File file = new File(main.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /**
     * From the scan screen: the camera permission is refused (there is no camera), the gallery returns the photo, "use
     * photo" opens the result, which waits for the server.
     */
    private RecyclerView scan(File photo) {
        assertTrue(currentScreen(main) instanceof PlantScanFragment);
        // The camera permission is the last one requested. Answering PERMISSION_DENIED means no
        // camera is needed and leaves the gallery as the photo source.
        ShadowActivity.PermissionsRequest camera = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, camera.requestedPermissions[0]);
        main.onRequestPermissionsResult(camera.requestCode, camera.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        main.findViewById(R.id.imageView_gallery).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // receiveResult hands the file's Uri back to the pick request, as if the gallery had
        // returned it.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // 200 ms lets the preview be shown before its visibility is asserted.
        TestApp.idle(Duration.ofMillis(200));
        assertEquals(View.VISIBLE, main.findViewById(R.id.cl_plant_scan_preview_layout).getVisibility());
        main.findViewById(R.id.textView_plant_scan_preview_use).performClick();
        // The wait needs both the result screen and a hidden progress bar, because the list only
        // fills after the server replies.
        TestApp.idleUntil(() -> currentScreen(main) instanceof PlantScanResultFragment
                && main.findViewById(R.id.progressBar_plant_scanner).getVisibility() == View.GONE);
        TestApp.settle(main);
        return main.findViewById(R.id.recyclerView_plant_scan_result);
    }

    private static int percent(String similarity) {
        // Strips the percent sign, e.g. "93%" becomes 93; any other stray character makes parseInt
        // throw NumberFormatException.
        return Integer.parseInt(similarity.replace("%", ""));
    }

    @Test
    public void photoOfACataloguePlantIsIdentifiedAndTheScanKept() throws IOException {
        Store.User user = TestApp.signIn("scan-rosa");
        main = startMainActivity();
        main.findViewById(R.id.image_bottom_navigation_plant_scan).performClick();
        TestApp.settle(main);
        // On the scan screen the bottom navigation is hidden.
        assertEquals(View.GONE, main.findViewById(R.id.main_bottomnav).getVisibility());

        PlantCatalog.Plant tulip = TestApp.cataloguePlant("Garten-Tulpe"), sage = TestApp.cataloguePlant("Echter Salbei");
        RecyclerView result = scan(photoOf(tulip));
        List<String> latin = column(result, R.id.text_view_plant_scan_result_name_latin);
        List<String> scores = column(result, R.id.text_view_plant_scan_result_similarity);
        assertEquals(tulip.nameLatin, latin.get(0));
        assertEquals(tulip.nameGerman, column(result, R.id.text_view_plant_scan_result_name_german).get(0));
        // The top score must be strictly higher than every other, e.g. 93 against 41 and 12; a tie
        // fails.
        for (String score : scores.subList(1, scores.size())) assertTrue(percent(scores.get(0)) > percent(score));
        assertTrue(percent(scores.get(0)) >= 90);

        // a new scan while the result stays on the back stack identifies its own photo
        main.findViewById(R.id.nav_controller_plant_scan).performClick();
        TestApp.settle(main);
        // Sage must come first here, so the new photo produced its own result rather than the
        // tulip result still on the back stack.
        result = scan(photoOf(sage));
        assertEquals(sage.nameLatin, column(result, R.id.text_view_plant_scan_result_name_latin).get(0));
        // back from the plant search, the result is shown again without a new upload
        result.getChildAt(1).findViewById(R.id.text_view_plant_scan_result_plant_search).performClick();
        TestApp.idleUntil(() -> currentScreen(main) instanceof PlantSearchResultFragment);
        main.onBackPressed();
        TestApp.settle(main);
        // The list is looked up again after going back, since the earlier reference may belong to
        // a replaced view.
        result = main.findViewById(R.id.recyclerView_plant_scan_result);
        assertEquals(sage.nameLatin, column(result, R.id.text_view_plant_scan_result_name_latin).get(0));

        synchronized (StubServer.store()) {
            // The store holds both scans in order, each with its best match. The second scan's
            // image path must be in the store's files, which shows the photo itself was uploaded.
            assertEquals(2, user.scans.size());
            assertEquals(tulip, user.scans.get(0).best());
            assertEquals(sage, user.scans.get(1).best());
            assertTrue(StubServer.store().files.containsKey(user.scans.get(1).imagePath()));
        }
    }

    @Test
    public void scannedPlantIsFoundInTheCatalogueFavouredAndSavedAfterTheLoginGate() throws IOException {
        ActivityController<MainActivity> controller = launchMainActivity();
        main = controller.get();
        main.findViewById(R.id.nav_controller_plant_scan).performClick(); // the bottom navigation's scan item
        TestApp.settle(main);
        // its close returns to the screen before
        main.findViewById(R.id.imageView_plant_scan_close).performClick();
        TestApp.settle(main);
        // Closing the scan leads back to home, and the bottom navigation no longer has the scan
        // item selected.
        assertTrue(currentScreen(main) instanceof HomeFragment);
        assertTrue(((BottomNavigationView) main.findViewById(R.id.main_bottomnav)).getSelectedItemId() != R.id.nav_controller_plant_scan);
        main.findViewById(R.id.nav_controller_plant_scan).performClick();
        TestApp.settle(main);
        PlantCatalog.Plant lavender = TestApp.cataloguePlant("Lavendel");
        RecyclerView result = scan(photoOf(lavender));
        result.getChildAt(1).findViewById(R.id.text_view_plant_scan_result_plant_search).performClick();
        // The wait also needs at least one German name in the list, since the search result fills
        // after the screen appears.
        TestApp.idleUntil(() -> currentScreen(main) instanceof PlantSearchResultFragment
                && !column(main.findViewById(R.id.recyclerView_plant_scan_search_result), R.id.text_view_plant_search_result_name_german).isEmpty());
        TestApp.settle(main);
        RecyclerView plants = main.findViewById(R.id.recyclerView_plant_scan_search_result);
        assertEquals(List.of(lavender.nameGerman), column(plants, R.id.text_view_plant_search_result_name_german));
        // turning the phone re-creates the screen, which shows the same plants
        main = controller.recreate().get();
        // recreate() replaces the activity, so the field is reassigned and the list is waited for
        // again on the new instance.
        TestApp.idleUntil(() -> currentScreen(main) instanceof PlantSearchResultFragment
                && !column(main.findViewById(R.id.recyclerView_plant_scan_search_result), R.id.text_view_plant_search_result_name_german).isEmpty());
        TestApp.settle(main);
        plants = main.findViewById(R.id.recyclerView_plant_scan_search_result);
        // The list holds exactly one plant, the scanned lavender.
        assertEquals(List.of(lavender.nameGerman), column(plants, R.id.text_view_plant_search_result_name_german));

        plants.getChildAt(1).findViewById(R.id.image_view_plant_search_result_details).performClick();
        TestApp.idleUntil(() -> currentScreen(main) instanceof PlantDetailFragment && lavender.nameGerman.equals(
                ((TextView) main.findViewById(R.id.textView_plants_details_name_german)).getText().toString()));
        main.onBackPressed();
        TestApp.settle(main);
        // After going back from the detail, the list is looked up afresh before its rows are used.
        plants = main.findViewById(R.id.recyclerView_plant_scan_search_result);

        // a guest who saves the plant is asked to log in first
        plants.getChildAt(1).findViewById(R.id.text_view_plant_search_result_save_to_garden).performClick();
        TestApp.settle(main);
        // With no user signed in, saving leads to the login screen instead of the save form.
        assertTrue(currentScreen(main) instanceof LoginFragment);
        main.onBackPressed();
        TestApp.settle(main);

        Store.User user = TestApp.signIn("scan-lavandula");
        synchronized (StubServer.store()) {
            // A garden list named Kräuterbeet is added under a fresh id from nextId, so the save
            // form has a list to pick.
            user.garden.lists.put(StubServer.store().nextId(), "Kräuterbeet");
        }
        plants = main.findViewById(R.id.recyclerView_plant_scan_search_result);
        plants.getChildAt(1).findViewById(R.id.favourite_icon).performClick();
        // The favourite is set on the same screen that was opened as a guest, and it reaches the
        // server once a user is signed in.
        TestApp.idleUntil(() -> user.favourites(1).contains(lavender.id));

        // signed in, the plant is saved to a garden list; back on the list, it shows as saved
        plants.getChildAt(1).findViewById(R.id.text_view_plant_search_result_save_to_garden).performClick();
        TestApp.idleUntil(() -> currentScreen(main) instanceof SaveToGardenEditFragmentNew);
        RecyclerView lists = main.findViewById(R.id.recyclerView_save_to_garden_list);
        TestApp.idleUntil(() -> texts(lists).contains("Kräuterbeet"));
        // Ticks the Kräuterbeet list, picks the garden-plus plant type, then saves.
        row(lists, "Kräuterbeet").findViewById(R.id.checkBox_save_to_garden_list_name).performClick();
        main.findViewById(R.id.imageView_save_to_garden_plant_type_garden_plus).performClick();
        main.findViewById(R.id.button_save_to_garden_add).performClick();
        TestApp.idleUntil(() -> currentScreen(main) instanceof PlantSearchResultFragment);
        TestApp.settle(main);
        synchronized (StubServer.store()) {
            assertTrue(user.gardenPlantIds().contains(lavender.id));
            assertTrue(user.favourites(1).contains(lavender.id));
        }
        // The confirmation text is searched for in the whole content view, not in the list.
        assertTrue(texts(main.findViewById(android.R.id.content)).contains(main.getString(R.string.plantScan_plant_saved_to_garden)));
        plants = main.findViewById(R.id.recyclerView_plant_scan_search_result);
        // The row's save label now reads as saved in the garden, and the list still has exactly
        // one row.
        assertEquals(List.of(main.getString(R.string.all_savedInMyGarden)), column(plants, R.id.text_view_plant_search_result_save_to_garden));
    }

    @Test
    public void photoWithoutMatchOffersTheSuggestionWhichIsStoredWithThePhoto() throws IOException {
        Store.User user = TestApp.signIn("scan-unknown");
        // the onboarding's "plant scan" opens the main screen with the scan
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra(MainActivity.ACTION_ARGUMENT, MainActivity.ACTION_SCAN);
        main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        TestApp.settle(main);
        // earlier scans: the suggestion offers the photo scanned last
        for (int colour : new int[]{Color.rgb(230, 40, 40), Color.rgb(40, 200, 40)}) {
            Bitmap earlier = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
            earlier.eraseColor(colour);
            scan(save(earlier, "earlier.jpg"));
            main.onBackPressed();
            TestApp.settle(main);
        }
        Bitmap sky = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        sky.eraseColor(Color.rgb(40, 90, 230));
        // The blue image matches no catalogue plant, so no Latin names appear and the no-result
        // card shows the sorry title.
        RecyclerView result = scan(save(sky, "sky.jpg"));
        assertTrue(column(result, R.id.text_view_plant_scan_result_name_latin).isEmpty());
        assertEquals(List.of(main.getString(R.string.plantScan_sorry)), column(result, R.id.text_recycler_item_card_no_result_title));

        result.getChildAt(1).findViewById(R.id.button_recycler_item_card_no_result).performClick();
        TestApp.settle(main);
        assertTrue(currentScreen(main) instanceof SuggestPlantFragment);
        ImageView image = main.findViewById(R.id.imageView_plant_scan_suggest_plant_image);
        // A blue image means the suggestion shows the last scanned photo, not the red or green
        // ones.
        assertTrue(isBlue(((BitmapDrawable) image.getDrawable()).getBitmap()));

        // another photo from the gallery replaces the scan photo
        main.findViewById(R.id.textView_plant_scan_suggest_plant_retake_photo).performClick();
        TestApp.settle(main);
        // Retake opens a dialog, and its album choice starts a gallery pick.
        ShadowDialog.getLatestDialog().findViewById(R.id.textView_community_addImage_album).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        // At 90 by 120, this photo's width differs from the 120-wide scan photo, so the width
        // check shows the image was replaced.
        Bitmap closer = Bitmap.createBitmap(90, 120, Bitmap.Config.ARGB_8888);
        closer.eraseColor(Color.rgb(30, 70, 210));
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(save(closer, "closer.jpg"))));
        TestApp.settle(main);
        assertEquals(90, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
        ((TextView) main.findViewById(R.id.editText_plant_scan_suggest_plant_comment)).setText("Blaue Wunderblume");
        main.findViewById(R.id.button_plant_scan_suggest_plant_submit).performClick();
        // Submitting returns to the result screen and shows a thank-you dialog.
        TestApp.idleUntil(() -> currentScreen(main) instanceof PlantScanResultFragment);
        TextView thanks = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.textView_dialog_generic_content);
        assertEquals(main.getString(R.string.plantScan_suggest_plant_success_text), thanks.getText().toString());

        Store.Proposal proposal;
        synchronized (StubServer.store()) {
            // The newest proposal is the last in the store's list.
            proposal = StubServer.store().proposals.get(StubServer.store().proposals.size() - 1);
        }
        assertEquals("Blaue Wunderblume", proposal.name());
        assertEquals(user.id, proposal.userId());
        byte[] stored;
        synchronized (StubServer.store()) {
            // The stored bytes are read under the lock and decoded after it is released.
            stored = StubServer.store().files.get(proposal.images().get(0)).data();
        }
        Bitmap photo = BitmapFactory.decodeByteArray(stored, 0, stored.length);
        // A width of 90 and a blue centre show that the stored photo is the replacement, not the
        // first scan photo.
        assertEquals(90, photo.getWidth());
        assertTrue(isBlue(photo));
    }

    private static boolean isBlue(Bitmap bitmap) {
        // Samples the centre pixel, e.g. (60, 45) on a 120 by 90 image. Blue above 190 and red
        // below 60 accept the rgb(40,90,230) and rgb(30,70,210) fills but reject the red and green
        // ones, whose blue is 40.
        int pixel = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        return Color.blue(pixel) > 190 && Color.red(pixel) < 60;
    }
}
