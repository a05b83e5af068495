/*
 * Holds direct references to the registration card's views and offers factory methods that either
 * inflate that layout or attach to a view tree already built from it. Each factory ends in a call
 * into the data binding library. The library creates the concrete subclass for the layout id, and
 * that subclass fills the fields through the protected constructor. Use inflate when new views are
 * needed, and bind when the views already exist. The overloads without a component argument fetch
 * the library's default component and pass it on.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrano.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract so that only the library's subclass, which knows where each view sits in the tree, can
 * be instantiated; once built, the fields stay fixed for the life of the binding.
 */
public abstract class RecyclerViewAuthFragmentRegisterBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so a binding keeps pointing at
   * the same view instances for its whole life.
   */
  @NonNull
  public final MaterialButton buttonRegister;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final EditText editTextRegisterEmail;

  @NonNull
  public final EditText editTextRegisterPassword;

  @NonNull
  public final EditText editTextRegisterPasswordConfirm;

  @NonNull
  public final EditText editTextRegisterPostalCode;

  @NonNull
  public final EditText editTextRegisterUsername;

  @NonNull
  public final TextView passwordRegisterValidationHint;

  @NonNull
  public final Spinner spinnerCountry;

  @NonNull
  public final SwitchMaterial switchNewsletterSubscription;

  @NonNull
  public final TextInputLayout textInputPassword;

  @NonNull
  public final TextInputLayout textInputPasswordConfirm;

  @NonNull
  public final TextView textViewPrivacyPolicy;

  @NonNull
  public final TextView tvPostCodeValidationHint;

  /**
   * Receives views already found in the inflated tree. Several parameters share a type, such as
   * the five EditText fields, so swapping two arguments would still compile but would wire the
   * wrong view to a field.
   */
  protected RecyclerViewAuthFragmentRegisterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonRegister, MaterialCardView cardView,
      EditText editTextRegisterEmail, EditText editTextRegisterPassword,
      EditText editTextRegisterPasswordConfirm, EditText editTextRegisterPostalCode,
      EditText editTextRegisterUsername, TextView passwordRegisterValidationHint,
      Spinner spinnerCountry, SwitchMaterial switchNewsletterSubscription,
      TextInputLayout textInputPassword, TextInputLayout textInputPasswordConfirm,
      TextView textViewPrivacyPolicy, TextView tvPostCodeValidationHint) {
    // The field count is passed to the library, which sizes its tracking of observed fields from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRegister = buttonRegister;
    this.cardView = cardView;
    this.editTextRegisterEmail = editTextRegisterEmail;
    this.editTextRegisterPassword = editTextRegisterPassword;
    this.editTextRegisterPasswordConfirm = editTextRegisterPasswordConfirm;
    this.editTextRegisterPostalCode = editTextRegisterPostalCode;
    this.editTextRegisterUsername = editTextRegisterUsername;
    this.passwordRegisterValidationHint = passwordRegisterValidationHint;
    this.spinnerCountry = spinnerCountry;
    this.switchNewsletterSubscription = switchNewsletterSubscription;
    this.textInputPassword = textInputPassword;
    this.textInputPasswordConfirm = textInputPasswordConfirm;
    this.textViewPrivacyPolicy = textViewPrivacyPolicy;
    this.tvPostCodeValidationHint = tvPostCodeValidationHint;
  }

  @NonNull
  public static RecyclerViewAuthFragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default component, which is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewAuthFragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new views are added under root; with false, root only supplies
    // layout parameters and the caller adds the returned root view.
    return ViewDataBinding.<RecyclerViewAuthFragmentRegisterBinding>inflateInternal(inflater, R.layout.recycler_view_auth_fragment_register, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewAuthFragmentRegisterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same delegation as the three-argument form, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewAuthFragmentRegisterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the views are created detached and without parent layout
    // parameters.
    return ViewDataBinding.<RecyclerViewAuthFragmentRegisterBinding>inflateInternal(inflater, R.layout.recycler_view_auth_fragment_register, null, false, component);
  }

  public static RecyclerViewAuthFragmentRegisterBinding bind(@NonNull View view) {
    // Supplies the default component before delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerViewAuthFragmentRegisterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands the view and this layout's id to the library; the cast assumes the view was inflated
    // from the registration layout.
    return (RecyclerViewAuthFragmentRegisterBinding)bind(component, view, R.layout.recycler_view_auth_fragment_register);
  }
}
