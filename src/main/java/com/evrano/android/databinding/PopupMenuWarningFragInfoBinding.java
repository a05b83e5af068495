/*
 * Gives typed access to the popup_menu_warning_frag_info layout: a MaterialCardView root holding
 * two switches. The root is also exposed as cardViewExpandableHeader. inflate creates the tree and
 * hands it to bind. bind casts the root, then requires both switches by id. It returns a binding,
 * or throws naming the first switch it could not find.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class PopupMenuWarningFragInfoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardViewExpandableHeader;

  /**
   * Found by id among the root's descendants, so the layout must contain exactly this id on a
   * SwitchMaterial.
   */
  @NonNull
  public final SwitchMaterial switchActivateWarning;

  @NonNull
  public final SwitchMaterial switchTurnOffWarning;

  private PopupMenuWarningFragInfoBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardViewExpandableHeader,
      @NonNull SwitchMaterial switchActivateWarning,
      @NonNull SwitchMaterial switchTurnOffWarning) {
    this.rootView = rootView;
    this.cardViewExpandableHeader = cardViewExpandableHeader;
    this.switchActivateWarning = switchActivateWarning;
    this.switchTurnOffWarning = switchTurnOffWarning;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMenuWarningFragInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMenuWarningFragInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.popup_menu_warning_frag_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMenuWarningFragInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A wrong root type fails here with a ClassCastException, before the switch lookups.
      MaterialCardView cardViewExpandableHeader = (MaterialCardView) rootView;

      id = R.id.switch_activate_warning;
      // The activate switch is checked before the turn-off switch, so if both are missing the
      // error names switch_activate_warning.
      SwitchMaterial switchActivateWarning = ViewBindings.findChildViewById(rootView, id);
      if (switchActivateWarning == null) {
        break missingId;
      }

      id = R.id.switch_turn_off_warning;
      SwitchMaterial switchTurnOffWarning = ViewBindings.findChildViewById(rootView, id);
      if (switchTurnOffWarning == null) {
        break missingId;
      }

      return new PopupMenuWarningFragInfoBinding((MaterialCardView) rootView,
          cardViewExpandableHeader, switchActivateWarning, switchTurnOffWarning);
    }
    // Converts the numeric id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
