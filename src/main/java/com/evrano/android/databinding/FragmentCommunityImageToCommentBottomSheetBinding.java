/*
 * Binds the views of a bottom sheet for adding an image: a close button, a CardView, three option
 * TextViews named for album, camera and photos, one more TextView and two plain Views. inflate
 * hands the unattached root to bind. bind looks up the eight children by id in field order and
 * builds the binding, or throws naming the first missing id. The fields are public and final, so
 * callers read them directly once the binding is built.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentCommunityImageToCommentBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonCommunityAddImageClose;

  @NonNull
  public final CardView cardViewCommunityAddImage;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textViewCommunityAddImageAlbum;

  @NonNull
  public final TextView textViewCommunityAddImageCamera;

  @NonNull
  public final TextView textViewCommunityAddImageEvranoPhotos;

  /**
   * Typed only as View, so callers get no widget-specific methods and any view class with this id
   * satisfies the lookup.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Private; bind passes in the root and all eight found views, each already checked non-null.
   */
  private FragmentCommunityImageToCommentBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonCommunityAddImageClose,
      @NonNull CardView cardViewCommunityAddImage, @NonNull TextView textView4,
      @NonNull TextView textViewCommunityAddImageAlbum,
      @NonNull TextView textViewCommunityAddImageCamera,
      @NonNull TextView textViewCommunityAddImageEvranoPhotos, @NonNull View viewLine1,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.buttonCommunityAddImageClose = buttonCommunityAddImageClose;
    this.cardViewCommunityAddImage = cardViewCommunityAddImage;
    this.textView4 = textView4;
    this.textViewCommunityAddImageAlbum = textViewCommunityAddImageAlbum;
    this.textViewCommunityAddImageCamera = textViewCommunityAddImageCamera;
    this.textViewCommunityAddImageEvranoPhotos = textViewCommunityAddImageEvranoPhotos;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received, the top of this sheet's layout.
    return rootView;
  }

  @NonNull
  public static FragmentCommunityImageToCommentBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityImageToCommentBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while a non-null parent still supplies layout
    // params. Attaching happens below only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_community_image_to_comment_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityImageToCommentBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each miss breaks straight to the throw and skips the later lookups. If only view_line_2 is
    // absent, for example, seven lookups succeed and the message names view_line_2.
    missingId: {
      id = R.id.button_community_addImage_close;
      MaterialButton buttonCommunityAddImageClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonCommunityAddImageClose == null) {
        break missingId;
      }

      id = R.id.cardView_community_addImage;
      CardView cardViewCommunityAddImage = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCommunityAddImage == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView_community_addImage_album;
      TextView textViewCommunityAddImageAlbum = ViewBindings.findChildViewById(rootView, id);
      if (textViewCommunityAddImageAlbum == null) {
        break missingId;
      }

      id = R.id.textView_community_addImage_camera;
      TextView textViewCommunityAddImageCamera = ViewBindings.findChildViewById(rootView, id);
      if (textViewCommunityAddImageCamera == null) {
        break missingId;
      }

      id = R.id.textView_community_addImage_evranoPhotos;
      TextView textViewCommunityAddImageEvranoPhotos = ViewBindings.findChildViewById(rootView, id);
      if (textViewCommunityAddImageEvranoPhotos == null) {
        break missingId;
      }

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

      // The root must be a ConstraintLayout; any other type throws a ClassCastException here,
      // after all eight views were found.
      return new FragmentCommunityImageToCommentBottomSheetBinding((ConstraintLayout) rootView,
          buttonCommunityAddImageClose, cardViewCommunityAddImage, textView4,
          textViewCommunityAddImageAlbum, textViewCommunityAddImageCamera,
          textViewCommunityAddImageEvranoPhotos, viewLine1, viewLine2);
    }
    // getResourceName gives the full package:id/name of the id set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
