/*
 * Shows the user's archived garden images in a RecyclerView whose Groupie adapter holds a row of
 * sort buttons, a grid/list options row and one content section that is thrown away and rebuilt on
 * every change. Image data comes from an "allImages" request and from the activity-scoped view
 * model, whose LiveData observers copy lists into fields and trigger populateArchiveView once
 * enough has arrived. The flat view lists images newest first, while the day, month and year views
 * group them into Album objects keyed by a formatted insert date. A filter bottom sheet rebuilds
 * the shown list from the unfiltered base list by rating and ownership. Selection mode collects
 * tapped images for sharing or for deletion on the server, after which the images are fetched
 * again. The sort key, the grid flag and the selection flags are fields shared by all of these
 * paths.
 */
package com.evrano.android.ui.gardenTageBuch;

import static android.content.ContentValues.TAG;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evrano.android.R;
import com.evrano.android.data.evranoPlus.EntryImage;
import com.evrano.android.data.evranoPlus.myGardenArchive.Album;
import com.evrano.android.data.evranoPlus.myGardenArchive.ArchiveImages;
import com.evrano.android.data.evranoPlus.myGardenArchive.Presentation;
import com.evrano.android.data.misc.RequestData;
import com.evrano.android.ui.gardenTageBuch.bottomSheetDialog.ApplyFilterBottomSheetDialog;
import com.evrano.android.ui.gardenTageBuch.recyclerItem.ArchiveCardItem;
import com.evrano.android.ui.gardenTageBuch.recyclerItem.ArchiveGridItem;
import com.evrano.android.ui.gardenTageBuch.recyclerItem.ArchiveHeaderButtons;
import com.evrano.android.ui.gardenTageBuch.recyclerItem.ArchiveSortedViewCardItem;
import com.evrano.android.ui.generic.recyclerItem.GenericButton;
import com.evrano.android.ui.gardenTageBuch.recyclerItem.HeaderItemOptions;
import com.evrano.android.ui.generic.HeaderItemDecoration;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.ImageUtils;
import com.evrano.android.utils.NetworkUtils;
import com.evrano.android.utils.PreferencesUtility;
import com.evrano.android.utils.RequestQueueSingleton;
import com.evrano.android.utils.RequestType;
import com.evrano.android.utils.TimeUtils;
import com.evrano.android.utils.UiUtils;
import com.evrano.android.viewModelData.evranoPlus.MyGardenArchivePersistDataViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Section;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;

/**
 * Click handling is centralised in onClick, which covers the six views that initializeViews
 * registers with this fragment as their listener.
 */
public class GardenTageBuchFragment extends Fragment implements View.OnClickListener{

    private RecyclerView recyclerViewArchive;
    private GridLayoutManager layoutManager;
    private GroupAdapter groupAdapter;
    /**
     * sectionHeaderOptions holds the grid/list options row and updateWithPayloadSection holds the
     * image content. Rebuild methods look both up with getAdapterPosition, remove them when
     * present, and add a new Section in their place.
     */
    private Section sectionButtons, sectionHeaderOptions,
            updateWithPayloadSection;
    private TextView textViewSelectPhoto,textViewSelectPhotoCounter;
    private CardView cardViewSelectAllPhotos, cardViewSelectPhoto, cvFilterCriteria;
    private ImageView imageViewSharePhotos, imageViewDeletePhotos,
            ivChipVisibility, ivClearChips;

    private ConstraintLayout constraintLayoutSelectPhotoNavBar;
    private ProgressBar progressBar;
    private GenericButton genericButton;
    private HeaderItemOptions headerGridListGroup;
    private MyGardenArchivePersistDataViewModel
            myGardenArchivePersistDataViewModel;

    /**
     * isSortedView is true while a day, month or year grouping is shown. isSelectedAll is passed
     * to every item built, and isAlbumLoaded and isPresentationLoaded gate the calls to
     * populateArchiveView made from the album and presentation observers.
     */
    private boolean isSelectionMode = false, isSortedView=false,
            isSelectedAll = false, isGrid = true,notMyPicture=false,isAlbumLoaded, isPresentationLoaded;

    private View root;
    private List<Album> albumList;
    private List<Presentation> presentationList;
    private List<EntryImage> archiveAllEntryImages; // listed and unassigned images from the server
    private List<EntryImage> entryImageList;// currently displayed (filtered) images
    private List<EntryImage> baseEntryImageList; // all images with a valid id, unfiltered
    /**
     * Holds the images picked in selection mode and feeds both share and delete. It is cleared
     * whenever selection mode is toggled and after a delete succeeds.
     */
    private List<EntryImage> selectedEntryImageList;
    /**
     * Takes the values "", "all", "day", "month" or "year" and is mirrored into the view model so
     * that populateArchiveView can reapply the same grouping.
     */
    private String sortedBy = "";
    private ChipGroup chipGroup;
    /**
     * The keys are filter choices: -1 for images not owned by the user and 0 to 5 for ratings. A
     * non-empty map counts as an active filter, which stops newly fetched images from being added
     * to the shown list.
     */
    Map<Integer, Boolean> selectedFilterMap;
    private boolean isFilterCriteriaVisible;
    private int rating=0;
    private BottomNavigationView myGardenArchiveBottomNav;
    private List<Chip> chipList=new ArrayList<>();
    /**
     * Collects the URIs produced by the Glide callbacks during one share. It is emptied at the
     * start of each share so that earlier images are not sent again.
     */
    private ArrayList<Uri> imageUriList=new ArrayList<>();


