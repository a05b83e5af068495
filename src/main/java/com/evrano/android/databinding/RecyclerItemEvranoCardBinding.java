/*
 * Holds the fourteen views of R.layout.recycler_item_evrano_card as final fields and offers static
 * factories to inflate that layout or attach to a view already built from it. The protected
 * constructor receives every view from a subclass that has located them and assigns each field
 * once. The parameters come in alphabetical order rather than by image number. Inflate overloads
 * end in ViewDataBinding.inflateInternal and bind overloads in the library's bind. Overloads
 * lacking a component use DataBindingUtil.getDefaultComponent().
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evrano.android.R;

/**
 * Data binding for R.layout.recycler_item_evrano_card (no variables).
 */
public abstract class RecyclerItemEvranoCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewMyEvranoItem;

  /**
   * Typed as ConstraintLayout, so callers can apply constraint-specific changes to it without a
   * cast.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutMyEvranoMoreImages;

  @NonNull
  public final ImageView imageButtonMyEvranoItemViewAll;

  @NonNull
  public final ImageView imageButtonMyEvranoItemViewMore;

  @NonNull
  public final ImageView imageViewMyEvranoItemImageFive;

  @NonNull
  public final ImageView imageViewMyEvranoItemImageFour;

  @NonNull
  public final ImageView imageViewMyEvranoItemImageOne;

  @NonNull
  public final ImageView imageViewMyEvranoItemImageSix;

  @NonNull
  public final ImageView imageViewMyEvranoItemImageThree;

  @NonNull
  public final ImageView imageViewMyEvranoItemImageTwo;

  @NonNull
  public final ProgressBar progressBarMyEvranoItem;

  @NonNull
  public final TextView textViewMyEvranoItemCount;

  @NonNull
  public final TextView textViewMyEvranoItemName;

  @NonNull
  public final TextView textViewMyEvranoNoItem;

  /**
   * Parameters run alphabetically by name, so the six image views arrive as Five, Four, One, Six,
   * Three, Two. A subclass passing them in numeric order would compile but fill the wrong fields.
   */
  protected RecyclerItemEvranoCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewMyEvranoItem,
      ConstraintLayout constraintLayoutMyEvranoMoreImages,
      ImageView imageButtonMyEvranoItemViewAll,
      ImageView imageButtonMyEvranoItemViewMore,
      ImageView imageViewMyEvranoItemImageFive,
      ImageView imageViewMyEvranoItemImageFour,
      ImageView imageViewMyEvranoItemImageOne,
      ImageView imageViewMyEvranoItemImageSix,
      ImageView imageViewMyEvranoItemImageThree,
      ImageView imageViewMyEvranoItemImageTwo,
      ProgressBar progressBarMyEvranoItem,
      TextView textViewMyEvranoItemCount,
      TextView textViewMyEvranoItemName,
      TextView textViewMyEvranoNoItem) {
    // The superclass gets only the component, root and field count; the views are kept here alone.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewMyEvranoItem = cardViewMyEvranoItem;
    this.constraintLayoutMyEvranoMoreImages = constraintLayoutMyEvranoMoreImages;
    this.imageButtonMyEvranoItemViewAll = imageButtonMyEvranoItemViewAll;
    this.imageButtonMyEvranoItemViewMore = imageButtonMyEvranoItemViewMore;
    this.imageViewMyEvranoItemImageFive = imageViewMyEvranoItemImageFive;
    this.imageViewMyEvranoItemImageFour = imageViewMyEvranoItemImageFour;
    this.imageViewMyEvranoItemImageOne = imageViewMyEvranoItemImageOne;
    this.imageViewMyEvranoItemImageSix = imageViewMyEvranoItemImageSix;
    this.imageViewMyEvranoItemImageThree = imageViewMyEvranoItemImageThree;
    this.imageViewMyEvranoItemImageTwo = imageViewMyEvranoItemImageTwo;
    this.progressBarMyEvranoItem = progressBarMyEvranoItem;
    this.textViewMyEvranoItemCount = textViewMyEvranoItemCount;
    this.textViewMyEvranoItemName = textViewMyEvranoItemName;
    this.textViewMyEvranoNoItem = textViewMyEvranoNoItem;
  }

  @NonNull
  public static RecyclerItemEvranoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, the parent only supplies layout
    // parameters for the new root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemEvranoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemEvranoCardBinding>inflateInternal(inflater, R.layout.recycler_item_evrano_card, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemEvranoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemEvranoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and no attachment give a detached card root with no parent layout parameters.
    return ViewDataBinding.<RecyclerItemEvranoCardBinding>inflateInternal(inflater, R.layout.recycler_item_evrano_card, null, false, component);
  }

  public static RecyclerItemEvranoCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemEvranoCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the library to return this binding type for the layout id it is given.
    return (RecyclerItemEvranoCardBinding)bind(component, view, R.layout.recycler_item_evrano_card);
  }
}
