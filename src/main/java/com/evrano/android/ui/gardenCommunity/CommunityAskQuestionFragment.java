/*
 * Builds the screen for writing a community question, an expert-only question, or an edit of an
 * existing post, with images from the camera, the photo album or the user's Evrano photos. Camera
 * and album pictures go through a crop screen and are kept as Bitmaps in imagesArrayList; Evrano
 * photos are kept as EntryImage objects for the grid and as ids sent with the text. Sending is a
 * chain: the text request (newEntry or editEntry) yields a post id, onSuccessRefresh stores it in
 * postID, and sendImagePostRequest then uploads the bitmaps one per request, advancing
 * currentIndex. After the last upload, onSuccessRefresh runs again, finds no bitmaps left, clears
 * the shared post list and leaves the screen.
 */
package com.evrano.android.ui.gardenCommunity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.evrano.android.R;
import com.evrano.android.data.evranoPlus.EntryImage;
import com.evrano.android.data.evranoPlus.community.PostWithAnswer;
import com.evrano.android.generic.GenericDialog;
import com.evrano.android.generic.SaveImageToGallery;
import com.evrano.android.ui.gardenCommunity.recyclerItem.SelectedImageItem;
import com.evrano.android.ui.generic.HeaderItemDecoration;
import com.evrano.android.ui.generic.evranoPlus.SelectPhotoFromEvranoBottomSheetDialog;
import com.evrano.android.ui.plantScan.VolleyMultipartRequest;
import com.evrano.android.ui.suggestPlants.ImageAdapter;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.ImageUtils;
import com.evrano.android.utils.PreferencesUtility;
import com.evrano.android.utils.RequestQueueSingleton;
import com.evrano.android.utils.UiUtils;
import com.evrano.android.viewModelData.evranoPlus.CommunityPersistDataViewModel;
import com.theartofdev.edmodo.cropper.CropImage;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Section;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

import org.apache.http.HttpEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.json.JSONObject;

public class CommunityAskQuestionFragment extends Fragment {

    /**
     * Request codes that tell the camera result and the album result apart in onActivityResult.
     */
    private static final int IMAGE_CAMERA = 1000;
    private static final int IMAGE_ALBUM = 1001;

    /**
     * Source image for the crop screen: createImageFile sets it to the camera output file, and an
     * album result sets it to the picked item.
     */
    Uri imageUri;

    /******
     * Views
     ******/
    ProgressBar progressBar;
    CardView cardViewCamera;
    CardView cardViewAlbum;
    CardView cardViewEvranoPhoto;
    Button buttonSendQuestion;
    TextView textViewQuestionLabel;
    EditText editTextQuestion;
    GridView gridView;
    CardView cardViewEvranoImageSection;
    CheckBox checkBoxConsent;


    private com.xwray.groupie.Section payloadSectionImages;
    private GroupAdapter groupAdapterImages;
    private GridLayoutManager layoutManagerImages;
    private RecyclerView recyclerViewImages;

    ImageAdapter imageAdapter;
    /**
     * Ids of photos picked from the user's Evrano photos, sent as ImportedImageId.
     */
    ArrayList<Integer> imageIdToBeAddedArrayList;
    /**
     * Cropped camera and album pictures waiting for upload; they go up only after the post exists
     * and the list is cleared after the last upload.
     */
    ArrayList<Bitmap> imagesArrayList;
    /**
     * Images shown in the grid: picked Evrano photos, plus the existing images of a post being
     * edited.
     */
    ArrayList<EntryImage> entryImagesList;
    /**
     * The most recently cropped picture, which the permission path saves to the gallery.
     */
    Bitmap bitmap;
    private boolean isUpdate = false;
    private boolean isOnlyExpert = false;
    /**
     * Set by each image-source button, so only a picture that came from the camera triggers the
     * save-to-gallery dialog after cropping.
     */
    private boolean isCameraImage = false;

