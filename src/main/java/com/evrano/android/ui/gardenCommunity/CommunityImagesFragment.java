/*
 * Shows a community feed of other users' album and presentation images, under a user-search header
 * and a divider. On creation it takes the profile image URL from the activity-scoped view model,
 * or asks the account API for it, and then builds the header. It also requests the first page of
 * albums and the first page of presentations. Each first-page response rebuilds the feed from both
 * lists, newest first. A scroll listener then asks for further pages of each kind and appends them
 * to the feed section. The view model keeps the loaded lists, the images for the detail screen and
 * the first visible row, which onPause saves and each rebuild restores.
 */
package com.evrano.android.ui.gardenCommunity;

import android.app.Activity;
import android.app.Service;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrano.android.R;
import com.evrano.android.data.evranoPlus.EntryImage;
import com.evrano.android.data.evranoPlus.community.OtherImageEntry;
import com.evrano.android.data.evranoPlus.community.PostWithAnswer;
import com.evrano.android.data.misc.RequestData;
import com.evrano.android.data.settings.ProfileImage;
import com.evrano.android.ui.gardenCommunity.recyclerItem.GenericDividerRowItem;
import com.evrano.android.ui.gardenCommunity.recyclerItem.GenericInputSearchUser;
import com.evrano.android.ui.gardenTageBuch.recyclerItem.ArchiveGridItem;
import com.evrano.android.ui.generic.EndlessScrollListener;
import com.evrano.android.ui.generic.recyclerItem.GenericGridItem;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.NetworkUtils;
import com.evrano.android.utils.RequestQueueSingleton;
import com.evrano.android.utils.RequestType;
import com.evrano.android.utils.UiUtils;
import com.evrano.android.viewModelData.evranoPlus.CommunityPersistDataViewModel;
import com.xwray.groupie.Group;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Section;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import static android.content.ContentValues.TAG;

