/*
 * Exposes the toggleable header's icon and title views as final fields and gives callers static
 * ways to inflate the header layout or wrap a view already inflated from it. Inflate overloads
 * route to ViewDataBinding.inflateInternal with R.layout.item_toggleable_header, and bind
 * overloads route to the library's bind with the same id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The subclass supplies both views through the protected
 * constructor.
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
 * Data binding for R.layout.item_toggleable_header (no variables).
 */
public abstract class ItemToggleableHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  protected ItemToggleableHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public static ItemToggleableHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, a non-null parent still supplies layout parameters for the inflated
    // root without adding the root to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemToggleableHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemToggleableHeaderBinding>inflateInternal(inflater, R.layout.item_toggleable_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemToggleableHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemToggleableHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemToggleableHeaderBinding>inflateInternal(inflater, R.layout.item_toggleable_header, null, false, component);
  }

  public static ItemToggleableHeaderBinding bind(@NonNull View view) {
    // The layout id tells the library which binding class to create for the given view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemToggleableHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemToggleableHeaderBinding)bind(component, view, R.layout.item_toggleable_header);
  }
}
