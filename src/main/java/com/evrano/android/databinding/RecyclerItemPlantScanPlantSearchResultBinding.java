/*
 * Holds typed references to the views of a plant search result row (a card, three images and three
 * texts) and supplies static inflate and bind factories for that layout. Factories without a
 * component argument add the default binding component and call the deprecated overloads. Those
 * overloads pass the row layout resource to ViewDataBinding. The view references are set once
 * through the protected constructor and stay final, so outside code can change the views' state
 * but never which views are held.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evrano.android.R;

/**
 * Data binding for R.layout.recycler_item_plant_scan_plant_search_result (no variables).
 */
public abstract class RecyclerItemPlantScanPlantSearchResultBinding extends ViewDataBinding {
  /**
   * Annotated NonNull: the constructor is expected to receive every view, and none of these fields
   * can be reassigned later.
   */
  @NonNull
  public final CardView cardViewRecyclerViewPlantSearchResult;

  @NonNull
  public final ImageView favouriteIcon;

  @NonNull
  public final ImageView imageViewPlantSearchResultDetails;

  @NonNull
  public final ImageView imageViewPlantSearchResultImage;

  @NonNull
  public final TextView textViewPlantSearchResultNameGerman;

  @NonNull
  public final TextView textViewPlantSearchResultNameLatin;

  @NonNull
  public final TextView textViewPlantSearchResultSaveToGarden;

  /**
   * Parameters follow the alphabetical field order, so a subclass must pass the seven views in
   * exactly this sequence.
   */
  protected RecyclerItemPlantScanPlantSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewRecyclerViewPlantSearchResult,
      ImageView favouriteIcon,
      ImageView imageViewPlantSearchResultDetails,
      ImageView imageViewPlantSearchResultImage,
      TextView textViewPlantSearchResultNameGerman,
      TextView textViewPlantSearchResultNameLatin,
      TextView textViewPlantSearchResultSaveToGarden) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewRecyclerViewPlantSearchResult = cardViewRecyclerViewPlantSearchResult;
    this.favouriteIcon = favouriteIcon;
    this.imageViewPlantSearchResultDetails = imageViewPlantSearchResultDetails;
    this.imageViewPlantSearchResultImage = imageViewPlantSearchResultImage;
    this.textViewPlantSearchResultNameGerman = textViewPlantSearchResultNameGerman;
    this.textViewPlantSearchResultNameLatin = textViewPlantSearchResultNameLatin;
    this.textViewPlantSearchResultSaveToGarden = textViewPlantSearchResultSaveToGarden;
  }

  @NonNull
  public static RecyclerItemPlantScanPlantSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; root and attachToRoot keep their LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemPlantScanPlantSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemPlantScanPlantSearchResultBinding>inflateInternal(inflater, R.layout.recycler_item_plant_scan_plant_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemPlantScanPlantSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemPlantScanPlantSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<RecyclerItemPlantScanPlantSearchResultBinding>inflateInternal(inflater, R.layout.recycler_item_plant_scan_plant_search_result, null, false, component);
  }

  public static RecyclerItemPlantScanPlantSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemPlantScanPlantSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this row layout, as the result is cast to this binding type.
    return (RecyclerItemPlantScanPlantSearchResultBinding)bind(component, view, R.layout.recycler_item_plant_scan_plant_search_result);
  }
}
