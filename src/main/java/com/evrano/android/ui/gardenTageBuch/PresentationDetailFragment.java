/*
 * Shows one presentation's images under a header, as a grid or as cards, and lets the owner
 * select, share, delete, filter and reorder them, while others can only browse and open single
 * images. onCreateView reads the arguments and initializeViews wires the adapter to the
 * activity-scoped view model. Each presentation the view model emits makes populateArchiveView
 * rebuild the header and image sections, and getUpdatedPresentation feeds it from the server. The
 * listeners and onClick share entryImageList, updateWithPayloadSection and the mode flags, then
 * rebuild through populateArchiveSection or updateArchiveSection. Server calls go through
 * RequestQueueSingleton with callbacks.
 */
package com.evrano.android.ui.gardenTageBuch;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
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
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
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
import com.evrano.android.data.evranoPlus.myGardenArchive.Presentation;
import com.evrano.android.data.misc.RequestData;
import com.evrano.android.ui.gardenCommunity.recyclerItem.OptionsItemGalleryView;
import com.evrano.android.ui.gardenTageBuch.bottomSheetDialog.AlbumDetailOptionBottomSheetDialog;
import com.evrano.android.ui.gardenTageBuch.bottomSheetDialog.ApplyFilterBottomSheetDialog;
import com.evrano.android.ui.gardenTageBuch.bottomSheetDialog.PresentationDetailOptionBottomSheetDialog;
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

import static android.content.ContentValues.TAG;

/**
 * Serves as the click listener for its own cards and icons. The presentation options sheet also
 * gets this::onClick, so the rename, delete, share, reorder and start cases below are reached
 * through that sheet.
 */
public class PresentationDetailFragment extends Fragment implements View.OnClickListener {

    /**
     * Obtained with getActivity(), so its presentation, image list and filter map outlive this
     * fragment's view and are read back when the view is rebuilt.
     */
    private MyGardenArchivePersistDataViewModel myGardenArchivePersistDataViewModel;
    private RecyclerView recyclerViewArchive;
    private GridLayoutManager layoutManager;
    private ProgressBar progressBar;
    private View root;

    /**
     * The images now shown in the image section, in shown order. It is refilled from the
     * presentation, replaced by a filter result, and reordered in step with drags.
     */
    private List<EntryImage> entryImageList;
    /**
     * Images picked in selection mode; share and delete act only on this list and do nothing while
     * it is empty.
     */
    private List<EntryImage> selectedEntryImageList;
    /**
     * Uris written by the Glide callbacks in shareSelectedImages and passed on to
     * UiUtils.onShareImageFinished.
     */
    private ArrayList<Uri> imageUriList = new ArrayList<>();
    /**
     * Built for the owner's view only; kept so the grid flag can be pushed back into it when the
     * layout changes.
     */
    private HeaderItemOptions headerItemOptions;
    /**
     * Built only when isMine is false, in place of headerItemOptions.
     */
    private OptionsItemGalleryView headerItemOptionsOthers;
    private GroupAdapter groupAdapter;
    /**
     * The section holding the image items. Every rebuild removes it from the adapter and adds a
     * new one, and the drag callback reads its groups to find positions.
     */
    private Section updateWithPayloadSection;
    private String type;
    /**
     * Stays null when the fragment got no arguments, so no fetch is started in initializeViews.
     */
    private Integer presentationId;
    private int presentationCount;
    private Presentation presentation;

    /**
     * Stays true when no arguments are given; when false the select card is hidden and taps open a
     * full-screen image.
     */
    private boolean isMine = true;
    private boolean isGrid = true;
    /**
     * Toggled by the select card; while true, image taps change the selection instead of
     * navigating.
     */
    private boolean isSelectionMode = false;
    /**
     * Passed to every image item built; it flips together with isSelectionMode and is set by
     * select-all.
     */
    private boolean isSelectedAll = false;
    /**
     * Set by the change-order option; grid rebuilds then use DraggableItem instead of
     * ArchiveGridItem.
     */
    private boolean isChangeOrderSelected = false;
    /**
     * Set by onMoved after any drag; an order request is sent only if it is true when reorder mode
     * is left.
     */
    private boolean isImageOrderChanged = false;
    /**
     * True when the last saved filter holds key -1; it decides which ownership the filter keeps.
     */
    private boolean notMyPicture = false;
    private int rating = 0;

    private CardView cardViewSelectPhoto, cardViewSelectAllPhotos;
    private TextView textViewSelectPhoto, textViewSelectPhotoCounter;
    private ImageView imageViewSharePhotos, imageViewDeletePhotos;
    private ConstraintLayout constraintLayoutSelectPhotoNavBar;

    private ChipGroup chipGroup;
    private CardView cvFilterCriteria;
    private ImageView ivChipVisibility, ivClearChips;
    /**
     * Starts false; toggled by the visibility icon to hide or show the chip card.
     */
    private boolean isFilterCriteriaVisible;
    private BottomNavigationView myGardenArchiveBottomNav;

    private List<Chip> chipList = new ArrayList<Chip>();
    /**
     * Filter keys as setupFilterCriteria reads them: 0 to 5 for ratings and -1 for images that are
     * not one's own. Taken from the view model and may be null.
     */
    Map<Integer, Boolean> selectedFilterMap;

