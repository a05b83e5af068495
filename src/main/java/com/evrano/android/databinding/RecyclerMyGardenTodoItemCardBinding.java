/*
 * Offers typed factories for the recycler_my_garden_todo_item_card layout, and each one reaches
 * ViewDataBinding with that layout's resource id and casts the result to this type. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones that take a component explicitly. The binding declares no view fields, so callers use it
 * mainly for its root view.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evrano.android.R;

/**
 * Data binding for R.layout.recycler_my_garden_todo_item_card (no variables).
 */
public abstract class RecyclerMyGardenTodoItemCardBinding extends ViewDataBinding {
  /**
   * Only subclasses construct this; _localFieldCount is how many observable fields the subclass
   * watches, and the Impl passes 0.
   */
  protected RecyclerMyGardenTodoItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * root supplies layout parameters and may be null; the inflated view is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static RecyclerMyGardenTodoItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerMyGardenTodoItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerMyGardenTodoItemCardBinding>inflateInternal(inflater, R.layout.recycler_my_garden_todo_item_card, root, attachToRoot, component);
  }

  /**
   * Passes no parent and false for attaching, so the view has no parent layout parameters until
   * something adds it.
   */
  @NonNull
  public static RecyclerMyGardenTodoItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerMyGardenTodoItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RecyclerMyGardenTodoItemCardBinding>inflateInternal(inflater, R.layout.recycler_my_garden_todo_item_card, null, false, component);
  }

  public static RecyclerMyGardenTodoItemCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerMyGardenTodoItemCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind returns the base type; passing this layout's id is what makes the cast to
    // this class succeed.
    return (RecyclerMyGardenTodoItemCardBinding)bind(component, view, R.layout.recycler_my_garden_todo_item_card);
  }
}
