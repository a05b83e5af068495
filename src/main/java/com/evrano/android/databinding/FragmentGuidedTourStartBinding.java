/*
 * Binds the views of the fragment_guided_tour_start layout to typed fields, so callers can reach
 * them without doing their own lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind checks for every required child and throws if one is absent, so a returned
 * binding holds only non-null references. The root must be a ScrollView, and it is stored twice:
 * once as rootView for getRoot and once as scrollViewAgb. The binding keeps no state beyond these
 * final references, which are fixed at construction.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentGuidedTourStartBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the same object as scrollViewAgb; getRoot returns it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonGuidedTourStart;

  @NonNull
  public final MaterialCardView cardViewGuidedTourStart;

  @NonNull
  public final ImageView imageViewGuidedTourStart;

  /**
   * Not found by id: bind casts the root itself to ScrollView and stores it here.
   */
  @NonNull
  public final ScrollView scrollViewAgb;

  @NonNull
  public final TextView textViewPopupGuidedTourStartBody;

  @NonNull
  public final TextView textViewPopupGuidedTourStartHeader;

  @NonNull
  public final View view8;

  private FragmentGuidedTourStartBinding(@NonNull ScrollView rootView,
      @NonNull Button buttonGuidedTourStart, @NonNull MaterialCardView cardViewGuidedTourStart,
      @NonNull ImageView imageViewGuidedTourStart, @NonNull ScrollView scrollViewAgb,
      @NonNull TextView textViewPopupGuidedTourStartBody,
      @NonNull TextView textViewPopupGuidedTourStartHeader, @NonNull View view8) {
    this.rootView = rootView;
    this.buttonGuidedTourStart = buttonGuidedTourStart;
    this.cardViewGuidedTourStart = cardViewGuidedTourStart;
    this.imageViewGuidedTourStart = imageViewGuidedTourStart;
    this.scrollViewAgb = scrollViewAgb;
    this.textViewPopupGuidedTourStartBody = textViewPopupGuidedTourStartBody;
    this.textViewPopupGuidedTourStartHeader = textViewPopupGuidedTourStartHeader;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuidedTourStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a tree with no parent, so the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuidedTourStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params and root stays the
    // layout's own top view; attaching is done by hand below. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_guided_tour_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuidedTourStartBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it still names the view that was not
    // found.
    int id;
    // Labeled block: any missing view breaks out to the throw after it and skips construction.
    // Lookups run in the listed order, so if both button_guided_tour_start and view8 were missing,
    // the message would name button_guided_tour_start.
    missingId: {
      id = R.id.button_guided_tour_start;
      Button buttonGuidedTourStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonGuidedTourStart == null) {
        break missingId;
      }

      id = R.id.cardView_guided_tour_start;
      MaterialCardView cardViewGuidedTourStart = ViewBindings.findChildViewById(rootView, id);
      if (cardViewGuidedTourStart == null) {
        break missingId;
      }

      id = R.id.imageView_guided_tour_start;
      ImageView imageViewGuidedTourStart = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGuidedTourStart == null) {
        break missingId;
      }

      // Needs no lookup; a root of another type fails here with ClassCastException rather than
      // with the missing-view exception.
      ScrollView scrollViewAgb = (ScrollView) rootView;

      id = R.id.textView_popup_guided_tour_start_body;
      TextView textViewPopupGuidedTourStartBody = ViewBindings.findChildViewById(rootView, id);
      if (textViewPopupGuidedTourStartBody == null) {
        break missingId;
      }

      id = R.id.textView_popup_guided_tour_start_header;
      TextView textViewPopupGuidedTourStartHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewPopupGuidedTourStartHeader == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      return new FragmentGuidedTourStartBinding((ScrollView) rootView, buttonGuidedTourStart,
          cardViewGuidedTourStart, imageViewGuidedTourStart, scrollViewAgb,
          textViewPopupGuidedTourStartBody, textViewPopupGuidedTourStartHeader, view8);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
