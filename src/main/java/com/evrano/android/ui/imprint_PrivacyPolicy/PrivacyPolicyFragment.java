package com.evrano.android.ui.imprint_PrivacyPolicy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.evrano.android.databinding.FragmentPrivacyPolicyBinding;

/** The privacy-policy tab of the legal screen: a static text, as the imprint tab beside it. */
public class PrivacyPolicyFragment extends Fragment {

    public PrivacyPolicyFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentPrivacyPolicyBinding.inflate(inflater, container, false).getRoot();
    }
}
