/*
 * Binds the fragment_newsletter layout, rooted at a ScrollView, to seven typed child fields. The
 * inflate() overloads build the view tree, optionally add it to a parent, and pass the root to
 * bind(). bind() checks the children in field order and calls the private constructor only when
 * every lookup succeeds. The first child not found ends binding with a NullPointerException that
 * names its id, so callers can use every field without null checks.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentNewsletterBinding implements ViewBinding {
  /**
   * Returned by getRoot(); it comes from casting the view given to bind(), so that view must be a
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton buttonNewsletterSubscribe;

  @NonNull
  public final MaterialButton buttonNewsletterUnsubscribe;

  @NonNull
  public final MaterialCardView cardViewNewsletterSubscribe;

  @NonNull
  public final EditText editTextNewsletterEmail;

  @NonNull
  public final ProgressBar progressBarNewsletter;

  @NonNull
  public final TextView textViewNewsletterFooterText;

  @NonNull
  public final TextView textViewNewsletterInfo;

  private FragmentNewsletterBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton buttonNewsletterSubscribe,
      @NonNull MaterialButton buttonNewsletterUnsubscribe,
      @NonNull MaterialCardView cardViewNewsletterSubscribe,
      @NonNull EditText editTextNewsletterEmail, @NonNull ProgressBar progressBarNewsletter,
      @NonNull TextView textViewNewsletterFooterText, @NonNull TextView textViewNewsletterInfo) {
    this.rootView = rootView;
    this.buttonNewsletterSubscribe = buttonNewsletterSubscribe;
    this.buttonNewsletterUnsubscribe = buttonNewsletterUnsubscribe;
    this.cardViewNewsletterSubscribe = cardViewNewsletterSubscribe;
    this.editTextNewsletterEmail = editTextNewsletterEmail;
    this.progressBarNewsletter = progressBarNewsletter;
    this.textViewNewsletterFooterText = textViewNewsletterFooterText;
    this.textViewNewsletterInfo = textViewNewsletterInfo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsletterBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload: the root gets no container layout parameters and is left for the
    // caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsletterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here even when attachToParent is true. The root is added to parent by
    // hand below, after the parent has supplied its layout parameters.
    View root = inflater.inflate(R.layout.fragment_newsletter, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsletterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Setting id before each lookup keeps it pointing at the child being searched for, which is
      // the one named if the search fails.
      id = R.id.button_newsletter_subscribe;
      // The lookup returns the type the variable asks for. A view with this id that is not a
      // MaterialButton makes the assignment throw ClassCastException instead of breaking out.
      MaterialButton buttonNewsletterSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (buttonNewsletterSubscribe == null) {
        break missingId;
      }

      id = R.id.button_newsletter_unsubscribe;
      MaterialButton buttonNewsletterUnsubscribe = ViewBindings.findChildViewById(rootView, id);
      if (buttonNewsletterUnsubscribe == null) {
        break missingId;
      }

      id = R.id.cardView_newsletterSubscribe;
      MaterialCardView cardViewNewsletterSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (cardViewNewsletterSubscribe == null) {
        break missingId;
      }

      id = R.id.edit_text_newsletter_email;
      EditText editTextNewsletterEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextNewsletterEmail == null) {
        break missingId;
      }

      // Example: if the email field is found but this progress bar is not, the break leaves id
      // equal to R.id.progressBar_newsletter, and that is the name in the message.
      id = R.id.progressBar_newsletter;
      ProgressBar progressBarNewsletter = ViewBindings.findChildViewById(rootView, id);
      if (progressBarNewsletter == null) {
        break missingId;
      }

      id = R.id.text_view_newsletter_footer_text;
      TextView textViewNewsletterFooterText = ViewBindings.findChildViewById(rootView, id);
      if (textViewNewsletterFooterText == null) {
        break missingId;
      }

      id = R.id.textView_newsletter_info;
      TextView textViewNewsletterInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewNewsletterInfo == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null views.
      return new FragmentNewsletterBinding((ScrollView) rootView, buttonNewsletterSubscribe,
          buttonNewsletterUnsubscribe, cardViewNewsletterSubscribe, editTextNewsletterEmail,
          progressBarNewsletter, textViewNewsletterFooterText, textViewNewsletterInfo);
    }
    // getResourceName maps the id to its package:type/entry form, so the message names the
    // layout's id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
