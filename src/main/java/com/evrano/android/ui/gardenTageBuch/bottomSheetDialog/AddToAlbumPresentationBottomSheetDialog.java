/*
 * Lets the user pick one of their albums or presentations and add the view model's current image
 * to it. onCreateView requests the list that matches type. Each success handler fills names and
 * ids by list position and calls populate, which draws one selectable row per entry. Picking a row
 * stores its position and redraws. save reads the chosen id and posts the add request, then
 * confirms with the chosen name or shows a network error.
 */
package com.evrano.android.ui.gardenTageBuch.bottomSheetDialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.evrano.android.R;
import com.evrano.android.data.evranoPlus.EntryImage;
import com.evrano.android.data.evranoPlus.myGardenArchive.Album;
import com.evrano.android.data.evranoPlus.myGardenArchive.Presentation;
import com.evrano.android.data.misc.RequestData;
import com.evrano.android.databinding.FragmentAddToAlbumPresentationBottomSheetBinding;
import com.evrano.android.ui.gardenTageBuch.recyclerItem.SelectAlbumPresentationItem;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.RequestQueueSingleton;
import com.evrano.android.utils.RequestType;
import com.evrano.android.utils.UiUtils;
import com.evrano.android.viewModelData.evranoPlus.MyGardenArchivePersistDataViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Section;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Puts the photo on show (the archive view model's current image) into one of my albums ("album")
 * or presentations ("presentation"): pick one in the list, save.
 */
public class AddToAlbumPresentationBottomSheetDialog extends BottomSheetDialogFragment {

    /**
     * Passed to every row, and decides which list is loaded.
     */
    private final String type;
    /**
     * True only for "album"; any other type is treated as a presentation.
     */
    private final boolean isAlbum;
    private FragmentAddToAlbumPresentationBottomSheetBinding binding;
    private final GroupAdapter groupAdapter = new GroupAdapter();
    /**
     * Keyed by list position 0..n-1, in step with ids.
     */
    private final Map<Integer, String> names = new HashMap<>();
    private final Map<Integer, Integer> ids = new HashMap<>();
    /**
     * Null until a row is picked; save refuses to send while it is null.
     */
    private Integer selectedPosition;

    public AddToAlbumPresentationBottomSheetDialog(String type) {
        this.type = type;
        this.isAlbum = type.equals("album");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAddToAlbumPresentationBottomSheetBinding.inflate(inflater, container, false);
        binding.textViewAddToAlbumPresentationBottomSheetTitle.setText(isAlbum
                ? R.string.myGardenArchive_addToAlbum : R.string.myGardenArchive_addToPresentation);
        binding.recyclerAddToAlbumPresentationBottomSheetList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerAddToAlbumPresentationBottomSheetList.setAdapter(groupAdapter);
        binding.buttonAddToAlbumPresentationBottomSheetClose.setOnClickListener(v -> dismiss());
        binding.buttonAddToAlbumPresentationBottomSheetSave.setOnClickListener(v -> save());

        RequestQueueSingleton queue = RequestQueueSingleton.getInstance(getContext());
        if (isAlbum) {
            // Album and presentation lists come from different endpoints; both results are read
            // into arrays.
            queue.typedRequest(APP_URL.IMAGE_API + "album", this::onSuccessAlbum, null, Album[].class, new RequestData(RequestType.Album));
        } else {
            queue.typedRequest(APP_URL.IMAGE_API + "mypresentation", this::onSuccessPresentation, null, Presentation[].class, new RequestData(RequestType.Album));
        }
        return binding.getRoot();
    }

    private void onSuccessAlbum(Album[] albums, RequestData requestData) {
        for (int i = 0; i < albums.length; i++) {
            // Positions are used as keys, so the keys run 0..length-1 with no gaps, which
            // populate's loop depends on.
            ids.put(i, albums[i].getId());
            names.put(i, albums[i].getName());
        }
        populate();
    }

    private void onSuccessPresentation(Presentation[] presentations, RequestData requestData) {
        for (int i = 0; i < presentations.length; i++) {
            ids.put(i, presentations[i].getPresentationId());
            names.put(i, presentations[i].getHeadline());
        }
        populate();
    }

    /** One row per album or presentation; the chosen one shows its radio button checked. */
    private void populate() {
        // The response can arrive after the sheet has closed; building rows then would need a
        // missing context.
        if (!isAdded()) {
            return;
        }
        Section section = new Section();
        int icon = isAlbum ? R.drawable.mein_garten_archiv_album_zuweisen_icon : R.drawable.garden_archive_presentation_icon;
        // Reads names and ids by the same position, so both maps must hold every key from 0 to
        // size-1.
        for (int i = 0; i < ids.size(); i++) {
            section.add(new SelectAlbumPresentationItem(getContext(), icon, names.get(i), ids.get(i), selectedPosition, type,
                    (id, itemType, position) -> {
                        // Stores the picked position and rebuilds every row, so only the chosen
                        // row shows as checked.
                        selectedPosition = position;
                        populate();
                    }));
        }
        // The old section is dropped before the new one is added, so rows are not duplicated after
        // each pick.
        groupAdapter.clear();
        groupAdapter.add(section);
    }

    private void save() {
        // Asks the user to choose an album or a presentation first, and sends nothing.
        if (selectedPosition == null) {
            UiUtils.displayAlertDialog(getContext(), getString(isAlbum
                    ? R.string.myGardenArchive_chooseAlbum : R.string.myGardenArchive_choosePresentation));
            return;
        }
        EntryImage image = new ViewModelProvider(requireActivity()).get(MyGardenArchivePersistDataViewModel.class)
                .getEntryImageLiveData().getValue();
        Integer id = ids.get(selectedPosition);
        RequestQueueSingleton queue = RequestQueueSingleton.getInstance(getContext());
        if (isAlbum) {
            Map<String, String> params = new HashMap<>();
            // Albums take a JSON body of string values: id 7 and image 42 give GardenId "7" and
            // ImageId "42".
            params.put("GardenId", String.valueOf(id));
            params.put("ImageId", String.valueOf(image.getId()));
            queue.stringRequest(APP_URL.IMAGE_API + "album/addImage", Request.Method.POST, this::onSaved, this::onError, new JSONObject(params));
        } else {
            // Presentations carry both ids in the path, e.g. presentation/addImage/7/42, with no
            // body.
            queue.stringRequest(APP_URL.IMAGE_API + "presentation/addImage/" + id + "/" + image.getId(), Request.Method.POST,
                    this::onSaved, this::onError, null);
        }
    }

    private void onSaved(String response) {
        // Confirms with the name at the chosen position, then closes the sheet.
        UiUtils.displayAlertDialog(requireActivity(), getString(R.string.myGardenArchive_addedTo, names.get(selectedPosition)));
        dismiss();
    }

    private void onError(VolleyError error) {
        // The error dialog is shown only while the sheet is still attached.
        if (isAdded()) {
            UiUtils.showErrorDialogNetworkParsed(requireContext(), error);
        }
    }

    @Override
    public int getTheme() {
        return R.style.BaseBottomSheetDialogTheme;
    }
}
