/*
 * Shows a bottom sheet with a sharing link built from the stored user's name, and lets the user
 * copy that link or close the sheet. onCreateView inflates the layout and calls init, which fills
 * the text field and registers this fragment as the click listener of the copy icon and the close
 * button. onClick then dispatches on the clicked view's id, and getTheme supplies the sheet's
 * style.
 */
package com.evrano.android.ui.myGarden;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrano.android.R;
import com.evrano.android.utils.PreferencesUtility;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class ShareGardenPhotosBottomSheetDialog extends BottomSheetDialogFragment implements View.OnClickListener {
    private Context context;

    private Button buttonSave;
    private Button buttonClose;

    private EditText editTextUrl;
    private ImageView ivCopy;

    private ClipboardManager myClipboard;
    private ClipData myClip;

    /**
     * The framework recreates fragments through a public no-argument constructor, so this one must
     * exist; when it is used, the context field stays null.
     */
    public ShareGardenPhotosBottomSheetDialog() {
    }

    public ShareGardenPhotosBottomSheetDialog(Context context) {
        this.context = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_share_garden_photos_bottom_sheet, container, false);

        init(view);
        return view;
    }

    public void init(View view){
        editTextUrl = view.findViewById(R.id.editText_shareGarden_bottomSheet_Input);
        ivCopy = view.findViewById(R.id.iv_shareGarden_bottomSheet_copy);

        buttonClose = view.findViewById(R.id.button_shareGarden_bottomSheet_Cancel);

        // Uri.encode percent-escapes the name so it fits in one path segment, for example "Rose
        // Bed" becomes "Rose%20Bed"; String.valueOf turns a null name into the text "null" instead
        // of throwing.
        String urlString = "https://app.example/meingarten/other/" + Uri.encode(String.valueOf(PreferencesUtility.getUser(requireContext()).getName()));

        editTextUrl.setText(urlString);

        buttonClose.setOnClickListener(this);
        ivCopy.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_genericOneInputField_bottomSheet_Save:
                save();
                break;
            case R.id.button_shareGarden_bottomSheet_Cancel:
                onSuccessClose();
                break;
            case R.id.iv_shareGarden_bottomSheet_copy:
                // The text is read from the field at click time, so any edit the user made to the
                // link is what ends up on the clipboard.
                myClipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
                myClip = ClipData.newPlainText("text", editTextUrl.getText().toString());
                myClipboard.setPrimaryClip(myClip);
                Toast.makeText(requireContext(), "Kopiert!", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    public void save() {
    }


    public void onSuccessClose() {
        this.dismiss();
    }

    @Override
    public int getTheme() {
        return R.style.BaseBottomSheetDialogTheme;
    }
}
