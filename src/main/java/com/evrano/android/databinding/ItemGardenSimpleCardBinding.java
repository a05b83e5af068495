/*
 * Gives typed access to the five views of the simple garden card item: two images and three text
 * views. Inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.item_garden_simple_card, and bind overloads reach ViewDataBinding.bind with that id.
 * Both fill in DataBindingUtil.getDefaultComponent() when no component is given.
 * ItemGardenSimpleCardBindingImpl supplies the views through the protected constructor.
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
 * Data binding for R.layout.item_garden_simple_card (no variables).
 */
public abstract class ItemGardenSimpleCardBinding extends ViewDataBinding {
  /**
   * Assigned from slot 5 in the implementation, even though it is the first constructor parameter.
   */
  @NonNull
  public final ImageView favouriteIcon;

  @NonNull
  public final ImageView imageViewMyGardenPlantItemPlantImage;

  @NonNull
  public final TextView textviewMyGardenPlantOptions;

  @NonNull
  public final TextView tvMyGardenPlantName;

  @NonNull
  public final TextView tvMyGardenPlantNameLatin;

  /**
   * Parameters are in alphabetical order. The two ImageViews, or any two of the three TextViews,
   * can be swapped within their type without a compile error.
   */
  protected ItemGardenSimpleCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView favouriteIcon,
      ImageView imageViewMyGardenPlantItemPlantImage,
      TextView textviewMyGardenPlantOptions,
      TextView tvMyGardenPlantName,
      TextView tvMyGardenPlantNameLatin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favouriteIcon = favouriteIcon;
    this.imageViewMyGardenPlantItemPlantImage = imageViewMyGardenPlantItemPlantImage;
    this.textviewMyGardenPlantOptions = textviewMyGardenPlantOptions;
    this.tvMyGardenPlantName = tvMyGardenPlantName;
    this.tvMyGardenPlantNameLatin = tvMyGardenPlantNameLatin;
  }

  /**
   * A non-null root provides layout parameters for the card root; attachToRoot controls only
   * whether the card is added now.
   */
  @NonNull
  public static ItemGardenSimpleCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGardenSimpleCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGardenSimpleCardBinding>inflateInternal(inflater, R.layout.item_garden_simple_card, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the card root's layout attributes yield no layout parameters.
   */
  @NonNull
  public static ItemGardenSimpleCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGardenSimpleCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGardenSimpleCardBinding>inflateInternal(inflater, R.layout.item_garden_simple_card, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout.
   */
  public static ItemGardenSimpleCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGardenSimpleCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGardenSimpleCardBinding)bind(component, view, R.layout.item_garden_simple_card);
  }
}
