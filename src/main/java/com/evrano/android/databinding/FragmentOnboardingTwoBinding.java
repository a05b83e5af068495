/*
 * Binds the onboarding layout that holds a plant-scan button and a plant-search button. inflate
 * creates the layout and hands it to bind, which looks up both buttons by id. bind fails fast if
 * either button is absent, so every field it sets is non-null.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evrano.android.R;

/**
 * View binding for R.layout.fragment_onboarding_two.
 */
public final class FragmentOnboardingTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonRedirectPlantScan;

  @NonNull
  public final Button buttonRedirectPlantSearch;

  /**
   * Private, so instances come only from inflate or bind after both buttons have been found.
   */
  private FragmentOnboardingTwoBinding(@NonNull LinearLayout rootView, @NonNull Button buttonRedirectPlantScan, @NonNull Button buttonRedirectPlantSearch) {
    this.rootView = rootView;
    this.buttonRedirectPlantScan = buttonRedirectPlantScan;
    this.buttonRedirectPlantSearch = buttonRedirectPlantSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes parent with attach set to false. The inflater then builds layout params from the
    // parent, yet still returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_onboarding_two, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingTwoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id holding the id that was not
    // found. Only a full match reaches the return.
    missingId: {
      id = R.id.button_redirect_plant_scan;
      Button buttonRedirectPlantScan = ViewBindings.findChildViewById(rootView, id);
      if (buttonRedirectPlantScan == null) {
        break missingId;
      }

      id = R.id.button_redirect_plant_search;
      Button buttonRedirectPlantSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonRedirectPlantSearch == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentOnboardingTwoBinding((LinearLayout) rootView, buttonRedirectPlantScan, buttonRedirectPlantSearch);
    }
    // Turns the missing id into its resource name so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