    /**
     * Called when a sort button in the header is clicked
     */
    private ArchiveHeaderButtons.HeaderButtonClickListener headerSortButtonClickListener = (ActionId, view) -> {

        // Every sort choice leaves selection mode, so the activity's bottom navigation, which
        // selection mode hides, is shown again.
        View navView = getActivity().findViewById(R.id.main_bottomnav);

        // Each case performs the same reset: selection off, grid layout, selection bar hidden. It
        // then stores the sort key in the view model and rebuilds. "all" shows the flat list, and
        // the other three rebuild the options row and regroup the shown list.
        switch (ActionId) {
            case R.string.myGardenArchive_allPhotos:
                isSortedView = false;
                isSelectionMode = false;
                isSelectedAll = false;
                isGrid=true;
                sortedBy= "all";
                myGardenArchivePersistDataViewModel.setSortedByLiveData(sortedBy);
                textViewSelectPhoto.setText(getResources().getString(R.string.myGardenArchive_selectPhotos));
                cardViewSelectPhoto.setVisibility(View.VISIBLE);
                cardViewSelectAllPhotos.setVisibility(View.GONE);
                constraintLayoutSelectPhotoNavBar.setVisibility(View.GONE);
                navView.setVisibility(View.VISIBLE);
                updateArchiveSection(entryImageList, isGrid, isSelectedAll);
                break;

            case R.string.myGardenArchive_year:
                isSelectionMode = false;
                isSortedView = true;
                isSelectedAll = false;
                isGrid=true;
                sortedBy= "year";
                myGardenArchivePersistDataViewModel.setSortedByLiveData(sortedBy);
                textViewSelectPhoto.setText(getResources().getString(R.string.myGardenArchive_selectPhotos));
                cardViewSelectPhoto.setVisibility(View.VISIBLE);
                cardViewSelectAllPhotos.setVisibility(View.GONE);
                constraintLayoutSelectPhotoNavBar.setVisibility(View.GONE);
                navView.setVisibility(View.VISIBLE);
                sortByYear(isGrid);
                break;

            case R.string.myGardenArchive_month:
                isSelectionMode = false;
                isSortedView = true;
                isSelectedAll = false;
                isGrid=true;
                sortedBy= "month";
                myGardenArchivePersistDataViewModel.setSortedByLiveData(sortedBy);
                textViewSelectPhoto.setText(getResources().getString(R.string.myGardenArchive_selectPhotos));
                cardViewSelectPhoto.setVisibility(View.VISIBLE);
                cardViewSelectAllPhotos.setVisibility(View.GONE);
                constraintLayoutSelectPhotoNavBar.setVisibility(View.GONE);
                navView.setVisibility(View.VISIBLE);
                sortByMonth(isGrid);
                break;

            case R.string.myGardenArchive_day:
                isSelectionMode = false;
                isSortedView = true;
                isSelectedAll = false;
                isGrid=true;
                sortedBy= "day";
                myGardenArchivePersistDataViewModel.setSortedByLiveData(sortedBy);
                textViewSelectPhoto.setText(getResources().getString(R.string.myGardenArchive_selectPhotos));
                cardViewSelectPhoto.setVisibility(View.VISIBLE);
                cardViewSelectAllPhotos.setVisibility(View.GONE);
                constraintLayoutSelectPhotoNavBar.setVisibility(View.GONE);
                navView.setVisibility(View.VISIBLE);
                sortByDay(isGrid);
                break;
        }
    };

    /**
     * The tapped image is stored in the view model before branching. Outside selection mode, the
     * id handed over by the item goes to the photo viewer under "albumOrPresentationId". In
     * selection mode the tap toggles the image in the selection and toggles its overlay and check
     * icon through the item's binding.
     */
    private ArchiveGridItem.OnImageClickListener onImageClickListener = (id, image, binding) -> {

        myGardenArchivePersistDataViewModel.setEntryImageLiveData(image);

        if (!isSelectionMode) {
            Bundle b = new Bundle();
            b.putInt("albumOrPresentationId", id);
            UiUtils.navigateToFragment(R.id.nav_controller_my_garden_archive_view_photo, this.getActivity(),
                    false,
                    b,
                    getContext(), NetworkUtils.isNetworkConnected(getContext()));
        }
        else {

            if (selectedEntryImageList.size() <= 0 ) {

                textViewSelectPhotoCounter.setText("");

            }

            // Membership uses List.contains, so a second tap on the same image removes it and
            // hides the overlay again.
            if (!selectedEntryImageList.contains(image)) {

                selectedEntryImageList.add(image);
                binding.viewTransparent.setVisibility(View.VISIBLE);
                binding.imageViewSelectedIcon.setVisibility(View.VISIBLE);

            }
            else
            {

                selectedEntryImageList.remove(image);
                binding.viewTransparent.setVisibility(View.GONE);
                binding.imageViewSelectedIcon.setVisibility(View.GONE);
            }

            if (selectedEntryImageList.size() <= 0) {

                textViewSelectPhotoCounter.setText("");

            }
            else {

                // The counter text is pluralised by hand, for example 1 gives "1 Foto" and 3 gives
                // "3 Fotos".
                String str = selectedEntryImageList.size() + " " + (selectedEntryImageList.size() > 1 ? "Fotos" : "Foto");
                textViewSelectPhotoCounter.setText(str);

            }
        }


    };

    // Grid and List Grouped Items
    private HeaderItemOptions.OnIconClickListener onIconClickListener = (isGrid, v, headerItemOptionsBinding, isListingGrouped, headerSortedBy) -> {

        // The header item reports the chosen layout. The flag is stored both here and on the
        // header item so that later rebuilds use it.
        this.isGrid = isGrid;
        headerGridListGroup.setGridFlag(isGrid);

        switch (v.getId()) {

            // Both layout icons share one path. The selected state of each icon mirrors the grid
            // flag, selection mode is left, and the current view is rebuilt in the new layout.
            case R.id.image_one:
            case R.id.image_two:

                headerItemOptionsBinding.imageOne.setSelected(isGrid);
                headerItemOptionsBinding.imageTwo.setSelected(!isGrid);
                this.isGrid = isGrid;

                isSelectionMode = false;
                isSelectedAll = false;
                textViewSelectPhoto.setText(getResources().getString(R.string.myGardenArchive_selectPhotos));
                cardViewSelectPhoto.setVisibility(View.VISIBLE);
                cardViewSelectAllPhotos.setVisibility(View.GONE);
                constraintLayoutSelectPhotoNavBar.setVisibility(View.GONE);
                getActivity().findViewById(R.id.main_bottomnav).setVisibility(View.VISIBLE);

                // The flat view is rebuilt directly. In a grouped view only the branch matching
                // sortedBy regroups, so a key that matches none of the three leaves the content
                // untouched.
                if (!isSortedView) {

                    updateArchiveSection(entryImageList, isGrid, isSelectedAll);

                }
                else {

                    if (sortedBy.equals("day")) {

                        sortByDay(isGrid);

                    }

                    if (sortedBy.equals("month")) {

                        sortByMonth(isGrid);

                    }

                    if (sortedBy.equals("year")) {

                        sortByYear(isGrid);

                    }

                }
                break;


            // The add-photo icon opens the upload screen. The current network state is passed
            // along to the navigation helper.
            case R.id.image_button_add_photo:

                UiUtils.navigateToFragment(R.id.nav_controller_my_garden_archive_upload_photo, this.getActivity(), false, null, getContext(),NetworkUtils.isNetworkConnected(getContext()));
                break;

            // The filter sheet is told whether a grouped view is active. Its result comes back
            // through onFilterSaveListener.
            case R.id.image_button_filter :
                applyFilter( isSortedView);
                break;
        }

    };

