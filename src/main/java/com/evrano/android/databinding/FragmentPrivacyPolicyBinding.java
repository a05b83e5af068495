/*
 * Gives typed access to the fragment_privacy_policy layout, whose root is a ScrollView holding an
 * ImageView, a LinearLayout and two TextViews. The inflate overloads create the view tree and pass
 * its root to bind. bind resolves each child by ID in a fixed order and either builds an immutable
 * instance or throws NullPointerException naming the first child it could not find.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;

public final class FragmentPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView imageViewPrivacyPolicyInfo;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textViewPrivacyPolicy;

  @NonNull
  public final TextView textViewPrivacyPolicyInfo;

  /**
   * Reachable only through bind, which has already checked that all four children are present.
   */
  private FragmentPrivacyPolicyBinding(@NonNull ScrollView rootView,
      @NonNull ImageView imageViewPrivacyPolicyInfo, @NonNull LinearLayout linearLayout,
      @NonNull TextView textViewPrivacyPolicy, @NonNull TextView textViewPrivacyPolicyInfo) {
    this.rootView = rootView;
    this.imageViewPrivacyPolicyInfo = imageViewPrivacyPolicyInfo;
    this.linearLayout = linearLayout;
    this.textViewPrivacyPolicy = textViewPrivacyPolicy;
    this.textViewPrivacyPolicyInfo = textViewPrivacyPolicyInfo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always done by the explicit addView below, which keeps the value given to bind
    // the ScrollView itself. A true attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacyPolicyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.image_view_privacy_policy_info;
      ImageView imageViewPrivacyPolicyInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPrivacyPolicyInfo == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.text_view_privacy_policy;
      TextView textViewPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.text_view_privacy_policy_info;
      TextView textViewPrivacyPolicyInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrivacyPolicyInfo == null) {
        break missingId;
      }

      // Casting the root to ScrollView throws ClassCastException if the layout's root is of
      // another type.
      return new FragmentPrivacyPolicyBinding((ScrollView) rootView, imageViewPrivacyPolicyInfo,
          linearLayout, textViewPrivacyPolicy, textViewPrivacyPolicyInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
