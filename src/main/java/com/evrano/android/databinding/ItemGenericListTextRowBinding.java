/*
 * Wraps the text row layout in a typed binding that holds its one TextView in a public final field
 * set by the subclass constructor. The inflate overloads fill in the default component or a null,
 * unattached parent and reach inflateInternal with this layout's id, while bind produces a binding
 * for a row view that already exists.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evrano.android.R;

/**
 * Data binding for R.layout.item_generic_list_text_row (no variables).
 */
public abstract class ItemGenericListTextRowBinding extends ViewDataBinding {
  /**
   * Comes from slot 1 of the mapped views; executeBindings leaves it untouched, so its text must
   * be set through this field.
   */
  @NonNull
  public final TextView textViewRecyclerItemGenericTextRow;

  protected ItemGenericListTextRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewRecyclerItemGenericTextRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewRecyclerItemGenericTextRow = textViewRecyclerItemGenericTextRow;
  }

  @NonNull
  public static ItemGenericListTextRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenericListTextRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload that every inflate path with a parent passes through.
    return ViewDataBinding.<ItemGenericListTextRowBinding>inflateInternal(inflater, R.layout.item_generic_list_text_row, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGenericListTextRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenericListTextRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false: the row is returned unattached.
    return ViewDataBinding.<ItemGenericListTextRowBinding>inflateInternal(inflater, R.layout.item_generic_list_text_row, null, false, component);
  }

  public static ItemGenericListTextRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGenericListTextRowBinding bind(@NonNull View view, @Nullable Object component) {
    // A binding of another type fails this cast with ClassCastException.
    return (ItemGenericListTextRowBinding)bind(component, view, R.layout.item_generic_list_text_row);
  }
}
