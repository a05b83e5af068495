/*
 * Gives typed access to the social login card's three buttons and its privacy text. Factories
 * either inflate that layout or attach to an existing view built from it. Each inflate overload
 * that takes a component calls the library with this layout's id, and the library creates the
 * concrete subclass, which then fills the fields. The shorter overloads look up the default
 * component and delegate, so every path reaches one of three library calls.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrano.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Only the library's subclass constructs it, because only that subclass knows where each view lies
 * in the tree.
 */
public abstract class RecyclerViewAuthFragmentSocialLoginBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonLoginApple;

  @NonNull
  public final MaterialButton buttonLoginFacebook;

  @NonNull
  public final MaterialButton buttonLoginSocial;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView textViewPrivacyPolicy;

  /**
   * Three parameters share the MaterialButton type, so argument order alone decides which button
   * lands in which field.
   */
  protected RecyclerViewAuthFragmentSocialLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonLoginApple, MaterialButton buttonLoginFacebook,
      MaterialButton buttonLoginSocial, MaterialCardView cardView,
      TextView textViewPrivacyPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLoginApple = buttonLoginApple;
    this.buttonLoginFacebook = buttonLoginFacebook;
    this.buttonLoginSocial = buttonLoginSocial;
    this.cardView = cardView;
    this.textViewPrivacyPolicy = textViewPrivacyPolicy;
  }

  @NonNull
  public static RecyclerViewAuthFragmentSocialLoginBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, null if none was registered, then delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewAuthFragmentSocialLoginBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the views are added under root; with false, root is used only for
    // layout parameters.
    return ViewDataBinding.<RecyclerViewAuthFragmentSocialLoginBinding>inflateInternal(inflater, R.layout.recycler_view_auth_fragment_social_login, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewAuthFragmentSocialLoginBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewAuthFragmentSocialLoginBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root view is detached and the caller must add it.
    return ViewDataBinding.<RecyclerViewAuthFragmentSocialLoginBinding>inflateInternal(inflater, R.layout.recycler_view_auth_fragment_social_login, null, false, component);
  }

  public static RecyclerViewAuthFragmentSocialLoginBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerViewAuthFragmentSocialLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the social login layout.
    return (RecyclerViewAuthFragmentSocialLoginBinding)bind(component, view, R.layout.recycler_view_auth_fragment_social_login);
  }
}