public class CommunityImagesFragment extends Fragment {
    public static final String POST_DATA_ARG = "POST_DATA";
    /**
     * Page size for every image request; the skip values sent by the paging listener are always
     * multiples of it.
     */
    private static final int TAKE_COUNT = 21;
    /**
     * The view model is obtained with the activity as owner, so the values it holds outlive this
     * fragment's view and are read back when the view is created again.
     */
    private CommunityPersistDataViewModel communityDataViewModel;
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private GroupAdapter groupAdapter;
    private String userImageUrl = "";
    private GridLayoutManager layoutManager;
    /**
     * Images handed to the detail screen: either the one tapped image or every loaded image by one
     * author after a user search.
     */
    private List<EntryImage> imageToViewList = new ArrayList<>();
    /**
     * Album entries loaded so far. A first-page response replaces its contents and later pages
     * append to it, so its size drives the album skip.
     */
    private List<OtherImageEntry> otherAlbumImageList;
    private List<OtherImageEntry> otherPresentationImageList;
    /**
     * This list and the next one collect only the entries from later pages since the last paging
     * reset.
     */
    private List<OtherImageEntry> loadedAlbumImageList;
    private List<OtherImageEntry> loadedPresentationImageList;
    /**
     * URLs requested since the last reset. A URL in here is not requested again until
     * loadPostsFromApiInfiniteScroll clears the list.
     */
    private List<String> requestedPagesList = new ArrayList<>();
    /**
     * Flat image list behind the feed. onUserClick also searches it by author.
     */
    private List<EntryImage> entryImageList;
    /**
     * Buffer for one page's grid items, cleared for each page.
     */
    private List<Group> imagePayloadList;
    private SwipeRefreshLayout swipeRefreshLayout;
    private Section imageFeedSection;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_community_garden, container, false);
        // Passing the activity shares this view model instance with anything else that asks for it
        // with the same activity.
        communityDataViewModel = new ViewModelProvider(getActivity()).get(CommunityPersistDataViewModel.class);

        initializeViews(view);

        progressBar.setVisibility(View.VISIBLE);
        // A URL already in the view model is reused. Otherwise the account API is asked, and both
        // its success and error callbacks build the header, so the header appears either way.
        userImageUrl = communityDataViewModel.getProfileImageUrlLiveData().getValue();
        if (userImageUrl == null) {
            String url = APP_URL.ACCOUNT_API + "profilImg";
            RequestQueueSingleton.getInstance(getContext()).typedRequest(url, this::onSuccessImage, this::onErrorImage, ProfileImage.class, new RequestData(RequestType.Settings));
        } else {
            initializeAdapter();
        }

        // initializeViews has just made both lists, so both first pages are requested here. These
        // URLs carry no skip parameter.
        if (otherAlbumImageList.isEmpty()) {
            String url = APP_URL.IMAGE_API + "otheralbum/image?take=" + TAKE_COUNT + "&showContact=true&showAcceptedContact=true";
            RequestQueueSingleton.getInstance(getContext()).typedRequest(url, this::onSuccessAlbum, this::onError, OtherImageEntry[].class, new RequestData(RequestType.Album));
        }
        if (otherPresentationImageList.isEmpty()) {
            String url = APP_URL.IMAGE_API + "otherpresentation/image?take=" + TAKE_COUNT + "&showContact=true&showAcceptedContact=true";
            RequestQueueSingleton.getInstance(getContext()).typedRequest(url, this::onSuccessPresentation, this::onError, OtherImageEntry[].class, new RequestData(RequestType.Album));
        }

        // Installs the paging listener before any scrolling happens.
        loadPostsFromApiInfiniteScroll();
        // Only the RecyclerView and the children it has at this moment get the keyboard-hiding
        // listener. Rows bound later are not walked.
        setupUI(recyclerView);

        return view;
    }

    private void initializeViews(View view) {
        recyclerView = view.findViewById(R.id.recycler_view_fragment_community);
        progressBar = view.findViewById(R.id.progressbar_fragment_community);
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        otherAlbumImageList = new ArrayList<>();
        otherPresentationImageList = new ArrayList<>();
        entryImageList = new ArrayList<>();
        imagePayloadList = new ArrayList<>();
        loadedAlbumImageList = new ArrayList<>();
        loadedPresentationImageList = new ArrayList<>();
        imageFeedSection = new Section();
        groupAdapter = new GroupAdapter<>();

        // The grid has 12 columns. The span lookup lets each item report how many of those columns
        // it covers.
        groupAdapter.setSpanCount(12);
        layoutManager = new GridLayoutManager(getContext(), groupAdapter.getSpanCount());
        layoutManager.setSpanSizeLookup(groupAdapter.getSpanSizeLookup());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(groupAdapter);

        // Pull-to-refresh starts over from the first pages. It empties both lists, resets paging,
        // detaches the feed section and requests both first pages again, while the header and
        // divider stay. The feed comes back when a response calls populatePictureFeed.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            otherAlbumImageList.clear();
            otherPresentationImageList.clear();
            loadPostsFromApiInfiniteScroll();

            // getAdapterPosition is negative for a section that is not in the adapter, so remove
            // is only called while the feed is attached.
            if (groupAdapter.getAdapterPosition(imageFeedSection) >= 0) {
                groupAdapter.remove(imageFeedSection);
            }

            String url = APP_URL.IMAGE_API + "otheralbum/image?take=" + TAKE_COUNT + "&showContact=true&showAcceptedContact=true";
            RequestQueueSingleton.getInstance(getContext()).typedRequest(url, this::onSuccessAlbum, this::onError, OtherImageEntry[].class, new RequestData(RequestType.Album));

            url = APP_URL.IMAGE_API + "otherpresentation/image?take=" + TAKE_COUNT + "&showContact=true&showAcceptedContact=true";
            RequestQueueSingleton.getInstance(getContext()).typedRequest(url, this::onSuccessPresentation, this::onError, OtherImageEntry[].class, new RequestData(RequestType.Album));
        });
    }

    /**
     * Walks the view tree depth first, and every view that is not an EditText hides the keyboard
     * when touched. Returning false leaves the touch unconsumed, so the touched view still handles
     * it.
     */
    public void setupUI(View view) {
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    CommunityImagesFragment.hideSoftKeyboard(requireActivity());
                    return false;
                }

            });
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {

                View innerView = ((ViewGroup) view).getChildAt(i);
                setupUI(innerView);
            }
        }
    }

    public static void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager)
                activity.getSystemService(Service.INPUT_METHOD_SERVICE);
        // Hiding needs the window token of a focused view. Without focus, or when no text input is
        // active, nothing happens.
        if (inputMethodManager.isAcceptingText() && activity.getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(
                    activity.getCurrentFocus().getWindowToken(),
                    0
            );
        }
    }

    /**
     * Only the first image's source is used, prefixed with the base route and cached in the view
     * model. With no images, userImageUrl stays null when the header is built.
     */
    public void onSuccessImage(ProfileImage profileImage, RequestData requestData) {
        if (profileImage.getImages() != null && !profileImage.getImages().isEmpty()) {
            userImageUrl = APP_URL.BASE_ROUTE + profileImage.getImages().get(0).getSrcAttr();
            communityDataViewModel.setProfileImageUrlLiveData(userImageUrl);
        }
        initializeAdapter();
    }

    public void onErrorImage(Exception error, RequestData requestData) {
        initializeAdapter();
    }

    /**
     * The first presentation page replaces the list and is published to the view model.
     */
    private void onSuccessPresentation(OtherImageEntry[] otherImageEntries, RequestData requestData) {
        otherPresentationImageList.clear();
        otherPresentationImageList.addAll(Arrays.asList(otherImageEntries));
        communityDataViewModel.setOtherPresentationImageListLiveData(otherPresentationImageList);
        Log.d(TAG, "onSuccessPresentation: " + otherPresentationImageList.size());
        // The feed is built as soon as either list holds entries and rebuilt when the other
        // response comes, so a feed of only albums or only presentations shows too.
        if (!otherPresentationImageList.isEmpty() || !otherAlbumImageList.isEmpty()) {
            populatePictureFeed();
        }
    }

    /**
     * Same steps as onSuccessPresentation, applied to the album list.
     */
    private void onSuccessAlbum(OtherImageEntry[] otherImageEntries, RequestData requestData) {
        otherAlbumImageList.clear();
        otherAlbumImageList.addAll(Arrays.asList(otherImageEntries));
        communityDataViewModel.setOtherAlbumImageListLiveData(otherAlbumImageList);
        Log.d(TAG, "onSuccessAlbum: " + otherAlbumImageList.size());
        if (!otherPresentationImageList.isEmpty() || !otherAlbumImageList.isEmpty()) {
            populatePictureFeed();
        }
    }

    /**
     * Errors hide the progress bar and stop a refresh spinner started by the user.
     */
    private void onError(Exception error, RequestData requestData) {
        progressBar.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
    }

    public void initializeAdapter() {
        populateAdapter();
    }

    /**
     * Inserts the header at position 0 and the divider at 1. They end up above the feed section
     * even when the feed arrived first and was added alone.
     */
    private void populateAdapter() {
        // The header shows the profile image and reports user picks to onSearchInputListener.
        GenericInputSearchUser genericInputSearchUser = new GenericInputSearchUser
                .Builder(getContext())
                .setProfileImage(userImageUrl)
                .setImageClickListener(onSearchInputListener)
                .setViewType("image_community")
                .setProgressBar(progressBar)
                .build();

        Section searchInputSection = new Section();
        searchInputSection.add(genericInputSearchUser);
        groupAdapter.add(0, searchInputSection);

        Section dividerSection = new Section();
        dividerSection.add(new GenericDividerRowItem());
        groupAdapter.add(1, dividerSection);
    }

    private void populatePictureFeed() {
        // An attached feed section is replaced, so the second first-page response rebuilds the
        // feed from both lists.
        if (groupAdapter.getAdapterPosition(imageFeedSection) >= 0) {
            groupAdapter.remove(imageFeedSection);
        }
        // Each rebuild makes a new Section, and the old one stays detached.
        imageFeedSection = new Section();
        entryImageList.clear();

        // Only entries whose image id is positive are shown. Each image is tagged from its entry:
        // a nonzero albumId makes it an album image with that id, otherwise it is a presentation
        // image with presentationId. For example, albumId 0 and presentationId 7 give id 7 and
        // type presentation. The loop below does the same for presentations.
        for (OtherImageEntry otherImageEntry : otherAlbumImageList) {
            if (otherImageEntry.getImage().getId() > 0) {
                otherImageEntry.getImage().setAlbumOrPresentationId(otherImageEntry.getAlbumId() != 0 ? otherImageEntry.getAlbumId() : otherImageEntry.getPresentationId());
                otherImageEntry.getImage().setType(otherImageEntry.getAlbumId() != 0 ? "album" : "presentation");
                otherImageEntry.getImage().setAuthorUserId(otherImageEntry.getAuthorId());
                otherImageEntry.getImage().setAlbumOrPresentationName(otherImageEntry.getAlbumOrPresentationName());
                entryImageList.add(otherImageEntry.getImage());
            }
        }
        for (OtherImageEntry otherImageEntry : otherPresentationImageList) {
            if (otherImageEntry.getImage().getId() > 0) {
                otherImageEntry.getImage().setAlbumOrPresentationId(otherImageEntry.getAlbumId() != 0 ? otherImageEntry.getAlbumId() : otherImageEntry.getPresentationId());
                otherImageEntry.getImage().setType(otherImageEntry.getAlbumId() != 0 ? "album" : "presentation");
                otherImageEntry.getImage().setAuthorUserId(otherImageEntry.getAuthorId());
                otherImageEntry.getImage().setAlbumOrPresentationName(otherImageEntry.getAlbumOrPresentationName());
                entryImageList.add(otherImageEntry.getImage());
            }
        }

        // Sorting by insert date, newest first across both lists, interleaves albums and
        // presentations by date.
        entryImageList.sort(Comparator.comparing(EntryImage::getInsertDate).reversed());
        for (EntryImage entryImage : entryImageList) {
            imageFeedSection.add(new ArchiveGridItem(getContext(), entryImage, false, onImageClickListener));
        }

        groupAdapter.add(imageFeedSection);
        // The progress bar and refresh spinner stop once a feed is built, and otherwise only
        // through onError.
        communityDataViewModel.setEntryImageListLiveData(entryImageList);
        progressBar.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
        // Restores the row that onPause saved.
        goToRecyclerViewPosition();
    }

    /**
     * The position is the first visible row saved by onPause and set to null in onDestroy. After
     * jumping there, the list is smooth-scrolled up by 50 pixels. Negative values such as
     * RecyclerView.NO_POSITION are ignored.
     */
    private void goToRecyclerViewPosition() {
        if (communityDataViewModel.getImageRecyclerViewPositionLiveData().getValue() != null) {
            int position = communityDataViewModel.getImageRecyclerViewPositionLiveData().getValue();
            if (position >= 0) {
                layoutManager.scrollToPositionWithOffset(communityDataViewModel.getImageRecyclerViewPositionLiveData().getValue(), 0);
                recyclerView.smoothScrollBy(0, -50);
            }
        }
    }

    private void loadPostsFromApiInfiniteScroll() {
        // Clears the requested-page record and removes earlier scroll listeners, so listeners do
        // not stack. The first pages (skip=0), which onCreateView and refresh ask for without a
        // skip, are recorded as requested, so the listener does not ask for them again.
        resetInfiniteScroll();
        requestedPagesList.add(APP_URL.IMAGE_API + "otheralbum/image?take=" + TAKE_COUNT + "&skip=0&showContact=true&showAcceptedContact=true");
        requestedPagesList.add(APP_URL.IMAGE_API + "otherpresentation/image?take=" + TAKE_COUNT + "&skip=0&showContact=true&showAcceptedContact=true");

        loadedAlbumImageList.clear();
        loadedPresentationImageList.clear();
        // Each onLoadMore call requests the next album page and the next presentation page, unless
        // that exact URL was already recorded.
        recyclerView.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int pageCount, int totalItemsCount) {
                // The album page number comes from the album count and the presentation page
                // number from the presentation count. With 21 albums loaded, pageNumber is 1 and
                // skip=21. With 42 loaded, skip=42. With 30, 30/21 is still 1, so skip=21 repeats
                // and the URL check below drops it.
                int loadedImages = otherAlbumImageList.size();
                Log.d("TAG", "pageCount : " + pageCount + " loaded : " + loadedImages);
                int pageNumber = loadedImages / TAKE_COUNT;
                // Presentation paging is counted apart from albums. For example, 21 albums and 0
                // presentations ask for albums at skip 21 and presentations at skip 0, which is
                // already recorded, so only albums are fetched.
                int presentationPageNumber = otherPresentationImageList.size() / TAKE_COUNT;
                String urlAlbum = APP_URL.IMAGE_API + "otheralbum/image?take=" + TAKE_COUNT + "&skip=" + (pageNumber * TAKE_COUNT) + "&showContact=true&showAcceptedContact=true";
                String urlPresentation = APP_URL.IMAGE_API + "otherpresentation/image?take=" + TAKE_COUNT + "&skip=" + (presentationPageNumber * TAKE_COUNT) + "&showContact=true&showAcceptedContact=true";

                // The URL is recorded before the response comes back, so a second onLoadMore while
                // the page is in flight does not send it again. An empty or failed page leaves the
                // list sizes unchanged, so later calls build the same URL and skip it until the
                // next reset.
                if (!isUrlLoaded(urlAlbum)) {
                    requestedPagesList.add(urlAlbum);
                    progressBar.setVisibility(View.VISIBLE);
                    RequestQueueSingleton.getInstance(requireContext()).typedRequest(urlAlbum, this::onSuccessMoreAlbums, this::onErrorPosts, OtherImageEntry[].class, new RequestData(RequestType.PflanzenSucheModel));
                }
                if (!isUrlLoaded(urlPresentation)) {
                    requestedPagesList.add(urlPresentation);
                    progressBar.setVisibility(View.VISIBLE);
                    RequestQueueSingleton.getInstance(requireContext()).typedRequest(urlPresentation, this::onSuccessMorePresentations, this::onErrorPosts, OtherImageEntry[].class, new RequestData(RequestType.PflanzenSucheModel));
                }
            }

            // A failed page shows a no-result dialog. Its URL stays recorded, so that page is not
            // retried until refresh.
            private void onErrorPosts(Exception error, RequestData requestData) {
                UiUtils.displayAlertDialog(requireContext(), getResources().getString(R.string.community_noResult));
                progressBar.setVisibility(View.GONE);
            }

            private void onSuccessMoreAlbums(OtherImageEntry[] otherImageEntries, RequestData requestData) {
                // Pages that arrive while the fragment is not visible are dropped.
                if (!isVisible()) return;
                List<OtherImageEntry> otherImageEntryList = new ArrayList<>(Arrays.asList(otherImageEntries));
                // The page is appended after one second, posted to the looper of the thread that
                // ran this callback.
                new Handler().postDelayed(() -> {
                    // An empty page only hides the progress bar and leaves the album list size
                    // unchanged.
                    if (!otherImageEntryList.isEmpty()) {
                        loadedAlbumImageList.addAll(otherImageEntryList);
                        otherAlbumImageList.addAll(otherImageEntryList);
                        // Passing null for presentations makes updatePictureFeed handle only this
                        // album page.
                        updatePictureFeed(otherImageEntryList, null);
                    } else {
                        progressBar.setVisibility(View.GONE);
                    }
                }, 1000);
            }

            // Same as onSuccessMoreAlbums, but for the presentation list.
            private void onSuccessMorePresentations(OtherImageEntry[] otherImageEntries, RequestData requestData) {
                if (!isVisible()) return;
                List<OtherImageEntry> otherImageEntryList = new ArrayList<>(Arrays.asList(otherImageEntries));
                new Handler().postDelayed(() -> {
                    if (!otherImageEntryList.isEmpty()) {
                        loadedPresentationImageList.addAll(otherImageEntryList);
                        otherPresentationImageList.addAll(otherImageEntryList);
                        updatePictureFeed(null, otherImageEntryList);
                    } else {
                        progressBar.setVisibility(View.GONE);
                    }
                }, 1000);
            }
        });
    }


    /**
     * Removes every scroll listener on the RecyclerView, not only the paging one, and forgets all
     * requested URLs.
     */
    private void resetInfiniteScroll() {
        requestedPagesList.clear();
        recyclerView.clearOnScrollListeners();
    }

    private boolean isUrlLoaded(String url) {
        return requestedPagesList.contains(url);
    }

    /**
     * Appends one page to the current feed section instead of rebuilding it. Either argument may
     * be null to skip that kind. Sorting covers this page only, so earlier rows keep their order.
     * Page rows are GenericGridItems, while first-page rows are ArchiveGridItems, and both open
     * showPictureDetails on tap.
     */
    private void updatePictureFeed(List<OtherImageEntry> otherImageEntriesAlbum, List<OtherImageEntry> otherImageEntriesPresentation) {

        // The page's images are added to entryImageList at the end, so onUserClick searches every
        // page loaded so far.
        List<EntryImage> pageImageList = new ArrayList<>();
        imagePayloadList.clear();

        if (otherImageEntriesAlbum != null) {
            for (OtherImageEntry otherImageEntry : otherImageEntriesAlbum) {
                // Same filtering and tagging as in populatePictureFeed.
                if (otherImageEntry.getImage().getId() > 0) {
                    otherImageEntry.getImage().setAlbumOrPresentationId(otherImageEntry.getAlbumId() != 0 ? otherImageEntry.getAlbumId() : otherImageEntry.getPresentationId());
                    otherImageEntry.getImage().setType(otherImageEntry.getAlbumId() != 0 ? "album" : "presentation");
                    otherImageEntry.getImage().setAuthorUserId(otherImageEntry.getAuthorId());
                    otherImageEntry.getImage().setAlbumOrPresentationName(otherImageEntry.getAlbumOrPresentationName());
                    pageImageList.add(otherImageEntry.getImage());
                }
            }
        }
        if (otherImageEntriesPresentation != null) {
            for (OtherImageEntry otherImageEntry : otherImageEntriesPresentation) {
                if (otherImageEntry.getImage().getId() > 0) {
                    otherImageEntry.getImage().setAlbumOrPresentationId(otherImageEntry.getAlbumId() != 0 ? otherImageEntry.getAlbumId() : otherImageEntry.getPresentationId());
                    otherImageEntry.getImage().setType(otherImageEntry.getAlbumId() != 0 ? "album" : "presentation");
                    otherImageEntry.getImage().setAuthorUserId(otherImageEntry.getAuthorId());
                    otherImageEntry.getImage().setAlbumOrPresentationName(otherImageEntry.getAlbumOrPresentationName());
                    pageImageList.add(otherImageEntry.getImage());
                }

            }
        }

        pageImageList.sort(Comparator.comparing(EntryImage::getInsertDate).reversed());
        for (EntryImage entryImage : pageImageList) {
            // The full image URL is the base route plus the image's source attribute.
            String url = APP_URL.BASE_ROUTE + entryImage.getSrcAttr();
            GenericGridItem genericGridItem = new GenericGridItem
                    .Builder(getContext())
                    .setId(entryImage.getId())
                    .setImageUrl(url)
                    .setSpanCount(3)
                    .setImageClickListener((binding, view, position) -> showPictureDetails(entryImage))
                    .build();
            imagePayloadList.add(genericGridItem);
        }
        // New items go to the end of the section that is currently attached.
        imageFeedSection.addAll(imagePayloadList);
        entryImageList.addAll(pageImageList);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * The detail screen gets a one-image list through the view model, and no bundle is passed.
     */
    private void showPictureDetails(EntryImage entryImage) {
        imageToViewList.clear();
        imageToViewList.add(entryImage);
        communityDataViewModel.setImageViewListLiveData(imageToViewList);
        UiUtils.navigateToFragment(R.id.nav_controller_community_image_details, getActivity(), false, null,
                getContext(), NetworkUtils.isNetworkConnected(getContext()));
    }

    /**
     * Relies on onUserClick having filled imageToViewList. The user name reaches the detail screen
     * in the bundle under the key userName.
     */
    private void showUserImages(String userName) {
        communityDataViewModel.setImageViewListLiveData(imageToViewList);
        Bundle bundle = new Bundle();
        bundle.putString("userName", userName);
        UiUtils.navigateToFragment(R.id.nav_controller_community_image_details, getActivity(), false, bundle,
                getContext(), NetworkUtils.isNetworkConnected(getContext()));
    }

    private final GenericInputSearchUser.OnSearchInputListener onSearchInputListener = new GenericInputSearchUser.OnSearchInputListener() {
        @Override
        public void onPostClick(String text, String searchType, List<PostWithAnswer> postList) {
            //not used in this context
        }

        @Override
        public void onUserClick(String userName, String userId, String searchType) {
            // Collects every loaded image whose author id equals userId, so userId must not be
            // null. The list is filled even for an empty userName, but navigation only happens for
            // a non-empty one.
            imageToViewList.clear();
            for (EntryImage entryImage : entryImageList) {
                if (userId.equals(entryImage.getAuthorUserId())) {
                    imageToViewList.add(entryImage);
                }
            }
            if (!userName.isEmpty()) {
                showUserImages(userName);
            }
        }

        @Override
        public void onPostRefresh() {

        }
    };

    /**
     * A tap on a first-page item opens that image's details. The album or presentation id passed
     * along is ignored.
     */
    private ArchiveGridItem.OnImageClickListener onImageClickListener =
            (albumOrPresentationId, entryImage, binding) -> showPictureDetails(entryImage);

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view model is only set once onCreateView has run, hence the null check. Clearing the
        // saved position makes a later instance start at the top. The profile URL is kept, so the
        // next instance skips the account request.
        if (communityDataViewModel != null) {
            communityDataViewModel.setOtherAlbumImageListLiveData(null);
            communityDataViewModel.setOtherPresentationImageListLiveData(null);
            communityDataViewModel.setImageRecyclerViewPositionLiveData(null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saves the adapter position of the first visible row, with the header and divider
        // counted, for goToRecyclerViewPosition to restore.
        int lastPosition = layoutManager.findFirstVisibleItemPosition();
        communityDataViewModel.setImageRecyclerViewPositionLiveData(lastPosition);
    }
}
