/*
 * Binds the grid list garden glossary header layout, which exposes no named views. The factories
 * only inflate the layout or wrap an existing instance. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which hand the
 * layout id to ViewDataBinding.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evrano.android.R;

/**
 * Data binding for R.layout.item_header_grid_list_garden_glossary (no variables).
 */
public abstract class ItemHeaderGridListGardenGlossaryBinding extends ViewDataBinding {
  /**
   * No view fields exist, so only the component, root and local field count go to ViewDataBinding.
   */
  protected ItemHeaderGridListGardenGlossaryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHeaderGridListGardenGlossaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters. When it is true, the new
    // view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderGridListGardenGlossaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the resource and returns the concrete binding typed as this class.
    return ViewDataBinding.<ItemHeaderGridListGardenGlossaryBinding>inflateInternal(inflater, R.layout.item_header_grid_list_garden_glossary, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeaderGridListGardenGlossaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container-derived layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderGridListGardenGlossaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false flag return the tree detached.
    return ViewDataBinding.<ItemHeaderGridListGardenGlossaryBinding>inflateInternal(inflater, R.layout.item_header_grid_list_garden_glossary, null, false, component);
  }

  public static ItemHeaderGridListGardenGlossaryBinding bind(@NonNull View view) {
    // Wraps a view tree previously inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderGridListGardenGlossaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The library finds the binding for the layout id, and the cast narrows it to this class.
    return (ItemHeaderGridListGardenGlossaryBinding)bind(component, view, R.layout.item_header_grid_list_garden_glossary);
  }
}
