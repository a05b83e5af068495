/*
 * Binds the localization settings bottom sheet to typed fields: two buttons, three text inputs, a
 * Spinner and several TextViews. A caller either inflates the layout through an inflate overload
 * or passes an existing root to bind. bind looks up eleven children by id in a fixed order and
 * builds the binding only when all of them are present; if one is missing it throws instead. The
 * returned object only holds references. Reading input or reacting to clicks is left to whoever
 * holds the binding.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;
import com.google.android.material.button.MaterialButton;

public final class BottomSheetSettingsLocalizationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, the ViewBinding entry point used to place the
   * sheet's content.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton buttonSettingsLocalizationClose;

  @NonNull
  public final MaterialButton buttonSettingsLocalizationSave;

  /**
   * This field and the two EditTexts below are separate inputs, each found by its own id in bind.
   */
  @NonNull
  public final EditText editTextSettingsLocalizationCity;

  @NonNull
  public final EditText editTextSettingsLocalizationPlz;

  @NonNull
  public final EditText editTextSettingsLocalizationStreet;

  /**
   * Typed as android.widget.Spinner, so bind needs the view with this id to be a Spinner or a
   * subclass of it.
   */
  @NonNull
  public final Spinner spinnerSettingsLocalizationCountry;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textViewFragmentSettingsPasswordLabel;

  /**
   * Reached only from bind, after every argument has been found, so none of the stored fields can
   * be null.
   */
  private BottomSheetSettingsLocalizationBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton buttonSettingsLocalizationClose,
      @NonNull MaterialButton buttonSettingsLocalizationSave,
      @NonNull EditText editTextSettingsLocalizationCity,
      @NonNull EditText editTextSettingsLocalizationPlz,
      @NonNull EditText editTextSettingsLocalizationStreet,
      @NonNull Spinner spinnerSettingsLocalizationCountry, @NonNull TextView textView10,
      @NonNull TextView textView11, @NonNull TextView textView4, @NonNull TextView textView8,
      @NonNull TextView textViewFragmentSettingsPasswordLabel) {
    this.rootView = rootView;
    this.buttonSettingsLocalizationClose = buttonSettingsLocalizationClose;
    this.buttonSettingsLocalizationSave = buttonSettingsLocalizationSave;
    this.editTextSettingsLocalizationCity = editTextSettingsLocalizationCity;
    this.editTextSettingsLocalizationPlz = editTextSettingsLocalizationPlz;
    this.editTextSettingsLocalizationStreet = editTextSettingsLocalizationStreet;
    this.spinnerSettingsLocalizationCountry = spinnerSettingsLocalizationCountry;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView4 = textView4;
    this.textView8 = textView8;
    this.textViewFragmentSettingsPasswordLabel = textViewFragmentSettingsPasswordLabel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSettingsLocalizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSettingsLocalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is inflated against parent only for
    // its layout params, then attached by the explicit addView below.
    View root = inflater.inflate(R.layout.bottom_sheet_settings_localization, parent, false);
    // parent is nullable in the signature, but it must not be null when attachToParent is true,
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSettingsLocalizationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Each step sets id and then searches, so a break leaves id pointing at the missing view;
    // eleven lookups run in order, and the first missing one stops the rest.
    missingId: {
      id = R.id.button_settings_localization_close;
      // findChildViewById searches below rootView and gives null when nothing carries this id,
      // which triggers the break.
      MaterialButton buttonSettingsLocalizationClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonSettingsLocalizationClose == null) {
        break missingId;
      }

      id = R.id.button_settings_localization_save;
      MaterialButton buttonSettingsLocalizationSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSettingsLocalizationSave == null) {
        break missingId;
      }

      id = R.id.editText_settings_localization_city;
      EditText editTextSettingsLocalizationCity = ViewBindings.findChildViewById(rootView, id);
      if (editTextSettingsLocalizationCity == null) {
        break missingId;
      }

      // Example: if close, save and city are found but this id is not, the block ends here and the
      // street, spinner and TextView lookups never run.
      id = R.id.editText_settings_localization_plz;
      EditText editTextSettingsLocalizationPlz = ViewBindings.findChildViewById(rootView, id);
      if (editTextSettingsLocalizationPlz == null) {
        break missingId;
      }

      id = R.id.editText_settings_localization_street;
      EditText editTextSettingsLocalizationStreet = ViewBindings.findChildViewById(rootView, id);
      if (editTextSettingsLocalizationStreet == null) {
        break missingId;
      }

      id = R.id.spinner_settings_localization_country;
      Spinner spinnerSettingsLocalizationCountry = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSettingsLocalizationCountry == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // The layout name is not part of the R.id constant, so this matches the same constant the
      // email and password sheet bindings use.
      id = R.id.text_view_fragmentSettingsPassword_label;
      TextView textViewFragmentSettingsPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewFragmentSettingsPasswordLabel == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // layout's top view is not a NestedScrollView.
      return new BottomSheetSettingsLocalizationBinding((NestedScrollView) rootView,
          buttonSettingsLocalizationClose, buttonSettingsLocalizationSave,
          editTextSettingsLocalizationCity, editTextSettingsLocalizationPlz,
          editTextSettingsLocalizationStreet, spinnerSettingsLocalizationCountry, textView10,
          textView11, textView4, textView8, textViewFragmentSettingsPasswordLabel);
    }
    // getResourceName turns the numeric id into its package:id/entry name, so the message names
    // the view in the layout rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
