/*
 * Tests another gardener's profile and the contact flows against StubServer's store: adding a
 * gardener from a question, removing a contact and finding new ones, and how the contact sheets
 * behave with slow or failing requests. Users and contacts are put straight into the store with
 * TestApp.account and contacts.add. MainActivity is opened through Community.open or openProfile,
 * and views are tapped by their visible text or id; the test waits for both the store and the
 * screen. Several tests hold the store's monitor while tapping, so the request is sent before the
 * server can answer. This checks that closing a sheet early keeps the profile open and still
 * applies the change.
 */
package com.evrano.android.ui.gardenCommunity;

import android.app.AlertDialog;
import android.view.View;
import android.widget.CompoundButton;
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

import static com.evrano.android.Screens.alertMessage;
import static com.evrano.android.Screens.awaitSheet;
import static com.evrano.android.Screens.currentScreen;
import static com.evrano.android.Screens.find;
import static com.evrano.android.Screens.selectInBottomNavigation;
import static com.evrano.android.Screens.sheet;
import static com.evrano.android.Screens.tap;
import static com.evrano.android.Screens.tapView;
import static com.evrano.android.Screens.visibleViews;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Another gardener's profile (add as contact, message), managing my contacts and finding new ones. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h780dp")
public class ContactTest {
    @After
    public void tearDown() {
        // Cancels pending requests, destroys the activity and clears the posts, even after a
        // failure.
        Community.close();
    }


    @Test
    public void addsAGardenerFromAQuestionAndWritesToHer() {
        Store.User anna = TestApp.account("profileAnna");
        // A city is set so that the profile's location line can be matched.
        anna.city = "Kassel";
        Community.post(anna, "Kennt jemand diese Raupe?", false);
        Store.User ben = TestApp.signIn("profileBen");
        MainActivity main = Community.open();
        TestApp.idleUntil(() -> Community.shows(main, "Kennt jemand diese Raupe?"));

        visibleViews(main, R.id.image_view_community_user_image).get(0).performClick();
        TestApp.idleUntil(() -> currentScreen(main) instanceof CommunityOtherUserProfileFragment);
        // The location line is the profile_gardenLocation string, a space, then the city.
        TestApp.idleUntil(() -> Community.shows(main, main.getString(R.string.profile_gardenLocation) + " Kassel"));
        assertTrue(Community.shows(main, main.getString(R.string.add_contact)));

        tap(main, main.getString(R.string.add_contact));
        // Adding puts Anna's id in Ben's contacts, and the server then sends Anna a message from
        // Ben with the notice text checked below.
        TestApp.idleUntil(() -> ben.contacts.contains(anna.id));
        TestApp.idleUntil(() -> StubServer.store().messages.stream().anyMatch(m -> m.from == ben && m.to == anna));
        assertTrue(StubServer.store().messages.stream().anyMatch(m -> m.to == anna && m.text.equals("profileBen hat dich als Kontakt hinzugefügt.")));
        // Once added, the profile offers remove_contact in place of add_contact.
        TestApp.idleUntil(() -> Community.shows(main, main.getString(R.string.remove_contact)));

        tap(main, main.getString(R.string.community_sendMessage));
        TestApp.idleUntil(() -> currentScreen(main) instanceof CommunityMessageWindowFragment);
        assertTrue(Community.shows(main, "profileAnna"));
    }

    private static int feedPhotos(MainActivity main) {
        // Counts the image views visible in the images tab of the community main screen.
        return visibleViews(Community.tab(main, CommunityImagesFragment.class), R.id.image).size();
    }

