/*
 * Robolectric tests of signing in, each starting from the register splash's log-in button through
 * AccountScreens. E-mail log-in and the password reset are checked against the stub server's
 * store: the accounts it holds, the tokens it issued and the links it mailed. Google and Apple
 * sign-in are only driven to the point where they end without an account. Facebook's answer is
 * handed to AuthViewModel directly, as the comment in that test says. Success is read from
 * PreferencesUtility, the current screen and the text of the drawer's log-in item.
 */
package com.evrano.android.ui.authentication;

import android.app.Activity;
import android.content.Intent;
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

import java.time.Duration;

import stubserver.Store;
import stubserver.StubServer;

import static com.evrano.android.Screens.alertMessage;
import static com.evrano.android.Screens.currentScreen;
import static com.evrano.android.Screens.tapView;
import static com.evrano.android.Screens.text;
import static com.evrano.android.ui.authentication.AccountScreens.dialogTexts;
import static com.evrano.android.ui.authentication.AccountScreens.logIn;
import static com.evrano.android.ui.authentication.AccountScreens.openFromRegisterSplash;
import static com.evrano.android.ui.authentication.AccountScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log-in with e-mail, forgotten password, Google, Facebook, Apple, log-out. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Before
    public void setUp() {
        TestApp.start();
    }

    /**
     * Fails early if the log-in button does not lead to LoginFragment.
     */
    private static MainActivity openLogin() {
        MainActivity main = openFromRegisterSplash(R.id.button_splashScreen_login);
        assertTrue(currentScreen(main) instanceof LoginFragment);
        return main;
    }

    @Test
    public void logInWithEmailLandsOnHomeAndWrongPasswordShowsTheServersMessage() {
        Store.User user = TestApp.account("lena");
        MainActivity main = openLogin();
        // A logged-out user on the log-in screen sees no bottom navigation; it appears after the
        // successful log-in at the end.
        assertEquals(View.GONE, main.findViewById(R.id.main_bottomnav).getVisibility());

        logIn(main, user.email, "falsch");
        // The wrong-password message from the server is shown as it is.
        TestApp.idleUntil(() -> alertMessage() != null);
        assertEquals("E-Mail-Adresse oder Passwort ist falsch.", alertMessage());
        assertFalse(PreferencesUtility.getLoggedIn(main));
        // A user added straight to the store is unconfirmed and gets a different message, so the
        // wait below only ends on the new alert.
        Store.User unconfirmed = StubServer.store().addUser("ida", "ida@example.org", "Geheim123!");
        logIn(main, unconfirmed.email, "Geheim123!");
        String confirmFirst = "Bitte bestätige zuerst deine E-Mail-Adresse über den Link, den wir dir geschickt haben.";
        TestApp.idleUntil(() -> confirmFirst.equals(alertMessage()));

        // This password is the one the test expects the account from TestApp.account to accept.
        logIn(main, user.email, "Geheim123!");
        TestApp.idleUntil(() -> currentScreen(main) instanceof HomeFragment);
        assertTrue(PreferencesUtility.getLoggedIn(main));
        assertEquals(user.id, PreferencesUtility.getUser(main).getUserId());
        // The token saved in preferences must be one the store issued.
        assertNotNull(StubServer.store().tokens.get(PreferencesUtility.getUser(main).getToken()));
        assertNotNull(PreferencesUtility.getUserMainGarden(main));
        assertEquals(main.getString(R.string.main_logout), text(main, R.id.nav_login_logout));
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_bottomnav).getVisibility());
        // Once logged in, both the bottom navigation and the plants toolbar section are visible.
        assertEquals(View.VISIBLE, main.findViewById(R.id.linearLayout_app_bar_toolbar_plants).getVisibility());
    }

    @Test
    public void forgottenPasswordSendsTheResetMailAndShowsCheckYourInbox() {
        Store.User user = TestApp.account("jonas");
        MainActivity main = openLogin();
        tapView(main, R.id.text_view_forgot_password);
        // Forgot-password reuses the log-in screen: the log-in form is hidden and the title
        // changes.
        assertEquals(View.GONE, main.findViewById(R.id.linearLayout_login).getVisibility());
        assertEquals(main.getString(R.string.registerLogin_reset_password), text(main, R.id.text_view_registration_title));

        type(main, R.id.edit_text_forgotPassword_email, "niemand@example.org");
        tapView(main, R.id.button_forgotPassword_confirm);
        TestApp.idleUntil(() -> alertMessage() != null);
        // An unknown address gets the server's 400 status in the alert rather than a text of its
        // own.
        assertEquals("Fehler Response Code: 400", alertMessage());

        type(main, R.id.edit_text_forgotPassword_email, user.email);
        tapView(main, R.id.button_forgotPassword_confirm);
        TestApp.idleUntil(() -> dialogTexts().contains(main.getString(R.string.registerLogin_checkInbox)));
        // The reset link in the store's last mail to the address carries the user's id and reset
        // code.
        assertTrue(StubServer.store().lastLink(user.email).contains("resetpassword?UserId=" + user.id + "&c=" + user.resetCode));

        // The back arrow brings the log-in form back without leaving the fragment.
        tapView(main, R.id.image_view_login_back_arrow);
        assertEquals(View.VISIBLE, main.findViewById(R.id.linearLayout_login).getVisibility());
        // back on the log-in form, the log-in button logs in
        logIn(main, user.email, "Geheim123!");
        TestApp.idleUntil(() -> currentScreen(main) instanceof HomeFragment);
        assertEquals(user.id, PreferencesUtility.getUser(main).getUserId());
    }

    @Test
    public void googleSignInThatDoesNotCompleteLeavesNoOneLoggedIn() {
        MainActivity main = openLogin();
        tapView(main, R.id.buttonBig_login_google);
        // The sign-in intent is only recorded; feeding back a canceled result acts out the user
        // backing out.
        ShadowActivity.IntentForResult signIn = shadowOf(main).getNextStartedActivityForResult();
        assertTrue(signIn.intent.getComponent().getClassName().startsWith("com.google.android.gms.auth.api.signin"));

        shadowOf(main).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null);
        TestApp.idle(Duration.ofMillis(300));
        // The progress bar must be hidden again after the cancel.
        assertEquals(View.GONE, main.findViewById(R.id.progressbar_fragment_login).getVisibility());
        assertTrue(currentScreen(main) instanceof LoginFragment);
        assertFalse(PreferencesUtility.getLoggedIn(main));
    }

    @Test
    public void facebookTokenOfALinkedAccountLogsInAndAnUnknownOneAsksToRegister() {
        Store.User user = TestApp.account("mia");
        // The account gets the token that the second call below sends, stored under key 3 of its
        // oauth map.
        user.oauth.put(3, "facebook-token-mia");
        MainActivity main = openLogin();
        tapView(main, R.id.buttonBig_login_facebook);
        Intent facebook = shadowOf(main).getNextStartedActivity();
        assertEquals("com.facebook.FacebookActivity", facebook.getComponent().getClassName());
        // Canceling the Facebook activity by itself logs no one in.
        shadowOf(main).receiveResult(facebook, Activity.RESULT_CANCELED, null);
        assertFalse(PreferencesUtility.getLoggedIn(main));

        // what MainActivity's Facebook callback hands the screens once Facebook has answered
        AuthViewModel auth = new ViewModelProvider(main).get(AuthViewModel.class);
        // A token linked to no account gets the registration-required alert.
        auth.setFacebookOauthTokenEmail(new FacebookUserData("", "facebook-token-unknown"));
        TestApp.idleUntil(() -> alertMessage() != null);
        assertEquals(main.getString(R.string.registration_required_to_login), alertMessage());

        // The linked token logs in as that account.
        auth.setFacebookOauthTokenEmail(new FacebookUserData("", "facebook-token-mia"));
        TestApp.idleUntil(() -> currentScreen(main) instanceof HomeFragment);
        assertEquals(user.id, PreferencesUtility.getUser(main).getUserId());
    }

    @Test
    public void appleSignInFailsInTheSignInServiceAndLeavesNoOneLoggedIn() {
        MainActivity main = openLogin();
        tapView(main, R.id.buttonBig_login_apple);
        TestApp.idle(Duration.ofMillis(300));
        assertTrue(currentScreen(main) instanceof LoginFragment);
        // The Apple button starts no activity, and the log-in screen stays current.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(PreferencesUtility.getLoggedIn(main));
    }

    @Test
    public void logOutReturnsToTheLoggedOutDrawer() {
        TestApp.signIn("paul");
        // A plain intent to MainActivity starts it with the signed-in user already stored.
        MainActivity main = AccountScreens.startMain(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MainActivity.class));
        assertEquals(main.getString(R.string.main_logout), text(main, R.id.nav_login_logout));

        // Tapping the item while logged in clears the stored user and switches the item's text,
        // while home stays on screen.
        tapView(main, R.id.nav_login_logout);
        assertFalse(PreferencesUtility.getLoggedIn(main));
        assertNull(PreferencesUtility.getUser(main));
        assertEquals(main.getString(R.string.all_login), text(main, R.id.nav_login_logout));
        assertTrue(currentScreen(main) instanceof HomeFragment);

        // Tapped again while logged out, the same item opens the log-in screen.
        tapView(main, R.id.nav_login_logout);
        assertTrue(currentScreen(main) instanceof LoginFragment);
    }
}