    private PostWithAnswer postWithAnswer;
    private CommunityPersistDataViewModel communityDataViewModel;
    /**
     * Null until the text request succeeds. Once it is set, pressing send again skips the text
     * request and goes straight to the image uploads for this id.
     */
    private String postID;
    private String currentPhotoPath;
    /**
     * Position in imagesArrayList of the bitmap the current upload request carries.
     */
    private int currentIndex = 0;
    private static final String TAG = "CommunityAskQuestionFragment";
    public static final int EXTERNAL_STORAGE_WRITE_REQUEST_CODE = 1011;

    public CommunityAskQuestionFragment() {

    }


    SelectPhotoFromEvranoBottomSheetDialog.OnImageSelectedListener onImageSelectedListener = image -> {
        // The id is appended on every pick, while the grid list only gains the image when it does
        // not already hold one equal to it.
        imageIdToBeAddedArrayList.add(image.getId());
        if (!entryImagesList.contains(image)) {
            // actual image
            entryImagesList.add(image);
            updateImageSection();
        }
    };

    /**
     * SelectedImageItem passes either the EntryImage or the Bitmap of the tapped tile. Each
     * non-null argument is removed from its own list, and then the grid is rebuilt from those
     * lists.
     */
    private SelectedImageItem.OnImageDeleteListener imageDeleteListener = (image, bitmap) -> {
        if (image != null) {
            entryImagesList.remove(image);
            imageIdToBeAddedArrayList.remove(image.getId());
        }
        // Update the image list
        if (bitmap != null) {
            imagesArrayList.remove(bitmap);
        }
        // Update the recycler view
        updateImageSection();
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_community_ask_question, container, false);
        // Scoped to the activity, so it holds the post picked on another screen and the post list
        // this screen clears after saving.
        communityDataViewModel = new ViewModelProvider(requireActivity()).get(CommunityPersistDataViewModel.class);
        initializeViews(view);
        imagesArrayList = new ArrayList<>();
        entryImagesList = new ArrayList<>();
        imageIdToBeAddedArrayList = new ArrayList<>();

        if (getArguments() != null) {
            isOnlyExpert = getArguments().getBoolean("isOnlyExpert");
            isUpdate = getArguments().getBoolean("isUpdate");
        }
        if (isOnlyExpert) {
            textViewQuestionLabel.setText(getResources().getString(R.string.ask_question_label_expert));
            editTextQuestion.setHint(getResources().getString(R.string.ask_question_hint_expert));
        }
        // Editing needs the view model to already hold the post. Its existing images go into the
        // grid list only, not the id list, so they are not sent again as ImportedImageId.
        if (isUpdate) {
            postWithAnswer = communityDataViewModel.getPostLiveData().getValue();
            editTextQuestion.setText(postWithAnswer.getPost().getQuestionText());
            entryImagesList.addAll(postWithAnswer.getPost().getImages());
            updateImageSection();
        }
        // The consent box must be ticked; otherwise an error is set on it and nothing is sent.
        buttonSendQuestion.setOnClickListener(v -> {
            if (checkBoxConsent.isChecked()) {
                sendPostRequest();
            } else {
                checkBoxConsent.setError(getResources().getString(R.string.all_required));
            }
        });

