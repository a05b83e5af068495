/*
 * Gives typed, non-null access to the eighteen views a layout needs under its ConstraintLayout
 * root. Among them are a filter ChipGroup, a RecyclerView with a ProgressBar, selection cards and
 * counter text, and a nested ConstraintLayout with delete and share controls. Either inflate
 * overload creates the tree and passes its root to bind, and bind can also take a root inflated
 * elsewhere. bind looks the views up one at a time and hands them all to the private constructor,
 * which sets each final field once. If any lookup fails, bind throws and no holder is made, so a
 * returned instance never has a null field.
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

public final class FragmentGardenArchiveAlbumPresentationViewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the eighteen public fields below are the children found under
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field types fix which view classes the layout must use: this one needs a CardView or
   * subclass, while the two that follow need MaterialCardView.
   */
  @NonNull
  public final CardView cardViewAlbumPresentationViewFilterCriteria;

  @NonNull
  public final MaterialCardView cardViewAlbumPresentationViewSelectAllPhotos;

  @NonNull
  public final MaterialCardView cardViewAlbumPresentationViewSelectPhotos;

  /**
   * Typed as ChipGroup, so the layout element for chipGroup_AlbumPresentationView_filter must be a
   * ChipGroup or subclass.
   */
  @NonNull
  public final ChipGroup chipGroupAlbumPresentationViewFilter;

  /**
   * A ConstraintLayout inside the tree, separate from the root, found by id like the other
   * children.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutAlbumPresentationViewPhotoSelectBottomNav;

  @NonNull
  public final ImageView imageViewAlbumPresentationViewCriteraVisibility;

  @NonNull
  public final ImageView imageViewAlbumPresentationViewFilterReset;

  @NonNull
  public final ImageView imageViewAlbumPresentationViewSelectPhotoNavDelete;

  @NonNull
  public final ImageView imageViewAlbumPresentationViewSelectPhotoNavSelected;

  @NonNull
  public final ImageView imageViewAlbumPresentationViewSelectPhotoNavShare;

  @NonNull
  public final MaterialCardView materialCardViewAlbumPresentationViewSelectPhotoNavDelete;

  @NonNull
  public final MaterialCardView materialCardViewAlbumPresentationViewSelectPhotoNavShare;

  /**
   * The progress bar and the RecyclerView are both required; the layout cannot drop either without
   * bind throwing.
   */
  @NonNull
  public final ProgressBar progressBarAlbumPresentationView;

  @NonNull
  public final RecyclerView recycleViewAlbumPresentationView;

  @NonNull
  public final TextView textViewAlbumPresentationViewFilterCriteria;

  @NonNull
  public final TextView textViewAlbumPresentationViewSelectAllPhotos;

  @NonNull
  public final TextView textViewAlbumPresentationViewSelectPhotoCounter;

  @NonNull
  public final TextView textViewAlbumPresentationViewSelectPhotos;

  /**
   * Private, with bind as its only caller; bind passes each value only after that value has passed
   * its null check.
   */
  private FragmentGardenArchiveAlbumPresentationViewBinding(
      @NonNull final ConstraintLayout rootView,
      @NonNull final CardView cardViewAlbumPresentationViewFilterCriteria,
      @NonNull final MaterialCardView cardViewAlbumPresentationViewSelectAllPhotos,
      @NonNull final MaterialCardView cardViewAlbumPresentationViewSelectPhotos,
      @NonNull final ChipGroup chipGroupAlbumPresentationViewFilter,
      @NonNull final ConstraintLayout constraintLayoutAlbumPresentationViewPhotoSelectBottomNav,
      @NonNull final ImageView imageViewAlbumPresentationViewCriteraVisibility,
      @NonNull final ImageView imageViewAlbumPresentationViewFilterReset,
      @NonNull final ImageView imageViewAlbumPresentationViewSelectPhotoNavDelete,
      @NonNull final ImageView imageViewAlbumPresentationViewSelectPhotoNavSelected,
      @NonNull final ImageView imageViewAlbumPresentationViewSelectPhotoNavShare,
      @NonNull final MaterialCardView materialCardViewAlbumPresentationViewSelectPhotoNavDelete,
      @NonNull final MaterialCardView materialCardViewAlbumPresentationViewSelectPhotoNavShare,
      @NonNull final ProgressBar progressBarAlbumPresentationView,
      @NonNull final RecyclerView recycleViewAlbumPresentationView,
      @NonNull final TextView textViewAlbumPresentationViewFilterCriteria,
      @NonNull final TextView textViewAlbumPresentationViewSelectAllPhotos,
      @NonNull final TextView textViewAlbumPresentationViewSelectPhotoCounter,
      @NonNull final TextView textViewAlbumPresentationViewSelectPhotos) {
    // Stores the references as given; nothing here checks them again, since bind already did.
    this.rootView = rootView;
    this.cardViewAlbumPresentationViewFilterCriteria = cardViewAlbumPresentationViewFilterCriteria;
    this.cardViewAlbumPresentationViewSelectAllPhotos = cardViewAlbumPresentationViewSelectAllPhotos;
    this.cardViewAlbumPresentationViewSelectPhotos = cardViewAlbumPresentationViewSelectPhotos;
    this.chipGroupAlbumPresentationViewFilter = chipGroupAlbumPresentationViewFilter;
    this.constraintLayoutAlbumPresentationViewPhotoSelectBottomNav = constraintLayoutAlbumPresentationViewPhotoSelectBottomNav;
    this.imageViewAlbumPresentationViewCriteraVisibility = imageViewAlbumPresentationViewCriteraVisibility;
    this.imageViewAlbumPresentationViewFilterReset = imageViewAlbumPresentationViewFilterReset;
    this.imageViewAlbumPresentationViewSelectPhotoNavDelete = imageViewAlbumPresentationViewSelectPhotoNavDelete;
    this.imageViewAlbumPresentationViewSelectPhotoNavSelected = imageViewAlbumPresentationViewSelectPhotoNavSelected;
    this.imageViewAlbumPresentationViewSelectPhotoNavShare = imageViewAlbumPresentationViewSelectPhotoNavShare;
    this.materialCardViewAlbumPresentationViewSelectPhotoNavDelete = materialCardViewAlbumPresentationViewSelectPhotoNavDelete;
    this.materialCardViewAlbumPresentationViewSelectPhotoNavShare = materialCardViewAlbumPresentationViewSelectPhotoNavShare;
    this.progressBarAlbumPresentationView = progressBarAlbumPresentationView;
    this.recycleViewAlbumPresentationView = recycleViewAlbumPresentationView;
    this.textViewAlbumPresentationViewFilterCriteria = textViewAlbumPresentationViewFilterCriteria;
    this.textViewAlbumPresentationViewSelectAllPhotos = textViewAlbumPresentationViewSelectAllPhotos;
    this.textViewAlbumPresentationViewSelectPhotoCounter = textViewAlbumPresentationViewSelectPhotoCounter;
    this.textViewAlbumPresentationViewSelectPhotos = textViewAlbumPresentationViewSelectPhotos;
  }

  /**
   * Returns the root as ConstraintLayout, narrowing the View returned by ViewBinding.getRoot,
   * because bind cast it to that type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGardenArchiveAlbumPresentationViewBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // No parent means no layout params from one and no attaching; the caller must place the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGardenArchiveAlbumPresentationViewBinding inflate(
      @NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // attachToRoot is false so the parent, if any, only shapes the root's layout params, and
    // addView below does any attaching. Passing attachToParent true with a null parent throws a
    // NullPointerException.
    final View root = inflater.inflate(R.layout.fragment_garden_archive_album_presentation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after attaching means a failed bind leaves the incomplete root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentGardenArchiveAlbumPresentationViewBinding bind(
      @NonNull final View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks here with id naming the view that was not found; id is declared
    // outside the block so that value outlives the break.
    missingId: {
      id = R.id.cardView_AlbumPresentationView_filter_criteria;
      // findChildViewById is generic, so the cast to the field's type happens on assignment. A
      // view of another class with this id throws ClassCastException instead of the missing-view
      // error.
      final CardView cardViewAlbumPresentationViewFilterCriteria = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAlbumPresentationViewFilterCriteria == null) {
        break missingId;
      }

      id = R.id.cardView_AlbumPresentationView_select_all_photos;
      final MaterialCardView cardViewAlbumPresentationViewSelectAllPhotos = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAlbumPresentationViewSelectAllPhotos == null) {
        break missingId;
      }

      id = R.id.cardView_AlbumPresentationView_select_photos;
      final MaterialCardView cardViewAlbumPresentationViewSelectPhotos = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAlbumPresentationViewSelectPhotos == null) {
        break missingId;
      }

      id = R.id.chipGroup_AlbumPresentationView_filter;
      final ChipGroup chipGroupAlbumPresentationViewFilter = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupAlbumPresentationViewFilter == null) {
        break missingId;
      }

      id = R.id.constraintLayout_AlbumPresentationView_photoSelect_bottomNav;
      final ConstraintLayout constraintLayoutAlbumPresentationViewPhotoSelectBottomNav = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutAlbumPresentationViewPhotoSelectBottomNav == null) {
        break missingId;
      }

      id = R.id.imageView_AlbumPresentationView_critera_visibility;
      final ImageView imageViewAlbumPresentationViewCriteraVisibility = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAlbumPresentationViewCriteraVisibility == null) {
        break missingId;
      }

      id = R.id.imageView_AlbumPresentationView_filter_reset;
      final ImageView imageViewAlbumPresentationViewFilterReset = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAlbumPresentationViewFilterReset == null) {
        break missingId;
      }

      id = R.id.imageView_AlbumPresentationView_selectPhoto_nav_delete;
      final ImageView imageViewAlbumPresentationViewSelectPhotoNavDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAlbumPresentationViewSelectPhotoNavDelete == null) {
        break missingId;
      }

      id = R.id.imageView_AlbumPresentationView_selectPhoto_nav_selected;
      final ImageView imageViewAlbumPresentationViewSelectPhotoNavSelected = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAlbumPresentationViewSelectPhotoNavSelected == null) {
        break missingId;
      }

      id = R.id.imageView_AlbumPresentationView_selectPhoto_nav_share;
      final ImageView imageViewAlbumPresentationViewSelectPhotoNavShare = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAlbumPresentationViewSelectPhotoNavShare == null) {
        break missingId;
      }

      // The two select cards above and these two nav cards are all typed MaterialCardView, so the
      // layout must use that class or a subclass for all four ids.
      id = R.id.materialCardView_AlbumPresentationView_selectPhoto_nav_delete;
      final MaterialCardView materialCardViewAlbumPresentationViewSelectPhotoNavDelete = ViewBindings.findChildViewById(rootView, id);
      if (materialCardViewAlbumPresentationViewSelectPhotoNavDelete == null) {
        break missingId;
      }

      id = R.id.materialCardView_AlbumPresentationView_selectPhoto_nav_share;
      final MaterialCardView materialCardViewAlbumPresentationViewSelectPhotoNavShare = ViewBindings.findChildViewById(rootView, id);
      if (materialCardViewAlbumPresentationViewSelectPhotoNavShare == null) {
        break missingId;
      }

      // Lookups run in constructor order and stop at the first miss. If the progress bar and the
      // counter text were both absent, only progressBar_AlbumPresentationView would be named,
      // since it is checked earlier.
      id = R.id.progressBar_AlbumPresentationView;
      final ProgressBar progressBarAlbumPresentationView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarAlbumPresentationView == null) {
        break missingId;
      }

      // If this id resolves to a view that is not a RecyclerView, the assignment throws
      // ClassCastException before any later lookup runs, so the remaining views are not checked.
      id = R.id.recycleView_AlbumPresentationView;
      final RecyclerView recycleViewAlbumPresentationView = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewAlbumPresentationView == null) {
        break missingId;
      }

      id = R.id.textView_AlbumPresentationView_filter_criteria;
      final TextView textViewAlbumPresentationViewFilterCriteria = ViewBindings.findChildViewById(rootView, id);
      if (textViewAlbumPresentationViewFilterCriteria == null) {
        break missingId;
      }

      id = R.id.textView_AlbumPresentationView_select_all_photos;
      final TextView textViewAlbumPresentationViewSelectAllPhotos = ViewBindings.findChildViewById(rootView, id);
      if (textViewAlbumPresentationViewSelectAllPhotos == null) {
        break missingId;
      }

      id = R.id.textView_AlbumPresentationView_selectPhoto_counter;
      final TextView textViewAlbumPresentationViewSelectPhotoCounter = ViewBindings.findChildViewById(rootView, id);
      if (textViewAlbumPresentationViewSelectPhotoCounter == null) {
        break missingId;
      }

      id = R.id.textView_AlbumPresentationView_select_photos;
      final TextView textViewAlbumPresentationViewSelectPhotos = ViewBindings.findChildViewById(rootView, id);
      if (textViewAlbumPresentationViewSelectPhotos == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned non-null. rootView itself must be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentGardenArchiveAlbumPresentationViewBinding((ConstraintLayout) rootView, cardViewAlbumPresentationViewFilterCriteria, cardViewAlbumPresentationViewSelectAllPhotos, cardViewAlbumPresentationViewSelectPhotos, chipGroupAlbumPresentationViewFilter, constraintLayoutAlbumPresentationViewPhotoSelectBottomNav, imageViewAlbumPresentationViewCriteraVisibility, imageViewAlbumPresentationViewFilterReset, imageViewAlbumPresentationViewSelectPhotoNavDelete, imageViewAlbumPresentationViewSelectPhotoNavSelected, imageViewAlbumPresentationViewSelectPhotoNavShare, materialCardViewAlbumPresentationViewSelectPhotoNavDelete, materialCardViewAlbumPresentationViewSelectPhotoNavShare, progressBarAlbumPresentationView, recycleViewAlbumPresentationView, textViewAlbumPresentationViewFilterCriteria, textViewAlbumPresentationViewSelectAllPhotos, textViewAlbumPresentationViewSelectPhotoCounter, textViewAlbumPresentationViewSelectPhotos);
    }
    // getResourceName returns package:type/entry. For example, a missing progress bar is reported
    // as com.evrano.android:id/progressBar_AlbumPresentationView.
    final String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced, so callers
    // that catch it by type must catch NullPointerException. id here is always one of the R.id
    // values assigned above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
