/*
 * Binds the fragment_imprint layout, a ScrollView root with a LinearLayout inside it, to typed
 * fields. inflate builds the tree and passes it to bind. bind looks up the LinearLayout and, if it
 * is absent, throws with the id's resource name.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;

public final class FragmentImprintBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout linearLayoutImprint;

  private FragmentImprintBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout linearLayoutImprint) {
    this.rootView = rootView;
    this.linearLayoutImprint = linearLayoutImprint;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout's top view; adding it by hand needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_imprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImprintBinding bind(@NonNull View rootView) {
    LinearLayout linearLayoutImprint = ViewBindings.findChildViewById(rootView, R.id.linearLayout_imprint);
    if (linearLayoutImprint == null) {
      String missingId = rootView.getResources().getResourceName(R.id.linearLayout_imprint);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only here, after the lookup, so a wrong root type shows up as
    // ClassCastException only once the LinearLayout has been found.
    return new FragmentImprintBinding((ScrollView) rootView, linearLayoutImprint);
  }
}
