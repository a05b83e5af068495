/*
 * Edits the name of an album or a presentation and saves it to the image API with a PUT request.
 * type chooses the endpoint and the body field: "album" sends Id and Name to album/, while
 * "presentation" sends Id and Headline to presentation/. On success the sheet confirms, passes the
 * new name to the listener and closes. On a network error it shows a parsed error dialog if it is
 * still attached. A sheet recreated without a type closes at once.
 */
package com.evrano.android.ui.gardenTageBuch.bottomSheetDialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.evrano.android.R;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.RequestQueueSingleton;
import com.evrano.android.utils.UiUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RenameAlbumPresentationBottomSheetDialog extends BottomSheetDialogFragment implements View.OnClickListener {
    private Button
            buttonSave,
            buttonClose;

    private TextView
            textViewTitle,
            textViewLabel;

    private EditText
            editTextName,
            editTextDescription;

    /**
     * A string resource id. Its text is appended to the title and replaces the label text.
     */
    private int inputFieldStringId;

    /**
     * name starts as the current name and is overwritten with the edited text on save. id is sent
     * as the Id field.
     */
    private String
            name,
            type,
            id;

    private OnSavedListener onSavedListener;

    LocalBroadcastManager localBroadcastManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // type is set only through the five-argument constructor.
        if (type == null) {
            dismiss();
            return null;
        }
        View view = inflater.inflate(R.layout.fragment_generic_one_input_field_bottom_sheet, container, false);
        init(view);
        return view;
    }

    // Used by the framework when it recreates the sheet. The caller's data and listener are gone,
    // so the sheet closes.
    public RenameAlbumPresentationBottomSheetDialog() {
    }

    public RenameAlbumPresentationBottomSheetDialog(String id, String name, int inputFieldStringId, String type, OnSavedListener onSavedListener) {
        this.inputFieldStringId = inputFieldStringId;
        this.id = id;
        this.name = name;
        this.type = type;
        this.onSavedListener = onSavedListener;
    }

    public void init(View view) {
        textViewTitle = view.findViewById(R.id.textView_genericOneInputField_bottomSheet_Title);
        textViewLabel = view.findViewById(R.id.textView_genericOneInputField_bottomSheet_Label);
        editTextName = view.findViewById(R.id.editText_genericOneInputField_bottomSheet_Input);
        buttonSave = view.findViewById(R.id.button_genericOneInputField_bottomSheet_Save);
        buttonClose = view.findViewById(R.id.button_genericOneInputField_bottomSheet_Cancel);

        // append keeps whatever text the layout gives the title and adds the resource string after
        // it.
        textViewTitle.append(getResources().getString(inputFieldStringId));
        textViewLabel.setText(getResources().getString(inputFieldStringId));

        // Pre-fills the field with the current name, so saving unchanged text sends the same name
        // back.
        editTextName.setText(name);

        buttonSave.setOnClickListener(this);
        buttonClose.setOnClickListener(this);

        localBroadcastManager = LocalBroadcastManager.getInstance(getContext());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_genericOneInputField_bottomSheet_Cancel:
                onSuccessClose();
                break;
            case R.id.button_genericOneInputField_bottomSheet_Save:
                save();
                break;
        }
    }

    /**
     * Only "album" and "presentation" set the url and fill the body. The text is read at the
     * moment the user taps, not while typing.
     */
    public void save() {
        String url = null;
        Map<String, String> pairs = new HashMap<>();

        if (type.equals("album")) {
            url = APP_URL.IMAGE_API + "album/";
            name = editTextName.getText().toString();
            pairs.put("Id", String.valueOf(id));
            pairs.put("Name", name);
        }

        if (type.equals("presentation")) {
            url = APP_URL.IMAGE_API + "presentation/";
            name = editTextName.getText().toString();
            pairs.put("Id", String.valueOf(id));
            pairs.put("Headline", name);
        }

        try {
            // For id "7" and the text "Spring" on a presentation, the body is
            // {"Id":"7","Headline":"Spring"}.
            JSONObject jsonBody = new JSONObject(pairs);
            // Success goes to onSuccessRefresh and failure to OnError. Exceptions thrown while
            // building or queuing the request are caught below and shown as a toast with the
            // exception text.
            RequestQueueSingleton.getInstance(getContext())
                    .stringRequest(url, Request.Method.PUT,
                            this::onSuccessRefresh,
                            this::OnError,
                            jsonBody);
        } catch (Exception e) {
            Toast.makeText(getContext(), e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The reply can arrive after the sheet has closed, so the dialog is shown only while the sheet
     * is attached.
     */
    private void OnError(VolleyError error) {
        if (isAdded())
            UiUtils.showErrorDialogNetworkParsed(getContext(), error);
    }

    /**
     * The response body is ignored. The sheet confirms with "Gespeichert", notifies the listener,
     * then closes. If it was closed before the reply, only the listener is notified.
     */
    public void onSuccessRefresh(String s) {
        if (isAdded())
            UiUtils.displayAlertDialog(getContext(), "Gespeichert");
        // The name passed on is the text save read from the field, not anything taken from the
        // response.
        onSavedListener.onSaved(name);
        if (isAdded())
            dismiss();
    }

    public void onSuccessClose() {
        dismiss();
    }

    @Override
    public int getTheme() {
        return R.style.BaseBottomSheetDialogTheme;
    }

    /**
     * Implemented by the caller to receive the saved name.
     */
    public interface OnSavedListener{
        void onSaved(String name);
    }
}
