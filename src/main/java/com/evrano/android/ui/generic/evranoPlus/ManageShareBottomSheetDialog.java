/*
 * Bottom-sheet dialog for choosing who can see an album or a presentation, picked by the type
 * string "album" or "presentation". On start it loads the item's current contacts and draws them
 * as a grid with an extra "add" entry. Contacts picked in the sheet are held locally until Confirm
 * is pressed. Confirm sends a PUT with the share mode. Its success callback then posts each
 * pending contact plus a chat message, closes the sheet and reloads the item and its list into the
 * shared view model. Deleting a contact already on the server posts a remove request straight
 * away.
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

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Section;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * DialogFragment that does its own contact list, switch and request handling. It relies on the
 * caller-supplied type, album and presentation, which exist only when the three-argument
 * constructor was used.
 */
public class ManageShareBottomSheetDialog extends DialogFragment implements View.OnClickListener {

    View root;

    private RecyclerView recyclerView;
    private GroupAdapter groupAdapter;
    private Section payloadSection;
    private GridLayoutManager layoutManager;
    private Button buttonClose, buttonConfirm;

    private SwitchMaterial switchEveryone, switchAllContacts, switchSelectedContacts;
    private TextView textViewShareWith, textViewSharedWith;
    /**
     * Share mode sent as ShowMode: 0 for everyone, 1 for all contacts, 2 for selected contacts. It
     * is set from the item's ShowMode in init and from switch clicks.
     */
    private int shareMode;
    private MyGardenArchivePersistDataViewModel myGardenArchivePersistDataViewModel;
    private String type;
    private Album album;
    private Presentation presentation;
    /**
     * contactList holds every contact shown. newlyAddedContactList holds the subset picked in this
     * sheet and not yet sent to the server; Confirm posts them, and deleting one only drops it
     * locally.
     */
    private List<Contact> contactList, newlyAddedContactList;
    private List<String> contactUsernameList;
    /**
     * Contact chosen for deletion, kept here so the confirm button and onContactDeleteSuccess act
     * on the same entry.
     */
    private Contact contact;
    private int id;
    private ProgressBar progressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null type means the no-argument constructor was used, so there is nothing to edit and
        // no view is built.
        if (type == null) {
            dismiss();
            return null;
        }
        root = inflater.inflate(R.layout.fragment_generic_manage_share_bottom_sheet, container, false);
        // The view model is scoped to the activity, so refreshed albums and presentations reach
        // other screens of that activity.
        myGardenArchivePersistDataViewModel = ViewModelProviders.of(getActivity()).get(MyGardenArchivePersistDataViewModel.class);
        init(root);
        return root;
    }

    // Used by the framework when it recreates the sheet. The caller's data and listener are gone,
    // so the sheet closes.
    public ManageShareBottomSheetDialog() {
    }

    /**
     * type must be "album" or "presentation". Only the matching object of album and presentation
     * is read, so the other may be null.
     */
    public ManageShareBottomSheetDialog(String type, Album album, Presentation presentation) {
        this.type = type;
        this.album = album;
        this.presentation = presentation;
    }

    private void init(View root) {
        buttonClose = root.findViewById(R.id.button_generic_manageShare_close);
        buttonConfirm = root.findViewById(R.id.button_generic_manageShare_confirm);
        recyclerView = root.findViewById(R.id.recyclerView_generic_manageShare);
        switchEveryone = root.findViewById(R.id.switch_manageShare_shareWithEveryone);
        switchAllContacts = root.findViewById(R.id.switch_manageShare_shareWithAllContacts);
        switchSelectedContacts = root.findViewById(R.id.switch_manageShare_shareWithSelectedContacts);
        textViewShareWith = root.findViewById(R.id.textView_manageShare_shareWith);
        textViewSharedWith = root.findViewById(R.id.textView_manageShare_sharedWith);

        groupAdapter = new GroupAdapter();
        // Groupie lays items out on a 12-column grid. The layout manager takes its span count and
        // span-size lookup from the adapter, so each item sets its own width.
        groupAdapter.setSpanCount(12);
        layoutManager = new GridLayoutManager(getContext(), groupAdapter.getSpanCount());
        layoutManager.setSpanSizeLookup(groupAdapter.getSpanSizeLookup());

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new HeaderItemDecoration(0, 0));
        recyclerView.setAdapter(groupAdapter);

        payloadSection = new Section();
        contactList = new ArrayList<>();
        newlyAddedContactList = new ArrayList<>();
        contactUsernameList = new ArrayList<>();

        //Click Listeners
        buttonConfirm.setOnClickListener(this);
        buttonClose.setOnClickListener(this);
        switchEveryone.setOnClickListener(this);
        switchAllContacts.setOnClickListener(this);
        switchSelectedContacts.setOnClickListener(this);

        if (type.equals("album")) {
            textViewShareWith.setText(getContext().getResources().getString(R.string.myGardenArchive_albumShareWith));
            // Only ShowMode 0, 1 or 2 checks a switch. Any other value leaves all switches off and
            // shareMode at its current value, which is 0 on a new instance.
            switch (album.getShowMode()) {
                case 0:
                    switchEveryone.setChecked(true);
                    shareMode = 0;
                    break;
                case 1:
                    switchAllContacts.setChecked(true);
                    shareMode = 1;
                    break;
                case 2:
                    switchSelectedContacts.setChecked(true);
                    shareMode = 2;
                    break;
            }

            // Fetching contacts is asynchronous: the grid stays empty until onSuccessContact, or
            // for presentations onErrorContact, calls populateContacts.
            String request = APP_URL.IMAGE_API + "album/getcontact/" + album.getId();
            RequestQueueSingleton.getInstance(getContext()).typedRequest(request, this::onSuccessContact, null, ContactResult[].class, new RequestData(RequestType.Album));
        }

        if (type.equals("presentation")) {
            textViewShareWith.setText(getContext().getResources().getString(R.string.myGardenArchive_presentationShareWith));
            switch (presentation.getShowMode()) {
                case 0:
                    switchEveryone.setChecked(true);
                    shareMode = 0;
                    break;
                case 1:
                    switchAllContacts.setChecked(true);
                    shareMode = 1;
                    break;
                case 2:
                    switchSelectedContacts.setChecked(true);
                    shareMode = 2;
                    break;
            }

            String request = APP_URL.IMAGE_API + "presentation/getcontact/" + presentation.getPresentationId();
            RequestQueueSingleton.getInstance(getContext()).typedRequest(request, this::onSuccessContact, this::onErrorContact, ContactResult[].class, new RequestData(RequestType.Album));
        }
    }


    /**
     * Results are appended to contactList without clearing it. For example, two results for an
     * empty list give two entries, and populateContacts then shows them plus the add entry.
     */
    private void onSuccessContact(ContactResult[] result, RequestData requestData) {
        for (ContactResult contactResult : result) {
            Contact contact = new Contact(contactResult.get$id(), contactResult.getUserName(), contactResult.getUserId());
            contactList.add(contact);
        }
        populateContacts();
    }

    /**
     * On a failed load the grid is still built, so the add entry appears with whatever contacts
     * are already in contactList.
     */
    public void onErrorContact(Exception e, RequestData requestData) {
        populateContacts();
    }

    /**
     * Rebuilds the grid from contactList. A fresh Section replaces the old one instead of being
     * edited in place, and the old one is removed only when the adapter still holds it, that is,
     * when getAdapterPosition returns 0 or more.
     */
    private void populateContacts() {
        for (int i = 0; i < 1; i++) {
            int index = groupAdapter.getAdapterPosition(payloadSection);
            if (index >= 0) {
                groupAdapter.remove(payloadSection);
            }
        }
        payloadSection = new Section();
        contactUsernameList.clear();

        for (int i = 0; i < contactList.size(); i++) {
            payloadSection.add(new ContactListItem(getContext(), contactList.get(i), contactClickListener, contactDeleteListener));
            // Names are collected anew on every rebuild, so the list matches contactList. It
            // only serves the membership test in contactSelectedForSharingListener,
            // which filters names already shown out of later picker results.
            contactUsernameList.add(contactList.get(i).getUserName());
        }

        // Placeholder entry with id "-1" opens the contact picker
        Contact addContact = new Contact("-1", getResources().getString(R.string.add_contact), null);
        // The add entry gets no delete listener and always sits last, after every real contact.
        payloadSection.add(new ContactListItem(getContext(), addContact, contactClickListener, null));
        groupAdapter.add(payloadSection);
    }


    private ContactListItem.OnContactClickListener contactClickListener = contact -> {

        // The "-1" id marks the add entry made in populateContacts. The picker receives
        // contactList and reports its choice through contactSelectedForSharingListener.
        if (contact.get$id().equals("-1")) {
            // Add new members
            SelectContactsBottomSheetDialog selectContactsBottomSheetDialog = new SelectContactsBottomSheetDialog(contactList, this.contactSelectedForSharingListener);
            selectContactsBottomSheetDialog.show(getActivity().getSupportFragmentManager(), "ModalBottomSheet");
            // Made non-cancelable after show, so the picker closes only through its own controls.
            selectContactsBottomSheetDialog.setCancelable(false);

        } else {
            Bundle bundle = new Bundle();
            bundle.putString("userId", contact.getUserId());
            // Any other entry opens that user's profile, passing the userId and the current
            // network state, and then closes this sheet.
            UiUtils.navigateToFragment(R.id.nav_controller_plus_community_other_user_profile, getActivity(), false, bundle, getContext(), NetworkUtils.isNetworkConnected(requireContext()));
            dismiss();
        }
    };


    /**
     * Deletion is confirmed first, and the contact is stored in the field because the dialog's
     * button handler reads it later.
     */
    private ContactListItem.OnContactDeleteListener contactDeleteListener = contact -> {
        this.contact = contact;
        displayContactDeleteAlertDialog();
    };

    /**
     * Shows a yes/no dialog; the green button confirms. A pending contact is removed only locally
     * and the grid rebuilt. Any other contact is removed through a POST to the server, and the
     * list changes only once onContactDeleteSuccess runs.
     */
    public void displayContactDeleteAlertDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
        View popupDialogView = getLayoutInflater().inflate(R.layout.popup_dialog_default_two_buttons, null);
        Button buttonConfirmDelete = popupDialogView.findViewById(R.id.button_popup_dialog_green);
        Button buttonDismiss = popupDialogView.findViewById(R.id.button_popup_dialog_red);
        buttonConfirmDelete.setBackgroundColor(requireContext().getColor(R.color.button_all_confirm));

        TextView textViewHeader = popupDialogView.findViewById(R.id.textView_popup_dialog_header);
        TextView textViewDescription = popupDialogView.findViewById(R.id.textView_popup_dialog_description);
        textViewHeader.setText(getResources().getString(R.string.community_deleteContact));
        textViewDescription.setText(getResources().getString(R.string.community_deleteContactWarning));
        buttonConfirmDelete.setText(getResources().getString(R.string.all_yes));
        buttonDismiss.setText(getResources().getString(R.string.all_no));

        dialogBuilder.setView(popupDialogView);
        AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.setCancelable(true);
        alertDialog.show();

        buttonDismiss.setOnClickListener(v -> alertDialog.dismiss());

        buttonConfirmDelete.setOnClickListener(v -> {

            // A contact still in newlyAddedContactList was never sent to the server, so no remove
            // request is needed.
            if (newlyAddedContactList.contains(contact)) {
                newlyAddedContactList.remove(contact);
                contactList.remove(contact);
                populateContacts();

            } else {
                Map<String, String> contactDetails = null;
                JSONObject request = null;
                String requestUrl = null;

                // The URL is picked by type and carries the album id or the presentation id.
                if (type.equals("album")) {
                    requestUrl = APP_URL.IMAGE_API + "album/removeContact/" + album.getId();
                }
                if (type.equals("presentation")) {
                    requestUrl = APP_URL.IMAGE_API + "presentation/removeContact/" + presentation.getPresentationId();
                }

                contactDetails = new HashMap<String, String>();
                // The remove request names the contact by the key "Username", while the add
                // request in shareWith uses "UserName".
                contactDetails.put("Username", contact.getUserName());
                try {
                    request = new JSONObject(contactDetails);
                } catch (Exception e) {
                    e.printStackTrace();
                    request = null;
                }
                RequestQueueSingleton.getInstance(getContext()).stringRequest(requestUrl, Request.Method.POST, this::onContactDeleteSuccess, this::OnError, request);
            }
            alertDialog.dismiss();
        });
    }

    /**
     * Runs only after the server accepted the removal; it then drops the stored contact from
     * contactList and redraws.
     */
    private void onContactDeleteSuccess(String response) {
        UiUtils.displayAlertDialog(getContext(), "Kontakt gelöscht");
        contactList.remove(contact);
        populateContacts();
    }

    /**
     * Errors are shown only while the fragment is visible, so a failure that arrives after the
     * sheet has closed opens no dialog.
     */
    private void OnError(VolleyError error) {
        if (isVisible()) {
            UiUtils.showErrorDialogNetworkParsed(getContext(), error);
        }
    }


    /**
     * Sends every field of the item back with a PUT, with all values as strings. For a
     * presentation with ShowHeadline true and mode 2 the body holds ShowHeadline "true" and
     * ShowMode "2". Pending contacts are sent later, from onSuccessRefresh.
     */
    private void saveDetails() {
        Map<String, String> details = new HashMap<String, String>();
        JSONObject request = null;
        String requestURL = null;

        if (type.equals("album")) {
            requestURL = APP_URL.IMAGE_API + "album/";
            details.put("Id", String.valueOf(album.getId()));
            details.put("Name", album.getName());
            details.put("ShowMode", String.valueOf(shareMode));
        }

        if (type.equals("presentation")) {
            requestURL = APP_URL.IMAGE_API + "presentation/";
            details.put("Id", String.valueOf(presentation.getPresentationId()));
            details.put("Headline", presentation.getHeadline());
            details.put("ShowHeadline", String.valueOf(presentation.isShowHeadline()));
            details.put("ShowPictureNumber", String.valueOf(presentation.isShowPictureNumber()));
            details.put("ShowMode", String.valueOf(shareMode));
        }

        // A failure while building or queueing the request is shown as a toast, and the sheet
        // stays open.
        try {
            request = new JSONObject(details);
            RequestQueueSingleton.getInstance(getContext()).stringRequest(requestURL, Request.Method.PUT, this::onSuccessRefresh, this::OnError, request);
        } catch (Exception e) {
            Toast.makeText(getContext(), e.toString(), Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Called after the PUT and again after the last addContact post from shareWith. On the first
     * call with pending contacts it starts shareWith. A call with none pending shows the shared
     * message and closes. Each call also starts the reload requests below.
     */
    public void onSuccessRefresh(String response) {

        if (!newlyAddedContactList.isEmpty()) {
            shareWith();
        } else {
            String modeText = "";
            if (type.equals("album")) {
                modeText = "Album";
            } else {
                modeText = "Präsentation";
            }
            UiUtils.displayAlertDialog(getContext(), modeText + " geteilt");
            onSuccessClose();
        }

        // Each branch reloads the single item and the full list, and their callbacks push both
        // into the view model.
        if (type.equals("album")) {
            //Refresh Album Entry
            String requestURL = APP_URL.IMAGE_API + "album/" + album.getId();
            RequestQueueSingleton.getInstance(getContext()).typedRequest(requestURL, this::onSuccessUpdatedAlbum, null, Album[].class, new RequestData(RequestType.Album));

            //Refresh Album List
            requestURL = APP_URL.IMAGE_API + "album";
            RequestQueueSingleton.getInstance(getContext()).typedRequest(requestURL, this::onSuccessAlbum, null, Album[].class, new RequestData(RequestType.Album));
        } else {
            //Refresh Presentation Entry
            String requestURL = APP_URL.IMAGE_API + "mypresentation/" + presentation.getPresentationId();
            RequestQueueSingleton.getInstance(getContext()).typedRequest(requestURL, this::onUpdatedSuccessPresentation, null, Presentation[].class, new RequestData(RequestType.Album));

            //Refresh Presentation List
            requestURL = APP_URL.IMAGE_API + "mypresentation";
            RequestQueueSingleton.getInstance(getContext()).typedRequest(requestURL, this::onRefreshPresentation, null, Presentation[].class, new RequestData(RequestType.Album));
        }
    }


    ///////////////
    /// SHARE ///
    //////////////
    private void shareWith() {
        // If the stored user or its name is missing, the resulting NullPointerException is caught,
        // and the messages begin with an empty name.
        String userName = "";
        try {
            userName = PreferencesUtility.getUser(requireContext()).getName();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        String requestURL = null;
        Map<String, String> contactDetails = null;
        JSONObject request = null;
        contactDetails = new HashMap<String, String>();

        // For each pending contact a chat message is sent, then a POST adds the contact by user
        // name. The URL depends only on type, so it is the same for every iteration.
        for (int i = 0; i < newlyAddedContactList.size(); i++) {
            int id = 0;
            String message = "";

            if (type.equals("album")) {
                id = album.getId();
                message = userName + " hat mit dir das Album " + album.getName() + " geteilt.";

                requestURL = APP_URL.IMAGE_API + "album/addContact/" + album.getId();
            }

            if (type.equals("presentation")) {
                id = presentation.getPresentationId();
                message = userName + " hat mit dir die Präsentation " + presentation.getHeadline() + " geteilt.";

                requestURL = APP_URL.IMAGE_API + "presentation/addContact/" + presentation.getPresentationId();
            }

            //Send Chat Message
            sendMessageRequest(id, type, message, newlyAddedContactList.get(i).getUserId());

            contactDetails = new HashMap<String, String>();
            contactDetails.put("UserName", newlyAddedContactList.get(i).getUserName());

            try {
                request = new JSONObject(contactDetails);

                // Only the last request triggers the refresh
                if (i == newlyAddedContactList.size() - 1) {
                    // Clearing before the last post means the next onSuccessRefresh call takes its
                    // closing branch, and it also ends the loop. With 3 pending contacts, at i = 2
                    // the size becomes 0, so i = 3 < 0 fails.
                    newlyAddedContactList.clear();
                    RequestQueueSingleton.getInstance(getContext()).stringRequest(requestURL, Request.Method.POST, this::onSuccessRefresh, this::OnError, request);
                } else {
                    RequestQueueSingleton.getInstance(getContext()).stringRequest(requestURL, Request.Method.POST, null, null, request);
                }

            } catch (Exception e) {
                Toast.makeText(getContext(), e.toString(), Toast.LENGTH_LONG).show();
            }
        }
    }


    /**
     * Replaces the activity-wide album list. The progress bar is hidden only if one has been set.
     */
    private void onSuccessAlbum(Album[] albums, RequestData requestData) {
        List<Album> list = Arrays.asList(albums);
        myGardenArchivePersistDataViewModel.setAlbumListLiveData(list);
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * The single-item request returns an array, and only its first element is used as the updated
     * album.
     */
    private void onSuccessUpdatedAlbum(Album[] albums, RequestData requestData) {
        album = albums[0];
        myGardenArchivePersistDataViewModel.setAlbumLiveData(album);
    }

    /**
     * Besides the updated presentation, the entry image list is reset to null in the view model.
     */
    private void onUpdatedSuccessPresentation(Presentation[] presentations, RequestData requestData) {
        Log.d("TAG", "onSuccessPresentation: " + presentations[0].getHeadline());
        presentation = presentations[0];
        myGardenArchivePersistDataViewModel.setPresentationLiveData(presentation);
        myGardenArchivePersistDataViewModel.setEntryImageListLiveData(null);
    }

    /**
     * Replaces the activity-wide presentation list with the reloaded one.
     */
    private void onRefreshPresentation(Presentation[] presentations, RequestData requestData) {
        List<Presentation> list = Arrays.asList(presentations);
        myGardenArchivePersistDataViewModel.setPresentationListLiveData(list);
    }


    /**
     * Applies the bottom-sheet style to this dialog.
     */
    @Override
    public int getTheme() {
        return R.style.BaseBottomSheetDialogTheme;
    }

    /**
     * Contacts whose user name is already shown are skipped. Only populateContacts rebuilds
     * contactUsernameList, so two picks with the same name in one batch are both added.
     */
    private SelectContactsBottomSheetDialog.OnContactSelectedForSharingListener contactSelectedForSharingListener = contacts -> {
        for (Contact contact : contacts) {
            if (!contactUsernameList.contains(contact.getUserName())) {
                contactList.add(contact);
                newlyAddedContactList.add(contact);
            }
        }
        populateContacts();
    };


    @Override
    public void onClick(View v) {
        // Close dismisses without saving, and pending contacts are dropped. Confirm starts the
        // save chain in saveDetails.
        switch (v.getId()) {
            // region BUTTONS
            case R.id.button_generic_manageShare_close:
                onSuccessClose();
                break;

            case R.id.button_generic_manageShare_confirm:
                saveDetails();
                break;

            // Each switch unchecks the other two, so they act as one choice. The mode is set from
            // the clicked switch whether the click turned it on or off.
            case R.id.switch_manageShare_shareWithAllContacts:
                switchEveryone.setChecked(false);
                switchSelectedContacts.setChecked(false);
                shareMode = 1;
                break;

            case R.id.switch_manageShare_shareWithEveryone:
                switchAllContacts.setChecked(false);
                switchSelectedContacts.setChecked(false);
                shareMode = 0;
                break;

            case R.id.switch_manageShare_shareWithSelectedContacts:
                switchAllContacts.setChecked(false);
                switchEveryone.setChecked(false);
                shareMode = 2;
                break;

            // endregion
        }
    }


    /**
     * Posts a chat message about the shared item to one receiver. The message carries the item id
     * and an object type, and its reply goes to sendMessageSuccess.
     */
    private void sendMessageRequest(int ID, String type, String text, String receiverId) {
        Map<String, String> messageParams = new HashMap<String, String>();
        messageParams.put("ReceiverId", receiverId);
        messageParams.put("Message", text);
        messageParams.put("ObjectId", String.valueOf(ID));
        // Any type other than "album" is sent as object type "2".
        String objectType = (type.equals("album")) ? "1" : "2";
        messageParams.put("ObjectType", objectType);
        JSONObject request = null;
        try {
            request = new JSONObject(messageParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String requestUrl = APP_URL.COMMUNITY_API + "sendMessage";
        RequestQueueSingleton.getInstance(getContext()).objectRequest(requestUrl, Request.Method.POST, this::sendMessageSuccess, null, request);
    }


    /**
     * A reply without an "Id" key makes get throw JSONException, which is printed and does not
     * reach the user.
     */
    private void sendMessageSuccess(JSONObject response) {
        if (response != null) {
            try {
                String messageId = response.get("Id").toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Shared exit for the close button and for a completed save in onSuccessRefresh.
     */
    public void onSuccessClose() {
        dismiss();
    }

}
