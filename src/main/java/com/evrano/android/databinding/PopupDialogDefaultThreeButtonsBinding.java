/*
 * Binds the popup_dialog_default_three_buttons layout, a LinearLayout root with three
 * MaterialButtons and two text views, to final public fields. The single-argument inflate
 * delegates to the three-argument one, which inflates, optionally attaches and hands the root to
 * bind; bind alone resolves the five child views and either builds the binding or throws.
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

public final class PopupDialogDefaultThreeButtonsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the other public fields, set once by the constructor and never null, because bind stops
   * at any missing view before constructing.
   */
  @NonNull
  public final MaterialButton buttonPopupDialogGreenOne;

  @NonNull
  public final MaterialButton buttonPopupDialogGreenTwo;

  @NonNull
  public final MaterialButton buttonPopupDialogRed;

  @NonNull
  public final TextView textViewPopupDialogDescription;

  @NonNull
  public final TextView textViewPopupDialogHeader;

  private PopupDialogDefaultThreeButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonPopupDialogGreenOne,
      @NonNull MaterialButton buttonPopupDialogGreenTwo,
      @NonNull MaterialButton buttonPopupDialogRed,
      @NonNull TextView textViewPopupDialogDescription,
      @NonNull TextView textViewPopupDialogHeader) {
    this.rootView = rootView;
    this.buttonPopupDialogGreenOne = buttonPopupDialogGreenOne;
    this.buttonPopupDialogGreenTwo = buttonPopupDialogGreenTwo;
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
  public static PopupDialogDefaultThreeButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are derived for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDialogDefaultThreeButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater does not attach, so addView below is the only attach
    // step, and the returned root is the layout's own root view rather than the parent.
    View root = inflater.inflate(R.layout.popup_dialog_default_three_buttons, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDialogDefaultThreeButtonsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The five lookups run in a fixed order and stop at the first null, leaving id set to that
    // view's id; for example, with both green buttons present but button_popup_dialog_red absent,
    // the exception reports the red button's id.
    missingId: {
      id = R.id.button_popup_dialog_green_one;
      MaterialButton buttonPopupDialogGreenOne = ViewBindings.findChildViewById(rootView, id);
      if (buttonPopupDialogGreenOne == null) {
        break missingId;
      }

      id = R.id.button_popup_dialog_green_two;
      MaterialButton buttonPopupDialogGreenTwo = ViewBindings.findChildViewById(rootView, id);
      if (buttonPopupDialogGreenTwo == null) {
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

      return new PopupDialogDefaultThreeButtonsBinding((LinearLayout) rootView,
          buttonPopupDialogGreenOne, buttonPopupDialogGreenTwo, buttonPopupDialogRed,
          textViewPopupDialogDescription, textViewPopupDialogHeader);
    }
    // Resolves the id captured by the failed lookup into its full resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
