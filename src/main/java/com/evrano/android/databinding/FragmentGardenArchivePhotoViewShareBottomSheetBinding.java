/*
 * Holds typed references to the fourteen child views of the share bottom sheet: a close button, a
 * card, three icon-and-label pairs, two lines and a loading group. inflate builds the tree from
 * R.layout.fragment_garden_archive_photo_view_share_bottom_sheet, then passes the root to bind.
 * bind resolves the children one id at a time and builds the object only after every lookup finds
 * its view. If a lookup fails, bind throws instead and names the id. The binding holds no state
 * beyond these final references.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
 * bind is the only place an instance is created. A binding therefore never exists with a null
 * field, and a layout that lacks a view fails at creation instead of on first use.
 */
public final class FragmentGardenArchivePhotoViewShareBottomSheetBinding implements ViewBinding {
  /**
   * Only getRoot returns this root. bind casts it to ConstraintLayout after all child lookups, so
   * a wrong root type shows up as ClassCastException, not as a missing-view message.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.button_gardenArchive_share_close.
   */
  @NonNull
  public final MaterialButton buttonGardenArchiveShareClose;

  @NonNull
  public final CardView cardViewGardenArchivePhotoViewShare;

  /**
   * The three image views and the three text views declared below form pairs with matching
   * suffixes: Email, Sms and WhatsApp. Each is bound by its own id, and nothing here links a pair.
   */
  @NonNull
  public final ImageView imageViewGardenArchivePhotoViewShareEmail;

  @NonNull
  public final ImageView imageViewGardenArchivePhotoViewShareSms;

  @NonNull
  public final ImageView imageViewGardenArchivePhotoViewShareWhatsApp;

  /**
   * This layout, the progress bar and the loading text view are bound separately. The binding has
   * no method that shows or hides them, so their visibility is left to the caller.
   */
  @NonNull
  public final LinearLayout linearLayoutGardenArchiveSharePhotoLoading;

  @NonNull
  public final ProgressBar progressbarGardenArchiveSharePhoto;

  /**
   * Looked up by R.id.textView4, the same id and field name that the option-sheet binding uses in
   * its own layout.
   */
  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textViewGardenArchivePhotoViewShareEmail;

  @NonNull
  public final TextView textViewGardenArchivePhotoViewShareSms;

  @NonNull
  public final TextView textViewGardenArchivePhotoViewShareWhatsApp;

  @NonNull
  public final TextView textViewGardenArchiveSharePhotoLoading;

