/*
 * Wraps the native ad layout so callers get its TemplateView through the final field myTemplate
 * and can create the binding by inflating the layout or by attaching to an existing view. All
 * inflate variants end in ViewDataBinding.inflateInternal for R.layout.layout_native_ad. Both bind
 * variants end in the library's bind for that id. DataBindingUtil.getDefaultComponent() is used
 * when no component is given.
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
import com.google.android.ads.nativetemplates.TemplateView;

/**
 * Data binding for R.layout.layout_native_ad (no variables).
 */
public abstract class LayoutNativeAdBinding extends ViewDataBinding {
  @NonNull
  public final TemplateView myTemplate;

  /**
   * The TemplateView arrives already found by the subclass; this class only stores it.
   */
  protected LayoutNativeAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TemplateView myTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myTemplate = myTemplate;
  }

  @NonNull
  public static LayoutNativeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNativeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNativeAdBinding>inflateInternal(inflater, R.layout.layout_native_ad, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNativeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and no attachment give a detached view that gets no layout parameters from a
    // parent.
    return ViewDataBinding.<LayoutNativeAdBinding>inflateInternal(inflater, R.layout.layout_native_ad, null, false, component);
  }

  public static LayoutNativeAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNativeAdBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutNativeAdBinding)bind(component, view, R.layout.layout_native_ad);
  }
}
