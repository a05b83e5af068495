/*
 * Binds a layout whose root is a LinearLayout and that exposes no child views. Both inflate
 * overloads create the view and pass it to bind, which only checks for null and casts.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.evrano.android.R;

/**
 * View binding for R.layout.fragment_plus_feature_eight.
 */
public final class FragmentPlusFeatureEightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentPlusFeatureEightBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlusFeatureEightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlusFeatureEightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes parent without attaching, so the root gets the parent's layout params; attaching
    // happens below only on request.
    View root = inflater.inflate(R.layout.fragment_plus_feature_eight, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlusFeatureEightBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so this check turns a null argument into
    // an exception named rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Looks up no children. The cast throws ClassCastException if the root is not a LinearLayout.
    return new FragmentPlusFeatureEightBinding((LinearLayout) rootView);
  }
}