    /**
     * The login check runs first, then the toolbar and the archive bottom menu are set up around
     * the inflated layout. The layout is inflated with attachToRoot false because the fragment
     * manager attaches the returned view itself.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {

        // When the user is not logged in, this navigates to the login screen, but the rest of
        // onCreateView still runs and builds this view.
        authenticationCheck();

        UiUtils.setupToolbar(getActivity(),
                getResources().getString(R.string.myGardenArchive),
                6,
                14,
                R.drawable.evrano_app_icon_mein_garten_archiv,
                R.color.cardView_myGardenArchive,
                true);

        root = inflater.inflate(R.layout.fragment_garden_archive,
                container,
                false);

        UiUtils.changeBottomNavigationView(requireContext(), R.menu.bottom_nav_menu_my_garden_archive, bottomNavigationClickListener());

        initializeViews(root);

        return root;

    }

    /**
     * The order of steps matters here. The adapter and header rows must exist before any observer
     * can call populateArchiveView, and the list fields are reset to empty before the observers
     * can replace them with cached lists.
     */
    private void initializeViews(View root) {


        // The view model is scoped to the activity, so cached lists, the sort key and the filter
        // map outlive this fragment while the user moves between archive screens.
        myGardenArchivePersistDataViewModel = new ViewModelProvider(getActivity()).get(MyGardenArchivePersistDataViewModel.class);
        recyclerViewArchive = root.findViewById(R.id.recycleView_myGardenArchive);
        progressBar = root.findViewById(R.id.progressBar_myGardenArchive);
        albumList= new ArrayList<>();
        presentationList = new ArrayList<>();
        archiveAllEntryImages = new ArrayList<>();
        baseEntryImageList = new ArrayList<>();
        entryImageList = new ArrayList<>();
        selectedEntryImageList = new ArrayList<>();
        textViewSelectPhoto = root.findViewById(R.id.textView_gardenArchive_select_photos);
        textViewSelectPhotoCounter = root.findViewById(R.id.textView_gardenArchive_selectPhoto_counter);
        cardViewSelectPhoto = root.findViewById(R.id.cardView_gardenArchive_select_photos);
        cardViewSelectAllPhotos =root. findViewById(R.id.cardView_gardenArchive_select_all_photos);
        imageViewSharePhotos = root.findViewById(R.id.imageView_gardenArchive_selectPhoto_nav_share);
        imageViewDeletePhotos = root.findViewById(R.id.imageView_gardenArchive_selectPhoto_nav_delete);
        constraintLayoutSelectPhotoNavBar = root.findViewById(R.id.constraintLayout_gardenArchive_photoSelect_bottomNav);
        chipGroup = root.findViewById(R.id.chipGroup_gardenArchive_filter);
        cvFilterCriteria = root.findViewById(R.id.cardView_gardenArchive_filter_criteria);
        ivChipVisibility = root.findViewById(R.id.imageView_gardenArchive_critera_visibility);
        ivClearChips = root.findViewById(R.id.imageView_gardenArchive_filter_reset);
        myGardenArchiveBottomNav = getActivity().findViewById(R.id.main_bottomnav);



        groupAdapter = new GroupAdapter();
        // Twelve spans are shared by the adapter and the layout manager. The adapter's span size
        // lookup lets each item decide how many of the twelve columns it covers.
        groupAdapter.setSpanCount(12);
        layoutManager = new GridLayoutManager(getContext(), groupAdapter.getSpanCount());
        layoutManager.setSpanSizeLookup(groupAdapter.getSpanSizeLookup());
        recyclerViewArchive.setLayoutManager(layoutManager);
        recyclerViewArchive.addItemDecoration(new HeaderItemDecoration(0, 0));


        recyclerViewArchive.setAdapter(groupAdapter);

        // This clears the adapter and adds the two header rows. The content section is added later
        // by populateArchiveView.
        populateHeaderView();

        // The progress bar stays visible until a section rebuild, a fetch result or an error hides
        // it.
        progressBar.setVisibility(View.VISIBLE);
        isAlbumLoaded=false;
        isPresentationLoaded=false;
        isSelectionMode = false;
        isSelectedAll = false;

        // Each observer copies only non-null, non-empty lists. Setting a LiveData to null
        // elsewhere therefore leaves the field holding its previous list.
        myGardenArchivePersistDataViewModel.getBaseEntryImageListLiveData().observe(getViewLifecycleOwner(), baseEntryImageList -> {
            if (baseEntryImageList!=null && !baseEntryImageList.isEmpty())
                this. baseEntryImageList=baseEntryImageList;

        });

        myGardenArchivePersistDataViewModel.getEntryImageListLiveData().observe(getViewLifecycleOwner(), entryImageList -> {
            if (entryImageList!=null && !entryImageList.isEmpty())
                this. entryImageList=entryImageList;
        });

        // The presentation flag is set even when the list is empty. Together with the album flag
        // and a non-empty album or presentation list, it lets the archive view be built.
        myGardenArchivePersistDataViewModel.getPresentationListLiveData().observe(getViewLifecycleOwner(), presentationList -> {

            if (presentationList!=null && !presentationList.isEmpty())
            this. presentationList=presentationList;

            isPresentationLoaded=true;
            if ((!albumList.isEmpty() || !this.presentationList.isEmpty()) && isAlbumLoaded)
            populateArchiveView();

        });

        // Unlike the presentation observer, this sets the album flag only when albums exist, so
        // with no albums this observer's flag stays false.
        myGardenArchivePersistDataViewModel.getAlbumListLiveData().observe(getViewLifecycleOwner(), albumList -> {
            if (albumList!=null && !albumList.isEmpty())
            {
                this.albumList=albumList;
                isAlbumLoaded = true;
            }


            if ((!this.albumList.isEmpty() || !presentationList.isEmpty()) && isPresentationLoaded) {

                populateArchiveView();
            }

        });

        // onSuccessAllImages stores each fetched list in this LiveData. A non-empty result
        // therefore always leads to a full rebuild through populateArchiveView.
        myGardenArchivePersistDataViewModel.getArchiveAllEntryImageListLiveData().observe(getViewLifecycleOwner(), archiveAllEntryImages -> {
            if (archiveAllEntryImages!=null && !archiveAllEntryImages.isEmpty())
            {
                this.archiveAllEntryImages=archiveAllEntryImages;
                populateArchiveView();
            }
        });

        // The request is made only when no fetched images are in the field at this point. It asks
        // for unlisted images too and parses the response into ArchiveImages.
        if (archiveAllEntryImages.isEmpty()) {
            String url = APP_URL.IMAGE_API+"allImages?showUnlistedImage=true";
            RequestData requestData = new RequestData(RequestType.Album);
            RequestQueueSingleton.getInstance(getContext()).typedRequest(url,
                    this::onSuccessAllImages,
                    this::onFetchError,
                    ArchiveImages.class,
                    requestData);

        }

        // A null key, such as the one set in onDestroy, is ignored, so the field keeps its last
        // value.
        myGardenArchivePersistDataViewModel.getSortedByLiveData().observe(getViewLifecycleOwner(), s -> {
           if(s!=null) sortedBy=s;
        });

        // The filter map is read once rather than observed. Changes made in this fragment are
        // mirrored by assigning the field directly.
        selectedFilterMap= myGardenArchivePersistDataViewModel.getSelectedFilterMapLiveData().getValue();


        cardViewSelectPhoto.setOnClickListener(this);
        cardViewSelectAllPhotos.setOnClickListener(this);
        imageViewSharePhotos.setOnClickListener(this);
        imageViewDeletePhotos.setOnClickListener(this);
        ivChipVisibility.setOnClickListener(this);
        ivClearChips.setOnClickListener(this);



    }
    /**
     * Clearing the adapter also removes the content section, so every caller has to add content
     * afterwards. The sort row is built with the current sortedBy, and the options row starts with
     * no grouping label.
     */
    private void populateHeaderView() {

        groupAdapter.clear();

        ArchiveHeaderButtons archiveHeaderButtons = new ArchiveHeaderButtons(getContext(),
                sortedBy,
                headerSortButtonClickListener);
        groupAdapter.add(new Section(archiveHeaderButtons));
        // Grid and List Grouped Items
        headerGridListGroup = new HeaderItemOptions(getContext(),
                isGrid,
                R.drawable.selector_grid_view_icon,
                R.drawable.selector_list_view_icon,
                "archive",
                null,
                onIconClickListener);
        sectionHeaderOptions = new Section(headerGridListGroup);

        groupAdapter.add(sectionHeaderOptions);

    }

