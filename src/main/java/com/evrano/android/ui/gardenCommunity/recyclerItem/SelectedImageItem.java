/*
 * Groupie grid cell that shows one picked image, either a server image loaded by URL or a local
 * bitmap. It has an optional delete icon whose click reports the image back to an
 * OnImageDeleteListener.
 */
package com.evrano.android.ui.gardenCommunity.recyclerItem;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;

import com.evrano.android.R;
import com.evrano.android.data.evranoPlus.EntryImage;
import com.evrano.android.databinding.ItemGenericGridImageBinding;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.UiUtils;
import com.xwray.groupie.databinding.BindableItem;

public class SelectedImageItem extends BindableItem<ItemGenericGridImageBinding> {

    Bitmap imageBitmap = null;
    EntryImage entryImage = null;
    OnImageDeleteListener imageDeleteListener;
    boolean isDelete = false;
    Context context;

    public SelectedImageItem(@NonNull Context context, EntryImage entryImage, Bitmap imageBitmap, boolean isDelete, OnImageDeleteListener imageDeleteListener) {
        this.context = context;
        this.entryImage = entryImage;
        this.imageBitmap = imageBitmap;
        this.isDelete = isDelete;
        this.imageDeleteListener = imageDeleteListener;
    }

    @Override
    public void bind(@NonNull ItemGenericGridImageBinding viewBinding, int i) {
        if(isDelete){
            viewBinding.imageViewDeleteIcon.setVisibility(View.VISIBLE);
        }else {
            viewBinding.imageViewDeleteIcon.setVisibility(View.GONE);
        }

        // A server image wins over the bitmap; the bitmap is shown only when entryImage is null.
        if(entryImage != null){
            String srcURL = APP_URL.BASE_ROUTE + entryImage.getSrcAttr();
            UiUtils.loadImageUsingGlide(context, srcURL, viewBinding.image);
        }else {
            viewBinding.image.setImageBitmap(imageBitmap);
        }
        // The listener gets both values, one of which is null when only one was given, so the
        // caller can tell what kind of image to remove. The click listener is set even when the
        // icon is hidden.
        viewBinding.imageViewDeleteIcon.setOnClickListener(view -> imageDeleteListener.onClick(entryImage,imageBitmap));
    }

    @Override
    public int getLayout() {
        return R.layout.item_generic_grid_image;
    }

    @Override
    public int getSpanSize(int spanCount, int position) {
        // This uses integer division. With spanCount 6 the cell takes 2 spans, and with 3 it takes
        // 1, so three cells fill a row.
        return spanCount / 3;
    }

    public interface OnImageDeleteListener {
        void onClick(EntryImage entryImage, Bitmap imageBitmap);
    }
}
