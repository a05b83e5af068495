/*
 * Lets the user create a garden archive album or edit an existing one by giving it a title, photos
 * from the camera, the gallery or the archive, and share settings that stay hidden here. Saving
 * runs a chain of network calls in a fixed order: save the album (POST or PUT), upload each new
 * bitmap, delete removed images, link the picked archive images, share with newly picked contacts,
 * then reload the album and the shared lists into the activity-scoped view model and go back. Each
 * step starts the next from its success callback. The lists of new bitmaps, shown images, ids to
 * link, images to delete and new contacts are shared state between the UI callbacks and that
 * chain. The counters pendingUploadCount and pendingDeleteCount make sure only the last reply of a
 * batch moves the chain on.
 */
package com.evrano.android.ui.gardenTageBuch;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.evrano.android.R;
import com.evrano.android.data.account.ApplicationUser;
import com.evrano.android.data.evranoPlus.EntryImage;
import com.evrano.android.data.evranoPlus.community.Contact;
import com.evrano.android.data.evranoPlus.community.ContactResult;
import com.evrano.android.data.evranoPlus.myGardenArchive.Album;
import com.evrano.android.data.evranoPlus.myGardenArchive.ArchiveImages;
import com.evrano.android.data.misc.RequestData;
import com.evrano.android.generic.GenericDialog;
import com.evrano.android.generic.SaveImageToGallery;
import com.evrano.android.ui.gardenTageBuch.recyclerItem.AlbumPresentationImageItem;
import com.evrano.android.ui.generic.HeaderItemDecoration;
import com.evrano.android.ui.generic.evranoPlus.ContactListItem;
import com.evrano.android.ui.generic.evranoPlus.SelectContactsBottomSheetDialog;
import com.evrano.android.ui.generic.evranoPlus.SelectPhotoFromEvranoBottomSheetDialog;
import com.evrano.android.ui.plantScan.VolleyMultipartRequest;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.ImageUtils;
import com.evrano.android.utils.NetworkUtils;
import com.evrano.android.utils.PreferencesUtility;
import com.evrano.android.utils.RequestQueueSingleton;
import com.evrano.android.utils.RequestType;
import com.evrano.android.utils.UiUtils;
import com.evrano.android.viewModelData.evranoPlus.MyGardenArchivePersistDataViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.theartofdev.edmodo.cropper.CropImage;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Section;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.apache.http.HttpEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is its own click listener for the three share switches and the delete-mode icon.
 * Every other control gets a lambda in onCreateView or initializeViews.
 */
public class CreateEditAlbumFragment extends Fragment implements View.OnClickListener {

    private static final String TAG = "CreatePresentationFragment";
    /**
     * Request codes for startActivityForResult. onActivityResult matches them to tell a camera
     * shot from a gallery pick before both go to the cropper.
     */
    private static final int IMAGE_CAMERA = 1000;
    private static final int IMAGE_ALBUM = 1001;
    /**
     * Cap on the title length, used by the input filter and by the counter text such as "7/15".
     */
    private static final int TITLE_LIMIT = 15;
    /**
     * Request code that onRequestPermissionsResult matches to finish saving the bitmap to the
     * gallery.
     */
    public static final int EXTERNAL_STORAGE_WRITE_REQUEST_CODE = 1011;

    /**
     * Source image for the cropper. createImageFile sets it to the content URI of the camera file,
     * and a gallery pick sets it to the picked URI.
     */
    Uri imageUri;
    private View root;
    private String currentPhotoPath;
    CardView cardViewCamera, cardViewAlbum, cardViewEvranoPhoto;
    Button buttonSave;
    EditText editTextTitle;
    ProgressBar progressBar;
    TextView textViewTitleLimit, textViewHeader, textViewShareWith;
    /**
     * Bitmaps cropped on this screen and not uploaded yet. Each one becomes its own multipart
     * upload in sendImagePostRequest.
     */
    ArrayList<Bitmap> imagesArrayList;
    /**
     * Ids of archive images picked from the bottom sheet. After the save, saveImageToAlbum links
     * each one to the album. An id can occur more than once if the same image is picked again.
     */
    ArrayList<Integer> imageIdToBeAddedArrayList;
    ImageView imageButtonDeletePicture;
    private RecyclerView recyclerViewImages;
    private GridLayoutManager layoutManagerImages;
    private GroupAdapter groupAdapterImages;
    private Section payloadSectionImages;
    /**
     * Read from the "isNew" argument. Without arguments it stays false, and the screen runs in
     * edit mode, which needs an album in the view model.
     */
    private boolean isNew;
    /**
     * Images that already exist on the server and are shown in the grid. In edit mode it starts
     * with the album's images. Archive picks are appended to it, and images with id 0 are dropped
     * whenever the grid is built.
     */
    private List<EntryImage> entryImageList;
    /**
     * Album images the user removed in edit mode. deletePhotosFromAlbum sends one DELETE for each
     * after the uploads.
     */
    private List<EntryImage> toDeleteEntryImageList;
    /**
     * Whether grid items are built in delete mode. The delete icon toggles it, and
     * updateImageSection resets it to false when the grid becomes empty.
     */
    private boolean isDelete = false;
    /**
     * Null in create mode. In edit mode it is taken from the view model, and onSuccessUpdatedAlbum
     * replaces it with the server copy.
     */
    private Album album;
    private MyGardenArchivePersistDataViewModel myGardenArchivePersistDataViewModel;
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Title captured by saveAlbum. refreshAlbum and the share message text reuse it later.
     */
    private String newTitle;
    /**
     * Album id for every request after the save. onSuccessSavedAlbum sets it from the POST reply
     * for a new album, or from album for an edited one.
     */
    int albumId;
    /**
     * Number of uploads still waiting for a 200 reply. Only the callback that brings it to zero
     * continues the save chain.
     */
    private int pendingUploadCount;
    /**
     * Number of DELETE replies still outstanding. onDeleteSuccess continues the chain when it
     * reaches zero.
     */
    private int pendingDeleteCount;
    /**
     * Image that showSaveToGalleryDialog displays and that the write-permission path saves to the
     * gallery.
     */
    Bitmap bitmap;

    //SHARE OPTIONS
    ConstraintLayout constraintLayoutPresentationOption;
    SwitchMaterial switchEveryone, switchAllContacts, switchSelectedContacts;
    /**
     * Visibility mode sent as "ShowMode": 0 everyone, 1 all contacts, 2 selected contacts. onClick
     * sets it from the switches, and edit mode loads it from the album.
     */
    private int showMode = 0;

