/*
 * Gives typed access to the ten views of the garden card item: a detail button, a plant image,
 * three own images, and five text views for counts, notes, options and the two plant names. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.item_garden_card, and
 * every bind overload ends in ViewDataBinding.bind with that id. The component-free overloads add
 * DataBindingUtil.getDefaultComponent(). ItemGardenCardBindingImpl fills the final fields once
 * through the protected constructor.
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
 * Data binding for R.layout.item_garden_card (no variables).
 */
public abstract class ItemGardenCardBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonItemGardenCardDetail;

  @NonNull
  public final ImageView imageViewMyGardenPlantItemPlantImage;

  /**
   * OwnImage1 to OwnImage3 are separate fields, each filled from its own slot (7, 8 and 9 in the
   * implementation).
   */
  @NonNull
  public final ImageView imageViewMyGardenPlantItemPlantOwnImage1;

  @NonNull
  public final ImageView imageViewMyGardenPlantItemPlantOwnImage2;

  @NonNull
  public final ImageView imageViewMyGardenPlantItemPlantOwnImage3;

  @NonNull
  public final TextView textViewItemGardenCardCounts;

  @NonNull
  public final TextView textViewItemGardenCardNotes;

  @NonNull
  public final TextView textviewMyGardenPlantOptions;

  @NonNull
  public final TextView tvMyGardenPlantName;

  @NonNull
  public final TextView tvMyGardenPlantNameLatin;

  /**
   * Parameters run in alphabetical field order. Four are ImageView and five are TextView, so
   * swapping two of the same type compiles and puts, for example, the notes text where the counts
   * text should be.
   */
  protected ItemGardenCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonItemGardenCardDetail,
      ImageView imageViewMyGardenPlantItemPlantImage,
      ImageView imageViewMyGardenPlantItemPlantOwnImage1,
      ImageView imageViewMyGardenPlantItemPlantOwnImage2,
      ImageView imageViewMyGardenPlantItemPlantOwnImage3,
      TextView textViewItemGardenCardCounts,
      TextView textViewItemGardenCardNotes,
      TextView textviewMyGardenPlantOptions,
      TextView tvMyGardenPlantName,
      TextView tvMyGardenPlantNameLatin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonItemGardenCardDetail = buttonItemGardenCardDetail;
    this.imageViewMyGardenPlantItemPlantImage = imageViewMyGardenPlantItemPlantImage;
    this.imageViewMyGardenPlantItemPlantOwnImage1 = imageViewMyGardenPlantItemPlantOwnImage1;
    this.imageViewMyGardenPlantItemPlantOwnImage2 = imageViewMyGardenPlantItemPlantOwnImage2;
    this.imageViewMyGardenPlantItemPlantOwnImage3 = imageViewMyGardenPlantItemPlantOwnImage3;
    this.textViewItemGardenCardCounts = textViewItemGardenCardCounts;
    this.textViewItemGardenCardNotes = textViewItemGardenCardNotes;
    this.textviewMyGardenPlantOptions = textviewMyGardenPlantOptions;
    this.tvMyGardenPlantName = tvMyGardenPlantName;
    this.tvMyGardenPlantNameLatin = tvMyGardenPlantNameLatin;
  }

  /**
   * Given a parent, the inflater derives the card root's layout parameters from it even when
   * attachToRoot is false.
   */
  @NonNull
  public static ItemGardenCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGardenCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGardenCardBinding>inflateInternal(inflater, R.layout.item_garden_card, root, attachToRoot, component);
  }

  /**
   * Without a parent, the card root gets no layout parameters from its layout attributes.
   */
  @NonNull
  public static ItemGardenCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGardenCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGardenCardBinding>inflateInternal(inflater, R.layout.item_garden_card, null, false, component);
  }

  /**
   * Wraps an existing card view of this layout instead of inflating one.
   */
  public static ItemGardenCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGardenCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGardenCardBinding)bind(component, view, R.layout.item_garden_card);
  }
}
