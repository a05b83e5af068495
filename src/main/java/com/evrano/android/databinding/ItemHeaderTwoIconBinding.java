/*
 * Exposes the item_header_two_icon layout's two image buttons and text view as public final fields
 * assigned by the constructor. Code gets an instance by inflating the layout through an inflate
 * overload or by calling bind on an existing view. Each route passes R.layout.item_header_two_icon
 * to ViewDataBinding and casts the built binding to this class. When no component is passed,
 * DataBindingUtil's default component is looked up and the call is forwarded to the overload that
 * takes one.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrano.android.R;

public abstract class ItemHeaderTwoIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton imageOne;

  @NonNull
  public final ImageButton imageTwo;

  @NonNull
  public final TextView text;

  /**
   * The views arrive already resolved; both images are stored as ImageButton rather than
   * ImageView.
   */
  protected ItemHeaderTwoIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton imageOne, ImageButton imageTwo, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.text = text;
  }

  @NonNull
  public static ItemHeaderTwoIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderTwoIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHeaderTwoIconBinding>inflateInternal(inflater, R.layout.item_header_two_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeaderTwoIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderTwoIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the root detached for the caller to add.
    return ViewDataBinding.<ItemHeaderTwoIconBinding>inflateInternal(inflater, R.layout.item_header_two_icon, null, false, component);
  }

  public static ItemHeaderTwoIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderTwoIconBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns this layout's binding for the view, cast from ViewDataBinding.
    return (ItemHeaderTwoIconBinding)bind(component, view, R.layout.item_header_two_icon);
  }
}
