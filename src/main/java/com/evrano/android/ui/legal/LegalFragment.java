package com.evrano.android.ui.legal;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evrano.android.R;
import com.evrano.android.ui.agb.AgbFragment;
import com.evrano.android.ui.imprint_PrivacyPolicy.ImprintFragment;
import com.evrano.android.ui.imprint_PrivacyPolicy.PrivacyPolicyFragment;
import com.evrano.android.utils.UiUtils;
import com.google.android.material.tabs.TabLayout;

public class LegalFragment extends Fragment {

    /** Argument: the position of the tab shown first (the imprint without it). */
    public static final String ARG_TAB = "tab";
    public static final int TAB_PRIVACY = 1;

    /** the number of fragments, that are included in this TabLayout */
    private static final int NUM_FRAGMENTS = 3;

    /** ViewPager widget that handles animation and allows swiping horizontally to navigate through
     * the fragments.
     */
    private ViewPager mPager;

    private PagerAdapter pagerAdapter;

    private TabLayout tl;

    /** the FRAGMENT_NAMES in this TAB_Layout */
    private String[] FRAGMENT_NAMES = {"Impressum", "Datenschutz", "AGB"};

    public LegalFragment() {
    }

    /**
     * Default Methode, wird beim Erstellen des Fragments aufgerufen
     * Ähnlich der main() Methode in der Konsole
     * Setzt das XML mit den anzuzeigenden Elementen, sowie initiale Initialisierungen
     *
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View root = inflater.inflate(R.layout.fragment_legal, container, false);

        UiUtils.setupToolbar(requireActivity(), "RECHTLICHES", 0, 0, R.drawable.evrano_icon, R.color.toolbar_plantSearch_setupToolbar, true);

        // initialize the tabLayout and pager (ViewPager) with the UI elements
        tl = root.findViewById(R.id.tab_layout);
        mPager = root.findViewById(R.id.pager);

        // Instanziiere einen Adapter für das Tablayout, dieser befüllt die Tabs mit Fragments und anderen Daten
        pagerAdapter = new ScreenSlidePagerAdapter(getChildFragmentManager());

        // setting the pagerAdapter to the ViewPager of the tabLayout
        mPager.setAdapter(pagerAdapter);
        if (getArguments() != null) {
            mPager.setCurrentItem(getArguments().getInt(ARG_TAB));
        }

        // setup the Tabs etc. with UI
        tl = root.findViewById(R.id.tab_layout);
        tl.setupWithViewPager(mPager);

        // adjust the gravity of the Tabs
        adjustTabWidth(tl);

        return root;
    }


    /**
     * Sets the Tab's text-gravity to Left, vertically centered.
     */
    private void adjustTabWidth(TabLayout tabLayout){
        for (int i = 0; i < tabLayout.getTabCount(); i++){                                          // iterate over every tab
            TabLayout.TabView tab = tabLayout.getTabAt(i).view;                                                  // current View is the i-th Tab
            tab.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);                                // sets gravity to left, vertically centered
        }
    }







    /**
     * A simple pager adapter that represents amounts of fragments in order.
     */
    private class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {

        public ScreenSlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * called by the ViewPager to set what fragment to use in each position
         *
         * @param position integer that is representing the current position on the screen (0 = leftmost)
         * @return fragment to draw on the screen at the given position
         */
        @Override
        public Fragment getItem(int position) {
            switch (position){
                case 0:
                default:
                    return new ImprintFragment();
                case TAB_PRIVACY:
                    return new PrivacyPolicyFragment();
                case 2:
                    return new AgbFragment();


            }
        }



        /**
         * returns the title of the fragment in this tablayout at the given position.
         *
         * @param position position of the page to return the name of
         * @return the name of the page at the given position
         */
        @Override
        public CharSequence getPageTitle(int position) {
            return FRAGMENT_NAMES[position];
        }



        /**
         * returns the number of pages this tabLayout holds
         * @return amount of fragments to show in this tabLayout
         */
        @Override
        public int getCount() {
            return NUM_FRAGMENTS;
        }
    }
}
