/*
 * Lets the user add one photo to the garden archive: the photo comes from the camera or the
 * gallery, goes through a crop screen, and is kept as JPEG bytes while the user fills in a form.
 * The form holds title, description, notes, keywords, author, dates, a star rating, and album and
 * presentation choices. Both choice lists are fetched from the image API when the view is built
 * and shown as grids of selectable items, and each grid ends with a "create new" item. Saving
 * posts a multipart upload. On HTTP 200 the response body is used as the image id for follow-up
 * requests that attach the image to the chosen albums and presentations and send the rating. The
 * rating's success callback shows a confirmation, clears cached archive data in the
 * activity-scoped view model, reloads all images and navigates back to the archive view.
 */
package com.evrano.android.ui.gardenTageBuch;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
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
import com.evrano.android.data.evranoPlus.myGardenArchive.Album;
import com.evrano.android.data.evranoPlus.myGardenArchive.ArchiveImages;
import com.evrano.android.data.evranoPlus.myGardenArchive.Presentation;
import com.evrano.android.data.misc.RequestData;
import com.evrano.android.ui.gardenTageBuch.bottomSheetDialog.CreateAlbumPresentationBottomSheetDialog;
import com.evrano.android.ui.gardenTageBuch.recyclerItem.SelectAlbumPresentationItem;
import com.evrano.android.ui.generic.HeaderItemDecoration;
import com.evrano.android.ui.plantScan.VolleyMultipartRequest;
import com.evrano.android.ui.todosCalendar.recyclerItems.TodoDateCardItem;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.ImageUtils;
import com.evrano.android.utils.NetworkUtils;
import com.evrano.android.utils.PreferencesUtility;
import com.evrano.android.utils.RequestQueueSingleton;
import com.evrano.android.utils.RequestType;
import com.evrano.android.utils.UiUtils;
import com.evrano.android.viewModelData.evranoPlus.MyGardenArchivePersistDataViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.checkbox.MaterialCheckBox;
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
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.json.JSONObject;

import static android.content.ContentValues.TAG;

/**
 * Implements View.OnClickListener so the not-my-picture checkbox and the five rating radio buttons
 * can share the single onClick switch. The other views get their own lambdas in onCreateView.
 */
public class ArchivePhotoUploadFragment extends Fragment implements View.OnClickListener {

    private View root;
    private RecyclerView recyclerViewAlbum, recyclerViewPresentation;

    /**
     * Request code for the gallery pick. onActivityResult tells it apart from the camera code
     * below and from the cropper's own request code.
     */
    private static final int IMAGE_ALBUM = 1001;
    private static final int IMAGE_CAMERA = 1000;
    public static final int EXTERNAL_STORAGE_WRITE_REQUEST_CODE = 1011;
    /**
     * JPEG bytes of the cropped image, written by GotoResultFragment. While this is null,
     * onSaveClickListener sends nothing.
     */
    byte[] byteArrayImage;
    private CardView cardViewCamera, cardViewAlbum;
    private ImageView imageView;
    private TextView textViewCreationDate, textViewOptionalDate;
    private LinearLayout linearLayoutUploadButton;
    private ConstraintLayout constraintLayoutUploadDetails;
    private EditText editTextTitle, editTextDescription, editTextNotesLocation, editTextKeywords, editTextCreator;
    private TextView buttonCreationDate, buttonOptionalDate;
    private MaterialCheckBox checkBoxNotMyPicture;
    private Button buttonSave;

    private MyGardenArchivePersistDataViewModel myGardenArchivePersistDataViewModel;
    private List<Album> albumArrayList;
    private List<Presentation> presentationList;

    /**
     * Both fields are set by createImageFile before the camera starts. After a camera result,
     * imageUri is the input handed to the cropper. A gallery result overwrites imageUri with the
     * picked content URI.
     */
    private String currentPhotoPath;
    private Uri imageUri;

    private ProgressBar progressBar;

