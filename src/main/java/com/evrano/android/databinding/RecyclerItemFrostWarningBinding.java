/*
 * Exposes the four views of the frost warning recycler item as public final fields, plus static
 * factories that inflate R.layout.recycler_item_frost_warning or bind a view already inflated from
 * it. Overloads without a component fetch DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones, so every route ends in inflateInternal or bind.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evrano.android.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Data binding for R.layout.recycler_item_frost_warning (no variables).
 */
public abstract class RecyclerItemFrostWarningBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewSettingsFrostWarningPufferMinus;

  @NonNull
  public final ImageView imageViewSettingsFrostWarningPufferPlus;

  @NonNull
  public final SwitchMaterial switchSettingsEmailNotification;

  @NonNull
  public final TextView textViewSettingsFrostWarningPufferCounter;

  /**
   * A subclass must pass the views in this order; the two ImageView parameters share a type, so
   * swapping minus and plus would still compile.
   */
  protected RecyclerItemFrostWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewSettingsFrostWarningPufferMinus,
      ImageView imageViewSettingsFrostWarningPufferPlus,
      SwitchMaterial switchSettingsEmailNotification,
      TextView textViewSettingsFrostWarningPufferCounter) {
    // The local field count tells the base class how many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewSettingsFrostWarningPufferMinus = imageViewSettingsFrostWarningPufferMinus;
    this.imageViewSettingsFrostWarningPufferPlus = imageViewSettingsFrostWarningPufferPlus;
    this.switchSettingsEmailNotification = switchSettingsEmailNotification;
    this.textViewSettingsFrostWarningPufferCounter = textViewSettingsFrostWarningPufferCounter;
  }

  @NonNull
  public static RecyclerItemFrostWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root gives the inflated view its layout parameters and, when attachToRoot is true, also
    // becomes its parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemFrostWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemFrostWarningBinding>inflateInternal(inflater, R.layout.recycler_item_frost_warning, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemFrostWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemFrostWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false leaves the view detached and without parent layout parameters.
    return ViewDataBinding.<RecyclerItemFrostWarningBinding>inflateInternal(inflater, R.layout.recycler_item_frost_warning, null, false, component);
  }

  public static RecyclerItemFrostWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemFrostWarningBinding bind(@NonNull View view, @Nullable Object component) {
    // If the binding found for view is of another type, this cast throws ClassCastException.
    return (RecyclerItemFrostWarningBinding)bind(component, view, R.layout.recycler_item_frost_warning);
  }
}
