/*
 * Builds the start screen as a list of buttons, one per row of the AREAS table, shown through a
 * Groupie GroupAdapter that holds a single Section. Each button navigates to its row's destination
 * through UiUtils.navigateToFragment, passing the network state read at the moment of the click.
 * Before the list it sets up the toolbar; afterwards it asks MainActivity to show its main menu
 * and hands the root view to GuidedTour.startIfAsked.
 */
package com.evrano.android.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evrano.android.R;
import com.evrano.android.databinding.FragmentHomeBinding;
import com.evrano.android.ui.generic.recyclerItem.GenericSingleButton;
import com.evrano.android.ui.help.GuidedTour;
import com.evrano.android.utils.NetworkUtils;
import com.evrano.android.utils.UiUtils;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Section;

/**
 * The start screen: one button for each of the app's areas.
 */
public class HomeFragment extends Fragment {
    /**
     * Each row pairs a string resource, passed to GenericSingleButton, with a navigation
     * destination id. Rows appear in this order, so reordering the table reorders the screen.
     */
    private static final int[][] AREAS = {
            {R.string.home_plantSearch, R.id.nav_controller_plant_search},
            {R.string.home_plantScan, R.id.nav_controller_plant_scan},
            {R.string.home_myGarden, R.id.nav_controller_my_garden},
            {R.string.home_myEvrano, R.id.nav_controller_my_evrano},
            {R.string.myGardenArchive, R.id.nav_controller_my_garden_archive},
            {R.string.evrano_community, R.id.nav_controller_plus_community_main},
            {R.string.home_plantDoc, R.id.nav_controller_plant_doc},
            {R.string.home_videos, R.id.nav_controller_videos},
            {R.string.home_news, R.id.nav_controller_news},
            {R.string.all_search, R.id.nav_controller_global_search},
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the fragment returns the root for the framework to
        // attach.
        FragmentHomeBinding binding = FragmentHomeBinding.inflate(inflater, container, false);
        UiUtils.setupToolbar(requireActivity(), getString(R.string.app_name), 0, 0, R.drawable.evrano_icon,
                R.color.toolbar_all_greyishTurquoise, true);

        Section areas = new Section();
        for (int[] area : AREAS) {
            // area is a fresh variable on each iteration, so each lambda keeps its own
            // destination; requireActivity, requireContext and the network check run again at
            // click time.
            areas.add(new GenericSingleButton(requireContext(), null, area[0], () ->
                    UiUtils.navigateToFragment(area[1], requireActivity(), false, null, requireContext(),
                            NetworkUtils.isNetworkConnected(requireContext()))));
        }
        GroupAdapter adapter = new GroupAdapter();
        adapter.add(areas);
        binding.recyclerViewFragmentHome.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerViewFragmentHome.setAdapter(adapter);
        ((MainActivity) requireActivity()).showMainMenu();
        // Called after the list is set up, with the same root that onCreateView returns.
        GuidedTour.startIfAsked(this, binding.getRoot());
        return binding.getRoot();
    }
}
