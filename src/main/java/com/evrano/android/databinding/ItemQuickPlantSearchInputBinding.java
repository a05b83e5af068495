/*
 * Abstract binding for the item_quick_plant_search_input layout, exposing a
 * MaterialAutoCompleteTextView input, a CardView and a ListView as public fields. Every static
 * inflate and bind overload passes the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated component-taking variants.
 * ItemQuickPlantSearchInputBindingImpl builds the concrete instance and supplies the three views
 * from its mapping of the layout.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrano.android.R;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

public abstract class ItemQuickPlantSearchInputBinding extends ViewDataBinding {
  @NonNull
  public final MaterialAutoCompleteTextView autoCompleteTextViewQuickPlantSearchInput;

  @NonNull
  public final CardView cardViewQuickPlantSearchList;

  @NonNull
  public final ListView listViewQuickPlantSearchPlantName;

  /**
   * Protected so that only subclasses construct instances. _localFieldCount is the number of
   * observed fields the base class tracks; the Impl passes 0.
   */
  protected ItemQuickPlantSearchInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialAutoCompleteTextView autoCompleteTextViewQuickPlantSearchInput,
      CardView cardViewQuickPlantSearchList, ListView listViewQuickPlantSearchPlantName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteTextViewQuickPlantSearchInput = autoCompleteTextViewQuickPlantSearchInput;
    this.cardViewQuickPlantSearchList = cardViewQuickPlantSearchList;
    this.listViewQuickPlantSearchPlantName = listViewQuickPlantSearchPlantName;
  }

  @NonNull
  public static ItemQuickPlantSearchInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so this call matches the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuickPlantSearchInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies the layout params, and the view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemQuickPlantSearchInputBinding>inflateInternal(inflater, R.layout.item_quick_plant_search_input, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuickPlantSearchInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuickPlantSearchInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null, the layout params on the root element of the layout are not
    // applied to the returned view.
    return ViewDataBinding.<ItemQuickPlantSearchInputBinding>inflateInternal(inflater, R.layout.item_quick_plant_search_input, null, false, component);
  }

  public static ItemQuickPlantSearchInputBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuickPlantSearchInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of item_quick_plant_search_input; the cast narrows the
    // base class result to this type.
    return (ItemQuickPlantSearchInputBinding)bind(component, view, R.layout.item_quick_plant_search_input);
  }
}
