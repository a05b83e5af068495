/*
 * Options sheet for an album. Every option view and the close button share this class as click
 * listener. onClick forwards any view other than close to the caller's listener, then closes the
 * sheet. The change-order option is greyed and disabled unless the album is shown as a grid.
 */
package com.evrano.android.ui.gardenTageBuch.bottomSheetDialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrano.android.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Options sheet for an album (rename, manage sharing, change order, delete), the twin of
 * PresentationDetailOptionBottomSheetDialog: a tapped option goes to the listener as the clicked
 * view, then the sheet closes.
 */
public class AlbumDetailOptionBottomSheetDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * Whether the album is currently shown as a grid; it decides if change-order is enabled.
     */
    private final boolean isGrid;
    private final OnOptionSelectedListener onOptionSelectedListener;

    public AlbumDetailOptionBottomSheetDialog(boolean isGrid, OnOptionSelectedListener onOptionSelectedListener) {
        this.isGrid = isGrid;
        this.onOptionSelectedListener = onOptionSelectedListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_garden_archive_album_detail_option_bottom_sheet, container, false);
        TextView changeOrder = view.findViewById(R.id.textView_gardenArchive_albumDetail_changeOrder);
        // Reordering works on the grid only.
        if (!isGrid) {
            // A disabled view does not deliver clicks, so the listener set below never fires for
            // it.
            changeOrder.setEnabled(false);
            changeOrder.setTextColor(getResources().getColor(R.color.lightGray));
        }
        // The listener is attached in both cases; the enabled state alone decides whether it can
        // fire.
        changeOrder.setOnClickListener(this);
        view.findViewById(R.id.textView_gardenArchive_albumDetail_renameAlbum).setOnClickListener(this);
        view.findViewById(R.id.textView_gardenArchive_albumDetail_manageShare).setOnClickListener(this);
        view.findViewById(R.id.textView_gardenArchive_albumDetail_deleteAlbum).setOnClickListener(this);
        view.findViewById(R.id.button_gardenArchive_albumDetail_option_close).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // The close button only closes the sheet; every other option is passed on first, then the
        // sheet closes too.
        if (v.getId() != R.id.button_gardenArchive_albumDetail_option_close) {
            onOptionSelectedListener.onclick(v);
        }
        dismiss();
    }

    @Override
    public int getTheme() {
        return R.style.BaseBottomSheetDialogTheme;
    }

    /**
     * The caller gets the clicked view and tells the options apart by its id.
     */
    public interface OnOptionSelectedListener {
        void onclick(View view);
    }
}
