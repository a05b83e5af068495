/*
 * Gives typed access to the views of the popup_dialog_delete_album_image layout, whose root is a
 * LinearLayout. Either inflate overload builds the view tree from that layout and passes it to
 * bind. bind looks up six child views by id in a fixed order. It returns a binding holding all of
 * them, or it throws an exception naming the first id it could not find. The constructor is
 * private, so every instance comes from bind with all six views present, and its fields never
 * change after that.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;
import com.google.android.material.button.MaterialButton;

public final class PopupDialogDeleteAlbumImageBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it as a LinearLayout rather than a
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonPopupDialogDeleteImageCancel;

  @NonNull
  public final MaterialButton buttonPopupDialogDeleteImageFromAlbumPresentation;

  @NonNull
  public final MaterialButton buttonPopupDialogDeleteImageFromPhotos;

  @NonNull
  public final TextView textViewPopupDialogDeleteImageHeader;

  @NonNull
  public final TextView textViewPopupDialogDeleteImageWarning;

  /**
   * Declared as a plain View, so a child of any widget class with the id view_line_1 passes the
   * lookup without a cast.
   */
  @NonNull
  public final View viewLine1;

  private PopupDialogDeleteAlbumImageBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonPopupDialogDeleteImageCancel,
      @NonNull MaterialButton buttonPopupDialogDeleteImageFromAlbumPresentation,
      @NonNull MaterialButton buttonPopupDialogDeleteImageFromPhotos,
      @NonNull TextView textViewPopupDialogDeleteImageHeader,
      @NonNull TextView textViewPopupDialogDeleteImageWarning, @NonNull View viewLine1) {
    this.rootView = rootView;
    this.buttonPopupDialogDeleteImageCancel = buttonPopupDialogDeleteImageCancel;
    this.buttonPopupDialogDeleteImageFromAlbumPresentation = buttonPopupDialogDeleteImageFromAlbumPresentation;
    this.buttonPopupDialogDeleteImageFromPhotos = buttonPopupDialogDeleteImageFromPhotos;
    this.textViewPopupDialogDeleteImageHeader = textViewPopupDialogDeleteImageHeader;
    this.textViewPopupDialogDeleteImageWarning = textViewPopupDialogDeleteImageWarning;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build layout params from, so the root's
   * layout_ attributes in the XML are ignored.
   */
  @NonNull
  public static PopupDialogDeleteAlbumImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDialogDeleteAlbumImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, because attachToRoot is always false here; the
    // parent is only used to create matching layout params. If attachToParent is true, parent must
    // be non-null or the addView call throws.
    View root = inflater.inflate(R.layout.popup_dialog_delete_album_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the returned getRoot() is the same view that now sits
    // in the parent.
    return bind(root);
  }

  @NonNull
  public static PopupDialogDeleteAlbumImageBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so the code after the block can report which view
    // was missing.
    int id;
    // Each break leaves this labeled block early, skips the return and lands on the throw below.
    // Only the case where all lookups succeed returns normally.
    missingId: {
      id = R.id.button_popup_dialog_deleteImage_cancel;
      // findChildViewById searches rootView's children and their descendants for the id and
      // returns null when none match.
      MaterialButton buttonPopupDialogDeleteImageCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonPopupDialogDeleteImageCancel == null) {
        break missingId;
      }

      id = R.id.button_popup_dialog_deleteImage_from_albumPresentation;
      MaterialButton buttonPopupDialogDeleteImageFromAlbumPresentation = ViewBindings.findChildViewById(rootView, id);
      if (buttonPopupDialogDeleteImageFromAlbumPresentation == null) {
        break missingId;
      }

      id = R.id.button_popup_dialog_deleteImage_from_photos;
      MaterialButton buttonPopupDialogDeleteImageFromPhotos = ViewBindings.findChildViewById(rootView, id);
      if (buttonPopupDialogDeleteImageFromPhotos == null) {
        break missingId;
      }

      id = R.id.textView_popup_dialog_deleteImage_header;
      TextView textViewPopupDialogDeleteImageHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewPopupDialogDeleteImageHeader == null) {
        break missingId;
      }

      id = R.id.textView_popup_dialog_deleteImage_warning;
      TextView textViewPopupDialogDeleteImageWarning = ViewBindings.findChildViewById(rootView, id);
      if (textViewPopupDialogDeleteImageWarning == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root is anything other than a
      // LinearLayout.
      return new PopupDialogDeleteAlbumImageBinding((LinearLayout) rootView,
          buttonPopupDialogDeleteImageCancel, buttonPopupDialogDeleteImageFromAlbumPresentation,
          buttonPopupDialogDeleteImageFromPhotos, textViewPopupDialogDeleteImageHeader,
          textViewPopupDialogDeleteImageWarning, viewLine1);
    }
    // getResourceName turns the numeric id into its full resource name, for example
    // com.evrano.android:id/view_line_1 when the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
