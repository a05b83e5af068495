/*
 * Collects a topic, a question and optional photos, checks them in send and posts the question as
 * JSON. The trimmed reply is taken as the new question's id. It starts uploadImage, which sends
 * the photos one at a time as multipart requests. Each success triggers the next index, and after
 * the last photo onSent runs. The images list and imageAdapter grow together in onActivityResult.
 * A failure at any step goes to onError, which re-enables the button.
 */
package com.evrano.android.ui.plantDoc;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Request;
import com.evrano.android.R;
import com.evrano.android.databinding.FragmentPlantDocAskQuestionBinding;
import com.evrano.android.databinding.ViewPlantDocAskQuestionBinding;
import com.evrano.android.ui.generic.recyclerItem.GenericGridItem;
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
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Ask the plant doctor (Plus only, behind nav_controller_plant_doc_ask_question): a topic, the
 * question, photos from the camera or the album, and the consent check; the question is sent
 * first, then its photos one by one, and the user lands on my posts.
 */
public class PlantDocAskQuestionFragment extends Fragment {
    /**
     * Request codes that tell camera results apart from album results in onActivityResult.
     */
    private static final int IMAGE_CAMERA = 1, IMAGE_ALBUM = 2;

    private FragmentPlantDocAskQuestionBinding binding;
    private ViewPlantDocAskQuestionBinding form;
    /**
     * The list order is the upload order, and uploadImage walks it by index.
     */
    private final List<Uri> images = new ArrayList<>();
    private GroupieAdapter imageAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPlantDocAskQuestionBinding.inflate(inflater, container, false);
        UiUtils.setupToolbar(requireActivity(), getString(R.string.plantDoc_askQuestion), 7, 13,
                R.drawable.evrano_app_icon_community, R.color.toolbar_all_greyishTurquoise, true);
        form = ViewPlantDocAskQuestionBinding.inflate(inflater, binding.linearLayoutPlantDocAskQuestion, true);
        binding.progressBarPlantDocAskQuestion.setVisibility(View.GONE);

