/*
 * Defines the typed binding for the global search input layout, holding its AutoCompleteTextView,
 * CardView and ListView as public final fields filled once by a subclass constructor. The inflate
 * overloads add the default component or a null, unattached parent and converge on inflateInternal
 * with this layout's id, while bind wraps an already inflated view. The binding sets no values on
 * these views itself.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evrano.android.R;

/**
 * Data binding for R.layout.item_generic_global_search_input (no variables).
 */
public abstract class ItemGenericGlobalSearchInputBinding extends ViewDataBinding {
  /**
   * Taken from slot 2 of the mapped views, registered under
   * auto_complete_text_view_global_search_input.
   */
  @NonNull
  public final AutoCompleteTextView autoCompleteTextViewGlobalSearchInput;

  @NonNull
  public final CardView cardViewGlobalSearchList;

  @NonNull
  public final ListView listViewGlobalSearchItems;

  /**
   * A subclass must pass the views in this parameter order, which follows the field names
   * alphabetically rather than the slot numbers.
   */
  protected ItemGenericGlobalSearchInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView autoCompleteTextViewGlobalSearchInput,
      CardView cardViewGlobalSearchList,
      ListView listViewGlobalSearchItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteTextViewGlobalSearchInput = autoCompleteTextViewGlobalSearchInput;
    this.cardViewGlobalSearchList = cardViewGlobalSearchList;
    this.listViewGlobalSearchItems = listViewGlobalSearchItems;
  }

  @NonNull
  public static ItemGenericGlobalSearchInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component; this path ends in the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenericGlobalSearchInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGenericGlobalSearchInputBinding>inflateInternal(inflater, R.layout.item_generic_global_search_input, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGenericGlobalSearchInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenericGlobalSearchInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGenericGlobalSearchInputBinding>inflateInternal(inflater, R.layout.item_generic_global_search_input, null, false, component);
  }

  public static ItemGenericGlobalSearchInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGenericGlobalSearchInputBinding bind(@NonNull View view, @Nullable Object component) {
    // A view whose binding is of another layout type fails this cast with ClassCastException.
    return (ItemGenericGlobalSearchInputBinding)bind(component, view, R.layout.item_generic_global_search_input);
  }
}
