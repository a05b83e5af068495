/*
 * A Groupie row that shows one album as a card: the album name above a nested RecyclerView of its
 * images. Each bind builds a new GroupAdapter and Section. The layout depends on isGrid: a 12-span
 * grid that uses the adapter's span lookup, or a vertical list. The Section is filled with an
 * ArchiveGridItem or an ArchiveCardItem for each image whose id is above 0. Each child gets the
 * album id, the select-all flag and the shared image click listener.
 */
package com.evrano.android.ui.gardenTageBuch.recyclerItem;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrano.android.R;
import com.evrano.android.data.evranoPlus.EntryImage;
import com.evrano.android.data.evranoPlus.myGardenArchive.Album;
import com.evrano.android.databinding.RecyclerItemGardenArchiveSortedViewCardBinding;
import com.evrano.android.ui.generic.HeaderItemDecoration;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Section;
import com.xwray.groupie.databinding.BindableItem;

/**
 * isGrid and isSelectedAll are fixed at construction. Switching layout or selection needs a new
 * item, not a rebind.
 */
public class ArchiveSortedViewCardItem extends BindableItem<RecyclerItemGardenArchiveSortedViewCardBinding> {

    private Context context;

    private Album album;
    private GridLayoutManager layoutManager;
    private  GridLayoutManager gridLayoutManager;
    private  LinearLayoutManager linearLayoutManager;
    private  GroupAdapter groupAdapter;
    private boolean isGrid = false;
    private RecyclerView recyclerViewArchive;
    private boolean isSelectedAll = false;
    private EntryImage entryImage;
    private Section updateWithPayloadSection;
    private ArchiveGridItem.OnImageClickListener onImageClickListener;

    /**
     * Apply context & album & Reference
     *
     * @param album album for card
     */
    public ArchiveSortedViewCardItem(Context context, Album album, boolean isGrid, boolean isSelectedAll, ArchiveGridItem.OnImageClickListener onImageClickListener) {
        this.album = album;
        this.context = context;
        this.isGrid = isGrid;
        this.isSelectedAll = isSelectedAll;
        this.onImageClickListener = onImageClickListener;
    }

    @Override
    public void bind(@NonNull final RecyclerItemGardenArchiveSortedViewCardBinding binding, int position) {
        // A new adapter and section are made on every bind, so a recycled card view never keeps
        // the images of the album it showed before.
        groupAdapter = new GroupAdapter();
        // Each child's span size comes from groupAdapter's lookup, so the grid shows 12 spans
        // divided by that size per row. A child taking 4 spans would sit three to a row.
        groupAdapter.setSpanCount(12);


        if (isGrid) {
            updateWithPayloadSection = new Section();

            gridLayoutManager = new GridLayoutManager(context, groupAdapter.getSpanCount());
            gridLayoutManager.setSpanSizeLookup(groupAdapter.getSpanSizeLookup());
            binding.recyclerViewGardenArchiveDayCardAlbumName.setLayoutManager(gridLayoutManager);
        } else {
            updateWithPayloadSection = new Section();
            linearLayoutManager = new LinearLayoutManager(context);
            binding.recyclerViewGardenArchiveDayCardAlbumName.setLayoutManager(linearLayoutManager);

        }

        // Walks from the end so that removing an index does not shift the ones still to be
        // checked. Without this, each rebind of a recycled view would stack one more
        // HeaderItemDecoration.
        for (int i = binding.recyclerViewGardenArchiveDayCardAlbumName.getItemDecorationCount() - 1; i >= 0; i--) {
            if (binding.recyclerViewGardenArchiveDayCardAlbumName.getItemDecorationAt(i) instanceof HeaderItemDecoration) {
                binding.recyclerViewGardenArchiveDayCardAlbumName.removeItemDecorationAt(i);
            }
        }
        binding.recyclerViewGardenArchiveDayCardAlbumName.addItemDecoration(new HeaderItemDecoration(0, 0));

        binding.recyclerViewGardenArchiveDayCardAlbumName.setAdapter(groupAdapter);

        binding.textViewGardenArchiveDayCardAlbumName.setText(album.getName());

        for (int i = 0; i < album.getEntryImages().size(); i++) {
            Log.d("albumCard", "bind: "+album.getEntryImages().size());
           // Images with an id of 0 or less are left out of the card.
           if (album.getEntryImages().get(i).getId() > 0) {
                if (isGrid) {
                    updateWithPayloadSection.add(new ArchiveGridItem(context, album.getId(), album.getEntryImages().get(i),  isSelectedAll, onImageClickListener));
                } else {
                    updateWithPayloadSection.add(new ArchiveCardItem(context, album.getId(), album.getEntryImages().get(i), isSelectedAll, onImageClickListener));
                }
            }
        }

        // The section is added only after it is filled.
        groupAdapter.add(updateWithPayloadSection);

    }

    @Override
    public int getLayout() {
        return R.layout.recycler_item_garden_archive_sorted_view_card;
    }

}
