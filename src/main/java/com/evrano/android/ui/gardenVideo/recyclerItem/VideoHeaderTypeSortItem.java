package com.evrano.android.ui.gardenVideo.recyclerItem;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.evrano.android.R;
import com.evrano.android.databinding.RecyclerItemVideoHeaderTypeFilterBinding;
import com.xwray.groupie.databinding.BindableItem;

public class VideoHeaderTypeSortItem extends BindableItem<RecyclerItemVideoHeaderTypeFilterBinding> {
    /**
     * Replaced by the constructor argument; "free" and "plus" pick a single button, and any other
     * value checks both.
     */
    private String filterType = "all";
    private Context context;
    /**
     * Kept in the item, so the icon's next tap toggles from the last state even after a rebind.
     */
    Boolean isFilterExpanded = false;

    private VideoHeaderTypeSortItem.OnVideoFilterListener onVideoFilterListener;

    public VideoHeaderTypeSortItem(Context context, String filterType, OnVideoFilterListener onVideoFilterListener) {
        this.context = context;
        this.filterType = filterType;
        this.onVideoFilterListener = onVideoFilterListener;
    }

    @Override
    public void bind(@NonNull RecyclerItemVideoHeaderTypeFilterBinding viewBinding, int position) {
        // Each tap flips the panel between visible and gone and swaps the icon to match.
        viewBinding.imageViewVideoHeaderFilterExpandIcon.setOnClickListener(v -> {
            if (!isFilterExpanded) {
                isFilterExpanded = true;
                viewBinding.clVideoHeaderFilterLayout.setVisibility(View.VISIBLE);
                viewBinding.imageViewVideoHeaderFilterExpandIcon.setImageResource(R.drawable.collapse);
            } else {
                isFilterExpanded = false;
                viewBinding.clVideoHeaderFilterLayout.setVisibility(View.GONE);
                viewBinding.imageViewVideoHeaderFilterExpandIcon.setImageResource(R.drawable.expand);
            }
        });
        // Sets the initial checks and title from filterType; no listener call happens here.
        switch (filterType) {
            case "free":
                viewBinding.radioButtonVideoHeaderFilterGardenVideo.setChecked(true);
                viewBinding.radioButtonVideoHeaderFilterTodoVideo.setChecked(false);
                viewBinding.textViewVideoHeaderFilterTitle.setText("Freie Videos");
                break;
            case "plus":
                viewBinding.radioButtonVideoHeaderFilterGardenVideo.setChecked(false);
                viewBinding.radioButtonVideoHeaderFilterTodoVideo.setChecked(true);
                viewBinding.textViewVideoHeaderFilterTitle.setText("Plus-Videos");
                break;
            default:
                viewBinding.radioButtonVideoHeaderFilterGardenVideo.setChecked(true);
                viewBinding.radioButtonVideoHeaderFilterTodoVideo.setChecked(true);
                viewBinding.textViewVideoHeaderFilterTitle.setText("Alle Videos");
                break;
        }
        viewBinding.radioButtonVideoHeaderFilterGardenVideo.setOnClickListener(v -> {
            if (viewBinding.radioButtonVideoHeaderFilterGardenVideo.isChecked()) {
                if (viewBinding.radioButtonVideoHeaderFilterTodoVideo.isChecked()) {
                    filterType = "all";
                    viewBinding.textViewVideoHeaderFilterTitle.setText("Alle Videos");
                } else {
                    filterType = "free";
                    viewBinding.textViewVideoHeaderFilterTitle.setText("Freie Videos");
                }
                onVideoFilterListener.onFilter(filterType);
            } else {
                if(viewBinding.radioButtonVideoHeaderFilterTodoVideo.isChecked()){
                    filterType = "plus";
                    viewBinding.textViewVideoHeaderFilterTitle.setText("Plus-Videos");
                }else{
                    filterType = "free";
                    viewBinding.textViewVideoHeaderFilterTitle.setText("Freie Videos");
                    viewBinding.radioButtonVideoHeaderFilterGardenVideo.setChecked(true);
                }
                onVideoFilterListener.onFilter(filterType);
            }
            Log.d("TAG", "bindView: " + filterType);
        });
        viewBinding.radioButtonVideoHeaderFilterTodoVideo.setOnClickListener(v -> {
            if (viewBinding.radioButtonVideoHeaderFilterTodoVideo.isChecked()) {
                if (viewBinding.radioButtonVideoHeaderFilterGardenVideo.isChecked()) {
                    filterType = "all";
                    viewBinding.textViewVideoHeaderFilterTitle.setText("Alle Videos");
                } else {
                    filterType = "plus";
                    viewBinding.textViewVideoHeaderFilterTitle.setText("Plus-Videos");
                }
                onVideoFilterListener.onFilter(filterType);
            } else {
                if(viewBinding.radioButtonVideoHeaderFilterGardenVideo.isChecked()){
                    filterType = "free";
                    viewBinding.textViewVideoHeaderFilterTitle.setText("Freie Videos");
                }else{
                    filterType = "plus";
                    viewBinding.textViewVideoHeaderFilterTitle.setText("Plus-Videos");
                    viewBinding.radioButtonVideoHeaderFilterTodoVideo.setChecked(true);
                }
                onVideoFilterListener.onFilter(filterType);
            }
            Log.d("TAG", "bindView: " + filterType);
        });
    }

    @Override
    public int getLayout() {
        return R.layout.recycler_item_video_header_type_filter;
    }

    public interface OnVideoFilterListener {
        /**
         * Receives "all", "free" or "plus".
         */
        void onFilter(String type);
    }
}
