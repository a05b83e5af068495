/*
 * Shows one garden-archive album as a header plus a grid or list of its images, and handles
 * selection, sharing, deleting, filtering by rating, and reordering by drag for that album. The
 * album arrives through MyGardenArchivePersistDataViewModel: its observer calls
 * populateArchiveView, which builds a header section and then an image section through
 * populateArchiveSection or updateArchiveSection. Icon clicks, bottom sheets and the fragment's
 * own onClick switch change the mode flags and then rebuild only the image section. Server calls
 * go through RequestQueueSingleton, and their replies push a refetched album or album list back
 * into the ViewModel, which redraws the screen. onDestroy clears the shared ViewModel state so the
 * next album opens without an old filter or list.
 */
package com.evrano.android.ui.gardenTageBuch;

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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evrano.android.R;
import com.evrano.android.data.evranoPlus.EntryImage;
import com.evrano.android.data.evranoPlus.myGardenArchive.Album;
import com.evrano.android.data.misc.RequestData;
import com.evrano.android.ui.gardenCommunity.recyclerItem.OptionsItemGalleryView;
import com.evrano.android.ui.gardenTageBuch.bottomSheetDialog.AlbumDetailOptionBottomSheetDialog;
import com.evrano.android.ui.gardenTageBuch.bottomSheetDialog.ApplyFilterBottomSheetDialog;
import com.evrano.android.ui.gardenTageBuch.bottomSheetDialog.RenameAlbumPresentationBottomSheetDialog;
import com.evrano.android.ui.gardenTageBuch.recyclerItem.ArchiveCardItem;
import com.evrano.android.ui.gardenTageBuch.recyclerItem.ArchiveGridItem;
import com.evrano.android.ui.gardenTageBuch.recyclerItem.HeaderItemAlbumPresentationDetail;
import com.evrano.android.ui.gardenTageBuch.recyclerItem.HeaderItemOptions;
import com.evrano.android.ui.generic.HeaderItemDecoration;
import com.evrano.android.ui.generic.decoration.SwipeTouchCallback;
import com.evrano.android.ui.generic.evranoPlus.DraggableItem;
import com.evrano.android.ui.generic.evranoPlus.ManageShareBottomSheetDialog;
import com.evrano.android.ui.generic.evranoPlus.ShareWithContactsBottomSheetDialog;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.ImageUtils;
import com.evrano.android.utils.NetworkUtils;
import com.evrano.android.utils.PreferencesUtility;
import com.evrano.android.utils.RequestQueueSingleton;
import com.evrano.android.utils.RequestType;
import com.evrano.android.utils.UiUtils;
import com.evrano.android.viewModelData.evranoPlus.MyGardenArchivePersistDataViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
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
import java.util.Set;

import org.json.JSONObject;

import static android.content.ContentValues.TAG;
import static com.evrano.android.utils.UiUtils.changeBottomNavigationView;
import static com.evrano.android.utils.UiUtils.displayAlertDialog;
import static com.evrano.android.utils.UiUtils.navigateToFragment;

public class AlbumDetailFragment extends Fragment implements View.OnClickListener {
    /**
     * Current album; set by the ViewModel observer and by onSuccessUpdatedAlbum, and read by every
     * rebuild, filter and server request.
     */
    private Album album;
    private View root;
    private String type;
    private boolean isSorted;
    /**
     * Images shown in the image section, in display order. It is filled from the album, replaced
     * by a filtered list, or taken from the ViewModel when it holds a non-empty list.
     */
    private List<EntryImage> entryImageList;
    /**
     * Images picked in selection mode; delete and share act only on this list and return early
     * when it is empty.
     */
    private List<EntryImage> selectedEntryImageList;
    private MyGardenArchivePersistDataViewModel myGardenArchivePersistDataViewModel;
    private RecyclerView recyclerViewArchive;
    private BottomNavigationView myGardenArchiveBottomNav;
    private GridLayoutManager layoutManager;
    private TextView textViewSelectPhoto, textViewSelectPhotoCounter;
    private CardView cardViewSelectPhoto, cardViewSelectAllPhotos, cvFilterCriteria;
    private ImageView imageViewSharePhotos, imageViewDeletePhotos, ivChipVisibility, ivClearChips;
    private ProgressBar progressBar;
    /**
     * The image section, added after the header section. Each rebuild removes it and adds a fresh
     * one, so the header items are never recreated.
     */
    private Section updateWithPayloadSection;
    /**
     * Album id from the arguments, used to fetch the album when the ViewModel has none. It stays
     * null when there are no arguments, and then nothing is fetched.
     */
    private Integer albumId;
    /**
     * True for the user's own album. It picks the header type, allows selection mode, and makes
     * image clicks open the photo view instead of the full-screen URL view.
     */
    private boolean isMine = true;
    private boolean isGrid = true, isFilterCriteriaVisible;
    /**
     * The two flags flip together when the select-photos card is tapped; isSelectedAll is passed
     * to every item built by a rebuild.
     */
    private boolean isSelectionMode = false, isSelectedAll = false;
    /**
     * Set by the change-order option. Grid rebuilds then use DraggableItem, and the select-photos
     * card works as save or cancel.
     */
    private boolean isChangeOrderSelected = false;
    /**
     * Set by onMoved after any drag. It decides whether leaving change-order mode sends the new
     * order to the server.
     */
    private boolean isImageOrderChanged = false;
    /**
     * True when the last saved filter contains key -1. It is then compared against each image's
     * own-image flag in onFilterSaveListener.
     */
    private boolean notMyPicture = false;
    private int rating = 0;
    private HeaderItemOptions headerItemOptions;
    private OptionsItemGalleryView headerItemOptionsOthers;
    private ChipGroup chipGroup;
    private List<Chip> chipList = new ArrayList<>();
    private ConstraintLayout constraintLayoutSelectPhotoNavBar;
    /**
     * URIs collected by shareSelectedImages for the share sheet; cleared at the start of each
     * share.
     */
    private ArrayList<Uri> imageUriList = new ArrayList<>();
    /**
     * Filter keys read from the ViewModel at view creation: rating values plus -1. They are shown
     * as chips by populateArchiveView.
     */
    Map<Integer, Boolean> selectedFilterMap;
    private int albumCount;
    /**
     * One adapter holds both sections; span count and span lookup come from it, so item span sizes
     * decide the grid shape.
     */
    private GroupAdapter groupAdapter;


