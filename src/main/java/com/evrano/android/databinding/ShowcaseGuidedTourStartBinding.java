/*
 * Binds the showcase_guided_tour_start layout: a CardView holding a start button, a close image
 * button, an image, header and body texts, and one plain view. The inflate overloads delegate to
 * bind, which looks up the six children by id one after another and builds the binding only when
 * all exist. A missing child ends the search at once, and the id recorded last is turned into a
 * resource name for the thrown NullPointerException. The fields are final, so a binding keeps the
 * views it was built with.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;

public final class ShowcaseGuidedTourStartBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button buttonPopupGuidedTourStart;

  @NonNull
  public final ImageButton imageButtonPopupGuidedTourStartCloseButton;

  @NonNull
  public final ImageView imageViewPopupGuidedTourStart;

  @NonNull
  public final TextView textViewPopupGuidedTourStartBody;

  @NonNull
  public final TextView textViewPopupGuidedTourStartHeader;

  @NonNull
  public final View view8;

  private ShowcaseGuidedTourStartBinding(@NonNull CardView rootView,
      @NonNull Button buttonPopupGuidedTourStart,
      @NonNull ImageButton imageButtonPopupGuidedTourStartCloseButton,
      @NonNull ImageView imageViewPopupGuidedTourStart,
      @NonNull TextView textViewPopupGuidedTourStartBody,
      @NonNull TextView textViewPopupGuidedTourStartHeader, @NonNull View view8) {
    this.rootView = rootView;
    this.buttonPopupGuidedTourStart = buttonPopupGuidedTourStart;
    this.imageButtonPopupGuidedTourStartCloseButton = imageButtonPopupGuidedTourStartCloseButton;
    this.imageViewPopupGuidedTourStart = imageViewPopupGuidedTourStart;
    this.textViewPopupGuidedTourStartBody = textViewPopupGuidedTourStartBody;
    this.textViewPopupGuidedTourStartHeader = textViewPopupGuidedTourStartHeader;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowcaseGuidedTourStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent is used for layout parameters and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowcaseGuidedTourStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned. It is added to parent only if
    // requested, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.showcase_guided_tour_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowcaseGuidedTourStartBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so that the error path can report it.
    int id;
    // A break out of this block skips the return and reaches the exception below.
    missingId: {
      id = R.id.button_popup_guided_tour_start;
      Button buttonPopupGuidedTourStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonPopupGuidedTourStart == null) {
        break missingId;
      }

      id = R.id.imageButton_popup_guided_tour_start_close_button;
      ImageButton imageButtonPopupGuidedTourStartCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonPopupGuidedTourStartCloseButton == null) {
        break missingId;
      }

      id = R.id.imageView_popup_guided_tour_start;
      ImageView imageViewPopupGuidedTourStart = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPopupGuidedTourStart == null) {
        break missingId;
      }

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

      // The root is cast to CardView only here, after every child was found. A root of another
      // type would throw ClassCastException.
      return new ShowcaseGuidedTourStartBinding((CardView) rootView, buttonPopupGuidedTourStart,
          imageButtonPopupGuidedTourStartCloseButton, imageViewPopupGuidedTourStart,
          textViewPopupGuidedTourStartBody, textViewPopupGuidedTourStartHeader, view8);
    }
    // getResourceName turns the numeric id into its package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
