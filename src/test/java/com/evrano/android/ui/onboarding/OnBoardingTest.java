/*
 * Checks the guest path from the register splash into the onboarding intro and on to the main
 * screen's plant scan. enterAsGuest builds the splash, taps its back arrow and returns the Intent
 * that the splash started, so each call reflects the stored show-intro preference at that moment.
 * The test ticks the hide-video box, moves to the intro's second page, picks plant scan, and then
 * calls enterAsGuest again to see that the intro is now skipped.
 */
package com.evrano.android.ui.onboarding;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import androidx.viewpager2.widget.ViewPager2;

import com.evrano.android.R;
import com.evrano.android.TestApp;
import com.evrano.android.ui.MainActivity;
import com.evrano.android.ui.RegisterSplashActivity;
import com.evrano.android.utils.PreferencesUtility;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The intro a guest gets from the register splash, and the first action picked there. */
@RunWith(RobolectricTestRunner.class)
public class OnBoardingTest {
    @Before
    public void setUp() {
        TestApp.start();
    }

    private static Intent enterAsGuest() {
        Activity splash = Robolectric.buildActivity(RegisterSplashActivity.class).setup().get();
        splash.findViewById(R.id.image_view_login_back_arrow).performClick();
        // getNextStartedActivity only captures the Intent; the target activity is not launched, so
        // the caller builds it itself when it needs it.
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void introLeadsToPlantScanAndCanBeTurnedOff() {
        Intent intro = enterAsGuest();
        assertEquals(OnBoardingActivity.class.getName(), intro.getComponent().getClassName());

        OnBoardingActivity onBoarding = Robolectric.buildActivity(OnBoardingActivity.class, intro).setup().get();
        TestApp.settle(onBoarding);
        CheckBox hideVideo = onBoarding.findViewById(R.id.checkBox_remember_hide_video);
        hideVideo.performClick();
        // Ticking the box writes the flag as false at once; the last enterAsGuest call depends on
        // this stored value.
        assertFalse(PreferencesUtility.getShowIntroVideoFlag(onBoarding));

        onBoarding.findViewById(R.id.button_get_started).performClick();
        TestApp.settle(onBoarding);
        // Get started moves the pager to its second page, index 1.
        assertEquals(1, ((ViewPager2) onBoarding.findViewById(R.id.viewPager)).getCurrentItem());
        onBoarding.findViewById(R.id.button_redirect_plant_scan).performClick();
        Intent main = shadowOf(onBoarding).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(MainActivity.ACTION_SCAN, main.getStringExtra(MainActivity.ACTION_ARGUMENT));
        // After starting MainActivity with the scan action, the intro finishes itself.
        assertTrue(onBoarding.isFinishing());

        // turned off: the next time the guest goes straight to the main screen
        assertEquals(MainActivity.class.getName(), enterAsGuest().getComponent().getClassName());
    }
}
