/*
 * Shows one garden plant as a single card in a 12-column grid and handles the card's actions:
 * opening the plant's details, editing, deleting, and adding an own photo. The plant comes from
 * the activity-scoped MyGardenPersistDataViewModel, and the PLANT_ID argument is used when that
 * holds none; the card is added from both the success and the error callback of the plant-detail
 * request. A photo goes from the gallery picker to the cropper, then to an album created for the
 * user plant, then to a multipart upload into that album. The fields itemMyGarden, itemViewBinding
 * and selectedOwnImage carry the tapped card's state across these activity results.
 */
package com.evrano.android.ui.myGarden;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.evrano.android.R;
import com.evrano.android.data.misc.RequestData;
import com.evrano.android.data.myGarden.MyGarden;
import com.evrano.android.data.plantDetail.PlantDetail;
import com.evrano.android.databinding.ItemGardenCardBinding;
import com.evrano.android.generic.CustomBottomSheetDialog;
import com.evrano.android.ui.myGarden.interfaces.OnPlantClickListener;
import com.evrano.android.ui.myGarden.recyclerItems.GardenCardItem;
import com.evrano.android.ui.plantScan.VolleyMultipartRequest;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.ApiUtils;
import com.evrano.android.utils.ImageUtils;
import com.evrano.android.utils.NetworkUtils;
import com.evrano.android.utils.RequestQueueSingleton;
import com.evrano.android.utils.RequestType;
import com.evrano.android.utils.UiUtils;
import com.theartofdev.edmodo.cropper.CropImage;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Section;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Calendar;

import org.apache.http.HttpEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntityBuilder;

public class SinglePlantViewFragment extends Fragment {

    public static final int EXTERNAL_STORAGE_WRITE_REQUEST_CODE = 1011;

    /**
     * Request code that tags the gallery pick, so onActivityResult can tell it apart from the
     * cropper's result.
     */
    private static final int IMAGE_ALBUM = 1001;
    private static final int IMAGE_CAMERA = 1000;


    /**
     * Plant read from the shared view model in populateView; null when the fragment was opened
     * only with a PLANT_ID argument.
     */
    private MyGarden myGarden;
    /**
     * Plant of the card whose photo slot was tapped; set by photoUploadListener and read by
     * createPlantAlbum and uploadImageToAlbum.
     */
    private MyGarden itemMyGarden;
    /**
     * Cropped image, kept from onActivityResult until uploadImageToAlbum turns it into bytes.
     */
    private Bitmap imageBitmap;
    private ItemGardenCardBinding itemViewBinding;
    private ImageView selectedOwnImage;
    MyGardenPersistDataViewModel persistDataViewModel;

    private GroupAdapter groupAdapter;
    GridLayoutManager layoutManager;


    private ProgressBar progressBar;
    RecyclerView recyclerViewPlant;

