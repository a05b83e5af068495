/*
 * Binds the fragment_plant_scan_suggest_plant layout: a ConstraintLayout root with a submit
 * Button, a comment EditText, an ImageView, a ProgressBar, and cancel and retake-photo TextViews.
 * Callers go through either inflate overload or pass an already inflated root to bind. bind checks
 * the six children in a fixed order and builds the binding only when all of them are present. The
 * fields are public and final, so each reference stays fixed for the binding's lifetime and points
 * into the one inflated tree.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;

public final class FragmentPlantScanSuggestPlantBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonPlantScanSuggestPlantSubmit;

  @NonNull
  public final EditText editTextPlantScanSuggestPlantComment;

  @NonNull
  public final ImageView imageViewPlantScanSuggestPlantImage;

  @NonNull
  public final ProgressBar progressBarPlantScanSuggestPlant;

  @NonNull
  public final TextView textViewPlantScanSuggestPlantCancel;

  @NonNull
  public final TextView textViewPlantScanSuggestPlantRetakePhoto;

  /**
   * Private because only bind calls it, after every argument has been checked for null.
   */
  private FragmentPlantScanSuggestPlantBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonPlantScanSuggestPlantSubmit,
      @NonNull EditText editTextPlantScanSuggestPlantComment,
      @NonNull ImageView imageViewPlantScanSuggestPlantImage,
      @NonNull ProgressBar progressBarPlantScanSuggestPlant,
      @NonNull TextView textViewPlantScanSuggestPlantCancel,
      @NonNull TextView textViewPlantScanSuggestPlantRetakePhoto) {
    this.rootView = rootView;
    this.buttonPlantScanSuggestPlantSubmit = buttonPlantScanSuggestPlantSubmit;
    this.editTextPlantScanSuggestPlantComment = editTextPlantScanSuggestPlantComment;
    this.imageViewPlantScanSuggestPlantImage = imageViewPlantScanSuggestPlantImage;
    this.progressBarPlantScanSuggestPlant = progressBarPlantScanSuggestPlant;
    this.textViewPlantScanSuggestPlantCancel = textViewPlantScanSuggestPlantCancel;
    this.textViewPlantScanSuggestPlantRetakePhoto = textViewPlantScanSuggestPlantRetakePhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlantScanSuggestPlantBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached and takes no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlantScanSuggestPlantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView still lets bind receive the
    // layout root; inflating with attach set to true would return the parent instead. A true
    // attachToParent flag requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_plant_scan_suggest_plant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlantScanSuggestPlantBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all six lookups a single exit: a null result breaks out with id
    // still set to the lookup that failed. For example, a layout lacking the EditText yields an
    // exception naming editText_plant_scan_suggest_plant_comment, after the Button, checked first,
    // has passed.
    missingId: {
      id = R.id.button_plant_scan_suggest_plant_submit;
      Button buttonPlantScanSuggestPlantSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlantScanSuggestPlantSubmit == null) {
        break missingId;
      }

      id = R.id.editText_plant_scan_suggest_plant_comment;
      EditText editTextPlantScanSuggestPlantComment = ViewBindings.findChildViewById(rootView, id);
      if (editTextPlantScanSuggestPlantComment == null) {
        break missingId;
      }

      id = R.id.imageView_plant_scan_suggest_plant_image;
      ImageView imageViewPlantScanSuggestPlantImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlantScanSuggestPlantImage == null) {
        break missingId;
      }

      id = R.id.progressBar_plant_scan_suggest_plant;
      ProgressBar progressBarPlantScanSuggestPlant = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPlantScanSuggestPlant == null) {
        break missingId;
      }

      id = R.id.textView_plant_scan_suggest_plant_cancel;
      TextView textViewPlantScanSuggestPlantCancel = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlantScanSuggestPlantCancel == null) {
        break missingId;
      }

      id = R.id.textView_plant_scan_suggest_plant_retake_photo;
      TextView textViewPlantScanSuggestPlantRetakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlantScanSuggestPlantRetakePhoto == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new FragmentPlantScanSuggestPlantBinding((ConstraintLayout) rootView,
          buttonPlantScanSuggestPlantSubmit, editTextPlantScanSuggestPlantComment,
          imageViewPlantScanSuggestPlantImage, progressBarPlantScanSuggestPlant,
          textViewPlantScanSuggestPlantCancel, textViewPlantScanSuggestPlantRetakePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
