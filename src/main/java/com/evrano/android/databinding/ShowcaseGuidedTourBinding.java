/*
 * Binds the showcase_guided_tour layout, whose root is a RelativeLayout. It exposes the card, the
 * navigation and close icons, the count and info texts, and two plain views. Inflation always goes
 * through bind, which looks up each required child by id in a fixed order and builds the binding
 * only when all of them are found. The first id that resolves to null ends the lookup and is
 * reported by its resource name in a NullPointerException. infoLayout is not looked up: it is the
 * root cast, so it and getRoot() are the same view.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;

public final class ShowcaseGuidedTourBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageViewHomeNext;

  @NonNull
  public final ImageView imageViewHomePopupClose;

  @NonNull
  public final ImageView imageViewHomePrevious;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final RelativeLayout layoutInfoMain;

  @NonNull
  public final TextView textViewTotalShowcaseCount;

  @NonNull
  public final TextView textviewInfo;

  @NonNull
  public final TextView textviewInfoTitle;

  @NonNull
  public final View view7;

  @NonNull
  public final View view9;

  private ShowcaseGuidedTourBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imageViewHomeNext, @NonNull ImageView imageViewHomePopupClose,
      @NonNull ImageView imageViewHomePrevious, @NonNull RelativeLayout infoLayout,
      @NonNull RelativeLayout layoutInfoMain, @NonNull TextView textViewTotalShowcaseCount,
      @NonNull TextView textviewInfo, @NonNull TextView textviewInfoTitle, @NonNull View view7,
      @NonNull View view9) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageViewHomeNext = imageViewHomeNext;
    this.imageViewHomePopupClose = imageViewHomePopupClose;
    this.imageViewHomePrevious = imageViewHomePrevious;
    this.infoLayout = infoLayout;
    this.layoutInfoMain = layoutInfoMain;
    this.textViewTotalShowcaseCount = textViewTotalShowcaseCount;
    this.textviewInfo = textviewInfo;
    this.textviewInfoTitle = textviewInfoTitle;
    this.view7 = view7;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowcaseGuidedTourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowcaseGuidedTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters from parent without
    // attaching. Attachment, if requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.showcase_guided_tour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowcaseGuidedTourBinding bind(@NonNull View rootView) {
    // id always holds the last id attempted, so after a break it names the view that was missing.
    int id;
    // Any break from this labeled block skips the constructor call and falls through to the
    // exception after the block.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageView_home_next;
      ImageView imageViewHomeNext = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHomeNext == null) {
        break missingId;
      }

      id = R.id.imageView_home_popup_close;
      ImageView imageViewHomePopupClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHomePopupClose == null) {
        break missingId;
      }

      id = R.id.imageView_home_previous;
      ImageView imageViewHomePrevious = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHomePrevious == null) {
        break missingId;
      }

      // The root itself fills infoLayout, with no lookup or null check. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout infoLayout = (RelativeLayout) rootView;

      id = R.id.layout_info_main;
      RelativeLayout layoutInfoMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoMain == null) {
        break missingId;
      }

      id = R.id.textView_total_showcase_count;
      TextView textViewTotalShowcaseCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalShowcaseCount == null) {
        break missingId;
      }

      id = R.id.textview_info;
      TextView textviewInfo = ViewBindings.findChildViewById(rootView, id);
      if (textviewInfo == null) {
        break missingId;
      }

      id = R.id.textview_info_title;
      TextView textviewInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewInfoTitle == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // Reached only when all nine lookups have succeeded, so every field is non-null.
      return new ShowcaseGuidedTourBinding((RelativeLayout) rootView, cardView, imageViewHomeNext,
          imageViewHomePopupClose, imageViewHomePrevious, infoLayout, layoutInfoMain,
          textViewTotalShowcaseCount, textviewInfo, textviewInfoTitle, view7, view9);
    }
    // For example, if R.id.view7 was not found, id still equals it, and the message ends with that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
