/*
 * Binds the fragment_notification_permission layout, rooted at a ScrollView, to eight typed
 * fields. inflate() builds the tree from the layout and hands its root to bind(). bind() looks up
 * seven children by id and takes the eighth field, scrollViewNotification, straight from the root.
 * Any child that is not found stops binding with a NullPointerException naming its id. A binding
 * therefore exists only when every field is set.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;

public final class FragmentNotificationPermissionBinding implements ViewBinding {
  /**
   * The view handed to bind(), cast to ScrollView; getRoot() returns it for the caller to show.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as TextView, so callers get TextView methods on it without a further cast.
   */
  @NonNull
  public final TextView buttonNotificationSuccessOkay;

  @NonNull
  public final ImageView imageViewNotificationBackArrow;

  @NonNull
  public final LinearLayout linearLayoutNotificationSuccess;

  @NonNull
  public final LinearLayout linearLayoutNotificationSuccessButton;

  @NonNull
  public final ProgressBar progressbarFragmentNotification;

  /**
   * Holds the same object as rootView; bind() assigns the cast root to both.
   */
  @NonNull
  public final ScrollView scrollViewNotification;

  @NonNull
  public final TextView textViewNotificationDoNotAllow;

  @NonNull
  public final TextView textViewNotificationTitle;

  private FragmentNotificationPermissionBinding(@NonNull ScrollView rootView,
      @NonNull TextView buttonNotificationSuccessOkay,
      @NonNull ImageView imageViewNotificationBackArrow,
      @NonNull LinearLayout linearLayoutNotificationSuccess,
      @NonNull LinearLayout linearLayoutNotificationSuccessButton,
      @NonNull ProgressBar progressbarFragmentNotification,
      @NonNull ScrollView scrollViewNotification,
      @NonNull TextView textViewNotificationDoNotAllow,
      @NonNull TextView textViewNotificationTitle) {
    this.rootView = rootView;
    this.buttonNotificationSuccessOkay = buttonNotificationSuccessOkay;
    this.imageViewNotificationBackArrow = imageViewNotificationBackArrow;
    this.linearLayoutNotificationSuccess = linearLayoutNotificationSuccess;
    this.linearLayoutNotificationSuccessButton = linearLayoutNotificationSuccessButton;
    this.progressbarFragmentNotification = progressbarFragmentNotification;
    this.scrollViewNotification = scrollViewNotification;
    this.textViewNotificationDoNotAllow = textViewNotificationDoNotAllow;
    this.textViewNotificationTitle = textViewNotificationTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; the inflater is told not to attach, and
    // addView below does that when asked.
    View root = inflater.inflate(R.layout.fragment_notification_permission, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationPermissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Storing each id before its lookup means a break leaves id pointing at the child that
      // failed. That id is the one named in the exception.
      id = R.id.button_notification_success_okay;
      TextView buttonNotificationSuccessOkay = ViewBindings.findChildViewById(rootView, id);
      if (buttonNotificationSuccessOkay == null) {
        break missingId;
      }

      id = R.id.image_view_notification_back_arrow;
      ImageView imageViewNotificationBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNotificationBackArrow == null) {
        break missingId;
      }

      id = R.id.linear_layout_notification_success;
      LinearLayout linearLayoutNotificationSuccess = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutNotificationSuccess == null) {
        break missingId;
      }

      id = R.id.linear_layout_notification_success_button;
      LinearLayout linearLayoutNotificationSuccessButton = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutNotificationSuccessButton == null) {
        break missingId;
      }

      id = R.id.progressbar_fragment_notification;
      ProgressBar progressbarFragmentNotification = ViewBindings.findChildViewById(rootView, id);
      if (progressbarFragmentNotification == null) {
        break missingId;
      }

      // This step sets no id and cannot break, so id keeps the progress bar's value, which is
      // never reported since that lookup succeeded. The cast throws ClassCastException if the root
      // is not a ScrollView.
      ScrollView scrollViewNotification = (ScrollView) rootView;

      // Lookups resume after the root step. Example: if the title is the only child not found, id
      // holds R.id.text_view_notification_title when the break happens.
      id = R.id.text_view_notification_do_not_allow;
      TextView textViewNotificationDoNotAllow = ViewBindings.findChildViewById(rootView, id);
      if (textViewNotificationDoNotAllow == null) {
        break missingId;
      }

      id = R.id.text_view_notification_title;
      TextView textViewNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewNotificationTitle == null) {
        break missingId;
      }

      // Runs only when all seven lookups found a view.
      return new FragmentNotificationPermissionBinding((ScrollView) rootView,
          buttonNotificationSuccessOkay, imageViewNotificationBackArrow,
          linearLayoutNotificationSuccess, linearLayoutNotificationSuccessButton,
          progressbarFragmentNotification, scrollViewNotification, textViewNotificationDoNotAllow,
          textViewNotificationTitle);
    }
    // Converts the failing id to its package:type/entry resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
