/*
 * Wraps an inflated bottom-sheet layout and gives out its eight child views as typed, non-null
 * fields. Both inflate overloads build the tree from
 * R.layout.fragment_garden_archive_photo_view_option_bottom_sheet and pass its root to bind. bind
 * finds each child by id in a fixed order and calls the private constructor only after every
 * lookup has succeeded. Callers keep the returned object and read the fields directly, and getRoot
 * supplies the top view to show or attach.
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
 * The constructor is private, so instances come only from bind, and each field points at a view
 * found under the root that was passed there. The fields are final and stay the same if the view
 * tree changes later.
 */
public final class FragmentGardenArchivePhotoViewOptionBottomSheetBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree, exposed through getRoot. bind casts it to
   * ConstraintLayout only after all lookups pass, so a layout with a different root type fails
   * with ClassCastException rather than NullPointerException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonGardenArchivePhotoViewOptionClose;

  @NonNull
  public final CardView cardViewCommunityAddImage;

  @NonNull
  public final ImageView imageViewArchivePhotoViewAddToAlbum;

  @NonNull
  public final ImageView imageViewArchivePhotoViewAddToPresentation;

  /**
   * This view is bound by R.id.textView4. The share-sheet binding below looks up the same id and
   * field name in its own layout.
   */
  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textViewGardenArchivePhotoViewOptionAddToAlbum;

  @NonNull
  public final TextView textViewGardenArchivePhotoViewOptionAddToPresentation;

  /**
   * The field is typed as plain View because bind looks it up as View. Code that needs a subclass
   * method must cast it.
   */
  @NonNull
  public final View viewLine2;

  /**
   * The constructor only stores what bind resolved and checks nothing itself. The non-null
   * guarantee depends on bind calling it after all eight lookups and their null checks.
   */
  private FragmentGardenArchivePhotoViewOptionBottomSheetBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonGardenArchivePhotoViewOptionClose,
      @NonNull CardView cardViewCommunityAddImage,
      @NonNull ImageView imageViewArchivePhotoViewAddToAlbum,
      @NonNull ImageView imageViewArchivePhotoViewAddToPresentation,
      @NonNull TextView textView4,
      @NonNull TextView textViewGardenArchivePhotoViewOptionAddToAlbum,
      @NonNull TextView textViewGardenArchivePhotoViewOptionAddToPresentation,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.buttonGardenArchivePhotoViewOptionClose = buttonGardenArchivePhotoViewOptionClose;
    this.cardViewCommunityAddImage = cardViewCommunityAddImage;
    this.imageViewArchivePhotoViewAddToAlbum = imageViewArchivePhotoViewAddToAlbum;
    this.imageViewArchivePhotoViewAddToPresentation = imageViewArchivePhotoViewAddToPresentation;
    this.textView4 = textView4;
    this.textViewGardenArchivePhotoViewOptionAddToAlbum = textViewGardenArchivePhotoViewOptionAddToAlbum;
    this.textViewGardenArchivePhotoViewOptionAddToPresentation = textViewGardenArchivePhotoViewOptionAddToPresentation;
    this.viewLine2 = viewLine2;
  }

  /**
   * Returns the view that was given to bind, typed as ConstraintLayout. A fragment can return it
   * as its content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument overload with a null parent and false. The root's XML layout params
   * are not resolved against any container, and nothing is attached.
   */
  @NonNull
  public static FragmentGardenArchivePhotoViewOptionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGardenArchivePhotoViewOptionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the parent is used only to produce layout params for the
    // root. The addView below then attaches it when asked. With attachToParent true, the parent
    // must be non-null.
    View root = inflater.inflate(R.layout.fragment_garden_archive_photo_view_option_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws NullPointerException here if the inflated layout lacks any required id.
    return bind(root);
  }

  @NonNull
  public static FragmentGardenArchivePhotoViewOptionBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and lands on the throw, with id still
    // holding the failing id. Example: the close button is found but
    // R.id.cardView_community_addImage is not. Control leaves with id set to the card id, and the
    // six later lookups never run.
    missingId: {
      id = R.id.button_gardenArchive_photoView_option_close;
      // findChildViewById returns null when no view under rootView has this id. Its result is cast
      // to the declared type on assignment, so a view of another class at this id fails with
      // ClassCastException.
      MaterialButton buttonGardenArchivePhotoViewOptionClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonGardenArchivePhotoViewOptionClose == null) {
        break missingId;
      }

      id = R.id.cardView_community_addImage;
      CardView cardViewCommunityAddImage = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCommunityAddImage == null) {
        break missingId;
      }

      id = R.id.imageView_archive_photo_view_add_to_album;
      ImageView imageViewArchivePhotoViewAddToAlbum = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArchivePhotoViewAddToAlbum == null) {
        break missingId;
      }

      id = R.id.imageView_archive_photo_view_add_to_presentation;
      ImageView imageViewArchivePhotoViewAddToPresentation = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArchivePhotoViewAddToPresentation == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView_gardenArchive_photoView_option_addToAlbum;
      TextView textViewGardenArchivePhotoViewOptionAddToAlbum = ViewBindings.findChildViewById(rootView, id);
      if (textViewGardenArchivePhotoViewOptionAddToAlbum == null) {
        break missingId;
      }

      id = R.id.textView_gardenArchive_photoView_option_addToPresentation;
      TextView textViewGardenArchivePhotoViewOptionAddToPresentation = ViewBindings.findChildViewById(rootView, id);
      if (textViewGardenArchivePhotoViewOptionAddToPresentation == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null.
      return new FragmentGardenArchivePhotoViewOptionBottomSheetBinding((ConstraintLayout) rootView,
          buttonGardenArchivePhotoViewOptionClose, cardViewCommunityAddImage, imageViewArchivePhotoViewAddToAlbum,
          imageViewArchivePhotoViewAddToPresentation, textView4, textViewGardenArchivePhotoViewOptionAddToAlbum,
          textViewGardenArchivePhotoViewOptionAddToPresentation, viewLine2);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message names
    // the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
