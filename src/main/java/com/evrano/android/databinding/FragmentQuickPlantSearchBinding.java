/*
 * Binds the fragment_quick_plant_search layout: a ConstraintLayout root and fourteen further
 * references. They are three cards, a chip group, five image views, a progress bar, a
 * RecyclerView, the root again as rootLayout, and two text views. Either inflate overload builds
 * the tree and calls bind, which resolves each child by ID in field order and returns a fully
 * populated, immutable instance. A missing child stops binding at the first absence and raises
 * NullPointerException naming that view. The root is therefore exposed twice, through getRoot and
 * through rootLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

public final class FragmentQuickPlantSearchBinding implements ViewBinding {
  /**
   * Same object as rootLayout; both come from the single rootView passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardViewQuickPlantSearchHit;

  @NonNull
  public final CardView cardviewQuickPlantSearchFilterInnerSection;

  @NonNull
  public final MaterialCardView cardviewQuickPlantSearchFilterSection;

  @NonNull
  public final ChipGroup chipGroupQuickPlantSearch;

  @NonNull
  public final ImageView imageViewQuickPlantSearchCriteraVisibility;

  @NonNull
  public final ImageView imageViewQuickPlantSearchFilterExpandIcon;

  @NonNull
  public final ImageView imageViewQuickPlantSearchFilterReset;

  @NonNull
  public final ImageView imageViewQuickPlantSearchGoToTop;

  @NonNull
  public final ImageView imageViewQuickPlantSearchGuideArrow;

  @NonNull
  public final ProgressBar progressBarQuickPlantSearch;

  @NonNull
  public final RecyclerView recyclerViewQuickPlantSearch;

  /**
   * Not a separate child: bind fills it by casting the root, so it always refers to the view
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView textViewQuickPlantSearchHit;

  @NonNull
  public final TextView textViewQuickPlantSearchSearchCriteria;

  /**
   * Private; bind is the only caller and passes rootView twice, once as the root and once as
   * rootLayout.
   */
  private FragmentQuickPlantSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardViewQuickPlantSearchHit,
      @NonNull CardView cardviewQuickPlantSearchFilterInnerSection,
      @NonNull MaterialCardView cardviewQuickPlantSearchFilterSection,
      @NonNull ChipGroup chipGroupQuickPlantSearch,
      @NonNull ImageView imageViewQuickPlantSearchCriteraVisibility,
      @NonNull ImageView imageViewQuickPlantSearchFilterExpandIcon,
      @NonNull ImageView imageViewQuickPlantSearchFilterReset,
      @NonNull ImageView imageViewQuickPlantSearchGoToTop,
      @NonNull ImageView imageViewQuickPlantSearchGuideArrow,
      @NonNull ProgressBar progressBarQuickPlantSearch,
      @NonNull RecyclerView recyclerViewQuickPlantSearch,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView textViewQuickPlantSearchHit,
      @NonNull TextView textViewQuickPlantSearchSearchCriteria) {
    this.rootView = rootView;
    this.cardViewQuickPlantSearchHit = cardViewQuickPlantSearchHit;
    this.cardviewQuickPlantSearchFilterInnerSection = cardviewQuickPlantSearchFilterInnerSection;
    this.cardviewQuickPlantSearchFilterSection = cardviewQuickPlantSearchFilterSection;
    this.chipGroupQuickPlantSearch = chipGroupQuickPlantSearch;
    this.imageViewQuickPlantSearchCriteraVisibility = imageViewQuickPlantSearchCriteraVisibility;
    this.imageViewQuickPlantSearchFilterExpandIcon = imageViewQuickPlantSearchFilterExpandIcon;
    this.imageViewQuickPlantSearchFilterReset = imageViewQuickPlantSearchFilterReset;
    this.imageViewQuickPlantSearchGoToTop = imageViewQuickPlantSearchGoToTop;
    this.imageViewQuickPlantSearchGuideArrow = imageViewQuickPlantSearchGuideArrow;
    this.progressBarQuickPlantSearch = progressBarQuickPlantSearch;
    this.recyclerViewQuickPlantSearch = recyclerViewQuickPlantSearch;
    this.rootLayout = rootLayout;
    this.textViewQuickPlantSearchHit = textViewQuickPlantSearchHit;
    this.textViewQuickPlantSearchSearchCriteria = textViewQuickPlantSearchSearchCriteria;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuickPlantSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is attached nowhere and gets no layout params from a
    // container; the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuickPlantSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the result is always the layout's own root, not
    // the parent. Passing parent still lets the root's layout params match that parent type.
    View root = inflater.inflate(R.layout.fragment_quick_plant_search, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuickPlantSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this labelled block skips the return and lands on the throw after it; only a
    // run where every lookup succeeds reaches the constructor.
    missingId: {
      id = R.id.cardView_quick_plant_search_hit;
      MaterialCardView cardViewQuickPlantSearchHit = ViewBindings.findChildViewById(rootView, id);
      if (cardViewQuickPlantSearchHit == null) {
        break missingId;
      }

      id = R.id.cardview_quick_plant_search_filter_inner_section;
      CardView cardviewQuickPlantSearchFilterInnerSection = ViewBindings.findChildViewById(rootView, id);
      if (cardviewQuickPlantSearchFilterInnerSection == null) {
        break missingId;
      }

      id = R.id.cardview_quick_plant_search_filter_section;
      MaterialCardView cardviewQuickPlantSearchFilterSection = ViewBindings.findChildViewById(rootView, id);
      if (cardviewQuickPlantSearchFilterSection == null) {
        break missingId;
      }

      id = R.id.chipGroup_quick_plant_search;
      ChipGroup chipGroupQuickPlantSearch = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupQuickPlantSearch == null) {
        break missingId;
      }

      id = R.id.image_view_quick_plant_search_critera_visibility;
      ImageView imageViewQuickPlantSearchCriteraVisibility = ViewBindings.findChildViewById(rootView, id);
      if (imageViewQuickPlantSearchCriteraVisibility == null) {
        break missingId;
      }

      id = R.id.imageView_quick_plant_search_filter_expandIcon;
      ImageView imageViewQuickPlantSearchFilterExpandIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewQuickPlantSearchFilterExpandIcon == null) {
        break missingId;
      }

      id = R.id.imageView_quick_plant_search_filter_reset;
      ImageView imageViewQuickPlantSearchFilterReset = ViewBindings.findChildViewById(rootView, id);
      if (imageViewQuickPlantSearchFilterReset == null) {
        break missingId;
      }

      id = R.id.image_view_quick_plant_search_go_to_top;
      ImageView imageViewQuickPlantSearchGoToTop = ViewBindings.findChildViewById(rootView, id);
      if (imageViewQuickPlantSearchGoToTop == null) {
        break missingId;
      }

      id = R.id.image_view_quick_plant_search_guide_arrow;
      ImageView imageViewQuickPlantSearchGuideArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewQuickPlantSearchGuideArrow == null) {
        break missingId;
      }

      id = R.id.progressBar_quick_plant_search;
      ProgressBar progressBarQuickPlantSearch = ViewBindings.findChildViewById(rootView, id);
      if (progressBarQuickPlantSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView_quick_plant_search;
      RecyclerView recyclerViewQuickPlantSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewQuickPlantSearch == null) {
        break missingId;
      }

      // The root is taken as rootLayout without a lookup, since it is the bound view itself rather
      // than one of its children. Once the lookups above succeed, a root of another type throws
      // ClassCastException here, before the two text views are checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // These last two lookups come after the root cast, so a missing text view is only reported
      // when the root is a ConstraintLayout.
      id = R.id.textView_quick_plant_search_hit;
      TextView textViewQuickPlantSearchHit = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuickPlantSearchHit == null) {
        break missingId;
      }

      id = R.id.textView_quick_plant_search_search_criteria;
      TextView textViewQuickPlantSearchSearchCriteria = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuickPlantSearchSearchCriteria == null) {
        break missingId;
      }

      // The same root reference fills both the rootView and rootLayout parameters; the second cast
      // repeats the one above and cannot fail once it has passed.
      return new FragmentQuickPlantSearchBinding((ConstraintLayout) rootView,
          cardViewQuickPlantSearchHit, cardviewQuickPlantSearchFilterInnerSection,
          cardviewQuickPlantSearchFilterSection, chipGroupQuickPlantSearch,
          imageViewQuickPlantSearchCriteraVisibility, imageViewQuickPlantSearchFilterExpandIcon,
          imageViewQuickPlantSearchFilterReset, imageViewQuickPlantSearchGoToTop,
          imageViewQuickPlantSearchGuideArrow, progressBarQuickPlantSearch,
          recyclerViewQuickPlantSearch, rootLayout, textViewQuickPlantSearchHit,
          textViewQuickPlantSearchSearchCriteria);
    }
    // The message carries the resource name of the child recorded in id, for example the chip
    // group's in the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
