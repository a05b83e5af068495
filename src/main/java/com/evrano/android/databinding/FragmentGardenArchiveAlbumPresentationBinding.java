/*
 * Gives typed access to a layout whose root is a ConstraintLayout holding a ProgressBar and a
 * RecyclerView. The inflate overloads create the view tree and hand its root to bind, and bind can
 * also be called on a root inflated elsewhere. bind finds each child by id in a fixed order. It
 * either returns a holder with both references set or throws, naming the first id it could not
 * find.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;

public final class FragmentGardenArchiveAlbumPresentationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBarGardenArchiveAlbumPresentation;

  @NonNull
  public final RecyclerView recycleViewGardenArchiveAlbumPresentation;

  private FragmentGardenArchiveAlbumPresentationBinding(
      @NonNull final ConstraintLayout rootView,
      @NonNull final ProgressBar progressBarGardenArchiveAlbumPresentation,
      @NonNull final RecyclerView recycleViewGardenArchiveAlbumPresentation) {
    this.rootView = rootView;
    this.progressBarGardenArchiveAlbumPresentation = progressBarGardenArchiveAlbumPresentation;
    this.recycleViewGardenArchiveAlbumPresentation = recycleViewGardenArchiveAlbumPresentation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGardenArchiveAlbumPresentationBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one, and the caller must add it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGardenArchiveAlbumPresentationBinding inflate(
      @NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // The inflater is never asked to attach, so a non-null parent only supplies layout params and
    // the attaching happens below. A null parent with attachToParent true throws a
    // NullPointerException at addView.
    final View root = inflater.inflate(R.layout.fragment_garden_archive_album_presentation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGardenArchiveAlbumPresentationBinding bind(@NonNull final View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this block with id still holding that view's id. If both views
    // are missing, the progress bar is checked first, so its id is the one named.
    missingId: {
      id = R.id.progressBar_gardenArchive_albumPresentation;
      final ProgressBar progressBarGardenArchiveAlbumPresentation = ViewBindings.findChildViewById(rootView, id);
      if (progressBarGardenArchiveAlbumPresentation == null) {
        break missingId;
      }

      id = R.id.recycleView_gardenArchive_albumPresentation;
      final RecyclerView recycleViewGardenArchiveAlbumPresentation = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewGardenArchiveAlbumPresentation == null) {
        break missingId;
      }

      return new FragmentGardenArchiveAlbumPresentationBinding((ConstraintLayout) rootView, progressBarGardenArchiveAlbumPresentation, recycleViewGardenArchiveAlbumPresentation);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
