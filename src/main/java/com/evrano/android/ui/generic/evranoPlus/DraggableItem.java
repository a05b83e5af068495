package com.evrano.android.ui.generic.evranoPlus;

import android.content.Context;

import androidx.recyclerview.widget.ItemTouchHelper;

import com.evrano.android.data.evranoPlus.EntryImage;
import com.evrano.android.ui.gardenTageBuch.recyclerItem.ArchiveGridItem;

import java.util.List;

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

    /**
     * Moves a dragged image in the shown list; the shown images then take, in their new order, the
     * places they hold in the album's or presentation's own list, whose order is what is saved.
     * Matched by id, since a reloaded album or presentation holds new copies of the same images.
     */
    public static void moveShownImage(List<EntryImage> shownImages, int from, int to, List<EntryImage> allImages) {
        shownImages.add(to, shownImages.remove(from));
        for (int i = 0, shownPos = 0; i < allImages.size(); i++) {
            Integer id = allImages.get(i).getId();
            if (shownImages.stream().anyMatch(shown -> shown.getId().equals(id))) {
                allImages.set(i, shownImages.get(shownPos++));
            }
        }
    }
}
