/*
 * Binds the views of the popup_dialog_default_spinner layout, a LinearLayout holding a confirm
 * button, two text views and a Spinner, to final typed fields. Both inflate overloads end in bind,
 * which looks up each required child by id and constructs the binding only when all four are
 * found.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;
import com.google.android.material.button.MaterialButton;

public final class PopupDialogDefaultSpinnerBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, since bind casts the root to that type before calling the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonPopupSpinnerDialogConfirm;

  @NonNull
  public final TextView buttonPopupSpinnerDialogDescription;

  @NonNull
  public final TextView buttonPopupSpinnerDialogHeader;

  @NonNull
  public final Spinner spinnerDialog;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private PopupDialogDefaultSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonPopupSpinnerDialogConfirm,
      @NonNull TextView buttonPopupSpinnerDialogDescription,
      @NonNull TextView buttonPopupSpinnerDialogHeader, @NonNull Spinner spinnerDialog) {
    this.rootView = rootView;
    this.buttonPopupSpinnerDialogConfirm = buttonPopupSpinnerDialogConfirm;
    this.buttonPopupSpinnerDialogDescription = buttonPopupSpinnerDialogDescription;
    this.buttonPopupSpinnerDialogHeader = buttonPopupSpinnerDialogHeader;
    this.spinnerDialog = spinnerDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDialogDefaultSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDialogDefaultSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only supplies layout params for the root, and
    // attaching happens below.
    View root = inflater.inflate(R.layout.popup_dialog_default_spinner, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDialogDefaultSpinnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first missing
    // view in this order; if the confirm button is found but the description is not, the message
    // names the description id.
    missingId: {
      id = R.id.button_popup_spinner_dialog_confirm;
      MaterialButton buttonPopupSpinnerDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonPopupSpinnerDialogConfirm == null) {
        break missingId;
      }

      id = R.id.button_popup_spinner_dialog_description;
      TextView buttonPopupSpinnerDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (buttonPopupSpinnerDialogDescription == null) {
        break missingId;
      }

      id = R.id.button_popup_spinner_dialog_header;
      TextView buttonPopupSpinnerDialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (buttonPopupSpinnerDialogHeader == null) {
        break missingId;
      }

      id = R.id.spinner_dialog;
      Spinner spinnerDialog = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDialog == null) {
        break missingId;
      }

      return new PopupDialogDefaultSpinnerBinding((LinearLayout) rootView,
          buttonPopupSpinnerDialogConfirm, buttonPopupSpinnerDialogDescription,
          buttonPopupSpinnerDialogHeader, spinnerDialog);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
