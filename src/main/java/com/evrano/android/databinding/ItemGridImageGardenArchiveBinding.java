/*
 * Wraps the item_grid_image_garden_archive layout, exposing its two ImageViews and one plain View
 * as fields and providing static inflate and bind methods for it. Every overload ends in a
 * ViewDataBinding helper with R.layout.item_grid_image_garden_archive, and the concrete subclass
 * fills the three fields from the inflated tree. The layout has no variables, so an instance only
 * gives access to these views.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evrano.android.R;

/**
 * Data binding for R.layout.item_grid_image_garden_archive (no variables).
 */
public abstract class ItemGridImageGardenArchiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageViewSelectedIcon;

  /**
   * Typed as a plain View, so callers reach only View methods on it without a cast.
   */
  @NonNull
  public final View viewTransparent;

  protected ItemGridImageGardenArchiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image,
      ImageView imageViewSelectedIcon,
      View viewTransparent) {
    // The local field count goes to ViewDataBinding first; the concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.imageViewSelectedIcon = imageViewSelectedIcon;
    this.viewTransparent = viewTransparent;
  }

  @NonNull
  public static ItemGridImageGardenArchiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component from DataBindingUtil and delegates to the overload that does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridImageGardenArchiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout becomes a child of root; otherwise root only shapes its
    // layout parameters.
    return ViewDataBinding.<ItemGridImageGardenArchiveBinding>inflateInternal(inflater, R.layout.item_grid_image_garden_archive, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGridImageGardenArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridImageGardenArchiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is unattached.
    return ViewDataBinding.<ItemGridImageGardenArchiveBinding>inflateInternal(inflater, R.layout.item_grid_image_garden_archive, null, false, component);
  }

  public static ItemGridImageGardenArchiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGridImageGardenArchiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root view of an item_grid_image_garden_archive layout, since the lookup
    // uses that layout id before the cast.
    return (ItemGridImageGardenArchiveBinding)bind(component, view, R.layout.item_grid_image_garden_archive);
  }
}
