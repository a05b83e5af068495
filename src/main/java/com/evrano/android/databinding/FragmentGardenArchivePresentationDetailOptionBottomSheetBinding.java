/*
 * Exposes the children of the presentation-detail options sheet as typed, non-null fields. The
 * sheet has a close button, a card, five actions each shown as an image view plus a text view, and
 * four line views. inflate builds the tree from
 * R.layout.fragment_garden_archive_presentation_detail_option_bottom_sheet and passes the root to
 * bind. bind looks up all sixteen children by id and constructs the binding only if every lookup
 * succeeds. Otherwise it throws, naming the first id it could not find.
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
 * Instances come only from bind, so a binding that exists has found all of its views. The final
 * fields keep pointing at those views even if the tree changes later.
 */
public final class FragmentGardenArchivePresentationDetailOptionBottomSheetBinding implements ViewBinding {
  /**
   * The root is cast to ConstraintLayout in bind after every child lookup. A root of another type
   * throws ClassCastException only once all children are present.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.button_gardenArchive_presentationDetail_option_close.
   */
  @NonNull
  public final MaterialButton buttonGardenArchivePresentationDetailOptionClose;

  /**
   * This card is bound by R.id.cardView_community_addImage, the same id the photo-view option
   * binding uses. Each binding finds it only within its own root.
   */
  @NonNull
  public final CardView cardViewCommunityAddImage;

  /**
   * The five image views declared here and the five text views below pair up by suffix:
   * ChangeOrder, DeletePresentation, ManageShare, RenamePresentation and StartPresentation. The
   * binding attaches no listeners, so callers must wire both views of a pair if both should
   * respond.
   */
  @NonNull
  public final ImageView imageViewGardenArchivePresentationDetailChangeOrder;

  @NonNull
  public final ImageView imageViewGardenArchivePresentationDetailDeletePresentation;

  @NonNull
  public final ImageView imageViewGardenArchivePresentationDetailManageShare;

  @NonNull
  public final ImageView imageViewGardenArchivePresentationDetailRenamePresentation;

  @NonNull
  public final ImageView imageViewGardenArchivePresentationDetailStartPresentation;

  /**
   * Each text view is bound by its own id. Renaming one id in the layout breaks only its own
   * lookup, and bind reports that id by name.
   */
  @NonNull
  public final TextView textViewGardenArchivePresentationDetailChangeOrder;

  @NonNull
  public final TextView textViewGardenArchivePresentationDetailDeletePresentation;

  @NonNull
  public final TextView textViewGardenArchivePresentationDetailManageShare;

  @NonNull
  public final TextView textViewGardenArchivePresentationDetailRenamePresentation;

  @NonNull
  public final TextView textViewGardenArchivePresentationDetailStartPresentation;

