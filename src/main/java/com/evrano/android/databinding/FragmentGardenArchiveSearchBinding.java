/*
 * Binds the fragment_garden_archive_search layout to typed references for its progress bar and
 * RecyclerView, under a ConstraintLayout root. Both inflate overloads produce the root and hand it
 * to bind. Bind finds each child by id and throws if one is absent, so a binding exists only when
 * every view was found.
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

public final class FragmentGardenArchiveSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBarGardenArchiveSearch;

  @NonNull
  public final RecyclerView recyclerViewGardenArchiveSearch;

  private FragmentGardenArchiveSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBarGardenArchiveSearch,
      @NonNull RecyclerView recyclerViewGardenArchiveSearch) {
    this.rootView = rootView;
    this.progressBarGardenArchiveSearch = progressBarGardenArchiveSearch;
    this.recyclerViewGardenArchiveSearch = recyclerViewGardenArchiveSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGardenArchiveSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGardenArchiveSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params, because attachToRoot is false. The root is
    // then added by hand, so bind always runs on the inflated root. Passing attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_garden_archive_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGardenArchiveSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // A break skips the return, and id still holds the lookup that failed. For example, if the
    // progress bar is found but the RecyclerView is not, id is
    // R.id.recyclerView_gardenArchive_search and that name goes into the message.
    missingId: {
      id = R.id.progressBar_gardenArchive_search;
      ProgressBar progressBarGardenArchiveSearch = ViewBindings.findChildViewById(rootView, id);
      if (progressBarGardenArchiveSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView_gardenArchive_search;
      RecyclerView recyclerViewGardenArchiveSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGardenArchiveSearch == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a root that is not a ConstraintLayout
      // fails here with ClassCastException instead.
      return new FragmentGardenArchiveSearchBinding((ConstraintLayout) rootView,
          progressBarGardenArchiveSearch, recyclerViewGardenArchiveSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
