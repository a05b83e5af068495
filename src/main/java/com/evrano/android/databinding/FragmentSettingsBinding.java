/*
 * Builds typed references to the child views of the settings screen layout, all looked up from one
 * ScrollView root. Callers can inflate the layout through either inflate overload, and both end in
 * bind. Or they can pass an already inflated root straight to bind. bind looks up each required id
 * in a fixed order and stops at the first one it cannot find, throwing a NullPointerException that
 * names it. Otherwise it hands every found view to the private constructor, which stores them in
 * final fields, so a binding always points at the views that existed when bind ran.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Instances come only from bind, because the constructor is private. Through ViewBinding, code
 * that only knows the interface can still reach the root with getRoot. Every public field is
 * final, so the same view objects are referenced for the binding's whole life, even if the view
 * tree is later changed elsewhere.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as ScrollView because bind casts
   * the root it receives, so any root that is not a ScrollView fails that cast.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * This is the first of the public view fields. Each field is filled once in the constructor from
   * the view bind found for the matching id, and bind constructs nothing while a lookup is null,
   * so every field is non-null on a finished binding.
   */
  @NonNull
  public final MaterialButton buttonAppleConnect;

  @NonNull
  public final MaterialButton buttonFacebookConnect;

  @NonNull
  public final MaterialButton buttonGoogleConnect;

  @NonNull
  public final MaterialButton buttonSettingsDelete;

  @NonNull
  public final MaterialButton buttonSettingsWatchVideo;

  /**
   * These four cards are bound to the ids cardView2 through cardView5. The numbers follow those id
   * names and say nothing about the position of the cards on screen.
   */
  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final CardView cardView5;

  @NonNull
  public final CardView cardViewSettingsProfileImage;

  @NonNull
  public final CardView cardViewSocialLogins;

  @NonNull
  public final EditText editTextViewSettingsAddress;

  @NonNull
  public final EditText editTextViewSettingsEmail;

  @NonNull
  public final EditText editTextViewSettingsPassword;

  @NonNull
  public final EditText editTextViewSettingsUserData;

  /**
   * Declared as TextView even though the name starts with editText, so callers get only TextView
   * methods here. The view found for its id must be a TextView or a subclass, or bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final TextView editTextViewSettingsUsername;

  @NonNull
  public final ImageView imageViewAppleConnect;

  @NonNull
  public final ImageView imageViewFacebookConnect;

  @NonNull
  public final ImageView imageViewGoogleConnect;

  @NonNull
  public final ImageView imageViewSettingsContact;

  @NonNull
  public final ImageView imageViewSettingsImpressum;

  @NonNull
  public final ImageView imageViewSettingsManagePlusSubscription;

  @NonNull
  public final ImageView imageViewSettingsNotificationSettings;

  @NonNull
  public final ImageView imageViewSettingsPrivacy;

  @NonNull
  public final ImageView imageViewSettingsProfileImage;

  @NonNull
  public final LinearLayout linearLayoutSettings;

  @NonNull
  public final LinearLayout linearLayoutSettingsUsername;

  @NonNull
  public final ProgressBar progressBarSettings;

  /**
   * The switch state is held by the SwitchMaterial views themselves. The binding only stores the
   * references, so reading isChecked or setting a listener goes straight to the view.
   */
  @NonNull
  public final SwitchMaterial switchSettingsNewsletter;

  @NonNull
  public final SwitchMaterial switchSettingsNotificationTodoEmail;

  @NonNull
  public final SwitchMaterial switchSettingsNotificationTodoPush;

  @NonNull
  public final SwitchMaterial switchSettingsNotificationWarningEmail;

  @NonNull
  public final SwitchMaterial switchSettingsNotificationWarningPush;

  /**
   * These five generic text views are bound to the ids textView, textView18, textView3, textView5
   * and textView9, exactly as named. No other code here gives them a role.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textViewAppleConnectionStatus;

  @NonNull
  public final TextView textViewFacebookConnectionStatus;

  @NonNull
  public final TextView textViewGoogleConnectionStatus;

  @NonNull
  public final TextView textViewHeaderSocialLogins;

  @NonNull
  public final TextView textViewSettingsContact;

  @NonNull
  public final TextView textViewSettingsEmail;

  @NonNull
  public final TextView textViewSettingsImprint;

  @NonNull
  public final TextView textViewSettingsLocalization;

  @NonNull
  public final TextView textViewSettingsManagePlusSubscription;

  @NonNull
  public final TextView textViewSettingsNotificationEmail;

  @NonNull
  public final TextView textViewSettingsNotificationPush;

  @NonNull
  public final TextView textViewSettingsNotificationTitle;

  @NonNull
  public final TextView textViewSettingsNotificationWarning;

  @NonNull
  public final TextView textViewSettingsPassword;

  /**
   * Bound to the id textView_settings_userData, with a capital D.
   */
  @NonNull
  public final TextView textViewSettingsUserData;

  /**
   * Bound to a separate id, textView_settings_userdata, with a lower-case d. The two fields differ
   * only in that letter's case, so autocomplete can easily pick the wrong one; check which id a
   * change is meant to touch.
   */
  @NonNull
  public final TextView textViewSettingsUserdata;

  @NonNull
  public final TextView textViewSettingsWarningDetail;

  @NonNull
  public final TextView textviewSettingsNotificationTodo;

  @NonNull
  public final TextView textviewSettingsPrivacy;

  /**
   * These separators are typed as plain View, so bind accepts any view class for their ids and no
   * cast can fail for them.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Takes the root and then every child view in the same order the fields are declared. Many
   * parameters share a type, so swapping two in the call from bind would still compile but would
   * silently attach a field to the wrong view.
   */
  private FragmentSettingsBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton buttonAppleConnect, @NonNull MaterialButton buttonFacebookConnect,
      @NonNull MaterialButton buttonGoogleConnect, @NonNull MaterialButton buttonSettingsDelete,
      @NonNull MaterialButton buttonSettingsWatchVideo, @NonNull CardView cardView2,
      @NonNull CardView cardView3, @NonNull CardView cardView4, @NonNull CardView cardView5,
      @NonNull CardView cardViewSettingsProfileImage, @NonNull CardView cardViewSocialLogins,
      @NonNull EditText editTextViewSettingsAddress, @NonNull EditText editTextViewSettingsEmail,
      @NonNull EditText editTextViewSettingsPassword,
      @NonNull EditText editTextViewSettingsUserData, @NonNull TextView editTextViewSettingsUsername,
      @NonNull ImageView imageViewAppleConnect, @NonNull ImageView imageViewFacebookConnect,
      @NonNull ImageView imageViewGoogleConnect, @NonNull ImageView imageViewSettingsContact,
      @NonNull ImageView imageViewSettingsImpressum,
      @NonNull ImageView imageViewSettingsManagePlusSubscription,
      @NonNull ImageView imageViewSettingsNotificationSettings,
      @NonNull ImageView imageViewSettingsPrivacy, @NonNull ImageView imageViewSettingsProfileImage,
      @NonNull LinearLayout linearLayoutSettings,
      @NonNull LinearLayout linearLayoutSettingsUsername, @NonNull ProgressBar progressBarSettings,
      @NonNull SwitchMaterial switchSettingsNewsletter,
      @NonNull SwitchMaterial switchSettingsNotificationTodoEmail,
      @NonNull SwitchMaterial switchSettingsNotificationTodoPush,
      @NonNull SwitchMaterial switchSettingsNotificationWarningEmail,
      @NonNull SwitchMaterial switchSettingsNotificationWarningPush, @NonNull TextView textView,
      @NonNull TextView textView18, @NonNull TextView textView3, @NonNull TextView textView5,
      @NonNull TextView textView9, @NonNull TextView textViewAppleConnectionStatus,
      @NonNull TextView textViewFacebookConnectionStatus,
      @NonNull TextView textViewGoogleConnectionStatus,
      @NonNull TextView textViewHeaderSocialLogins, @NonNull TextView textViewSettingsContact,
      @NonNull TextView textViewSettingsEmail, @NonNull TextView textViewSettingsImprint,
      @NonNull TextView textViewSettingsLocalization,
      @NonNull TextView textViewSettingsManagePlusSubscription,
      @NonNull TextView textViewSettingsNotificationEmail,
      @NonNull TextView textViewSettingsNotificationPush,
      @NonNull TextView textViewSettingsNotificationTitle,
      @NonNull TextView textViewSettingsNotificationWarning,
      @NonNull TextView textViewSettingsPassword, @NonNull TextView textViewSettingsUserData,
      @NonNull TextView textViewSettingsUserdata,
      @NonNull TextView textViewSettingsWarningDetail,
      @NonNull TextView textviewSettingsNotificationTodo,
      @NonNull TextView textviewSettingsPrivacy, @NonNull View view, @NonNull View view3,
      @NonNull View view4, @NonNull View view5) {
    // No null checks happen here, because bind has already broken out on any missing view before
    // it calls this constructor.
    this.rootView = rootView;
    this.buttonAppleConnect = buttonAppleConnect;
    this.buttonFacebookConnect = buttonFacebookConnect;
    this.buttonGoogleConnect = buttonGoogleConnect;
    this.buttonSettingsDelete = buttonSettingsDelete;
    this.buttonSettingsWatchVideo = buttonSettingsWatchVideo;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
    this.cardView5 = cardView5;
    this.cardViewSettingsProfileImage = cardViewSettingsProfileImage;
    this.cardViewSocialLogins = cardViewSocialLogins;
    this.editTextViewSettingsAddress = editTextViewSettingsAddress;
    this.editTextViewSettingsEmail = editTextViewSettingsEmail;
    this.editTextViewSettingsPassword = editTextViewSettingsPassword;
    this.editTextViewSettingsUserData = editTextViewSettingsUserData;
    this.editTextViewSettingsUsername = editTextViewSettingsUsername;
    this.imageViewAppleConnect = imageViewAppleConnect;
    this.imageViewFacebookConnect = imageViewFacebookConnect;
    this.imageViewGoogleConnect = imageViewGoogleConnect;
    this.imageViewSettingsContact = imageViewSettingsContact;
    this.imageViewSettingsImpressum = imageViewSettingsImpressum;
    this.imageViewSettingsManagePlusSubscription = imageViewSettingsManagePlusSubscription;
    this.imageViewSettingsNotificationSettings = imageViewSettingsNotificationSettings;
    this.imageViewSettingsPrivacy = imageViewSettingsPrivacy;
    this.imageViewSettingsProfileImage = imageViewSettingsProfileImage;
    this.linearLayoutSettings = linearLayoutSettings;
    this.linearLayoutSettingsUsername = linearLayoutSettingsUsername;
    this.progressBarSettings = progressBarSettings;
    this.switchSettingsNewsletter = switchSettingsNewsletter;
    this.switchSettingsNotificationTodoEmail = switchSettingsNotificationTodoEmail;
    this.switchSettingsNotificationTodoPush = switchSettingsNotificationTodoPush;
    this.switchSettingsNotificationWarningEmail = switchSettingsNotificationWarningEmail;
    this.switchSettingsNotificationWarningPush = switchSettingsNotificationWarningPush;
    this.textView = textView;
    this.textView18 = textView18;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.textView9 = textView9;
    this.textViewAppleConnectionStatus = textViewAppleConnectionStatus;
    this.textViewFacebookConnectionStatus = textViewFacebookConnectionStatus;
    this.textViewGoogleConnectionStatus = textViewGoogleConnectionStatus;
    this.textViewHeaderSocialLogins = textViewHeaderSocialLogins;
    this.textViewSettingsContact = textViewSettingsContact;
    this.textViewSettingsEmail = textViewSettingsEmail;
    this.textViewSettingsImprint = textViewSettingsImprint;
    this.textViewSettingsLocalization = textViewSettingsLocalization;
    this.textViewSettingsManagePlusSubscription = textViewSettingsManagePlusSubscription;
    this.textViewSettingsNotificationEmail = textViewSettingsNotificationEmail;
    this.textViewSettingsNotificationPush = textViewSettingsNotificationPush;
    this.textViewSettingsNotificationTitle = textViewSettingsNotificationTitle;
    this.textViewSettingsNotificationWarning = textViewSettingsNotificationWarning;
    this.textViewSettingsPassword = textViewSettingsPassword;
    this.textViewSettingsUserData = textViewSettingsUserData;
    this.textViewSettingsUserdata = textViewSettingsUserdata;
    this.textViewSettingsWarningDetail = textViewSettingsWarningDetail;
    this.textviewSettingsNotificationTodo = textviewSettingsNotificationTodo;
    this.textviewSettingsPrivacy = textviewSettingsPrivacy;
    this.view = view;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  /**
   * Satisfies ViewBinding with the narrower ScrollView return type, so callers need no cast to use
   * scroll methods.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same object that was passed to bind. When the binding came from inflate, that is
    // the view the inflater created.
    return rootView;
  }

  /**
   * A shortcut for inflating with no parent and no attach. Without a parent the inflater creates
   * no layout params for the root, so the root's layout_ attributes have no effect until it is
   * added to a container.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the settings layout and binds it in one step. parent may be null only when
   * attachToParent is false.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated with attach set to false, even when the caller asks to attach.
    // Passing parent here still lets the inflater build layout params for the root from that
    // parent's type, while the actual adding is left to the step below.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // Adds the root as the last child of parent. With attachToParent true and a null parent this
    // call throws a NullPointerException, so callers must pair true with a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so lookups always search the new root, not the parent. If a
    // required view is missing, the root may already be attached to parent when bind throws.
    return bind(root);
  }

  /**
   * Accepts a root inflated from the settings layout, or any view tree with the same ids and
   * types. ViewBindings.findChildViewById searches inside the root's subtree, and it returns null
   * for a root that is not a ViewGroup. In that case the first lookup already fails and reports
   * button_apple_connect.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Every successful lookup falls through to the next, and the return statement sits at the end
    // of this block. A break skips the return and leaves id set to the value that failed. For
    // example, if only button_facebook_connect is absent, the first lookup succeeds, the second
    // returns null, and the error names button_facebook_connect. Views after it are never checked,
    // so several missing ids come to light one run at a time.
    missingId: {
      // id is assigned before each lookup, never after. That is what makes the value read after a
      // break always be the id that just failed.
      id = R.id.button_apple_connect;
      MaterialButton buttonAppleConnect = ViewBindings.findChildViewById(rootView, id);
      if (buttonAppleConnect == null) {
        break missingId;
      }

      id = R.id.button_facebook_connect;
      MaterialButton buttonFacebookConnect = ViewBindings.findChildViewById(rootView, id);
      if (buttonFacebookConnect == null) {
        break missingId;
      }

      id = R.id.button_google_connect;
      MaterialButton buttonGoogleConnect = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoogleConnect == null) {
        break missingId;
      }

      id = R.id.button_settings_delete;
      MaterialButton buttonSettingsDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonSettingsDelete == null) {
        break missingId;
      }

      // This id mixes an underscore name with a camel-case part, watchVideo. It must be spelled
      // exactly as in the layout, because lookups match on the generated R constant.
      id = R.id.button_settings_watchVideo;
      MaterialButton buttonSettingsWatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (buttonSettingsWatchVideo == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.cardView4;
      CardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.cardView5;
      CardView cardView5 = ViewBindings.findChildViewById(rootView, id);
      if (cardView5 == null) {
        break missingId;
      }

      id = R.id.cardView_settings_profileImage;
      CardView cardViewSettingsProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSettingsProfileImage == null) {
        break missingId;
      }

      id = R.id.cardView_social_logins;
      CardView cardViewSocialLogins = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSocialLogins == null) {
        break missingId;
      }

      id = R.id.editTextView_settings_address;
      EditText editTextViewSettingsAddress = ViewBindings.findChildViewById(rootView, id);
      if (editTextViewSettingsAddress == null) {
        break missingId;
      }

      id = R.id.editTextView_settings_email;
      EditText editTextViewSettingsEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextViewSettingsEmail == null) {
        break missingId;
      }

      id = R.id.editTextView_settings_password;
      EditText editTextViewSettingsPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextViewSettingsPassword == null) {
        break missingId;
      }

      id = R.id.editTextView_settings_userData;
      EditText editTextViewSettingsUserData = ViewBindings.findChildViewById(rootView, id);
      if (editTextViewSettingsUserData == null) {
        break missingId;
      }

      // findChildViewById is generic, so the compiler inserts a cast to the declared type on each
      // assignment. A view with this id that is not a TextView throws a ClassCastException here
      // rather than a NullPointerException.
      id = R.id.editTextView_settings_username;
      TextView editTextViewSettingsUsername = ViewBindings.findChildViewById(rootView, id);
      if (editTextViewSettingsUsername == null) {
        break missingId;
      }

      id = R.id.imageView_apple_connect;
      ImageView imageViewAppleConnect = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAppleConnect == null) {
        break missingId;
      }

      id = R.id.imageView_facebook_connect;
      ImageView imageViewFacebookConnect = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFacebookConnect == null) {
        break missingId;
      }

      id = R.id.imageView_google_connect;
      ImageView imageViewGoogleConnect = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGoogleConnect == null) {
        break missingId;
      }

      id = R.id.imageView_settings_contact;
      ImageView imageViewSettingsContact = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSettingsContact == null) {
        break missingId;
      }

      id = R.id.imageView_settings_impressum;
      ImageView imageViewSettingsImpressum = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSettingsImpressum == null) {
        break missingId;
      }

      id = R.id.imageView_settings_managePlusSubscription;
      ImageView imageViewSettingsManagePlusSubscription = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSettingsManagePlusSubscription == null) {
        break missingId;
      }

      id = R.id.imageView_settings_notification_settings;
      ImageView imageViewSettingsNotificationSettings = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSettingsNotificationSettings == null) {
        break missingId;
      }

      id = R.id.imageView_settings_privacy;
      ImageView imageViewSettingsPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSettingsPrivacy == null) {
        break missingId;
      }

      id = R.id.imageView_settings_profileImage;
      ImageView imageViewSettingsProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSettingsProfileImage == null) {
        break missingId;
      }

      id = R.id.linearLayout_settings;
      LinearLayout linearLayoutSettings = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSettings == null) {
        break missingId;
      }

      // Uses the prefix linear_layout_, while the lookup just above uses linearLayout_. Both ids
      // exist side by side, and renaming either in the layout means renaming it here too.
      id = R.id.linear_layout_settings_username;
      LinearLayout linearLayoutSettingsUsername = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSettingsUsername == null) {
        break missingId;
      }

      id = R.id.progressBar_settings;
      ProgressBar progressBarSettings = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSettings == null) {
        break missingId;
      }

      id = R.id.switch_settings_newsletter;
      SwitchMaterial switchSettingsNewsletter = ViewBindings.findChildViewById(rootView, id);
      if (switchSettingsNewsletter == null) {
        break missingId;
      }

      id = R.id.switch_settings_notification_todo_email;
      SwitchMaterial switchSettingsNotificationTodoEmail = ViewBindings.findChildViewById(rootView, id);
      if (switchSettingsNotificationTodoEmail == null) {
        break missingId;
      }

      id = R.id.switch_settings_notification_todo_push;
      SwitchMaterial switchSettingsNotificationTodoPush = ViewBindings.findChildViewById(rootView, id);
      if (switchSettingsNotificationTodoPush == null) {
        break missingId;
      }

      id = R.id.switch_settings_notification_warning_email;
      SwitchMaterial switchSettingsNotificationWarningEmail = ViewBindings.findChildViewById(rootView, id);
      if (switchSettingsNotificationWarningEmail == null) {
        break missingId;
      }

      id = R.id.switch_settings_notification_warning_push;
      SwitchMaterial switchSettingsNotificationWarningPush = ViewBindings.findChildViewById(rootView, id);
      if (switchSettingsNotificationWarningPush == null) {
        break missingId;
      }

      // Binds the id literally named textView, one of several generic ids kept in this layout.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.textView_apple_connection_status;
      TextView textViewAppleConnectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppleConnectionStatus == null) {
        break missingId;
      }

      id = R.id.textView_facebook_connection_status;
      TextView textViewFacebookConnectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewFacebookConnectionStatus == null) {
        break missingId;
      }

      id = R.id.textView_google_connection_status;
      TextView textViewGoogleConnectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewGoogleConnectionStatus == null) {
        break missingId;
      }

      id = R.id.text_view_header_social_logins;
      TextView textViewHeaderSocialLogins = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeaderSocialLogins == null) {
        break missingId;
      }

      id = R.id.text_view_settings_contact;
      TextView textViewSettingsContact = ViewBindings.findChildViewById(rootView, id);
      if (textViewSettingsContact == null) {
        break missingId;
      }

      id = R.id.textView_settings_email;
      TextView textViewSettingsEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewSettingsEmail == null) {
        break missingId;
      }

      id = R.id.text_view_settings_imprint;
      TextView textViewSettingsImprint = ViewBindings.findChildViewById(rootView, id);
      if (textViewSettingsImprint == null) {
        break missingId;
      }

      id = R.id.textView_settings_localization;
      TextView textViewSettingsLocalization = ViewBindings.findChildViewById(rootView, id);
      if (textViewSettingsLocalization == null) {
        break missingId;
      }

      id = R.id.text_view_settings_managePlusSubscription;
      TextView textViewSettingsManagePlusSubscription = ViewBindings.findChildViewById(rootView, id);
      if (textViewSettingsManagePlusSubscription == null) {
        break missingId;
      }

      id = R.id.text_view_settings_notification_email;
      TextView textViewSettingsNotificationEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewSettingsNotificationEmail == null) {
        break missingId;
      }

      id = R.id.text_view_settings_notification_push;
      TextView textViewSettingsNotificationPush = ViewBindings.findChildViewById(rootView, id);
      if (textViewSettingsNotificationPush == null) {
        break missingId;
      }

      id = R.id.text_view_settings_notification_title;
      TextView textViewSettingsNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSettingsNotificationTitle == null) {
        break missingId;
      }

      id = R.id.text_view_settings_notification_warning;
      TextView textViewSettingsNotificationWarning = ViewBindings.findChildViewById(rootView, id);
      if (textViewSettingsNotificationWarning == null) {
        break missingId;
      }

      id = R.id.textView_settings_password;
      TextView textViewSettingsPassword = ViewBindings.findChildViewById(rootView, id);
      if (textViewSettingsPassword == null) {
        break missingId;
      }

      // This id and the next one differ only in the case of one letter. Each is looked up and
      // checked on its own, so both must be present in the layout for bind to succeed.
      id = R.id.textView_settings_userData;
      TextView textViewSettingsUserData = ViewBindings.findChildViewById(rootView, id);
      if (textViewSettingsUserData == null) {
        break missingId;
      }

      id = R.id.textView_settings_userdata;
      TextView textViewSettingsUserdata = ViewBindings.findChildViewById(rootView, id);
      if (textViewSettingsUserdata == null) {
        break missingId;
      }

      id = R.id.text_view_settings_warning_detail;
      TextView textViewSettingsWarningDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewSettingsWarningDetail == null) {
        break missingId;
      }

      id = R.id.textview_settings_notification_todo;
      TextView textviewSettingsNotificationTodo = ViewBindings.findChildViewById(rootView, id);
      if (textviewSettingsNotificationTodo == null) {
        break missingId;
      }

      id = R.id.textview_settings_privacy;
      TextView textviewSettingsPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (textviewSettingsPrivacy == null) {
        break missingId;
      }

      // These lookups target ids whose fields are plain View, so only the missing-id check applies
      // and no type mismatch can fail them.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // This is the last required id. Reaching the return after it means all of the lookups above
      // found a view.
      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // The ScrollView cast happens only after every child is found. So a root of the wrong type
      // with all ids present still fails here, with a ClassCastException.
      return new FragmentSettingsBinding((ScrollView) rootView, buttonAppleConnect,
          buttonFacebookConnect, buttonGoogleConnect, buttonSettingsDelete,
          buttonSettingsWatchVideo, cardView2, cardView3, cardView4, cardView5,
          cardViewSettingsProfileImage, cardViewSocialLogins, editTextViewSettingsAddress,
          editTextViewSettingsEmail, editTextViewSettingsPassword, editTextViewSettingsUserData,
          editTextViewSettingsUsername, imageViewAppleConnect, imageViewFacebookConnect,
          imageViewGoogleConnect, imageViewSettingsContact, imageViewSettingsImpressum,
          imageViewSettingsManagePlusSubscription, imageViewSettingsNotificationSettings,
          imageViewSettingsPrivacy, imageViewSettingsProfileImage, linearLayoutSettings,
          linearLayoutSettingsUsername, progressBarSettings, switchSettingsNewsletter,
          switchSettingsNotificationTodoEmail, switchSettingsNotificationTodoPush,
          switchSettingsNotificationWarningEmail, switchSettingsNotificationWarningPush, textView,
          textView18, textView3, textView5, textView9, textViewAppleConnectionStatus,
          textViewFacebookConnectionStatus, textViewGoogleConnectionStatus,
          textViewHeaderSocialLogins, textViewSettingsContact, textViewSettingsEmail,
          textViewSettingsImprint, textViewSettingsLocalization,
          textViewSettingsManagePlusSubscription, textViewSettingsNotificationEmail,
          textViewSettingsNotificationPush, textViewSettingsNotificationTitle,
          textViewSettingsNotificationWarning, textViewSettingsPassword, textViewSettingsUserData,
          textViewSettingsUserdata, textViewSettingsWarningDetail, textviewSettingsNotificationTodo,
          textviewSettingsPrivacy, view, view3, view4, view5);
    }
    // This line is reached only through a break, so id holds the first missing id. getResourceName
    // turns it into a readable name of the form package:id/entry, for example ending in
    // id/cardView3 when that card is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException whose message begins with the fixed prefix
    // and ends with the resource name. Callers that catch it can log the message to see which view
    // is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