    @Test
    public void removesAContactAndFindsANewOne() throws Exception {
        Store.User anna = TestApp.account("contactAnna");
        TestApp.gallery(anna, false, "Teich", TestApp.photo(anna, "Seerose"));
        // Two galleries with one photo each, differing only in the flag.
        TestApp.gallery(anna, true, "Sommer", TestApp.photo(anna, "Mohn"));
        Store.User carl = TestApp.account("contactCarl");
        Store.User ben = TestApp.signIn("contactBen");
        // Anna starts as Ben's contact, so her photos show in his image feed and the wait below
        // sees at least two.
        ben.contacts.add(anna.id);
        MainActivity main = Community.open();
        tap(main, main.getString(R.string.community_tab_images));
        TestApp.idleUntil(() -> feedPhotos(main) >= 2);
        selectInBottomNavigation(main, R.id.bottom_nav_community_profile);
        TestApp.idleUntil(() -> currentScreen(main) instanceof CommunityProfileFragment);

        View sheet = myContacts(main, "contactAnna");
        visibleViews(sheet, R.id.image_view_recycler_item_generic_contact_list_delete_contact).get(0).performClick();
        TestApp.idle(Duration.ofMillis(300));
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Removal is confirmed with all_yes in the dialog it opens.
        tap(confirm.getWindow().getDecorView(), main.getString(R.string.all_yes));
        TestApp.idleUntil(() -> !ben.contacts.contains(anna.id));
        // The change has to reach both the store and the open list.
        TestApp.idleUntil(() -> find(sheet, "contactAnna") == null);
        tap(sheet, main.getString(R.string.all_close));

        tap(main, main.getString(R.string.community_newContacts));
        View find = awaitSheet(main, FindMoreContactsBottomSheetDialog.class).getView();
        // Community.type focuses the field, sets the text and lets the app run for 4 seconds; the
        // prefix matches contactCarl.
        Community.type(find.findViewById(R.id.editText_generic_moreContacts_searchContact), "contactCa");
        TestApp.idleUntil(() -> !visibleViews(find, R.id.check_box_recycler_item_generic_selectable_contact).isEmpty());
        // The first selectable contact is checked and then confirmed.
        visibleViews(find, R.id.check_box_recycler_item_generic_selectable_contact).get(0).performClick();
        find.findViewById(R.id.button_generic_moreContacts_confirm).performClick();
        TestApp.idleUntil(() -> ben.contacts.contains(carl.id));
        TestApp.idleUntil(() -> StubServer.store().messages.stream().anyMatch(m -> m.from == ben && m.to == carl));
        assertTrue(StubServer.store().messages.stream().anyMatch(m -> m.to == carl && m.text.equals("contactBen hat dich als Kontakt hinzugefügt.")));
        // Ben now has exactly one contact, Carl, so the removal held while Carl was added.
        assertEquals(1, ben.contacts.size());
        assertFalse(ben.contacts.contains(anna.id));

        // Anna's photos have left the image feed
        selectInBottomNavigation(main, R.id.bottom_nav_community_feed);
        TestApp.idleUntil(() -> currentScreen(main) instanceof CommunityMainFragment);
        tap(main, main.getString(R.string.community_tab_images));
        // A fixed pause is used because an empty feed gives no event to wait for.
        TestApp.idle(Duration.ofSeconds(2));
        assertEquals(0, feedPhotos(main));
    }

    /** My contacts, opened from my profile, once this contact is listed. */
    private static View myContacts(MainActivity main, String contact) {
        tap(main, main.getString(R.string.community_myContacts));
        View sheet = awaitSheet(main, MyContactListBottomSheetDialog.class).getView();
        // Returns only once the named contact is listed, so callers can act on its row at once.
        TestApp.idleUntil(() -> find(sheet, contact) != null);
        return sheet;
    }

    private static MainActivity openProfile() {
        MainActivity main = Community.open();
        selectInBottomNavigation(main, R.id.bottom_nav_community_profile);
        // Opens the feed, then switches to my own profile tab and waits until it shows.
        TestApp.idleUntil(() -> currentScreen(main) instanceof CommunityProfileFragment);
        return main;
    }

    @Test
    public void aContactListThatCannotBeHadSaysSo() {
        Store.User ben = TestApp.signIn("failingBen");
        MainActivity main = openProfile();
        // Every token that maps to Ben is removed once the profile is open, so later requests
        // carrying his token no longer match a user in the store.
        StubServer.store().tokens.values().removeIf(u -> u == ben);
        tap(main, main.getString(R.string.community_myContacts));
        View sheet = awaitSheet(main, MyContactListBottomSheetDialog.class).getView();
        // The spinner hiding marks the end of the failed load, and an alert must then explain it.
        TestApp.idleUntil(() -> sheet.findViewById(R.id.progressbar_generic_contactList).getVisibility() == View.GONE);
        assertNotNull(alertMessage());
    }

    @Test
    public void myContactsClosedBeforeTheyCameLeaveTheProfileOpen() {
        TestApp.signIn("quickBen");
        MainActivity main = openProfile();
        synchronized (StubServer.store()) {
            // Open and close both happen while the monitor is held, so the list is closed before
            // the server can reply.
            tap(main, main.getString(R.string.community_myContacts));
            tapView(awaitSheet(main, MyContactListBottomSheetDialog.class).getView(), R.id.button_generic_contactList_close);
        }
        TestApp.idle(Duration.ofSeconds(1));
        // A reply that arrives after closing must not move the screen away from the profile.
        assertTrue(currentScreen(main) instanceof CommunityProfileFragment);
    }

