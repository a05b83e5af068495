/*
 * Binds the popup_dialog_default_two_buttons_2 layout, a LinearLayout root with two
 * MaterialButtons and two text views, to final public fields. It exposes the same four field names
 * as the binding for popup_dialog_default_two_buttons but inflates a different layout resource;
 * bind checks all four children and builds the instance only if none is missing.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;
import com.google.android.material.button.MaterialButton;

public final class PopupDialogDefaultTwoButtons2Binding implements ViewBinding {
  /**
   * Cast from the view passed to bind; a root of any other type makes bind fail with
   * ClassCastException after the lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonPopupDialogGreen;

  @NonNull
  public final MaterialButton buttonPopupDialogRed;

  @NonNull
  public final TextView textViewPopupDialogDescription;

  @NonNull
  public final TextView textViewPopupDialogHeader;

  /**
   * Private; bind is the only caller, so each argument has already been checked against null.
   */
  private PopupDialogDefaultTwoButtons2Binding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonPopupDialogGreen,
      @NonNull MaterialButton buttonPopupDialogRed,
      @NonNull TextView textViewPopupDialogDescription,
      @NonNull TextView textViewPopupDialogHeader) {
    this.rootView = rootView;
    this.buttonPopupDialogGreen = buttonPopupDialogGreen;
    this.buttonPopupDialogRed = buttonPopupDialogRed;
    this.textViewPopupDialogDescription = textViewPopupDialogDescription;
    this.textViewPopupDialogHeader = textViewPopupDialogHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDialogDefaultTwoButtons2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDialogDefaultTwoButtons2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, even when attachToParent is true; the parent is used only
    // for layout params.
    View root = inflater.inflate(R.layout.popup_dialog_default_two_buttons_2, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDialogDefaultTwoButtons2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any step skips the return, with id still holding the id of the view that was
    // not found; the green button is checked first, then red, description and header.
    missingId: {
      id = R.id.button_popup_dialog_green;
      MaterialButton buttonPopupDialogGreen = ViewBindings.findChildViewById(rootView, id);
      if (buttonPopupDialogGreen == null) {
        break missingId;
      }

      id = R.id.button_popup_dialog_red;
      MaterialButton buttonPopupDialogRed = ViewBindings.findChildViewById(rootView, id);
      if (buttonPopupDialogRed == null) {
        break missingId;
      }

      id = R.id.textView_popup_dialog_description;
      TextView textViewPopupDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewPopupDialogDescription == null) {
        break missingId;
      }

      id = R.id.textView_popup_dialog_header;
      TextView textViewPopupDialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewPopupDialogHeader == null) {
        break missingId;
      }

      return new PopupDialogDefaultTwoButtons2Binding((LinearLayout) rootView,
          buttonPopupDialogGreen, buttonPopupDialogRed, textViewPopupDialogDescription,
          textViewPopupDialogHeader);
    }
    // The message joins a fixed prefix with the resource name resolved from id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
