/*
 * Holds typed, non-null references to the views of the plant-filter icon row layout, and offers
 * static factories that either inflate that layout or attach to a view that is already inflated.
 * Each factory without a component argument passes DataBindingUtil's default component to its
 * deprecated counterpart. That counterpart hands the layout resource to ViewDataBinding, which
 * inflates or binds it. A subclass such as RecyclerViewMyGardenPlantFilterIconsItemBindingImpl
 * passes the view references to the protected constructor. Every field is final, so the references
 * are fixed for the life of the binding.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrano.android.R;

public abstract class RecyclerViewMyGardenPlantFilterIconsItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayoutOuterLl;

  /**
   * The seven ll* containers each pair with one count TextView: the bee group holds the Bienen
   * count, the bird group the Vogelfreundlich count, and so on, as the slot order in the Impl
   * shows.
   */
  @NonNull
  public final LinearLayout llBeeFriendly;

  @NonNull
  public final LinearLayout llBirdFriendly;

  @NonNull
  public final LinearLayout llButterflyFriendly;

  @NonNull
  public final LinearLayout llEcologicalPlant;

  @NonNull
  public final LinearLayout llInsectFriendly;

  @NonNull
  public final LinearLayout llNativePlant;

  @NonNull
  public final LinearLayout llWaterSaving;

  /**
   * Unlike the seven count views, this text view sits outside the ll* groups; the Impl gives it
   * the last slot, 16.
   */
  @NonNull
  public final TextView textViewMyGardenAppliedFilter;

  @NonNull
  public final TextView textViewMyGardenBienenCount;

  @NonNull
  public final TextView textViewMyGardenHeimischeCount;

  @NonNull
  public final TextView textViewMyGardenInsektenfreundlichCount;

  @NonNull
  public final TextView textViewMyGardenOekologischCount;

  @NonNull
  public final TextView textViewMyGardenSchmetterlingsfreundlichCount;

  @NonNull
  public final TextView textViewMyGardenVogelfreundlichCount;

  @NonNull
  public final TextView textViewMyGardenWassersparendePflanzenCount;

  protected RecyclerViewMyGardenPlantFilterIconsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout, LinearLayout linearLayoutOuterLl,
      LinearLayout llBeeFriendly, LinearLayout llBirdFriendly, LinearLayout llButterflyFriendly,
      LinearLayout llEcologicalPlant, LinearLayout llInsectFriendly, LinearLayout llNativePlant,
      LinearLayout llWaterSaving, TextView textViewMyGardenAppliedFilter,
      TextView textViewMyGardenBienenCount, TextView textViewMyGardenHeimischeCount,
      TextView textViewMyGardenInsektenfreundlichCount,
      TextView textViewMyGardenOekologischCount,
      TextView textViewMyGardenSchmetterlingsfreundlichCount,
      TextView textViewMyGardenVogelfreundlichCount,
      TextView textViewMyGardenWassersparendePflanzenCount) {
    // _localFieldCount sizes the parent's table of observed fields. The Impl passes 0 because this
    // layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.linearLayoutOuterLl = linearLayoutOuterLl;
    this.llBeeFriendly = llBeeFriendly;
    this.llBirdFriendly = llBirdFriendly;
    this.llButterflyFriendly = llButterflyFriendly;
    this.llEcologicalPlant = llEcologicalPlant;
    this.llInsectFriendly = llInsectFriendly;
    this.llNativePlant = llNativePlant;
    this.llWaterSaving = llWaterSaving;
    this.textViewMyGardenAppliedFilter = textViewMyGardenAppliedFilter;
    this.textViewMyGardenBienenCount = textViewMyGardenBienenCount;
    this.textViewMyGardenHeimischeCount = textViewMyGardenHeimischeCount;
    this.textViewMyGardenInsektenfreundlichCount = textViewMyGardenInsektenfreundlichCount;
    this.textViewMyGardenOekologischCount = textViewMyGardenOekologischCount;
    this.textViewMyGardenSchmetterlingsfreundlichCount = textViewMyGardenSchmetterlingsfreundlichCount;
    this.textViewMyGardenVogelfreundlichCount = textViewMyGardenVogelfreundlichCount;
    this.textViewMyGardenWassersparendePflanzenCount = textViewMyGardenWassersparendePflanzenCount;
  }

  /**
   * Inflates with a parent, so the parent can supply layout params. Whether the row is also added
   * to it depends on attachToRoot; a RecyclerView adapter usually passes false and leaves adding
   * to the RecyclerView.
   */
  @NonNull
  public static RecyclerViewMyGardenPlantFilterIconsItemBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewMyGardenPlantFilterIconsItemBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource through the binding component and returns
    // the binding created for its root.
    return ViewDataBinding.<RecyclerViewMyGardenPlantFilterIconsItemBinding>inflateInternal(inflater, R.layout.recycler_view_my_garden_plant_filter_icons_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewMyGardenPlantFilterIconsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the row gets no layout params from one, so its root layout_* attributes are
    // not applied until it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewMyGardenPlantFilterIconsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RecyclerViewMyGardenPlantFilterIconsItemBinding>inflateInternal(inflater, R.layout.recycler_view_my_garden_plant_filter_icons_item, null, false, component);
  }

  /**
   * Use this when the layout was inflated elsewhere; the view should be the layout's root.
   */
  public static RecyclerViewMyGardenPlantFilterIconsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerViewMyGardenPlantFilterIconsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type for this layout id, so the result is
    // cast to this class.
    return (RecyclerViewMyGardenPlantFilterIconsItemBinding)bind(component, view, R.layout.recycler_view_my_garden_plant_filter_icons_item);
  }
}
