/*
 * Shows a search screen built from a search input item, a sort card and a payload section that
 * groups hits into garden plants, plant search, news, video, plant doc and community blocks. A
 * query result reaches updateResultSection either from the input item's callback or from the
 * previous and next paging requests, and updateResultSection rebuilds every block. Garden and
 * plant-search hits each trigger a detail request, and onSuccess renders a block only once all
 * expected details for it have arrived. Community hits are fetched one by one and appended in
 * onSuccessPost. Search text, sort order, letter filter, page and result are shared through an
 * activity-scoped view model under the key "global", and favourites lists are loaded into a second
 * view model when the view is created.
 */
package com.evrano.android.ui.globalSearch;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrano.android.R;
import com.evrano.android.data.evranoPlus.community.Comments;
import com.evrano.android.data.evranoPlus.community.Post;
import com.evrano.android.data.evranoPlus.community.PostWithAnswer;
import com.evrano.android.data.globalSearch.GlobalSearch;
import com.evrano.android.data.globalSearch.GlobalSearchResult;
import com.evrano.android.data.globalSearch.MyGardenSearch;
import com.evrano.android.data.misc.RequestData;
import com.evrano.android.data.myGarden.MyGarden;
import com.evrano.android.data.news.Datum;
import com.evrano.android.data.news.ListEntry;
import com.evrano.android.data.plantDetail.PlantDetail;
import com.evrano.android.data.plantSearchModel.Plant;
import com.evrano.android.data.plantsDocModel.PlantDocViewModel;
import com.evrano.android.data.video.Video;
import com.evrano.android.ui.gardenCommunity.recyclerItem.PostCardItem;
import com.evrano.android.ui.generic.InfiniteScrollListener;
import com.evrano.android.ui.generic.recyclerItem.GenericInputGlobalSearch;
import com.evrano.android.ui.generic.recyclerItem.GenericSortResultCardItem;
import com.evrano.android.ui.generic.recyclerItem.HeaderTitle;
import com.evrano.android.ui.globalSearch.recyclerItem.MyGardenPlantCardItem;
import com.evrano.android.ui.globalSearch.recyclerItem.VideoCardItem;
import com.evrano.android.ui.news.recyclerItem.NewsCardItem;
import com.evrano.android.ui.plantDoc.recyclerItem.PlantDocCardItem;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.NetworkUtils;
import com.evrano.android.utils.PreferencesUtility;
import com.evrano.android.utils.RequestQueueSingleton;
import com.evrano.android.utils.RequestType;
import com.evrano.android.utils.UiUtils;
import com.evrano.android.utils.constants.GardenSearchType;
import com.evrano.android.utils.constants.GlobalSearchType;
import com.evrano.android.viewModelData.GlobalSearchDataViewModel;
import com.evrano.android.viewModelData.evranoPlus.MyEvranoDataViewModel;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Section;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GlobalSearchFragment extends Fragment implements View.OnClickListener{
    /**
     * Page size for every search request; the skip offset is a page index times this value, so
     * page index 1 gives skip=20, take=20.
     */
    private final int TAKE_COUNT = 20;
    public ProgressBar progressBar;
    /**
     * Replaced with new instances on every updateResultSection call; asynchronous detail and post
     * callbacks add to whichever instances are current when they arrive.
     */
    private Section myGardenSection, plantSearchSection, newsSection, videoSection, communitySection,plantDocSection;
    private GroupAdapter groupAdapter;
    /**
     * Container for the six result blocks; it is cleared and refilled on each rebuild, while the
     * input and sort items above it stay in place.
     */
    private Section payloadSection;
    private GridLayoutManager layoutManager;
    private InfiniteScrollListener infiniteScrollListener;
    private TextView textViewNoResult;
    private RecyclerView recyclerView;
    private GlobalSearchDataViewModel searchDataViewModel;
    private MyEvranoDataViewModel myEvranoDataViewModel;
    private String searchText;
    private Context mContext;
    private GlobalSearchResult globalSearchResult;
    /**
     * Sort order sent as createFilter "new" when true and "old" when false; it falls back to true
     * when the view model map lacks the "global" key.
     */
    private boolean isNewSelected = true;
    private String appliedLetter;
    private Button buttonPrevious, buttonNext;
    /**
     * One-based page shown to the user, restored from the view model in initializeViews and
     * changed by the paging buttons before their request is sent.
     */
    private int currentPage = 1;
    private GenericInputGlobalSearch inputGlobalSearch;
    private List<String> userPlantList = new ArrayList<>();
    /**
     * Buffers for plant detail responses of the current result; cleared at the start of each
     * rebuild and compared against the counters below in onSuccess.
     */
    ArrayList<PlantDetail> myGardenPlantsList = new ArrayList<>();
    ArrayList<PlantDetail> plantSearchResultList = new ArrayList<>();
    /**
     * Number of garden plant hits in the current result; onSuccess renders the garden block once
     * myGardenPlantsList reaches this size.
     */
    int gardenPlantCountFromApi=0;
    int plantSearchResultCountFromApi=0;
    /**
     * Card created most recently in onSuccessPost; the post click listener calls showAllComments
     * on this instance.
     */
    private PostCardItem postCardItem;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        UiUtils.setupToolbar(requireActivity(), "", 0, 0, R.drawable.bottom_nav_search_icon, R.color.colorPrimary, true);
        View view = inflater.inflate(R.layout.fragment_global_search, container, false);
        // initializeViews must run before setupGroupAdapter, because the adapter setup uses
        // recyclerView, and populateAdapter passes progressBar to the input item.
        initializeViews(view);
        // The favourites requests are asynchronous and only write to MyEvranoDataViewModel, so
        // their order relative to the adapter setup does not matter.
        loadFavourites();
        setupGroupAdapter();
        return view;
    }

    public void initializeViews(View view) {
        // Both view models are taken from the activity, so their values outlive this fragment's
        // view and are shared with other fragments of the same activity.
        searchDataViewModel = new ViewModelProvider(requireActivity()).get(GlobalSearchDataViewModel.class);
        myEvranoDataViewModel = new ViewModelProvider(requireActivity()).get(MyEvranoDataViewModel.class);
        recyclerView = view.findViewById(R.id.recyclerView_global_search);
        textViewNoResult = view.findViewById(R.id.textView_global_search_no_result);
        progressBar = view.findViewById(R.id.progressBar_global_search);
        buttonPrevious = view.findViewById(R.id.button_global_search_back);
        buttonNext = view.findViewById(R.id.button_global_search_next);

        // Snapshot read; the user's plant names are requested from the server only when the view
        // model has none stored yet.
        userPlantList = searchDataViewModel.getUserPlantListLiveData().getValue();
        if (userPlantList==null||userPlantList.isEmpty()){
            loadUserPlants();
        }
        // Observers copy view model state into fields; each value is a map, and only the entry
        // under "global" belongs to this screen.
        searchDataViewModel.getGlobalSearchResultLiveData().observe(getViewLifecycleOwner(),
                searchResult-> {
                    if (searchResult != null)
                        this.globalSearchResult = searchResult;
                });
        searchDataViewModel.getSearchedTextLiveData().observe(getViewLifecycleOwner(),
                searchText -> {
                    if (searchText != null)
                        this.searchText = searchText.get("global") != null ? searchText.get("global") : null;
                });
        searchDataViewModel.getIsNewestLiveData().observe(getViewLifecycleOwner(),
                isNew -> {
                    if (isNew != null)
                        this.isNewSelected = isNew.get("global") != null ? isNew.get("global") : true;
                });
        searchDataViewModel.getAppliedLetterLiveData().observe(getViewLifecycleOwner(),
                appliedLetter -> {
                    if (appliedLetter != null)
                        this.appliedLetter = appliedLetter.get("global") != null ?appliedLetter.get("global") : null;
                });
        // Restores the page so the paging buttons continue from where the previous view left off;
        // defaults to 1.
        currentPage = searchDataViewModel.getCurrentPageNumberLiveData().getValue() != null ? searchDataViewModel.getCurrentPageNumberLiveData().getValue() : 1;
        buttonPrevious.setOnClickListener(this);
        buttonNext.setOnClickListener(this);
        // Any touch on the list closes the name suggestion popup and the keyboard. Returning false
        // leaves the event unconsumed, so scrolling and item clicks still work. inputGlobalSearch
        // is created in populateAdapter, which runs before the view can receive touches.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                inputGlobalSearch.hideNamesPopupList();
                UiUtils.hideKeyboard(requireActivity(),requireView());
                return false;
            }
        });
    }

    private void setupGroupAdapter() {
        groupAdapter = new GroupAdapter();
        // Twelve grid columns; the span size lookup lets each item choose how many of the twelve
        // columns it covers.
        groupAdapter.setSpanCount(12);
        layoutManager = new GridLayoutManager(requireContext(), groupAdapter.getSpanCount());
        layoutManager.setSpanSizeLookup(groupAdapter.getSpanSizeLookup());
        recyclerView.setLayoutManager(layoutManager);
        // Items are added before the adapter is attached, so the list first appears with the
        // input, sort and any restored results.
        populateAdapter();
        recyclerView.setAdapter(groupAdapter);
    }

    /**
     * Four independent requests; each success handler stores its list in MyEvranoDataViewModel,
     * and no error handler is passed.
     */
    private void loadFavourites() {
        loadFavouriteGardenPlants();
        loadFavouritePlants();
        loadFavouriteVideos();
        loadFavNews();
    }

    private void populateAdapter() {
        // input section
        inputGlobalSearch = new GenericInputGlobalSearch(requireContext(), "global", searchText, progressBar,
                onGlobalSearchQueried);
        Section globalSearchSection = new Section(inputGlobalSearch);
        groupAdapter.add(globalSearchSection);


        // sort section
        Section sortSection = new Section(new GenericSortResultCardItem(requireContext(), isNewSelected, appliedLetter, onSortSelected));
        groupAdapter.add(sortSection);


        //results here
        payloadSection = new Section();
        groupAdapter.add(payloadSection);
        // Rebuilds results when a result is already held, for example one stored earlier by a
        // search response.
        if (globalSearchResult != null)
            updateResultSection(globalSearchResult);
    }

    private void loadFavouriteGardenPlants() {
        String requestUrl = APP_URL.PLANT_SEARCH + "favouritePlant?source=2";
        // The response is delivered to onSuccessFavouriteGardenPlants together with the
        // RequestData passed here.
        RequestQueueSingleton.getInstance(requireContext()).typedRequest(requestUrl,this::onSuccessFavouriteGardenPlants,null,Plant[].class,new RequestData(RequestType.UserPlants));
    }

    private void onSuccessFavouriteGardenPlants(Plant[] plant, RequestData rqData) {
        // Copied into an ArrayList, so the stored list can change size, unlike the fixed-size
        // Arrays.asList views stored by the plant and video handlers.
        ArrayList<Plant> favourites = new ArrayList<>(Arrays.asList(plant)) ;
        Log.d("TAG", "onSuccessFavouritePlants: "+favourites.size());
        myEvranoDataViewModel.setGardenPlantFavListLiveData(favourites);
    }

    private void loadFavouritePlants(){
        String requestUrl = APP_URL.PLANT_SEARCH + "favouritePlant?source=0";
        RequestQueueSingleton.getInstance(requireContext()).typedRequest(requestUrl,this::onSuccessFavouritePlants,null,Plant[].class,new RequestData(RequestType.PlantList));
    }

    private void onSuccessFavouritePlants(Plant[] plant, RequestData rqData) {
        List<Plant> favourites = Arrays.asList(plant) ;
        Log.d("TAG", "onSuccessFavouritePlants: "+favourites.size());
        myEvranoDataViewModel.setPlantSearchFavListLiveData(favourites);
    }

    private void loadFavouriteVideos(){
        String requestUrl = APP_URL.VIDEO_API + "/favouriteVideo";
        RequestQueueSingleton.getInstance(requireContext()).typedRequest(requestUrl,this::onSuccessFavouriteVideo,null,Video[].class,new RequestData(RequestType.Video));
    }

    private void onSuccessFavouriteVideo(Video[] video, RequestData rqData) {
        List<Video> favourites = Arrays.asList(video);
        myEvranoDataViewModel.setVideoFavListLiveData(favourites);
    }

    private void loadFavNews(){
        String instaNewsUrl = APP_URL.NEWS_API+"favouriteInsta";
        RequestQueueSingleton.getInstance(requireContext()).typedRequest(instaNewsUrl,this::onSuccessFavouriteInstaNews,null, Datum[].class,new RequestData(RequestType.InstaNews));

        String newsUrl = APP_URL.NEWS_API+"favouriteNews";
        RequestQueueSingleton.getInstance(requireContext()).typedRequest(newsUrl,this::onSuccessFavouriteNews,null, ListEntry[].class,new RequestData(RequestType.News));
    }

    private void onSuccessFavouriteInstaNews(Datum[] datum, RequestData rqData) {
        List<Datum> favourites = new ArrayList<>(Arrays.asList(datum));
        Log.d("TAG", "onSuccessFavouriteInstaNews: "+favourites.size());
        myEvranoDataViewModel.setInstaNewsFavListLiveData(favourites);
    }

    private void onSuccessFavouriteNews(ListEntry[] listEntry, RequestData rqData) {
        List<ListEntry> favourites = new ArrayList<>(Arrays.asList(listEntry));
        Log.d("TAG", "onSuccessFavouriteNews: "+favourites.size());
        myEvranoDataViewModel.setNewsFavListLiveData(favourites);
    }

    private void loadUserPlants(){
        // take=all fetches every garden entry in one request instead of paging.
        String requestUrl = APP_URL.USER_PLANT_API+"?skip=0&take=all";
        RequestQueueSingleton.getInstance(requireContext()).typedRequest(requestUrl,this::onSuccessUserPlant,null,MyGarden[].class,new RequestData(RequestType.MyGarden));
    }

    private void onSuccessUserPlant(MyGarden[] myGarden, RequestData rqData) {
        // A response that arrives while the fragment is not visible is dropped; the view model
        // then still has no list, so the next initializeViews requests it again.
        if (!isVisible()){return;}
        // An empty response leaves both the field and the view model unchanged.
        if (myGarden.length > 0){
            userPlantList = new ArrayList<>();
            List<MyGarden> myGardenList = Arrays.asList(myGarden);
            for (int i = 0; i < myGarden.length; i++) {
                Log.d("TAG", "onSuccessUserPlant: "+myGardenList.get(i).getUserPlant().getName());
                // Only the user plant's name is kept; it is read through getUserPlant, so every
                // entry must carry a user plant.
                userPlantList.add(myGardenList.get(i).getUserPlant().getName());
            }
            searchDataViewModel.setUserPlantListLiveData(userPlantList);
        }
    }

    private void updateResultSection(GlobalSearchResult globalSearchResult) {
        // The progress bar stays visible until the last expected plant detail arrives in
        // onSuccess, or until the no-detail check further down.
        progressBar.setVisibility(View.VISIBLE);
        myGardenSection = new Section();
        plantSearchSection = new Section();
        plantDocSection = new Section();
        newsSection = new Section();
        videoSection = new Section();
        communitySection = new Section();
        inputGlobalSearch.requestFocus();
        List<GlobalSearch> newsList = new ArrayList<>();

        if (globalSearchResult == null)
            return;
        // Sorts the result's own list in place by lower-cased title, so hits within each block
        // appear alphabetically; news is re-sorted by date below.
        globalSearchResult.getGlobalSearch().sort(Comparator.comparing( o -> o.getArticleTitle().toLowerCase()));



        // Both buffers and counters are reset before new detail requests go out, so onSuccess only
        // compares responses against this result's hit counts.
        myGardenPlantsList.clear();
        gardenPlantCountFromApi=0;
        //My Gardens
        for (MyGardenSearch mygarden : globalSearchResult.getMyGardenSearch()) {
            // Only garden hits of the Plant search type are shown; the header is added once, when
            // the block is still empty.
            if (mygarden.getSearchType() == GardenSearchType.Plant.getValue()) {
                if (myGardenSection.getGroupCount() == 0) {
                    myGardenSection.add(new HeaderTitle("Meine Pflanzen", false));
                }
                // The RequestType.MyGarden tag is what routes this response to the garden branch
                // of onSuccess.
                String fetchDetailUrl = APP_URL.PLANT_SEARCH+mygarden.getOptionalId();
                if (isAdded())
                RequestQueueSingleton.getInstance(requireContext()).typedRequest(fetchDetailUrl,this::onSuccess,null, PlantDetail.class,new RequestData(RequestType.MyGarden));

                // Counted for every matching hit; onSuccess waits for exactly this many garden
                // responses before adding cards.
                gardenPlantCountFromApi  +=1;
            }
        }

        plantSearchResultList.clear();
        plantSearchResultCountFromApi=0;
        //Plant Search
        for (GlobalSearch search : globalSearchResult.getGlobalSearch()) {
            if (search.getArticleSource() == GlobalSearchType.PlantSearch.getValue()) {

                if (plantSearchSection.getGroupCount() == 0) {
                    plantSearchSection.add(new HeaderTitle("Pflanzen Suche", false));
                }
                String fetchDetailUrl = APP_URL.PLANT_SEARCH+search.getArticleId();
                if (isAdded())
                RequestQueueSingleton.getInstance(requireContext()).typedRequest(fetchDetailUrl,this::onSuccess,null, PlantDetail.class,new RequestData(RequestType.PlantDetail));
                plantSearchResultCountFromApi  +=1;
            }
            //News
            if (search.getArticleSource() == GlobalSearchType.News.getValue()) {
                if (newsSection.getGroupCount() == 0) {
                    newsSection.add(new HeaderTitle("News", false));
                }
                newsList.add(search);

            }

            if (search.getArticleSource() == GlobalSearchType.InstaNews.getValue()) {
                if (newsSection.getGroupCount() == 0) {
                    newsSection.add(new HeaderTitle("News", false));
                }
                newsList.add(search);

            }

            //Video
            if (search.getArticleSource() == GlobalSearchType.Video.getValue()) {
                if (videoSection.getGroupCount() == 0) {
                    videoSection.add(new HeaderTitle("Video", false));
                }
                // Video cards are built directly from the hit's URL and title, with no extra
                // request.
                if (isAdded())
                    videoSection.add(new VideoCardItem(requireContext(), new Video(search.getArticleUrl(), search.getArticleTitle())));
                }

            //PlantDoc
            if (search.getArticleSource() == GlobalSearchType.PlantDoc.getValue()) {
                if (isAdded()){
                    if (plantDocSection.getGroupCount() == 0) {
                        plantDocSection.add(new HeaderTitle("Pflanzen-Doc", false));
                    }
                    // Plant doc cards are also built from the hit's own fields, in title order.
                    PlantDocViewModel plantDocViewModel = new PlantDocViewModel(search.getArticleId(),search.getArticleTitle(),search.getArticleDescription(),search.getArticleCreationDate(),search.getArticleImageUrl());
                    PlantDocCardItem plantDocCardItem = new PlantDocCardItem(requireContext(),plantDocViewModel);
                    plantDocSection.add(plantDocCardItem);
                }

            }

            //community
            if (search.getArticleSource() == GlobalSearchType.Community.getValue()) {
                // Each community hit is loaded separately; cards are appended in onSuccessPost in
                // whatever order the responses arrive.
                String postUrl = APP_URL.COMMUNITY_API + search.getArticleId() + "/getEntry";
                RequestQueueSingleton.getInstance(getContext()).typedRequest(postUrl, this::onSuccessPost, null, Comments.class, new RequestData(RequestType.Post));
            }
        }
        //News
        newsList.sort(Comparator.comparing(GlobalSearch::getArticleCreationDate).reversed());
        for (GlobalSearch search:newsList){
            if (search.getArticleSource() == GlobalSearchType.News.getValue()) {
                if (isAdded()){

                    newsSection.add(new NewsCardItem(search.getId(), requireContext(), new ListEntry(search.getArticleTitle(),search.getArticleDescription(),search.getArticleImageUrl()), null,null));
                }
            }
            if (search.getArticleSource() == GlobalSearchType.InstaNews.getValue()) {
                if (isAdded()){
                    // The link falls back to the image URL when the article URL is null; the type
                    // is "video" only when a URL exists and contains "video". A null URL gives the
                    // image URL as link and type "image".
                    String link =search.getArticleUrl() != null?search.getArticleUrl(): search.getArticleImageUrl();
                    String type =search.getArticleUrl() != null && search.getArticleUrl().contains("video") ? "video":"image";
                    newsSection.add(new NewsCardItem(search.getId(), requireContext(), null,new Datum(search.getArticleTitle(),link,type,search.getArticleImageUrl()),null));
                }
            }
        }

        // Blocks are added in a fixed order; empty blocks add no rows, and blocks still waiting
        // for details fill in later.
        payloadSection.clear();
        payloadSection.add(myGardenSection);
        payloadSection.add(plantSearchSection);
        payloadSection.add(newsSection);
        payloadSection.add(videoSection);
        payloadSection.add(plantDocSection);
        payloadSection.add(communitySection);
        // Without garden or plant-search hits no detail response will hide the progress bar.
        if (gardenPlantCountFromApi == 0 && plantSearchResultCountFromApi == 0)
            progressBar.setVisibility(View.GONE);

        // The first page hides Previous; Next is shown here on every page and is hidden again by
        // the response handlers when a page comes back null or a new search returns nothing.
        if (currentPage == 1){
            buttonPrevious.setVisibility(View.GONE);
            buttonNext.setVisibility(View.VISIBLE);
        }
        else{
            buttonPrevious.setVisibility(View.VISIBLE);
            buttonNext.setVisibility(View.VISIBLE);
        }
        inputGlobalSearch.resetFocus();
        // requireActivity and requireView throw IllegalStateException when the fragment is
        // detached or has no view, which can happen when this runs from a late response.
        try{
        UiUtils.hideKeyboard(requireActivity(),requireView());
        }catch (IllegalStateException ex){
            ex.printStackTrace();
        }
    }

    /**
     * Compares the clicked view with the card binding's views. The detail button or image opens
     * plant details with isInUserGarden set to true for cards of both blocks. The save button
     * opens login when the user is not logged in, and otherwise opens the save-to-garden screen.
     */
    public MyGardenPlantCardItem.OnPlantClickListener onPlantClickListener = (plant, binding, imageView) -> {
        if (binding.buttonRecyclerViewPLantSearchPlantItemDetail.equals(imageView) ||
                binding.imageViewPlantSearchPlantImage.equals(imageView)) {
            Bundle data = new Bundle();
            data.putString("PLANT_ID", String.valueOf(plant.getId()));
            data.putBoolean("isInUserGarden",true);
            UiUtils.navigateToFragment(R.id.nav_controller_plant_detail, (Activity) requireContext(), false, data, requireContext(), NetworkUtils.isNetworkConnected(requireContext()));
        }

        if (binding.buttonPlantSearchSaveToGarden.equals(imageView)){
            Bundle data = new Bundle();
            data.putString("PLANT_ID", String.valueOf(plant.getId()));
            data.putString("PLANT_NAME", String.valueOf(plant.getNameGerman()));
            if (!PreferencesUtility.getLoggedIn(requireContext())) {
                UiUtils.navigateToFragment(R.id.nav_controller_login, getActivity(), false, data, requireContext(), NetworkUtils.isNetworkConnected(requireContext()));
            } else
                UiUtils.navigateToFragment(R.id.nav_controller_save_to_garden_new, getActivity(), false, data, requireContext(), NetworkUtils.isNetworkConnected(requireContext()));

        }
    };

    @Override
    public void onClick(View v) {
        // Re-reads the search text from the view model so the paging URL uses the last submitted
        // query even if the observer has not delivered it yet.
        if (searchDataViewModel.getSearchedTextLiveData().getValue()!=null)
            searchText = searchDataViewModel.getSearchedTextLiveData().getValue().get("global") != null ? searchDataViewModel.getSearchedTextLiveData().getValue().get("global"):null;

        switch (v.getId()) {
            //Previous
            case R.id.button_global_search_back: {
                progressBar.setVisibility(View.VISIBLE);
                String url = APP_URL.GLOBAL_SEARCH_API;
                url = (searchText==null)?url:url+"?search="+Uri.encode(searchText);
                // The skip is computed before the decrement and points at the page being moved to.
                // From page 3: skipCount 1, skip=20, page becomes 2. From page 2: skip=0, page
                // becomes 1.
                int skipCount = (currentPage > 2) ? currentPage - 2 : 0;
                url += "&take=" + TAKE_COUNT + "&skip=" + (skipCount * TAKE_COUNT);
                url += "&createFilter=" + ((isNewSelected) ? "new" : "old");
                url += (appliedLetter!=null)?"&letterFilter="+appliedLetter:"";

                // The page is only decremented while positive, so it cannot drop below 0.
                if (currentPage > 0) {
                    currentPage = currentPage - 1;
                    searchDataViewModel.setCurrentPageNumberLiveData(currentPage);
                }
                RequestQueueSingleton.getInstance(requireContext()).typedRequest(url,this::onSuccessResult,null,GlobalSearchResult.class,new RequestData(RequestType.GlobalSearch));
                break;
            }

            //Next
            case R.id.button_global_search_next: {
                progressBar.setVisibility(View.VISIBLE);

                String url = APP_URL.GLOBAL_SEARCH_API;
                url = (searchText==null)?url:url+"?search="+Uri.encode(searchText);
                // Uses the current page as the zero-based index of the next page. From page 1:
                // skip=20, then the page becomes 2.
                url += "&take=" + TAKE_COUNT + "&skip=" + (currentPage * TAKE_COUNT);
                url += "&createFilter=" + ((isNewSelected) ? "new" : "old");
                url += (appliedLetter!=null)?"&letterFilter="+appliedLetter:"";

                currentPage = currentPage + 1;
                searchDataViewModel.setCurrentPageNumberLiveData(currentPage);
                RequestQueueSingleton.getInstance(requireContext()).typedRequest(url,this::onSuccessResult,null,GlobalSearchResult.class,new RequestData(RequestType.GlobalSearch));
                break;
            }
        }
    }

    /**
     * Stores the new sort order and letter in both the fields and the view model maps under
     * "global", then asks the input item to reset its search.
     */
    public GenericSortResultCardItem.OnSortSelected onSortSelected = (isNew, letter,resultType) -> {
        isNewSelected = isNew;
        appliedLetter = letter;

        Map<String,String> letterMap = new HashMap<>();
        letterMap.put("global",appliedLetter);
        searchDataViewModel.setAppliedLetterLiveData(letterMap);

        Map<String,Boolean> isNEwMap = new HashMap<>();
        isNEwMap.put("global",isNewSelected);
        searchDataViewModel.setIsNewestLiveData(isNEwMap);

        inputGlobalSearch.resetSearch();

    };

    @Override
    public void onDestroy() {
        // Clears the "global" search state so a new instance starts without the old query; the
        // page number and the user plant list stay in the view model.
        super.onDestroy();
        if (searchDataViewModel != null){
            searchDataViewModel.setGlobalSearchResultLiveData(null);
            searchDataViewModel.setSearchedTextLiveData(null);
            searchDataViewModel.setIsNewestLiveData(null);
            searchDataViewModel.setAppliedLetterLiveData(null);
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    private GenericInputGlobalSearch.OnGlobalSearchQueried onGlobalSearchQueried = new GenericInputGlobalSearch.OnGlobalSearchQueried() {
        @Override
        public void onGlobalSearch(String plantSearchUrl, String s, GlobalSearchResult searchResult) {
            // A non-empty query with hits in either list renders the result directly. A non-empty
            // query without a result fetches the first page. Anything else, an empty query or a
            // result with no hits, shows the no-result text.
            if (!s.isEmpty() && searchResult != null && (searchResult.getGlobalSearch().size() > 0 || searchResult.getMyGardenSearch().size() > 0)) {
                textViewNoResult.setVisibility(View.GONE);
                Map<String, String> searchTextMap = new HashMap<>();
                searchTextMap.put("global", s);
                searchDataViewModel.setSearchedTextLiveData(searchTextMap);
                searchDataViewModel.setGlobalSearchResultLiveData(searchResult);
                searchDataViewModel.setCurrentPageNumberLiveData(1);
                currentPage = 1;
                buttonPrevious.setVisibility(View.GONE);
                buttonNext.setVisibility(View.GONE);
                // Trims both lists in place to the first TAKE_COUNT entries. With 35 global hits,
                // subList(20, 35).clear() leaves 20; with 12 hits, subList(12, 12) is empty and
                // nothing is removed.
                searchResult.getMyGardenSearch().subList(Math.min(searchResult.getMyGardenSearch().size(), TAKE_COUNT), searchResult.getMyGardenSearch().size()).clear();
                searchResult.getGlobalSearch().subList(Math.min(searchResult.getGlobalSearch().size(), TAKE_COUNT), searchResult.getGlobalSearch().size()).clear();
                updateResultSection(searchResult);
            } else if (!s.isEmpty() && searchResult == null) {
                String url = plantSearchUrl + "&take=" + TAKE_COUNT + "&skip=" + 0;
                // requireContext throws when the fragment is not attached, so the activity is used
                // in that case; getActivity itself can then be null.
                if (isAdded()) {
                    RequestQueueSingleton.getInstance(requireContext()).typedRequest(url, this::onSuccessSearchResult, null, GlobalSearchResult.class, new RequestData(RequestType.GlobalSearch));
                } else {
                    RequestQueueSingleton.getInstance(getActivity()).typedRequest(url, this::onSuccessSearchResult, null, GlobalSearchResult.class, new RequestData(RequestType.GlobalSearch));
                }
            } else {
                progressBar.setVisibility(View.GONE);
                payloadSection.clear();
                buttonNext.setVisibility(View.GONE);
                textViewNoResult.setVisibility(View.VISIBLE);
            }
        }

        // Stores the response in the field and the view model even when it is null, but renders
        // only when at least one list has hits.
        private void onSuccessSearchResult(GlobalSearchResult searchResult, RequestData requestData) {
            buttonNext.setVisibility(View.GONE);
            GlobalSearchFragment.this.globalSearchResult = searchResult;
            searchDataViewModel.setGlobalSearchResultLiveData(globalSearchResult);
            if (globalSearchResult != null && (globalSearchResult.getGlobalSearch().size() > 0 || globalSearchResult.getMyGardenSearch().size() > 0))
                updateResultSection(globalSearchResult);
            else {
                progressBar.setVisibility(View.GONE);
                payloadSection.clear();
                buttonNext.setVisibility(View.GONE);
                textViewNoResult.setVisibility(View.VISIBLE);
            }
        }
    };


    /**
     * Handles paging responses. Unlike the first-page handler, any non-null result is rendered,
     * even one with empty lists, and only a null response shows the toast and the no-result text.
     */
    private void onSuccessResult(GlobalSearchResult searchResult, RequestData requestData) {
        buttonNext.setVisibility(View.GONE);
        GlobalSearchFragment.this.globalSearchResult = searchResult;
        searchDataViewModel.setGlobalSearchResultLiveData(globalSearchResult);
        if (globalSearchResult != null ) {
            updateResultSection(globalSearchResult);
        }
        else {
            progressBar.setVisibility(View.GONE);
            if (currentPage == 2){
                buttonPrevious.setVisibility(View.GONE);
            }
            if (isAdded())
                Toast.makeText(requireContext(), "Keine weiteren Ergebnisse gefunden", Toast.LENGTH_SHORT).show();
            buttonNext.setVisibility(View.GONE);
            textViewNoResult.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Collects detail responses per block. When the buffer size equals the expected count, it
     * sorts by Latin name and adds all cards at once, so three garden hits produce cards only
     * after the third response. The progress bar is hidden after each response.
     */
    public void onSuccess(PlantDetail serverPlant, RequestData rqData) {
        // Responses arriving after detach are dropped, since requireContext below would throw.
        if (!isAdded()) return;
        if (rqData.getRequestType() == RequestType.MyGarden) {
                myGardenPlantsList.add(serverPlant);
                if (myGardenPlantsList.size() == gardenPlantCountFromApi) {
                    myGardenPlantsList.sort(Comparator.comparing(PlantDetail::getNameLatin));
                    for (PlantDetail plant : myGardenPlantsList) {
                        myGardenSection.add(new MyGardenPlantCardItem(plant.getId(), requireContext(), plant, "myGarden", onPlantClickListener));
                    }
                }
        } else {
            plantSearchResultList.add(serverPlant);
            if (plantSearchResultList.size() == plantSearchResultCountFromApi) {
                plantSearchResultList.sort(Comparator.comparing(PlantDetail::getNameLatin));
                for (PlantDetail plantDetail : plantSearchResultList) {
                    plantSearchSection.add(new MyGardenPlantCardItem(plantDetail.getId(), requireContext(), plantDetail, "plantSearch", onPlantClickListener));
                }
            }
        }
            progressBar.setVisibility(View.GONE);
    }

    /**
     * Removes the entry whose article id equals the deleted post's question id. If none matches,
     * the list is left unchanged. It then clears the community section and re-requests every
     * remaining entry with the community article source.
     */
    private PostCardItem.OnPostDeleteListener onPostDeleteListener = postWithAnswer -> {
        GlobalSearch selectedPost = globalSearchResult.getGlobalSearch().stream().filter(post -> post.getArticleId().equals(postWithAnswer.getPost().getQuestionId())).findAny().orElse(null);
        globalSearchResult.getGlobalSearch().remove(selectedPost);
        // Clearing first keeps cards of surviving posts from appearing twice once the remaining
        // posts are fetched again; the header is re-added before the first refetch.
        communitySection.clear();
        for (GlobalSearch search: globalSearchResult.getGlobalSearch()){
            if (search.getArticleSource() == GlobalSearchType.Community.getValue()){
                if (communitySection.getGroupCount() == 0){
                    communitySection.add(new HeaderTitle("Community",false));
                }
                String postUrl = APP_URL.COMMUNITY_API + search.getArticleId() + "/getEntry";
                RequestQueueSingleton.getInstance(getContext()).typedRequest(postUrl, this::onSuccessPost, null, Comments.class, new RequestData(RequestType.Post));
            }
        }
    };

    private final PostCardItem.OnPostClickListener onPostClickListener = (post, postWithAnswer, answer, binding, view, listener) -> {
        String userName = null;
        String userId = null;
        // Without a stored user the NullPointerException is caught and both values stay null, so
        // neither own-profile branch can match and the other-user profile opens.
        try {
            userName = PreferencesUtility.getUser(getContext()).getName();
            userId = PreferencesUtility.getUser(getContext()).getUserId();
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }


        // Expands comments on the most recently created card, not necessarily the clicked one.
        // Execution then continues into the navigation checks below.
        if (binding.linearLayoutShowAllComments.equals(view)) {
            postCardItem.showAllComments(postWithAnswer, binding);
            view.setVisibility(View.GONE);
        }


        // Opens the user's own profile when the clicked answer is theirs by author name or the
        // post is theirs by author id; otherwise it opens the other user's profile.
        if (answer != null && userName != null && userName.equals(answer.getAutorName())) {
            UiUtils.navigateToFragment(R.id.nav_controller_plus_community_profile, getActivity(), false, null, getContext(), NetworkUtils.isNetworkConnected(getContext()));
        } else if (post != null && userId != null && userId.equals(post.getQuestionAuthorId())) {
            UiUtils.navigateToFragment(R.id.nav_controller_plus_community_profile, getActivity(), false, null, getContext(), NetworkUtils.isNetworkConnected(getContext()));
        } else {
            Bundle bundle = new Bundle();
            if (post != null) {
                bundle.putString("userId", post.getQuestionAuthorId());
            }

            if (answer != null) {
                // Uses the first profile image, so an answer reaching this branch must have at
                // least one; the URL is the base route followed by the image source.
                String imgSrc = answer.getProfileImage().get(0).getSrcAttr();
                String imgUrl = APP_URL.BASE_ROUTE + imgSrc;
                bundle.putString("userName", answer.getAutorName());
                bundle.putString("userImageUrl", imgUrl);
            }
            UiUtils.navigateToFragment(R.id.nav_controller_plus_community_other_user_profile, getActivity(), false, bundle, getContext(), NetworkUtils.isNetworkConnected(getContext()));
        }


    };

    /**
     * Copies the question fields from the response into a new Post, pairs it with the answer list,
     * and appends a card wired to both click and delete listeners. It also keeps that card in
     * postCardItem.
     */
    public void onSuccessPost(Comments comments, RequestData rd) {
        PostWithAnswer postWithAnswer = new PostWithAnswer();
        Post post = new Post();
        post.setQuestionId(comments.getCommunityPostViewModel().getQuestionId());
        post.setQuestionText(comments.getCommunityPostViewModel().getQuestionText());
        post.setIsOnlyExpert(comments.getCommunityPostViewModel().getIsOnlyExpert());
        post.setQuestionAuthorId(comments.getCommunityPostViewModel().getQuestionAuthorId());
        post.setQuestionAuthorId(comments.getCommunityPostViewModel().getQuestionAuthorId());
        post.setPublishDate(comments.getCommunityPostViewModel().getPublishDate());
        post.setImages(comments.getCommunityPostViewModel().getImages());
        postWithAnswer.setPost(post);
        postWithAnswer.setCommunityAnswerList(comments.getCommunityAnswerList());
        postCardItem = new PostCardItem(getContext(),postWithAnswer,onPostClickListener,onPostDeleteListener);
        communitySection.add(postCardItem);
    }


}
