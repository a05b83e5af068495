/*
 * Gives typed access to the five views of the frost warning tab buttons item: two RelativeLayout
 * containers, a TextView for each, and an ImageView. Both inflate paths call
 * ViewDataBinding.inflateInternal with R.layout.item_frost_warning_tab_buttons, and both bind
 * paths call ViewDataBinding.bind with that id. The component-free overloads add
 * DataBindingUtil.getDefaultComponent(). ItemFrostWarningTabButtonsBindingImpl supplies the views
 * through the protected constructor, after which the final fields never change.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evrano.android.R;

/**
 * Data binding for R.layout.item_frost_warning_tab_buttons (no variables).
 */
public abstract class ItemFrostWarningTabButtonsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewFrostWarningDevicesAdd;

  @NonNull
  public final RelativeLayout relativeLayoutFrostWarningDevices;

  @NonNull
  public final RelativeLayout relativeLayoutFrostWarningPlants;

  @NonNull
  public final TextView textViewFrostWarningDevices;

  @NonNull
  public final TextView textViewFrostWarningPlants;

  /**
   * Views are taken in alphabetical field order. The RelativeLayout pair and the TextView pair
   * each share a type, so mixing up devices and plants within a pair compiles and goes unnoticed
   * until the wrong view is updated.
   */
  protected ItemFrostWarningTabButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewFrostWarningDevicesAdd,
      RelativeLayout relativeLayoutFrostWarningDevices,
      RelativeLayout relativeLayoutFrostWarningPlants,
      TextView textViewFrostWarningDevices,
      TextView textViewFrostWarningPlants) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewFrostWarningDevicesAdd = imageViewFrostWarningDevicesAdd;
    this.relativeLayoutFrostWarningDevices = relativeLayoutFrostWarningDevices;
    this.relativeLayoutFrostWarningPlants = relativeLayoutFrostWarningPlants;
    this.textViewFrostWarningDevices = textViewFrostWarningDevices;
    this.textViewFrostWarningPlants = textViewFrostWarningPlants;
  }

  /**
   * A non-null root gives the item root its layout parameters; attachToRoot decides only whether
   * the item is also added to root now.
   */
  @NonNull
  public static ItemFrostWarningTabButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFrostWarningTabButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFrostWarningTabButtonsBinding>inflateInternal(inflater, R.layout.item_frost_warning_tab_buttons, root, attachToRoot, component);
  }

  /**
   * Inflated with no parent, so the item root gets no layout parameters from its layout
   * attributes.
   */
  @NonNull
  public static ItemFrostWarningTabButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFrostWarningTabButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFrostWarningTabButtonsBinding>inflateInternal(inflater, R.layout.item_frost_warning_tab_buttons, null, false, component);
  }

  /**
   * Reuses a view that was already inflated from this layout rather than creating one.
   */
  public static ItemFrostWarningTabButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFrostWarningTabButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFrostWarningTabButtonsBinding)bind(component, view, R.layout.item_frost_warning_tab_buttons);
  }
}
