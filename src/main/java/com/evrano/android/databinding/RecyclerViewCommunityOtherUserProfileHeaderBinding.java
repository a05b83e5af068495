/*
 * Holds references to the views of another user's profile header: user image, name, place, date,
 * status, a divider and three action cards with their labels. Factories inflate that layout or
 * attach to an existing view built from it. Each path reaches the data binding library with this
 * layout's id, and the concrete subclass the library creates supplies all fourteen views through
 * the protected constructor. Overloads without a component use the library's default component.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrano.android.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract, with one final field per view, so each binding stays tied to the same view instances
 * once built.
 */
public abstract class RecyclerViewCommunityOtherUserProfileHeaderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardViewCommunityContactAddOrRemove;

  @NonNull
  public final MaterialCardView cardViewCommunityContactMoreContacts;

  @NonNull
  public final MaterialCardView cardViewCommunityContactSendMessage;

  /**
   * Typed as the androidx CardView rather than MaterialCardView like the three action cards, so
   * only CardView methods are available on it without a cast.
   */
  @NonNull
  public final CardView cardViewCommunityContactUserImage;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View dividerContact;

  @NonNull
  public final ImageView imageViewCommunityContactUserImage;

  /**
   * Typed as LinearLayout, so callers can reach the container that groups the status views.
   */
  @NonNull
  public final LinearLayout llCommunityContactStatus;

  @NonNull
  public final TextView textViewCommunityContactAddOrRemove;

  @NonNull
  public final TextView textViewCommunityContactMoreContacts;

  @NonNull
  public final TextView textViewCommunityContactSendMessage;

  @NonNull
  public final TextView tvCommunityContactDate;

  @NonNull
  public final TextView tvCommunityContactGardenPlace;

  @NonNull
  public final TextView tvCommunityContactStatusLabel;

  @NonNull
  public final TextView tvCommunityContactUserName;

  /**
   * Takes fourteen views in a fixed order. Seven are TextView and three are MaterialCardView, so
   * argument order alone decides, for example, which label becomes
   * textViewCommunityContactSendMessage rather than textViewCommunityContactMoreContacts.
   */
  protected RecyclerViewCommunityOtherUserProfileHeaderBinding(Object _bindingComponent,
      View _root, int _localFieldCount, MaterialCardView cardViewCommunityContactAddOrRemove,
      MaterialCardView cardViewCommunityContactMoreContacts,
      MaterialCardView cardViewCommunityContactSendMessage,
      CardView cardViewCommunityContactUserImage, View dividerContact,
      ImageView imageViewCommunityContactUserImage, LinearLayout llCommunityContactStatus,
      TextView textViewCommunityContactAddOrRemove, TextView textViewCommunityContactMoreContacts,
      TextView textViewCommunityContactSendMessage, TextView tvCommunityContactDate,
      TextView tvCommunityContactGardenPlace, TextView tvCommunityContactStatusLabel,
      TextView tvCommunityContactUserName) {
    // The field count goes to the library, which sizes its observer tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewCommunityContactAddOrRemove = cardViewCommunityContactAddOrRemove;
    this.cardViewCommunityContactMoreContacts = cardViewCommunityContactMoreContacts;
    this.cardViewCommunityContactSendMessage = cardViewCommunityContactSendMessage;
    this.cardViewCommunityContactUserImage = cardViewCommunityContactUserImage;
    this.dividerContact = dividerContact;
    this.imageViewCommunityContactUserImage = imageViewCommunityContactUserImage;
    this.llCommunityContactStatus = llCommunityContactStatus;
    this.textViewCommunityContactAddOrRemove = textViewCommunityContactAddOrRemove;
    this.textViewCommunityContactMoreContacts = textViewCommunityContactMoreContacts;
    this.textViewCommunityContactSendMessage = textViewCommunityContactSendMessage;
    this.tvCommunityContactDate = tvCommunityContactDate;
    this.tvCommunityContactGardenPlace = tvCommunityContactGardenPlace;
    this.tvCommunityContactStatusLabel = tvCommunityContactStatusLabel;
    this.tvCommunityContactUserName = tvCommunityContactUserName;
  }

  @NonNull
  public static RecyclerViewCommunityOtherUserProfileHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewCommunityOtherUserProfileHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the header is added under root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<RecyclerViewCommunityOtherUserProfileHeaderBinding>inflateInternal(inflater, R.layout.recycler_view_community_other_user_profile_header, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewCommunityOtherUserProfileHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same delegation without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewCommunityOtherUserProfileHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<RecyclerViewCommunityOtherUserProfileHeaderBinding>inflateInternal(inflater, R.layout.recycler_view_community_other_user_profile_header, null, false, component);
  }

  public static RecyclerViewCommunityOtherUserProfileHeaderBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerViewCommunityOtherUserProfileHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the profile header layout.
    return (RecyclerViewCommunityOtherUserProfileHeaderBinding)bind(component, view, R.layout.recycler_view_community_other_user_profile_header);
  }
}
