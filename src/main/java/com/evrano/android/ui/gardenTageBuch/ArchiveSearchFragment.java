/*
 * Shows a searchable, filterable grid of archive images (unlisted ones included) in a Groupie
 * adapter: a text input, a card of expandable filter groups and two toggles, a hit-count header,
 * then the grid. Image, album and presentation lists come from an activity-scoped ViewModel, or
 * from REST requests whose results are written back there. The image-list observer tags each image
 * with its first album or presentation, then renders. Text search narrows
 * modifiableEntryImageList, and opening a filter group rebuilds its choices with counts from that
 * list. Ticked choices fill the filter maps, filterList ORs them into filteredEntryImageList, and
 * updateFilteredArchiveSection turns that list into grid items.
 */
package com.evrano.android.ui.gardenTageBuch;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrano.android.R;
import com.evrano.android.data.evranoPlus.EntryImage;
import com.evrano.android.data.evranoPlus.myGardenArchive.Album;
import com.evrano.android.data.evranoPlus.myGardenArchive.ArchiveImages;
import com.evrano.android.data.evranoPlus.myGardenArchive.Presentation;
import com.evrano.android.data.misc.RequestData;
import com.evrano.android.ui.gardenTageBuch.recyclerItem.ArchiveGridItem;
import com.evrano.android.ui.gardenTageBuch.recyclerItem.ArchiveSearchInputItem;
import com.evrano.android.ui.gardenTageBuch.recyclerItem.ExpandableSearchFilterItem;
import com.evrano.android.ui.gardenTageBuch.recyclerItem.SearchFilterInnerItem;
import com.evrano.android.ui.gardenTageBuch.recyclerItem.SearchFilterInnerRatingItem;
import com.evrano.android.ui.gardenTageBuch.recyclerItem.SelectableSearchFilterItem;
import com.evrano.android.ui.generic.HeaderItemDecoration;
import com.evrano.android.ui.generic.interfaces.OnExpandableInputHeaderListener;
import com.evrano.android.ui.generic.recyclerItem.CardViewTopBottomSection;
import com.evrano.android.ui.generic.recyclerItem.HeaderTitle;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.NetworkUtils;
import com.evrano.android.utils.RequestQueueSingleton;
import com.evrano.android.utils.RequestType;
import com.evrano.android.utils.TimeUtils;
import com.evrano.android.utils.UiUtils;
import com.evrano.android.viewModelData.evranoPlus.MyGardenArchivePersistDataViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.xwray.groupie.ExpandableGroup;
import com.xwray.groupie.Group;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Section;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The fragment keeps three image lists. originalEntryImageList holds everything loaded,
 * modifiableEntryImageList the subset matching the text search, and filteredEntryImageList what
 * the filter choices leave; only the last one is drawn. Filter choices live in the maps below, one
 * per filter group, and in two toggle flags. They outlive a group being collapsed and rebuilt, so
 * ticks reappear when a group is reopened.
 */
