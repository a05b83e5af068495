/*
 * Wraps the image-detail dialog layout so its ConstraintLayout root and the single LinearLayout
 * inside it can be reached as typed fields. Both inflate overloads inflate the layout and pass its
 * root to bind, which looks up that one child by id and either returns the binding or throws,
 * naming the missing id.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;

public final class FragmentCommunityDialogImageDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutCommunityDialogImageDetail;

  private FragmentCommunityDialogImageDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayoutCommunityDialogImageDetail) {
    this.rootView = rootView;
    this.linearLayoutCommunityDialogImageDetail = linearLayoutCommunityDialogImageDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityDialogImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityDialogImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, and when attachToParent is true a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.fragment_community_dialog_image_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityDialogImageDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // With only one lookup, the id reported by the exception can only be
    // linear_layout_community_dialog_image_detail. A root that is not a ConstraintLayout fails
    // instead at the cast in the return, with a ClassCastException.
    missingId: {
      id = R.id.linear_layout_community_dialog_image_detail;
      LinearLayout linearLayoutCommunityDialogImageDetail = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCommunityDialogImageDetail == null) {
        break missingId;
      }

      return new FragmentCommunityDialogImageDetailBinding((ConstraintLayout) rootView,
          linearLayoutCommunityDialogImageDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
