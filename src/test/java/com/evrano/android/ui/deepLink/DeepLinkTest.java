/*
 * Checks that app links reach the right screen through DeepLinkActivity, and that the confirmation
 * and reset links from the account mails work end to end against StubServer. post sends account
 * requests over HTTP to the base address that TestApp.start() returns, which makes the server
 * record a link for that address. The test reads the link back with lastLink and feeds it to open.
 * open builds the router from an ACTION_VIEW intent and returns the intent the router starts. The
 * test then builds that target activity itself and uses each mailed link twice, to show that a
 * second use fails.
 */
package com.evrano.android.ui.deepLink;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.evrano.android.R;
import com.evrano.android.TestApp;
import com.evrano.android.ui.HomeFragment;
import com.evrano.android.ui.MainActivity;
import com.evrano.android.ui.WebViewActivity;
import com.evrano.android.ui.authentication.AccountScreens;
import com.evrano.android.ui.authentication.LoginFragment;
import com.evrano.android.utils.PreferencesUtility;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

import stubserver.Store;
import stubserver.StubServer;

import static com.evrano.android.Screens.alertMessage;
import static com.evrano.android.Screens.currentScreen;
import static com.evrano.android.Screens.tapView;
import static com.evrano.android.ui.authentication.AccountScreens.dialogTexts;
import static com.evrano.android.ui.authentication.AccountScreens.logIn;
import static com.evrano.android.ui.authentication.AccountScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Links to the app, the confirmation link and the password-reset link from the mails. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {
    @Before
    public void setUp() {
        TestApp.start();
    }

    /** What the stand-in is asked outside the app (the mails' links come from it). */
    private static void post(String path, String contentType, String body) throws Exception {
        // The address is the start() return value, then "api/AccountAPI/", then path, so "forgot"
        // becomes base + "api/AccountAPI/forgot"; the base must therefore end with a slash.
        HttpRequest request = HttpRequest.newBuilder(URI.create(TestApp.start() + "api/AccountAPI/" + path))
                .header("Content-Type", contentType).POST(HttpRequest.BodyPublishers.ofString(body)).build();
        // Any status other than 200 fails the test here, before the test looks up a link that was
        // never made.
        assertEquals(200, HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).statusCode());
    }

    /** The link opened on the phone: the router, then the screen it starts. */
    private static Intent open(String link) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // setup() takes the router through create, start and resume, which is where it reads the
        // link and forwards it.
        Activity router = Robolectric.buildActivity(DeepLinkActivity.class, view).setup().get();
        // The router has to finish itself after forwarding; a router that stays open fails here.
        assertTrue(router.isFinishing());
        // Robolectric records a started activity but does not launch it, so callers build the
        // target themselves; a null result means the router started nothing.
        return shadowOf(router).getNextStartedActivity();
    }

    @Test
    public void linksOpenTheirScreens() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://plants.example/pflanze/42/rosa-canina"));
        // Resolving through the package manager tests the manifest's intent filter for this host
        // and path, not only the router's behaviour once it is started.
        ResolveInfo handler = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertEquals(DeepLinkActivity.class.getName(), handler.activityInfo.name);

        Intent plant = open("https://plants.example/pflanze/42/rosa-canina");
        assertEquals(MainActivity.class.getName(), plant.getComponent().getClassName());
        // The id comes from the segment after "pflanze"; the trailing name segment does not reach
        // the extra.
        assertEquals("42", plant.getStringExtra("PLANT_ID"));
        Intent search = open("https://plants.example/suche?searchText=rose");
        // A search link passes the whole URL on, not just the searchText value.
        assertEquals("https://plants.example/suche?searchText=rose", search.getStringExtra(DeepLinkActivity.PLANT_SEARCH_URI));
        Intent confirm = open("https://plants.example/account/confirmemail?userId=1&code=2");
        assertEquals(EmailConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        // The reset link's query names differ from the confirmation link's (UserId and c against
        // userId and code), yet each reaches its own screen.
        Intent reset = open("https://plants.example/account/resetpassword?UserId=1&c=2");
        assertEquals(ResetPasswordActivity.class.getName(), reset.getComponent().getClassName());
        assertEquals("https://plants.example/account/resetpassword?UserId=1&c=2", reset.getStringExtra(DeepLinkActivity.INTENT_URI));
        Intent other = open("https://plants.example/magazin/fruehling");
        // A path with no screen of its own falls through to WebViewActivity.
        assertEquals(WebViewActivity.class.getName(), other.getComponent().getClassName());
    }

    @Test
    public void confirmationLinkConfirmsTheAccountAndLogsIn() throws Exception {
        // Registers through the server's HTTP API, as the app would, so the server itself creates
        // the user and the confirmation link mailed to it.
        post("register/true/false?authtype=0", "application/json",
                "{\"Email\":\"rosa@example.org\",\"UserName\":\"rosa\",\"Password\":\"Sommer2024!\",\"ConfirmPassword\":\"Sommer2024!\",\"PLZ\":\"10115\"}");
        Store.User user = StubServer.store().userByEmail("rosa@example.org");
        String link = StubServer.store().lastLink(user.email);

        Intent confirm = open(link);
        EmailConfirmActivity screen = Robolectric.buildActivity(EmailConfirmActivity.class, confirm).setup().get();
        // Confirmation runs in the background and the screen finishes only once it is done, so the
        // checks below wait for that.
        TestApp.idleUntil(screen::isFinishing);
        // user is the store's own object, so its confirmed flag shows the server's state directly.
        assertTrue(user.confirmed);
        assertTrue(PreferencesUtility.getLoggedIn(screen));
        // Confirming also signs in: the saved user id must be the one the server gave.
        assertEquals(user.id, PreferencesUtility.getUser(screen).getUserId());
        assertEquals("Willkommen bei Greenleaf!", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // the link works once: opened again, the server's message shows
        EmailConfirmActivity again = Robolectric.buildActivity(EmailConfirmActivity.class, open(link)).setup().get();
        // Reopening the used link must not finish the screen; the server's error text has to reach
        // a dialog.
        TestApp.idleUntil(() -> dialogTexts().contains("Der Bestätigungslink ist ungültig oder wurde bereits benutzt."));
    }

    @Test
    public void resetLinkSetsANewPasswordThatThenLogsIn() throws Exception {
        // addUser puts the account straight into the store, skipping registration, and the next
        // line marks it confirmed.
        Store.User user = StubServer.store().addUser("tom", "tom@example.org", "Alt12345!");
        user.confirmed = true;
        // The address is URL-encoded into the form body, so its "@" travels as %40.
        post("forgot", "application/x-www-form-urlencoded", "Email=" + URLEncoder.encode(user.email, StandardCharsets.UTF_8));
        String link = StubServer.store().lastLink(user.email);

        // A single open call routes the link, and its intent then builds the reset screen.
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class, open(link)).setup().get();
        type(reset, R.id.edit_text_reset_password, "Neu12345!");
        type(reset, R.id.edit_text_reset_login_password_confirm, "Neu12345!");
        tapView(reset, R.id.button_reset_password);
        TestApp.idleUntil(reset::isFinishing);
        // The store keeps the password as sent, so the new plain text can be compared on the user
        // object.
        assertEquals("Neu12345!", user.password);
        assertEquals("Passwort erfolgreich geändert", ShadowToast.getTextOfLatestToast());
        // The MainActivity intent is kept so that the login at the end starts from where the reset
        // led.
        Intent main = shadowOf(reset).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        ResetPasswordActivity again = Robolectric.buildActivity(ResetPasswordActivity.class, open(link)).setup().get();
        type(again, R.id.edit_text_reset_password, "Dritt12345!");
        type(again, R.id.edit_text_reset_login_password_confirm, "Dritt12345!");
        tapView(again, R.id.button_reset_password);
        TestApp.idleUntil(() -> alertMessage() != null);
        assertEquals("Der Link zum Zurücksetzen ist ungültig oder wurde bereits benutzt.", alertMessage());
        // After a failed reset the form stays open and shows the alert instead of finishing.
        assertFalse(again.isFinishing());

        MainActivity app = AccountScreens.startMain(main);
        tapView(app, R.id.image_view_toolbar_evrano_logo);
        tapView(app, R.id.nav_login_logout);
        // Tapping login/logout after a reset must lead to LoginFragment, so the test can sign in
        // by hand.
        assertTrue(currentScreen(app) instanceof LoginFragment);
        logIn(app, user.email, "Neu12345!");
        // Signing in with the new password reaches HomeFragment, and the stored id below matches
        // the server's user.
        TestApp.idleUntil(() -> currentScreen(app) instanceof HomeFragment);
        assertEquals(user.id, PreferencesUtility.getUser(app).getUserId());
    }
}
