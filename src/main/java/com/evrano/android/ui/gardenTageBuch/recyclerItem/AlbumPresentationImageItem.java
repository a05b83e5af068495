/*
 * Shows one image tile in a three-per-row grid, taken either from a server EntryImage or from a
 * local Bitmap, with an optional delete overlay. When isDelete is set, the delete icon and a
 * transparent overlay are shown. Tapping the icon reports both the EntryImage and the Bitmap
 * through OnImageDeleteListener, so the caller can tell which kind of image was removed.
 */
package com.evrano.android.ui.gardenTageBuch.recyclerItem;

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

public class AlbumPresentationImageItem extends BindableItem<ItemGenericGridImageBinding> {

    Context context;
    EntryImage entryImage = null;
    /**
     * Shown only when entryImage is null.
     */
    Bitmap imageBitmap = null;
    boolean isDelete = false;
    OnImageDeleteListener imageDeleteListener;

    public AlbumPresentationImageItem(Context context, EntryImage entryImage, Bitmap imageBitmap, boolean isDelete, OnImageDeleteListener imageDeleteListener) {
        this.context = context;
        this.entryImage = entryImage;
        this.imageBitmap = imageBitmap;
        this.isDelete = isDelete;
        this.imageDeleteListener = imageDeleteListener;
    }


    @Override
    public int getSpanSize(int spanCount, int position) {
        // Spans a third of the grid width: spanCount 6 gives 2, for three tiles per row, and a
        // spanCount below 3 gives 0.
        return spanCount / 3;
    }

    @Override
    public void bind(@NonNull ItemGenericGridImageBinding binding, int position) {
        // Both branches set visibility, so a recycled view never keeps the previous item's overlay
        // state.
        if (isDelete) {
            binding.imageViewDeleteIcon.setVisibility(View.VISIBLE);
            binding.viewTransparent.setVisibility(View.VISIBLE);
        } else {
            binding.imageViewDeleteIcon.setVisibility(View.GONE);
            binding.viewTransparent.setVisibility(View.GONE);
        }
        // A server image takes priority; the bitmap is used only when there is no EntryImage.
        if (entryImage != null) {
            String imagePath = APP_URL.BASE_ROUTE + entryImage.getSrcAttr();
            UiUtils.loadImageUsingGlide(context, imagePath, binding.image);
        } else {
            binding.image.setImageBitmap(imageBitmap);

        }

        // For a bitmap-only tile entryImage arrives as null, so the listener has to check which
        // argument is set.
        binding.imageViewDeleteIcon.setOnClickListener(view -> imageDeleteListener.onClick(entryImage, imageBitmap));
    }

    @Override
    public int getLayout() {
        return R.layout.item_generic_grid_image;
    }

    public interface OnImageDeleteListener {
        void onClick(EntryImage entryImage, Bitmap imageBitmap);
    }
}
