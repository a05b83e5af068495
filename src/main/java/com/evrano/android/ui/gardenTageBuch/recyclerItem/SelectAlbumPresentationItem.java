/*
 * Binds one entry of an album-or-presentation picker, made of an image, a name and a radio button.
 * The button's checked state comes from comparing the adapter position with the last selected
 * position given at construction. The id -1 marks a special entry whose radio button is hidden and
 * whose name text takes taps instead. Clicks go to the supplied listener with the id, the type,
 * and either the row position or -1.
 */
package com.evrano.android.ui.gardenTageBuch.recyclerItem;

import android.content.Context;
import android.view.View;

import com.evrano.android.R;
import com.evrano.android.databinding.RecyclerItemGardenArchiveSelectAlbumPresentationBinding;
import com.xwray.groupie.databinding.BindableItem;

public class SelectAlbumPresentationItem extends BindableItem<RecyclerItemGardenArchiveSelectAlbumPresentationBinding> {

    private Integer imageId;
    private String name;
    private Integer albumOrPresentationId;
    private Integer lastSelectedPosition;
    private String type;

    private OnItemClickListener onItemClickListener;

    private Context context;

    public SelectAlbumPresentationItem(Context context, Integer imageId, String name, Integer albumOrPresentationId, Integer lastSelectedPosition, String type, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.imageId = imageId;
        this.name = name;
        this.type = type;
        this.lastSelectedPosition = lastSelectedPosition;
        this.albumOrPresentationId = albumOrPresentationId;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void bind(RecyclerItemGardenArchiveSelectAlbumPresentationBinding viewBinding, int position) {

        // imageId is a drawable resource id, applied as the view background.
        viewBinding.imageViewRecyclerItemSelectAlbumPresentation.setBackground(context.getDrawable(imageId));
        viewBinding.textViewRecyclerItemSelectAlbumPresentation.setText(name);

        // Only the row whose adapter position equals lastSelectedPosition is checked, and null
        // unchecks every row. For example, a value of 2 checks the row at position 2 and unchecks
        // all others. The explicit false matters because row views are recycled.
        if(lastSelectedPosition != null)
            viewBinding.radioButtonRecyclerItemSelectAlbumPresentation.setChecked(lastSelectedPosition == position);
        else
            viewBinding.radioButtonRecyclerItemSelectAlbumPresentation.setChecked(false);

        // INVISIBLE rather than GONE keeps the button's space, so the -1 row stays aligned with
        // the others.
        if(albumOrPresentationId != null && albumOrPresentationId == -1)
            viewBinding.radioButtonRecyclerItemSelectAlbumPresentation.setVisibility(View.INVISIBLE);
        else
            viewBinding.radioButtonRecyclerItemSelectAlbumPresentation.setVisibility(View.VISIBLE);

        viewBinding.radioButtonRecyclerItemSelectAlbumPresentation.setOnClickListener(view -> {
            // position is captured by this bind call, so the listener receives the position the
            // row had when it was last bound.
            onItemClickListener.onClick(albumOrPresentationId, type, position);
        });
        viewBinding.textViewRecyclerItemSelectAlbumPresentation.setOnClickListener(view -> {
            // Only the -1 entry reacts to taps on its text, and it reports position -1 instead of
            // its adapter position.
            if(albumOrPresentationId != null && albumOrPresentationId == -1)
                onItemClickListener.onClick(albumOrPresentationId, type, -1);
        });

    }

    @Override
    public int getLayout() {
        return R.layout.recycler_item_garden_archive_select_album_presentation;
    }

    public interface OnItemClickListener {
        void onClick(Integer albumOrPresentationId, String type, Integer position);
    }
}
