/*
 * Binds the splash screen layout, giving typed access to a divider, an image, a LinearLayout
 * container and two text views under a ConstraintLayout root. inflate builds the tree from
 * R.layout.activity_splashscreen and passes it to bind. bind resolves the five ids in order and
 * throws with the resource name of the first one that is missing.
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

public final class ActivitySplashscreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View dividerSplashScreen;

  @NonNull
  public final ImageView imageViewSplashScreenEvranoLogo;

  @NonNull
  public final LinearLayout textViewSplashScreenCopyRightText;

  @NonNull
  public final TextView textViewSplashScreenCopyrightText;

  @NonNull
  public final TextView textViewSplashScreenVersionNumber;

  private ActivitySplashscreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerSplashScreen, @NonNull ImageView imageViewSplashScreenEvranoLogo,
      @NonNull LinearLayout textViewSplashScreenCopyRightText,
      @NonNull TextView textViewSplashScreenCopyrightText,
      @NonNull TextView textViewSplashScreenVersionNumber) {
    this.rootView = rootView;
    this.dividerSplashScreen = dividerSplashScreen;
    this.imageViewSplashScreenEvranoLogo = imageViewSplashScreenEvranoLogo;
    this.textViewSplashScreenCopyRightText = textViewSplashScreenCopyRightText;
    this.textViewSplashScreenCopyrightText = textViewSplashScreenCopyrightText;
    this.textViewSplashScreenVersionNumber = textViewSplashScreenVersionNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates on its own; nothing is attached, so the caller must attach getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done separately so that the root returned
    // is the layout's own.
    View root = inflater.inflate(R.layout.activity_splashscreen, parent, false);
    // A true attachToParent needs a non-null parent, because it is used directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashscreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Five lookups run in order, and the first null skips the constructor. Example: a missing
    // version-number id gives an error naming textView_splash_screen_version_number after four
    // lookups succeed.
    missingId: {
      id = R.id.divider_splash_screen;
      View dividerSplashScreen = ViewBindings.findChildViewById(rootView, id);
      if (dividerSplashScreen == null) {
        break missingId;
      }

      id = R.id.imageView_splash_screen_evrano_logo;
      ImageView imageViewSplashScreenEvranoLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSplashScreenEvranoLogo == null) {
        break missingId;
      }

      id = R.id.text_view_splash_screen_copy_right_text;
      LinearLayout textViewSplashScreenCopyRightText = ViewBindings.findChildViewById(rootView, id);
      if (textViewSplashScreenCopyRightText == null) {
        break missingId;
      }

      id = R.id.textView_splash_screen_copyright_text;
      TextView textViewSplashScreenCopyrightText = ViewBindings.findChildViewById(rootView, id);
      if (textViewSplashScreenCopyrightText == null) {
        break missingId;
      }

      id = R.id.textView_splash_screen_version_number;
      TextView textViewSplashScreenVersionNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewSplashScreenVersionNumber == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivitySplashscreenBinding((ConstraintLayout) rootView, dividerSplashScreen,
          imageViewSplashScreenEvranoLogo, textViewSplashScreenCopyRightText,
          textViewSplashScreenCopyrightText, textViewSplashScreenVersionNumber);
    }
    // Converts the failing id into its full resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
