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
 * Data binding for R.layout.recycler_item_todo_card (no variables).
 */
public abstract class RecyclerItemTodoCardBinding extends ViewDataBinding {
  /**
   * Takes no views because the layout has none with ids; the subclass passes 0 for the observed
   * field count.
   */
  protected RecyclerItemTodoCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RecyclerItemTodoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemTodoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated card is added to root or only takes its layout
    // params from it.
    return ViewDataBinding.<RecyclerItemTodoCardBinding>inflateInternal(inflater, R.layout.recycler_item_todo_card, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemTodoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemTodoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemTodoCardBinding>inflateInternal(inflater, R.layout.recycler_item_todo_card, null, false, component);
  }

  public static RecyclerItemTodoCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemTodoCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerItemTodoCardBinding)bind(component, view, R.layout.recycler_item_todo_card);
  }
}