    /**
     * Contacts shown in the share grid: the ones the server returns for this album plus those
     * picked on this screen.
     */
    private List<Contact> contactList;
    /**
     * User names of contactList, rebuilt by populateContacts and used to skip duplicate picks.
     */
    private List<String> contactUsernameList;
    /**
     * Contacts picked on this screen that are not shared on the server yet. shareWith sends them
     * and then clears the list.
     */
    private List<Contact> newlyAddedContactList;
    private Section payloadSectionContacts;
    private RecyclerView recyclerViewContacts;
    private GridLayoutManager layoutManagerContacts;
    private GroupAdapter groupAdapterContacts;
    /**
     * Contact chosen for removal. contactDeleteListener sets it, and the dialog's confirm button
     * and onContactDeleteSuccess both read it.
     */
    private Contact contact;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is kept in root so saveAlbum can later find the scroll view and scroll back
        // to the title.
        root = inflater.inflate(R.layout.fragment_garden_archive_create_edit_album_presentation, container, false);

        UiUtils.setupToolbar(getActivity(), getResources().getString(R.string.myGardenArchive), 6, 14,
                R.drawable.evrano_app_icon_mein_garten_archiv, R.color.cardView_myGardenArchive, true);

        //Change bottom nav bar
        UiUtils.changeBottomNavigationView(getContext(), R.menu.bottom_nav_menu_my_garden_archive, bottomNavigationClickListener());

        // Scoped to the activity, so the album chosen on an earlier screen, and the lists reloaded
        // after saving, are shared with the other archive fragments.
        myGardenArchivePersistDataViewModel = ViewModelProviders.of(getActivity()).get(MyGardenArchivePersistDataViewModel.class);
        localBroadcastManager = LocalBroadcastManager.getInstance(getContext());

        //DEMAND ARGUMENT (if new or not)
        if (getArguments() != null) {
            // Has to be read before initializeViews, which branches on isNew to prefill the
            // screen.
            isNew = getArguments().getBoolean("isNew");
        }

        // Also builds both grids and starts the contact request, so the views and lists it creates
        // exist before any listener below can fire.
        initializeViews(root);
        // Created after initializeViews, which does not touch these two lists. Only later
        // callbacks and the save chain use them.
        imagesArrayList = new ArrayList<>();
        imageIdToBeAddedArrayList = new ArrayList<>();

