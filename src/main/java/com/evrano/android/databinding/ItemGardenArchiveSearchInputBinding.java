/*
 * Gives typed access to the search input item's autocomplete field, start button and list view.
 * Inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.item_garden_archive_search_input, and bind overloads reach ViewDataBinding.bind with
 * the same id. The overloads without a component fill in DataBindingUtil.getDefaultComponent().
 * The subclass ItemGardenArchiveSearchInputBindingImpl finds the three views and passes them in
 * through the protected constructor.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ListView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evrano.android.R;

/**
 * Data binding for R.layout.item_garden_archive_search_input (no variables).
 */
public abstract class ItemGardenArchiveSearchInputBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView autoCompleteTextViewGardenArchiveSearchInput;

  @NonNull
  public final Button btnGardenArchiveSearchStart;

  @NonNull
  public final ListView listViewPictureName;

  /**
   * Each parameter has its own view type, so an argument in the wrong position fails to compile
   * instead of binding the wrong view.
   */
  protected ItemGardenArchiveSearchInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView autoCompleteTextViewGardenArchiveSearchInput,
      Button btnGardenArchiveSearchStart,
      ListView listViewPictureName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteTextViewGardenArchiveSearchInput = autoCompleteTextViewGardenArchiveSearchInput;
    this.btnGardenArchiveSearchStart = btnGardenArchiveSearchStart;
    this.listViewPictureName = listViewPictureName;
  }

  /**
   * With a parent given, the item root's layout attributes are turned into parameters for that
   * parent, whether or not the item is attached.
   */
  @NonNull
  public static ItemGardenArchiveSearchInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGardenArchiveSearchInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGardenArchiveSearchInputBinding>inflateInternal(inflater, R.layout.item_garden_archive_search_input, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout attributes on the item root produce no layout parameters.
   */
  @NonNull
  public static ItemGardenArchiveSearchInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGardenArchiveSearchInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGardenArchiveSearchInputBinding>inflateInternal(inflater, R.layout.item_garden_archive_search_input, null, false, component);
  }

  /**
   * Attaches to an existing view of this layout; no new views are inflated.
   */
  public static ItemGardenArchiveSearchInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGardenArchiveSearchInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGardenArchiveSearchInputBinding)bind(component, view, R.layout.item_garden_archive_search_input);
  }
}
