/*
 * Typed access to the recycler_view_community_profile_header layout: six final view fields (two
 * CardViews, one ImageView and three TextViews) plus inflate and bind factories that all route
 * through ViewDataBinding with this layout id. The protected constructor only stores the views its
 * subclass found by id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evrano.android.R;

/**
 * Data binding for R.layout.recycler_view_community_profile_header (no variables).
 */
public abstract class RecyclerViewCommunityProfileHeaderBinding extends ViewDataBinding {
  /**
   * Comes from slot 5 of the Impl's array, id cardView_community_profile_myContact; slot 6 fills
   * the next field.
   */
  @NonNull
  public final CardView cardViewCommunityProfileMyContact;

  @NonNull
  public final CardView cardViewCommunityProfileNewContacts;

  @NonNull
  public final ImageView imageViewCommunityProfileUserImage;

  /**
   * The three TextViews come from slots 2, 3 and 1 in field order, so the user name field is
   * filled from slot 1.
   */
  @NonNull
  public final TextView tvCommunityProfileDate;

  @NonNull
  public final TextView tvCommunityProfileGardenPlace;

  @NonNull
  public final TextView tvCommunityProfileUserName;

  /**
   * Parameters are in alphabetical field order, which the Impl's super call follows.
   */
  protected RecyclerViewCommunityProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewCommunityProfileMyContact,
      CardView cardViewCommunityProfileNewContacts,
      ImageView imageViewCommunityProfileUserImage,
      TextView tvCommunityProfileDate,
      TextView tvCommunityProfileGardenPlace,
      TextView tvCommunityProfileUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewCommunityProfileMyContact = cardViewCommunityProfileMyContact;
    this.cardViewCommunityProfileNewContacts = cardViewCommunityProfileNewContacts;
    this.imageViewCommunityProfileUserImage = imageViewCommunityProfileUserImage;
    this.tvCommunityProfileDate = tvCommunityProfileDate;
    this.tvCommunityProfileGardenPlace = tvCommunityProfileGardenPlace;
    this.tvCommunityProfileUserName = tvCommunityProfileUserName;
  }

  /**
   * A non-null root lends layout parameters; the view is attached only if attachToRoot is true.
   */
  @NonNull
  public static RecyclerViewCommunityProfileHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewCommunityProfileHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerViewCommunityProfileHeaderBinding>inflateInternal(inflater, R.layout.recycler_view_community_profile_header, root, attachToRoot, component);
  }

  /**
   * Same as the overload above, with a null root and no attaching.
   */
  @NonNull
  public static RecyclerViewCommunityProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewCommunityProfileHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RecyclerViewCommunityProfileHeaderBinding>inflateInternal(inflater, R.layout.recycler_view_community_profile_header, null, false, component);
  }

  public static RecyclerViewCommunityProfileHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerViewCommunityProfileHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for the root of this layout, whose id makes the base bind yield this class.
    return (RecyclerViewCommunityProfileHeaderBinding)bind(component, view, R.layout.recycler_view_community_profile_header);
  }
}
