/*
 * Builds the user's community profile screen: a profile header, then a gallery that lists the
 * user's albums or presentations as cards and, once one is opened, shows its images as a grid or a
 * list. Albums and presentations are fetched from the image API, but only while the list fields
 * are still empty. Each redraw removes the Groupie sections below the profile header and adds them
 * again in a fixed order: gallery header, album and presentation tabs, an options row (only while
 * one album or presentation is open), then the payload section of cards or images. The fields
 * currentView, isGrid and isChangeOrderSelected decide what every redraw draws, so each callback
 * sets them before it calls a redraw method. In change-order mode, dragging an image reorders the
 * open item's image list; the confirm card sends that order with a PUT, while the options row puts
 * the old order back.
 */
package com.evrano.android.ui.gardenCommunity.profile;

import static android.content.ContentValues.TAG;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.evrano.android.R;
import com.evrano.android.data.evranoPlus.EntryImage;
import com.evrano.android.data.evranoPlus.myGardenArchive.Album;
import com.evrano.android.data.evranoPlus.myGardenArchive.Presentation;
import com.evrano.android.data.misc.RequestData;
import com.evrano.android.ui.gardenCommunity.bottomSheetDialog.MyContactListBottomSheetDialog;
import com.evrano.android.ui.gardenCommunity.recyclerItem.GenericDividerRowItem;
import com.evrano.android.ui.gardenCommunity.recyclerItem.HeaderItemGallerySection;
import com.evrano.android.ui.gardenCommunity.recyclerItem.OptionsItemGalleryView;
import com.evrano.android.ui.gardenCommunity.recyclerItem.ProfileHeaderItem;
import com.evrano.android.ui.gardenTageBuch.PresentationDisplayActivity;
import com.evrano.android.ui.gardenTageBuch.bottomSheetDialog.AlbumDetailOptionBottomSheetDialog;
import com.evrano.android.ui.gardenTageBuch.bottomSheetDialog.PresentationDetailOptionBottomSheetDialog;
import com.evrano.android.ui.gardenTageBuch.bottomSheetDialog.RenameAlbumPresentationBottomSheetDialog;
import com.evrano.android.ui.gardenTageBuch.recyclerItem.AlbumCardItem;
import com.evrano.android.ui.gardenTageBuch.recyclerItem.ArchiveCardItem;
import com.evrano.android.ui.gardenTageBuch.recyclerItem.ArchiveGridItem;
import com.evrano.android.ui.gardenTageBuch.recyclerItem.HeaderItemAlbumPresentation;
import com.evrano.android.ui.gardenTageBuch.recyclerItem.PresentationCardItem;
import com.evrano.android.ui.generic.decoration.SwipeTouchCallback;
import com.evrano.android.ui.generic.evranoPlus.DraggableItem;
import com.evrano.android.ui.generic.evranoPlus.FindMoreContactsBottomSheetDialog;
import com.evrano.android.ui.generic.evranoPlus.ManageShareBottomSheetDialog;
import com.evrano.android.ui.generic.evranoPlus.ShareWithContactsBottomSheetDialog;
import com.evrano.android.ui.generic.recyclerItem.GenericButton;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.NetworkUtils;
import com.evrano.android.utils.RequestQueueSingleton;
import com.evrano.android.utils.RequestType;
import com.evrano.android.utils.UiUtils;
import com.evrano.android.viewModelData.evranoPlus.CommunityPersistDataViewModel;
import com.evrano.android.viewModelData.evranoPlus.MyGardenArchivePersistDataViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.xwray.groupie.Group;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Item;
import com.xwray.groupie.Section;
import com.xwray.groupie.TouchCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CommunityProfileFragment extends Fragment implements View.OnClickListener {
    /**
     * The album that is open or was opened last; a card click sets it, and the rename, share,
     * reorder and delete paths read it.
     */
    private Album album;
    /**
     * The presentation that is open or was opened last; a card click sets it, and the start,
     * rename, share, reorder and delete paths read it.
     */
    private Presentation presentation;
    private ProgressBar progressBar;
    private SwipeRefreshLayout swipeRefreshLayout;
    private GroupAdapter groupAdapter;
    /**
     * Counts shown in the tab labels. presentationCount is set only in onSuccessPresentation, so
     * the label reads 0 until presentations arrive.
     */
    private int albumCount;
    private int presentationCount;
    /**
     * Holds "album" or "presentation"; every redraw branches on it, and with any other value no
     * gallery content is drawn.
     */
    private String currentView = "album";
    /**
     * Set by a drag and cleared as soon as the order request is queued or the order is reverted.
     */
    private boolean isImageOrderChanged = false;
    /**
     * The image list of the open album or presentation taken when a drag starts, kept so that a
     * cancel can write the old order back into that same list object.
     */
    private List<EntryImage> changedEntryImages;
    /**
     * Copy of that list made before the first move of a drag series; later moves change only the
     * order, so both lists keep the same size and entries.
     */
    private List<EntryImage> entryImageOrderBeforeChange;
    /**
     * Grid or list layout for an open gallery; only grid mode builds draggable items.
     */
    private boolean isGrid = true;
    /**
     * Change-order mode, entered from an options sheet. While it is set and grid mode is on,
     * images are built as DraggableItem without a click listener.
     */
    private boolean isChangeOrderSelected;
    /**
     * True from the start of loading until the album request answers or fails;
     * onSuccessPresentation reads it so that it does not draw before the albums are handled.
     */
    private boolean isLoading = false;
    private List<Album> albumList;
    /**
     * Only the images currently shown, those with an id above zero, in shown order. Drag positions
     * count entries in this list, not in the full image list.
     */
    private List<EntryImage> entryImageList;
    private List<Presentation> presentationList;
    /**
     * Tab row for albums and presentations. It is replaced on every redraw because its labels and
     * its selected tab are fixed when it is built.
     */
    private Section headerItemAlbumPresentation;
    /**
     * Gallery title row: built without icons in the card overview and with share and options icons
     * while a gallery is open.
     */
    private Section headerGallerySection;
    /**
     * Options row for back and layout switching; present only while an album or presentation is
     * open.
     */
    private Section optionsGalleryView;
    /**
     * The last section added: album or presentation cards, or the images of the open gallery. It
     * is the only section that onMove reorders.
     */
    private Section updateWithPayloadSection;
    private TouchCallback swipeTouchCallback;
    /**
     * Confirm card for change-order mode; its text switches to the save string after a move and
     * back to the cancel string when the mode ends.
     */
    private MaterialCardView cardViewChangeOrderConfirmButton;
    private BottomNavigationView communityBottomNav;
    private RecyclerView recyclerView;
    private TextView textViewChangeOrderConfirmButton;
    /**
     * Scoped to the activity, so the album and presentation lists it holds outlive this fragment's
     * view.
     */
    private MyGardenArchivePersistDataViewModel myGardenArchivePersistDataViewModel;
    /**
     * Scoped to the activity; an image that is tapped is stored here before the full screen view
     * opens.
     */
    private CommunityPersistDataViewModel communityPersistDataViewModel;
    /**
     * Set when the contact list is opened, and kept on leaving this screen only while the list is
     * still open. onResume reopens the list while this is set.
     */
    private boolean isContactsShowing = false;
    private GenericButton askQuestionButtons;


    // Needs an attached context for the resources, so it is created with the adapter
    private void initializeSwipeTouchCallback() {
        // Only onMove and onMoved carry logic; a swipe does nothing, so items can only be dragged.
        swipeTouchCallback = new SwipeTouchCallback(getResources().getColor(R.color.transparentWhite)) {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {

                // Both holders are mapped to Groupie items by absolute adapter position, so the
                // header sections above are counted too; indexOf below turns the items into
                // positions inside the payload section.
                Item source = groupAdapter.getItem(viewHolder.getAbsoluteAdapterPosition());
                Item targetItem = groupAdapter.getItem(target.getAbsoluteAdapterPosition());

                // Works on a copy of the section's groups and passes the reordered copy to update,
                // which lets Section compare the old and new order and notify the moves.
                List<Group> groups = new ArrayList<>();
                for (int i = 0; i < updateWithPayloadSection.getGroupCount(); i++) {
                    groups.add(updateWithPayloadSection.getGroup(i));
                }

                // Both indexes are taken before the source is removed. Example: five images
                // [A,B,C,D,E], dragging B onto D gives from 1 and to 3; removal leaves [A,C,D,E],
                // and adding at 3 gives [A,C,D,B,E].
                int toPosition = groups.indexOf(targetItem);
                int fromPosition = groups.indexOf(source);

                groups.remove(source);

                //Target is outside the section
                if (toPosition == -1) {
                    //Dragged down
                    if (target.getAbsoluteAdapterPosition() >= viewHolder.getAbsoluteAdapterPosition()) {
                        toPosition = groups.size() - 1;
                    } else {
                        //Dragged up
                        toPosition = 0;
                    }
                }

                groups.add(toPosition, source);
                updateWithPayloadSection.update(groups);

                //+++ Handling Drag and drop for the entry images +++//
                List<EntryImage> images = currentView.equals("album") ? album.getEntryImages() : presentation.getEntryImages();
                // The snapshot is taken only on the first move after a save or revert, because
                // onMoved sets isImageOrderChanged; later moves keep the first order as the one to
                // restore.
                if (!isImageOrderChanged) {
                    changedEntryImages = images;
                    entryImageOrderBeforeChange = new ArrayList<>(images);
                }
                // The shown-image list is passed next to the full list because the section
                // positions count shown images only, while the full list can also hold entries
                // whose id is zero or less.
                DraggableItem.moveShownImage(entryImageList, fromPosition, toPosition, images);
                // Returning true tells ItemTouchHelper that the move happened, so it goes on to
                // call onMoved.
                return true;
            }

            @Override
            public void onMoved(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                                int fromPos, @NonNull RecyclerView.ViewHolder target, int toPos, int x, int y) {
                // Marks the order as unsaved: the confirm card then sends it, and the options row
                // restores the snapshot instead.
                isImageOrderChanged = true;
                textViewChangeOrderConfirmButton.setText(getResources().getString(R.string.all_save));
            }
            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                //NOP Not used
            }
        };
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_community_garden, container, false);
        // Swaps the activity's bottom navigation to the community menu, with taps handled by
        // bottomNavigationClickListener.
        UiUtils.changeBottomNavigationView(getContext(), R.menu.bottom_nav_menu_community, bottomNavigationClickListener());
        initializeViews(root);
        return root;
    }

    /**
     * Must run after inflation and before the adapter setup, since initializeAdapter uses the
     * recycler, the spinner and the view models found here.
     */
    private void initializeViews(View root) {
        //region +++++ ViewModels +++++
        myGardenArchivePersistDataViewModel = new ViewModelProvider(getActivity())
                .get(MyGardenArchivePersistDataViewModel.class);
        communityPersistDataViewModel = new ViewModelProvider(getActivity())
                .get(CommunityPersistDataViewModel.class);
        //endregion

        //region +++++ Reference +++++
        communityBottomNav = getActivity().findViewById(R.id.main_bottomnav);
        communityBottomNav.getMenu().findItem(R.id.bottom_nav_community_profile).setChecked(true);
        swipeRefreshLayout = root.findViewById(R.id.swipe_refresh_layout);
        recyclerView = root.findViewById(R.id.recycler_view_fragment_community);
        progressBar = root.findViewById(R.id.progressbar_fragment_community);
        cardViewChangeOrderConfirmButton = root.findViewById(R.id.cardView_community_gallery_order_change_toggle);
        textViewChangeOrderConfirmButton = root.findViewById(R.id.textView_community_gallery_order_change_toggle);

        //endregion

        albumList = new ArrayList<>();
        entryImageList = new ArrayList<>();
        presentationList = new ArrayList<>();


        // Clicks on the confirm card are handled in onClick below.
        cardViewChangeOrderConfirmButton.setOnClickListener(this);

        initializeAdapter();

    }

    @SuppressLint("NotifyDataSetChanged")
    public void initializeAdapter() {
        // Twelve spans let items take different widths; the layout manager reads each item's span
        // size through the adapter's span lookup.
        groupAdapter = new GroupAdapter();
        groupAdapter.setSpanCount(12);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), groupAdapter.getSpanCount());
        layoutManager.setSpanSizeLookup(groupAdapter.getSpanSizeLookup());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(groupAdapter);

        // The drag callback needs resources, so it is built here and attached to the recycler so
        // that items can be dragged.
        initializeSwipeTouchCallback();
        new ItemTouchHelper(swipeTouchCallback).attachToRecyclerView(recyclerView);

        // The profile header and the divider are added once and stay at the top; later redraws
        // only remove and add the sections after them.
        Section profileHeaderSection = new Section();
        profileHeaderSection.add(new ProfileHeaderItem(0L, getContext(), buttonClickListener));

        groupAdapter.add(profileHeaderSection);
        groupAdapter.add(new Section(new GenericDividerRowItem()));

        // The spinner stays on until a populate method hides it, which first happens when the
        // album request answers or fails.
        isLoading = true;
        progressBar.setVisibility(View.VISIBLE);
        // The observers replace the list fields whenever the view model publishes a list while the
        // view is active; they do not redraw the screen themselves.
        myGardenArchivePersistDataViewModel.getPresentationListLiveData().observe(getViewLifecycleOwner(),  presentationList -> {
            this.presentationList = presentationList;
        });
        myGardenArchivePersistDataViewModel.getAlbumListLiveData().observe(getViewLifecycleOwner(), albumList -> {
            this.albumList = albumList;
        });
        // A request goes out only when the field is still empty at this point; the presentation
        // request has no error handler, so a failure here shows nothing.
        if(presentationList.size() == 0) {
            String url = APP_URL.IMAGE_API + "mypresentation";
            RequestQueueSingleton.getInstance(getContext()).typedRequest(url, this::onSuccessPresentation, null, Presentation[].class, new RequestData(RequestType.Album));
        }
        // The album answer drives the first draw; its failure handler below also draws, so the
        // spinner does not stay on forever.
        if(albumList.size() == 0) {
            String url = APP_URL.IMAGE_API + "album";
            RequestQueueSingleton.getInstance(getContext()).typedRequest(url, this::onSuccessAlbum, (error, data) -> {
                // Without the albums, the presentations are shown and the spinner stops.
                isLoading = false;
                requestView();
                OnError(error);
            }, Album[].class, new RequestData(RequestType.Album));
        }




    }
    /**
     * Every album answer redraws. Example: if 4 presentations arrived first, presentationCount is
     * already 4 and this draw labels the tab with 4; if they come later, onSuccessPresentation
     * draws again.
     */
    private void onSuccessAlbum(Album[] albums, RequestData requestData){
        // The list from Arrays.asList has a fixed size but can be sorted in place, which is all
        // populateAlbumView does with it.
        albumList = Arrays.asList(albums);
        Log.d(TAG, "onSuccessAlbum: " + albumList.size());
        isLoading = false;
        requestView();

    }
    /**
     * Publishes the presentations to the view model for other screens and redraws only when
     * isLoading is false; otherwise the album callback draws later and picks up the count set
     * here.
     */
    private void onSuccessPresentation(Presentation[] presentations, RequestData requestData) {
        presentationList = Arrays.asList(presentations);
        myGardenArchivePersistDataViewModel.setPresentationListLiveData(presentationList);
        Log.d(TAG, "onSuccessPresentation: " + presentationList.size());
        presentationCount = presentationList.size();
        if(!isLoading) {
            requestView();
        }

    }
    /**
     * Draws the card overview for currentView, which also closes an open gallery, because every
     * gallery section is replaced.
     */
    private void requestView() {
        // The albums or presentations can come after this screen was left.
        if (!isAdded()) return;
        progressBar.setVisibility(View.VISIBLE);
        // A negative adapter position means the section is not in the adapter, so removal is
        // skipped; this holds on the first draw, when no gallery header has been added yet.
        if (groupAdapter.getAdapterPosition(headerGallerySection) >= 0) {
            groupAdapter.remove(headerGallerySection);
        }
        headerGallerySection = new Section();
        headerGallerySection.add(new HeaderItemGallerySection(getContext(), getString(R.string.community_my_pictures), false, null));
        groupAdapter.add(headerGallerySection);
        if(currentView.equals("album")) {
            populateAlbumView();
        }
        if(currentView.equals("presentation")) {
            populatePresentationView();
        }
    }
    /**
     * Redraws the open gallery from the album and presentation fields; onClick uses it after
     * leaving change-order mode.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void requestGalleryView() {
        if(currentView.equals("album")) {
            updateGallerySectionWithAlbum(album);
        }
        if(currentView.equals("presentation")) {
            updateGallerySectionWithPresentation(presentation);
        }

    }

    /**
     * Card overview for albums: it removes the tabs, options and payload, then adds tabs with tab
     * 1 selected and one card per album.
     */
    private void populateAlbumView() {
        currentView = "album";
        if(groupAdapter.getAdapterPosition(headerItemAlbumPresentation) >= 0) {
            groupAdapter.remove(headerItemAlbumPresentation);
        }
        if(groupAdapter.getAdapterPosition(optionsGalleryView) >= 0) {
            groupAdapter.remove(optionsGalleryView);
        }
        if(groupAdapter.getAdapterPosition(updateWithPayloadSection) >= 0) {
            groupAdapter.remove(updateWithPayloadSection);
        }
        // Counts are read when the labels are built, so the tabs show the list sizes of this draw.
        albumCount = albumList.size();
        headerItemAlbumPresentation = new Section(
                new HeaderItemAlbumPresentation("Alben (" + albumCount + ")", "Präsentationen (" + presentationCount + ")", 1, false, getContext(), onHeaderAlbumButtonClickListener)
        );
        groupAdapter.add(headerItemAlbumPresentation);
        updateWithPayloadSection = new Section();
        // Newest first by id, sorted in place in the field: ids 3, 7, 5 become 7, 5, 3.
        albumList.sort(Comparator.comparing(Album::getId).reversed());
        for(int i = 0; i < albumList.size(); i++) {
            updateWithPayloadSection.add(new AlbumCardItem(getContext(), albumList.get(i), "album", onAlbumCardItemClick));
            // The spinner is hidden after the last card is added; the isEmpty check below covers
            // the case where there is no card at all.
            if(i == albumList.size()-1) {
                progressBar.setVisibility(View.GONE);
            }
        }
        groupAdapter.add(updateWithPayloadSection);
        if(albumList.isEmpty()) {
            progressBar.setVisibility(View.GONE);
        }
    }
    /**
     * Same steps as populateAlbumView for presentations, with tab 2 selected and sorting by
     * presentation id in descending order.
     */
    private void populatePresentationView() {
        currentView = "presentation";
        if(groupAdapter.getAdapterPosition(headerItemAlbumPresentation) >= 0) {
            groupAdapter.remove(headerItemAlbumPresentation);
        }
        if(groupAdapter.getAdapterPosition(optionsGalleryView) >= 0) {
            groupAdapter.remove(optionsGalleryView);
        }
        if(groupAdapter.getAdapterPosition(updateWithPayloadSection) >= 0) {
            groupAdapter.remove(updateWithPayloadSection);
        }
        // Counts are read when the labels are built, so the tabs show the list sizes of this draw.
        albumCount = albumList.size();
        headerItemAlbumPresentation = new Section(
                new HeaderItemAlbumPresentation("Alben (" + albumCount + ")", "Präsentationen (" + presentationCount + ")", 2, false, getContext(), onHeaderAlbumButtonClickListener)
        );
        groupAdapter.add(headerItemAlbumPresentation);
        updateWithPayloadSection = new Section();
        // Newest first by presentation id, sorted in place in the field.
        presentationList.sort(Comparator.comparing(Presentation::getPresentationId).reversed());
        for(int i = 0; i < presentationList.size(); i++) {
            updateWithPayloadSection.add(new PresentationCardItem(getContext(), presentationList.get(i), "presentation", onPresentationCardItemClick));
            if(i == presentationList.size()-1) {
                progressBar.setVisibility(View.GONE);
            }
        }
        groupAdapter.add(updateWithPayloadSection);
        if(presentationList.isEmpty()) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Opens one album. All four gallery sections are removed and added again so the options row
     * sits between the tabs and the images and the header shows its icons.
     */
    private void updateGallerySectionWithAlbum(Album album) {
        if(groupAdapter.getAdapterPosition(headerGallerySection) >= 0) {
            groupAdapter.remove(headerGallerySection);
        }
        if(groupAdapter.getAdapterPosition(headerItemAlbumPresentation) >= 0) {
            groupAdapter.remove(headerItemAlbumPresentation);
        }
        if(groupAdapter.getAdapterPosition(updateWithPayloadSection) >= 0) {
            groupAdapter.remove(updateWithPayloadSection);
        }
        if(groupAdapter.getAdapterPosition(optionsGalleryView) >= 0) {
            groupAdapter.remove(optionsGalleryView);
        }
        headerGallerySection = new Section();
        headerGallerySection.add(new HeaderItemGallerySection(getContext(), getString(R.string.community_my_pictures), true, headerIconClickListener));
        groupAdapter.add(headerGallerySection);
        albumCount = albumList.size();
        headerItemAlbumPresentation = new Section(
                new HeaderItemAlbumPresentation("Alben (" + albumCount + ")",  "Präsentationen (" + presentationCount + ")", 1,false, getContext(), onHeaderAlbumButtonClickListener)
        );
        groupAdapter.add(headerItemAlbumPresentation);
        // The options row receives the album and the current isGrid value, so its layout toggle
        // reflects the mode in use.
        optionsGalleryView = new Section();
        optionsGalleryView.add(new OptionsItemGalleryView(getContext(), "album", album, null, isGrid, optionIconClickListener));
        groupAdapter.add(optionsGalleryView);
        updateWithPayloadSection = new Section();
        // Cleared and refilled in step with the items added below, so its positions match the
        // payload section one to one.
        entryImageList.clear();
        if(isGrid) {
            if(album.getEntryImages() != null) {
                for(EntryImage entryImage : album.getEntryImages()) {
                    // Entries with an id of zero or less are neither shown nor dragged, but they
                    // stay in the album's own list and are included in requestImageOrderChanged.
                    if(entryImage.getId() > 0) {
                        // In change-order mode the images are built without a click listener;
                        // otherwise a tap opens the full screen image.
                        if(isChangeOrderSelected) {
                            updateWithPayloadSection.add(new DraggableItem(getContext(), album.getId(), entryImage, false, null));
                        } else {
                            updateWithPayloadSection.add(new ArchiveGridItem(getContext(), album.getId(),entryImage, false , onImageClickListener));
                        }
                        entryImageList.add(entryImage);
                        // Each shown image is tagged with its owner id and the type "album", so an
                        // image stored in the view model on click carries where it came from.
                        entryImage.setAlbumOrPresentationId(album.getId());
                        entryImage.setType("album");
                    }
                }
            }
        } else {
            // List mode always builds ArchiveCardItem, so in list mode change-order mode has no
            // draggable items.
            if(album.getEntryImages() != null) {
                for(EntryImage entryImage : album.getEntryImages()) {
                    if(entryImage.getId() > 0) {
                        updateWithPayloadSection.add(new ArchiveCardItem(getContext(), album.getId(),entryImage, false , onImageClickListener));
                        entryImageList.add(entryImage);
                        entryImage.setAlbumOrPresentationId(album.getId());
                        entryImage.setType("album");
                    }
                }
            }
        }
        groupAdapter.add(updateWithPayloadSection);
    }
    /**
     * Same layout as updateGallerySectionWithAlbum with tab 2 selected, presentation ids and the
     * type "presentation"; the image list is read without a null check.
     */
    private void updateGallerySectionWithPresentation(Presentation presentation) {
        if(groupAdapter.getAdapterPosition(headerGallerySection) >= 0) {
            groupAdapter.remove(headerGallerySection);
        }
        if(groupAdapter.getAdapterPosition(headerItemAlbumPresentation) >= 0) {
            groupAdapter.remove(headerItemAlbumPresentation);
        }
        if(groupAdapter.getAdapterPosition(updateWithPayloadSection) >= 0) {
            groupAdapter.remove(updateWithPayloadSection);
        }
        if(groupAdapter.getAdapterPosition(optionsGalleryView) >= 0) {
            groupAdapter.remove(optionsGalleryView);
        }
        headerGallerySection = new Section();
        headerGallerySection.add(new HeaderItemGallerySection(getContext(), getString(R.string.community_my_pictures), true, headerIconClickListener));
        groupAdapter.add(headerGallerySection);
        albumCount = albumList.size();
        headerItemAlbumPresentation = new Section(
                new HeaderItemAlbumPresentation("Alben (" + albumCount + ")",  "Präsentationen (" + presentationCount + ")", 2,false, getContext(), onHeaderAlbumButtonClickListener)
        );
        groupAdapter.add(headerItemAlbumPresentation);
        optionsGalleryView = new Section();
        optionsGalleryView.add(new OptionsItemGalleryView(getContext(), "presentation", null, presentation, isGrid, optionIconClickListener));
        groupAdapter.add(optionsGalleryView);
        updateWithPayloadSection = new Section();
        // Cleared and refilled in step with the items added below, so drag positions match entries
        // in this list.
        entryImageList.clear();
        if(isGrid) {
            for(EntryImage entryImage : presentation.getEntryImages()) {
                // Entries with an id of zero or less are skipped here but stay in the
                // presentation's list.
                if(entryImage.getId() > 0) {
                    if(isChangeOrderSelected) {
                        updateWithPayloadSection.add(new DraggableItem(getContext(), presentation.getPresentationId(), entryImage, false, null));
                    } else {
                        updateWithPayloadSection.add(new ArchiveGridItem(getContext(), presentation.getPresentationId(),entryImage, false , onImageClickListener));
                    }
                    entryImageList.add(entryImage);
                    entryImage.setAlbumOrPresentationId(presentation.getPresentationId());
                    entryImage.setType("presentation");
                }
            }
        } else {
            for(EntryImage entryImage : presentation.getEntryImages()) {
                if(entryImage.getId() > 0) {
                    updateWithPayloadSection.add(new ArchiveCardItem(getContext(), presentation.getPresentationId(),entryImage, false , onImageClickListener));
                    entryImageList.add(entryImage);
                    entryImage.setAlbumOrPresentationId(presentation.getPresentationId());
                    entryImage.setType("presentation");
                }
            }
        }
        groupAdapter.add(updateWithPayloadSection);
    }

    /**
     * Sends the full current order of the open album or presentation as a PUT. Example: ids 12, 5,
     * 8 in that order become ImageIdList "12,5,8"; no comma follows the last id.
     */
    private void requestImageOrderChanged() {
        String url = null;
        StringBuilder entryImageIdList = new StringBuilder();
        Map<String, String> requestParams = new HashMap<>();
        if(currentView.equals("album")) {
            url = APP_URL.IMAGE_API + "album/imageorder";
            requestParams.put("Id", album.getId().toString());
            // The album's whole list is read, so ids of hidden entries are sent too, in their
            // place after the drag.
            for(int i = 0; i < album.getEntryImages().size(); i++) {
                entryImageIdList.append(album.getEntryImages().get(i).getId());
                if(i != album.getEntryImages().size() - 1) {
                    entryImageIdList.append(",");
                }
            }
            requestParams.put("ImageIdList", entryImageIdList.toString());
        }
        if(currentView.equals("presentation")) {
            url = APP_URL.IMAGE_API + "presentation/imageorder";
            requestParams.put("Id", presentation.getPresentationId().toString());
            for(int i = 0; i < presentation.getEntryImages().size(); i++) {
                entryImageIdList.append(presentation.getEntryImages().get(i).getId());
                if(i != presentation.getEntryImages().size() - 1) {
                    entryImageIdList.append(",");
                }
            }
            requestParams.put("ImageIdList", entryImageIdList.toString());

        }
        try {
            // The JSON body holds two string values, Id and ImageIdList; the answer goes to
            // onSuccessRefresh and failures go to OnError.
            JSONObject param = new JSONObject(requestParams);
            RequestQueueSingleton.getInstance(getContext()).stringRequest(url, Request.Method.PUT, this::onSuccessRefresh, this::OnError, param);

        } catch (Exception e) {
            // Any exception while building or queuing the request is shown as a long toast with
            // its text.
            Toast.makeText(getContext(), e.toString() , Toast.LENGTH_LONG).show();
        }
    }

    //region +++++ Callback +++++
    private ProfileHeaderItem.OnButtonClickListener buttonClickListener = (view) -> {
        // Handles the two cards of the profile header; both open non-cancelable bottom sheets
        // under the shared tag "ModalBottomSheet".
        switch (view.getId()) {
            case R.id.cardView_community_profile_myContact:
                MyContactListBottomSheetDialog myContactListBottomSheetDialog = new MyContactListBottomSheetDialog();
                myContactListBottomSheetDialog.show(getActivity().getSupportFragmentManager(),
                        "ModalBottomSheet");
                myContactListBottomSheetDialog.setCancelable(false);
                // Set so that onPause can check whether the list is still open when this screen is
                // left.
                isContactsShowing = true;
                break;
            case R.id.cardView_community_profile_newContacts:
                FindMoreContactsBottomSheetDialog findMoreContactsBottomSheetDialog = new FindMoreContactsBottomSheetDialog(null);
                findMoreContactsBottomSheetDialog.show(getActivity().getSupportFragmentManager(),
                        "ModalBottomSheet");
                findMoreContactsBottomSheetDialog.setCancelable(false);
                break;
        }
    };

    private HeaderItemAlbumPresentation.OnHeaderButtonClickListener onHeaderAlbumButtonClickListener = ((name, view) -> {
        // Any tab switch ends change-order mode; requestView then draws the chosen tab's cards and
        // drops an open gallery.
        isChangeOrderSelected = false;
        switch (view.getId()) {
            case R.id.card_view_album_button_one:
                currentView = "album";
                progressBar.setVisibility(View.VISIBLE);
                requestView();
                break;
            case R.id.card_view_album_button_two:
                currentView = "presentation";
                progressBar.setVisibility(View.VISIBLE);
                requestView();
                break;
        }
    });

    private ArchiveGridItem.OnImageClickListener onImageClickListener = ((albumOrPresentationId, entryImage, binding) -> {
        // The tapped image goes into the activity-scoped view model, and navigation opens the full
        // screen view with its URL built from BASE_ROUTE and the image source.
        communityPersistDataViewModel.setEntryImageLiveData(entryImage);
        viewFullScreenImage(APP_URL.BASE_ROUTE + entryImage.getSrcAttr());
    });
    private AlbumCardItem.OnAlbumCardItemClick onAlbumCardItemClick = ((album) -> {
        // Stored so that options, sharing, renaming, dragging and deleting act on this album.
        this.album = album;
        updateGallerySectionWithAlbum(album);

    });
    private PresentationCardItem.OnPresentationCardItemClick onPresentationCardItemClick = ((presentation) -> {
        // Stored so that starting, sharing, renaming, dragging and deleting act on this
        // presentation.
        this.presentation = presentation;
        updateGallerySectionWithPresentation(presentation);
    });

    private RenameAlbumPresentationBottomSheetDialog.OnSavedListener onAlbumSavedListener = ((newName) -> {
        // The new name is applied to the local object and the gallery is redrawn from it; nothing
        // is fetched again.
        album.setName(newName);
        updateGallerySectionWithAlbum(album);
    });
    private RenameAlbumPresentationBottomSheetDialog.OnSavedListener onPresentationSavedListener = ((newName) -> {
        // The new headline is applied to the local object and the gallery is redrawn from it.
        presentation.setHeadline(newName);
        updateGallerySectionWithPresentation(presentation);
    });
    private PresentationDetailOptionBottomSheetDialog.OnOptionSelectedListener presentationOptionSelectedListener = view -> {
        switch (view.getId()) {
            case R.id.textView_gardenArchive_presentationDetail_startPresentation:
                // Starting needs at least one image; the presentation is handed over through a
                // static field of PresentationDisplayActivity and its $id through the bundle.
                if(!presentation.getEntryImages().isEmpty()) {
                    PresentationDisplayActivity.TEMP_PRESENTATION = presentation;
                    Log.d("presentation view", "onClick: " + presentation.getHeadline() + " " + presentation.get$id());
                    Bundle presentationBundle = new Bundle();
                    presentationBundle.putString("presentationId", presentation.get$id());
                    UiUtils.navigateToFragment(R.id.nav_controller_gardenArchive_presentationDisplay, getActivity()
                            , false, presentationBundle, getContext(), NetworkUtils.isNetworkConnected(getContext()));


                }
                break;

            case R.id.textView_gardenArchive_presentationDetail_changeOrder:
                // Shows the confirm card and redraws so that grid images become draggable; in list
                // mode the images stay plain cards.
                cardViewChangeOrderConfirmButton.setVisibility(View.VISIBLE);
                isChangeOrderSelected = true;
                updateGallerySectionWithPresentation(presentation);
                break;
            case R.id.textView_gardenArchive_presentationDetail_renamePresentation:
                RenameAlbumPresentationBottomSheetDialog renamePresentationBottomSheetDialog = new RenameAlbumPresentationBottomSheetDialog(presentation.getPresentationId().toString(), presentation.getHeadline(), R.string.myGardenArchive_presentation, "presentation", onPresentationSavedListener);
                renamePresentationBottomSheetDialog.show(getActivity().getSupportFragmentManager(),
                        "ModalBottomSheet");
                renamePresentationBottomSheetDialog.setCancelable(false);
                break;
            case R.id.textView_gardenArchive_presentationDetail_manageShare:
                // Opens share management for this presentation; the album argument is null.
                ManageShareBottomSheetDialog manageSharePresentationBottomSheetDialog = new ManageShareBottomSheetDialog("presentation", null, presentation );
                manageSharePresentationBottomSheetDialog.show(getActivity().getSupportFragmentManager(),
                        "ModalBottomSheet");
                manageSharePresentationBottomSheetDialog.setCancelable(false);
                break;
            case R.id.textView_gardenArchive_presentationDetail_deletePresentation:
                // Deletion runs only after the confirmation dialog's yes button.
                displayPresentationDeleteAlertDialog();
                break;
        }
    };

    private AlbumDetailOptionBottomSheetDialog.OnOptionSelectedListener albumOptionSelectedListener = view -> {
        switch (view.getId()) {
            case R.id.textView_gardenArchive_albumDetail_renameAlbum:
                // The rename sheet gets the album id as a string, its current name and
                // onAlbumSavedListener for the result.
                RenameAlbumPresentationBottomSheetDialog renameAlbumBottomSheetDialog = new RenameAlbumPresentationBottomSheetDialog(album.getId().toString(), album.getName(), R.string.settings_album, "album", onAlbumSavedListener);
                renameAlbumBottomSheetDialog.show(getActivity().getSupportFragmentManager(),
                        "ModalBottomSheet");
                renameAlbumBottomSheetDialog.setCancelable(false);
                break;
            case R.id.textView_gardenArchive_albumDetail_changeOrder:
                // Shows the confirm card and redraws so that grid images become draggable.
                cardViewChangeOrderConfirmButton.setVisibility(View.VISIBLE);
                isChangeOrderSelected = true;
                updateGallerySectionWithAlbum(album);
                break;
            case R.id.textView_gardenArchive_albumDetail_manageShare:
                // Picks the share target by currentView; with neither value no sheet opens.
                ManageShareBottomSheetDialog dialog = null;
                if(currentView.equals("album")) {
                    dialog = new ManageShareBottomSheetDialog("album", album, null);
                }
                if(currentView.equals("presentation")) {
                    dialog = new ManageShareBottomSheetDialog("presentation", null, presentation);
                }
                if(dialog != null) {
                    dialog.show(getActivity().getSupportFragmentManager(),
                            "ModalBottomSheet");
                    dialog.setCancelable(false);
                }
                break;
            case R.id.textView_gardenArchive_albumDetail_deleteAlbum:
                displayAlbumDeleteAlertDialog();
                break;

        }
    };

    /**
     * Handles the icons of the gallery header, which exist only while an album or presentation is
     * open.
     */
    HeaderItemGallerySection.OnIconClickListener headerIconClickListener = view -> {

        if(view.getId() == R.id.imageButton_community_profile_gallery_share) {
            // The share sheet gets currentView and both the album and the presentation fields, one
            // of which may be from an earlier selection.
            ShareWithContactsBottomSheetDialog shareWithContactsBottomSheetDialog = new ShareWithContactsBottomSheetDialog(currentView, album, presentation);
            shareWithContactsBottomSheetDialog.show(getActivity().getSupportFragmentManager(),
                    "ModalBottomSheet");
            shareWithContactsBottomSheetDialog.setCancelable(false);
        }
        if(view.getId() == R.id.linearLayout_community_profile_gallery_options) {
            if(currentView.equals("album")) {
                // Options sheets receive isGrid and the listener for currentView, so album and
                // presentation options stay apart.
                AlbumDetailOptionBottomSheetDialog albumDetailOptionBottomSheetDialog = new AlbumDetailOptionBottomSheetDialog(isGrid, albumOptionSelectedListener);
                albumDetailOptionBottomSheetDialog.show(getActivity().getSupportFragmentManager(),
                        "ModalBottomSheet");
                albumDetailOptionBottomSheetDialog.setCancelable(false);
            }
            if(currentView.equals("presentation")) {
                PresentationDetailOptionBottomSheetDialog presentationDetailOptionBottomSheetDialog = new PresentationDetailOptionBottomSheetDialog(isGrid, presentationOptionSelectedListener);
                presentationDetailOptionBottomSheetDialog.show(getActivity().getSupportFragmentManager(),
                        "ModalBottomSheet");
                presentationDetailOptionBottomSheetDialog.setCancelable(false);
            }
        }
    };

    /**
     * The rebuild uses the objects passed in, not the album and presentation fields.
     */
    private OptionsItemGalleryView.OnIconClickListener optionIconClickListener = (view, album, presentation, isGridView) -> {
        // Leaving a gallery or switching its layout ends change-order mode. An unsaved drag is
        // undone by copying the snapshot back into the same list element by element: order B,A,C
        // is written back as A,B,C.
        isChangeOrderSelected = false;
        if (isImageOrderChanged) {
            isImageOrderChanged = false;
            for (int i = 0; i < changedEntryImages.size(); i++) {
                changedEntryImages.set(i, entryImageOrderBeforeChange.get(i));
            }
        }
        // The confirm card is reset and hidden, ready for the next time change-order mode starts.
        textViewChangeOrderConfirmButton.setText(getResources().getString(R.string.all_cancel));
        cardViewChangeOrderConfirmButton.setVisibility(View.GONE);
        // The back button returns to the card overview; the other icon switches the layout to
        // isGridView and redraws the open item.
        if(view.getId() == R.id.imageButton_community_profile_gallery_back) {
            requestView();
        } else {
            isGrid = isGridView;
            if(currentView.equals("album")) {
                updateGallerySectionWithAlbum(album);
            }
            if(currentView.equals("presentation")) {
                updateGallerySectionWithPresentation(presentation);
            }
        }
    };


    //endregion

    //region +++++ Requests +++++
    public void onSuccessRefresh(String response) {
        // Answer to the order PUT; the message is chosen by currentView at the moment the answer
        // arrives.
        progressBar.setVisibility(View.GONE);
        if(currentView.equals("album")) {
            UiUtils.displayAlertDialog(getContext(), "Album Gespeichert");
        } else {
            UiUtils.displayAlertDialog(getContext(), "Präsentation Gespeichert");
        }
    }
    private void OnError(VolleyError volleyError) {
        // Runs only while the fragment is visible, so an answer that arrives after leaving shows
        // no dialog and leaves the spinner alone.
        if(this.isVisible()) {
            progressBar.setVisibility(View.GONE);
            UiUtils.showErrorDialogNetworkParsed(getContext(), volleyError);
        }
    }
    //endregion

    //region +++++ Navigation +++++


    private BottomNavigationView.OnNavigationItemSelectedListener bottomNavigationClickListener() {

        // Each menu entry navigates to its destination, including the profile entry that leads to
        // this screen; a NullPointerException is caught and printed, and true marks the tapped
        // item as selected.
        return new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.bottom_nav_community_feed:
                        try {
                            UiUtils.navigateToFragment(R.id.nav_controller_plus_community_main, getActivity()
                                    , true, null, getContext(), NetworkUtils.isNetworkConnected(getContext()));
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                        break;
                    case R.id.bottom_nav_community_message:
                        try {
                            UiUtils.navigateToFragment(R.id.nav_controller_community_inbox, getActivity()
                                    , true, null, getContext(), NetworkUtils.isNetworkConnected(getContext()));
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                        break;

                    case R.id.bottom_nav_community_profile:
                        try {
                            UiUtils.navigateToFragment(R.id.nav_controller_plus_community_profile, getActivity()
                                    , true, null, getContext(), NetworkUtils.isNetworkConnected(getContext()));
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                        break;
                }
                return true;
            }
        };
    }
    //endregion

    //region +++++ View Selection +++++
    @Override
    public void onClick(View view) {
        // The card acts only in change-order mode. Without a move it just ends the mode; after a
        // move it also saves. The mode flag is cleared before the redraw so the gallery is rebuilt
        // with plain items.
        if(view.getId() == R.id.cardView_community_gallery_order_change_toggle) {
            if(isChangeOrderSelected) {
                isChangeOrderSelected = false;
                requestGalleryView();
                textViewChangeOrderConfirmButton.setText(getResources().getString(R.string.all_cancel));
                cardViewChangeOrderConfirmButton.setVisibility(View.GONE);
                if(isImageOrderChanged) {
                    // Sent after the redraw; the new order is already in the open item's list,
                    // which is what the request reads.
                    requestImageOrderChanged();
                    isImageOrderChanged = false;
                }
            }
        }
    }

    /**
     * Opens the full screen image destination with the image URL in the bundle under "imageUrl".
     */
    private void viewFullScreenImage(String imageUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("imageUrl", imageUrl);
        UiUtils.navigateToFragment(R.id.nav_controller_gardenArchive_imageViewFullScreen, getActivity()
                , false, bundle, getContext(), NetworkUtils.isNetworkConnected(getContext()));
    }

    /**
     * Opens the same contact list as the header card; onResume calls it, and onPause sets the flag
     * again when the screen is left next time.
     */
    private void showContacts() {
        MyContactListBottomSheetDialog bottomSheetDialog = new MyContactListBottomSheetDialog();
        bottomSheetDialog.show(getActivity().getSupportFragmentManager(),
                "ModalBottomSheet");
        bottomSheetDialog.setCancelable(false);
    }

    /**
     * Custom two-button dialog: the green yes button deletes the open album and the red no button
     * only closes; since the dialog is cancelable, tapping outside closes it too.
     */
    public void displayAlbumDeleteAlertDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
        View settingsRootView = getLayoutInflater().inflate(R.layout.popup_dialog_default_two_buttons, null);
        Button greenButton = settingsRootView.findViewById(R.id.button_popup_dialog_green);
        Button redButton = settingsRootView.findViewById(R.id.button_popup_dialog_red);
        TextView textViewHeader = settingsRootView.findViewById(R.id.textView_popup_dialog_header);
        TextView textViewDescription = settingsRootView.findViewById(R.id.textView_popup_dialog_description);

        textViewHeader.setText(getResources().getString(R.string.myGardenArchive_deleteAlbum));
        textViewDescription.setText(getResources().getString(R.string.myGardenArchive_deleteAlbumWarning));
        greenButton.setText(getResources().getString(R.string.all_yes));
        redButton.setText(getResources().getString(R.string.all_no));

        alertDialogBuilder.setView(settingsRootView);
        AlertDialog customAlertDialog = alertDialogBuilder.create();
        customAlertDialog.setCancelable(true);
        customAlertDialog.show();


        redButton.setOnClickListener((v) -> {
            customAlertDialog.dismiss();
        });
        greenButton.setOnClickListener((v) -> {
            progressBar.setVisibility(View.VISIBLE);
            // The album id is read when yes is tapped, so the album open at that moment is
            // deleted.
            String url = APP_URL.IMAGE_API + "/album/" + album.getId();
            RequestQueueSingleton.getInstance(getContext()).stringRequest(url, Request.Method.DELETE, this::onAlbumDeleteSuccess, this::OnError, null);

            customAlertDialog.dismiss();
        });
    }
    /**
     * After a deletion the album list is fetched again; onSuccessAlbum then redraws the card
     * overview, which closes the deleted album's gallery.
     */
    private void onAlbumDeleteSuccess(String response) {
        UiUtils.displayAlertDialog(getContext(), "Album gelöscht");
        String url = APP_URL.IMAGE_API  + "album" ;
        RequestQueueSingleton.getInstance(getContext()).typedRequest(url, this::onSuccessAlbum, null, Album[].class, new RequestData(RequestType.Album));

    }
    /**
     * Same dialog as the album version, with presentation texts, and a DELETE on the open
     * presentation.
     */
    public void displayPresentationDeleteAlertDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
        View settingsRootView = getLayoutInflater().inflate(R.layout.popup_dialog_default_two_buttons, null);
        Button greenButton = settingsRootView.findViewById(R.id.button_popup_dialog_green);
        Button redButton = settingsRootView.findViewById(R.id.button_popup_dialog_red);
        TextView textViewHeader = settingsRootView.findViewById(R.id.textView_popup_dialog_header);
        TextView textViewDescription = settingsRootView.findViewById(R.id.textView_popup_dialog_description);
        textViewHeader.setText(getResources().getString(R.string.myGardenArchive_deletePresentation));
        textViewDescription.setText(getResources().getString(R.string.myGardenArchive_deletePresentationWarning));
        greenButton.setText(getResources().getString(R.string.all_yes));
        redButton.setText(getResources().getString(R.string.all_no));
        alertDialogBuilder.setView(settingsRootView);
        AlertDialog customAlertDialog = alertDialogBuilder.create();
        customAlertDialog.setCancelable(true);
        customAlertDialog.show();
        

        redButton.setOnClickListener((v) -> {
            customAlertDialog.dismiss();
        });
        greenButton.setOnClickListener((v) -> {
            progressBar.setVisibility(View.VISIBLE);
            // The presentation id is read when yes is tapped, so the presentation open at that
            // moment is deleted.
            String url = APP_URL.IMAGE_API + "/presentation/" + presentation.getPresentationId();
            RequestQueueSingleton.getInstance(getContext()).stringRequest(url, Request.Method.DELETE, this::onPresentationDeleteSuccess, this::OnError, null);

            customAlertDialog.dismiss();
        });
    }
    /**
     * Presentations are fetched again; onSuccessPresentation redraws only if an album answer or
     * failure has already cleared isLoading.
     */
    private void onPresentationDeleteSuccess(String response) {
        UiUtils.displayAlertDialog(getContext(), "Präsentation gelöscht");
        String url = APP_URL.IMAGE_API  + "mypresentation" ;
        RequestQueueSingleton.getInstance(getContext()).typedRequest(url, this::onSuccessPresentation, null, Presentation[].class, new RequestData(RequestType.Album));

    }

    //endregion

    @Override
    public void onPause() {
        super.onPause();
        // A contact tapped in the list leaves this screen before the list closes.
        isContactsShowing = getActivity().getSupportFragmentManager().findFragmentByTag("ModalBottomSheet") instanceof MyContactListBottomSheetDialog;
    }

    /**
     * Runs after onPause has recorded whether the contact list was open when this screen was left.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(isContactsShowing) {
            showContacts();
        }
    }
}
