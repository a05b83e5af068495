/*
 * Bottom sheet for editing either a community question or an answer, selected by a type string
 * passed to the constructor. When the view is built, the current post and answer are read from an
 * activity-scoped view model and the text field is prefilled. Saving sends a PUT request with the
 * edited text. On success the local object takes the new text and is handed to the matching
 * listener, and the sheet closes. Without a type, the sheet closes at once.
 */
package com.evrano.android.ui.gardenCommunity.bottomSheetDialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.evrano.android.R;
import com.evrano.android.data.evranoPlus.community.CommunityAnswer;
import com.evrano.android.data.evranoPlus.community.PostWithAnswer;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.RequestQueueSingleton;
import com.evrano.android.utils.UiUtils;
import com.evrano.android.viewModelData.evranoPlus.CommunityPersistDataViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * The sheet is its own click listener; onClick routes by button id.
 */
public class EditQuestionAnswerBottomSheetDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    private TextView textViewTitle, textViewLabel;
    private EditText editTextInput;
    private Button buttonSave, buttonClose;

    private CommunityPersistDataViewModel communityDataViewModel;
    private String type;

    private PostWithAnswer postWithAnswer;
    private CommunityAnswer communityAnswer;

    private OnPostSavedListener onPostSavedListener;
    private OnAnswerSavedListener onAnswerSavedListener;


    public interface OnPostSavedListener {
        void onSaved(PostWithAnswer postWithAnswer);
    }

    public interface OnAnswerSavedListener {
        void onSaved(CommunityAnswer communityAnswer);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null type means the sheet was built with the no-argument constructor, so it closes and
        // inflates nothing.
        if (type == null) {
            dismiss();
            return null;
        }
        View root = inflater.inflate(R.layout.fragment_community_edit_post_answer_bottom_sheet, container, false);
        // The view model is scoped to the activity, so this sheet reads the same post and answer
        // data as other fragments of that activity.
        communityDataViewModel = new ViewModelProvider(requireActivity()).get(CommunityPersistDataViewModel.class);

        if (getActivity() != null) {
            // ADJUST_RESIZE shrinks the window when the keyboard opens, which keeps the input
            // field visible.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        init(root);
        return root;
    }

    // Used by the framework when it recreates the sheet. The caller's data and listener are gone,
    // so the sheet closes.
    public EditQuestionAnswerBottomSheetDialog() {
    }

    public EditQuestionAnswerBottomSheetDialog(String type, OnPostSavedListener onPostSavedListener,
                                               OnAnswerSavedListener onAnswerSavedListener) {
        this.type = type;
        this.onPostSavedListener = onPostSavedListener;
        this.onAnswerSavedListener = onAnswerSavedListener;
    }


    public void init(View root) {


        textViewTitle = root.findViewById(R.id.textView_communityEdit_bottomSheet_Title);
        textViewLabel = root.findViewById(R.id.textView_communityEdit_bottomSheet_Label);
        editTextInput = root.findViewById(R.id.editText_communityEdit_bottomSheet_Input);
        buttonSave = root.findViewById(R.id.button_communityEdit_bottomSheet_Save);
        buttonClose = root.findViewById(R.id.button_communityEdit_bottomSheet_Cancel);


        // In post mode the title keeps its layout text, and only the question text is prefilled.
        if (type.equals("post")) {
            postWithAnswer = communityDataViewModel.getPostLiveData().getValue();
            if (postWithAnswer != null && postWithAnswer.getPost()!=null) {
                editTextInput.setText(postWithAnswer.getPost().getQuestionText());
            }
        }

        // In answer mode the title is replaced and the field is prefilled with the answer text, if
        // an answer is present.
        if (type.equals("answer")) {

            textViewTitle.setText("Antwort Bearbeiten");
            postWithAnswer = communityDataViewModel.getPostLiveData().getValue();
            communityAnswer = communityDataViewModel.getCommunityAnswerLiveData().getValue();
            if (communityAnswer != null) {
                editTextInput.setText(communityAnswer.getAnswerText());
            }
        }

        buttonSave.setOnClickListener(this);
        buttonClose.setOnClickListener(this);


    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.button_communityEdit_bottomSheet_Cancel: {
                onSuccessClose();
                break;
            }
            case R.id.button_communityEdit_bottomSheet_Save: {
                update();
                break;
            }
        }
    }

    /**
     * Picks the endpoint and parameters by type. "post" sends PostId, QuestionText and Thema; any
     * other type sends AnswerId and AnswerText. The map becomes a JSON body for a PUT request, and
     * any exception while building or queuing it is shown as a toast.
     */
    public void update() {
        String url = "";
        Map<String, String> params = new HashMap<>();

        if (type.equals("post")) {
            url = APP_URL.BASE_ROUTE_API + "CommunityAPI/editEntry";

            String text = editTextInput.getText().toString();
            params.put("PostId", String.valueOf(postWithAnswer.getPost().getQuestionId()));
            params.put("QuestionText", text);
            params.put("Thema", postWithAnswer.getPost().getThema());
        } else {
            url = APP_URL.BASE_ROUTE_API + "CommunityAPI/editAnswer";

            String text = editTextInput.getText().toString();
            params.put("AnswerId", String.valueOf(communityAnswer.getAnswerId()));
            params.put("AnswerText", text);

        }



        try {
            JSONObject jsonObject = new JSONObject(params);
            RequestQueueSingleton.getInstance(getContext()).stringRequest(url, Request.Method.PUT,
                    this::onSuccessRefresh, this::OnError, jsonObject);
        } catch (Exception e) {
            Toast.makeText(getContext(), e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The error dialog needs a live context, so it is shown only while the sheet is attached.
     */
    private void OnError(VolleyError error) {
        if (isAdded())
            UiUtils.showErrorDialogNetworkParsed(getContext(), error);
    }

    /**
     * The success message is chosen by type: "post" gives the question message, and anything else
     * gives the answer message.
     */
    public void onSuccessRefresh(String response) {
        String displayMsg = type.equals("post") ? "Frage bearbeitet!" : "Antwort bearbeitet!";
        // The sheet may have been closed before the reply; the listener still gets the edit.
        if (isAdded())
            UiUtils.displayAlertDialog(getContext(), displayMsg);

        if (type.equals("post")) {
            // The field is read again here, when the reply arrives. The listener receives the same
            // object that came from the view model, with its text replaced.
            postWithAnswer.getPost().setQuestionText(editTextInput.getText().toString());
            onPostSavedListener.onSaved(postWithAnswer);
        } else {
            communityAnswer.setAnswerText(editTextInput.getText().toString());
            onAnswerSavedListener.onSaved(communityAnswer);
        }
        if (isAdded())
            dismiss();
    }

    /**
     * Cancel closes the sheet without sending any request.
     */
    public void onSuccessClose() {
        dismiss();
    }


    /**
     * Gives the sheet the shared bottom sheet theme, which the contact list dialog uses as well.
     */
    @Override
    public int getTheme() {
        return R.style.BaseBottomSheetDialogTheme;
    }
}
