/*
 * Exposes the views of the item_header_icons_warning layout through public final fields filled
 * once by the constructor: a card view, two image views, a reset-info image and a reset-warnings
 * text view. Code obtains an instance by inflating the layout with one of the inflate overloads or
 * by wrapping an existing view with bind. Every path hands R.layout.item_header_icons_warning to
 * ViewDataBinding, which creates the concrete object. The overloads without a component argument
 * first fetch DataBindingUtil's default component.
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
import com.google.android.material.card.MaterialCardView;

public abstract class ItemHeaderIconsWarningBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardViewFrostWarning;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageViewResetWarningInfo;

  @NonNull
  public final TextView textViewResetWarnings;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views arrive
   * already resolved from the inflated tree.
   */
  protected ItemHeaderIconsWarningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardViewFrostWarning, ImageView imageOne,
      ImageView imageTwo, ImageView imageViewResetWarningInfo, TextView textViewResetWarnings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewFrostWarning = cardViewFrostWarning;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageViewResetWarningInfo = imageViewResetWarningInfo;
    this.textViewResetWarnings = textViewResetWarnings;
  }

  @NonNull
  public static ItemHeaderIconsWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderIconsWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHeaderIconsWarningBinding>inflateInternal(inflater, R.layout.item_header_icons_warning, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeaderIconsWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderIconsWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent until the
    // caller adds it.
    return ViewDataBinding.<ItemHeaderIconsWarningBinding>inflateInternal(inflater, R.layout.item_header_icons_warning, null, false, component);
  }

  public static ItemHeaderIconsWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderIconsWarningBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHeaderIconsWarningBinding)bind(component, view, R.layout.item_header_icons_warning);
  }
}
