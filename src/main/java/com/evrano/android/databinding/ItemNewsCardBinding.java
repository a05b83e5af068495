/*
 * Abstract binding for the news card layout that exposes three ImageViews (favourite, image, play
 * button) and three TextViews (date, description, title) as public final fields, set once by the
 * subclass constructor. Static inflate overloads create the binding by inflating the layout,
 * optionally into a parent, and bind overloads wrap an existing view. Overloads lacking a
 * component argument supply the default component and delegate to the deprecated forms that name
 * the layout resource.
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
 * Data binding for R.layout.item_news_card (no variables).
 */
public abstract class ItemNewsCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewNewsCardFavourite;

  @NonNull
  public final ImageView imageViewNewsCardImage;

  @NonNull
  public final ImageView imageViewNewsCardPlayButton;

  @NonNull
  public final TextView textViewNewsCardDate;

  @NonNull
  public final TextView textViewNewsCardDescription;

  @NonNull
  public final TextView textViewNewsCardTitle;

  protected ItemNewsCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewNewsCardFavourite, ImageView imageViewNewsCardImage,
      ImageView imageViewNewsCardPlayButton, TextView textViewNewsCardDate,
      TextView textViewNewsCardDescription, TextView textViewNewsCardTitle) {
    // Parameters run in the same order as the fields, so a subclass must pass the views in that
    // order; because the three image views share one type, a swap would not be caught by the
    // compiler.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewNewsCardFavourite = imageViewNewsCardFavourite;
    this.imageViewNewsCardImage = imageViewNewsCardImage;
    this.imageViewNewsCardPlayButton = imageViewNewsCardPlayButton;
    this.textViewNewsCardDate = textViewNewsCardDate;
    this.textViewNewsCardDescription = textViewNewsCardDescription;
    this.textViewNewsCardTitle = textViewNewsCardTitle;
  }

  @NonNull
  public static ItemNewsCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false still lets the inflater use root for the new view's
    // layout parameters without adding the view to it.
    return ViewDataBinding.<ItemNewsCardBinding>inflateInternal(inflater, R.layout.item_news_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach: the card comes back detached for the caller to place.
    return ViewDataBinding.<ItemNewsCardBinding>inflateInternal(inflater, R.layout.item_news_card, null, false, component);
  }

  public static ItemNewsCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewsCardBinding)bind(component, view, R.layout.item_news_card);
  }
}
