/*
 * Binds one server image into a selectable archive grid cell, loading it by its source attribute.
 * When isSelectAll is true it also shows a transparent overlay and a selected icon. A tap forwards
 * the album-or-presentation id, the image and the live binding to an
 * ArchiveGridItem.OnImageClickListener, so the caller can change that cell's selection overlay
 * without rebinding. Unlike ArchiveGridItem, it keeps the default span size and loads getSrcAttr
 * rather than a sized view.
 */
package com.evrano.android.ui.gardenTageBuch.recyclerItem;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.evrano.android.R;
import com.evrano.android.data.evranoPlus.EntryImage;
import com.evrano.android.databinding.ItemGridImageGardenArchiveBinding;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.UiUtils;
import com.xwray.groupie.databinding.BindableItem;

public class ArchiveCardItem extends BindableItem<ItemGridImageGardenArchiveBinding> {

    private int albumOrPresentationId;
    private EntryImage entryImage;
    private boolean isSelectAll;
    private Activity activity;

    private Context context;
    private ArchiveGridItem.OnImageClickListener onImageClickListener;


    public ArchiveCardItem(Context context, int albumOrPresentationId, EntryImage entryImage, boolean isSelectAll, ArchiveGridItem.OnImageClickListener onImageClickListener) {
        this.albumOrPresentationId = albumOrPresentationId;
        this.entryImage = entryImage;
        this.isSelectAll = isSelectAll;
        this.context = context;
        this.onImageClickListener = onImageClickListener;
    }

    /**
     * Takes the album-or-presentation id from the image itself, so entryImage must not be null
     * here.
     */
    public ArchiveCardItem(Context context, EntryImage entryImage, boolean isSelectAll, ArchiveGridItem.OnImageClickListener onImageClickListener) {
        this.albumOrPresentationId = entryImage.getAlbumOrPresentationId();
        this.entryImage = entryImage;
        this.isSelectAll = isSelectAll;
        this.context = context;
        this.onImageClickListener = onImageClickListener;
    }

    @Override
    public void bind(@NonNull ItemGridImageGardenArchiveBinding binding, int position) {
        String imagePath = APP_URL.BASE_ROUTE + entryImage.getSrcAttr();
        UiUtils.loadImageUsingGlide(context, imagePath, binding.image);
        // Both states are set on every bind because cells are recycled.
        if (isSelectAll) {
            binding.viewTransparent.setVisibility(View.VISIBLE);
            binding.imageViewSelectedIcon.setVisibility(View.VISIBLE);
        } else {
            binding.viewTransparent.setVisibility(View.GONE);
            binding.imageViewSelectedIcon.setVisibility(View.GONE);
        }

        binding.image.setOnClickListener(view -> onImageClickListener.onClick(albumOrPresentationId, entryImage, binding));
    }

    @Override
    public int getLayout() {
        return R.layout.item_grid_image_garden_archive;
    }
}
