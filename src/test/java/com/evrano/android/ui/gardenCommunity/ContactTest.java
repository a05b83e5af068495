package com.evrano.android.ui.gardenCommunity;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.evrano.android.R;
import com.evrano.android.TestApp;
import com.evrano.android.ui.MainActivity;
import com.evrano.android.ui.gardenCommunity.bottomSheetDialog.MyContactListBottomSheetDialog;
import com.evrano.android.ui.gardenCommunity.profile.CommunityOtherUserProfileFragment;
import com.evrano.android.ui.gardenCommunity.profile.CommunityProfileFragment;
import com.evrano.android.ui.generic.evranoPlus.FindMoreContactsBottomSheetDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.Store;
import stubserver.StubServer;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J74 another gardener's profile (add as contact, message), J75 managing my contacts and finding new ones. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h780dp")
public class ContactTest {
    @After
    public void tearDown() {
        Community.close();
    }


    @Test
    public void addsAGardenerFromAQuestionAndWritesToHer() {
        Store.User anna = Community.user("profileAnna");
        anna.city = "Kassel";
        Community.post(anna, "Kennt jemand diese Raupe?", false);
        Store.User ben = TestApp.signIn("profileBen");
        MainActivity main = Community.open();
        Community.await(() -> Community.shows(main, "Kennt jemand diese Raupe?"));

        Community.all(main.getWindow().getDecorView(), R.id.image_view_community_user_image).get(0).performClick();
        Community.await(() -> Community.screen(main) instanceof CommunityOtherUserProfileFragment);
        Community.await(() -> Community.shows(main, main.getString(R.string.profile_gardenLocation) + " Kassel"));
        assertTrue(Community.shows(main, main.getString(R.string.add_contact)));

        Community.click(main, main.getString(R.string.add_contact));
        Community.await(() -> ben.contacts.contains(anna.id));
        Community.await(() -> StubServer.store().messages.stream().anyMatch(m -> m.from == ben && m.to == anna));
        Community.await(() -> Community.shows(main, main.getString(R.string.remove_contact)));

        Community.click(main, main.getString(R.string.community_sendMessage));
        Community.await(() -> Community.screen(main) instanceof CommunityMessageWindowFragment);
        assertTrue(Community.shows(main, "profileAnna"));
    }

    private static int feedPhotos(MainActivity main) {
        return Community.all(Community.tab(main, CommunityImagesFragment.class), R.id.image).size();
    }

    @Test
    public void removesAContactAndFindsANewOne() throws Exception {
        Store.User anna = Community.user("contactAnna");
        Images.gallery(anna, false, "Teich", Images.photo(anna, "Seerose"));
        Images.gallery(anna, true, "Sommer", Images.photo(anna, "Mohn"));
        Store.User carl = Community.user("contactCarl");
        Store.User ben = TestApp.signIn("contactBen");
        ben.contacts.add(anna.id);
        MainActivity main = Community.open();
        Community.click(main, main.getString(R.string.community_tab_images));
        Community.await(() -> feedPhotos(main) >= 2);
        Community.bottomNav(main, R.id.bottom_nav_community_profile);
        Community.await(() -> Community.screen(main) instanceof CommunityProfileFragment);

        Community.click(main, main.getString(R.string.community_myContacts));
        Community.await(() -> Community.sheet(main, MyContactListBottomSheetDialog.class) != null);
        View sheet = Community.sheet(main, MyContactListBottomSheetDialog.class).getView();
        Community.await(() -> Community.find(sheet, "contactAnna") != null);
        Community.all(sheet, R.id.image_view_recycler_item_generic_contact_list_delete_contact).get(0).performClick();
        TestApp.idle(Duration.ofMillis(300));
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        Community.click(confirm.getWindow().getDecorView(), main.getString(R.string.all_yes));
        Community.await(() -> !ben.contacts.contains(anna.id));
        Community.await(() -> Community.find(sheet, "contactAnna") == null);
        Community.click(sheet, main.getString(R.string.all_close));

        Community.click(main, main.getString(R.string.community_newContacts));
        Community.await(() -> Community.sheet(main, FindMoreContactsBottomSheetDialog.class) != null);
        View find = Community.sheet(main, FindMoreContactsBottomSheetDialog.class).getView();
        EditText name = find.findViewById(R.id.editText_generic_moreContacts_searchContact);
        name.requestFocus();
        name.setText("contactCa");
        TestApp.idle(Duration.ofSeconds(4));
        Community.await(() -> !Community.all(find, R.id.check_box_recycler_item_generic_selectable_contact).isEmpty());
        Community.all(find, R.id.check_box_recycler_item_generic_selectable_contact).get(0).performClick();
        find.findViewById(R.id.button_generic_moreContacts_confirm).performClick();
        Community.await(() -> ben.contacts.contains(carl.id));
        assertEquals(1, ben.contacts.size());
        assertFalse(ben.contacts.contains(anna.id));

        // Anna's photos have left the image feed
        Community.bottomNav(main, R.id.bottom_nav_community_feed);
        Community.await(() -> Community.screen(main) instanceof CommunityMainFragment);
        Community.click(main, main.getString(R.string.community_tab_images));
        TestApp.idle(Duration.ofSeconds(2));
        assertEquals(0, feedPhotos(main));
    }
}
