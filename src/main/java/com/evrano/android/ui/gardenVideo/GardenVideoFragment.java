/*
 * Shows a paged grid of garden videos from two endpoints, a free list and a plus list, beneath a
 * search field, a sort and letter card, and a type header. A change of search, sort, letter or
 * type clears the accumulated state and starts over. resetInfiniteScroll bumps requestGeneration
 * and clears the page and card records, loadVideos fetches page 0, and a fresh
 * InfiniteScrollListener fetches later pages of ten. Each successful response is checked against
 * the generation it was issued under, appended to videoArrayList, and rendered half a second later
 * by updatePayloadSection. Search, sort, letter, type, the list and the clicked position live in
 * an activity-scoped view model, so a recreated view restores them.
 */
package com.evrano.android.ui.gardenVideo;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrano.android.R;
import com.evrano.android.data.misc.RequestData;
import com.evrano.android.data.myGarden.MyGarden;
import com.evrano.android.data.video.Video;
import com.evrano.android.ui.gardenVideo.recyclerItem.VideoCardItem;
import com.evrano.android.ui.gardenVideo.recyclerItem.VideoHeaderTypeSortItem;
import com.evrano.android.ui.generic.InfiniteScrollListener;
import com.evrano.android.ui.generic.recyclerItem.GenericInputGlobalSearch;
import com.evrano.android.ui.generic.recyclerItem.GenericSortResultCardItem;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.ApiUtils;
import com.evrano.android.utils.PreferencesUtility;
import com.evrano.android.utils.RequestQueueSingleton;
import com.evrano.android.utils.RequestType;
import com.evrano.android.utils.UiUtils;
import com.evrano.android.viewModelData.GardenVideoViewModel;
import com.evrano.android.viewModelData.evranoPlus.MyEvranoDataViewModel;
import com.xwray.groupie.GroupieAdapter;
import com.xwray.groupie.Section;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The request callbacks, the delayed render callbacks and the UI listeners all read and write the
 * same paging fields on this instance. The view model values are reset to defaults only in
 * onDestroy.
 */
public class GardenVideoFragment extends Fragment {

    private GardenVideoViewModel gardenVideoViewModel;
    private MyEvranoDataViewModel myEvranoDataViewModel;

    private ProgressBar progressBar;
    private TextView textViewNoVideo;

    private Context mContext;

    private RecyclerView recyclerViewVideo;

    private GroupieAdapter groupAdapter;
    private Section searchSection;
    private Section sortSection;
    private Section updateWithPayloadSection;

    private GenericInputGlobalSearch inputGlobalSearch;

    /**
     * Every video received since the last reset, free and plus in arrival order, before the search
     * filter is applied. It decides the no-videos text and the seen date, and it is the list that
     * a card click stores.
     */
    private List<Video> videoArrayList;
    private List<Video> favouriteVideoList;
    /**
     * Keys of the cards already rendered since the last reset. Each key is the subtitle, or the
     * title when the subtitle is empty.
     */
    private List<String> loadedVideoList;
    /**
     * Full request URLs already sent since the last reset. Each URL carries sort, search, letter,
     * take and skip, so the same skip under another filter is a separate entry.
     */
    private List<String> loadedPagesList = new ArrayList<>();
    private List<MyGarden> userPlantList = new ArrayList<>();

    private String baseUrlFree;
    private String baseUrlPlus;
    private String searchText;
    private String letterFilter;
    /**
     * Sent as the create query parameter. A value of "new" also marks the new option as selected
     * when the sort card is built.
     */
    private String sortBy = "new";
    private boolean hasLoadedFirstPage = false;
    /**
     * Set when a plus request is sent, and cleared by its success or by any onError.
     */
    private boolean isLoading = false;
    /**
     * Incremented on each reset. Callbacks capture it when issued and act only if it is unchanged,
     * so responses to an older query are dropped. Example: a sort change while page 0 is pending
     * turns 3 into 4, and the pending response holding 3 is ignored.
     */
    private int requestGeneration = 0;

