/*
 * Abstract binding for the input header layout that exposes an AutoCompleteTextView, an ImageView,
 * a RelativeLayout and a TextView as public final fields, assigned once in the constructor.
 * Callers get an instance either by inflating the layout through an inflate overload or by
 * wrapping an inflated view through a bind overload. Overloads without a component argument fill
 * in the default component and delegate to the deprecated forms, where the layout resource id is
 * named.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evrano.android.R;

/**
 * Data binding for R.layout.item_input_header (no variables).
 */
public abstract class ItemInputHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView autoCompleteTextViewInputHeader;

  @NonNull
  public final ImageView imageViewInputHeaderIcon;

  @NonNull
  public final RelativeLayout relativeLayoutInputHeader;

  @NonNull
  public final TextView textViewInputHeaderTitle;

  protected ItemInputHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView autoCompleteTextViewInputHeader,
      ImageView imageViewInputHeaderIcon,
      RelativeLayout relativeLayoutInputHeader,
      TextView textViewInputHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteTextViewInputHeader = autoCompleteTextViewInputHeader;
    this.imageViewInputHeaderIcon = imageViewInputHeaderIcon;
    this.relativeLayoutInputHeader = relativeLayoutInputHeader;
    this.textViewInputHeaderTitle = textViewInputHeaderTitle;
  }

  @NonNull
  public static ItemInputHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInputHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false it is not added,
    // though root may still be used to build its layout parameters.
    return ViewDataBinding.<ItemInputHeaderBinding>inflateInternal(inflater, R.layout.item_input_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInputHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInputHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null, so the root view gets no layout parameters from a container and is not
    // attached.
    return ViewDataBinding.<ItemInputHeaderBinding>inflateInternal(inflater, R.layout.item_input_header, null, false, component);
  }

  public static ItemInputHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInputHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the generic bind for this layout id is cast to this type.
    return (ItemInputHeaderBinding)bind(component, view, R.layout.item_input_header);
  }
}
