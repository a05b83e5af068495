/*
 * Wraps the item_plant_search_suggestion layout, whose root is a single TextView, so the same view
 * is exposed both as getRoot() and as text1. The inflate overloads always inflate the view
 * detached and then add it to the parent only on request. Every path ends in bind, which casts the
 * root into the binding.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrano.android.R;

import java.util.Objects;

public final class ItemPlantSearchSuggestionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private ItemPlantSearchSuggestionBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlantSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlantSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the new view itself is returned, not the parent.
    // Attaching happens below, so attachToParent true requires a non-null parent or addView throws
    // a NullPointerException.
    final View view = inflater.inflate(R.layout.item_plant_search_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return ItemPlantSearchSuggestionBinding.bind(view);
  }

  @NonNull
  public static ItemPlantSearchSuggestionBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // The root view is the only view in this layout.
    TextView text1 = (TextView) rootView;

    // rootView and text1 end up referring to the same TextView instance.
    return new ItemPlantSearchSuggestionBinding((TextView) rootView, text1);
  }
}
