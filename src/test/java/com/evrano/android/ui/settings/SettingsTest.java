/*
 * Drives the settings screen of a signed-in user under Robolectric and checks each change against
 * the stub server's user record. Every test signs in, opens the screen from the drawer and waits
 * for the account data to load. It then opens a row's sheet, types into it and saves, or flips a
 * switch, and reads the Store.User fields to see what the server stored. Several tests leave the
 * screen, or hold the store's lock, before the server answers, to check that late answers neither
 * crash the app nor get lost. The account-deletion tests use the confirmation bottom sheet in the
 * current screen's child fragment manager.
 */
package com.evrano.android.ui.settings;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.evrano.android.R;
import com.evrano.android.TestApp;
import com.evrano.android.ui.HomeFragment;
import com.evrano.android.ui.MainActivity;
import com.evrano.android.utils.PreferencesUtility;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import stubserver.Store;
import stubserver.StubServer;

import static com.evrano.android.Screens.alertMessage;
import static com.evrano.android.Screens.currentScreen;
import static com.evrano.android.Screens.openFromDrawer;
import static com.evrano.android.Screens.tap;
import static com.evrano.android.Screens.text;
import static com.evrano.android.Screens.turn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings screen, opened from the drawer's profile item. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * The stub server's record for the signed-in account; tests read it to see what was stored and
     * change it directly to prepare server state.
     */
    private Store.User user;
    private MainActivity main;

    @Before
    public void setUp() {
        TestApp.start();
        // Keeps the Plus announcement from opening over the settings screen on every start of
        // MainActivity.
        PreferencesUtility.setShowedPlusAnnounceDialog(RuntimeEnvironment.getApplication(), true);
    }

    /**
     * Signs the named account in on the stub server, then starts MainActivity so that it finds the
     * stored session.
     */
    private void signIn(String name) {
        user = TestApp.signIn(name);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Drawer → "Mein Profil", until the account's data has arrived. */
    private void openSettings() {
        assertTrue(openFromDrawer(main, R.id.nav_my_profile) instanceof SettingsFragment);
        // The username field is filled only once the account data has come back, so waiting for it
        // makes the other fields ready too.
        TestApp.idleUntil(() -> text(main, R.id.editTextView_settings_username).equals(user.userName));
    }

    /** Taps a row of the settings screen and returns the sheet it opens. */
    private Dialog sheet(int row) {
        main.findViewById(row).performClick();
        TestApp.settle(main);
        // Takes whichever dialog was shown last, so each tap must open exactly the sheet the
        // caller expects.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        return sheet;
    }

    private static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    @Test
    public void userDataAndPasswordAreChangedThroughTheirSheets() {
        signIn("rosalind");
        openSettings();
        // The stub account's email is the name at example.org.
        assertEquals("rosalind@example.org", text(main, R.id.editTextView_settings_email));

        Dialog userData = sheet(R.id.editTextView_settings_userData);
        type(userData, R.id.editText_settings_userdata_firstname, "Rosa");
        type(userData, R.id.editText_settings_userdata_lastname, "Lind");
        type(userData, R.id.editText_settings_userdata_plz, "80331");
        type(userData, R.id.editText_settings_userdata_city, "München");
        userData.findViewById(R.id.button_settings_userdata_save).performClick();
        // Saving closes the sheet only after the server has accepted it, and the row shows the new
        // first and last name joined by a space.
        TestApp.idleUntil(() -> !userData.isShowing() && text(main, R.id.editTextView_settings_userData).equals("Rosa Lind"));
        assertEquals("80331", user.zip);
        assertEquals("München", user.city);

        Dialog password = sheet(R.id.editTextView_settings_password);
        type(password, R.id.editText_settings_password_current, "Geheim123!");
        type(password, R.id.editText_settings_password_newPassword, "Rosen2024");
        // The confirmation differs from the new password, so the sheet shows an error on the
        // confirmation field and the server keeps the old password.
        type(password, R.id.editText_settings_password_confirmPassword, "Rosen2025");
        password.findViewById(R.id.button_settings_password_save).performClick();
        TestApp.idle(java.time.Duration.ofMillis(500));
        assertEquals(main.getString(R.string.all_passwordDoesNotMatch),
                ((TextInputLayout) password.findViewById(R.id.text_input_layout_settings_confirmnewPassword)).getError().toString());
        assertEquals("Geheim123!", user.password);
        // Matching the confirmation to the new password lets the same sheet save and close.
        type(password, R.id.editText_settings_password_confirmPassword, "Rosen2024");
        password.findViewById(R.id.button_settings_password_save).performClick();
        TestApp.idleUntil(() -> !password.isShowing());
        assertEquals("Rosen2024", user.password);

        // the data is the server's: shown again when the screen is opened anew
        main.findViewById(R.id.nav_start).performClick();
        openSettings();
        assertEquals("Rosa Lind", text(main, R.id.editTextView_settings_userData));
        assertEquals("80331 München", text(main, R.id.editTextView_settings_address));
    }

    @Test
    public void theServerRefusesWrongPasswordsAndTakenNames() {
        // A second account is signed in first so that its username is taken when the main account
        // tries to use it.
        Store.User other = TestApp.signIn("tulipa");
        signIn("narcissa");
        openSettings();

        Dialog email = sheet(R.id.editTextView_settings_email);
        type(email, R.id.editText_settings_email_email, "neu@example.org");
        type(email, R.id.editText_settings_email_password, "falsch");
        email.findViewById(R.id.button_settings_email_save).performClick();
        TestApp.idleUntil(() -> alertMessage() != null);
        assertEquals("Das Passwort ist falsch.", alertMessage());
        // On the wrong password the server answers with an alert; the email sheet stays open and
        // the stored email is unchanged.
        assertTrue(email.isShowing());
        assertEquals("narcissa@example.org", user.email);

        // Clears the earlier alert so that the next wait only ends on the alert for the username.
        ShadowAlertDialog.reset();
        Dialog userData = sheet(R.id.editTextView_settings_userData);
        type(userData, R.id.editText_settings_userdata_username, other.userName);
        userData.findViewById(R.id.button_settings_userdata_save).performClick();
        TestApp.idleUntil(() -> alertMessage() != null);
        assertEquals("Dieser Benutzername ist bereits vergeben.", alertMessage());
        assertEquals("narcissa", user.userName);
    }

    /** The profile image's sheet, "upload new", then the album: the upload dialog, which has started the picking. */
    private Dialog chooseTheAlbumForANewProfileImage() {
        Dialog sheet = sheet(R.id.cardView_settings_profileImage);
        sheet.findViewById(R.id.button_settings_profileImage_uploadNewProfil).performClick();
        TestApp.settle(main);
        Dialog uploadType = ShadowDialog.getLatestDialog();
        uploadType.findViewById(R.id.textView_settings_dialog_album).performClick();
        return uploadType;
    }

    /** A small picture in the app's cache, as the gallery hands it back. */
    private Intent picture(String name) throws IOException {
        // Writes an 8×8 PNG into the cache and returns a result intent whose data is that file's
        // URI.
        File picture = new File(main.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return new Intent().setData(Uri.fromFile(picture));
    }

    @Test
    public void profileImageIsUploadedFromTheAlbumAndDeleted() throws IOException {
        signIn("hortensia");
        openSettings();

        Dialog uploadType = chooseTheAlbumForANewProfileImage();
        // Choosing the album starts a picker with ACTION_PICK for a result.
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());

        // Hands the picture back as the picker's result; the upload dialog closes once the server
        // has stored the file.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, picture("garden.png"));
        TestApp.idleUntil(() -> user.profileImage != null && !uploadType.isShowing());
        // The server keeps the uploaded bytes under the key now held in the profile image field.
        assertNotNull(stubserver.StubServer.store().files.get(user.profileImage));

        Dialog again = sheet(R.id.cardView_settings_profileImage);
        again.findViewById(R.id.button_settings_profileImage_deleteProfil).performClick();
        TestApp.idleUntil(() -> !again.isShowing());
        assertNull(user.profileImage);
    }

    @Test
    public void aProfileImageThatFailsAfterItsDialogClosedLeavesTheSettingsOpen() throws IOException {
        signIn("clematis");
        openSettings();
        Dialog uploadType = chooseTheAlbumForANewProfileImage();
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        // the session has ended, so the server refuses the upload, which it answers only after the dialog closed
        synchronized (StubServer.store()) {
            // Removing every token that maps to this user ends the session, so the upload is
            // refused.
            StubServer.store().tokens.values().removeIf(u -> u == user);
            shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, picture("clematis.png"));
            TestApp.idle(Duration.ofMillis(300));
            // The upload dialog is cancelled while the lock is still held, so the refusal comes
            // after it has closed.
            uploadType.cancel();
        }
        TestApp.idle(Duration.ofSeconds(1));
        assertTrue(currentScreen(main) instanceof SettingsFragment);
        assertNull(user.profileImage);
    }

    @Test
    public void aChangeSentRightBeforeLeavingTheScreenIsStillDone() {
        signIn("magnolia");
        // Gives the account an 8-byte stored image so that the delete button has something to
        // remove.
        user.profileImage = StubServer.store().saveFile("images/profile", "magnolia.png", new byte[8], "image/png");
        openSettings();
        Dialog image = sheet(R.id.cardView_settings_profileImage);
        image.findViewById(R.id.button_settings_profileImage_deleteProfil).performClick();
        // The screen is left before the server has answered the delete, yet the image is still
        // removed.
        leaveSettings();
        TestApp.idleUntil(() -> !image.isShowing());
        assertNull(user.profileImage);

        openSettings();
        Dialog email = sheet(R.id.editTextView_settings_email);
        type(email, R.id.editText_settings_email_email, "magnolie@example.org");
        type(email, R.id.editText_settings_email_password, "Geheim123!");
        email.findViewById(R.id.button_settings_email_save).performClick();
        leaveSettings();
        TestApp.idleUntil(() -> !email.isShowing());
        // The new email reaches the locally stored user even though the settings screen had
        // already been left when the answer came.
        assertEquals("magnolie@example.org", PreferencesUtility.getUser(main).getEmail());
    }

    /** Home from the bottom navigation, at once, before the server has answered. */
    private void leaveSettings() {
        main.findViewById(R.id.nav_start).performClick();
        main.getSupportFragmentManager().executePendingTransactions();
        assertTrue(currentScreen(main) instanceof HomeFragment);
    }

    @Test
    public void alertAndNewsletterSwitchesAreStored() {
        signIn("viola");
        openSettings();
        // Lets the switches take their loaded state before the initial email-alert switch is
        // checked as off.
        TestApp.idle(java.time.Duration.ofMillis(500));
        assertFalse(((CompoundButton) main.findViewById(R.id.switch_settings_notification_warning_email)).isChecked());

        main.findViewById(R.id.switch_settings_notification_warning_email).performClick();
        main.findViewById(R.id.switch_settings_newsletter).performClick();
        TestApp.idleUntil(() -> user.alertByEmail && user.newsletter);
        // Only the two switches tapped are stored; the push alert flag stays off.
        assertFalse(user.alertByPush);

        main.findViewById(R.id.nav_start).performClick();
        openSettings();
        // After reopening, the switches are set from the server's values, so waiting on the
        // newsletter switch waits for the load.
        TestApp.idleUntil(() -> ((CompoundButton) main.findViewById(R.id.switch_settings_newsletter)).isChecked());
        assertTrue(((CompoundButton) main.findViewById(R.id.switch_settings_notification_warning_email)).isChecked());
        assertFalse(((CompoundButton) main.findViewById(R.id.switch_settings_notification_todo_push)).isChecked());
    }

    @Test
    public void theAccountIsDeletedOnlyAfterConfirmingThenTheAppLogsOut() {
        signIn("lupinus");
        openSettings();
        // Kept so that the test can check afterwards that the server has dropped this session
        // token.
        String token = PreferencesUtility.getUser(main).getToken();
        main.findViewById(R.id.button_settings_delete).performClick();
        TestApp.settle(main);
        // Cancelling closes the confirmation and leaves the account on the server.
        tap(confirmation(), main.getString(R.string.all_cancel));
        assertTrue(StubServer.store().users.containsKey(user.id));

        main.findViewById(R.id.button_settings_delete).performClick();
        TestApp.settle(main);
        tap(confirmation(), main.getString(R.string.all_yes));
        // Confirming deletes the account, then logs out and returns home; the drawer item reads
        // login again and the server has no user, token or email lookup for it.
        TestApp.idleUntil(() -> currentScreen(main) instanceof HomeFragment);
        assertFalse(PreferencesUtility.getLoggedIn(main));
        assertEquals(main.getString(R.string.all_login), text(main, R.id.nav_login_logout));
        assertFalse(StubServer.store().users.containsKey(user.id));
        assertNull(StubServer.store().tokens.get(token));
        assertNull(StubServer.store().userByEmail(user.email));
    }

    @Test
    public void theDeleteConfirmationClosesWhenThePhoneTurns() {
        signIn("lupinusTurned");
        openSettings();
        main.findViewById(R.id.button_settings_delete).performClick();
        TestApp.settle(main);
        // Recreates the activity as on rotation; the confirmation is not attached to the recreated
        // screen and the account is kept.
        MainActivity turned = turn(main);
        assertNull(currentScreen(turned).getChildFragmentManager().findFragmentByTag("BottomSheet"));
        assertTrue(StubServer.store().users.containsKey(user.id));
    }

    private View confirmation() {
        // The confirmation is the "BottomSheet" fragment in the current screen's child fragment
        // manager; requireView() throws if that fragment has no view.
        return currentScreen(main).getChildFragmentManager().findFragmentByTag("BottomSheet").requireView();
    }

    @Test
    public void aLinkedGoogleSignInIsDisconnected() {
        signIn("camellia");
        // Links the account through an entry under key 2, the same key that must be gone after
        // disconnecting.
        user.oauth.put(2, "google-camellia");
        openSettings();
        TestApp.idleUntil(() -> text(main, R.id.textView_google_connection_status).equals("Google: verbunden"));
        assertEquals("Trennen", text(main, R.id.button_google_connect));
        assertEquals("Facebook: nicht verbunden", text(main, R.id.textView_facebook_connection_status));

        // While linked the button disconnects; once the server has removed the link, the status
        // and button text switch back.
        main.findViewById(R.id.button_google_connect).performClick();
        TestApp.idleUntil(() -> text(main, R.id.textView_google_connection_status).equals("Google: nicht verbunden"));
        assertFalse(user.oauth.containsKey(2));
        assertEquals("Verbinden", text(main, R.id.button_google_connect));
    }
}
