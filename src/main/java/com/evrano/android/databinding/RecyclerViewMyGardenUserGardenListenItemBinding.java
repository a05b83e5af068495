/*
 * Holds typed, non-null references to the four views of the garden-list row: two image views, the
 * row's LinearLayout and the name text. Static factories inflate the layout or bind an existing
 * view. The variants without a component fill in DataBindingUtil's default component and forward
 * to the deprecated variants, which pass the layout resource to ViewDataBinding. A subclass fills
 * the final fields through the protected constructor.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrano.android.R;

public abstract class RecyclerViewMyGardenUserGardenListenItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewMyGardenListenDelete;

  @NonNull
  public final ImageView imageViewMyGardenMoreOptions;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textViewMyGardenListenName;

  protected RecyclerViewMyGardenUserGardenListenItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageViewMyGardenListenDelete,
      ImageView imageViewMyGardenMoreOptions, LinearLayout linearLayout,
      TextView textViewMyGardenListenName) {
    // The local field count sizes the parent's table of observed fields; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewMyGardenListenDelete = imageViewMyGardenListenDelete;
    this.imageViewMyGardenMoreOptions = imageViewMyGardenMoreOptions;
    this.linearLayout = linearLayout;
    this.textViewMyGardenListenName = textViewMyGardenListenName;
  }

  @NonNull
  public static RecyclerViewMyGardenUserGardenListenItemBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params. The row is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewMyGardenUserGardenListenItemBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout through the component and returns the binding for its
    // root.
    return ViewDataBinding.<RecyclerViewMyGardenUserGardenListenItemBinding>inflateInternal(inflater, R.layout.recycler_view_my_garden_user_garden_listen_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewMyGardenUserGardenListenItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewMyGardenUserGardenListenItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the row gets no layout params until a container adds it.
    return ViewDataBinding.<RecyclerViewMyGardenUserGardenListenItemBinding>inflateInternal(inflater, R.layout.recycler_view_my_garden_user_garden_listen_item, null, false, component);
  }

  public static RecyclerViewMyGardenUserGardenListenItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerViewMyGardenUserGardenListenItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The general binding that ViewDataBinding.bind returns for this layout id is cast to this
    // class; the view should be the layout's root.
    return (RecyclerViewMyGardenUserGardenListenItemBinding)bind(component, view, R.layout.recycler_view_my_garden_user_garden_listen_item);
  }
}
