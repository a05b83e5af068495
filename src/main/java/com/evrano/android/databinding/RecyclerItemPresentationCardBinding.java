/*
 * Exposes the six views of the presentation card layout as public final fields and offers the
 * entry points that create or attach it. The inflate and bind overloads without a component fall
 * through to the ones that take DataBindingUtil's default component. Those pass the layout id to
 * ViewDataBinding, and the concrete subclass supplies the views through the protected constructor.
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
 * Data binding for R.layout.recycler_item_presentation_card (no variables).
 */
public abstract class RecyclerItemPresentationCardBinding extends ViewDataBinding {
  /**
   * This field is declared as an ImageView, so callers get no ImageButton-specific methods through
   * it.
   */
  @NonNull
  public final ImageView imageButtonPresentationViewAll;

  @NonNull
  public final ImageView imageViewPresentationImageOne;

  /**
   * The fields are in alphabetical order, so image three comes before image two here and in the
   * constructor.
   */
  @NonNull
  public final ImageView imageViewPresentationImageThree;

  @NonNull
  public final ImageView imageViewPresentationImageTwo;

  @NonNull
  public final TextView textViewPresentationCount;

  @NonNull
  public final TextView textViewPresentationName;

  /**
   * The parameters follow alphabetical field order, not slot order, so the subclass must pass its
   * array slots to match this list.
   */
  protected RecyclerItemPresentationCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageButtonPresentationViewAll,
      ImageView imageViewPresentationImageOne,
      ImageView imageViewPresentationImageThree,
      ImageView imageViewPresentationImageTwo,
      TextView textViewPresentationCount,
      TextView textViewPresentationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageButtonPresentationViewAll = imageButtonPresentationViewAll;
    this.imageViewPresentationImageOne = imageViewPresentationImageOne;
    this.imageViewPresentationImageThree = imageViewPresentationImageThree;
    this.imageViewPresentationImageTwo = imageViewPresentationImageTwo;
    this.textViewPresentationCount = textViewPresentationCount;
    this.textViewPresentationName = textViewPresentationName;
  }

  @NonNull
  public static RecyclerItemPresentationCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This convenience form leaves the actual inflation to the overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemPresentationCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemPresentationCardBinding>inflateInternal(inflater, R.layout.recycler_item_presentation_card, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemPresentationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemPresentationCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<RecyclerItemPresentationCardBinding>inflateInternal(inflater, R.layout.recycler_item_presentation_card, null, false, component);
  }

  public static RecyclerItemPresentationCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemPresentationCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must carry this layout's binding tag; the cast relies on the lookup resolving to
    // this layout's binding class.
    return (RecyclerItemPresentationCardBinding)bind(component, view, R.layout.recycler_item_presentation_card);
  }
}
