/*
 * Binds the popup_dialog_default_two_buttons_with_input layout, a LinearLayout with two
 * MaterialButtons, one EditText and two text views, to final public fields. inflate builds the
 * view tree and passes its root to bind, which resolves the five children in a fixed order and
 * either returns the binding or throws naming the first missing id.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;
import com.google.android.material.button.MaterialButton;

public final class PopupDialogDefaultTwoButtonsWithInputBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonPopupDialogGreen;

  @NonNull
  public final MaterialButton buttonPopupDialogRed;

  /**
   * The single input is found under editText_popup_dialog_input and sits beside a description
   * view, where the two-input binding has title views instead.
   */
  @NonNull
  public final EditText editTextPopupDialogInput;

  @NonNull
  public final TextView textViewPopupDialogDescription;

  @NonNull
  public final TextView textViewPopupDialogHeader;

  /**
   * Private; bind calls it only after all five lookups succeed.
   */
  private PopupDialogDefaultTwoButtonsWithInputBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonPopupDialogGreen,
      @NonNull MaterialButton buttonPopupDialogRed, @NonNull EditText editTextPopupDialogInput,
      @NonNull TextView textViewPopupDialogDescription,
      @NonNull TextView textViewPopupDialogHeader) {
    this.rootView = rootView;
    this.buttonPopupDialogGreen = buttonPopupDialogGreen;
    this.buttonPopupDialogRed = buttonPopupDialogRed;
    this.editTextPopupDialogInput = editTextPopupDialogInput;
    this.textViewPopupDialogDescription = textViewPopupDialogDescription;
    this.textViewPopupDialogHeader = textViewPopupDialogHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDialogDefaultTwoButtonsWithInputBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDialogDefaultTwoButtonsWithInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned root is the layout's own root; attaching happens
    // below.
    View root = inflater.inflate(R.layout.popup_dialog_default_two_buttons_with_input, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDialogDefaultTwoButtonsWithInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go green button, red button, input, description, header; on the first null the block
    // breaks with id still holding that view's id, so a missing header is reported only after the
    // first four views are found.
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

      id = R.id.editText_popup_dialog_input;
      EditText editTextPopupDialogInput = ViewBindings.findChildViewById(rootView, id);
      if (editTextPopupDialogInput == null) {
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

      return new PopupDialogDefaultTwoButtonsWithInputBinding((LinearLayout) rootView,
          buttonPopupDialogGreen, buttonPopupDialogRed, editTextPopupDialogInput,
          textViewPopupDialogDescription, textViewPopupDialogHeader);
    }
    // Turns the captured id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