    private GridLayoutManager layoutManager;

    /**
     * Page size sent as take. The skip is the converted page number times this value.
     */
    private static final int VIDEOS_TAKE_COUNT = 10;
    /**
     * "all" requests both endpoints, while "free" or "plus" requests only that one.
     */
    private String filterType = "all";
    private int lastItemPosition = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_videos_recycleview, container, false);

        String title = "GARTEN VIDEOS";
        int fontSize_version = 7;
        int fontSize_title = 13;
        int versionImage = R.drawable.evrano_app_icon_video;
        int headerColor = R.color.toolbar_all_greyishTurquoise;
        boolean showImage = true;
        UiUtils.setupToolbar(requireActivity(), title, fontSize_version, fontSize_title, versionImage, headerColor, showImage);

        initializeViews(view);
        setupAdapter();
        populateAdapter();

        // Both base URLs must be set before any request is built; the first request is sent from a
        // listener or callback after this point.
        baseUrlFree = APP_URL.VIDEO_API + APP_URL.isAndroid();
        baseUrlPlus = APP_URL.VIDEO_API + "/plantVideo" + APP_URL.isAndroid();

        // check all the livData
        this.searchText = gardenVideoViewModel.getSearchTextLiveData().getValue();
        this.letterFilter = gardenVideoViewModel.getLetterFilterLiveData().getValue();
        if (gardenVideoViewModel.getSortBYLiveData().getValue() != null)
            this.sortBy = gardenVideoViewModel.getSortBYLiveData().getValue();
        if (gardenVideoViewModel.getFilterTypeLiveData().getValue() != null)
            this.filterType = gardenVideoViewModel.getFilterTypeLiveData().getValue();
        // Restored from the position a card click stored in the view model.
        if (gardenVideoViewModel.getVideoPositionLiveData().getValue() != null)
            this.lastItemPosition = gardenVideoViewModel.getVideoPositionLiveData().getValue();

        // Puts the restored query back into the search field so the field matches the query
        // parameters sent.
        if (searchText != null && !searchText.isEmpty()) {
            inputGlobalSearch.resetEditText(searchText);
        }

        // LiveData delivers to this observer only once the view lifecycle is started, which comes
        // after the reset in loadPMoreVideosInfiniteScroll below. A list stored by a card click
        // therefore replaces the just-cleared list and is rendered again, using the current
        // filterType as the card type.
        this.gardenVideoViewModel.getVideoListLiveData().observe(getViewLifecycleOwner(), sessionList -> {
            if (sessionList != null && !sessionList.isEmpty()) {
                this.videoArrayList = sessionList;
                updatePayloadSection(sessionList, filterType);
            }
        });

        // Clears the paging state and registers the scroll listener; no request is sent directly
        // from here.
        loadPMoreVideosInfiniteScroll();

        return view;
    }

    private void setupAdapter() {
        groupAdapter = new GroupieAdapter();
        // The grid has twelve columns, and each Groupie item's span size, through the adapter's
        // lookup, decides how many columns it fills.
        groupAdapter.setSpanCount(12);
        layoutManager = new GridLayoutManager(requireContext(), groupAdapter.getSpanCount());
        layoutManager.setSpanSizeLookup(groupAdapter.getSpanSizeLookup());
        recyclerViewVideo.setLayoutManager(layoutManager);
        recyclerViewVideo.setAdapter(groupAdapter);
    }

    private void populateAdapter() {
        searchSection = new Section();
        String searchType = "video";
        inputGlobalSearch = new GenericInputGlobalSearch(requireContext(), searchType, searchText, progressBar, onSearchQueried);
        searchSection.add(inputGlobalSearch);
        groupAdapter.add(searchSection);

        sortSection = new Section(new GenericSortResultCardItem(requireContext(),
                sortBy == null || sortBy.equals("new"), letterFilter, onSortSelected));
        groupAdapter.add(sortSection);

        // The field now refers to the type header section, while the sort card section added above
        // stays in the adapter.
        sortSection = new Section(new VideoHeaderTypeSortItem(requireContext(), filterType, onVideoFilterListener));
        groupAdapter.add(sortSection);

        // Card section added last, below the three header rows. It is the only section the
        // listeners clear before reloading.
        updateWithPayloadSection = new Section();
        groupAdapter.add(updateWithPayloadSection);
    }

    public void initializeViews(View view) {
        // Scoped to the activity so the stored search, sort, filter, list and position outlive
        // this fragment's view.
        this.gardenVideoViewModel = new ViewModelProvider(requireActivity()).get(GardenVideoViewModel.class);
        this.myEvranoDataViewModel = new ViewModelProvider(requireActivity()).get(MyEvranoDataViewModel.class);

        this.recyclerViewVideo = view.findViewById(R.id.recycler_view_fragment_general);
        this.progressBar = view.findViewById(R.id.progressbar_fragment_general);
        this.textViewNoVideo = view.findViewById(R.id.textview_gardenVideo_noVideos);
        this.videoArrayList = new ArrayList<>();
        this.favouriteVideoList = new ArrayList<>();
        this.loadedVideoList = new ArrayList<>();

        // Returning false lets the RecyclerView still handle the touch, so scrolling works while
        // the popup, focus and keyboard are dismissed.
        recyclerViewVideo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                inputGlobalSearch.hideNamesPopupList();
                inputGlobalSearch.resetFocus();
                UiUtils.hideKeyboard(requireActivity(), requireView());
                return false;
            }
        });
    }

    private void loadUserPlants() {
        String builder = APP_URL.USER_PLANT_API + "?skip=0&take=all";

        RequestQueueSingleton.getInstance(requireContext()).typedRequest(builder,
                this::onSuccessUserPlant,
                this::onErrorUserPlants,
                MyGarden[].class,
                new RequestData(RequestType.MyGarden));
    }

    private void onSuccessUserPlant(MyGarden[] response, RequestData requestData) {
        if (!isVisible()) return;

        if (response.length > 0) {
            userPlantList = Arrays.asList(response);
            gardenVideoViewModel.setUserPlantListLiveData(userPlantList);
        }
    }

    private void onErrorUserPlants(Exception error, RequestData requestData) {
        Log.e("TAG", "onErrorUserPlants: " + error.toString());
    }

    public void onError(Exception error, RequestData requestData) {
        // Clears isLoading on a failure from either endpoint, and is not gated on
        // requestGeneration, so a late failure of an older request also clears it. The progress
        // bar is touched only while attached.
        isLoading = false;
        if (getActivity() != null) {
            progressBar.setVisibility(View.GONE);
            Resources r = getActivity().getResources();
            Log.e(r.getString(R.string.all_network), r.getString(R.string.all_anErrorOccurred) + error.toString());
        }
    }

    private final GenericInputGlobalSearch.OnSearchQueried onSearchQueried = new GenericInputGlobalSearch.OnSearchQueried() {
        @Override
        public void onSearch(String search) {
            searchText = search;
            gardenVideoViewModel.setSearchTextLiveData(searchText);

            updateWithPayloadSection.clear();

            // An empty search, or a search before anything has loaded, restarts from page 0
            // directly. Bumping requestGeneration drops pending responses, while loadedPagesList
            // and the current scroll listener are kept. Otherwise the whole scroll state is reset
            // and a new listener is registered.
            if (searchText.isEmpty() || videoArrayList.isEmpty()) {
                videoArrayList.clear();
                loadedVideoList.clear();
                hasLoadedFirstPage = true;
                requestGeneration++;
                loadVideos();
            } else
                loadPMoreVideosInfiniteScroll();
        }

    };

    /**
     * Renders one batch. The search filter narrows the items, each video not yet keyed becomes a
     * VideoCardItem of the given type, and, unless a plus request is pending, the header UI is
     * settled. Example: with search "rose", a video with subtitle "Rose pruning" passes, and one
     * whose title and subtitle both lack "rose" is dropped.
     */
    private void updatePayloadSection(List<Video> items, String type) {
        if (searchText != null && !searchText.isEmpty()) {
            items = items.stream()
                    .filter((item) -> item.getTitle().toLowerCase().contains(searchText.toLowerCase()) ||
                            item.getSubTitle().toLowerCase().contains(searchText.toLowerCase()))
                    .collect(Collectors.toList());
        }

        // loadedVideoList is the de-duplication key. Free and plus cards record their subtitle,
        // or the title when the subtitle is empty. A video is skipped when
        // its subtitle, or its title when the subtitle is empty, is already recorded, or when both
        // are empty.
        for (int i = 0; i < items.size(); i++) {
            if (loadedVideoList.contains(items.get(i).getSubTitle().isEmpty() ? items.get(i).getTitle() : items.get(i).getSubTitle()) || items.get(i).getTitle().isEmpty() && items.get(i).getSubTitle().isEmpty())
                continue;

            // This runs from a delayed handler. isAdded guards requireContext, which throws once
            // the fragment is detached. A type other than "free" or "plus" adds no card.
            if (isAdded() && type.equals("free")) {
                updateWithPayloadSection.add(new VideoCardItem(requireContext(), items.get(i), type, searchText == null || searchText.isEmpty(), onItemClickListener));
                loadedVideoList.add(items.get(i).getSubTitle().isEmpty() ? items.get(i).getTitle() : items.get(i).getSubTitle());
            }

            Video item = items.get(i);

            if (isAdded() && type.equals("plus")) {
                updateWithPayloadSection.add(new VideoCardItem(requireContext(), items.get(i), type, searchText == null || searchText.isEmpty(), onItemClickListener));
                loadedVideoList.add(items.get(i).getSubTitle().isEmpty() ? items.get(i).getTitle() : items.get(i).getSubTitle());
            }

            if (loadedVideoList.size() != 0 && ((loadedVideoList.size() + 1) % 5) == 0 && isAdded()) {
            }
        }

        // Only the plus request sets isLoading. While it is pending, the progress bar, search
        // popup, keyboard and seen-date update are left alone. The no-videos text is shown only
        // when the accumulated list is empty, and hidden again once it is not.
        if (!isLoading) {
            // Decided on videoArrayList rather than this batch. A batch whose videos are all
            // filtered out or skipped still keeps the text hidden when earlier videos exist.
            if (videoArrayList.isEmpty()) {
                progressBar.setVisibility(View.GONE);
                textViewNoVideo.setVisibility(View.VISIBLE);
            } else
                textViewNoVideo.setVisibility(View.GONE);

            progressBar.setVisibility(View.GONE);
            inputGlobalSearch.hideNamesPopupList();
            inputGlobalSearch.resetFocus();
            updateSeenVideoDate_SharedPreferences();

            // requireView throws IllegalStateException once the view is destroyed, which a delayed
            // render can outlive, so the failure is caught here.
            try {
                UiUtils.hideKeyboard(requireActivity(), requireView());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Stores the date of the first accumulated video, meaning the first video of whichever
     * response was added first since the last clear. Nothing is stored while the list is empty or
     * the fragment is detached.
     */
    private void updateSeenVideoDate_SharedPreferences() {
        if (videoArrayList.isEmpty() || !isAdded())
            return;

        String date = videoArrayList.get(0).getDate();
        PreferencesUtility.setLatestWatchedVideoDate(getContext(), date);
    }

    /**
     * Saves the whole accumulated list and the clicked position. onCreateView reads both back when
     * the view is recreated.
     */
    private final VideoCardItem.OnItemClickListener onItemClickListener = new VideoCardItem.OnItemClickListener() {
        @Override
        public void onItemClick(Video item, int position) {
            gardenVideoViewModel.setVideoListLiveData(videoArrayList);
            gardenVideoViewModel.setVideoPositionLiveData(position);
        }
    };


    /**
     * Every call first resets all paging state, so the new listener starts with empty page records
     * and a new generation.
     */
    private void loadPMoreVideosInfiniteScroll() {
        resetInfiniteScroll();

        recyclerViewVideo.addOnScrollListener(new InfiniteScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page) {
                // Captured per page request, so responses arriving after a later reset are
                // ignored.
                final int generation = requestGeneration;
                Log.d("TAG", "pageCount : " + page);
                // Example: a converted page count of 2 gives skip 20, with take 10, for both
                // endpoints.
                int convertedPageCount = ApiUtils.startCountFromZero(page);

                // configure skip
                String urlFree = getBuilderModifiedUrl(baseUrlFree, convertedPageCount * VIDEOS_TAKE_COUNT);
                String urlPlus = getBuilderModifiedUrl(baseUrlPlus, convertedPageCount * VIDEOS_TAKE_COUNT);

                Log.d("TAG", "Hat nocht mehr: " + convertedPageCount);

                // Sent only when the type allows free videos and this exact URL has not been
                // requested, so repeated scroll events for the same page send no duplicate
                // request.
                if ((filterType.equals("all") || filterType.equals("free")) && !loadedPagesList.contains(urlFree)) {
                    loadedPagesList.add(urlFree);
                    progressBar.setVisibility(View.VISIBLE);

                    // mContext is set in onAttach and never reset here, so this throws only if the
                    // fragment was never attached.
                    if (mContext == null)
                        throw new IllegalStateException("Fragment " + this + " not attached to a context.");

                    RequestQueueSingleton
                            .getInstance(requireContext())
                            .typedRequest(urlFree,
                                    (Video[] response, RequestData data) -> { if (generation == requestGeneration) onSuccessMoreVideos(response, data); },
                                    GardenVideoFragment.this::onError,
                                    Video[].class,
                                    new RequestData(RequestType.Video));
                }

                if ((filterType.equals("all") || filterType.equals("plus")) && !loadedPagesList.contains(urlPlus)) {
                    // Set before sending, so a free batch rendered in the meantime leaves the
                    // progress bar, popup and keyboard alone.
                    isLoading = true;
                    loadedPagesList.add(urlPlus);
                    progressBar.setVisibility(View.VISIBLE);

                    if (mContext == null)
                        throw new IllegalStateException("Fragment " + this + " not attached to a context.");

                    RequestQueueSingleton
                            .getInstance(requireContext())
                            .typedRequest(urlPlus,
                                    (Video[] response, RequestData data) -> { if (generation == requestGeneration) onSuccessMorePlusVideos(response, data); },
                                    GardenVideoFragment.this::onError,
                                    Video[].class,
                                    new RequestData(RequestType.Video));
                }
            }

            // The videos are appended at once but rendered 500 ms later. The generation is re-read
            // and checked again, because a reset during the delay must drop the render too.
            private void onSuccessMoreVideos(Video[] response, RequestData requestData) {
                Log.d("TAG", "onSuccessVideos: " + response.length);

                videoArrayList.addAll(Arrays.asList(response));

                int generation = requestGeneration;
                new Handler().postDelayed(() -> { if (generation == requestGeneration) updatePayloadSection(Arrays.asList(response), "free"); }, 500);
            }

            // isLoading is cleared before the delayed render so that render can settle the header
            // UI and the seen date.
            private void onSuccessMorePlusVideos(Video[] response, RequestData requestData) {
                Log.d("TAG", "onSuccessVideos plus: " + response.length);
                isLoading = false;
                videoArrayList.addAll(Arrays.asList(response));
                int generation = requestGeneration;
                new Handler().postDelayed(() -> { if (generation == requestGeneration) updatePayloadSection(Arrays.asList(response), "plus"); }, 500);
            }

        });
    }

    /**
     * Builds the page URL with parameters create, search, letter, take and skip, in that order.
     * Sort and letter are sent only when set, and search only when it is non-empty. On an encoding
     * failure an empty string is returned.
     */
    private String getBuilderModifiedUrl(String apiUrl, int skip) {
        String encodedString = Uri.encode(String.valueOf(searchText), "utf-8");

        Uri.Builder builder = Uri.parse(apiUrl).buildUpon();

        if (sortBy != null)
            builder.appendQueryParameter("create", sortBy);
        if (searchText != null && !searchText.isEmpty())
            builder.appendQueryParameter("search", encodedString);
        if (letterFilter != null && !letterFilter.isEmpty())
            builder.appendQueryParameter("letter", letterFilter);

        builder.appendQueryParameter("take", String.valueOf(VIDEOS_TAKE_COUNT));
        builder.appendQueryParameter("skip", String.valueOf(skip));

        String modifiedUrl = "";
        try {
            // Decoding undoes one encoding layer for the whole URL. Example: search "rose bed"
            // becomes "rose%20bed" through Uri.encode, "rose%2520bed" through
            // appendQueryParameter, and "rose%20bed" again here. Sort and letter values end up
            // unencoded.
            modifiedUrl = URLDecoder.decode(builder.build().toString(), "UTF-8");
            modifiedUrl = singleQuoteHandler(modifiedUrl);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return modifiedUrl;
    }

    /**
     * Applied to the whole URL, not only the search value. With two or more apostrophes, the first
     * and the last are replaced by two fixed percent-encoded sequences, and any apostrophes
     * between them stay.
     */
    private String singleQuoteHandler(String modifiedUrl) {
        int firstIndex = modifiedUrl.indexOf("'");
        int lastIndex = modifiedUrl.lastIndexOf("'");

        // With a single apostrophe, firstIndex equals lastIndex and the URL is returned unchanged.
        if (firstIndex != -1 && lastIndex != -1 && firstIndex != lastIndex) {
            final String newQuote = "%E2%80%98";
            modifiedUrl = modifiedUrl.substring(0, firstIndex) + newQuote + modifiedUrl.substring(firstIndex + 1, lastIndex) + "%E2%80%99" + modifiedUrl.substring(lastIndex + 1);
        }

        return modifiedUrl;
    }

    // GET VIDEOS - pageCount = 0
    private void loadVideos() {
        // Requests page 0 of each type that filterType allows. Both responses are tied to the
        // generation current when this is called.
        final int generation = requestGeneration;
        progressBar.setVisibility(View.VISIBLE);
        if (filterType.equals("all") || filterType.equals("free")) {
            String modifiedUrl = getBuilderModifiedUrl(baseUrlFree, 0);
            // Recording the skip 0 URL keeps the scroll listener from requesting the same first
            // page again.
            loadedPagesList.add(modifiedUrl);

            RequestQueueSingleton
                    .getInstance(requireContext())
                    .typedRequest(modifiedUrl,
                            (Video[] response, RequestData data) -> { if (generation == requestGeneration) onSuccessVideos(response, data); },
                            this::onError,
                            Video[].class,
                            new RequestData(RequestType.Video));

        }

        if (filterType.equals("all") || filterType.equals("plus")) {
            // Marks the plus request as pending so the free batch render skips the header UI
            // settling.
            isLoading = true;
            String modifiedUrl = getBuilderModifiedUrl(baseUrlPlus, 0);
            loadedPagesList.add(modifiedUrl);

            RequestQueueSingleton
                    .getInstance(requireContext())
                    .typedRequest(modifiedUrl,
                            (Video[] response, RequestData data) -> { if (generation == requestGeneration) onSuccessPlusVideos(response, data); },
                            this::onError,
                            Video[].class,
                            new RequestData(RequestType.Video));
        }

    }

    // Page 0 of the free videos; the Plus videos' page 0 comes through onSuccessPlusVideos, so with
    // "all" each batch gets the cards of its own type, as with the scroll listener's pages.
    private void onSuccessVideos(Video[] response, RequestData requestData) {
        hasLoadedFirstPage = true;
        videoArrayList.addAll(Arrays.asList(response));
        int generation = requestGeneration;
        new Handler().postDelayed(() -> { if (generation == requestGeneration) updatePayloadSection(Arrays.asList(response), "free"); }, 500);
    }

    private void onSuccessPlusVideos(Video[] response, RequestData requestData) {
        isLoading = false;
        hasLoadedFirstPage = true;
        videoArrayList.addAll(Arrays.asList(response));
        int generation = requestGeneration;
        new Handler().postDelayed(() -> { if (generation == requestGeneration) updatePayloadSection(Arrays.asList(response), "plus"); }, 500);
    }

    private void resetInfiniteScroll() {
        // Removes every scroll listener, so only the one registered next, with its fresh page
        // count, can send requests.
        recyclerViewVideo.clearOnScrollListeners();

        videoArrayList.clear();
        loadedPagesList.clear();
        loadedVideoList.clear();
        hasLoadedFirstPage = false;
        isLoading = false;
        // Pending responses and delayed renders from before this point now fail their generation
        // check. The card section is not cleared here, so callers clear it themselves.
        requestGeneration++;
    }

    /**
     * The isNew flag is only logged. The letter and sort values drive the query parameters, and
     * both are stored for a recreated view.
     */
    public GenericSortResultCardItem.OnSortSelected onSortSelected = (isNew, letterFilter, sortBy) -> {
        Log.d("TAG", "onSortSelected: " + isNew + " " + letterFilter + " " + sortBy);

        this.letterFilter = letterFilter;
        this.sortBy = sortBy;
        gardenVideoViewModel.setSortBYLiveData(sortBy);
        gardenVideoViewModel.setLetterFilterLiveData(letterFilter);

        // The first page is loaded here, as an empty list gives the newly registered scroll listener
        // no rows to react to; loadVideos records it, so the listener does not request it again.
        videoArrayList.clear();

        updateWithPayloadSection.clear();
        // The reset must come before loadVideos. In the reverse order it would bump the generation
        // past page 0's captured value and erase that page's recorded URL, so the first page would
        // be dropped and requested again.
        loadPMoreVideosInfiniteScroll();
        loadVideos();
    };

    /**
     * Changing the type loads page 0 directly, as a sort change does.
     */
    private final VideoHeaderTypeSortItem.OnVideoFilterListener onVideoFilterListener = new VideoHeaderTypeSortItem.OnVideoFilterListener() {
        @Override
        public void onFilter(String type) {

            // Stored before reloading, because loadVideos and the scroll listener read filterType
            // on every call.
            filterType = type;
            gardenVideoViewModel.setFilterTypeLiveData(filterType);

            updateWithPayloadSection.clear();
            videoArrayList.clear();
            loadPMoreVideosInfiniteScroll();
            loadVideos();
        }
    };

    @Override
    public void onDestroy() {
        // Restores the view model defaults, so search, sort, type, letter, list and position
        // survive only view recreation, not destruction of this fragment.
        super.onDestroy();
        if (gardenVideoViewModel != null) {
            gardenVideoViewModel.setVideoListLiveData(null);
            gardenVideoViewModel.setSearchTextLiveData("");
            gardenVideoViewModel.setSortBYLiveData("new");
            gardenVideoViewModel.setFilterTypeLiveData("all");
            gardenVideoViewModel.setLetterFilterLiveData("");
            gardenVideoViewModel.setVideoPositionLiveData(0);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for the attachment check in the scroll listener.
        mContext = context;
    }
}
