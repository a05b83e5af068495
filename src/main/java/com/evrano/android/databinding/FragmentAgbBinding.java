/*
 * Wraps a layout rooted at a ScrollView that holds a card, a progress bar and a WebView, and
 * exposes each of them alongside the root. inflate builds the layout and passes its root to bind.
 * bind resolves each child before calling the private constructor and throws if one is missing.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentAgbBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialCardView cardViewAgb;

  @NonNull
  public final ProgressBar progressBarAgb;

  /**
   * Refers to the same ScrollView object as rootView, as bind sets it.
   */
  @NonNull
  public final ScrollView scrollViewAgb;

  @NonNull
  public final WebView webViewAgbBody;

  private FragmentAgbBinding(@NonNull ScrollView rootView, @NonNull MaterialCardView cardViewAgb,
      @NonNull ProgressBar progressBarAgb, @NonNull ScrollView scrollViewAgb,
      @NonNull WebView webViewAgbBody) {
    this.rootView = rootView;
    this.cardViewAgb = cardViewAgb;
    this.progressBarAgb = progressBarAgb;
    this.scrollViewAgb = scrollViewAgb;
    this.webViewAgbBody = webViewAgbBody;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the ScrollView root, which bind requires.
    View root = inflater.inflate(R.layout.fragment_agb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgbBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cardView_agb;
      MaterialCardView cardViewAgb = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAgb == null) {
        break missingId;
      }

      id = R.id.progressBar_agb;
      ProgressBar progressBarAgb = ViewBindings.findChildViewById(rootView, id);
      if (progressBarAgb == null) {
        break missingId;
      }

      // The scroll view is the root itself, and findChildViewById searches only below the root. So
      // it is taken by cast rather than looked up, and it has no missing-id check.
      ScrollView scrollViewAgb = (ScrollView) rootView;

      id = R.id.web_view_agb_body;
      WebView webViewAgbBody = ViewBindings.findChildViewById(rootView, id);
      if (webViewAgbBody == null) {
        break missingId;
      }

      return new FragmentAgbBinding((ScrollView) rootView, cardViewAgb, progressBarAgb,
          scrollViewAgb, webViewAgbBody);
    }
    // Reached only when a lookup fails. The message carries the full resource name of the id that
    // was being looked up when it failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
