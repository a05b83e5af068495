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
        UiUtils.changeBottomNavigationView(requireContext(), R.menu.bottom_nav_menu_community, bottomNavigationClickListener());
        BottomNavigationView bottomNavigationView = requireActivity().findViewById(R.id.main_bottomnav);
        bottomNavigationView.getMenu().findItem(R.id.bottom_nav_community_feed).setChecked(true);

        binding.pager.setAdapter(new TabAdapter(getChildFragmentManager()));
        binding.tabLayout.setupWithViewPager(binding.pager);
        return binding.getRoot();
    }

    private BottomNavigationView.OnNavigationItemSelectedListener bottomNavigationClickListener() {
        return item -> {
            int id = item.getItemId();
            if (id == R.id.bottom_nav_community_message) {
                navigate(R.id.nav_controller_community_inbox);
            } else if (id == R.id.bottom_nav_community_profile) {
                navigate(R.id.nav_controller_plus_community_profile);
            } else if (id == R.id.bottom_nav_community_feed) {
                navigate(R.id.nav_controller_plus_community_main);
            }
            return true;
        };
    }

    private void navigate(int id) {
        UiUtils.navigateToFragment(id, getActivity(), true, null, requireContext(), NetworkUtils.isNetworkConnected(requireContext()));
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
