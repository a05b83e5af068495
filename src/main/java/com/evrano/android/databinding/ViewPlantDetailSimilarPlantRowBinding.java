/*
 * Wraps the similar-plant row layout, whose root is itself the ImageView, so the root and
 * imageViewDetailSimilarImage refer to that one view. bind does no child lookups; it only checks
 * for null and casts.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrano.android.R;

public final class ViewPlantDetailSimilarPlantRowBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Same object as rootView, assigned from the root in bind.
   */
  @NonNull
  public final ImageView imageViewDetailSimilarImage;

  private ViewPlantDetailSimilarPlantRowBinding(@NonNull ImageView rootView,
      @NonNull ImageView imageViewDetailSimilarImage) {
    this.rootView = rootView;
    this.imageViewDetailSimilarImage = imageViewDetailSimilarImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlantDetailSimilarPlantRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlantDetailSimilarPlantRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_plant_detail_similar_plant_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlantDetailSimilarPlantRowBinding bind(@NonNull View rootView) {
    // With no lookups there is no missing-id path. A null view is the only case that throws here,
    // and a root that is not an ImageView fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView imageViewDetailSimilarImage = (ImageView) rootView;

    return new ViewPlantDetailSimilarPlantRowBinding((ImageView) rootView,
        imageViewDetailSimilarImage);
  }
}
