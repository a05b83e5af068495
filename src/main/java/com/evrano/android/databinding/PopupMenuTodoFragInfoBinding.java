/*
 * Gives typed access to the popup_menu_todo_frag_info layout, whose root is a MaterialCardView.
 * That root is also exposed as cardViewExpandableHeader. inflate builds the tree and passes it to
 * bind. bind looks up no children at all, so it can fail only on a null or wrong-typed root.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrano.android.R;
import com.google.android.material.card.MaterialCardView;

public final class PopupMenuTodoFragInfoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final MaterialCardView cardViewExpandableHeader;

  private PopupMenuTodoFragInfoBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardViewExpandableHeader) {
    this.rootView = rootView;
    this.cardViewExpandableHeader = cardViewExpandableHeader;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMenuTodoFragInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMenuTodoFragInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_menu_todo_frag_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMenuTodoFragInfoBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at runtime, so this explicit test gives a null root a
    // named exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the root is not a MaterialCardView.
    MaterialCardView cardViewExpandableHeader = (MaterialCardView) rootView;

    return new PopupMenuTodoFragInfoBinding((MaterialCardView) rootView,
        cardViewExpandableHeader);
  }
}
