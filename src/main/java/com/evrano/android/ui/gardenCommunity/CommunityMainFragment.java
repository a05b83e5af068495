package com.evrano.android.ui.gardenCommunity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.evrano.android.R;
import com.evrano.android.databinding.FragmentCommunityMainBinding;
import com.evrano.android.utils.NetworkUtils;
import com.evrano.android.utils.PreferencesUtility;
import com.evrano.android.utils.UiUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The community's start: two tabs, the question feed (CommunityGardenFragment) and the image feed
 * of my contacts (CommunityImagesFragment). The bottom navigation shows the community's menu
 * (feed, messages, profile) while the community is open. Guests are sent to the login.
 */
public class CommunityMainFragment extends Fragment {
    private static final int[] TAB_TITLES = {R.string.community_tab_posts, R.string.community_tab_images};

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentCommunityMainBinding binding = FragmentCommunityMainBinding.inflate(inflater, container, false);
        // The community is for signed-in gardeners: a guest goes to the login instead of the tabs.
        if (!PreferencesUtility.getLoggedIn(requireContext())) {
            UiUtils.navigateToFragment(R.id.nav_controller_login, getActivity(), true, null, requireContext(),
                    NetworkUtils.isNetworkConnected(requireContext()));
            return binding.getRoot();
        }
        UiUtils.setupToolbar(requireActivity(), getString(R.string.evrano_community), View.GONE, Gravity.CENTER,
                R.drawable.evrano_app_icon_community, R.color.cardView_evranoCommunity, true);
        showCommunityMenu(this, R.id.bottom_nav_community_feed);

        binding.pager.setAdapter(new TabAdapter(getChildFragmentManager()));
        binding.tabLayout.setupWithViewPager(binding.pager);
        return binding.getRoot();
    }

    /**
     * Puts the community's menu into the bottom navigation with checkedItem checked: feed,
     * messages and profile open the community's start, inbox and profile (clearing the back stack).
     */
    static void showCommunityMenu(Fragment fragment, int checkedItem) {
        UiUtils.changeBottomNavigationView(fragment.requireContext(), R.menu.bottom_nav_menu_community, item -> {
            int id = item.getItemId();
            int target = id == R.id.bottom_nav_community_feed ? R.id.nav_controller_plus_community_main
                    : id == R.id.bottom_nav_community_profile ? R.id.nav_controller_plus_community_profile
                    : R.id.nav_controller_community_inbox;
            UiUtils.navigateToFragment(target, fragment.getActivity(), true, null, fragment.requireContext(),
                    NetworkUtils.isNetworkConnected(fragment.requireContext()));
            return true;
        });
        BottomNavigationView bottomNavigationView = fragment.requireActivity().findViewById(R.id.main_bottomnav);
        bottomNavigationView.getMenu().findItem(checkedItem).setChecked(true);
    }

    private class TabAdapter extends FragmentStatePagerAdapter {
        TabAdapter(FragmentManager fm) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return position == 0 ? new CommunityGardenFragment() : new CommunityImagesFragment();
        }

        @Override
        public int getCount() {
            return TAB_TITLES.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(TAB_TITLES[position]);
        }
    }
}
