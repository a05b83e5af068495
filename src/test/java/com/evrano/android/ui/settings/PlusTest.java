/*
 * Drives the app under Robolectric against the stub server and checks the Plus subscription
 * features: the status screen and purchase sheet for a user without Plus, the purchase flow with
 * no billing store available, the one-time announcement sheet, and the app-open ad counter on the
 * splash screen. Each test starts from TestApp.start() and signs in or builds MainActivity itself.
 * Dialogs are found by fragment tag in MainActivity's fragment manager. The ad test reads
 * Robolectric's captured log to see which path the ad code took.
 */
package com.evrano.android.ui.settings;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.startup.InitializationProvider;

import com.evrano.android.R;
import com.evrano.android.TestApp;
import com.evrano.android.ui.HomeFragment;
import com.evrano.android.ui.MainActivity;
import com.evrano.android.ui.RegisterSplashActivity;
import com.evrano.android.ui.SplashScreenActivity;
import com.evrano.android.ui.evranoPlusFeatures.EvranoPlusAnnouncementBottomSheetDialog;
import com.evrano.android.ui.plusSubscription.PlusSubscriptionDialog;
import com.evrano.android.utils.PreferencesUtility;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import stubserver.Store;
import stubserver.StubServer;

import static com.evrano.android.Screens.currentScreen;
import static com.evrano.android.Screens.openFromDrawer;
import static com.evrano.android.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Plus status, purchase, announcement and ads. */
@RunWith(RobolectricTestRunner.class)
public class PlusTest {
    /**
     * Activity under test, rebuilt by each test and, within one test, whenever a fresh start is
     * needed.
     */
    private MainActivity main;
    /**
     * Controller of the last splash-screen launch, kept so that launch() can pause and stop it
     * before the next one.
     */
    private ActivityController<SplashScreenActivity> launched;

    @Before
    public void setUp() {
        TestApp.start();
    }

