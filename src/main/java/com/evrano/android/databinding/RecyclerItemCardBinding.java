/*
 * Gives card list items a typed handle to their title TextView and static factories for inflating
 * R.layout.recycler_item_card or binding to an already inflated view. The overloads without a
 * component fetch DataBindingUtil.getDefaultComponent() and delegate to the ones that take it.
 * Those call ViewDataBinding.inflateInternal or the library's bind. The subclass sets the title
 * field once through the protected constructor.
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
 * Data binding for R.layout.recycler_item_card (no variables).
 */
public abstract class RecyclerItemCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewRecyclerItemCardTitle;

  protected RecyclerItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewRecyclerItemCardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewRecyclerItemCardTitle = textViewRecyclerItemCardTitle;
  }

  @NonNull
  public static RecyclerItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument form with the default component; the parent and attach flag
    // pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemCardBinding>inflateInternal(inflater, R.layout.recycler_item_card, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemCardBinding>inflateInternal(inflater, R.layout.recycler_item_card, null, false, component);
  }

  public static RecyclerItemCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding class from the layout id, and the cast narrows its result to
    // this type.
    return (RecyclerItemCardBinding)bind(component, view, R.layout.recycler_item_card);
  }
}
