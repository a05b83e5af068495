/*
 * Shows the static imprint page: onCreateView only inflates the layout, and init accepts a view
 * but does nothing with it.
 */
package com.evrano.android.ui.imprint_PrivacyPolicy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.evrano.android.R;

public class ImprintFragment extends Fragment {

    /**
     * Android needs a public no-argument constructor to recreate the fragment.
     */
    public ImprintFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_imprint, container, false);
    }

    public void init(View layout) {
    }


}
