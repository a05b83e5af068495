/*
 * Provides typed fields for the CardView, icon and title of the item_header layout, plus static
 * inflate and bind methods that return this binding. All overloads reach ViewDataBinding with
 * R.layout.item_header, either with the default component from DataBindingUtil or with one the
 * caller gives. The concrete subclass fills the three fields; there are no variables to bind.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evrano.android.R;

/**
 * Data binding for R.layout.item_header (no variables).
 */
public abstract class ItemHeaderBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned.
   */
  @NonNull
  public final CardView cardViewExpandableHeader;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  protected ItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewExpandableHeader,
      ImageView icon,
      TextView title) {
    // The base class gets the local field count first; the concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewExpandableHeader = cardViewExpandableHeader;
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the result is added to root, otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemHeaderBinding>inflateInternal(inflater, R.layout.item_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHeaderBinding>inflateInternal(inflater, R.layout.item_header, null, false, component);
  }

  public static ItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for the root view of an item_header layout, since that layout id
    // drives the lookup.
    return (ItemHeaderBinding)bind(component, view, R.layout.item_header);
  }
}
