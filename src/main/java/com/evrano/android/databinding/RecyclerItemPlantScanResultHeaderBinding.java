/*
 * Provides typed access to the header row of the plant scan results (an image and a tips text),
 * along with static factories that inflate the header layout or bind an existing view of it.
 * Overloads without a component argument add the default binding component and forward to
 * deprecated ones, which pass the header layout resource to ViewDataBinding. The protected
 * constructor stores the two views once.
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
 * Data binding for R.layout.recycler_item_plant_scan_result_header (no variables).
 */
public abstract class RecyclerItemPlantScanResultHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewPlantScanResultHeader;

  @NonNull
  public final TextView textViewPlantScanResultHeaderTips;

  /**
   * Parameters mirror the two fields in order, with the image before the tips text.
   */
  protected RecyclerItemPlantScanResultHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewPlantScanResultHeader,
      TextView textViewPlantScanResultHeaderTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewPlantScanResultHeader = imageViewPlantScanResultHeader;
    this.textViewPlantScanResultHeaderTips = textViewPlantScanResultHeaderTips;
  }

  @NonNull
  public static RecyclerItemPlantScanResultHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; root and attachToRoot keep their LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemPlantScanResultHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemPlantScanResultHeaderBinding>inflateInternal(inflater, R.layout.recycler_item_plant_scan_result_header, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemPlantScanResultHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemPlantScanResultHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root itself.
    return ViewDataBinding.<RecyclerItemPlantScanResultHeaderBinding>inflateInternal(inflater, R.layout.recycler_item_plant_scan_result_header, null, false, component);
  }

  public static RecyclerItemPlantScanResultHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemPlantScanResultHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the header layout, since the result is cast to this type.
    return (RecyclerItemPlantScanResultHeaderBinding)bind(component, view, R.layout.recycler_item_plant_scan_result_header);
  }
}
