/*
 * Shows a collapsible sort card for plant search results with newest/oldest choices and an A–Z
 * letter filter. The chosen letter lives in PlantSearchViewModel's applied-letter map under
 * "expert" or "quick", picked from type, and is read back at bind and on every letter tap. Each
 * sort or letter change is reported through OnSortSelected with both the current sort and letter.
 * The context must also be a ViewModelStoreOwner, since the constructor casts it to obtain the
 * ViewModel.
 */
package com.evrano.android.ui.plantSearch.recyclerItems;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.evrano.android.R;
import com.evrano.android.databinding.RecyclerViewSearchResultSortBinding;
import com.evrano.android.ui.plantSearch.PlantSearchViewModel;
import com.xwray.groupie.databinding.BindableItem;

import java.util.HashMap;
import java.util.Map;

public class SortResultCardItem extends BindableItem<RecyclerViewSearchResultSortBinding> {
    //Constructor
    private Context context;
    private PlantSearchViewModel plantSearchViewModel;
    private OnSortSelected onSortSelected;

    //Get Card Information
    private String selectedSort = null;
    private String appliedLetter = null;
    /**
     * Must be non-null, as equals is called on it; "expert" selects the expert key and any other
     * value the quick key.
     */
    private String type = null;

    //Expand Data
    private boolean isExpanded = false;

    public SortResultCardItem(Context context, String type, String selectedSort, String appliedLetter, OnSortSelected onSortSelected) {
        this.context = context;
        this.onSortSelected = onSortSelected;
        this.selectedSort = selectedSort;
        this.appliedLetter = appliedLetter;
        this.type = type;

        plantSearchViewModel = new ViewModelProvider((ViewModelStoreOwner) context).get(PlantSearchViewModel.class);
    }

    @Override
    public void bind(@NonNull RecyclerViewSearchResultSortBinding viewBinding, int position) {
        // Replaces the constructor's letter with the ViewModel's; the result is null when no map
        // is set or the map lacks this type's key.
        appliedLetter = plantSearchViewModel.getAppliedLetterLiveData().getValue() != null ? plantSearchViewModel.getAppliedLetterLiveData().getValue().get(type.equals("expert") ? "expert" : "quick") : null;

        // Expansion state lives in the item, so each tap flips it and swaps the icon between
        // collapse and expand.
        viewBinding.imageViewSearchResultSortExpandIcon.setOnClickListener(view -> {
            if (!isExpanded) {
                isExpanded = true;
                viewBinding.clSearchResultSortLayout.setVisibility(View.VISIBLE);
                viewBinding.imageViewSearchResultSortExpandIcon.setImageResource(R.drawable.collapse);
            } else {
                isExpanded = false;
                viewBinding.clSearchResultSortLayout.setVisibility(View.GONE);
                viewBinding.imageViewSearchResultSortExpandIcon.setImageResource(R.drawable.expand);
            }
        });

        // Only "new" or "old" preset a button; null or another value leaves both as the layout
        // defines them.
        if (selectedSort != null && selectedSort.equals("new")) {
            viewBinding.radioButtonSearchResultSortNewest.setChecked(true);
            viewBinding.radioButtonSearchResultSortOldest.setChecked(false);
        }

        if (selectedSort != null && selectedSort.equals("old")) {
            viewBinding.radioButtonSearchResultSortNewest.setChecked(false);
            viewBinding.radioButtonSearchResultSortOldest.setChecked(true);
        }
        updateLetterSection(viewBinding);

        // Reports only when the click leaves this button checked, and clears the other one itself
        // so at most one of the pair is checked.
        viewBinding.radioButtonSearchResultSortNewest.setOnClickListener(view -> {
            if (viewBinding.radioButtonSearchResultSortNewest.isChecked()) {
                selectedSort = "new";
                viewBinding.radioButtonSearchResultSortOldest.setChecked(false);
                onSortSelected.onClick(selectedSort, appliedLetter);
            }
        });

        viewBinding.radioButtonSearchResultSortOldest.setOnClickListener(view -> {
            if (viewBinding.radioButtonSearchResultSortOldest.isChecked()) {
                selectedSort = "old";
                viewBinding.radioButtonSearchResultSortNewest.setChecked(false);
                onSortSelected.onClick(selectedSort, appliedLetter);
            }
        });
    }

    private void updateLetterSection(RecyclerViewSearchResultSortBinding viewBinding) {
        // Clearing first lets the grid be rebuilt after each tap without duplicates; the loop then
        // adds 26 letter views.
        viewBinding.gridLayoutSearchResultSortLetter.removeAllViews();

        for (char letter = 'A'; letter <= 'Z'; letter++) {
            TextView textView = new TextView(context);
            textView.setText(String.valueOf(letter));
            textView.setTextSize(20);

            //Set Margin
            int marginRightInPx = 32;
            // The 32 right margin is applied as raw pixels.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, marginRightInPx, 0);
            params.alignWithParent = true;
            textView.setLayoutParams(params);
            textView.setGravity(Gravity.CENTER);
            if (appliedLetter != null && appliedLetter.equals(String.valueOf(letter))) {
                textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
            }

            // The lambda needs an effectively final copy of the loop variable.
            char finalLetter = letter;
            textView.setOnClickListener(v -> {
                // Re-reads the stored letter at tap time, as the ViewModel value may have changed
                // since the last bind.
                appliedLetter = plantSearchViewModel.getAppliedLetterLiveData().getValue() != null ? plantSearchViewModel.getAppliedLetterLiveData().getValue().get(type.equals("expert") ? "expert" : "quick") : null;

                // Tapping the active letter clears the whole map; any other letter replaces it
                // with a single-entry map, dropping a letter stored under the other key. With type
                // "expert", tapping C stores {expert=C}; tapping C again stores null.
                if (appliedLetter != null && appliedLetter.equals(String.valueOf(finalLetter))) {
                    textView.setTypeface(null, Typeface.NORMAL);
                    plantSearchViewModel.setAppliedLetterLiveData(null);
                    appliedLetter = null;
                } else {
                    textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
                    Map<String, String> appliedLetterMap = new HashMap<>();
                    appliedLetterMap.put(type.equals("expert") ? "expert" : "quick", String.valueOf(finalLetter));
                    plantSearchViewModel.setAppliedLetterLiveData(appliedLetterMap);
                    appliedLetter = String.valueOf(finalLetter);
                }

                onSortSelected.onClick(selectedSort, appliedLetter);
                // Rebuilding leaves only the new letter bold, or none after clearing.
                updateLetterSection(viewBinding);
            });

            viewBinding.gridLayoutSearchResultSortLetter.addView(textView);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.recycler_view_search_result_sort;
    }

    /**
     * sort may be null when none was chosen, and letter is null when no letter filter applies.
     */
    public interface OnSortSelected {
        void onClick(String sort, String letter);
    }
}
