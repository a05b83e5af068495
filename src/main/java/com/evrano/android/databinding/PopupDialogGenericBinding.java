/*
 * Gives typed access to the popup_dialog_generic layout: a RelativeLayout root with a button, a
 * content text and a title text. inflate builds the tree and hands it to bind. bind looks up the
 * three children in order and either returns a binding holding them or throws, naming the first id
 * that is absent.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;

public final class PopupDialogGenericBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonDialogGeneric;

  @NonNull
  public final TextView textViewDialogGenericContent;

  @NonNull
  public final TextView textViewDialogGenericTitle;

  private PopupDialogGenericBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonDialogGeneric, @NonNull TextView textViewDialogGenericContent,
      @NonNull TextView textViewDialogGenericTitle) {
    this.rootView = rootView;
    this.buttonDialogGeneric = buttonDialogGeneric;
    this.textViewDialogGenericContent = textViewDialogGenericContent;
    this.textViewDialogGenericTitle = textViewDialogGenericTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDialogGenericBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent drops the root's layout_ attributes, since there is nothing to
    // generate layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDialogGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false and the attach is done by hand below; this keeps the return
    // value as the inflated root instead of the parent.
    View root = inflater.inflate(R.layout.popup_dialog_generic, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDialogGenericBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the throw, with id still holding the id that
    // failed.
    missingId: {
      id = R.id.button_dialog_generic;
      Button buttonDialogGeneric = ViewBindings.findChildViewById(rootView, id);
      if (buttonDialogGeneric == null) {
        break missingId;
      }

      id = R.id.textView_dialog_generic_content;
      TextView textViewDialogGenericContent = ViewBindings.findChildViewById(rootView, id);
      if (textViewDialogGenericContent == null) {
        break missingId;
      }

      id = R.id.textView_dialog_generic_title;
      TextView textViewDialogGenericTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDialogGenericTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, which throws a ClassCastException if the layout's root
      // has a different type.
      return new PopupDialogGenericBinding((RelativeLayout) rootView, buttonDialogGeneric,
          textViewDialogGenericContent, textViewDialogGenericTitle);
    }
    // The numeric id is resolved to its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
