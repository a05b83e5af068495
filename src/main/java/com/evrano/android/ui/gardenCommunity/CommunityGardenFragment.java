package com.evrano.android.ui.gardenCommunity;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.evrano.android.R;
import com.evrano.android.data.evranoPlus.EntryImage;
import com.evrano.android.data.evranoPlus.community.PostWithAnswer;
import com.evrano.android.data.misc.RequestData;
import com.evrano.android.data.settings.ProfileImage;
import com.evrano.android.ui.gardenCommunity.recyclerItem.CommunitySearchInputItem;
import com.evrano.android.ui.gardenCommunity.recyclerItem.GenericDividerRowItem;
import com.evrano.android.ui.gardenCommunity.recyclerItem.GenericInputSearchUser;
import com.evrano.android.ui.gardenCommunity.recyclerItem.PostCardItem;
import com.evrano.android.ui.generic.InfiniteScrollListener;
import com.evrano.android.ui.generic.recyclerItem.GenericButton;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.ApiUtils;
import com.evrano.android.utils.NetworkUtils;
import com.evrano.android.utils.PreferencesUtility;
import com.evrano.android.utils.RequestQueueSingleton;
import com.evrano.android.utils.RequestType;
import com.evrano.android.utils.UiUtils;
import com.evrano.android.viewModelData.evranoPlus.CommunityPersistDataViewModel;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.xwray.groupie.Group;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Section;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CommunityGardenFragment extends Fragment {
    private static final int POST_TAKE_COUNT = 10;
    public static String USER_IMAGE_SRC = "";
    public static String USER_IMAGE_URL = "";
    private CommunityPersistDataViewModel communityDataViewModel;
    private List<Group> postPayloadList;
    private List<PostWithAnswer> loadedPostList;
    private List<PostWithAnswer> postList;
    private List<PostWithAnswer> allPostList;
    private GroupAdapter groupAdapter;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    GridLayoutManager layoutManager;
    private ProgressBar progressBar;
    private Parcelable layoutManagerState;
    Section inputSearch;
    private GenericButton askQuestionButtons;
    PostCardItem postCardItem;
    private Section postSection;
    private String searchQuery = "";
    private InfiniteScrollListener infiniteScrollListener;
    private boolean hasPostLoaded = false;
    private List<String> requestedPagesList = new ArrayList<>();

    private GenericButton.HeaderButtonClickListener headerButtonClickListener = (buttonText, view) -> {
        Bundle bundle = new Bundle();
        switch (buttonText) {
            case R.string.ask_question_community:
                bundle.putBoolean("isOnlyExpert", false);
                UiUtils.navigateToFragment(R.id.nav_controller_plus_community_ask_question,
                        getActivity(), false,bundle, getContext(), NetworkUtils.isNetworkConnected(getContext()));
                break;
            case R.string.ask_question_expert:
                bundle.putBoolean("isOnlyExpert", true);
                UiUtils.navigateToFragment(R.id.nav_controller_plus_community_ask_question,
                        getActivity(), false, bundle, getContext(), NetworkUtils.isNetworkConnected(getContext()));
                break;
            default:
                break;
        }
    };

    private PostCardItem.OnPostDeleteListener onPostDeleteListener = postWithAnswer -> {
        postList.remove(postWithAnswer);
        populateAdapter(postList);
    };

    private final PostCardItem.OnPostClickListener onPostClickListener = (post, answerList, answer, binding, clickedView, position)
            -> {
        String userName = null,userId = null;

        try {
            userName = PreferencesUtility.getUser(getContext()).getName();
            userId = PreferencesUtility.getUser(getContext()).getUserId();
        }catch (NullPointerException exception){
            exception.printStackTrace();
        }

        if (binding.linearLayoutShowAllComments.equals(clickedView)) {
            postCardItem.showAllComments(answerList, binding);
            clickedView.setVisibility(View.GONE);
        }

        if (null != answer && userName.equals(answer.getAutorName())) {

            UiUtils.navigateToFragment(R.id.nav_controller_plus_community_profile, getActivity(), false, null,
                    getContext(), NetworkUtils.isNetworkConnected(getContext()));
        } else {
            if (null != post && userId.equals(post.getQuestionAuthorId())) {
                UiUtils.navigateToFragment(R.id.nav_controller_plus_community_profile, getActivity(), false, null,
                        getContext(), NetworkUtils.isNetworkConnected(getContext()));

            } else {
                Bundle bundle = new Bundle();
                if (null != post) {
                    bundle.putString("userId", post.getQuestionAuthorId());
                }
                if (null != answer) {
                    EntryImage profileImage = answer.getProfileImage().get(0);
                    String profileImageUrl = APP_URL.BASE_ROUTE + profileImage.getSrcAttr();

                    bundle.putString("userName", answer.getAutorName());
                    bundle.putString("userImageUrl", profileImageUrl);
                }

                UiUtils.navigateToFragment(R.id.nav_controller_plus_community_other_user_profile, getActivity(), false, bundle,
                        getContext(), NetworkUtils.isNetworkConnected(getContext()));
            }
        }
    };
    private ArrayList<PostWithAnswer> postsByUser = new ArrayList();

    private CommunitySearchInputItem.OnSearchTriggerListener onSearchTriggerListener = new CommunitySearchInputItem.OnSearchTriggerListener() {
        @Override
        public void onSearch(String searchQueryParam) {
            searchQuery = searchQueryParam;
            communityDataViewModel.setPostSearchQueryLiveData(searchQuery);
            loadPostsFromApiInfiniteScroll();
            recyclerView.addOnScrollListener(infiniteScrollListener);
            loadFirstTake();
        }

        @Override
        public void onRefresh() {
            searchQuery = null;
            communityDataViewModel.setPostSearchQueryLiveData(searchQuery);
            loadPostsFromApiInfiniteScroll();
            recyclerView.addOnScrollListener(infiniteScrollListener);
            loadFirstTake();
        }
    };

    private final GenericInputSearchUser.OnSearchInputListener onUserSearchInputListener = new GenericInputSearchUser.OnSearchInputListener() {
        @Override
        public void onUserClick(String userName, String userId, String searchType) {
            postsByUser.clear();
            for (PostWithAnswer postAnswer : postList) {

                if (userName.toLowerCase().equals(postAnswer.getPost().getAutorName().toLowerCase())) {
                    postsByUser.add(postAnswer);
                } else {
                    if (userName.toLowerCase().contains(postAnswer.getPost().getAutorName().toLowerCase() + "@")) {
                        postsByUser.add(postAnswer);
                    }
                }
            }
            if (!userName.isEmpty()) {
                showUserPosts(userName);
            } else return;
        }

        @Override
        public void onPostClick(String text, String searchType, List<PostWithAnswer> searchResultList) {

            groupAdapter.remove(postSection);
            postSection = new Section();

            for (PostWithAnswer result : searchResultList) {
                if (result.getPost().getQuestionText().toLowerCase().contains(text.toLowerCase())) {
                    postCardItem = new PostCardItem(getContext(), result, onPostClickListener, onPostDeleteListener);
                    postSection.add(postCardItem);
                }
            }
            groupAdapter.add(postSection);
            recyclerView.scrollToPosition(0);


            if (text.isEmpty()) {
                recyclerView.addOnScrollListener(infiniteScrollListener);
            } else {
                recyclerView.removeOnScrollListener(infiniteScrollListener);
            }

            hideSoftKeyboard(requireActivity());
        }


        @Override
        public void onPostRefresh() {
            groupAdapter.remove(postSection);
            postSection = new Section();
            for (PostWithAnswer postAnswer : postList) {
                postCardItem = new PostCardItem
                        (getContext(),
                                postAnswer,
                                onPostClickListener,
                                onPostDeleteListener);

                postSection.add(postCardItem);
            }
            groupAdapter.add(postSection);
            recyclerView.scrollToPosition(0);
            recyclerView.addOnScrollListener(infiniteScrollListener);
        }

    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        authenticationCheck();
        View view = inflater.inflate(R.layout.fragment_community_garden, container, false);
        communityDataViewModel = new ViewModelProvider(requireActivity()).get(CommunityPersistDataViewModel.class);

        if (PreferencesUtility.getLoggedIn(getActivity())) {
            initializeViews(view);
        }

        return view;
    }


    private void initializeViews(View view) {

        recyclerView = view.findViewById(R.id.recycler_view_fragment_community);
        progressBar = view.findViewById(R.id.progressbar_fragment_community);
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);

        postList = new ArrayList<>();
        allPostList = new ArrayList<>();
        initializeAdapter();

        progressBar.setVisibility(View.VISIBLE);
        List<PostWithAnswer> postWithAnswerList = communityDataViewModel.getPostListLiveData().getValue();
        if(postWithAnswerList != null && !postWithAnswerList.isEmpty()){
            postList.addAll(postWithAnswerList);
            hasPostLoaded = true;
        }

        searchQuery = communityDataViewModel.getPostSearchQueryLiveData().getValue();
        if (postList != null) {

            String apiUrl = APP_URL.ACCOUNT_API + "profilImg";
            RequestQueueSingleton.getInstance(getContext()).typedRequest(
                    apiUrl,
                    this::onSuccessImage,
                    this::onErrorImage,
                    ProfileImage.class,
                    new RequestData(RequestType.Settings));
        }

        loadPostsFromApiInfiniteScroll();
        recyclerView.addOnScrollListener(infiniteScrollListener);
        setupUI(recyclerView);
        updateMessageCounter();

        swipeRefreshLayout.setOnRefreshListener(() -> {
                    postList.clear();
                    postSection.clear();
                    loadPostsFromApiInfiniteScroll();
                    recyclerView.addOnScrollListener(infiniteScrollListener);
                }
        );
    }


    public void initializeAdapter() {
        loadedPostList = new ArrayList<>();
        postPayloadList = new ArrayList<>();
        postSection = new Section();
        groupAdapter = new GroupAdapter();
        groupAdapter.setSpanCount(12);
        layoutManager = new GridLayoutManager(getContext(), groupAdapter.getSpanCount());
        layoutManager.setSpanSizeLookup(groupAdapter.getSpanSizeLookup());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(groupAdapter);

    }

    public void setupUI(View view) {

        //Set up touch listener for non-text box views to hide keyboard.
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    hideSoftKeyboard(CommunityGardenFragment.this.requireActivity());
                    return false;
                }
            });
        }

        //If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupUI(innerView);
            }
        }
    }

    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private void onSuccessPostData(PostWithAnswer[] postWithAnswer, RequestData requestData) {
        postList.addAll(Arrays.asList(postWithAnswer));
        communityDataViewModel.setPostListLiveData(postList);

        String apiUrl = APP_URL.ACCOUNT_API + "profilImg";
        RequestQueueSingleton.getInstance(getContext()).typedRequest(
                apiUrl,
                this::onSuccessImage,
                this::onErrorImage,
                ProfileImage.class,
                new RequestData(RequestType.Settings));

        String getAllEntryUrl = APP_URL.COMMUNITY_API + "getAllEntryWithAnswers";
    }

    private void onSuccessAllPostData(PostWithAnswer[] postWithAnswer, RequestData requestData) {
        allPostList.addAll(Arrays.asList(postWithAnswer));
        communityDataViewModel.setPostListLiveData(allPostList);
    }

    public void onSuccessImage(ProfileImage profileImage, RequestData requestData) {
        progressBar.setVisibility(View.GONE);
        if (profileImage.getImages() != null && !profileImage.getImages().isEmpty()) {
            USER_IMAGE_SRC = profileImage.getImages().get(0).getSrcAttr();
            USER_IMAGE_URL = APP_URL.BASE_ROUTE + profileImage.getImages().get(0).getSrcAttr();
            communityDataViewModel.setProfileImageUrlLiveData(USER_IMAGE_URL);
        }
        populateAdapter(postList);
    }


    public void onErrorImage(Exception error, RequestData requestData) {
        // Shown as on success, without the user's picture. populateAdapter clears the adapter.
        progressBar.setVisibility(View.GONE);
        populateAdapter(postList);
    }

    private void populateAdapter(List<PostWithAnswer> postWithAnswerList) {
        groupAdapter.clear();
        CommunitySearchInputItem searchInputItem = new CommunitySearchInputItem.Builder(getContext())
                .setProfileImage(USER_IMAGE_URL)
                .setSearchTriggerListener(onSearchTriggerListener)
                .setProgressBar(progressBar)
                .setSearchText(searchQuery)
                .build();

        inputSearch = new Section();
        inputSearch.add(searchInputItem);
        groupAdapter.add(inputSearch);

        createButtonSection();

        Section divider = new Section();
        divider.add(new GenericDividerRowItem());

        groupAdapter.add(divider);
        postsByUser.clear();
        postSection = new Section();
        for (PostWithAnswer postWithAnswer : postWithAnswerList) {


            postCardItem = new PostCardItem(getContext(),
                    postWithAnswer,
                    onPostClickListener,
                    onPostDeleteListener);

            postSection.add(postCardItem);


        }
        groupAdapter.add(postSection);

        goToRecyclerViewPosition();

    }

    private void addNewPostToPayloadSection(List<PostWithAnswer> payloadPostList) {
        postsByUser.clear();
        postPayloadList.clear();
        for (int i = 0; i < payloadPostList.size(); i++) {

            if(isVisible()){
                postPayloadList.add(new PostCardItem(requireContext(),
                        payloadPostList.get(i),
                        onPostClickListener,
                        onPostDeleteListener));
            }else {
                postPayloadList.add(new PostCardItem(getContext(),
                        payloadPostList.get(i),
                        onPostClickListener,
                        onPostDeleteListener));
            }

        }

        postSection.addAll(postPayloadList);
        postList.addAll(payloadPostList);
        communityDataViewModel.setPostListLiveData(postList);
        progressBar.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
        hideSoftKeyboard(requireActivity());

    }

    private void goToRecyclerViewPosition() {
        if (layoutManagerState != null) {
            recyclerView.getLayoutManager().onRestoreInstanceState(layoutManagerState);
        }
    }

    private void createButtonSection() {
        try {
            askQuestionButtons = new GenericButton.Builder(getContext())
                    .addNewButton(R.style.ButtonConfirmStyle, R.string.ask_question_community, R.dimen.textView_all_textSize_xsmall, (buttonText, view) -> headerButtonClickListener.onClick(buttonText, view))
                    .addNewButton(R.style.ButtonConfirmStyle, R.string.ask_question_expert, R.dimen.textView_all_textSize_xsmall, (buttonText, view) -> headerButtonClickListener.onClick(buttonText, view))
                    .build();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        Section buttonSection = new Section(askQuestionButtons);
        groupAdapter.add(buttonSection);
    }

    private void loadPostsFromApiInfiniteScroll() {
            resetInfiniteScroll();
            loadedPostList.clear();
            infiniteScrollListener = new InfiniteScrollListener(layoutManager) {
                @Override
                public void onLoadMore(int pageCount) {
                    Log.d("TAG", "pageCount : " + pageCount);
                    int offsetCount = ApiUtils.startCountFromZero(pageCount);
                    // With cached posts or a first take, continue from the number of posts already shown
                    int pageLimit =    CommunityGardenFragment.this.hasPostLoaded ? postList.size() / POST_TAKE_COUNT : offsetCount;
                    String entryWithAnswersUrl = APP_URL.COMMUNITY_API + "getAllEntryWithAnswers";
                    String entryWithAnswersPageUrl = getBuilderModifiedUrl(entryWithAnswersUrl, POST_TAKE_COUNT * pageLimit);
                    if (!isUrlLoaded(entryWithAnswersPageUrl)) {
                        requestedPagesList.add(entryWithAnswersPageUrl);
                        progressBar.setVisibility(View.VISIBLE);
                        RequestQueueSingleton.getInstance(requireContext()).typedRequest(
                                entryWithAnswersPageUrl,
                                this::onSuccessMorePosts,
                                this::onErrorPosts,
                                PostWithAnswer[].class,
                                new RequestData(RequestType.PflanzenSucheModel));
                    }

                }

                private void onErrorPosts(Exception err, RequestData data) {
                    // The screen may have been left before the reply.
                    if (!isAdded()) return;
                    UiUtils.displayAlertDialog(requireContext(), getResources().getString(R.string.community_noResult));
                    progressBar.setVisibility(View.GONE);
                    swipeRefreshLayout.setRefreshing(false);
                }

                private void onSuccessMorePosts(PostWithAnswer[] postWithAnswer, RequestData requestData) {
                    if (!isVisible()) return;
                    List<PostWithAnswer> payloadPostList = new ArrayList<>(Arrays.asList(postWithAnswer));
                    new Handler().postDelayed(() -> {
                        if (payloadPostList != null) {
                            CommunityGardenFragment.this.loadedPostList.addAll(payloadPostList);
                            addNewPostToPayloadSection(payloadPostList);
                        }

                    }, 100);
                }
            };
        }


    private void loadFirstTake() {
        CommunityGardenFragment.this.postList.clear();
        CommunityGardenFragment.this.loadedPostList.clear();
        CommunityGardenFragment.this.postSection.clear();
        CommunityGardenFragment.this.communityDataViewModel.setPostRecyclerViewPositionLiveData(null);
        String entryWithAnswersUrl = APP_URL.COMMUNITY_API + "getAllEntryWithAnswers";
        String entryWithAnswersPageUrl = getBuilderModifiedUrl(entryWithAnswersUrl, 0);
        // The scroll listener's pages go on from the posts that this first take shows.
        requestedPagesList.add(entryWithAnswersPageUrl);
        hasPostLoaded = true;
        RequestQueueSingleton.getInstance(requireContext()).typedRequest(
                entryWithAnswersPageUrl,
                this::onSuccessFirstTake,
                this::onErrorFirstTake,
                PostWithAnswer[].class,
                new RequestData(RequestType.PflanzenSucheModel));
    }

    private void onSuccessFirstTake(PostWithAnswer[] postWithAnswer, RequestData requestData) {

        if (!isVisible()) return;
        List<PostWithAnswer> payloadPostList = new ArrayList<>(Arrays.asList(postWithAnswer));
        new Handler().postDelayed(() -> {
            if (payloadPostList != null) {
                CommunityGardenFragment.this.loadedPostList.addAll(payloadPostList);
                addNewPostToPayloadSection(payloadPostList);
            }

        }, 100);
    }

    private void onErrorFirstTake(Exception err, RequestData data) {
        if (!isAdded()) return;
        UiUtils.displayAlertDialog(requireContext(), getResources().getString(R.string.community_noResult));
        progressBar.setVisibility(View.GONE);
    }

    private String getBuilderModifiedUrl(String url, int skipCount) {
        String encodedSearchQuery = Uri.encode(String.valueOf(searchQuery), "utf-8");
        Uri.Builder builder = Uri.parse(url).buildUpon();

        if (searchQuery != null && !searchQuery.isEmpty()) {
            builder.appendQueryParameter("searchText", encodedSearchQuery);
            builder.appendQueryParameter("checkAuth", String.valueOf(true));
        }
        builder.appendQueryParameter("take", String.valueOf(POST_TAKE_COUNT));
        builder.appendQueryParameter("skip", String.valueOf(skipCount));
        String decodedString = "";
        try {
            decodedString = URLDecoder.decode(builder.build().toString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return decodedString;
    }

    private void resetInfiniteScroll() {
        postSection.removeAll(postPayloadList);
        requestedPagesList.clear();
        recyclerView.clearOnScrollListeners();
    }

    private boolean isUrlLoaded(String pageUrl) {
        return requestedPagesList.contains(pageUrl);
    }

    private boolean hasMorePosts(int pageCount) {
        return loadedPostList.size() == (pageCount * POST_TAKE_COUNT);
    }

    private void updateMessageCounter() {
        String unreadMessageCountUrl = APP_URL.COMMUNITY_API + "getMessage/unreadcountall";
        RequestQueueSingleton.getInstance(getContext()).stringRequest(
                unreadMessageCountUrl,
                Request.Method.GET,
                this::onSuccessMessageCount,
                null,
                null);
    }

    private void onSuccessMessageCount(String response) {
        // The count can come after the screen was left.
        if (!isAdded()) return;
        setMessageCounter(Integer.parseInt(response));
    }

    private void setMessageCounter(int counterValue) {
        BottomNavigationView bottomNavigationView = getActivity().findViewById(R.id.main_bottomnav);
        BadgeDrawable badge = bottomNavigationView.getOrCreateBadge(R.id.bottom_nav_community_message);
        if (counterValue > 0) {
            badge.setVisible(true);
            badge.setNumber(counterValue);
        } else {
            badge.setVisible(false);
            badge.clearNumber();
        }
    }

    private void showUserPosts(String itemName) {
        communityDataViewModel.setPostsByUserListLiveData(postsByUser);
        Bundle bundle = new Bundle();
        bundle.putString("userName", itemName);
        UiUtils.navigateToFragment(
                R.id.nav_controller_community_posts_by_user,
                getActivity(),
                false,
                bundle,
                getContext(),
                NetworkUtils.isNetworkConnected(getContext()));
    }

    private void authenticationCheck() {
        if (!(PreferencesUtility.getLoggedIn(getActivity()))) {
            UiUtils.navigateToFragment(R.id.nav_controller_login, (Activity) getContext(), true, null, getContext(), NetworkUtils.isNetworkConnected(getContext()));
        }
    }
    @Override
    public void onPause() {
    super.onPause();
    // A guest's screen sets up no views, as it opens the log-in instead.
    if (recyclerView != null) {
   layoutManagerState = recyclerView.getLayoutManager().onSaveInstanceState();
    }
}

    @Override
    public void onDestroy() {
        super.onDestroy();
        postsByUser.clear();
        communityDataViewModel.setPostSearchQueryLiveData(null);
        communityDataViewModel.setPostListLiveData(null);
        communityDataViewModel.setPostRecyclerViewPositionLiveData(null);
        communityDataViewModel.setActiveSearchTypeLiveData(null);
    }

    public static boolean isTabletDevice(Context activityContext) {
        boolean device_large = ((activityContext.getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE);

        if (device_large) {
            DisplayMetrics metrics = new DisplayMetrics();
            Activity activity = (Activity) activityContext;
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int densityDpi = metrics.densityDpi;

            if (densityDpi == DisplayMetrics.DENSITY_HIGH
                    || densityDpi == DisplayMetrics.DENSITY_MEDIUM
                    || metrics.densityDpi == DisplayMetrics.DENSITY_DEFAULT
                    || densityDpi == DisplayMetrics.DENSITY_TV
                    || densityDpi == DisplayMetrics.DENSITY_XHIGH) {
                return true;
            }
        }

        return false;
    }
}
