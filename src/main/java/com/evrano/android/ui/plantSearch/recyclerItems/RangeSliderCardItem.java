package com.evrano.android.ui.plantSearch.recyclerItems;

import android.content.Context;

import androidx.annotation.NonNull;

import com.evrano.android.R;
import com.evrano.android.databinding.RecyclerViewPlantSearchRangeSliderBinding;
import com.evrano.android.utils.StringUtils;
import com.google.android.material.slider.RangeSlider;
import com.xwray.groupie.databinding.BindableItem;

import java.util.Arrays;
import java.util.List;

/**
 * A range slider of the plant search: the flowering period (months 0 = January to 11 = December)
 * for the title plantSearch_floweringPeriod, else the growth height (0 to 800 cm). A change reports
 * the title with the slider in the place of its kind (months first, height second) and null in the
 * other; the chosen range stays on the item while the list is rebuilt.
 */
public class RangeSliderCardItem extends BindableItem<RecyclerViewPlantSearchRangeSliderBinding> {
    private static final float MAX_HEIGHT = 800f;
    private static final float MAX_MONTH = 11f;
    private final Context context;
    private final int title;
    private final OnSliderChangeListener onSliderChangeListener;
    private final boolean isMonth;
    private List<Float> values;

    public RangeSliderCardItem(Context context, int title, OnSliderChangeListener onSliderChangeListener) {
        this.context = context;
        this.title = title;
        this.onSliderChangeListener = onSliderChangeListener;
        isMonth = title == R.string.plantSearch_floweringPeriod;
        values = Arrays.asList(0f, isMonth ? MAX_MONTH : MAX_HEIGHT);
    }

    @Override
    public void bind(@NonNull RecyclerViewPlantSearchRangeSliderBinding viewBinding, int position) {
        RangeSlider slider = viewBinding.rangeSliderPlantSearch;
        slider.clearOnChangeListeners();
        slider.setValueFrom(0f);
        slider.setValueTo(isMonth ? MAX_MONTH : MAX_HEIGHT);
        slider.setStepSize(isMonth ? 1f : 10f);
        slider.setValues(values);
        showValues(viewBinding);
        slider.addOnChangeListener((rangeSlider, value, fromUser) -> {
            values = rangeSlider.getValues();
            showValues(viewBinding);
            onSliderChangeListener.onChange(title, isMonth ? rangeSlider : null, isMonth ? null : rangeSlider);
        });
    }

    private void showValues(RecyclerViewPlantSearchRangeSliderBinding viewBinding) {
        int from = Math.round(values.get(0)), to = Math.round(values.get(1));
        viewBinding.textViewPlantSearchRangeSliderValue.setText(isMonth
                ? StringUtils.getShortMonthNameByNumber(from) + " - " + StringUtils.getShortMonthNameByNumber(to)
                : from + " - " + to + " cm");
    }

    @Override
    public int getLayout() {
        return R.layout.recycler_view_plant_search_range_slider;
    }

    public interface OnSliderChangeListener {
        void onChange(int title, RangeSlider monthSlider, RangeSlider heightSlider);
    }
}
