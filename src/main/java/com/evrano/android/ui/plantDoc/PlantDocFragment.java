/*
 * Shows a paged, searchable list of plant-doctor questions in a 12-column grid made of two
 * sections: a fixed header section holding the search item, and a question section that is
 * refilled for each search. Each search goes through loadQuestions, which empties the question
 * section and installs a fresh scroll listener; that listener builds each page request from the
 * search text, the onlyMyPosts flag, TAKE_COUNT and the page's skip. Responses go to onQuestions,
 * which appends cards, and failures go to onError. The shared state is searchText and binding;
 * binding is nulled in onDestroyView so that late responses do nothing.
 */
package com.evrano.android.ui.plantDoc;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.evrano.android.R;
import com.evrano.android.data.misc.RequestData;
import com.evrano.android.data.plantsDocModel.PlantDocViewModel;
import com.evrano.android.databinding.FragmentPlantDocBinding;
import com.evrano.android.ui.generic.InfiniteScrollListener;
import com.evrano.android.ui.generic.recyclerItem.HeaderTitle;
import com.evrano.android.ui.plantDoc.recyclerItem.PlantDocCardItem;
import com.evrano.android.ui.plantDoc.recyclerItem.PlantDocHeaderItem;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.ApiUtils;
import com.evrano.android.utils.RequestQueueSingleton;
import com.evrano.android.utils.RequestType;
import com.evrano.android.utils.UiUtils;
import com.xwray.groupie.GroupieAdapter;
import com.xwray.groupie.Section;

/**
 * The plant doctor's questions, newest first and paged as the list scrolls; the header searches
 * them and leads to asking a question and to my posts (both Plus only).
 */
public class PlantDocFragment extends Fragment {
    static final String PLANT_DOC_API = APP_URL.BASE_ROUTE_API + "PlantDocAPI/";
    /**
     * Page size; it is both the take parameter of each request and the factor that turns a page
     * index into a skip offset.
     */
    private static final int TAKE_COUNT = 10;

    private FragmentPlantDocBinding binding;
    private GridLayoutManager layoutManager;
    private Section questionSection;
    private String searchText = "";

    /** My posts shows only the signed-in user's questions. */
    protected boolean onlyMyPosts() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPlantDocBinding.inflate(inflater, container, false);
        // The title depends on onlyMyPosts, so a subclass that overrides it gets the my-posts
        // title without other changes.
        UiUtils.setupToolbar(requireActivity(), getString(onlyMyPosts() ? R.string.plantDoc_myPosts : R.string.home_plantDoc), 7, 13,
                R.drawable.evrano_app_icon_community, R.color.toolbar_all_greyishTurquoise, true);

        GroupieAdapter adapter = new GroupieAdapter();
        adapter.setSpanCount(12);
        layoutManager = new GridLayoutManager(requireContext(), adapter.getSpanCount());
        layoutManager.setSpanSizeLookup(adapter.getSpanSizeLookup());
        binding.recyclerViewFragmentGeneral.setLayoutManager(layoutManager);
        // The header reports the search text; it is stored before reloading so that loadQuestions
        // and the response check both see the new value.
        adapter.add(new Section(new PlantDocHeaderItem(requireActivity(), text -> {
            searchText = text;
            loadQuestions();
        })));
        questionSection = new Section();
        adapter.add(questionSection);
        binding.recyclerViewFragmentGeneral.setAdapter(adapter);

        // The first load runs once the adapter is attached, so the question section exists when
        // cards are added.
        loadQuestions();
        return binding.getRoot();
    }

    /** Starts the list again for the current search; the scroll listener asks for page after page. */
    private void loadQuestions() {
        // The old results and the old listener are removed first; otherwise a listener for the
        // previous search would keep requesting its pages into the same section.
        questionSection.clear();
        binding.recyclerViewFragmentGeneral.clearOnScrollListeners();
        // The search is copied per load so each request carries the search it was made for, even
        // if searchText changes before the response arrives.
        String search = searchText;
        binding.recyclerViewFragmentGeneral.addOnScrollListener(new InfiniteScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int currentPage) {
                binding.progressbarFragmentGeneral.setVisibility(View.VISIBLE);
                // Skip is the zero-based page index from the helper times TAKE_COUNT; for example,
                // an index of 2 gives skip 20.
                int skip = ApiUtils.startCountFromZero(currentPage) * TAKE_COUNT;
                String url = PLANT_DOC_API + "questions?search=" + Uri.encode(search) + "&mine=" + onlyMyPosts()
                        + "&take=" + TAKE_COUNT + "&skip=" + skip;
                // The success callback passes along this page's search and skip so that
                // onQuestions can drop stale pages and recognise the first page.
                RequestQueueSingleton.getInstance(requireContext()).typedRequest(url,
                        (PlantDocViewModel[] questions, RequestData requestData) -> onQuestions(search, skip, questions),
                        (error, requestData) -> onError(), PlantDocViewModel[].class, new RequestData(RequestType.Post));
            }
        });
    }

    /** A page for a search that is no longer the current one is dropped. */
    private void onQuestions(String search, int skip, PlantDocViewModel[] questions) {
        // The binding is null after onDestroyView, and a different searchText means a newer search
        // has started; in both cases the page is ignored.
        if (binding == null || !search.equals(searchText)) return;
        binding.progressbarFragmentGeneral.setVisibility(View.GONE);
        // Only an empty first page shows the no-questions title; an empty later page just ends the
        // list without a message.
        if (skip == 0 && questions.length == 0) {
            questionSection.add(new HeaderTitle(getString(R.string.plantDoc_noQuestions), false));
        }
        for (PlantDocViewModel question : questions) {
            questionSection.add(new PlantDocCardItem(requireActivity(), question));
        }
    }

    private void onError() {
        // The error can arrive after the view is gone, so with no binding neither the spinner nor
        // the dialog is touched.
        if (binding == null) return;
        binding.progressbarFragmentGeneral.setVisibility(View.GONE);
        UiUtils.displayAlertDialog(requireContext(), getString(R.string.all_anErrorOccurred));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the binding is what makes the early returns in onQuestions and onError work for
        // responses that outlive the view.
        binding = null;
    }
}
