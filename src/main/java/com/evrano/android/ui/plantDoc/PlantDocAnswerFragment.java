/*
 * Fetches one plant-doctor question by questionId and shows it in a RecyclerView through
 * AnswerAdapter. Sending an answer posts it, and on success the whole question is loaded again, so
 * the new answer appears in the list the server returns. Every callback checks binding first,
 * because replies can arrive after onDestroyView.
 */
package com.evrano.android.ui.plantDoc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.evrano.android.R;
import com.evrano.android.data.evranoPlus.community.CommunityAnswer;
import com.evrano.android.data.misc.RequestData;
import com.evrano.android.data.plantsDocModel.PlanDocViewModelAnswer;
import com.evrano.android.databinding.FragmentPlantDocAnswerBinding;
import com.evrano.android.databinding.RecyclerViewPlantDocAnswerFooterBinding;
import com.evrano.android.databinding.RecyclerViewPlantDocAnswerHeaderBinding;
import com.evrano.android.databinding.ViewCommunityCommentRowBinding;
import com.evrano.android.utils.RequestQueueSingleton;
import com.evrano.android.utils.RequestType;
import com.evrano.android.utils.TimeUtils;
import com.evrano.android.utils.UiUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One plant-doctor question (argument "questionId") with its answers: the question as the header
 * row, one row per answer, and a footer to write an answer.
 */
public class PlantDocAnswerFragment extends Fragment {
    private FragmentPlantDocAnswerBinding binding;
    private String questionId;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPlantDocAnswerBinding.inflate(inflater, container, false);
        UiUtils.setupToolbar(requireActivity(), getString(R.string.home_plantDoc), 7, 13,
                R.drawable.evrano_app_icon_community, R.color.toolbar_all_greyishTurquoise, true);
        // requireArguments throws if the fragment has no arguments. questionId is part of every
        // URL used here.
        questionId = requireArguments().getString("questionId");
        binding.recyclerViewPlantDocAnswer.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Nested scrolling is turned off for the list.
        binding.recyclerViewPlantDocAnswer.setNestedScrollingEnabled(false);
        loadQuestion();
        return binding.getRoot();
    }

    private void loadQuestion() {
        binding.progressBarPlantDocAnswer.setVisibility(View.VISIBLE);
        // The error callback discards the VolleyError and shows a general message through onError.
        RequestQueueSingleton.getInstance(requireContext()).typedRequest(PlantDocFragment.PLANT_DOC_API + "questions/" + questionId,
                this::onQuestion, (error, requestData) -> onError(), PlanDocViewModelAnswer.class, new RequestData(RequestType.Post));
    }

    private void onQuestion(PlanDocViewModelAnswer answer, RequestData requestData) {
        if (binding == null) return;
        binding.progressBarPlantDocAnswer.setVisibility(View.GONE);
        // A new adapter is built for each load and replaces the previous one.
        binding.recyclerViewPlantDocAnswer.setAdapter(new AnswerAdapter(answer));
    }

    private void sendAnswer(String text) {
        JSONObject body = new JSONObject();
        try {
            body.put("AnswerText", text);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        binding.progressBarPlantDocAnswer.setVisibility(View.VISIBLE);
        RequestQueueSingleton.getInstance(requireContext()).stringRequest(PlantDocFragment.PLANT_DOC_API + "questions/" + questionId + "/answer",
                Request.Method.POST, response -> {
                    // After success the question is reloaded rather than the answer being added
                    // locally. The progress bar stays visible until onQuestion hides it.
                    if (binding != null) loadQuestion();
                }, error -> {
                    if (binding == null) return;
                    binding.progressBarPlantDocAnswer.setVisibility(View.GONE);
                    UiUtils.showErrorDialogNetworkParsed(requireContext(), error);
                }, body);
    }

    private void onError() {
        if (binding == null) return;
        binding.progressBarPlantDocAnswer.setVisibility(View.GONE);
        UiUtils.displayAlertDialog(requireContext(), getString(R.string.all_anErrorOccurred));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * View types: the question at position 0, the answers after it and the footer last.
     */
    private static final int HEADER = 0, ANSWER = 1, FOOTER = 2;

    /** Header (the question), the answers, footer (write an answer). */
    private class AnswerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final PlanDocViewModelAnswer question;
        private final List<CommunityAnswer> answers;

        AnswerAdapter(PlanDocViewModelAnswer question) {
            this.question = question;
            // A null list is replaced by an empty one, so a question with no answers still has 2
            // rows, the header and the footer.
            this.answers = question.getCommunityAnswerList() == null ? new ArrayList<>() : question.getCommunityAnswerList();
        }

        @Override
        public int getItemViewType(int position) {
            // With 2 answers the count is 4: position 0 is the header, 1–2 are answers and 3 is
            // the footer.
            return position == 0 ? HEADER : position <= answers.size() ? ANSWER : FOOTER;
        }

        @Override
        public int getItemCount() {
            return answers.size() + 2;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view;
            if (viewType == HEADER) view = RecyclerViewPlantDocAnswerHeaderBinding.inflate(inflater, parent, false).getRoot();
            else if (viewType == FOOTER) view = RecyclerViewPlantDocAnswerFooterBinding.inflate(inflater, parent, false).getRoot();
            else view = ViewCommunityCommentRowBinding.inflate(inflater, parent, false).getRoot();
            // A plain holder. Each row is bound again from itemView whenever it is shown.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            int type = getItemViewType(position);
            if (type == HEADER) {
                ((com.evrano.android.ui.plantDoc.answer.PlantDocAnswerHeader) holder.itemView).showData(question);
            } else if (type == FOOTER) {
                ((com.evrano.android.ui.plantDoc.answer.PlantDocAnswerFooter) holder.itemView).showData(PlantDocAnswerFragment.this::sendAnswer);
            } else {
                // position - 1 skips the header row.
                CommunityAnswer answer = answers.get(position - 1);
                ViewCommunityCommentRowBinding row = ViewCommunityCommentRowBinding.bind(holder.itemView);
                row.tvCommunityCommentUserName.setText(answer.getAutorName());
                row.tvCommunityCommentDate.setText(TimeUtils.shortDate(answer.getDate(), "yyyy-MM-dd'T'HH:mm:ss.SSS"));
                row.tvCommunityCommentMessage.setText(answer.getAnswerText());
                // The image, admin and option parts of the shared comment row are hidden on every
                // bind, leaving only the author, date and text.
                row.cardViewCommunityCommentUserImage.setVisibility(View.GONE);
                row.imageViewCommunityCommentAdminIcon.setVisibility(View.GONE);
                row.imageViewCommunityCommentImage.setVisibility(View.GONE);
                row.ivCommunityCommentOption.setVisibility(View.GONE);
                row.rlAdminIcon.setVisibility(View.GONE);
            }
        }
    }
}
