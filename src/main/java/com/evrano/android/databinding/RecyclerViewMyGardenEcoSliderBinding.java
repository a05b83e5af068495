/*
 * Holds the typed reference to the RecyclerView of R.layout.recycler_view_my_garden_eco_slider and
 * the static methods that inflate or bind that layout. Each short overload adds
 * DataBindingUtil.getDefaultComponent(). It then forwards to a deprecated overload that takes an
 * explicit component and calls ViewDataBinding.inflateInternal or bind with this layout id. A
 * subclass locates the view and hands it in through the protected constructor.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.evrano.android.R;

/**
 * Data binding for R.layout.recycler_view_my_garden_eco_slider (no variables).
 */
public abstract class RecyclerViewMyGardenEcoSliderBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor; the subclass takes it from the view under
   * R.id.recycler_view_my_garden_eco_slider.
   */
  @NonNull
  public final RecyclerView recyclerViewMyGardenEcoSlider;

  /**
   * _localFieldCount is how many observable fields the base class tracks; the subclass passes 0.
   */
  protected RecyclerViewMyGardenEcoSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewMyGardenEcoSlider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewMyGardenEcoSlider = recyclerViewMyGardenEcoSlider;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root as well as being wrapped in the
   * returned binding.
   */
  @NonNull
  public static RecyclerViewMyGardenEcoSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewMyGardenEcoSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerViewMyGardenEcoSliderBinding>inflateInternal(inflater, R.layout.recycler_view_my_garden_eco_slider, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewMyGardenEcoSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the new tree is neither attached nor given layout params
   * from a parent.
   */
  @NonNull
  @Deprecated
  public static RecyclerViewMyGardenEcoSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RecyclerViewMyGardenEcoSliderBinding>inflateInternal(inflater, R.layout.recycler_view_my_garden_eco_slider, null, false, component);
  }

  public static RecyclerViewMyGardenEcoSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view instead of inflating; the layout id tells bind which binding to build.
   */
  @Deprecated
  public static RecyclerViewMyGardenEcoSliderBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerViewMyGardenEcoSliderBinding)bind(component, view, R.layout.recycler_view_my_garden_eco_slider);
  }
}
