/*
 * Exposes six typed views of R.layout.recycler_view_plant_doc_row_item: two ImageViews, an image
 * SliderView from com.smarteist.autoimageslider and three TextViews. It also provides the static
 * entry points that inflate or bind the layout. Short overloads add
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads, which pass an
 * explicit component and this layout id to ViewDataBinding. A subclass locates the views and
 * passes them in the constructor's parameter order.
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
import com.smarteist.autoimageslider.SliderView;

/**
 * Data binding for R.layout.recycler_view_plant_doc_row_item (no variables).
 */
public abstract class RecyclerViewPlantDocRowItemBinding extends ViewDataBinding {
  /**
   * Slot 1, from R.id.image_view_plant_doc_plant_item_plant_image.
   */
  @NonNull
  public final ImageView imageViewPlantDocPlantItemPlantImage;

  /**
   * Slot 6, the last mapped view.
   */
  @NonNull
  public final ImageView imageViewPlantDocRowItemButton;

  /**
   * The view under R.id.slider_view_plant_doc_plant_item_plant_image_slider must be this
   * SliderView class for the subclass cast to succeed.
   */
  @NonNull
  public final SliderView sliderViewPlantDocPlantItemPlantImageSlider;

  /**
   * Slot 5; the date and header views take slots 3 and 4.
   */
  @NonNull
  public final TextView textViewPlantDocRowItemAnswer;

  @NonNull
  public final TextView textViewPlantDocRowItemDate;

  @NonNull
  public final TextView textViewPlantDocRowItemHeader;

  /**
   * The three TextViews come last, in answer, date, header order, even though their slots are 5, 3
   * and 4.
   */
  protected RecyclerViewPlantDocRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewPlantDocPlantItemPlantImage,
      ImageView imageViewPlantDocRowItemButton,
      SliderView sliderViewPlantDocPlantItemPlantImageSlider,
      TextView textViewPlantDocRowItemAnswer,
      TextView textViewPlantDocRowItemDate,
      TextView textViewPlantDocRowItemHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewPlantDocPlantItemPlantImage = imageViewPlantDocPlantItemPlantImage;
    this.imageViewPlantDocRowItemButton = imageViewPlantDocRowItemButton;
    this.sliderViewPlantDocPlantItemPlantImageSlider = sliderViewPlantDocPlantItemPlantImageSlider;
    this.textViewPlantDocRowItemAnswer = textViewPlantDocRowItemAnswer;
    this.textViewPlantDocRowItemDate = textViewPlantDocRowItemDate;
    this.textViewPlantDocRowItemHeader = textViewPlantDocRowItemHeader;
  }

  @NonNull
  public static RecyclerViewPlantDocRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate calls that take a parent end here with this layout id.
   */
  @NonNull
  @Deprecated
  public static RecyclerViewPlantDocRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerViewPlantDocRowItemBinding>inflateInternal(inflater, R.layout.recycler_view_plant_doc_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewPlantDocRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent and does not attach.
   */
  @NonNull
  @Deprecated
  public static RecyclerViewPlantDocRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RecyclerViewPlantDocRowItemBinding>inflateInternal(inflater, R.layout.recycler_view_plant_doc_row_item, null, false, component);
  }

  public static RecyclerViewPlantDocRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view; the layout id picks which binding is produced.
   */
  @Deprecated
  public static RecyclerViewPlantDocRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerViewPlantDocRowItemBinding)bind(component, view, R.layout.recycler_view_plant_doc_row_item);
  }
}
