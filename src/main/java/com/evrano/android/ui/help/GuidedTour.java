package com.evrano.android.ui.help;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.evrano.android.R;
import com.evrano.android.databinding.ShowcaseGuidedTourBinding;
import com.evrano.android.databinding.ShowcaseGuidedTourStartBinding;
import com.evrano.android.ui.MainActivity;
import com.evrano.android.ui.generic.materialShowCase.MaterialIntroView;
import com.evrano.android.ui.generic.materialShowCase.shape.Focus;
import com.evrano.android.ui.generic.materialShowCase.shape.FocusGravity;
import com.evrano.android.ui.generic.materialShowCase.shape.ShapeType;
import com.evrano.android.ui.generic.materialShowCase.target.ViewTarget;

import java.util.ArrayList;
import java.util.List;

/**
 * The guided tour of the main screen, started on the home screen by the argument action_argument =
 * R.string.all_guidedTour (GuidedTourStartFragment): a start card, then one showcase for each part
 * of the main screen that is shown (drawer logo, home areas, bottom navigation, scan button, the
 * garden counters of a logged-in user), with previous, next and close.
 */
public final class GuidedTour {
    /** Target view id, shape, title and text of each step. */
    private static final int[][] STEPS = {
            {R.id.image_view_toolbar_evrano_logo, 0, R.string.guidedTour_menu_title, R.string.guidedTour_menu_text},
            {R.id.recycler_view_fragment_home, 1, R.string.guidedTour_areas_title, R.string.guidedTour_areas_text},
            {R.id.main_bottomnav, 1, R.string.guidedTour_bottomNav_title, R.string.guidedTour_bottomNav_text},
            {R.id.image_bottom_navigation_plant_scan, 0, R.string.guidedTour_scan_title, R.string.guidedTour_scan_text},
            {R.id.linearLayout_app_bar_toolbar_plants, 1, R.string.guidedTour_counters_title, R.string.guidedTour_counters_text},
    };

    private final Activity activity;
    private final List<int[]> steps = new ArrayList<>();
    private int next;

    private GuidedTour(Activity activity) {
        this.activity = activity;
    }

    /** Starts the tour once if the home screen was opened for it. */
    public static void startIfAsked(Fragment home, View homeView) {
        Bundle args = home.getArguments();
        if (args == null || args.getInt(MainActivity.ACTION_ARGUMENT) != R.string.all_guidedTour) {
            return;
        }
        args.remove(MainActivity.ACTION_ARGUMENT);
        Activity activity = home.requireActivity();
        homeView.post(() -> new GuidedTour(activity).showStart());
    }

    private void showStart() {
        ShowcaseGuidedTourStartBinding card = ShowcaseGuidedTourStartBinding.inflate(LayoutInflater.from(activity));
        MaterialIntroView intro = new MaterialIntroView(activity, "guided_tour_start", null, card.getRoot(),
                ShapeType.CIRCLE, Focus.NORMAL, FocusGravity.CENTER);
        card.buttonPopupGuidedTourStart.setOnClickListener(v -> {
            for (int[] step : STEPS) {
                View target = activity.findViewById(step[0]);
                if (target != null && target.isShown()) {
                    steps.add(step);
                }
            }
            go(intro, 0);
        });
        card.imageButtonPopupGuidedTourStartCloseButton.setOnClickListener(v -> go(intro, -1));
        show(intro);
    }

    private void showStep(int index) {
        int[] step = steps.get(index);
        ShowcaseGuidedTourBinding info = ShowcaseGuidedTourBinding.inflate(LayoutInflater.from(activity));
        info.textviewInfoTitle.setText(step[2]);
        info.textviewInfo.setText(step[3]);
        info.textViewTotalShowcaseCount.setText(activity.getString(R.string.guidedTour_count, index + 1, steps.size()));
        info.imageViewHomePrevious.setVisibility(index > 0 ? View.VISIBLE : View.INVISIBLE);
        MaterialIntroView intro = new MaterialIntroView(activity, "guided_tour_" + index,
                new ViewTarget(activity.findViewById(step[0])), info.getRoot(),
                step[1] == 0 ? ShapeType.CIRCLE : ShapeType.RECTANGLE, Focus.NORMAL, FocusGravity.CENTER);
        info.imageViewHomePrevious.setOnClickListener(v -> go(intro, index - 1));
        info.imageViewHomeNext.setOnClickListener(v -> go(intro, index + 1 < steps.size() ? index + 1 : -1));
        info.imageViewHomePopupClose.setOnClickListener(v -> go(intro, -1));
        show(intro);
    }

    private void show(MaterialIntroView intro) {
        intro.setListener(id -> {
            if (next >= 0) {
                showStep(next);
            }
        });
        intro.show(activity);
    }

    /** Leaves the current showcase for the step of this index, or ends the tour (-1). */
    private void go(MaterialIntroView current, int index) {
        next = index;
        current.dismiss();
    }
}
