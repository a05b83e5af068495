/*
 * Binds the fragment_garden_archive_add_album_bottom_sheet layout to typed references: two
 * buttons, two text inputs and three text views inside a ConstraintLayout root. Both inflate
 * overloads inflate that layout and pass its root to bind, which looks up the seven children by id
 * in declaration order. An instance is built only after every lookup succeeds, so callers can read
 * any public field without null checks. A missing child instead ends in a NullPointerException
 * naming its resource.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;
import com.google.android.material.button.MaterialButton;

/**
 * All references are final and fixed at bind time, so a re-inflated layout needs a fresh binding
 * rather than this one.
 */
public final class FragmentGardenArchiveAddAlbumBottomSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot; every other field is a view found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonGardenArchiveAlbumClose;

  @NonNull
  public final MaterialButton buttonGardenArchiveAlbumSave;

  @NonNull
  public final EditText editTextCreateAlbumPresentationBottomSheetName;

  @NonNull
  public final EditText editTextGardenArchiveAlbumDescription;

  @NonNull
  public final TextView textViewCreateAlbumPresentationBottomSheetDescLabel;

  @NonNull
  public final TextView textViewCreateAlbumPresentationBottomSheetNameLabel;

  @NonNull
  public final TextView textViewCreateAlbumPresentationBottomSheetTitle;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private FragmentGardenArchiveAddAlbumBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonGardenArchiveAlbumClose,
      @NonNull MaterialButton buttonGardenArchiveAlbumSave,
      @NonNull EditText editTextCreateAlbumPresentationBottomSheetName,
      @NonNull EditText editTextGardenArchiveAlbumDescription,
      @NonNull TextView textViewCreateAlbumPresentationBottomSheetDescLabel,
      @NonNull TextView textViewCreateAlbumPresentationBottomSheetNameLabel,
      @NonNull TextView textViewCreateAlbumPresentationBottomSheetTitle) {
    this.rootView = rootView;
    this.buttonGardenArchiveAlbumClose = buttonGardenArchiveAlbumClose;
    this.buttonGardenArchiveAlbumSave = buttonGardenArchiveAlbumSave;
    this.editTextCreateAlbumPresentationBottomSheetName = editTextCreateAlbumPresentationBottomSheetName;
    this.editTextGardenArchiveAlbumDescription = editTextGardenArchiveAlbumDescription;
    this.textViewCreateAlbumPresentationBottomSheetDescLabel = textViewCreateAlbumPresentationBottomSheetDescLabel;
    this.textViewCreateAlbumPresentationBottomSheetNameLabel = textViewCreateAlbumPresentationBottomSheetNameLabel;
    this.textViewCreateAlbumPresentationBottomSheetTitle = textViewCreateAlbumPresentationBottomSheetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent supplies the root's layout params, and the view is left
   * detached for the caller to place.
   */
  @NonNull
  public static FragmentGardenArchiveAddAlbumBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGardenArchiveAddAlbumBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so it only reads layout params from parent; attaching
    // is done by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_garden_archive_add_album_bottom_sheet, parent, false);
    // A null parent with attachToParent true throws NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * At any break, id names the view that was not found; the lookup order therefore decides which
   * of several missing views is reported.
   */
  @NonNull
  public static FragmentGardenArchiveAddAlbumBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_garden_archive_album_close;
      MaterialButton buttonGardenArchiveAlbumClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonGardenArchiveAlbumClose == null) {
        break missingId;
      }

      id = R.id.button_garden_archive_album_save;
      MaterialButton buttonGardenArchiveAlbumSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonGardenArchiveAlbumSave == null) {
        break missingId;
      }

      id = R.id.editText_createAlbumPresentation_bottomSheet_name;
      EditText editTextCreateAlbumPresentationBottomSheetName = ViewBindings.findChildViewById(rootView, id);
      if (editTextCreateAlbumPresentationBottomSheetName == null) {
        break missingId;
      }

      id = R.id.editText_garden_archive_album_description;
      EditText editTextGardenArchiveAlbumDescription = ViewBindings.findChildViewById(rootView, id);
      if (editTextGardenArchiveAlbumDescription == null) {
        break missingId;
      }

      id = R.id.textView_createAlbumPresentation_bottomSheet_desc_label;
      TextView textViewCreateAlbumPresentationBottomSheetDescLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreateAlbumPresentationBottomSheetDescLabel == null) {
        break missingId;
      }

      id = R.id.textView_createAlbumPresentation_bottomSheet_name_label;
      TextView textViewCreateAlbumPresentationBottomSheetNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreateAlbumPresentationBottomSheetNameLabel == null) {
        break missingId;
      }

      id = R.id.textView_createAlbumPresentation_bottomSheet_title;
      TextView textViewCreateAlbumPresentationBottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreateAlbumPresentationBottomSheetTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all seven lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
      return new FragmentGardenArchiveAddAlbumBottomSheetBinding((ConstraintLayout) rootView,
          buttonGardenArchiveAlbumClose, buttonGardenArchiveAlbumSave,
          editTextCreateAlbumPresentationBottomSheetName, editTextGardenArchiveAlbumDescription,
          textViewCreateAlbumPresentationBottomSheetDescLabel,
          textViewCreateAlbumPresentationBottomSheetNameLabel,
          textViewCreateAlbumPresentationBottomSheetTitle);
    }
    // For example, if the buttons, inputs and first two text views are present but the title text
    // view is absent, id is the title's id and the message ends with
    // id/textView_createAlbumPresentation_bottomSheet_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
