/*
 * Robolectric tests of the two-step registration: account details, then the garden's postal code,
 * then a success step and the notification permission screen. fillAccount moves focus out of the
 * e-mail field so the server's e-mail check runs, and registerWithEmail chains both steps for a
 * test that only needs a registered user. Facebook registration is driven by handing AuthViewModel
 * the data its callback would give. Google and Apple are only shown to end without an account.
 * Results are read from the stub server's store and from PreferencesUtility.
 */
package com.evrano.android.ui.authentication;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.evrano.android.R;
import com.evrano.android.TestApp;
import com.evrano.android.ui.HomeFragment;
import com.evrano.android.ui.MainActivity;
import com.evrano.android.utils.PreferencesUtility;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubserver.Store;
import stubserver.StubServer;

import static com.evrano.android.Screens.alertMessage;
import static com.evrano.android.Screens.currentScreen;
import static com.evrano.android.Screens.tapView;
import static com.evrano.android.Screens.text;
import static com.evrano.android.ui.authentication.AccountScreens.openFromRegisterSplash;
import static com.evrano.android.ui.authentication.AccountScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Registration with e-mail or a social account, then the notification permission. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {
    @Before
    public void setUp() {
        TestApp.start();
    }

    private static MainActivity openRegistration() {
        // Fails early if the register button does not lead to RegistrationFragment.
        MainActivity main = openFromRegisterSplash(R.id.button_splashScreen_register);
        assertTrue(currentScreen(main) instanceof RegistrationFragment);
        return main;
    }

    /** Step 1 as the user fills it: the e-mail is checked with the server when its field loses focus. */
    private static void fillAccount(MainActivity main, String name, String email) {
        // Focus sits on the e-mail field while it is typed and then moves to the user name;
        // without these focus changes the e-mail check would not be triggered.
        main.findViewById(R.id.edit_text_registration_email).requestFocus();
        type(main, R.id.edit_text_registration_email, email);
        main.findViewById(R.id.edit_text_registration_username).requestFocus();
        type(main, R.id.edit_text_registration_username, name);
        type(main, R.id.edit_text_registration_password, "Sommer2024!");
        type(main, R.id.edit_text_registration_confirm_password, "Sommer2024!");
        // Half a second gives the e-mail check time to answer before a test reads its error or
        // taps continue.
        TestApp.idle(Duration.ofMillis(500));
    }

    /** Step 1, step 2 (Germany, postal code), confirm: the success step shows. */
    private static void registerWithEmail(MainActivity main, String name) {
        fillAccount(main, name, name + "@example.org");
        tapView(main, R.id.button_registration_continue);
        // A five-digit code passes the local check; the first test shows that three digits do not.
        type(main, R.id.edit_text_register_postal_code, "10115");
        tapView(main, R.id.button_registration_confirm);
        // Waits on the success layout, since confirming sends a request first.
        TestApp.idleUntil(() -> main.findViewById(R.id.linear_layout_registration_success).getVisibility() == View.VISIBLE);
    }

    @Test
    public void registerWithEmailThenConfirmStepThenNotificationPermission() {
        MainActivity main = openRegistration();
        fillAccount(main, "gartenfee", "gartenfee@example.org");
        tapView(main, R.id.button_registration_continue);
        // Continue shows step 2 with the location title.
        assertEquals(View.VISIBLE, main.findViewById(R.id.constraint_layout_registration_location).getVisibility());
        assertEquals(main.getString(R.string.registerLogin_where_is_garden_located), text(main, R.id.text_view_registration_title));

        type(main, R.id.edit_text_register_postal_code, "123");
        tapView(main, R.id.button_registration_confirm);
        // The short code is rejected locally with this hint, and the form stays on step 2 for the
        // retry.
        assertEquals("Die Postleitzahl muss 5-stellig sein, z.B. '12345' oder '09876'", text(main, R.id.tv_post_code_validation_hint));
        type(main, R.id.edit_text_register_postal_code, "10115");
        tapView(main, R.id.button_registration_confirm);
        TestApp.idleUntil(() -> main.findViewById(R.id.linear_layout_registration_success).getVisibility() == View.VISIBLE);
        assertEquals(main.getString(R.string.registerLogin_registrationSuccess_title), text(main, R.id.text_view_registration_title));

        Store.User user = StubServer.store().userByEmail("gartenfee@example.org");
        assertEquals("gartenfee", user.userName);
        assertEquals("10115", user.zip);
        // No country is picked anywhere in the test, yet this is the value stored.
        assertEquals("Deutschland", user.country);
        // An e-mail registration leaves the user unconfirmed and logged out, and the mailed link
        // carries the new user's id.
        assertFalse(user.confirmed);
        assertTrue(StubServer.store().lastLink(user.email).contains("?userId=" + user.id));
        assertFalse(PreferencesUtility.getLoggedIn(main));

        // Okay on the success step leads to the notification permission screen.
        tapView(main, R.id.button_registration_success_okay);
        assertTrue(currentScreen(main) instanceof NotificationPermissionFragment);
        assertEquals(main.getString(R.string.notification_title), text(main, R.id.text_view_notification_title));

        // a second registration with the same e-mail stops at the e-mail check
        MainActivity again = openRegistration();
        fillAccount(again, "gartenfee2", "gartenfee@example.org");
        assertEquals(again.getString(R.string.all_emailAlreadyExists),
                String.valueOf(((android.widget.EditText) again.findViewById(R.id.edit_text_registration_email)).getError()));
        tapView(again, R.id.button_registration_continue);
        // Continue is blocked: step 2 stays hidden and the store holds no user under the second
        // name.
        assertEquals(View.GONE, again.findViewById(R.id.constraint_layout_registration_location).getVisibility());
        assertNull(StubServer.store().userByName("gartenfee2"));
    }

    @Test
    public void registerWithFacebookCreatesALinkedAccountAndLogsIn() {
        MainActivity main = openRegistration();
        tapView(main, R.id.button_registration_facebook);
        // The Facebook sign-up flag is stored as soon as the button is tapped, before Facebook
        // answers.
        assertTrue(PreferencesUtility.isFacebookSignup(main));
        assertEquals("com.facebook.FacebookActivity", shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // what MainActivity's Facebook callback hands the screens once Facebook has answered
        new ViewModelProvider(main).get(AuthViewModel.class)
                .setFacebookOauthTokenEmail(new FacebookUserData("ole@example.org", "facebook-token-ole"));
        TestApp.idle(Duration.ofMillis(200));
        // With Facebook's data the form goes straight to step 2, with the user name field filled
        // with the address.
        assertEquals(View.VISIBLE, main.findViewById(R.id.constraint_layout_registration_location).getVisibility());
        assertEquals("ole@example.org", text(main, R.id.edit_text_registration_username));

        type(main, R.id.edit_text_register_postal_code, "80331");
        tapView(main, R.id.button_registration_confirm);
        TestApp.idleUntil(() -> currentScreen(main) instanceof HomeFragment);
        Store.User user = StubServer.store().userByEmail("ole@example.org");
        // Unlike the e-mail path, the Facebook account is confirmed at once and logged in, with a
        // main garden saved.
        assertTrue(user.confirmed);
        assertEquals("ole@example.org", user.oauth.get(3));
        assertEquals(user.id, PreferencesUtility.getUser(main).getUserId());
        assertNotNull(PreferencesUtility.getUserMainGarden(main));

        // Google and Apple can't be reached here: their sign-ins end without an account
        MainActivity other = openRegistration();
        tapView(other, R.id.button_registration_google);
        ShadowActivity.IntentForResult google = shadowOf(other).getNextStartedActivityForResult();
        // The Google sign-in is canceled and the Apple one starts nothing, so the account form is
        // still shown afterwards.
        shadowOf(other).receiveResult(google.intent, Activity.RESULT_CANCELED, null);
        tapView(other, R.id.button_registration_apple);
        TestApp.idle(Duration.ofMillis(200));
        assertEquals(View.VISIBLE, other.findViewById(R.id.constraint_layout_registration_form).getVisibility());
    }

    @Test
    public void notificationScreenSendsToSettingsWhenNotificationsAreOff() {
        MainActivity main = openRegistration();
        registerWithEmail(main, "beetfreund");
        tapView(main, R.id.button_registration_success_okay);
        NotificationManager notifications = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifications are turned off only once the permission screen is up, so the next tap
        // finds them off.
        shadowOf(notifications).setNotificationsEnabled(false);

        // With notifications off, okay shows a dialog whose allow button opens this app's
        // notification settings.
        tapView(main, R.id.button_notification_success_okay);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAllow).performClick();
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(main.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));

        // Once they are on, the same okay goes to the log-in screen without any alert.
        shadowOf(notifications).setNotificationsEnabled(true);
        tapView(main, R.id.button_notification_success_okay);
        assertTrue(currentScreen(main) instanceof LoginFragment);
        assertNull(alertMessage());
    }
}
