/*
 * Holds the three views of the plant search history item layout as final fields and supplies
 * static factories that build the binding or attach it to an existing view. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.item_plant_search_history. Every bind
 * overload ends in the library's bind for that same layout id. Overloads without a component fill
 * it from DataBindingUtil.getDefaultComponent(). A concrete subclass passes the views it has
 * located into the protected constructor, so each field is set once and never changes.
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
 * Data binding for R.layout.item_plant_search_history (no variables).
 */
public abstract class ItemPlantSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewRecyclerItemSearchHistoryDelete;

  @NonNull
  public final ImageView imageViewRecyclerItemSearchHistoryShare;

  @NonNull
  public final TextView textViewRecyclerItemSearchHistoryTags;

  /**
   * Called only from a subclass, which supplies views already found in the inflated hierarchy; the
   * local field count goes to ViewDataBinding unchanged.
   */
  protected ItemPlantSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewRecyclerItemSearchHistoryDelete,
      ImageView imageViewRecyclerItemSearchHistoryShare,
      TextView textViewRecyclerItemSearchHistoryTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewRecyclerItemSearchHistoryDelete = imageViewRecyclerItemSearchHistoryDelete;
    this.imageViewRecyclerItemSearchHistoryShare = imageViewRecyclerItemSearchHistoryShare;
    this.textViewRecyclerItemSearchHistoryTags = textViewRecyclerItemSearchHistoryTags;
  }

  @NonNull
  public static ItemPlantSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlantSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlantSearchHistoryBinding>inflateInternal(inflater, R.layout.item_plant_search_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlantSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlantSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach set to false yields a detached root, so the caller must add the
    // view to a parent itself.
    return ViewDataBinding.<ItemPlantSearchHistoryBinding>inflateInternal(inflater, R.layout.item_plant_search_history, null, false, component);
  }

  public static ItemPlantSearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlantSearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for this layout id.
    return (ItemPlantSearchHistoryBinding)bind(component, view, R.layout.item_plant_search_history);
  }
}
