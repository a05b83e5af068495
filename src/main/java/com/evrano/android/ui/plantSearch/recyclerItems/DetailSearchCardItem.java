package com.evrano.android.ui.plantSearch.recyclerItems;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.evrano.android.R;
import com.evrano.android.data.plantSearchFilterData.PlantTags;
import com.evrano.android.databinding.RecyclerViewPlantSearchChipItemBinding;
import com.xwray.groupie.databinding.BindableItem;

/**
 * One filter tag of the plant search as a check box. Checking it marks the tag checked and
 * reports it; the box shows the tag's checked state on every bind. Whether a category takes one
 * tag or several (isMulti) is kept by the screen's listener.
 */
public class DetailSearchCardItem extends BindableItem<RecyclerViewPlantSearchChipItemBinding> {
    private final Context context;
    private final PlantTags tag;
    private final CharSequence text;
    private final OnPlantTagListener onPlantTagListener;

    public DetailSearchCardItem(Context context, PlantTags tag, boolean isMulti, CharSequence text, OnPlantTagListener onPlantTagListener) {
        this.context = context;
        this.tag = tag;
        this.text = text;
        this.onPlantTagListener = onPlantTagListener;
    }

    @Override
    public void bind(@NonNull RecyclerViewPlantSearchChipItemBinding viewBinding, int position) {
        viewBinding.checkboxPlantSearchChip.setOnCheckedChangeListener(null);
        viewBinding.checkboxPlantSearchChip.setText(TextUtils.isEmpty(text) ? tag.getTitle() : text);
        viewBinding.checkboxPlantSearchChip.setChecked(tag.isChecked());
        viewBinding.checkboxPlantSearchChip.setOnCheckedChangeListener((button, isChecked) -> {
            tag.setChecked(isChecked);
            onPlantTagListener.onClick(tag, isChecked);
        });
    }

    @Override
    public int getLayout() {
        return R.layout.recycler_view_plant_search_chip_item;
    }

    public interface OnPlantTagListener {
        void onClick(PlantTags tag, boolean isChecked);
    }
}
