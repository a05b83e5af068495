/*
 * Holds typed references to the item_header_three_icon layout: a text view and three image views,
 * each stored in a public final field by the constructor. Inflate overloads create the view tree
 * from the layout, and bind overloads attach to a tree that already exists. Both routes go through
 * ViewDataBinding with the same layout id and cast the result to this class. Variants without a
 * component argument substitute DataBindingUtil's default component and delegate.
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

public abstract class ItemHeaderThreeIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final TextView text;

  protected ItemHeaderThreeIconBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageOne, ImageView imageThree, ImageView imageTwo,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOne = imageOne;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.text = text;
  }

  @NonNull
  public static ItemHeaderThreeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, keeping the parent and
    // attach flag as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderThreeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHeaderThreeIconBinding>inflateInternal(inflater, R.layout.item_header_three_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeaderThreeIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderThreeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHeaderThreeIconBinding>inflateInternal(inflater, R.layout.item_header_three_icon, null, false, component);
  }

  public static ItemHeaderThreeIconBinding bind(@NonNull View view) {
    // Same lookup as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderThreeIconBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result is typed as ViewDataBinding, hence the cast to this class.
    return (ItemHeaderThreeIconBinding)bind(component, view, R.layout.item_header_three_icon);
  }
}
