/*
 * Binds the popup_dialog_default_two_buttons layout, a LinearLayout with two MaterialButtons and
 * two text views, to final public fields. Callers obtain an instance either by inflating the
 * layout through inflate or by passing an existing root to bind; in both cases bind resolves the
 * children in order and throws if any is absent.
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

public final class PopupDialogDefaultTwoButtonsBinding implements ViewBinding {
  /**
   * getRoot hands back this root; it is the view given to bind, so for an inflated binding it is
   * the layout's top element, not the parent.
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

  private PopupDialogDefaultTwoButtonsBinding(@NonNull LinearLayout rootView,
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
  public static PopupDialogDefaultTwoButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, leaving the caller to attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDialogDefaultTwoButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout params; attachment is decided by attachToParent below.
    View root = inflater.inflate(R.layout.popup_dialog_default_two_buttons, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDialogDefaultTwoButtonsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block exits either by returning a complete binding or by breaking at the first null
    // lookup; for instance, a tree containing both buttons and the header but no description
    // breaks at the third step with id set to the description id.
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

      return new PopupDialogDefaultTwoButtonsBinding((LinearLayout) rootView, buttonPopupDialogGreen,
          buttonPopupDialogRed, textViewPopupDialogDescription, textViewPopupDialogHeader);
    }
    // Only reachable after a break, so id names a view the tree lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
