/*
 * Covers the launch path. The splash screen shows a version, finishes after three seconds of idle
 * time and starts the next activity, which depends on whether a user is stored in preferences.
 * afterSplash is shared by both tests and returns the intent the splash started, so each test only
 * checks where that intent leads.
 */
package com.evrano.android.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.evrano.android.R;
import com.evrano.android.TestApp;
import com.evrano.android.data.account.ApplicationUser;
import com.evrano.android.utils.PreferencesUtility;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launch from the splash screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void setUp() {
        TestApp.start();
    }

    private static Intent afterSplash() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // The version text is read before idling, while the splash is still up.
        assertEquals("Version 1.0", ((TextView) splash.findViewById(R.id.textView_splash_screen_version_number)).getText().toString());
        // The splash is expected to be finishing only after this idle time; the next assertion
        // fails if it is not.
        TestApp.idle(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void newUserSeesRegisterSplashAndMayEnterAsGuest() {
        Intent next = afterSplash();
        // With no stored user the splash leads to the register splash.
        assertEquals(RegisterSplashActivity.class.getName(), next.getComponent().getClassName());

        Activity registerSplash = Robolectric.buildActivity(RegisterSplashActivity.class, next).setup().get();
        assertEquals(registerSplash.getString(R.string.all_login),
                ((TextView) registerSplash.findViewById(R.id.button_splashScreen_login)).getText().toString());
        assertEquals(registerSplash.getString(R.string.registerSplash_register),
                ((TextView) registerSplash.findViewById(R.id.button_splashScreen_register)).getText().toString());

        // Turning the flag off before the tap keeps the intro out of this path, so the next
        // started activity can be checked as the main one.
        PreferencesUtility.setShowIntroVideoFlag(registerSplash, false); // intro turned off (OnBoardingTest shows it)
        // The back arrow is the guest's way in: it starts the main activity and finishes the
        // register splash.
        registerSplash.findViewById(R.id.image_view_login_back_arrow).performClick();
        Intent main = shadowOf(registerSplash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(registerSplash.isFinishing());
    }

    @Test
    public void loggedInUserGoesStraightToMainScreen() {
        ApplicationUser user = new ApplicationUser("token", "1", "gärtnerin", "g@example.org");
        // A user stored in preferences before the splash runs is what sends it straight to the
        // main activity.
        PreferencesUtility.setUser(RuntimeEnvironment.getApplication(), user);
        assertEquals(MainActivity.class.getName(), afterSplash().getComponent().getClassName());
    }
}
