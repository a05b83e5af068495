/*
 * Wraps the item_header_title layout, exposing its text view and checked-icon image view as public
 * final fields set by the constructor. A binding comes either from inflating the layout with an
 * inflate overload or from calling bind on an already inflated view. Each path passes
 * R.layout.item_header_title to ViewDataBinding and returns the object it builds, typed as this
 * class. Overloads lacking a component argument supply DataBindingUtil's default one.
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

public abstract class ItemHeaderTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewCheckedIcon;

  @NonNull
  public final TextView text;

  /**
   * Only two views are stored; the local field count is forwarded unchanged to ViewDataBinding.
   */
  protected ItemHeaderTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewCheckedIcon, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewCheckedIcon = imageViewCheckedIcon;
    this.text = text;
  }

  @NonNull
  public static ItemHeaderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHeaderTitleBinding>inflateInternal(inflater, R.layout.item_header_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeaderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a root with no parent, since root is null and attachToRoot is false.
    return ViewDataBinding.<ItemHeaderTitleBinding>inflateInternal(inflater, R.layout.item_header_title, null, false, component);
  }

  public static ItemHeaderTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHeaderTitleBinding)bind(component, view, R.layout.item_header_title);
  }
}
