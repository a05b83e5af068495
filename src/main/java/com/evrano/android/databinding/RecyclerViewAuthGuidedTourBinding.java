/*
 * Exposes the guided tour card's start button and description text. Factories either inflate the
 * tour layout or attach to an existing view built from it. Each path goes through the data binding
 * library with this layout's id, and the library builds the concrete subclass that fills the three
 * fields. The overloads without a component first fetch the library's default component.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrano.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract so that only the library's subclass, which locates the views, creates instances.
 */
public abstract class RecyclerViewAuthGuidedTourBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonAuthGuidedTourStart;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView textviewAuthGuidedTourDescription;

  /**
   * The button, card and text view each arrive from the subclass already cast to their types.
   */
  protected RecyclerViewAuthGuidedTourBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonAuthGuidedTourStart, MaterialCardView cardView,
      TextView textviewAuthGuidedTourDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAuthGuidedTourStart = buttonAuthGuidedTourStart;
    this.cardView = cardView;
    this.textviewAuthGuidedTourDescription = textviewAuthGuidedTourDescription;
  }

  @NonNull
  public static RecyclerViewAuthGuidedTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewAuthGuidedTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the views are added under root or root only supplies layout
    // parameters.
    return ViewDataBinding.<RecyclerViewAuthGuidedTourBinding>inflateInternal(inflater, R.layout.recycler_view_auth_guided_tour, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewAuthGuidedTourBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved in this form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewAuthGuidedTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the views detached, with no parent layout parameters.
    return ViewDataBinding.<RecyclerViewAuthGuidedTourBinding>inflateInternal(inflater, R.layout.recycler_view_auth_guided_tour, null, false, component);
  }

  public static RecyclerViewAuthGuidedTourBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerViewAuthGuidedTourBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from the guided tour layout.
    return (RecyclerViewAuthGuidedTourBinding)bind(component, view, R.layout.recycler_view_auth_guided_tour);
  }
}
