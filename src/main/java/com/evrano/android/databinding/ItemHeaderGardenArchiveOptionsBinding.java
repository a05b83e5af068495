/*
 * Exposes the four image views of the garden archive options header layout. The static factories
 * either inflate the layout or bind a view tree that already exists. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent() and defer to the deprecated overloads. Those
 * pass the layout id to ViewDataBinding, which creates the concrete subclass, and the subclass
 * fills the final fields through the protected constructor.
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
 * Data binding for R.layout.item_header_garden_archive_options (no variables).
 */
public abstract class ItemHeaderGardenArchiveOptionsBinding extends ViewDataBinding {
  /**
   * The add-photo control, filled from binding slot 1.
   */
  @NonNull
  public final ImageView imageButtonAddPhoto;

  /**
   * The filter control comes from binding slot 4.
   */
  @NonNull
  public final ImageView imageButtonFilter;

  /**
   * Filled from binding slot 2.
   */
  @NonNull
  public final ImageView imageOne;

  /**
   * Filled from binding slot 3.
   */
  @NonNull
  public final ImageView imageTwo;

  /**
   * The view parameters follow the field names in alphabetical order, so a subclass must match
   * that order, not the slot order.
   */
  protected ItemHeaderGardenArchiveOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageButtonAddPhoto,
      ImageView imageButtonFilter,
      ImageView imageOne,
      ImageView imageTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageButtonAddPhoto = imageButtonAddPhoto;
    this.imageButtonFilter = imageButtonFilter;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
  }

  @NonNull
  public static ItemHeaderGardenArchiveOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root only provides layout parameters. When
    // attachToRoot is true, the new view is also attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderGardenArchiveOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the resource and returns the library's binding typed as this class.
    return ViewDataBinding.<ItemHeaderGardenArchiveOptionsBinding>inflateInternal(inflater, R.layout.item_header_garden_archive_options, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeaderGardenArchiveOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: no layout parameters come from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderGardenArchiveOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with false, so the new tree is returned detached.
    return ViewDataBinding.<ItemHeaderGardenArchiveOptionsBinding>inflateInternal(inflater, R.layout.item_header_garden_archive_options, null, false, component);
  }

  public static ItemHeaderGardenArchiveOptionsBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderGardenArchiveOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding by layout id, and the cast narrows it.
    return (ItemHeaderGardenArchiveOptionsBinding)bind(component, view, R.layout.item_header_garden_archive_options);
  }
}
