/*
 * Gives typed access to the image feed layout: a ConstraintLayout root with a progress bar, a
 * RecyclerView and a no-result TextView. Both inflate overloads end in bind, which finds these
 * three children by id and returns the binding, or throws naming the first id not found.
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

public final class FragmentCommunityImageFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressbarFragmentCommunityImageFeed;

  @NonNull
  public final RecyclerView recyclerViewFragmentCommunityImageFeed;

  @NonNull
  public final TextView textViewCommunitySearchNoResult;

  /**
   * Private, and bind is the only caller, after all three lookups succeed.
   */
  private FragmentCommunityImageFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressbarFragmentCommunityImageFeed,
      @NonNull RecyclerView recyclerViewFragmentCommunityImageFeed,
      @NonNull TextView textViewCommunitySearchNoResult) {
    this.rootView = rootView;
    this.progressbarFragmentCommunityImageFeed = progressbarFragmentCommunityImageFeed;
    this.recyclerViewFragmentCommunityImageFeed = recyclerViewFragmentCommunityImageFeed;
    this.textViewCommunitySearchNoResult = textViewCommunitySearchNoResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityImageFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityImageFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so layout params come from parent while attaching stays
    // optional; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_community_image_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityImageFeedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // If the layout lacked, say, the no-result text view, the first two lookups succeed, id is
    // left as R.id.textView_community_search_no_result, and the throw below names it.
    missingId: {
      id = R.id.progressbar_fragment_community_image_feed;
      ProgressBar progressbarFragmentCommunityImageFeed = ViewBindings.findChildViewById(rootView, id);
      if (progressbarFragmentCommunityImageFeed == null) {
        break missingId;
      }

      id = R.id.recycler_view_fragment_community_image_feed;
      RecyclerView recyclerViewFragmentCommunityImageFeed = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFragmentCommunityImageFeed == null) {
        break missingId;
      }

      id = R.id.textView_community_search_no_result;
      TextView textViewCommunitySearchNoResult = ViewBindings.findChildViewById(rootView, id);
      if (textViewCommunitySearchNoResult == null) {
        break missingId;
      }

      // A root other than ConstraintLayout fails this cast with a ClassCastException rather than
      // with the missing-view message.
      return new FragmentCommunityImageFeedBinding((ConstraintLayout) rootView,
          progressbarFragmentCommunityImageFeed, recyclerViewFragmentCommunityImageFeed,
          textViewCommunitySearchNoResult);
    }
    // getResourceName maps the numeric id to package:id/name, so the message shows the id's name
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
