/*
 * Fills the header of a detail screen for either an album or a presentation with its name and
 * image count, and hands its back, share and options taps to an OnIconClickListener. The type
 * string chosen at construction decides which of the two data objects bind reads. The isSorted
 * flag hides the share and options controls. Each tap passes the clicked view together with the
 * binding, so the listener can both tell which control fired and change the header views.
 */
package com.evrano.android.ui.gardenTageBuch.recyclerItem;

import android.content.Context;
import android.view.View;

import com.evrano.android.R;
import com.evrano.android.data.evranoPlus.myGardenArchive.Album;
import com.evrano.android.data.evranoPlus.myGardenArchive.Presentation;
import com.evrano.android.databinding.ItemHeaderGardenArchiveAlbumPresentationDetailBinding;
import com.xwray.groupie.databinding.BindableItem;

public class HeaderItemAlbumPresentationDetail extends BindableItem<ItemHeaderGardenArchiveAlbumPresentationDetailBinding> {

    private int header;
    private String headerString;
    private Context context;
    private ItemHeaderGardenArchiveAlbumPresentationDetailBinding _binding;
    private OnIconClickListener onIconClickListener;
    private String type;
    private Album album;
    private Presentation presentation;
    /**
     * Set only by the second constructor; the first leaves it false, so the share and options
     * controls stay as the layout shows them.
     */
    private boolean isSorted;

    public HeaderItemAlbumPresentationDetail(Context context, String type, Album album, Presentation presentation,
                                             OnIconClickListener onIconClickListener) {
        this.context = context;
        this.type = type;
        this.album = album;
        this.presentation = presentation;
        this.onIconClickListener = onIconClickListener;
        // Marks the item in Groupie's extras with the inset type, as the second constructor also
        // does.
        getExtras().put("inset_type", "inset");
    }

    public HeaderItemAlbumPresentationDetail(Context context, String type, boolean isSorted, Album album, Presentation presentation,
                                             OnIconClickListener onIconClickListener) {
        this.context = context;
        this.type = type;
        this.isSorted = isSorted;
        this.album = album;
        this.presentation = presentation;
        this.onIconClickListener = onIconClickListener;
        getExtras().put("inset_type", "inset");
    }

    @Override
    public void bind(ItemHeaderGardenArchiveAlbumPresentationDetailBinding viewBinding, int position) {
        // Keeps the most recently bound binding on the item.
        _binding = viewBinding;

        if (isSorted) {
            viewBinding.imageButtonAlbumPresentationDetailShare.setVisibility(View.GONE);
            viewBinding.linearLayoutAlbumPresentationDetailOptions.setVisibility(View.GONE);
        }

        // Only "album" and "presentation" fill the name and counter; any other type leaves them
        // untouched. The object matching the type must be non-null, because its getters are called
        // directly.
        if (type.equals("album")) {
            viewBinding.textViewAlbumPresentationDetailName.setText(this.album.getName());
            if (this.album.getEntryImages() != null) {
                // A list holding one image whose id is 0 counts as empty. So a list of [id 0]
                // shows 0, three images show 3, and a null list also shows 0.
                if (this.album.getEntryImages().size() == 1 && this.album.getEntryImages().get(0).getId() == 0) {
                    viewBinding.textViewAlbumPresentationDetailCounter.setText(String.valueOf(0));
                } else {
                    viewBinding.textViewAlbumPresentationDetailCounter.setText(String.valueOf(this.album.getEntryImages().size()));
                }
            } else {
                viewBinding.textViewAlbumPresentationDetailCounter.setText(String.valueOf(0));
            }
        }

        if (type.equals("presentation")) {
            viewBinding.textViewAlbumPresentationDetailName.setText(this.presentation.getHeadline());
            if (this.presentation.getEntryImages() != null) {
                // The same counting rule as for albums, applied to the presentation's images.
                if (this.presentation.getEntryImages().size() == 1 && this.presentation.getEntryImages().get(0).getId() == 0) {
                    viewBinding.textViewAlbumPresentationDetailCounter.setText(String.valueOf(0));
                } else {
                    viewBinding.textViewAlbumPresentationDetailCounter.setText(String.valueOf(this.presentation.getEntryImages().size()));
                }
            } else {
                viewBinding.textViewAlbumPresentationDetailCounter.setText(String.valueOf(0));
            }
        }

        viewBinding.imageButtonAlbumPresentationDetailBack.setOnClickListener(view -> {
            onIconClickListener.onClick(viewBinding.imageButtonAlbumPresentationDetailBack, viewBinding);
        });

        viewBinding.imageButtonAlbumPresentationDetailShare.setOnClickListener(view -> {
            onIconClickListener.onClick(viewBinding.imageButtonAlbumPresentationDetailShare, viewBinding);
        });

        // The tap area is the whole options row, but the listener receives the options image
        // button, so it identifies this control by that view rather than by the row.
        viewBinding.linearLayoutAlbumPresentationDetailOptions.setOnClickListener(view -> {
            onIconClickListener.onClick(viewBinding.imageButtonAlbumPresentationDetailOptions, viewBinding);
        });

    }

    @Override
    public int getLayout() {
        return R.layout.item_header_garden_archive_album_presentation_detail;
    }

    /**
     * view is the tapped back, share or options button, and binding is this header's binding.
     */
    public interface OnIconClickListener {
        void onClick(View view, ItemHeaderGardenArchiveAlbumPresentationDetailBinding binding);
    }
}
