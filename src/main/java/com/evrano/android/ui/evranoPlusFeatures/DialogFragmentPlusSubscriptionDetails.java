/*
 * Shows a dialog that pages through subscription detail screens supplied by
 * SubscriptionViewPagerAdapter, with a worm-style dots indicator that follows the current page and
 * a close icon that dismisses the dialog. onCreateView inflates the layout and hands it to init,
 * which wires every view before the view is returned.
 */
package com.evrano.android.ui.evranoPlusFeatures;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager2.widget.ViewPager2;

import com.evrano.android.R;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public class DialogFragmentPlusSubscriptionDetails extends DialogFragment {
    public static String TAG = "DialogFragmentPlusSubscriptionDetails";
    private ViewPager2 viewPager;
    private ProgressBar progressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_plus_subscription_details, container);
        init(v);
        return v;
    }

    private void init(View v) {
        viewPager = v.findViewById(R.id.viewPager);
        ImageView iv_back = v.findViewById(R.id.iv_plus_subscription_details_close);
        WormDotsIndicator worm_dots_indicator = v.findViewById(R.id.worm_dots_indicator);

        iv_back.setOnClickListener(view -> dismiss());

        viewPager.setUserInputEnabled(true);
        // The adapter receives this dialog's child fragment manager and lifecycle, and it is set
        // before the indicator is attached so the indicator works from the adapter's pages.
        viewPager.setAdapter(new SubscriptionViewPagerAdapter(getChildFragmentManager(), getLifecycle()));
        worm_dots_indicator.attachTo(viewPager);

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }
        });
    }

    /**
     * DialogFragment reads this style when it builds the dialog window.
     */
    @Override
    public int getTheme() {
        return R.style.DialogTheme;
    }
}
