/*
 * Assembles a popup from the popup_dialog_generic layout through the nested Builder, which owns
 * one inflated binding. The constructor hides the title, the message and the template button, then
 * appends a LinearLayout to the template button's parent, where addNewButton later stacks the
 * caller's buttons; the setters fill and reveal the title, message and image. generate sizes those
 * buttons by the chosen orientation, wraps the root in an AlertDialog with a transparent window
 * background and shows it. Each button's click calls dismiss on the dialog field that only
 * generate sets, and the buttons become visible only when generate shows the dialog.
 */
package com.evrano.android.generic;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.StyleRes;
import androidx.core.content.ContextCompat;

import com.evrano.android.databinding.PopupDialogGenericBinding;

/**
 * A dialog on popup_dialog_generic: an optional picture, title and message above the buttons the
 * caller adds; every button closes the dialog and then runs its listener.
 */
public class GenericDialog {

    public static class Builder {
        private final Context context;
        private final PopupDialogGenericBinding binding;
        private final LinearLayout buttonLayout;
        /**
         * False unless setCancelable is called, so by default the back key and taps outside do not
         * close the dialog.
         */
        private boolean cancelable;
        /**
         * Null until generate runs; the button listeners read it when clicked, not when added.
         */
        private AlertDialog dialog;

        public Builder(Context context) {
            this.context = context;
            // Inflated without a parent; the root only gets one when generate passes it to the
            // AlertDialog.
            binding = PopupDialogGenericBinding.inflate(LayoutInflater.from(context));
            binding.textViewDialogGenericTitle.setVisibility(View.GONE);
            binding.textViewDialogGenericContent.setVisibility(View.GONE);
            // The layout's own button is never shown; its parent is the anchor that receives
            // buttonLayout.
            binding.buttonDialogGeneric.setVisibility(View.GONE);
            buttonLayout = new LinearLayout(context);
            // Vertical by default, which generate turns into full-width buttons.
            buttonLayout.setOrientation(LinearLayout.VERTICAL);
            ((LinearLayout) binding.buttonDialogGeneric.getParent()).addView(buttonLayout);
        }

        public Builder setTitle(String title) {
            binding.textViewDialogGenericTitle.setText(title);
            binding.textViewDialogGenericTitle.setVisibility(View.VISIBLE);
            return this;
        }

        /**
         * Styles the title whether or not it is visible; without setTitle it stays hidden.
         */
        public Builder setTitleAppearance(@ColorRes int color, @DimenRes int textSize) {
            setAppearance(binding.textViewDialogGenericTitle, color, textSize);
            return this;
        }

        public Builder setMessage(String message) {
            binding.textViewDialogGenericContent.setText(message);
            binding.textViewDialogGenericContent.setVisibility(View.VISIBLE);
            return this;
        }

        /** Links in the text (clickable spans) stay tappable. */
        public Builder setSpannableMessage(SpannableString message) {
            binding.textViewDialogGenericContent.setText(message);
            binding.textViewDialogGenericContent.setMovementMethod(LinkMovementMethod.getInstance());
            binding.textViewDialogGenericContent.setVisibility(View.VISIBLE);
            return this;
        }

        public Builder setMessageAppearance(@ColorRes int color, @DimenRes int textSize) {
            setAppearance(binding.textViewDialogGenericContent, color, textSize);
            return this;
        }

        /**
         * Each call inserts a new ImageView at index 0 of the title's parent, so after two calls
         * the later bitmap sits above the earlier one; adjustViewBounds keeps the bitmap's aspect
         * ratio when the view is resized.
         */
        public Builder setBitmapImage(Bitmap bitmap) {
            ImageView imageView = new ImageView(context);
            imageView.setAdjustViewBounds(true);
            imageView.setImageBitmap(bitmap);
            ((LinearLayout) binding.textViewDialogGenericTitle.getParent()).addView(imageView, 0);
            return this;
        }

        /** style is a button style (R.style.Button*Style), applied as the button's default style. */
        public Builder addNewButton(@StyleRes int style, String text, @DimenRes int textSize, View.OnClickListener listener) {
            Button button = new Button(context, null, 0, style);
            button.setText(text);
            // getDimension already returns pixels, so COMPLEX_UNIT_PX prevents a second scaling: a
            // 16sp dimension with a font density of 2 arrives as 32 and is set as 32 px.
            button.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(textSize));
            // The dialog is dismissed before listener runs; dialog is the field that generate set.
            button.setOnClickListener(v -> {
                dialog.dismiss();
                listener.onClick(v);
            });
            buttonLayout.addView(button);
            return this;
        }

        /** LinearLayout.VERTICAL stacks the buttons, HORIZONTAL (0) sets them side by side. */
        public Builder setButtonOrientation(int orientation) {
            // Only the orientation changes here. generate picks the buttons' layout parameters
            // later, so this can be called before or after addNewButton.
            buttonLayout.setOrientation(orientation);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /** Builds the dialog and shows it. */
        public AlertDialog generate() {
            // Vertical gives every button full width. Horizontal gives width 0 and weight 1, so
            // the buttons split the row equally; three buttons get a third each.
            boolean vertical = buttonLayout.getOrientation() == LinearLayout.VERTICAL;
            for (int i = 0; i < buttonLayout.getChildCount(); i++) {
                buttonLayout.getChildAt(i).setLayoutParams(vertical
                        ? new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                        : new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            }
            // The binding root becomes the dialog's content, and the stored cancelable flag
            // decides whether the back key closes it.
            dialog = new AlertDialog.Builder(context).setView(binding.getRoot()).setCancelable(cancelable).create();
            if (dialog.getWindow() != null) {
                // A transparent window background keeps the default dialog frame from drawing
                // behind the layout.
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
            // The returned dialog is already showing.
            dialog.show();
            return dialog;
        }

        private void setAppearance(TextView textView, @ColorRes int color, @DimenRes int textSize) {
            // ContextCompat.getColor resolves the resource through the builder's context, and the
            // size is set in pixels for the same reason as in addNewButton.
            textView.setTextColor(ContextCompat.getColor(context, color));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(textSize));
        }
    }
}
