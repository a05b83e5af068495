/*
 * A collapsible sort card that offers newest and oldest radio buttons and a row of A to Z letter
 * labels. The expand icon toggles the options panel. Each selection change reports the current
 * newest flag, letter and sort string through OnSortSelected. Selection lives in the item's
 * fields, so rebinding restores the radio state and the bold letter from them.
 */
package com.evrano.android.ui.generic.recyclerItem;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evrano.android.R;
import com.evrano.android.databinding.RecyclerViewSearchResultSortBinding;
import com.xwray.groupie.databinding.BindableItem;

public class GenericSortResultCardItem extends BindableItem<RecyclerViewSearchResultSortBinding> {
    private Context context;
    private OnSortSelected onSortSelected;
    private boolean isNewestSelected;
    /**
     * Tracks only the icon toggle; bind does not set the panel's visibility from it.
     */
    private boolean isExpanded = false;
    private String appliedLetter = null;
    /**
     * Null until a radio button is clicked, so a letter click before that reports a null sort.
     */
    private String sortBy = null;

    public GenericSortResultCardItem(Context context, boolean isNewest, String appliedLetter, OnSortSelected onSortSelected) {
        this.context = context;
        this.onSortSelected = onSortSelected;
        this.isNewestSelected = isNewest;
        this.appliedLetter = appliedLetter;
    }

    /**
     * Receives the newest flag, the applied letter (null when none) and the sort string ("new",
     * "old" or null).
     */
    public interface OnSortSelected {
        void onClick(Boolean isNewest, String letter, String sort);
    }

    @Override
    public void bind(@NonNull RecyclerViewSearchResultSortBinding recyclerViewSearchResultSortBinding, int i) {
        recyclerViewSearchResultSortBinding.imageViewSearchResultSortExpandIcon.setOnClickListener(view -> {
            if (!isExpanded) {
                isExpanded = true;
                recyclerViewSearchResultSortBinding.clSearchResultSortLayout.setVisibility(View.VISIBLE);
                recyclerViewSearchResultSortBinding.imageViewSearchResultSortExpandIcon.setImageResource(R.drawable.collapse);
            } else {
                isExpanded = false;
                recyclerViewSearchResultSortBinding.clSearchResultSortLayout.setVisibility(View.GONE);
                recyclerViewSearchResultSortBinding.imageViewSearchResultSortExpandIcon.setImageResource(R.drawable.expand);
            }
        });

        // Both buttons are set explicitly, so exactly one is checked after bind.
        if (isNewestSelected) {
            recyclerViewSearchResultSortBinding.radioButtonSearchResultSortNewest.setChecked(true);
            recyclerViewSearchResultSortBinding.radioButtonSearchResultSortOldest.setChecked(false);
        } else {
            recyclerViewSearchResultSortBinding.radioButtonSearchResultSortNewest.setChecked(false);
            recyclerViewSearchResultSortBinding.radioButtonSearchResultSortOldest.setChecked(true);
        }

        updateLetterSection(recyclerViewSearchResultSortBinding);
        // Acts only when the click leaves the button checked, then unchecks the other button
        // itself before reporting.
        recyclerViewSearchResultSortBinding.radioButtonSearchResultSortNewest.setOnClickListener(view -> {
            if (recyclerViewSearchResultSortBinding.radioButtonSearchResultSortNewest.isChecked()) {
                isNewestSelected = true;
                sortBy = "new";
                recyclerViewSearchResultSortBinding.radioButtonSearchResultSortOldest.setChecked(false);
                onSortSelected.onClick(isNewestSelected, appliedLetter, sortBy);

            }
        });
        recyclerViewSearchResultSortBinding.radioButtonSearchResultSortOldest.setOnClickListener(view -> {
            if (recyclerViewSearchResultSortBinding.radioButtonSearchResultSortOldest.isChecked()) {
                isNewestSelected = false;
                sortBy = "old";

                recyclerViewSearchResultSortBinding.radioButtonSearchResultSortNewest.setChecked(false);
                onSortSelected.onClick(isNewestSelected, appliedLetter, sortBy);

            }
        });
    }

    /**
     * Removes all labels first so repeated calls rebuild 26 labels rather than adding more.
     */
    private void updateLetterSection(RecyclerViewSearchResultSortBinding binding) {
        binding.gridLayoutSearchResultSortLetter.removeAllViews();
        // one selectable label per letter A..Z
        for (char letter = 65; letter <= 90; ++letter) {

            TextView textView = new TextView(context);
            textView.setText(String.valueOf(letter));
            textView.setTextSize(20);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
            );
            // Right margin of 32 pixels between letters.
            params.setMargins(0, 0, 32, 0);
            params.alignWithParent = true;
            textView.setLayoutParams(params);
            textView.setGravity(Gravity.CENTER);

            // An effectively final copy of the loop variable, which the click lambda needs.
            char finalLetter = letter;

            if (appliedLetter != null && appliedLetter.equals(String.valueOf(finalLetter))) {
                textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
            }

            textView.setOnClickListener(view -> {

                // Clicking the applied letter clears it; any other letter replaces it. For
                // example, with "B" applied, clicking "B" gives null and clicking "D" gives "D".
                if (appliedLetter != null && appliedLetter.equals(String.valueOf(finalLetter))) {
                    textView.setTypeface(null, Typeface.NORMAL);
                    appliedLetter = null;
                } else {
                    textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
                    appliedLetter = String.valueOf(finalLetter);
                }

                onSortSelected.onClick(isNewestSelected, appliedLetter, sortBy);
                // Rebuilding leaves only the new letter bold, since the previously bold label is
                // not reset otherwise.
                updateLetterSection(binding);
            });

            binding.gridLayoutSearchResultSortLetter.addView(textView);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.recycler_view_search_result_sort;
    }
}