    @Test
    public void aContactDeletedRightBeforeClosingMyContactsIsStillGone() {
        Store.User anna = TestApp.account("lateAnna");
        Store.User ben = TestApp.signIn("lateBen");
        ben.contacts.add(anna.id);
        MainActivity main = openProfile();
        View sheet = myContacts(main, "lateAnna");
        visibleViews(sheet, R.id.image_view_recycler_item_generic_contact_list_delete_contact).get(0).performClick();
        TestApp.idle(Duration.ofMillis(300));
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        synchronized (StubServer.store()) {
            // The yes tap and the close tap both come before the server can handle the delete.
            tap(confirm.getWindow().getDecorView(), main.getString(R.string.all_yes));
            tapView(sheet, R.id.button_generic_contactList_close);
        }
        // The delete still reaches the store, and the profile stays open afterwards.
        TestApp.idleUntil(() -> !ben.contacts.contains(anna.id));
        TestApp.idle(Duration.ofSeconds(1));
        assertTrue(currentScreen(main) instanceof CommunityProfileFragment);
    }

    @Test
    public void myContactsComeBackOnlyWhileTheyWereOpen() {
        Store.User anna = TestApp.account("backAnna");
        Store.User ben = TestApp.signIn("backBen");
        ben.contacts.add(anna.id);
        MainActivity main = openProfile();
        View sheet = myContacts(main, "backAnna");
        // a contact's profile, left at once for mine: the list is back
        find(sheet, "backAnna").performClick();
        // The contact's profile is open once it offers remove_contact.
        TestApp.idleUntil(() -> Community.shows(main, main.getString(R.string.remove_contact)));
        main.onBackPressed();
        // Runs the pending back-stack pop at once, so the check below sees the profile.
        main.getSupportFragmentManager().executePendingTransactions();
        TestApp.idleUntil(() -> currentScreen(main) instanceof CommunityProfileFragment);
        // Coming back to the profile reopens the contact sheet without a tap.
        View again = awaitSheet(main, MyContactListBottomSheetDialog.class).getView();

        // closed, it stays closed when I come back to my profile
        tapView(again, R.id.button_generic_contactList_close);
        TestApp.idle(Duration.ofMillis(300));
        Community.leaveAndReturn();
        // After an explicit close, leaving and returning to the app must not reopen the sheet.
        assertNull(sheet(main, MyContactListBottomSheetDialog.class));
    }

    @Test
    public void aContactIsFoundByHisFullName() {
        Store.User jorg = TestApp.account("fullNameJoerg");
        jorg.firstName = "Jörg";
        // First and last names with umlauts, while the user name spells the first name
        // differently.
        jorg.lastName = "Gärtner";
        TestApp.signIn("fullNameBen");
        MainActivity main = openProfile();
        tap(main, main.getString(R.string.community_newContacts));
        View find = awaitSheet(main, FindMoreContactsBottomSheetDialog.class).getView();
        // Searching by first and last name with a space has to find him.
        Community.type(find.findViewById(R.id.editText_generic_moreContacts_searchContact), "Jörg Gärtner");
        TestApp.idleUntil(() -> !visibleViews(find, R.id.check_box_recycler_item_generic_selectable_contact).isEmpty());
    }

    @Test
    public void aNameTypedAtOnceStillShowsWhoIsAContactAndClosingDropsTheSearch() {
        Store.User carl = TestApp.account("typedCarl");
        Store.User ben = TestApp.signIn("typedBen");
        ben.contacts.add(carl.id);
        MainActivity main = openProfile();
        View find;
        // typed before my contacts have come
        synchronized (StubServer.store()) {
            // The sheet opens and the text is set while the monitor is held, so the search is
            // typed before the contacts arrive.
            tap(main, main.getString(R.string.community_newContacts));
            find = awaitSheet(main, FindMoreContactsBottomSheetDialog.class).getView();
            EditText field = find.findViewById(R.id.editText_generic_moreContacts_searchContact);
            field.requestFocus();
            // The text is set directly rather than through Community.type, so the app does not
            // idle while the monitor is held.
            field.setText("typedCa");
        }
        TestApp.idleUntil(() -> !visibleViews(find, R.id.check_box_recycler_item_generic_selectable_contact).isEmpty());
        CompoundButton box = (CompoundButton) visibleViews(find, R.id.check_box_recycler_item_generic_selectable_contact).get(0);
        assertTrue(box.isChecked());
        // A match who is already a contact shows checked and disabled, even though he was typed
        // before the list arrived.
        assertFalse(box.isEnabled());

        // closed before the search of a new name runs
        ((EditText) find.findViewById(R.id.editText_generic_moreContacts_searchContact)).setText("typedC");
        tapView(find, R.id.button_generic_moreContacts_close);
        TestApp.idle(Duration.ofSeconds(4));
        // Closing the sheet during the pause that follows the new text leaves the profile in
        // place, even once the pause is over.
        assertTrue(currentScreen(main) instanceof CommunityProfileFragment);
    }
}