    /**
     * Inverse of the not-my-picture checkbox. It is sent as the text "true" or "false" in the
     * isOwnImage part.
     */
    private boolean isMyPicture = true;
    /**
     * creationDate and dateOptional use the form year_MM_dd with zero-padded month and day, for
     * example year Y, month index 2, day 7 gives "Y_03_07". The on-screen text uses dd.MM.year
     * instead.
     */
    private String title, description, keywords, imageAuthor, notesLocation, creationDate, dateOptional;
    private Integer albumId = null, presentationId = null;
    /**
     * Raw body of a successful upload response. It is inserted unchanged as the image id into the
     * album, presentation and rating requests.
     */
    String imageIdResultResponse;
    /**
     * Ids picked in the two grids. Each click toggles an id in or out of its list. Rebuilding a
     * grid does not clear these lists, so picks stay in place after a list is refetched.
     */
    private List<Integer> albumIdList = new ArrayList<>(), presentationIdList = new ArrayList<>();
    private GroupAdapter groupAdapterAlbum, groupAdapterPresentation;
    private GridLayoutManager layoutManager;
    private Section payloadSectionAlbum, payloadSectionPresentation;
    /**
     * Star rating from 0 to 5, where 0 means no star is chosen. onClick sets it and ratePicture
     * sends it, including when it is 0.
     */
    private int rating = 0;
    private RadioButton radioButtonRatingOne, radioButtonRatingTwo, radioButtonRatingThree, radioButtonRatingFour, radioButtonRatingFive;
    private List<Integer> yearsArray;
    private Spinner spinnerOptionalDate;
    private Boolean yearSpinnerTouched = false;


    /**
     * Called with "album" or "presentation" and refetches only that list, so a newly created entry
     * shows up in its grid. Any other string is ignored.
     */
    private CreateAlbumPresentationBottomSheetDialog.OnAlbumSavedListener onAlbumSavedListener = (type) -> {
        if (type.equals("album")) {
            populateAlbumView();
        }
        if (type.equals("presentation")) {
            populatePresentationView();
        }
    };

    /**
     * Id -1 is the sentinel carried by the trailing "create new" item. It opens the bottom sheet
     * for that type instead of toggling a selection. Any other id is added on its first click and
     * removed on the next, for example clicking album 4 twice leaves albumIdList as it was before.
     */
    private SelectAlbumPresentationItem.OnItemClickListener onItemClickListener = (id, type, position) -> {
        if (type.equals("album")) {
            if (id != null && id == -1) {
                // setCancelable(false) stops back presses and outside taps from closing the sheet,
                // so it closes only through its own controls.
                CreateAlbumPresentationBottomSheetDialog alert = new CreateAlbumPresentationBottomSheetDialog("album", onAlbumSavedListener);
                alert.show(getActivity().getSupportFragmentManager(), "ModalBottomSheet");
                alert.setCancelable(false);
            } else if (albumIdList.contains(id)) {
                albumIdList.remove(id);
            } else {
                albumIdList.add(id);
            }
        } else {
            if (id != null && id == -1) {
                CreateAlbumPresentationBottomSheetDialog alert = new CreateAlbumPresentationBottomSheetDialog("presentation", onAlbumSavedListener);
                alert.show(getActivity().getSupportFragmentManager(), "ModalBottomSheet");
                alert.setCancelable(false);
            } else if (presentationIdList.contains(id)) {
                presentationIdList.remove(id);
            } else {
                presentationIdList.add(id);
            }
        }
    };

    private boolean isAlbumLoaded = false, isPresentationLoaded = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        UiUtils.setupToolbar(getActivity(), getResources().getString(R.string.myGardenArchive), 6, 14, R.drawable.evrano_app_icon_mein_garten_archiv, R.color.cardView_myGardenArchive, true);

        root = inflater.inflate(R.layout.fragment_garden_archive_photo_upload, container, false);
        // Swaps in the archive menu with this fragment's handler. onDestroy puts the main menu
        // back.
        UiUtils.changeBottomNavigationView(getContext(), R.menu.bottom_nav_menu_my_garden_archive, bottomNavigationClickListener());
        // Must run before the listeners below, because it assigns the card and button fields they
        // use. It also starts the album and presentation requests.
        initializeViews(root);

        cardViewCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dispatchTakePictureIntent();
            }
        });

        cardViewAlbum.setOnClickListener(v -> {
            // The picked image's URI comes back in the result intent and is read in
            // onActivityResult under IMAGE_ALBUM.
            Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(galleryIntent, IMAGE_ALBUM);
        });

        buttonCreationDate.setOnClickListener((v -> {
            // The text view passed here, not the button, decides which date field
            // onDateClickListener writes.
            onDateClickListener(textViewCreationDate);
        }));

        buttonOptionalDate.setOnClickListener((v -> {
            onDateClickListener(textViewOptionalDate);
        }));

        buttonSave.setOnClickListener((v -> {
            onSaveClickListener();
        }));

        return root;
    }

    /**
     * The view model is taken from the activity, not from this fragment, so cached archive data is
     * shared with the activity's other fragments. The date fields are seeded here, so both dates
     * default to today even if the user never opens a picker.
     */
    private void initializeViews(View root) {
        myGardenArchivePersistDataViewModel = new ViewModelProvider(getActivity()).get(MyGardenArchivePersistDataViewModel.class);

        recyclerViewAlbum = root.findViewById(R.id.recycler_view_garden_archive_upload_select_album);
        recyclerViewPresentation = root.findViewById(R.id.recycler_view_garden_archive_upload_select_presentation);
        progressBar = root.findViewById(R.id.progressBar_garden_archive_upload);
        albumArrayList = new ArrayList<>();
        presentationList = new ArrayList<>();
        imageView = root.findViewById(R.id.imageView_garden_archive_upload_image);
        cardViewCamera = root.findViewById(R.id.cardView_garden_archive_photo_upload_camera);
        cardViewAlbum = root.findViewById(R.id.cardView_garden_archive_photo_upload_album);
        linearLayoutUploadButton = root.findViewById(R.id.linearLayout_garden_archive_photo_upload_button);
        constraintLayoutUploadDetails = root.findViewById(R.id.constraintLayout_garden_archive_upload_details);
        editTextTitle = root.findViewById(R.id.editText_garden_archive_upload_title);
        editTextDescription = root.findViewById(R.id.editText_garden_archive_upload_description);
        editTextNotesLocation = root.findViewById(R.id.editText_garden_archive_upload_notes_location);
        editTextKeywords = root.findViewById(R.id.editText_garden_archive_upload_keywords);
        editTextCreator = root.findViewById(R.id.editText_garden_archive_upload_creator);
        buttonCreationDate = root.findViewById(R.id.text_view_garden_archive_upload_creation_date_button);
        buttonOptionalDate = root.findViewById(R.id.text_view_garden_archive_upload_optional_date_button);
        textViewCreationDate = root.findViewById(R.id.text_view_garden_archive_upload_creation_date);
        textViewOptionalDate = root.findViewById(R.id.text_view_garden_archive_upload_optional_date);
        checkBoxNotMyPicture = root.findViewById(R.id.checkBox_garden_archive_upload_not_my_picture);
        radioButtonRatingOne = root.findViewById(R.id.radioButton_genericOneInputField_bottomSheet_rate_one_star);
        radioButtonRatingTwo = root.findViewById(R.id.radioButton_genericOneInputField_bottomSheet_rate_two_star);
        radioButtonRatingThree = root.findViewById(R.id.radioButton_genericOneInputField_bottomSheet_rate_three_star);
        radioButtonRatingFour = root.findViewById(R.id.radioButton_genericOneInputField_bottomSheet_rate_four_star);
        radioButtonRatingFive = root.findViewById(R.id.radioButton_genericOneInputField_bottomSheet_rate_five_star);
        buttonSave = root.findViewById(R.id.button_garden_archive_photo_save);

        //setOnClickListener
        checkBoxNotMyPicture.setOnClickListener(this);
        radioButtonRatingOne.setOnClickListener(this);
        radioButtonRatingTwo.setOnClickListener(this);
        radioButtonRatingThree.setOnClickListener(this);
        radioButtonRatingFour.setOnClickListener(this);
        radioButtonRatingFive.setOnClickListener(this);


        //Recyclerview grid layout for album
        groupAdapterAlbum = new GroupAdapter();
        // Groupie's span size lookup, installed on the manager below, lets each item decide how
        // many of these 12 columns it takes.
        groupAdapterAlbum.setSpanCount(12);
        layoutManager = new GridLayoutManager(getContext(), groupAdapterAlbum.getSpanCount());
        layoutManager.setSpanSizeLookup(groupAdapterAlbum.getSpanSizeLookup());
        recyclerViewAlbum.setLayoutManager(layoutManager);
        recyclerViewAlbum.addItemDecoration(new HeaderItemDecoration(0, 0));
        recyclerViewAlbum.setAdapter(groupAdapterAlbum);

        //Recyclerview grid layout for presentation
        groupAdapterPresentation = new GroupAdapter();
        groupAdapterPresentation.setSpanCount(12);
        // The layoutManager field is reused, so afterwards it points at the presentation grid's
        // manager. Each RecyclerView still keeps the manager it was given.
        layoutManager = new GridLayoutManager(getContext(), groupAdapterPresentation.getSpanCount());
        layoutManager.setSpanSizeLookup(groupAdapterPresentation.getSpanSizeLookup());
        recyclerViewPresentation.setLayoutManager(layoutManager);
        recyclerViewPresentation.addItemDecoration(new HeaderItemDecoration(0, 0));
        recyclerViewPresentation.setAdapter(groupAdapterPresentation);

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so every displayed month adds 1.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        String dayString, monthString;

        // Pads single-digit days, for example 5 becomes "05" and 12 stays "12".
        if (day < 10) {
            dayString = "0" + day;
        } else {
            dayString = String.valueOf(day);
        }

        // An index below 9 means a displayed month of 1 to 9 and gets a leading zero. For example
        // index 8 gives "09", and index 9 gives "10" without padding.
        if (month < 9) {
            monthString = "0" + (month + 1);
        } else {
            monthString = String.valueOf(month + 1);
        }

        creationDate = year + "_" + monthString + "_" + dayString;
        textViewCreationDate.setText(dayString + "." + monthString + "." + year);

        // The optional date starts out equal to the creation date.
        dateOptional = year + "_" + monthString + "_" + dayString;
        textViewOptionalDate.setText(dayString + "." + monthString + "." + year);

        populateAlbumView();
        populatePresentationView();
    }

    /**
     * Opens a date picker preset to today. On confirm, the chosen date is formatted the same way
     * as in initializeViews. The result goes to creationDate when the given view is the
     * creation-date text view, and to dateOptional for any other view.
     */
    private void onDateClickListener(TextView selectedTextView) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int pickedYear, int pickedMonth, int pickedDay) {
                String dayString;
                if (pickedDay < 10) {
                    dayString = "0" + pickedDay;
                } else {
                    dayString = String.valueOf(pickedDay);
                }

                String monthString;
                // pickedMonth is also zero-based, padded by the same rule as in initializeViews.
                if (pickedMonth < 9) {
                    monthString = "0" + (pickedMonth + 1);
                } else {
                    monthString = String.valueOf(pickedMonth + 1);
                }

                // The caller passes textViewCreationDate or textViewOptionalDate, so comparing ids
                // is enough to pick the target field.
                if (selectedTextView.getId() == R.id.text_view_garden_archive_upload_creation_date) {
                    creationDate = pickedYear + "_" + monthString + "_" + dayString;
                    textViewCreationDate.setText(dayString + "." + monthString + "." + pickedYear);
                } else {
                    dateOptional = pickedYear + "_" + monthString + "_" + dayString;
                    textViewOptionalDate.setText(dayString + "." + monthString + "." + pickedYear);
                }

            }
        }, year, month, day);

        datePickerDialog.show();
    }

    /**
     * Replaces the day picker with a year-only popup anchored on the optional-date button.
     */
    private void onOptionalDateClickListener() {
        showYearListMenu(buttonOptionalDate);
    }

    /**
     * Fetches the album list from the "album" endpoint, parsed as Album[]. The success and error
     * callbacks below receive the result. It runs once at startup and again each time a new album
     * is reported saved.
     */
    private void populateAlbumView() {
        String url = APP_URL.IMAGE_API + "album";

        RequestQueueSingleton.getInstance(getContext()).typedRequest(
                url,
                this::onSuccessAlbum,
                this::onErrorAlbum,
                Album[].class,
                new RequestData(RequestType.Album)
        );
    }

    /**
     * Same flow as populateAlbumView for the "mypresentation" endpoint, parsed as Presentation[].
     */
    private void populatePresentationView() {
        String url = APP_URL.IMAGE_API + "mypresentation";

        RequestQueueSingleton.getInstance(getContext()).typedRequest(
                url,
                this::onSuccessPresentation,
                this::onErrorPresentation,
                Presentation[].class,
                new RequestData(RequestType.Album)
        );
    }

    private void onSuccessAlbum(Album[] albums, RequestData requestData) {
        // Arrays.asList returns a fixed-size list backed by the array. That is enough here,
        // because the list is only read when the grid is rebuilt.
        albumArrayList = Arrays.asList(albums);

        Log.d(TAG, "onSuccessAlbum: " + albumArrayList.size());

        // Each request hides the shared progress bar, so the first response to arrive hides it.
        progressBar.setVisibility(View.GONE);

        // -1 is handed to every item as the last selected position for this rebuild.
        updateAlbumSection(-1);
    }

    private void onSuccessPresentation(Presentation[] presentations, RequestData requestData) {
        presentationList = Arrays.asList(presentations);

        Log.d(TAG, "onSuccessPresentation: " + presentationList.size());

        progressBar.setVisibility(View.GONE);

        updatePresentationSection(-1);
    }

    public void onErrorAlbum(Exception e, RequestData requestData) {
        progressBar.setVisibility(View.GONE);
        // The toast text is the exception's toString, which includes its class name and message.
        Toast.makeText(getContext(), String.valueOf(e), Toast.LENGTH_SHORT).show();
    }

    public void onErrorPresentation(Exception e, RequestData requestData) {
        progressBar.setVisibility(View.GONE);
        Toast.makeText(getContext(), String.valueOf(e), Toast.LENGTH_SHORT).show();
    }

    /**
     * Rebuilds the album grid from scratch: clear the adapter, add one item per album in server
     * order, then add the create item with id -1. For example, 3 albums give 4 items, with the
     * create item always last.
     */
    private void updateAlbumSection(Integer lastSelectedPosition) {
        groupAdapterAlbum.clear();
        payloadSectionAlbum = new Section();

        for (int i = 0; i < albumArrayList.size(); i++) {
            SelectAlbumPresentationItem selectAlbumItem = new SelectAlbumPresentationItem(
                    getContext(),
                    R.drawable.mein_garten_archiv_album_zuweisen_icon,
                    albumArrayList.get(i).getName(),
                    albumArrayList.get(i).getId(),
                    lastSelectedPosition,
                    "album",
                    onItemClickListener
            );
            payloadSectionAlbum.add(selectAlbumItem);
        }

        // The -1 id is the sentinel that onItemClickListener matches to open the create sheet.
        SelectAlbumPresentationItem selectCreateNewAlbumItem = new SelectAlbumPresentationItem(
                getContext(),
                R.drawable.garfidy_fotos_create_new_album_icon,
                getString(R.string.myGardenArchive_photoCreateNewAlbum),
                -1,
                lastSelectedPosition,
                "album",
                onItemClickListener
        );
        payloadSectionAlbum.add(selectCreateNewAlbumItem);

        groupAdapterAlbum.add(payloadSectionAlbum);
    }

    /**
     * Mirrors updateAlbumSection for presentations. It uses each presentation's headline as the
     * label and its presentation id as the item id, and ends with a -1 create item.
     */
    private void updatePresentationSection(Integer lastSelectedPosition) {
        groupAdapterPresentation.clear();
        payloadSectionPresentation = new Section();

        for (int i = 0; i < presentationList.size(); i++) {
            SelectAlbumPresentationItem selectAlbumItem = new SelectAlbumPresentationItem(
                    getContext(),
                    R.drawable.garden_archive_presentation_icon,
                    presentationList.get(i).getHeadline(),
                    presentationList.get(i).getPresentationId(),
                    lastSelectedPosition,
                    "presentation",
                    onItemClickListener
            );
            payloadSectionPresentation.add(selectAlbumItem);
        }

        SelectAlbumPresentationItem selectCreateNewAlbumItem = new SelectAlbumPresentationItem(
                getContext(),
                R.drawable.garden_archive_create_presentation_icon,
                getString(R.string.myGardenArchive_photoCreateNewPresentation),
                -1,
                lastSelectedPosition,
                "presentation",
                onItemClickListener
        );
        payloadSectionPresentation.add(selectCreateNewAlbumItem);

        groupAdapterPresentation.add(payloadSectionPresentation);
    }

    /**
     * Launches the camera only when some app can handle ACTION_IMAGE_CAPTURE and the output file
     * was created. Otherwise nothing happens and nothing is shown. Passing the FileProvider URI as
     * EXTRA_OUTPUT makes the camera write the full-size photo into that file.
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
                // FileProvider.getUriForFile throws IllegalArgumentException when no provider with
                // this authority is configured for the app, or when the file lies outside the
                // provider's paths.
                Uri photoURI = FileProvider.getUriForFile(getContext(), "com.evrano.android.fileprovider", photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, IMAGE_CAMERA);
            }
        }
    }

    /**
     * Creates an empty .jpg in the app's external Pictures directory. The name starts with
     * Garden_Archive_ and a yyyyMMdd_HHmmss timestamp, and createTempFile adds a unique part. The
     * file's content URI is stored as a side effect, because the camera branch of onActivityResult
     * crops from that field.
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
        // The camera branch reads the photo back through this field, not through the returned
        // intent.
        imageUri = FileProvider.getUriForFile(requireContext(), "com.evrano.android.fileprovider", image);
        return image;
    }

    /**
     * Runs in two passes. A camera or gallery result starts the cropper, and the cropper's own
     * result then comes back here under CROP_IMAGE_ACTIVITY_REQUEST_CODE. Results that are not
     * RESULT_OK from the camera or gallery are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK && requestCode == IMAGE_CAMERA) {
            // The crop window starts square with no padding, but setFixAspectRatio(false) lets the
            // user change its shape.
            CropImage.activity(imageUri)
                    .setInitialCropWindowPaddingRatio(0)
                    .setAspectRatio(1, 1)
                    .setFixAspectRatio(false)
                    .start(requireContext(), this);
        } else if (resultCode == Activity.RESULT_OK && requestCode == IMAGE_ALBUM) {
            imageUri = data.getData();
            CropImage.activity(imageUri)
                    .setInitialCropWindowPaddingRatio(0)
                    .setAspectRatio(1, 1)
                    .setFixAspectRatio(false)
                    .start(requireContext(), this);
        }

        // Checked separately from the branches above because it handles the cropper's own result.
        // A cancelled crop matches neither inner branch, so nothing changes.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);

            if (resultCode == Activity.RESULT_OK) {
                Uri resultUri = result.getUri();
                // The cropped image is decoded once and used both for the preview and for the
                // upload bytes.
                Bitmap image = ImageUtils.convertUriToBitmap(getContext(), resultUri);
                imageView.setImageBitmap(image);

                GotoResultFragment(image);


            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
                Toast.makeText(getContext(), String.valueOf(error), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Compresses the bitmap to JPEG at quality 100 into byteArrayImage. It then hides the
     * source-picker buttons and shows the details form. It does not navigate anywhere.
     */
    private void GotoResultFragment(Bitmap bitmapImage) {
        //initialize byte stream
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        //compress Bitmap
        bitmapImage.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        // Initialize byte array
        byteArrayImage = stream.toByteArray();

        linearLayoutUploadButton.setVisibility(View.GONE);
        constraintLayoutUploadDetails.setVisibility(View.VISIBLE);
    }

    private void showYearListMenu(View selectedTextView) {
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        yearsArray = TodoDateCardItem.RangeYear(String.valueOf(currentYear - 5), String.valueOf(currentYear + 5));
        ArrayAdapter yearArrayAdapter = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_item, yearsArray);

        ListPopupWindow popupWindow = new ListPopupWindow(getContext());
        popupWindow.setAnchorView(selectedTextView);
        popupWindow.setAdapter(yearArrayAdapter);
        popupWindow.setWidth(300);

        popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                dateOptional = String.valueOf(yearArrayAdapter.getItem(i));
                textViewOptionalDate.setText(dateOptional);
                popupWindow.dismiss();
            }
        });

        popupWindow.show();
    }

    /**
     * Reads the form and, only when image bytes exist, posts the multipart upload. Album links,
     * presentation links and the rating are not part of this body; they are sent after a 200
     * response. The image part's file name is the title plus ".jpg", so an empty title gives
     * ".jpg".
     */
    private void onSaveClickListener() {
        title = editTextTitle.getText().toString();
        description = editTextDescription.getText().toString();
        notesLocation = editTextNotesLocation.getText().toString();
        keywords = editTextKeywords.getText().toString();
        imageAuthor = editTextCreator.getText().toString();

        MultipartEntityBuilder builder = MultipartEntityBuilder.create();
        builder.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);
        if (byteArrayImage != null) {
            // The progress bar is hidden again only in onSuccessAllImages, after the whole chain
            // has finished.
            progressBar.setVisibility(View.VISIBLE);

            String url = APP_URL.IMAGE_API + "upload";

            ContentType type = ContentType.create("image/jpeg");
            String imageName = title + ".jpg";
            builder.addBinaryBody("imageFile", byteArrayImage, type, imageName);
            builder.addTextBody("imageTitle", title, ContentType.APPLICATION_JSON);
            builder.addTextBody("imageDescription", description, ContentType.APPLICATION_JSON);
            builder.addTextBody("imageNote", notesLocation, ContentType.APPLICATION_JSON);
            builder.addTextBody("imageTags", keywords, ContentType.APPLICATION_JSON);
            builder.addTextBody("imageCreatedDate", creationDate, ContentType.APPLICATION_JSON);
            // Sends the text "true" or "false".
            builder.addTextBody("isOwnImage", String.valueOf(isMyPicture), ContentType.APPLICATION_JSON);
            builder.addTextBody("author", imageAuthor, ContentType.APPLICATION_JSON);

            HttpEntity httpEntity = builder.build();
            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, url,
                    response -> {
                        // new String(byte[]) decodes with the platform default charset. Only
                        // status 200 triggers the follow-ups, and any other status ends the flow
                        // here without a message.
                        imageIdResultResponse = new String(response.data);

                        if (response.statusCode == 200) {
                            saveImageToAlbums();
                            saveImageToPresentations();
                            ratePicture();
                        }

                    }, error -> {
                Toast.makeText(getContext(), error.toString(), Toast.LENGTH_SHORT).show();
            }) {
                // Returns the entity's content type, including its multipart boundary. That
                // boundary must match the body getBody writes from the same httpEntity, or the
                // server cannot split the parts.
                @Override
                public String getBodyContentType() {
                    return httpEntity.getContentType().getValue();
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // The bearer token is read from stored preferences each time Volley asks for
                    // headers, so it reflects the user saved at send time.
                    ApplicationUser applicationUser = PreferencesUtility.getUser(requireContext());
                    Map<String, String> headers = new HashMap<>();
                    headers.put("Authorization", "Bearer " + applicationUser.getToken());

                    return headers;
                }

                @Override
                public byte[] getBody() {
                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                    try {
                        httpEntity.writeTo(outputStream);
                    } catch (IOException e) {
                        VolleyLog.e("IOException writing to ByteArrayOutputStream");
                    }
                    return outputStream.toByteArray();
                }
            };

            // Each attempt is given 50 000 ms. retry rethrows the error it receives, so the first
            // timeout or failure ends the request and reaches the error listener above. The retry
            // count of 5 is only what this policy reports.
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
                public void retry(VolleyError e) throws VolleyError {
                    throw e;
                }
            });
            RequestQueueSingleton.getInstance(getContext()).addToRequestQueue(multipartRequest);
        }
    }

    /**
     * Sends one POST per chosen album with the JSON body {GardenId, ImageId}. Only the last
     * request in the list gets callbacks, and earlier ones pass null. For example, ids [4, 9] give
     * two requests, and only the one for 9 reports success or error. An empty list sends nothing.
     */
    private void saveImageToAlbums() {
        Log.d(TAG, "sendImagePostRequest: " + albumIdList.size());
        String url = APP_URL.IMAGE_API + "album/addImage";

        for (int i = 0; i < albumIdList.size(); i++) {
            Map<String, String> imageMap = new HashMap<String, String>();
            imageMap.put("GardenId", String.valueOf(albumIdList.get(i)));
            imageMap.put("ImageId", String.valueOf(imageIdResultResponse));

            try {
                JSONObject jsonObject = new JSONObject(imageMap);
                // Last means last queued. The requests run concurrently, so this one is not
                // guaranteed to finish last.
                if (i == albumIdList.size() - 1) {
                    RequestQueueSingleton.getInstance(getContext()).stringRequest(
                            url,
                            Request.Method.POST,
                            this::onImageAddedSuccess,
                            this::OnError,
                            jsonObject
                    );
                } else {
                    RequestQueueSingleton.getInstance(getContext()).stringRequest(
                            url,
                            Request.Method.POST,
                            null,
                            null,
                            jsonObject
                    );
                }
            } catch (Exception e) {
                Toast.makeText(getContext(), e.toString(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Success receiver for the last album request and every presentation request. It does not use
     * the response.
     */
    private void onImageAddedSuccess(String string) {

    }

    /**
     * One POST per chosen presentation, with both ids in the URL path and no body. For example,
     * presentation 12 and image id "57" give presentation/addImage/12/57. No error callback is
     * passed.
     */
    private void saveImageToPresentations() {
        for (int presentationIds : presentationIdList) {
            String url = APP_URL.IMAGE_API + "presentation/addImage/" + presentationIds + "/" + imageIdResultResponse;

            RequestQueueSingleton.getInstance(getContext()).stringRequest(
                    url,
                    Request.Method.POST,
                    this::onImageAddedSuccess,
                    null,
                    null
            );
        }
    }

    /**
     * Sends the rating for the new image even when it is 0, with object type "0" and an empty
     * comment. Its success callback, onSuccessRefresh, drives the final reload and navigation, so
     * finishing the flow depends on this request alone and not on the album or presentation
     * requests.
     */
    private void ratePicture() {
        String url = APP_URL.RATE_API;
        Map<String, String> imageMap = new HashMap<String, String>();
        imageMap.put("ObjectId", imageIdResultResponse);
        imageMap.put("ObjectType", String.valueOf(0));
        imageMap.put("Rating", String.valueOf(rating));
        imageMap.put("Comment", "");

        try {
            JSONObject jsonObject = new JSONObject(imageMap);

            RequestQueueSingleton.getInstance(getContext()).stringRequest(
                    url,
                    Request.Method.POST,
                    this::onSuccessRefresh,
                    this::OnError,
                    jsonObject
            );
        } catch (Exception e) {
            Toast.makeText(getContext(), e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows a dialog that UiUtils builds from the Volley error.
     */
    private void OnError(VolleyError volleyError) {
        UiUtils.showErrorDialogNetworkParsed(getContext(), volleyError);
    }

    /**
     * Nulls the filter map and entry image list in the shared view model, so the archive screens
     * do not reuse stale data. It then fetches all images, including unlisted ones. That fetch has
     * no error callback.
     */
    public void onSuccessRefresh(String s) {
        UiUtils.displayAlertDialog(getContext(), "Dein Foto wurde gespeichert");

        myGardenArchivePersistDataViewModel.setSelectedFilterMapLiveData(null);
        myGardenArchivePersistDataViewModel.setEntryImageListLiveData(null);

        String url = APP_URL.IMAGE_API + "allImages?showUnlistedImage=true";

        RequestQueueSingleton.getInstance(getContext()).typedRequest(
                url,
                this::onSuccessAllImages,
                null,
                ArchiveImages.class,
                new RequestData(RequestType.Album));
    }

    /**
     * Combines listed images first and unassigned images after them into one list for the shared
     * view model. It then hides the progress bar shown since saving and navigates to the archive
     * view.
     */
    private void onSuccessAllImages(ArchiveImages archiveImages, RequestData requestData) {
        List<EntryImage> entryImageList = new ArrayList<>();

        entryImageList.addAll(archiveImages.getListedImage());
        entryImageList.addAll(archiveImages.getNoAssignedImage());

        myGardenArchivePersistDataViewModel.setArchiveAllEntryImageListLiveData(entryImageList);

        progressBar.setVisibility(View.GONE);

        UiUtils.navigateToFragment(R.id.nav_controller_my_garden_archive, getActivity(), true, null, getContext(), NetworkUtils.isNetworkConnected(getContext()));
    }

    /**
     * Handles the three archive menu entries and returns true for every item, including ones it
     * does not match.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener bottomNavigationClickListener() {
        return item -> {
            switch (item.getItemId()) {
                case (R.id.bottom_nav_my_garden_archive_view):
                    UiUtils.navigateToFragment(R.id.nav_controller_my_garden_archive, getActivity(), true, null);
                    break;
                case (R.id.bottom_nav_my_garden_archive_album):
                    Bundle bundle = new Bundle();
                    // Tells the album/presentation destination to open on its album view.
                    bundle.putBoolean("goToAlbumView", true);
                    UiUtils.navigateToFragment(R.id.nav_controller_my_garden_archive_album_presentation, getActivity(), true, bundle, getContext(), NetworkUtils.isNetworkConnected(getContext()));
                    break;
                case (R.id.bottom_nav_my_garden_archive_search):
                    UiUtils.navigateToFragment(R.id.nav_controller_gardenArchive_search, getActivity(), false, null);
                    break;
            }
            return true;
        };
    }

    /**
     * The checkbox stores the inverse of its checked state in isMyPicture. Tapping a checked
     * RadioButton does not uncheck it by itself, so tapping the star that matches the current
     * rating unchecks it in code and resets rating to 0. For example, with rating 3, tapping three
     * gives 0, and tapping four gives 4.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.checkBox_garden_archive_upload_not_my_picture:
                if (((MaterialCheckBox) v).isChecked()) {
                    isMyPicture = false;
                } else {
                    isMyPicture = true;
                }
                break;
            case R.id.radioButton_genericOneInputField_bottomSheet_rate_one_star:
                if (rating == 1) {
                    ((RadioButton) v).setChecked(false);
                    rating = 0;
                } else {
                    rating = 1;
                }
                break;
            case R.id.radioButton_genericOneInputField_bottomSheet_rate_two_star:
                if (rating == 2) {
                    ((RadioButton) v).setChecked(false);
                    rating = 0;
                } else {
                    rating = 2;
                }
                break;
            case R.id.radioButton_genericOneInputField_bottomSheet_rate_three_star:
                if (rating == 3) {
                    ((RadioButton) v).setChecked(false);
                    rating = 0;
                } else {
                    rating = 3;
                }
                break;
            case R.id.radioButton_genericOneInputField_bottomSheet_rate_four_star:
                if (rating == 4) {
                    ((RadioButton) v).setChecked(false);
                    rating = 0;
                } else {
                    rating = 4;
                }
                break;
            case R.id.radioButton_genericOneInputField_bottomSheet_rate_five_star:
                if (rating == 5) {
                    ((RadioButton) v).setChecked(false);
                    rating = 0;
                } else {
                    rating = 5;
                }
                break;
        }
    }

    /**
     * Restores the app's main bottom navigation menu, replacing the archive menu set in
     * onCreateView, before the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        UiUtils.changeBottomNavigationView(getContext(), R.menu.menu_activitymain_bottomnavigation, bottomNavigationClickListener());

        super.onDestroy();
    }
}
