/*
 * Shows another user's community profile: a header with contact actions, then that user's shared
 * albums and presentations, which can be opened to show their images as a grid or as cards.
 * Loading runs as a chain of callbacks. onCreateView asks for the user info, onSuccessUser then
 * fetches the signed-in user's contacts, and onSuccessContact decides whether this user is already
 * a contact and builds the adapter. initializeAdapter then fires the presentation and album
 * requests, whose callbacks draw the gallery through requestView. The whole screen is one Groupie
 * adapter on a 12-span grid. View changes remove the sections they replace and append new ones
 * after the profile section and divider. currentView and isGrid carry the chosen list and layout
 * from one rebuild to the next.
 */
package com.evrano.android.ui.gardenCommunity.profile;

import static android.content.ContentValues.TAG;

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

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.evrano.android.R;
import com.evrano.android.data.evranoPlus.EntryImage;
import com.evrano.android.data.evranoPlus.community.Contact;
import com.evrano.android.data.evranoPlus.myGardenArchive.Album;
import com.evrano.android.data.evranoPlus.myGardenArchive.Presentation;
import com.evrano.android.data.misc.RequestData;
import com.evrano.android.data.settings.UserInfo;
import com.evrano.android.ui.gardenCommunity.recyclerItem.GenericDividerRowItem;
import com.evrano.android.ui.gardenCommunity.recyclerItem.HeaderItemGallerySection;
import com.evrano.android.ui.gardenCommunity.recyclerItem.OptionsItemGalleryView;
import com.evrano.android.ui.gardenCommunity.recyclerItem.OtherUserProfileHeaderItem;
import com.evrano.android.ui.gardenTageBuch.recyclerItem.AlbumCardItem;
import com.evrano.android.ui.gardenTageBuch.recyclerItem.ArchiveCardItem;
import com.evrano.android.ui.gardenTageBuch.recyclerItem.ArchiveGridItem;
import com.evrano.android.ui.gardenTageBuch.recyclerItem.HeaderItemAlbumPresentation;
import com.evrano.android.ui.gardenTageBuch.recyclerItem.PresentationCardItem;
import com.evrano.android.ui.generic.evranoPlus.FindMoreContactsBottomSheetDialog;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.NetworkUtils;
import com.evrano.android.utils.PreferencesUtility;
import com.evrano.android.utils.RequestQueueSingleton;
import com.evrano.android.utils.RequestType;
import com.evrano.android.utils.UiUtils;
import com.evrano.android.viewModelData.evranoPlus.CommunityPersistDataViewModel;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Section;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CommunityOtherUserProfileFragment extends Fragment implements View.OnClickListener {

    /**
     * Built only in initializeAdapter, so every method that touches it runs after the contact list
     * has arrived.
     */
    private GroupAdapter groupAdapter;
    /**
     * Top section holding the profile header; it is swapped out and reinserted at index 0 whenever
     * the contact state changes.
     */
    private Section profileSection;

    /**
     * Replaceable sections below the divider: the gallery title, the album/presentation tab
     * header, the item list and the options bar of an opened album or presentation. Each one is
     * checked with getAdapterPosition before removal because it may not be in the adapter yet.
     */
    private Section headerGallerySection;
    private Section headerItemAlbumPresentation;
    private Section updateWithPayloadSection;
    private Section optionsGalleryView;

    private Presentation presentation;
    private Album album;
    private List<Album> albumList;
    /**
     * Cleared and refilled with the images shown each time an album or presentation is opened.
     */
    private List<EntryImage> entryImageList;
    private List<Presentation> presentationList;

    private SwipeRefreshLayout swipeRefreshLayout;

    private RecyclerView recyclerView;
    /**
     * Holds either "album" or "presentation" and decides which list requestView and the options
     * listener draw.
     */
    private String currentView = "album";
    /**
     * Set only when presentations arrive; the tab headers read it and the album count, which is
     * recomputed on every rebuild.
     */
    private int presentationCount;
    private int albumCount;
    /**
     * Grid or card layout for opened images; it persists across openings until the options item
     * reports a new value.
     */
    private boolean isGrid = true;
    /**
     * True while the album request is pending. A presentation reply only draws the gallery once
     * the albums have finished, so the album callback always gets to draw.
     */
    private boolean isLoading = false;
    /**
     * Decides whether the header's add/remove button adds the user or asks to delete them; set
     * from the contact list and after each add or delete.
     */
    private boolean isAlreadyMyContact = false;
    private ProgressBar progressBar;
    private CommunityPersistDataViewModel communityPersistDataViewModel;

    private String userName;
    private String userFirstName;
    private String userId;
    private String userImageUrl;
    private List<Contact> contactList;

    View root;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        root = inflater.inflate(R.layout.fragment_community_garden, container, false);
        initializeViews(root);
        if(getArguments() != null){
            userId = getArguments().getString("userId");
            userName = getArguments().getString("userName");
            userImageUrl = getArguments().getString("userImageUrl");
            progressBar.setVisibility(View.VISIBLE);
            String url;
            if(userId != null){
                url =  APP_URL.ACCOUNT_API +  "otheruserinfo/" + 0 + "/" + userId;
            }else{
                url =  APP_URL.ACCOUNT_API +  "otheruserinfo/" + userName + "/" + 0;
            }
            RequestQueueSingleton.getInstance(getContext()).typedRequest(
                    url, this::onSuccessUser, this::onError,
                    UserInfo.class, new RequestData(RequestType.UserInfo));
        }
        return root;
    }

    private void initializeViews(View root) {
        // The view model is scoped to the activity, not this fragment, so data put into it is
        // still there after navigating to another fragment of the same activity.
        communityPersistDataViewModel = new ViewModelProvider(getActivity()).get(CommunityPersistDataViewModel.class);

        recyclerView = root.findViewById(R.id.recycler_view_fragment_community);
        progressBar = root.findViewById(R.id.progressbar_fragment_community);
        swipeRefreshLayout = root.findViewById(R.id.swipe_refresh_layout);
        // The lists start empty so that the size checks in initializeAdapter request both
        // galleries on first load.
        albumList = new ArrayList<>();
        entryImageList = new ArrayList<>();
        presentationList = new ArrayList<>();
    }


    /**
     * Overwrites userId and userName with the server's values, so later requests use them even
     * when only one was passed in as an argument.
     */
    private void onSuccessUser(UserInfo response, RequestData requestData) {
        userFirstName = response.getFirstName();
        userId = response.getUserId();
        userName = response.getUserName();

        String url = APP_URL.ACCOUNT_API + "getcontact";
        RequestQueueSingleton.getInstance(getContext()).typedRequest(url, this::onSuccessContact,
                this::onError,
                Contact[].class,
                new RequestData(RequestType.Album));
    }

    /**
     * Marks the user as already a contact when any contact's user name equals userName. For
     * example, contacts named "a" and "b" with userName "b" set isAlreadyMyContact to true. The
     * adapter is built only after this, so the header shows the correct button from the start.
     */
    private void onSuccessContact(Contact[] response, RequestData requestData) {
        contactList = new ArrayList<>();
        contactList.addAll(Arrays.asList(response));
        contactList.stream()
                .filter(c -> userName.equals(c.getUserName()))
                .findAny().ifPresent(c -> isAlreadyMyContact = true);
        initializeAdapter();
    }


    /**
     * The adapter is new on each call, and the profile header and divider are added before the
     * gallery requests go out, so they always come first. Only the album request has an error
     * handler that clears isLoading.
     */
    public void initializeAdapter() {
        groupAdapter = new GroupAdapter<>();
        // Twelve grid columns. The lookup lets each item decide how many of the 12 it spans, which
        // lets grid and full-width rows share one RecyclerView.
        groupAdapter.setSpanCount(12);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), groupAdapter.getSpanCount());
        layoutManager.setSpanSizeLookup(groupAdapter.getSpanSizeLookup());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(groupAdapter);

        profileSection = new Section();
        // With a non-empty id the header gets the id. Otherwise it gets the name and image URL
        // from the arguments instead.
        if(!userId.isEmpty()) {
            profileSection.add(new OtherUserProfileHeaderItem(0,
                    getContext(), userId,isAlreadyMyContact, buttonClickListener));
        } else{
            profileSection.add(new OtherUserProfileHeaderItem(0, getContext(), userName, userImageUrl, isAlreadyMyContact, buttonClickListener));
        }
        groupAdapter.add(profileSection);

        groupAdapter.add(new Section(new GenericDividerRowItem()));
        isLoading = true;
        progressBar.setVisibility(View.VISIBLE);

        // The lists are empty on first build; a list that already holds data is not requested
        // again.
        if (presentationList.size() == 0) {
            String url = APP_URL.IMAGE_API + "otherpresentation?userName=" +userName;
            RequestQueueSingleton.getInstance(getContext()).typedRequest(url, this::onSuccessPresentation,
                    null,
                    Presentation[].class,
                    new RequestData(RequestType.Album));
        }

        if (albumList.size() == 0) {
            String url = APP_URL.IMAGE_API + "otheralbum?userName=" +userName;
            RequestQueueSingleton.getInstance(getContext()).typedRequest(url, this::onSuccessAlbum,
                    this::onErrorAlbum,
                    Album[].class,
                    new RequestData(RequestType.Album));
        }
    }

    /**
     * Album replies always draw the gallery and clear isLoading, so a presentation reply that came
     * earlier is shown here too.
     */
    private void onSuccessAlbum(Album[] response, RequestData requestData) {
        albumList = Arrays.asList(response);
        Log.d(TAG, "onSuccessAlbum: " + albumList.size());
        isLoading = false;
        requestView();
    }

    /**
     * The gallery is still drawn from whatever lists exist, so a failed album load still shows
     * presentations or the empty-gallery header, followed by the error toast.
     */
    private void onErrorAlbum(Exception exception, RequestData requestData) {
        isLoading = false;
        requestView();
        onError(exception, requestData);
    }

    /**
     * If the albums are still loading, this only stores the list and count; the album callback
     * draws both later.
     */
    private void onSuccessPresentation(Presentation[] response, RequestData requestData) {
        presentationList = Arrays.asList(response);
        Log.d(TAG, "onSuccessPresentation: " + presentationList.size());
        presentationCount = presentationList.size();
        if (!isLoading) {
            requestView();
        }
    }

    /**
     * Rebuilds the gallery from the current lists. With both lists empty it shows only the title
     * with the user's first name and hides the progress bar. Otherwise it adds the title and then
     * the album or presentation list chosen by currentView.
     */
    private void requestView() {
        // The albums or presentations can come after this screen was left.
        if (!isAdded()) return;
        progressBar.setVisibility(View.VISIBLE);
        if (groupAdapter.getAdapterPosition(headerGallerySection) >= 0) {
            groupAdapter.remove(headerGallerySection);
        }
        if(albumList.isEmpty() && presentationList.isEmpty()) {
            progressBar.setVisibility(View.GONE);
            headerGallerySection = new Section();
            headerGallerySection.add(new HeaderItemGallerySection(
                    getContext(), getString(R.string.community_shared_pictures), userFirstName ,true, false, null));
            groupAdapter.add(headerGallerySection);
        } else {
            headerGallerySection = new Section();
            headerGallerySection.add(new HeaderItemGallerySection(
                    getContext(), getString(R.string.community_shared_pictures), false, null));
            groupAdapter.add(headerGallerySection);
            if (currentView.equals("album")) {
                populateAlbumView();
            }
            if (currentView.equals("presentation")) {
                populatePresentationView();
            }
        }
    }

    /**
     * Sets currentView first, so calling this directly and calling it through requestView leave
     * the same state.
     */
    private void populateAlbumView() {
        currentView = "album";
        if (groupAdapter.getAdapterPosition(headerItemAlbumPresentation) >= 0) {
            groupAdapter.remove(headerItemAlbumPresentation);
        }
        if (groupAdapter.getAdapterPosition(optionsGalleryView) >= 0) {
            groupAdapter.remove(optionsGalleryView);
        }
        if (groupAdapter.getAdapterPosition(updateWithPayloadSection) >= 0) {
            groupAdapter.remove(updateWithPayloadSection);
        }

        // The tab header shows both counts. For example, 3 albums and 2 presentations give "Alben
        // (3)" and "Präsentationen (2)", with 1 passed as the selected-tab argument here and 2 in
        // populatePresentationView.
        albumCount = albumList.size();
        headerItemAlbumPresentation = new Section(
                new HeaderItemAlbumPresentation("Alben (" + albumCount + ")", "Präsentationen (" + presentationCount + ")", 1, false, getContext(), onHeaderAlbumButtonClickListener));
        groupAdapter.add(headerItemAlbumPresentation);
        updateWithPayloadSection = new Section();

        // Sorts the list in place by id, newest id first. For example, ids 3, 7, 5 become 7, 5, 3.
        albumList.sort(Comparator.comparing(Album::getId).reversed());
        for(int i=0; i < albumList.size(); i++) {
            updateWithPayloadSection.add(new AlbumCardItem(getContext(), albumList.get(i), currentView, onAlbumCardItemClick));
            // The progress bar is hidden after the last card is added; the empty-list check below
            // covers the case where the loop never runs.
            if(i == albumList.size() -1) {
                progressBar.setVisibility(View.GONE);
            }
        }

        groupAdapter.add(updateWithPayloadSection);
        if(albumList.isEmpty()) {
            progressBar.setVisibility(View.GONE);
        }
    }

    private void populatePresentationView() {
        currentView = "presentation";
        if (groupAdapter.getAdapterPosition(headerItemAlbumPresentation) >= 0) {
            groupAdapter.remove(headerItemAlbumPresentation);
        }
        if (groupAdapter.getAdapterPosition(optionsGalleryView) >= 0) {
            groupAdapter.remove(optionsGalleryView);
        }
        if (groupAdapter.getAdapterPosition(updateWithPayloadSection) >= 0) {
            groupAdapter.remove(updateWithPayloadSection);
        }

        albumCount = albumList.size();
        headerItemAlbumPresentation = new Section(
                new HeaderItemAlbumPresentation("Alben (" + albumCount + ")", "Präsentationen (" + presentationCount + ")", 2,false, getContext(), onHeaderAlbumButtonClickListener));
        groupAdapter.add(headerItemAlbumPresentation);
        updateWithPayloadSection = new Section();

        // Same in-place descending sort as for albums, on presentation ids.
        presentationList.sort(Comparator.comparing(Presentation::getPresentationId).reversed());
        for(int i=0; i < presentationList.size(); i++) {
            updateWithPayloadSection.add(new PresentationCardItem(getContext(), presentationList.get(i), currentView, onPresentationCardItemClick));
            if(i == presentationList.size() -1) {
                progressBar.setVisibility(View.GONE);
            }
        }
        groupAdapter.add(updateWithPayloadSection);
        if(presentationList.isEmpty()) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the images of one album. Every replaceable section is removed and rebuilt in order:
     * gallery title, tab header with the album tab selected, options bar for this album, then one
     * item per image. Items are grid tiles or full-width cards depending on isGrid.
     */
    private void updateGallerySectionWithAlbum(Album album) {
        if (groupAdapter.getAdapterPosition(headerGallerySection) >= 0) {
            groupAdapter.remove(headerGallerySection);
        }
        if (groupAdapter.getAdapterPosition(headerItemAlbumPresentation) >= 0) {
            groupAdapter.remove(headerItemAlbumPresentation);
        }
        if (groupAdapter.getAdapterPosition(updateWithPayloadSection) >= 0) {
            groupAdapter.remove(updateWithPayloadSection);
        }
        if (groupAdapter.getAdapterPosition(optionsGalleryView) >= 0) {
            groupAdapter.remove(optionsGalleryView);
        }

        headerGallerySection = new Section();
        headerGallerySection.add(new HeaderItemGallerySection(
                getContext(), getString(R.string.community_shared_pictures), false, null));
        groupAdapter.add(headerGallerySection);

        albumCount = albumList.size();
        headerItemAlbumPresentation = new Section(
                new HeaderItemAlbumPresentation("Alben (" + albumCount + ")", "Präsentationen (" + presentationCount + ")",
                        1, false, getContext(), onHeaderAlbumButtonClickListener));
        groupAdapter.add(headerItemAlbumPresentation);

        optionsGalleryView = new Section();
        optionsGalleryView.add(new OptionsItemGalleryView(
                getContext(), "album", album, null , isGrid, optionIconClickListener));
        groupAdapter.add(optionsGalleryView);

        updateWithPayloadSection = new Section();

        entryImageList.clear();
        // Only images with an id greater than 0 are shown and collected. Each one is also tagged
        // with the album id and type "album", which is the entry object stored in the view model
        // when it is tapped.
        if(isGrid) {
            if (album.getEntryImages() != null) {
                for(EntryImage entryImage : album.getEntryImages()) {
                    if(entryImage.getId() > 0) {
                        updateWithPayloadSection.add(new ArchiveGridItem(getContext(), album.getId(), entryImage, false, onImageClickListener));
                        entryImageList.add(entryImage);
                        entryImage.setAlbumOrPresentationId(album.getId());
                        entryImage.setType("album");
                    }
                }
            }
        } else {
            if (album.getEntryImages() != null) {
                for(EntryImage entryImage : album.getEntryImages()) {
                    if(entryImage.getId() > 0) {
                        updateWithPayloadSection.add(new ArchiveCardItem(getContext(), album.getId(), entryImage, false, onImageClickListener));
                        entryImageList.add(entryImage);
                        entryImage.setAlbumOrPresentationId(album.getId());
                        entryImage.setType("album");
                    }
                }
            }
        }
        groupAdapter.add(updateWithPayloadSection);
    }

    /**
     * Counterpart of updateGallerySectionWithAlbum for a presentation: the same rebuild order,
     * with the presentation tab selected, the presentation id, and type "presentation".
     */
    private void updateGallerySectionWithPresentation(Presentation presentation) {
        if (groupAdapter.getAdapterPosition(headerGallerySection) >= 0) {
            groupAdapter.remove(headerGallerySection);
        }
        if (groupAdapter.getAdapterPosition(headerItemAlbumPresentation) >= 0) {
            groupAdapter.remove(headerItemAlbumPresentation);
        }
        if (groupAdapter.getAdapterPosition(updateWithPayloadSection) >= 0) {
            groupAdapter.remove(updateWithPayloadSection);
        }
        if (groupAdapter.getAdapterPosition(optionsGalleryView) >= 0) {
            groupAdapter.remove(optionsGalleryView);
        }

        headerGallerySection = new Section();
        headerGallerySection.add(new HeaderItemGallerySection(
                getContext(), getString(R.string.community_shared_pictures), false, null));
        groupAdapter.add(headerGallerySection);


        albumCount = albumList.size();
        headerItemAlbumPresentation = new Section(
                new HeaderItemAlbumPresentation("Alben (" + albumCount + ")", "Präsentationen (" + presentationCount + ")",
                        2, false,  getContext(), onHeaderAlbumButtonClickListener));
        groupAdapter.add(headerItemAlbumPresentation);

        optionsGalleryView = new Section();
        optionsGalleryView.add(new OptionsItemGalleryView(
                getContext(),"presentation", null, presentation, isGrid, optionIconClickListener));
        groupAdapter.add(optionsGalleryView);

        updateWithPayloadSection = new Section();
        entryImageList.clear();
        // Images with an id of 0 or less are skipped, exactly as in the album view.
        if(isGrid) {
            for(EntryImage entryImage : presentation.getEntryImages()) {
                if(entryImage.getId() > 0) {
                    updateWithPayloadSection.add(new ArchiveGridItem(getContext(), presentation.getPresentationId(), entryImage, false, onImageClickListener));
                    entryImageList.add(entryImage);
                    entryImage.setAlbumOrPresentationId(presentation.getPresentationId());
                    entryImage.setType("presentation");
                }
            }
        } else {
            for(EntryImage entryImage : presentation.getEntryImages()) {
                if(entryImage.getId() > 0) {
                    updateWithPayloadSection.add(new ArchiveCardItem(getContext(), presentation.getPresentationId(), entryImage, false, onImageClickListener));
                    entryImageList.add(entryImage);
                    entryImage.setAlbumOrPresentationId(presentation.getPresentationId());
                    entryImage.setType("presentation");
                }
            }
        }
        groupAdapter.add(updateWithPayloadSection);
    }

    /**
     * Hides the progress bar and confirms saving with a message that depends on whether the album
     * or the presentation list is active.
     */
    public void onSuccessRefresh(String response) {
        progressBar.setVisibility(View.GONE);
        if(currentView.equals("album")) {
            UiUtils.displayAlertDialog(getContext(), "Album Gespeichert");
        } else {
            UiUtils.displayAlertDialog(getContext(), "Präsentation Gespeichert");
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        switch (viewId) {}
    }

    /**
     * Used as the error handler for the user-info, contact and album requests. The toast is
     * skipped once the fragment has no context, but the progress bar is still hidden.
     */
    public void onError(Exception exception, RequestData requestData) {
        progressBar.setVisibility(View.GONE);
        if (getContext() != null) {
            Toast.makeText(getContext(), String.valueOf(exception), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The connectivity flag is checked at the moment of navigation and passed along with the
     * target id.
     */
    private void viewFullScreenImage(String imagePath) {
        Bundle bundle = new Bundle();
        bundle.putString("imageUrl", imagePath);
        UiUtils.navigateToFragment(R.id.nav_controller_gardenArchive_imageViewFullScreen,
                getActivity(), false, bundle, getContext(), NetworkUtils.isNetworkConnected(getContext()));
    }

    /**
     * Sends a POST whose body is {"Username": [userName]}, a one-element list under that key.
     * Server errors are shown by OnError, and a failure while building the request is shown as a
     * toast.
     */
    private void addToContacts() {
        List<String> userNameList = new ArrayList<>();
        userNameList.add(userName);
        String url = APP_URL.ACCOUNT_API + "addtocontact";
        Map<String, List<String>> parameter = new HashMap<>();
        parameter.put("Username", userNameList);

        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(parameter);
            RequestQueueSingleton.getInstance(getContext()).stringRequest(url, Request.Method.POST,
                    this::onSuccessAddedContact, this::OnError, jsonObject);
        } catch (Exception e) {
            Toast.makeText(getContext(), e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Rebuilds the profile header with the new contact state and reinserts it at index 0, so it
     * stays above the divider and gallery.
     */
    public void onSuccessAddedContact(String response) {
        UiUtils.displayAlertDialog(getContext(), "Kontakt hinzugefügt");
        isAlreadyMyContact = true;

        if (groupAdapter.getAdapterPosition(profileSection) >= 0) {
            groupAdapter.remove(profileSection);
        }
        profileSection = new Section();
        profileSection.add(new OtherUserProfileHeaderItem(0, getContext(), userId, isAlreadyMyContact, buttonClickListener));
        groupAdapter.add(0, profileSection);

        // Sends a notification message to the user who was just added, addressed by id, naming
        // the signed-in user who added them.
        sendMessageNotification(userId, PreferencesUtility.getUser(getContext()).getName());
    }

    /**
     * Shown only while the fragment is visible; the response body is decoded as UTF-8 and shown in
     * a dialog.
     */
    public void OnError(VolleyError error) {
        // errors without a server response (e.g. no connection) carry no body
        if (isVisible() && error.networkResponse != null) {
            try {
                String json = new String(
                        error.networkResponse.data,
                        "UTF-8"
                );
                UiUtils.displayAlertDialog(getContext(), json);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Posts a JSON body with ReceiverId, the German message text after the sender's name, and "0"
     * for both ObjectId and ObjectType. No error listener is passed.
     */
    private void sendMessageNotification(String receiverId, String myName) {
        String content = myName + " hat dich als Kontakt hinzugefügt.";
        JSONObject jsonObject = null;
        HashMap<String, String> data = new HashMap<>();
        data.put("ReceiverId", receiverId);
        data.put("Message", content);
        data.put("ObjectId", "0");
        data.put("ObjectType", "0");

        try {
            jsonObject = new JSONObject(data);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String url = APP_URL.COMMUNITY_API + "sendMessage";
        RequestQueueSingleton.getInstance(getContext()).objectRequest(url,Request.Method.POST, this::sendMessageSuccess,null, jsonObject);
    }

    /**
     * Reads the Id field of the reply. A reply without that key throws JSONException, which is
     * only printed.
     */
    private void sendMessageSuccess(JSONObject response) {
        if (response != null) {
            try {
                String rId = response.get("Id").toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Asks before deleting the contact: the red button only closes the dialog. Tapping outside
     * also closes it, because the dialog is cancelable.
     */
    public void displayContactDeleteAlertDialog() {
        AlertDialog.Builder customDialog = new AlertDialog.Builder(getContext());
        View customDialogView = getLayoutInflater().inflate(R.layout.popup_dialog_default_two_buttons, null);

        Button buttonGreen = customDialogView.findViewById(R.id.button_popup_dialog_green);
        Button buttonRed = customDialogView.findViewById(R.id.button_popup_dialog_red);

        buttonGreen.setBackgroundColor(requireContext().getColor(R.color.button_all_confirm));

        TextView textViewHeader = customDialogView.findViewById(R.id.textView_popup_dialog_header);
        TextView textViewDescription = customDialogView.findViewById(R.id.textView_popup_dialog_description);

        textViewHeader.setText(getResources().getString(R.string.community_deleteContact));
        textViewDescription.setText(getResources().getString(R.string.community_deleteContactWarning));

        buttonGreen.setText(getResources().getString(R.string.all_yes));
        buttonRed.setText(getResources().getString(R.string.all_no));

        customDialog.setView(customDialogView);
        AlertDialog alertDialog = customDialog.create();
        alertDialog.setCancelable(true);
        alertDialog.show();

        buttonRed.setOnClickListener(v -> alertDialog.dismiss());

        // Posts {"UserName": userName} to remove the contact, then closes the dialog right away
        // without waiting for the reply. The header changes only in onContactDeleteSuccess.
        buttonGreen.setOnClickListener(v -> {
            String url = APP_URL.ACCOUNT_API + "removeFromContact"  ;

            HashMap<String,String> map = new HashMap();
            map.put("UserName", userName);
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(map);
            } catch (Exception e) {
                e.printStackTrace();
            }
            RequestQueueSingleton.getInstance(getContext()).stringRequest(
                    url, Request.Method.POST, this::onContactDeleteSuccess, this::OnError, jsonObject);
            alertDialog.dismiss();
        });
    }

    /**
     * Mirrors onSuccessAddedContact: the header is rebuilt with the remove option gone and put
     * back at index 0. No notification is sent.
     */
    private void onContactDeleteSuccess(String s) {
        UiUtils.displayAlertDialog(getContext(), "Kontakt gelöscht");
        isAlreadyMyContact = false;
        if (groupAdapter.getAdapterPosition(profileSection) >= 0) {
            groupAdapter.remove(profileSection);
        }
        profileSection = new Section();
        profileSection.add(new OtherUserProfileHeaderItem(0, getContext(), userId, isAlreadyMyContact, buttonClickListener));
        groupAdapter.add(0, profileSection);
    }

    /**
     * Remembers the tapped album and replaces the album list with its images.
     */
    private AlbumCardItem.OnAlbumCardItemClick onAlbumCardItemClick = album -> {
        this.album = album;
        updateGallerySectionWithAlbum(album);
    };

    private PresentationCardItem.OnPresentationCardItemClick onPresentationCardItemClick = presentation -> {
        this.presentation = presentation;
        updateGallerySectionWithPresentation(presentation);
    };

    /**
     * Switching tabs only sets currentView; requestView then rebuilds the gallery title and the
     * chosen list from the lists already loaded, without a new request.
     */
    private HeaderItemAlbumPresentation.OnHeaderButtonClickListener onHeaderAlbumButtonClickListener = (name, v) -> {
        switch (v.getId()) {
            case R.id.card_view_album_button_one:
                currentView = "album";
                progressBar.setVisibility(View.VISIBLE);
                requestView();
                break;
            case R.id.card_view_album_button_two:
                currentView = "presentation";
                progressBar.setVisibility(View.VISIBLE);
                requestView();
                break;
        }
    };

    /**
     * The tapped image is put into the activity-scoped view model before navigating, and its full
     * URL is BASE_ROUTE followed by the image's src path.
     */
    private ArchiveGridItem.OnImageClickListener onImageClickListener = ((albumOrPresentationId, entryImage, binding) -> {
        communityPersistDataViewModel.setEntryImageLiveData(entryImage);
        String imageUrl = APP_URL.BASE_ROUTE + entryImage.getSrcAttr();
        viewFullScreenImage(imageUrl);
    });

    /**
     * Handles the three header buttons: open a message window with this user's id and name, add or
     * delete the contact depending on isAlreadyMyContact, or open a bottom sheet for finding more
     * contacts.
     */
    private OtherUserProfileHeaderItem.OnButtonClickListener buttonClickListener = v -> {
        switch (v.getId()) {
            case R.id.cardView_community_contact_sendMessage:
                Bundle bundle = new Bundle();
                bundle.putString("contactId", userId);
                bundle.putString("contactName", userName);
                UiUtils.navigateToFragment(R.id.nav_controller_community_message_window,
                        getActivity(), false, bundle, getContext(), NetworkUtils.isNetworkConnected(getContext()));
                break;
            case R.id.cardView_community_contact_addOrRemove:
                if (isAlreadyMyContact) {
                    displayContactDeleteAlertDialog();
                } else {
                    addToContacts();
                }
                break;
            case R.id.cardView_community_contact_moreContacts:
                FindMoreContactsBottomSheetDialog findMoreContactsBottomSheetDialog =
                        new FindMoreContactsBottomSheetDialog(null);
                findMoreContactsBottomSheetDialog.show(getActivity().getSupportFragmentManager(), "ModalBottomSheet");
                // The bottom sheet cannot be dismissed by tapping outside or by pressing back.
                findMoreContactsBottomSheetDialog.setCancelable(false);
                break;
        }
    };

    /**
     * The back button returns to the album or presentation list through requestView. Any other
     * icon stores the layout flag reported by the options item and redraws the open album or
     * presentation with it.
     */
    private OptionsItemGalleryView.OnIconClickListener optionIconClickListener = ((v, album, presentation, isGrid) -> {
        if(v.getId() == R.id.imageButton_community_profile_gallery_back) {
            requestView();
        } else {
            this.isGrid = isGrid;
            if(currentView.equals("album")) {
                updateGallerySectionWithAlbum(album);
            }
            if(currentView.equals("presentation")) {
                updateGallerySectionWithPresentation(presentation);
            }
        }
    });
}