  /**
   * The four line views are typed as plain View and are declared in name order, which puts
   * viewLine10 between viewLine1 and viewLine2.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine10;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  /**
   * Stores the seventeen arguments in order without checking them. bind passes only values that
   * survived its null tests, plus the root.
   */
  private FragmentGardenArchivePresentationDetailOptionBottomSheetBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonGardenArchivePresentationDetailOptionClose,
      @NonNull CardView cardViewCommunityAddImage,
      @NonNull ImageView imageViewGardenArchivePresentationDetailChangeOrder,
      @NonNull ImageView imageViewGardenArchivePresentationDetailDeletePresentation,
      @NonNull ImageView imageViewGardenArchivePresentationDetailManageShare,
      @NonNull ImageView imageViewGardenArchivePresentationDetailRenamePresentation,
      @NonNull ImageView imageViewGardenArchivePresentationDetailStartPresentation,
      @NonNull TextView textViewGardenArchivePresentationDetailChangeOrder,
      @NonNull TextView textViewGardenArchivePresentationDetailDeletePresentation,
      @NonNull TextView textViewGardenArchivePresentationDetailManageShare,
      @NonNull TextView textViewGardenArchivePresentationDetailRenamePresentation,
      @NonNull TextView textViewGardenArchivePresentationDetailStartPresentation,
      @NonNull View viewLine1, @NonNull View viewLine10, @NonNull View viewLine2,
      @NonNull View viewLine3) {
    // The assignment order matches the parameter list, so adding a view means extending the
    // parameters, these assignments and the call in bind together.
    this.rootView = rootView;
    this.buttonGardenArchivePresentationDetailOptionClose = buttonGardenArchivePresentationDetailOptionClose;
    this.cardViewCommunityAddImage = cardViewCommunityAddImage;
    this.imageViewGardenArchivePresentationDetailChangeOrder = imageViewGardenArchivePresentationDetailChangeOrder;
    this.imageViewGardenArchivePresentationDetailDeletePresentation = imageViewGardenArchivePresentationDetailDeletePresentation;
    this.imageViewGardenArchivePresentationDetailManageShare = imageViewGardenArchivePresentationDetailManageShare;
    this.imageViewGardenArchivePresentationDetailRenamePresentation = imageViewGardenArchivePresentationDetailRenamePresentation;
    this.imageViewGardenArchivePresentationDetailStartPresentation = imageViewGardenArchivePresentationDetailStartPresentation;
    this.textViewGardenArchivePresentationDetailChangeOrder = textViewGardenArchivePresentationDetailChangeOrder;
    this.textViewGardenArchivePresentationDetailDeletePresentation = textViewGardenArchivePresentationDetailDeletePresentation;
    this.textViewGardenArchivePresentationDetailManageShare = textViewGardenArchivePresentationDetailManageShare;
    this.textViewGardenArchivePresentationDetailRenamePresentation = textViewGardenArchivePresentationDetailRenamePresentation;
    this.textViewGardenArchivePresentationDetailStartPresentation = textViewGardenArchivePresentationDetailStartPresentation;
    this.viewLine1 = viewLine1;
    this.viewLine10 = viewLine10;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  /**
   * Returns the root given to bind as a ConstraintLayout, ready to be shown as the sheet's
   * content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the root is inflated without a container's layout
   * params and stays detached.
   */
  @NonNull
  public static FragmentGardenArchivePresentationDetailOptionBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGardenArchivePresentationDetailOptionBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true. The parent, if given,
    // only shapes the root's layout params, and the addView below attaches it. With attachToParent
    // true, the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_garden_archive_presentation_detail_option_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Resolving the children right after inflation means a layout missing any of the sixteen ids
    // throws here, before any caller touches a field.
    return bind(root);
  }

  /**
   * Looks up the sixteen children in the order the fields are declared, and fails on the first one
   * that is not found.
   */
  @NonNull
  public static FragmentGardenArchivePresentationDetailOptionBottomSheetBinding bind(
      @NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break jumps past the return to the throw, and id still holds the failing lookup. Example:
    // the close button and card are found, but
    // R.id.imageView_gardenArchive_presentationDetail_changeOrder is missing. id holds that image
    // id, and the thirteen later lookups are skipped.
    missingId: {
      id = R.id.button_gardenArchive_presentationDetail_option_close;
      // findChildViewById returns null when nothing under rootView carries this id. The result is
      // cast on assignment, so a view of the wrong class at this id throws ClassCastException
      // instead.
      MaterialButton buttonGardenArchivePresentationDetailOptionClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonGardenArchivePresentationDetailOptionClose == null) {
        break missingId;
      }

      id = R.id.cardView_community_addImage;
      CardView cardViewCommunityAddImage = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCommunityAddImage == null) {
        break missingId;
      }

      id = R.id.imageView_gardenArchive_presentationDetail_changeOrder;
      ImageView imageViewGardenArchivePresentationDetailChangeOrder = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGardenArchivePresentationDetailChangeOrder == null) {
        break missingId;
      }

      id = R.id.imageView_gardenArchive_presentationDetail_deletePresentation;
      ImageView imageViewGardenArchivePresentationDetailDeletePresentation = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGardenArchivePresentationDetailDeletePresentation == null) {
        break missingId;
      }

      id = R.id.imageView_gardenArchive_presentationDetail_manageShare;
      ImageView imageViewGardenArchivePresentationDetailManageShare = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGardenArchivePresentationDetailManageShare == null) {
        break missingId;
      }

      id = R.id.imageView_gardenArchive_presentationDetail_renamePresentation;
      ImageView imageViewGardenArchivePresentationDetailRenamePresentation = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGardenArchivePresentationDetailRenamePresentation == null) {
        break missingId;
      }

      id = R.id.imageView_gardenArchive_presentationDetail_startPresentation;
      ImageView imageViewGardenArchivePresentationDetailStartPresentation = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGardenArchivePresentationDetailStartPresentation == null) {
        break missingId;
      }

      id = R.id.textView_gardenArchive_presentationDetail_changeOrder;
      TextView textViewGardenArchivePresentationDetailChangeOrder = ViewBindings.findChildViewById(rootView, id);
      if (textViewGardenArchivePresentationDetailChangeOrder == null) {
        break missingId;
      }

      id = R.id.textView_gardenArchive_presentationDetail_deletePresentation;
      TextView textViewGardenArchivePresentationDetailDeletePresentation = ViewBindings.findChildViewById(rootView, id);
      if (textViewGardenArchivePresentationDetailDeletePresentation == null) {
        break missingId;
      }

      id = R.id.textView_gardenArchive_presentationDetail_manageShare;
      TextView textViewGardenArchivePresentationDetailManageShare = ViewBindings.findChildViewById(rootView, id);
      if (textViewGardenArchivePresentationDetailManageShare == null) {
        break missingId;
      }

      id = R.id.textView_gardenArchive_presentationDetail_renamePresentation;
      TextView textViewGardenArchivePresentationDetailRenamePresentation = ViewBindings.findChildViewById(rootView, id);
      if (textViewGardenArchivePresentationDetailRenamePresentation == null) {
        break missingId;
      }

      id = R.id.textView_gardenArchive_presentationDetail_startPresentation;
      TextView textViewGardenArchivePresentationDetailStartPresentation = ViewBindings.findChildViewById(rootView, id);
      if (textViewGardenArchivePresentationDetailStartPresentation == null) {
        break missingId;
      }

      // The four line lookups run in name order, so view_line_10 is checked before view_line_2. If
      // view_line_10 and view_line_2 are both missing, the message names view_line_10.
      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_10;
      View viewLine10 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine10 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // This is the last lookup. Getting past its null check means all sixteen children were
      // found.
      id = R.id.view_line_3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast happens here, so a missing child
      // is always reported ahead of a wrong root type.
      return new FragmentGardenArchivePresentationDetailOptionBottomSheetBinding(
          (ConstraintLayout) rootView, buttonGardenArchivePresentationDetailOptionClose,
          cardViewCommunityAddImage, imageViewGardenArchivePresentationDetailChangeOrder,
          imageViewGardenArchivePresentationDetailDeletePresentation,
          imageViewGardenArchivePresentationDetailManageShare,
          imageViewGardenArchivePresentationDetailRenamePresentation,
          imageViewGardenArchivePresentationDetailStartPresentation,
          textViewGardenArchivePresentationDetailChangeOrder,
          textViewGardenArchivePresentationDetailDeletePresentation,
          textViewGardenArchivePresentationDetailManageShare,
          textViewGardenArchivePresentationDetailRenamePresentation,
          textViewGardenArchivePresentationDetailStartPresentation, viewLine1, viewLine10,
          viewLine2, viewLine3);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message names the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
