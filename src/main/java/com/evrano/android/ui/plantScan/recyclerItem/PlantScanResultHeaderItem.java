/*
 * Groupie header row for a scan result. It shows the scanned bitmap and forwards taps on the tips
 * text to OnItemClickListener.onTipsClick.
 */
package com.evrano.android.ui.plantScan.recyclerItem;

import android.content.Context;
import android.graphics.Bitmap;

import com.evrano.android.R;
import com.evrano.android.databinding.RecyclerItemPlantScanResultHeaderBinding;
import com.xwray.groupie.databinding.BindableItem;

public class PlantScanResultHeaderItem extends BindableItem<RecyclerItemPlantScanResultHeaderBinding> {

    private Context context;
    private OnItemClickListener onItemClickListener;
    private Bitmap imageBitmap;
    /**
     * Replaced by the latest binding on each bind and never cleared by this class, so it can still
     * point at a view that has since been rebound to another item.
     */
    private RecyclerItemPlantScanResultHeaderBinding viewBinding;


    public PlantScanResultHeaderItem(Context context, Bitmap imageBitmap, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.imageBitmap = imageBitmap;
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onTipsClick();
    }

    @Override
    public int getLayout() {
        return R.layout.recycler_item_plant_scan_result_header;
    }

    @Override
    public void bind(RecyclerItemPlantScanResultHeaderBinding viewBinding, int position) {
        this.viewBinding = viewBinding;
        viewBinding.imageViewPlantScanResultHeader.setImageBitmap(imageBitmap);
        // The click listener is reset on each bind. A null listener fails only when the tips text
        // is tapped.
        viewBinding.textViewPlantScanResultHeaderTips.setOnClickListener(v -> onItemClickListener.onTipsClick());
    }


}
