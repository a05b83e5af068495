/*
 * Holds the no-result card layout's Button and two TextViews as final fields and offers static
 * factories to inflate R.layout.recycler_item_card_no_result or bind an existing view. Every
 * inflate overload reaches ViewDataBinding.inflateInternal, and every bind overload reaches the
 * library's bind. DataBindingUtil.getDefaultComponent() fills in an absent component. The
 * protected constructor is the only place the fields are assigned, using views the subclass has
 * already located.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evrano.android.R;

/**
 * Data binding for R.layout.recycler_item_card_no_result (no variables).
 */
public abstract class RecyclerItemCardNoResultBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonRecyclerItemCardNoResult;

  @NonNull
  public final TextView textRecyclerItemCardNoResultSuggestionHint;

  @NonNull
  public final TextView textRecyclerItemCardNoResultTitle;

  /**
   * Parameter order is Button, hint, then title. The subclass must pass its slots in exactly this
   * order, because both text parameters share the TextView type and a swap would still compile.
   */
  protected RecyclerItemCardNoResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonRecyclerItemCardNoResult,
      TextView textRecyclerItemCardNoResultSuggestionHint,
      TextView textRecyclerItemCardNoResultTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRecyclerItemCardNoResult = buttonRecyclerItemCardNoResult;
    this.textRecyclerItemCardNoResultSuggestionHint = textRecyclerItemCardNoResultSuggestionHint;
    this.textRecyclerItemCardNoResultTitle = textRecyclerItemCardNoResultTitle;
  }

  @NonNull
  public static RecyclerItemCardNoResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemCardNoResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemCardNoResultBinding>inflateInternal(inflater, R.layout.recycler_item_card_no_result, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemCardNoResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root through the two-argument form, so callers must attach it themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemCardNoResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemCardNoResultBinding>inflateInternal(inflater, R.layout.recycler_item_card_no_result, null, false, component);
  }

  public static RecyclerItemCardNoResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemCardNoResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the library builds for this layout id, cast to this type.
    return (RecyclerItemCardNoResultBinding)bind(component, view, R.layout.recycler_item_card_no_result);
  }
}
