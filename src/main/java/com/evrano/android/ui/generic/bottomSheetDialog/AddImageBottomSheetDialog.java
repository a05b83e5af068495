/*
 * Shows a bottom sheet that lets the user take a photo, pick one from the gallery or, when a
 * second listener is given, open the in-app photo picker, and hands the chosen image to an
 * OnImageSelectedListener. onCreateView inflates the layout, and init wires each option to
 * onClick. For the camera path, the temp file is created first and its path is stored in
 * currentPhotoPath before the camera starts with that file as output. onActivityResult reads that
 * path back, decodes the image, calls the listener and ends by dismissing the sheet.
 */
package com.evrano.android.ui.generic.bottomSheetDialog;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.evrano.android.R;
import com.evrano.android.ui.generic.evranoPlus.SelectPhotoFromEvranoBottomSheetDialog;
import com.evrano.android.utils.ImageUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AddImageBottomSheetDialog extends BottomSheetDialogFragment implements View.OnClickListener{
    /**
     * Request codes that tell the camera and gallery results apart in onActivityResult; they must
     * stay distinct from each other and from CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, which is
     * checked there too.
     */
    private static final int IMAGE_CAMERA = 1000;
    private static final int IMAGE_ALBUM = 1001;
    /**
     * Written by createImageFile before the camera starts and read back when its result arrives;
     * the gallery branch overwrites it with the picked content URI string.
     */
    private String currentPhotoPath;
    private Uri imageUri;
    private OnImageSelectedListener onImageSelectedListener;
    private SelectPhotoFromEvranoBottomSheetDialog.OnImageSelectedListener onEvranoPhotoSelectedListener;

    private TextView textViewCamera, textViewAlbum, textViewEvranoPhotos;
    private Button buttonClose;
    private View viewLine2;
    private byte [] byteArrayImage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_community_image_to_comment_bottom_sheet, container, false);
        init(view);
        return view;
    }

    /**
     * The framework recreates fragments through this constructor; such an instance has no
     * listeners, so the in-app option is hidden and onActivityResult only dismisses the sheet.
     */
    public AddImageBottomSheetDialog() {
    }

    /**
     * With this constructor the in-app photo option stays hidden, because
     * onEvranoPhotoSelectedListener is left null.
     */
    public AddImageBottomSheetDialog(OnImageSelectedListener onImageSelectedListener) {
        this.onImageSelectedListener = onImageSelectedListener;
    }

    /**
     * A non-null second listener keeps the in-app photo option and its divider visible.
     */
    public AddImageBottomSheetDialog(OnImageSelectedListener onImageSelectedListener, SelectPhotoFromEvranoBottomSheetDialog.OnImageSelectedListener onEvranoPhotoSelectedListener) {
        this.onImageSelectedListener = onImageSelectedListener;
        this.onEvranoPhotoSelectedListener = onEvranoPhotoSelectedListener;
    }

    public void init(View view) {
        this.textViewCamera = view.findViewById(R.id.textView_community_addImage_camera);
        this.textViewAlbum = view.findViewById(R.id.textView_community_addImage_album);
        this.textViewEvranoPhotos = view.findViewById(R.id.textView_community_addImage_evranoPhotos);
        this.buttonClose = view.findViewById(R.id.button_community_addImage_close);
        this.viewLine2 = view.findViewById(R.id.view_line_2);

        this.buttonClose.setOnClickListener(this);
        this.textViewCamera.setOnClickListener(this);
        this.textViewAlbum.setOnClickListener(this);
        this.textViewEvranoPhotos.setOnClickListener(this);

        if(onEvranoPhotoSelectedListener == null) {
            viewLine2.setVisibility(View.GONE);
            textViewEvranoPhotos.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.textView_community_addImage_camera:
                takePicture();
                break;
            case R.id.textView_community_addImage_album:
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), IMAGE_ALBUM);
                break;
            case R.id.textView_community_addImage_evranoPhotos:
                // The second sheet goes on the activity's fragment manager, so it stays up after
                // this sheet dismisses itself just below; it is made non-cancelable and receives
                // the in-app listener.
                SelectPhotoFromEvranoBottomSheetDialog selectPhotoFromEvranoBottomSheetDialog = new SelectPhotoFromEvranoBottomSheetDialog(onEvranoPhotoSelectedListener);
                selectPhotoFromEvranoBottomSheetDialog.show(getActivity().getSupportFragmentManager(), "ModalBottomSheet");
                selectPhotoFromEvranoBottomSheetDialog.setCancelable(false);
                onSuccessClose();
                break;
            case R.id.button_community_addImage_close:
                onSuccessClose();
                break;
        }
    }

    private void takePicture() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Nothing is launched when no app handles the capture intent or the file cannot be
        // created, and the sheet then stays open.
        if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File
            }
            if (photoFile != null) {
                // The authority must match the FileProvider declared in the manifest, and
                // onActivityResult builds its URI with the same string.
                Uri photoURI = FileProvider.getUriForFile(requireContext(), "com.evrano.android.fileprovider",
                        photoFile);
                // With EXTRA_OUTPUT the camera writes the full image into the file, so the result
                // is read from currentPhotoPath rather than from the returned intent.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, IMAGE_CAMERA);
            }
        }
    }

    /**
     * File.createTempFile puts random digits between the prefix and ".jpg", so two photos taken in
     * the same second still get separate files.
     */
    private File createImageFile() throws IOException {
        // Create an image file name

        @SuppressLint("SimpleDateFormat") String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "Garden_" + "Community_" + timeStamp + "_";
        // App-specific pictures directory; the FileProvider path configuration has to cover it for
        // getUriForFile to succeed.
        File storageDir = getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        // Remember the path of the created file
        currentPhotoPath = image.getAbsolutePath();
        return image;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (onImageSelectedListener == null) {
            AddImageBottomSheetDialog.this.dismiss();
            return;
        }
        Bitmap result = null;
        // A cancelled camera or gallery result matches no branch and only reaches the dismiss at
        // the end.
        if (resultCode == Activity.RESULT_OK && requestCode == IMAGE_CAMERA) {
            try {
                File file = new File(currentPhotoPath);
                imageUri = FileProvider.getUriForFile(requireContext(), "com.evrano.android.fileprovider", file);
                // Any failure here is only logged, and the listener below is then called with a
                // null bitmap and the file path.
                result = ImageUtils.decodeUri(requireContext(), imageUri, 1000);
            } catch (Exception e) {
                Log.w("TAG", "onActivityResultSuggestPlants: ", e);
            }
            onImageSelectedListener.onSelect(result, currentPhotoPath);
        } else if (resultCode == Activity.RESULT_OK && requestCode == IMAGE_ALBUM) {
            Uri fileUri = data.getData();
            // From here on, the filename handed to the listener is a content URI string, not a
            // file path.
            currentPhotoPath = fileUri.toString();

            try {
                result = ImageUtils.decodeUri(requireContext(), fileUri, 1000);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                // When decodeUri cannot open the stream, ImageUtils.convertUriToBitmap is tried on
                // the same URI instead.
                result = ImageUtils.convertUriToBitmap(getContext(), fileUri);
            }
            onImageSelectedListener.onSelect(result, currentPhotoPath);
        }

        // Results under CROP_IMAGE_ACTIVITY_REQUEST_CODE are read as a CropImage result. currentPhotoPath keeps
        // whatever value the earlier pick left.
        if(requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult activityImage = CropImage.getActivityResult(data);

            if (resultCode == Activity.RESULT_OK) {
                Uri resultUri = activityImage.getUri();

                result = ImageUtils.convertUriToBitmap(getContext(), resultUri);
                onImageSelectedListener.onSelect(result, currentPhotoPath);

            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = activityImage.getError();
            }
        }
        AddImageBottomSheetDialog.this.dismiss();
    }

    public void onSuccessClose() {
        AddImageBottomSheetDialog.this.dismiss();
    }

    @Override
    public int getTheme() {
        return R.style.BaseBottomSheetDialogTheme;
    }

    /**
     * image may be null when camera decoding failed; filename is the temp file path for the camera
     * and the content URI string for the gallery.
     */
    public interface OnImageSelectedListener {
        void onSelect(Bitmap image, String filename);
    }
}
