/*
 * Exposes the two CardViews, the ImageView and the two TextViews of the item_header_album layout,
 * and offers static ways to inflate that layout or bind an existing root view. The overloads
 * without a component pass the default one from DataBindingUtil on to the overloads with a
 * component, which call ViewDataBinding with R.layout.item_header_album. The concrete subclass
 * assigns all five fields; the layout has no variables to bind.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evrano.android.R;

/**
 * Data binding for R.layout.item_header_album (no variables).
 */
public abstract class ItemHeaderAlbumBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewAlbumButtonOne;

  @NonNull
  public final CardView cardViewAlbumButtonTwo;

  /**
   * Declared as an ImageView, so only ImageView methods are available on it without a cast.
   */
  @NonNull
  public final ImageView imageButtonAlbumAdd;

  @NonNull
  public final TextView tvAlbumButtonOne;

  @NonNull
  public final TextView tvAlbumButtonTwo;

  protected ItemHeaderAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewAlbumButtonOne,
      CardView cardViewAlbumButtonTwo,
      ImageView imageButtonAlbumAdd,
      TextView tvAlbumButtonOne,
      TextView tvAlbumButtonTwo) {
    // The local field count reaches ViewDataBinding before the views are stored; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewAlbumButtonOne = cardViewAlbumButtonOne;
    this.cardViewAlbumButtonTwo = cardViewAlbumButtonTwo;
    this.imageButtonAlbumAdd = imageButtonAlbumAdd;
    this.tvAlbumButtonOne = tvAlbumButtonOne;
    this.tvAlbumButtonTwo = tvAlbumButtonTwo;
  }

  @NonNull
  public static ItemHeaderAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, then inflates through the next overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true makes the layout a child of root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ItemHeaderAlbumBinding>inflateInternal(inflater, R.layout.item_header_album, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeaderAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the result is not attached to any view group.
    return ViewDataBinding.<ItemHeaderAlbumBinding>inflateInternal(inflater, R.layout.item_header_album, null, false, component);
  }

  public static ItemHeaderAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an item_header_album layout, because that layout id
    // selects the binding.
    return (ItemHeaderAlbumBinding)bind(component, view, R.layout.item_header_album);
  }
}
