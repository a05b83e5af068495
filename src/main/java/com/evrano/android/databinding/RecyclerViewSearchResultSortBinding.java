/*
 * Holds typed references to the ten views of the search-result sort layout and provides the static
 * entry points that produce a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout resource, and the bind overloads wrap a
 * view that is already inflated. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to their deprecated counterparts, so both
 * paths share one implementation. A subclass supplies the view instances through the protected
 * constructor, and the fields never change after that.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import com.evrano.android.R;

public abstract class RecyclerViewSearchResultSortBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSearchResultSortLayout;

  @NonNull
  public final GridLayout gridLayoutSearchResultSortLetter;

  @NonNull
  public final ImageView imageViewSearchResultSortExpandIcon;

  @NonNull
  public final RadioButton radioButtonSearchResultSortNewest;

  @NonNull
  public final RadioButton radioButtonSearchResultSortOldest;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView textViewSearchResultSortNewest;

  @NonNull
  public final TextView textViewSearchResultSortOldest;

  @NonNull
  public final TextView textViewSearchResultSortTitle;

  @NonNull
  public final View viewLine1;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks. The
   * views arrive in the same order as the fields are assigned, so a subclass must pass them in
   * exactly this order or a view lands in the wrong field.
   */
  protected RecyclerViewSearchResultSortBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSearchResultSortLayout,
      GridLayout gridLayoutSearchResultSortLetter, ImageView imageViewSearchResultSortExpandIcon,
      RadioButton radioButtonSearchResultSortNewest, RadioButton radioButtonSearchResultSortOldest,
      RelativeLayout rlTitle, TextView textViewSearchResultSortNewest,
      TextView textViewSearchResultSortOldest, TextView textViewSearchResultSortTitle,
      View viewLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearchResultSortLayout = clSearchResultSortLayout;
    this.gridLayoutSearchResultSortLetter = gridLayoutSearchResultSortLetter;
    this.imageViewSearchResultSortExpandIcon = imageViewSearchResultSortExpandIcon;
    this.radioButtonSearchResultSortNewest = radioButtonSearchResultSortNewest;
    this.radioButtonSearchResultSortOldest = radioButtonSearchResultSortOldest;
    this.rlTitle = rlTitle;
    this.textViewSearchResultSortNewest = textViewSearchResultSortNewest;
    this.textViewSearchResultSortOldest = textViewSearchResultSortOldest;
    this.textViewSearchResultSortTitle = textViewSearchResultSortTitle;
    this.viewLine1 = viewLine1;
  }

  /**
   * Inflates with the default binding component. root and attachToRoot keep their usual
   * LayoutInflater meaning: root supplies layout parameters even when the view is not attached to
   * it.
   */
  @NonNull
  public static RecyclerViewSearchResultSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewSearchResultSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerViewSearchResultSortBinding>inflateInternal(inflater, R.layout.recycler_view_search_result_sort, root, attachToRoot, component);
  }

  /**
   * Inflates detached, because the delegate passes a null parent and false. The caller must add
   * getRoot() to a parent itself.
   */
  @NonNull
  public static RecyclerViewSearchResultSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewSearchResultSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerViewSearchResultSortBinding>inflateInternal(inflater, R.layout.recycler_view_search_result_sort, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from recycler_view_search_result_sort, using the
   * default component.
   */
  public static RecyclerViewSearchResultSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerViewSearchResultSortBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by layout id through the given component. The cast is needed because
    // the base method returns the general ViewDataBinding type.
    return (RecyclerViewSearchResultSortBinding)bind(component, view, R.layout.recycler_view_search_result_sort);
  }
}
