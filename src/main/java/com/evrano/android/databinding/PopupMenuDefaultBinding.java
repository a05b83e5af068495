/*
 * Gives typed access to the popup_menu_default layout, whose root is a MaterialCardView. That root
 * is exposed twice: once through getRoot and once as cardViewExpandableHeader. inflate builds the
 * tree and hands it to bind. bind needs one child text view by id and throws if it is absent.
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

public final class PopupMenuDefaultBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Always the same object as rootView, because bind casts the root itself rather than searching
   * for a child.
   */
  @NonNull
  public final MaterialCardView cardViewExpandableHeader;

  @NonNull
  public final TextView textViewDefaultPopupMenu;

  private PopupMenuDefaultBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardViewExpandableHeader,
      @NonNull TextView textViewDefaultPopupMenu) {
    this.rootView = rootView;
    this.cardViewExpandableHeader = cardViewExpandableHeader;
    this.textViewDefaultPopupMenu = textViewDefaultPopupMenu;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMenuDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are ignored during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMenuDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand when requested; parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.popup_menu_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMenuDefaultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup; if the root is not a MaterialCardView this throws a
      // ClassCastException, not the missing-view error.
      MaterialCardView cardViewExpandableHeader = (MaterialCardView) rootView;

      // This is the only id lookup, so on failure the message always names
      // text_view_default_popup_menu.
      id = R.id.text_view_default_popup_menu;
      TextView textViewDefaultPopupMenu = ViewBindings.findChildViewById(rootView, id);
      if (textViewDefaultPopupMenu == null) {
        break missingId;
      }

      return new PopupMenuDefaultBinding((MaterialCardView) rootView, cardViewExpandableHeader,
          textViewDefaultPopupMenu);
    }
    // Resolves the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
