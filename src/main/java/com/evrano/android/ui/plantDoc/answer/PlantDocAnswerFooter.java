/*
 * Implements a LinearLayout footer that expands into an answer text box and hands the entered text
 * to a listener. The child views are looked up in onFinishInflate, so the layout must be inflated
 * from XML with those child ids, and showData must be called only afterwards. showData resets the
 * footer to closed and empty. It then wires the answer button to toggle the label, text field and
 * send button together, and wires the send button to validate the text before passing it on.
 */
package com.evrano.android.ui.plantDoc.answer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrano.android.R;

/**
 * Footer row of a plant-doc answer list: the "answer" button opens a text field whose send
 * button hands the text to the listener.
 */
public class PlantDocAnswerFooter extends LinearLayout {
    private Button buttonAnswer;
    private EditText editTextAnswer;
    private Button buttonSend;
    private TextView textViewLabel;
    private OnAnswerSendListener onAnswerSendListener;

    public PlantDocAnswerFooter(Context context) {
        super(context);
    }

    public PlantDocAnswerFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlantDocAnswerFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        buttonAnswer = findViewById(R.id.button_plant_doc_answer_footer_answer);
        editTextAnswer = findViewById(R.id.button_plant_doc_answer_footer_answer_text);
        buttonSend = findViewById(R.id.button_plant_doc_answer_footer_send_answer);
        textViewLabel = findViewById(R.id.textView_plant_doc_answer_footer_answer);
    }

    /** Starts closed; an empty text is not sent. */
    public void showData(OnAnswerSendListener listener) {
        // The send lambda reads this field when clicked, so a later showData call replaces the
        // listener for all future sends.
        onAnswerSendListener = listener;
        showInput(false);
        editTextAnswer.setText("");
        // All three input views change visibility together in showInput, so the text field's
        // visibility alone tells whether the input is open.
        buttonAnswer.setOnClickListener(v -> showInput(editTextAnswer.getVisibility() != View.VISIBLE));
        buttonSend.setOnClickListener(v -> {
            // The text is trimmed, so input made only of spaces counts as empty and is marked as
            // required instead of being sent.
            String text = editTextAnswer.getText().toString().trim();
            if (text.isEmpty()) {
                editTextAnswer.setError(getResources().getString(R.string.all_required));
            } else {
                onAnswerSendListener.onSend(text);
            }
        });
    }

    private void showInput(boolean show) {
        int visibility = show ? View.VISIBLE : View.GONE;
        textViewLabel.setVisibility(visibility);
        editTextAnswer.setVisibility(visibility);
        buttonSend.setVisibility(visibility);
    }

    public interface OnAnswerSendListener {
        void onSend(String answerText);
    }
}