        // Replaces the listener that initializeViews set to this fragment, so a tap on Save runs
        // this check and never reaches onClick.
        buttonSave.setOnClickListener(v -> {
            progressBar.setVisibility(View.VISIBLE);
            // At least one photo is required, either a shown server or archive image or a new
            // bitmap. For example, an edit with all images removed and nothing added only shows
            // the toast.
            if (entryImageList.isEmpty() && imagesArrayList.isEmpty()) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(getContext(), "Bitte w\u00e4hle ein Foto!", Toast.LENGTH_SHORT).show();
            } else {
                saveAlbum();
            }
        });

        cardViewCamera.setOnClickListener(v -> {
            dispatchTakePictureIntent();
        });

        cardViewAlbum.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, IMAGE_ALBUM);
        });

        cardViewEvranoPhoto.setOnClickListener(v -> {
            // The picked archive image comes back through onImageSelectedListener. The sheet can't
            // be dismissed by tapping outside it.
            SelectPhotoFromEvranoBottomSheetDialog bottomSheetDialog = new SelectPhotoFromEvranoBottomSheetDialog(onImageSelectedListener);
            bottomSheetDialog.show(getActivity().getSupportFragmentManager(), "ModalBottomSheet");
            bottomSheetDialog.setCancelable(false);
        });

        // LengthFilter truncates typed or pasted text to 15 characters, so the counter can never
        // show more than "15/15".
        editTextTitle.setFilters(new InputFilter[]{new InputFilter.LengthFilter(TITLE_LIMIT)});

        editTextTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the counter as length/limit, for example "4/15" for "Rose", and hides it
                // when the field is empty.
                String userInput = s.toString();

                if (userInput.length() > 0) {
                    textViewTitleLimit.setVisibility(View.VISIBLE);
                    textViewTitleLimit.setText(userInput.length() + "/" + TITLE_LIMIT);
                } else {
                    textViewTitleLimit.setVisibility(View.GONE);
                }
            }
        });

        return root;
    }

    /**
     * Finds all views, wires the share and delete listeners, and builds the image and contact
     * grids. In edit mode it also prefills the title, the switches and the images from the view
     * model's album, and then asks for the album's contacts.
     */
    private void initializeViews(View root) {
        cardViewCamera = root.findViewById(R.id.cardView_createAlbumPresentation_camera);
        cardViewAlbum = root.findViewById(R.id.cardView_createAlbumPresentation_album);
        cardViewEvranoPhoto = root.findViewById(R.id.cardView_createAlbumPresentation_evranoPhotos);
        buttonSave = root.findViewById(R.id.button_createAlbumPresentation);
        editTextTitle = root.findViewById(R.id.editText_createAlbumPresentation_title);
        textViewTitleLimit = root.findViewById(R.id.tv_createAlbumPresentation_titleLimit);
        imageButtonDeletePicture = root.findViewById(R.id.imageView_createAlbumPresentation_photos_DeleteIcon);
        recyclerViewImages = root.findViewById(R.id.recyclerView_createAlbumPresentation_photos_recycle);

        progressBar = root.findViewById(R.id.progressbar_createAlbumPresentation);
        constraintLayoutPresentationOption = root.findViewById(R.id.constraintLayout_createAlbumPresentation_options);
        switchEveryone = root.findViewById(R.id.switch_createAlbumPresentation_shareWithEveryone);
        switchAllContacts = root.findViewById(R.id.switch_createAlbumPresentation_shareWithAllContacts);
        switchSelectedContacts = root.findViewById(R.id.switch_createAlbumPresentation_shareWithSelectedContacts);
        textViewHeader = root.findViewById(R.id.textView_createAlbumPresentation);
        textViewShareWith = root.findViewById(R.id.textView_createAlbumPresentation_shareWith);
        recyclerViewContacts = root.findViewById(R.id.recyclerView_createAlbumPresentation_selectContact);

        //THIS CODE PART DISABLES THE SHARE OPTIONS
        constraintLayoutPresentationOption.setVisibility(View.GONE);

        // The switches and the delete icon go to onClick.
        switchEveryone.setOnClickListener(this);
        switchAllContacts.setOnClickListener(this);
        switchSelectedContacts.setOnClickListener(this);
        buttonSave.setOnClickListener(this);
        imageButtonDeletePicture.setOnClickListener(this);

        // Both grids use 12 spans, and each item's span size comes from groupie's lookup, which
        // sets how many items share a row.
        groupAdapterImages = new GroupAdapter();
        groupAdapterImages.setSpanCount(12);
        layoutManagerImages = new GridLayoutManager(getContext(), groupAdapterImages.getSpanCount());
        layoutManagerImages.setSpanSizeLookup(groupAdapterImages.getSpanSizeLookup());

        recyclerViewImages.setLayoutManager(layoutManagerImages);
        recyclerViewImages.addItemDecoration(new HeaderItemDecoration(0, 0));
        recyclerViewImages.setAdapter(groupAdapterImages);
        // Only edit mode fills this section here. updateImageSection later replaces it with a new
        // one each time the images change.
        payloadSectionImages = new Section();
        entryImageList = new ArrayList<>();
        toDeleteEntryImageList = new ArrayList<>();

        if (!isNew) {
            // IF IT IS AN EDIT MODE
            album = myGardenArchivePersistDataViewModel.getAlbumLiveData().getValue();
            textViewHeader.setText(getResources().getString(R.string.myGardenArchive_photoEditAlbum));
            textViewShareWith.setText(getResources().getString(R.string.myGardenArchive_albumShareWith));
            editTextTitle.setText(album.getName());

            // The switches and showMode (sent by saveAlbum) reflect the stored mode: 0 everyone,
            // 1 all contacts, 2 selected contacts. Any other value leaves all three switches unchanged.
            showMode = album.getShowMode();
            switch (album.getShowMode()) {
                case 0:
                    switchEveryone.setChecked(true);
                    switchAllContacts.setChecked(false);
                    switchSelectedContacts.setChecked(false);
                    break;
                case 1:
                    switchEveryone.setChecked(false);
                    switchAllContacts.setChecked(true);
                    switchSelectedContacts.setChecked(false);
                    break;
                case 2:
                    switchEveryone.setChecked(false);
                    switchAllContacts.setChecked(false);
                    switchSelectedContacts.setChecked(true);
                    break;
            }
            // An album without images leaves the list empty, and the grid shows nothing.
            if (album.getEntryImages() != null) entryImageList.addAll(album.getEntryImages());

            // An iterator is used so images with id 0 can be removed from entryImageList while it
            // is being walked. They are neither shown nor counted by the empty-photo check on
            // save.
            Iterator<EntryImage> entryImageIterator = entryImageList.iterator();
            while (entryImageIterator.hasNext()) {
                EntryImage entryImage = entryImageIterator.next();
                if (entryImage.getId() != 0) {
                    // Items are built with delete mode off, which matches the initial value of
                    // isDelete.
                    payloadSectionImages.add(new AlbumPresentationImageItem(getContext(), entryImage,null,false, imageDeleteListener));
                } else {
                    entryImageIterator.remove();
                }
            }

            // The delete-mode icon appears only when the grid has at least one image.
            if (payloadSectionImages.getGroupCount() > 0) {
                imageButtonDeletePicture.setVisibility(View.VISIBLE);
            } else {
                imageButtonDeletePicture.setVisibility(View.GONE);
            }
            groupAdapterImages.add(payloadSectionImages);

        } else {
            //IF IT IS A CREATE NEW MODE
            textViewHeader.setText(getResources().getString(R.string.myGardenArchive_photoCreateNewAlbum));
            textViewShareWith.setText(getResources().getString(R.string.myGardenArchive_albumShareWith));
        }

        // Same 12-span grid setup as the images, for the contacts.
        groupAdapterContacts = new GroupAdapter();
        groupAdapterContacts.setSpanCount(12);
        layoutManagerContacts = new GridLayoutManager(getContext(), groupAdapterContacts.getSpanCount());
        layoutManagerContacts.setSpanSizeLookup(groupAdapterContacts.getSpanSizeLookup());

        recyclerViewContacts.setLayoutManager(layoutManagerContacts);
        recyclerViewContacts.addItemDecoration(new HeaderItemDecoration(0, 0));
        recyclerViewContacts.setAdapter(groupAdapterContacts);
        payloadSectionContacts = new Section();
        contactList = new ArrayList<>();
        newlyAddedContactList = new ArrayList<>();
        contactUsernameList = new ArrayList<>();

        // album is null for a new album, so the contact request is skipped then
        try {
            // The finally block runs either way, so the grid always gets at least the add-contact
            // placeholder right away. When the reply arrives, onSuccessContact redraws it with the
            // album's contacts.
            String url = APP_URL.IMAGE_API + "album/getcontact/" + album.getId();
            RequestQueueSingleton.getInstance(getContext()).typedRequest(url, this::onSuccessContact, null, ContactResult[].class, new RequestData(RequestType.Album));

        } catch (NullPointerException e) {
            e.printStackTrace();

        } finally {
            populateContacts();
        }
    }

    /**
     * Converts each server result into a Contact and appends it to contactList. An empty array
     * leaves only the placeholder after the redraw.
     */
    private void onSuccessContact(ContactResult[] contactResultArray, RequestData requestData) {
        for (ContactResult contactResult : contactResultArray) {
            contactList.add(new Contact(contactResult.get$id(), contactResult.getUserName(), contactResult.getUserId()));
        }
        populateContacts();
    }


    /**
     * Rebuilds the contact grid from contactList. A negative adapter position means the old
     * section isn't attached, so the section is removed only when it is present, and the grid
     * never shows two copies.
     */
    private void populateContacts() {
        if (groupAdapterContacts.getAdapterPosition(payloadSectionContacts) >= 0) {
            groupAdapterContacts.remove(payloadSectionContacts);
        }
        payloadSectionContacts = new Section();
        contactUsernameList.clear();

        for (int i = 0; i < contactList.size(); i++) {
            payloadSectionContacts.add(new ContactListItem(getContext(), contactList.get(i), contactClickListener, contactDeleteListener));
            // contactUsernameList is rebuilt here. contactSelectedForSharingListener uses it to
            // skip names already shown.
            contactUsernameList.add(contactList.get(i).getUserName());
        }
        // placeholder item that opens the contact selection
        Contact contact = new Contact("-1", getResources().getString(R.string.add_contact),null);
        // Added after all real contacts, so the placeholder with id "-1" is always last. The local
        // variable shadows the field contact, which is left alone.
        payloadSectionContacts.add(new ContactListItem(getContext(), contact, contactClickListener, contactDeleteListener));
        groupAdapterContacts.add(payloadSectionContacts);
    }

    /**
     * First step of the save chain. It validates the title, then sends Name and ShowMode as JSON
     * to album/: a POST for a new album, or a PUT that also carries Id for an edit. A success goes
     * to onSuccessSavedAlbum and a failure to OnError.
     */
    public void saveAlbum() {
        progressBar.setVisibility(View.VISIBLE);
        newTitle = editTextTitle.getText().toString();

        // With an empty title nothing is sent. The field shows the required error and the scroll
        // view returns to the top so the error is visible.
        if (newTitle.isEmpty()) {
            editTextTitle.setError(getResources().getString(R.string.myGardenArchive_thisFieldIsRequired));
            root.findViewById(R.id.scrollView_createAlbumPresentation).scrollTo(0, 0);
            progressBar.setVisibility(View.GONE);

        } else {

            String url = APP_URL.IMAGE_API + "album/";
            Map<String, String> params = new HashMap<>();
            int method;
            params.put("Name", newTitle);
            params.put("ShowMode", String.valueOf(showMode));

            if (isNew) {
                method = Request.Method.POST;

            } else {
                method = Request.Method.PUT;
                // The album id is only added for an edit. A new album gets its id from the server
                // reply.
                params.put("Id", album.getId().toString());
            }

            try {
                JSONObject requestBody = new JSONObject(params);

                RequestQueueSingleton.getInstance(getContext()).stringRequest(url, method,
                        this::onSuccessSavedAlbum,
                        this::OnError,
                        requestBody);

            } catch (Exception e) {
                // A failure while building or queueing the request only shows its text in a toast,
                // and the chain stops here.
                Toast.makeText(getContext(), e.toString(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Ignored once the fragment is no longer visible, so a late reply after leaving the screen
     * doesn't touch the views or open a dialog.
     */
    private void OnError(VolleyError volleyError) {
        if (isVisible()) {
            progressBar.setVisibility(View.GONE);
            UiUtils.showErrorDialogNetworkParsed(getContext(), volleyError);
        }
    }

    /**
     * For a new album the plain reply body is the new id, for example "42" becomes 42. A body that
     * isn't an integer throws NumberFormatException and stops the chain. An edit keeps the album's
     * own id.
     */
    public void onSuccessSavedAlbum(String response) {

        if (isNew) {
            // IF THE ALBUM IS NEW IT WILL GET AN ID BY SENDING A NEW ALBUM
            albumId = Integer.parseInt(response);

        } else {
            // IF THE ALBUM IS AN OLD ALBUM WHICH HAS BEEN UPDATED
            albumId = album.getId();
        }

        // CALLS THE NEXT METHOD TO SEND THE IMAGE VIA A POST REQUEST
        sendImagePostRequest();
    }

    /**
     * Shared last step of the save chain. For an edit it first updates the local album with the
     * new title and the current image list. It then either shares with new contacts, which ends in
     * getUpdatedAlbum through onSuccessSaved, or reloads the album right away.
     */
    public void refreshAlbum() {

        if (!isNew) {
            album.setName(newTitle);
            album.setEntryImages(entryImageList);
        }

        if (!newlyAddedContactList.isEmpty()) {
            shareWith();

        } else {
            getUpdatedAlbum();
        }

        //UPDATE GLOBAL ALBUM LIVEDATA
        String url = APP_URL.IMAGE_API + "album";
        // Runs alongside the share or reload step. It refreshes the album list in the view model
        // and hides the spinner when its reply arrives.
        RequestQueueSingleton.getInstance(getContext()).typedRequest(url, this::onSuccessAlbum, null, Album[].class, new RequestData(RequestType.Album));
    }

    /**
     * Arrays.asList wraps the reply array as a fixed-size list, which is then published as the
     * global album list.
     */
    private void onSuccessAlbum(Album[] albumArray, RequestData requestData) {
        List<Album> albumList = Arrays.asList(albumArray);
        Log.d(TAG, "onSuccessAlbum: " + albumList.size());
        myGardenArchivePersistDataViewModel.setAlbumListLiveData(albumList);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Merges listed and unassigned images into one list, listed first, so the archive screens see
     * every image including the ones just uploaded.
     */
    private void onSuccessAllImages(ArchiveImages archiveImages, RequestData requestData) {
        List<EntryImage> entryImages = new ArrayList<>();
        entryImages.addAll(archiveImages.getListedImage());
        entryImages.addAll(archiveImages.getNoAssignedImage());

        //UPDATE GLOBAL IMAGE LIVEDATA
        myGardenArchivePersistDataViewModel.setArchiveAllEntryImageListLiveData(entryImages);
    }

    /**
     * Fetches the saved album by id and, in parallel, every archive image including unlisted ones.
     * The two replies land in onSuccessUpdatedAlbum and onSuccessAllImages independently.
     */
    private void getUpdatedAlbum() {
        String url = APP_URL.IMAGE_API + "album/" + albumId;
        RequestQueueSingleton.getInstance(getContext()).typedRequest(url, this::onSuccessUpdatedAlbum, null, Album[].class, new RequestData(RequestType.Album));

        //GET ALL IMAGES FROM MY GARDEN ARCHIVE
        String allImages = APP_URL.IMAGE_API + "allImages?showUnlistedImage=true";
        RequestQueueSingleton.getInstance(getContext()).typedRequest(allImages, this::onSuccessAllImages, null, ArchiveImages.class, new RequestData(RequestType.Album));
    }

    private void onSuccessUpdatedAlbum(Album[] albumArray, RequestData requestData) {
        // The album endpoint answers with an array, and only its first element is used. An empty
        // array throws ArrayIndexOutOfBoundsException here.
        album = albumArray[0];

        // CLEAR EXISTING FILTER OPTIONS
        myGardenArchivePersistDataViewModel.setEntryImageListLiveData(null);
        myGardenArchivePersistDataViewModel.setSelectedFilterMapLiveData(null);

        //UPDATE GLOBAL ALBUM LIVEDATA
        myGardenArchivePersistDataViewModel.setAlbumLiveData(album);
        // The confirmation dialog is opened before going back, and the fragment is left right
        // after it.
        UiUtils.displayAlertDialog(getContext(), getString(R.string.myGardenArchive_albumSaved));

        // BACK TO PREVIOUS FRAGMENT
        getActivity().onBackPressed();
    }

    /**
     * Second step of the chain. Each new bitmap is uploaded as its own multipart POST to upload.
     * When there are none, it goes straight to deletions, archive links or the refresh, in that
     * order of priority.
     */
    private void sendImagePostRequest() {

        // CREATION DATE ////////////////
        Calendar calendar = Calendar.getInstance();
        int calendarYear = calendar.get(Calendar.YEAR);
        int calendarMonth = calendar.get(Calendar.MONTH);
        int calendarDay = calendar.get(Calendar.DAY_OF_MONTH);
        String dd;
        // Calendar.MONTH counts from 0, so one is added and a single digit gets a leading zero.
        // For example, MONTH 8 gives "09" and MONTH 10 gives "11". The day is padded the same way,
        // so 5 becomes "05", and the result has the form yyyy_MM_dd.
        String mm = String.valueOf((calendarMonth < 9) ? "0" + (calendarMonth + 1) : calendarMonth + 1);
        if (calendarDay < 10) {
            dd = "0" + calendarDay;
        } else {
            dd = String.valueOf(calendarDay);
        }
        String date = calendarYear + "_" + mm + "_" + dd;
        //////////////////////////////////////

        String imageTitle = editTextTitle.getText().toString();

        // NO IMAGES SELECTED
        if (imagesArrayList == null) {
            progressBar.setVisibility(View.GONE);
            Toast.makeText(getContext(), "Bitte w\u00e4hle ein Foto!", Toast.LENGTH_SHORT).show();

        } else if (imagesArrayList.size() > 0) {
            // IF NEW IMAGES WERE SELECTED
            progressBar.setVisibility(View.VISIBLE);

            // Set to the full count before any request is queued, so a fast first reply can't
            // bring it to zero early.
            pendingUploadCount = imagesArrayList.size();
            for (int i = 0; i < imagesArrayList.size(); i++) {
                // REQUEST BUILDER
                MultipartEntityBuilder builder = MultipartEntityBuilder.create();

                builder.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);
                ContentType contentType = ContentType.create("image/jpeg");
                // Numbering continues after the shown images. With 3 images in entryImageList, the
                // new ones become title_4 and title_5, and a random int, which can be negative,
                // keeps the file names distinct.
                String fileName = imageTitle + "_" + (entryImageList.size() + i + 1) + "_" + new Random().nextInt() + ".jpg";

                // The bitmap's bytes go in a part named imageFile with content type image/jpeg.
                // The text parts carry the album id, the numbered title (also used as the
                // description) and the date string.
                builder.addBinaryBody("imageFile", ImageUtils.getImageBytes(imagesArrayList.get(i)), contentType, fileName);
                builder.addTextBody("id", String.valueOf(albumId), ContentType.APPLICATION_JSON);
                builder.addTextBody("imageTitle", imageTitle + "_" + (entryImageList.size() + i + 1), ContentType.APPLICATION_JSON);
                builder.addTextBody("imageDescription", imageTitle + "_" + (entryImageList.size() + i + 1), ContentType.APPLICATION_JSON);
                builder.addTextBody("imageCreatedDate", date, ContentType.APPLICATION_JSON);
                final HttpEntity multipartHttpEntity = builder.build();

                final String url = APP_URL.IMAGE_API + "upload";
                // The reply body is read as a string. The chain depends only on the status code
                // and the counter.
                VolleyMultipartRequest volleyMultipartRequest = new VolleyMultipartRequest(Request.Method.POST, url, response -> {
                    String responseId = new String(response.data);
                    // continue only after the last upload has succeeded
                    if (response.statusCode == 200) {
                        // Only the callback of the last upload to finish moves the chain on. The other
                        // responses end here. A non-200 reply or an error (which only shows a
                        // toast) does not continue the chain.
                        if (--pendingUploadCount == 0) {
                            if (!toDeleteEntryImageList.isEmpty()) {
                                deletePhotosFromAlbum();

                            } else {
                                if (!imageIdToBeAddedArrayList.isEmpty()) {
                                    saveImageToAlbum();

                                } else {
                                    refreshAlbum();
                                }
                            }
                        }
                    }

                }, error -> Toast.makeText(getContext(), error.toString(), Toast.LENGTH_SHORT).show()) {
                    @Override
                    public String getBodyContentType() {
                        // The content type is taken from the built entity so the header names the
                        // same multipart boundary as the body.
                        return multipartHttpEntity.getContentType().getValue();
                    }

                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        // The bearer token is read from the stored user each time headers are
                        // built. requireContext throws if the fragment is already detached when
                        // Volley asks for them.
                        ApplicationUser user = PreferencesUtility.getUser(requireContext());
                        Map<String, String> headers = new HashMap<>();
                        headers.put("Authorization", "Bearer " + user.getToken());
                        return headers;
                    }

                    @Override
                    public byte[] getBody() {
                        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                        try {
                            // Serializes the whole multipart entity into memory. On an IOException
                            // the error is logged and whatever was written so far is sent.
                            multipartHttpEntity.writeTo(outputStream);
                        } catch (IOException e) {
                            VolleyLog.e("IOException writing to ByteArrayOutputStream");
                        }
                        return outputStream.toByteArray();
                    }
                };
                // Each attempt waits 50 seconds. retry passes while retryCount is 0 to 4 and
                // throws on the sixth failure, so a request is tried at most six times, and the
                // timeout never grows.
                volleyMultipartRequest.setRetryPolicy(new RetryPolicy() {
                    @Override
                    public int getCurrentTimeout() {
                        return 50000;
                    }

                    @Override
                    public int getCurrentRetryCount() {
                        return 5;
                    }

                    private int retryCount = 0;

                    @Override
                    public void retry(VolleyError error) throws VolleyError {
                        if (retryCount++ >= getCurrentRetryCount()) throw error;
                    }
                });
                RequestQueueSingleton.getInstance(getContext()).addToRequestQueue(volleyMultipartRequest);
            }

        } else {
            // FOR IMAGES TO BE DELETED FROM THE ALBUM
            if (!toDeleteEntryImageList.isEmpty()) {
                deletePhotosFromAlbum();

            } else {

                // IF EXISTING IMAGES WERE SELECTED TO BE ADDED TO THE ALBUM
                if (!imageIdToBeAddedArrayList.isEmpty()) {
                    saveImageToAlbum();

                } else {

                    // IF THE ALBUM HAS BEEN UPDATED
                    refreshAlbum();
                }
            }
        }
    }

    /**
     * Reply to the last addContact request. It ends the share step by reloading the album.
     */
    public void onSuccessSaved(String response) {
        getUpdatedAlbum();
    }

    /**
     * One POST to album/addImage per picked id, with the album id sent as GardenId. Only the last
     * request has callbacks, so its reply continues the chain, and the results of the earlier ones
     * aren't observed.
     */
    private void saveImageToAlbum() {

        Log.d(TAG, "sendImagePostRequest: " + imageIdToBeAddedArrayList.size());
        String url = APP_URL.IMAGE_API + "album/addImage";

        for (int i = 0; i < imageIdToBeAddedArrayList.size(); i++) {
            Map<String, String> params = new HashMap<>();
            params.put("GardenId", String.valueOf(albumId));
            params.put("ImageId", String.valueOf(imageIdToBeAddedArrayList.get(i)));


            try {
                JSONObject requestBody = new JSONObject(params);

                if (i == imageIdToBeAddedArrayList.size() - 1) {
                    RequestQueueSingleton.getInstance(getContext()).stringRequest(url, Request.Method.POST,
                            this::onImageAddedSuccess,
                            this::OnError,
                            requestBody);

                } else {
                    RequestQueueSingleton.getInstance(getContext()).stringRequest(url, Request.Method.POST,
                            null,
                            null,
                            requestBody);
                }

            } catch (Exception e) {
                Toast.makeText(getContext(), e.toString(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * The ids are cleared so a later save doesn't link them again before the chain refreshes.
     */
    private void onImageAddedSuccess(String response) {
        imageIdToBeAddedArrayList.clear();
        refreshAlbum();
    }

    /**
     * For each new contact it sends a notification message and a POST to album/addContact with
     * that user name. The shared map is overwritten each time, and each JSONObject is built from
     * it at that moment. The list is cleared just before the last request, whose success leads to
     * onSuccessSaved.
     */
    private void shareWith() {
        Map<String, String> body = new HashMap<>();

        for (int i = 0; i < newlyAddedContactList.size(); i++) {
            // The message text is built from the signed-in user's name and the title saved in
            // newTitle.
            String receiverMessage = PreferencesUtility.getUser(requireContext()).getName() + " hat mit dir das Album " + newTitle + " geteilt.";
            sendMessageRequest(albumId, receiverMessage, newlyAddedContactList.get(i).getUserId());

            //CONTINUE WITH ADDING OPERATION
            String url = APP_URL.IMAGE_API + "album/addContact/" + albumId;
            body.put("UserName", newlyAddedContactList.get(i).getUserName());

            try {
                JSONObject requestBody = new JSONObject(body);

                //THIS GETS EXECUTED AT THE LAST LOOP ONLY
                if (i == newlyAddedContactList.size() - 1) {
                    newlyAddedContactList.clear();
                    RequestQueueSingleton.getInstance(getContext()).stringRequest(url, Request.Method.POST,
                            this::onSuccessSaved,
                            this::OnError,
                            requestBody);

                } else {
                    RequestQueueSingleton.getInstance(getContext()).stringRequest(url, Request.Method.POST,
                            null,
                            null,
                            requestBody);
                }

            } catch (Exception e) {
                Toast.makeText(getContext(), e.toString(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Posts a community message to the receiver with ObjectId set to the album id. Only a success
     * callback is given, so a failure is not reported to the user.
     */
    private void sendMessageRequest(int objectId, String message, String receiverId) {
        Map<String, String> body = new HashMap<>();
        body.put("ReceiverId", receiverId);
        body.put("Message", message);
        body.put("ObjectId", String.valueOf(objectId));
        body.put("ObjectType", "1");

        JSONObject bodyJson = null;
        try {
            // If building the JSON fails, the request is still sent with a null body.
            bodyJson = new JSONObject(body);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String url = APP_URL.COMMUNITY_API + "sendMessage";
        RequestQueueSingleton.getInstance(getContext()).objectRequest(url, Request.Method.POST, this::sendMessageSuccess, null, bodyJson);
    }

    /**
     * Reads the Id field of the reply. A missing field throws JSONException, which is only
     * printed.
     */
    private void sendMessageSuccess(JSONObject jsonObject) {
        if (jsonObject != null) {
            try {
                String messageId = jsonObject.get("Id").toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    //DISPLAY AN ALERT DIALOG TO CONFIRM THE CONTACT DELETION
    public void displayContactDeleteAlertDialog() {
        // Asks for confirmation before removing the contact held in the field contact.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        View pupup_view = getLayoutInflater().inflate(R.layout.popup_dialog_default_two_buttons, null);

        Button button_confirm = pupup_view.findViewById(R.id.button_popup_dialog_green);
        Button button_cancel = pupup_view.findViewById(R.id.button_popup_dialog_red);
        button_confirm.setBackgroundColor(requireContext().getColor(R.color.button_all_confirm));

        TextView textView_header = pupup_view.findViewById(R.id.textView_popup_dialog_header);
        TextView textView_description = pupup_view.findViewById(R.id.textView_popup_dialog_description);

        textView_header.setText(getResources().getString(R.string.community_deleteContact));
        textView_description.setText(getResources().getString(R.string.community_deleteContactWarning));
        button_confirm.setText(getResources().getString(R.string.all_yes));
        button_cancel.setText(getResources().getString(R.string.all_no));


        builder.setView(pupup_view);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(true);
        alertDialog.show();


        button_cancel.setOnClickListener(v -> {
            alertDialog.dismiss();
        });

        button_confirm.setOnClickListener(v -> {

            // A contact picked on this screen isn't on the server yet, so it is only dropped from
            // both local lists. In create mode every listed contact comes from the picker, so this
            // branch always applies there.
            if (newlyAddedContactList.contains(contact)) {
                newlyAddedContactList.remove(contact);
                contactList.remove(contact);
                populateContacts();

            } else {
                Map<String, String> body = new HashMap<>();
                // A contact already on the server is removed with a POST to album/removeContact
                // for this album. This needs album, which exists only in edit mode, and the local
                // list changes only when the reply arrives.
                String url = APP_URL.IMAGE_API + "album/removeContact/" + album.getId();
                body.put("UserName", contact.getUserName());

                //JSONOBJECT
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(body);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                RequestQueueSingleton.getInstance(getContext()).stringRequest(url,
                        Request.Method.POST,
                        this::onContactDeleteSuccess, this::OnError,
                        jsonObject);
            }

            // The dialog closes right away, while the server request, if any, completes in the
            // background.
            alertDialog.dismiss();
        });
    }

    /**
     * Removes the contact held in the field, so the result relies on no other deletion starting
     * between the confirmation and this reply.
     */
    private void onContactDeleteSuccess(String s) {
        UiUtils.displayAlertDialog(getContext(), "Kontakt gel\u00f6scht");

        contactList.remove(contact);
        populateContacts();
    }

    //***** ON CLICK LISTENER LAMBDA EXPRESSION *****//
    private SelectContactsBottomSheetDialog.OnContactSelectedForSharingListener contactSelectedForSharingListener = contactList -> {
        // The lambda parameter shadows the field contactList, so the field is reached through
        // CreateEditAlbumFragment.this. A picked name that is already listed is skipped, so
        // choosing an existing contact again adds nothing.
        for (Contact selectedContact : contactList) {

            if (!contactUsernameList.contains(selectedContact.getUserName())) {
                CreateEditAlbumFragment.this.contactList.add(selectedContact);
                newlyAddedContactList.add(selectedContact);
            }
        }
        populateContacts();
    };

    /**
     * The placeholder with id "-1" opens the contact picker with the current list. A real contact
     * opens that user's profile by userId, along with the current connectivity state.
     */
    private ContactListItem.OnContactClickListener contactClickListener = selectedContact -> {
        if (selectedContact.get$id().equals("-1")) {

            SelectContactsBottomSheetDialog bottomSheetDialog = new SelectContactsBottomSheetDialog(contactList, contactSelectedForSharingListener);
            bottomSheetDialog.show(getActivity().getSupportFragmentManager(), "ModalBottomSheet");
            bottomSheetDialog.setCancelable(false);

        } else {
            Bundle bundle = new Bundle();
            bundle.putString("userId", selectedContact.getUserId());
            UiUtils.navigateToFragment(R.id.nav_controller_plus_community_other_user_profile, getActivity(), false, bundle, getContext(), NetworkUtils.isNetworkConnected(requireContext()));
        }
    };

    private ContactListItem.OnContactDeleteListener contactDeleteListener = selectedContact -> {
        // Stored in the field because the confirm button and the delete reply both need the same
        // contact.
        this.contact = selectedContact;
        displayContactDeleteAlertDialog();
    };

    // IMAGE DELETION LAMBDA EXPRESSION
    private AlbumPresentationImageItem.OnImageDeleteListener imageDeleteListener = (image, bitmap) -> {
        // Handles both kinds of grid item. A new bitmap leaves the upload list, and an image from
        // entryImageList leaves the shown list.
        imagesArrayList.remove(bitmap);

        if (entryImageList.contains(image)) {
            // Archive photos picked on this screen are only unlinked locally, not deleted.
            if (!imageIdToBeAddedArrayList.removeAll(Collections.singleton(image.getId()))) toDeleteEntryImageList.add(image);
            entryImageList.remove(image);
        }

        updateImageSection();
    };

    // IMAGE FROM EVRANO PHOTOS LISTENER LAMBDA EXPRESSION
    SelectPhotoFromEvranoBottomSheetDialog.OnImageSelectedListener onImageSelectedListener = image -> {
        // The id is queued even when the image is already shown, but the grid gets a new item only
        // for an image not yet in entryImageList.
        imageIdToBeAddedArrayList.add(image.getId());
        if (!entryImageList.contains(image)) {
            entryImageList.add(image);
            updateImageSection();
        }
    };


    // IMAGE PHOTO PICK METHODS
    private void dispatchTakePictureIntent() {

        // Does nothing when no camera app can handle the intent or the file can't be created,
        // because the IOException is ignored.
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getContext().getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ignore) {
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // Same file and authority as in createImageFile, so the camera writes to the URI
                // that onActivityResult later hands to the cropper.
                Uri photoURI = FileProvider.getUriForFile(getContext(),
                        "com.evrano.android.fileprovider",
                        photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, IMAGE_CAMERA);
            }
        }
    }

    /**
     * createTempFile adds a unique part between the prefix and .jpg, so two shots in the same
     * second still get different files in the app's external Pictures folder.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "Garden_Archive_" + timeStamp + "_";
        File storageDir = getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        // Save a file: path for use with ACTION_VIEW intents
        currentPhotoPath = image.getAbsolutePath();
        imageUri = FileProvider.getUriForFile(requireContext(),
                "com.evrano.android.fileprovider",
                image);

        return image;
    }

    /**
     * Camera and gallery results both start the cropper. Its result arrives in a later call with
     * CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, when the cropped bitmap is added to the new
     * images and the grid is redrawn. A cancelled pick or crop changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        progressBar.setVisibility(View.VISIBLE);
        if (resultCode == Activity.RESULT_OK && requestCode == IMAGE_CAMERA) {
            //STARTING CROPPING ACTIVITY FOR GETTING PICTURES FROM CAMERA
            CropImage.activity(imageUri)
                    .setInitialCropWindowPaddingRatio(0)
                    .setAspectRatio(1, 1)
                    .setFixAspectRatio(false)
                    .start(requireContext(), this);

        } else if (resultCode == Activity.RESULT_OK && requestCode == IMAGE_ALBUM) {
            // The gallery hands back the picked image's URI in the result intent, and it replaces
            // the camera URI as the crop source.
            imageUri = data.getData();

            CropImage.activity(imageUri)
                    .setInitialCropWindowPaddingRatio(0)
                    .setAspectRatio(1, 1)
                    .setFixAspectRatio(false)
                    .start(requireContext(), this);
        }

        // Checked separately from the branches above, since this is the second round trip after
        // the cropper closes.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {

                Uri croppedUri = result.getUri();
                Bitmap croppedImageBitmap = ImageUtils.convertUriToBitmap(getContext(), croppedUri);

                imagesArrayList.add(croppedImageBitmap);
                updateImageSection();

            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {

                // The crop error is read but nothing is shown, so a failed crop just leaves the
                // grid as it was.
                Exception error = result.getError();
            }
        }
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Rebuilds the whole grid with the current delete mode: server and archive images first, then
     * new bitmaps in the order they were added. Images with id 0 are dropped again.
     */
    private void updateImageSection() {
        groupAdapterImages.clear();
        payloadSectionImages = new Section();

        Iterator<EntryImage> entryImageIterator = entryImageList.iterator();
        while (entryImageIterator.hasNext()) {
            EntryImage entryImage = entryImageIterator.next();
            if (entryImage.getId() != 0) {
                payloadSectionImages.add(new AlbumPresentationImageItem(getContext(), entryImage,null,isDelete, imageDeleteListener));
            } else {
                entryImageIterator.remove();
            }
        }

        for (Bitmap bitmap : imagesArrayList) {
            payloadSectionImages.add(new AlbumPresentationImageItem(getContext(), null,bitmap, isDelete, imageDeleteListener));
        }
        groupAdapterImages.add(payloadSectionImages);

        // When nothing is left to show, the delete icon is hidden and switched off and delete mode
        // resets, so the next image added appears in normal mode.
        if (entryImageList.isEmpty() && imagesArrayList.isEmpty()) {
            imageButtonDeletePicture.setVisibility(View.GONE);
            imageButtonDeletePicture.setImageDrawable(getResources().getDrawable(R.drawable.garden_archive_delete_picture_icon_off));
            isDelete = false;

        } else {
            imageButtonDeletePicture.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows bitmap with two buttons. The first one asks for write permission, or saves to the
     * gallery right away if it is already granted.
     */
    private void showSaveToGalleryDialog() {

        new GenericDialog.Builder(getContext())
                .setBitmapImage(bitmap)
                .setMessageAppearance(R.color.text_all_riverBed, R.dimen.textView_all_textSize_body)
                .addNewButton(R.style.ButtonConfirmStyle, "Foto speichern", R.dimen.textView_all_textSize_body,
                        v -> {
                            requestForWritePermission();

                        })
                .addNewButton(R.style.ButtonCancelStyle, "Scannen", R.dimen.textView_all_textSize_body,
                        v -> {

                        })
                .setButtonOrientation(LinearLayout.VERTICAL)
                .setCancelable(true)
                .generate();
    }

    private void requestForWritePermission() {
        // Saves at once when the write permission is already granted. Otherwise the save waits for
        // onRequestPermissionsResult with EXTERNAL_STORAGE_WRITE_REQUEST_CODE.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // Permission exists, therefore directly save the image to the gallery.
            new SaveImageToGallery(getContext()).saveImage(bitmap);
        } else {
            // If permission is not granted, create a request for external storage permission.
            // onRequestPermissionsResult of this class handles the result
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_WRITE_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only this fragment's own request code is handled. Any other result is ignored.
        switch (requestCode) {
            case EXTERNAL_STORAGE_WRITE_REQUEST_CODE:
                if (isPermissionGranted(grantResults)) {
                    new SaveImageToGallery(getContext()).saveImage(bitmap);
                } else {
                    Toast.makeText(getActivity(), "Berechtigung verweigert!", Toast.LENGTH_SHORT).show();
                }
        }
    }

    private boolean isPermissionGranted(int[] grantResults) {
        // An empty result array, which Android returns when the request is interrupted, counts as
        // denied.
        return grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
    }

    // DELETE FROM DATABASE
    private void deletePhotosFromAlbum() {
        // IN CASE ONE FILE OR MORE ARE THERE TO BE DELETED

        pendingDeleteCount = toDeleteEntryImageList.size();
        // The counter was set before the loop so no early reply reaches zero. A failing DELETE
        // goes to OnError and is never counted down, so the chain stops there.
        for (EntryImage entryImage : toDeleteEntryImageList) {
            // One DELETE per queued image. The chain continues once every reply has arrived. Uses
            // albumId from the save reply.
            String url = APP_URL.IMAGE_API + "/" + entryImage.getId() + "/" + albumId;
            // The DELETE carries no body. The image id and album id are part of the URL.
            RequestQueueSingleton.getInstance(getContext()).stringRequest(url, Request.Method.DELETE, this::onDeleteSuccess, this::OnError, null);
        }
    }

    /**
     * For example, three queued deletes bring the counter to 2, 1 and 0, and only the third reply
     * goes on.
     */
    private void onDeleteSuccess(String s) {
        // Archive images chosen in the same edit are linked next, as after the uploads.
        if (--pendingDeleteCount > 0) return;
        if (!imageIdToBeAddedArrayList.isEmpty()) saveImageToAlbum(); else refreshAlbum();
    }

    @Override
    public void onClick(View view) {
        // Each share switch unchecks the other two and sets showMode, which saveAlbum then sends.
        switch (view.getId()) {

            case R.id.switch_createAlbumPresentation_shareWithEveryone:
                switchAllContacts.setChecked(false);
                switchSelectedContacts.setChecked(false);
                showMode = 0;

                break;

            case R.id.switch_createAlbumPresentation_shareWithAllContacts:
                switchEveryone.setChecked(false);
                switchSelectedContacts.setChecked(false);
                showMode = 1;

                break;

            case R.id.switch_createAlbumPresentation_shareWithSelectedContacts:
                switchAllContacts.setChecked(false);
                switchEveryone.setChecked(false);
                showMode = 2;

                break;

            case R.id.imageView_createAlbumPresentation_photos_DeleteIcon:
                // Switching delete mode redraws the grid so every item is rebuilt with the new
                // flag, and the icon image shows whether the mode is on.
                isDelete = !isDelete;

                if (isDelete) {
                    imageButtonDeletePicture.setImageDrawable(getResources().getDrawable(R.drawable.garden_archive_delete_picture_icon_on));

                } else {
                    imageButtonDeletePicture.setImageDrawable(getResources().getDrawable(R.drawable.garden_archive_delete_picture_icon_off));
                }
                updateImageSection();
                break;
        }
    }


    //BOTTOM NAVIGATION VIEW ON CLICK
    private BottomNavigationView.OnNavigationItemSelectedListener bottomNavigationClickListener() {
        // Each menu item navigates to its archive screen. The listener returns true for every
        // item, so the tapped item is shown as selected.
        return item -> {
            switch (item.getItemId()) {
                case R.id.bottom_nav_my_garden_archive_view:
                    UiUtils.navigateToFragment(R.id.nav_controller_my_garden_archive, getActivity(), true, null, getContext(), NetworkUtils.isNetworkConnected(getContext()));
                    break;

                case R.id.bottom_nav_my_garden_archive_album:
                    UiUtils.navigateToFragment(R.id.nav_controller_my_garden_archive_album_presentation, getActivity(), true, null, getContext(), NetworkUtils.isNetworkConnected(getContext()));
                    break;

                case R.id.bottom_nav_my_garden_archive_search:
                    UiUtils.navigateToFragment(R.id.nav_controller_gardenArchive_search, getActivity(), false, null, getContext(), NetworkUtils.isNetworkConnected(getContext()));
                    break;
            }
            return true;
        };
    }
}
