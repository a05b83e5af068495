/*
 * Grid cell for archive images, three per row, that loads the image's sized-view URL and shows
 * selection and reorder overlays. isSelectAll shows both the transparent overlay and the selected
 * icon. isChangeOrderSelected then forces the overlay visible on top of that, so a reorder-mode
 * cell is dimmed even when it is not selected. A tap passes the album-or-presentation id, the
 * image and the binding to OnImageClickListener, letting the caller toggle this cell's overlay
 * directly.
 */
package com.evrano.android.ui.gardenTageBuch.recyclerItem;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.evrano.android.R;
import com.evrano.android.data.evranoPlus.EntryImage;
import com.evrano.android.databinding.ItemGridImageGardenArchiveBinding;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.UiUtils;
import com.evrano.android.viewModelData.evranoPlus.MyGardenArchivePersistDataViewModel;
import com.xwray.groupie.databinding.BindableItem;

public class ArchiveGridItem extends BindableItem<ItemGridImageGardenArchiveBinding> {

    private int albumOrPresentationId;
    private EntryImage entryImage;
    private boolean isSelectAll;

    private Context context;
    private OnImageClickListener onImageClickListener;


    private MyGardenArchivePersistDataViewModel myGardenArchivePersistDataViewModel;
    /**
     * Only the six-argument constructor sets this; the other constructors leave it false.
     */
    private boolean isChangeOrderSelected = false;

    public ArchiveGridItem(Context context, int albumOrPresentationId, EntryImage entryImage, boolean isSelectAll, boolean isChangeOrderSelected, OnImageClickListener onImageClickListener) {
        this.albumOrPresentationId = albumOrPresentationId;
        this.entryImage = entryImage;
        this.isSelectAll = isSelectAll;
        this.isChangeOrderSelected = isChangeOrderSelected;
        this.context = context;
        this.onImageClickListener = onImageClickListener;
    }

    /**
     * This constructor and the next fetch the shared view model by casting context to
     * ViewModelStoreOwner, so the context must be an activity that implements it.
     */
    public ArchiveGridItem(Context context, int albumOrPresentationId, EntryImage entryImage, boolean isSelectAll, OnImageClickListener onImageClickListener) {
        this.albumOrPresentationId = albumOrPresentationId;
        this.entryImage = entryImage;
        this.isSelectAll = isSelectAll;
        this.context = context;
        this.onImageClickListener = onImageClickListener;
        myGardenArchivePersistDataViewModel = new ViewModelProvider((ViewModelStoreOwner) context).get(MyGardenArchivePersistDataViewModel.class);
    }

    /**
     * Reads the id from entryImage, so it must be non-null.
     */
    public ArchiveGridItem(Context context, EntryImage entryImage, boolean isSelectAll, OnImageClickListener onImageClickListener) {
        this.albumOrPresentationId = entryImage.getAlbumOrPresentationId();
        this.entryImage = entryImage;
        this.isSelectAll = isSelectAll;
        this.context = context;
        this.onImageClickListener = onImageClickListener;
        myGardenArchivePersistDataViewModel = new ViewModelProvider((ViewModelStoreOwner) context).get(MyGardenArchivePersistDataViewModel.class);
    }

    @Override
    public void bind(@NonNull ItemGridImageGardenArchiveBinding binding, int position) {
        // Uses the x1 size variant from getImageSizeView, which must be present on every image
        // bound here.
        String imagePath = APP_URL.BASE_ROUTE + entryImage.getImageSizeView().getX1();
        UiUtils.loadImageUsingGlide(context, imagePath, binding.image);
        if(isSelectAll){
            binding.viewTransparent.setVisibility(View.VISIBLE);
            binding.imageViewSelectedIcon.setVisibility(View.VISIBLE);
        }else{
            binding.viewTransparent.setVisibility(View.GONE);
            binding.imageViewSelectedIcon.setVisibility(View.GONE);
        }
        // Checked after the selection branch so it overrides the GONE set there: isSelectAll false
        // with isChangeOrderSelected true shows the overlay without the icon.
        if (isChangeOrderSelected){
            binding.viewTransparent.setVisibility(View.VISIBLE);
        }
        binding.image.setOnClickListener(view -> onImageClickListener.onClick(albumOrPresentationId, entryImage, binding));
    }

    @Override
    public int getSpanSize(int spanCount, int position) {
        // A third of the grid width per cell: spanCount 6 gives 2, so three cells share a row.
        return spanCount / 3;
    }

    @Override
    public int getLayout() {
        return R.layout.item_grid_image_garden_archive;
    }

    /**
     * The binding argument lets the receiver update this cell's overlay and icon in place.
     */
    public interface OnImageClickListener {
        void onClick(int albumOrPresentationId, EntryImage entryImage, ItemGridImageGardenArchiveBinding binding);
    }
}
