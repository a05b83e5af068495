/*
 * Gives the garden device row layout a binding type that exposes eight of its views: a Button, two
 * SwitchMaterial toggles, four TextViews and an ImageView. The static factories either inflate the
 * layout or wrap a view already inflated from it. Those without a component argument supply
 * DataBindingUtil's default component and forward to deprecated twins, which call
 * ViewDataBinding's helpers with this layout's id. A subclass finds the views and hands them in
 * through the protected constructor.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evrano.android.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Data binding for R.layout.recycler_view_my_garden_device_item (no variables).
 */
public abstract class RecyclerViewMyGardenDeviceItemBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonMyGardenDeviceItemDeviceCount;

  @NonNull
  public final SwitchMaterial switchMyGardenDeviceFrost;

  @NonNull
  public final SwitchMaterial switchMyGardenDeviceStorm;

  @NonNull
  public final TextView textViewMyGardenDeviceItemMinusButton;

  @NonNull
  public final TextView textViewMyGardenDeviceItemPlusButton;

  @NonNull
  public final TextView textViewMyGardenDeviceName;

  /**
   * This name is spelled with a lowercase v, unlike the other text view fields, and must be used
   * exactly as written.
   */
  @NonNull
  public final TextView textviewMyGardenDelete;

  @NonNull
  public final ImageView titleIcon;

  /**
   * Parameters follow the field names in sorted order, not the order of the layout, so the
   * subclass must place each view by its name.
   */
  protected RecyclerViewMyGardenDeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonMyGardenDeviceItemDeviceCount,
      SwitchMaterial switchMyGardenDeviceFrost,
      SwitchMaterial switchMyGardenDeviceStorm,
      TextView textViewMyGardenDeviceItemMinusButton,
      TextView textViewMyGardenDeviceItemPlusButton,
      TextView textViewMyGardenDeviceName,
      TextView textviewMyGardenDelete,
      ImageView titleIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonMyGardenDeviceItemDeviceCount = buttonMyGardenDeviceItemDeviceCount;
    this.switchMyGardenDeviceFrost = switchMyGardenDeviceFrost;
    this.switchMyGardenDeviceStorm = switchMyGardenDeviceStorm;
    this.textViewMyGardenDeviceItemMinusButton = textViewMyGardenDeviceItemMinusButton;
    this.textViewMyGardenDeviceItemPlusButton = textViewMyGardenDeviceItemPlusButton;
    this.textViewMyGardenDeviceName = textViewMyGardenDeviceName;
    this.textviewMyGardenDelete = textviewMyGardenDelete;
    this.titleIcon = titleIcon;
  }

  @NonNull
  public static RecyclerViewMyGardenDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewMyGardenDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and root not null, the row is added to root while it is inflated.
    return ViewDataBinding.<RecyclerViewMyGardenDeviceItemBinding>inflateInternal(inflater, R.layout.recycler_view_my_garden_device_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewMyGardenDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which passes no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewMyGardenDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return the row detached.
    return ViewDataBinding.<RecyclerViewMyGardenDeviceItemBinding>inflateInternal(inflater, R.layout.recycler_view_my_garden_device_item, null, false, component);
  }

  public static RecyclerViewMyGardenDeviceItemBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerViewMyGardenDeviceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the base bind returns a different binding type.
    return (RecyclerViewMyGardenDeviceItemBinding)bind(component, view, R.layout.recycler_view_my_garden_device_item);
  }
}
