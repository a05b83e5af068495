/*
 * Holds the views of the plant color image layout: a LinearLayout root with one required ImageView
 * beneath it. Both inflate overloads end in bind. bind either returns a new instance holding the
 * two views or throws a NullPointerException naming the missing image id.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;

public final class ViewPlantColorImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView plantColorImage;

  private ViewPlantColorImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView plantColorImage) {
    this.rootView = rootView;
    this.plantColorImage = plantColorImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlantColorImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlantColorImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here even when a parent is given. The parent still shapes the
    // layout params, and addView below attaches the view only on request, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_plant_color_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlantColorImageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // Setting id first means that the failure path reads the id of the lookup that returned
      // null.
      id = R.id.plant_color_image;
      ImageView plantColorImage = ViewBindings.findChildViewById(rootView, id);
      if (plantColorImage == null) {
        break missingId;
      }

      // Succeeds only when the root is a LinearLayout; any other root type fails the cast.
      return new ViewPlantColorImageBinding((LinearLayout) rootView, plantColorImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
