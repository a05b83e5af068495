/*
 * Gives typed access to the popup_settings_dialog_upload_type layout: a ConstraintLayout root with
 * a LinearLayout, a progress bar and two text views. inflate builds the tree and passes it to
 * bind. bind looks up the four children in a fixed order. It returns a binding holding all of
 * them, or throws naming the first id it could not find.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;

public final class PopupSettingsDialogUploadTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as a LinearLayout, so the view with this id must be a LinearLayout or a subclass for the
   * later field access to work.
   */
  @NonNull
  public final LinearLayout editName;

  @NonNull
  public final ProgressBar progressBarDialog;

  @NonNull
  public final TextView textViewSettingsDialogAlbum;

  @NonNull
  public final TextView textViewSettingsDialogCamera;

  private PopupSettingsDialogUploadTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout editName, @NonNull ProgressBar progressBarDialog,
      @NonNull TextView textViewSettingsDialogAlbum,
      @NonNull TextView textViewSettingsDialogCamera) {
    this.rootView = rootView;
    this.editName = editName;
    this.progressBarDialog = progressBarDialog;
    this.textViewSettingsDialogAlbum = textViewSettingsDialogAlbum;
    this.textViewSettingsDialogCamera = textViewSettingsDialogCamera;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSettingsDialogUploadTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSettingsDialogUploadTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; if attachToParent is true, parent must be non-null for
    // the addView call below.
    View root = inflater.inflate(R.layout.popup_settings_dialog_upload_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSettingsDialogUploadTypeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order: edit_name, progress_bar_dialog, album text, camera text. The first
    // null one breaks to the throw with id still set to it.
    missingId: {
      id = R.id.edit_name;
      LinearLayout editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.progress_bar_dialog;
      ProgressBar progressBarDialog = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDialog == null) {
        break missingId;
      }

      id = R.id.textView_settings_dialog_album;
      TextView textViewSettingsDialogAlbum = ViewBindings.findChildViewById(rootView, id);
      if (textViewSettingsDialogAlbum == null) {
        break missingId;
      }

      id = R.id.textView_settings_dialog_camera;
      TextView textViewSettingsDialogCamera = ViewBindings.findChildViewById(rootView, id);
      if (textViewSettingsDialogCamera == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException after all
      // four lookups have succeeded.
      return new PopupSettingsDialogUploadTypeBinding((ConstraintLayout) rootView, editName,
          progressBarDialog, textViewSettingsDialogAlbum, textViewSettingsDialogCamera);
    }
    // getResourceName maps the failed id to its full name, for example
    // com.evrano.android:id/progress_bar_dialog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
