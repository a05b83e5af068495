/*
 * Exposes the views of the item_generic_search_input layout that carry ids as public fields, and
 * offers static ways to get an instance by inflating the layout or by binding a view that is
 * already inflated. Every inflate and bind overload ends in a ViewDataBinding helper called with
 * R.layout.item_generic_search_input, and the concrete subclass for that layout fills the fields
 * from the view tree. The layout declares no variables, so an instance serves only as typed access
 * to its views.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evrano.android.R;

/**
 * Data binding for R.layout.item_generic_search_input (no variables).
 */
public abstract class ItemGenericSearchInputBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view array the subclass maps; like the other fields
   * it is final, so it keeps pointing at the same view for the life of the binding.
   */
  @NonNull
  public final AutoCompleteTextView autoCompleteEditTextSearch;

  @NonNull
  public final ImageView imageViewSearchInputIcon;

  @NonNull
  public final ListView lvNameListview;

  @NonNull
  public final TextView title;

  protected ItemGenericSearchInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView autoCompleteEditTextSearch,
      ImageView imageViewSearchInputIcon,
      ListView lvNameListview,
      TextView title) {
    // The local field count goes to ViewDataBinding before any view is stored; the concrete
    // subclass passes 0 because it tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteEditTextSearch = autoCompleteEditTextSearch;
    this.imageViewSearchInputIcon = imageViewSearchInputIcon;
    this.lvNameListview = lvNameListview;
    this.title = title;
  }

  @NonNull
  public static ItemGenericSearchInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenericSearchInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // the layout parameters.
    return ViewDataBinding.<ItemGenericSearchInputBinding>inflateInternal(inflater, R.layout.item_generic_search_input, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGenericSearchInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenericSearchInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGenericSearchInputBinding>inflateInternal(inflater, R.layout.item_generic_search_input, null, false, component);
  }

  public static ItemGenericSearchInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGenericSearchInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_generic_search_input layout, since the binding
    // is looked up by the layout id passed here.
    return (ItemGenericSearchInputBinding)bind(component, view, R.layout.item_generic_search_input);
  }
}
