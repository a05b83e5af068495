/*
 * Declares typed handles for a plant scan result row, plus static factories that inflate that row
 * layout or bind an existing view of it. The row holds four images, German and Latin name texts, a
 * plant search text and a similarity text. Overloads lacking a component argument insert the
 * default binding component and call the deprecated overloads, which hand the layout resource to
 * ViewDataBinding. The protected constructor stores the views it receives in final fields, so a
 * binding always points at the same eight views.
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
 * Data binding for R.layout.recycler_item_plant_scan_result (no variables).
 */
public abstract class RecyclerItemPlantScanResultBinding extends ViewDataBinding {
  /**
   * The four image fields are named One to Four but declared alphabetically, so Four comes first.
   * Match them by name, not position, when passing them.
   */
  @NonNull
  public final ImageView imageViewPlantScanResultImageFour;

  @NonNull
  public final ImageView imageViewPlantScanResultImageOne;

  @NonNull
  public final ImageView imageViewPlantScanResultImageThree;

  @NonNull
  public final ImageView imageViewPlantScanResultImageTwo;

  @NonNull
  public final TextView textViewPlantScanResultNameGerman;

  @NonNull
  public final TextView textViewPlantScanResultNameLatin;

  @NonNull
  public final TextView textViewPlantScanResultPlantSearch;

  @NonNull
  public final TextView textViewPlantScanResultSimilarity;

  /**
   * A subclass must pass views in this parameter order, which mirrors the alphabetical field order
   * rather than the One-to-Four numbering.
   */
  protected RecyclerItemPlantScanResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewPlantScanResultImageFour,
      ImageView imageViewPlantScanResultImageOne,
      ImageView imageViewPlantScanResultImageThree,
      ImageView imageViewPlantScanResultImageTwo,
      TextView textViewPlantScanResultNameGerman,
      TextView textViewPlantScanResultNameLatin,
      TextView textViewPlantScanResultPlantSearch,
      TextView textViewPlantScanResultSimilarity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewPlantScanResultImageFour = imageViewPlantScanResultImageFour;
    this.imageViewPlantScanResultImageOne = imageViewPlantScanResultImageOne;
    this.imageViewPlantScanResultImageThree = imageViewPlantScanResultImageThree;
    this.imageViewPlantScanResultImageTwo = imageViewPlantScanResultImageTwo;
    this.textViewPlantScanResultNameGerman = textViewPlantScanResultNameGerman;
    this.textViewPlantScanResultNameLatin = textViewPlantScanResultNameLatin;
    this.textViewPlantScanResultPlantSearch = textViewPlantScanResultPlantSearch;
    this.textViewPlantScanResultSimilarity = textViewPlantScanResultSimilarity;
  }

  @NonNull
  public static RecyclerItemPlantScanResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, keeping root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemPlantScanResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemPlantScanResultBinding>inflateInternal(inflater, R.layout.recycler_item_plant_scan_result, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemPlantScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemPlantScanResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned row is not attached anywhere.
    return ViewDataBinding.<RecyclerItemPlantScanResultBinding>inflateInternal(inflater, R.layout.recycler_item_plant_scan_result, null, false, component);
  }

  public static RecyclerItemPlantScanResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemPlantScanResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of this row layout; the returned binding is cast to this type.
    return (RecyclerItemPlantScanResultBinding)bind(component, view, R.layout.recycler_item_plant_scan_result);
  }
}
