/*
 * Gives typed access to a Google Mobile Ads AdView and a RelativeLayout in the generic ad banner
 * item, through the same static factories as the other item bindings. Inflate overloads call
 * ViewDataBinding.inflateInternal with R.layout.item_generic_ad_banner, and bind overloads call
 * ViewDataBinding.bind with that id. Both use DataBindingUtil.getDefaultComponent() when no
 * component is given. Nothing here requests or loads an ad; that is left to whoever uses
 * adViewGenericBanner.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evrano.android.R;
import com.google.android.gms.ads.AdView;

/**
 * Data binding for R.layout.item_generic_ad_banner (no variables).
 */
public abstract class ItemGenericAdBannerBinding extends ViewDataBinding {
  @NonNull
  public final AdView adViewGenericBanner;

  @NonNull
  public final RelativeLayout rlGenericBanner;

  /**
   * The two parameters have different types, so a swapped pair fails to compile.
   */
  protected ItemGenericAdBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adViewGenericBanner,
      RelativeLayout rlGenericBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewGenericBanner = adViewGenericBanner;
    this.rlGenericBanner = rlGenericBanner;
  }

  /**
   * A non-null root supplies layout parameters for the banner's root view, even when the banner is
   * not attached.
   */
  @NonNull
  public static ItemGenericAdBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenericAdBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGenericAdBannerBinding>inflateInternal(inflater, R.layout.item_generic_ad_banner, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the banner root's layout attributes give it no layout parameters.
   */
  @NonNull
  public static ItemGenericAdBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenericAdBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGenericAdBannerBinding>inflateInternal(inflater, R.layout.item_generic_ad_banner, null, false, component);
  }

  /**
   * Binds to an existing view inflated from this layout.
   */
  public static ItemGenericAdBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGenericAdBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGenericAdBannerBinding)bind(component, view, R.layout.item_generic_ad_banner);
  }
}