    /**
     * Bundle.getInt yields 0 when the key is absent, so a missing argument leaves 0 here.
     */
    private int plantId;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            plantId= getArguments().getInt("PLANT_ID");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_single_plant_view, container, false);
        // Scoping the view model to the activity lets this fragment read the plant that the
        // opening screen stored there, and keeps that plant across a configuration change.
        persistDataViewModel = ViewModelProviders.of(getActivity()).get(MyGardenPersistDataViewModel.class);
        initializeView(root);
        return root;
    }

    private void initializeView(View view) {

        recyclerViewPlant = view.findViewById(R.id.recycleView_myGarden_single_plant_view);
        progressBar =  view.findViewById(R.id.progressBar_myGarden_single_plant_view);

        groupAdapter = new GroupAdapter<>();
        // The layout manager uses the adapter's span count and span lookup, so each item's own
        // span size, out of 12, decides how wide it is.
        groupAdapter.setSpanCount(12);
        layoutManager =  new GridLayoutManager(requireContext(), groupAdapter.getSpanCount());
        layoutManager.setSpanSizeLookup(groupAdapter.getSpanSizeLookup());
        recyclerViewPlant.setLayoutManager(layoutManager);
        recyclerViewPlant.setAdapter(groupAdapter);

        populateView();
    }

    private void populateView() {
        myGarden = persistDataViewModel.getMyGardenLiveData().getValue();
        if (myGarden != null) {
            // The stored plant's id takes precedence over the argument; for an id of 42 the URL is
            // PLANT_SEARCH, then "42", then whatever APP_URL.isAndroid() returns.
            String url = APP_URL.PLANT_SEARCH + myGarden.getUserPlant().getPlantId()+ APP_URL.isAndroid();
            Log.d("TAG", "getPlantDetails: " + myGarden.getUserPlant().getPlant());
            RequestQueueSingleton.getInstance(requireContext()).typedRequest(url, this::onSuccess, this::onError, PlantDetail.class, new RequestData(RequestType.PlantDetail));
        }
        else {
            String url = APP_URL.PLANT_SEARCH + plantId + APP_URL.isAndroid();
            Log.d("TAG", "getPlantId: " + plantId);
            RequestQueueSingleton.getInstance(requireContext()).typedRequest(url, this::onSuccess, this::onError, PlantDetail.class, new RequestData(RequestType.PlantDetail));
        }
    }

    private void onSuccess(PlantDetail plantDetail, RequestData requestData) {
        // As in onError, the response can arrive after the fragment has left the screen.
        if (!isAdded()) return;
        myGarden.getUserPlant().setTodoVideos(plantDetail.getTodoVideos());
        groupAdapter.add(new Section(new GardenCardItem(0, requireContext(), myGarden, this.onPlantClickListener, photoUploadListener)));
    }


    /**
     * Adds the same card without the fetched video data, and only while the fragment is visible,
     * so a failed request still shows the plant already held.
     */
    public void onError(Exception e, RequestData requestData) {
        if(isVisible())
        {
            groupAdapter.add(new Section(new GardenCardItem(0, requireContext(), myGarden, this.onPlantClickListener, photoUploadListener)));

        }
    }

    //<editor-fold desc="onChildClick-Method">

    private final OnPlantClickListener onPlantClickListener = (value, itemGardenCard, gridImageBinding, view, position) -> {
        // The click is routed by comparing the clicked view with the card binding's views: the
        // options text opens the menu, and the plant image or detail button opens the detail
        // screen; any other view is ignored.
        if (itemGardenCard.textviewMyGardenPlantOptions.equals(view)) {
            showPlantMenuOptions(view, value);
        } else if (itemGardenCard.imageViewMyGardenPlantItemPlantImage.equals(view) || itemGardenCard.buttonItemGardenCardDetail.equals(view) ) {
            gotoDetailFragment(value);
        }

    };