    /**
     * Reads the mode arguments before initializeViews, because the header built later reads type,
     * isSorted and isMine.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Starts navigation to login when the user is not logged in; the view below is still
        // inflated and returned.
        authenticationCheck();

        UiUtils.setupToolbar(
                getActivity(),
                getResources().getString(R.string.myGardenArchive),
                6,
                14,
                R.drawable.evrano_app_icon_mein_garten_archiv,
                R.color.cardView_myGardenArchive ,
                true
        );

        root = inflater.inflate(R.layout.fragment_garden_archive_album_presentation_view, container, false);
        changeBottomNavigationView(getContext(), R.menu.bottom_nav_menu_my_garden_archive, bottomNavigationClickListener());
        // getInt returns 0 when "albumId" is absent but the bundle exists, so albumId is null only
        // when there are no arguments at all.
        if(getArguments()!=null){
            type = getArguments().getString("type");
            isSorted = getArguments().getBoolean("isSorted");
            isMine = getArguments().getBoolean("isMine");
            albumId = getArguments().getInt("albumId");
        }
        initializeViews(root);
        return root;
    }

    /**
     * Binds views and click targets, sets up the grid, and registers the ViewModel observers that
     * drive every later redraw.
     */
    private void initializeViews(View root) {
        // Scoped to the activity, so the album, filter map and filtered list are shared with the
        // other archive screens and survive navigation within it.
        myGardenArchivePersistDataViewModel = ViewModelProviders
                                    .of(getActivity())
                                    .get(MyGardenArchivePersistDataViewModel.class);

        recyclerViewArchive = root.findViewById(R.id.recycleView_AlbumPresentationView);
        progressBar = root.findViewById(R.id.progressBar_AlbumPresentationView);
        entryImageList = new ArrayList<>();
        selectedEntryImageList = new ArrayList<>();
        textViewSelectPhoto = root.findViewById(R.id.textView_AlbumPresentationView_select_photos);
        textViewSelectPhotoCounter = root.findViewById(R.id.textView_AlbumPresentationView_selectPhoto_counter);
        cardViewSelectPhoto = root.findViewById(R.id.cardView_AlbumPresentationView_select_photos);
        cardViewSelectAllPhotos = root.findViewById(R.id.cardView_AlbumPresentationView_select_all_photos);
        imageViewSharePhotos = root.findViewById(R.id.imageView_AlbumPresentationView_selectPhoto_nav_share);
        imageViewDeletePhotos = root.findViewById(R.id.imageView_AlbumPresentationView_selectPhoto_nav_delete);
        chipGroup = root.findViewById(R.id.chipGroup_AlbumPresentationView_filter);
        cvFilterCriteria = root.findViewById(R.id.cardView_AlbumPresentationView_filter_criteria);
        ivChipVisibility = root.findViewById(R.id.imageView_AlbumPresentationView_critera_visibility);
        ivClearChips = root.findViewById(R.id.imageView_AlbumPresentationView_filter_reset);
        constraintLayoutSelectPhotoNavBar = root.findViewById(R.id.constraintLayout_AlbumPresentationView_photoSelect_bottomNav);
        cardViewSelectPhoto.setOnClickListener(this);
        cardViewSelectAllPhotos.setOnClickListener(this);
        imageViewSharePhotos.setOnClickListener(this);
        imageViewDeletePhotos.setOnClickListener(this);
        ivChipVisibility.setOnClickListener(this);
        ivClearChips.setOnClickListener(this);

        groupAdapter = new GroupAdapter();
        // The grid layout manager takes its span count from the adapter, and each item's span size
        // comes from the adapter's lookup.
        groupAdapter.setSpanCount(12);
        layoutManager = new GridLayoutManager(getContext(),groupAdapter.getSpanCount());
        layoutManager.setSpanSizeLookup(groupAdapter.getSpanSizeLookup());
        recyclerViewArchive.setLayoutManager(layoutManager);
        recyclerViewArchive.addItemDecoration(new HeaderItemDecoration(0,0));
        recyclerViewArchive.setAdapter(groupAdapter);
        myGardenArchiveBottomNav = getActivity().findViewById(R.id.main_bottomnav);
        // Attaches the drag callback that reorders images; dragging is acted on only when
        // DraggableItem items are present.
        new ItemTouchHelper(swipeTouchCallback).attachToRecyclerView(recyclerViewArchive);

        //get selected filter map
        selectedFilterMap = myGardenArchivePersistDataViewModel.getSelectedFilterMapLiveData().getValue();

        //get filtered entry images
        myGardenArchivePersistDataViewModel.getEntryImageListLiveData().observe(getViewLifecycleOwner(), entryImages -> {
            // An empty or null list is ignored. entryImageList then stays as it is, and
            // populateArchiveView rebuilds from the album.
            if(entryImages != null && !entryImages.isEmpty()){
                entryImageList = entryImages;
            }
        });

        //get updated Album
        myGardenArchivePersistDataViewModel.getAlbumLiveData().observe(getViewLifecycleOwner(), album -> {
            // Each non-null album value redraws the whole screen, including the ones pushed by
            // getUpdatedAlbum after a rename, delete or refetch.
            if(album != null){
                this.album = album;
                populateArchiveView();
            }
        });

        // A fresh fragment has no album yet; when the ViewModel already holds one, its observer
        // fills it, otherwise the album is fetched by id and arrives through the observer.
        if(album == null && albumId != null){
            getUpdatedAlbum(albumId);
        }


    }


