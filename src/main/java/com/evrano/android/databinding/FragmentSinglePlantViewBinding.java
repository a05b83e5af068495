/*
 * Binds the single-plant-view layout, a ConstraintLayout root holding a progress bar and a
 * recycler view, to typed final fields. The inflate methods build the tree from the layout and
 * call bind. bind looks up the two required children in order, then either builds the binding or
 * throws with the first id it did not find.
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

public final class FragmentSinglePlantViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBarMyGardenSinglePlantView;

  @NonNull
  public final RecyclerView recycleViewMyGardenSinglePlantView;

  /**
   * The constructor is private, so only bind can create an instance, and only after both lookups
   * returned non-null views.
   */
  private FragmentSinglePlantViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBarMyGardenSinglePlantView,
      @NonNull RecyclerView recycleViewMyGardenSinglePlantView) {
    this.rootView = rootView;
    this.progressBarMyGardenSinglePlantView = progressBarMyGardenSinglePlantView;
    this.recycleViewMyGardenSinglePlantView = recycleViewMyGardenSinglePlantView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSinglePlantViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the layout parameters of the root are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSinglePlantViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides the layout parameters. Attaching is done separately so that the root,
    // not the parent, is returned and bound, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_single_plant_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSinglePlantViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // The progress bar is looked up first, so if both ids are missing, the exception message
      // names the progress bar id.
      id = R.id.progressBar_myGarden_single_plant_view;
      ProgressBar progressBarMyGardenSinglePlantView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMyGardenSinglePlantView == null) {
        break missingId;
      }

      id = R.id.recycleView_myGarden_single_plant_view;
      RecyclerView recycleViewMyGardenSinglePlantView = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewMyGardenSinglePlantView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with a ClassCastException when the top element of the
      // layout has another type.
      return new FragmentSinglePlantViewBinding((ConstraintLayout) rootView,
          progressBarMyGardenSinglePlantView, recycleViewMyGardenSinglePlantView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