    /**
     * Every tap first stores the image in the view model. The owner outside selection mode
     * navigates to the photo view with the image's id; in selection mode the tap toggles the
     * image. Others are sent to a full-screen view of the image URL.
     */
    private ArchiveGridItem.OnImageClickListener onImageClickListener = ((albumOrPresentationId, image, binding) -> {
        myGardenArchivePersistDataViewModel.setEntryImageLiveData(image);
        if (isMine) {
            if (!isSelectionMode) {
                isChangeOrderSelected = false;
                Bundle bundle = new Bundle();
                // The item's album or presentation id goes under the key "albumOrPresentationId".
                bundle.putInt("albumOrPresentationId", albumOrPresentationId);
                UiUtils.navigateToFragment(R.id.nav_controller_my_garden_archive_view_photo, getActivity(),
                        false, bundle, getContext(), NetworkUtils.isNetworkConnected(getContext()));
            } else {
                // Membership uses EntryImage equality, so a second tap on the same image removes
                // it and hides its overlay and tick.
                if (!selectedEntryImageList.contains(image)) {
                    selectedEntryImageList.add(image);
                    binding.viewTransparent.setVisibility(View.VISIBLE);
                    binding.imageViewSelectedIcon.setVisibility(View.VISIBLE);
                } else {
                    selectedEntryImageList.remove(image);
                    binding.viewTransparent.setVisibility(View.GONE);
                    binding.imageViewSelectedIcon.setVisibility(View.GONE);
                }
                // Counter text, e.g. one selected gives "1 Foto", three give "3 Fotos", none
                // clears it.
                if (selectedEntryImageList.size() <= 0) {
                    textViewSelectPhotoCounter.setText("");
                } else {
                    String totalImages = selectedEntryImageList.size() > 1 ? selectedEntryImageList.size() + " Fotos" : selectedEntryImageList.size() + " Foto";
                    textViewSelectPhotoCounter.setText(totalImages);
                }
            }
        } else {
            // The full address is BASE_ROUTE followed by the image's src attribute, the same form
            // shareSelectedImages loads from.
            String imageUrl = APP_URL.BASE_ROUTE + image.getSrcAttr();
            Bundle bundle = new Bundle();
            bundle.putString("imageUrl", imageUrl);
            UiUtils.navigateToFragment(R.id.nav_controller_gardenArchive_imageViewFullScreen, getActivity(),
                    false, bundle, getContext(), NetworkUtils.isNetworkConnected(getContext()));
        }
    });

    /**
     * Builds the filtered list from the presentation's images with id above zero, using three
     * tests. `!isOwn == notMyPicture` reads as `(!isOwn) == notMyPicture`, so without key -1 only
     * own images pass and with it only others'. For example {3, 5} keeps own images rated 3 or 5,
     * {-1, 4} keeps others' images rated 4, {-1} keeps all others' images and an empty map keeps
     * every image.
     */
    private ApplyFilterBottomSheetDialog.OnFilterSaveListener onFilterSaveListener = ((filterMap, isSortedView) -> {
        notMyPicture = filterMap.containsKey(-1) ? true : false;

        List<EntryImage> filteredEntryImageList = new ArrayList<>();
        Log.d(TAG, "onFilterSaveListener: " + filterMap.size());
        // The old image section is dropped before the new one is filled, so the header section
        // stays in place.
        groupAdapter.remove(updateWithPayloadSection);
        updateWithPayloadSection = new Section();

        for (int i = 0; i < presentation.getEntryImages().size(); i++) {
            if (presentation.getEntryImages().get(i).getId() > 0) {
                if (filterMap.containsKey(presentation.getEntryImages().get(i).getRating()) && !presentation.getEntryImages().get(i).getIsOwnImage() == notMyPicture) {
                    filteredEntryImageList.add(presentation.getEntryImages().get(i));
                }
                if (filterMap.containsKey(-1) && filterMap.size() == 1 && !presentation.getEntryImages().get(i).getIsOwnImage() == notMyPicture) {
                    filteredEntryImageList.add(presentation.getEntryImages().get(i));
                }
                if (filterMap.size() == 0)
                    filteredEntryImageList.add(presentation.getEntryImages().get(i));
            }
        }
        entryImageList.sort(Comparator.comparing(EntryImage::getInsertDate).reversed());
        entryImageList = filteredEntryImageList;
        // Posting the result lets the view model observer adopt it when it is not empty, so a
        // later populateArchiveView keeps the filtered list via updateArchiveSection.
        myGardenArchivePersistDataViewModel.setEntryImageListLiveData(filteredEntryImageList);
        // Items here take each image's own album or presentation id, which populateArchiveSection
        // has set to this presentation's id.
        for (EntryImage entryImage : entryImageList) {
            if (isGrid) {
                updateWithPayloadSection.add(new ArchiveGridItem(getContext(), entryImage.getAlbumOrPresentationId(), entryImage, isSelectedAll, onImageClickListener));
            } else {
                updateWithPayloadSection.add(new ArchiveCardItem(getContext(), entryImage.getAlbumOrPresentationId(), entryImage, isSelectedAll, onImageClickListener));
            }
        }
        groupAdapter.add(updateWithPayloadSection);
        // Adding chips also makes populateArchiveSection keep this list on later rebuilds instead
        // of refilling from the presentation.
        setupFilterCriteria(filterMap);
    });

    /**
     * Drag handler for the image section. onMove rearranges the section and both image lists, and
     * onMoved records that the order changed.
     */
    private TouchCallback swipeTouchCallback = new SwipeTouchCallback(0x80FFFFFF) {
        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            // Adapter positions include the header items, so both items are looked up in the
            // adapter and then located inside the image section.
            Item item = groupAdapter.getItem(viewHolder.getAbsoluteAdapterPosition());
            Item targetItem = groupAdapter.getItem(target.getAbsoluteAdapterPosition());
            List<Item> itemList = new ArrayList<>();
            int targetItemIndex;
            int itemIndex;
            int endIndex;
            // Copies the section's groups into a plain list so the move can be done and handed to
            // Section.update in one step.
            for (int i = 0; i < updateWithPayloadSection.getGroupCount(); i++) {
                itemList.add((Item) updateWithPayloadSection.getGroup(i));
            }
            targetItemIndex = itemList.indexOf(targetItem);
            itemIndex = itemList.indexOf(item);
            itemList.remove(item);
            // The target index is taken before removal. Dragging B onto D in [A,B,C,D] gives index
            // 3, and after removal [A,C,D] B goes to the end: [A,C,D,B]. Dragging D onto B gives
            // [A,D,B,C]. When the target is not in the section, endIndex is 0 if it lies above,
            // otherwise the last index of the shortened list.
            if (targetItemIndex == -1) {
                if (target.getAbsoluteAdapterPosition() >= viewHolder.getAbsoluteAdapterPosition()) {
                    endIndex = itemList.size() - 1;
                } else
                    endIndex = 0;
            } else
                endIndex = targetItemIndex;
            itemList.add(endIndex, item);
            updateWithPayloadSection.update(itemList);
            // The same move is made in entryImageList, which holds the section's images in its
            // order, and in presentation.getEntryImages(), because that list is what
            // requestImageOrderChanged sends.
            DraggableItem.moveShownImage(entryImageList, itemIndex, endIndex, presentation.getEntryImages());

            // Returning true tells ItemTouchHelper the move was made, which leads to onMoved.
            return true;
        }