public class ArchiveSearchFragment extends Fragment {
    private boolean isCheckedCreationDateFilter;
    private boolean isCheckedModificationDateFilter;
    private boolean isCheckedYearFilter;
    private View root;
    private RecyclerView searchRecycleView;
    private List<EntryImage> originalEntryImageList;
    private List<EntryImage> modifiableEntryImageList;
    private List<EntryImage> filteredEntryImageList;
    private List<Album> albumList;
    private List<Presentation> presentationList;
    private GroupAdapter groupAdapter;
    private GridLayoutManager layoutManager;
    private Section subHeaderSection;
    private Section updateWithPayloadSection;
    private ArchiveSearchInputItem archiveInputSearch;
    private ExpandableGroup expandableGroupYear;
    private ExpandableGroup expandableGroupCreationDate;
    private ExpandableGroup expandableGroupModificationDate;
    private ExpandableGroup expandableGroupAssignedDate;
    private ExpandableGroup expandableGroupAlbum;
    private ExpandableGroup expandableGroupPresentation;
    private ExpandableGroup expandableGroupReview;
    private ProgressBar progressBar;
    private ExpandableSearchFilterItem expandableSearchFilterYear;
    private ExpandableSearchFilterItem expandableSearchFilterCreationDate;
    private ExpandableSearchFilterItem expandableSearchFilterModificationDate;
    private ExpandableSearchFilterItem expandableSearchFilterAssignedDate;
    private ExpandableSearchFilterItem expandableSearchFilterAlbum;
    private ExpandableSearchFilterItem expandableSearchFilterReview;
    private ExpandableSearchFilterItem expandableSearchPresentation;
    private SelectableSearchFilterItem selectableSearchFilterNotMyPicture;
    private SelectableSearchFilterItem selectableSearchFilterNotTagged;
    private BottomNavigationView myGardenArchiveBottomNav;
    /**
     * Selection state per filter group: a key is present exactly while its choice is ticked, and
     * the stored value is always true. filterList reads only the keys; the filterBy methods read
     * the value to restore a tick.
     */
    private Map<String, Boolean> yearFilterMap = new HashMap<>();
    private Map<String, Boolean> creationDateFilterMap = new HashMap<>();
    private Map<String, Boolean> modificationDateFilterMap = new HashMap<>();
    private Map<String, Boolean> assignedDateFilterMap = new HashMap<>();
    private Map<String, Boolean> albumFilterMap = new HashMap<>();
    private Map<String, Boolean> presentationFilterMap = new HashMap<>();
    /**
     * Keyed by the int star value rather than a label string, because rating choices arrive
     * through the listener's rating parameter.
     */
    private Map<Integer, Boolean> ratingStarFilterMap = new HashMap<>();
    /**
     * Toggled by the two selectable items in onExpandableInputHeaderListener; each flip reruns
     * filterList.
     */
    private boolean isCheckedNoTags = false;
    private boolean isCheckedNotMyPicture = false;
    private MyGardenArchivePersistDataViewModel myGardenArchivePersistDataViewModel;
    /**
     * Called by every filter header item built in populateAdapter, told apart by the string
     * resource id each was built with. For the expandable groups it rebuilds that group's choices
     * from the current search results on every call, whether the group opens or closes, so counts
     * follow the latest search. For the two selectable items it flips the matching flag before
     * refiltering, so the flag already holds its new value when filterList reads it.
     */
    private final OnExpandableInputHeaderListener onExpandableInputHeaderListener = (headerId, headerName, isExpanded) -> {
        switch (headerId) {
            case R.string.myGardenArchive_year:
                filterByYear();
                break;
            case R.string.myGardenArchive_photoCreationDate:
                filterByCreationDate();
                break;
            case R.string.myGardenArchive_photoModificationDate:
                filterByModificationDate();
                break;
            case R.string.myGardenArchive_photoAssignedDate:
                filterByAssignedDate();
                break;
            case R.string.settings_album:
                filterByAlbum();
                break;
            case R.string.myGardenArchive_presentation:
                filterByPresentation();
                break;
            case R.string.myGardenArchive_reviews:
                filterByReview();
                break;
            case R.string.myGardenArchive_pictureNotTagged:
                isCheckedNoTags = !isCheckedNoTags;
                filterNoTags();
                break;
            case R.string.myGardenArchive_photoNotMyPictureLong:
                isCheckedNotMyPicture = !isCheckedNotMyPicture;
                filterNotMyPicture();
                break;
        }
    };
    /**
     * Runs a case-insensitive substring search over the full title of every loaded image: "rose"
     * matches a title "Wild Roses", and an empty text matches every image. The text is saved in
     * the ViewModel so updateArchiveSection can put it back into the input after the view is
     * recreated. The matches are copied straight into filteredEntryImageList and rendered without
     * passing through filterList. Ticked filter choices are therefore not applied to this result
     * until the next filter change.
     */
    private final ArchiveSearchInputItem.OnSearchInputListener searchInputListener = (inputId, searchText) -> {
        myGardenArchivePersistDataViewModel.setSearchedTextLiveData(searchText);
        progressBar.setVisibility(View.VISIBLE);
        modifiableEntryImageList.clear();
        for (EntryImage entryImage : originalEntryImageList) {
            if (entryImage.getFullTitle().toString().toLowerCase().contains(searchText.toLowerCase())) {
                modifiableEntryImageList.add(entryImage);
            }
        }
        filteredEntryImageList.clear();
        filteredEntryImageList.addAll(modifiableEntryImageList);
        updateFilteredArchiveSection();
    };
    /**
     * Stores the tapped image in the shared ViewModel for the photo view destination and passes
     * the album or presentation id in the bundle under "albumOrPresentationId".
     */
    private ArchiveGridItem.OnImageClickListener onImageClickListener = (albumOrPresentationId, entryImage, binding) -> {
        myGardenArchivePersistDataViewModel.setEntryImageLiveData(entryImage);

        Bundle bundle = new Bundle();
        bundle.putInt("albumOrPresentationId", albumOrPresentationId);

        UiUtils.navigateToFragment(R.id.nav_controller_my_garden_archive_view_photo,
                getActivity(), false, bundle, getContext(),
                NetworkUtils.isNetworkConnected(getContext()));
    };
    /**
     * Stays false until the first render, so the hit-count toast is skipped on the initial load
     * and shown after every later search or filter change.
     */
    boolean hasFiltered = false;
    /**
     * Called when a choice inside a filter group is ticked or unticked. filterType picks the map,
     * filterValue is the choice's key, and rating is used only for "rating". Ticking adds the key
     * once, so repeated ticks leave a single entry, and unticking removes it. An unknown
     * filterType changes no map but still refilters.
     */
    private SearchFilterInnerItem.OnFilterItemClickListener onFilterItemClickListener = (filterType, filterValue, rating, isSelected) -> {
        switch (filterType) {
            case "year":
                if (isSelected) {
                    if (!yearFilterMap.containsKey(filterValue)) {
                        yearFilterMap.put(filterValue, true);
                    }
                } else {
                    yearFilterMap.remove(filterValue);
                }
                break;
            case "creationDate":
                if (isSelected) {
                    if (!creationDateFilterMap.containsKey(filterValue)) {
                        creationDateFilterMap.put(filterValue, true);
                    }
                } else {
                    creationDateFilterMap.remove(filterValue);
                }
                break;
            case "modificationDate":
                if (isSelected) {
                    if (!modificationDateFilterMap.containsKey(filterValue)) {
                        modificationDateFilterMap.put(filterValue, true);
                    }
                } else {
                    modificationDateFilterMap.remove(filterValue);
                }
                break;
            case "assignedDate":
                if (isSelected) {
                    if (!assignedDateFilterMap.containsKey(filterValue)) {
                        assignedDateFilterMap.put(filterValue, true);
                    }
                } else {
                    assignedDateFilterMap.remove(filterValue);
                }
                break;
            // Rating choices are keyed by the int star value instead of filterValue.
            case "rating":
                if (isSelected) {
                    if (!ratingStarFilterMap.containsKey(rating)) {
                        ratingStarFilterMap.put(rating, true);
                    }
                } else {
                    ratingStarFilterMap.remove(rating);
                }
                break;
            case "album":
                if (isSelected) {
                    if (!albumFilterMap.containsKey(filterValue)) {
                        albumFilterMap.put(filterValue, true);
                    }
                } else {
                    albumFilterMap.remove(filterValue);
                }
                break;
            case "presentation":
                if (isSelected) {
                    if (!presentationFilterMap.containsKey(filterValue)) {
                        presentationFilterMap.put(filterValue, true);
                    }
                } else {
                    presentationFilterMap.remove(filterValue);
                }
                break;
        }

        // Each click reruns the full filter over modifiableEntryImageList rather than adjusting
        // the previous result, so unticking a choice can bring images back.
        filterList();
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Sets up the shared activity toolbar with the archive title, icon and colour before the
        // layout is inflated.
        UiUtils.setupToolbar(getActivity(), getResources().getString(R.string.myGardenArchive),
                6, 14, R.drawable.evrano_app_icon_mein_garten_archiv,
                R.color.cardView_myGardenArchive, true);
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container itself. After inflation the bottom navigation is switched to the archive menu,
        // with clicks handled by bottomNavigationClickListener.
        root = inflater.inflate(R.layout.fragment_garden_archive_search, container, false);
        // Bottom Navigation setup
        UiUtils.changeBottomNavigationView(getContext(), R.menu.bottom_nav_menu_my_garden_archive,
                bottomNavigationClickListener());
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // root is the view returned by onCreateView, so it is the same object as view. Setup waits
        // until now because the observers need getViewLifecycleOwner, which is available from this
        // point.
        initializeViews(root);

    }

