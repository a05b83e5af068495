package com.evrano.android.ui.generic.evranoPlus;

import android.content.Context;

import androidx.recyclerview.widget.ItemTouchHelper;

import com.evrano.android.data.evranoPlus.EntryImage;
import com.evrano.android.ui.gardenTageBuch.recyclerItem.ArchiveGridItem;

/**
 * Archive grid item that can be dragged.
 */
public class DraggableItem extends ArchiveGridItem {
    public DraggableItem(Context context, Integer albumOrPresentationId, EntryImage entryImage, boolean editMode, ArchiveGridItem.OnImageClickListener clickListener) {
        super(context, albumOrPresentationId, entryImage, editMode, true, clickListener);
    }

    /**
     * All four directions are allowed, so an item can move within a grid row and between rows.
     */
    @Override
    public int getDragDirs() {
        //allow dragging in all directions
        return ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
    }
}
