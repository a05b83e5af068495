/*
 * Groupie row that heads a community profile gallery for either an album or a presentation, chosen
 * by the type string. The constructor stores the data and the current grid/list flag. bind shows
 * the title and an image count, marks the grid or list button as selected, and wires three buttons
 * to one OnIconClickListener. setGridFlag changes the flag that the next bind and the back button
 * read.
 */
package com.evrano.android.ui.gardenCommunity.recyclerItem;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.evrano.android.R;
import com.evrano.android.data.evranoPlus.EntryImage;
import com.evrano.android.data.evranoPlus.myGardenArchive.Album;
import com.evrano.android.data.evranoPlus.myGardenArchive.Presentation;
import com.evrano.android.databinding.ItemOptionsCommunityProfileGalleryViewBinding;
import com.xwray.groupie.databinding.BindableItem;

public class OptionsItemGalleryView extends BindableItem<ItemOptionsCommunityProfileGalleryViewBinding> {
    private OnIconClickListener onIconClickListener;
    private Context context;
    private String type;
    private Album album;
    private Presentation presentation;
    private boolean isGrid;
    private ItemOptionsCommunityProfileGalleryViewBinding _binding;

    /**
     * type must be "album" or "presentation" for bind to fill the text, and the object matching
     * that type must be non-null; the other one may be null.
     */
    public OptionsItemGalleryView(Context context,String type, Album album, Presentation presentation, boolean isGrid, OnIconClickListener onIconClickListener) {
        this.context = context;
        this.type = type;
        this.album = album;
        this.presentation = presentation;
        this.isGrid = isGrid;
        this.onIconClickListener = onIconClickListener;
        // Puts an inset_type marker in Groupie's per-item extras map, where code outside this item
        // can look it up.
        this.getExtras().put("inset_type", "inset");
    }

    @Override
    public void bind(@NonNull ItemOptionsCommunityProfileGalleryViewBinding viewBinding, int position) {
        _binding = viewBinding;
        // Both buttons get selector drawables so that the setSelected calls below switch their
        // look between the selected and unselected states.
        viewBinding.imageButtonCommunityProfileGalleryGrid.setBackgroundResource(R.drawable.selector_grid_view_icon);
        viewBinding.imageButtonCommunityProfileGalleryList.setBackgroundResource(R.drawable.selector_list_view_icon);

        if (isGrid) {
            viewBinding.imageButtonCommunityProfileGalleryGrid.setSelected(true);
            viewBinding.imageButtonCommunityProfileGalleryList.setSelected(false);
        } else {
            viewBinding.imageButtonCommunityProfileGalleryGrid.setSelected(false);
            viewBinding.imageButtonCommunityProfileGalleryList.setSelected(true);
        }

        // Any other type value leaves the name and counter as the layout or a previous bind left
        // them.
        if(type.equals("album")){
            viewBinding.textViewCommunityProfileGalleryName.setText(album.getName());
            if(album.getEntryImages() != null){
                // A list holding exactly one image with id 0 counts as empty. For example, [id 0]
                // shows 0, [id 5] shows 1, and [id 0, id 7] shows 2.
                if(album.getEntryImages().size() == 1 && album.getEntryImages().get(0).getId() == 0){
                    viewBinding.textViewCommunityProfileGalleryCounter.setText(String.valueOf(0));
                }else {
                    viewBinding.textViewCommunityProfileGalleryCounter.setText(String.valueOf(album.getEntryImages().size()));
                }
            }else {
                viewBinding.textViewCommunityProfileGalleryCounter.setText(String.valueOf(0));
            }
        }

        if(type.equals("presentation")){
            viewBinding.textViewCommunityProfileGalleryName.setText(presentation.getHeadline());
            if(presentation.getEntryImages() != null){
                if(presentation.getEntryImages().size() == 1 && presentation.getEntryImages().get(0).getId() == 0){
                    viewBinding.textViewCommunityProfileGalleryCounter.setText(String.valueOf(0));
                }else {
                    viewBinding.textViewCommunityProfileGalleryCounter.setText(String.valueOf(presentation.getEntryImages().size()));
                }
            }else {
                viewBinding.textViewCommunityProfileGalleryCounter.setText(String.valueOf(0));
            }
        }

        // The back button sends no album or presentation and the current flag, read at click time.
        // The grid and list buttons send both objects with true or false, so the listener learns
        // which view was asked for.
        viewBinding.imageButtonCommunityProfileGalleryBack.setOnClickListener(v -> onIconClickListener.onClick(viewBinding.imageButtonCommunityProfileGalleryBack,null,null,isGrid));
        viewBinding.imageButtonCommunityProfileGalleryGrid.setOnClickListener(v -> onIconClickListener.onClick(viewBinding.imageButtonCommunityProfileGalleryGrid,album,presentation,true));
        viewBinding.imageButtonCommunityProfileGalleryList.setOnClickListener(v -> onIconClickListener.onClick(viewBinding.imageButtonCommunityProfileGalleryList,album,presentation,false));
    }

    /**
     * Only updates the field. The selected buttons change on the next bind, while the back button
     * sees the new value at once.
     */
    public void setGridFlag(boolean isGrid){
        this.isGrid = isGrid;
    }

    @Override
    public int getLayout() {
        return R.layout.item_options_community_profile_gallery_view;
    }

    /**
     * view is the button that was clicked; album and presentation may be null.
     */
    public interface OnIconClickListener{
        void onClick(View view, Album album, Presentation presentation, Boolean isGrid);
    }
}
