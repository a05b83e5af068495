/*
 * Robolectric tests of the help screen, which setUp opens from the drawer before each test. One
 * test reads the FAQ tab of its pager before and after a question row is tapped. The other starts
 * the guided tour and walks its showcase overlay over four home-screen targets. showcase finds the
 * overlay by scanning the window's decor view for MaterialIntroView children, and shown reads a
 * text view inside it, so both helpers need the overlay attached directly to the decor view. Every
 * click is followed by TestApp.settle before anything is read back.
 */
package com.evrano.android.help;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evrano.android.R;
import com.evrano.android.TestApp;
import com.evrano.android.ui.HomeFragment;
import com.evrano.android.ui.MainActivity;
import com.evrano.android.ui.generic.materialShowCase.MaterialIntroView;
import com.evrano.android.ui.help.HelpFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static com.evrano.android.Screens.currentScreen;
import static com.evrano.android.Screens.openFromDrawer;
import static com.evrano.android.Screens.row;
import static com.evrano.android.Screens.startMainActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** Help with its FAQ, the guided tour it starts on the home screen. */
@RunWith(RobolectricTestRunner.class)
public class GuidedTourAndFaqTest {
    /**
     * Set anew in setUp for every test, so each test body starts with the help fragment already on
     * screen.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        TestApp.start();
        main = startMainActivity();
        // The drawer must open the help fragment, or the tab layout and pager looked up in the
        // tests would belong to another screen.
        assertTrue(openFromDrawer(main, R.id.nav_help) instanceof HelpFragment);
    }

    /** All texts below the view, the hidden ones too. */
    private static void texts(View view, List<String> out) {
        // Visibility is never checked, so an assertFalse on the collected list means no TextView
        // below the view holds that text at all, hidden or not.
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private MaterialIntroView showcase() {
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        MaterialIntroView found = null;
        // Only direct children of the decor view are inspected; a showcase nested deeper is not
        // found and null comes back, which is the value the tour test expects once the tour has
        // ended.
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof MaterialIntroView) {
                // A second match fails the test at once, so a step that adds its overlay before
                // the previous one is removed is caught.
                assertNull("one showcase at a time", found);
                found = (MaterialIntroView) decor.getChildAt(i);
            }
        }
        return found;
    }

    private String shown(int id) {
        // If there is no showcase or it lacks the id, this throws a NullPointerException and fails
        // the test at that point.
        return ((TextView) showcase().findViewById(id)).getText().toString();
    }

    @Test
    public void faqTabExpandsAQuestionToItsAnswer() {
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        // Tab order is fixed: index 0 is the tour and index 1 is the FAQ, which is why the pager
        // is moved to item 1 next.
        assertEquals("Guided Tour", tabs.getTabAt(0).getText().toString());
        assertEquals("FAQ", tabs.getTabAt(1).getText().toString());
        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(1);
        TestApp.settle(main);

        RecyclerView faq = main.findViewById(R.id.recycler_view);
        List<String> before = new ArrayList<>();
        texts(faq, before);
        // The collected texts are the failure message, so a missing question shows what the list
        // held instead.
        assertTrue(before.toString(), before.contains(main.getString(R.string.FAQ_1)));
        assertFalse(before.contains(main.getString(R.string.FAQ_1_Ans)));

        // row is given the question text, and the click goes to the row's expandable header layout
        // rather than to the row itself.
        row(faq, main.getString(R.string.FAQ_1)).findViewById(R.id.relativeLayout_expandable_search_filter).performClick();
        TestApp.settle(main);
        List<String> after = new ArrayList<>();
        texts(faq, after);
        assertTrue(after.toString(), after.contains(main.getString(R.string.FAQ_1_Ans)));
        // Only the tapped question opens, so the second answer must stay out of the tree.
        assertFalse(after.contains(main.getString(R.string.FAQ_2_Ans)));
    }

    @Test
    public void tourStepsThroughTheMainScreenToItsEnd() {
        main.findViewById(R.id.button_guided_tour_start).performClick();
        TestApp.settle(main);
        // Starting the tour leaves help and switches to the home fragment, where the tour's start
        // popup shows.
        assertTrue(currentScreen(main) instanceof HomeFragment);
        assertEquals(main.getString(R.string.guidedTour_start_header), shown(R.id.textView_popup_guided_tour_start_header));

        // The popup's start button replaces the start overlay with the first step.
        showcase().findViewById(R.id.button_popup_guided_tour_start).performClick();
        TestApp.settle(main);
        // targets and titles are parallel arrays: step n expects the showcase to point at
        // targets[n], show titles[n] and count "n+1 / 4". For example, step 2 targets the bottom
        // navigation and reads "3 / 4".
        int[] targets = {R.id.image_view_toolbar_evrano_logo, R.id.recycler_view_fragment_home, R.id.main_bottomnav,
                R.id.image_bottom_navigation_plant_scan};
        int[] titles = {R.string.guidedTour_menu_title, R.string.guidedTour_areas_title, R.string.guidedTour_bottomNav_title,
                R.string.guidedTour_scan_title};
        for (int step = 0; step < targets.length; step++) {
            assertSame(main.findViewById(targets[step]), showcase().getTarget().getView());
            assertEquals(main.getString(titles[step]), shown(R.id.textview_info_title));
            assertEquals((step + 1) + " / 4", shown(R.id.textView_total_showcase_count));
            View next = showcase().findViewById(R.id.imageView_home_next);
            Rect onScreen = new Rect();
            // The next arrow must be fully on screen: its visible rect must be as tall as the view
            // and its height above zero, so an arrow clipped by the overlay fails.
            assertTrue(next.getGlobalVisibleRect(onScreen) && onScreen.height() == next.getHeight() && next.getHeight() > 0);
            // On step 1 ("2 / 4") the previous arrow is tried once. It goes back to "1 / 4", and
            // next then returns to step 1 before the loop's own next click advances.
            if (step == 1) {
                showcase().findViewById(R.id.imageView_home_previous).performClick();
                TestApp.settle(main);
                assertEquals("1 / 4", shown(R.id.textView_total_showcase_count));
                showcase().findViewById(R.id.imageView_home_next).performClick();
                TestApp.settle(main);
            }
            // After the fourth step this click ends the tour and leaves no showcase in the decor
            // view.
            showcase().findViewById(R.id.imageView_home_next).performClick();
            TestApp.settle(main);
        }
        assertNull(showcase());

        // the tour ran once: coming back to the home screen does not start it again
        main.findViewById(R.id.nav_help).performClick();
        TestApp.settle(main);
        main.onBackPressed();
        TestApp.settle(main);
        // Home must be the current screen here, otherwise the null showcase below would say
        // nothing about the home screen.
        assertTrue(currentScreen(main) instanceof HomeFragment);
        assertNull(showcase());
    }
}
