/*
 * Typed holder for the activity_garden_archive_imageview_fullscreen layout, exposing a close
 * ImageView and a zoomable PhotoView from the PhotoView library. inflate creates the tree without
 * attaching it, adds it to parent only on request, and then calls bind. bind resolves both
 * children in a fixed order and fails fast, naming the first id it cannot find.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class ActivityGardenArchiveImageviewFullscreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewArchiveImageClose;

  @NonNull
  public final PhotoView imageViewArchiveImageFullScreen;

  private ActivityGardenArchiveImageviewFullscreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewArchiveImageClose,
      @NonNull PhotoView imageViewArchiveImageFullScreen) {
    this.rootView = rootView;
    this.imageViewArchiveImageClose = imageViewArchiveImageClose;
    this.imageViewArchiveImageFullScreen = imageViewArchiveImageFullScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGardenArchiveImageviewFullscreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGardenArchiveImageviewFullscreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the return value is the inflated root, not parent. Attaching happens
    // below only when asked.
    View root = inflater.inflate(R.layout.activity_garden_archive_imageview_fullscreen, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGardenArchiveImageviewFullscreenBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and falls through to the exception, with id
    // still set to the lookup that returned null.
    missingId: {
      id = R.id.imageView_archive_image_close;
      ImageView imageViewArchiveImageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArchiveImageClose == null) {
        break missingId;
      }

      // Checked only after the close image is found. If both views are missing, the exception
      // names imageView_archive_image_close.
      id = R.id.imageView_archive_image_fullScreen;
      PhotoView imageViewArchiveImageFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArchiveImageFullScreen == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityGardenArchiveImageviewFullscreenBinding((ConstraintLayout) rootView,
          imageViewArchiveImageClose, imageViewArchiveImageFullScreen);
    }
    // The exception message is built from the resource name of the failed id, not from the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