    /**
     * An empty content section is added first so that later rebuilds find it and replace it. With
     * no fetched images, the select button is disabled and the progress bar hidden. With an empty
     * shown list, the list is built from the fetched images; otherwise the cached list is shown
     * again under the stored sort key and the filter chips are restored.
     */
    private void populateArchiveView() {

        root.findViewById(R.id.cardView_gardenArchive_select_photos).setVisibility(View.VISIBLE);
        populateHeaderView();

        updateWithPayloadSection = new Section();
        groupAdapter.add(updateWithPayloadSection);

        if (archiveAllEntryImages.size() > 0) {

            if (entryImageList.isEmpty()) {

                populateArchiveSection(isGrid);

            }
            else {

                // An empty or "all" key falls to the default and shows the flat list.
                switch (sortedBy) {

                    case "day":

                        sortByDay(isGrid);
                        break;

                    case "month":

                        sortByMonth(isGrid);
                        break;

                    case "year":

                        sortByYear(isGrid);
                        break;

                    default:

                        updateArchiveSection(entryImageList, isGrid, isSelectedAll);
                        break;

                }
                // Chips come from the map read in initializeViews or set by the filter sheet, so a
                // filter chosen earlier is displayed again.
                if (selectedFilterMap!=null && !selectedFilterMap.isEmpty())
                    setupFilterCriteria(selectedFilterMap);


            }
            cardViewSelectPhoto.setEnabled(true);
        }

        else {

            progressBar.setVisibility(View.GONE);
            cardViewSelectPhoto.setEnabled(false);

        }

    }

    /**
     * Listed images come first and unassigned ones after them. The merged list replaces the
     * previous contents of the field.
     */
    private void onSuccessAllImages(ArchiveImages archiveImages, RequestData data) {
        progressBar.setVisibility(View.GONE);

        isSelectedAll=false;
        archiveAllEntryImages.clear();
        archiveAllEntryImages.addAll(archiveImages.getListedImage());
        archiveAllEntryImages.addAll(archiveImages.getNoAssignedImage());

        // The cached lists (shown, maybe filtered or sorted, and their base) take the fresh image of
        // each id, keeping where it was placed, so details edited meanwhile are shown.
        Map<Integer, EntryImage> freshById = new HashMap<>();
        // Map.put overwrites, so when an id appears in both groups the unassigned copy is the one
        // used for the refresh.
        for (EntryImage fresh : archiveAllEntryImages) {
            freshById.put(fresh.getId(), fresh);
        }
        for (List<EntryImage> cached : Arrays.asList(entryImageList, baseEntryImageList)) {
            for (int i = 0; i < cached.size(); i++) {
                // Only ids present in the response are swapped. For example, cached id 12 with 12
                // in the response is replaced by the fresh object, while cached id 40 missing from
                // the response stays as it was.
                EntryImage fresh = freshById.get(cached.get(i).getId());
                if (fresh != null) {
                    fresh.setType(cached.get(i).getType());
                    fresh.setAlbumOrPresentationId(cached.get(i).getAlbumOrPresentationId());
                    cached.set(i, fresh);
                }
            }
        }


        // Images that are new since the lists were cached are added to the base list, and to the
        // shown list when no filter is active.
        if (!entryImageList.isEmpty()) {
            // This runs only when a shown list exists, because an empty one makes
            // populateArchiveSection build everything from the fetched images. Ids from both lists
            // are gathered so that an image counts as new only if neither list holds it.
            Set<Integer> cachedIds = new HashSet<>();
            for (EntryImage cachedImage : baseEntryImageList) cachedIds.add(cachedImage.getId());
            for (EntryImage cachedImage : entryImageList) cachedIds.add(cachedImage.getId());
            List<EntryImage> addedImages = new ArrayList<>();
            for (EntryImage fresh : archiveAllEntryImages) {
                // The id > 0 rule matches populateArchiveSection. Placement is derived before each
                // new image joins the lists.
                if (fresh.getId() > 0 && !cachedIds.contains(fresh.getId())) {
                    setAlbumOrPresentation(fresh);
                    addedImages.add(fresh);
                }
            }
            baseEntryImageList.addAll(addedImages);
            // The identity check matters because populateArchiveSection publishes one list object
            // to both LiveData, so both fields can point to the same list and the images would
            // otherwise be added twice.
            if (entryImageList != baseEntryImageList && (selectedFilterMap == null || selectedFilterMap.isEmpty()))
                entryImageList.addAll(addedImages);
        }

        // Publishing the list fires the observer in initializeViews. When the response is
        // non-empty, that observer rebuilds the view.
        myGardenArchivePersistDataViewModel.setArchiveAllEntryImageListLiveData(archiveAllEntryImages);
        progressBar.setVisibility(View.GONE);

        Log.d(TAG, "onSuccessAllImages: "+archiveAllEntryImages.size());


    }

    private void onSuccessPresentation(Presentation[] presentation, RequestData data) {


        presentationList.clear();
        presentationList.addAll(Arrays.asList(presentation));
        isPresentationLoaded=true;

        if (this.presentationList != null && !this.presentationList.isEmpty())
            myGardenArchivePersistDataViewModel.setPresentationListLiveData(this.presentationList);
        if (presentationList.isEmpty() && albumList.isEmpty())
            progressBar.setVisibility(View.GONE);


    }

    private void onSuccessAlbum(Album[] album, RequestData data) {
        albumList.clear();
        albumList.addAll(Arrays.asList(album));
        isAlbumLoaded =true;
        if (this.albumList != null && !this.albumList.isEmpty())
            myGardenArchivePersistDataViewModel.setAlbumListLiveData(albumList);
        if (presentationList.isEmpty() && albumList.isEmpty())
            progressBar.setVisibility(View.GONE);

    }

    /**
     * Albums take precedence over presentations, and the first entry wins. For example, albums
     * with ids 7 and 9 give id 7 and type "album", and no albums with one presentation of
     * presentationId 3 give 3 and "presentation". With neither, the result is 0 and "notAssigned".
     * updateSortedViewSection reuses this id for each group.
     */
    private void setAlbumOrPresentation(EntryImage entryImage) {
        if (entryImage.getAlbums()!=null && entryImage.getAlbums().size()>0) {
            entryImage.setAlbumOrPresentationId(entryImage.getAlbums().get(0).getId());
            entryImage.setType("album");
        }
        else if(entryImage.getPresentations()!=null && entryImage.getPresentations().size()>0) {
            entryImage.setAlbumOrPresentationId(entryImage.getPresentations().get(0).getPresentationId());
            entryImage.setType("presentation");
        }
        else {
            entryImage.setAlbumOrPresentationId(0);
            entryImage.setType("notAssigned");
        }
    }

