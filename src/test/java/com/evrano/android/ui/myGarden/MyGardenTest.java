/*
 * Tests the my-garden screens: the garden with its plants and eco elements, the single plant view,
 * the list editor, the eco detail page and the share-photos sheet. Each test seeds the user's
 * garden in the StubServer store, through plant or by direct edits. It then opens the screen from
 * home and checks both the UI and the store after each action. plant is public and static, and
 * GlobalSearchTest calls it as well. Two tests turn the phone to check that a screen or sheet
 * comes back after the activity is recreated.
 */
package com.evrano.android.ui.myGarden;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrano.android.R;
import com.evrano.android.TestApp;
import com.evrano.android.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import stubserver.MyGardenApi.GardenPlant;
import stubserver.Store;
import stubserver.StubServer;

import static com.evrano.android.Screens.alertMessage;
import static com.evrano.android.Screens.currentScreen;
import static com.evrano.android.Screens.first;
import static com.evrano.android.Screens.openFromHome;
import static com.evrano.android.Screens.row;
import static com.evrano.android.Screens.tap;
import static com.evrano.android.Screens.texts;
import static com.evrano.android.Screens.turn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** My garden, one garden plant, the link to my garden photos, my garden lists. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class MyGardenTest {
    @Before
    public void setUp() {
        TestApp.start();
    }

    /** A plant put into the user's garden on the stand-in. */
    public static GardenPlant plant(Store.User user, int plantId, int garden, int pot) {
        // The new GardenPlant gets a fresh id from nextId and refers to the catalogue plant
        // plantId.
        GardenPlant p = new GardenPlant(StubServer.store().nextId(), plantId);
        p.countGarden = garden;
        p.countPot = pot;
        // The map is keyed by plantId, so a second call with the same plantId replaces the first
        // entry.
        user.garden.plants.put(plantId, p);
        return p;
    }

    static RecyclerView openGarden(MainActivity main) {
        assertTrue(currentScreen(main) instanceof MyGardenFragment);
        return main.findViewById(R.id.recycleView_myGarden);
    }

    /** Picks the item of this id in the options menu of a garden plant's view. */
    public static void plantMenu(RecyclerView card, int itemId) {
        // Tapping the options label shows a PopupMenu. Robolectric keeps the latest one, and the
        // test calls its click listener with the item found by id, so no menu tap is needed.
        // findItem returns null for an unknown id.
        card.findViewById(R.id.textview_my_garden_plant_options).performClick();
        android.widget.PopupMenu menu = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        org.robolectric.Shadows.shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(itemId));
    }

    @Test
    public void gardenListsAreMadeRenamedAndDeleted() {
        Store.User user = TestApp.signIn("listMaker");
        MainActivity main = openFromHome(R.string.home_myGarden);
        tap(openGarden(main), main.getString(R.string.myGarden_editLists));
        TestApp.idleUntil(() -> currentScreen(main) instanceof EditUserGardenListFragment);
        RecyclerView lists = main.findViewById(R.id.recyclerView_my_garden_lists);

        ((EditText) main.findViewById(R.id.editText_my_garden_list_name)).setText("Kräuterbeet");
        main.findViewById(R.id.button_my_garden_list_add).performClick();
        TestApp.idleUntil(() -> texts(lists).contains("Kräuterbeet"));
        assertEquals(List.of("Mein Garten", "Kräuterbeet"), List.copyOf(user.garden.lists.values()));
        // a second list of the same name is refused with the server's message
        ((EditText) main.findViewById(R.id.editText_my_garden_list_name)).setText("kräuterbeet");
        main.findViewById(R.id.button_my_garden_list_add).performClick();
        TestApp.idleUntil(() -> alertMessage() != null);
        assertEquals("Eine Liste mit diesem Namen gibt es schon.", alertMessage());
        // The lowercase "kräuterbeet" is refused as a duplicate of "Kräuterbeet", so the name
        // check ignores case and the store still has two lists.
        assertEquals(2, user.garden.lists.size());

        // More options opens an AlertDialog, and first returns the first EditText inside its decor
        // view.
        row(lists, "Kräuterbeet").findViewById(R.id.image_view_my_garden_more_options).performClick();
        android.app.AlertDialog rename = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        first(rename.getWindow().getDecorView(), EditText.class).setText("Hochbeet");
        rename.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        TestApp.idleUntil(() -> texts(lists).contains("Hochbeet"));
        // The renamed list keeps its place after "Mein Garten".
        assertEquals(List.of("Mein Garten", "Hochbeet"), List.copyOf(user.garden.lists.values()));

        row(lists, "Hochbeet").findViewById(R.id.image_view_my_garden_listen_delete).performClick();
        // The delete icon opens a bottom sheet with the tag "BottomSheet". The 300ms idle lets it
        // show before sheet(main) looks it up.
        TestApp.idle(Duration.ofMillis(300));
        tap(sheet(main), main.getString(R.string.all_delete));
        TestApp.idleUntil(() -> !texts(lists).contains("Hochbeet"));
        assertEquals(List.of("Mein Garten"), List.copyOf(user.garden.lists.values()));
    }

    @Test
    public void myGardenShowsItsPlantsAndEcoElements() {
        Store.User user = TestApp.signIn("gardenViewer");
        plant(user, 1, 2, 1);
        plant(user, 4, 0, 3);
        user.garden.eco.add("Vogelfutterstation");
        MainActivity main = openFromHome(R.string.home_myGarden);
        RecyclerView garden = openGarden(main);
        TestApp.idleUntil(() -> texts(garden).containsAll(List.of("Lavendel", "Basilikum", "Insektenhotel")));
        RecyclerView eco = garden.findViewById(R.id.recycler_view_my_garden_eco_slider);
        assertTrue(((android.widget.Checkable) row(eco, "Vogelfutterstation").findViewById(R.id.switch_my_garden_eco_element)).isChecked());

        // Switching "Insektenhotel" on writes it into the store's eco set.
        row(eco, "Insektenhotel").findViewById(R.id.switch_my_garden_eco_element).performClick();
        TestApp.idleUntil(() -> user.garden.eco.contains("Insektenhotel"));

        row(garden, "Lavendel").findViewById(R.id.tv_my_garden_plant_name).performClick();
        TestApp.idleUntil(() -> currentScreen(main) instanceof SinglePlantViewFragment);
        RecyclerView card = main.findViewById(R.id.recycleView_myGarden_single_plant_view);
        // The first two values match countGarden 2 and countPot 1 set by plant.
        TestApp.idleUntil(() -> texts(card).contains(main.getString(R.string.myGarden_counts, 2, 1, 0)));

        // an eco element switched off, then the garden left at once
        main.onBackPressed();
        TestApp.idleUntil(() -> currentScreen(main) instanceof MyGardenFragment && texts(openGarden(main)).contains("Vogelfutterstation"));
        RecyclerView ecoAgain = openGarden(main).findViewById(R.id.recycler_view_my_garden_eco_slider);
        row(ecoAgain, "Vogelfutterstation").findViewById(R.id.switch_my_garden_eco_element).performClick();
        // Back is pressed right after the switch, with no idle in between. The switch-off must
        // still reach the store even though the garden screen is being left.
        main.onBackPressed();
        TestApp.idleUntil(() -> !user.garden.eco.contains("Vogelfutterstation"));
        TestApp.idle(Duration.ofMillis(500));
        // Half a second later the garden screen has not come back.
        assertFalse(currentScreen(main) instanceof MyGardenFragment);
    }

    @Test
    public void anEcoElementsMoreDetailShowsItsDescription() {
        TestApp.signIn("ecoReader");
        MainActivity main = openFromHome(R.string.home_myGarden);
        RecyclerView garden = openGarden(main);
        TestApp.idleUntil(() -> texts(garden).contains("Insektenhotel"));
        RecyclerView eco = garden.findViewById(R.id.recycler_view_my_garden_eco_slider);
        row(eco, "Insektenhotel").findViewById(R.id.button_my_garden_eco_more_detail).performClick();
        TestApp.idleUntil(() -> currentScreen(main) instanceof MyGardenEcoDetailFragment);
        android.webkit.WebView web = main.findViewById(R.id.web_view_my_garden_eco_detail);
        // Robolectric's WebView shadow records the last loadDataWithBaseURL call, and it stays
        // null until the page is loaded.
        TestApp.idleUntil(() -> org.robolectric.Shadows.shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertEquals("Nisthilfe für Wildbienen und andere Insekten.", org.robolectric.Shadows.shadowOf(web).getLastLoadDataWithBaseURL().data);
        assertEquals("Insektenhotel", com.evrano.android.Screens.text(main, R.id.text_view_toolbar_title));
    }

    @Test
    public void aGardenPlantGetsMyOwnPhotoAndIsDeleted() throws java.io.IOException {
        Store.User user = TestApp.signIn("plantRemover");
        GardenPlant salbei = plant(user, 2, 1, 0);
        MainActivity main = openFromHome(R.string.home_myGarden);
        RecyclerView garden = openGarden(main);
        TestApp.idleUntil(() -> texts(garden).contains("Echter Salbei"));
        row(garden, "Echter Salbei").findViewById(R.id.image_view_my_garden_plant_item_plant_image).performClick();
        TestApp.idleUntil(() -> currentScreen(main) instanceof SinglePlantViewFragment);
        RecyclerView card = main.findViewById(R.id.recycleView_myGarden_single_plant_view);
        // The options label showing up is taken as the sign that the plant card has bound.
        TestApp.idleUntil(() -> card.findViewById(R.id.textview_my_garden_plant_options) != null);

        // an own photo from the gallery goes into the plant's album
        android.widget.ImageView slot = card.findViewById(R.id.imageView_my_garden_plant_item_plant_ownImage1);
        slot.performClick();
        // Tapping the slot starts an ACTION_PICK activity for result. receiveResult then answers
        // that intent with RESULT_OK and the Uri of an 8 by 8 PNG written to the cache.
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = org.robolectric.Shadows.shadowOf(main).getNextStartedActivityForResult();
        assertEquals(android.content.Intent.ACTION_PICK, pick.intent.getAction());
        java.io.File picture = new java.io.File(main.getCacheDir(), "salbei.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        org.robolectric.Shadows.shadowOf(main).receiveResult(pick.intent, android.app.Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.fromFile(picture)));
        // The slot turning disabled marks the upload as finished.
        TestApp.idleUntil(() -> !slot.isEnabled());
        Store.Gallery album = StubServer.store().albums.get(salbei.albumId);
        assertEquals("Echter Salbei", album.name);
        // The plant's album is named after the plant, and its first image is titled with the plant
        // name plus "_1".
        assertEquals("Echter Salbei_1", StubServer.store().images.get(album.imageIds.get(0)).title);

        plantMenu(card, R.id.delete_plant);
        TestApp.idle(Duration.ofMillis(300));
        // The confirmation sheet is found by the tag "BottomSheet" in the activity's fragment
        // manager, not in the screen's child manager.
        tap(main.getSupportFragmentManager().findFragmentByTag("BottomSheet").requireView(), "Ja");
        TestApp.idleUntil(() -> currentScreen(main) instanceof MyGardenFragment);
        assertTrue(user.garden.plants.isEmpty());
        // Deleting empties both the garden plant map and the id list returned by gardenPlantIds.
        assertTrue(user.gardenPlantIds().isEmpty());
    }

    @Test
    public void aGardenPlantStaysShownWhenThePhoneTurns() {
        Store.User user = TestApp.signIn("plantTurner");
        plant(user, 2, 1, 0);
        MainActivity main = openFromHome(R.string.home_myGarden);
        RecyclerView garden = openGarden(main);
        TestApp.idleUntil(() -> texts(garden).contains("Echter Salbei"));
        row(garden, "Echter Salbei").findViewById(R.id.image_view_my_garden_plant_item_plant_image).performClick();
        TestApp.idleUntil(() -> currentScreen(main) instanceof SinglePlantViewFragment);
        // turn returns the recreated activity, and the card is looked up in that one, not in main.
        MainActivity turned = turn(main);
        RecyclerView card = turned.findViewById(R.id.recycleView_myGarden_single_plant_view);
        TestApp.idleUntil(() -> texts(card).contains("Echter Salbei"));
    }

    @Test
    public void theLinkToMyGardenPhotosIsShownAndCopied() {
        TestApp.signIn("photoSharer");
        MainActivity main = openFromHome(R.string.home_myGarden);
        tap(openGarden(main), main.getString(R.string.myGarden_sharePhotos));
        TestApp.idle(Duration.ofMillis(300));
        android.view.View sheet = currentScreen(main).getChildFragmentManager().findFragmentByTag("ShareGardenPhotos").requireView();
        // The share link ends with the user's sign-in name.
        String link = ((TextView) sheet.findViewById(R.id.editText_shareGarden_bottomSheet_Input)).getText().toString();
        assertTrue(link, link.endsWith("/meingarten/other/photoSharer"));
        sheet.findViewById(R.id.iv_shareGarden_bottomSheet_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // the phone turned while the sheet is open: the sheet comes back and still copies
        MainActivity turned = turn(main);
        android.view.View again = currentScreen(turned).getChildFragmentManager().findFragmentByTag("ShareGardenPhotos").requireView();
        assertEquals(link, ((TextView) again.findViewById(R.id.editText_shareGarden_bottomSheet_Input)).getText().toString());
        // The clip is cleared first, so only this click can put the link back after the turn.
        clipboard.clearPrimaryClip();
        again.findViewById(R.id.iv_shareGarden_bottomSheet_copy).performClick();
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** The bottom sheet the current screen shows. */
    static android.view.View sheet(MainActivity main) {
        // The sheet comes from the current screen's child fragment manager under the tag
        // "BottomSheet". requireView throws if the sheet has no view yet.
        return currentScreen(main).getChildFragmentManager().findFragmentByTag("BottomSheet").requireView();
    }
}