  /**
   * viewLine1 and viewLine2 are typed as plain View, matching how bind looks them up. Casting them
   * to a subclass needs an explicit cast.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Copies the fifteen arguments into fields without checks. Only bind calls it, after every
   * lookup has passed its null test.
   */
  private FragmentGardenArchivePhotoViewShareBottomSheetBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonGardenArchiveShareClose,
      @NonNull CardView cardViewGardenArchivePhotoViewShare,
      @NonNull ImageView imageViewGardenArchivePhotoViewShareEmail,
      @NonNull ImageView imageViewGardenArchivePhotoViewShareSms,
      @NonNull ImageView imageViewGardenArchivePhotoViewShareWhatsApp,
      @NonNull LinearLayout linearLayoutGardenArchiveSharePhotoLoading,
      @NonNull ProgressBar progressbarGardenArchiveSharePhoto, @NonNull TextView textView4,
      @NonNull TextView textViewGardenArchivePhotoViewShareEmail,
      @NonNull TextView textViewGardenArchivePhotoViewShareSms,
      @NonNull TextView textViewGardenArchivePhotoViewShareWhatsApp,
      @NonNull TextView textViewGardenArchiveSharePhotoLoading, @NonNull View viewLine1,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.buttonGardenArchiveShareClose = buttonGardenArchiveShareClose;
    this.cardViewGardenArchivePhotoViewShare = cardViewGardenArchivePhotoViewShare;
    this.imageViewGardenArchivePhotoViewShareEmail = imageViewGardenArchivePhotoViewShareEmail;
    this.imageViewGardenArchivePhotoViewShareSms = imageViewGardenArchivePhotoViewShareSms;
    this.imageViewGardenArchivePhotoViewShareWhatsApp = imageViewGardenArchivePhotoViewShareWhatsApp;
    this.linearLayoutGardenArchiveSharePhotoLoading = linearLayoutGardenArchiveSharePhotoLoading;
    this.progressbarGardenArchiveSharePhoto = progressbarGardenArchiveSharePhoto;
    this.textView4 = textView4;
    this.textViewGardenArchivePhotoViewShareEmail = textViewGardenArchivePhotoViewShareEmail;
    this.textViewGardenArchivePhotoViewShareSms = textViewGardenArchivePhotoViewShareSms;
    this.textViewGardenArchivePhotoViewShareWhatsApp = textViewGardenArchivePhotoViewShareWhatsApp;
    this.textViewGardenArchiveSharePhotoLoading = textViewGardenArchiveSharePhotoLoading;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  /**
   * Returns the root given to bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach. The root keeps whatever layout params the inflater
   * assigns when it has no container.
   */
  @NonNull
  public static FragmentGardenArchivePhotoViewShareBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGardenArchivePhotoViewShareBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false even when attachToParent is true, so the parent only supplies layout
    // params. The explicit addView attaches the root, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_garden_archive_photo_view_share_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root, so a layout missing any of the fourteen ids makes
    // inflate throw.
    return bind(root);
  }

  /**
   * Resolves the fourteen children in declaration order and stops at the first one it cannot find.
   */
  @NonNull
  public static FragmentGardenArchivePhotoViewShareBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break leaves this block with id set to the lookup that failed, and control falls through
    // to the throw. Example: R.id.view_line_1 and R.id.view_line_2 are both absent. view_line_1 is
    // checked first, so the message names it, and view_line_2 is reported only on a later run once
    // view_line_1 exists.
    missingId: {
      id = R.id.button_gardenArchive_share_close;
      // The result is cast to MaterialButton on assignment. A view of another class at this id
      // throws ClassCastException, and the missing-view message does not appear.
      MaterialButton buttonGardenArchiveShareClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonGardenArchiveShareClose == null) {
        break missingId;
      }

      id = R.id.cardView_garden_archive_photo_view_share;
      CardView cardViewGardenArchivePhotoViewShare = ViewBindings.findChildViewById(rootView, id);
      if (cardViewGardenArchivePhotoViewShare == null) {
        break missingId;
      }

      id = R.id.imageView_gardenArchive_photoView_share_email;
      ImageView imageViewGardenArchivePhotoViewShareEmail = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGardenArchivePhotoViewShareEmail == null) {
        break missingId;
      }

      id = R.id.imageView_gardenArchive_photoView_share_sms;
      ImageView imageViewGardenArchivePhotoViewShareSms = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGardenArchivePhotoViewShareSms == null) {
        break missingId;
      }

      id = R.id.imageView_gardenArchive_photoView_share_whatsApp;
      ImageView imageViewGardenArchivePhotoViewShareWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGardenArchivePhotoViewShareWhatsApp == null) {
        break missingId;
      }

      // The loading group is looked up like the others, so it must be present in the layout even
      // if it is usually hidden.
      id = R.id.linearLayout_gardenArchive_sharePhoto_loading;
      LinearLayout linearLayoutGardenArchiveSharePhotoLoading = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutGardenArchiveSharePhotoLoading == null) {
        break missingId;
      }

      id = R.id.progressbar_gardenArchive_sharePhoto;
      ProgressBar progressbarGardenArchiveSharePhoto = ViewBindings.findChildViewById(rootView, id);
      if (progressbarGardenArchiveSharePhoto == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView_gardenArchive_photoView_share_email;
      TextView textViewGardenArchivePhotoViewShareEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewGardenArchivePhotoViewShareEmail == null) {
        break missingId;
      }

      id = R.id.textView_gardenArchive_photoView_share_sms;
      TextView textViewGardenArchivePhotoViewShareSms = ViewBindings.findChildViewById(rootView, id);
      if (textViewGardenArchivePhotoViewShareSms == null) {
        break missingId;
      }

      id = R.id.textView_gardenArchive_photoView_share_whatsApp;
      TextView textViewGardenArchivePhotoViewShareWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (textViewGardenArchivePhotoViewShareWhatsApp == null) {
        break missingId;
      }

      id = R.id.textView_gardenArchive_sharePhoto_loading;
      TextView textViewGardenArchiveSharePhotoLoading = ViewBindings.findChildViewById(rootView, id);
      if (textViewGardenArchiveSharePhotoLoading == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means all fourteen children were found.
      id = R.id.view_line_2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The root cast comes after the lookups, so a missing child is reported before any problem
      // with the root's type.
      return new FragmentGardenArchivePhotoViewShareBottomSheetBinding((ConstraintLayout) rootView,
          buttonGardenArchiveShareClose, cardViewGardenArchivePhotoViewShare,
          imageViewGardenArchivePhotoViewShareEmail, imageViewGardenArchivePhotoViewShareSms,
          imageViewGardenArchivePhotoViewShareWhatsApp, linearLayoutGardenArchiveSharePhotoLoading,
          progressbarGardenArchiveSharePhoto, textView4, textViewGardenArchivePhotoViewShareEmail,
          textViewGardenArchivePhotoViewShareSms, textViewGardenArchivePhotoViewShareWhatsApp,
          textViewGardenArchiveSharePhotoLoading, viewLine1, viewLine2);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message names the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
