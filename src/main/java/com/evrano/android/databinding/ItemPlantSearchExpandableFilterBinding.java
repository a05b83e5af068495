/*
 * Abstract binding for the expandable plant search filter layout, exposing an icon ImageView, a
 * RelativeLayout and a title TextView as public final fields that the subclass constructor fills
 * once. Inflate overloads create the binding from the layout resource, optionally under a parent,
 * and bind overloads wrap an already inflated view. Each overload lacking a component argument
 * forwards the default component to its deprecated counterpart.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evrano.android.R;

/**
 * Data binding for R.layout.item_plant_search_expandable_filter (no variables).
 */
public abstract class ItemPlantSearchExpandableFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout relativeLayoutExpandableSearchFilter;

  @NonNull
  public final TextView textViewTitleExpandable;

  protected ItemPlantSearchExpandableFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon,
      RelativeLayout relativeLayoutExpandableSearchFilter,
      TextView textViewTitleExpandable) {
    // The base is set up with the local field count before the three views are kept; the order of
    // the parameters is the only thing tying each view to its field.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.relativeLayoutExpandableSearchFilter = relativeLayoutExpandableSearchFilter;
    this.textViewTitleExpandable = textViewTitleExpandable;
  }

  @NonNull
  public static ItemPlantSearchExpandableFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlantSearchExpandableFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view joins root; when it is false, root can still shape
    // the view's layout parameters.
    return ViewDataBinding.<ItemPlantSearchExpandableFilterBinding>inflateInternal(inflater, R.layout.item_plant_search_expandable_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlantSearchExpandableFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlantSearchExpandableFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach, so the view is returned on its own.
    return ViewDataBinding.<ItemPlantSearchExpandableFilterBinding>inflateInternal(inflater, R.layout.item_plant_search_expandable_filter, null, false, component);
  }

  public static ItemPlantSearchExpandableFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlantSearchExpandableFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic bind result for this layout id.
    return (ItemPlantSearchExpandableFilterBinding)bind(component, view, R.layout.item_plant_search_expandable_filter);
  }
}
