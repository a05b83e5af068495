/*
 * Presents subscription details as swipeable pages from SubscriptionViewPagerAdapter inside a
 * dialog, with a worm dots indicator tracking the page and a close icon that dismisses it. The
 * layout is inflated in onCreateView and fully wired by init before the view is handed back.
 */
package com.evrano.android.ui.plusSubscription;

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
        // Page content is owned through this dialog's child fragment manager and tied to its
        // lifecycle; setting the adapter before attachTo lets the indicator take its dots from the
        // adapter's pages.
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
     * Style applied by DialogFragment when it creates the dialog.
     */
    @Override
    public int getTheme() {
        return R.style.DialogTheme;
    }
}
