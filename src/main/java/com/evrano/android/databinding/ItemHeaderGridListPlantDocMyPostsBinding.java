/*
 * Binds the plant doc "my posts" grid list header layout, which has no named views to expose. The
 * static factories inflate the layout or wrap an already inflated tree. Overloads without a
 * component argument take DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads, which give the layout id to ViewDataBinding.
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
 * Data binding for R.layout.item_header_grid_list_plant_doc_my_posts (no variables).
 */
public abstract class ItemHeaderGridListPlantDocMyPostsBinding extends ViewDataBinding {
  /**
   * Only the component, root and local field count are needed, because the layout maps no child
   * views.
   */
  protected ItemHeaderGridListPlantDocMyPostsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHeaderGridListPlantDocMyPostsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only shapes the layout parameters. When it is true, the
    // view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderGridListPlantDocMyPostsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the resource and creates the concrete binding, returned as this
    // type.
    return ViewDataBinding.<ItemHeaderGridListPlantDocMyPostsBinding>inflateInternal(inflater, R.layout.item_header_grid_list_plant_doc_my_posts, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeaderGridListPlantDocMyPostsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result has no parent-derived layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderGridListPlantDocMyPostsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the new tree is not attached anywhere.
    return ViewDataBinding.<ItemHeaderGridListPlantDocMyPostsBinding>inflateInternal(inflater, R.layout.item_header_grid_list_plant_doc_my_posts, null, false, component);
  }

  public static ItemHeaderGridListPlantDocMyPostsBinding bind(@NonNull View view) {
    // Wraps a view previously inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderGridListPlantDocMyPostsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding for the layout id, and the cast narrows the result.
    return (ItemHeaderGridListPlantDocMyPostsBinding)bind(component, view, R.layout.item_header_grid_list_plant_doc_my_posts);
  }
}
