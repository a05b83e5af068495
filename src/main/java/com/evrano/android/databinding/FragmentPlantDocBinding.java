/*
 * Binds the fragment_plant_doc layout by inflating it, finding a ProgressBar and a RecyclerView
 * below its ConstraintLayout root, and keeping all three as final references. Both inflate
 * overloads end in bind, so the lookups and the missing-view check behave the same whether the
 * caller inflates here or passes in a root it already inflated.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;

public final class FragmentPlantDocBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressbarFragmentGeneral;

  @NonNull
  public final RecyclerView recyclerViewFragmentGeneral;

  private FragmentPlantDocBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressbarFragmentGeneral,
      @NonNull RecyclerView recyclerViewFragmentGeneral) {
    this.rootView = rootView;
    this.progressbarFragmentGeneral = progressbarFragmentGeneral;
    this.recyclerViewFragmentGeneral = recyclerViewFragmentGeneral;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlantDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlantDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is left to the
    // next step, so passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_plant_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlantDocBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup returns null and the block is left, id still
    // names the view that was not found. The first missing view in this order is the one reported.
    int id;
    missingId: {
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

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentPlantDocBinding((ConstraintLayout) rootView, progressbarFragmentGeneral,
          recyclerViewFragmentGeneral);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