    /**
     * Returns the fragment with the given tag in the activity's support fragment manager, or null
     * when none is attached.
     */
    private Fragment dialog(String tag) {
        return main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void subscriptionScreenShowsNotSubscribedAndOffersThePurchase() {
        // Marks the announcement as already shown so that its sheet does not open over the screens
        // this test taps.
        PreferencesUtility.setShowedPlusAnnounceDialog(RuntimeEnvironment.getApplication(), true);
        Store.User user = TestApp.signIn("lavandula");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        openFromDrawer(main, R.id.nav_my_profile);
        main.findViewById(R.id.text_view_settings_managePlusSubscription).performClick();
        TestApp.settle(main);
        assertTrue(currentScreen(main) instanceof SubscriptionSettingsFragment);
        // The status comes from the server, so the loop idles until the not-subscribed status text
        // appears before the other fields are checked.
        TestApp.idleUntil(() -> text(main, R.id.text_view_evrano_plus_status).equals("Gekündigt"));
        assertEquals("Unbekannt", text(main, R.id.textView_sub_type));
        assertEquals("-", text(main, R.id.text_view_next_payment_date));
        assertEquals(View.GONE, main.findViewById(R.id.image_view_sub_status_icon).getVisibility());

        main.findViewById(R.id.cardView_manage_subscription).performClick();
        TestApp.settle(main);
        // From the status screen the purchase sheet opens under the tag "ModalBottomSheet", unlike
        // the drawer route below.
        assertTrue(dialog("ModalBottomSheet") instanceof PlusSubscriptionDialog);
    }

    @Test
    public void theSubscriptionScreenLeftBeforeItsStatusCameLeavesTheAppRunning() {
        PreferencesUtility.setShowedPlusAnnounceDialog(RuntimeEnvironment.getApplication(), true);
        TestApp.signIn("thymus");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        openFromDrawer(main, R.id.nav_my_profile);
        // Inside the lock on the store, the screen is opened and left at once, with fragment
        // transactions run synchronously, so its status request is still outstanding when the
        // fragment goes away. The test then checks that the home screen is shown afterwards.
        synchronized (StubServer.store()) {
            main.findViewById(R.id.text_view_settings_managePlusSubscription).performClick();
            main.getSupportFragmentManager().executePendingTransactions();
            assertTrue(currentScreen(main) instanceof SubscriptionSettingsFragment);
            main.findViewById(R.id.nav_start).performClick();
            main.getSupportFragmentManager().executePendingTransactions();
        }
        TestApp.idle(Duration.ofSeconds(1));
        assertTrue(currentScreen(main) instanceof HomeFragment);
    }

    @Test
    public void buyingPlusEndsUnpaidWithoutAStore() {
        PreferencesUtility.setShowedPlusAnnounceDialog(RuntimeEnvironment.getApplication(), true);
        TestApp.signIn("salvia");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        openFromDrawer(main, R.id.nav_upgrade_to_plus);
        // Opened from the drawer's upgrade item, the purchase sheet is tagged
        // "PlusSubscriptionDialog"; the cast fails if another fragment or none is found.
        PlusSubscriptionDialog purchase = (PlusSubscriptionDialog) dialog("PlusSubscriptionDialog");
        View sheet = purchase.requireView();
        sheet.findViewById(R.id.imageViewSubscriptionMonthly).performClick();
        sheet.findViewById(R.id.button_plus_subscription_confirm).performClick();
        // With no store to complete the purchase, the sheet stays open with its progress bar, and
        // neither the Plus flag nor a token is saved.
        TestApp.idle(Duration.ofSeconds(2));
        assertTrue(purchase.isAdded());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.progressBarPlusSubscription).getVisibility());
        assertFalse(PreferencesUtility.getIsSubscribedToPlus(main));
        assertEquals("", PreferencesUtility.getPlusSubscriptionToken(main));
    }

    @Test
    public void announcementShowsOnceAndLeadsToThePurchase() {
        // The announcement flag is left unset here, so the first start of the main screen shows
        // the sheet.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestApp.settle(main);
        EvranoPlusAnnouncementBottomSheetDialog announcement = (EvranoPlusAnnouncementBottomSheetDialog) dialog("EvranoPlusAnnouncement");
        Dialog sheet = announcement.getDialog();
        assertTrue(sheet.isShowing());
        TextView more = sheet.findViewById(R.id.button_generic_ok);
        assertEquals("Mehr erfahren", more.getText().toString());
        more.performClick();
        TestApp.settle(main);
        // Tapping the sheet's button both records that the announcement was shown and opens the
        // purchase sheet.
        assertTrue(PreferencesUtility.getShowedPlusAnnounceDialog(main));
        assertTrue(dialog("ModalBottomSheet") instanceof PlusSubscriptionDialog);

        // A second start reads the stored flag, so no announcement fragment is attached.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestApp.settle(main);
        assertNull(dialog("EvranoPlusAnnouncement"));
    }

    /**
     * The app comes to the foreground with the splash screen as it is launched; the splash screen
     * of the launch before is left first, so that the app went to the background in between.
     */
    private SplashScreenActivity launch() {
        // Pausing and stopping the earlier splash screen puts the app in the background, so the
        // next launch counts as a new opening.
        if (launched != null) {
            launched.pause().stop();
            TestApp.idle(Duration.ofSeconds(1));
        }
        launched = Robolectric.buildActivity(SplashScreenActivity.class).setup();
        // Gives the splash screen time to run its start-up work, including the ad counter update.
        TestApp.idle(Duration.ofMillis(500));
        return launched.get();
    }

    @Test
    public void freeUsersGetTheAppOpenAdPathAndPlusUsersNone() {
        Context app = RuntimeEnvironment.getApplication();
        // Robolectric starts no content providers: the manifest's one starts as Android starts it with the app
        Robolectric.setupContentProvider(InitializationProvider.class);
        ShadowLog.clear();
        // Counter at 2: the first launch raises it to 3, and the launch that finds it at 3 tries
        // the ad and puts it back to 1.
        PreferencesUtility.setAppOpenCountForAd(app, 2);
        launch();
        assertEquals(3, PreferencesUtility.getAppOpenCountForAd(app));
        // the third opening tries the app-open ad on the splash screen: none loads, the app goes on
        SplashScreenActivity splash = launch();
        assertEquals(1, PreferencesUtility.getAppOpenCountForAd(app));
        assertTrue(logged("Can not show ad."));
        assertTrue(logged("failed to load"));
        TestApp.idle(Duration.ofSeconds(3));
        // After the failed ad the splash screen still moves on, starting RegisterSplashActivity
        // once its delay has passed.
        assertEquals(RegisterSplashActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        // Plus (set by the test: no purchase can be made here): no ad is tried, no Plus offer in the drawer
        PreferencesUtility.setIsSubscribedToPlus(app, true);
        // Counter set to 3 again: for a Plus user it stays at 3 after the launch, showing that the
        // ad path is skipped entirely.
        PreferencesUtility.setAppOpenCountForAd(app, 3);
        ShadowLog.clear();
        launch();
        assertEquals(3, PreferencesUtility.getAppOpenCountForAd(app));
        assertFalse(logged("Can not show ad."));
        // Set so that the announcement sheet cannot open and cover the drawer being checked.
        PreferencesUtility.setShowedPlusAnnounceDialog(app, true);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, main.findViewById(R.id.linearLayout_nav_upgradeToPlus).getVisibility());
    }

    /**
     * True if any log entry under the tag "AppOpenManager" has exactly the given message;
     * ShadowLog.clear() before each launch keeps earlier entries from matching.
     */
    private static boolean logged(String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppOpenManager")) {
            if (item.msg.equals(message)) return true;
        }
        return false;
    }
}
