/*
 * Shows a menu of five options for a presentation. A tap on any option is passed to the caller's
 * listener and then the sheet closes, while the close button only closes it. isGrid decides
 * whether the change-order option can be used: outside grid mode it is disabled and greyed. The
 * listener is required, so a sheet recreated without one closes at once.
 */
package com.evrano.android.ui.gardenTageBuch.bottomSheetDialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.evrano.android.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class PresentationDetailOptionBottomSheetDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    private TextView
            textViewStartPresentation,
            textViewStartManageShare,
            textViewRenamePresentation,
            textViewChangePictureOrder,
            textViewDeletePresentation;

    private Button
            buttonClose;

    /**
     * True when the caller shows the pictures as a grid. It is read once, in init.
     */
    private boolean isGrid;

    /**
     * Receives the tapped option view, so the caller decides what to do based on the view's id.
     */
    private OnOptionSelectedListener onOptionSelectedListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The listener is set only through the two-argument constructor.
        if (onOptionSelectedListener == null) {
            dismiss();
            return null;
        }
        View view = inflater.inflate(R.layout.fragment_garden_archive_presentation_detail_option_bottom_sheet, container, false);
        init(view);
        return view;
    }

    // Used by the framework when it recreates the sheet. The caller's listener is gone, so the
    // sheet closes.
    public PresentationDetailOptionBottomSheetDialog() {
    }

    public PresentationDetailOptionBottomSheetDialog(boolean isGrid, OnOptionSelectedListener onOptionSelectedListener) {
        this.onOptionSelectedListener = onOptionSelectedListener;
        this.isGrid = isGrid;
    }

    public void init(View view) {
        textViewStartPresentation = view.findViewById(R.id.textView_gardenArchive_presentationDetail_startPresentation);
        textViewStartManageShare = view.findViewById(R.id.textView_gardenArchive_presentationDetail_manageShare);
        textViewRenamePresentation = view.findViewById(R.id.textView_gardenArchive_presentationDetail_renamePresentation);
        textViewChangePictureOrder = view.findViewById(R.id.textView_gardenArchive_presentationDetail_changeOrder);
        textViewDeletePresentation = view.findViewById(R.id.textView_gardenArchive_presentationDetail_deletePresentation);
        buttonClose = view.findViewById(R.id.button_gardenArchive_presentationDetail_option_close);

        // A disabled view does not fire its click listener, so in list mode the listener never
        // receives the change-order id, even though the listener is still attached below.
        if (isGrid == false) {
            textViewChangePictureOrder.setEnabled(false);
            textViewChangePictureOrder.setTextColor(getResources().getColor(R.color.lightGray));
        }

        buttonClose.setOnClickListener(this);
        textViewStartPresentation.setOnClickListener(this);
        textViewStartManageShare.setOnClickListener(this);
        textViewRenamePresentation.setOnClickListener(this);
        textViewChangePictureOrder.setOnClickListener(this);
        textViewDeletePresentation.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // All five option ids share one branch, and the listener tells them apart by the view
        // passed to it.
        switch (v.getId()) {
            case R.id.textView_gardenArchive_presentationDetail_startPresentation:
            case R.id.textView_gardenArchive_presentationDetail_manageShare:
            case R.id.textView_gardenArchive_presentationDetail_renamePresentation:
            case R.id.textView_gardenArchive_presentationDetail_changeOrder:
            case R.id.textView_gardenArchive_presentationDetail_deletePresentation:
                // The listener runs before dismiss, so it is called while the sheet is still
                // attached.
                onOptionSelectedListener.onclick(v);
                dismiss();
                break;
            case R.id.button_gardenArchive_presentationDetail_option_close:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Implemented by the caller to handle the chosen option.
     */
    public interface OnOptionSelectedListener {
        void onclick(View view);
    }

    public void onSuccessClose() {
        dismiss();
    }

    @Override
    public int getTheme() {
        return R.style.BaseBottomSheetDialogTheme;
    }
}
