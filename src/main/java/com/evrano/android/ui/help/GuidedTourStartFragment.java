/*
 * Shows the start page of the guided tour. onCreateView inflates the layout and passes it to init,
 * which loads a drawable into the image with Glide and wires the start button. A click puts the
 * guided-tour string resource id under "action_argument" and navigates through UiUtils to the home
 * navigation target.
 */
package com.evrano.android.ui.help;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.evrano.android.R;
import com.evrano.android.utils.NetworkUtils;
import com.evrano.android.utils.UiUtils;

public class GuidedTourStartFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View layout = inflater.inflate(R.layout.fragment_guided_tour_start, container, false);
        init(layout);
        return layout;
    }

    public void init(View layout) {
        Button buttonStartGuidedTour = layout.findViewById(R.id.button_guided_tour_start);
        ImageView imageViewGuidedTour = layout.findViewById(R.id.imageView_guided_tour_start);
        // Glide.with(this) ties the image load to this fragment's lifecycle.
        Glide.with(this)
                .load(R.drawable.guided_tour_grafik)
                .into(imageViewGuidedTour);

        buttonStartGuidedTour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle args = new Bundle();
                args.putInt("action_argument", R.string.all_guidedTour);
                // Connectivity is checked at click time, so the current network state goes with
                // each navigation.
                UiUtils.navigateToFragment(R.id.nav_controller_home, requireActivity(), true, args, requireContext(), NetworkUtils.isNetworkConnected(requireContext()));
            }
        });
    }
}
