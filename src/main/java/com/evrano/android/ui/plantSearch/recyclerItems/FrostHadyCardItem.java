package com.evrano.android.ui.plantSearch.recyclerItems;

import android.content.Context;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.evrano.android.R;
import com.evrano.android.databinding.RecyclerViewPlantSearchFrostHardBinding;
import com.evrano.android.ui.plantSearch.PlantSearchViewModel;
import com.xwray.groupie.databinding.BindableItem;

import java.util.HashMap;
import java.util.Map;

/**
 * Frost hardiness as a seek bar over the steps of DetailMenu.getFrostHardIntervals(): step 0 is no
 * filter, every other step the coldest temperature a plant must stand. A change by the user reports
 * the step with the step labels; the step is kept in PlantSearchViewModel under the mode
 * ("quick" or "expert"), so the bar keeps it while the list is rebuilt.
 */
public class FrostHadyCardItem extends BindableItem<RecyclerViewPlantSearchFrostHardBinding> {
    private final Context context;
    private final String mode;
    private final OnFrostHardClickListener onFrostHardClickListener;
    private final PlantSearchViewModel plantSearchViewModel;
    private final String[] values;
    private RecyclerViewPlantSearchFrostHardBinding binding;
    private boolean settingProgress;

    public FrostHadyCardItem(Context context, String mode, OnFrostHardClickListener onFrostHardClickListener) {
        this.context = context;
        this.mode = mode;
        this.onFrostHardClickListener = onFrostHardClickListener;
        this.values = context.getResources().getStringArray(R.array.plantSearch_frostHardnessValues);
        // The context must be the activity: the view model is the one the search screens share.
        plantSearchViewModel = new ViewModelProvider((ViewModelStoreOwner) context).get(PlantSearchViewModel.class);
    }

    @Override
    public void bind(@NonNull RecyclerViewPlantSearchFrostHardBinding viewBinding, int position) {
        binding = viewBinding;
        Map<String, Integer> saved = plantSearchViewModel.getSeekBarProgressLiveData().getValue();
        Integer progress = saved != null ? saved.get(mode) : null;
        viewBinding.seekBarPlantSearchFrostHard.setOnSeekBarChangeListener(null);
        viewBinding.seekBarPlantSearchFrostHard.setMax(values.length - 1);
        setProgress(progress != null ? progress : 0);
        viewBinding.seekBarPlantSearchFrostHard.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int step, boolean fromUser) {
                showValue(step);
                if (settingProgress) return;
                Map<String, Integer> current = plantSearchViewModel.getSeekBarProgressLiveData().getValue();
                Map<String, Integer> progressMap = current != null ? new HashMap<>(current) : new HashMap<>();
                progressMap.put(mode, step);
                plantSearchViewModel.setSeekBarProgressLiveData(progressMap);
                onFrostHardClickListener.onClick(step, values);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /** Back to step 0 (no filter) without reporting it. */
    public void resetSeekBar() {
        if (binding != null) setProgress(0);
    }

    private void setProgress(int step) {
        settingProgress = true;
        binding.seekBarPlantSearchFrostHard.setProgress(step);
        showValue(step);
        settingProgress = false;
    }

    private void showValue(int step) {
        binding.textViewPlantSearchFrostHardValue.setText(step == 0
                ? context.getString(R.string.plantSearch_frostHardnessAll)
                : context.getString(R.string.plantSearch_frostHardness) + " " + values[step]);
    }

    @Override
    public int getLayout() {
        return R.layout.recycler_view_plant_search_frost_hard;
    }

    public interface OnFrostHardClickListener {
        /** step 0 is no filter; values[step] is the step's label. */
        void onClick(int step, String[] values);
    }
}