    /**
     * Clears the adapter, adds the header section for own or others' albums, then the image
     * section, then the saved filter chips.
     */
    private void populateArchiveView() {
        root.findViewById(R.id.textView_AlbumPresentationView_select_photos).setVisibility(View.VISIBLE);
        // Clearing the adapter removes both sections, so headerItemOptions or
        // headerItemOptionsOthers is always the item just created here.
        groupAdapter.clear();
        Section sectionHeaderMain = new Section();
        if(isMine){
            sectionHeaderMain.add(new HeaderItemAlbumPresentationDetail(getContext(), type, isSorted, album,
                    null, onHeaderIconClickListener));
            sectionHeaderMain.add(headerItemOptions = new HeaderItemOptions(getContext(), isGrid,
                    R.drawable.selector_grid_view_icon, R.drawable.selector_list_view_icon, false, type, onOptionsIconClickListener));
        } else {
            sectionHeaderMain.add(headerItemOptionsOthers = new OptionsItemGalleryView(getContext(), "album", album, null, isGrid, optionIconClickListener));
            // Others' albums cannot be selected, so the select-photos card is hidden.
            cardViewSelectPhoto.setVisibility(View.GONE);
        }
        groupAdapter.add(sectionHeaderMain);

        updateWithPayloadSection = new Section();
        groupAdapter.add(updateWithPayloadSection);

        // An empty list means no saved filtered list, so images are taken from the album; a
        // non-empty one was kept from a filter and is only re-sorted into album order.
        if(entryImageList.isEmpty()){
            populateArchiveSection(isSelectedAll);
        } else {
            updateArchiveSection();
        }

        // Chips are built from the saved map so that populateArchiveSection later sees a non-empty
        // chip group and keeps the filtered list.
        if(selectedFilterMap != null && !selectedFilterMap.isEmpty()){
            setupFilterCriteria(selectedFilterMap);
        } else {
            cvFilterCriteria.setVisibility(View.GONE);
            ivChipVisibility.setVisibility(View.GONE);
        }

    }