        @Override
        public void onMoved(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, int fromPos, @NonNull RecyclerView.ViewHolder target, int toPos, int x, int y) {
            isImageOrderChanged = true;
            // The select card now reads as save; the new order is sent in onClick when reorder
            // mode is left.
            textViewSelectPhoto.setText(getResources().getString(R.string.all_save));
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        }
    };

    /**
     * The header reports the chosen layout with every click, so the flag is stored and pushed back
     * into the header before the click itself is handled.
     */
    private HeaderItemOptions.OnIconClickListener onOptionsIconClickListener = ((isGrid, view, binding, isSortedView, sortedBy) -> {
        this.isGrid = isGrid;
        headerItemOptions.setGridFlag(isGrid);
        groupAdapter.notifyDataSetChanged();
        switch (view.getId()) {
            case R.id.image_button_filter:
                // isSortedView comes from the header and is passed through to the filter sheet.
                applyFilter(isSortedView);
                break;
            case R.id.image_button_add_photo:
                Bundle bundle = new Bundle();
                // Forwards the type from this fragment's arguments to the create or edit screen.
                bundle.putString("type", this.type);
                UiUtils.navigateToFragment(R.id.nav_controller_gardenArchive_createEditPresentation, getActivity(),
                        false, bundle, getContext(), NetworkUtils.isNetworkConnected(getContext()));
                break;
            // Switching layout leaves selection and reorder modes, restores the bottom navigation
            // and rebuilds, keeping a shown filter result.
            case R.id.image_one:
            case R.id.image_two:
                // Marks the grid icon when the grid is chosen and the list icon otherwise.
                binding.imageOne.setSelected(this.isGrid);
                binding.imageTwo.setSelected(!this.isGrid);
                isSelectionMode = false;
                isSelectedAll = false;
                isChangeOrderSelected = false;

                textViewSelectPhoto.setText(getResources().getString(R.string.myGardenArchive_selectPhotos));
                cardViewSelectPhoto.setVisibility(View.VISIBLE);
                cardViewSelectAllPhotos.setVisibility(View.GONE);

                constraintLayoutSelectPhotoNavBar.setVisibility(View.GONE);
                getActivity().findViewById(R.id.main_bottomnav).setVisibility(View.VISIBLE);
                // isSelectedAll is false at this point, so the rebuilt items start unselected.
                populateArchiveSection(isSelectedAll);
                break;
        }
    });

    private HeaderItemAlbumPresentationDetail.OnIconClickListener onHeaderIconClickListener = ((view, binding) -> {
        switch (view.getId()) {
            case R.id.imageButton_albumPresentationDetail_options:
                // The sheet gets the grid flag and this::onClick and cannot be dismissed by
                // touching outside it.
                PresentationDetailOptionBottomSheetDialog presentationDetailOptionBottomSheetDialog = new PresentationDetailOptionBottomSheetDialog(isGrid, this::onClick);
                presentationDetailOptionBottomSheetDialog.show(getActivity().getSupportFragmentManager(), "ModalBottomSheet");
                presentationDetailOptionBottomSheetDialog.setCancelable(false);
                break;
            case R.id.imageButton_albumPresentationDetail_back:
                getActivity().onBackPressed();
                break;
            case R.id.imageButton_albumPresentationDetail_share:
                // Opens the share sheet for this presentation; the album argument is null.
                ShareWithContactsBottomSheetDialog shareWithContactsBottomSheetDialog = new ShareWithContactsBottomSheetDialog("presentation", null, presentation);
                shareWithContactsBottomSheetDialog.show(getActivity().getSupportFragmentManager(), "ModalBottomSheet");
                shareWithContactsBottomSheetDialog.setCancelable(false);
                break;
        }
    });

    /**
     * Used in others' view: the back icon leaves, any other icon switches between grid and cards
     * and rebuilds the images.
     */
    private OptionsItemGalleryView.OnIconClickListener optionIconClickListener = ((view, album, presentation, isGrid) -> {
        if (view.getId() == R.id.imageButton_community_profile_gallery_back)
            getActivity().onBackPressed();
        else {
            this.isGrid = isGrid;
            headerItemOptionsOthers.setGridFlag(isGrid);
            groupAdapter.notifyDataSetChanged();
            populateArchiveSection(isSelectedAll);
        }
    });

    private AlbumDetailOptionBottomSheetDialog.OnOptionSelectedListener optionSelectedListener = ((view) -> {
    });

    /**
     * After a rename, this presentation is fetched again, which rebuilds the view through the view
     * model observer, and the whole list is refreshed too.
     */
    private RenameAlbumPresentationBottomSheetDialog.OnSavedListener onSavedListener = ((name) -> {
        getUpdatedPresentation(presentation.getPresentationId());
        refreshPresentation();
    });

    /**
     * Registered in onResume for "ALBUM_SAVED" and removed in onPause, so it only acts while the
     * fragment is resumed. It empties the adapter when the intent carries isAlbumSaved true.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getBooleanExtra("isAlbumSaved", false))
                groupAdapter.clear();
        }
    };

    public PresentationDetailFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Runs before inflation; when the user is not logged in it starts navigation to login, and
        // the rest of the method still builds the view.
        authenticationCheck();
        UiUtils.setupToolbar(getActivity(), getResources().getString(R.string.myGardenArchive), 6, 14,
                R.drawable.evrano_app_icon_mein_garten_archiv, R.color.cardView_myGardenArchive, true);
        root = inflater.inflate(R.layout.fragment_garden_archive_album_presentation_view, container, false);
        // Swaps in the archive bottom menu and routes its selections to
        // bottomNavigationClickListener.
        UiUtils.changeBottomNavigationView(getContext(), R.menu.bottom_nav_menu_my_garden_archive, bottomNavigationClickListener());
        // Without arguments type stays null, isMine keeps its default true and presentationId
        // stays null.
        if (getArguments() != null) {
            type = getArguments().getString("type");
            isMine = getArguments().getBoolean("isMine");
            presentationId = getArguments().getInt("presentationId");
        }
        initializeViews(root);

        return root;
    }

    private void initializeViews(View root) {
        // Activity scope means the presentation, list and filter map from earlier screens of this
        // activity are seen here.
        myGardenArchivePersistDataViewModel = ViewModelProviders.of(getActivity()).get(MyGardenArchivePersistDataViewModel.class);
        recyclerViewArchive = root.findViewById(R.id.recycleView_AlbumPresentationView);
        progressBar = root.findViewById(R.id.progressBar_AlbumPresentationView);

        // Fresh lists per view; a non-empty list kept in the view model replaces entryImageList
        // once the observer fires.
        entryImageList = new ArrayList<>();
        selectedEntryImageList = new ArrayList<>();
        selectedFilterMap = new HashMap<>();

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

        myGardenArchiveBottomNav = getActivity().findViewById(R.id.main_bottomnav);
        constraintLayoutSelectPhotoNavBar = root.findViewById(R.id.constraintLayout_AlbumPresentationView_photoSelect_bottomNav);

        cardViewSelectPhoto.setOnClickListener(this);
        cardViewSelectAllPhotos.setOnClickListener(this);
        imageViewSharePhotos.setOnClickListener(this);
        imageViewDeletePhotos.setOnClickListener(this);
        ivChipVisibility.setOnClickListener(this);
        ivClearChips.setOnClickListener(this);

        groupAdapter = new GroupAdapter();
        // Twelve spans with the adapter's span lookup let each Groupie item choose its own width,
        // so grid tiles and full-width headers share one GridLayoutManager.
        groupAdapter.setSpanCount(12);
        layoutManager = new GridLayoutManager(getContext(), groupAdapter.getSpanCount());
        layoutManager.setSpanSizeLookup(groupAdapter.getSpanSizeLookup());
        recyclerViewArchive.setLayoutManager(layoutManager);
        recyclerViewArchive.addItemDecoration(new HeaderItemDecoration(0, 0));
        recyclerViewArchive.setAdapter(groupAdapter);
        // Attaching the helper is what makes the drag callback above receive moves from this
        // RecyclerView.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(swipeTouchCallback);
        itemTouchHelper.attachToRecyclerView(recyclerViewArchive);

        // Replaces the empty map made above with the view model's value, which can be null; the
        // later readers check for null.
        selectedFilterMap = myGardenArchivePersistDataViewModel.getSelectedFilterMapLiveData().getValue();
        // A null or empty value, as posted on reset, delete or destroy, leaves the current list
        // untouched.
        myGardenArchivePersistDataViewModel.getEntryImageListLiveData().observe(getViewLifecycleOwner(), entryImageList -> {
            if (entryImageList != null && entryImageList.isEmpty() == false)
                this.entryImageList = entryImageList;
        });

        // LiveData delivers only while the view lifecycle is started, so this runs after
        // onCreateView; every emission rebuilds the whole view, even when the value is null.
        myGardenArchivePersistDataViewModel.getPresentationLiveData().observe(getViewLifecycleOwner(), presentation -> {
            if (presentation != null) {
                this.presentation = presentation;
            }
            populateArchiveView();
        });

        // The field is null here unless this fragment instance kept it from an earlier view, so a
        // fresh screen fetches the presentation whenever an id was passed.
        if (presentation == null && presentationId != null)
            getUpdatedPresentation(presentationId);

    }

    /**
     * Order matters: the adapter is cleared, the header section is added first and then an empty
     * image section, so the image section always follows the header and can be replaced on its
     * own.
     */
    private void populateArchiveView() {
        // The same view as textViewSelectPhoto, made visible on every rebuild.
        root.findViewById(R.id.textView_AlbumPresentationView_select_photos).setVisibility(View.VISIBLE);
        groupAdapter.clear();
        Section headerSection = new Section();
        if (isMine) {
            headerSection.add(new HeaderItemAlbumPresentationDetail(getContext(), this.type, null, presentation, onHeaderIconClickListener));
            // The header options item is kept in a field so the grid flag can be updated later
            // without rebuilding the header.
            headerSection.add(headerItemOptions = new HeaderItemOptions(getContext(), isGrid, R.drawable.selector_grid_view_icon, R.drawable.selector_list_view_icon,
                    false, this.type, onOptionsIconClickListener));
        } else {
            headerSection.add(headerItemOptionsOthers = new OptionsItemGalleryView(getContext(), "presentation", null, presentation, isGrid, optionIconClickListener));
            // Others cannot select or reorder, so the select card is hidden.
            cardViewSelectPhoto.setVisibility(View.GONE);
        }
        groupAdapter.add(headerSection);
        updateWithPayloadSection = new Section();
        groupAdapter.add(updateWithPayloadSection);
        // An empty list means no kept filter result, so the images are taken from the
        // presentation; otherwise the kept list is shown in presentation order.
        if (entryImageList.isEmpty()) {
            populateArchiveSection(isSelectedAll);
        } else {
            updateArchiveSection();
        }

        // Restores the chips for a filter kept in the view model, or hides the chip card and its
        // toggle.
        if (selectedFilterMap != null && selectedFilterMap.isEmpty() == false) {
            setupFilterCriteria(selectedFilterMap);
        } else {
            cvFilterCriteria.setVisibility(View.GONE);
            ivChipVisibility.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the image section from the presentation in its own order and refills entryImageList
     * with the same images, unless a filter is applied (its chips are shown), whose list is then
     * shown as it is. Each image is tagged with this presentation's id and the type
     * "presentation". Draggable items are used only in grid layout with reorder mode on. The
     * parameter shadows the field of the same name.
     */
    private void populateArchiveSection(boolean isSelectedAll) {
        // Chips present mean a filter result is shown, which must not be overwritten by the full
        // image list.
        if (chipGroup.getChildCount() > 0) {
            updateArchiveSection();
            return;
        }
        entryImageList.sort(Comparator.comparing(EntryImage::getInsertDate).reversed());
        groupAdapter.remove(updateWithPayloadSection);
        updateWithPayloadSection = new Section();
        // Emptied before the loops refill it, so it ends up matching exactly the images added to
        // the section.
        entryImageList.clear();
        if (isGrid) {
            for (EntryImage entryImage : presentation.getEntryImages()) {
                // Images with an id of zero or below are neither shown nor added to
                // entryImageList.
                if (entryImage.getId() > 0) {
                    if (isChangeOrderSelected) {
                        updateWithPayloadSection.add(new DraggableItem(getContext(), presentation.getPresentationId(), entryImage, isSelectedAll, onImageClickListener));
                    } else {
                        updateWithPayloadSection.add(new ArchiveGridItem(getContext(), presentation.getPresentationId(), entryImage, isSelectedAll, onImageClickListener));
                    }
                    entryImageList.add(entryImage);
                    // Tagging lets later code, such as the filter listener and the tap handler,
                    // use the image's own id and type.
                    entryImage.setAlbumOrPresentationId(presentation.getPresentationId());
                    entryImage.setType("presentation");
                }
            }
        } else {
            // Card layout has no draggable variant, so reorder mode has no effect on cards.
            for (EntryImage entryImage : presentation.getEntryImages()) {
                if (entryImage.getId() > 0) {
                    updateWithPayloadSection.add(new ArchiveCardItem(getContext(), presentation.getPresentationId(), entryImage, isSelectedAll, onImageClickListener));
                    entryImageList.add(entryImage);
                    entryImage.setAlbumOrPresentationId(presentation.getPresentationId());
                    entryImage.setType("presentation");
                }
            }
        }
        groupAdapter.add(updateWithPayloadSection);
    }

    /**
     * Rebuilds the image section from entryImageList, sorted in the presentation's order. The
     * list's contents are not changed, only its order.
     */
    private void updateArchiveSection() {
        // Sorts by position in the presentation's list, e.g. presentation [A,B,C] and list [C,A]
        // give [A,C]; an image not found there gets -1 and moves to the front.
        entryImageList.sort(Comparator.comparingInt(presentation.getEntryImages()::indexOf));
        groupAdapter.remove(updateWithPayloadSection);
        updateWithPayloadSection = new Section();
        if (isGrid) {
            for (EntryImage entryImage : entryImageList) {
                // Skips images whose id is zero or below, as populateArchiveSection does.
                if (entryImage.getId() > 0) {
                    if (isChangeOrderSelected) {
                        updateWithPayloadSection.add(new DraggableItem(getContext(), presentation.getPresentationId(), entryImage, isSelectedAll, onImageClickListener));
                    } else {
                        updateWithPayloadSection.add(new ArchiveGridItem(getContext(), presentation.getPresentationId(), entryImage, isSelectedAll, onImageClickListener));
                    }
                }
            }
        } else {
            for (EntryImage entryImage : entryImageList) {
                if (entryImage.getId() > 0) {
                    updateWithPayloadSection.add(new ArchiveCardItem(getContext(), presentation.getPresentationId(), entryImage, isSelectedAll, onImageClickListener));
                }
            }
        }
        groupAdapter.add(updateWithPayloadSection);
    }

    /**
     * Fetches this one presentation as an array; no error callback is given. The result goes to
     * onSuccessUpdatedPresentation.
     */
    private void getUpdatedPresentation(int presentationId) {
        String url = APP_URL.IMAGE_API + "mypresentation" + "/" + presentationId;
        RequestQueueSingleton.getInstance(getContext()).
                typedRequest(url, this::onSuccessUpdatedPresentation, null, Presentation[].class, new RequestData(RequestType.Album));
    }

    /**
     * Only the first element of the response is used. Posting it to the view model triggers the
     * observer, which rebuilds the view.
     */
    private void onSuccessUpdatedPresentation(Presentation[] data, RequestData requestData) {
        Log.d("TAG", "onSuccessPresentation: " + data[0].getHeadline());
        presentation = data[0];
        myGardenArchivePersistDataViewModel.setPresentationLiveData(presentation);
    }

    /**
     * The sheet reports back through onFilterSaveListener; it cannot be dismissed by touching
     * outside.
     */
    private void applyFilter(boolean isSortedView) {
        ApplyFilterBottomSheetDialog applyFilterBottomSheetDialog = new ApplyFilterBottomSheetDialog(onFilterSaveListener, isSortedView);
        applyFilterBottomSheetDialog.show(getActivity().getSupportFragmentManager(), "ModalBottomSheet");
        applyFilterBottomSheetDialog.setCancelable(false);
    }

    /**
     * 10 dp is turned into pixels for the current screen, e.g. 20 px at density 2.0, and used as
     * padding on all four sides.
     */
    private Chip initializeChip() {
        Chip chip = new Chip(requireActivity());
        Log.d(TAG, "initializeChip");
        int paddingDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                requireContext().getResources().getDisplayMetrics());
        chip.setPadding(paddingDp, paddingDp, paddingDp, paddingDp);
        return chip;
    }

    /**
     * Removing the chips also lets populateArchiveSection refill from the presentation again.
     */
    private void clearFilterCriteria() {
        chipGroup.removeAllViews();
        cvFilterCriteria.setVisibility(View.GONE);
        ivChipVisibility.setVisibility(View.GONE);
        if (selectedFilterMap != null)
            selectedFilterMap.clear();

        myGardenArchivePersistDataViewModel.setSelectedFilterMapLiveData(null);
    }

    /**
     * Makes one chip per known key, in the map's iteration order, e.g. {-1, 3} gives "Nicht von
     * mir" and "3 Sterne". Keys outside -1 to 5 get no chip but still count toward the size check
     * below.
     */
    private void setupFilterCriteria(Map<Integer, Boolean> selectedFilterMap) {
        chipGroup.removeAllViews();

        for (Integer key : selectedFilterMap.keySet()) {
            switch (key) {
                case -1:
                    Chip chipNotMine = initializeChip();
                    chipNotMine.setText("Nicht von mir");
                    chipGroup.addView(chipNotMine);
                    break;
                case 0:
                    Chip chipUnrated = initializeChip();
                    chipUnrated.setText("Unbewertet");
                    chipGroup.addView(chipUnrated);
                    break;
                case 1:
                    Chip chipOne = initializeChip();
                    chipOne.setText("1 Stern");
                    chipGroup.addView(chipOne);
                    break;
                case 2:
                    Chip chipTwo = initializeChip();
                    chipTwo.setText("2 Sterne");
                    chipGroup.addView(chipTwo);
                    break;
                case 3:
                    Chip chipThree = initializeChip();
                    chipThree.setText("3 Sterne");
                    chipGroup.addView(chipThree);
                    break;
                case 4:
                    Chip chipFour = initializeChip();
                    chipFour.setText("4 Sterne");
                    chipGroup.addView(chipFour);
                    break;
                case 5:
                    Chip chipFive = initializeChip();
                    chipFive.setText("5 Sterne");
                    chipGroup.addView(chipFive);
                    break;
            }
        }

        if (selectedFilterMap.size() > 0) {
            cvFilterCriteria.setVisibility(View.VISIBLE);
            ivChipVisibility.setVisibility(View.VISIBLE);
        } else {
            cvFilterCriteria.setVisibility(View.GONE);
            ivChipVisibility.setVisibility(View.GONE);
        }
    }

    /**
     * Each item opens its archive screen; returning true marks the tapped item as selected.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener bottomNavigationClickListener() {
        return (MenuItem item) -> {
            switch (item.getItemId()) {
                case R.id.bottom_nav_my_garden_archive_search:
                    UiUtils.navigateToFragment(R.id.nav_controller_gardenArchive_search, getActivity(), false, null,
                            getContext(), NetworkUtils.isNetworkConnected(getContext()));
                    break;

                case R.id.bottom_nav_my_garden_archive_album:
                    UiUtils.navigateToFragment(R.id.nav_controller_my_garden_archive_album_presentation, getActivity(), true,
                            null, getContext(), NetworkUtils.isNetworkConnected(getContext()));
                    break;

                case R.id.bottom_nav_my_garden_archive_view:
                    UiUtils.navigateToFragment(R.id.nav_controller_my_garden_archive, getActivity(), true, null,
                            getContext(), NetworkUtils.isNetworkConnected(getContext()));
                    break;
            }
            return true;
        };
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            // This card has three roles: leave reorder mode, enter selection mode or leave it.
            case R.id.cardView_AlbumPresentationView_select_photos:

                // Leaving reorder mode rebuilds with normal items and sends the new order only if
                // a drag happened, then clears that flag.
                if (isChangeOrderSelected) {
                    isChangeOrderSelected = false;
                    populateArchiveSection(isSelectedAll);
                    textViewSelectPhoto.setText(getResources().getString(R.string.myGardenArchive_selectPhotos));
                    if (isImageOrderChanged) {
                        requestImageOrderChanged();
                        isImageOrderChanged = false;
                    }
                } else {
                    // Each toggle starts with an empty selection, and isSelectedAll flips together
                    // with the mode.
                    selectedEntryImageList.clear();
                    isSelectionMode = !isSelectionMode;
                    isSelectedAll = !isSelectedAll;
                    groupAdapter.notifyDataSetChanged();
                    // Shadows the field of the same name with a fresh lookup of the activity's
                    // bottom navigation.
                    View myGardenArchiveBottomNav = getActivity().findViewById(R.id.main_bottomnav);
                    textViewSelectPhotoCounter.setText("");
                    if (isSelectionMode) {
                        constraintLayoutSelectPhotoNavBar.setVisibility(View.VISIBLE);
                        myGardenArchiveBottomNav.setVisibility(View.GONE);
                        textViewSelectPhoto.setText(getResources().getString(R.string.all_cancel));
                        cardViewSelectAllPhotos.setVisibility(View.VISIBLE);
                    } else {
                        constraintLayoutSelectPhotoNavBar.setVisibility(View.GONE);
                        myGardenArchiveBottomNav.setVisibility(View.VISIBLE);
                        textViewSelectPhoto.setText(getResources().getString(R.string.myGardenArchive_selectPhotos));
                        cardViewSelectAllPhotos.setVisibility(View.GONE);
                        // Rebuilds after leaving selection mode so the new items get isSelectedAll
                        // false.
                        updateArchiveSection();
                    }
                }
                break;


            // Selects every shown image, then rebuilds with isSelectedAll true; e.g. five shown
            // images set the counter to "5 Fotos".
            case R.id.cardView_AlbumPresentationView_select_all_photos:
                selectedEntryImageList.clear();
                isSelectedAll = true;
                selectedEntryImageList.addAll(entryImageList);
                updateArchiveSection();
                if (selectedEntryImageList.size() <= 0) {
                    textViewSelectPhotoCounter.setText("");
                } else {
                    String totalImages = entryImageList.size() > 1 ? entryImageList.size() + " Fotos" : entryImageList.size() + " Foto";
                    textViewSelectPhotoCounter.setText(totalImages);
                }
                break;
            case R.id.imageView_AlbumPresentationView_selectPhoto_nav_share:
                if (selectedEntryImageList.size() == 0)
                    return;
                shareSelectedImages();
                break;

            case R.id.imageView_AlbumPresentationView_selectPhoto_nav_delete:
                if (selectedEntryImageList.size() == 0)
                    return;
                displayDeleteAlertDialog();
                break;

            // The view model is cleared before the chips, and the chips before the rebuild, so
            // populateArchiveSection sees no chips and refills from the presentation.
            case R.id.imageView_AlbumPresentationView_filter_reset:
                myGardenArchivePersistDataViewModel.setSelectedFilterMapLiveData(null);
                myGardenArchivePersistDataViewModel.setEntryImageListLiveData(null);

                clearFilterCriteria();

                populateArchiveSection(false);

                break;
            case R.id.imageView_AlbumPresentationView_critera_visibility:// Filter criteria hide/show

                if (isFilterCriteriaVisible) {
                    cvFilterCriteria.setVisibility(View.GONE);
                } else {
                    cvFilterCriteria.setVisibility(View.VISIBLE);
                }

                isFilterCriteriaVisible = !isFilterCriteriaVisible;

                break;

            case R.id.textView_gardenArchive_presentationDetail_renamePresentation:
                // Passes the presentation id as text, the current headline and the type
                // "presentation"; onSavedListener refetches after saving.
                RenameAlbumPresentationBottomSheetDialog renameAlbumPresentationBottomSheetDialog = new RenameAlbumPresentationBottomSheetDialog(presentation.getPresentationId().toString(), presentation.getHeadline(), R.string.myGardenArchive_presentation, "presentation", onSavedListener);
                renameAlbumPresentationBottomSheetDialog.show(getActivity().getSupportFragmentManager(), "ModalBottomSheet");
                renameAlbumPresentationBottomSheetDialog.setCancelable(false);
                break;

            case R.id.textView_gardenArchive_presentationDetail_deletePresentation:
                displayPresentationDeleteAlertDialog();
                break;

            case R.id.textView_gardenArchive_presentationDetail_manageShare:
                // Opens the share management sheet for this presentation; the album argument is
                // null.
                ManageShareBottomSheetDialog manageShareBottomSheetDialog = new ManageShareBottomSheetDialog("presentation", null, presentation);
                manageShareBottomSheetDialog.show(getActivity().getSupportFragmentManager(), "ModalBottomSheet");
                manageShareBottomSheetDialog.setCancelable(false);
                break;

            case R.id.textView_gardenArchive_presentationDetail_changeOrder:
                // Grid rebuilds now use draggable items, and the select card reads as cancel until
                // this mode is left through it.
                isChangeOrderSelected = true;
                populateArchiveSection(isSelectedAll);
                textViewSelectPhoto.setText(getResources().getString(R.string.all_cancel));

                break;

            case R.id.textView_gardenArchive_presentationDetail_startPresentation:
                // A presentation without images does not start. The presentation is handed over
                // through PresentationDisplayActivity's static field, and its $id goes into the
                // bundle.
                if(!presentation.getEntryImages().isEmpty()){
                    PresentationDisplayActivity.TEMP_PRESENTATION = presentation;
                    Log.d("presentation view", "onClick: "+presentation.getHeadline()+" "+presentation.get$id());
                    Bundle bundle = new Bundle();
                    bundle.putString("presentationId", presentation.get$id());
                    UiUtils.navigateToFragment(R.id.nav_controller_gardenArchive_presentationDisplay, getActivity(),
                            false, bundle, getContext(), NetworkUtils.isNetworkConnected(getContext()));
                }
                break;
        }
    }

    /**
     * Loads each selected image with Glide on a worker thread and writes it to a Uri named after
     * the image's full title. The progress bar is hidden and the share sheet opened when every
     * load has finished or failed. imageUriList is cleared first so earlier shares don't
     * leak in.
     */
    private void shareSelectedImages() {
        progressBar.setVisibility(View.VISIBLE);
        imageUriList.clear();

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // doneCount is a one-element array so the Glide callbacks can all update one
                // shared count, which onShareImageFinished compares with total.
                if (selectedEntryImageList.size() > 0) {
                    final int total = selectedEntryImageList.size();
                    final int[] doneCount = {0};
                    for (int i = 0; i < selectedEntryImageList.size(); i++) {
                        // A copy of the loop index for the callback, which needs the image's title
                        // once the bitmap is ready.
                        int finalI = i;
                        Glide.with(getContext())
                                .asBitmap()
                                .load(APP_URL.BASE_ROUTE + selectedEntryImageList.get(i).getSrcAttr())
                                .into(new CustomTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        // The bitmap is written to a Uri named after the image's
                                        // full title and added to the list before the finish check
                                        // runs.
                                        Uri bitmapUri = ImageUtils.bitmapToUri(requireContext(), resource, selectedEntryImageList.get(finalI).getFullTitle().toString());
                                        imageUriList.add(bitmapUri);
                                        // The finish check touches the progress bar, so it is
                                        // posted to the UI thread for every success or failure.
                                        requireActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                UiUtils.onShareImageFinished(PresentationDetailFragment.this, progressBar, imageUriList, doneCount, total);
                                            }
                                        });

                                    }

                                    @Override
                                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                        // A failed load still counts toward total, so the share
                                        // sheet can open with the images that did load.
                                        requireActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                UiUtils.onShareImageFinished(PresentationDetailFragment.this, progressBar, imageUriList, doneCount, total);
                                            }
                                        });
                                    }

                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {

                                    }
                                });

                    }

                }
            }
        });
        thread.start();

    }


    /**
     * Fetches every presentation; the list goes to the view model and the progress bar is hidden.
     */
    public void refreshPresentation() {
        String url = APP_URL.IMAGE_API + "mypresentation";
        RequestQueueSingleton.getInstance(getContext()).
                typedRequest(url, this::onSuccessPresentation, null, Presentation[].class, new RequestData(RequestType.Album));
    }

    private void onSuccessPresentation(Presentation[] data, RequestData requestData) {
        List<Presentation> presentationList = Arrays.asList(data);
        Log.d(TAG, "onSuccessPresentations: " + presentationList.size());
        // An empty response is stored as null rather than as an empty list.
        if (presentationList.size() > 0)
            myGardenArchivePersistDataViewModel.setPresentationListLiveData(presentationList);
        else
            myGardenArchivePersistDataViewModel.setPresentationListLiveData(null);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Asks before deleting the presentation. Yes sends a DELETE and shows the progress bar; No
     * only closes the dialog.
     */
    public void displayPresentationDeleteAlertDialog() {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
        View dialogView;

        dialogView = getLayoutInflater().inflate(R.layout.popup_dialog_default_two_buttons, null);

        final Button buttonPositive = dialogView.findViewById(R.id.button_popup_dialog_green);
        final Button buttonNegative = dialogView.findViewById(R.id.button_popup_dialog_red);
        final TextView textViewHeader = dialogView.findViewById(R.id.textView_popup_dialog_header);
        final TextView textViewDescription = dialogView.findViewById(R.id.textView_popup_dialog_description);

        textViewHeader.setText(getResources().getString(R.string.myGardenArchive_deletePresentation));
        textViewDescription.setText(getResources().getString(R.string.myGardenArchive_deletePresentationWarning));

        buttonPositive.setText(getResources().getString(R.string.all_yes));
        buttonNegative.setText(getResources().getString(R.string.all_no));

        alertDialog.setView(dialogView);

        final AlertDialog dialog = alertDialog.create();
        dialog.setCancelable(true);
        dialog.show();

        // The listeners are set after show(); they belong to buttons in the inflated view, which
        // the dialog shows.
        buttonNegative.setOnClickListener(view -> {
            dialog.dismiss();
        });

        buttonPositive.setOnClickListener(view -> {
            progressBar.setVisibility(View.VISIBLE);

            // On success onPresentationDeleteSuccess runs; an error goes to OnError.
            String url = APP_URL.IMAGE_API + "presentation" + "/" + presentation.getPresentationId();
            RequestQueueSingleton.getInstance(getContext()).stringRequest(url, Request.Method.DELETE,
                    this::onPresentationDeleteSuccess, this::OnError, null);
            dialog.dismiss();

        });
    }

    /**
     * Reports the deletion, refreshes the list and leaves this screen, since the presentation no
     * longer exists.
     */
    private void onPresentationDeleteSuccess(String response) {
        UiUtils.displayAlertDialog(getContext(), getString(R.string.myGardenArchive_presentationDeleted));
        refreshPresentation();
        getActivity().onBackPressed();
    }

    /**
     * Sends every image id of the presentation, including those not shown, in its current order.
     * The drag callback keeps that list in step with the section. Ids 12, 7 and 30 become
     * "12,7,30", sent with the presentation id as JSON in a PUT.
     */
    private void requestImageOrderChanged() {
        StringBuilder imageOrderList = new StringBuilder();
        String url = APP_URL.IMAGE_API + "presentation" + "/" + "imageorder";
        Map<String, String> params = new HashMap();

        params.put("Id", presentation.getPresentationId().toString());
        for (int i = 0; i < presentation.getEntryImages().size(); i++) {
            imageOrderList.append(presentation.getEntryImages().get(i).getId());
            // A comma goes between ids but not after the last one.
            if (i != presentation.getEntryImages().size() - 1)
                imageOrderList.append(",");
        }
        params.put("ImageIdList", imageOrderList.toString());
        Log.d("TAG", "savePresentation: " + presentation.getHeadline() + " " + imageOrderList);

        // Any exception while building or sending the request is shown as a long toast.
        try {
            JSONObject jsonObject = new JSONObject(params);
            RequestQueueSingleton.getInstance(getContext()).stringRequest(url, Request.Method.PUT,
                    this::onSuccessRefresh, this::OnError, jsonObject);
        } catch (Exception e) {
            Toast.makeText(getContext(), e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Errors that arrive while the fragment is not visible are ignored.
     */
    private void OnError(VolleyError error) {
        if (isVisible()) {
            progressBar.setVisibility(View.GONE);
            UiUtils.showErrorDialogNetworkParsed(getContext(), error);
        }
    }

    /**
     * Hides the progress bar and confirms that the new order was saved.
     */
    public void onSuccessRefresh(String response) {
        progressBar.setVisibility(View.GONE);
        UiUtils.displayAlertDialog(getContext(), getString(R.string.myGardenArchive_presentationSaved));
    }

    /**
     * Deletes the selected images from the presentation after asking. The button for the other
     * delete variant is hidden, so only "delete" and "cancel" are offered.
     */
    public void displayDeleteAlertDialog() {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        View dialogView;

        dialogView = getActivity().getLayoutInflater().inflate(R.layout.popup_dialog_delete_album_image, null);

        final Button buttonPositive = dialogView.findViewById(R.id.button_popup_dialog_deleteImage_from_albumPresentation);
        final Button buttonAllPositive = dialogView.findViewById(R.id.button_popup_dialog_deleteImage_from_photos);
        final Button buttonCancel = dialogView.findViewById(R.id.button_popup_dialog_deleteImage_cancel);
        final TextView textViewHeader = dialogView.findViewById(R.id.textView_popup_dialog_deleteImage_header);
        final TextView textViewWarning = dialogView.findViewById(R.id.textView_popup_dialog_deleteImage_warning);

        // Labels use the count, e.g. three images give "3 " followed by the plural string, and one
        // gives "1 " with the singular string.
        String imagesToBeDeleted = selectedEntryImageList.size() > 1 ? selectedEntryImageList.size() + " " + getResources().getString(R.string.myGardenArchive_deleteMultiplePhotos) : selectedEntryImageList.size() + " " + getResources().getString(R.string.myGardenArchive_deletePhoto);
        String imagesSinglePlural = selectedEntryImageList.size() > 1 ? getResources().getString(R.string.myGardenArchive_deleteMultiplePicturesWarning) : getResources().getString(R.string.myGardenArchive_deleteSinglePicturesWarning);

        buttonAllPositive.setText(imagesToBeDeleted);
        textViewHeader.setText(imagesToBeDeleted);
        textViewWarning.setText(imagesSinglePlural);

        buttonPositive.setVisibility(View.GONE);
        alertDialog.setView(dialogView);

        final AlertDialog dialog = alertDialog.create();
        dialog.setCancelable(true);
        dialog.show();

        buttonCancel.setOnClickListener(view -> {
            dialog.dismiss();
        });

        // Sends one DELETE per selected image. onDeleteSuccess runs once, after every request has
        // succeeded, and the first error is reported instead.
        buttonAllPositive.setOnClickListener(view -> {
            // With three images where one request fails, the error is shown once and
            // onDeleteSuccess never runs; with three successes it runs once, with the last
            // response.
            final int total = selectedEntryImageList.size();
            final int[] doneCount = {0};
            final boolean[] failed = {false};
            for (int i = 0; i < selectedEntryImageList.size(); i++) {
                String url = APP_URL.IMAGE_API + "presentation" + "/" + "deleteImage" + "/" + presentation.getPresentationId() + "/" + selectedEntryImageList.get(i).getId();
                RequestQueueSingleton.getInstance(getContext()).stringRequest(url, Request.Method.DELETE,
                        response -> {
                            if (++doneCount[0] == total && !failed[0])
                                onDeleteSuccess(response);
                        }, error -> {
                            doneCount[0]++;
                            if (!failed[0]) {
                                failed[0] = true;
                                OnError(error);
                            }
                        }, null);
            }
            dialog.dismiss();
        });
    }

    /**
     * Resets the screen after deleting: empties both lists, leaves selection mode, restores the
     * bottom navigation, drops the filter, and refetches the presentation and the full list.
     */
    private void onDeleteSuccess(String response) {
        entryImageList.clear();
        selectedEntryImageList.clear();
        myGardenArchivePersistDataViewModel.setEntryImageListLiveData(null);
        // The flags were both true in selection mode, so flipping them turns both off.
        isSelectionMode = !isSelectionMode;
        isSelectedAll = !isSelectedAll;
        constraintLayoutSelectPhotoNavBar.setVisibility(View.GONE);
        getActivity().findViewById(R.id.main_bottomnav).setVisibility(View.VISIBLE);
        textViewSelectPhoto.setText(getResources().getString(R.string.myGardenArchive_selectPhotos));
        cardViewSelectAllPhotos.setVisibility(View.GONE);
        clearFilterCriteria();
        getUpdatedPresentation(presentation.getPresentationId());
        refreshPresentation();
        UiUtils.displayAlertDialog(getContext(), getString(R.string.myGardenArchive_photoDeleted));
    }


    /**
     * Unregisters the receiver that onResume registered, so they stay paired.
     */
    @Override
    public void onPause() {
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(broadcastReceiver);
        super.onPause();
    }

    @Override
    public void onResume() {
        // Listens for "ALBUM_SAVED" broadcasts only while the fragment is resumed.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver((broadcastReceiver),
                new IntentFilter("ALBUM_SAVED")
        );
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Drops the kept filter and image list, so the next time this screen opens it shows the
        // full presentation without a filter, and makes sure the main bottom navigation is visible
        // again.
        myGardenArchivePersistDataViewModel.setSelectedFilterMapLiveData(null);
        myGardenArchivePersistDataViewModel.setEntryImageListLiveData(null);
        getActivity().findViewById(R.id.main_bottomnav).setVisibility(View.VISIBLE);
        super.onDestroy();
    }

    private void authenticationCheck() {
        // Reads the login flag from preferences; when it is false the user is sent to the login
        // screen.
        boolean isLoggedIn = PreferencesUtility.getLoggedIn(getActivity());
        if (!isLoggedIn)
            UiUtils.navigateToFragment(R.id.nav_controller_login, (Activity) getContext(), true,
                    null, getContext(), NetworkUtils.isNetworkConnected(getContext()));
    }
}
