/*
 * The images list holds the chosen photos in order and is the source for both the grid and the
 * upload. Every change runs showImages, which rebuilds the Groupie adapter and writes each photo
 * to the cache as its index plus .jpg, so the grid items get file paths. send builds a multipart
 * body of fixed text fields plus one imageFile and one imageTitle per photo, then posts it. The
 * binding is nulled in onDestroyView, so launcher results and network callbacks check it before
 * touching the view.
 */
package com.evrano.android.ui.suggestPlants;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.evrano.android.R;
import com.evrano.android.databinding.FragmentSuggestPlantsBinding;
import com.evrano.android.ui.generic.recyclerItem.GenericGridItem;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.ImageUtils;
import com.evrano.android.utils.NetworkUtils;
import com.evrano.android.utils.RequestQueueSingleton;
import com.evrano.android.utils.UiUtils;
import com.evrano.android.utils.VolleyMultipartRequest;
import com.xwray.groupie.GroupieAdapter;

import org.apache.http.HttpEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntityBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Proposes a plant that the plant search did not find (nav_controller_suggest_plants): its name and
 * photos from the camera or the album (a tap on a photo removes it), sent to PLANT_SUGGESTION_API
 * with the copyright note; a name is required. After the thanks the plant search opens again.
 */
public class SuggestPlantsFragment extends Fragment {
    /**
     * Used for both the adapter's span count and the grid layout manager, so items and grid agree
     * on three columns.
     */
    private static final int IMAGES_PER_ROW = 3;
    private FragmentSuggestPlantsBinding binding;
    /**
     * Lives as long as the fragment instance, not its view, so photos survive a rebuilt view and
     * onCreateView shows them again.
     */
    private final List<Bitmap> images = new ArrayList<>();
    private final GroupieAdapter imagesAdapter = new GroupieAdapter();
    /**
     * Launchers must be registered before the fragment is created; field initializers meet that
     * rule. TakePicturePreview delivers a small Bitmap, or null when cancelled.
     */
    private final ActivityResultLauncher<Void> takePicture =
            registerForActivityResult(new ActivityResultContracts.TakePicturePreview(), this::addImage);
    /**
     * GetContent delivers the chosen uri, or null when cancelled, to the Uri overload of addImage.
     */
    private final ActivityResultLauncher<String> pickPicture =
            registerForActivityResult(new ActivityResultContracts.GetContent(), this::addImage);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSuggestPlantsBinding.inflate(inflater, container, false);
        UiUtils.setupToolbar(requireActivity(), "PFLANZE VORSCHLAGEN", 9, 14, R.drawable.evrano_app_icon_pflanzensuche,
                R.color.toolbar_plantSearch_setupToolbar, true);
        imagesAdapter.setSpanCount(IMAGES_PER_ROW);
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), IMAGES_PER_ROW);
        // Groupie's span size lookup lets each item state how many of the three columns it fills.
        layoutManager.setSpanSizeLookup(imagesAdapter.getSpanSizeLookup());
        binding.recyclerViewSuggestPlantImages.setLayoutManager(layoutManager);
        binding.recyclerViewSuggestPlantImages.setAdapter(imagesAdapter);
        showImages();

        // TakePicturePreview takes no input, hence null.
        binding.cardViewSuggestPlantCamera.setOnClickListener(v -> takePicture.launch(null));
        binding.cardViewSuggestPlantAlbum.setOnClickListener(v -> pickPicture.launch("image/*"));
        binding.buttonSuggestPlant.setOnClickListener(v -> send());
        binding.progressbarSuggestPlants.setVisibility(View.GONE);
        return binding.getRoot();
    }

    private void addImage(Bitmap bitmap) {
        // A result that arrives after the view is gone is dropped, not kept for later.
        if (bitmap == null || binding == null) return;
        images.add(bitmap);
        showImages();
    }

    private void addImage(Uri uri) {
        // convertUriToBitmap returns null when the image can't be read; the Bitmap overload then
        // ignores it.
        if (uri != null) addImage(ImageUtils.convertUriToBitmap(requireContext(), uri));
    }

    private void showImages() {
        // The grid is rebuilt from scratch, so cache file names follow the current order. After
        // the first of three photos is removed, the other two are rewritten as 0.jpg and 1.jpg.
        imagesAdapter.clear();
        for (int i = 0; i < images.size(); i++) {
            Bitmap image = images.get(i);
            String path = cachedCopy(image, i);
            imagesAdapter.add(new GenericGridItem.Builder(requireContext()).setId(i).setImageUrl(path).setSpanCount(IMAGES_PER_ROW)
                    .setImageClickListener((itemBinding, view, position) -> {
                        // The photo is removed by the captured bitmap, not by position, so the
                        // tapped photo goes even if adapter positions have shifted.
                        images.remove(image);
                        showImages();
                    }).build());
        }
        binding.cardViewSuggestPlantRecycle.setVisibility(images.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** The photo as a JPEG file in the app's cache, for the list to show. */
    private String cachedCopy(Bitmap image, int index) {
        // For example cacheDir/suggest_plants/0.jpg. The same names are overwritten on each
        // rebuild.
        File file = new File(new File(requireContext().getCacheDir(), "suggest_plants"), index + ".jpg");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(ImageUtils.getImageBytes(image));
        } catch (IOException e) {
            // On a write error the item gets a null image url.
            return null;
        }
        return file.getAbsolutePath();
    }

    private void send() {
        String name = binding.editTextTextPersonNameSuggestPlantName.getText().toString().trim();
        // The name is trimmed, so a name of only spaces counts as empty.
        if (name.isEmpty()) {
            binding.editTextTextPersonNameSuggestPlantName.setError(getString(R.string.all_required));
            return;
        }
        binding.progressbarSuggestPlants.setVisibility(View.VISIBLE);
        // Guards against sending twice. Only the error handler enables the button again; after
        // success it stays disabled.
        binding.buttonSuggestPlant.setEnabled(false);

        MultipartEntityBuilder entityBuilder = MultipartEntityBuilder.create();
        entityBuilder.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);
        ContentType text = ContentType.TEXT_PLAIN.withCharset(StandardCharsets.UTF_8);
        entityBuilder.addTextBody("name", name, text);
        entityBuilder.addTextBody("ignoreMatches", "false", text);
        entityBuilder.addTextBody("known", "true", text);
        entityBuilder.addTextBody("isAuthor", "true", text);
        entityBuilder.addTextBody("searchResult", "", text);
        // Titles count from 1 while indices count from 0. Two photos give imageFile image1.jpg,
        // imageTitle "image1.jpg", imageFile image2.jpg, imageTitle "image2.jpg", in that order.
        for (int i = 0; i < images.size(); i++) {
            String title = "image" + (i + 1) + ".jpg";
            entityBuilder.addBinaryBody("imageFile", ImageUtils.getImageBytes(images.get(i)), ContentType.create("image/jpeg"), title);
            entityBuilder.addTextBody("imageTitle", title, text);
        }
        HttpEntity entity = entityBuilder.build();

        // PLANT_SUGGESTION_API is ACCOUNT_API + "AddPlant".
        VolleyMultipartRequest request = new VolleyMultipartRequest(Request.Method.POST, APP_URL.PLANT_SUGGESTION_API, entity,
                this::onSent, error -> {
            if (binding == null) return;
            binding.progressbarSuggestPlants.setVisibility(View.GONE);
            binding.buttonSuggestPlant.setEnabled(true);
            UiUtils.showErrorDialogNetworkParsed(requireContext(), error);
        });
        RequestQueueSingleton.getInstance(requireContext()).addToRequestQueue(request);
    }

    private void onSent(NetworkResponse response) {
        if (binding == null) return;
        binding.progressbarSuggestPlants.setVisibility(View.GONE);
        // The dialog can't be cancelled, so the only way out is OK, which opens the plant search.
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.suggestPlants_thankYou)
                .setMessage(R.string.plantScan_suggest_plant_success_text)
                .setCancelable(false)
                .setPositiveButton(R.string.all_ok, (dialog, which) -> UiUtils.navigateToFragment(R.id.nav_controller_plant_search,
                        requireActivity(), true, null, requireContext(), NetworkUtils.isNetworkConnected(requireContext())))
                .show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding checks in addImage, onSent and the error handler rely on this null.
        binding = null;
    }
}
