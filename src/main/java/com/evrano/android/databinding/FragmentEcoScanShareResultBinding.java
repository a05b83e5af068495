/*
 * Binds the fragment_eco_scan_share_result layout to one object with a final field for each view:
 * a ScrollView root with a send button, a card, five text inputs, a progress bar, and a prefix and
 * suffix label. Both inflate methods end in bind, which finds ten children by id in a fixed order
 * and takes the root itself as the scroll view. It either passes all eleven views to the private
 * constructor or throws a NullPointerException naming the first id it could not find.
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

public final class FragmentEcoScanShareResultBinding implements ViewBinding {
  /**
   * Private and returned through getRoot; scrollViewEcoScanShareResult refers to this same object.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton buttonShareFragmentSend;

  /**
   * Found by R.id.cardView_home_plant_scan, the same id constant the card in the contact layout
   * uses; R ids are shared across layouts, and each binding searches only its own root.
   */
  @NonNull
  public final MaterialCardView cardViewHomePlantScan;

  @NonNull
  public final EditText editTextShareResultEmail;

  @NonNull
  public final EditText editTextShareResultEmailMessage;

  /**
   * The five inputs are all EditText, so only their ids keep them apart; two ids swapped in the
   * layout would swap these fields without any error.
   */
  @NonNull
  public final EditText editTextShareResultFrom;

  @NonNull
  public final EditText editTextShareResultTo;

  @NonNull
  public final EditText editTextShareResultYourEmail;

  @NonNull
  public final ProgressBar progressBarEcoScanShareResult;

  /**
   * Set from the root cast in bind, not from a lookup, so it is never null-checked and is the same
   * view getRoot returns.
   */
  @NonNull
  public final ScrollView scrollViewEcoScanShareResult;

  @NonNull
  public final TextView textViewEcoScanShareResultMessagePrefix;

  @NonNull
  public final TextView textViewEcoScanShareResultMessageSuffix;

  /**
   * Parameters follow the field order and bind passes the views by position; adding a view means
   * changing the parameters, the assignments and the call in bind together.
   */
  private FragmentEcoScanShareResultBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton buttonShareFragmentSend,
      @NonNull MaterialCardView cardViewHomePlantScan, @NonNull EditText editTextShareResultEmail,
      @NonNull EditText editTextShareResultEmailMessage, @NonNull EditText editTextShareResultFrom,
      @NonNull EditText editTextShareResultTo, @NonNull EditText editTextShareResultYourEmail,
      @NonNull ProgressBar progressBarEcoScanShareResult,
      @NonNull ScrollView scrollViewEcoScanShareResult,
      @NonNull TextView textViewEcoScanShareResultMessagePrefix,
      @NonNull TextView textViewEcoScanShareResultMessageSuffix) {
    this.rootView = rootView;
    this.buttonShareFragmentSend = buttonShareFragmentSend;
    this.cardViewHomePlantScan = cardViewHomePlantScan;
    this.editTextShareResultEmail = editTextShareResultEmail;
    this.editTextShareResultEmailMessage = editTextShareResultEmailMessage;
    this.editTextShareResultFrom = editTextShareResultFrom;
    this.editTextShareResultTo = editTextShareResultTo;
    this.editTextShareResultYourEmail = editTextShareResultYourEmail;
    this.progressBarEcoScanShareResult = progressBarEcoScanShareResult;
    this.scrollViewEcoScanShareResult = scrollViewEcoScanShareResult;
    this.textViewEcoScanShareResultMessagePrefix = textViewEcoScanShareResultMessagePrefix;
    this.textViewEcoScanShareResultMessageSuffix = textViewEcoScanShareResultMessageSuffix;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEcoScanShareResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the layout_
    // attributes on the root in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEcoScanShareResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the ScrollView that bind casts, rather than
    // the parent; attaching is done by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_eco_scan_share_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEcoScanShareResultBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
            // Each id is stored before its lookup, so a break leaves id naming the view that was
            // not found. For example, if the to field is absent, the first five lookups succeed,
            // id is R.id.edit_text_share_result_to at the break, and the exception names it.
            missingId: {
                id = R.id.button_share_fragment_send;
                MaterialButton buttonShareFragmentSend = ViewBindings.findChildViewById(rootView, id);
                    if (buttonShareFragmentSend == null) {
                              break missingId;
                            }

                id = R.id.cardView_home_plant_scan;
                MaterialCardView cardViewHomePlantScan = ViewBindings.findChildViewById(rootView, id);
                if (cardViewHomePlantScan == null) {
                  break missingId;
                }

                id = R.id.edit_text_share_result_email;
                EditText editTextShareResultEmail = ViewBindings.findChildViewById(rootView, id);
                if (editTextShareResultEmail == null) {
                  break missingId;
                }

                id = R.id.edit_text_share_result_email_message;
                EditText editTextShareResultEmailMessage = ViewBindings.findChildViewById(rootView, id);
                if (editTextShareResultEmailMessage == null) {
                  break missingId;
                }

                id = R.id.edit_text_share_result_from;
                EditText editTextShareResultFrom = ViewBindings.findChildViewById(rootView, id);
                if (editTextShareResultFrom == null) {
                  break missingId;
                }

                id = R.id.edit_text_share_result_to;
                EditText editTextShareResultTo = ViewBindings.findChildViewById(rootView, id);
                if (editTextShareResultTo == null) {
                  break missingId;
                }

                id = R.id.edit_text_share_result_your_email;
                EditText editTextShareResultYourEmail = ViewBindings.findChildViewById(rootView, id);
                if (editTextShareResultYourEmail == null) {
                  break missingId;
                }

                id = R.id.progressBar_ecoScanShareResult;
                ProgressBar progressBarEcoScanShareResult = ViewBindings.findChildViewById(rootView, id);
                if (progressBarEcoScanShareResult == null) {
                  break missingId;
                }

                // The root is the scroll view, so there is no lookup and id is not reassigned; a
                // root of another type throws ClassCastException here, before the two labels are
                // checked.
                ScrollView scrollViewEcoScanShareResult = (ScrollView) rootView;

                id = R.id.textView_ecoScanShareResult_messagePrefix;
                TextView textViewEcoScanShareResultMessagePrefix = ViewBindings.findChildViewById(rootView, id);
                if (textViewEcoScanShareResultMessagePrefix == null) {
                  break missingId;
                }

                id = R.id.textView_ecoScanShareResult_messageSuffix;
                TextView textViewEcoScanShareResultMessageSuffix = ViewBindings.findChildViewById(rootView, id);
                if (textViewEcoScanShareResultMessageSuffix == null) {
                  break missingId;
                }

                // Returning inside the labeled block means the throw below runs only after a
                // break.
                return new FragmentEcoScanShareResultBinding((ScrollView) rootView,
                    buttonShareFragmentSend, cardViewHomePlantScan, editTextShareResultEmail,
                    editTextShareResultEmailMessage, editTextShareResultFrom, editTextShareResultTo,
                    editTextShareResultYourEmail, progressBarEcoScanShareResult,
                    scrollViewEcoScanShareResult, textViewEcoScanShareResultMessagePrefix,
                    textViewEcoScanShareResultMessageSuffix);
              }
            // getResourceName turns the integer id into its package:type/entry name, so the
            // message shows which layout entry is missing.
            throw new NullPointerException("Missing required view with ID: ".concat(
                        rootView.getResources().getResourceName(id)
                ));
          }
}
