/*
 * Lets the user choose who can see an album or a presentation; requestFrom ("album" or
 * "presentation") decides which object and which endpoints are used. On creation it loads the
 * contacts the object is already shared with and shows them as horizontal tiles, with a trailing
 * add tile at the end. Choosing a mode sets shareMode (0 everyone, 1 all contacts, 2 selected
 * contacts) and sends a PUT with the object's details. The PUT's success handler adds the newly
 * picked contacts, messages those who are new, and reloads the album or presentation into
 * MyGardenArchivePersistDataViewModel. Deleting a tile asks for confirmation, posts the removal,
 * and then reloads the contacts. The callbacks share contactList, selectedContactList, contact and
 * shareMode.
 */
package com.evrano.android.ui.generic.evranoPlus;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.evrano.android.R;
import com.evrano.android.data.evranoPlus.community.Contact;
import com.evrano.android.data.evranoPlus.community.ContactResult;
import com.evrano.android.data.evranoPlus.myGardenArchive.Album;
import com.evrano.android.data.evranoPlus.myGardenArchive.Presentation;
import com.evrano.android.data.misc.RequestData;
import com.evrano.android.ui.generic.HeaderItemDecoration;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.NetworkUtils;
import com.evrano.android.utils.PreferencesUtility;
import com.evrano.android.utils.RequestQueueSingleton;
import com.evrano.android.utils.RequestType;
import com.evrano.android.utils.UiUtils;
import com.evrano.android.viewModelData.evranoPlus.MyGardenArchivePersistDataViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Section;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareWithContactsBottomSheetDialog extends BottomSheetDialogFragment implements View.OnClickListener {
    private TextView textViewHeader, textViewSubHeader, textViewShareWithEveryone, textViewShareWithSelectedContacts, textViewShareWithAllContacts;
    private Button buttonClose;
    private RecyclerView recyclerViewContacts;

    private String requestFrom;
    private Album album;
    private Presentation presentation;

    private GroupAdapter groupAdapter;
    private GridLayoutManager layoutManager;
    private Section payloadSection;
    private MyGardenArchivePersistDataViewModel myGardenArchivePersistDataViewModel;
    private ProgressBar progressBar;
    /**
     * contactList mirrors the server's current share list and is rebuilt on each contact load.
     * selectedContactList holds the picker's choices until shareWith clears it.
     */
    private List<Contact> contactList, selectedContactList;
    private List<String> contactUsernameList;
    /**
     * Sent as ShowMode: 0 for the "everyone" option, 1 for all contacts, 2 for selected contacts.
     */
    private int shareMode = 0;

    /**
     * Runs when the picker returns. Its picks replace the displayed tiles, but contactList itself
     * is left unchanged. The handler then saves with mode 2; because selectedContactList is now
     * non-empty, onSuccessRefresh goes on to call shareWith.
     */
    private SelectContactsBottomSheetDialog.OnContactSelectedForSharingListener contactSelectedForSharingListener = selectedList -> {
        selectedContactList.clear();
        selectedContactList.addAll(selectedList);

        populateContacts(selectedList);
        shareMode = 2;
        saveDetails();
    };

    /**
     * The synthetic "-1" tile opens the picker, seeded with the currently shared contacts. Any
     * other tile opens that user's profile and closes the sheet.
     */
    private ContactListGridItem.OnFindContactClickListener contactClickListener = contact -> {
        if (contact.get$id().equals("-1")) {
            SelectContactsBottomSheetDialog bottomSheetDialog = new SelectContactsBottomSheetDialog(contactList, contactSelectedForSharingListener);
            bottomSheetDialog.show(getActivity().getSupportFragmentManager(), "ModalBottomSheet");
            bottomSheetDialog.setCancelable(false);
        } else {
            Bundle filterBundle = new Bundle();
            filterBundle.putString("userId", contact.getUserId());
            UiUtils.navigateToFragment(R.id.nav_controller_plus_community_other_user_profile, getActivity(), false, filterBundle, getContext(), NetworkUtils.isNetworkConnected(getContext()));
            dismiss();
        }
    };

    /**
     * The contact waiting for deletion. The delete listener sets it before the dialog opens, and
     * the dialog's Yes button reads it.
     */
    private Contact contact;
    private ContactListGridItem.OnContactDeleteClickListener contactDeleteClickListener = contact -> {
        this.contact = contact;
        displayContactDeleteAlertDialog();
    };

    /**
     * Only the object matching requestFrom is used, so the other one may be null.
     */
    public ShareWithContactsBottomSheetDialog(String requestFrom, Album album, Presentation presentation) {
        this.requestFrom = requestFrom;
        this.album = album;
        this.presentation = presentation;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_garden_archive_album_presentation_share_bottom_sheet, container, false);
        // Scoped to the hosting activity, so the album and presentation values set after a save
        // can be read by anything that takes this view model from the same activity.
        myGardenArchivePersistDataViewModel = ViewModelProviders.of(getActivity()).get(MyGardenArchivePersistDataViewModel.class);

        init(view);
        return view;
    }

    public void init(View view) {
        textViewHeader       = view.findViewById(R.id.textView_gardenArchive_albumPresentation_share_header);
        textViewSubHeader    = view.findViewById(R.id.textView_gardenArchive_albumPresentation_share_subHeader);

        textViewShareWithEveryone           = view.findViewById(R.id.textView_gardenArchive_albumPresentation_shareWithEveryone);
        textViewShareWithSelectedContacts   = view.findViewById(R.id.textView_gardenArchive_albumPresentation_shareWithSelectedContacts);
        textViewShareWithAllContacts        = view.findViewById(R.id.textView_gardenArchive_albumPresentation_shareWithAllContacts);

        buttonClose             = view.findViewById(R.id.button_gardenArchive_albumPresentation_share_close);
        recyclerViewContacts    = view.findViewById(R.id.recyclerView_gardenArchive_albumPresentation_share_contacts);

        textViewShareWithEveryone.setOnClickListener(this);
        textViewShareWithSelectedContacts.setOnClickListener(this);
        textViewShareWithAllContacts.setOnClickListener(this);
        buttonClose.setOnClickListener(this);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerViewContacts.setLayoutManager(mLayoutManager);
        groupAdapter = new GroupAdapter();
        groupAdapter.setSpanCount(12);
        recyclerViewContacts.setLayoutManager(mLayoutManager);
        recyclerViewContacts.addItemDecoration(new HeaderItemDecoration(0, 0));
        recyclerViewContacts.setAdapter(groupAdapter);

        // Starts as an empty placeholder; populateContacts swaps in a freshly built section each
        // time.
        payloadSection   = new Section();
        contactList = new ArrayList<>();
        selectedContactList = new ArrayList<>();
        contactUsernameList = new ArrayList<>();

        // Album requests keep the header texts from the layout; only presentations replace them.
        if (requestFrom.equals("presentation")) {
            textViewHeader.setText("Präsentation teilen");
            textViewSubHeader.setText("Präsentation wird bereits geteils mit:");
        }

        // Until the request answers, contactList is empty and no tiles are shown.
        getContacts();
    }

    /**
     * Rebuilds contactList from the response, keeping only the $id, user name and user id of each
     * result.
     */
    private void onSuccessContact(ContactResult[] response, RequestData requestData) {
        contactList.clear();
        for (ContactResult item : response) {
            contactList.add(new Contact(item.get$id(), item.getUserName(), item.getUserId()));
        }
        populateContacts(contactList);
    }

    /**
     * Shows whatever contactList already holds (empty on the first load), so at least the add tile
     * appears.
     */
    public void onErrorContact(Exception error, RequestData requestData) {
        populateContacts(contactList);
    }

    /**
     * Can be called with contactList or with the picker's selection; either way the section is
     * rebuilt from the list it is given.
     */
    private void populateContacts(List<Contact> contactList) {
        // The sheet may have been closed before the contact list answered.
        if (!isAdded()) return;
        // A negative position means the section was never added, which is the case on the first
        // load; removal is skipped then.
        if (groupAdapter.getAdapterPosition(payloadSection) >= 0) {
            groupAdapter.remove(payloadSection);
        }
        payloadSection   = new Section();

        for (int i = 0; i < contactList.size(); i++) {
            payloadSection.add(new ContactListGridItem(getContext(), contactList.get(i), contactClickListener, contactDeleteClickListener));
            contactUsernameList.add(contactList.get(i).getUserName());
        }
        // trailing tile with id "-1" opens the contact picker
        Contact contact = new Contact("-1", getResources().getString(R.string.add_contact), null);
        payloadSection.add(new ContactListGridItem(getContext(), contact, contactClickListener, contactDeleteClickListener));

        groupAdapter.add(payloadSection);
    }

    /**
     * These are two separate checks, so a requestFrom value other than "album" or "presentation"
     * sends no request and no tiles ever appear.
     */
    private void getContacts() {
        if (requestFrom.equals("album")) {
            String url = APP_URL.IMAGE_API + "album/getcontact/" + album.getId();
            RequestQueueSingleton.getInstance(getContext()).typedRequest(url, this::onSuccessContact, this::onErrorContact, ContactResult[].class, new RequestData(RequestType.Album));
        }
        if (requestFrom.equals("presentation")) {
            String url = APP_URL.IMAGE_API + "presentation/getcontact/" + presentation.getPresentationId();
            RequestQueueSingleton.getInstance(getContext()).typedRequest(url, this::onSuccessContact, this::onErrorContact, ContactResult[].class, new RequestData(RequestType.Album));
        }
    }

    /**
     * Deletes the contact stored in the field by the delete listener. The request is only sent if
     * the user taps Yes.
     */
    public void displayContactDeleteAlertDialog() {
        final AlertDialog.Builder mBuilder = new AlertDialog.Builder(getContext());
        final View mView = getLayoutInflater().inflate(R.layout.popup_dialog_default_two_buttons, null);

        Button buttonGreen = mView.findViewById(R.id.button_popup_dialog_green);
        Button buttonRed = mView.findViewById(R.id.button_popup_dialog_red);
        buttonGreen.setBackgroundColor(requireContext().getColor(R.color.button_all_confirm));
        TextView textViewDialogHeader = mView.findViewById(R.id.textView_popup_dialog_header);
        TextView textViewDialogDescription = mView.findViewById(R.id.textView_popup_dialog_description);
        textViewDialogHeader.setText(getResources().getString(R.string.community_deleteContact));
        textViewDialogDescription.setText(getResources().getString(R.string.community_deleteContactWarning));
        buttonGreen.setText(getResources().getString(R.string.all_yes));
        buttonRed.setText(getResources().getString(R.string.all_no));
        mBuilder.setView(mView);
        final AlertDialog dialog = mBuilder.create();
        dialog.setCancelable(true);

        dialog.show();
        buttonRed.setOnClickListener(view -> {
            dialog.dismiss();
        });
        // The endpoint is chosen by requestFrom, and the server identifies the contact by user
        // name alone.
        buttonGreen.setOnClickListener(view -> {
            Map<String, String> mapRequest = new HashMap<>();
            String url = null;
            if (requestFrom.equals("album")) {
                url = APP_URL.IMAGE_API + "album/removeContact/" + album.getId();
            }
            if (requestFrom.equals("presentation")) {
                url = APP_URL.IMAGE_API + "presentation/removeContact/" + presentation.getPresentationId();
            }
            mapRequest.put("Username", contact.getUserName());

            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(mapRequest);
            } catch (Exception e) {
                e.printStackTrace();
            }
            RequestQueueSingleton.getInstance(getContext()).stringRequest(url, Request.Method.POST, this::onContactDeleteSuccess, this::OnErrorDelete, jsonObject);

            dialog.dismiss();
        });
    }

    /**
     * Reloads from the server so the removed tile disappears and contactList matches the new share
     * list.
     */
    private void onContactDeleteSuccess(String response) {
        UiUtils.displayAlertDialog(getContext(), "Kontakt gelöscht");
        getContacts();
    }

    /**
     * The error is shown only while the sheet is on screen; otherwise it is dropped.
     */
    private void OnErrorDelete(VolleyError error) {
        if (isVisible()) {
            UiUtils.showErrorDialogNetworkParsed(getContext(), error);
        }
    }
    @Override
    public int getTheme() {
        return R.style.BaseBottomSheetDialogTheme;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.textView_gardenArchive_albumPresentation_shareWithEveryone:
                shareMode = 0;
                saveDetails();
                break;
            case R.id.textView_gardenArchive_albumPresentation_shareWithSelectedContacts:
                // The save is deferred here: the picker cannot be cancelled and calls back into
                // contactSelectedForSharingListener, which saves with mode 2.
                shareMode = 2;
                SelectContactsBottomSheetDialog bottomSheetDialog = new SelectContactsBottomSheetDialog(contactList, contactSelectedForSharingListener);
                bottomSheetDialog.show(getActivity().getSupportFragmentManager(), "ModalBottomSheet");
                bottomSheetDialog.setCancelable(false);
                break;
            case R.id.textView_gardenArchive_albumPresentation_shareWithAllContacts:
                shareMode = 1;
                saveDetails();
                break;
            case R.id.button_gardenArchive_albumPresentation_share_close:
                onSuccessClose();
                break;
        }
    }

    /**
     * Builds the PUT body with every value as a string. Albums send Id, Name and ShowMode;
     * presentations send Id, Headline, the two show flags and ShowMode.
     */
    private void saveDetails() {
        Map<String, String> mapRequest = new HashMap<>();
        String url = null;
        if (requestFrom.equals("album")) {
            url = APP_URL.IMAGE_API + "album/";
            mapRequest.put("Id", String.valueOf(album.getId()));
            mapRequest.put("Name", album.getName());
            mapRequest.put("ShowMode", String.valueOf(shareMode));
        }
        if (requestFrom.equals("presentation")) {
            url = APP_URL.IMAGE_API + "presentation/";
            mapRequest.put("Id", String.valueOf(presentation.getPresentationId()));
            mapRequest.put("Headline", presentation.getHeadline());
            mapRequest.put("ShowHeadline", String.valueOf(presentation.isShowHeadline()));
            mapRequest.put("ShowPictureNumber", String.valueOf(presentation.isShowPictureNumber()));
            mapRequest.put("ShowMode", String.valueOf(shareMode));
        }
        try {
            JSONObject jsonObject = new JSONObject(mapRequest);
            RequestQueueSingleton.getInstance(getContext()).stringRequest(url, Request.Method.PUT, this::onSuccessRefresh, this::OnError, jsonObject);
        } catch (Exception e) {
            Toast.makeText(getContext(), e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    private void OnError(VolleyError error) {
        if (isVisible()) {
            UiUtils.showErrorDialogNetworkParsed(getContext(), error);
        }
    }

    /**
     * Can run twice for one save. For example, picking 3 contacts leads to the PUT, then this
     * handler (list not empty) calls shareWith. shareWith clears the list before its last POST, so
     * this handler runs again on an empty list and shows the "Geteilt" dialog. Both passes fire
     * the refresh requests.
     */
    public void onSuccessRefresh(String response) {
        if (!selectedContactList.isEmpty()) {
            shareWith();
        } else {
            String type = "Präsentation ";
            if (requestFrom.equals("album")) {
                type = "Album ";
            }
            UiUtils.displayAlertDialog(getContext(), type + "Geteilt");
        }
        // Fetches the single updated object first and then the full list, each passing a null
        // error callback.
        if (requestFrom.equals("album")) {
            String url = APP_URL.IMAGE_API + "album/" + album.getId();
            RequestQueueSingleton.getInstance(getContext()).typedRequest(url, this::onSuccessUpdatedAlbum, null, Album[].class, new RequestData(RequestType.Album));

            url = APP_URL.IMAGE_API + "album";
            RequestQueueSingleton.getInstance(getContext()).typedRequest(url, this::onSuccessAlbum, null, Album[].class, new RequestData(RequestType.Album));
        } else {
            String url = APP_URL.IMAGE_API + "mypresentation/" + presentation.getPresentationId();
            RequestQueueSingleton.getInstance(getContext()).typedRequest(url, this::onUpdatedSuccessPresentation, null, Presentation[].class, new RequestData(RequestType.Album));

            url = APP_URL.IMAGE_API + "mypresentation";
            RequestQueueSingleton.getInstance(getContext()).typedRequest(url, this::onRefreshPresentation, null, Presentation[].class, new RequestData(RequestType.Album));
        }
    }

    /**
     * Posts one addContact request per selected contact. Only the final request calls back into
     * onSuccessRefresh.
     */
    private void shareWith() {
        String senderName = "";
        try {
            // If reading the stored user throws a NullPointerException, the messages are sent with
            // an empty sender name.
            senderName = PreferencesUtility.getUser(requireContext()).getName();
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }
        String url = null;
        String message = "";
        int objectId = 0;
        Map<String, String> mapRequest = new HashMap<>();
        for (int i = 0; i < selectedContactList.size(); i++) {
            if (requestFrom.equals("album")) {
                objectId = album.getId();
                message = senderName + " hat mit dir das Album " + album.getName() + " geteilt.";
                url = APP_URL.IMAGE_API + "album/addContact/" + album.getId();
            }
            if (requestFrom.equals("presentation")) {
                objectId = presentation.getPresentationId();
                message = senderName + " hat mit dir die Präsentation " + presentation.getHeadline() + " geteilt.";
                url = APP_URL.IMAGE_API + "presentation/addContact/" + presentation.getPresentationId();
            }
            // A final copy of i is needed so the lambda below can read the loop index.
            final int index = i;
            // only notify contacts the object was not already shared with
            if (!contactList.stream().filter(existingContact -> existingContact.getUserId().equals(selectedContactList.get(index).getUserId())).findAny().isPresent()) {
                sendMessageRequest(objectId, requestFrom, message, selectedContactList.get(i).getUserId());
            }
            // The same map is reused; the UserName key is overwritten each pass, so every body
            // carries only one name.
            mapRequest.put("UserName", selectedContactList.get(i).getUserName());
            try {
                JSONObject jsonObject = new JSONObject(mapRequest);
                // Clearing on the last index makes onSuccessRefresh take its confirmation branch.
                // It also ends the loop, because the size drops to 0.
                if (i == selectedContactList.size() - 1) {
                    selectedContactList.clear();
                    RequestQueueSingleton.getInstance(getContext()).stringRequest(url, Request.Method.POST, this::onSuccessRefresh, this::OnError, jsonObject);
                } else {
                    // Earlier POSTs run without callbacks, so their success or failure is not
                    // reported.
                    RequestQueueSingleton.getInstance(getContext()).stringRequest(url, Request.Method.POST, null, null, jsonObject);
                }
            } catch (Exception e) {
                Toast.makeText(getContext(), e.toString(), Toast.LENGTH_LONG).show();
            }
        }
    }

    private void onSuccessAlbum(Album[] response, RequestData requestData) {
        List<Album> list = Arrays.asList(response);
        myGardenArchivePersistDataViewModel.setAlbumListLiveData(list);

        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the first returned album as the current one, so later saves in this sheet send its
     * updated values.
     */
    private void onSuccessUpdatedAlbum(Album[] response, RequestData requestData) {
        album = response[0];
        myGardenArchivePersistDataViewModel.setAlbumLiveData(album);
    }

    /**
     * Besides storing the refreshed presentation, this resets the view model's entry image list to
     * null.
     */
    private void onUpdatedSuccessPresentation(Presentation[] response, RequestData requestData) {
        Log.d("TAG", "onSuccessPresentation: " + response[0].getHeadline());
        presentation = response[0];
        myGardenArchivePersistDataViewModel.setPresentationLiveData(presentation);
        myGardenArchivePersistDataViewModel.setEntryImageListLiveData(null);
    }

    private void onRefreshPresentation(Presentation[] response, RequestData requestData) {
        List<Presentation> list = Arrays.asList(response);
        myGardenArchivePersistDataViewModel.setPresentationListLiveData(list);
    }

    /**
     * The ObjectType is "1" for albums and "2" for everything else.
     */
    private void sendMessageRequest(int objectId, String type, String message, String receiverId) {
        JSONObject jsonObject = null;
        Map<String, String> mapRequest = new HashMap<>();
        mapRequest.put("ReceiverId", receiverId);
        mapRequest.put("Message", message);
        mapRequest.put("ObjectId", String.valueOf(objectId));
        mapRequest.put("ObjectType", type.equals("album") ? "1" : "2");
        try {
            jsonObject = new JSONObject(mapRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String url = APP_URL.COMMUNITY_API + "sendMessage";
        RequestQueueSingleton.getInstance(getContext()).objectRequest(url, Request.Method.POST, this::sendMessageSuccess, null, jsonObject);
    }

    private void sendMessageSuccess(JSONObject response) {
        if (response != null) {
            try {
                response.get("Id").toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The close button only dismisses the sheet; no further request is sent.
     */
    public void onSuccessClose() {
        dismiss();
    }
}
