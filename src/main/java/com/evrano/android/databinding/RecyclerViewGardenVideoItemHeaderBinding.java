/*
 * Gives typed handles to the video list header layout, which has three parts. The first is a
 * search input and a list inside a card. The second is a sort section with newest and oldest radio
 * buttons and a letter grid. The third is a filter section with two check boxes. The sort and
 * filter sections each also have a title text, an expand icon and a content ConstraintLayout. A
 * concrete subclass supplies all 22 views through the constructor, which stores them in final
 * fields. The static inflate and bind methods tie this binding to
 * recycler_view_garden_video_item_header, and overloads without a component forward with
 * DataBindingUtil.getDefaultComponent().
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import com.evrano.android.R;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

public abstract class RecyclerViewGardenVideoItemHeaderBinding extends ViewDataBinding {
  /**
   * Typed as MaterialAutoCompleteTextView, so callers can give it an adapter or read its text
   * without a cast.
   */
  @NonNull
  public final MaterialAutoCompleteTextView autoCompleteTextViewVideoHeaderSearchInput;

  @NonNull
  public final CardView cardViewVideoHeaderSearchList;

  /**
   * Card around the sort section. Its title, expand icon and content layout are held in the fields
   * with the same VideoHeaderSort stem.
   */
  @NonNull
  public final CardView cardViewVideoHeaderSort;

  /**
   * Content of the filter section, held apart from its title textViewVideoHeaderFilterTitle and
   * icon imageViewVideoHeaderFilterExpandIcon.
   */
  @NonNull
  public final ConstraintLayout clVideoHeaderFilterLayout;

  @NonNull
  public final ConstraintLayout clVideoHeaderSortLayout;

  /**
   * Held as the androidx GridLayout, not android.widget.GridLayout, so code adding cells must use
   * the androidx params class.
   */
  @NonNull
  public final GridLayout gridLayoutVideoHeaderSortLetter;

  @NonNull
  public final ImageView imageViewVideoHeaderFilterExpandIcon;

  @NonNull
  public final ImageView imageViewVideoHeaderSortExpandIcon;

  /**
   * A plain ListView, not a RecyclerView, so it takes a ListAdapter.
   */
  @NonNull
  public final ListView listViewVideoHeaderSearchItems;

  /**
   * Despite the radioButton prefix, this field and radioButtonVideoHeaderFilterTodoVideo are
   * MaterialCheckBox, not RadioButton. Code using them should go through the CompoundButton API
   * the two types share.
   */
  @NonNull
  public final MaterialCheckBox radioButtonVideoHeaderFilterGardenVideo;

  @NonNull
  public final MaterialCheckBox radioButtonVideoHeaderFilterTodoVideo;

  /**
   * The two sort choices are RadioButton views. Nothing in this class makes them exclusive of each
   * other.
   */
  @NonNull
  public final RadioButton radioButtonVideoHeaderSortNewest;

  @NonNull
  public final RadioButton radioButtonVideoHeaderSortOldest;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlVideoSort;

  @NonNull
  public final TextView textViewVideoHeaderFilterGardenVideo;

  @NonNull
  public final TextView textViewVideoHeaderFilterTitle;

  @NonNull
  public final TextView textViewVideoHeaderFilterTodoVideo;

  @NonNull
  public final TextView textViewVideoHeaderSortNewest;

  @NonNull
  public final TextView textViewVideoHeaderSortOldest;

  @NonNull
  public final TextView textViewVideoHeaderSortTitle;

  /**
   * Typed as a bare View, so only the View API is reachable without a cast.
   */
  @NonNull
  public final View viewLine1;

  /**
   * Parameters arrive in alphabetical field order and are stored unchanged. The subclass picks
   * each one from its slot array, for example clVideoHeaderFilterLayout from slot 18.
   */
  protected RecyclerViewGardenVideoItemHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialAutoCompleteTextView autoCompleteTextViewVideoHeaderSearchInput,
      CardView cardViewVideoHeaderSearchList, CardView cardViewVideoHeaderSort,
      ConstraintLayout clVideoHeaderFilterLayout, ConstraintLayout clVideoHeaderSortLayout,
      GridLayout gridLayoutVideoHeaderSortLetter, ImageView imageViewVideoHeaderFilterExpandIcon,
      ImageView imageViewVideoHeaderSortExpandIcon, ListView listViewVideoHeaderSearchItems,
      MaterialCheckBox radioButtonVideoHeaderFilterGardenVideo,
      MaterialCheckBox radioButtonVideoHeaderFilterTodoVideo,
      RadioButton radioButtonVideoHeaderSortNewest, RadioButton radioButtonVideoHeaderSortOldest,
      RelativeLayout rlTitle, RelativeLayout rlVideoSort,
      TextView textViewVideoHeaderFilterGardenVideo, TextView textViewVideoHeaderFilterTitle,
      TextView textViewVideoHeaderFilterTodoVideo, TextView textViewVideoHeaderSortNewest,
      TextView textViewVideoHeaderSortOldest, TextView textViewVideoHeaderSortTitle,
      View viewLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteTextViewVideoHeaderSearchInput = autoCompleteTextViewVideoHeaderSearchInput;
    this.cardViewVideoHeaderSearchList = cardViewVideoHeaderSearchList;
    this.cardViewVideoHeaderSort = cardViewVideoHeaderSort;
    this.clVideoHeaderFilterLayout = clVideoHeaderFilterLayout;
    this.clVideoHeaderSortLayout = clVideoHeaderSortLayout;
    this.gridLayoutVideoHeaderSortLetter = gridLayoutVideoHeaderSortLetter;
    this.imageViewVideoHeaderFilterExpandIcon = imageViewVideoHeaderFilterExpandIcon;
    this.imageViewVideoHeaderSortExpandIcon = imageViewVideoHeaderSortExpandIcon;
    this.listViewVideoHeaderSearchItems = listViewVideoHeaderSearchItems;
    this.radioButtonVideoHeaderFilterGardenVideo = radioButtonVideoHeaderFilterGardenVideo;
    this.radioButtonVideoHeaderFilterTodoVideo = radioButtonVideoHeaderFilterTodoVideo;
    this.radioButtonVideoHeaderSortNewest = radioButtonVideoHeaderSortNewest;
    this.radioButtonVideoHeaderSortOldest = radioButtonVideoHeaderSortOldest;
    this.rlTitle = rlTitle;
    this.rlVideoSort = rlVideoSort;
    this.textViewVideoHeaderFilterGardenVideo = textViewVideoHeaderFilterGardenVideo;
    this.textViewVideoHeaderFilterTitle = textViewVideoHeaderFilterTitle;
    this.textViewVideoHeaderFilterTodoVideo = textViewVideoHeaderFilterTodoVideo;
    this.textViewVideoHeaderSortNewest = textViewVideoHeaderSortNewest;
    this.textViewVideoHeaderSortOldest = textViewVideoHeaderSortOldest;
    this.textViewVideoHeaderSortTitle = textViewVideoHeaderSortTitle;
    this.viewLine1 = viewLine1;
  }

  @NonNull
  public static RecyclerViewGardenVideoItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the deprecated overload, with the component taken from DataBindingUtil's current
    // default.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewGardenVideoItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false. The root ConstraintLayout comes back
    // detached, with no parent layout params.
    return ViewDataBinding.<RecyclerViewGardenVideoItemHeaderBinding>inflateInternal(inflater, R.layout.recycler_view_garden_video_item_header, null, false, component);
  }

  @NonNull
  public static RecyclerViewGardenVideoItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this form for list items. The parent's layout params apply to the root, and attachToRoot
    // decides whether it is also added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewGardenVideoItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one step, and the 22 fields are filled before the binding is
    // returned.
    return ViewDataBinding.<RecyclerViewGardenVideoItemHeaderBinding>inflateInternal(inflater, R.layout.recycler_view_garden_video_item_header, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewGardenVideoItemHeaderBinding bind(@NonNull View view) {
    // For a header view that already exists; nothing is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewGardenVideoItemHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from
    // recycler_view_garden_video_item_header, so that the binding found for it is of this type.
    return (RecyclerViewGardenVideoItemHeaderBinding)bind(component, view, R.layout.recycler_view_garden_video_item_header);
  }
}
