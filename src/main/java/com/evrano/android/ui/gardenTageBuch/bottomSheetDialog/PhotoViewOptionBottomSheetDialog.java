/*
 * Shows a small option sheet for a photo. Tapping "add to album" or "add to presentation" opens
 * AddToAlbumPresentationBottomSheetDialog in the matching mode and closes this sheet, and the
 * close button just dismisses it.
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

public class PhotoViewOptionBottomSheetDialog extends BottomSheetDialogFragment implements View.OnClickListener {
    // UI init
    private TextView textViewAddToAlbum, textViewAddToPresentation, textViewPhotoDetails;
    private Button buttonClose;
    private OnOptionSelectedListener onOptionSelectedListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_garden_archive_photo_view_option_bottom_sheet, container, false);
        init(view);
        return view;
    }

    /**
     * Lets the framework recreate the sheet; the listener is then null.
     */
    public PhotoViewOptionBottomSheetDialog() {
    }

    public PhotoViewOptionBottomSheetDialog(OnOptionSelectedListener onOptionSelectedListener) {
        this.onOptionSelectedListener = onOptionSelectedListener;
    }

    public void init(View view) {
        // initiate UI view
        textViewAddToAlbum = view.findViewById(R.id.textView_gardenArchive_photoView_option_addToAlbum);
        textViewAddToPresentation = view.findViewById(R.id.textView_gardenArchive_photoView_option_addToPresentation);
        buttonClose = view.findViewById(R.id.button_gardenArchive_photoView_option_close);

        //listener
        buttonClose.setOnClickListener(this);
        textViewAddToAlbum.setOnClickListener(this);
        textViewAddToPresentation.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Routes clicks by view id; any id without a case is ignored.
        switch (view.getId()){
            case R.id.button_gardenArchive_photoView_option_close:
                onSuccessClose();
                break;

            case R.id.textView_gardenArchive_photoView_option_addToAlbum:
                // The mode string given to the next sheet is "album" here and "presentation" in
                // the case below.
                AddToAlbumPresentationBottomSheetDialog addToAlbumSheet = new AddToAlbumPresentationBottomSheetDialog("album");
                // Shown through the activity's fragment manager rather than this fragment's, so
                // the new sheet stays up after this one is dismissed below.
                addToAlbumSheet.show(getActivity().getSupportFragmentManager(), "ModalBottomSheet");
                // Back presses and taps outside will not close the new sheet; only its own
                // controls can.
                addToAlbumSheet.setCancelable(false);
                this.dismiss();
                break;

            case R.id.textView_gardenArchive_photoView_option_addToPresentation:
                AddToAlbumPresentationBottomSheetDialog addToPresentationSheet = new AddToAlbumPresentationBottomSheetDialog("presentation");
                addToPresentationSheet.show(getActivity().getSupportFragmentManager(), "ModalBottomSheet");
                addToPresentationSheet.setCancelable(false);
                this.dismiss();
                break;
            default:
                break;
        }
    }

    public void onSuccessClose(){

        dismiss();
    }

    /**
     * Both option sheets return the same base bottom-sheet style.
     */
    @Override
    public int getTheme() {
        return R.style.BaseBottomSheetDialogTheme;
    }

    public interface OnOptionSelectedListener{
         void onclick(View view);
    }
}
