/*
 * Binds the bottom_sheet_dialog_custom layout, whose root is a ConstraintLayout, to typed fields
 * for two buttons, a header text and a card. inflate builds the view tree and passes its root to
 * bind. bind looks up the four children in order and either returns a binding holding all of them
 * or throws, naming the first missing id.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class BottomSheetDialogCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bottomNavButton;

  @NonNull
  public final MaterialButton bottomNavButtonCancel;

  @NonNull
  public final TextView bottomNavHeader;

  @NonNull
  public final MaterialCardView cardViewBottomSheetDialogCustom;

  /**
   * Private, so instances come only from bind, after each of the four views was found.
   */
  private BottomSheetDialogCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton bottomNavButton, @NonNull MaterialButton bottomNavButtonCancel,
      @NonNull TextView bottomNavHeader,
      @NonNull MaterialCardView cardViewBottomSheetDialogCustom) {
    this.rootView = rootView;
    this.bottomNavButton = bottomNavButton;
    this.bottomNavButtonCancel = bottomNavButtonCancel;
    this.bottomNavHeader = bottomNavHeader;
    this.cardViewBottomSheetDialogCustom = cardViewBottomSheetDialogCustom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout's root. parent only supplies
    // layout parameters, and the optional attach that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogCustomBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id left at the failed view's id. The four checks run in field
    // order, so if both buttons are absent, bottom_nav_button is named.
    missingId: {
      id = R.id.bottom_nav_button;
      MaterialButton bottomNavButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavButton == null) {
        break missingId;
      }

      id = R.id.bottom_nav_button_cancel;
      MaterialButton bottomNavButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavButtonCancel == null) {
        break missingId;
      }

      id = R.id.bottom_nav_header;
      TextView bottomNavHeader = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavHeader == null) {
        break missingId;
      }

      id = R.id.cardView_bottomSheetDialogCustom;
      MaterialCardView cardViewBottomSheetDialogCustom = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBottomSheetDialogCustom == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all lookups pass, so a root of the wrong type
      // surfaces here as a ClassCastException, not as a missing-view error.
      return new BottomSheetDialogCustomBinding((ConstraintLayout) rootView, bottomNavButton,
          bottomNavButtonCancel, bottomNavHeader, cardViewBottomSheetDialogCustom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
