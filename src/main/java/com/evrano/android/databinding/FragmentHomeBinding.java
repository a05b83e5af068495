/*
 * Binds the fragment_home layout, a ConstraintLayout root holding a RecyclerView, to typed fields.
 * The inflate overloads build the view tree and pass its root to bind. bind resolves the
 * RecyclerView and throws if it is absent, so a returned binding never holds null.
 * constraintLayoutHomeTop is not a separate child: bind stores the root in it, so that field and
 * getRoot return the same object.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutHomeTop;

  @NonNull
  public final RecyclerView recyclerViewFragmentHome;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutHomeTop,
      @NonNull RecyclerView recyclerViewFragmentHome) {
    this.rootView = rootView;
    this.constraintLayoutHomeTop = constraintLayoutHomeTop;
    this.recyclerViewFragmentHome = recyclerViewFragmentHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand, so the returned root is always the
    // layout's own top view; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A root that is not a ConstraintLayout throws ClassCastException here, before the recycler
    // lookup.
    ConstraintLayout constraintLayoutHomeTop = (ConstraintLayout) rootView;

    // The recycler is looked up by id beneath the root; if it is not found, the exception below
    // names it.
    RecyclerView recyclerViewFragmentHome = ViewBindings.findChildViewById(rootView, R.id.recycler_view_fragment_home);
    if (recyclerViewFragmentHome == null) {
      String missingId = rootView.getResources().getResourceName(R.id.recycler_view_fragment_home);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentHomeBinding((ConstraintLayout) rootView, constraintLayoutHomeTop,
        recyclerViewFragmentHome);
  }
}
