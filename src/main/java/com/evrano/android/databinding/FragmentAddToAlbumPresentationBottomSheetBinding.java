/*
 * Wraps a bottom sheet layout rooted at a ConstraintLayout and holds its close and save buttons,
 * list and title text as final fields. inflate creates the layout and passes its root to bind.
 * bind looks up all four children by id and only then calls the private constructor. Any missing
 * child makes bind throw, so an existing instance never holds a null view.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentAddToAlbumPresentationBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonAddToAlbumPresentationBottomSheetClose;

  @NonNull
  public final MaterialButton buttonAddToAlbumPresentationBottomSheetSave;

  @NonNull
  public final RecyclerView recyclerAddToAlbumPresentationBottomSheetList;

  @NonNull
  public final TextView textViewAddToAlbumPresentationBottomSheetTitle;

  /**
   * Private, so every instance comes from bind with views that have already been checked for null.
   */
  private FragmentAddToAlbumPresentationBottomSheetBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonAddToAlbumPresentationBottomSheetClose,
      @NonNull MaterialButton buttonAddToAlbumPresentationBottomSheetSave,
      @NonNull RecyclerView recyclerAddToAlbumPresentationBottomSheetList,
      @NonNull TextView textViewAddToAlbumPresentationBottomSheetTitle) {
    this.rootView = rootView;
    this.buttonAddToAlbumPresentationBottomSheetClose = buttonAddToAlbumPresentationBottomSheetClose;
    this.buttonAddToAlbumPresentationBottomSheetSave = buttonAddToAlbumPresentationBottomSheetSave;
    this.recyclerAddToAlbumPresentationBottomSheetList = recyclerAddToAlbumPresentationBottomSheetList;
    this.textViewAddToAlbumPresentationBottomSheetTitle = textViewAddToAlbumPresentationBottomSheetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddToAlbumPresentationBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddToAlbumPresentationBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than the parent. The parent,
    // when given, still supplies the root's layout params, and attaching is done separately just
    // below.
    View root = inflater.inflate(R.layout.fragment_add_to_album_presentation_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddToAlbumPresentationBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Any failed lookup breaks out of this block with id still set to the missing view's resource
    // id. Only a complete set reaches the return.
    missingId: {
      // The lookups run in a fixed order: close, save, list, title. The first one that returns
      // null decides which id is reported.
      id = R.id.button_addTo_albumPresentation_bottomSheet_close;
      MaterialButton buttonAddToAlbumPresentationBottomSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddToAlbumPresentationBottomSheetClose == null) {
        break missingId;
      }

      id = R.id.button_addTo_albumPresentation_bottomSheet_save;
      MaterialButton buttonAddToAlbumPresentationBottomSheetSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddToAlbumPresentationBottomSheetSave == null) {
        break missingId;
      }

      id = R.id.recycler_addTo_albumPresentation_bottomSheet_list;
      RecyclerView recyclerAddToAlbumPresentationBottomSheetList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAddToAlbumPresentationBottomSheetList == null) {
        break missingId;
      }

      id = R.id.textView_addTo_albumPresentation_bottomSheet_title;
      TextView textViewAddToAlbumPresentationBottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddToAlbumPresentationBottomSheetTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new FragmentAddToAlbumPresentationBottomSheetBinding((ConstraintLayout) rootView,
          buttonAddToAlbumPresentationBottomSheetClose, buttonAddToAlbumPresentationBottomSheetSave,
          recyclerAddToAlbumPresentationBottomSheetList, textViewAddToAlbumPresentationBottomSheetTitle);
    }
    // If, say, the list were absent, the two button lookups would succeed and id would stay at
    // recycler_addTo_albumPresentation_bottomSheet_list. Its full resource name then goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
