/*
 * Declares typed view fields for the recycler_item_album_card layout on top of ViewDataBinding,
 * the data binding base class. It is abstract, so instances come from the base class's
 * inflateInternal and bind helpers, which return a concrete subclass cast to this type. Each
 * overload without a component argument uses DataBindingUtil.getDefaultComponent() and then
 * forwards to a deprecated overload that takes the component.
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
 * Abstract, so the constructor runs only through a concrete subclass created by the base class
 * helpers.
 */
public abstract class RecyclerItemAlbumCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageButtonAlbumViewAll;

  @NonNull
  public final ImageView imageViewAlbumImageOne;

  @NonNull
  public final ImageView imageViewAlbumImageThree;

  @NonNull
  public final ImageView imageViewAlbumImageTwo;

  @NonNull
  public final TextView textViewAlbumCount;

  @NonNull
  public final TextView textViewAlbumName;

  /**
   * The binding component, root view and local field count go to ViewDataBinding, which uses them
   * to manage the binding. The remaining views are simply stored.
   */
  protected RecyclerItemAlbumCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageButtonAlbumViewAll, ImageView imageViewAlbumImageOne,
      ImageView imageViewAlbumImageThree, ImageView imageViewAlbumImageTwo,
      TextView textViewAlbumCount, TextView textViewAlbumName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageButtonAlbumViewAll = imageButtonAlbumViewAll;
    this.imageViewAlbumImageOne = imageViewAlbumImageOne;
    this.imageViewAlbumImageThree = imageViewAlbumImageThree;
    this.imageViewAlbumImageTwo = imageViewAlbumImageTwo;
    this.textViewAlbumCount = textViewAlbumCount;
    this.textViewAlbumName = textViewAlbumName;
  }

  @NonNull
  public static RecyclerItemAlbumCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerItemAlbumCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given root and attach flag and returns it as
    // this binding type.
    return ViewDataBinding.<RecyclerItemAlbumCardBinding>inflateInternal(inflater, R.layout.recycler_item_album_card, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemAlbumCardBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form behaves like inflating with a null root and no attach, using the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerItemAlbumCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach flag mean the view is returned detached, and the root's layout_
    // attributes are not applied.
    return ViewDataBinding.<RecyclerItemAlbumCardBinding>inflateInternal(inflater, R.layout.recycler_item_album_card, null, false, component);
  }

  @NonNull
  public static RecyclerItemAlbumCardBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerItemAlbumCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call returns a general ViewDataBinding for the given layout id, which is cast
    // back to this type.
    return (RecyclerItemAlbumCardBinding)bind(component, view, R.layout.recycler_item_album_card);
  }
}
