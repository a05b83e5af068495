/*
 * Binds the fragment_plant_scan layout, which holds a camera PreviewView, two ConstraintLayout
 * panels, capture, gallery, close, preview and tips image views, and a RelativeLayout with retake
 * and use text views. inflate builds the view tree from the layout and hands its root to bind.
 * bind finds each child by id in a fixed order, then either returns a binding holding them all or
 * throws, naming the first one it could not find. An instance shares no state beyond these final
 * view references, which all point into the one inflated tree.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;

public final class FragmentPlantScanBinding implements ViewBinding {
  /**
   * The inflated layout root, which getRoot returns. It is not one of the views found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final ConstraintLayout clPlantScanCameraLayout;

  @NonNull
  public final ConstraintLayout clPlantScanPreviewLayout;

  @NonNull
  public final ImageView imageViewCapture;

  @NonNull
  public final ImageView imageViewGallery;

  @NonNull
  public final ImageView imageViewPlantScanClose;

  @NonNull
  public final ImageView imageViewPlantScanPreview;

  @NonNull
  public final ImageView imageViewTips;

  @NonNull
  public final RelativeLayout rlPlantScanPreviewButtonLayout;

  @NonNull
  public final TextView textViewPlantScanPreviewRetake;

  @NonNull
  public final TextView textViewPlantScanPreviewUse;

  /**
   * Private so that instances come only from bind, which has already checked that none of the
   * eleven child views is null.
   */
  private FragmentPlantScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull PreviewView cameraPreview, @NonNull ConstraintLayout clPlantScanCameraLayout,
      @NonNull ConstraintLayout clPlantScanPreviewLayout, @NonNull ImageView imageViewCapture,
      @NonNull ImageView imageViewGallery, @NonNull ImageView imageViewPlantScanClose,
      @NonNull ImageView imageViewPlantScanPreview, @NonNull ImageView imageViewTips,
      @NonNull RelativeLayout rlPlantScanPreviewButtonLayout,
      @NonNull TextView textViewPlantScanPreviewRetake,
      @NonNull TextView textViewPlantScanPreviewUse) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
    this.clPlantScanCameraLayout = clPlantScanCameraLayout;
    this.clPlantScanPreviewLayout = clPlantScanPreviewLayout;
    this.imageViewCapture = imageViewCapture;
    this.imageViewGallery = imageViewGallery;
    this.imageViewPlantScanClose = imageViewPlantScanClose;
    this.imageViewPlantScanPreview = imageViewPlantScanPreview;
    this.imageViewTips = imageViewTips;
    this.rlPlantScanPreviewButtonLayout = rlPlantScanPreviewButtonLayout;
    this.textViewPlantScanPreviewRetake = textViewPlantScanPreviewRetake;
    this.textViewPlantScanPreviewUse = textViewPlantScanPreviewUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlantScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no layout params from a parent and is
    // left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlantScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here and applied afterwards through addView, so the root
    // is sized against parent but attached only on request. A true flag with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_plant_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlantScanBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so on a break the id left behind is exactly
    // the missing one. For example, if camera_preview is found but cl_plant_scan_camera_layout is
    // not, the exception names the latter and no later lookup runs.
    missingId: {
      id = R.id.camera_preview;
      PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.cl_plant_scan_camera_layout;
      ConstraintLayout clPlantScanCameraLayout = ViewBindings.findChildViewById(rootView, id);
      if (clPlantScanCameraLayout == null) {
        break missingId;
      }

      id = R.id.cl_plant_scan_preview_layout;
      ConstraintLayout clPlantScanPreviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (clPlantScanPreviewLayout == null) {
        break missingId;
      }

      id = R.id.imageView_capture;
      ImageView imageViewCapture = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCapture == null) {
        break missingId;
      }

      id = R.id.imageView_gallery;
      ImageView imageViewGallery = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGallery == null) {
        break missingId;
      }

      id = R.id.imageView_plant_scan_close;
      ImageView imageViewPlantScanClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlantScanClose == null) {
        break missingId;
      }

      id = R.id.imageView_plant_scan_preview;
      ImageView imageViewPlantScanPreview = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlantScanPreview == null) {
        break missingId;
      }

      id = R.id.imageView_tips;
      ImageView imageViewTips = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTips == null) {
        break missingId;
      }

      id = R.id.rl_plant_scan_preview_button_layout;
      RelativeLayout rlPlantScanPreviewButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlPlantScanPreviewButtonLayout == null) {
        break missingId;
      }

      id = R.id.textView_plant_scan_preview_retake;
      TextView textViewPlantScanPreviewRetake = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlantScanPreviewRetake == null) {
        break missingId;
      }

      id = R.id.textView_plant_scan_preview_use;
      TextView textViewPlantScanPreviewUse = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlantScanPreviewUse == null) {
        break missingId;
      }

      // Reached only when all eleven lookups have succeeded. The root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentPlantScanBinding((ConstraintLayout) rootView, cameraPreview,
          clPlantScanCameraLayout, clPlantScanPreviewLayout, imageViewCapture, imageViewGallery,
          imageViewPlantScanClose, imageViewPlantScanPreview, imageViewTips,
          rlPlantScanPreviewButtonLayout, textViewPlantScanPreviewRetake,
          textViewPlantScanPreviewUse);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. The
    // failure is an unchecked NullPointerException, so callers are not forced to handle it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