    /**
     * Rebuilds the image section from album.getEntryImages() in album order and refills
     * entryImageList to match, unless a filter is applied (its chips are shown), whose list is then
     * shown as it is. Only images with a positive id are shown or kept. Each kept image
     * is stamped with the album id and type "album", which onFilterSaveListener reads back later.
     * The parameter hides the field of the same name.
     */
    private void populateArchiveSection(boolean isSelectedAll ){
        if(chipGroup.getChildCount() > 0){
            updateArchiveSection();
            return;
        }
        entryImageList.sort(Comparator.comparing(EntryImage::getInsertDate).reversed());
        // The old image section is dropped before a new one is added, so the header section keeps
        // its adapter positions.
        groupAdapter.remove(updateWithPayloadSection);
        updateWithPayloadSection = new Section();
        entryImageList.clear();
        // Drag items exist only in grid mode; list mode always uses ArchiveCardItem, so
        // change-order has no effect there.
        if(isGrid){
            if(album.getEntryImages() != null){
                for(EntryImage entryImage : album.getEntryImages()){
                    if(entryImage.getId() > 0){
                        if(isChangeOrderSelected){
                            updateWithPayloadSection.add(new DraggableItem(getContext(), album.getId(), entryImage,
                                    isSelectedAll, onImageClickListener));
                        } else {
                            updateWithPayloadSection.add(new ArchiveGridItem(getContext(), album.getId(),
                                    entryImage, isSelectedAll, onImageClickListener));
                        }
                        entryImageList.add(entryImage);
                        entryImage.setAlbumOrPresentationId(album.getId());
                        entryImage.setType("album");
                    }
                }
            }
        } else {
            if(album.getEntryImages() != null){
                for(EntryImage entryImage : album.getEntryImages()){
                    if(entryImage.getId() > 0){
                        updateWithPayloadSection.add(new ArchiveCardItem(getContext(), album.getId(),
                                entryImage, isSelectedAll, onImageClickListener));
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
     * Rebuilds the image section from entryImageList, sorted in the album's order, without
     * touching the album or the stamps.
     */
    private void updateArchiveSection( ){
        if(album.getEntryImages() != null){
            // Sorting by the album's indexOf puts a filtered or reordered list back into the
            // album's order before items are built.
            entryImageList.sort(Comparator.comparingInt(album.getEntryImages()::indexOf));
        }
        groupAdapter.remove(updateWithPayloadSection);
        updateWithPayloadSection = new Section();
        if(isGrid){
            for(EntryImage entryImage : entryImageList){
                if(entryImage.getId() > 0){
                    if(isChangeOrderSelected){
                        updateWithPayloadSection.add(new DraggableItem(getContext(), album.getId(), entryImage,
                                isSelectedAll, onImageClickListener));
                    } else {
                        updateWithPayloadSection.add(new ArchiveGridItem(getContext(), album.getId(),
                                entryImage, isSelectedAll, onImageClickListener));
                    }
                }
            }
        } else {
            for(EntryImage entryImage : entryImageList){
                if(entryImage.getId() > 0){
                    updateWithPayloadSection.add(new ArchiveCardItem(getContext(), album.getId(),
                            entryImage, isSelectedAll, onImageClickListener));
                }
            }
        }
        groupAdapter.add(updateWithPayloadSection);

    }

    /**
     * Handles the options row in the own-album header; the grid flag from the row is stored first,
     * whatever icon was hit.
     */
    private HeaderItemOptions.OnIconClickListener onOptionsIconClickListener = (isGrid, view, binding, isSortedView, sortedBy) -> {
        this.isGrid = isGrid;
        headerItemOptions.setGridFlag(isGrid);
        groupAdapter.notifyDataSetChanged();
        switch (view.getId()) {
            case R.id.image_button_add_photo:
                Bundle bundle = new Bundle();
                // Only a sorted view passes "isNew"; otherwise the edit screen gets an empty
                // bundle.
                if (isSortedView){
                    bundle.putBoolean("isNew",true);
                }
                navigateToFragment(R.id.nav_controller_gardenArchive_createEditAlbum,
                        getActivity(), false, bundle, getContext(), NetworkUtils.isNetworkConnected(getContext()));
                break;
            case R.id.image_button_filter:
                applyFilter(isSortedView);
                break;
            // Both layout icons end here: the icons' selected states follow isGrid, every mode
            // flag is reset, the select bar is hidden, and the images are rebuilt in the new
            // layout.
            case R.id.image_one:
            case R.id.image_two:
                binding.imageOne.setSelected(isGrid);
                binding.imageTwo.setSelected(!isGrid);
                isSelectionMode = false;
                isSelectedAll = false;
                isChangeOrderSelected = false;
                textViewSelectPhoto.setText(getResources().getString(R.string.myGardenArchive_selectPhotos));
                cardViewSelectPhoto.setVisibility(View.VISIBLE);
                cardViewSelectAllPhotos.setVisibility(View.GONE);
                constraintLayoutSelectPhotoNavBar.setVisibility(View.GONE);
                getActivity().findViewById(R.id.main_bottomnav).setVisibility(View.VISIBLE);
                populateArchiveSection(isSelectedAll);
                break;

        }

    };

    /**
     * Header icons of an own album: back, the options sheet, or the share sheet.
     */
    private HeaderItemAlbumPresentationDetail.OnIconClickListener onHeaderIconClickListener = ((view, binding) -> {

        switch (view.getId()) {
            case R.id.imageButton_albumPresentationDetail_back:
                getActivity().onBackPressed();
                break;

            case R.id.imageButton_albumPresentationDetail_options:
                // The options sheet reports through this fragment's onClick, so its rename,
                // delete, manage-share and change-order rows land in the matching onClick cases.
                AlbumDetailOptionBottomSheetDialog albumDetailOptionBottomSheetDialog = new AlbumDetailOptionBottomSheetDialog(isGrid, this::onClick);
                albumDetailOptionBottomSheetDialog.show(getActivity().getSupportFragmentManager(), "ModalBottomSheet");
                albumDetailOptionBottomSheetDialog.setCancelable(false);
                break;

            case R.id.imageButton_albumPresentationDetail_share:
                ShareWithContactsBottomSheetDialog bottomSheetDialog = new ShareWithContactsBottomSheetDialog("album", album, null);
                bottomSheetDialog.show(getActivity().getSupportFragmentManager(), "ModalBottomSheet");
                bottomSheetDialog.setCancelable(false);
                break;
        }
    });


    /**
     * Header for others' albums: back leaves the screen, and every other icon is taken as a layout
     * switch using the grid flag it reports.
     */
    private OptionsItemGalleryView.OnIconClickListener optionIconClickListener = ((view, album, presentation, isGrid) -> {
        switch (view.getId()){
            case R.id.imageButton_community_profile_gallery_back:
                getActivity().onBackPressed();
                break;
            default:
                this.isGrid = isGrid;
                headerItemOptionsOthers.setGridFlag(isGrid);
                groupAdapter.notifyDataSetChanged();
                populateArchiveSection(isSelectedAll);
                break;
        }
    });

    /**
     * Opens the filter sheet; its result comes back through onFilterSaveListener.
     */
    private void applyFilter(boolean isSortedView) {

            ApplyFilterBottomSheetDialog bottomSheetDialog = new ApplyFilterBottomSheetDialog(onFilterSaveListener, isSortedView);
            bottomSheetDialog.show(getActivity().getSupportFragmentManager(), "ModalBottomSheet");
            bottomSheetDialog.setCancelable(false);

    }

    /**
     * Makes one filter chip with 10 dp padding on every side, converted to pixels with the screen
     * density.
     */
    private Chip initializeChip(){
        Chip chip = new Chip(requireActivity());
        Log.d(TAG, "initializeChip");
        int paddingDp = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 10,
                requireContext().getResources().getDisplayMetrics());
        chip.setPadding(paddingDp,paddingDp,paddingDp,paddingDp);
        return chip;
    }

    /**
     * Empties the chips and clears the map in place, then drops the ViewModel's map, so later
     * rebuilds read from the album again.
     */
    private void clearFilterCriteria(){
        chipGroup.removeAllViews();
        cvFilterCriteria.setVisibility(View.GONE);
        ivChipVisibility.setVisibility(View.GONE);
        if(selectedFilterMap != null){
            selectedFilterMap.clear();
        }
        myGardenArchivePersistDataViewModel.setSelectedFilterMapLiveData(null);
    }

    /**
     * Adds one chip per known key, -1 through 5; any other key adds no chip but still counts in
     * the size check below, which shows the card.
     */
    private void setupFilterCriteria(Map<Integer, Boolean> selectedFilterMap){
        chipGroup.removeAllViews();
        Set<Integer> integers = selectedFilterMap.keySet();
        for (Integer i : integers){
            switch (i) {
                case -1:
                    Chip chipR = initializeChip();
                    chipR.setText("Nicht von mir");
                    chipGroup.addView(chipR);
                    break;
                case 0:
                    Chip chip0 = initializeChip();
                    chip0.setText("Unbewertet");
                    chipGroup.addView(chip0);
                    break;
                case 1:
                    Chip chip1 = initializeChip();
                    chip1.setText("1 Stern");
                    chipGroup.addView(chip1);
                    break;
                case 2:
                    Chip chip2 = initializeChip();
                    chip2.setText("2 Sterne");
                    chipGroup.addView(chip2);
                    break;
                case 3:
                    Chip chip3 = initializeChip();
                    chip3.setText("3 Sterne");
                    chipGroup.addView(chip3);
                    break;
                case 4:
                    Chip chip4 = initializeChip();
                    chip4.setText("4 Sterne");
                    chipGroup.addView(chip4);
                    break;
                case 5:
                    Chip chip5 = initializeChip();
                    chip5.setText("5 Sterne");
                    chipGroup.addView(chip5);
                    break;
            }
        }
        // chip group visibility
        if(selectedFilterMap.size() > 0){
            cvFilterCriteria.setVisibility(View.VISIBLE);
            ivChipVisibility.setVisibility(View.VISIBLE);
        } else {
            cvFilterCriteria.setVisibility(View.GONE);
            ivChipVisibility.setVisibility(View.GONE);
        }
    }


    /**
     * Drag handling for DraggableItem tiles; moves are applied only inside the image section, and
     * swipes do nothing.
     */
    private TouchCallback swipeTouchCallback = new SwipeTouchCallback(0x80FFFFFF) {

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            // Get dragged and target items
            Item draggedItem = groupAdapter.getItem(viewHolder.getAbsoluteAdapterPosition());
            // The target may be a header item, which is not in the image section, so indexOf below
            // can return -1.
            Item targetItem = groupAdapter.getItem(target.getAbsoluteAdapterPosition());

            // The section's groups are copied so that the move can be done on a plain list and
            // handed back to Section.update.
            List<Group> list = new ArrayList<>();
            for(int i = 0; i < updateWithPayloadSection.getGroupCount(); i++){
                list.add(updateWithPayloadSection.getGroup(i));
            }

            int draggedItemNewPos;
            int targetItemPos = list.indexOf(targetItem);
            int draggedItemPos = list.indexOf(draggedItem);

            list.remove(draggedItem);
            // When the target is outside the section, the dragged item goes to the end side of the
            // shortened list if the target is at or after it in the adapter, or to index 0 if it
            // is before.
            if (targetItemPos == -1) {
                if (target.getAbsoluteAdapterPosition() >= viewHolder.getAbsoluteAdapterPosition()) {
                    draggedItemNewPos = list.size() - 1;
                } else {
                    draggedItemNewPos = 0;
                }
            } else {
                draggedItemNewPos = targetItemPos;
            }

            list.add(draggedItemNewPos, draggedItem);
            // Section.update puts the reordered list on screen.
            updateWithPayloadSection.update(list);

            // Move in list; the shown images keep the album places they hold, in their new order.
            DraggableItem.moveShownImage(entryImageList, draggedItemPos, draggedItemNewPos, album.getEntryImages());

            return true;
        }

        // Runs after a move is applied; marks the order as changed and relabels the select-photos
        // card as save.
        @Override
        public void onMoved(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, int fromPos, @NonNull RecyclerView.ViewHolder target, int toPos, int x, int y) {
            isImageOrderChanged = true;
            textViewSelectPhoto.setText(getResources().getString(R.string.all_save));
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

        }

    };

    /**
     * Bottom navigation for the archive screens. It returns true for every item, so the tapped
     * item is shown as selected even when no case matches.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener bottomNavigationClickListener() {
        return item -> {
            switch (item.getItemId()) {
                case R.id.bottom_nav_my_garden_archive_album:
                    navigateToFragment(R.id.nav_controller_my_garden_archive_album_presentation, getActivity(), true, null);
                    break;
                case R.id.bottom_nav_my_garden_archive_search:
                    navigateToFragment(R.id.nav_controller_gardenArchive_search, getActivity(), false, null);
                    break;
                case R.id.bottom_nav_my_garden_archive_view:
                    navigateToFragment(R.id.nav_controller_my_garden_archive, getActivity(), true, null);
                    break;
            }
            return true;
        };
    }

    /**
     * Rebuilds entryImageList from the album's images with a positive id. Key -1 switches from own
     * images to others' images. Example: {3, 5} keeps own images rated 3 or 5; {-1, 4} keeps
     * others' images rated 4; {-1} alone keeps all others' images; an empty map keeps every image.
     */
    private ApplyFilterBottomSheetDialog.OnFilterSaveListener onFilterSaveListener = (selectedFilterMap, isSortedView) -> {
        notMyPicture = selectedFilterMap.containsKey(-1);
        List<EntryImage> filteredEntryImage = new ArrayList<>();
        Log.d(TAG, "onFilterSaveListener: " + selectedFilterMap.size());
        groupAdapter.remove(updateWithPayloadSection);
        updateWithPayloadSection = new Section();
        for (int i = 0; i < album.getEntryImages().size(); i++){
            if(album.getEntryImages().get(i).getId() > 0){
                Log.e(TAG, ": "+album.getEntryImages().get(i).getRating() + " " + selectedFilterMap.containsKey(album.getEntryImages().get(i).getRating()));
                // (!own == notMyPicture) is true for own images when -1 is absent and for others'
                // images when -1 is present; the rating must also be a key.
                if(selectedFilterMap.containsKey(album.getEntryImages().get(i).getRating()) && (!album.getEntryImages().get(i).getIsOwnImage() == notMyPicture)) {
                    filteredEntryImage.add(album.getEntryImages().get(i));
                }
                // Only -1 selected: every image that is not the user's own passes, whatever its
                // rating.
                if(selectedFilterMap.containsKey(-1) && (selectedFilterMap.size() == 1 && (!album.getEntryImages().get(i).getIsOwnImage() == notMyPicture))){
                    filteredEntryImage.add(album.getEntryImages().get(i));
                }
                if(selectedFilterMap.size() == 0){
                    filteredEntryImage.add(album.getEntryImages().get(i));
                }
            }
        }

        entryImageList.sort(Comparator.comparing(EntryImage::getInsertDate).reversed());
        entryImageList = filteredEntryImage;
        // The filtered list is saved in the ViewModel so that a later redraw reuses it instead of
        // the full album.
        myGardenArchivePersistDataViewModel.setEntryImageListLiveData(entryImageList);

        for(EntryImage entryImage : entryImageList){
            // Filter results are built as grid or card items only, never as DraggableItem.
            if(isGrid){
                updateWithPayloadSection.add(new ArchiveGridItem(getContext(), album.getId(), entryImage,
                        isSelectedAll, this.onImageClickListener));
            } else {
                updateWithPayloadSection.add(new ArchiveCardItem(getContext(), album.getId(), entryImage,
                        isSelectedAll, this.onImageClickListener));
            }

        }
        groupAdapter.add(updateWithPayloadSection);
        // Chips are built after the list, and from then on their presence makes
        // populateArchiveSection keep this list.
        setupFilterCriteria(selectedFilterMap);
    };

    /**
     * The clicked image is stored in the ViewModel first, so the photo view opened below can read
     * it.
     */
    private ArchiveGridItem.OnImageClickListener onImageClickListener = (albumOrPresentationId, entryImage, binding) -> {
        myGardenArchivePersistDataViewModel.setEntryImageLiveData(entryImage);
        if(isMine){
            // Outside selection mode a click opens the photo view and leaves change-order mode;
            // inside it, the click toggles the image in the selection and its overlay.
            if(!isSelectionMode){
                isChangeOrderSelected = false;
                Bundle bundle = new Bundle();
                bundle.putInt("albumOrPresentationId", albumOrPresentationId);
                navigateToFragment(R.id.nav_controller_my_garden_archive_view_photo, getActivity(), false, bundle, getContext(), NetworkUtils.isNetworkConnected(getContext()));
            } else {
                if(!selectedEntryImageList.contains(entryImage)){
                    selectedEntryImageList.add(entryImage);
                    binding.viewTransparent.setVisibility(View.VISIBLE);
                    binding.imageViewSelectedIcon.setVisibility(View.VISIBLE);
                } else {
                    selectedEntryImageList.remove(entryImage);
                    binding.viewTransparent.setVisibility(View.GONE);
                    binding.imageViewSelectedIcon.setVisibility(View.GONE);
                }
                // Counter text: zero shows nothing, one shows "1 Foto", and 3 shows "3 Fotos".
                if(selectedEntryImageList.size() <= 0){
                    textViewSelectPhotoCounter.setText("");
                } else if (selectedEntryImageList.size() > 1) {
                    String text = selectedEntryImageList.size() + " Fotos";
                    textViewSelectPhotoCounter.setText(text);
                } else {
                    String text = selectedEntryImageList.size() + " Foto";
                    textViewSelectPhotoCounter.setText(text);
                }
            }
        } else {
            // Others' images open full screen from their URL, built from the base route and the
            // image's src path.
            String imageUrl = APP_URL.BASE_ROUTE + entryImage.getSrcAttr();
            Bundle bundle = new Bundle();
            bundle.putString("imageUrl", imageUrl);
            navigateToFragment(R.id.nav_controller_gardenArchive_imageViewFullScreen, getActivity(), false, bundle, getContext(), NetworkUtils.isNetworkConnected(getContext()));
        }
    };

    private AlbumDetailOptionBottomSheetDialog.OnOptionSelectedListener optionSelectedListener = id -> {

    };


    /**
     * Handles the screen's own buttons and the album options sheet, which routes its rows here
     * through this::onClick.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cardView_AlbumPresentationView_select_photos: // Select photos button
                // In change-order mode this card is the save or cancel button: it rebuilds without
                // drag items and sends the order only if a drag happened.
                if(isChangeOrderSelected){
                    isChangeOrderSelected = false;
                    populateArchiveSection(isSelectedAll);
                    textViewSelectPhoto.setText(getResources().getString(R.string.myGardenArchive_selectPhotos));
                    if(isImageOrderChanged){
                        requestImageOrderChanged();
                        isImageOrderChanged = false;
                    }
                    break;
                }
                // Toggles selection mode with a fresh selection; the main bottom navigation and
                // the select bar swap visibility.
                selectedEntryImageList.clear();
                isSelectionMode = !isSelectionMode;
                isSelectedAll = !isSelectedAll;
                groupAdapter.notifyDataSetChanged();
                View view =  getActivity().findViewById(R.id.main_bottomnav);
                textViewSelectPhotoCounter.setText("");
                if(isSelectionMode){
                    constraintLayoutSelectPhotoNavBar.setVisibility(View.VISIBLE);
                    view.setVisibility(View.GONE);
                    textViewSelectPhoto.setText(getResources().getString(R.string.all_cancel));
                    cardViewSelectAllPhotos.setVisibility(View.VISIBLE);
                } else {
                    constraintLayoutSelectPhotoNavBar.setVisibility(View.GONE);
                    view.setVisibility(View.VISIBLE);
                    textViewSelectPhoto.setText(getResources().getString(R.string.myGardenArchive_selectPhotos));
                    cardViewSelectAllPhotos.setVisibility(View.GONE);
                    // Leaving selection mode rebuilds items so selection overlays from the session
                    // are gone.
                    updateArchiveSection();
                }

                break;
            case R.id.cardView_AlbumPresentationView_select_all_photos:
                // Selects every shown image. The counter uses entryImageList's size, which equals
                // the selection size just added.
                selectedEntryImageList.clear();
                isSelectedAll = true;
                selectedEntryImageList.addAll(entryImageList);
                updateArchiveSection();
                if(selectedEntryImageList.size() <= 0){
                    textViewSelectPhotoCounter.setText("");
                } else if (selectedEntryImageList.size() > 1) {
                    String text = entryImageList.size() + " Fotos";
                    textViewSelectPhotoCounter.setText(text);
                } else {
                    String text = entryImageList.size() + " Foto";
                    textViewSelectPhotoCounter.setText(text);
                }
                break;
            case R.id.imageView_AlbumPresentationView_selectPhoto_nav_delete:
                // Delete and share need at least one selected image; return leaves onClick without
                // further action.
                if(selectedEntryImageList.size() == 0){
                    return;
                }
                displayDeleteAlertDialog();
                break;
            case R.id.imageView_AlbumPresentationView_selectPhoto_nav_share:
                if(selectedEntryImageList.size() == 0){
                    return;
                }
                shareSelectedImages();
                break;
            // Shows or hides only the chip card; the icon itself stays visible while a filter
            // exists.
            case R.id.imageView_AlbumPresentationView_critera_visibility:
                if(isFilterCriteriaVisible){
                    cvFilterCriteria.setVisibility(View.GONE);
                } else {
                    cvFilterCriteria.setVisibility(View.VISIBLE);
                }
                isFilterCriteriaVisible = !isFilterCriteriaVisible;
                break;
            // Drops the saved filter and filtered list, then rebuilds from the album with nothing
            // preselected.
            case R.id.imageView_AlbumPresentationView_filter_reset:
                myGardenArchivePersistDataViewModel.setSelectedFilterMapLiveData(null);
                myGardenArchivePersistDataViewModel.setEntryImageListLiveData(null);
                clearFilterCriteria();
                populateArchiveSection(false);
                break;
            // The rename sheet gets the album id and current name; on save, onSavedListener
            // refetches the data.
            case R.id.textView_gardenArchive_albumDetail_renameAlbum:
                RenameAlbumPresentationBottomSheetDialog renameAlbumPresentationBottomSheetDialog = new
                        RenameAlbumPresentationBottomSheetDialog(album.getId().toString(), album.getName(),
                        R.string.settings_album, "album", onSavedListener);
                renameAlbumPresentationBottomSheetDialog.show(getActivity().getSupportFragmentManager(), "ModalBottomSheet");
                renameAlbumPresentationBottomSheetDialog.setCancelable(false);
                break;
            case R.id.textView_gardenArchive_albumDetail_deleteAlbum:
                displayAlbumDeleteAlertDialog();
                break;
            case R.id.textView_gardenArchive_albumDetail_manageShare:
                ManageShareBottomSheetDialog manageShareBottomSheetDialog = new
                        ManageShareBottomSheetDialog("album", album, null);
                manageShareBottomSheetDialog.show(getActivity().getSupportFragmentManager(), "ModalBottomSheet");
                manageShareBottomSheetDialog.setCancelable(false);
                break;
            // Rebuilds the grid with DraggableItem tiles; the select-photos card becomes cancel
            // until it is tapped again.
            case R.id.textView_gardenArchive_albumDetail_changeOrder:
                isChangeOrderSelected = true;
                populateArchiveSection(isSelectedAll);
                textViewSelectPhoto.setText(getResources().getString(R.string.all_cancel));
                break;
            default:
                break;
        }
    }


    /**
     * After a rename, refetches this album (which redraws the header) and the album list for the
     * other screens.
     */
    private RenameAlbumPresentationBottomSheetDialog.OnSavedListener onSavedListener = albumName -> {
        getUpdatedAlbum(album.getId());
        refreshAlbum();
    };

    /**
     * Loads each selected image through Glide off the main thread and turns it into a Uri for the
     * share sheet. Completion is keyed to a count of finished loads, failed ones included.
     * imageUriList holds the URIs in the order their callbacks ran.
     */
    private void shareSelectedImages() {
        progressBar.setVisibility(View.VISIBLE);
        imageUriList.clear();
        // The loads are started from a worker thread; callbacks switch to the UI thread through
        // runOnUiThread before updating the progress bar and list.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if(selectedEntryImageList.size() > 0){
                    final int total = selectedEntryImageList.size();
                    // Arrays give the callbacks a mutable counter, because anonymous classes can
                    // capture only effectively final locals.
                    final int[] finishedCount = {0};
                    for(int i = 0; i < selectedEntryImageList.size(); i++){
                        final int finalI = i;
                        Glide.with(getContext())
                                .asBitmap()
                                .load(APP_URL.BASE_ROUTE + selectedEntryImageList.get(i).getSrcAttr())
                                .into(new CustomTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        // The bitmap is turned into a Uri named after the image's
                                        // full title, taken from the same index as the load.
                                        Uri uri = ImageUtils.bitmapToUri(requireContext(), resource, selectedEntryImageList.get(finalI).getFullTitle().toString());
                                        imageUriList.add(uri);
                                        requireActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                UiUtils.onShareImageFinished(AlbumDetailFragment.this, progressBar, imageUriList, finishedCount, total);
                                            }
                                        });
                                    }

                                    @Override
                                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                        // A failed load still reports, so the finished count can
                                        // reach the total even when some images fail.
                                        requireActivity().runOnUiThread(() -> UiUtils.onShareImageFinished(AlbumDetailFragment.this, progressBar, imageUriList, finishedCount, total));
                                    }

                                    // The bitmap is turned into a Uri as soon as it is ready, so
                                    // this target has nothing to release.
                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {

                                    }
                                });
                    }
                }
            }
        }).start();
    }

    /**
     * Posts the album's full image order as comma-joined ids of album.getEntryImages(), for
     * example ids 12, 7, 9 give "12,7,9", with the album id as "Id".
     */
    private void requestImageOrderChanged() {
        StringBuilder s = new StringBuilder();
        String url = APP_URL.IMAGE_API + "album/imageorder";
        Map<String, String> postParams = new HashMap<>();
        postParams.put("Id", album.getId().toString());
        // Ids are taken from the album list, not from the shown list, so images without a positive
        // id are sent too.
        for(int i= 0; i < album.getEntryImages().size(); i++) {
            s.append(album.getEntryImages().get(i).getId());
            if(i !=album.getEntryImages().size() - 1){
                s.append(",");
            }
        }
        postParams.put("ImageIdList", s.toString());
        Log.d("TAG", "savePresentation: " + album.getName() + " " + s);
        // Any exception while building or queuing the request is shown as a toast.
        try {
            JSONObject jsonObject =  new JSONObject(postParams);
            RequestQueueSingleton
                    .getInstance(getContext())
                    .stringRequest(url, Request.Method.POST, this::onSuccessRefresh, this::OnError, jsonObject);
        } catch (Exception e) {
            Toast toast = Toast.makeText(getContext(), e.toString(), Toast.LENGTH_LONG);
            toast.show();
        }
    }

    /**
     * Called after the order is saved; hides the progress bar and confirms the save.
     */
    public void onSuccessRefresh(String response) {
        progressBar.setVisibility(View.GONE);
        displayAlertDialog(getContext(), getString(R.string.myGardenArchive_albumSaved));
    }


    /**
     * Fetches every album and stores the list in the ViewModel for the other archive screens; no
     * error callback is passed.
     */
    public void refreshAlbum() {
        String url = APP_URL.IMAGE_API + "album";
        RequestQueueSingleton
                .getInstance(getContext())
                .typedRequest(url, this::onSuccessAlbum , null,
                        Album[].class, new RequestData(RequestType.Album));

    }

    private void onSuccessAlbum(Album[] albumArray, RequestData requestData) {
        List<Album> albumList = Arrays.asList(albumArray);
        Log.d(TAG, "onSuccessAlbum: " + albumList.size());
        // An empty reply is stored as null, not as an empty list.
        if(albumList.size() > 0){
            myGardenArchivePersistDataViewModel.setAlbumListLiveData(albumList);
        } else {
            myGardenArchivePersistDataViewModel.setAlbumListLiveData(null);
        }
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Confirmation dialog for deleting the whole album. The green button sends a DELETE for the
     * album id, and the red one only closes the dialog.
     */
    public void displayAlbumDeleteAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View v =  getLayoutInflater().inflate(R.layout.popup_dialog_default_two_buttons , null);
        Button greenButton = v.findViewById(R.id.button_popup_dialog_green);
        Button redButton = v.findViewById(R.id.button_popup_dialog_red);
        TextView textViewHeader = v.findViewById(R.id.textView_popup_dialog_header);
        TextView textViewDescription = v.findViewById(R.id.textView_popup_dialog_description);

        textViewHeader.setText(getResources().getString(R.string.myGardenArchive_deleteAlbum));
        textViewDescription.setText(getResources().getString(R.string.myGardenArchive_deleteAlbumWarning));
        greenButton.setText(getResources().getString(R.string.all_yes));
        redButton.setText(getResources().getString(R.string.all_no));

        builder.setView(v);
        AlertDialog alert = builder.create();
        alert.setCancelable(true);
        alert.show();
        // Listeners are set after show; the buttons belong to the inflated view, so they still
        // work.
        redButton.setOnClickListener(v1 -> alert.dismiss());
        greenButton.setOnClickListener(v1 -> {
            progressBar.setVisibility(View.VISIBLE);
            String url = APP_URL.IMAGE_API + "album/" + album.getId();
            RequestQueueSingleton
                    .getInstance(getContext())
                    .stringRequest(url, Request.Method.DELETE, this::onAlbumDeleteSuccess, this::OnError, null);
            alert.dismiss();
        });
    }

    /**
     * After the album is deleted, refreshes the album list and leaves this screen.
     */
    private void onAlbumDeleteSuccess(String s) {
        displayAlertDialog(getContext(), getString(R.string.myGardenArchive_albumDeleted));
        refreshAlbum();
        getActivity().onBackPressed();
    }

    /**
     * The reply for one album is parsed as an array; onSuccessUpdatedAlbum takes its first
     * element.
     */
    private void getUpdatedAlbum(int id){
        String url = APP_URL.IMAGE_API + "album/" + id;
        RequestQueueSingleton
                .getInstance(getContext())
                .typedRequest(url, this::onSuccessUpdatedAlbum , null,
                        Album[].class, new RequestData(RequestType.Album));
    }

    /**
     * Putting the album into the ViewModel fires the observer from initializeViews, which redraws
     * the screen.
     */
    private void onSuccessUpdatedAlbum (Album[] albums, RequestData requestData){
        album = albums[0];
        myGardenArchivePersistDataViewModel.setAlbumLiveData(album);
    }

    /**
     * Confirmation for deleting the selected images. The remove-from-album button is hidden, so
     * only the delete-from-photos path is offered.
     */
    public void displayDeleteAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View v =  getActivity().getLayoutInflater().inflate(R.layout.popup_dialog_delete_album_image , null);
        Button buttonFromAlbum = v.findViewById(R.id.button_popup_dialog_deleteImage_from_albumPresentation);
        Button buttonFromPhotos = v.findViewById(R.id.button_popup_dialog_deleteImage_from_photos);
        Button buttonCancel = v.findViewById(R.id.button_popup_dialog_deleteImage_cancel);
        TextView textViewHeading = v.findViewById(R.id.textView_popup_dialog_deleteImage_header);
        TextView textViewWarning = v.findViewById(R.id.textView_popup_dialog_deleteImage_warning);

        // Heading and button read the count plus a singular or plural string, for example "1 " +
        // the single-photo string or "4 " + the multi-photo string.
        String text = selectedEntryImageList.size() > 1 ? selectedEntryImageList.size() + " " + getResources().getString(R.string.myGardenArchive_deleteMultiplePhotos)
                : selectedEntryImageList.size() + " " + getResources().getString(R.string.myGardenArchive_deletePhoto);
        String warningText = selectedEntryImageList.size() > 1 ? getResources().getString(R.string.myGardenArchive_deleteMultiplePicturesWarning)
                : getResources().getString(R.string.myGardenArchive_deleteSinglePicturesWarning);
        buttonFromPhotos.setText(text);
        textViewHeading.setText(text);
        textViewWarning.setText(warningText);

        buttonFromAlbum.setVisibility(View.GONE);
        builder.setView(v);
        AlertDialog alert = builder.create();
        alert.setCancelable(true);
        alert.show();
        buttonCancel.setOnClickListener(v1 -> alert.dismiss());

        // One DELETE is sent per selected image, to IMAGE_API + "/" + imageId + "/" + albumId.
        // onDeleteSuccess runs once all requests have answered without failure; otherwise the
        // first failure is shown.
        buttonFromPhotos.setOnClickListener(v1 -> {
            final int total = selectedEntryImageList.size();
            final int[] doneCount = {0};
            final VolleyError[] firstError = {null};
            for (int i= 0; i < selectedEntryImageList.size(); i++){
                String imageId = String.valueOf(selectedEntryImageList.get(i).getId());
                String url = APP_URL.IMAGE_API + "/" + imageId + "/" + album.getId() ;
                // every delete request reports back; the result is handled after the last answer
                RequestQueueSingleton
                        .getInstance(getContext())
                        .stringRequest(url, Request.Method.DELETE, response -> {
                            if(++doneCount[0] == total){
                                onAllDeletesDone(firstError[0], response);
                            }
                        }, error -> {
                            if(firstError[0] == null){
                                firstError[0] = error;
                            }
                            if(++doneCount[0] == total){
                                onAllDeletesDone(firstError[0], null);
                            }
                        }, null);
            }
            alert.dismiss();
        });
    }

    /**
     * Chooses the one outcome after the last delete answered: the first error if any, otherwise
     * the response of the last request.
     */
    private void onAllDeletesDone(VolleyError error, String response) {
        if(error != null){
            OnError(error);
        } else {
            onDeleteSuccess(response);
        }
    }

    /**
     * Ends selection mode after a delete by flipping both flags back, restores the navigation
     * bars, clears the filter and saved list, and refetches the album and album list.
     */
    private void onDeleteSuccess(String s) {
        entryImageList.clear();
        selectedEntryImageList.clear();
        myGardenArchivePersistDataViewModel.setEntryImageListLiveData(null);
        isSelectionMode = !isSelectionMode;
        isSelectedAll = !isSelectedAll;

        constraintLayoutSelectPhotoNavBar.setVisibility(View.GONE);
        getActivity().findViewById(R.id.main_bottomnav).setVisibility(View.VISIBLE);

        textViewSelectPhoto.setText(getResources().getString(R.string.myGardenArchive_selectPhotos));
        cardViewSelectAllPhotos.setVisibility(View.GONE);
        clearFilterCriteria();
        getUpdatedAlbum(album.getId());
        refreshAlbum();
        displayAlertDialog(getContext(), getString(R.string.myGardenArchive_photoDeleted));
    }

    /**
     * Error dialogs are shown only while the fragment is visible, so a reply that arrives after
     * leaving the screen shows nothing.
     */
    private void OnError(VolleyError volleyError) {
        if (this.isVisible()) {
            progressBar.setVisibility(View.GONE);
            UiUtils.showErrorDialogNetworkParsed(getContext(), volleyError);
        }
    }

    @Override
    public void onDestroy() {
        myGardenArchivePersistDataViewModel.setSelectedFilterMapLiveData(null);
        myGardenArchivePersistDataViewModel.setEntryImageListLiveData(null);
        myGardenArchivePersistDataViewModel.setAlbumLiveData(null);
        // Selection mode hides the main bottom navigation, so it is shown again when the fragment
        // goes away.
        getActivity().findViewById(R.id.main_bottomnav).setVisibility(View.VISIBLE);
        super.onDestroy();
    }

    /**
     * Checks the login flag in preferences and sends the user to login when it is false.
     */
    private void authenticationCheck() {
        if (!PreferencesUtility.getLoggedIn(getActivity())) {
            navigateToFragment(R.id.nav_controller_login, (Activity) getContext(), true, null, getContext(), NetworkUtils.isNetworkConnected(getContext()));
        }
    }


}
