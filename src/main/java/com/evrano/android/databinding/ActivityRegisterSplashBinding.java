/*
 * Wraps the register splash layout and keeps direct references to its root ConstraintLayout and
 * twelve of its child views. A caller gets an instance in one of two ways: inflate builds the tree
 * from R.layout.activity_register_splash and hands it to bind, or bind is called on a tree that is
 * already inflated. bind looks up every id in a fixed order. It either returns a binding whose
 * fields are all non-null or throws, naming the first id it could not find. The fields are final,
 * so a binding stays tied to the one view tree it was built from.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityRegisterSplashBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is private, so callers reach it only
   * through that method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonSplashScreenLogin;

  /**
   * Held as a TextView, not a MaterialButton like buttonSplashScreenLogin, so code that needs
   * button-specific API must cast it.
   */
  @NonNull
  public final TextView buttonSplashScreenRegister;

  /**
   * A ConstraintLayout nested inside the root, separate from rootView; getRoot never returns it.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutSplashScreenContent;

  @NonNull
  public final ImageView imageViewCheckmarkFrost;

  @NonNull
  public final ImageView imageViewCheckmarkSavePlants;

  @NonNull
  public final ImageView imageViewCheckmarkTodos;

  @NonNull
  public final ImageView imageViewLoginBackArrow;

  @NonNull
  public final TextView textViewSplashScreenFrost;

  @NonNull
  public final TextView textViewSplashScreenFundamentalHint;

  @NonNull
  public final TextView textViewSplashScreenSavePlants;

  @NonNull
  public final TextView textViewSplashScreenTitle;

  @NonNull
  public final TextView textViewSplashScreenTodos;

  /**
   * Private, so every instance comes through bind, which has already found each argument and
   * checked it is not null.
   */
  private ActivityRegisterSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonSplashScreenLogin, @NonNull TextView buttonSplashScreenRegister,
      @NonNull ConstraintLayout constraintLayoutSplashScreenContent,
      @NonNull ImageView imageViewCheckmarkFrost, @NonNull ImageView imageViewCheckmarkSavePlants,
      @NonNull ImageView imageViewCheckmarkTodos, @NonNull ImageView imageViewLoginBackArrow,
      @NonNull TextView textViewSplashScreenFrost,
      @NonNull TextView textViewSplashScreenFundamentalHint,
      @NonNull TextView textViewSplashScreenSavePlants, @NonNull TextView textViewSplashScreenTitle,
      @NonNull TextView textViewSplashScreenTodos) {
    this.rootView = rootView;
    this.buttonSplashScreenLogin = buttonSplashScreenLogin;
    this.buttonSplashScreenRegister = buttonSplashScreenRegister;
    this.constraintLayoutSplashScreenContent = constraintLayoutSplashScreenContent;
    this.imageViewCheckmarkFrost = imageViewCheckmarkFrost;
    this.imageViewCheckmarkSavePlants = imageViewCheckmarkSavePlants;
    this.imageViewCheckmarkTodos = imageViewCheckmarkTodos;
    this.imageViewLoginBackArrow = imageViewLoginBackArrow;
    this.textViewSplashScreenFrost = textViewSplashScreenFrost;
    this.textViewSplashScreenFundamentalHint = textViewSplashScreenFundamentalHint;
    this.textViewSplashScreenSavePlants = textViewSplashScreenSavePlants;
    this.textViewSplashScreenTitle = textViewSplashScreenTitle;
    this.textViewSplashScreenTodos = textViewSplashScreenTodos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached;
    // the caller must place getRoot somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit that container, while false
    // stops it from attaching; attachment then happens explicitly below, so bind always receives
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_register_splash, parent, false);
    // parent must be non-null when attachToParent is true, because it is used here without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterSplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Walks the ids in a fixed order; the first null lookup breaks out of this labelled block,
    // skips the constructor and falls through to the throw. Example: if the title id is absent,
    // the ten lookups before it succeed, id holds R.id.textView_splashScreen_title, and the
    // exception names that resource.
    missingId: {
      id = R.id.button_splashScreen_login;
      MaterialButton buttonSplashScreenLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonSplashScreenLogin == null) {
        break missingId;
      }

      id = R.id.button_splashScreen_register;
      TextView buttonSplashScreenRegister = ViewBindings.findChildViewById(rootView, id);
      if (buttonSplashScreenRegister == null) {
        break missingId;
      }

      id = R.id.constraintLayout_splashScreen_content;
      ConstraintLayout constraintLayoutSplashScreenContent = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutSplashScreenContent == null) {
        break missingId;
      }

      id = R.id.imageView_checkmark_frost;
      ImageView imageViewCheckmarkFrost = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheckmarkFrost == null) {
        break missingId;
      }

      id = R.id.imageView_checkmark_savePlants;
      ImageView imageViewCheckmarkSavePlants = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheckmarkSavePlants == null) {
        break missingId;
      }

      id = R.id.imageView_checkmark_todos;
      ImageView imageViewCheckmarkTodos = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheckmarkTodos == null) {
        break missingId;
      }

      id = R.id.image_view_login_back_arrow;
      ImageView imageViewLoginBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLoginBackArrow == null) {
        break missingId;
      }

      id = R.id.textView_splashScreen_frost;
      TextView textViewSplashScreenFrost = ViewBindings.findChildViewById(rootView, id);
      if (textViewSplashScreenFrost == null) {
        break missingId;
      }

      id = R.id.textView_splashScreen_fundamental_hint;
      TextView textViewSplashScreenFundamentalHint = ViewBindings.findChildViewById(rootView, id);
      if (textViewSplashScreenFundamentalHint == null) {
        break missingId;
      }

      id = R.id.textView_splashScreen_savePlants;
      TextView textViewSplashScreenSavePlants = ViewBindings.findChildViewById(rootView, id);
      if (textViewSplashScreenSavePlants == null) {
        break missingId;
      }

      id = R.id.textView_splashScreen_title;
      TextView textViewSplashScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSplashScreenTitle == null) {
        break missingId;
      }

      id = R.id.textView_splashScreen_Todos;
      TextView textViewSplashScreenTodos = ViewBindings.findChildViewById(rootView, id);
      if (textViewSplashScreenTodos == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException rather than the missing-id message.
      return new ActivityRegisterSplashBinding((ConstraintLayout) rootView, buttonSplashScreenLogin,
          buttonSplashScreenRegister, constraintLayoutSplashScreenContent, imageViewCheckmarkFrost,
          imageViewCheckmarkSavePlants, imageViewCheckmarkTodos, imageViewLoginBackArrow,
          textViewSplashScreenFrost, textViewSplashScreenFundamentalHint,
          textViewSplashScreenSavePlants, textViewSplashScreenTitle, textViewSplashScreenTodos);
    }
    // id still holds the value that failed, because every assignment comes before its lookup;
    // getResourceName turns it into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so a caller that wants to handle a missing view must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
