/*
 * Binds the popup_dialog_default_two_buttons_two_input layout, a LinearLayout with two
 * MaterialButtons, two EditTexts and three text views, to final public fields. Each inflate
 * overload ends in bind, which needs all seven child ids to resolve before constructing; after
 * that the fields give direct access to both inputs and their title views without further lookups.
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

public final class PopupDialogDefaultTwoButtonsTwoInputBinding implements ViewBinding {
  /**
   * Cast to LinearLayout in bind, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonPopupDialogGreen;

  @NonNull
  public final MaterialButton buttonPopupDialogRed;

  /**
   * The two input fields come from different ids, editText_popup_dialog_input_one and
   * editText_popup_dialog_input_two, and are looked up in that order.
   */
  @NonNull
  public final EditText editTextPopupDialogInputOne;

  @NonNull
  public final EditText editTextPopupDialogInputTwo;

  @NonNull
  public final TextView textViewPopupDialogHeader;

  /**
   * The two title views are resolved last, after the header, so a tree missing both titles reports
   * the id for title one.
   */
  @NonNull
  public final TextView textViewPopupDialogTitleOne;

  @NonNull
  public final TextView textViewPopupDialogTitleTwo;

  /**
   * Only bind calls this, after all seven lookups returned non-null views.
   */
  private PopupDialogDefaultTwoButtonsTwoInputBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonPopupDialogGreen,
      @NonNull MaterialButton buttonPopupDialogRed,
      @NonNull EditText editTextPopupDialogInputOne,
      @NonNull EditText editTextPopupDialogInputTwo,
      @NonNull TextView textViewPopupDialogHeader,
      @NonNull TextView textViewPopupDialogTitleOne,
      @NonNull TextView textViewPopupDialogTitleTwo) {
    this.rootView = rootView;
    this.buttonPopupDialogGreen = buttonPopupDialogGreen;
    this.buttonPopupDialogRed = buttonPopupDialogRed;
    this.editTextPopupDialogInputOne = editTextPopupDialogInputOne;
    this.editTextPopupDialogInputTwo = editTextPopupDialogInputTwo;
    this.textViewPopupDialogHeader = textViewPopupDialogHeader;
    this.textViewPopupDialogTitleOne = textViewPopupDialogTitleOne;
    this.textViewPopupDialogTitleTwo = textViewPopupDialogTitleTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDialogDefaultTwoButtonsTwoInputBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDialogDefaultTwoButtonsTwoInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; the parent, if any, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.popup_dialog_default_two_buttons_two_input, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDialogDefaultTwoButtonsTwoInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The seven lookups run in this fixed order, and id is updated before each search, so a break
    // leaves the id of the first absent view; for example, if only editText_popup_dialog_input_two
    // is missing, the first three lookups pass and the exception names that id.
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

      id = R.id.editText_popup_dialog_input_one;
      EditText editTextPopupDialogInputOne = ViewBindings.findChildViewById(rootView, id);
      if (editTextPopupDialogInputOne == null) {
        break missingId;
      }

      id = R.id.editText_popup_dialog_input_two;
      EditText editTextPopupDialogInputTwo = ViewBindings.findChildViewById(rootView, id);
      if (editTextPopupDialogInputTwo == null) {
        break missingId;
      }

      id = R.id.textView_popup_dialog_header;
      TextView textViewPopupDialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewPopupDialogHeader == null) {
        break missingId;
      }

      id = R.id.textView_popup_dialog_title_one;
      TextView textViewPopupDialogTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (textViewPopupDialogTitleOne == null) {
        break missingId;
      }

      id = R.id.textView_popup_dialog_title_two;
      TextView textViewPopupDialogTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (textViewPopupDialogTitleTwo == null) {
        break missingId;
      }

      return new PopupDialogDefaultTwoButtonsTwoInputBinding((LinearLayout) rootView,
          buttonPopupDialogGreen, buttonPopupDialogRed, editTextPopupDialogInputOne,
          editTextPopupDialogInputTwo, textViewPopupDialogHeader, textViewPopupDialogTitleOne,
          textViewPopupDialogTitleTwo);
    }
    // Resolves id to its resource name; the thrown message is the fixed prefix followed by that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
