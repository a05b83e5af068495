/*
 * Checks that tapping a plant link at the start of a question's text in the feed opens the plant
 * detail screen with the id from the link's path. tapStart sends a finger's down and up at the
 * first character straight to the TextView's movement method, which reacts to clicks on link
 * spans.
 */
package com.evrano.android.ui.gardenCommunity;

import android.os.SystemClock;
import android.text.Spannable;
import android.view.MotionEvent;
import android.widget.TextView;

import com.evrano.android.R;
import com.evrano.android.TestApp;
import com.evrano.android.ui.MainActivity;
import com.evrano.android.ui.plantDetail.PlantDetailFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.evrano.android.Screens.currentScreen;
import static com.evrano.android.Screens.visibleViews;
import static org.junit.Assert.assertEquals;

/** A plant linked in a question opens the plant's details. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h780dp")
public class PlantLinkTest {
    @After
    public void tearDown() {
        // Closes the community after the test.
        Community.close();
    }


    /** A finger's tap on the start of the text. */
    private static void tapStart(TextView text) {
        // Two pixels inside the padding land on the first character, where the link begins.
        float x = text.getTotalPaddingLeft() + 2, y = text.getTotalPaddingTop() + 2;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Both events share one timestamp and position: a tap with no movement.
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            // The movement method is called directly; the text must be a Spannable or the cast
            // fails.
            text.getMovementMethod().onTouchEvent(text, (Spannable) text.getText(), event);
            event.recycle();
        }
        TestApp.idle(java.time.Duration.ofMillis(300));
    }

    @Test
    public void aPlantLinkInAQuestionOpensThePlant() {
        Community.post(TestApp.account("linkAnna"), "https://evrano.de/pflanze/1/lavendel - welcher ist das?", false);
        TestApp.signIn("linkBen");
        MainActivity main = Community.open();
        TestApp.idleUntil(() -> Community.shows(main, "https://evrano.de/pflanze/1/lavendel - welcher ist das?"));

        tapStart((TextView) visibleViews(main, R.id.tv_community_post_description).get(0));
        TestApp.idleUntil(() -> currentScreen(main) instanceof PlantDetailFragment);
        // The plant id from the link's path, 1, arrives as the PLANT_ID argument.
        assertEquals("1", currentScreen(main).requireArguments().getString("PLANT_ID"));
    }
}
