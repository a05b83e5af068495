/*
 * Gives typed access to the popup_menu_todo_add layout: a MaterialCardView root with three text
 * views. inflate creates the tree and passes it to bind. bind casts the root, then looks up the
 * three text views in a fixed order. It returns a binding only when every one is found; otherwise
 * it throws, naming the first absent id.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;
import com.google.android.material.card.MaterialCardView;

public final class PopupMenuTodoAddBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Holds the root card itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final MaterialCardView cardViewExpandableHeader;

  @NonNull
  public final TextView textViewTodoPopupCustomTodo;

  @NonNull
  public final TextView textViewTodoPopupDiaryTodo;

  @NonNull
  public final TextView textViewTodoPopupEcoScan;

  private PopupMenuTodoAddBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardViewExpandableHeader,
      @NonNull TextView textViewTodoPopupCustomTodo, @NonNull TextView textViewTodoPopupDiaryTodo,
      @NonNull TextView textViewTodoPopupEcoScan) {
    this.rootView = rootView;
    this.cardViewExpandableHeader = cardViewExpandableHeader;
    this.textViewTodoPopupCustomTodo = textViewTodoPopupCustomTodo;
    this.textViewTodoPopupDiaryTodo = textViewTodoPopupDiaryTodo;
    this.textViewTodoPopupEcoScan = textViewTodoPopupEcoScan;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMenuTodoAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMenuTodoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; with attachToParent true the parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.popup_menu_todo_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMenuTodoAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes first, so a root of the wrong type fails with a ClassCastException
      // before any lookup runs.
      MaterialCardView cardViewExpandableHeader = (MaterialCardView) rootView;

      // Lookups run custom, then diary, then eco scan; if several are missing, only the first in
      // this order is reported.
      id = R.id.text_view_todo_popup_custom_todo;
      TextView textViewTodoPopupCustomTodo = ViewBindings.findChildViewById(rootView, id);
      if (textViewTodoPopupCustomTodo == null) {
        break missingId;
      }

      id = R.id.text_view_todo_popup_diary_todo;
      TextView textViewTodoPopupDiaryTodo = ViewBindings.findChildViewById(rootView, id);
      if (textViewTodoPopupDiaryTodo == null) {
        break missingId;
      }

      id = R.id.text_view_todo_popup_eco_scan;
      TextView textViewTodoPopupEcoScan = ViewBindings.findChildViewById(rootView, id);
      if (textViewTodoPopupEcoScan == null) {
        break missingId;
      }

      // Passes the same card twice, as rootView and as cardViewExpandableHeader.
      return new PopupMenuTodoAddBinding((MaterialCardView) rootView, cardViewExpandableHeader,
          textViewTodoPopupCustomTodo, textViewTodoPopupDiaryTodo, textViewTodoPopupEcoScan);
    }
    // id holds the failed lookup's value here, and getResourceName turns it into its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
