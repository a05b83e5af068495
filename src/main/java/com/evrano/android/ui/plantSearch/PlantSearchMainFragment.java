/*
 * Screen with two swipeable tabs: quick search at position 0 and expert search at position 1.
 * onCreateView sets up the toolbar, reads an optional plantSearchUri argument and styles the tab
 * strip with grey dividers. It then ties the TabLayout to a ViewPager whose adapter creates the
 * page fragments through the child fragment manager.
 */
package com.evrano.android.ui.plantSearch;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evrano.android.R;
import com.evrano.android.utils.UiUtils;
import com.google.android.material.tabs.TabLayout;

public class PlantSearchMainFragment extends Fragment {

    private ViewPager mPager;
    /**
     * Must not exceed FRAGMENT_NAMES.length, since getPageTitle indexes that array with every
     * position below this count.
     */
    private static final int NUM_FRAGMENTS = 2;
    private String[] FRAGMENT_NAMES =  {"SCHNELLSUCHE", "EXPERTENSUCHE"};
    private PagerAdapter pagerAdapter;
    private TabLayout tabLayout;
    private String plantSearchUri;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_plant_search_main, container, false);

        UiUtils.setupToolbar(requireActivity(), "PFLANZEN SUCHE",9,14, R.drawable.evrano_app_icon_pflanzensuche, R.color.toolbar_plantSearch_setupToolbar, true);

        // Without arguments, plantSearchUri stays null and is passed on as null to the quick
        // search page.
        if(getArguments() != null)
            plantSearchUri = getArguments().getString("plantSearchUri");

        tabLayout = view.findViewById(R.id.tab_layout);
        // The cast relies on the TabLayout's first child being its LinearLayout tab strip; any
        // other child type would throw ClassCastException.
        LinearLayout tabStrip = (LinearLayout) tabLayout.getChildAt(0);
        tabStrip.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.GRAY);
        // Gives the drawable a 1x1 intrinsic size. A GradientDrawable with no size reports none,
        // and the strip would then draw no divider.
        drawable.setSize(1, 1);
        tabStrip.setDividerPadding(24);
        tabStrip.setBackgroundColor(getResources().getColor(R.color.seashell));
        tabStrip.setDividerDrawable(drawable);

        mPager = view.findViewById(R.id.pager);
        // The child fragment manager makes the pages belong to this fragment, so they go away with
        // it.
        pagerAdapter = new ScreenSlidePagerAdapter(getChildFragmentManager());
        mPager.setAdapter(pagerAdapter);

        TabLayout tabLayout = view.findViewById(R.id.tab_layout);
        tabLayout.setupWithViewPager(mPager);

        return view;
    }

    private class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {
        public ScreenSlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 1 gives the expert page. Every other position, in practice 0, gives the
            // quick search page, built with the plantSearchUri read in onCreateView.
            switch (position) {
                case 1:return new ExpertPlantSearchFragment();
                default:return new QuickPlantSearchFragment(plantSearchUri);
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return FRAGMENT_NAMES[position];
        }

        @Override
        public int getCount() {
            return NUM_FRAGMENTS;
        }
    }
}
