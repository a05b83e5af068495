/*
 * Abstract data-binding type for item_frost_warning_row that exposes twelve views as public final
 * fields. They are a CardView, a ConstraintLayout, four ImageViews, two SwitchMaterial toggles,
 * three TextViews and a plain View. The protected constructor receives those views already
 * located. The static inflate and bind overloads fill in DataBindingUtil's default component when
 * none is given and go through ViewDataBinding's inflateInternal or bind with this layout id,
 * returning the concrete binding as this type.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evrano.android.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Data binding for R.layout.item_frost_warning_row (no variables).
 */
public abstract class ItemFrostWarningRowBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewExpandableHeader;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView imageViewItemIcon;

  @NonNull
  public final ImageView imageViewWarningIcon;

  @NonNull
  public final ImageView imageViewWarningMore;

  @NonNull
  public final SwitchMaterial switchAllWarning;

  @NonNull
  public final SwitchMaterial switchWarning;

  @NonNull
  public final TextView textViewWarningInfo;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView toggleIcon;

  @NonNull
  public final TextView tvAlertConditionValue;

  /**
   * Typed as a plain View, so callers get no widget-specific methods from it.
   */
  @NonNull
  public final View viewHeaderEmptySpace;

  /**
   * Arguments go in field-name order. The four ImageViews, two switches and three TextViews each
   * share a type, so swapping two of them, such as switchAllWarning and switchWarning, still
   * compiles and casts but binds the wrong widget.
   */
  protected ItemFrostWarningRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewExpandableHeader,
      ConstraintLayout clHeader,
      ImageView imageViewItemIcon,
      ImageView imageViewWarningIcon,
      ImageView imageViewWarningMore,
      SwitchMaterial switchAllWarning,
      SwitchMaterial switchWarning,
      TextView textViewWarningInfo,
      TextView title,
      ImageView toggleIcon,
      TextView tvAlertConditionValue,
      View viewHeaderEmptySpace) {
    // Forwards the observable-field count to ViewDataBinding; the concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewExpandableHeader = cardViewExpandableHeader;
    this.clHeader = clHeader;
    this.imageViewItemIcon = imageViewItemIcon;
    this.imageViewWarningIcon = imageViewWarningIcon;
    this.imageViewWarningMore = imageViewWarningMore;
    this.switchAllWarning = switchAllWarning;
    this.switchWarning = switchWarning;
    this.textViewWarningInfo = textViewWarningInfo;
    this.title = title;
    this.toggleIcon = toggleIcon;
    this.tvAlertConditionValue = tvAlertConditionValue;
    this.viewHeaderEmptySpace = viewHeaderEmptySpace;
  }

  @NonNull
  public static ItemFrostWarningRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFrostWarningRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding the library creates for item_frost_warning_row inflated under root.
    return ViewDataBinding.<ItemFrostWarningRowBinding>inflateInternal(inflater, R.layout.item_frost_warning_row, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFrostWarningRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFrostWarningRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<ItemFrostWarningRowBinding>inflateInternal(inflater, R.layout.item_frost_warning_row, null, false, component);
  }

  public static ItemFrostWarningRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFrostWarningRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_frost_warning_row.
    return (ItemFrostWarningRowBinding)bind(component, view, R.layout.item_frost_warning_row);
  }
}