    private void populateArchiveSection(boolean isGrid) {

        // getAdapterPosition returns -1 for a group not in the adapter, and this check also treats
        // position 0 as missing. In either case the options row is added again before the content.
        if (groupAdapter.getAdapterPosition(sectionHeaderOptions) <= 0) {

            headerGridListGroup = new HeaderItemOptions(getContext(),
                    isGrid,
                    R.drawable.selector_grid_view_icon,
                    R.drawable.selector_list_view_icon,
                    "archive",
                    null,
                    onIconClickListener);
            sectionHeaderOptions = new Section(headerGridListGroup);

            groupAdapter.add(sectionHeaderOptions);

        }

        // The field's list is emptied in place and a new list is built. Both LiveData then receive
        // that one new object, and the observers assign it to both fields.
        entryImageList.clear();
        List<EntryImage> entryImageListArchiveView=new ArrayList<>();

        Log.d(TAG, "populateArchiveSection: "+albumList.size()+" "+presentationList.size());

        for (int i = 0; i < archiveAllEntryImages.size(); i++) {

            EntryImage entryImage = archiveAllEntryImages.get(i);

            // Only images with a positive id are shown, and each is given its album or
            // presentation placement first.
            if (entryImage.getId()>0) {
                setAlbumOrPresentation(entryImage);
                entryImageListArchiveView.add(entryImage);
            }

        }

        // Images are ordered newest first by insert date, and the same list object goes to both
        // the base and the shown LiveData.
        entryImageListArchiveView.sort(Comparator.comparing(EntryImage::getInsertDate).reversed());
        myGardenArchivePersistDataViewModel.setBaseEntryImageListLiveData(entryImageListArchiveView);
        myGardenArchivePersistDataViewModel.setEntryImageListLiveData(entryImageListArchiveView);

        updateArchiveSection(entryImageListArchiveView, isGrid, isSelectedAll);


    }

    /**
     * The caller's list is sorted in place, newest first. Each image becomes a grid tile or a list
     * card depending on the flag, and each item is given the select-all flag.
     */
    private void updateArchiveSection(List<EntryImage> entryImageList, boolean isGrid, boolean isSelected) {
        if (groupAdapter.getAdapterPosition(updateWithPayloadSection)>= 0)
            groupAdapter.remove(updateWithPayloadSection);
        updateWithPayloadSection = new Section();
        entryImageList.sort(Comparator.comparing(EntryImage::getInsertDate).reversed());
        for (EntryImage i : entryImageList) {

            if (isGrid)
                updateWithPayloadSection.add(new ArchiveGridItem(getContext(), i, isSelected, onImageClickListener));
            else

                updateWithPayloadSection.add(new ArchiveCardItem(getContext(), i, isSelected, onImageClickListener));

        }
        groupAdapter.add(updateWithPayloadSection);
        progressBar.setVisibility(View.GONE);

    }

    /**
     * The options row is removed and appended again with the grouping label "day".
     * updateSortedViewSection then removes and re-adds the content section, which puts the content
     * back after this row.
     */
    private void sortByDay(boolean isGrid) {

        if (groupAdapter.getAdapterPosition(sectionHeaderOptions) >= 0)
            groupAdapter.remove(sectionHeaderOptions);

        // Grid and List Grouped Items
        headerGridListGroup = new HeaderItemOptions(getContext(),
                isGrid,
                R.drawable.selector_grid_view_icon,
                R.drawable.selector_list_view_icon,
                "archive",
                "day",
                onIconClickListener);
        sectionHeaderOptions = new Section(headerGridListGroup);


        groupAdapter.add(sectionHeaderOptions);
        entryImageList.sort(Comparator.comparing(EntryImage::getInsertDate).reversed());
        updateSortedViewSection(entryImageList,"day");

    }

    /**
     * This follows sortByDay with the label "month", so the images are grouped by calendar month.
     */
    private void sortByMonth(boolean isGrid) {

        if (groupAdapter.getAdapterPosition(sectionHeaderOptions) >= 0)
            groupAdapter.remove(sectionHeaderOptions);

        // Grid and List Grouped Items
        headerGridListGroup = new HeaderItemOptions(getContext(),
                isGrid,
                R.drawable.selector_grid_view_icon,
                R.drawable.selector_list_view_icon,
                "archive",
                "month",
                onIconClickListener);
        sectionHeaderOptions = new Section(headerGridListGroup);


        groupAdapter.add(sectionHeaderOptions);
        entryImageList.sort(Comparator.comparing(EntryImage::getInsertDate).reversed());
        updateSortedViewSection(entryImageList,"month");

    }

    /**
     * This follows sortByDay with the label "year", so the images are grouped by year.
     */
    private void sortByYear(boolean isGrid) {

        if (groupAdapter.getAdapterPosition(sectionHeaderOptions) >= 0)
            groupAdapter.remove(sectionHeaderOptions);

        // Grid and List Grouped Items
        headerGridListGroup = new HeaderItemOptions(getContext(),
                isGrid,
                R.drawable.selector_grid_view_icon,
                R.drawable.selector_list_view_icon,
                "archive",
                "year",
                onIconClickListener);
        sectionHeaderOptions = new Section(headerGridListGroup);


        groupAdapter.add(sectionHeaderOptions);
        entryImageList.sort(Comparator.comparing(EntryImage::getInsertDate).reversed());
        updateSortedViewSection(entryImageList,"year");

    }