//</editor-fold>
    //<editor-fold desc="onChildClick - GoTo Detail Fragment">
    private void gotoDetailFragment(MyGarden value) {
        Bundle args = new Bundle();
        // The plant id is passed as a String here, together with flags that mark the plant as
        // already in the user's garden and name this screen as the origin.
        args.putString("PLANT_ID", String.valueOf(value.getUserPlant().getPlantId()));
        args.putBoolean("isInUserGarden", true);
        args.putString("viewedFrom", "myGarden");
        args.putBoolean("isFavourite", value.getUserPlant().isFavourite());
        // The cast requires the fragment's host context to be an Activity; the current network
        // state is handed to the navigation helper.
        UiUtils.navigateToFragment(R.id.nav_controller_plant_detail, (Activity) requireContext(),false, args, requireContext(), NetworkUtils.isNetworkConnected(requireContext()));
    }
    //</editor-fold>


    //<editor-fold desc="Photo Upload and take Picture Handling">

    private GardenCardItem.OnPhotoUploadListener photoUploadListener = (plant, itemViewBinding, selectedOwnImage) -> {
        // onActivityResult receives only the intent, so the tapped card's binding, plant and image
        // slot are stored in fields for the crop step to use.
        this.itemViewBinding = itemViewBinding;
        this.itemMyGarden = plant;
        this.selectedOwnImage = selectedOwnImage;
        Intent galleryIntent = new Intent(Intent.ACTION_PICK,  MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(galleryIntent, IMAGE_ALBUM);
    };



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == IMAGE_ALBUM) {
                // A successful pick starts the cropper on the chosen image with a square initial
                // window that the user may reshape; its result comes back to this fragment under
                // CROP_IMAGE_ACTIVITY_REQUEST_CODE in a later call.
                CropImage.activity(data.getData())
                        .setInitialCropWindowPaddingRatio(0)
                        .setAspectRatio(1, 1)
                        .setFixAspectRatio(false)
                        .start(this.requireContext(), this);
            }
        }


        // Checked separately from the pick branch, because the cropper's result arrives as its own
        // onActivityResult call.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                Uri resultUri = result.getUri();
                imageBitmap = ImageUtils.convertUriToBitmap(getContext(), resultUri);

                // The tapped view's id chooses which of the three own-image slots shows the
                // bitmap; for any other id nothing is displayed, but the upload below still
                // starts.
                switch (selectedOwnImage.getId()) {
                    case R.id.imageView_my_garden_plant_item_plant_ownImage1:
                        itemViewBinding.imageViewMyGardenPlantItemPlantOwnImage1.setImageBitmap(imageBitmap);
                        break;
                    case R.id.imageView_my_garden_plant_item_plant_ownImage2:
                        itemViewBinding.imageViewMyGardenPlantItemPlantOwnImage2.setImageBitmap(imageBitmap);
                        break;
                    case R.id.imageView_my_garden_plant_item_plant_ownImage3:
                        itemViewBinding.imageViewMyGardenPlantItemPlantOwnImage3.setImageBitmap(imageBitmap);
                        break;
                }
                createPlantAlbum();
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Throwable error = result.getError();
            }
        }
    }

    private void createPlantAlbum() {
        // The progress bar stays visible through album creation and upload, and it is hidden on a
        // 200 upload response or by OnError.
        progressBar.setVisibility(View.VISIBLE);
        // The album is created for the user plant's own id, not the catalogue plant id, and the
        // response body is passed on as the album id.
        String URL = APP_URL.IMAGE_API + "album/createUserPlant?userPlantId=" + itemMyGarden.getUserPlant().getId();
        try {
            // Failures of this request go to OnError, which shows a parsed network error, while
            // the plant-detail request uses onError.
            RequestQueueSingleton.getInstance(getContext()).stringRequest(URL, Request.Method.POST, this::onAlbumCreateSuccess, this::OnError, null);
        } catch (Exception e) {
            Toast.makeText(getContext(), e.toString(), Toast.LENGTH_LONG).show();
        }


    }

    private void onAlbumCreateSuccess(String response) {
        uploadImageToAlbum(response);
        Log.d("TAG", "onAlbumCreateSuccess: " + response);
    }


    //Uploads the cropped image into the given album
    private void uploadImageToAlbum(String albumId) {

        Calendar currentTime = Calendar.getInstance();
        int year = currentTime.get(Calendar.YEAR);
        // Calendar months are zero-based
        int month = currentTime.get(Calendar.MONTH);
        int day = currentTime.get(Calendar.DAY_OF_MONTH);
        String dayString = "";
        String monthString = "";
        // Both parts are zero-padded to two digits; on day 5 of the third month, MONTH is 2,
        // giving "05" and "03", so the date reads year_03_05.
        if (day < 10) {
            dayString = "0" + day;
        } else {
            dayString += day;
        }
        // The check is against 9 because the month is printed plus one: month 8 prints "09", and
        // month 9 prints "10" without padding.
        if (month < 9) {
            monthString = "0" + (month + 1);
        } else {
            monthString += (month + 1);
        }

        String currentDate =  year + "_" + monthString + "_" + dayString;
        MultipartEntityBuilder builder = MultipartEntityBuilder.create();
        builder.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);
        ContentType contentType = ContentType.create("image/jpeg");
        String ownImageNumber = "";
        // The new image's number is one more than the stored own-image count, so a plant named
        // Basil with two images gets Basil_3.jpg, and with no list it gets Basil_1.jpg.
        if(itemMyGarden.getUserPlant().getOwnImages() == null) ownImageNumber = "1";
        else
            ownImageNumber += (itemMyGarden.getUserPlant().getOwnImages().size() + 1);
        String fileName = itemMyGarden.getUserPlant().getName() + "_" + ownImageNumber + ".jpg";

        //adding the image to builder
        builder.addBinaryBody("imageFile", ImageUtils.getImageBytes(imageBitmap), contentType, fileName);

        // Every text part is sent with a JSON content type; the title repeats the file name's
        // numbering without the extension.
        builder.addTextBody("id", String.valueOf(albumId), ContentType.APPLICATION_JSON);
        builder.addTextBody("imageTitle",  itemMyGarden.getUserPlant().getName() + "_" + (itemMyGarden.getUserPlant().getOwnImages() != null ? itemMyGarden.getUserPlant().getOwnImages().size() + 1 : 1), ContentType.APPLICATION_JSON);
        builder.addTextBody("imageDescription", itemMyGarden.getUserPlant().getName(), ContentType.APPLICATION_JSON);
        builder.addTextBody("imageCreatedDate", currentDate, ContentType.APPLICATION_JSON);
        HttpEntity multiEntity = builder.build();
        String URL = APP_URL.IMAGE_API + "upload";
        VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, URL, response -> {
            String resultResponse = new String(response.data);
            // Only a 200 status is acted on: it hides the progress bar, confirms, disables the
            // tapped slot so it cannot start another upload, and sends a cache update request with
            // no callbacks.
            if (response.statusCode == 200) {
                progressBar.setVisibility(View.GONE);
                UiUtils.displayAlertDialog(getContext(), "Foto hinzugef\u00fcgt." );
                selectedOwnImage.setEnabled(false);
                String URL_CACHE = APP_URL.ACCOUNT_API + "updatecache";
                RequestQueueSingleton.getInstance(requireContext()).stringRequest(URL_CACHE, Request.Method.GET, null, null, null);
            }
        }, e -> {
            Toast.makeText(getContext(), e.toString(), Toast.LENGTH_SHORT).show();

        }) {
            @Override
            public String getBodyContentType() {
                // The content type comes from the built entity, so the multipart boundary in the
                // header matches the one in the body.
                return multiEntity.getContentType().getValue();
            }

            @Override
            public byte[] getBody() {
                // The whole multipart entity is written into memory; on an IOException the error
                // is logged and whatever was already written is returned.
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                try {
                    multiEntity.writeTo(bos);
                } catch (IOException e) {
                    VolleyLog.e("IOException writing to ByteArrayOutputStream");
                }
                return bos.toByteArray();
            }
        };

        // Duration times of posting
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
        //adding the request to volley
        RequestQueueSingleton.getInstance(getContext()).addToRequestQueue(multipartRequest);
    }

    private void OnError(VolleyError error) {
        // Runs only while the fragment is visible, so a response that arrives after the user has
        // left touches no views.
        if(isVisible()) {
            progressBar.setVisibility(View.GONE);
            UiUtils.showErrorDialogNetworkParsed(getContext(), error);
        }
    }

