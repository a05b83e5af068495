/*
 * Binds the fragment_general_recycleview layout, a NestedScrollView holding a progress bar and a
 * RecyclerView, to typed references. Inflate creates the root and passes it to bind, which checks
 * both children by id and throws naming the first missing one. The nested scroll field is the root
 * itself, so it and getRoot refer to one view.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;

public final class FragmentGeneralRecycleviewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Holds the root view, not a child: bind fills it from the cast root.
   */
  @NonNull
  public final NestedScrollView nestedScrollViewGeneralRecyclerView;

  @NonNull
  public final ProgressBar progressbarFragmentGeneral;

  @NonNull
  public final RecyclerView recyclerViewFragmentGeneral;

  private FragmentGeneralRecycleviewBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView nestedScrollViewGeneralRecyclerView,
      @NonNull ProgressBar progressbarFragmentGeneral,
      @NonNull RecyclerView recyclerViewFragmentGeneral) {
    this.rootView = rootView;
    this.nestedScrollViewGeneralRecyclerView = nestedScrollViewGeneralRecyclerView;
    this.progressbarFragmentGeneral = progressbarFragmentGeneral;
    this.recyclerViewFragmentGeneral = recyclerViewFragmentGeneral;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeneralRecycleviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeneralRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching is done separately, so bind always
    // sees the inflated root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_general_recycleview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeneralRecycleviewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root of another type fails with ClassCastException
      // before the missing-view checks run. Id is still unset here, but every break below follows
      // an assignment to it.
      NestedScrollView nestedScrollViewGeneralRecyclerView = (NestedScrollView) rootView;

      id = R.id.progressbar_fragment_general;
      ProgressBar progressbarFragmentGeneral = ViewBindings.findChildViewById(rootView, id);
      if (progressbarFragmentGeneral == null) {
        break missingId;
      }

      id = R.id.recycler_view_fragment_general;
      RecyclerView recyclerViewFragmentGeneral = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFragmentGeneral == null) {
        break missingId;
      }

      return new FragmentGeneralRecycleviewBinding((NestedScrollView) rootView,
          nestedScrollViewGeneralRecyclerView, progressbarFragmentGeneral,
          recyclerViewFragmentGeneral);
    }
    // Example: with the progress bar present and the RecyclerView absent, id was last set to
    // R.id.recycler_view_fragment_general, so that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
