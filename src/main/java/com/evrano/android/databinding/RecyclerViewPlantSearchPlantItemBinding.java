/*
 * Gives typed access to eleven views of the recycler_view_plant_search_plant_item layout: two
 * Buttons, three ImageViews, five TextViews and one plain View. Each is a final field that the
 * constructor sets once. Instances come from the inflate overloads, which all reach
 * ViewDataBinding.inflateInternal with this layout's id, or from bind, for a view already inflated
 * from that layout. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and call their deprecated versions.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evrano.android.R;

/**
 * Data binding for R.layout.recycler_view_plant_search_plant_item (no variables).
 */
public abstract class RecyclerViewPlantSearchPlantItemBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonPlantSearchSaveToGarden;

  /**
   * Named after the id button_recycler_view_p_lant_search_plant_item_detail, capitals included;
   * renaming the id renames this field.
   */
  @NonNull
  public final Button buttonRecyclerViewPLantSearchPlantItemDetail;

  @NonNull
  public final ImageView expandIconDescription;

  @NonNull
  public final ImageView favouriteIcon;

  @NonNull
  public final ImageView imageViewPlantSearchPlantImage;

  @NonNull
  public final TextView tvFlowerColorTitle;

  @NonNull
  public final TextView tvPlantSearchDescription;

  @NonNull
  public final TextView tvPlantSearchPlantName;

  @NonNull
  public final TextView tvPlantSearchPlantNameLatin;

  @NonNull
  public final TextView tvPlantSearchPlantNameSynonym;

  /**
   * Declared as View rather than a TextView or ImageView, so only View methods are available
   * without a cast.
   */
  @NonNull
  public final View viewFlowerColorTitle;

  /**
   * Parameters follow the field names in alphabetical order, not the layout's order. With five
   * TextView and two Button arguments, swapping two views of the same type still compiles, so a
   * caller must match this order exactly.
   */
  protected RecyclerViewPlantSearchPlantItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonPlantSearchSaveToGarden,
      Button buttonRecyclerViewPLantSearchPlantItemDetail,
      ImageView expandIconDescription,
      ImageView favouriteIcon,
      ImageView imageViewPlantSearchPlantImage,
      TextView tvFlowerColorTitle,
      TextView tvPlantSearchDescription,
      TextView tvPlantSearchPlantName,
      TextView tvPlantSearchPlantNameLatin,
      TextView tvPlantSearchPlantNameSynonym,
      View viewFlowerColorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPlantSearchSaveToGarden = buttonPlantSearchSaveToGarden;
    this.buttonRecyclerViewPLantSearchPlantItemDetail = buttonRecyclerViewPLantSearchPlantItemDetail;
    this.expandIconDescription = expandIconDescription;
    this.favouriteIcon = favouriteIcon;
    this.imageViewPlantSearchPlantImage = imageViewPlantSearchPlantImage;
    this.tvFlowerColorTitle = tvFlowerColorTitle;
    this.tvPlantSearchDescription = tvPlantSearchDescription;
    this.tvPlantSearchPlantName = tvPlantSearchPlantName;
    this.tvPlantSearchPlantNameLatin = tvPlantSearchPlantNameLatin;
    this.tvPlantSearchPlantNameSynonym = tvPlantSearchPlantNameSynonym;
    this.viewFlowerColorTitle = viewFlowerColorTitle;
  }

  @NonNull
  public static RecyclerViewPlantSearchPlantItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever default component is set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewPlantSearchPlantItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With false and a non-null root, root only supplies layout parameters and the caller adds the
    // row; with true the row is added to root at once.
    return ViewDataBinding.<RecyclerViewPlantSearchPlantItemBinding>inflateInternal(inflater, R.layout.recycler_view_plant_search_plant_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewPlantSearchPlantItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewPlantSearchPlantItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the row gets no layout parameters from a container.
    return ViewDataBinding.<RecyclerViewPlantSearchPlantItemBinding>inflateInternal(inflater, R.layout.recycler_view_plant_search_plant_item, null, false, component);
  }

  public static RecyclerViewPlantSearchPlantItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerViewPlantSearchPlantItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from the plant item layout.
    return (RecyclerViewPlantSearchPlantItemBinding)bind(component, view, R.layout.recycler_view_plant_search_plant_item);
  }
}
