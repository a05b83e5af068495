/*
 * Binds the showcase_dotview layout, whose root is itself the single ImageView, so dotView and
 * getRoot() return the same object.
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

public final class ShowcaseDotviewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView dotView;

  private ShowcaseDotviewBinding(@NonNull ImageView rootView, @NonNull ImageView dotView) {
    this.rootView = rootView;
    this.dotView = dotView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowcaseDotviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowcaseDotviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is the layout root. If
    // attachToParent is true, the view is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.showcase_dotview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowcaseDotviewBinding bind(@NonNull View rootView) {
    // The explicit check fails with the name rootView. The cast below throws ClassCastException if
    // the view is not an ImageView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView dotView = (ImageView) rootView;

    return new ShowcaseDotviewBinding((ImageView) rootView, dotView);
  }
}
