/*
 * Holds the ImageView and TextView of the item_generic_user layout and provides static inflate and
 * bind methods that return this type. The overloads without a component fetch the default one from
 * DataBindingUtil and delegate to the overloads with a component. Those call ViewDataBinding with
 * R.layout.item_generic_user, and the concrete subclass fills both fields, since the layout
 * defines no variables.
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

/**
 * Data binding for R.layout.item_generic_user (no variables).
 */
public abstract class ItemGenericUserBinding extends ViewDataBinding {
  /**
   * Filled once by the constructor from the subclass's mapped views and never reassigned.
   */
  @NonNull
  public final ImageView imageViewRecyclerItemGenericUserImage;

  @NonNull
  public final TextView textViewRecyclerItemGenericUserName;

  protected ItemGenericUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewRecyclerItemGenericUserImage,
      TextView textViewRecyclerItemGenericUserName) {
    // The base class receives the local field count before the two views are stored; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewRecyclerItemGenericUserImage = imageViewRecyclerItemGenericUserImage;
    this.textViewRecyclerItemGenericUserName = textViewRecyclerItemGenericUserName;
  }

  @NonNull
  public static ItemGenericUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenericUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new layout to root; false uses root only to build layout
    // parameters.
    return ViewDataBinding.<ItemGenericUserBinding>inflateInternal(inflater, R.layout.item_generic_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGenericUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, giving an unattached layout with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenericUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGenericUserBinding>inflateInternal(inflater, R.layout.item_generic_user, null, false, component);
  }

  public static ItemGenericUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGenericUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an item_generic_user layout, since the layout id
    // passed here selects the binding.
    return (ItemGenericUserBinding)bind(component, view, R.layout.item_generic_user);
  }
}
