/*
 * Gives typed access to the grid image item's six views. These are image, the delete and
 * play-button ImageViews, newsVideoPlayer and viewTransparent as plain Views, and the title
 * TextView, each stored once in public final fields by the subclass constructor. Creation goes
 * through inflate overloads that add the default component or a null, unattached parent before
 * inflateInternal with this layout's id, or through bind for an existing view.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evrano.android.R;

/**
 * Data binding for R.layout.item_generic_grid_image (no variables).
 */
public abstract class ItemGenericGridImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageViewDeleteIcon;

  @NonNull
  public final ImageView imageViewPlayButton;

  /**
   * Typed only as View, so using any subclass method requires a cast by the caller.
   */
  @NonNull
  public final View newsVideoPlayer;

  @NonNull
  public final TextView textViewGenericGridTitle;

  @NonNull
  public final View viewTransparent;

  /**
   * Views must be passed in parameter order, which follows the field names and differs from their
   * slot numbers: image comes from slot 2 but the delete icon from slot 1.
   */
  protected ItemGenericGridImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image,
      ImageView imageViewDeleteIcon,
      ImageView imageViewPlayButton,
      View newsVideoPlayer,
      TextView textViewGenericGridTitle,
      View viewTransparent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.imageViewDeleteIcon = imageViewDeleteIcon;
    this.imageViewPlayButton = imageViewPlayButton;
    this.newsVideoPlayer = newsVideoPlayer;
    this.textViewGenericGridTitle = textViewGenericGridTitle;
    this.viewTransparent = viewTransparent;
  }

  @NonNull
  public static ItemGenericGridImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenericGridImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGenericGridImageBinding>inflateInternal(inflater, R.layout.item_generic_grid_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGenericGridImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenericGridImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGenericGridImageBinding>inflateInternal(inflater, R.layout.item_generic_grid_image, null, false, component);
  }

  public static ItemGenericGridImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGenericGridImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException when the view's binding belongs to another layout type.
    return (ItemGenericGridImageBinding)bind(component, view, R.layout.item_generic_grid_image);
  }
}
