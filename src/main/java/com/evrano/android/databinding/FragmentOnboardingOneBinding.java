/*
 * Binds the fragment_onboarding_one layout, rooted at a ConstraintLayout, to twelve typed child
 * fields. Those children include buttons, a MaterialCheckBox, image and text views, three nested
 * ConstraintLayouts and an AndExoPlayerView. inflate() builds the tree, optionally adds it to a
 * parent, and passes the root to bind(). bind() searches for each child in field order and builds
 * the binding only when all twelve are found. The first child not found ends binding with a
 * NullPointerException naming its id, so every field of a binding is non-null.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.potyvideo.library.AndExoPlayerView;

public final class FragmentOnboardingOneBinding implements ViewBinding {
  /**
   * Set from the view given to bind(), cast to ConstraintLayout, and returned by getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonGetStarted;

  @NonNull
  public final Button buttonVideoPlayAgain;

  @NonNull
  public final MaterialCheckBox checkBoxRememberHideVideo;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ConstraintLayout constraintLayoutInstructionImage;

  @NonNull
  public final ImageView instructionImage;

  @NonNull
  public final TextView instructionText;

  /**
   * Typed as ConstraintLayout whatever its name says; the view with this id must be of that class
   * or binding throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout linearLayoutButtons;

  @NonNull
  public final ConstraintLayout relativeLayoutVideo;

  @NonNull
  public final TextView textViewCheckBoxSubtitle;

  @NonNull
  public final TextView textViewCheckBoxTitle;

  /**
   * Typed as AndExoPlayerView; callers work with the class's own methods on it, not with any other
   * view type.
   */
  @NonNull
  public final AndExoPlayerView videoWebView;

  private FragmentOnboardingOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonGetStarted, @NonNull Button buttonVideoPlayAgain,
      @NonNull MaterialCheckBox checkBoxRememberHideVideo, @NonNull ImageView closeIcon,
      @NonNull ConstraintLayout constraintLayoutInstructionImage,
      @NonNull ImageView instructionImage, @NonNull TextView instructionText,
      @NonNull ConstraintLayout linearLayoutButtons,
      @NonNull ConstraintLayout relativeLayoutVideo,
      @NonNull TextView textViewCheckBoxSubtitle, @NonNull TextView textViewCheckBoxTitle,
      @NonNull AndExoPlayerView videoWebView) {
    this.rootView = rootView;
    this.buttonGetStarted = buttonGetStarted;
    this.buttonVideoPlayAgain = buttonVideoPlayAgain;
    this.checkBoxRememberHideVideo = checkBoxRememberHideVideo;
    this.closeIcon = closeIcon;
    this.constraintLayoutInstructionImage = constraintLayoutInstructionImage;
    this.instructionImage = instructionImage;
    this.instructionText = instructionText;
    this.linearLayoutButtons = linearLayoutButtons;
    this.relativeLayoutVideo = relativeLayoutVideo;
    this.textViewCheckBoxSubtitle = textViewCheckBoxSubtitle;
    this.textViewCheckBoxTitle = textViewCheckBoxTitle;
    this.videoWebView = videoWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and takes no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attachToParent is true. The parent only supplies layout parameters
    // here, and the attach happens below by hand.
    View root = inflater.inflate(R.layout.fragment_onboarding_one, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingOneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step writes its id before searching, so after a break id names the child that was
      // missing.
      id = R.id.button_get_started;
      Button buttonGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (buttonGetStarted == null) {
        break missingId;
      }

      id = R.id.button_video_play_again;
      Button buttonVideoPlayAgain = ViewBindings.findChildViewById(rootView, id);
      if (buttonVideoPlayAgain == null) {
        break missingId;
      }

      id = R.id.checkBox_remember_hide_video;
      // The result is cast to MaterialCheckBox when assigned. A view with this id of another class
      // throws ClassCastException rather than reaching the missing-id path.
      MaterialCheckBox checkBoxRememberHideVideo = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxRememberHideVideo == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.constraint_layout_instruction_image;
      ConstraintLayout constraintLayoutInstructionImage = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutInstructionImage == null) {
        break missingId;
      }

      id = R.id.instruction_image;
      ImageView instructionImage = ViewBindings.findChildViewById(rootView, id);
      if (instructionImage == null) {
        break missingId;
      }

      id = R.id.instruction_text;
      TextView instructionText = ViewBindings.findChildViewById(rootView, id);
      if (instructionText == null) {
        break missingId;
      }

      id = R.id.linear_layout_buttons;
      ConstraintLayout linearLayoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutButtons == null) {
        break missingId;
      }

      id = R.id.relativeLayout_video;
      ConstraintLayout relativeLayoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutVideo == null) {
        break missingId;
      }

      id = R.id.text_view_check_box_subtitle;
      TextView textViewCheckBoxSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCheckBoxSubtitle == null) {
        break missingId;
      }

      id = R.id.text_view_check_box_title;
      TextView textViewCheckBoxTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCheckBoxTitle == null) {
        break missingId;
      }

      // The last of the twelve lookups. Example: if only this player view is absent, the eleven
      // lookups above succeed and id holds R.id.video_webView when the break happens.
      id = R.id.video_webView;
      AndExoPlayerView videoWebView = ViewBindings.findChildViewById(rootView, id);
      if (videoWebView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views. The root must be a ConstraintLayout
      // or the cast throws.
      return new FragmentOnboardingOneBinding((ConstraintLayout) rootView, buttonGetStarted,
          buttonVideoPlayAgain, checkBoxRememberHideVideo, closeIcon,
          constraintLayoutInstructionImage, instructionImage, instructionText, linearLayoutButtons,
          relativeLayoutVideo, textViewCheckBoxSubtitle, textViewCheckBoxTitle, videoWebView);
    }
    // Maps the failing id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
