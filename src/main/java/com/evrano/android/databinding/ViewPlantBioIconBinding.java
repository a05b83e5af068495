/*
 * Holds the views of the plant bio icon layout: a LinearLayout root and one required ImageView
 * child. inflate creates the layout and passes it to bind. bind finds the child by id and wraps
 * both views in a new instance, or throws when the child is absent.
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

public final class ViewPlantBioIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView plantBioIcon;

  private ViewPlantBioIconBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView plantBioIcon) {
    this.rootView = rootView;
    this.plantBioIcon = plantBioIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlantBioIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlantBioIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attaching happens below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_plant_bio_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlantBioIconBinding bind(@NonNull View rootView) {
    // A missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // id is assigned before the lookup so that, after a break, it still holds the id that was
      // not found.
      id = R.id.plant_bio_icon;
      ImageView plantBioIcon = ViewBindings.findChildViewById(rootView, id);
      if (plantBioIcon == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or it throws ClassCastException.
      return new ViewPlantBioIconBinding((LinearLayout) rootView, plantBioIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