    private void initializeViews(View root) {
        // Scoped to the activity, so the loaded lists, the search text and the selected image are
        // shared with any fragment of that activity using this ViewModel. They also survive this
        // fragment's view being recreated.
        myGardenArchivePersistDataViewModel = new ViewModelProvider(getActivity())
                .get(MyGardenArchivePersistDataViewModel.class);
        searchRecycleView = root.findViewById(R.id.recyclerView_gardenArchive_search);
        progressBar = root.findViewById(R.id.progressBar_gardenArchive_search);

        // Fresh empty lists on each view creation. The observers below may replace
        // originalEntryImageList, albumList and presentationList with the ViewModel's own list
        // objects.
        originalEntryImageList = new ArrayList<>();
        modifiableEntryImageList = new ArrayList<>();
        filteredEntryImageList = new ArrayList<>();
        albumList = new ArrayList<>();
        presentationList = new ArrayList<>();

        groupAdapter = new GroupAdapter();
        // Twelve columns. The GridLayoutManager takes its column count and per-item span sizes
        // from the adapter, so each Groupie item chooses how many of the 12 columns it fills.
        groupAdapter.setSpanCount(12);
        layoutManager = new GridLayoutManager(getContext(), groupAdapter.getSpanCount());
        layoutManager.setSpanSizeLookup(groupAdapter.getSpanSizeLookup());
        searchRecycleView.setLayoutManager(layoutManager);
        searchRecycleView.addItemDecoration(new HeaderItemDecoration(0, 0));
        searchRecycleView.setAdapter(groupAdapter);
        // Must run before the observers, requests and touch listener below: updateArchiveSection
        // and onTouch use archiveInputSearch, subHeaderSection and updateWithPayloadSection, which
        // are created there.
        populateAdapter();

        // Renders whenever the ViewModel holds a non-empty image list, both for data cached from
        // an earlier visit and for the result of the request below; null or empty values leave the
        // screen as it is. The field is pointed at the ViewModel's list object, so later clears in
        // onSuccessAllImages act on that same object.
        myGardenArchivePersistDataViewModel.getArchiveAllEntryImageListLiveData()
                .observe(getViewLifecycleOwner(), originalEntryImageList -> {
                    if (originalEntryImageList != null && !originalEntryImageList.isEmpty()) {
                        this.originalEntryImageList = originalEntryImageList;
                        updateArchiveSection();
                    }
                });

        // Tested against the empty list created above, so the request is sent unless the observer
        // has already swapped in cached data. The response goes through onSuccessAllImages into
        // the ViewModel rather than being drawn directly, which leaves the observer as the only
        // path to updateArchiveSection.
        if (originalEntryImageList.isEmpty()) {
            /** GET all images, including unlisted ones */
            String url = APP_URL.IMAGE_API + "allImages?showUnlistedImage=true";

            RequestQueueSingleton.getInstance(getContext())
                    .typedRequest(url, this::onSuccessAllImages, null,
                            ArchiveImages.class, new RequestData(RequestType.Album));
        }

        // Albums and presentations are kept only so filterByAlbum and filterByPresentation can
        // look up membership. They trigger no redraw, so opening those groups before the data
        // arrives shows no choices.
        myGardenArchivePersistDataViewModel.getAlbumListLiveData()
                .observe(getViewLifecycleOwner(), albumList -> {
                    if (albumList != null && !albumList.isEmpty()) {
                        this.albumList = albumList;
                    }
                });

        myGardenArchivePersistDataViewModel.getPresentationListLiveData()
                .observe(getViewLifecycleOwner(), presentationList -> {
                    if (presentationList != null && !presentationList.isEmpty()) {
                        this.presentationList = presentationList;
                    }
                });

        // Same check-then-request pattern as for the images. The response replaces
        // presentationList and is also stored in the ViewModel.
        if (presentationList.isEmpty()) {
            /** GET ALl Presentations */
            String presentationsUrl = APP_URL.IMAGE_API + "mypresentation";
            RequestQueueSingleton.getInstance(getContext())
                    .typedRequest(presentationsUrl, this::onSuccessPresentation, null,
                            Presentation[].class, new RequestData(RequestType.Album));
        }

        // Album request, same pattern. onSuccessAlbum stores the result both here and in the
        // ViewModel.
        if (albumList.isEmpty()) {
            /** GET ALl Albums */
            String albumUrl = APP_URL.IMAGE_API + "album";
            RequestQueueSingleton.getInstance(getContext())
                    .typedRequest(albumUrl, this::onSuccessAlbum, null,
                            Album[].class, new RequestData(RequestType.Album));
        }

        // Hide List if user touches outside of list
        searchRecycleView.setOnTouchListener(new View.OnTouchListener() {
            // Returning false leaves the event unconsumed, so the RecyclerView still scrolls and
            // its items still get clicks. The popup is hidden on every touch, including the first
            // one of a scroll.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // hideNamesPopupList the popup names list
                archiveInputSearch.hideNamesPopupList();
                return false;
            }
        });
    }

    /**
     * Builds the fixed part of the adapter in this order: search input, filter card, hit-count
     * header section, grid section. Later code removes and re-adds the last two, always appending
     * them, so they stay after the filter card. Each expandable group starts with only its header
     * item; its choices are added on demand by the filterBy methods when the header reports a
     * click.
     */
    private void populateAdapter() {
        // Kept in a field because the touch listener and updateArchiveSection call into it later.
        // searchInputListener::onClick adapts the lambda field to the builder's listener
        // parameter.
        archiveInputSearch = new ArchiveSearchInputItem
                .Builder(getContext())
                .setSearchInputClickListener(searchInputListener::onClick)
                .setProgressBar(progressBar)
                .build();

        // Add Input Search Item
        Section inputSection = new Section(archiveInputSearch);
        groupAdapter.add(inputSection);

        // Create CardView
        Section cardViewTopSection = new Section(new CardViewTopBottomSection(true));
        Section cardViewBottomSection = new Section(new CardViewTopBottomSection(false));

        // Create Main CardView Section
        Section mainFilterSection = new Section();
        // Include Top and Bottom CardView
        mainFilterSection.setHeader(cardViewTopSection);
        // As header and footer, the two card pieces stay at both ends of the section however many
        // choices the groups below grow to.
        mainFilterSection.setFooter(cardViewBottomSection);

        // Create Filter Sections
        expandableSearchFilterYear = new ExpandableSearchFilterItem(getContext(),
                R.color.text_all_gunmetal, R.color.white, R.string.myGardenArchive_year,
                "expandable", onExpandableInputHeaderListener);
        // The header item is the group's first child, at index 0. clearExpandAbleGroup relies on
        // that position when it strips the choices.
        expandableGroupYear = new ExpandableGroup(expandableSearchFilterYear);
        mainFilterSection.add(expandableGroupYear);

        expandableSearchFilterCreationDate = new ExpandableSearchFilterItem(getContext(),
                R.color.text_all_gunmetal, R.color.white, R.string.myGardenArchive_photoCreationDate,
                "expandable", onExpandableInputHeaderListener);
        expandableGroupCreationDate = new ExpandableGroup(expandableSearchFilterCreationDate);
        mainFilterSection.add(expandableGroupCreationDate);

        expandableSearchFilterModificationDate = new ExpandableSearchFilterItem(getContext(),
                R.color.text_all_gunmetal, R.color.white, R.string.myGardenArchive_photoModificationDate,
                "expandable", onExpandableInputHeaderListener);
        expandableGroupModificationDate = new ExpandableGroup(expandableSearchFilterModificationDate);
        mainFilterSection.add(expandableGroupModificationDate);

        expandableSearchFilterAssignedDate = new ExpandableSearchFilterItem(getContext(),
                R.color.text_all_gunmetal, R.color.white, R.string.myGardenArchive_photoAssignedDate,
                "expandable", onExpandableInputHeaderListener);
        expandableGroupAssignedDate = new ExpandableGroup(expandableSearchFilterAssignedDate);
        mainFilterSection.add(expandableGroupAssignedDate);

        expandableSearchFilterAlbum = new ExpandableSearchFilterItem(getContext(),
                R.color.text_all_gunmetal, R.color.white, R.string.settings_album,
                "expandable", onExpandableInputHeaderListener);
        expandableGroupAlbum = new ExpandableGroup(expandableSearchFilterAlbum);
        mainFilterSection.add(expandableGroupAlbum);

        expandableSearchPresentation = new ExpandableSearchFilterItem(getContext(),
                R.color.text_all_gunmetal, R.color.white, R.string.myGardenArchive_presentation,
                "expandable", onExpandableInputHeaderListener);
        expandableGroupPresentation = new ExpandableGroup(expandableSearchPresentation);
        mainFilterSection.add(expandableGroupPresentation);

        expandableSearchFilterReview = new ExpandableSearchFilterItem(getContext(),
                R.color.text_all_gunmetal, R.color.white, R.string.myGardenArchive_reviews,
                "expandable", onExpandableInputHeaderListener);
        expandableGroupReview = new ExpandableGroup(expandableSearchFilterReview);
        mainFilterSection.add(expandableGroupReview);

        // Selectable items are plain toggles, not groups. They share the header listener, whose
        // handler flips isCheckedNoTags or isCheckedNotMyPicture on each tap.
        selectableSearchFilterNotTagged = new SelectableSearchFilterItem(getContext(),
                R.color.text_all_gunmetal, R.string.myGardenArchive_pictureNotTagged,
                "selectable", onExpandableInputHeaderListener);
        mainFilterSection.add(selectableSearchFilterNotTagged);

        selectableSearchFilterNotMyPicture = new SelectableSearchFilterItem(getContext(), R.color.text_all_gunmetal, R.string.myGardenArchive_photoNotMyPictureLong,
                "selectable", onExpandableInputHeaderListener);
        mainFilterSection.add(selectableSearchFilterNotMyPicture);

        // Add CardView to main adapter
        groupAdapter.add(mainFilterSection);

        // Initialize Header Section
        subHeaderSection = new Section();
        // Add subHeaderSection Showing Number of Items
        groupAdapter.add(subHeaderSection);

        // Initialize updateWithPayloadSection
        updateWithPayloadSection = new Section();
        // Add updateWithPayloadSection Showing Number of Items
        groupAdapter.add(updateWithPayloadSection);
    }
    //**********************************************************************************************
    // REST Calls
    //**********************************************************************************************

    private void onSuccessAllImages(ArchiveImages archiveImages, RequestData requestData) {
        // Listed images come first, then images without an assignment, all in one list. Clearing
        // first stops a repeated response from piling up duplicates. The list is then handed to
        // the ViewModel, whose observer in initializeViews is the only caller of
        // updateArchiveSection.
        originalEntryImageList.clear();
        originalEntryImageList.addAll(archiveImages.getListedImage());
        originalEntryImageList.addAll(archiveImages.getNoAssignedImage());
        myGardenArchivePersistDataViewModel.setArchiveAllEntryImageListLiveData(originalEntryImageList);
        Log.d("ContentValues", "onSuccessAllImages: " + originalEntryImageList.size());
    }

    private void onSuccessPresentation(Presentation[] presentations, RequestData requestData) {
        // Arrays.asList gives a fixed-size list backed by the response array. It is only read
        // afterwards, by filterByPresentation.
        this.presentationList = Arrays.asList(presentations);
        myGardenArchivePersistDataViewModel.setPresentationListLiveData(presentationList);
    }

    private void onSuccessAlbum(Album[] albums, RequestData requestData) {
        // Same as for presentations: a fixed-size view of the array, read by filterByAlbum.
        this.albumList = Arrays.asList(albums);
        myGardenArchivePersistDataViewModel.setAlbumListLiveData(albumList);
    }

    /**
     * Full reset of the result view from originalEntryImageList. It drops both result sections,
     * resets the search subset to all images, tags each image with its first album or
     * presentation, and lets filterList apply the current filter choices. It runs only from the
     * image-list observer, so it reruns each time the ViewModel delivers a new non-empty list.
     */
    private void updateArchiveSection() {
        groupAdapter.remove(updateWithPayloadSection);
        groupAdapter.remove(subHeaderSection);
        // The new empty grid section is not added here; updateFilteredArchiveSection adds it once
        // filterList has run.
        updateWithPayloadSection = new Section();

        // Puts a search made before the view was recreated back into the input field. The subset
        // below is still reset to every image, and this method does not apply the restored text
        // itself.
        String searchedText = myGardenArchivePersistDataViewModel.getSearchedTextLiveData().getValue();
        if (searchedText != null && !searchedText.isEmpty()) {
            archiveInputSearch.resetEditText(searchedText);
        }

        modifiableEntryImageList.clear();

        // Only images with a positive id are tagged, and only the first entry of the album or
        // presentation list is used; an album always wins over a presentation. An image in two
        // albums and one presentation gets type "album" with the first album's id and name. An
        // image in neither gets type "notAssigned" and id 0, with its name unchanged.
        // filterByAlbum and filterByPresentation count only images of their own type.
        for (int i = 0; i < originalEntryImageList.size(); i++) {
            EntryImage entryImage = originalEntryImageList.get(i);
            if (entryImage.getId() > 0) {
                if (entryImage.getAlbums() != null && entryImage.getAlbums().size() > 0) {
                    entryImage.setAlbumOrPresentationId(entryImage.getAlbums().get(0).getId());
                    entryImage.setAlbumOrPresentationName(entryImage.getAlbums().get(0).getName());
                    entryImage.setType("album");
                } else if (entryImage.getPresentations() != null && entryImage.getPresentations().size() > 0) {
                    entryImage.setAlbumOrPresentationId(entryImage.getPresentations().get(0).getPresentationId());
                    entryImage.setAlbumOrPresentationName(entryImage.getPresentations().get(0).getHeadline());
                    entryImage.setType("presentation");
                } else {
                    entryImage.setAlbumOrPresentationId(0);
                    entryImage.setType("notAssigned");
                }
            }

        }
        modifiableEntryImageList.addAll(originalEntryImageList);

        // Shows the total count only briefly: filterList below calls updateFilteredArchiveSection,
        // which removes this header and adds one with the filtered count.
        subHeaderSection = new Section(new HeaderTitle(originalEntryImageList.size() + " Treffer", false));
        groupAdapter.add(subHeaderSection);
        // Filter List
        filterList();
    }

    /**
     * Redraws the grid from filteredEntryImageList. getAdapterPosition is negative for a section
     * that is not in the adapter, as with the fresh one from updateArchiveSection, so removal is
     * skipped then.
     */
    private void updateFilteredArchiveSection() {
        if (groupAdapter.getAdapterPosition(updateWithPayloadSection) >= 0) {
            groupAdapter.remove(updateWithPayloadSection);
        }
        groupAdapter.remove(subHeaderSection);
        updateWithPayloadSection = new Section();

        // Images with id 0 or below are left out of both the grid and the count. With 5 filtered
        // images, one of them with id 0, the grid shows 4 items and the header reads "4 Treffer".
        int size = 0;
        for (int i = 0; i < filteredEntryImageList.size(); i++) {
            if (filteredEntryImageList.get(i).getId() > 0) {
                updateWithPayloadSection.add(new ArchiveGridItem(getContext(), 0,
                        filteredEntryImageList.get(i), false,
                        onImageClickListener));
                size++;
            }
        }
        if (hasFiltered)
            Toast.makeText(requireContext(), size + " Treffer", Toast.LENGTH_SHORT).show();

        // The header is added before the grid section so it appears above the images. Both land
        // after the filter card because add appends.
        subHeaderSection = new Section(new HeaderTitle(size + " Treffer", false));
        groupAdapter.add(subHeaderSection);

        groupAdapter.add(updateWithPayloadSection);

        progressBar.setVisibility(View.GONE);
        hasFiltered = true;

        // The ViewModel receives this fragment's own list object, which filterList and the search
        // listener later clear and refill in place.
        myGardenArchivePersistDataViewModel.setFilteredEntryImageListLiveData(filteredEntryImageList);
    }

    // Removes all children of the group, keeping only its header
    private void clearExpandAbleGroup(ExpandableGroup expandableGroup) {
        // Always takes index 1 because the indices shift after each removal, while index 0 holds
        // the header. With a header and three choices, groupCount is 4, so the loop runs for i =
        // 1, 2, 3 and each pass removes whatever is at index 1 at that moment. A group holding
        // only its header gives 1, and the loop does nothing.
        int groupCount = expandableGroup.getGroupCount();
        for (int i = 1; i < groupCount; i++) {
            Group item = expandableGroup.getGroup(1);
            expandableGroup.remove(item);
        }
    }

    //**********************************************************************************************
    // Filter Methods
    //**********************************************************************************************

    private void filterByYear() {
        // Lists the years in which images were taken, counted over the current search results, not
        // the filtered list. The local map counts images per year and shadows the field
        // yearFilterMap, which is read through this. only to restore ticks. Three images, two
        // taken in one year and one in another, give two choices with counts 2 and 1. Choices
        // appear in HashMap iteration order, so the years are not sorted.
        clearExpandAbleGroup(expandableGroupYear);
        Map<String, Integer> yearFilterMap = new HashMap<>();
        for (int i = 0; i < modifiableEntryImageList.size(); i++) {
            // The taken date is reformatted from "yyyy-MM-dd'T'HH:mm:ss" to "yyyy". That year
            // string is the key passed to SearchFilterInnerItem and looked up in yearFilterMap.
            String takenYear = TimeUtils.dateToString(modifiableEntryImageList.get(i).getTakenDate().toString(), "yyyy-MM-dd'T'HH:mm:ss", "yyyy");

            if (yearFilterMap.containsKey(takenYear)) {
                int size = yearFilterMap.get(takenYear);
                yearFilterMap.replace(takenYear, size + 1);
            } else {
                yearFilterMap.put(takenYear, 1);
            }
        }

        Set<String> keySet = yearFilterMap.keySet();
        for (String key : keySet) {
            // A choice shows as ticked when its year is in the field map. This keeps selections
            // across collapse and reopen even though the items themselves are rebuilt.
            if (this.yearFilterMap.containsKey(key)) {
                expandableGroupYear.add(new SearchFilterInnerItem(getContext(), "year", key,
                        yearFilterMap.get(key), this.yearFilterMap.get(key), onFilterItemClickListener));
            } else {
                expandableGroupYear.add(new SearchFilterInnerItem(getContext(), "year", key,
                        yearFilterMap.get(key), false, onFilterItemClickListener));
            }

        }
        // Redraws the whole adapter after the group's children were replaced.
        groupAdapter.notifyDataSetChanged();
    }

    /**
     * Counts like filterByYear, but per day of the insert date formatted "dd.MM.yyyy", so each day
     * on which images were added becomes one choice.
     */
    private void filterByCreationDate() {
        clearExpandAbleGroup(expandableGroupCreationDate);
        Map<String, Integer> creationDateFilterMap = new HashMap<>();
        for (int i = 0; i < modifiableEntryImageList.size(); i++) {
            String creationDate = TimeUtils.dateToString(modifiableEntryImageList.get(i).getInsertDate().toString(), "yyyy-MM-dd'T'HH:mm:ss", "dd.MM.yyyy");
            if (creationDateFilterMap.containsKey(creationDate)) {
                int size = creationDateFilterMap.get(creationDate);
                creationDateFilterMap.replace(creationDate, size + 1);
            } else {
                creationDateFilterMap.put(creationDate, 1);
            }
        }

        Set<String> keySet = creationDateFilterMap.keySet();

        for (String key : keySet) {
            if (this.creationDateFilterMap.containsKey(key)) {
                expandableGroupCreationDate.add(new SearchFilterInnerItem(getContext(), "creationDate", key,
                        creationDateFilterMap.get(key), this.creationDateFilterMap.get(key), onFilterItemClickListener));
            } else {
                expandableGroupCreationDate.add(new SearchFilterInnerItem(getContext(), "creationDate", key,
                        creationDateFilterMap.get(key), false, onFilterItemClickListener));
            }
        }
        groupAdapter.notifyDataSetChanged();
    }

    /**
     * Counts per day like filterByCreationDate, but from the taken date, not the insert date.
     * filterList's "modificationDate" branch formats the taken date the same way, so the keys
     * match.
     */
    private void filterByModificationDate() {
        clearExpandAbleGroup(expandableGroupModificationDate);

        Map<String, Integer> modificationDate = new HashMap<>();
        for (int i = 0; i < modifiableEntryImageList.size(); i++) {
            String takenDate = TimeUtils.dateToString(modifiableEntryImageList.get(i).getTakenDate().toString(), "yyyy-MM-dd'T'HH:mm:ss", "dd.MM.yyyy");
            if (modificationDate.containsKey(takenDate)) {
                int size = modificationDate.get(takenDate);
                modificationDate.replace(takenDate, size + 1);
            } else {
                modificationDate.put(takenDate, 1);
            }
        }

        Set<String> keySet = modificationDate.keySet();
        for (String key : keySet) {
            if (this.modificationDateFilterMap.containsKey(key)) {
                expandableGroupModificationDate.add(new SearchFilterInnerItem(getContext(), "modificationDate", key,
                        modificationDate.get(key), this.modificationDateFilterMap.get(key), onFilterItemClickListener));
            } else {
                expandableGroupModificationDate.add(new SearchFilterInnerItem(getContext(), "modificationDate", key,
                        modificationDate.get(key), false, onFilterItemClickListener));
            }
        }
        groupAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the same keys as filterByYear, the year of the taken date, but keeps its ticks in
     * assignedDateFilterMap under type "assignedDate", apart from the year group.
     */
    private void filterByAssignedDate() {
        clearExpandAbleGroup(expandableGroupAssignedDate);

        Map<String, Integer> assignedDate = new HashMap<>();
        for (int i = 0; i < modifiableEntryImageList.size(); i++) {
            String takenYear = TimeUtils.dateToString(modifiableEntryImageList.get(i).getTakenDate().toString(), "yyyy-MM-dd'T'HH:mm:ss", "yyyy");
            if (assignedDate.containsKey(takenYear)) {
                int size = assignedDate.get(takenYear);
                assignedDate.replace(takenYear, size + 1);
            } else {
                assignedDate.put(takenYear, 1);
            }
        }

        Set<String> keySet = assignedDate.keySet();
        for (String key : keySet) {
            if (this.assignedDateFilterMap.containsKey(key)) {
                expandableGroupAssignedDate.add(new SearchFilterInnerItem(getContext(), "assignedDate", key,
                        assignedDate.get(key), this.assignedDateFilterMap.get(key), onFilterItemClickListener));
            } else {
                expandableGroupAssignedDate.add(new SearchFilterInnerItem(getContext(), "assignedDate", key,
                        assignedDate.get(key), false, onFilterItemClickListener));
            }
        }
        groupAdapter.notifyDataSetChanged();

    }

    /**
     * For each searched image, every album that lists an image with the same id counts it, but
     * only if updateArchiveSection typed the image "album". An image in two albums adds to both
     * counts, and albums with equal names share one choice. The image's albumOrPresentationName is
     * overwritten with each matching album's name, so the last match in albumList order wins, and
     * filterList's album branch matches on that name.
     */
    private void filterByAlbum() {
        clearExpandAbleGroup(expandableGroupAlbum);

        Map<String, Integer> albumMap = new HashMap<>();
        modifiableEntryImageList.forEach(entryImage -> {
                    albumList.stream().filter(album ->
                            album.getEntryImages()
                                    .stream().anyMatch(subEntryImage -> subEntryImage.getId().equals(entryImage.getId()) && entryImage.getType().equals("album"))
                    ).forEach(album -> {
                        // merge starts an album name at 1 and adds 1 for each further matching
                        // image.
                        albumMap.merge(album.getName(), 1, Integer::sum);
                        entryImage.setAlbumOrPresentationName(album.getName());
                    });
                }
        );

        Set<String> keySet = albumMap.keySet();
        for (String key : keySet) {
            if (this.albumFilterMap.containsKey(key)) {
                expandableGroupAlbum.add(new SearchFilterInnerItem(getContext(), "album", key,
                        albumMap.get(key), this.albumFilterMap.get(key), onFilterItemClickListener));
            } else {
                expandableGroupAlbum.add(new SearchFilterInnerItem(getContext(), "album", key,
                        albumMap.get(key), false, onFilterItemClickListener));
            }
        }
        groupAdapter.notifyDataSetChanged();
    }

    /**
     * Works like filterByAlbum for presentations, keyed by headline and limited to images typed
     * "presentation". It also overwrites albumOrPresentationName, so both groups write that one
     * field and filterList compares both kinds of choice against it.
     */
    private void filterByPresentation() {
        clearExpandAbleGroup(expandableGroupPresentation);
        Map<String, Integer> presentationMap = new HashMap<>();
        modifiableEntryImageList.forEach(entryImage -> presentationList.stream()
                .filter(presentation ->
                        presentation.getEntryImages().stream()
                                .anyMatch(subEntryImage -> subEntryImage.getId().equals(entryImage.getId()) && entryImage.getType().equals("presentation"))
                ).forEach(p -> {
            presentationMap.merge(p.getHeadline(), 1, Integer::sum);
            entryImage.setAlbumOrPresentationName(p.getHeadline());
        })
        );
        Set<String> keySet = presentationMap.keySet();
        for (String key : keySet) {
            if (this.presentationFilterMap.containsKey(key)) {
                expandableGroupPresentation.add(new SearchFilterInnerItem(getContext(), "presentation", key,
                        presentationMap.get(key), presentationFilterMap.get(key), onFilterItemClickListener));
            } else {
                expandableGroupPresentation.add(new SearchFilterInnerItem(getContext(), "presentation", key,
                        presentationMap.get(key), false, onFilterItemClickListener));
            }

        }
        groupAdapter.notifyDataSetChanged();

    }

    /**
     * Rating choices use SearchFilterInnerRatingItem. Ticks are restored from ratingStarFilterMap,
     * which onFilterItemClickListener fills for filterType "rating".
     */
    private void filterByReview() {
        clearExpandAbleGroup(expandableGroupReview);
        // Counts images per rating value. Images without a rating are skipped.
        Map<Integer, Integer> ratingFilter = new HashMap<>();
        for (int i = 0; i < modifiableEntryImageList.size(); i++) {
            Integer rating = modifiableEntryImageList.get(i).getRating();
            if (rating == null) {
                continue;
            }
            if (ratingFilter.containsKey(rating)) {
                int count = ratingFilter.get(rating);
                ratingFilter.replace(rating, count + 1);
            } else {
                ratingFilter.put(rating, 1);
            }
        }
        Set<Integer> keySet = ratingFilter.keySet();
        for (Integer key : keySet) {
            if (this.ratingStarFilterMap.containsKey(key)) {
                expandableGroupReview.add(new SearchFilterInnerRatingItem(getContext(), key,
                        ratingFilter.get(key), this.ratingStarFilterMap.get(key), onFilterItemClickListener));
            } else {
                expandableGroupReview.add(new SearchFilterInnerRatingItem(getContext(), key,
                        ratingFilter.get(key), false, onFilterItemClickListener));
            }
        }
        groupAdapter.notifyDataSetChanged();
    }

    /**
     * Both toggles just refilter, since filterList reads isCheckedNoTags and isCheckedNotMyPicture
     * directly and the header listener has already flipped them.
     */
    private void filterNoTags() {
        filterList();
    }

    private void filterNotMyPicture() {
        filterList();
    }

    /**
     * Returning true marks the tapped item as selected, also for ids not handled here. Each
     * handled id navigates to its destination with the current network state.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener bottomNavigationClickListener() {
        return item -> {
            switch (item.getItemId()) {
                case R.id.bottom_nav_my_garden_archive_album:
                    UiUtils.navigateToFragment(R.id.nav_controller_my_garden_archive_album_presentation,
                            getActivity(), true, null,
                            getContext(), NetworkUtils.isNetworkConnected(getContext()));
                    break;

                case R.id.bottom_nav_my_garden_archive_view:
                    UiUtils.navigateToFragment(R.id.nav_controller_my_garden_archive,
                            getActivity(), true, null,
                            getContext(), NetworkUtils.isNetworkConnected(getContext()));
                    break;
            }
            return true;
        };
    }

    /**
     * Rebuilds filteredEntryImageList from modifiableEntryImageList with OR logic: an image stays
     * if it matches at least one ticked choice in any group or either active toggle. With ratings
     * 3 and 5 and one album ticked, an image rated 4 in that album is kept, and so is an image
     * rated 5 in no album. The contains checks keep an image that matches several choices from
     * being added twice.
     */
    private void filterList() {
        List<EntryImage> newEntryImageList = new ArrayList<>();
        newEntryImageList.addAll(modifiableEntryImageList);
        // Cleared in place because this same object was handed to the ViewModel.
        filteredEntryImageList.clear();
        for (EntryImage entryImage : newEntryImageList) {
            // Each criterion has its own try block, so a missing field, such as a null taken date,
            // only skips that criterion for this image and the other checks still run. The year
            // test is a substring match on the raw taken date, unlike the exact comparisons of
            // formatted values below.
            try {
                for (String yearKey : yearFilterMap.keySet()) {
                    if (entryImage.getTakenDate().toLowerCase().contains(yearKey)) {
                        if (!filteredEntryImageList.contains(entryImage)) {
                            filteredEntryImageList.add(entryImage);
                        }

                    }
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            try {
                // Formatted the same way as filterByCreationDate's keys so that equals can match
                // them; toLowerCase does nothing to these digit strings.
                String creationDate = TimeUtils.dateToString(entryImage.getInsertDate(), "yyyy-MM-dd'T'HH:mm:ss", "dd.MM.yyyy");
                for (String creationDateKey : creationDateFilterMap.keySet()) {
                    if (creationDate.toLowerCase().equals(creationDateKey)) {
                        if (!filteredEntryImageList.contains(entryImage)) {
                            filteredEntryImageList.add(entryImage);
                        }

                    }
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            try {
                String modificationDate = TimeUtils.dateToString(entryImage.getTakenDate(), "yyyy-MM-dd'T'HH:mm:ss", "dd.MM.yyyy");
                for (String modificationDateKey : modificationDateFilterMap.keySet()) {
                    if (modificationDate.toLowerCase().equals(modificationDateKey)) {
                        if (!filteredEntryImageList.contains(entryImage)) {
                            filteredEntryImageList.add(entryImage);
                        }

                    }
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            try {
                // Same year key as the year group, but matched against the separate
                // assignedDateFilterMap.
                String assignedDate = TimeUtils.dateToString(entryImage.getTakenDate(), "yyyy-MM-dd'T'HH:mm:ss", "yyyy");
                for (String assignedDateKey : assignedDateFilterMap.keySet()) {
                    if (assignedDate.toLowerCase().equals(assignedDateKey)) {
                        if (!filteredEntryImageList.contains(entryImage)) {
                            filteredEntryImageList.add(entryImage);
                        }

                    }
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            try {
                for (Integer integer : ratingStarFilterMap.keySet()) {
                    // getRating().intValue() throws for an unrated image, and the catch turns that
                    // into no rating match for that image.
                    if (entryImage.getRating().intValue() == integer.intValue()) {
                        if (!filteredEntryImageList.contains(entryImage)) {
                            filteredEntryImageList.add(entryImage);
                        }

                    }
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            try {
                for (String albumName : albumFilterMap.keySet()) {
                    // Album and presentation choices are both compared, ignoring case, with
                    // albumOrPresentationName as last set by updateArchiveSection, filterByAlbum
                    // or filterByPresentation. A ticked album therefore also matches an image
                    // whose name was set from a presentation with the same text.
                    if (entryImage.getAlbumOrPresentationName() != null && entryImage.getAlbumOrPresentationName().toLowerCase().equals(albumName.toLowerCase())) {
                        if (!filteredEntryImageList.contains(entryImage)) {
                            filteredEntryImageList.add(entryImage);
                        }

                    }
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

            try {
                for (String presentationName : presentationFilterMap.keySet()) {
                    if (entryImage.getAlbumOrPresentationName() != null &&
                            entryImage.getAlbumOrPresentationName().toLowerCase().equals(presentationName.toLowerCase())) {
                        if (!filteredEntryImageList.contains(entryImage)) {
                            filteredEntryImageList.add(entryImage);
                        }
                    }
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

            // Note: Filter Not Tagged Items
            if (isCheckedNoTags) {
                // An image counts as untagged when the string form of getTags() is empty.
                if (entryImage.getTags().toString().isEmpty()) {
                    if (!filteredEntryImageList.contains(entryImage)) {
                        filteredEntryImageList.add(entryImage);
                    }
                }
            }
            // Note: Filter Not My Images
            if (isCheckedNotMyPicture) {
                // A false getIsOwnImage marks the picture as not the user's own.
                if (!entryImage.getIsOwnImage()) {
                    if (!filteredEntryImageList.contains(entryImage)) {
                        filteredEntryImageList.add(entryImage);
                    }
                }
            }

            // Note: No filter active, keep every image
            if (yearFilterMap.isEmpty() && creationDateFilterMap.isEmpty() && modificationDateFilterMap.isEmpty() &&
                    assignedDateFilterMap.isEmpty() && ratingStarFilterMap.isEmpty() && albumFilterMap.isEmpty()
                    && presentationFilterMap.isEmpty() && !isCheckedNoTags && !isCheckedNotMyPicture) {
                // Every branch above only adds images, so without this check an empty selection
                // would show none instead of every search result.
                if (!filteredEntryImageList.contains(entryImage)) {
                    filteredEntryImageList.add(entryImage);
                }

            }

        }

        // Every refilter ends in a redraw, which also hides the progress bar and, after the first
        // render, shows the hit-count toast.
        updateFilteredArchiveSection();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared in onDestroy rather than onDestroyView, so a view recreated while this instance
        // lives still finds the saved search text. Once the instance is destroyed, the next one
        // starts with no text and no filtered list in the ViewModel.
        myGardenArchivePersistDataViewModel.setFilteredEntryImageListLiveData(null);
        myGardenArchivePersistDataViewModel.setSearchedTextLiveData(null);
    }
}
