/*
 * Binds the fragment_garden_archive_album_detail_option_bottom_sheet layout to typed references
 * under a ConstraintLayout root. It holds a close button, a card, four image views paired with
 * four text views, and three views typed only as View. Callers get an instance from either inflate
 * overload or by passing an already inflated root to bind. Every path ends in bind, which checks
 * thirteen children by id in a fixed order before calling the private constructor. The result is
 * all or nothing: either each field holds a found view, or bind throws an error naming the first
 * missing id.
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

/**
 * Fields are final and assigned once, so the binding reflects only the view tree that was passed
 * to bind.
 */
public final class FragmentGardenArchiveAlbumDetailOptionBottomSheetBinding implements ViewBinding {
  /**
   * Private; getRoot hands it out with the narrower ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonGardenArchiveAlbumDetailOptionClose;

  @NonNull
  public final CardView cardViewCommunityAddImage;

  @NonNull
  public final ImageView imageViewGardenArchiveAlbumDetailChangeOrder;

  @NonNull
  public final ImageView imageViewGardenArchiveAlbumDetailDeleteAlbum;

  @NonNull
  public final ImageView imageViewGardenArchiveAlbumDetailManageShare;

  @NonNull
  public final ImageView imageViewGardenArchiveAlbumDetailRenameAlbum;

  @NonNull
  public final TextView textViewGardenArchiveAlbumDetailChangeOrder;

  @NonNull
  public final TextView textViewGardenArchiveAlbumDetailDeleteAlbum;

  @NonNull
  public final TextView textViewGardenArchiveAlbumDetailManageShare;

  @NonNull
  public final TextView textViewGardenArchiveAlbumDetailRenameAlbum;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id and checks only that it
   * is present.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  /**
   * Private and reached only from bind, whose null checks make each argument non-null.
   */
  private FragmentGardenArchiveAlbumDetailOptionBottomSheetBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonGardenArchiveAlbumDetailOptionClose,
      @NonNull CardView cardViewCommunityAddImage,
      @NonNull ImageView imageViewGardenArchiveAlbumDetailChangeOrder,
      @NonNull ImageView imageViewGardenArchiveAlbumDetailDeleteAlbum,
      @NonNull ImageView imageViewGardenArchiveAlbumDetailManageShare,
      @NonNull ImageView imageViewGardenArchiveAlbumDetailRenameAlbum,
      @NonNull TextView textViewGardenArchiveAlbumDetailChangeOrder,
      @NonNull TextView textViewGardenArchiveAlbumDetailDeleteAlbum,
      @NonNull TextView textViewGardenArchiveAlbumDetailManageShare,
      @NonNull TextView textViewGardenArchiveAlbumDetailRenameAlbum, @NonNull View viewLine1,
      @NonNull View viewLine2, @NonNull View viewLine3) {
    this.rootView = rootView;
    this.buttonGardenArchiveAlbumDetailOptionClose = buttonGardenArchiveAlbumDetailOptionClose;
    this.cardViewCommunityAddImage = cardViewCommunityAddImage;
    this.imageViewGardenArchiveAlbumDetailChangeOrder = imageViewGardenArchiveAlbumDetailChangeOrder;
    this.imageViewGardenArchiveAlbumDetailDeleteAlbum = imageViewGardenArchiveAlbumDetailDeleteAlbum;
    this.imageViewGardenArchiveAlbumDetailManageShare = imageViewGardenArchiveAlbumDetailManageShare;
    this.imageViewGardenArchiveAlbumDetailRenameAlbum = imageViewGardenArchiveAlbumDetailRenameAlbum;
    this.textViewGardenArchiveAlbumDetailChangeOrder = textViewGardenArchiveAlbumDetailChangeOrder;
    this.textViewGardenArchiveAlbumDetailDeleteAlbum = textViewGardenArchiveAlbumDetailDeleteAlbum;
    this.textViewGardenArchiveAlbumDetailManageShare = textViewGardenArchiveAlbumDetailManageShare;
    this.textViewGardenArchiveAlbumDetailRenameAlbum = textViewGardenArchiveAlbumDetailRenameAlbum;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same object that bind received as rootView, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentGardenArchiveAlbumDetailOptionBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, leaving the inflated root detached and without layout params taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGardenArchiveAlbumDetailOptionBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so parent only informs layout params; the optional attach is
    // done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_garden_archive_album_detail_option_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws while the root stays added to parent.
    return bind(root);
  }

  /**
   * Lookups go in a fixed order with id updated before each one, and the first null jumps to the
   * error path; a view found under the right id but of another class, such as a non-ImageView
   * under one of the image ids, fails at assignment with ClassCastException instead.
   */
  @NonNull
  public static FragmentGardenArchiveAlbumDetailOptionBottomSheetBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_gardenArchive_albumDetail_option_close;
      MaterialButton buttonGardenArchiveAlbumDetailOptionClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonGardenArchiveAlbumDetailOptionClose == null) {
        break missingId;
      }

      id = R.id.cardView_community_addImage;
      CardView cardViewCommunityAddImage = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCommunityAddImage == null) {
        break missingId;
      }

      id = R.id.imageView_gardenArchive_albumDetail_changeOrder;
      ImageView imageViewGardenArchiveAlbumDetailChangeOrder = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGardenArchiveAlbumDetailChangeOrder == null) {
        break missingId;
      }

      id = R.id.imageView_gardenArchive_albumDetail_deleteAlbum;
      ImageView imageViewGardenArchiveAlbumDetailDeleteAlbum = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGardenArchiveAlbumDetailDeleteAlbum == null) {
        break missingId;
      }

      id = R.id.imageView_gardenArchive_albumDetail_manageShare;
      ImageView imageViewGardenArchiveAlbumDetailManageShare = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGardenArchiveAlbumDetailManageShare == null) {
        break missingId;
      }

      id = R.id.imageView_gardenArchive_albumDetail_renameAlbum;
      ImageView imageViewGardenArchiveAlbumDetailRenameAlbum = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGardenArchiveAlbumDetailRenameAlbum == null) {
        break missingId;
      }

      id = R.id.textView_gardenArchive_albumDetail_changeOrder;
      TextView textViewGardenArchiveAlbumDetailChangeOrder = ViewBindings.findChildViewById(rootView, id);
      if (textViewGardenArchiveAlbumDetailChangeOrder == null) {
        break missingId;
      }

      id = R.id.textView_gardenArchive_albumDetail_deleteAlbum;
      TextView textViewGardenArchiveAlbumDetailDeleteAlbum = ViewBindings.findChildViewById(rootView, id);
      if (textViewGardenArchiveAlbumDetailDeleteAlbum == null) {
        break missingId;
      }

      id = R.id.textView_gardenArchive_albumDetail_manageShare;
      TextView textViewGardenArchiveAlbumDetailManageShare = ViewBindings.findChildViewById(rootView, id);
      if (textViewGardenArchiveAlbumDetailManageShare == null) {
        break missingId;
      }

      id = R.id.textView_gardenArchive_albumDetail_renameAlbum;
      TextView textViewGardenArchiveAlbumDetailRenameAlbum = ViewBindings.findChildViewById(rootView, id);
      if (textViewGardenArchiveAlbumDetailRenameAlbum == null) {
        break missingId;
      }

      // The three line views are checked last, so if one of them and an earlier view are both
      // missing, the earlier one is reported.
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

      // Reached only once all thirteen lookups returned non-null; the root cast here requires a
      // ConstraintLayout.
      return new FragmentGardenArchiveAlbumDetailOptionBottomSheetBinding((ConstraintLayout) rootView,
          buttonGardenArchiveAlbumDetailOptionClose, cardViewCommunityAddImage,
          imageViewGardenArchiveAlbumDetailChangeOrder, imageViewGardenArchiveAlbumDetailDeleteAlbum,
          imageViewGardenArchiveAlbumDetailManageShare, imageViewGardenArchiveAlbumDetailRenameAlbum,
          textViewGardenArchiveAlbumDetailChangeOrder, textViewGardenArchiveAlbumDetailDeleteAlbum,
          textViewGardenArchiveAlbumDetailManageShare, textViewGardenArchiveAlbumDetailRenameAlbum,
          viewLine1, viewLine2, viewLine3);
    }
    // With everything present except view_line_2, id equals R.id.view_line_2 at the break and the
    // message ends with id/view_line_2, because getResourceName turns the numeric id back into its
    // readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
