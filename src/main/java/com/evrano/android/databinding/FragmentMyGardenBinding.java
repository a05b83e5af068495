/*
 * Gives typed access to the views of the fragment_my_garden layout, including two progress bars, a
 * list and a no-result container. The inflate overloads build the view tree and pass its root to
 * bind. bind resolves five children by id and reuses the root for nestedScrollViewMyGarden. The
 * private constructor runs only after every lookup has succeeded, so all public fields are
 * non-null and getRoot returns the same root.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;

public final class FragmentMyGardenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewPlantSearchGuideArrow;

  @NonNull
  public final ConstraintLayout llMyGardenNoResult;

  /**
   * The root view, assigned in bind without a lookup; this field and getRoot refer to the same
   * object.
   */
  @NonNull
  public final ConstraintLayout nestedScrollViewMyGarden;

  @NonNull
  public final ProgressBar progressBarPayload;

  @NonNull
  public final ProgressBar progressBarSecondary;

  @NonNull
  public final RecyclerView recycleViewMyGarden;

  private FragmentMyGardenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewPlantSearchGuideArrow,
      @NonNull ConstraintLayout llMyGardenNoResult,
      @NonNull ConstraintLayout nestedScrollViewMyGarden,
      @NonNull ProgressBar progressBarPayload, @NonNull ProgressBar progressBarSecondary,
      @NonNull RecyclerView recycleViewMyGarden) {
    this.rootView = rootView;
    this.imageViewPlantSearchGuideArrow = imageViewPlantSearchGuideArrow;
    this.llMyGardenNoResult = llMyGardenNoResult;
    this.nestedScrollViewMyGarden = nestedScrollViewMyGarden;
    this.progressBarPayload = progressBarPayload;
    this.progressBarSecondary = progressBarSecondary;
    this.recycleViewMyGarden = recycleViewMyGarden;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyGardenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is left unattached and the caller must place getRoot in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyGardenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_garden, parent, false);
    if (attachToParent) {
      // parent must be non-null here; the inflater call above never attaches, so this is the only
      // place the root joins the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyGardenBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps past the return to the error below, with id still holding the id assigned
    // just before the failed lookup.
    missingId: {
      id = R.id.image_view_plant_search_guide_arrow;
      ImageView imageViewPlantSearchGuideArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlantSearchGuideArrow == null) {
        break missingId;
      }

      id = R.id.ll_myGarden_no_result;
      ConstraintLayout llMyGardenNoResult = ViewBindings.findChildViewById(rootView, id);
      if (llMyGardenNoResult == null) {
        break missingId;
      }

      // Cast of the root placed between the lookups: it needs no id, so a failure here is a
      // ClassCastException, not the missing-id error.
      ConstraintLayout nestedScrollViewMyGarden = (ConstraintLayout) rootView;

      // The two progress bars have separate ids and the payload one is checked first, so if both
      // are absent the message names progressBar_payload.
      id = R.id.progressBar_payload;
      ProgressBar progressBarPayload = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPayload == null) {
        break missingId;
      }

      id = R.id.progressBar_secondary;
      ProgressBar progressBarSecondary = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSecondary == null) {
        break missingId;
      }

      id = R.id.recycleView_myGarden;
      RecyclerView recycleViewMyGarden = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewMyGarden == null) {
        break missingId;
      }

      return new FragmentMyGardenBinding((ConstraintLayout) rootView, imageViewPlantSearchGuideArrow,
          llMyGardenNoResult, nestedScrollViewMyGarden, progressBarPayload, progressBarSecondary,
          recycleViewMyGarden);
    }
    // Turns the numeric id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
