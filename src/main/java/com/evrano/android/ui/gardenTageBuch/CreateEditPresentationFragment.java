/*
 * Creates a new picture presentation or edits the one held in the shared view model, then writes
 * it to the image API and leaves the screen. Images come in two forms: camera and gallery shots
 * pass through a crop activity and wait as bitmaps in imagesArrayList, while photos picked from
 * Evrano are already on the server and go into entryImageList with their ids in imageIdArrayList.
 * A save runs as a chain of callbacks: sendImagePostRequest uploads each bitmap, then removed
 * images are deleted if any, then savePresentation POSTs or PUTs the presentation fields, then
 * saveImageToPresentation links the recorded ids, and then getUpdatedPresentation reloads the data
 * into the view model. At the end, refreshPresentation shares with contacts added during this
 * visit before going back. Contacts live in contactList and are shown as a grid whose last tile
 * opens the contact picker.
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
import android.widget.GridView;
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
import com.evrano.android.data.evranoPlus.myGardenArchive.ArchiveImages;
import com.evrano.android.data.evranoPlus.myGardenArchive.Presentation;
import com.evrano.android.data.misc.RequestData;
import com.evrano.android.generic.GenericDialog;
import com.evrano.android.generic.SaveImageToGallery;
import com.evrano.android.ui.gardenTageBuch.recyclerItem.AlbumPresentationImageItem;
import com.evrano.android.ui.generic.HeaderItemDecoration;
import com.evrano.android.ui.generic.evranoPlus.ContactListItem;
import com.evrano.android.ui.generic.evranoPlus.SelectContactsBottomSheetDialog;
import com.evrano.android.ui.generic.evranoPlus.SelectPhotoFromEvranoBottomSheetDialog;
import com.evrano.android.ui.plantScan.VolleyMultipartRequest;
import com.evrano.android.ui.suggestPlants.ImageAdapter;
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
 * The fragment is itself the click listener for the five switches and the delete icon, and onClick
 * tells them apart by view id.
 */
public class CreateEditPresentationFragment extends Fragment implements View.OnClickListener {
    private static final String TAG = "CreatePresentationFragment";

    AlbumPresentationImageItem albumPresentationImageItem;
    /**
     * Holds the image the crop activity reads. createImageFile sets it before the camera starts,
     * and onActivityResult sets it from the gallery result.
     */
    Uri imageUri;
    Button buttonSave;
    CardView cardViewCamera, cardViewAlbum, cardViewEvranoPhoto;
    /**
     * The LengthFilter on the title field enforces this limit, and it is also the denominator of
     * the counter; a title of seven characters shows "7/15".
     */
    private static final int TITLE_LIMIT = 15;
    /**
     * These codes separate the camera and gallery results in onActivityResult; the crop activity
     * reports back under CropImage's own request code.
     */
    private static final int IMAGE_CAMERA = 1000, IMAGE_ALBUM = 1001;

    EditText editTextTitle;

    TextView textViewTitleLimit, textViewHeader, textViewShareWith;
    GridView gridView;

    /**
     * Holds cropped camera or gallery bitmaps that are not yet uploaded. sendImagePostRequest
     * uploads each one, and imageDeleteListener removes entries by equality with the item's
     * bitmap.
     */
    ArrayList<Bitmap> imagesArrayList;
    /**
     * Server ids of uploaded bitmaps and of photos picked from Evrano. Each one is linked to the
     * presentation after save.
     */
    ArrayList<Integer> imageIdArrayList;

    ImageAdapter imageAdapter;

    // Boolean to display hide delete options for images
    private boolean isDelete = false;

    /**
     * The headline and picture-number switches mirror showHeadline and showPictureNumber; onClick
     * makes the three share switches exclusive and sets showMode from them.
     */
    SwitchMaterial switchViewHeadline, switchViewPictureNumber, switchEveryone, switchAllContacts, switchSelectedContacts;

    ImageView imageButtonDeletePicture;

    /**
     * Because it is scoped to the activity, it supplies the presentation being edited and receives
     * the refreshed presentation, list and image data after a save.
     */
    private MyGardenArchivePersistDataViewModel myGardenArchivePersistDataViewModel;
    /**
     * Comes from the "isNew" argument. Without arguments it stays false, so the edit path runs and
     * expects a presentation in the view model.
     */
    private boolean isNew;
    private View root;
    private String newHeadline;
    // 0 shares with everyone, 1 with all contacts, 2 with selected contacts
    private int showMode, presentationId;

    /**
     * Holds images that already exist on the server: the presentation's own images when editing,
     * plus Evrano picks. Upload names are numbered after its size.
     */
    private List<EntryImage> entryImageList;
    /**
     * Holds existing images removed while editing. They are deleted on the server before
     * savePresentation runs, and the list is cleared in onDeleteSuccess.
     */
    private List<EntryImage> toDeleteEntryImageList;
    /**
     * Holds the contacts shown in the sharing grid: those loaded from the server plus those picked
     * during this visit.
     */
    private List<Contact> contactList;
    /**
     * The subset of contactList picked during this visit. Only these are sent to the server, in
     * shareWith, after the presentation is saved.
     */
    private List<Contact> newlyAddedContactList;

    private RecyclerView recyclerViewImages, recyclerViewContacts;

    /**
     * Both mirror their switches through onClick and are sent as "true"/"false" strings in
     * savePresentation.
     */
    private boolean showHeadline = false, showPictureNumber = false;

    Bitmap bitmap;

    /**
     * The images grid has 12 spans, and each item's width in spans comes from the adapter's span
     * size lookup.
     */
    private GroupAdapter groupAdapterImages;
    private GridLayoutManager layoutManagerImages;
    private Section payloadSectionImages;

    private GroupAdapter groupAdapterContacts;
    private GridLayoutManager layoutManagerContacts;
    private Section payloadSectionContacts;

