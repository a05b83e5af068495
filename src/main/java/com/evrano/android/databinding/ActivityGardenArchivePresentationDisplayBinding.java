/*
 * Typed holder for the activity_garden_archive_presentation_display layout. It exposes one
 * ImageView, one LinearLayout and four TextViews as final fields that are set once by the private
 * constructor. Callers get an instance only through inflate or bind. inflate creates the tree from
 * the layout resource and delegates to bind. bind resolves each child by id, stops at the first
 * missing one, and casts the root to ConstraintLayout.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;

/**
 * Every public field is guaranteed non-null once an instance exists, because bind throws before
 * construction if any child is absent.
 */
public final class ActivityGardenArchivePresentationDisplayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewPresentationDisplay;

  @NonNull
  public final LinearLayout linearLayoutPresentationPictureNumber;

  @NonNull
  public final TextView textViewPresentationCurrentNumber;

  @NonNull
  public final TextView textViewPresentationDivider;

  @NonNull
  public final TextView textViewPresentationHeadline;

  @NonNull
  public final TextView textViewPresentationTotalNumber;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private ActivityGardenArchivePresentationDisplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewPresentationDisplay,
      @NonNull LinearLayout linearLayoutPresentationPictureNumber,
      @NonNull TextView textViewPresentationCurrentNumber,
      @NonNull TextView textViewPresentationDivider,
      @NonNull TextView textViewPresentationHeadline,
      @NonNull TextView textViewPresentationTotalNumber) {
    this.rootView = rootView;
    this.imageViewPresentationDisplay = imageViewPresentationDisplay;
    this.linearLayoutPresentationPictureNumber = linearLayoutPresentationPictureNumber;
    this.textViewPresentationCurrentNumber = textViewPresentationCurrentNumber;
    this.textViewPresentationDivider = textViewPresentationDivider;
    this.textViewPresentationHeadline = textViewPresentationHeadline;
    this.textViewPresentationTotalNumber = textViewPresentationTotalNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGardenArchivePresentationDisplayBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGardenArchivePresentationDisplayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is this layout's own root. That root is what
    // bind expects to receive.
    View root = inflater.inflate(R.layout.activity_garden_archive_presentation_display, parent, false);
    if (attachToParent) {
      // With attachToParent true the caller must pass a non-null parent, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGardenArchivePresentationDisplayBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in this order: image, LinearLayout, then the current, divider, headline
    // and total TextViews. If, say, the headline and total views were both missing, id would hold
    // textView_presentation_headline when the block is left, and that name ends up in the
    // exception.
    missingId: {
      id = R.id.imageView_presentation_display;
      ImageView imageViewPresentationDisplay = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPresentationDisplay == null) {
        break missingId;
      }

      // The LinearLayout is looked up as a separate view from the TextViews checked after it. The
      // returned references do not show whether those TextViews sit inside it.
      id = R.id.linearLayout_presentation_pictureNumber;
      LinearLayout linearLayoutPresentationPictureNumber = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPresentationPictureNumber == null) {
        break missingId;
      }

      id = R.id.textView_presentation_currentNumber;
      TextView textViewPresentationCurrentNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewPresentationCurrentNumber == null) {
        break missingId;
      }

      id = R.id.textView_presentation_divider;
      TextView textViewPresentationDivider = ViewBindings.findChildViewById(rootView, id);
      if (textViewPresentationDivider == null) {
        break missingId;
      }

      id = R.id.textView_presentation_headline;
      TextView textViewPresentationHeadline = ViewBindings.findChildViewById(rootView, id);
      if (textViewPresentationHeadline == null) {
        break missingId;
      }

      id = R.id.textView_presentation_totalNumber;
      TextView textViewPresentationTotalNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewPresentationTotalNumber == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root cast requires a ConstraintLayout at
      // the top of the layout.
      return new ActivityGardenArchivePresentationDisplayBinding((ConstraintLayout) rootView,
          imageViewPresentationDisplay, linearLayoutPresentationPictureNumber,
          textViewPresentationCurrentNumber, textViewPresentationDivider,
          textViewPresentationHeadline, textViewPresentationTotalNumber);
    }
    // Reached only through a break. Resolving the stored id to its resource name makes the message
    // identify the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
