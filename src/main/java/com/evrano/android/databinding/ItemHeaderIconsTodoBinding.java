/*
 * Gives typed access to the views of the item_header_icons_todo layout: three image views and a
 * spinner, held in final fields set once by the constructor. Callers either inflate the layout
 * through one of the inflate overloads or wrap an already inflated view with bind. Both paths end
 * in ViewDataBinding, which builds the concrete binding object and returns it cast to this type.
 * Overloads without a component argument look up DataBindingUtil's default component and forward
 * to the overload that takes one.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrano.android.R;

public abstract class ItemHeaderIconsTodoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final Spinner spinnerTodoFragment;

  /**
   * Subclasses pass in views already located in the inflated tree; this class never searches for
   * them itself.
   */
  protected ItemHeaderIconsTodoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageOne, ImageView imageThree, ImageView imageTwo, Spinner spinnerTodoFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOne = imageOne;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.spinnerTodoFragment = spinnerTodoFragment;
  }

  @NonNull
  public static ItemHeaderIconsTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderIconsTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHeaderIconsTodoBinding>inflateInternal(inflater, R.layout.item_header_icons_todo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeaderIconsTodoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderIconsTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHeaderIconsTodoBinding>inflateInternal(inflater, R.layout.item_header_icons_todo, null, false, component);
  }

  public static ItemHeaderIconsTodoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderIconsTodoBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the ViewDataBinding for this layout id on the given view and casts it to this type.
    return (ItemHeaderIconsTodoBinding)bind(component, view, R.layout.item_header_icons_todo);
  }
}
