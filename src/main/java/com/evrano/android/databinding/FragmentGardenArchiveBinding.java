/*
 * Binds the inflated garden archive screen layout to an object with a typed, non-null field for
 * each of its 18 required views plus the root. Both inflate overloads inflate the layout
 * unattached, add it to a parent only when asked, and then call bind. bind resolves each id in a
 * fixed sequence and either calls the private constructor with every view or throws, naming the
 * first absent id. The object keeps only final references and has no other state.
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
 * Instances exist only through bind, so holding one guarantees that all 18 views were found under
 * the same root.
 */
public final class FragmentGardenArchiveBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast to ConstraintLayout, and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewGardenArchiveFilterCriteria;

  @NonNull
  public final MaterialCardView cardViewGardenArchiveSelectAllPhotos;

  @NonNull
  public final MaterialCardView cardViewGardenArchiveSelectPhotos;

  @NonNull
  public final ChipGroup chipGroupGardenArchiveFilter;

  /**
   * A separate ConstraintLayout nested inside the layout, looked up by its own id, and distinct
   * from rootView even though both share the type.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutGardenArchivePhotoSelectBottomNav;

  /**
   * The field and id keep the spelling Critera as written in the layout id.
   */
  @NonNull
  public final ImageView imageViewGardenArchiveCriteraVisibility;

  @NonNull
  public final ImageView imageViewGardenArchiveFilterReset;

  @NonNull
  public final ImageView imageViewGardenArchiveSelectPhotoNavDelete;

  @NonNull
  public final ImageView imageViewGardenArchiveSelectPhotoNavSelected;

  @NonNull
  public final ImageView imageViewGardenArchiveSelectPhotoNavShare;

  @NonNull
  public final MaterialCardView materialCardViewGardenArchiveSelectPhotoNavDelete;

  @NonNull
  public final MaterialCardView materialCardViewGardenArchiveSelectPhotoNavShare;

  @NonNull
  public final ProgressBar progressBarMyGardenArchive;

  /**
   * Bound as a RecyclerView. Any adapter or layout manager is set by whoever holds the binding,
   * not here.
   */
  @NonNull
  public final RecyclerView recycleViewMyGardenArchive;

  @NonNull
  public final TextView textViewGardenArchiveFilterCriteria;

  @NonNull
  public final TextView textViewGardenArchiveSelectAllPhotos;

  @NonNull
  public final TextView textViewGardenArchiveSelectPhotoCounter;

  @NonNull
  public final TextView textViewGardenArchiveSelectPhotos;

  /**
   * Only bind calls this constructor. Several parameters share a type, such as five ImageView,
   * four TextView and four MaterialCardView, so the argument order at the return in bind must
   * match this parameter order, or views end up in the wrong fields without a compile error.
   */
  private FragmentGardenArchiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewGardenArchiveFilterCriteria,
      @NonNull MaterialCardView cardViewGardenArchiveSelectAllPhotos,
      @NonNull MaterialCardView cardViewGardenArchiveSelectPhotos,
      @NonNull ChipGroup chipGroupGardenArchiveFilter,
      @NonNull ConstraintLayout constraintLayoutGardenArchivePhotoSelectBottomNav,
      @NonNull ImageView imageViewGardenArchiveCriteraVisibility,
      @NonNull ImageView imageViewGardenArchiveFilterReset,
      @NonNull ImageView imageViewGardenArchiveSelectPhotoNavDelete,
      @NonNull ImageView imageViewGardenArchiveSelectPhotoNavSelected,
      @NonNull ImageView imageViewGardenArchiveSelectPhotoNavShare,
      @NonNull MaterialCardView materialCardViewGardenArchiveSelectPhotoNavDelete,
      @NonNull MaterialCardView materialCardViewGardenArchiveSelectPhotoNavShare,
      @NonNull ProgressBar progressBarMyGardenArchive,
      @NonNull RecyclerView recycleViewMyGardenArchive,
      @NonNull TextView textViewGardenArchiveFilterCriteria,
      @NonNull TextView textViewGardenArchiveSelectAllPhotos,
      @NonNull TextView textViewGardenArchiveSelectPhotoCounter,
      @NonNull TextView textViewGardenArchiveSelectPhotos) {
    this.rootView = rootView;
    this.cardViewGardenArchiveFilterCriteria = cardViewGardenArchiveFilterCriteria;
    this.cardViewGardenArchiveSelectAllPhotos = cardViewGardenArchiveSelectAllPhotos;
    this.cardViewGardenArchiveSelectPhotos = cardViewGardenArchiveSelectPhotos;
    this.chipGroupGardenArchiveFilter = chipGroupGardenArchiveFilter;
    this.constraintLayoutGardenArchivePhotoSelectBottomNav = constraintLayoutGardenArchivePhotoSelectBottomNav;
    this.imageViewGardenArchiveCriteraVisibility = imageViewGardenArchiveCriteraVisibility;
    this.imageViewGardenArchiveFilterReset = imageViewGardenArchiveFilterReset;
    this.imageViewGardenArchiveSelectPhotoNavDelete = imageViewGardenArchiveSelectPhotoNavDelete;
    this.imageViewGardenArchiveSelectPhotoNavSelected = imageViewGardenArchiveSelectPhotoNavSelected;
    this.imageViewGardenArchiveSelectPhotoNavShare = imageViewGardenArchiveSelectPhotoNavShare;
    this.materialCardViewGardenArchiveSelectPhotoNavDelete = materialCardViewGardenArchiveSelectPhotoNavDelete;
    this.materialCardViewGardenArchiveSelectPhotoNavShare = materialCardViewGardenArchiveSelectPhotoNavShare;
    this.progressBarMyGardenArchive = progressBarMyGardenArchive;
    this.recycleViewMyGardenArchive = recycleViewMyGardenArchive;
    this.textViewGardenArchiveFilterCriteria = textViewGardenArchiveFilterCriteria;
    this.textViewGardenArchiveSelectAllPhotos = textViewGardenArchiveSelectAllPhotos;
    this.textViewGardenArchiveSelectPhotoCounter = textViewGardenArchiveSelectPhotoCounter;
    this.textViewGardenArchiveSelectPhotos = textViewGardenArchiveSelectPhotos;
  }

  /**
   * Returns the ConstraintLayout handed to bind, which after inflate is the inflated layout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's XML layout params are not resolved against any container. Use the
   * three-argument overload when a parent is known.
   */
  @NonNull
  public static FragmentGardenArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGardenArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the layout's own root,
    // which bind needs instead of the parent.
    View root = inflater.inflate(R.layout.fragment_garden_archive, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view throws only after the root has
    // already joined the parent.
    return bind(root);
  }

  /**
   * The lookups cover 18 ids. The ConstraintLayout cast of rootView occurs only at the final
   * return, after every lookup has succeeded.
   */
  @NonNull
  public static FragmentGardenArchiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order here fixes which id the exception names. If both the filter reset image and the
      // photo counter text are missing, only the reset image's id is reported, because its lookup
      // comes first.
      id = R.id.cardView_gardenArchive_filter_criteria;
      CardView cardViewGardenArchiveFilterCriteria = ViewBindings.findChildViewById(rootView, id);
      if (cardViewGardenArchiveFilterCriteria == null) {
        break missingId;
      }

      id = R.id.cardView_gardenArchive_select_all_photos;
      // The local type drives the cast of the generic lookup result. A plain CardView under this
      // id would throw ClassCastException here instead of reaching the null check.
      MaterialCardView cardViewGardenArchiveSelectAllPhotos = ViewBindings.findChildViewById(rootView, id);
      if (cardViewGardenArchiveSelectAllPhotos == null) {
        break missingId;
      }

      id = R.id.cardView_gardenArchive_select_photos;
      MaterialCardView cardViewGardenArchiveSelectPhotos = ViewBindings.findChildViewById(rootView, id);
      if (cardViewGardenArchiveSelectPhotos == null) {
        break missingId;
      }

      id = R.id.chipGroup_gardenArchive_filter;
      ChipGroup chipGroupGardenArchiveFilter = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupGardenArchiveFilter == null) {
        break missingId;
      }

      id = R.id.constraintLayout_gardenArchive_photoSelect_bottomNav;
      // Found by id like the other views, not taken from rootView, even though both are
      // ConstraintLayout.
      ConstraintLayout constraintLayoutGardenArchivePhotoSelectBottomNav = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutGardenArchivePhotoSelectBottomNav == null) {
        break missingId;
      }

      id = R.id.imageView_gardenArchive_critera_visibility;
      ImageView imageViewGardenArchiveCriteraVisibility = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGardenArchiveCriteraVisibility == null) {
        break missingId;
      }

      id = R.id.imageView_gardenArchive_filter_reset;
      ImageView imageViewGardenArchiveFilterReset = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGardenArchiveFilterReset == null) {
        break missingId;
      }

      id = R.id.imageView_gardenArchive_selectPhoto_nav_delete;
      ImageView imageViewGardenArchiveSelectPhotoNavDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGardenArchiveSelectPhotoNavDelete == null) {
        break missingId;
      }

      id = R.id.imageView_gardenArchive_selectPhoto_nav_selected;
      ImageView imageViewGardenArchiveSelectPhotoNavSelected = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGardenArchiveSelectPhotoNavSelected == null) {
        break missingId;
      }

      id = R.id.imageView_gardenArchive_selectPhoto_nav_share;
      ImageView imageViewGardenArchiveSelectPhotoNavShare = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGardenArchiveSelectPhotoNavShare == null) {
        break missingId;
      }

      id = R.id.materialCardView_gardenArchive_selectPhoto_nav_delete;
      MaterialCardView materialCardViewGardenArchiveSelectPhotoNavDelete = ViewBindings.findChildViewById(rootView, id);
      if (materialCardViewGardenArchiveSelectPhotoNavDelete == null) {
        break missingId;
      }

      id = R.id.materialCardView_gardenArchive_selectPhoto_nav_share;
      MaterialCardView materialCardViewGardenArchiveSelectPhotoNavShare = ViewBindings.findChildViewById(rootView, id);
      if (materialCardViewGardenArchiveSelectPhotoNavShare == null) {
        break missingId;
      }

      id = R.id.progressBar_myGardenArchive;
      ProgressBar progressBarMyGardenArchive = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMyGardenArchive == null) {
        break missingId;
      }

      id = R.id.recycleView_myGardenArchive;
      RecyclerView recycleViewMyGardenArchive = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewMyGardenArchive == null) {
        break missingId;
      }

      id = R.id.textView_gardenArchive_filter_criteria;
      TextView textViewGardenArchiveFilterCriteria = ViewBindings.findChildViewById(rootView, id);
      if (textViewGardenArchiveFilterCriteria == null) {
        break missingId;
      }

      id = R.id.textView_gardenArchive_select_all_photos;
      TextView textViewGardenArchiveSelectAllPhotos = ViewBindings.findChildViewById(rootView, id);
      if (textViewGardenArchiveSelectAllPhotos == null) {
        break missingId;
      }

      id = R.id.textView_gardenArchive_selectPhoto_counter;
      TextView textViewGardenArchiveSelectPhotoCounter = ViewBindings.findChildViewById(rootView, id);
      if (textViewGardenArchiveSelectPhotoCounter == null) {
        break missingId;
      }

      id = R.id.textView_gardenArchive_select_photos;
      TextView textViewGardenArchiveSelectPhotos = ViewBindings.findChildViewById(rootView, id);
      if (textViewGardenArchiveSelectPhotos == null) {
        break missingId;
      }

      // Reached only when all 18 views were found. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentGardenArchiveBinding((ConstraintLayout) rootView,
          cardViewGardenArchiveFilterCriteria, cardViewGardenArchiveSelectAllPhotos,
          cardViewGardenArchiveSelectPhotos, chipGroupGardenArchiveFilter,
          constraintLayoutGardenArchivePhotoSelectBottomNav, imageViewGardenArchiveCriteraVisibility,
          imageViewGardenArchiveFilterReset, imageViewGardenArchiveSelectPhotoNavDelete,
          imageViewGardenArchiveSelectPhotoNavSelected, imageViewGardenArchiveSelectPhotoNavShare,
          materialCardViewGardenArchiveSelectPhotoNavDelete,
          materialCardViewGardenArchiveSelectPhotoNavShare, progressBarMyGardenArchive,
          recycleViewMyGardenArchive, textViewGardenArchiveFilterCriteria,
          textViewGardenArchiveSelectAllPhotos, textViewGardenArchiveSelectPhotoCounter,
          textViewGardenArchiveSelectPhotos);
    }
    // id still holds the value set just before the failing break, so the reported name is that of
    // the first missing view, resolved through rootView's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example ending in
    // id/recycleView_myGardenArchive when that RecyclerView is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
