/*
 * Gives typed, non-null access to the views of a bottom-sheet layout rooted in a ConstraintLayout.
 * These are a close button, a card, a contacts RecyclerView, header and sub-header text, three
 * ImageView and TextView pairs named for sharing choices, and two plain line views. Control runs
 * from either inflate overload into bind, and from bind into the private constructor, which is the
 * only place the final fields are set. bind either finds all thirteen children and returns the
 * holder or throws for the first one missing, so a returned instance never has a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;
import com.google.android.material.button.MaterialButton;

/**
 * One instance wraps one inflated or bound view tree; it holds references only and does no work
 * after construction.
 */
public final class FragmentGardenArchiveAlbumPresentationShareBottomSheetBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers reach the root only as the
   * ConstraintLayout that bind cast it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonGardenArchiveAlbumPresentationShareClose;

  @NonNull
  public final CardView cardViewGardenArchiveAlbumPresentationShare;

  @NonNull
  public final ImageView imageViewGardenArchiveAlbumPresentationShareWithAllContacts;

  @NonNull
  public final ImageView imageViewGardenArchiveAlbumPresentationShareWithEveryone;

  @NonNull
  public final ImageView imageViewGardenArchiveAlbumPresentationShareWithSelectedContacts;

  @NonNull
  public final RecyclerView recyclerViewGardenArchiveAlbumPresentationShareContacts;

  @NonNull
  public final TextView textViewGardenArchiveAlbumPresentationShareHeader;

  @NonNull
  public final TextView textViewGardenArchiveAlbumPresentationShareSubHeader;

  @NonNull
  public final TextView textViewGardenArchiveAlbumPresentationShareWithAllContacts;

  @NonNull
  public final TextView textViewGardenArchiveAlbumPresentationShareWithEveryone;

  @NonNull
  public final TextView textViewGardenArchiveAlbumPresentationShareWithSelectedContacts;

  /**
   * viewLine1 and viewLine2 are typed as plain View, so any view class in the layout with their
   * ids satisfies the lookup.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  private FragmentGardenArchiveAlbumPresentationShareBottomSheetBinding(
      @NonNull final ConstraintLayout rootView,
      @NonNull final MaterialButton buttonGardenArchiveAlbumPresentationShareClose,
      @NonNull final CardView cardViewGardenArchiveAlbumPresentationShare,
      @NonNull final ImageView imageViewGardenArchiveAlbumPresentationShareWithAllContacts,
      @NonNull final ImageView imageViewGardenArchiveAlbumPresentationShareWithEveryone,
      @NonNull final ImageView imageViewGardenArchiveAlbumPresentationShareWithSelectedContacts,
      @NonNull final RecyclerView recyclerViewGardenArchiveAlbumPresentationShareContacts,
      @NonNull final TextView textViewGardenArchiveAlbumPresentationShareHeader,
      @NonNull final TextView textViewGardenArchiveAlbumPresentationShareSubHeader,
      @NonNull final TextView textViewGardenArchiveAlbumPresentationShareWithAllContacts,
      @NonNull final TextView textViewGardenArchiveAlbumPresentationShareWithEveryone,
      @NonNull final TextView textViewGardenArchiveAlbumPresentationShareWithSelectedContacts,
      @NonNull final View viewLine1,
      @NonNull final View viewLine2) {
    this.rootView = rootView;
    this.buttonGardenArchiveAlbumPresentationShareClose = buttonGardenArchiveAlbumPresentationShareClose;
    this.cardViewGardenArchiveAlbumPresentationShare = cardViewGardenArchiveAlbumPresentationShare;
    this.imageViewGardenArchiveAlbumPresentationShareWithAllContacts = imageViewGardenArchiveAlbumPresentationShareWithAllContacts;
    this.imageViewGardenArchiveAlbumPresentationShareWithEveryone = imageViewGardenArchiveAlbumPresentationShareWithEveryone;
    this.imageViewGardenArchiveAlbumPresentationShareWithSelectedContacts = imageViewGardenArchiveAlbumPresentationShareWithSelectedContacts;
    this.recyclerViewGardenArchiveAlbumPresentationShareContacts = recyclerViewGardenArchiveAlbumPresentationShareContacts;
    this.textViewGardenArchiveAlbumPresentationShareHeader = textViewGardenArchiveAlbumPresentationShareHeader;
    this.textViewGardenArchiveAlbumPresentationShareSubHeader = textViewGardenArchiveAlbumPresentationShareSubHeader;
    this.textViewGardenArchiveAlbumPresentationShareWithAllContacts = textViewGardenArchiveAlbumPresentationShareWithAllContacts;
    this.textViewGardenArchiveAlbumPresentationShareWithEveryone = textViewGardenArchiveAlbumPresentationShareWithEveryone;
    this.textViewGardenArchiveAlbumPresentationShareWithSelectedContacts = textViewGardenArchiveAlbumPresentationShareWithSelectedContacts;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers get
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGardenArchiveAlbumPresentationShareBottomSheetBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root is left detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGardenArchiveAlbumPresentationShareBottomSheetBinding inflate(
      @NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested, so the parent is used only to
    // build layout params and the explicit addView below does the attaching. attachToParent true
    // with a null parent throws a NullPointerException there.
    final View root = inflater.inflate(R.layout.fragment_garden_archive_album_presentation_share_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout missing a required view is already in parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentGardenArchiveAlbumPresentationShareBottomSheetBinding bind(
      @NonNull final View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id lives outside the labeled block so the value set just before a failing lookup survives
    // the break and reaches the error path.
    missingId: {
      id = R.id.button_gardenArchive_albumPresentation_share_close;
      // The lookup is generic, so the cast to the declared type happens at this assignment. A view
      // of another class under this id throws ClassCastException here instead of reaching the
      // missing-view message.
      final MaterialButton buttonGardenArchiveAlbumPresentationShareClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonGardenArchiveAlbumPresentationShareClose == null) {
        break missingId;
      }

      id = R.id.cardView_gardenArchive_albumPresentation_share;
      final CardView cardViewGardenArchiveAlbumPresentationShare = ViewBindings.findChildViewById(rootView, id);
      if (cardViewGardenArchiveAlbumPresentationShare == null) {
        break missingId;
      }

      id = R.id.imageView_gardenArchive_albumPresentation_shareWithAllContacts;
      final ImageView imageViewGardenArchiveAlbumPresentationShareWithAllContacts = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGardenArchiveAlbumPresentationShareWithAllContacts == null) {
        break missingId;
      }

      id = R.id.imageView_gardenArchive_albumPresentation_shareWithEveryone;
      final ImageView imageViewGardenArchiveAlbumPresentationShareWithEveryone = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGardenArchiveAlbumPresentationShareWithEveryone == null) {
        break missingId;
      }

      id = R.id.imageView_gardenArchive_albumPresentation_shareWithSelectedContacts;
      final ImageView imageViewGardenArchiveAlbumPresentationShareWithSelectedContacts = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGardenArchiveAlbumPresentationShareWithSelectedContacts == null) {
        break missingId;
      }

      id = R.id.recyclerView_gardenArchive_albumPresentation_share_contacts;
      final RecyclerView recyclerViewGardenArchiveAlbumPresentationShareContacts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGardenArchiveAlbumPresentationShareContacts == null) {
        break missingId;
      }

      id = R.id.textView_gardenArchive_albumPresentation_share_header;
      final TextView textViewGardenArchiveAlbumPresentationShareHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewGardenArchiveAlbumPresentationShareHeader == null) {
        break missingId;
      }

      id = R.id.textView_gardenArchive_albumPresentation_share_subHeader;
      final TextView textViewGardenArchiveAlbumPresentationShareSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewGardenArchiveAlbumPresentationShareSubHeader == null) {
        break missingId;
      }

      id = R.id.textView_gardenArchive_albumPresentation_shareWithAllContacts;
      final TextView textViewGardenArchiveAlbumPresentationShareWithAllContacts = ViewBindings.findChildViewById(rootView, id);
      if (textViewGardenArchiveAlbumPresentationShareWithAllContacts == null) {
        break missingId;
      }

      id = R.id.textView_gardenArchive_albumPresentation_shareWithEveryone;
      final TextView textViewGardenArchiveAlbumPresentationShareWithEveryone = ViewBindings.findChildViewById(rootView, id);
      if (textViewGardenArchiveAlbumPresentationShareWithEveryone == null) {
        break missingId;
      }

      id = R.id.textView_gardenArchive_albumPresentation_shareWithSelectedContacts;
      final TextView textViewGardenArchiveAlbumPresentationShareWithSelectedContacts = ViewBindings.findChildViewById(rootView, id);
      if (textViewGardenArchiveAlbumPresentationShareWithSelectedContacts == null) {
        break missingId;
      }

      // Checks run in constructor-parameter order and stop at the first miss, so if both line
      // views were absent only view_line_1 would be named.
      id = R.id.view_line_1;
      final View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      final View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. rootView must itself be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentGardenArchiveAlbumPresentationShareBottomSheetBinding((ConstraintLayout) rootView, buttonGardenArchiveAlbumPresentationShareClose, cardViewGardenArchiveAlbumPresentationShare, imageViewGardenArchiveAlbumPresentationShareWithAllContacts, imageViewGardenArchiveAlbumPresentationShareWithEveryone, imageViewGardenArchiveAlbumPresentationShareWithSelectedContacts, recyclerViewGardenArchiveAlbumPresentationShareContacts, textViewGardenArchiveAlbumPresentationShareHeader, textViewGardenArchiveAlbumPresentationShareSubHeader, textViewGardenArchiveAlbumPresentationShareWithAllContacts, textViewGardenArchiveAlbumPresentationShareWithEveryone, textViewGardenArchiveAlbumPresentationShareWithSelectedContacts, viewLine1, viewLine2);
    }
    // getResourceName gives the package:type/entry form. For example, a missing view_line_2 is
    // reported as com.evrano.android:id/view_line_2.
    final String missingId = rootView.getResources().getResourceName(id);
    // id always holds one of the R.id values above at this point, because the block can only be
    // left by a break right after one is assigned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