        cardViewCamera.setOnClickListener(v -> {
            isCameraImage = true;
            dispatchTakePictureIntent();
        });
        cardViewAlbum.setOnClickListener(v -> {
            isCameraImage = false;
            Intent pickPicture = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(pickPicture, IMAGE_ALBUM);
        });
        // Picks from this sheet arrive through onImageSelectedListener rather than
        // onActivityResult, so they are not cropped.
        cardViewEvranoPhoto.setOnClickListener(v -> {
            isCameraImage = false;
            SelectPhotoFromEvranoBottomSheetDialog bottomSheetDialog = new SelectPhotoFromEvranoBottomSheetDialog(onImageSelectedListener);
            bottomSheetDialog.show(getActivity().getSupportFragmentManager(), "ModalBottomSheet");
            bottomSheetDialog.setCancelable(false);
        });
        return view;
    }

    private void initializeViews(View view) {
        cardViewCamera = view.findViewById(R.id.cardView_community_use_camera);
        cardViewAlbum = view.findViewById(R.id.cardView_community_askQuestion_album);
        cardViewEvranoPhoto = view.findViewById(R.id.cardView_community_askQuestion_evranoPhoto);
        cardViewEvranoImageSection = view.findViewById(R.id.cardView_communityAsk_images);
        recyclerViewImages = view.findViewById(R.id.recyclerView_communityAsk_images);
        buttonSendQuestion = view.findViewById(R.id.button_community_askQuestion);
        textViewQuestionLabel = view.findViewById(R.id.textView_community_askQuestion);
        editTextQuestion = view.findViewById(R.id.editText_community_question);
        checkBoxConsent = view.findViewById(R.id.checkBox_consent);
        progressBar = view.findViewById(R.id.progressbar_community_askQuestion);
        groupAdapterImages = new GroupAdapter();
        // With 12 spans, each tile's width comes from the span size its item reports through the
        // adapter's lookup.
        groupAdapterImages.setSpanCount(12);
        layoutManagerImages = new GridLayoutManager(getContext(), groupAdapterImages.getSpanCount());
        layoutManagerImages.setSpanSizeLookup(groupAdapterImages.getSpanSizeLookup());
        recyclerViewImages.setLayoutManager(layoutManagerImages);
        recyclerViewImages.addItemDecoration(new HeaderItemDecoration(0, 0));
        recyclerViewImages.setAdapter(groupAdapterImages);
        // Placeholder only; updateImageSection swaps in a new section every time it runs.
        payloadSectionImages = new com.xwray.groupie.Section();
    }

    private void sendPostRequest() {
        // Only fully empty text is rejected, so text made only of spaces passes.
        if (editTextQuestion.getText().toString().isEmpty()) {
            if (isOnlyExpert)
                UiUtils.displayAlertDialog(getContext(), getResources().getString(R.string.ask_question_empty_expert));
            else {
                UiUtils.displayAlertDialog(getContext(), getResources().getString(R.string.ask_question_empty_community));
            }

        } else {
            // The button stays disabled while requests run and is enabled again only in the error
            // handlers, which blocks a second submit.
            buttonSendQuestion.setEnabled(false);
            progressBar.setVisibility(View.VISIBLE);
            // A post created by an earlier press whose image upload failed is not created twice;
            // only the uploads are retried.
            if (postID != null) {
                onSuccessRefresh(postID);
                return;
            }
            // Joined below as a comma-separated list, for example ids 12, 7 and 30 become
            // "12,7,30".
            StringBuilder imageIds = new StringBuilder();
            HashMap newPost = new HashMap();

            // A post being edited is updated under its own id instead of being posted again.
            String url = APP_URL.BASE_ROUTE_API + (isUpdate ? "CommunityAPI/editEntry" : "CommunityAPI/newEntry");
            String questionText = editTextQuestion.getText().toString();
            if (isUpdate) {
                // Only an edit sends PostId, which is the post's own question id as text.
                newPost.put("PostId", String.valueOf(postWithAnswer.getPost().getQuestionId()));
            }
            newPost.put("QuestionAuthorId", PreferencesUtility.getUser(getContext()).getUserId());
            newPost.put("QuestionText", questionText);
            newPost.put("IsOnlyExpert", String.valueOf(isOnlyExpert));
            // A new post gets the fixed value "thema", while an edit sends back the post's
            // existing value.
            newPost.put("Thema", isUpdate ? postWithAnswer.getPost().getThema() : "thema");
            // The ImportedImageId key is left out entirely when no Evrano photo was picked.
            if (!imageIdToBeAddedArrayList.isEmpty()) {
                for (int i = 0; i < imageIdToBeAddedArrayList.size(); i++) {
                    imageIds.append(imageIdToBeAddedArrayList.get(i));
                    if (i != imageIdToBeAddedArrayList.size() - 1) {
                        imageIds.append(",");
                    }
                }
                newPost.put("ImportedImageId", String.valueOf(imageIds));
            }
            try {
                // For a new post, the response body is taken as the new post id. For an edit, the
                // response is ignored and the known question id is passed on instead. An edit is
                // sent with PUT and a new post with POST.
                JSONObject jsonObject = new JSONObject(newPost);
                // New images of an edited post are uploaded against its id.
                RequestQueueSingleton.getInstance(getContext()).stringRequest(url, isUpdate ? Request.Method.PUT : Request.Method.POST,
                        response -> onSuccessRefresh(isUpdate ? String.valueOf(postWithAnswer.getPost().getQuestionId()) : response), error -> {
                    // On failure the error text is shown and the form is usable again; postID
                    // stays unchanged.
                    Toast.makeText(getContext(), error.toString(), Toast.LENGTH_SHORT).show();
                    buttonSendQuestion.setEnabled(true);
                    progressBar.setVisibility(View.GONE);
                }, jsonObject);

            } catch (Exception e) {
                Toast.makeText(getContext(), e.toString(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Runs first with the new post id from newEntry, or the edited post's id. After the last image
     * upload it runs again with that response, finds imagesArrayList empty and closes the screen.
     */
    public void onSuccessRefresh(String response) {
        postID = response;
        if (imagesArrayList.isEmpty()) {
            if (isOnlyExpert)
                UiUtils.displayAlertDialog(getContext(), getString(R.string.ask_question_expert_success), false);
            else {
                UiUtils.displayAlertDialog(getContext(), "Frage Gespeichert");
            }
            // Clears the shared post list in the view model before going back.
            communityDataViewModel.setPostListLiveData(null);
            getActivity().onBackPressed();
        } else {
            sendImagePostRequest();
        }
    }

    /**
     * Each call sends one multipart request for the bitmap at currentIndex, together with the
     * title and postID. Its success handler either calls this method again for the next index or,
     * after the last image, hands off to onSuccessRefresh.
     */
    private void sendImagePostRequest() {
        MultipartEntityBuilder entityBuilder = MultipartEntityBuilder.create();
        // BROWSER_COMPATIBLE mode writes the parts the way an HTML form post does.
        entityBuilder.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);
        String url = APP_URL.COMMUNITY_API + "uploadQuestionImage";

        ContentType contentType = ContentType.create("image/jpeg");
        if (imagesArrayList.size() > 0) {
            // The name joins the current time text with a 1-based position; for example, the third
            // bitmap (index 2) ends in "_3.jpg".
            String title = new Date().toString() + "_" + (currentIndex + 1) + ".jpg";
            entityBuilder.addBinaryBody("imageFile", ImageUtils.getImageBytes(imagesArrayList.get(currentIndex)), contentType, title);
            // The title and the post id travel as text parts tagged with the JSON content type.
            entityBuilder.addTextBody("imageTitle", title, ContentType.APPLICATION_JSON);
            entityBuilder.addTextBody("id", postID, ContentType.APPLICATION_JSON);

            HttpEntity httpEntity = entityBuilder.build();

            VolleyMultipartRequest volleyMultipartRequest = new VolleyMultipartRequest(Request.Method.POST,
                    url,
                    response -> {

                        // For the final image, this body becomes the argument of onSuccessRefresh
                        // and so the new value of postID.
                        String resultResponse = new String(response.data);
                        int statusCode = response.statusCode;
                        // Only status 200 or 204 moves the chain on; any other status starts no
                        // further upload.
                        if (statusCode == 200 || statusCode == 204) {
                            // Upload the next image, or finish after the last one
                            if (currentIndex == imagesArrayList.size() - 1) {
                                // Example with three bitmaps: uploads run at index 0, then 1, then
                                // 2. At index 2, which equals size - 1, the list is cleared so
                                // that onSuccessRefresh takes its finishing branch.
                                imagesArrayList.clear();
                                onSuccessRefresh(resultResponse);
                            } else {
                                currentIndex++;
                                sendImagePostRequest();
                            }

                        }
                    }, error -> {
                // A failed upload stops the chain at this index and makes the button usable again.
                // Because postID is already set, the next press goes straight back to uploading.
                Toast.makeText(getContext(), error.toString(), Toast.LENGTH_SHORT).show();
                buttonSendQuestion.setEnabled(true);
                progressBar.setVisibility(View.GONE);
            }) {
                // The content type has to come from the same entity as the body, because it
                // carries the multipart boundary that separates the parts.
                @Override
                public String getBodyContentType() {
                    return httpEntity.getContentType().getValue();
                }

                // The whole entity is written to memory. If writing fails, the error is logged and
                // whatever bytes were written are sent.
                @Override
                public byte[] getBody() {
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    try {
                        httpEntity.writeTo(bos);
                    } catch (IOException e) {
                        VolleyLog.e("IOException writing to ByteArrayOutputStream");
                    }
                    return bos.toByteArray();
                }
            };
            // Each attempt may wait 50000 ms. retry counts failures and throws on the sixth, so a
            // request is tried at most six times (the first try plus five retries) before the
            // error handler runs.
            volleyMultipartRequest.setRetryPolicy(new RetryPolicy() {
                private int retryCount = 0;

                @Override
                public int getCurrentTimeout() {
                    return 50000;
                }

                @Override
                public int getCurrentRetryCount() {
                    return retryCount;
                }

                @Override
                public void retry(VolleyError error) throws VolleyError {
                    retryCount++;
                    if (retryCount > 5) {
                        throw error;
                    }
                }
            });
            RequestQueueSingleton.getInstance(getContext()).addToRequestQueue(volleyMultipartRequest);
        }
    }

    /**
     * Runs only when some app can handle the capture intent. If the output file cannot be created,
     * the IOException is swallowed and nothing starts.
     */
    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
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
                // The authority string must match the FileProvider declared for the app, or
                // getUriForFile throws.
                Uri photoURI = FileProvider.getUriForFile(getContext(),
                        "com.evrano.android.fileprovider",
                        photoFile);
                // With EXTRA_OUTPUT set, the camera writes the full image to the file and returns
                // no data. That is why the camera branch of onActivityResult crops from the
                // imageUri field.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, IMAGE_CAMERA);
            }
        }
    }

    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "Garden_Community_" + timeStamp + "_";
        File storageDir = getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // createTempFile adds a unique part between the prefix and ".jpg" inside the app's own
        // external pictures folder, so names never collide.
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        currentPhotoPath = image.getAbsolutePath();
        imageUri = FileProvider.getUriForFile(requireContext(),
                "com.evrano.android.fileprovider",
                image);
        return image;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == IMAGE_CAMERA) {
            // A crop window padding of 0 starts the crop at the whole image. The ratio starts at
            // 1:1, but because it is not fixed the user can change it.
            CropImage.activity(imageUri)
                    .setInitialCropWindowPaddingRatio(0)
                    .setAspectRatio(1, 1)
                    .setFixAspectRatio(false)
                    .start(requireContext(), this);
        } else if (resultCode == Activity.RESULT_OK && requestCode == IMAGE_ALBUM) {
            // For album picks, the returned data URI becomes the crop source.
            imageUri = data.getData();
            CropImage.activity(imageUri)
                    .setInitialCropWindowPaddingRatio(0)
                    .setAspectRatio(1, 1)
                    .setFixAspectRatio(false)
                    .start(requireContext(), this);
        }

        // The crop screen reports back under its own request code, so this check runs separately
        // from the camera and album branches.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                Uri resultUri = result.getUri();

                // The cropped picture is added to the upload list and the grid. Only camera
                // pictures then offer the save-to-gallery dialog.
                bitmap = ImageUtils.convertUriToBitmap(getContext(), resultUri);
                imagesArrayList.add((bitmap));
                updateImageSection();
                if (isCameraImage)
                    showSaveToGalleryDialog(bitmap);

            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
                // A failed crop shows its error and adds nothing to the lists.
                Toast.makeText(getContext(), String.valueOf(error), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Rebuilds the grid from scratch each time: the image card shows only when either list has an
     * entry, new bitmaps come first, and the EntryImage tiles follow.
     */
    private void updateImageSection() {
        if (imagesArrayList.size() > 0 || entryImagesList.size() > 0)
            cardViewEvranoImageSection.setVisibility(View.VISIBLE);
        else
            cardViewEvranoImageSection.setVisibility(View.GONE);

        // Clearing the adapter and adding a fresh section avoids tiles left over from earlier
        // rebuilds.
        groupAdapterImages.clear();
        payloadSectionImages = new com.xwray.groupie.Section();
        for (Bitmap bitmap : imagesArrayList) {
            payloadSectionImages.add(new SelectedImageItem(getContext(), null, bitmap, true, imageDeleteListener));
        }
        // An EntryImage whose id is 0 gets no tile and is also removed from entryImagesList.
        // Removing it through the iterator lets the loop continue without a
        // ConcurrentModificationException.
        Iterator<EntryImage> entryImageIterator = entryImagesList.iterator();
        while (entryImageIterator.hasNext()) {
            EntryImage entryImage = entryImageIterator.next();
            if (entryImage.getId() != 0)
                payloadSectionImages.add(new SelectedImageItem(getContext(), entryImage, null, true, imageDeleteListener));
            else {
                entryImageIterator.remove();
            }
        }
        groupAdapterImages.add(payloadSectionImages);
    }

    /**
     * The dialog shows the cropped picture with two buttons: the first saves it to the gallery,
     * and the second has no action of its own.
     */
    private void showSaveToGalleryDialog(Bitmap bitmap) {
        new GenericDialog.Builder(getContext())
                .setBitmapImage(bitmap)
                .setMessageAppearance(R.color.text_all_riverBed, R.dimen.textView_all_textSize_body)
                .addNewButton(R.style.ButtonConfirmStyle, getResources().getString(R.string.ask_question_savePhoto), R.dimen.textView_all_textSize_body, v -> {

                    // The name uses the current time in milliseconds, for example "evrano_"
                    // followed by that number and ".jpg".
                    saveImageToGallery(requireContext(), bitmap, "evrano_" + System.currentTimeMillis() + ".jpg");


                })
                .addNewButton(R.style.ButtonCancelStyle, getResources().getString(R.string.all_next), R.dimen.textView_all_textSize_body, v -> {

                })
                .setButtonOrientation(LinearLayout.VERTICAL)
                .setCancelable(true)
                .generate();
    }

    /**
     * Writes the bitmap through MediaStore as a full-quality JPEG; the try-with-resources block
     * closes the stream.
     */
    public void saveImageToGallery(Context context, Bitmap bitmap, String imageName) {
        ContentResolver resolver = context.getContentResolver();
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, imageName);
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");

        // Add path for SDK >= 29
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Android 10 on, RELATIVE_PATH places the file in the shared Pictures folder.
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }

        // The inserted row gives the content URI that the JPEG bytes are then written to.
        Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

        try (OutputStream fos = resolver.openOutputStream(imageUri)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void requestForWritePermission() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            SaveImageToGallery saveImage = new SaveImageToGallery(getContext());
            saveImage.saveImage(bitmap);
        } else {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    EXTERNAL_STORAGE_WRITE_REQUEST_CODE);
        }
    }

    /**
     * Only the write-storage request code is handled. A grant saves the last cropped bitmap with
     * SaveImageToGallery; a denial shows a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case CommunityAskQuestionFragment.EXTERNAL_STORAGE_WRITE_REQUEST_CODE: {
                if (isPermissionGranted(grantResults)) {
                    SaveImageToGallery saveImage = new SaveImageToGallery(getContext());
                    saveImage.saveImage(bitmap);
                } else {
                    Toast.makeText(getActivity(), getResources().getString(R.string.ask_question_authorization),
                            Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Only the first result is checked. An empty array, which the system returns when the request
     * is cancelled, counts as denied.
     */
    private boolean isPermissionGranted(int[] grantResults) {
        return grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
    }
}