        imageAdapter = new GroupieAdapter();
        // The grid has 12 spans, and each thumbnail takes 4, so three thumbnails fit in a row.
        imageAdapter.setSpanCount(12);
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), imageAdapter.getSpanCount());
        layoutManager.setSpanSizeLookup(imageAdapter.getSpanSizeLookup());
        form.recyclerViewPlantDocAskQuestionImages.setLayoutManager(layoutManager);
        form.recyclerViewPlantDocAskQuestionImages.setAdapter(imageAdapter);
        form.cardViewPlantDocAskQuestionRecycle.setVisibility(View.GONE);

        // Without an output URI, ACTION_IMAGE_CAPTURE returns a small bitmap in the "data" extra,
        // which is what onActivityResult reads.
        form.cardViewViewPlantDocAskQuestionCamera.setOnClickListener(v ->
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), IMAGE_CAMERA));
        form.cardViewViewPlantDocAskQuestionAlbum.setOnClickListener(v ->
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), IMAGE_ALBUM));
        form.buttonPlantDocAskQuestion.setOnClickListener(v -> send());
        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results are ignored.
        if (resultCode != Activity.RESULT_OK || data == null) return;
        Uri uri = null;
        if (requestCode == IMAGE_CAMERA && data.getExtras() != null) {
            Bitmap photo = (Bitmap) data.getExtras().get("data");
            // The bitmap is stored through ImageUtils under a name built from the current time in
            // milliseconds.
            if (photo != null) uri = ImageUtils.bitmapToUri(requireContext(), photo, "plantDoc_" + System.currentTimeMillis());
        } else if (requestCode == IMAGE_ALBUM) {
            uri = data.getData();
        }
        if (uri == null) return;
        images.add(uri);
        // The id is the new list size, so the first image gets 1 and the second gets 2. Ids stay
        // distinct because the list only grows.
        imageAdapter.add(new GenericGridItem.Builder(requireContext()).setId(images.size()).setImageUrl(uri.toString()).setSpanCount(4).build());
        form.cardViewPlantDocAskQuestionRecycle.setVisibility(View.VISIBLE);
    }

    private void send() {
        String topic = form.editTextTextPersonNamePlantDocAskTheme.getText().toString().trim();
        String question = form.editTextTextPersonNamePlantDocAskQuestion.getText().toString().trim();
        // All three checks run before returning, so every missing field shows its error at once.
        boolean valid = true;
        if (topic.isEmpty()) {
            form.editTextTextPersonNamePlantDocAskTheme.setError(getString(R.string.all_required));
            valid = false;
        }
        if (question.isEmpty()) {
            form.editTextTextPersonNamePlantDocAskQuestion.setError(getString(R.string.ask_question_empty_expert));
            valid = false;
        }
        if (!form.checkBoxPlantDocAskQuestion.isChecked()) {
            form.checkBoxPlantDocAskQuestion.setError(getString(R.string.all_required));
            valid = false;
        }
        if (!valid) return;

        JSONObject body = new JSONObject();
        try {
            body.put("Thema", topic);
            body.put("QuestionText", question);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // Disabled so that a second tap cannot send the question twice. Only onError enables it
        // again.
        form.buttonPlantDocAskQuestion.setEnabled(false);
        binding.progressBarPlantDocAskQuestion.setVisibility(View.VISIBLE);
        RequestQueueSingleton.getInstance(requireContext()).stringRequest(PlantDocFragment.PLANT_DOC_API + "questions", Request.Method.POST,
                id -> uploadImage(id.trim(), 0), this::onError, body);
    }

    /** Uploads image index of the new question, then the next; after the last one the question is done. */
    private void uploadImage(String questionId, int index) {
        // A null binding means the view is gone, so the chain stops.
        if (binding == null) return;
        // With no photos, the first call finishes straight away.
        if (index >= images.size()) {
            onSent();
            return;
        }
        MultipartEntityBuilder entityBuilder = MultipartEntityBuilder.create();
        entityBuilder.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);
        // For question id "57" and index 0 this gives "plantDoc_57_1.jpg".
        String title = "plantDoc_" + questionId + "_" + (index + 1) + ".jpg";
        Bitmap bitmap = ImageUtils.convertUriToBitmap(requireContext(), images.get(index));
        // An image that cannot be read is skipped, and the chain moves on to the next one.
        if (bitmap == null) {
            uploadImage(questionId, index + 1);
            return;
        }
        entityBuilder.addBinaryBody("imageFile", ImageUtils.getImageBytes(bitmap), ContentType.create("image/jpeg"), title);
        entityBuilder.addTextBody("imageTitle", title, ContentType.APPLICATION_JSON);
        entityBuilder.addTextBody("id", questionId, ContentType.APPLICATION_JSON);
        HttpEntity entity = entityBuilder.build();
        RequestQueueSingleton.getInstance(requireContext()).addToRequestQueue(new VolleyMultipartRequest(Request.Method.POST,
                PlantDocFragment.PLANT_DOC_API + "uploadQuestionImage", entity, response -> uploadImage(questionId, index + 1), this::onError));
    }

    private void onSent() {
        binding.progressBarPlantDocAskQuestion.setVisibility(View.GONE);
        UiUtils.displayAlertDialog(requireContext(), getString(R.string.ask_question_expert_success), false);
        // The screen is popped before navigating, so going back from my posts does not return to
        // the filled form.
        requireActivity().getSupportFragmentManager().popBackStack();
        UiUtils.navigateToFragment(R.id.nav_controller_plant_doc_my_posts, requireActivity(), false, null, requireContext(),
                NetworkUtils.isNetworkConnected(requireContext()));
    }

    private void onError(com.android.volley.VolleyError error) {
        if (binding == null) return;
        binding.progressBarPlantDocAskQuestion.setVisibility(View.GONE);
        form.buttonPlantDocAskQuestion.setEnabled(true);
        UiUtils.showErrorDialogNetworkParsed(requireContext(), error);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
