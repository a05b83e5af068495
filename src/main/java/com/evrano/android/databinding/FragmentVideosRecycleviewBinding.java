/*
 * Wraps the inflated video list layout, whose root is a ConstraintLayout, together with its
 * progress bar, RecyclerView and no-videos message. inflate passes the root to bind. bind treats
 * the root itself as one of the bound views and looks up the other three by ID, each of them
 * required. The first missing ID ends bind with a NullPointerException that names it.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;

/**
 * Binding-Klasse für das Layout {@code res/layout/fragment_videos_recycleview.xml}.
 *
 * <p>Stellt typsichere Referenzen auf alle benannten Views bereit.
 * Implementiert {@link ViewBinding}.</p>
 *
 * @see ViewBinding
 */
public final class FragmentVideosRecycleviewBinding implements ViewBinding {
  /**
   * Root of the layout. bind also stores this same object in nestedScrollViewGeneralRecyclerView,
   * so both fields refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Benannte Binding-Referenzen für alle Views mit gültigen IDs.
   */
  @NonNull
  public final ConstraintLayout nestedScrollViewGeneralRecyclerView;

  @NonNull
  public final ProgressBar progressbarFragmentGeneral;

  @NonNull
  public final RecyclerView recyclerViewFragmentGeneral;

  @NonNull
  public final TextView textviewGardenVideoNoVideos;

  /**
   * Reached only from bind after all lookups succeeded; rootView and
   * nestedScrollViewGeneralRecyclerView arrive as the same object.
   */
  private FragmentVideosRecycleviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout nestedScrollViewGeneralRecyclerView,
      @NonNull ProgressBar progressbarFragmentGeneral,
      @NonNull RecyclerView recyclerViewFragmentGeneral,
      @NonNull TextView textviewGardenVideoNoVideos) {
    this.rootView = rootView;
    this.nestedScrollViewGeneralRecyclerView = nestedScrollViewGeneralRecyclerView;
    this.progressbarFragmentGeneral = progressbarFragmentGeneral;
    this.recyclerViewFragmentGeneral = recyclerViewFragmentGeneral;
    this.textviewGardenVideoNoVideos = textviewGardenVideoNoVideos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideosRecycleviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideosRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually only on request; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_videos_recycleview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideosRecycleviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This view is the root itself rather than a child, because findChildViewById searches only
      // below rootView, so the root is cast directly. The cast comes before any lookup, so a root
      // that is not a ConstraintLayout throws ClassCastException before any missing ID could be
      // reported.
      ConstraintLayout nestedScrollViewGeneralRecyclerView = (ConstraintLayout) rootView;
      // Lookups stop at the first null; id then names the missing view for the exception after the
      // block.
      id = R.id.progressbar_fragment_general;
      ProgressBar progressbarFragmentGeneral = ViewBindings.findChildViewById(rootView, id);
      if (progressbarFragmentGeneral == null) {
        break missingId;
      }

      id = R.id.recycler_view_fragment_general;
      RecyclerView recyclerViewFragmentGeneral = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFragmentGeneral == null) {
        break missingId;
      }

      id = R.id.textview_gardenVideo_noVideos;
      TextView textviewGardenVideoNoVideos = ViewBindings.findChildViewById(rootView, id);
      if (textviewGardenVideoNoVideos == null) {
        break missingId;
      }

      // The second cast of the same root; it cannot fail here once the first cast succeeded.
      return new FragmentVideosRecycleviewBinding((ConstraintLayout) rootView,
          nestedScrollViewGeneralRecyclerView, progressbarFragmentGeneral, recyclerViewFragmentGeneral,
          textviewGardenVideoNoVideos);
    }
    // Reached only by break; turns the failed int ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
