/*
 * Abstract binding for the item_save_to_garden_list_name layout, exposing a MaterialCheckBox, an
 * icon ImageView and two TextViews as public fields. Every static inflate and bind overload passes
 * the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated variants that accept one.
 * ItemSaveToGardenListNameBindingImpl creates the concrete instance and supplies the four views
 * from its mapped layout.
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
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class ItemSaveToGardenListNameBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox checkBoxSaveToGardenListName;

  @NonNull
  public final ImageView imageViewSaveToGardenListAddIcon;

  @NonNull
  public final TextView textViewSaveToGardenListAddNew;

  @NonNull
  public final TextView textViewSaveToGardenListName;

  /**
   * Protected so that only subclasses construct it. _localFieldCount tells the base class how many
   * observed fields to track, and the Impl passes 0. The two TextView parameters are distinct
   * views, so their order matters to callers.
   */
  protected ItemSaveToGardenListNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCheckBox checkBoxSaveToGardenListName,
      ImageView imageViewSaveToGardenListAddIcon, TextView textViewSaveToGardenListAddNew,
      TextView textViewSaveToGardenListName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxSaveToGardenListName = checkBoxSaveToGardenListName;
    this.imageViewSaveToGardenListAddIcon = imageViewSaveToGardenListAddIcon;
    this.textViewSaveToGardenListAddNew = textViewSaveToGardenListAddNew;
    this.textViewSaveToGardenListName = textViewSaveToGardenListName;
  }

  @NonNull
  public static ItemSaveToGardenListNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSaveToGardenListNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: root supplies the layout params, and the view is attached to
    // it only when attachToRoot is true.
    return ViewDataBinding.<ItemSaveToGardenListNameBinding>inflateInternal(inflater, R.layout.item_save_to_garden_list_name, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSaveToGardenListNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSaveToGardenListNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout params declared on the root element of the layout are
    // dropped.
    return ViewDataBinding.<ItemSaveToGardenListNameBinding>inflateInternal(inflater, R.layout.item_save_to_garden_list_name, null, false, component);
  }

  public static ItemSaveToGardenListNameBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSaveToGardenListNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of item_save_to_garden_list_name; the cast narrows the
    // general binding that the base class returns.
    return (ItemSaveToGardenListNameBinding)bind(component, view, R.layout.item_save_to_garden_list_name);
  }
}
