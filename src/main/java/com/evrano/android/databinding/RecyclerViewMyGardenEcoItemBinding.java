/*
 * Gives the eco element row layout a binding type that exposes seven views: a Button, a CardView,
 * an ImageView, a ScrollView, a SwitchMaterial and two TextViews. The static factories either
 * inflate the layout or wrap a view already inflated from it. Those without a component argument
 * supply DataBindingUtil's default component and forward to deprecated twins, which call
 * ViewDataBinding's helpers with this layout's id. A subclass finds the views and passes them
 * through the protected constructor.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evrano.android.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Data binding for R.layout.recycler_view_my_garden_eco_item (no variables).
 */
public abstract class RecyclerViewMyGardenEcoItemBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonMyGardenEcoMoreDetail;

  /**
   * Typed as the androidx CardView, so whatever the subclass passes here must be that class.
   */
  @NonNull
  public final CardView cvMyGardenEcoCarousel;

  @NonNull
  public final ImageView imageViewEcoIcon;

  @NonNull
  public final ScrollView scrollViewText;

  @NonNull
  public final SwitchMaterial switchMyGardenEcoElement;

  @NonNull
  public final TextView textViewMyGardenEcoElementDesc;

  @NonNull
  public final TextView textViewMyGardenEcoElementName;

  /**
   * Parameters follow the field names in sorted order, so the subclass must place each view by its
   * name, not by its position in the layout.
   */
  protected RecyclerViewMyGardenEcoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonMyGardenEcoMoreDetail,
      CardView cvMyGardenEcoCarousel,
      ImageView imageViewEcoIcon,
      ScrollView scrollViewText,
      SwitchMaterial switchMyGardenEcoElement,
      TextView textViewMyGardenEcoElementDesc,
      TextView textViewMyGardenEcoElementName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonMyGardenEcoMoreDetail = buttonMyGardenEcoMoreDetail;
    this.cvMyGardenEcoCarousel = cvMyGardenEcoCarousel;
    this.imageViewEcoIcon = imageViewEcoIcon;
    this.scrollViewText = scrollViewText;
    this.switchMyGardenEcoElement = switchMyGardenEcoElement;
    this.textViewMyGardenEcoElementDesc = textViewMyGardenEcoElementDesc;
    this.textViewMyGardenEcoElementName = textViewMyGardenEcoElementName;
  }

  @NonNull
  public static RecyclerViewMyGardenEcoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewMyGardenEcoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and root not null, the row is added to root while it is inflated.
    return ViewDataBinding.<RecyclerViewMyGardenEcoItemBinding>inflateInternal(inflater, R.layout.recycler_view_my_garden_eco_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewMyGardenEcoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which passes no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewMyGardenEcoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return the row detached.
    return ViewDataBinding.<RecyclerViewMyGardenEcoItemBinding>inflateInternal(inflater, R.layout.recycler_view_my_garden_eco_item, null, false, component);
  }

  public static RecyclerViewMyGardenEcoItemBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerViewMyGardenEcoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the base bind returns a different binding type.
    return (RecyclerViewMyGardenEcoItemBinding)bind(component, view, R.layout.recycler_view_my_garden_eco_item);
  }
}
