/*
 * Gives typed access to the fragment_my_garden_eco_detail layout: a ProgressBar, a
 * MaterialCardView and a WebView under a ConstraintLayout root. Both inflate overloads lead into
 * bind. bind looks up the three children in order, breaks out at the first one missing and reports
 * its resource name in a NullPointerException; otherwise the private constructor stores the
 * references, so every field is non-null.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentMyGardenEcoDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBarMyGardenEcoDetail;

  /**
   * Declared as a MaterialCardView, so the view with this id must be one, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final MaterialCardView recyclerViewMyGardenEcoDetail;

  @NonNull
  public final WebView webViewMyGardenEcoDetail;

  private FragmentMyGardenEcoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBarMyGardenEcoDetail,
      @NonNull MaterialCardView recyclerViewMyGardenEcoDetail,
      @NonNull WebView webViewMyGardenEcoDetail) {
    this.rootView = rootView;
    this.progressBarMyGardenEcoDetail = progressBarMyGardenEcoDetail;
    this.recyclerViewMyGardenEcoDetail = recyclerViewMyGardenEcoDetail;
    this.webViewMyGardenEcoDetail = webViewMyGardenEcoDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyGardenEcoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyGardenEcoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so parent only supplies layout params;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_my_garden_eco_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyGardenEcoDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, so after a break the code below reports exactly the view that
    // was not found.
    missingId: {
      id = R.id.progressBar_my_garden_eco_detail;
      ProgressBar progressBarMyGardenEcoDetail = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMyGardenEcoDetail == null) {
        break missingId;
      }

      id = R.id.recyclerView_my_garden_eco_detail;
      MaterialCardView recyclerViewMyGardenEcoDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMyGardenEcoDetail == null) {
        break missingId;
      }

      id = R.id.web_view_my_garden_eco_detail;
      WebView webViewMyGardenEcoDetail = ViewBindings.findChildViewById(rootView, id);
      if (webViewMyGardenEcoDetail == null) {
        break missingId;
      }

      // The root is cast here without a lookup, so a layout whose root is not a ConstraintLayout
      // throws ClassCastException at this point.
      return new FragmentMyGardenEcoDetailBinding((ConstraintLayout) rootView,
          progressBarMyGardenEcoDetail, recyclerViewMyGardenEcoDetail, webViewMyGardenEcoDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
