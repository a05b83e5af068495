/*
 * Exposes the views of a screen whose root is a SwipeRefreshLayout: an order-toggle card and its
 * label, a progress bar and a RecyclerView. inflate passes the inflated root to bind. bind finds
 * four children by id and reuses the root itself for the swipeRefreshLayout field, then builds the
 * binding or throws, naming the first missing id.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentCommunityGardenBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final MaterialCardView cardViewCommunityGalleryOrderChangeToggle;

  @NonNull
  public final ProgressBar progressbarFragmentCommunity;

  @NonNull
  public final RecyclerView recyclerViewFragmentCommunity;

  /**
   * Holds the same object as rootView and getRoot, reachable as a public field.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textViewCommunityGalleryOrderChangeToggle;

  private FragmentCommunityGardenBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull MaterialCardView cardViewCommunityGalleryOrderChangeToggle,
      @NonNull ProgressBar progressbarFragmentCommunity,
      @NonNull RecyclerView recyclerViewFragmentCommunity,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView textViewCommunityGalleryOrderChangeToggle) {
    this.rootView = rootView;
    this.cardViewCommunityGalleryOrderChangeToggle = cardViewCommunityGalleryOrderChangeToggle;
    this.progressbarFragmentCommunity = progressbarFragmentCommunity;
    this.recyclerViewFragmentCommunity = recyclerViewFragmentCommunity;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textViewCommunityGalleryOrderChangeToggle = textViewCommunityGalleryOrderChangeToggle;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityGardenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityGardenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand only when attachToParent is true; a null
    // parent with true would fail in addView.
    View root = inflater.inflate(R.layout.fragment_community_garden, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityGardenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null, so the reported id is the earliest missing one in this
    // order: card, progress bar, recycler view, text view.
    missingId: {
      id = R.id.cardView_community_gallery_order_change_toggle;
      MaterialCardView cardViewCommunityGalleryOrderChangeToggle = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCommunityGalleryOrderChangeToggle == null) {
        break missingId;
      }

      id = R.id.progressbar_fragment_community;
      ProgressBar progressbarFragmentCommunity = ViewBindings.findChildViewById(rootView, id);
      if (progressbarFragmentCommunity == null) {
        break missingId;
      }

      id = R.id.recycler_view_fragment_community;
      RecyclerView recyclerViewFragmentCommunity = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFragmentCommunity == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than looked up, because findChildViewById searches
      // below rootView and would not return rootView itself. If the root is not a
      // SwipeRefreshLayout, this throws a ClassCastException before the last lookup runs.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.textView_community_gallery_order_change_toggle;
      TextView textViewCommunityGalleryOrderChangeToggle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCommunityGalleryOrderChangeToggle == null) {
        break missingId;
      }

      // The root is cast a second time here, so this argument and swipeRefreshLayout are the same
      // instance.
      return new FragmentCommunityGardenBinding((SwipeRefreshLayout) rootView,
          cardViewCommunityGalleryOrderChangeToggle, progressbarFragmentCommunity,
          recyclerViewFragmentCommunity, swipeRefreshLayout,
          textViewCommunityGalleryOrderChangeToggle);
    }
    // Reached only after a break. getResourceName turns the last assigned id into its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
