/*
 * Binds the fragment_expert_plant_search layout to typed references, so callers reach its card
 * sections, chip group, image views, progress bar, list and text views without repeated id
 * lookups. Callers can inflate the layout through either inflate overload or pass an already
 * inflated root to bind, and both paths end in bind. bind looks up each required child by id and
 * only then calls the private constructor. An instance therefore exists only when every looked-up
 * view was found, and each public field then holds that view for the life of the binding.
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

/**
 * Every reference is final, so a binding never changes which views it points at; a freshly
 * inflated layout needs a new bind call.
 */
public final class FragmentExpertPlantSearchBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardViewPlantSearchHit;

  @NonNull
  public final CardView cardviewPlantSearchFilterInnerSection;

  @NonNull
  public final MaterialCardView cardviewPlantSearchFilterSection;

  @NonNull
  public final ChipGroup chipGroupPlantSearch;

  @NonNull
  public final ImageView imageViewPlantSearchCriteraVisibility;

  @NonNull
  public final ImageView imageViewPlantSearchFilterExpandIcon;

  @NonNull
  public final ImageView imageViewPlantSearchFilterReset;

  @NonNull
  public final ImageView imageViewPlantSearchGoToTop;

  @NonNull
  public final ImageView imageViewPlantSearchGuideArrow;

  @NonNull
  public final ProgressBar progressBarPlantSearch;

  @NonNull
  public final RecyclerView recyclerViewPlantSearch;

  /**
   * Not found by id: bind assigns the root itself, cast to ConstraintLayout, so this is the same
   * object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView textViewPlantSearchHit;

  @NonNull
  public final TextView textViewPlantSearchSearchCriteria;

  /**
   * Private, so bind is the only way in; bind passes only views it has already checked, so every
   * field is non-null from here on.
   */
  private FragmentExpertPlantSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardViewPlantSearchHit,
      @NonNull CardView cardviewPlantSearchFilterInnerSection,
      @NonNull MaterialCardView cardviewPlantSearchFilterSection,
      @NonNull ChipGroup chipGroupPlantSearch, @NonNull ImageView imageViewPlantSearchCriteraVisibility,
      @NonNull ImageView imageViewPlantSearchFilterExpandIcon,
      @NonNull ImageView imageViewPlantSearchFilterReset,
      @NonNull ImageView imageViewPlantSearchGoToTop,
      @NonNull ImageView imageViewPlantSearchGuideArrow,
      @NonNull ProgressBar progressBarPlantSearch, @NonNull RecyclerView recyclerViewPlantSearch,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView textViewPlantSearchHit,
      @NonNull TextView textViewPlantSearchSearchCriteria) {
    this.rootView = rootView;
    this.cardViewPlantSearchHit = cardViewPlantSearchHit;
    this.cardviewPlantSearchFilterInnerSection = cardviewPlantSearchFilterInnerSection;
    this.cardviewPlantSearchFilterSection = cardviewPlantSearchFilterSection;
    this.chipGroupPlantSearch = chipGroupPlantSearch;
    this.imageViewPlantSearchCriteraVisibility = imageViewPlantSearchCriteraVisibility;
    this.imageViewPlantSearchFilterExpandIcon = imageViewPlantSearchFilterExpandIcon;
    this.imageViewPlantSearchFilterReset = imageViewPlantSearchFilterReset;
    this.imageViewPlantSearchGoToTop = imageViewPlantSearchGoToTop;
    this.imageViewPlantSearchGuideArrow = imageViewPlantSearchGuideArrow;
    this.progressBarPlantSearch = progressBarPlantSearch;
    this.recyclerViewPlantSearch = recyclerViewPlantSearch;
    this.rootLayout = rootLayout;
    this.textViewPlantSearchHit = textViewPlantSearchHit;
    this.textViewPlantSearchSearchCriteria = textViewPlantSearchSearchCriteria;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout's top view, the ConstraintLayout that bind received as rootView.
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent supplies layout params for the root and it stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentExpertPlantSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is handed to the inflater with attach set to false, so it only supplies the root's
   * layout params, and attaching happens separately below; when attachToParent is true, parent
   * must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentExpertPlantSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_expert_plant_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so a missing child throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Each lookup first stores the id it seeks in id, and the first null breaks out of the labelled
   * block, so only the first missing view is reported even when later ones are missing too;
   * rootView must be a ConstraintLayout, since it is cast for rootLayout and again for the root
   * field, and any other type throws ClassCastException.
   */
  @NonNull
  public static FragmentExpertPlantSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cardView_plant_search_hit;
      MaterialCardView cardViewPlantSearchHit = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPlantSearchHit == null) {
        break missingId;
      }

      id = R.id.cardview_plant_search_filter_inner_section;
      CardView cardviewPlantSearchFilterInnerSection = ViewBindings.findChildViewById(rootView, id);
      if (cardviewPlantSearchFilterInnerSection == null) {
        break missingId;
      }

      id = R.id.cardview_plant_search_filter_section;
      MaterialCardView cardviewPlantSearchFilterSection = ViewBindings.findChildViewById(rootView, id);
      if (cardviewPlantSearchFilterSection == null) {
        break missingId;
      }

      id = R.id.chipGroup_plant_search;
      ChipGroup chipGroupPlantSearch = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupPlantSearch == null) {
        break missingId;
      }

      id = R.id.image_view_plant_search_critera_visibility;
      ImageView imageViewPlantSearchCriteraVisibility = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlantSearchCriteraVisibility == null) {
        break missingId;
      }

      id = R.id.imageView_plant_search_filter_expandIcon;
      ImageView imageViewPlantSearchFilterExpandIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlantSearchFilterExpandIcon == null) {
        break missingId;
      }

      id = R.id.imageView_plant_search_filter_reset;
      ImageView imageViewPlantSearchFilterReset = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlantSearchFilterReset == null) {
        break missingId;
      }

      id = R.id.image_view_plant_search_go_to_top;
      ImageView imageViewPlantSearchGoToTop = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlantSearchGoToTop == null) {
        break missingId;
      }

      id = R.id.image_view_plant_search_guide_arrow;
      ImageView imageViewPlantSearchGuideArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlantSearchGuideArrow == null) {
        break missingId;
      }

      id = R.id.progressBar_plant_search;
      ProgressBar progressBarPlantSearch = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPlantSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView_plant_search;
      RecyclerView recyclerViewPlantSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPlantSearch == null) {
        break missingId;
      }

      // Needs no lookup and no null check, because it is the root itself, which cannot be missing.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.textView_plant_search_hit;
      TextView textViewPlantSearchHit = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlantSearchHit == null) {
        break missingId;
      }

      id = R.id.textView_plant_search_search_criteria;
      TextView textViewPlantSearchSearchCriteria = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlantSearchSearchCriteria == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; rootView is cast again here and
      // gives the same object as rootLayout.
      return new FragmentExpertPlantSearchBinding((ConstraintLayout) rootView,
          cardViewPlantSearchHit, cardviewPlantSearchFilterInnerSection,
          cardviewPlantSearchFilterSection, chipGroupPlantSearch,
          imageViewPlantSearchCriteraVisibility, imageViewPlantSearchFilterExpandIcon,
          imageViewPlantSearchFilterReset, imageViewPlantSearchGoToTop,
          imageViewPlantSearchGuideArrow, progressBarPlantSearch, recyclerViewPlantSearch,
          rootLayout, textViewPlantSearchHit, textViewPlantSearchSearchCriteria);
    }
    // Reached only through a break, with id holding the first missing view's id; for example, if
    // the chip group is the first absent view, the message ends with id/chipGroup_plant_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
