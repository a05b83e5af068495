/*
 * Wraps the inflated filter bottom-sheet layout in one object with a typed, non-null field for
 * each of its 25 required views plus the root. Both inflate overloads inflate the layout without
 * attaching it, optionally add it to a parent, and then pass it to bind. bind looks up every id in
 * a fixed order and either builds the object through the private constructor or throws, naming the
 * first id it could not find. Instances hold only final references, so callers can only get one
 * from inflate or bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Every field is final and set once in the constructor, so a binding always points at the views of
 * the one layout instance it was built from.
 */
public final class FragmentGardenArchiveApplyFilterBottomSheetBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout because bind casts the root to that class. Callers reach
   * it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonGardenArchiveFilterApply;

  @NonNull
  public final MaterialButton buttonGardenArchiveFilterClose;

  @NonNull
  public final CardView cardViewGardenArchiveApplyFilter;

  /**
   * Seven check boxes are bound, from the checkBox_garden_archive_filter_* ids looked up in bind.
   * Each must exist, or bind throws before any binding is created.
   */
  @NonNull
  public final MaterialCheckBox checkBoxGardenArchiveFilterFiveStar;

  @NonNull
  public final MaterialCheckBox checkBoxGardenArchiveFilterFourStar;

  @NonNull
  public final MaterialCheckBox checkBoxGardenArchiveFilterNotMyPicture;

  @NonNull
  public final MaterialCheckBox checkBoxGardenArchiveFilterNotRated;

  @NonNull
  public final MaterialCheckBox checkBoxGardenArchiveFilterOneStar;

  @NonNull
  public final MaterialCheckBox checkBoxGardenArchiveFilterThreeStar;

  @NonNull
  public final MaterialCheckBox checkBoxGardenArchiveFilterTwoStar;

  /**
   * The image views come from the matching imageView_* ids. A view found under one of these ids
   * that is not an ImageView fails with a ClassCastException in bind, not with the missing-view
   * exception.
   */
  @NonNull
  public final ImageView imageViewGardenArchiveFilterFiveStar;

  @NonNull
  public final ImageView imageViewGardenArchiveFilterFourStar;

  @NonNull
  public final ImageView imageViewGardenArchiveFilterOneStar;

  @NonNull
  public final ImageView imageViewGardenArchiveFilterThreeStar;

  @NonNull
  public final ImageView imageViewGardenArchiveFilterTwoStar;

  @NonNull
  public final ImageView imageViewNotRated;

  /**
   * Bound from R.id.textView4 and required like every other field.
   */
  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textViewArchiveApplyFilterNotMyPicture;

  @NonNull
  public final TextView textViewArchiveApplyFilterNotRated;

  /**
   * The six viewLine fields are typed as plain View, so any View subclass under view_line_1 to
   * view_line_6 is accepted.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  @NonNull
  public final View viewLine5;

  @NonNull
  public final View viewLine6;

  /**
   * Only bind calls this constructor. Many parameters share a type, such as seven MaterialCheckBox
   * and six View, so a reordered argument list in bind would still compile but would bind the
   * wrong views. The parameter order and the argument order at the return in bind must stay in
   * step.
   */
  private FragmentGardenArchiveApplyFilterBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonGardenArchiveFilterApply,
      @NonNull MaterialButton buttonGardenArchiveFilterClose,
      @NonNull CardView cardViewGardenArchiveApplyFilter,
      @NonNull MaterialCheckBox checkBoxGardenArchiveFilterFiveStar,
      @NonNull MaterialCheckBox checkBoxGardenArchiveFilterFourStar,
      @NonNull MaterialCheckBox checkBoxGardenArchiveFilterNotMyPicture,
      @NonNull MaterialCheckBox checkBoxGardenArchiveFilterNotRated,
      @NonNull MaterialCheckBox checkBoxGardenArchiveFilterOneStar,
      @NonNull MaterialCheckBox checkBoxGardenArchiveFilterThreeStar,
      @NonNull MaterialCheckBox checkBoxGardenArchiveFilterTwoStar,
      @NonNull ImageView imageViewGardenArchiveFilterFiveStar,
      @NonNull ImageView imageViewGardenArchiveFilterFourStar,
      @NonNull ImageView imageViewGardenArchiveFilterOneStar,
      @NonNull ImageView imageViewGardenArchiveFilterThreeStar,
      @NonNull ImageView imageViewGardenArchiveFilterTwoStar, @NonNull ImageView imageViewNotRated,
      @NonNull TextView textView4, @NonNull TextView textViewArchiveApplyFilterNotMyPicture,
      @NonNull TextView textViewArchiveApplyFilterNotRated, @NonNull View viewLine1,
      @NonNull View viewLine2, @NonNull View viewLine3, @NonNull View viewLine4,
      @NonNull View viewLine5, @NonNull View viewLine6) {
    this.rootView = rootView;
    this.buttonGardenArchiveFilterApply = buttonGardenArchiveFilterApply;
    this.buttonGardenArchiveFilterClose = buttonGardenArchiveFilterClose;
    this.cardViewGardenArchiveApplyFilter = cardViewGardenArchiveApplyFilter;
    this.checkBoxGardenArchiveFilterFiveStar = checkBoxGardenArchiveFilterFiveStar;
    this.checkBoxGardenArchiveFilterFourStar = checkBoxGardenArchiveFilterFourStar;
    this.checkBoxGardenArchiveFilterNotMyPicture = checkBoxGardenArchiveFilterNotMyPicture;
    this.checkBoxGardenArchiveFilterNotRated = checkBoxGardenArchiveFilterNotRated;
    this.checkBoxGardenArchiveFilterOneStar = checkBoxGardenArchiveFilterOneStar;
    this.checkBoxGardenArchiveFilterThreeStar = checkBoxGardenArchiveFilterThreeStar;
    this.checkBoxGardenArchiveFilterTwoStar = checkBoxGardenArchiveFilterTwoStar;
    this.imageViewGardenArchiveFilterFiveStar = imageViewGardenArchiveFilterFiveStar;
    this.imageViewGardenArchiveFilterFourStar = imageViewGardenArchiveFilterFourStar;
    this.imageViewGardenArchiveFilterOneStar = imageViewGardenArchiveFilterOneStar;
    this.imageViewGardenArchiveFilterThreeStar = imageViewGardenArchiveFilterThreeStar;
    this.imageViewGardenArchiveFilterTwoStar = imageViewGardenArchiveFilterTwoStar;
    this.imageViewNotRated = imageViewNotRated;
    this.textView4 = textView4;
    this.textViewArchiveApplyFilterNotMyPicture = textViewArchiveApplyFilterNotMyPicture;
    this.textViewArchiveApplyFilterNotRated = textViewArchiveApplyFilterNotRated;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.viewLine5 = viewLine5;
    this.viewLine6 = viewLine6;
  }

  /**
   * Returns the same layout object that bind received, which after inflate is the freshly inflated
   * root rather than the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. With no parent, LayoutInflater cannot create layout params for
   * the root, so the root's XML layout attributes are not applied until something adds it to a
   * container.
   */
  @NonNull
  public static FragmentGardenArchiveApplyFilterBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGardenArchiveApplyFilterBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, because inflate then
    // returns the layout root itself instead of the parent. bind needs that root. A non-null
    // parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_garden_archive_apply_filter_bottom_sheet, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly and a
    // null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to the parent before bind checks for missing views, so when bind throws,
    // the view has already been added.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding all 25 ids. The cast to ConstraintLayout happens
   * only after every lookup succeeds, so a layout with the wrong root type still passes all the id
   * checks first.
   */
  @NonNull
  public static FragmentGardenArchiveApplyFilterBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in this fixed order, so only the first missing view is reported. For
      // example, if both the close button and view_line_6 are absent, the loop stops at the close
      // button and view_line_6 is never checked.
      id = R.id.button_garden_archive_filter_apply;
      // findChildViewById is generic, and its result is cast to the declared local type. A view of
      // another class under this id throws ClassCastException here rather than taking the null
      // branch.
      MaterialButton buttonGardenArchiveFilterApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonGardenArchiveFilterApply == null) {
        break missingId;
      }

      id = R.id.button_garden_archive_filter_close;
      MaterialButton buttonGardenArchiveFilterClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonGardenArchiveFilterClose == null) {
        break missingId;
      }

      id = R.id.cardView_garden_archive_apply_filter;
      CardView cardViewGardenArchiveApplyFilter = ViewBindings.findChildViewById(rootView, id);
      if (cardViewGardenArchiveApplyFilter == null) {
        break missingId;
      }

      id = R.id.checkBox_garden_archive_filter_five_star;
      MaterialCheckBox checkBoxGardenArchiveFilterFiveStar = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxGardenArchiveFilterFiveStar == null) {
        break missingId;
      }

      id = R.id.checkBox_garden_archive_filter_four_star;
      MaterialCheckBox checkBoxGardenArchiveFilterFourStar = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxGardenArchiveFilterFourStar == null) {
        break missingId;
      }

      id = R.id.checkBox_garden_archive_filter_not_my_picture;
      MaterialCheckBox checkBoxGardenArchiveFilterNotMyPicture = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxGardenArchiveFilterNotMyPicture == null) {
        break missingId;
      }

      id = R.id.checkBox_garden_archive_filter_not_rated;
      MaterialCheckBox checkBoxGardenArchiveFilterNotRated = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxGardenArchiveFilterNotRated == null) {
        break missingId;
      }

      id = R.id.checkBox_garden_archive_filter_one_star;
      MaterialCheckBox checkBoxGardenArchiveFilterOneStar = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxGardenArchiveFilterOneStar == null) {
        break missingId;
      }

      id = R.id.checkBox_garden_archive_filter_three_star;
      MaterialCheckBox checkBoxGardenArchiveFilterThreeStar = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxGardenArchiveFilterThreeStar == null) {
        break missingId;
      }

      id = R.id.checkBox_garden_archive_filter_two_star;
      MaterialCheckBox checkBoxGardenArchiveFilterTwoStar = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxGardenArchiveFilterTwoStar == null) {
        break missingId;
      }

      id = R.id.imageView_garden_archive_filter_five_star;
      ImageView imageViewGardenArchiveFilterFiveStar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGardenArchiveFilterFiveStar == null) {
        break missingId;
      }

      id = R.id.imageView_garden_archive_filter_four_star;
      ImageView imageViewGardenArchiveFilterFourStar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGardenArchiveFilterFourStar == null) {
        break missingId;
      }

      id = R.id.imageView_garden_archive_filter_one_star;
      ImageView imageViewGardenArchiveFilterOneStar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGardenArchiveFilterOneStar == null) {
        break missingId;
      }

      id = R.id.imageView_garden_archive_filter_three_star;
      ImageView imageViewGardenArchiveFilterThreeStar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGardenArchiveFilterThreeStar == null) {
        break missingId;
      }

      id = R.id.imageView_garden_archive_filter_two_star;
      ImageView imageViewGardenArchiveFilterTwoStar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGardenArchiveFilterTwoStar == null) {
        break missingId;
      }

      id = R.id.imageView_not_rated;
      ImageView imageViewNotRated = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNotRated == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView_archive_apply_filter_not_my_picture;
      TextView textViewArchiveApplyFilterNotMyPicture = ViewBindings.findChildViewById(rootView, id);
      if (textViewArchiveApplyFilterNotMyPicture == null) {
        break missingId;
      }

      id = R.id.textView_archive_apply_filter_not_rated;
      TextView textViewArchiveApplyFilterNotRated = ViewBindings.findChildViewById(rootView, id);
      if (textViewArchiveApplyFilterNotRated == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line_3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.view_line_4;
      View viewLine4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine4 == null) {
        break missingId;
      }

      id = R.id.view_line_5;
      View viewLine5 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine5 == null) {
        break missingId;
      }

      id = R.id.view_line_6;
      View viewLine6 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine6 == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned non-null views. The arguments follow the
      // constructor's parameter order exactly.
      return new FragmentGardenArchiveApplyFilterBottomSheetBinding((ConstraintLayout) rootView,
          buttonGardenArchiveFilterApply, buttonGardenArchiveFilterClose,
          cardViewGardenArchiveApplyFilter, checkBoxGardenArchiveFilterFiveStar,
          checkBoxGardenArchiveFilterFourStar, checkBoxGardenArchiveFilterNotMyPicture,
          checkBoxGardenArchiveFilterNotRated, checkBoxGardenArchiveFilterOneStar,
          checkBoxGardenArchiveFilterThreeStar, checkBoxGardenArchiveFilterTwoStar,
          imageViewGardenArchiveFilterFiveStar, imageViewGardenArchiveFilterFourStar,
          imageViewGardenArchiveFilterOneStar, imageViewGardenArchiveFilterThreeStar,
          imageViewGardenArchiveFilterTwoStar, imageViewNotRated, textView4,
          textViewArchiveApplyFilterNotMyPicture, textViewArchiveApplyFilterNotRated, viewLine1,
          viewLine2, viewLine3, viewLine4, viewLine5, viewLine6);
    }
    // Converts the numeric id left by the failed lookup into its resource name, in the form
    // package:type/entry. This needs rootView's Resources, and getResourceName throws
    // Resources.NotFoundException if the id is unknown there.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name. A layout missing view_line_3, for example, fails
    // with a message ending in id/view_line_3.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