    /**
     * The contact picked for removal, set by contactDeleteListener and read by the confirm dialog
     * and by onContactDeleteSuccess.
     */
    private Contact contact;
    /**
     * populateContacts rebuilds this list. Picked contacts whose user name is already in it are
     * skipped.
     */
    private List<String> contactUsernameList;

    /**
     * Null for a new presentation until onUpdatedSuccessPresentation stores the server copy; when
     * editing it starts as the view model's value.
     */
    private Presentation presentation;

    ProgressBar progressBar;
    ConstraintLayout constraintLayoutPresentationOption;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_garden_archive_create_edit_album_presentation, container, false);

        UiUtils.setupToolbar
                (
                        getActivity(),
                        getResources().getString(R.string.myGardenArchive),
                        6,
                        14,
                        R.drawable.evrano_app_icon_mein_garten_archiv,
                        R.color.cardView_myGardenArchive,
                        true
                );


        UiUtils.changeBottomNavigationView(getContext(), R.menu.bottom_nav_menu_my_garden_archive, bottomNavigationClickListener());
        // Scoping the view model to the activity lets this screen see the presentation that an
        // earlier screen stored there.
        myGardenArchivePersistDataViewModel = ViewModelProviders.of(getActivity()).get(MyGardenArchivePersistDataViewModel.class);

        if (getArguments() != null) {
            isNew = getArguments().getBoolean("isNew");
        }

        // initializeViews reads both isNew and the view model, so it must run after both are set.
        initializeViews(root);

        // These lists are rebuilt each time the view is created, which starts every visit with no
        // pending bitmaps or ids.
        imagesArrayList = new ArrayList<>();
        imageIdArrayList = new ArrayList<>();

        // This lambda is set after initializeViews registered the fragment itself, so it replaces
        // that listener: a tap starts the upload chain and never reaches onClick.
        buttonSave.setOnClickListener(view -> {
            progressBar.setVisibility(View.VISIBLE);
            sendImagePostRequest();
        });


        cardViewCamera.setOnClickListener((view) -> dispatchTakePictureIntent());

        // The picked image comes back to onActivityResult under IMAGE_ALBUM and goes on to the
        // crop activity.
        cardViewAlbum.setOnClickListener((view) -> {
            Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(i, IMAGE_ALBUM);
        });


        // The chosen photo reaches onImageSelectedListener; it is not uploaded again, because it
        // already has a server id.
        cardViewEvranoPhoto.setOnClickListener(view -> {
            SelectPhotoFromEvranoBottomSheetDialog bottomSheetDialog = new SelectPhotoFromEvranoBottomSheetDialog(onImageSelectedListener);
            bottomSheetDialog.show(getActivity().getSupportFragmentManager(), "ModalBottomSheet");
            bottomSheetDialog.setCancelable(false);
        });

        // Implements character limit for title editText view
        editTextTitle.setFilters(new InputFilter[]{new InputFilter.LengthFilter(TITLE_LIMIT)});

        // Listens for remaining characters left using an editText watcher
        editTextTitle.addTextChangedListener(new TextWatcher() {
            // The method which receives the text from editText view
            public void afterTextChanged(Editable s) {
                String currentText = s.toString();
                // Finds the number of characters to be returned
                int currentTextLength = currentText.length();
                // If text is present
                if (currentTextLength > 0) {
                    // Display textView as visible
                    textViewTitleLimit.setVisibility(View.VISIBLE);
                    // Creates and displays a string showing the number of used characters
                    String charLimit = currentTextLength + "/" + TITLE_LIMIT;
                    // Typing "Rosen" shows "5/15"; clearing the field hides the counter.
                    textViewTitleLimit.setText(charLimit);
                }
                // Else textView is not visible
                else {
                    textViewTitleLimit.setVisibility(View.GONE);
                }
            }

            // Interface methods, not used
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        return root;
    }

    /**
     * Binds the views, sets up the images grid and fills it from the stored presentation when
     * editing, then sets up the contacts grid and asks the server for the presentation's contacts.
     */
    private void initializeViews(View root) {
        cardViewCamera = root.findViewById(R.id.cardView_createAlbumPresentation_camera);
        cardViewAlbum = root.findViewById(R.id.cardView_createAlbumPresentation_album);
        cardViewEvranoPhoto = root.findViewById(R.id.cardView_createAlbumPresentation_evranoPhotos);
        buttonSave = root.findViewById(R.id.button_createAlbumPresentation);

        // Return instance of Edit Text View
        editTextTitle = root.findViewById(R.id.editText_createAlbumPresentation_title);

        textViewTitleLimit = root.findViewById(R.id.tv_createAlbumPresentation_titleLimit);

        imageButtonDeletePicture = root.findViewById(R.id.imageView_createAlbumPresentation_photos_DeleteIcon);

        recyclerViewImages = root.findViewById(R.id.recyclerView_createAlbumPresentation_photos_recycle);

        progressBar = root.findViewById(R.id.progressbar_createAlbumPresentation);

        switchViewHeadline = root.findViewById(R.id.switch_createAlbumPresentation_optionHeadline);
        switchViewPictureNumber = root.findViewById(R.id.switch_createAlbumPresentation_pictureNumber);
        switchEveryone = root.findViewById(R.id.switch_createAlbumPresentation_shareWithEveryone);
        switchAllContacts = root.findViewById(R.id.switch_createAlbumPresentation_shareWithAllContacts);
        switchSelectedContacts = root.findViewById(R.id.switch_createAlbumPresentation_shareWithSelectedContacts);
        constraintLayoutPresentationOption = root.findViewById(R.id.constraintLayout_createAlbumPresentation_options);

        textViewHeader = root.findViewById(R.id.textView_createAlbumPresentation);
        textViewShareWith = root.findViewById(R.id.textView_createAlbumPresentation_shareWith);
        recyclerViewContacts = root.findViewById(R.id.recyclerView_createAlbumPresentation_selectContact);

        switchViewHeadline.setOnClickListener(this);
        switchViewPictureNumber.setOnClickListener(this);
        switchEveryone.setOnClickListener(this);
        switchAllContacts.setOnClickListener(this);
        switchSelectedContacts.setOnClickListener(this);

        buttonSave.setOnClickListener(this);
        imageButtonDeletePicture.setOnClickListener(this);

        groupAdapterImages = new GroupAdapter();
        // The images grid has twelve columns; each item's span size comes from the adapter's
        // lookup.
        groupAdapterImages.setSpanCount(12);
        layoutManagerImages = new GridLayoutManager(getContext(), groupAdapterImages.getSpanCount());
        layoutManagerImages.setSpanSizeLookup(groupAdapterImages.getSpanSizeLookup());
        recyclerViewImages.setLayoutManager(layoutManagerImages);
        recyclerViewImages.addItemDecoration(new HeaderItemDecoration(0, 0));
        recyclerViewImages.setAdapter(groupAdapterImages);
        payloadSectionImages = new Section();

        entryImageList = new ArrayList<>();
        toDeleteEntryImageList = new ArrayList<>();

        // The edit path needs a presentation in the view model; if there is none, getHeadline
        // throws a NullPointerException.
        if (!isNew) {
            presentation = myGardenArchivePersistDataViewModel.getPresentationLiveData().getValue();

            textViewHeader.setText(getResources().getString(R.string.myGardenArchive_photoEditPresentation));

            editTextTitle.setText(presentation.getHeadline());

            Log.d(TAG, "initializeViews: " + presentation.isShowHeadline() + " " + presentation.isShowPictureNumber());
            switchViewHeadline.setChecked(presentation.isShowHeadline());
            switchViewPictureNumber.setChecked(presentation.isShowPictureNumber());

            showHeadline = presentation.isShowHeadline();
            showPictureNumber = presentation.isShowPictureNumber();

            showMode = presentation.getShowMode();

            imageButtonDeletePicture.setVisibility(View.VISIBLE);


            // Each stored showMode checks exactly one share switch. Other values leave the
            // switches as the layout defines them.
            switch (presentation.getShowMode()) {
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

            entryImageList.addAll(presentation.getEntryImages());


            // Images without an id are dropped from the list
            Iterator<EntryImage> entryImageIterator = entryImageList.iterator();
            while (entryImageIterator.hasNext()) {
                EntryImage inGardenImage = entryImageIterator.next();
                // Keeps images with a nonzero id; for example, ids 12, 0 and 15 give two grid
                // items and leave entryImageList with 12 and 15.
                if (inGardenImage.getId() != 0) {
                    payloadSectionImages.add(new AlbumPresentationImageItem(
                            getContext(),
                            inGardenImage,
                            null,
                            false,
                            imageDeleteListener
                    ));
                } else {
                    entryImageIterator.remove();
                }
            }

            // The icon is hidden when every image was dropped for a zero id.
            if (payloadSectionImages.getGroupCount() > 0) {
                imageButtonDeletePicture.setVisibility(View.VISIBLE);
            } else {
                imageButtonDeletePicture.setVisibility(View.GONE);
            }

            // Only the edit path adds a section here; for a new presentation the images grid stays
            // empty until updateImageSection first runs.
            groupAdapterImages.add(payloadSectionImages);
        }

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


        // For a new presentation, presentation is null and building the URL throws a
        // NullPointerException, which is caught. The finally block still shows the grid with only
        // the add tile.
        try {

            String presentationContactUrl = APP_URL.IMAGE_API + "presentation/getcontact/" + presentation.getPresentationId();

            // The request is asynchronous, so the finally block first shows the grid without
            // loaded contacts, and onSuccessContact rebuilds it when the response arrives.
            RequestQueueSingleton.getInstance(getContext()).typedRequest(presentationContactUrl, this::onSuccessContact, null, ContactResult[].class, new RequestData(RequestType.Album));

        } catch (NullPointerException e) {
            e.printStackTrace();
        } finally {
            populateContacts();
        }

    }

    /**
     * Maps each server result to a Contact with its id, user name and user id, then rebuilds the
     * grid. No error callback is passed for this request.
     */
    private void onSuccessContact(ContactResult[] contactResults, RequestData requestData) {
        for (ContactResult contactResult : contactResults) {
            Contact contact = new Contact(contactResult.get$id(), contactResult.getUserName(), contactResult.getUserId());
            contactList.add(contact);
        }

        populateContacts();
    }

    /**
     * Rebuilds the contacts grid from contactList and refills contactUsernameList in the same
     * order. The old section is removed first, but only when the adapter holds it (position zero
     * or more).
     */
    private void populateContacts() {

        if(groupAdapterContacts.getAdapterPosition(payloadSectionContacts) >= 0){
            groupAdapterContacts.remove(payloadSectionContacts);
        }
        payloadSectionContacts = new Section();
        contactUsernameList.clear();

        for (int i = 0; i < contactList.size(); i++) {
            payloadSectionContacts.add(new ContactListItem(getContext(), contactList.get(i), contactClickListener, contactDeleteListener));
            contactUsernameList.add(contactList.get(i).getUserName());
        }

        // The id "-1" marks this pseudo-contact as the add tile; contactClickListener checks for
        // it to open the picker instead of a profile.
        Contact addContactItem = new Contact("-1", getResources().getString(R.string.add_contact), null);
        payloadSectionContacts.add(new ContactListItem(getContext(), addContactItem, contactClickListener, contactDeleteListener));


        groupAdapterContacts.add(payloadSectionContacts);

    }


    /**
     * Sends headline, switch states and showMode as JSON. A new presentation is POSTed, and an
     * edit is PUT with its Id. The response goes to onSuccessSavedPresentation.
     */
    public void savePresentation() {

        newHeadline = editTextTitle.getText().toString();
        // RequestMethodType is POST for a new presentation and PUT for an edit
        int RequestMethodType = Request.Method.POST;

        // The title is checked again here because this method is also reached after uploads and
        // deletions have finished.
        if (newHeadline.isEmpty()) {
            editTextTitle.setError(getResources().getString(R.string.myGardenArchive_thisFieldIsRequired));
            View scrollView = root.findViewById(R.id.scrollView_createAlbumPresentation);
            scrollView.scrollTo(0, 0);
            progressBar.setVisibility(View.GONE);
            return;
        }

        String presentationUrl = APP_URL.IMAGE_API + "presentation/";

        HashMap<String, String> params = new HashMap<>();
        params.put("Headline", newHeadline);
        params.put("ShowHeadline", String.valueOf(showHeadline));
        params.put("ShowPictureNumber", String.valueOf(showPictureNumber));

        // showMode goes out as "0", "1" or "2", following the share switches.
        params.put("ShowMode",String.valueOf(showMode));


        if (!isNew) {
            params.put("Id", presentation.getPresentationId().toString());
            RequestMethodType = Request.Method.PUT;
        }
        Log.d(TAG, "savePresentation: " + newHeadline + " " + showHeadline + " " + showMode);
        try {
            JSONObject parameters = new JSONObject(params);

            RequestQueueSingleton.getInstance(getContext()).stringRequest(presentationUrl, RequestMethodType, this::onSuccessSavedPresentation,this::OnError, parameters);

        } catch (Exception e) {
            Toast.makeText(getContext(), e.toString(), Toast.LENGTH_LONG).show();
        }

    }

    /**
     * isVisible stops UI work when the fragment is no longer shown, for example after the user has
     * navigated away while a request was still running.
     */
    private void OnError(VolleyError volleyError) {
        if(isVisible()) {
            progressBar.setVisibility(View.GONE);
            UiUtils.showErrorDialogNetworkParsed(getContext(), volleyError);
        }
    }

    /**
     * Fixes presentationId for the rest of the chain, then either links the recorded image ids or
     * goes straight to reloading.
     */
    public void onSuccessSavedPresentation(String response) {
        progressBar.setVisibility(View.GONE);


        if (isNew) {
            // For a POST the response body is the new id as text, so "57" gives 57; a non-numeric
            // body throws a NumberFormatException.
            presentationId = Integer.parseInt(response);
        } else {
            presentationId = presentation.getPresentationId();
        }

        if (!imageIdArrayList.isEmpty()) {
            saveImageToPresentation();
        } else {
            getUpdatedPresentation();
        }
    }

    /**
     * This is the last step of a save: it shares with newly picked contacts if there are any, and
     * otherwise confirms and leaves; onSuccessSaved ends the sharing path in the same way.
     */
    public void refreshPresentation() {
        if (!newlyAddedContactList.isEmpty()) {
            shareWith();
        } else {
            UiUtils.displayAlertDialog(getContext(), getString(R.string.myGardenArchive_presentationSaved));
            getActivity().onBackPressed();
        }
    }

    /**
     * Sends three independent GETs whose responses may arrive in any order. Only the
     * single-presentation response continues the chain; the other two refresh the presentation
     * list and the full image list in the view model.
     */
    private void getUpdatedPresentation() {


        String presentationUrl = APP_URL.IMAGE_API + "mypresentation/" + presentationId;
        RequestQueueSingleton.getInstance(getContext()).typedRequest(presentationUrl, this::onUpdatedSuccessPresentation, null, Presentation[].class, new RequestData(RequestType.Album));


        String presentationUrlList = APP_URL.IMAGE_API + "mypresentation";
        RequestQueueSingleton.getInstance(getContext()).typedRequest(presentationUrlList, this::onRefreshPresentation, null, Presentation[].class, new RequestData(RequestType.Album));

        String albumUrl = APP_URL.IMAGE_API + "allImages?showUnlistedImage=true";
        RequestQueueSingleton.getInstance(getContext()).typedRequest(albumUrl, this::onSuccessAllImages, null, ArchiveImages.class, new RequestData(RequestType.Album));


    }

    /**
     * Takes the first element of the response, so an empty array throws here. The view model's
     * entry image list and filter selection are reset to null.
     */
    private void onUpdatedSuccessPresentation(Presentation[] presentations, RequestData requestData) {
        Log.d("TAG", "onSuccessPresentation: " + presentations[0].getHeadline());
        this.presentation = presentations[0];

        myGardenArchivePersistDataViewModel.setPresentationLiveData(presentation);
        myGardenArchivePersistDataViewModel.setEntryImageListLiveData(null);

        myGardenArchivePersistDataViewModel.setSelectedFilterMapLiveData(null);

        refreshPresentation();
    }

    private void onRefreshPresentation(Presentation[] presentations, RequestData requestData) {
        List<Presentation> presentationList = Arrays.asList(presentations);
        Log.d(TAG, "onSuccessPresentation: "+ presentationList.size());
        myGardenArchivePersistDataViewModel.setPresentationListLiveData(presentationList);
    }

    /**
     * Merges listed images followed by unassigned images into one list for the view model.
     */
    private void onSuccessAllImages(ArchiveImages archiveImages, RequestData requestData) {

        List<EntryImage> entryImages = new ArrayList<>();
        entryImages.addAll(archiveImages.getListedImage());
        entryImages.addAll(archiveImages.getNoAssignedImage());

        myGardenArchivePersistDataViewModel.setArchiveAllEntryImageListLiveData(entryImages);
    }

    /**
     * Entry point of the save button. It validates the title, uploads every pending bitmap as its
     * own multipart request, and calls the next step once the last upload has responded. Without
     * new bitmaps it goes straight to deletion or saving.
     */
    private void sendImagePostRequest() {

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR); //Current year
        int month = calendar.get(Calendar.MONTH); //Current month
        int day = calendar.get(Calendar.DAY_OF_MONTH); //Current day

        String dayInString = day < 10 ? "0" + String.valueOf(day) : String.valueOf(day);
        // Calendar.MONTH counts from 0, so the value is shifted by one and padded: index 8 gives
        // "09", and index 9 gives "10". A day of 5 gives "05".
        String monthInString = month < 9 ? "0" + String.valueOf(month + 1) : String.valueOf(month + 1);
        String currentDate = year + "_" + monthInString + "_" + dayInString;

        String title = editTextTitle.getText().toString();
        if (title.isEmpty()) {
            editTextTitle.setError(getResources().getString(R.string.myGardenArchive_thisFieldIsRequired));

            View scrollView = root.findViewById(R.id.scrollView_createAlbumPresentation);
            scrollView.scrollTo(0, 0);

            progressBar.setVisibility(View.GONE);
            return;
        }

        if (imagesArrayList == null) {
            progressBar.setVisibility(View.GONE);
            Toast.makeText(getContext(), "Bitte w\u00e4hle ein Foto!", Toast.LENGTH_SHORT).show();
            return;
        }
        // Each bitmap gets its own request; the requests are not chained, so their responses may
        // arrive in any order.
        if (imagesArrayList.size() > 0) {
            progressBar.setVisibility(View.VISIBLE);
            // A one-element array lets each response lambda increment a shared counter, because a
            // captured local must be effectively final.
            final int[] finishedUploads = {0};
            for (int i = 0; i < imagesArrayList.size(); i++) {
                MultipartEntityBuilder builder = MultipartEntityBuilder.create();
                builder.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);
                ContentType imageContentType = ContentType.create("image/jpeg");

                // With three entry images, title "Rosen" and i = 0, the name is "Rosen_4_" plus a
                // random int, which may be negative, plus ".jpg".
                String imageName = title + "_" + (entryImageList.size() + i + 1) + "_" + new Random().nextInt() + ".jpg";
                builder.addBinaryBody("imageFile", ImageUtils.getImageBytes(imagesArrayList.get(i)), imageContentType, imageName);
                builder.addTextBody("id", String.valueOf(presentationId), ContentType.DEFAULT_TEXT);
                builder.addTextBody("imageTitle", title + "_" + (entryImageList.size() + i + 1), ContentType.APPLICATION_JSON);
                builder.addTextBody("imageDescription", title + "_" + (entryImageList.size() + i + 1), ContentType.APPLICATION_JSON);
                builder.addTextBody("imageCreatedDate", currentDate, ContentType.APPLICATION_JSON);

                HttpEntity httpEntity = builder.build();


                String fullUrl = APP_URL.IMAGE_API + "/presentation/upload";
                VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, fullUrl,
                        response -> {
                            // A 200 response body is the uploaded image's id as text; "123" adds
                            // 123 to imageIdArrayList, to be linked in saveImageToPresentation.
                            String resultResponse = new String(response.data);
                            if (response.statusCode == 200) {
                                imageIdArrayList.add(Integer.valueOf(resultResponse));

                                // The next step runs once every bitmap's upload has responded.
                                // It goes on to savePresentation() when nothing is marked
                                // for deletion, or to deletePhotosFromPresentation() otherwise.
                                if (++finishedUploads[0] == imagesArrayList.size()) {
                                    if (toDeleteEntryImageList.isEmpty()) {
                                        savePresentation();
                                    } else {
                                        deletePhotosFromPresentation();
                                    }
                                }

                            }

                        }, error -> {
                    // On an error the counter never reaches the bitmap count, so none of the later
                    // steps run; a response other than 200 also leaves it short.
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(getContext(), error.toString(), Toast.LENGTH_SHORT).show();
                }) {
                    @Override
                    public String getBodyContentType() {
                        // The content type comes from the built entity, so it carries the
                        // multipart boundary that the body is written with.
                        return httpEntity.getContentType().getValue();
                    }

                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        // Each upload is authorised with the stored user's token as a Bearer
                        // header.
                        ApplicationUser user = PreferencesUtility.getUser(requireContext());

                        Map<String, String> headers = new HashMap<>();
                        headers.put("Authorization", "Bearer " + user.getToken());
                        return headers;
                    }

                    @Override
                    public byte[] getBody() {
                        // Writes the whole multipart entity, image bytes included, into memory as
                        // the request body.
                        ByteArrayOutputStream bos = new ByteArrayOutputStream();
                        try {
                            httpEntity.writeTo(bos);
                        } catch (IOException e) {
                            VolleyLog.e("IOException writing to ByteArrayOutputStream");
                        }
                        return bos.toByteArray();
                    }
                };
                // Each attempt waits 50,000 ms, and retry rethrows the error, so Volley gives up
                // after the first failure whatever the reported count.
                multipartRequest.setRetryPolicy(new RetryPolicy() {
                    @Override
                    public int getCurrentTimeout() {
                        return 50000;
                    }

                    @Override
                    public int getCurrentRetryCount() {
                        return 5;
                    }

                    @Override
                    public void retry(VolleyError error) throws VolleyError {
                        throw error;
                    }
                });
                RequestQueueSingleton.getInstance(getContext()).addToRequestQueue(multipartRequest);
            }
        } else {
            // Without new bitmaps, at least one image already on the server is needed; otherwise a
            // toast asks the user to pick a photo.
            if (entryImageList.isEmpty()) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(getContext(), "Bitte w\u00e4hle ein Foto!", Toast.LENGTH_SHORT).show();
            } else {
                if (toDeleteEntryImageList.isEmpty()) {
                    savePresentation();
                } else {
                    deletePhotosFromPresentation();
                }
            }
        }
    }

    /**
     * Links every recorded image id, both uploaded and picked from Evrano, to presentationId.
     * Only the last request gets callbacks, so failures of earlier ones go unreported.
     */
    private void saveImageToPresentation() {
        for (int i = 0; i < imageIdArrayList.size(); i++) {
            // Builds a path per image, such as "presentation/addImage/57/123" for presentation 57
            // and image 123.
            String presentationUrl = APP_URL.IMAGE_API + "presentation/addImage/" + presentationId + "/" + String.valueOf(imageIdArrayList.get(i));

            if (i == imageIdArrayList.size() - 1) {
                RequestQueueSingleton.getInstance(getContext()).stringRequest(presentationUrl, Request.Method.POST, this::onImageAddedSuccess, this::OnError,null);
            } else {
                RequestQueueSingleton.getInstance(getContext()).stringRequest(presentationUrl, Request.Method.POST, null, null,null);
            }
        }
    }

    /**
     * Clearing the ids keeps a later save in this visit from linking the same images again.
     */
    private void onImageAddedSuccess(String string) {
        imageIdArrayList.clear();

        getUpdatedPresentation();

    }

    /**
     * This callback is attached only to the last addContact request; it resets the view model's
     * entry image list, confirms and leaves.
     */
    public void onSuccessSaved(String str) {
        myGardenArchivePersistDataViewModel.setEntryImageListLiveData(null);
        UiUtils.displayAlertDialog(getContext(), getString(R.string.myGardenArchive_presentationSaved));
        getActivity().onBackPressed();
    }

    /**
     * For each newly picked contact it sends a notification message and an addContact POST that
     * carries that contact's user name. Only the last POST gets callbacks, and it ends the flow
     * through onSuccessSaved.
     */
    private void shareWith() {

        HashMap<String, String> params = new HashMap<>();
        for (int i = 0; i < newlyAddedContactList.size(); i++) {
            String message = PreferencesUtility.getUser(requireContext()).getName() + " hat mit dir die Pr\u00e4sentation " + presentation.getHeadline() + " geteilt.";
            sendMessageRequest(presentationId, message, newlyAddedContactList.get(i).getUserId());
            String contactUrl = APP_URL.IMAGE_API + "presentation/addContact/" + presentationId;
            // The map is reused, and this key is overwritten on each pass, so each body carries
            // only the current contact's name.
            params.put("UserName", newlyAddedContactList.get(i).getUserName());

            try {
                JSONObject parameters = new JSONObject(params);

                // Clearing the list on the last pass also ends the loop, because the size drops to
                // zero; the last body was already built above.
                if(i == newlyAddedContactList.size() - 1){
                    newlyAddedContactList.clear();
                    RequestQueueSingleton.getInstance(getContext()).stringRequest(contactUrl, Request.Method.POST, this::onSuccessSaved,this::OnError, parameters);
                }else {
                    RequestQueueSingleton.getInstance(getContext()).stringRequest(contactUrl, Request.Method.POST, null, null,parameters);
                }

            } catch (Exception e) {
                Toast.makeText(getContext(), e.toString(), Toast.LENGTH_LONG).show();
            }
        }

    }

    /**
     * Posts a message to receiverId; ObjectId carries the presentation id, and the response goes
     * to sendMessageSuccess with no error callback.
     */
    private void sendMessageRequest(int id, String message, String receiverId) {

        HashMap<String, String> params = new HashMap<>();
        params.put("ReceiverId", receiverId);
        params.put("Message", message);
        params.put("ObjectId", String.valueOf(id));
        params.put("ObjectType", "2");

        JSONObject parameters = null;

        try {
            parameters = new JSONObject(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String messageUrl = APP_URL.COMMUNITY_API + "sendMessage";

        RequestQueueSingleton.getInstance(getContext()).objectRequest(messageUrl, Request.Method.POST, this::sendMessageSuccess,null, parameters);
    }

    private void sendMessageSuccess(JSONObject jsonObject) {
        if (jsonObject != null) {
            try {
                jsonObject.get("Id").toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Adds picked contacts whose user name is not shown yet to both contactList and
     * newlyAddedContactList, then rebuilds the grid. Nothing is sent until the presentation is
     * saved.
     */
    private SelectContactsBottomSheetDialog.OnContactSelectedForSharingListener contactSelectedForSharingListener = contactList -> {

        for (Contact contact : contactList) {
            if (!contactUsernameList.contains(contact.getUserName())) {
                this.contactList.add(contact);
                newlyAddedContactList.add(contact);
            }

        }

        populateContacts();
    };

    /**
     * The add tile opens the picker with the current contacts. Any other tile opens that user's
     * profile, passing its user id in the bundle.
     */
    private ContactListItem.OnContactClickListener contactClickListener = contact -> {
        if (contact.get$id().equals("-1")) {
            SelectContactsBottomSheetDialog bottomSheetDialog = new SelectContactsBottomSheetDialog(contactList, contactSelectedForSharingListener);
            bottomSheetDialog.show(getActivity().getSupportFragmentManager(), "ModalBottomSheet");
            bottomSheetDialog.setCancelable(false);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("userId", contact.getUserId());

            UiUtils.navigateToFragment(
                    R.id.nav_controller_plus_community_other_user_profile,
                    getActivity(),
                    false,
                    bundle,
                    getContext(),
                    NetworkUtils.isNetworkConnected(requireContext())
            );
        }
    };

    /**
     * Stores the contact so that the confirm dialog and onContactDeleteSuccess know which one to
     * remove.
     */
    private ContactListItem.OnContactDeleteListener contactDeleteListener = contact -> {
        this.contact = contact;
        displayContactDeleteAlertDialog();
    };


    public void displayContactDeleteAlertDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
        LayoutInflater inflater = getLayoutInflater();

        View popUpDialog = inflater.inflate(R.layout.popup_dialog_default_two_buttons, null);

        Button yes = popUpDialog.findViewById(R.id.button_popup_dialog_green);
        Button no = popUpDialog.findViewById(R.id.button_popup_dialog_red);

        yes.setBackgroundColor(requireContext().getColor(R.color.button_all_confirm));
        TextView textViewHeader = popUpDialog.findViewById(R.id.textView_popup_dialog_header);
        TextView textViewDescription = popUpDialog.findViewById(R.id.textView_popup_dialog_description);

        textViewHeader.setText(getResources().getString(R.string.community_deleteContact));
        textViewDescription.setText(getResources().getString(R.string.community_deleteContactWarning));


        yes.setText(getResources().getString(R.string.all_yes));
        no.setText(getResources().getString(R.string.all_no));

        alertDialog.setView(popUpDialog);

        AlertDialog alert = alertDialog.create();
        alert.setCancelable(true);
        alert.show();

        no.setOnClickListener(view -> alert.dismiss());
        yes.setOnClickListener(v -> {

            // A contact picked during this visit was never sent to the server, so it is dropped
            // locally. A saved contact is removed through removeContact and leaves the list only
            // after success.
            if(newlyAddedContactList.contains(contact)){
                newlyAddedContactList.remove(contact);
                contactList.remove(contact);
                populateContacts();
            }else {
                HashMap<String, String> params = new HashMap<>();
                String contactUrl = APP_URL.IMAGE_API + "presentation/removeContact/" + presentation.getPresentationId();

                params.put("UserName", contact.getUserName());

                JSONObject parameters = null;
                try {
                    parameters = new JSONObject(params);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                RequestQueueSingleton.getInstance(getContext()).stringRequest(contactUrl, Request.Method.POST, this::onContactDeleteSuccess, this::OnError,parameters);
            }
            alert.dismiss();
        });
    }

    private void onContactDeleteSuccess(String str) {
        // Once the contact is deleted on the server side, remove it on the client side
        UiUtils.displayAlertDialog(getContext(), "Kontakt gel\u00f6scht");
        // Uses the contact field stored when the delete was requested, so it removes the contact
        // that the confirmed dialog was about.
        contactList.remove(contact);
        populateContacts();
    }

    /**
     * Sends one DELETE per removed image, for example "presentation/deleteImage/57/12". Only the
     * last request carries callbacks, and they lead to onDeleteSuccess.
     */
    private void deletePhotosFromPresentation() {

        for (int i = 0; i < toDeleteEntryImageList.size(); i++) {
            String presentationUrl = APP_URL.IMAGE_API + "presentation/deleteImage/" + presentation.getPresentationId() + "/" + toDeleteEntryImageList.get(i).getId();

            if (i == toDeleteEntryImageList.size() - 1) {
                RequestQueueSingleton.getInstance(getContext()).stringRequest(presentationUrl, Request.Method.DELETE, this::onDeleteSuccess, this::OnError,null);
            } else {
                RequestQueueSingleton.getInstance(getContext()).stringRequest(presentationUrl, Request.Method.DELETE, null, null,null);
            }
        }
    }

    /**
     * After deletions the presentation itself is saved (headline, switches), which then links any
     * recorded ids and reloads it, as without deletions.
     */
    private void onDeleteSuccess(String str) {
        toDeleteEntryImageList.clear();
        savePresentation();
    }

    /**
     * Starts the camera only when an app can handle the intent and the target file was created; an
     * IOException leaves photoFile null, and nothing opens.
     */
    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(getContext().getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File

            }
            // Continue only if the File was successfully created
            if (photoFile != null) {

                // The camera writes its full-size photo to this content URI, which the
                // FileProvider authority grants for the new file.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                        FileProvider.getUriForFile(getContext(),
                                "com.evrano.android.fileprovider",
                                photoFile));

                startActivityForResult(takePictureIntent, IMAGE_CAMERA);
            }
        }
    }

    private String currentPhotoPath;

    /**
     * Creates an empty jpg in the app's external Pictures folder and points imageUri at it.
     * createTempFile adds a random number between the timestamp prefix and the suffix, so names
     * stay distinct.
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

        currentPhotoPath = image.getAbsolutePath();


        imageUri = FileProvider.getUriForFile(requireContext(), "com.evrano.android.fileprovider", image);
        return image;
    }


    /**
     * Handles three results. Camera and gallery results open the crop activity with a 1:1 starting
     * window that stays resizable, and a successful crop becomes a bitmap appended to
     * imagesArrayList.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        progressBar.setVisibility(View.VISIBLE);
        // The camera wrote into the file behind imageUri, which
        // createImageFile() set before the camera started.
        if (resultCode == Activity.RESULT_OK && requestCode == IMAGE_CAMERA) {
            float aspectRatioX = 1;
            float aspectRatioY = 1;
            CropImage.activity(imageUri)
                    .setInitialCropWindowPaddingRatio(0f)
                    .setAspectRatio((int) aspectRatioX, (int) aspectRatioY)
                    .setFixAspectRatio(false)
                    .start(requireContext(), this);


        } else if (resultCode == Activity.RESULT_OK && requestCode == IMAGE_ALBUM) {
            imageUri = data.getData();
            float aspectRatioX = 1;
            float aspectRatioY = 1;
            CropImage.activity(imageUri)
                    .setInitialCropWindowPaddingRatio(0f)
                    .setAspectRatio((int) aspectRatioX, (int) aspectRatioY)
                    .setFixAspectRatio(false)
                    .start(requireContext(), this);

        }

        // The crop activity started above reports back here under its own request code, in a later
        // call to this method.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);

            if (resultCode == Activity.RESULT_OK) {
                Uri resultUri = result.getUri();

                Bitmap bitmap = ImageUtils.convertUriToBitmap(getContext(), resultUri);

                imagesArrayList.add(bitmap);

                updateImageSection();

            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                result.getError();
            }
        }

        progressBar.setVisibility(View.GONE);
    }

    /**
     * Each grid item passes either its EntryImage or its bitmap, and the other is null. For a
     * server image the id is dropped; when editing, the image is also queued for deletion on the
     * server.
     */
    private AlbumPresentationImageItem.OnImageDeleteListener imageDeleteListener = (inGardenImage, albumImage) -> {
        imagesArrayList.remove(albumImage);

        if (entryImageList.contains(inGardenImage)) {
            // The id is boxed so that List.remove removes by value rather than by index.
            imageIdArrayList.remove(Integer.valueOf(inGardenImage.getId()));
            if (!isNew) {
                toDeleteEntryImageList.add(inGardenImage);
            }
            entryImageList.remove(inGardenImage);
        }

        updateImageSection();
    };


    /**
     * Rebuilds the whole images grid, with server images first and then pending bitmaps, using the
     * current isDelete mode. Delete mode is switched off when both lists are empty.
     */
    private void updateImageSection() {

        groupAdapterImages.clear();
        payloadSectionImages = new Section();

        for (EntryImage entryImage : entryImageList) {
            payloadSectionImages.add(new AlbumPresentationImageItem(getContext(), entryImage, null, isDelete, this.imageDeleteListener));
        }

        for (Bitmap imageBitmap : imagesArrayList) {
            payloadSectionImages.add(new AlbumPresentationImageItem(getContext(), null, imageBitmap, isDelete, this.imageDeleteListener));
        }

        groupAdapterImages.add(payloadSectionImages);

        if (entryImageList.isEmpty() && imagesArrayList.isEmpty()) {
            imageButtonDeletePicture.setVisibility(View.GONE);
            imageButtonDeletePicture.setImageDrawable(getResources().getDrawable(R.drawable.garden_archive_delete_picture_icon_off));

            isDelete = false;
        } else {
            imageButtonDeletePicture.setVisibility(View.VISIBLE);
        }
    }


    private void showSaveToGalleryDialog() {
        new GenericDialog.Builder(getContext())
                .setBitmapImage(this.bitmap)
                .setMessageAppearance(R.color.text_all_riverBed, R.dimen.textView_all_textSize_body)
                .addNewButton(R.style.ButtonConfirmStyle, "Foto speichern", R.dimen.textView_all_textSize_body, view -> {
                    //handle button press
                    requestForWritePermission();
                })
                .addNewButton(R.style.ButtonCancelStyle, "Scannen", R.dimen.textView_all_textSize_body, view -> {
                })
                .setButtonOrientation(LinearLayout.VERTICAL)
                .setCancelable(true)
                .generate();

    }

    public static final int EXTERNAL_STORAGE_WRITE_REQUEST_CODE = 1011;

    /**
     * If the permission is already granted the bitmap is saved at once; otherwise
     * onRequestPermissionsResult saves it after the user grants it.
     */
    private void requestForWritePermission() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
            new SaveImageToGallery(getContext()).saveImage(this.bitmap);
        else {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_WRITE_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case EXTERNAL_STORAGE_WRITE_REQUEST_CODE:

                if (isPermissionGranted(grantResults)) {
                    new SaveImageToGallery(getContext()).saveImage(this.bitmap);
                } else {
                    Toast.makeText(getActivity(), "Berechtigung verweigert!", Toast.LENGTH_SHORT).show();
                }

                break;

            default:
                break;
        }
    }

    /**
     * Only the first result is checked, which matches the single permission requested.
     */
    private boolean isPermissionGranted(int grantResults[]) {
        return grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Records the picked image's id for linking, and adds it to the grid only when entryImageList
     * does not already contain it.
     */
    SelectPhotoFromEvranoBottomSheetDialog.OnImageSelectedListener onImageSelectedListener = image -> {
        imageIdArrayList.add(image.getId());
        if (!entryImageList.contains(image)) {
            entryImageList.add(image);
            updateImageSection();
        }
    };


    /**
     * Switch states are read after the click has toggled them. Each share switch unchecks the
     * other two and sets showMode to 0, 1 or 2.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.switch_createAlbumPresentation_optionHeadline:
                showHeadline = switchViewHeadline.isChecked();
                break;

            case R.id.switch_createAlbumPresentation_pictureNumber:
                showPictureNumber = switchViewPictureNumber.isChecked();
                break;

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

            // Toggles delete mode, swaps the icon between its on and off drawables, and rebuilds
            // the grid so the items follow the new mode.
            case R.id.imageView_createAlbumPresentation_photos_DeleteIcon:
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


    /**
     * Maps the three bottom navigation items to their destinations; each call passes the current
     * network state, and the result is always true.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener bottomNavigationClickListener() {
        return (item) -> {
            switch (item.getItemId()) {

                case R.id.bottom_nav_my_garden_archive_album:
                    UiUtils.navigateToFragment(
                            R.id.nav_controller_my_garden_archive_album_presentation,
                            getActivity(),
                            true,
                            null,
                            getContext(),
                            NetworkUtils.isNetworkConnected(getContext())
                    );
                    break;

                case R.id.bottom_nav_my_garden_archive_search:
                    UiUtils.navigateToFragment(
                            R.id.nav_controller_gardenArchive_search,
                            getActivity(),
                            false,
                            null,
                            getContext(),
                            NetworkUtils.isNetworkConnected(getContext())
                    );
                    break;

                case R.id.bottom_nav_my_garden_archive_view:
                    UiUtils.navigateToFragment(
                            R.id.nav_controller_my_garden_archive,
                            getActivity(),
                            true,
                            null,
                            getContext(),
                            NetworkUtils.isNetworkConnected(getContext())
                    );
                    break;

            }
            return true;
        };
    }
}
