/*
 * Shows the user's garden-archive albums or presentations as cards in a twelve-column grid, under
 * a sticky header that switches between the two lists and opens the matching create screen. Each
 * time the view is created, both list fields are reset, the activity-scoped ViewModel's album and
 * presentation LiveData are observed, and both lists are fetched from the image API. The success
 * callbacks store each response in its field and push it into the ViewModel, whose observers
 * rebuild the grid once both fields are set. The string field currentView records which list is
 * shown and picks the list rebuilt on each update. While this fragment lives, the bottom
 * navigation shows the archive menu; onDestroy restores the main menu.
 */
package com.evrano.android.ui.gardenTageBuch;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrano.android.R;
import com.evrano.android.data.evranoPlus.EntryImage;
import com.evrano.android.data.evranoPlus.myGardenArchive.Album;
import com.evrano.android.data.evranoPlus.myGardenArchive.Presentation;
import com.evrano.android.data.misc.RequestData;
import com.evrano.android.ui.gardenTageBuch.recyclerItem.AlbumCardItem;
import com.evrano.android.ui.gardenTageBuch.recyclerItem.HeaderItemAlbumPresentation;
import com.evrano.android.ui.gardenTageBuch.recyclerItem.PresentationCardItem;
import com.evrano.android.ui.generic.HeaderItemDecoration;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.NetworkUtils;
import com.evrano.android.utils.PreferencesUtility;
import com.evrano.android.utils.RequestQueueSingleton;
import com.evrano.android.utils.RequestType;
import com.evrano.android.utils.UiUtils;
import com.evrano.android.viewModelData.evranoPlus.MyGardenArchivePersistDataViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Section;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class AlbumPresentationFragment extends Fragment {

    private MyGardenArchivePersistDataViewModel myGardenArchivePersistDataViewModel;
    private List<EntryImage> entryImageList;
    /**
     * These stay null until loaded; requestView runs only when both are non-null, and both
     * populate methods read both sizes for the header labels.
     */
    private List<Album> albumList;
    private List<Presentation> presentationList;
    /**
     * After each populate call it holds exactly the header section followed by one card section,
     * because every populate call clears it first.
     */
    private GroupAdapter groupAdapter;
    private GridLayoutManager layoutManager;
    private BottomNavigationView myGardenArchiveBottomNav;
    private RecyclerView recyclerViewArchive;
    private ProgressBar progressBar;
    private View root;
    private Section sectionHeaderOptions;
    private Section updateWithPayloadSection;
    private Section headerItemAlbumPresentation;

    private boolean notMyPicture = false;
    private int rating = 0;
    /**
     * Either "album" or "presentation"; requestView compares against these exact strings, so any
     * other value leaves only the progress bar showing.
     */
    private String currentView = "album";


    /**
     * The login check runs first, but the view is still inflated and wired even when that check
     * navigates to login.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        // User login/logout check.
        authenticationCheck();

        // Setup Toolbar
        UiUtils.setupToolbar(getActivity(), getResources().getString(R.string.myGardenArchive),
                6, 14,
                R.drawable.evrano_app_icon_mein_garten_archiv, R.color.cardView_myGardenArchive, true);

        // Inflate layout
        root = inflater.inflate(R.layout.fragment_garden_archive_album_presentation, container, false);
        // Setup Bottom navigation view
        UiUtils.changeBottomNavigationView(getContext(), R.menu.bottom_nav_menu_my_garden_archive,
                bottomNavigationClickListener());

        // Setup recyclerView
        initializeViews(root);
        return root;

    }


    /**
     * Must run after inflation with the activity attached, since the ViewModel is scoped to the
     * activity, so its lists outlive this fragment, and the bottom navigation is looked up in the
     * activity layout.
     */
    private void initializeViews(View root) {

        // Initialize MyGardenArchivePersistDataViewModel
        myGardenArchivePersistDataViewModel = new ViewModelProvider(getActivity()).get(MyGardenArchivePersistDataViewModel.class);

        // Initialize views
        recyclerViewArchive = root.findViewById(R.id.recycleView_gardenArchive_albumPresentation);
        progressBar = root.findViewById(R.id.progressBar_gardenArchive_albumPresentation);

        // Initialize entryImageList
        entryImageList = new ArrayList<>();

        // Initialize adapter
        groupAdapter = new GroupAdapter();

        // Setup GridLayout for recyclerView
        groupAdapter.setSpanCount(12);
        // The grid has 12 spans and the adapter's lookup lets each item choose how many it fills,
        // so card widths come from the items, not from this manager.
        layoutManager = new GridLayoutManager(getContext(), groupAdapter.getSpanCount());
        layoutManager.setSpanSizeLookup(groupAdapter.getSpanSizeLookup());

        // Assign Grid layout manager to recyclerView
        recyclerViewArchive.setLayoutManager(layoutManager);

        // Add sticky header to adapter
        recyclerViewArchive.addItemDecoration(new HeaderItemDecoration(0 , 0));
        recyclerViewArchive.setAdapter(groupAdapter);

        // Bottom navigation view
        myGardenArchiveBottomNav = getActivity().findViewById(R.id.main_bottomnav);

        // Set progress bar
        progressBar.setVisibility(View.VISIBLE);

        // Reset lists; the view is built once both lists are available
        albumList = null;
        presentationList = null;

        // Bound to the view's lifecycle, so the observer is removed with the view and, on a later
        // visit, receives the ViewModel's last list once the view starts. A null or empty list is
        // ignored, leaving whatever the field already holds.
        myGardenArchivePersistDataViewModel.getPresentationListLiveData().observe(getViewLifecycleOwner(), presentations -> {
            if(presentations != null && !presentations.isEmpty()) {
                presentationList = presentations;
            }
            // Either observer may arrive second, so both make the same check; every later emission
            // rebuilds the grid again.
            if(albumList != null && presentationList != null){
                requestView();
            }

        });

        myGardenArchivePersistDataViewModel.getAlbumListLiveData().observe(getViewLifecycleOwner(), albums -> {
            if(albums != null && !albums.isEmpty()) {
                albumList = albums;
            }
            if(albumList != null && presentationList != null){
                requestView();
            }
        });

        // LiveData delivers to an observer only once its owner is started, so during onCreateView
        // both fields are still null here and both requests are sent on every view creation, even
        // when the ViewModel already holds lists.
        if(presentationList == null || presentationList.isEmpty()){

            // Preparation of request for Presentations
            String url = APP_URL.IMAGE_API + "mypresentation";
            // Both requests carry RequestType.Album in their RequestData, which the success
            // callbacks receive but do not read.
            RequestQueueSingleton.getInstance(getContext())
                    .typedRequest(url, this::onSuccessPresentation,null, Presentation[].class, new RequestData(RequestType.Album));
        }

        if(albumList == null || albumList.isEmpty()){

            // Preparation of request for Album Cards
            String url = APP_URL.IMAGE_API + "album";
            RequestQueueSingleton.getInstance(getContext())
                    .typedRequest(url, this::onSuccessAlbum,null, Album[].class, new RequestData(RequestType.Album));
        }



    }

    /**
     * May be called several times, once per observer emission after both lists are set; each
     * populate call clears the adapter first, so repeated calls do not duplicate cards.
     */
    private void requestView() {

        progressBar.setVisibility(View.VISIBLE);

        // Using the stored currentView keeps the tab the user picked when new data arrives,
        // instead of falling back to albums.
        if(currentView.equals("album"))
        populateAlbumView();

        if(currentView.equals("presentation"))
        populatePresentationView();
    }


    /**
     * Sets the field directly before updating the ViewModel, so an empty response still counts as
     * loaded even though the observer ignores empty lists. The observer, not this callback, starts
     * the rebuild. Arrays.asList gives a fixed-size list that still allows the in-place sort in
     * populateAlbumView.
     */
    private void onSuccessAlbum(Album[] response, RequestData requestData) {

        // Set album cards
        albumList = Arrays.asList(response);

        // Populate view on success
        myGardenArchivePersistDataViewModel.setAlbumListLiveData(albumList);

        Log.d("ContentValues", "onSuccessAlbum: " + albumList.size());

    }

    /**
     * Needs both lists non-null because the header shows both counts, for example "Alben (3)" and
     * "Präsentationen (0)" for three albums and no presentations.
     */
    private void populateAlbumView() {

        // Header
        sectionHeaderOptions = new Section();
        groupAdapter.add(sectionHeaderOptions);
        updateWithPayloadSection = new Section();
        groupAdapter.add(updateWithPayloadSection);

        currentView = "album";
        groupAdapter.clear();
        // The shared header listener is passed in, so the header buttons can switch tabs and open
        // the create screens.
        headerItemAlbumPresentation = new Section(new HeaderItemAlbumPresentation("Alben (" + albumList.size() + ")", "Präsentationen ("+ presentationList.size() + ")", 1, true, getContext(), onHeaderAlbumButtonClickListener));
        groupAdapter.add(headerItemAlbumPresentation);

        // After the sort below, cards appear by descending album id, e.g. ids 3, 7, 5 become 7, 5,
        // 3; the sort reorders the list itself in place.
        updateWithPayloadSection = new Section();

        // Sort the recyclerView
        albumList.sort(Comparator.comparing(Album::getId).reversed());

        // Add album cards to the recyclerView
        for (int i = 0; i < albumList.size(); i++) {

            // Create a new card item.
            updateWithPayloadSection.add (
                    new AlbumCardItem(getContext(), albumList.get(i), "album", null));

            // Check if a card is last, if true then remove progress bar.
            if(i == albumList.size() - 1){
                // The bar is hidden only after the last card is added; with three albums that
                // happens at i = 2.
                progressBar.setVisibility(View.GONE);
            }
        }
        groupAdapter.add(updateWithPayloadSection);

        // With no albums the loop body never runs, so this is the only place the bar is hidden in
        // that case.
        if(albumList.isEmpty()){
            progressBar.setVisibility(View.GONE);
        }

    }

    /**
     * Works like populateAlbumView, but for presentations, and each card gets a click listener
     * that opens that presentation, where album cards get null.
     */
    private void populatePresentationView() {

        // Header
        sectionHeaderOptions = new Section();
        groupAdapter.add(sectionHeaderOptions);
        updateWithPayloadSection = new Section();
        groupAdapter.add(updateWithPayloadSection);

        currentView = "presentation";
        groupAdapter.clear();
        headerItemAlbumPresentation = new Section(new HeaderItemAlbumPresentation("Alben (" + albumList.size() + ")", "Präsentationen ("+ presentationList.size() + ")", 2, true, getContext(), onHeaderAlbumButtonClickListener));
        groupAdapter.add(headerItemAlbumPresentation);

        // Presentations are ordered by descending presentation id, using the same in-place reverse
        // sort.
        updateWithPayloadSection = new Section();

        // Sort the recyclerView
        presentationList.sort(Comparator.comparing(Presentation::getPresentationId).reversed());

        // Add Presentation cards to the recyclerView
        for (int i = 0; i < presentationList.size(); i++) {

            // Create a new card item.
            updateWithPayloadSection.add (
                    new PresentationCardItem(getContext(), presentationList.get(i), "presentation", presentationCardItemClick));

            // Check if a card is last, if true then remove progress bar.
            if(i == presentationList.size() - 1){
                progressBar.setVisibility(View.GONE);
            }
        }
        groupAdapter.add(updateWithPayloadSection);

        if(presentationList.isEmpty()){
            progressBar.setVisibility(View.GONE);
        }

    }

    /**
     * Like onSuccessAlbum, sets the field directly, so an empty presentation response still lets
     * the grid be built.
     */
    private void onSuccessPresentation(Presentation[] response, RequestData requestData) {

        // Set presentation cards
        presentationList = Arrays.asList(response);

        // Populate view on success
        myGardenArchivePersistDataViewModel.setPresentationListLiveData(presentationList);

        Log.d("ContentValues", "onSuccessPresentation: " + presentationList.size());

    }



    // OnClickListeners


    private PresentationCardItem.OnPresentationCardItemClick presentationCardItemClick = presentation -> {

        // Opens the presentation view for the tapped card, passing its id and isMine true, along
        // with the current network state.
        Bundle bundle = new Bundle();
        bundle.putString("type","presentation");
        bundle.putBoolean("isMine", true);
        bundle.putInt("presentationId", presentation.getPresentationId());

        UiUtils.navigateToFragment(R.id.nav_controller_my_garden_archive_presentation_view,
                getActivity(), false, bundle, requireContext(), NetworkUtils.isNetworkConnected(requireContext()));

    };
    // Setup Header Button Listener
    private HeaderItemAlbumPresentation.OnHeaderButtonClickListener onHeaderAlbumButtonClickListener =
            ((name, view) -> {

                // Chooses by the id of the tapped view inside the header; ids not listed here do
                // nothing.
                switch(view.getId())
                {
                    case R.id.card_view_album_button_one:
                        // currentView is set before rebuilding, so later data updates through
                        // requestView keep showing albums.
                        currentView = "album";
                        groupAdapter.clear();
                        progressBar.setVisibility(View.VISIBLE);
                        populateAlbumView();
                        break;

                    case R.id.card_view_album_button_two:
                        // Setting currentView here makes later requestView calls rebuild
                        // presentations rather than albums.
                        currentView = "presentation";
                        progressBar.setVisibility(View.VISIBLE);
                        populatePresentationView();
                        break;

                    // The target depends on the shown tab: "album" opens the album editor and any
                    // other value the presentation editor, both with isNew true.
                    case R.id.image_button_album_add:
                        if(currentView.equals("album")) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isNew",true);

                            UiUtils.navigateToFragment(R.id.nav_controller_gardenArchive_createEditAlbum,
                                    getActivity(), false, bundle, getContext(), NetworkUtils.isNetworkConnected(getContext()));
                        }else {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isNew",true);

                            UiUtils.navigateToFragment(R.id.nav_controller_gardenArchive_createEditPresentation,
                                    getActivity(), false, bundle, getContext(), NetworkUtils.isNetworkConnected(getContext()));
                        }
                        break;
                }
            });



    // Setup Bottom navigation view OnClickListener
    private BottomNavigationView.OnNavigationItemSelectedListener bottomNavigationClickListener(){

        // Returning true for every item, including ids not handled below, marks the tapped item as
        // selected.
        return item -> {
            switch (item.getItemId())
            {
                // Resets the shared ViewModel's filter map and entry image list before navigating
                // back to the archive view.
                case R.id.bottom_nav_my_garden_archive_view:
                    // Remove selected filter list & entry image list
                    myGardenArchivePersistDataViewModel.setSelectedFilterMapLiveData(null);
                    myGardenArchivePersistDataViewModel.setEntryImageListLiveData(null);
                    // Navigate to fragment
                    UiUtils.navigateToFragment(R.id.nav_controller_my_garden_archive, getActivity(), true, null);
                    break;

                case R.id.bottom_nav_my_garden_archive_search:
                    // Navigate to fragment
                    UiUtils.navigateToFragment(R.id.nav_controller_gardenArchive_search, getActivity(), false, null);
                    break;

            }
            return true;
        };

    }


    /**
     * Reinstalls the archive menu and checks the album item on every resume;
     * myGardenArchiveBottomNav is already set because initializeViews runs in onCreateView, before
     * any resume.
     */
    @Override
    public void onResume() {
        // Setup Bottom navigation view
        UiUtils.changeBottomNavigationView(getContext(), R.menu.bottom_nav_menu_my_garden_archive,
                bottomNavigationClickListener());
        myGardenArchiveBottomNav.getMenu().findItem(R.id.bottom_nav_my_garden_archive_album).setChecked(true);
        super.onResume();
    }

    /**
     * Puts back the activity's main bottom menu and makes it visible, so the archive menu does not
     * remain after this fragment is gone.
     */
    @Override
    public void onDestroy() {

        // Setup Bottom navigation view
        UiUtils.changeBottomNavigationView(getContext(), R.menu.menu_activitymain_bottomnavigation,
                bottomNavigationClickListener());
        // Bottom navigation view
        getActivity().findViewById(R.id.main_bottomnav).setVisibility(View.VISIBLE);

        super.onDestroy();
    }

    // User login/logout check.
    private void authenticationCheck() {

        // Only redirects to login when the user is not logged in; onCreateView keeps building the
        // view afterwards.
        if(!PreferencesUtility.getLoggedIn(getActivity())){
            UiUtils.navigateToFragment(R.id.nav_controller_login, (Activity) getContext(), true,
                    null, getContext(), NetworkUtils.isNetworkConnected(getContext()));
        }

    }


}
