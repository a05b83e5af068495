/*
 * Shows a form for naming a new album or presentation and POSTs it to the image API. The type
 * given at construction picks the labels in init and the endpoint and body fields in
 * saveAlbumPresentation. After a successful reply, onSuccessRefresh confirms to the user, fetches
 * the fresh list into the activity-scoped view model, tells the caller through
 * OnAlbumSavedListener and closes the sheet. A failed request shows a network error dialog while
 * the sheet is still attached.
 */
package com.evrano.android.ui.gardenTageBuch.bottomSheetDialog;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.evrano.android.R;
import com.evrano.android.data.evranoPlus.myGardenArchive.Album;
import com.evrano.android.data.evranoPlus.myGardenArchive.Presentation;
import com.evrano.android.data.misc.RequestData;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.RequestQueueSingleton;
import com.evrano.android.utils.RequestType;
import com.evrano.android.utils.UiUtils;
import com.evrano.android.viewModelData.evranoPlus.MyGardenArchivePersistDataViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CreateAlbumPresentationBottomSheetDialog extends BottomSheetDialogFragment implements View.OnClickListener {
    private Button buttonSave, buttonClose;
    private TextView textViewTitle, textViewNameLabel, textViewDescLabel;
    private EditText editTextName, editTextDescription;
    /**
     * Set only by the two-argument constructor, so it is null after recreation.
     */
    private String type;
    /**
     * Told the type after each successful save.
     */
    private OnAlbumSavedListener onAlbumSavedListener;
    private MyGardenArchivePersistDataViewModel myGardenArchivePersistDataViewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Checked first because init and the save path call equals on type.
        if (type == null) {
            dismiss();
            return null;
        }
        View view = inflater.inflate(R.layout.fragment_garden_archive_add_album_bottom_sheet, container, false);
        // Tied to the host activity, so the lists set after a save reach other screens of that
        // activity.
        myGardenArchivePersistDataViewModel = ViewModelProviders.of(requireActivity()).get(MyGardenArchivePersistDataViewModel.class);
        init(view);
        return view;
    }

    /**
     * type is the value the sheet was built with.
     */
    public interface OnAlbumSavedListener {
        void onSaved(String type);
    }

    // Used by the framework when it recreates the sheet. The caller's data and listener are gone,
    // so the sheet closes.
    public CreateAlbumPresentationBottomSheetDialog() {
    }

    /**
     * type must not be null, because init and the save path call equals on it. "presentation"
     * switches the form. Any other value keeps the album layout.
     */
    public CreateAlbumPresentationBottomSheetDialog(String type, OnAlbumSavedListener onAlbumSavedListener) {
        this.type = type;
        this.onAlbumSavedListener = onAlbumSavedListener;
    }

    public void init(View view) {
        //find items
        textViewTitle = view.findViewById(R.id.textView_createAlbumPresentation_bottomSheet_title);
        textViewNameLabel = view.findViewById(R.id.textView_createAlbumPresentation_bottomSheet_name_label);
        textViewDescLabel = view.findViewById(R.id.textView_createAlbumPresentation_bottomSheet_desc_label);
        editTextName = view.findViewById(R.id.editText_createAlbumPresentation_bottomSheet_name);
        editTextDescription = view.findViewById(R.id.editText_garden_archive_album_description);

        buttonSave = view.findViewById(R.id.button_garden_archive_album_save);
        buttonClose = view.findViewById(R.id.button_garden_archive_album_close);

        //set changes for presentation
        if (type.equals("presentation")) {
            // The presentation form reuses the name field as the headline and hides the
            // description.
            textViewTitle.setText(getResources().getString(R.string.myGardenArchive_createAPresentation));
            textViewNameLabel.setText(getResources().getString(R.string.myGardenArchive_photoHeadline));
            textViewDescLabel.setVisibility(View.GONE);
            editTextDescription.setVisibility(View.GONE);
        }

        //Listeners
        buttonSave.setOnClickListener(this);
        buttonClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_garden_archive_album_save:
                saveAlbumPresentation();
                break;
            case R.id.button_garden_archive_album_close:
                onSuccessClose();
                break;
        }
    }

    /**
     * Reads the fields at click time, and empty text goes out as an empty string. Example: type
     * "album" with name "Roses" and no description posts Name "Roses" and Description "" to
     * IMAGE_API + "album/".
     */
    public void saveAlbumPresentation() {
        Map<String, String> params = new HashMap<>();
        String url = null;
        if (type.equals("album")) {
            url = APP_URL.IMAGE_API + "album/";
            //get name
            String albumName = editTextName.getText().toString();
            //get desc
            String albumDesc = editTextDescription.getText().toString();
            //put name and desc in params
            params.put("Name", albumName);
            params.put("Description", albumDesc);

        }

        if (type.equals("presentation")) {
            url = APP_URL.IMAGE_API + "presentation/";
            //get presentation headline
            params.put("Headline", editTextName.getText().toString());
            // The display flags are always sent as the string "true", not as a JSON boolean.
            params.put("ShowHeadline", String.valueOf(true));
            params.put("ShowPictureNumber", String.valueOf(true));
            params.put("ShowMode", String.valueOf(true));
        }
        // Any exception while building or queuing the request is shown with its text in a long
        // toast.
        try {
            JSONObject postData = new JSONObject(params);
            // The reply goes to onSuccessRefresh or OnError, and either may arrive after the sheet
            // has closed.
            RequestQueueSingleton.getInstance(getContext()).stringRequest(url, Request.Method.POST, this::onSuccessRefresh, this::OnError, postData);
        } catch (Exception e) {
            Toast.makeText(getContext(), e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    private void OnError(VolleyError volleyError) {
        // Skipped once the sheet is detached, since the dialog needs its context.
        if (isAdded())
            UiUtils.showErrorDialogNetworkParsed(getContext(), volleyError);
    }

    /**
     * Runs only after the POST succeeded. The confirmation dialog uses this fragment's context
     * while it is still attached; a sheet closed before the reply shows none.
     */
    public void onSuccessRefresh(String response) {
        //Album or presentation saved
        if (isAdded() && type.equals("album")) {
            UiUtils.displayAlertDialog(getContext(), getString(R.string.myGardenArchive_albumSaved));
        } else if (isAdded()) {
            UiUtils.displayAlertDialog(getContext(), getString(R.string.myGardenArchive_presentationSaved));
        }

        //Refresh album or presentation list
        Intent Intent = new Intent("ALBUM_SAVED");

        // Re-fetches the whole album list; onSuccessAlbum stores it in the view model.
        if (type.equals("album")) {
            Intent.putExtra("isAlbumSaved", true);
            String url = APP_URL.IMAGE_API + "album";
            RequestQueueSingleton.getInstance(getContext()).typedRequest(url, this::onSuccessAlbum, null, Album[].class, new RequestData(RequestType.Album));
        }

        if (type.equals("presentation")) {
            Intent.putExtra("isPresentationSaved", true);
            String url = APP_URL.IMAGE_API + "mypresentation";
            RequestQueueSingleton.getInstance(getContext()).typedRequest(url, this::onRefreshPresentation, null, Presentation[].class, new RequestData(RequestType.Album));
        }
        // Runs whether or not the sheet is still attached.
        onAlbumSavedListener.onSaved(type);
        // A sheet that is already closed is not dismissed again.
        if (isAdded())
            dismiss();
    }

    /**
     * Wraps the array in a fixed-size list backed by it and replaces the view model's album list.
     */
    private void onSuccessAlbum(Album[] albumData, RequestData requestData) {
        List<Album> albumList = Arrays.asList(albumData);
        Log.d("TAG", "onSuccessAlbum: " + albumList.size());
        myGardenArchivePersistDataViewModel.setAlbumListLiveData(albumList);
    }

    /**
     * Does for the presentation list what onSuccessAlbum does for albums.
     */
    private void onRefreshPresentation(Presentation[] presentations, RequestData requestData) {
        List<Presentation> presentationList = Arrays.asList(presentations);
        Log.d("TAG", "onSuccessPresentation: " + presentationList.size());
        myGardenArchivePersistDataViewModel.setPresentationListLiveData(presentationList);
    }

    /**
     * Closes without sending anything.
     */
    public void onSuccessClose() {
        dismiss();
    }

    @Override
    public int getTheme() {
        return R.style.BaseBottomSheetDialogTheme;
    }
}