    /**
     * The insert date's string form is parsed with the pattern yyyy-MM-dd'T'HH:mm:ss and
     * reformatted into the group key. Because callers pass lists sorted newest first, both the
     * groups and the images inside them come out newest first. For example, images 0 and 1 from
     * one day and image 2 from an earlier day give two groups, holding two images and one image.
     */
    public void updateSortedViewSection(List<EntryImage> entryImageList, String sortedBy) {

        List<Album> entryImageListAlbum=new ArrayList<>();
        Map<String, Integer> hashMap=new HashMap<>();
        // If sortedBy matches none of the three patterns, the key stays "null" and every image
        // falls into one group.
        String key = "null";

        for (int i = 0; i < entryImageList.size(); i++){

            if (entryImageList.get(i).getId()>0) {

                Album album = new Album();
                if (sortedBy.equals("day")) key = TimeUtils.dateToString(entryImageList.get(i).getInsertDate().toString(), "yyyy-MM-dd'T'HH:mm:ss", "dd. MMMM yyyy");
                if (sortedBy.equals("month")) key = TimeUtils.dateToString(entryImageList.get(i).getInsertDate().toString(), "yyyy-MM-dd'T'HH:mm:ss", "MMMM yyyy");
                if (sortedBy.equals("year")) key = TimeUtils.dateToString(entryImageList.get(i).getInsertDate().toString(), "yyyy-MM-dd'T'HH:mm:ss", "yyyy");

                // The map stores each key's index in entryImageListAlbum, so later images on the
                // same date append to the existing group instead of creating another.
                if (hashMap.containsKey(key)) {

                    Album albumX=entryImageListAlbum.get(hashMap.get(key));
                    albumX.getEntryImages().add(entryImageList.get(i));
                    entryImageListAlbum.set(hashMap.get(key),albumX);
                    Log.d(TAG, "sortByDay if: " + i + " " + albumX.getName() + " " + hashMap.get(key));

                } else {

                    album.setName(key);
                    // A new group is named by its date key and takes the album-or-presentation id
                    // of its first, newest image.
                    album.setId(entryImageList.get(i).getAlbumOrPresentationId());
                    EntryImage image = entryImageList.get(i);
                    album.setEntryImages(new ArrayList<>());
                    album.getEntryImages().add(image);
                    entryImageListAlbum.add(album);
                    hashMap.put(key, entryImageListAlbum.indexOf(album));
                    Log.d(TAG, "sortByDay Map: key: " + key + " value:" + entryImageListAlbum.indexOf(album));
                    Log.d(TAG, "sortByDay else: " + i + " " + album.getName() + " " + album.getEntryImages().size());
                }

            }

        }

        if (groupAdapter.getAdapterPosition(updateWithPayloadSection) >= 0)
            groupAdapter.remove(updateWithPayloadSection);

        updateWithPayloadSection = new Section();

        for (Album album : entryImageListAlbum) {

            // Each date group becomes one card item. The card receives the group's images together
            // with the grid and select-all flags.
            updateWithPayloadSection.add(new ArchiveSortedViewCardItem(getContext(), album, isGrid, isSelectedAll, onImageClickListener));

        }

        groupAdapter.add(updateWithPayloadSection);
        progressBar.setVisibility(View.GONE);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The whole shown list is copied into the selection and rebuilt with the select-all
            // flag set, grouped again when a grouped view is active. The counter uses the shown
            // list's size, for example 5 gives "5 Fotos".
            case R.id.cardView_gardenArchive_select_all_photos:
                isSelectedAll=true;
                selectedEntryImageList.clear();
                if (!isSortedView) {

                    selectedEntryImageList.addAll(entryImageList);
                    updateArchiveSection(entryImageList, isGrid, isSelectedAll);

                }  else {

                    selectedEntryImageList.addAll(entryImageList);
                    updateSortedViewSection(selectedEntryImageList, sortedBy);

                }

                if (selectedEntryImageList.size() <= 0) {
                    textViewSelectPhotoCounter.setText("");
                } else {

                    String str = entryImageList.size() + " " + (entryImageList.size() > 1 ? "Fotos" : "Foto");
                    textViewSelectPhotoCounter.setText(str);

                }
                break;
            // Every toggle empties the selection. Entering selection mode swaps the activity's
            // bottom navigation for the selection bar and relabels the button to cancel. Leaving
            // it rebuilds the view with select-all off so that item marks disappear.
            case R.id.cardView_gardenArchive_select_photos:

                selectedEntryImageList.clear();
                isSelectionMode = !isSelectionMode;
                if (isSelectedAll)
                    isSelectedAll=false;

                View navView = getActivity().findViewById(R.id.main_bottomnav);
                textViewSelectPhotoCounter.setText("");

                if (isSelectionMode) {

                    constraintLayoutSelectPhotoNavBar.setVisibility(View.VISIBLE);
                    navView.setVisibility(View.GONE);
                    textViewSelectPhoto.setText(getResources().getString(R.string.all_cancel));
                    cardViewSelectAllPhotos.setVisibility(View.VISIBLE);

                } else {

                    constraintLayoutSelectPhotoNavBar.setVisibility(View.GONE);
                    navView.setVisibility(View.VISIBLE);
                    textViewSelectPhoto.setText(getResources().getString(R.string.myGardenArchive_selectPhotos));
                    cardViewSelectAllPhotos.setVisibility(View.GONE);

                    if (!isSortedView) {

                        updateArchiveSection(entryImageList, isGrid, isSelectedAll);

                    }
                    else {

                        updateSortedViewSection(entryImageList, sortedBy);

                    }
                }
                break;

            // Visibility of the chip card is tracked in a flag that starts false, so the first tap
            // shows the card.
            case R.id.imageView_gardenArchive_critera_visibility:
                if (isFilterCriteriaVisible)
                    cvFilterCriteria.setVisibility(View.GONE);
                else {

                    cvFilterCriteria.setVisibility(View.VISIBLE);

                }

                isFilterCriteriaVisible = !isFilterCriteriaVisible;
                break;

            // The sort key and filter are reset in the view model, and the shown list is refilled
            // from the base list. The view returns to the flat "all" layout. populateHeaderView
            // clears the adapter, so updateArchiveSection has to follow it to add the content
            // again.
            case R.id.imageView_gardenArchive_filter_reset:
                sortedBy="";
                myGardenArchivePersistDataViewModel.setSortedByLiveData(sortedBy);
                myGardenArchivePersistDataViewModel.setSelectedFilterMapLiveData(null);
                myGardenArchivePersistDataViewModel.setEntryImageListLiveData(null);

                entryImageList.clear();
                entryImageList.addAll(baseEntryImageList);

                isSortedView = false;
                sortedBy = "all";
                myGardenArchivePersistDataViewModel.setSortedByLiveData(sortedBy);
                populateHeaderView();
                updateArchiveSection(entryImageList, isGrid, false);

                chipGroup.removeAllViews();
                cvFilterCriteria.setVisibility(View.GONE);
                ivChipVisibility.setVisibility(View.GONE);
                selectedFilterMap = null;

                break;
            // Share and delete do nothing when no image is selected.
            case R.id.imageView_gardenArchive_selectPhoto_nav_share:
                if (selectedEntryImageList.size()==0)
                    return;
                shareSelectedImages();
                break;

            case R.id.imageView_gardenArchive_selectPhoto_nav_delete:
                if (selectedEntryImageList.size()==0)
                    return;
                displayDeleteAlertDialog();
                break;

        }
    }

    /**
     * A background thread requests one Glide bitmap load per selected image. Each loaded bitmap is
     * saved as a URI and collected. Every completion, success or failure, reports to
     * UiUtils.onShareImageFinished with the shared counter and the total.
     */
    private void shareSelectedImages() {
        progressBar.setVisibility(View.VISIBLE );
        // start each share with only the currently selected images
        imageUriList.clear();
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                if (selectedEntryImageList.size()>0){
                    int total = selectedEntryImageList.size();
                    // A one-element array lets the anonymous callbacks update the shared
                    // completion count, since captured locals must be effectively final.
                    int[] finished = {0};
                    for (int i =0; i<selectedEntryImageList.size(); i++){
                        // The loop index is copied into a final local so that the callback can
                        // look up the same image's title.
                        int finalI = i;
                        Glide.with(getContext())
                                .asBitmap()
                                .load(APP_URL.BASE_ROUTE + selectedEntryImageList.get(i).getSrcAttr())
                                .into(new CustomTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                                        // The image's full title names the saved file behind the
                                        // URI.
                                        Uri uri = ImageUtils.bitmapToUri(requireContext(),
                                                resource,
                                                selectedEntryImageList.get(finalI).getFullTitle().toString());
                                        imageUriList.add(uri);

                                        requireActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The share sheet opens once every selected image
                                                // has finished loading, successfully or not.
                                                UiUtils.onShareImageFinished(GardenTageBuchFragment.this, progressBar, imageUriList, finished, total);
                                            }
                                        });

                                    }

                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {

                                    }

                                    @Override
                                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                        UiUtils.onShareImageFinished(GardenTageBuchFragment.this, progressBar, imageUriList, finished, total);
                                    }
                                });

                    }

                }
            }
        });
        thread.start();
    }


    /**
     * Only global deletion is offered, because the remove-from-album button is hidden. The header,
     * the delete button and the warning use singular or plural text.
     */
    public void displayDeleteAlertDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View layout = inflater.inflate(R.layout.popup_dialog_delete_album_image, null);

        Button buttonRemoveImageFromAlbum = layout.findViewById(R.id.button_popup_dialog_deleteImage_from_albumPresentation);
        Button buttonDeleteImageFromDatabase = layout.findViewById(R.id.button_popup_dialog_deleteImage_from_photos);
        Button buttonDeleteImageCancel = layout.findViewById(R.id.button_popup_dialog_deleteImage_cancel);
        TextView textViewHeader = layout.findViewById(R.id.textView_popup_dialog_deleteImage_header);
        TextView textViewWarning = layout.findViewById(R.id.textView_popup_dialog_deleteImage_warning);

        // For example, 3 selected images give "3 " followed by the plural string, and 1 gives "1 "
        // followed by the singular string.
        String deleteImage =  selectedEntryImageList.size() > 1 ? selectedEntryImageList.size() + " " + getResources().getString(R.string.myGardenArchive_deleteMultiplePhotos) : selectedEntryImageList.size() + " " + getResources().getString(R.string.myGardenArchive_deletePhoto);
        buttonDeleteImageFromDatabase.setText(deleteImage);
        textViewHeader.setText(deleteImage);
        textViewWarning.setText(selectedEntryImageList.size() > 1 ? getResources().getString(R.string.myGardenArchive_deleteMultiplePicturesWarning) : getResources().getString(R.string.myGardenArchive_deleteSinglePicturesWarning));

        buttonRemoveImageFromAlbum.setVisibility(View.GONE);

        builder.setView(layout);
        AlertDialog dialog = builder.create();

        dialog.setCancelable(true);
        dialog.show();

        buttonDeleteImageCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });




        // The ids of all selected images are posted as a JSON array. The dialog closes at once,
        // and the progress bar stays up until onDeleteSuccess or OnError runs.
        buttonDeleteImageFromDatabase.setOnClickListener(v -> {
            progressBar.setVisibility(View.VISIBLE);
            JSONArray jsonArrayImage = new JSONArray();
            for (EntryImage image :  selectedEntryImageList)  jsonArrayImage.put(image.getId());
            String deleteImageGlobalPath = APP_URL.IMAGE_API + "deleteImageGlobal";

            // The body is a JSON array of the selected image ids, for
            // example [12, 57].
            RequestQueueSingleton.getInstance(getContext()).stringRequestWithArrayParam(deleteImageGlobalPath, Request.Method.POST, this::onDeleteSuccess, this::OnError, jsonArrayImage);

            dialog.dismiss();
        });

    }

    /**
     * This leaves selection mode and clears the cached shown list and filter in the view model. It
     * removes the deleted images from both local lists, rebuilds the flat view, and then fetches
     * all images again so that onSuccessAllImages can refresh the lists.
     */
    private void onDeleteSuccess(String s) {

        isSelectionMode=!isSelectionMode;
        isSelectedAll=!isSelectedAll;
        getActivity().findViewById(R.id.main_bottomnav).setVisibility(View.VISIBLE);
        constraintLayoutSelectPhotoNavBar.setVisibility(View.GONE);
        textViewSelectPhoto.setText(getResources().getString(R.string.myGardenArchive_selectPhotos));
        cardViewSelectAllPhotos.setVisibility(View.GONE);
        myGardenArchivePersistDataViewModel.setEntryImageListLiveData(null);
        myGardenArchivePersistDataViewModel.setSelectedFilterMapLiveData(null);

        UiUtils.displayAlertDialog(getContext(), "Foto gelöscht");

        // Removal relies on List.remove, so each selected image leaves both the shown list and the
        // base list before the selection is emptied.
        for (EntryImage image: selectedEntryImageList) { entryImageList.remove(image); baseEntryImageList.remove(image); }
        selectedEntryImageList.clear();
        updateArchiveSection(entryImageList,isGrid,false);

        String url = APP_URL.IMAGE_API+"allImages?showUnlistedImage=true";
        RequestData requestData = new RequestData(RequestType.Album);
        RequestQueueSingleton.getInstance(getContext()).typedRequest(url,
                this::onSuccessAllImages,
                this::onFetchError,
                ArchiveImages.class,
                requestData);

    }

    /**
     * Errors are shown only while the fragment is visible, so a response arriving after the user
     * has left is ignored.
     */
    private void OnError(VolleyError volleyError) {

        if (this.isVisible()) {
            progressBar.setVisibility(View.GONE);
            UiUtils.showErrorDialogNetworkParsed(getContext(),volleyError);
        }

    }

    /**
     * Exceptions that are not Volley errors reach the dialog helper as null.
     */
    public void onFetchError(Exception e, RequestData data) {
        if (this.isVisible()) {

            progressBar.setVisibility(View.GONE);
            UiUtils.showErrorDialogNetworkParsed(getContext(), e instanceof VolleyError ? (VolleyError) e : null);

        }
    }


    /**
     * Ten density-independent pixels are converted to pixels for the current screen before being
     * used as padding, for example 20 px at density 2.0.
     */
    private Chip initializeChip(){
        Chip chip = new Chip(requireActivity());
        Log.d(TAG, "initializeChip");

        int paddingDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                requireContext().getResources().getDisplayMetrics());
        chip.setPadding(paddingDp, paddingDp, paddingDp,
                paddingDp);
        return chip;
    }

    /**
     * One chip is added per known key, in the map's key iteration order, and keys outside -1 to 5
     * add no chip. The card and its toggle icon are shown whenever the map is non-empty, even if
     * no chip was added.
     */
    private void setupFilterCriteria(Map<Integer, Boolean> filterData) {
        chipGroup.removeAllViews();

        for (int ratingKey : filterData.keySet()){

            Chip chip;

            switch (ratingKey) {

                case -1:

                    chip = initializeChip();
                    chip.setText("Nicht von mir");

                    chipGroup.addView(chip);

                    break;

                case 0:
                    chip = initializeChip();
                    chip.setText("Unbewertet");

                    chipGroup.addView(chip);
                    break;

                case 1:
                    chip =initializeChip();

                    chip.setText("1 Stern");
                    chipGroup.addView(chip);
                    break;

                case 2:
                    chip = initializeChip();

                    chip.setText("2 Sterne");
                    chipGroup.addView(chip);
                    break;

                case 3:
                    chip = initializeChip();

                    chip.setText("3 Sterne");

                    chipGroup.addView(chip);
                    break;

                case 4:
                    chip = initializeChip();

                    chip.setText("4 Sterne");
                    chipGroup.addView(chip);
                    break;

                case 5:
                    chip = initializeChip();

                    chip.setText("5 Sterne");
                    chipGroup.addView(chip);
                    break;

            }

        }

        if (filterData.size() > 0) {
            cvFilterCriteria.setVisibility(View.VISIBLE);
            ivChipVisibility.setVisibility(View.VISIBLE);

        }
        else {
            cvFilterCriteria.setVisibility(View.GONE);
            ivChipVisibility.setVisibility(View.GONE);

        }
    }

    private ApplyFilterBottomSheetDialog.OnFilterSaveListener onFilterSaveListener = (filterSelectedHashMap, isSorted) -> {

        // key -1 stands for "not my picture"
        if (filterSelectedHashMap.containsKey(-1))
            notMyPicture= true;
        else
            notMyPicture = false;

        List<EntryImage> updatedEntryImageListFilter = new ArrayList<>();
        Log.d(TAG, "onFilterSaveListener: "+filterSelectedHashMap.size());
        // The current content section is removed up front. A new section is filled from the
        // filtered list, or the list is handed to the grouped rebuild.
        groupAdapter.remove(updateWithPayloadSection);
        updateWithPayloadSection = new Section();
        for (int i = 0;i<baseEntryImageList.size();i++){

            if (baseEntryImageList.get(i).getId()>0) {
                // An image is kept when its rating is a key and its ownership matches. With key -1
                // present only images not owned by the user pass, otherwise only the user's own.
                // For example, keys {3, -1} keep other users' images rated 3, and {4} keeps own
                // images rated 4.
                if (filterSelectedHashMap.containsKey(baseEntryImageList.get(i).getRating()) && !baseEntryImageList.get(i).getIsOwnImage() == notMyPicture)
                    updatedEntryImageListFilter.add(baseEntryImageList.get(i));

                // A map holding only -1 keeps every image not owned by the user, whatever its
                // rating.
                if (filterSelectedHashMap.containsKey(-1) && filterSelectedHashMap.size() == 1 && !baseEntryImageList.get(i).getIsOwnImage() == notMyPicture)
                    updatedEntryImageListFilter.add(baseEntryImageList.get(i));

                // An empty map keeps every image with a positive id.
                if (filterSelectedHashMap.size() == 0)
                    updatedEntryImageListFilter.add(baseEntryImageList.get(i));
            }

        }

        updatedEntryImageListFilter.sort(Comparator.comparing(EntryImage::getInsertDate).reversed());
        // The field now points to a new list, no longer the base list object, and the same list is
        // published to the view model.
        entryImageList=updatedEntryImageListFilter;

        myGardenArchivePersistDataViewModel.setEntryImageListLiveData(updatedEntryImageListFilter);



        // In a grouped view, the first pass regroups the whole filtered list and returns, so the
        // section built here is never added. An empty result leaves the loop unrun, and the empty
        // new section is added.
        for (EntryImage i : updatedEntryImageListFilter) {

            if (!isSorted) {

                if (isGrid) {

                    updateWithPayloadSection.add(new ArchiveGridItem(getContext(), i, isSelectedAll, onImageClickListener));

                }
                else {

                    updateWithPayloadSection.add(new ArchiveCardItem(getContext(), i, isSelectedAll, onImageClickListener));
                }
            }
            else {

                updateSortedViewSection(updatedEntryImageListFilter, sortedBy);
                setupFilterCriteria(filterSelectedHashMap);
                return;
            }
        }
        groupAdapter.add(updateWithPayloadSection);
        setupFilterCriteria(filterSelectedHashMap);

    };

    /**
     * The sheet cannot be dismissed by tapping outside it. Its choice arrives through
     * onFilterSaveListener together with a sorted flag.
     */
    private void applyFilter(boolean isSorted) {

        ApplyFilterBottomSheetDialog applyFilterBottomSheetDialog = new ApplyFilterBottomSheetDialog(onFilterSaveListener, isSorted);
        applyFilterBottomSheetDialog.show(getActivity().getSupportFragmentManager(), "ModalBottomSheet");
        applyFilterBottomSheetDialog.setCancelable(false);

    }

    /**
     * Album clears the sort key, filter and shown list in the view model before opening the album
     * and presentation screen. View rebuilds this archive, and search opens the search screen.
     * Returning true marks the tapped item as selected.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener bottomNavigationClickListener() {

        return item -> {

            switch (item.getItemId()) {

                case R.id.bottom_nav_my_garden_archive_album:
                    sortedBy="";
                    myGardenArchivePersistDataViewModel.setSortedByLiveData(sortedBy);
                    myGardenArchivePersistDataViewModel.setSelectedFilterMapLiveData(null);
                    myGardenArchivePersistDataViewModel.setEntryImageListLiveData(null);

                    UiUtils.navigateToFragment(R.id.nav_controller_my_garden_archive_album_presentation, this.getActivity(), false, null, getContext(), NetworkUtils.isNetworkConnected(getContext()));
                    break;

                case R.id.bottom_nav_my_garden_archive_view:
                    progressBar.setVisibility(View.VISIBLE);
                    populateArchiveView();
                    break;
                case R.id.bottom_nav_my_garden_archive_search:
                    UiUtils.navigateToFragment(R.id.nav_controller_gardenArchive_search, this.getActivity(), false, null, getContext(),NetworkUtils.isNetworkConnected(getContext()));
                    break;


            }
            return true;
        };

    }

    /**
     * The archive menu and its listener are installed again and the view item is checked each time
     * the fragment resumes while attached.
     */
    @Override
    public void onResume() {

        if (isAdded()) {

            UiUtils.changeBottomNavigationView(requireContext(), R.menu.bottom_nav_menu_my_garden_archive, bottomNavigationClickListener());
            myGardenArchiveBottomNav.getMenu().findItem(R.id.bottom_nav_my_garden_archive_view).setChecked(true);
        }

        super.onResume();
    }

    /**
     * Only the per-view state in the activity-scoped view model is cleared, so a later visit
     * starts unsorted and unfiltered. Fetched images, albums and presentations stay cached, and
     * any exception is printed rather than rethrown.
     */
    @Override
    public void onDestroy() {

        super.onDestroy();

        try {

            myGardenArchivePersistDataViewModel.setSelectedFilterMapLiveData(null);
            myGardenArchivePersistDataViewModel.setEntryImageListLiveData(null);
            myGardenArchivePersistDataViewModel.setSortedByLiveData(null);

        } catch(Exception e) {

            e.printStackTrace();

        }

    }

    /**
     * The login screen is opened when preferences show no logged-in user, and the navigation is
     * flagged differently from the other calls in this fragment.
     */
    private void authenticationCheck() {

        if(!PreferencesUtility.getLoggedIn(getActivity()))

            UiUtils.navigateToFragment(R.id.nav_controller_login, (Activity)getContext(), true,null,getContext(), NetworkUtils.isNetworkConnected(getContext()));

    }
}
