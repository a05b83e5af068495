/*
 * Holds the views of the plant detail category row layout: a LinearLayout root, two LinearLayout
 * containers and three TextViews found beneath it. bind looks up the five child ids in a fixed
 * order and stops at the first one that is absent. It turns that id into a resource name for the
 * NullPointerException it throws, and builds the instance only when all five are found. llTestung
 * is not looked up but set to the root itself, so it and getRoot() return the same object. Both
 * inflate overloads create the layout and feed it to bind.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;

public final class ViewPlantDetailCategoryRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutDetailCategoryTags;

  @NonNull
  public final LinearLayout linearLayoutDetailHeader;

  /**
   * Same object as rootView, because bind assigns the root here rather than a child.
   */
  @NonNull
  public final LinearLayout llTestung;

  @NonNull
  public final TextView textViewDetailCategoryHeader;

  @NonNull
  public final TextView textViewDetailCategoryName;

  @NonNull
  public final TextView textViewDetailCategoryTags;

  private ViewPlantDetailCategoryRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutDetailCategoryTags,
      @NonNull LinearLayout linearLayoutDetailHeader, @NonNull LinearLayout llTestung,
      @NonNull TextView textViewDetailCategoryHeader, @NonNull TextView textViewDetailCategoryName,
      @NonNull TextView textViewDetailCategoryTags) {
    this.rootView = rootView;
    this.linearLayoutDetailCategoryTags = linearLayoutDetailCategoryTags;
    this.linearLayoutDetailHeader = linearLayoutDetailHeader;
    this.llTestung = llTestung;
    this.textViewDetailCategoryHeader = textViewDetailCategoryHeader;
    this.textViewDetailCategoryName = textViewDetailCategoryName;
    this.textViewDetailCategoryTags = textViewDetailCategoryTags;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlantDetailCategoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlantDetailCategoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Attaching is done by addView below when
    // attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.view_plant_detail_category_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlantDetailCategoryRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // Checks run in the order below. If the tags container and the header are both missing, the
      // error names the tags container because it is looked up first.
      id = R.id.linear_layout_detail_category_tags;
      LinearLayout linearLayoutDetailCategoryTags = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDetailCategoryTags == null) {
        break missingId;
      }

      id = R.id.linear_layout_detail_header;
      LinearLayout linearLayoutDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDetailHeader == null) {
        break missingId;
      }

      // There is no lookup and no null check because the root is reused, so this step cannot break
      // out. The cast still requires a LinearLayout root.
      LinearLayout llTestung = (LinearLayout) rootView;

      id = R.id.text_view_detail_category_header;
      TextView textViewDetailCategoryHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewDetailCategoryHeader == null) {
        break missingId;
      }

      id = R.id.text_view_detail_category_name;
      TextView textViewDetailCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (textViewDetailCategoryName == null) {
        break missingId;
      }

      id = R.id.text_view_detail_category_tags;
      TextView textViewDetailCategoryTags = ViewBindings.findChildViewById(rootView, id);
      if (textViewDetailCategoryTags == null) {
        break missingId;
      }

      // rootView is cast again for the root field, giving the same object that llTestung holds.
      return new ViewPlantDetailCategoryRowBinding((LinearLayout) rootView,
          linearLayoutDetailCategoryTags, linearLayoutDetailHeader, llTestung,
          textViewDetailCategoryHeader, textViewDetailCategoryName, textViewDetailCategoryTags);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
