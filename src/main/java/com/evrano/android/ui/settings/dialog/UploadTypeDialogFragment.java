/*
 * Lets the user take or pick a profile photo, crop it to a square and post it to the account API.
 * The camera path makes a temp file, hands its FileProvider uri to the camera app and keeps it in
 * imageUri; the album path takes the uri from the pick result instead. Both results reach
 * onActivityResult, which starts the crop library on imageUri. The crop result comes back through
 * the same method, is turned into JPEG bytes and passed to upload, which posts them through the
 * shared Volley queue. On success the listener runs and the dialog closes; on error the progress
 * bar hides and an error dialog shows.
 */
package com.evrano.android.ui.settings.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;

import com.android.volley.Request;
import com.evrano.android.databinding.PopupSettingsDialogUploadTypeBinding;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.ImageUtils;
import com.evrano.android.utils.RequestQueueSingleton;
import com.evrano.android.utils.UiUtils;
import com.evrano.android.utils.VolleyMultipartRequest;
import com.theartofdev.edmodo.cropper.CropImage;

import org.apache.http.HttpEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntityBuilder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

/**
 * Asks where a new profile image comes from (camera or album), lets the user crop it, uploads it
 * as the user's profile image and tells the listener when the server has it.
 */
public class UploadTypeDialogFragment extends DialogFragment {
    /**
     * Request codes that tell camera and album results apart in onActivityResult. They must differ
     * from the crop library's request code, because the camera and album branch is checked first
     * and would swallow a crop result that shared a code.
     */
    private static final int IMAGE_CAMERA = 1000;
    private static final int IMAGE_ALBUM = 1001;

    private final String origin;
    private final OnProfileImageUpdateListener listener;
    private PopupSettingsDialogUploadTypeBinding binding;
    /**
     * The image the crop starts from. dispatchTakePictureIntent sets it before launching the
     * camera, and an album result overwrites it, so it must be set before CropImage.activity reads
     * it.
     */
    private Uri imageUri;

    public interface OnProfileImageUpdateListener {
        void onProfileImageUpdated();
    }

    /** origin names the screen that asks ("settings", "community"); it names the uploaded file. */
    public UploadTypeDialogFragment(String origin, OnProfileImageUpdateListener listener) {
        this.origin = origin;
        this.listener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PopupSettingsDialogUploadTypeBinding.inflate(inflater, container, false);
        binding.textViewSettingsDialogCamera.setOnClickListener(v -> dispatchTakePictureIntent());
        binding.textViewSettingsDialogAlbum.setOnClickListener(v -> {
            // ACTION_PICK on external images returns the chosen image's content uri in the result
            // intent's data.
            Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(galleryIntent, IMAGE_ALBUM);
        });
        return binding.getRoot();
    }

    /** Does nothing if no camera app can take the picture or its file can't be made. */
    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // No app can handle the capture intent; returning here avoids the
        // ActivityNotFoundException that startActivityForResult would throw.
        if (takePictureIntent.resolveActivity(requireContext().getPackageManager()) == null) {
            return;
        }
        try {
            File storageDir = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            // createTempFile inserts a generated part between prefix and suffix, so each capture
            // gets a new file in the app's external Pictures directory.
            File photoFile = File.createTempFile("Profile_", ".jpg", storageDir);
            // The authority must match a FileProvider declared for the app, or getUriForFile
            // throws IllegalArgumentException.
            imageUri = FileProvider.getUriForFile(requireContext(), "com.evrano.android.fileprovider", photoFile);
        } catch (IOException e) {
            return;
        }
        // With EXTRA_OUTPUT the camera writes the full-size photo into imageUri and returns no
        // image in data, so the camera branch relies on imageUri.
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(takePictureIntent, IMAGE_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or album result fails the RESULT_OK test here, and the crop branch
        // only matches the crop request code, so nothing happens.
        if (resultCode == Activity.RESULT_OK && (requestCode == IMAGE_CAMERA || requestCode == IMAGE_ALBUM)) {
            if (requestCode == IMAGE_ALBUM) {
                imageUri = data.getData();
            }
            // A fixed 1:1 ratio with zero padding starts the crop window as the largest square
            // that fits the image. Passing this fragment sends the result back here under
            // CROP_IMAGE_ACTIVITY_REQUEST_CODE.
            CropImage.activity(imageUri)
                    .setInitialCropWindowPaddingRatio(0)
                    .setAspectRatio(1, 1)
                    .setFixAspectRatio(true)
                    .start(requireContext(), this);
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Bitmap image = ImageUtils.convertUriToBitmap(getContext(), CropImage.getActivityResult(data).getUri());
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // Quality 100 here, while ImageUtils.getImageBytes uses 90.
            image.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            upload(stream.toByteArray());
        }
    }

    private void upload(byte[] imageBytes) {
        binding.progressBarDialog.setVisibility(View.VISIBLE);
        MultipartEntityBuilder builder = MultipartEntityBuilder.create();
        builder.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);
        // A single part named imageFile; the file name comes from origin, so "settings" is sent as
        // settings.jpg.
        builder.addBinaryBody("imageFile", imageBytes, ContentType.create("image/jpeg"), origin + ".jpg");
        HttpEntity multipartBody = builder.build();

        VolleyMultipartRequest request = new VolleyMultipartRequest(Request.Method.POST, APP_URL.ACCOUNT_API + "profilImg", multipartBody, response -> {
            listener.onProfileImageUpdated();
            // dismissAllowingStateLoss does not throw if the fragment's state was already saved,
            // for example when the app went to the background during the upload.
            dismissAllowingStateLoss();
        }, error -> {
            // The dialog may have been closed while the upload ran.
            if (!isAdded()) return;
            binding.progressBarDialog.setVisibility(View.GONE);
            UiUtils.showErrorDialogNetworkParsed(requireContext(), error);
        });
        RequestQueueSingleton.getInstance(getContext()).addToRequestQueue(request);
    }
}
