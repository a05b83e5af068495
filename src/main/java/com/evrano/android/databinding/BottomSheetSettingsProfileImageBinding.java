/*
 * Binds the profile image settings bottom sheet: close, delete and upload buttons plus a
 * ProgressBar, all inside a NestedScrollView root. The inflate overloads create the view tree from
 * the layout and pass its root to bind. bind finds the four children by id in order and builds the
 * binding only when all four are present. If one is missing, it throws and names that view.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;
import com.google.android.material.button.MaterialButton;

public final class BottomSheetSettingsProfileImageBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot, which returns it as the NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton buttonSettingsProfileImageClose;

  @NonNull
  public final MaterialButton buttonSettingsProfileImageDeleteProfil;

  @NonNull
  public final MaterialButton buttonSettingsProfileImageUploadNewProfil;

  /**
   * Typed as android.widget.ProgressBar, so the view with this id must be a ProgressBar or a
   * subclass of it.
   */
  @NonNull
  public final ProgressBar progressBarBottomNav;

  /**
   * Private so that bind, which has already found all four views, is the only way to create an
   * instance.
   */
  private BottomSheetSettingsProfileImageBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton buttonSettingsProfileImageClose,
      @NonNull MaterialButton buttonSettingsProfileImageDeleteProfil,
      @NonNull MaterialButton buttonSettingsProfileImageUploadNewProfil,
      @NonNull ProgressBar progressBarBottomNav) {
    this.rootView = rootView;
    this.buttonSettingsProfileImageClose = buttonSettingsProfileImageClose;
    this.buttonSettingsProfileImageDeleteProfil = buttonSettingsProfileImageDeleteProfil;
    this.buttonSettingsProfileImageUploadNewProfil = buttonSettingsProfileImageUploadNewProfil;
    this.progressBarBottomNav = progressBarBottomNav;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSettingsProfileImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSettingsProfileImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; false keeps the inflater from attaching, and the
    // explicit addView below does that when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_settings_profile_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSettingsProfileImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // id is assigned before each of the four searches, so after a break it names the missing view;
    // when several are missing, the earliest in this order is reported.
    missingId: {
      id = R.id.button_settings_profileImage_close;
      MaterialButton buttonSettingsProfileImageClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonSettingsProfileImageClose == null) {
        break missingId;
      }

      id = R.id.button_settings_profileImage_deleteProfil;
      MaterialButton buttonSettingsProfileImageDeleteProfil = ViewBindings.findChildViewById(rootView, id);
      if (buttonSettingsProfileImageDeleteProfil == null) {
        break missingId;
      }

      id = R.id.button_settings_profileImage_uploadNewProfil;
      MaterialButton buttonSettingsProfileImageUploadNewProfil = ViewBindings.findChildViewById(rootView, id);
      if (buttonSettingsProfileImageUploadNewProfil == null) {
        break missingId;
      }

      // Example: if all three buttons are found but progress_bar_bottom_nav is not, the break
      // below leaves id on that constant, and the message carries its name.
      id = R.id.progress_bar_bottom_nav;
      ProgressBar progressBarBottomNav = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBottomNav == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a NestedScrollView; a different root type
      // throws ClassCastException here.
      return new BottomSheetSettingsProfileImageBinding((NestedScrollView) rootView,
          buttonSettingsProfileImageClose, buttonSettingsProfileImageDeleteProfil,
          buttonSettingsProfileImageUploadNewProfil, progressBarBottomNav);
    }
    // getResourceName gives the package:id/entry name for id, so the message can name the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
