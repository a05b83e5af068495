/*
 * Holds typed references to the views of the email settings bottom sheet, so callers need no
 * lookups of their own. The inflate overloads build the view tree from the layout resource and
 * pass its root to bind. bind finds each required child by id and creates the instance through the
 * private constructor. Every field of a returned binding is set and non-null, and getRoot returns
 * the scroll container at the top of the tree.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;
import com.google.android.material.button.MaterialButton;

public final class BottomSheetSettingsEmailBinding implements ViewBinding {
  /**
   * Private so that callers reach the root only through getRoot, which returns it typed as
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton buttonSettingsEmailClose;

  @NonNull
  public final MaterialButton buttonSettingsEmailSave;

  @NonNull
  public final EditText editTextSettingsEmailEmail;

  @NonNull
  public final EditText editTextSettingsEmailPassword;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textViewFragmentSettingsPasswordLabel;

  /**
   * Private so that instances come only from bind, which passes each view after finding it; the
   * constructor itself checks nothing.
   */
  private BottomSheetSettingsEmailBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton buttonSettingsEmailClose,
      @NonNull MaterialButton buttonSettingsEmailSave,
      @NonNull EditText editTextSettingsEmailEmail,
      @NonNull EditText editTextSettingsEmailPassword, @NonNull TextView textView4,
      @NonNull TextView textView8, @NonNull TextView textViewFragmentSettingsPasswordLabel) {
    this.rootView = rootView;
    this.buttonSettingsEmailClose = buttonSettingsEmailClose;
    this.buttonSettingsEmailSave = buttonSettingsEmailSave;
    this.editTextSettingsEmailEmail = editTextSettingsEmailEmail;
    this.editTextSettingsEmailPassword = editTextSettingsEmailPassword;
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
  public static BottomSheetSettingsEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSettingsEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params for the root, and passing false stops
    // the inflater from attaching it; the attach is done by hand below, so bind receives the same
    // root in both cases.
    View root = inflater.inflate(R.layout.bottom_sheet_settings_email, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSettingsEmailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // id is assigned before each search, so after a break it still names the view that was not
    // found; the lookups run in a fixed order, so only the first of several missing views is
    // reported.
    missingId: {
      id = R.id.button_settings_email_close;
      // findChildViewById searches the views below rootView and returns null when none has this
      // id.
      MaterialButton buttonSettingsEmailClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonSettingsEmailClose == null) {
        break missingId;
      }

      id = R.id.button_settings_email_save;
      MaterialButton buttonSettingsEmailSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSettingsEmailSave == null) {
        break missingId;
      }

      id = R.id.editText_settings_email_email;
      EditText editTextSettingsEmailEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextSettingsEmailEmail == null) {
        break missingId;
      }

      id = R.id.editText_settings_email_password;
      EditText editTextSettingsEmailPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextSettingsEmailPassword == null) {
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

      // The layout name is not part of the R.id constant, so this resolves to the same constant
      // the password sheet binding looks up.
      id = R.id.text_view_fragmentSettingsPassword_label;
      TextView textViewFragmentSettingsPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewFragmentSettingsPasswordLabel == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a NestedScrollView; any other root type
      // throws ClassCastException here.
      return new BottomSheetSettingsEmailBinding((NestedScrollView) rootView,
          buttonSettingsEmailClose, buttonSettingsEmailSave, editTextSettingsEmailEmail,
          editTextSettingsEmailPassword, textView4, textView8, textViewFragmentSettingsPasswordLabel);
    }
    // Example: if both buttons are found but editText_settings_email_email is not, id still holds
    // that constant, and getResourceName gives its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
