/*
 * Gives typed access to the views of the plant search result header layout and supplies the ways
 * to create it. Every inflate and bind overload ends in a ViewDataBinding call that carries the
 * layout id. The shorter forms only add DataBindingUtil's default component, and the concrete
 * subclass fills the three view fields through the protected constructor.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evrano.android.R;

/**
 * Data binding for R.layout.recycler_item_plant_scan_search_result_header (no variables).
 */
public abstract class RecyclerItemPlantScanSearchResultHeaderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout relativeLayoutPlantSearchResultHeaderBack;

  @NonNull
  public final TextView textViewPlantSearchResultHeaderTitle;

  @NonNull
  public final TextView textViewPlantSearchResultText;

  /**
   * The views arrive already looked up by the subclass. The fields are final, so they stay fixed
   * for the life of the binding.
   */
  protected RecyclerItemPlantScanSearchResultHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout relativeLayoutPlantSearchResultHeaderBack,
      TextView textViewPlantSearchResultHeaderTitle,
      TextView textViewPlantSearchResultText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relativeLayoutPlantSearchResultHeaderBack = relativeLayoutPlantSearchResultHeaderBack;
    this.textViewPlantSearchResultHeaderTitle = textViewPlantSearchResultHeaderTitle;
    this.textViewPlantSearchResultText = textViewPlantSearchResultText;
  }

  @NonNull
  public static RecyclerItemPlantScanSearchResultHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemPlantScanSearchResultHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Whether the new header is added to root follows attachToRoot. When root is null, no parent
    // supplies layout params.
    return ViewDataBinding.<RecyclerItemPlantScanSearchResultHeaderBinding>inflateInternal(inflater, R.layout.recycler_item_plant_scan_search_result_header, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemPlantScanSearchResultHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemPlantScanSearchResultHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and gets no layout params
    // from any parent.
    return ViewDataBinding.<RecyclerItemPlantScanSearchResultHeaderBinding>inflateInternal(inflater, R.layout.recycler_item_plant_scan_search_result_header, null, false, component);
  }

  public static RecyclerItemPlantScanSearchResultHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemPlantScanSearchResultHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this same layout, because the lookup is keyed by its
    // layout id.
    return (RecyclerItemPlantScanSearchResultHeaderBinding)bind(component, view, R.layout.recycler_item_plant_scan_search_result_header);
  }
}