//</editor-fold>

    //<editor-fold desc="onChildClick-Method-for Details - Show Popup Menu and handle Click Events">

    public void showPlantMenuOptions(View view, MyGarden plant) {

        PopupMenu popup = new PopupMenu(requireContext(), view);
        Bundle bundle = new Bundle();
        // The plant is serialized to JSON before the menu opens, and only the edit action passes
        // this bundle on, together with the view type, plant id and name.
        bundle.putString("MY_GARDEN", ApiUtils.getGsonParser().toJson(plant));
        popup.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.delete_plant:
                    // Delete only opens a confirmation sheet; the request is sent by
                    // onBottomSheetClickListener when the sheet reports the delete resource id.
                    CustomBottomSheetDialog bottomSheetDialog = new CustomBottomSheetDialog<MyGarden>(R.string.all_delete, plant, "Willst du " + plant.getUserPlant().getName() + " " + getResources().getString(R.string.myGarden_reallyDelete), "Ja", "ButtonWarning", true, onBottomSheetClickListener);
                    bottomSheetDialog.show(getActivity().getSupportFragmentManager(), "BottomSheet");
                    return true;
                case R.id.edit_plant:
                    bundle.putInt("VIEW_TYPE", R.string.all_edit);
                    bundle.putString("PLANT_ID", plant.getUserPlant().getPlantId().toString());
                    bundle.putString("PLANT_NAME", plant.getUserPlant().getName());
                    UiUtils.navigateToFragment(R.id.nav_controller_save_to_garden_edit_new, (Activity) requireContext(), false, bundle, requireContext(), NetworkUtils.isNetworkConnected(requireContext()));
                    return true;
                default:
                    return false;
            }


        });

        // The click listener is set before inflating and showing, so it is in place by the time
        // the user can pick an item.
        popup.inflate(R.menu.menu_mygarden_plantoption);
        popup.show();


    }

    private final CustomBottomSheetDialog.OnBottomSheetClickListener<MyGarden> onBottomSheetClickListener = (resourceId, value) -> {
        // Other resource ids are ignored. The delete URL carries the catalogue plant id and the
        // garden id, and the request has no error callback.
        if (resourceId == R.string.all_delete) {

            String URL = APP_URL.USER_PLANT_API + "deleteUserPlantFromAllUserList/" + value.getUserPlant().getPlantId() + "/" + value.getUserPlant().getGardenid();
            RequestQueueSingleton.getInstance(requireContext()).stringRequest(URL, Request.Method.DELETE, this::plantDeleteSuccess, null, null);
        }
    };

    private void plantDeleteSuccess(String response) {
        // After a successful delete, the confirmation dialog is shown and the app navigates to the
        // garden screen, passing true as the navigation helper's flag.
        UiUtils.displayAlertDialog(requireContext(), getResources().getString(R.string.myGarden_deletingPlantSuccessful));
        UiUtils.navigateToFragment(R.id.nav_controller_my_garden, getActivity(), true, null, requireContext(), NetworkUtils.isNetworkConnected(requireContext()));

    }


    //</editor-fold>

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (persistDataViewModel != null && !requireActivity().isChangingConfigurations()) {
            // Clears the shared plant so the next opening of this fragment falls back to its
            // PLANT_ID argument instead of showing a stale plant. A turned phone's new screen
            // shows the same plant, so it is kept for that.
            persistDataViewModel.setMyGardenLiveData(null);
        }
    }
}
