/*
 * Abstract binding for the item_search_card layout, exposing an expand-button ImageView, an
 * appcompat SearchView and a header TextView as public fields. Every static inflate and bind
 * overload passes the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The
 * component-free overloads pass DataBindingUtil.getDefaultComponent() to the deprecated overloads.
 * ItemSearchCardBindingImpl builds the concrete instance from its mapped views.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrano.android.R;

public abstract class ItemSearchCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewSearchCardExpandButton;

  @NonNull
  public final SearchView searchViewSearchCardHeader;

  @NonNull
  public final TextView textViewSearchCardHeaderSearch;

  /**
   * Protected so that only subclasses construct it. _localFieldCount is the number of observed
   * fields the base tracks, and the Impl passes 0.
   */
  protected ItemSearchCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewSearchCardExpandButton, SearchView searchViewSearchCardHeader,
      TextView textViewSearchCardHeaderSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewSearchCardExpandButton = imageViewSearchCardExpandButton;
    this.searchViewSearchCardHeader = searchViewSearchCardHeader;
    this.textViewSearchCardHeaderSearch = textViewSearchCardHeaderSearch;
  }

  @NonNull
  public static ItemSearchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies the layout params, and the view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemSearchCardBinding>inflateInternal(inflater, R.layout.item_search_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params on the root element of the layout are not applied.
    return ViewDataBinding.<ItemSearchCardBinding>inflateInternal(inflater, R.layout.item_search_card, null, false, component);
  }

  public static ItemSearchCardBinding bind(@NonNull View view) {
    // For a view already inflated from item_search_card, uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of item_search_card; the cast narrows the base class
    // result.
    return (ItemSearchCardBinding)bind(component, view, R.layout.item_search_card);
  }
}
