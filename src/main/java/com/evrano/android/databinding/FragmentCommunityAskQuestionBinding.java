/*
 * Binds the views of the ask-question layout to typed final fields, so a screen can reach its
 * button, four image cards, consent checkbox, question box, progress bar, image list and two
 * labels without repeated lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. bind finds the eleven child views by id in field order, then either builds the binding or
 * throws, naming the first id it could not find. Once built, an instance never changes and refers
 * to the views of one inflated tree.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentCommunityAskQuestionBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed through getRoot so callers get it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonCommunityAskQuestion;

  @NonNull
  public final MaterialCardView cardViewCommunityAskImages;

  @NonNull
  public final MaterialCardView cardViewCommunityAskQuestionAlbum;

  @NonNull
  public final MaterialCardView cardViewCommunityAskQuestionEvranoPhoto;

  @NonNull
  public final MaterialCardView cardViewCommunityUseCamera;

  @NonNull
  public final CheckBox checkBoxConsent;

  @NonNull
  public final EditText editTextCommunityQuestion;

  @NonNull
  public final ProgressBar progressbarCommunityAskQuestion;

  @NonNull
  public final RecyclerView recyclerViewCommunityAskImages;

  @NonNull
  public final TextView textViewCommunityAskQuestion;

  @NonNull
  public final TextView textViewConsent;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked every
   * argument non-null.
   */
  private FragmentCommunityAskQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonCommunityAskQuestion,
      @NonNull MaterialCardView cardViewCommunityAskImages,
      @NonNull MaterialCardView cardViewCommunityAskQuestionAlbum,
      @NonNull MaterialCardView cardViewCommunityAskQuestionEvranoPhoto,
      @NonNull MaterialCardView cardViewCommunityUseCamera, @NonNull CheckBox checkBoxConsent,
      @NonNull EditText editTextCommunityQuestion,
      @NonNull ProgressBar progressbarCommunityAskQuestion,
      @NonNull RecyclerView recyclerViewCommunityAskImages,
      @NonNull TextView textViewCommunityAskQuestion, @NonNull TextView textViewConsent) {
    this.rootView = rootView;
    this.buttonCommunityAskQuestion = buttonCommunityAskQuestion;
    this.cardViewCommunityAskImages = cardViewCommunityAskImages;
    this.cardViewCommunityAskQuestionAlbum = cardViewCommunityAskQuestionAlbum;
    this.cardViewCommunityAskQuestionEvranoPhoto = cardViewCommunityAskQuestionEvranoPhoto;
    this.cardViewCommunityUseCamera = cardViewCommunityUseCamera;
    this.checkBoxConsent = checkBoxConsent;
    this.editTextCommunityQuestion = editTextCommunityQuestion;
    this.progressbarCommunityAskQuestion = progressbarCommunityAskQuestion;
    this.recyclerViewCommunityAskImages = recyclerViewCommunityAskImages;
    this.textViewCommunityAskQuestion = textViewCommunityAskQuestion;
    this.textViewConsent = textViewConsent;
  }

  /**
   * Returns the view given to bind, which is the top of the inflated layout, not a child found by
   * id.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentCommunityAskQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityAskQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a given parent still supplies the root's layout
    // params while adding stays under this method's control. When attachToParent is true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_community_ask_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root itself, not on parent, so its lookups search only this
    // layout.
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityAskQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, and the return inside
    // it runs only when all eleven views are found. Lookups stop at the first miss, so a layout
    // missing several views reports only the earliest in this order.
    missingId: {
      id = R.id.button_community_askQuestion;
      MaterialButton buttonCommunityAskQuestion = ViewBindings.findChildViewById(rootView, id);
      if (buttonCommunityAskQuestion == null) {
        break missingId;
      }

      id = R.id.cardView_communityAsk_images;
      MaterialCardView cardViewCommunityAskImages = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCommunityAskImages == null) {
        break missingId;
      }

      id = R.id.cardView_community_askQuestion_album;
      MaterialCardView cardViewCommunityAskQuestionAlbum = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCommunityAskQuestionAlbum == null) {
        break missingId;
      }

      id = R.id.cardView_community_askQuestion_evranoPhoto;
      MaterialCardView cardViewCommunityAskQuestionEvranoPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCommunityAskQuestionEvranoPhoto == null) {
        break missingId;
      }

      id = R.id.cardView_community_use_camera;
      MaterialCardView cardViewCommunityUseCamera = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCommunityUseCamera == null) {
        break missingId;
      }

      // For example, if the layout has no checkBox_consent view, id still holds
      // R.id.checkBox_consent at the break, and the message ends with its full name in
      // package:id/checkBox_consent form.
      id = R.id.checkBox_consent;
      CheckBox checkBoxConsent = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxConsent == null) {
        break missingId;
      }

      id = R.id.editText_community_question;
      EditText editTextCommunityQuestion = ViewBindings.findChildViewById(rootView, id);
      if (editTextCommunityQuestion == null) {
        break missingId;
      }

      id = R.id.progressbar_community_askQuestion;
      ProgressBar progressbarCommunityAskQuestion = ViewBindings.findChildViewById(rootView, id);
      if (progressbarCommunityAskQuestion == null) {
        break missingId;
      }

      id = R.id.recyclerView_communityAsk_images;
      RecyclerView recyclerViewCommunityAskImages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCommunityAskImages == null) {
        break missingId;
      }

      id = R.id.textView_community_askQuestion;
      TextView textViewCommunityAskQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textViewCommunityAskQuestion == null) {
        break missingId;
      }

      id = R.id.textView_consent;
      TextView textViewConsent = ViewBindings.findChildViewById(rootView, id);
      if (textViewConsent == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type fails
      // here with a ClassCastException rather than with the missing-view message.
      return new FragmentCommunityAskQuestionBinding((ConstraintLayout) rootView,
          buttonCommunityAskQuestion, cardViewCommunityAskImages, cardViewCommunityAskQuestionAlbum,
          cardViewCommunityAskQuestionEvranoPhoto, cardViewCommunityUseCamera, checkBoxConsent,
          editTextCommunityQuestion, progressbarCommunityAskQuestion, recyclerViewCommunityAskImages,
          textViewCommunityAskQuestion, textViewConsent);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name. The
    // exception type is NullPointerException even though the cause is a layout without the
    // expected view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
