/*
 * Robolectric tests of the other screens the drawer opens: legal pages in three tabs, the contact
 * form, newsletter subscription, the shop web page and an about-us page in its own activity. Each
 * test starts the main activity through Screens and checks what reaches the stub server's store,
 * reading its lists and user records directly once the app has talked to it. TestApp.idle waits a
 * fixed time where nothing is expected to change. TestApp.idleUntil takes a condition where a
 * server round trip must finish first.
 */
package com.evrano.android.help;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.evrano.android.R;
import com.evrano.android.TestApp;
import com.evrano.android.ui.MainActivity;
import com.evrano.android.ui.WebViewActivity;
import com.evrano.android.ui.contact.ContactFragment;
import com.evrano.android.ui.legal.LegalFragment;
import com.evrano.android.ui.newsletter.NewsletterFragment;
import com.evrano.android.ui.shop.ShopFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import stubserver.Store;
import stubserver.StubServer;

import static com.evrano.android.Screens.alertMessage;
import static com.evrano.android.Screens.openFromDrawer;
import static com.evrano.android.Screens.startMainActivity;
import static com.evrano.android.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Legal pages, the contact form, the newsletter, the shop and about-us pages, all from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {
    /**
     * Reassigned in the newsletter test so that the activity used there is started after the
     * sign-in.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        TestApp.start();
        main = startMainActivity();
    }

    @Test
    public void legalShowsImprintPrivacyPolicyAndTerms() {
        assertTrue(openFromDrawer(main, R.id.nav_legal) instanceof LegalFragment);
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        // The three tabs are imprint at index 0 (shown first), the privacy policy at 1 and the
        // terms in a web view at 2.
        assertEquals(3, tabs.getTabCount());
        assertEquals("Datenschutz", tabs.getTabAt(1).getText().toString());
        assertTrue(main.findViewById(R.id.linearLayout_imprint).isShown());

        ViewPager pager = main.findViewById(R.id.pager);
        pager.setCurrentItem(1);
        TestApp.settle(main);
        assertEquals(main.getString(R.string.privacyPolicy_text), text(main, R.id.text_view_privacy_policy));

        pager.setCurrentItem(2);
        TestApp.settle(main);
        WebView terms = main.findViewById(R.id.web_view_agb_body);
        // The terms are loaded as HTML data rather than by URL, so the shadow's last
        // loadDataWithBaseURL call is searched for a heading.
        assertTrue(shadowOf(terms).getLastLoadDataWithBaseURL().data.contains("Gegenstand der Leistung"));
    }

    @Test
    public void contactFormSendsSubjectEmailAndMessage() {
        assertTrue(openFromDrawer(main, R.id.nav_feedback) instanceof ContactFragment);
        // The same list object is read again after sending, so the test relies on the store
        // appending to it; before keeps its size so entries from earlier sends are ignored.
        List<Store.ContactMessage> stored = StubServer.store().contactMessages;
        int before = stored.size();
        EditText email = main.findViewById(R.id.editText_fragmentContact_emailAddress);
        EditText message = main.findViewById(R.id.editText_fragmentContact_message);
        message.setText("Die Suche nach Rosen findet nichts.");

        main.findViewById(R.id.button_fragmentContact_send).performClick();
        // A fixed wait, since a blocked send gives no event to wait for; the size check after it
        // shows that nothing reached the server.
        TestApp.idle(Duration.ofMillis(500));
        // Only the message is filled, so the empty e-mail field gets the required-field error.
        assertEquals(main.getString(R.string.all_required), email.getError().toString());
        assertEquals(before, stored.size());

        email.setText("gaertner@example.org");
        ((Spinner) main.findViewById(R.id.spinner_fragmentContact_subject)).setSelection(2);
        main.findViewById(R.id.button_fragmentContact_send).performClick();
        // Waits for exactly one new message, which is then read at index before.
        TestApp.idleUntil(() -> stored.size() == before + 1);
        Store.ContactMessage sent = stored.get(before);
        assertEquals("Fehler melden", sent.subject());
        assertEquals("gaertner@example.org", sent.email());
        assertEquals("Die Suche nach Rosen findet nichts.", sent.message());
        // No user is attached, because this test runs as a guest.
        assertNull(sent.user());
        TestApp.idleUntil(() -> alertMessage() != null);
        assertEquals(main.getString(R.string.contact_sent), alertMessage());
        // The message field is emptied once the send succeeds.
        assertEquals("", message.getText().toString());
    }

    @Test
    public void newsletterIsSubscribedAndUnsubscribedForTheAccountsAddress() {
        // The account is signed in before a new main activity is started, so the newsletter field
        // can come up filled with the account's address.
        Store.User user = TestApp.signIn("primula");
        main = startMainActivity();
        assertTrue(openFromDrawer(main, R.id.nav_newsletter) instanceof NewsletterFragment);
        EditText email = main.findViewById(R.id.edit_text_newsletter_email);
        assertEquals(user.email, email.getText().toString());

        // This address is rejected before any request: the field gets an error, no alert shows and
        // the stored flag stays false.
        email.setText("primula@example");
        main.findViewById(R.id.button_newsletter_subscribe).performClick();
        TestApp.idle(Duration.ofMillis(500));
        assertEquals(main.getString(R.string.registerLogin_email_not_valid), email.getError().toString());
        assertNull(alertMessage());
        assertFalse(user.newsletter);

        email.setText(user.email);
        main.findViewById(R.id.button_newsletter_subscribe).performClick();
        TestApp.idleUntil(() -> alertMessage() != null);
        assertEquals(main.getString(R.string.newsletter_subscribed), alertMessage());
        assertTrue(user.newsletter);
        main.findViewById(R.id.button_newsletter_unsubscribe).performClick();
        // Waits for the unsubscribe text itself, since a plain non-null check could already be met
        // by the earlier subscribe alert.
        TestApp.idleUntil(() -> main.getString(R.string.newsletter_unsubscribed).equals(alertMessage()));
        assertFalse(user.newsletter);
    }

    @Test
    public void shopAndAboutUsOpenTheirWebPages() {
        assertTrue(openFromDrawer(main, R.id.nav_shop) instanceof ShopFragment);
        WebView shop = main.findViewById(R.id.webView);
        // The shop page is loaded by URL, unlike the terms.
        assertEquals("https://shop.example/", shadowOf(shop).getLastLoadedUrl());

        openFromDrawer(main, R.id.nav_about_us);
        // About us closes the drawer and starts a separate activity instead of showing a fragment.
        assertFalse(((DrawerLayout) main.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START));
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        // Robolectric only records started activities, so the recorded intent is used here to
        // build the about-us activity by hand.
        WebViewActivity aboutUs = Robolectric.buildActivity(WebViewActivity.class, started).setup().get();
        assertEquals("https://plants.example/", shadowOf((WebView) aboutUs.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals(View.VISIBLE, aboutUs.findViewById(R.id.webView).getVisibility());
    }
}
