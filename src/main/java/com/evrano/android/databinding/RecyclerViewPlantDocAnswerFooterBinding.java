/*
 * Binds the answer-footer layout, whose root is a PlantDocAnswerFooter, to typed references for
 * its two buttons, edit text and text view. Both inflate overloads inflate without attaching, add
 * the view to the parent only when asked, and then call bind. bind looks up each required child in
 * turn and builds the instance only when all four exist. Otherwise it throws an exception naming
 * the first missing id.
 */
package com.evrano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrano.android.R;
import com.evrano.android.ui.plantDoc.answer.PlantDocAnswerFooter;
import com.google.android.material.button.MaterialButton;

public final class RecyclerViewPlantDocAnswerFooterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot so callers receive the custom footer type, not a
   * plain View.
   */
  @NonNull
  private final PlantDocAnswerFooter rootView;

  @NonNull
  public final MaterialButton buttonPlantDocAnswerFooterAnswer;

  /**
   * Despite its button-style name, this field is an EditText, matching the view found under that
   * id in bind.
   */
  @NonNull
  public final EditText buttonPlantDocAnswerFooterAnswerText;

  @NonNull
  public final MaterialButton buttonPlantDocAnswerFooterSendAnswer;

  @NonNull
  public final TextView textViewPlantDocAnswerFooterAnswer;

  private RecyclerViewPlantDocAnswerFooterBinding(@NonNull PlantDocAnswerFooter rootView,
      @NonNull MaterialButton buttonPlantDocAnswerFooterAnswer,
      @NonNull EditText buttonPlantDocAnswerFooterAnswerText,
      @NonNull MaterialButton buttonPlantDocAnswerFooterSendAnswer,
      @NonNull TextView textViewPlantDocAnswerFooterAnswer) {
    this.rootView = rootView;
    this.buttonPlantDocAnswerFooterAnswer = buttonPlantDocAnswerFooterAnswer;
    this.buttonPlantDocAnswerFooterAnswerText = buttonPlantDocAnswerFooterAnswerText;
    this.buttonPlantDocAnswerFooterSendAnswer = buttonPlantDocAnswerFooterSendAnswer;
    this.textViewPlantDocAnswerFooterAnswer = textViewPlantDocAnswerFooterAnswer;
  }

  @Override
  @NonNull
  public PlantDocAnswerFooter getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewPlantDocAnswerFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent gives no layout params; false keeps the parent.addView branch unreachable.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewPlantDocAnswerFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so the view is attached at most once, by the branch below.
    // When attachToParent is true, parent must be non-null for that addView call.
    View root = inflater.inflate(R.layout.recycler_view_plant_doc_answer_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewPlantDocAnswerFooterBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was missing.
    int id;
    // Each null result leaves the labelled block early; only a full set of views reaches the
    // constructor.
    missingId: {
      id = R.id.button_plant_doc_answer_footer_answer;
      MaterialButton buttonPlantDocAnswerFooterAnswer = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlantDocAnswerFooterAnswer == null) {
        break missingId;
      }

      id = R.id.button_plant_doc_answer_footer_answer_text;
      EditText buttonPlantDocAnswerFooterAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlantDocAnswerFooterAnswerText == null) {
        break missingId;
      }

      id = R.id.button_plant_doc_answer_footer_send_answer;
      MaterialButton buttonPlantDocAnswerFooterSendAnswer = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlantDocAnswerFooterSendAnswer == null) {
        break missingId;
      }

      id = R.id.textView_plant_doc_answer_footer_answer;
      TextView textViewPlantDocAnswerFooterAnswer = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlantDocAnswerFooterAnswer == null) {
        break missingId;
      }

      // The root is cast to PlantDocAnswerFooter, so binding a view of another type throws
      // ClassCastException.
      return new RecyclerViewPlantDocAnswerFooterBinding((PlantDocAnswerFooter) rootView,
          buttonPlantDocAnswerFooterAnswer, buttonPlantDocAnswerFooterAnswerText,
          buttonPlantDocAnswerFooterSendAnswer, textViewPlantDocAnswerFooterAnswer);
    }
    // For example, if the send-answer button is absent, id still equals
    // button_plant_doc_answer_footer_send_answer, and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
