/*
 * Binds the fragment_contact layout to one object with a final field for each view: a ScrollView
 * root holding a send button, a card, email and message inputs, a linear layout, a subject spinner
 * and its label. Both inflate methods end in bind, which looks up the seven children by id in a
 * fixed order. It either passes all of them to the private constructor or throws a
 * NullPointerException naming the first id it could not find. A binding is therefore never built
 * with a missing view, and its fields keep pointing at the tree it was built from.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentContactBinding implements ViewBinding {
  /**
   * Private and returned through getRoot, whose return type narrows the ViewBinding contract to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton buttonFragmentContactSend;

  @NonNull
  public final MaterialCardView cardViewHomePlantScan;

  @NonNull
  public final EditText editTextFragmentContactEmailAddress;

  @NonNull
  public final EditText editTextFragmentContactMessage;

  @NonNull
  public final LinearLayout linearLayoutContact;

  @NonNull
  public final Spinner spinnerFragmentContactSubject;

  @NonNull
  public final TextView textViewFragmentContactSubjectLabel;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private FragmentContactBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton buttonFragmentContactSend,
      @NonNull MaterialCardView cardViewHomePlantScan,
      @NonNull EditText editTextFragmentContactEmailAddress,
      @NonNull EditText editTextFragmentContactMessage,
      @NonNull LinearLayout linearLayoutContact,
      @NonNull Spinner spinnerFragmentContactSubject,
      @NonNull TextView textViewFragmentContactSubjectLabel) {
    this.rootView = rootView;
    this.buttonFragmentContactSend = buttonFragmentContactSend;
    this.cardViewHomePlantScan = cardViewHomePlantScan;
    this.editTextFragmentContactEmailAddress = editTextFragmentContactEmailAddress;
    this.editTextFragmentContactMessage = editTextFragmentContactMessage;
    this.linearLayoutContact = linearLayoutContact;
    this.spinnerFragmentContactSubject = spinnerFragmentContactSubject;
    this.textViewFragmentContactSubjectLabel = textViewFragmentContactSubjectLabel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the layout_
    // attributes on the root in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the ScrollView that bind casts, rather than
    // the parent; attaching happens by hand instead, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
            // Each id is stored before its lookup, so a break leaves id holding the view that was
            // not found. For example, if the message field is absent, the first three lookups
            // succeed, id is R.id.editText_fragmentContact_message at the break, and the exception
            // names that resource.
            missingId: {
                id = R.id.button_fragmentContact_send;
                MaterialButton buttonFragmentContactSend = ViewBindings.findChildViewById(rootView, id);
                    if (buttonFragmentContactSend == null) {
                              break missingId;
                            }

                id = R.id.cardView_home_plant_scan;
                MaterialCardView cardViewHomePlantScan = ViewBindings.findChildViewById(rootView, id);
                if (cardViewHomePlantScan == null) {
                  break missingId;
                }

                id = R.id.editText_fragmentContact_emailAddress;
                EditText editTextFragmentContactEmailAddress = ViewBindings.findChildViewById(rootView, id);
                if (editTextFragmentContactEmailAddress == null) {
                  break missingId;
                }

                id = R.id.editText_fragmentContact_message;
                EditText editTextFragmentContactMessage = ViewBindings.findChildViewById(rootView, id);
                if (editTextFragmentContactMessage == null) {
                  break missingId;
                }

                id = R.id.linearLayout_contact;
                LinearLayout linearLayoutContact = ViewBindings.findChildViewById(rootView, id);
                if (linearLayoutContact == null) {
                  break missingId;
                }

                id = R.id.spinner_fragmentContact_subject;
                Spinner spinnerFragmentContactSubject = ViewBindings.findChildViewById(rootView, id);
                if (spinnerFragmentContactSubject == null) {
                  break missingId;
                }

                id = R.id.textView_fragmentContact_subject_label;
                TextView textViewFragmentContactSubjectLabel = ViewBindings.findChildViewById(rootView, id);
                if (textViewFragmentContactSubjectLabel == null) {
                  break missingId;
                }

                // Returning inside the labeled block means the throw below runs only after a
                // break.
                return new FragmentContactBinding((ScrollView) rootView, buttonFragmentContactSend,
                    cardViewHomePlantScan, editTextFragmentContactEmailAddress,
                    editTextFragmentContactMessage, linearLayoutContact, spinnerFragmentContactSubject,
                    textViewFragmentContactSubjectLabel);
              }
            // getResourceName turns the integer id into its package:type/entry name, so the
            // message shows which layout entry is missing.
            throw new NullPointerException("Missing required view with ID: ".concat(
                        rootView.getResources().getResourceName(id)
                ));
          }
}
