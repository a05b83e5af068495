/*
 * Runs the expert plant search screen. It builds one grouped RecyclerView: filter sections for
 * plant name, plant groups, families, garden groups, eco badges, frost hardiness and detail tags,
 * then a sort card, a results title, the result cards and a no-result card. Every filter listener
 * writes into a param list or map. It then calls updateChipGroupTags, which asks the server for a
 * hit count and posts ChipModels to the activity-scoped PlantSearchViewModel; that view model's
 * observer redraws the chip group. A search is started from the hit card, a fresh name entry or a
 * history entry. It fetches pages of ten plants through getBuilderModifiedUrl: loadPlants asks for
 * the first page and an InfiniteScrollListener asks for the rest. Before navigating to plant
 * detail, the view model stores the loaded plants, the scroll position and the chips, so the
 * screen can be rebuilt on return.
 */
package com.evrano.android.ui.plantSearch;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.bumptech.glide.Glide;
import com.evrano.android.R;
import com.evrano.android.data.misc.RequestData;
import com.evrano.android.data.myGarden.MyGarden;
import com.evrano.android.data.plantSearchFilterData.Cats;
import com.evrano.android.data.plantSearchFilterData.PlantGroup;
import com.evrano.android.data.plantSearchFilterData.PlantTags;
import com.evrano.android.data.plantSearchModel.Plant;
import com.evrano.android.data.plantSearchModel.PlantCount;
import com.evrano.android.data.plantSearchModel.PlantSearchHistory;
import com.evrano.android.data.plantSearchModel.PlantsSearchModel;
import com.evrano.android.ui.gardenCommunity.recyclerItem.GenericDividerRowItem;
import com.evrano.android.ui.generic.ExpandableHeaderItem;
import com.evrano.android.ui.generic.ExpandableInnerHeaderItem;
import com.evrano.android.ui.generic.ExpandableInputHeaderItem;
import com.evrano.android.ui.generic.ExpandableSearchInputHeaderItem;
import com.evrano.android.ui.generic.InfiniteScrollListener;
import com.evrano.android.ui.generic.interfaces.OnExpandableHeaderListener;
import com.evrano.android.ui.generic.interfaces.OnExpandableInputHeaderListener;
import com.evrano.android.ui.generic.recyclerItem.CardItem;
import com.evrano.android.ui.generic.recyclerItem.CardItemNoResult;
import com.evrano.android.ui.generic.recyclerItem.CardViewTopBottomSection;
import com.evrano.android.ui.generic.recyclerItem.GenericSingleButton;
import com.evrano.android.ui.myGarden.recyclerItems.PlantEcoFilterCardItem;
import com.evrano.android.ui.plantSearch.recyclerItems.DetailSearchCardItem;
import com.evrano.android.ui.plantSearch.recyclerItems.DetailSearchColumnItem;
import com.evrano.android.ui.plantSearch.recyclerItems.FrostHadyCardItem;
import com.evrano.android.ui.plantSearch.recyclerItems.GardenGroupCardItem;
import com.evrano.android.ui.plantSearch.recyclerItems.PlantCardItem;
import com.evrano.android.ui.plantSearch.recyclerItems.PlantFamilyCardItem;
import com.evrano.android.ui.plantSearch.recyclerItems.PlantGroupCardItem;
import com.evrano.android.ui.plantSearch.recyclerItems.RangeSliderCardItem;
import com.evrano.android.ui.plantSearch.recyclerItems.SearchHistoryItemCard;
import com.evrano.android.ui.plantSearch.recyclerItems.SortResultCardItem;
import com.evrano.android.ui.plantSearch.recyclerItems.TitleItemCard;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.ApiUtils;
import com.evrano.android.utils.NetworkUtils;
import com.evrano.android.utils.PreferencesUtility;
import com.evrano.android.utils.RequestQueueSingleton;
import com.evrano.android.utils.RequestType;
import com.evrano.android.utils.StringUtils;
import com.evrano.android.utils.UiUtils;
import com.evrano.android.viewModelData.BadgesIconVM;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.xwray.groupie.ExpandableGroup;
import com.xwray.groupie.Group;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Section;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Lifecycle order matters. onCreate starts the chip observer and the user-garden request before
 * any view exists. onCreateView then wires the views, binds the view model and builds the adapter,
 * in that order. Network callbacks fill the expandable groups later and may arrive in any order.
 */
public class ExpertPlantSearchFragment extends Fragment {

    /**
     * The log tag names the simple search screen, so log lines from both screens share one tag.
     */
    private static final String TAG = "PlantSearchFragment";
    /**
     * Argument key for a search text passed in by another screen. It prefills the name input and,
     * through showPlantForPassedQuery, is consumed once by the first count response.
     */
    public static final String SEARCH_TEXT_ARG = "SEARCHED_TEXT";
    /**
     * Default lower month bound sent as selMinMonth when no flowering range is chosen. With the
     * upper default this spans the whole year.
     */
    public static final String JAN_MONTH_VALUE = "1";
    /**
     * Default upper month bound sent as selMaxMonth when paramMonthTag is empty.
     */
    public static final String DEC_MONTH_VALUE = "12";
    /**
     * Grid width in spans. The GroupAdapter's span lookup gives each item a share of these 12
     * columns, so a full-width card takes all 12.
     */
    private static final int RECYCLE_VIEW_SPAN_COUNT = 12;
    /**
     * Tag id that gets a red chip in updateChipGroupForAppliedFilter, together with
     * HIGHLY_POISONOUS_ID and the exclusion tag names.
     */
    public static final int CONDITIONALLY_POISONOUS_ID = 335;
    public static final int HIGHLY_POISONOUS_ID = 560;
    /**
     * Fixed number shown on the detailed-search header by setExpandableHeaderCounts. It is not
     * counted from the loaded tags.
     */
    public static final int FIX_DETAIL_SEARCH_COUNT = 286;
    /**
     * Fixed number shown on the frost hardiness header. It does not depend on the frost card's
     * contents.
     */
    public static final int FIX_FROST_HARDY_COUNT = 9;
    /**
     * Page size for plant requests. Page n is fetched with skip = n * 10, and a count of 47 gives
     * totalPageCount 47 / 10 = 4 by integer division.
     */
    private static final int PLANT_TAKE_COUNT = 10;
    private Context mContext;
    /**
     * Posted as the observer's first value in observeChips. updateChipGroupForAppliedFilter sets
     * it to true and updatePayloadSection resets it to false after cards are shown.
     */
    private boolean chipAdded = false;
    /**
     * Chips of the single-value categories (month, height, search name, freeze, letter). A rebuild
     * can find and remove the previous chip of that kind here. updateResetChip checks its size.
     */
    private List<Chip> chipList = new ArrayList<>();
    private int totalPageCount = 0;
    /**
     * Free-text search. It is sent URL-encoded as searchText and shown as a searchName chip when
     * longer than one character.
     */
    private String paramSearchedText = "";
    /**
     * Selected plant group ids. The group click listener replaces the list, so it holds at most
     * one id, joined with commas into groupId.
     */
    private final List<Integer> paramPlantGroups = new ArrayList<>();
    private final List<Integer> paramGardenGroups = new ArrayList<>();
    /**
     * Selected family names, sent as family. They are strings because the family endpoint returns
     * plain names rather than ids.
     */
    private final List<String> paramPlantFamilies = new ArrayList<>();
    /**
     * Selected eco badge ids as strings, joined into ecosTags. onFilterEcoClickListener removes an
     * id before re-adding it, which keeps entries unique.
     */
    private final List<String> paramEcoTags = new ArrayList<>();
    /**
     * Detail tags whose category maps to the cookieTag filter type. Their ids are joined into
     * cookieTags, and a single-choice category keeps only one tag here.
     */
    private final List<PlantTags> paramCookieTags = new ArrayList<>();
    private final List<PlantTags> paramColorsTags = new ArrayList<>();
    private final List<PlantTags> paramExcludeTags = new ArrayList<>();
    private final List<PlantTags> paramLeafColorsTags = new ArrayList<>();
    private final List<PlantTags> paramAutumnColorsTags = new ArrayList<>();
    /**
     * Flowering range as [min, max] slider values. getBuilderModifiedUrl adds one to each before
     * sending, and reads index 1 whenever the list is non-empty, so it must hold two entries.
     */
    private final List<Integer> paramMonthTag = new ArrayList<>();
    /**
     * Growth height range as [min, max]. When empty, the URL uses 0.0 and 800.0.
     */
    private final List<Integer> paramHeightTag = new ArrayList<>();
    private RecyclerView plantsRecycleView;
    /**
     * Section for search history cards. updatePlantSearchHistorySection refills it and then
     * notifies expandableGroupSearchHistory.
     */
    private Section searchHistorySection = new Section();
    /**
     * Button callback that starts a first-page search with the current filters.
     */
    private GenericSingleButton.OnButtonClickListener onButtonClickListener = () -> loadPlants();
    private ProgressBar progressBar;
    private GroupAdapter groupAdapter;
    private Chip resetChip;
    private ChipGroup chipGroup;
    private Chip freezeChip;
    private Chip searchNameChip;
    private Chip letterFilterChip;
    private Chip heightChip;
    private Chip monthChip;
    private TextView textViewSearchCriteria;
    private TextView textViewHit;
    private CardView cardViewHit;
    private CardView searchFilterSectionCardView;
    private CardView searchFilterInnerSectionCardView;
    private ImageView imageViewSearchFilterExpandIcon;
    private ImageView imageViewSearchFilterResetIcon;
    private ExpandableInputHeaderItem expandableInputHeaderPlantGroups;
    private ExpandableInputHeaderItem expandableInputHeaderGardenGroups;
    private ExpandableInputHeaderItem expandableInputHeaderPlantFamily;
    private ExpandableHeaderItem expandableHeaderSearchHistory;
    private ExpandableHeaderItem expandableHeaderLastPlantSearch;
    private ExpandableHeaderItem expandableHeaderSortResult;
    private ExpandableGroup expandableGroupPlantFamily;
    private ExpandableGroup expandableGroupSortResult;
    private ExpandableGroup expandableGroupLastPlantSearch;
    private ExpandableHeaderItem expandableHeaderPlantEcoCriteria;
    private ExpandableHeaderItem expandableHeaderPlantFrostHaerte;
    private ExpandableHeaderItem expandableHeaderPlantDetailSearch;
    private ExpandableGroup expandableGroupSearchHistory;
    private ExpandableSearchInputHeaderItem expandableSearchInputHeaderPlantSearch;
    private ExpandableGroup expandableGroupPlantGroups;
    private ExpandableGroup expandableGroupGardenGroup;
    private ExpandableGroup expandableGroupDetailSearch;
    private GridLayoutManager layoutManager;
    private ImageView imageViewArrowGuide;
    private List<PlantGroup.Group> plantGroupsList;
    private List<PlantGroup.GardenGroup> gardenGroupsList;
    private List<String> plantFamilyList;
    private List<PlantTags> tagsList;
    private List<Cats> categoriesList;
    /**
     * Set in populateAdapter to the static BadgesIconVM.EcoBadges list itself, not a copy. Checked
     * flags changed here are therefore changed on that shared list.
     */
    private List<BadgesIconVM> badgesIconVMList = null;
    private boolean isSearchCriteriaVisible = true;
    private boolean isFilterSectionExpanded = false;
    private AlertDialog alertDialog;
    /**
     * Number of chips counted in the criteria label. Being static, one value is shared by every
     * instance of this fragment. It is reset to 0 at the start of each chip rebuild and
     * decremented by chip removals.
     */
    private static int selectedFilterCounter = 0;
    /**
     * Page URLs already requested by the scroll listener. isUrlLoaded checks it so the same
     * skip/take page is not sent twice while earlier requests are in flight.
     */
    private List<String> requestedPagesList = new ArrayList<>();
    /**
     * Cards built from the most recent batch of plants. observeChips empties the result section
     * with it, and resetInfiniteScroll removes exactly these cards.
     */
    List<Group> plantPayloadList = new ArrayList<>();
    /**
     * Garden plant names, German name or Latin fallback. updatePayloadSection compares each
     * result's names against this list to mark plants the user already owns.
     */
    List<String> userPlantList = new ArrayList<>();
    private Section updateWithPayloadSection;
    private Section resultTitleSection;
    private Section sortResultSection;
    private Section noSearchResultSection;
    private Section searchButtonSection;
    private View activityRootView;
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    private FrostHadyCardItem frostHadyCardItem;
    /**
     * Holds at most one entry: the key is sent as freezes and the value is the chip text. The
     * frost listener replaces the whole map on each change.
     */
    private Map<String, String> paramFreezes;
    private PlantSearchViewModel plantSearchViewModel;
    /**
     * Every plant loaded for the current search. Its size decides in hasMorePlants whether a
     * further page may exist, and it is handed to the view model before navigating away.
     */
    private List<Plant> loadedPlantsList;
    /**
     * Sort key from the sort card, sent as createFilter. An empty value is sent while no sort is
     * selected.
     */
    private String selectedSort;
    /**
     * Letter filter from the sort card. It is appended as letterFilter only when non-null. After a
     * reset it is the empty string, which is still appended but produces no chip.
     */
    private String appliedLetterFilter;
    /**
     * True between the start of a search and the next gotoRecyclerViewPosition, which then scrolls
     * the results title to the top once.
     */
    private Boolean loadingPlants = false;


    /**
     * Change signal between chip edits and the result list. observeChips documents what true and
     * false mean.
     */
    MutableLiveData<Boolean> chipCheck = new MutableLiveData<>();

    /**
     * Filter attribute map mirrored from the view model. It is handed back to the view model when
     * a plant is opened, so it survives the trip to plant detail.
     */
    private HashMap<Chip, ChipModel> filterNameAttributeMap = new HashMap<>();


    // --------------- Overrides Methods ------------------

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The context is kept for building plant cards and for the attachment checks in the error
        // and no-result paths.
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Resize mode shrinks the window when the keyboard opens. The global layout listener in
        // init relies on that height difference to detect the keyboard.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        if (getArguments() != null) {
            // Initial name search passed in by another screen. It prefills the search header built
            // in populateAdapter.
            paramSearchedText = getArguments().getString(SEARCH_TEXT_ARG);
        }

        // The chip observer is registered on the fragment's own lifecycle here, before any view
        // exists. The user-garden request also starts here, so garden names are likely in place
        // before result cards are built.
        observeChips();
        loadUserPlants();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_expert_plant_search, container, false);
        UiUtils.setupToolbar(requireActivity(), "PFLANZEN SUCHE", 9, 14,
                R.drawable.evrano_app_icon_pflanzensuche,
                R.color.toolbar_plantSearch_setupToolbar, true);


        // init must run first because populateAdapter, reached through setupGroupAdapter, uses
        // plantsRecycleView.
        init(root);
        // The view model must exist before setupGroupAdapter, because populateAdapter reads the
        // applied letter from it.
        initializeViewModel();
        setupGroupAdapter();

        // Needs the header items created in populateAdapter. Counts stay 0 until the group, family
        // and tag responses call this again.
        setExpandableHeaderCounts();
        // Starts the categories-then-tags chain that fills the detailed search section and finally
        // hides the progress bar.
        getPlantCategoriesFromApi();

        return root;
    }

    private void initializeViewModel() {

        // Scoped to the activity, so chips, the loaded list and the scroll position outlive this
        // fragment while the user visits plant detail.
        plantSearchViewModel = new ViewModelProvider(requireActivity()).get(PlantSearchViewModel.class);
        // Every posted chip list rebuilds the whole chip group.
        plantSearchViewModel.chipModelListLiveData.observe(getViewLifecycleOwner(), chipModels ->
                updateChipGroupForAppliedFilter(chipModels));

        plantSearchViewModel.getFilterNameAttributeLiveData().observe(getViewLifecycleOwner(), filterNameAttributeMap ->
                this.filterNameAttributeMap = filterNameAttributeMap);

        // On return from another screen, this receives the plant list stored before navigating.
        // Null or empty lists are ignored, so a fresh screen keeps its empty result section.
        plantSearchViewModel.getExpertSearchPlantListLiveData().observe(getViewLifecycleOwner(), loadedPlantsList ->
        {
            if (loadedPlantsList != null && loadedPlantsList.size() > 0) {
                this.loadedPlantsList = loadedPlantsList;
                // A Handler created without a looper binds to the calling thread's looper, which
                // is the main thread for a LiveData observer. The rebuild therefore runs on the UI
                // thread one second later.
                new Handler().postDelayed(() ->
                {

                    updateWithPayloadSection.clear();
                    // Setting need-to-scroll before rebuilding lets gotoRecyclerViewPosition, at
                    // the end of updatePayloadSection, restore the saved item position.
                    plantSearchViewModel.setNeedToScrollLiveData(true);
                    updatePayloadSection(this.loadedPlantsList);
                }, 1000);

            }
        });
        Log.d(TAG, "onActivityCreated: " + chipList.size());
        plantSearchViewModel.getPlantSearchHistoryListLiveData().observe(getViewLifecycleOwner(), plantSearchHistories ->
                {
                    if (plantSearchHistories != null) {
                        plantSearchHistories.isEmpty();
                    }

                }
        );


    }

    private void setupGroupAdapter() {

        groupAdapter = new GroupAdapter();
        groupAdapter.clear();
        // The span count is set on both the adapter and the grid so the adapter's per-item span
        // sizes add up to the layout's columns.
        groupAdapter.setSpanCount(RECYCLE_VIEW_SPAN_COUNT);

        layoutManager = new GridLayoutManager(requireContext(), groupAdapter.getSpanCount());
        layoutManager.setSpanSizeLookup(groupAdapter.getSpanSizeLookup());
        plantsRecycleView.setLayoutManager(layoutManager);
        // Sections are added before setAdapter, so the first layout already includes every header.
        populateAdapter();
        plantsRecycleView.setAdapter(groupAdapter);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    public void init(View view) {

        plantsRecycleView = view.findViewById(R.id.recyclerView_plant_search);
        progressBar = view.findViewById(R.id.progressBar_plant_search);

        ImageView imageViewSearchCriteriaShowHide = view.findViewById(R.id.image_view_plant_search_critera_visibility);
        ImageView imageViewGoToTop = view.findViewById(R.id.image_view_plant_search_go_to_top);
        imageViewSearchFilterExpandIcon = view.findViewById(R.id.imageView_plant_search_filter_expandIcon);
        imageViewSearchFilterResetIcon = view.findViewById(R.id.imageView_plant_search_filter_reset);
        searchFilterSectionCardView = view.findViewById(R.id.cardview_plant_search_filter_section);
        searchFilterInnerSectionCardView = view.findViewById(R.id.cardview_plant_search_filter_inner_section);
        textViewHit = view.findViewById(R.id.textView_plant_search_hit);
        cardViewHit = view.findViewById(R.id.cardView_plant_search_hit);
        textViewSearchCriteria = view.findViewById(R.id.textView_plant_search_search_criteria);
        chipGroup = view.findViewById(R.id.chipGroup_plant_search);
        imageViewArrowGuide = view.findViewById(R.id.image_view_plant_search_guide_arrow);

        // The eye icon hides or shows the whole filter card. The arrow icon scrolls back to the
        // first adapter position.
        imageViewSearchCriteriaShowHide.setOnClickListener(searchCriteriaVisibilityListener());
        imageViewGoToTop.setOnClickListener(goToTopListener());
        // Built once here. It is only placed into the chip group by updateResetChip, when no
        // tracked chips remain.
        resetChip = initializeResetChip();
        imageViewSearchFilterResetIcon.setOnClickListener(resetSearchListener());
        searchFilterSectionCardView.setOnClickListener(filterExpandableListener());

        // Stays visible until onSuccessTags, onSuccessCount or a result or error handler hides it.
        progressBar.setVisibility(View.VISIBLE);

        if (getView() != null && isVisible()) {
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
        // touching the list hides the guide arrow and the keyboard
        plantsRecycleView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                imageViewArrowGuide.setVisibility(View.GONE);
                UiUtils.hideKeyboard(requireActivity(),requireView());
                // Returning false leaves the touch unconsumed, so the RecyclerView still scrolls
                // and items still receive clicks.
                return false;
            }
        });

        // Starts a search from the hit card. loadPlants fetches the first page at once, with or
        // without a name, and later pages come from the scroll listener.
        cardViewHit.setOnClickListener(v ->
        {
            UiUtils.hideKeyboard(requireActivity(),requireView());
            expandableSearchInputHeaderPlantSearch.hideResultList();
            expandableSearchInputHeaderPlantSearch.clearFocus();
            // Marks a user-started search, so gotoRecyclerViewPosition moves the results title to
            // the top once the cards arrive.
            loadingPlants = true;
            // Refreshes the hit count and chips from the current params before the page request
            // goes out.
            updateChipGroupTags();
            // The dialog is built lazily once and reused. updatePayloadSection, onErrorPlants and
            // onNoResult dismiss it.
            if(alertDialog == null){
                buildLoadingDialog(requireContext());
            }
            alertDialog.show();
            loadPlants();

        });


        // The root layout is measured against the window's visible frame on every layout pass.
        activityRootView = view.findViewById(R.id.rootLayout);
        // hide the bottom navigation while the keyboard is shown
        globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                if (activityRootView != null) {
                    Rect rect = new Rect();
                    BottomNavigationView bnv = requireActivity().findViewById(R.id.main_bottomnav);
                    ImageView fabView = requireActivity().findViewById(R.id.image_bottom_navigation_plant_scan);
                    activityRootView.getWindowVisibleDisplayFrame(rect);
                    // Worked example: with a root height of 2000 px and a visible frame of 1200
                    // px, heightDiff is 800. That is above the 25% threshold of 500 px, so the
                    // keyboard counts as shown.
                    int heightDiff = activityRootView.getRootView().getHeight() - rect.height();

                    if (heightDiff > 0.25 * activityRootView.getRootView().getHeight()) {

                        // keyboard shown
                        if (isAdded()) {
                            // fabView is only toggled when the bottom navigation was found, so
                            // both hide and show together.
                            if (bnv != null) {
                                bnv.setVisibility(View.GONE);
                                fabView.setVisibility(View.GONE);
                            }
                            // Brings the name input header at position 0 into view while typing.
                            plantsRecycleView.smoothScrollToPosition(0);
                        }

                    } else {
                        // keyboard hidden
                        if (isAdded()) {
                            if (bnv != null) {
                                bnv.setVisibility(View.VISIBLE);
                                fabView.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                }
            }
        };
        // The listener is removed again in onDestroyView.
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);


    }

    private void populateAdapter() {

        // Clearing first makes a full rebuild possible, which is what the reset icon relies on.
        // Every header item and section is created anew, so the fields then point to fresh
        // objects.
        groupAdapter.clear();
        Section topHeaderSection = new Section(new CardViewTopBottomSection(true));
        Section bottomFooterSection = new Section(new CardViewTopBottomSection(false));
        Section plantNameSection = new Section();
        // The top and bottom sections draw the rounded card edges around the name, group, family
        // and garden-group inputs.
        plantNameSection.setHeader(topHeaderSection);
        plantNameSection.setFooter(bottomFooterSection);

        // Prefilled with paramSearchedText, so a passed-in or restored search text appears in the
        // input.
        expandableSearchInputHeaderPlantSearch = new ExpandableSearchInputHeaderItem(
                requireContext(),
                R.color.text_all_gunmetal,
                R.color.expandableHeader_all_white,
                paramSearchedText,
                R.string.all_plantName,
                R.string.plantSearch_search,
                onExpandableInputHeaderListener);

        // The search input header is wrapped in an ExpandableGroup without children. Its result
        // list lives inside the header item itself.
        plantNameSection.add(new ExpandableGroup(expandableSearchInputHeaderPlantSearch));

        expandableInputHeaderPlantGroups = new ExpandableInputHeaderItem(
                requireContext(),
                R.color.text_all_gunmetal,
                R.color.expandableHeader_all_white,
                R.string.all_plantsGroup,
                R.string.plantSearch_evergreen,
                onExpandableInputHeaderListener);
        // Children are added later by onSuccessGroups. clearExpandAbleGroup keeps this header at
        // index 0 when they are replaced.
        expandableGroupPlantGroups = new ExpandableGroup(expandableInputHeaderPlantGroups);


        plantNameSection.add(expandableGroupPlantGroups);

        // ---- Plant Family ------

        expandableInputHeaderPlantFamily = new ExpandableInputHeaderItem(
                requireContext(),
                R.color.text_all_gunmetal,
                R.color.expandableHeader_all_white,
                R.string.plantSearch_plantFamily,
                R.string.plantSearch_ericaceae,
                onExpandableInputHeaderListener);
        expandableGroupPlantFamily = new ExpandableGroup(expandableInputHeaderPlantFamily);


        plantNameSection.add(expandableGroupPlantFamily);

        expandableInputHeaderGardenGroups = new ExpandableInputHeaderItem(
                requireContext(),
                R.color.text_all_gunmetal,
                R.color.expandableHeader_all_white,
                R.string.plantSearch_HorticulturalGroup,
                R.string.plantSearch_roses,
                onExpandableInputHeaderListener);
        expandableGroupGardenGroup = new ExpandableGroup(expandableInputHeaderGardenGroups);


        plantNameSection.add(expandableGroupGardenGroup);

        groupAdapter.add(plantNameSection);

        //-Expandable Header Eco Filter
        badgesIconVMList = BadgesIconVM.EcoBadges;

        expandableHeaderPlantEcoCriteria = new ExpandableHeaderItem(requireContext(),
                R.color.text_all_white,
                R.color.expandableHeader_plantSearch_ecoFilter,
                R.string.all_ecologicalCriteria,
                0,
                onExpandableHeaderListener);

        ExpandableGroup expandableGroupEcoFilter = new ExpandableGroup(expandableHeaderPlantEcoCriteria);

        // One card per eco badge, all reporting to onFilterEcoClickListener.
        for (BadgesIconVM b : badgesIconVMList
        ) {
            expandableGroupEcoFilter.add(new PlantEcoFilterCardItem(requireContext(), b, true, onFilterEcoClickListener));
        }
        groupAdapter.add(expandableGroupEcoFilter);

        //----Expandable Header Frost Haerte Filter

        expandableHeaderPlantFrostHaerte = new ExpandableHeaderItem(requireContext(),
                R.color.text_all_white,
                R.color.expandableHeader_plantSearch_frostHardy,
                R.string.plantSearch_frostHardness,
                0,
                onExpandableHeaderListener);

        ExpandableGroup expandableGroupPlantFrostHaerte = new ExpandableGroup(expandableHeaderPlantFrostHaerte);
         // Kept in a field so a reset or a freeze-chip removal can reset its seek bar.
         frostHadyCardItem =  new FrostHadyCardItem(requireContext(),"expert", onFrostHardClickListener);
        expandableGroupPlantFrostHaerte.add(frostHadyCardItem);
        groupAdapter.add(expandableGroupPlantFrostHaerte);


        //------Detail Search Expandable Header

        expandableHeaderPlantDetailSearch = new ExpandableHeaderItem(requireContext(),
                R.color.text_all_white,
                R.color.expandableHeader_plantSearch_detailSearch,
                R.string.plantSearch_detailedSearch,
                0,
                onExpandableHeaderListener);
        // Left empty here. PopulateDetailCategoriesAndTagsList fills it once categories and tags
        // have loaded.
        expandableGroupDetailSearch = new ExpandableGroup(expandableHeaderPlantDetailSearch);
        groupAdapter.add(expandableGroupDetailSearch);

        sortResultSection = new Section();
        // The letter is read from the view model map under the "expert" key, so a rebuilt sort
        // card shows the letter chosen before.
        String letter = null;
        if(plantSearchViewModel.getAppliedLetterLiveData().getValue() != null){
            letter = plantSearchViewModel.getAppliedLetterLiveData().getValue().get("expert");
        }
        sortResultSection.add(new SortResultCardItem(requireContext(),"expert", selectedSort,letter, onSortSelected));
        groupAdapter.add(sortResultSection);
        // A divider row between the filter area and the results.
        groupAdapter.add(new GenericDividerRowItem(false));
        // Title card above the results. gotoRecyclerViewPosition scrolls to its adapter position
        // when a search starts.
        resultTitleSection = new Section(new CardItem(requireContext(), R.color.seashell, "Suchergebnisse"));
        groupAdapter.add(resultTitleSection);
        // Result cards go here. updatePayloadSection appends batches, and observeChips or
        // loadPlantsFromApiInfiniteScroll empty it.
        updateWithPayloadSection = new Section();
        groupAdapter.add(updateWithPayloadSection);
        // A new list replaces any list received from the view model. Later code adds plants to
        // this one.
        loadedPlantsList = new ArrayList<>();
        noSearchResultSection = new Section();
        // Added empty. onNoResult and plantNotFound fill it, and onSuccessCount takes it out of
        // the adapter once a search has hits.
        groupAdapter.add(noSearchResultSection);

        plantsRecycleView.setNestedScrollingEnabled(false);

        // During onCreateView getView() is still null, so on the first build this branch runs and
        // lets touches through to the window again.
        if (getView() == null || !isVisible()) {
            if (isAdded()) {
                requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

            }

        }
        // Group and family requests are sent only while plantGroupsList is still null, that is,
        // until the first group response.
        getExpandableHeaderCount();
    }

    private void loadPlants() {

        // The URL carries every current filter. Only paging parameters are added below.
        String plantSearchUrl = getBuilderModifiedUrl(APP_URL.PLANT_SEARCH);
        // The first page always uses skip 0 and take 10.
        String loadMapQuery = "&isAndroid=true&take=" + PLANT_TAKE_COUNT + "&skip=" + 0;
        String searchPlantsURL = plantSearchUrl + loadMapQuery;
         RequestQueueSingleton.getInstance(requireContext())
                 .typedRequest(
                         searchPlantsURL,
                         this::onSuccessPlants,
                         this::onErrorPlants,
                         PlantsSearchModel.class,
                         new RequestData(RequestType.PflanzenSucheModel)
                 );
        // With this flag set, the scroll listener shifts its page numbers by one, because page 0
        // was already fetched here.
        hasLoadedFirstTake = true;
        // Runs right after the request is queued. The response is handled asynchronously, so its
        // plants arrive in the list this call has just emptied.
        loadPlantsFromApiInfiniteScroll();
    }

    private void buildLoadingDialog(Context context) {

        // The cast requires the context to be an Activity. Callers pass requireContext(), which is
        // the hosting activity for this fragment.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(((Activity) context));
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.popup_dialog_loading, null);
        TextView textViewDesc = dialogView.findViewById(R.id.text_desc);
        textViewDesc.setTextColor(Color.WHITE);
        textViewDesc.setText("Die evrano-Datenbank wird durchsucht...");
        dialogBuilder.setView(dialogView);

        alertDialog = dialogBuilder.create();
        // Not cancelable, so the user cannot dismiss it while a search runs.
        alertDialog.setCancelable(false);
        // transparent dialog background
        alertDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
    }

    private void loadPlantSearchHistory() {

        // Fetches the latest saved searches. There is no error callback, so a failed request
        // leaves the history unchanged.
        String url = APP_URL.PLANT_SEARCH + "GetLatestSearch" + APP_URL.isAndroid();
        RequestQueueSingleton.getInstance(requireContext())
                .typedRequest(url,this::onSuccessSearchHistory,null,PlantSearchHistory[].class,new RequestData(RequestType.PlantList));

    }

    private void onSuccessSearchHistory(PlantSearchHistory[] plantSearchHistoryArray, RequestData requestData) {

        List<PlantSearchHistory> plantSearchHistoryList = Arrays.asList(plantSearchHistoryArray);
        // The result goes through the view model rather than straight into the section.
        plantSearchViewModel.setPlantSearchHistoryListLiveData(plantSearchHistoryList);
    }

    private void updatePlantSearchHistorySection(List<PlantSearchHistory> plantSearchHistoryList) {
        // The list is rebuilt from scratch each time, so deleted entries disappear.
        searchHistorySection.clear();
        for (PlantSearchHistory plantSearchHistory : plantSearchHistoryList) {
            searchHistorySection.add(new SearchHistoryItemCard(requireContext(), plantSearchHistory, onItemClickListener, progressBar));
        }
        expandableGroupSearchHistory.notifyChanged();
    }

    private void loadPlantsFromApiInfiniteScroll() {

        // Removes the previous batch's cards, forgets requested page URLs and drops old scroll
        // listeners before one new listener is added.
        resetInfiniteScroll();
        loadedPlantsList.clear();
        updateWithPayloadSection.clear();
        plantsRecycleView.addOnScrollListener(new InfiniteScrollListener(layoutManager) {

            @Override
            public void onLoadMore(int pageCount) {
                Log.d(TAG, "pageCount : " + pageCount);
                // The page number comes from pageCount, shifted by one when the first page was
                // already loaded by loadPlants or the history click.
                int requestPage = ApiUtils.startCountFromZero((hasLoadedFirstTake) ? (pageCount + 1) : pageCount);
                String plantListUrl = getBuilderModifiedUrl(APP_URL.PLANT_SEARCH);
                // Worked example: requestPage 1 gives skip=10 and take=10, the second block of
                // plants.
                String loadMapQuery = "&isAndroid=true&take=" + PLANT_TAKE_COUNT + "&skip=" + requestPage * PLANT_TAKE_COUNT;
                String finalUrl = plantListUrl + loadMapQuery;

                // hasMorePlants requires exactly requestPage * 10 loaded plants. After one full
                // page of 10, page 1 may load; after a first page of 7, 7 != 10 and no further
                // request is sent. isUrlLoaded blocks a second request for the same URL.
                if (hasMorePlants(requestPage) && !isUrlLoaded(finalUrl)) {

                    // The URL is recorded before the response arrives, so fast repeated scroll
                    // callbacks cannot queue it twice.
                    requestedPagesList.add(finalUrl);
                    progressBar.setVisibility(View.VISIBLE);
                     RequestQueueSingleton.getInstance(requireContext())
                             .typedRequest(
                                     finalUrl,
                                     this::onSuccessPlantsResponse,
                                     this::onErrorPlantsResponse,
                                     PlantsSearchModel.class,
                                     new RequestData(RequestType.PflanzenSucheModel)
                             );

                }
            }

            private void onErrorPlantsResponse(Exception e, RequestData requestData) {
                onErrorPlants(e,requestData);
            }

            private void onSuccessPlantsResponse(PlantsSearchModel plantsSearchModel, RequestData requestData) {
                onSuccessPlants(plantsSearchModel,requestData);
            }
        });
    }


    private void onErrorPlants(Exception e, RequestData requestData) {
        // Nothing touches views once the fragment is detached.
        if (isAdded()) {
            // The alert appears only when nothing has loaded. A failed later page leaves the cards
            // already shown as they are.
            if (loadedPlantsList.isEmpty()) {
                UiUtils.displayAlertDialog(requireContext(), getResources().getString(R.string.plantSearch_noMatchingPlantFound));
            }
            progressBar.setVisibility(View.GONE);
            if(alertDialog != null && alertDialog.isShowing()){
                alertDialog.dismiss();
            }
        }
    }

    private void onSuccessPlants(PlantsSearchModel plantsModelSearch, RequestData requestData) {


        // Responses arriving while the fragment is not visible are dropped entirely, plants and
        // count alike.
        if (!isVisible()) return;

        List<Plant> plantsList = plantsModelSearch.getPlants();
        // Cards are added one second later, and loadedPlantsList grows inside the same delayed
        // block. hasMorePlants sees the new size only after that delay.
        new Handler().postDelayed(() ->
        {
         if (plantsList != null) {

            updatePayloadSection(plantsList);
            loadedPlantsList.addAll(plantsList);
            }

        }, 1000);
        // The page response updates the hit label only while a letter filter is set, including the
        // empty string left by a reset. Otherwise the label comes from onSuccessCount.
        if (appliedLetterFilter != null && plantsModelSearch.getPlantCount() != 0) {
            totalPageCount = plantsModelSearch.getPlantCount() / PLANT_TAKE_COUNT;
            textViewHit.setText(plantsModelSearch.getPlantCount() + " Treffer");

        }
    }

    //------ load user Plants
    private void loadUserPlants() {
        // take=all asks for the whole garden in one request, with no paging.
        String userPlantApi = APP_URL.USER_PLANT_API + APP_URL.isAndroid() + "&skip=0&take=all";

         RequestQueueSingleton.getInstance(requireContext())
                 .typedRequest(
                         userPlantApi,
                         this::onSuccessUserPlant,
                         this::onErrorUserPlants,
                         MyGarden[].class,
                         new RequestData(RequestType.MyGarden));

    }

    private void onSuccessUserPlant(MyGarden[] myGardenArray, RequestData requestData) {
        // An invisible fragment ignores the response, so the garden marks are then missing from
        // later cards.
        if (!isVisible()) return;
        if (myGardenArray.length > 0) {
            List<MyGarden> userMyGarden = Arrays.asList(myGardenArray);

            for (int i = 0; i < myGardenArray.length; i++) {
                // The German name is preferred, and the Latin name is used when it is null.
                // Entries without a user plant are skipped. Names are appended to what the list
                // already holds.
                if(userMyGarden.get(i).getUserPlant() != null && userMyGarden.get(i).getUserPlant().getName() != null){
                    userPlantList.add(userMyGarden.get(i).getUserPlant().getName());
                }else if(userMyGarden.get(i).getUserPlant() != null){
                    userPlantList.add(userMyGarden.get(i).getUserPlant().getNameLatin());
                }
            }
        }
    }

    private void onErrorUserPlants(Exception error, RequestData requestData) {
        if (mContext == null)
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        if (getActivity() != null) {
            // Lets touches through to the window again so the screen stays usable after a failed
            // garden request.
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    private boolean isUrlLoaded(String finalUrl) {
        // Exact string match on the full page URL, filters included. A filter change produces
        // different URLs.
        return requestedPagesList.contains(finalUrl);
    }


    private boolean hasMorePlants(int currentPage) {
        // Worked example: on page 2 exactly 20 plants must be loaded. Any short page stops further
        // paging.
        return loadedPlantsList.size() == currentPage * PLANT_TAKE_COUNT;
    }

    private void getExpandableHeaderCount() {
        if (plantGroupsList == null) {
            // Family names load together with the groups, and both only while the group list is
            // missing.
            getPlantGroupFromApi();
            getPlantFamilyFromApi();
        }
    }

    private void getTotalCountFromApi() {

        // Uses the same filter parameters as the page requests, so the count matches the list
        // being paged.
        String plantListUrlCount = getBuilderModifiedUrl(APP_URL.PLANT_SEARCH_COUNT_WITH_PARAM);
        String finalCountUrl = plantListUrlCount + "&isAndroid=true";

        // Both branches send the same request. requireContext throws IllegalStateException when
        // detached, so the else branch uses getContext instead.
        if (isVisible()) {
            RequestQueueSingleton.getInstance(requireContext())
                    .typedRequest(
                            finalCountUrl,
                            this::onSuccessCount,
                            null,
                            PlantCount.class,
                            new RequestData(RequestType.PlantCount)
                    );

        } else {
            RequestQueueSingleton.getInstance(getContext())
                    .typedRequest(
                            finalCountUrl,
                            this::onSuccessCount,
                            null,
                            PlantCount.class,
                            new RequestData(RequestType.PlantCount));
        }
    }

    public void ClearData() {
        // Called just before navigating away. plantNotFound checks groupAdapter for null before
        // using it.
        groupAdapter = null;
    }

    private void getPlantGroupFromApi() {
        String url = APP_URL.PLANT_GROUP_API + APP_URL.isAndroid();
            // There is no error callback, so a failed request leaves the group lists and counts
            // unchanged.
            RequestQueueSingleton.getInstance(getActivity())
                    .typedRequest(
                            url,
                            this::onSuccessGroups,
                            null,
                            PlantGroup.class,
                            new RequestData(RequestType.PlantGroup));
    }


    private void getPlantFamilyFromApi() {
        String url = APP_URL.PLANT_FAMILY + APP_URL.isAndroid();
         // The family endpoint returns a raw JSON array, handled by onSuccessPlantFamily.
         RequestQueueSingleton.getInstance(requireContext()).arrayRequest(url,Request.Method.GET, this::onSuccessPlantFamily,null,null);
    }


    private void updateBadgesCheckedStatus(BadgesIconVM checkObj) {

        // Copies the checked flag onto the first badge with a matching id in the shared badge
        // list, so the eco cards show the same state as the chips.
        badgesIconVMList.stream().filter(b -> b.getId() == checkObj.getId()).findFirst().ifPresent(b -> b.setChecked(checkObj.isChecked()));
        Log.d(TAG, "updateBadgesCheckedStatus: ");
    }

    private void getPlantCategoriesFromApi() {

        // First step of the detail chain: categories, then tags, then
        // PopulateDetailCategoriesAndTagsList.
        String url = APP_URL.PLANT_CATS_API + APP_URL.isAndroid();
            RequestQueueSingleton.getInstance(getActivity())
                    .typedRequest(
                            url,
                            this::onSuccessCategories,
                            null,
                            Cats[].class,
                            new RequestData(RequestType.Cats));
    }

    /*___________________  Param Query lists *********************
     */

    private void clearAllLists() {

        // Every filter is emptied. appliedLetterFilter becomes the empty string rather than null,
        // so letterFilter= is still appended to URLs but no letter chip is made.
        paramSearchedText = "";
        paramPlantFamilies.clear();
        paramPlantGroups.clear();
        paramGardenGroups.clear();
        paramEcoTags.clear();
        appliedLetterFilter = "";
        paramCookieTags.clear();
        paramColorsTags.clear();
        paramExcludeTags.clear();
        paramLeafColorsTags.clear();
        paramAutumnColorsTags.clear();
        if(paramFreezes != null)
        paramFreezes.clear();
        paramMonthTag.clear();
        paramHeightTag.clear();
        // Unchecks the shared badge list and the cached tag objects, so rebuilt cards start
        // unchecked.
        resetCheckBoxValues();
        // Seek bar progress is stored per screen under the "expert" key. Setting 0 resets the
        // frost slider's remembered position.
        Map<String,Integer> seekBarProgress = new HashMap<>();
        seekBarProgress.put("expert",0);
        plantSearchViewModel.setSeekBarProgressLiveData(seekBarProgress);
        // The frost card held by the field is reset before populateAdapter replaces it.
        frostHadyCardItem.resetSeekBar();
        // Stores an empty letter under "expert", so the rebuilt sort card shows no letter.
        Map<String, String> letterFilter = new HashMap<>();
        letterFilter.put("expert","");
        plantSearchViewModel.setAppliedLetterLiveData(letterFilter);
    }

    public void resetCheckBoxValues() {
        // Either list may still be null when reset is pressed before the eco section or the tags
        // have loaded.
        if (badgesIconVMList != null) {

            for (BadgesIconVM badgesIconVMItem : badgesIconVMList) {

                badgesIconVMItem.setChecked(false);
            }
        }
        if (tagsList != null) {
            for (PlantTags plantTagsItem : tagsList) {
                plantTagsItem.setChecked(false);
            }
        }
    }

    private View.OnClickListener resetSearchListener() {

        return v -> {
                // The order matters. Chips are cleared in the view model, then params, then the
                // count is fetched with empty filters. Posting true clears the result cards, and
                // populateAdapter rebuilds every section with fresh header items.
                paramSearchedText = "";
                expandableSearchInputHeaderPlantSearch.resetEditText("");
                plantSearchViewModel.clearChipModelListLiveData();
                clearAllLists();
                getTotalCountFromApi();
                chipCheck.postValue(true);
                populateAdapter();
        };
    }


    private View.OnClickListener goToTopListener() {

        // Jumps without animation to adapter position 0, the name input.
        return v -> layoutManager.scrollToPosition(0);
    }

    private View.OnClickListener searchCriteriaVisibilityListener() {

        return v -> {
            // Hides or shows both the outer card and the inner filter card.
            // isFilterSectionExpanded is not touched, so the arrow state is kept.
            if (!isSearchCriteriaVisible) {
                searchFilterSectionCardView.setVisibility(View.VISIBLE);
                searchFilterInnerSectionCardView.setVisibility(View.VISIBLE);
                isSearchCriteriaVisible = true;
            } else {
                searchFilterSectionCardView.setVisibility(View.GONE);
                searchFilterInnerSectionCardView.setVisibility(View.GONE);
                isSearchCriteriaVisible = false;
            }
        };


    }

    private View.OnClickListener filterExpandableListener() {

        return v -> {
            // Toggles only the inner card and swaps the arrow icon to match.
            if (!isFilterSectionExpanded) {

                searchFilterInnerSectionCardView.setVisibility(View.VISIBLE);
                imageViewSearchFilterExpandIcon.setImageResource(R.drawable.community_pfeil_gold_auf);
                isFilterSectionExpanded = true;

            } else {
                searchFilterInnerSectionCardView.setVisibility(View.GONE);
                imageViewSearchFilterExpandIcon.setImageResource(R.drawable.community_pfeil_gold_zu);
                isFilterSectionExpanded = false;
            }
        };

    }


    private void onSuccessCategories(Cats[] categories, RequestData requestData) {

        // Categories are stored before tags are requested, so onSuccessTags always finds them set.
        categoriesList = Arrays.asList(categories);
        getPlantTagsFromApi();
    }


    private void getPlantTagsFromApi() {
        String url = APP_URL.PLANT_TAGS_API + APP_URL.isAndroid();
            RequestQueueSingleton.getInstance(getActivity())
                    .typedRequest(
                            url,
                            this::onSuccessTags,
                            null,
                            PlantTags[].class,
                            new RequestData(RequestType.PlantTags)
                    );

    }


    private void onSuccessTags(PlantTags[] tags, RequestData requestData) {
        // the search may have been left before its tags came
        if (!isAdded()) return;

        // Tags are cached only the first time. Later reloads, triggered by expanding the detailed
        // search, reuse the same tag objects, so their checked flags survive the rebuild.
        if (tagsList == null) {
            tagsList = Arrays.asList(tags);
        }

        // Detail items are rebuilt on every tags response. The progress bar shown in init is
        // hidden here.
        setExpandableHeaderCounts();
        PopulateDetailCategoriesAndTagsList();
        progressBar.setVisibility(View.GONE);
    }

    private final DetailSearchCardItem.OnPlantTagListener onPlantTagListener = (tags, isChecked) -> {
        // Hidden again once the count request triggered below returns.
        progressBar.setVisibility(View.VISIBLE);

        // put the tag into the param list that belongs to its category
        for (Cats categories : categoriesList) {
            if (categories.getId() == tags.getCategoryId()) {
                // The category title is matched case-insensitively against DetailMenu.menuList to
                // find its filter type and whether it allows several tags.
                Optional<DetailMenu> detailMenuOptional = DetailMenu.menuList.stream().filter(x -> x.category.equalsIgnoreCase(categories.getTitle())).findFirst();

                DetailMenu detailMenu;

                if (detailMenuOptional.isPresent()) {

                    detailMenu = detailMenuOptional.get();

                    switch (detailMenu.filterType) {
                        case cookieTag:
                            Log.d("detail search", "cookie tag");
                            // cookieTag categories can be single or multi choice. The other tag
                            // types below are always multi choice.
                            if (detailMenu.isMulti) {
                                DetailSearchMultiSelection(tags, paramCookieTags);
                            } else {
                                DetailSearchSingleSelection(tags, paramCookieTags, isChecked);
                            }

                            break;
                        case colorsTag:
                            Log.d("detail search", "colorsTag");
                            DetailSearchMultiSelection(tags, paramColorsTags);
                            break;
                        case excludeTag:
                            Log.d("detail search", "excludeTag");
                            DetailSearchMultiSelection(tags, paramExcludeTags);
                            break;
                        case leafColorsTag:
                            Log.d("detail search", "leafColorsTag");
                            DetailSearchMultiSelection(tags, paramLeafColorsTags);
                            break;

                        case autumnColorsTag:
                            Log.d("detail search", "autumnColorsTag");
                            DetailSearchMultiSelection(tags, paramAutumnColorsTags);
                            break;

                        // Slider, group, family and eco types only log here. Their values are
                        // handled by their own listeners.
                        case slider:
                            Log.d("detail search", "slider");
                            break;
                        case plantGroup:
                            Log.d("detail search", "plantGroup");
                            break;
                        case plantFamily:
                            Log.d("detail search", "plantFamily");
                            break;
                        case ecoTag:
                            Log.d("detail search", "ecoTag");
                            break;
                    }

                }
            }
        }


        // Count and chips are refreshed after the param lists change. Removing the scroll
        // listeners stops pages being loaded with the old filters until a new search starts.
        updateChipGroupTags();
        plantsRecycleView.clearOnScrollListeners();
    };

    private void PopulateDetailCategoriesAndTagsList() {

        // Old detail items are removed first, keeping the header, because this runs again on each
        // tags response.
        clearExpandAbleGroup(expandableGroupDetailSearch);
        // The field itself is narrowed to the categories known to DetailMenu, so the tag listener
        // later only sees these categories.
        categoriesList = categoriesList.stream().filter(b ->
                        DetailMenu.menuList.stream()
                        .anyMatch(s -> s.category.equalsIgnoreCase(b.getTitle())))
                .collect(Collectors.toList());

        // Sorted by position in menuListOrder. A title missing from that list gets index -1 and
        // sorts first.
        Collections.sort(categoriesList, Comparator.comparing(s -> DetailMenu.menuListOrder.indexOf(s.getTitle())));

        expandableGroupDetailSearch.add(new TitleItemCard(requireContext(), R.color.expandableGroup_all_whiteSmoke, R.string.plantSearch_topFilter, null));
        for (PlantTags tags : tagsList) {
            // These two tags are shown as a top filter row, matched by their exact titles ignoring
            // case, in addition to their place under their own category.
            if (tags.getTitle().equalsIgnoreCase("immergr\u00fcn") || tags.getTitle().equalsIgnoreCase("Sichtschutz")) {
                expandableGroupDetailSearch.add(new DetailSearchColumnItem(requireContext(), tags, false, "", onPlantTagListener));
            }
        }
        for (Cats categories : categoriesList) {

            Optional<DetailMenu> detailMenuOptional = DetailMenu.menuList.stream().filter(x -> x.category.equalsIgnoreCase(categories.getTitle())).findFirst();

            // Never null for the categories reaching this loop, because the filter above kept only
            // titles with a DetailMenu match.
            DetailMenu detailMenu = detailMenuOptional.isPresent() ? detailMenuOptional.get() : null;

            // The flowering period and growth height sliders are placed under the light category,
            // after its tags.
            if (categories.getTitle().equalsIgnoreCase("Licht")) {
                expandableGroupDetailSearch.add(new TitleItemCard(requireContext(), R.color.expandableGroup_all_whiteSmoke, R.string.plantSearch_location, null));


                for (PlantTags tags : tagsList) {
                    if (categories.getId() == tags.getCategoryId()) {
                        expandableGroupDetailSearch.add(new DetailSearchColumnItem(requireContext(), tags, false, "", onPlantTagListener));
                    }
                }
                expandableGroupDetailSearch.add(new TitleItemCard(requireContext(), R.color.expandableGroup_all_whiteSmoke, R.string.plantSearch_floweringPeriod, null));

                expandableGroupDetailSearch.add(new RangeSliderCardItem(requireContext(), R.string.plantSearch_floweringPeriod, onSliderChangeListener));
                expandableGroupDetailSearch.add(new TitleItemCard(requireContext(), R.color.expandableGroup_all_whiteSmoke, R.string.plantSearch_growthHeight, null));
                expandableGroupDetailSearch.add(new RangeSliderCardItem(requireContext(), R.string.plantSearch_growthHeight, onSliderChangeListener));

            } else if (categories.getTitle().equalsIgnoreCase("Verwendung")) {
                expandableGroupDetailSearch.add(new TitleItemCard(requireContext(), R.color.expandableGroup_all_whiteSmoke, R.string.plantSearch_use, null));

                for (PlantTags tags : tagsList) {
                    if (categories.getId() == tags.getCategoryId()) {
                        expandableGroupDetailSearch.add(new DetailSearchColumnItem(requireContext(), tags, false, "", onPlantTagListener));
                    }
                }

            } else if (categories.getTitle().equalsIgnoreCase("Bl\u00fctenfarben")) {
                expandableGroupDetailSearch.add(new TitleItemCard(requireContext(), R.color.expandableGroup_all_whiteSmoke, R.string.plantSearch_blossomColored, null));
                for (PlantTags tags : tagsList) {
                    if (categories.getId() == tags.getCategoryId()) {
                        expandableGroupDetailSearch.add(new DetailSearchColumnItem(requireContext(), tags, false, "", onPlantTagListener));
                    }
                }
            } else {
                // Categories without a special layout get a nested collapsible group. Their cards
                // follow the category's single or multi choice rule.
                ExpandableInnerHeaderItem _innerExpandable = new ExpandableInnerHeaderItem(requireContext(),R.color.expandableHeader_all_white, categories.getTitle(), 0);
                ExpandableGroup tempExpandableGroup = new ExpandableGroup(_innerExpandable);

                for (PlantTags tags : tagsList) {
                    if (categories.getId() == tags.getCategoryId()) {
                        tempExpandableGroup.add(new DetailSearchCardItem(requireContext(), tags, detailMenu.isMulti, "", onPlantTagListener));
                    }
                }

                expandableGroupDetailSearch.add(tempExpandableGroup);
            }
        }
        // Items were added to a group already in the adapter, so the whole adapter is refreshed.
        groupAdapter.notifyDataSetChanged();
    }

    private void DetailSearchSingleSelection(PlantTags tags, List<PlantTags> targertList, boolean isChecked) {

        // Worked example: with tag A of category 7 selected and B of the same category clicked,
        // the list goes [A] → [] → [B], and A's checkbox is cleared by the loop below.
        targertList.removeIf(item -> item.getCategoryId() == tags.getCategoryId());
        for (PlantTags item : tagsList) {
            if (item.getCategoryId() == tags.getCategoryId()) {
                item.setChecked(false);
            }
        }
        targertList.add(tags);

        // When the click unchecked the tag, the just-added tag is removed again, leaving the
        // category empty. The caller always passes paramCookieTags as the target.
        if (!isChecked) {
            paramCookieTags.remove(tags);
        }

        // Writes the final checked state back into the cached tag list.
        updateCheckboxes(tags, isChecked);
        updateSearchCriteriaLabel();
    }

    private void DetailSearchMultiSelection(PlantTags tags, List<PlantTags> targetList) {

        // Decides by the tag's own checked flag, not the listener's isChecked argument. remove
        // relies on PlantTags equality.
        if (tags.isChecked()) {
            targetList.add(tags);
            updateCheckboxes(tags, true);
            Log.d(TAG, "DetailSearchMultiSelection: " + tags.toString());

        } else {
            targetList.remove(tags);
        }
        updateSearchCriteriaLabel();
    }


    private void onSuccessCount(PlantCount plantCount, RequestData requestData) {
        int plantCountInt = plantCount.getPlantCount();
        if (plantCountInt != 0) {

            // Worked example: 23 hits give totalPageCount 2 and the label "23 Treffer".
            totalPageCount = plantCountInt / PLANT_TAKE_COUNT;
            textViewHit.setText(plantCountInt + " Treffer");
            try {
                // The no-result card leaves the adapter once hits exist. The exception is caught
                // so a lookup problem does not break the count update.
                if (noSearchResultSection != null && groupAdapter.getAdapterPosition(noSearchResultSection) >= 0) {
                    groupAdapter.remove(noSearchResultSection);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            progressBar.setVisibility(View.GONE);
        } else {
            onNoResult();
        }

        // Arguments are present only for a search passed in from outside. showPlantForPassedQuery
        // clears them, so this runs for the first count only.
        if(getArguments() != null){
            showPlantForPassedQuery(plantCountInt);
        }

    }

    private void plantNotFound() {
        if (mContext == null)
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        if (isAdded()) {

            progressBar.setVisibility(View.GONE);

            // Created lazily in case this runs before populateAdapter set up the section.
            if (noSearchResultSection == null) {
                noSearchResultSection = new Section();
            }
            // The no-result card is added only once, and the section only when it is not already
            // in the adapter. Repeated calls do not stack cards.
            if (noSearchResultSection.getGroupCount() == 0) {
                noSearchResultSection.add(new CardItemNoResult(requireContext(), R.string.plantSearch_noResultMessage, R.string.plantSearch_proposePlantForDatabase, R.string.plantSearch_noResultSuggestionHint, onCardClickListener));
            }
            if (groupAdapter != null && groupAdapter.getAdapterPosition(noSearchResultSection) < 0) {
                groupAdapter.add(noSearchResultSection);
            }
        }

    }

    private final CardItemNoResult.OnCardClickListener onCardClickListener = viewId ->
    {

        // Only the propose button of the no-result card navigates, to the suggest-plant screen.
        if (viewId == R.string.plantSearch_proposePlantForDatabase) {
            UiUtils.navigateToFragment(R.id.nav_controller_suggest_plants, getActivity(), true, null, requireContext(), NetworkUtils.isNetworkConnected(requireContext()));
            ClearData();
        }

    };

    private void onNoResult() {
        if (mContext == null)
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");

        if (isAdded()) {
            progressBar.setVisibility(View.GONE);
            if(alertDialog != null && alertDialog.isShowing()){
                alertDialog.dismiss();
            }
            Log.d(TAG, "onNoResult: gone");

            // The hit label switches to the no-results text, and the no-result card is added once,
            // as in plantNotFound.
            textViewHit.setText(getResources().getString(R.string.plantSearch_noResults));
            if (noSearchResultSection.getGroupCount() == 0) {
                noSearchResultSection.add(new CardItemNoResult(requireContext(), R.string.plantSearch_noResultMessage, R.string.plantSearch_proposePlantForDatabase, R.string.plantSearch_noResultSuggestionHint, onCardClickListener));
            }
            if (groupAdapter.getAdapterPosition(noSearchResultSection) < 0) {
                groupAdapter.add(noSearchResultSection);
            }
        }


    }


    private final PlantCardItem.OnPlantClickListener onPlantClickListener = (plant, bindingView, clickView, plantPosition) ->
    {

        // The detail button and the plant image both open plant detail.
        if (bindingView.buttonRecyclerViewPLantSearchPlantItemDetail.equals(clickView) || bindingView.imageViewPlantSearchPlantImage.equals(clickView)) {

            // Filter flag, position, need-to-scroll, filter map and plant are stored before
            // navigating. On return, the list observer and gotoRecyclerViewPosition restore the
            // cards and the scroll spot.
            plantSearchViewModel.setIsFilterAppliedLiveData(true);
            plantSearchViewModel.setExpertSearchRecyclerViewPositionLiveData(plantPosition);
            plantSearchViewModel.setNeedToScrollLiveData(true);
            plantSearchViewModel.setFilterNameAttributeLiveData(filterNameAttributeMap);
            plantSearchViewModel.setPlantLiveData(plant);
            Bundle args = new Bundle();
            args.putString("PLANT_ID", String.valueOf(plant.getId()));
            args.putBoolean("isInUserGarden", plant.getIsInUserGarden());
            args.putString("viewedFrom", "plantSearch");
            args.putBoolean("isFavourite", plant.getIsFavorite());
            UiUtils.navigateToFragment(R.id.nav_controller_plant_detail, getActivity(), false, args, requireContext(), NetworkUtils.isNetworkConnected(requireContext()));
            // Hands the loaded plants to the view model so the list observer can rebuild the cards
            // when this screen is shown again.
            if (loadedPlantsList != null) {
                plantSearchViewModel.setExpertSearchPlantListLiveData(loadedPlantsList);
            }
            ClearData();

        }

        if (bindingView.buttonPlantSearchSaveToGarden.equals(clickView)) {
            plantSearchViewModel.setIsFilterAppliedLiveData(true);
            plantSearchViewModel.setExpertSearchRecyclerViewPositionLiveData(plantPosition);
            plantSearchViewModel.setNeedToScrollLiveData(true);
            Bundle args = new Bundle();
            args.putString("PLANT_ID", String.valueOf(plant.getId()));
            // True asks the save screen to add a new entry, false to edit the existing garden
            // entry.
            args.putBoolean("USER_PLANT_ADD_NEW", !plant.getIsInUserGarden());
            args.putString("PLANT_NAME", String.valueOf(plant.getNameGerman()));

            // Users who are not logged in get the login screen with the same arguments.
            if (!PreferencesUtility.getLoggedIn(requireContext())) {
                UiUtils.navigateToFragment(R.id.nav_controller_login, getActivity(), false, args, requireContext(), NetworkUtils.isNetworkConnected(requireContext()));
            } else {
                UiUtils.navigateToFragment(R.id.nav_controller_save_to_garden_edit_new, getActivity(), false, args, requireContext(), NetworkUtils.isNetworkConnected(requireContext()));
            }
            if (loadedPlantsList != null) {
                plantSearchViewModel.setExpertSearchPlantListLiveData(loadedPlantsList);
            }
            ClearData();
        }
    };

    private void showPlantForPassedQuery(int plantCountInt) {
        // With exactly one hit, the chips are refreshed and the list jumps to its last item. With
        // any other count, the passed-in text is dropped from the params and the input.
        if(plantCountInt == 1){
            updateChipGroupTags();
            layoutManager.scrollToPosition( layoutManager.getItemCount() -1);
        } else {
            paramSearchedText = "";
            plantsRecycleView.clearOnScrollListeners();
            expandableSearchInputHeaderPlantSearch.resetEditText(paramSearchedText);
        }

        // Clearing the arguments makes onSuccessCount skip this on later counts.
        setArguments(null);
    }

    private void onSuccessGroups(PlantGroup plantGroups, RequestData requestData) {
        plantGroupsList = plantGroups.getGroups();
        gardenGroupsList = plantGroups.getGardenGroups();
        setExpandableHeaderCounts();

        // Previous cards are removed before new ones are added, because the groups request can run
        // again when the header is used.
        clearExpandAbleGroup(expandableGroupPlantGroups);
        clearExpandAbleGroup(expandableGroupGardenGroup);

        for (int i = 0; i < plantGroupsList.size(); i++) {
            expandableGroupPlantGroups.add(new PlantGroupCardItem(requireContext(), R.color.expandableGroup_all_whiteSmoke, plantGroupsList.get(i), onPlantGroupClickListener));
        }
        for (int i = 0; i < gardenGroupsList.size(); i++) {
            expandableGroupGardenGroup.add(new GardenGroupCardItem(requireContext(), R.color.expandableGroup_all_whiteSmoke, gardenGroupsList.get(i), onGardenGroupClickListener));
        }
        Log.d(TAG, "onSuccessGroups: gone");
    }


    private void onSuccessPlantFamily(JSONArray plantFamilyArray) {
        plantFamilyList = new ArrayList<>();

        // The loop starts at index 1, so the array's first element never becomes a family. Worked
        // example: ["a","Ericaceae","Rosaceae"] yields two families and a header count of 2.
        for (int i = 1; i < plantFamilyArray.length(); i++) {

            try {
                plantFamilyList.add(plantFamilyArray.get(i).toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        setExpandableHeaderCounts();
        clearExpandAbleGroup(expandableGroupPlantFamily);

        for (int i = 0; i < plantFamilyList.size(); i++) {
            // Both branches add the same card. The second uses getContext, which does not throw
            // while the fragment is not visible.
            if (isVisible()) {
                expandableGroupPlantFamily.add(new PlantFamilyCardItem(requireContext(), R.color.expandableGroup_all_whiteSmoke, plantFamilyList.get(i), onPlantFamilyClickListener));
            } else {
                expandableGroupPlantFamily.add(new PlantFamilyCardItem(getContext(), R.color.expandableGroup_all_whiteSmoke, plantFamilyList.get(i), onPlantFamilyClickListener));
            }
        }
        groupAdapter.notifyDataSetChanged();
        Log.d(TAG, "onSuccessPlantFamily: gone");
    }

    //----------------- plant Group Plant Family Click Listener-
    private final PlantGroupCardItem.OnPlantGroupClickListener onPlantGroupClickListener = viewId -> {

        // Single choice: the list is replaced, so at most one group id is sent.
        paramPlantGroups.clear();
        paramPlantGroups.add(viewId);
        updateChipGroupTags();
        plantsRecycleView.clearOnScrollListeners();
        // Collapses the group after a choice.
        expandableGroupPlantGroups.onToggleExpanded();
    };

    private final GardenGroupCardItem.OnGardenGroupClickListener onGardenGroupClickListener = viewId -> {

        paramGardenGroups.clear();
        paramGardenGroups.add(viewId);
        updateChipGroupTags();
        plantsRecycleView.clearOnScrollListeners();
        expandableGroupGardenGroup.onToggleExpanded();
    };

    private final PlantFamilyCardItem.OnPlantFamilyClickListener onPlantFamilyClickListener = viewName -> {
        paramPlantFamilies.clear();
        paramPlantFamilies.add(viewName);
        updateChipGroupTags();
        plantsRecycleView.clearOnScrollListeners();
        expandableGroupPlantFamily.onToggleExpanded();
    };

    private void setExpandableHeaderCounts() {

        // Each count is 0 until its list has loaded. Eco, frost and detail counts do not depend on
        // any response.
        expandableInputHeaderPlantGroups.setTitle(plantGroupsList != null ? plantGroupsList.size() : 0);
        expandableInputHeaderGardenGroups.setTitle(gardenGroupsList != null ? gardenGroupsList.size() : 0);
        expandableInputHeaderPlantFamily.setTitle(plantFamilyList != null ? plantFamilyList.size() : 0);
        expandableHeaderPlantEcoCriteria.setTitle(BadgesIconVM.EcoBadges.size());
        expandableHeaderPlantFrostHaerte.setTitle(FIX_FROST_HARDY_COUNT);
        expandableHeaderPlantDetailSearch.setTitle(FIX_DETAIL_SEARCH_COUNT);
    }

    private final FrostHadyCardItem.OnFrostHardClickListener onFrostHardClickListener = ((viewId, stringArray) -> {

        // A new map replaces the old one each time, so only one frost level is ever kept.
        paramFreezes = new HashMap<>();
        // Position 0 means no frost filter. Worked example: viewId 3 stores the fourth interval
        // key with the frost label plus the fourth entry of stringArray as chip text.
        if (viewId > 0) {
            List<String> frostHardKeys = DetailMenu.getFrostHardIntervals();
            String frostHaerteText = requireContext().getResources().getString(R.string.plantSearch_frostHardness);
            //using List key to pass id to server
            paramFreezes.put(frostHardKeys.get(viewId), frostHaerteText + " " + stringArray[viewId]);
        } else {
            paramFreezes.clear();
        }

        updateChipGroupTags();
        plantsRecycleView.clearOnScrollListeners();

    });

    private final OnExpandableInputHeaderListener onExpandableInputHeaderListener = (viewResId, searchText, isFresh) ->
    {
        switch (viewResId) {


            case R.string.all_plantName:

                Log.d("PlantSearchFrag:",searchText);
                // An empty input clears the name filter.
                paramSearchedText = (searchText.length() > 0) ? searchText : "";
                updateChipGroupTags();
                loadingPlants = true;
                // Typing alone only refreshes count and chips and stops old-filter paging. A fresh
                // submit also runs the full search below.
                plantsRecycleView.clearOnScrollListeners();
                if(isFresh){
                    UiUtils.hideKeyboard(requireActivity(),requireView());
                    expandableSearchInputHeaderPlantSearch.hideResultList();
                    expandableSearchInputHeaderPlantSearch.clearFocus();
                    loadingPlants = true;
                    if(alertDialog == null){
                        buildLoadingDialog(requireContext());
                    }
                    alertDialog.show();
                    loadPlants();
                }

                break;

            // Either input header reloads the shared group response, which refills both group
            // lists.
            case R.string.all_plantsGroup:
            case R.string.plantSearch_HorticulturalGroup:
                getPlantGroupFromApi();
                break;
            case R.string.plantSearch_plantFamily:
                getPlantFamilyFromApi();
                break;
        }
    };

    //--------------------------- Chip Group ----------------

    public void updateChipGroupTags() {

        // The count request, the chip models and the label update use the same params. The chip
        // group itself is rebuilt when the view model posts its list.
        getTotalCountFromApi();
        SetupChipGroups();
        updateSearchCriteriaLabel();
    }

    private void SetupChipGroups() {

        if (chipGroup != null) {
            // Views are removed first. The view model observer then adds chips back from the
            // posted models.
            chipGroup.removeAllViews();
        }

        // The order of these calls sets the order of the models handed to the view model, and with
        // it the index each chip's removal uses.
        setupParamSearchNameChip(paramSearchedText, chipGroup);
        setupParamPlantFamilyChip(paramPlantFamilies, chipGroup);
        setupParamPlantGroupChip(paramPlantGroups, chipGroup);
        setupParamGardenGroupChip(paramGardenGroups, chipGroup);
        setupParamEcoChip(paramEcoTags, chipGroup);
        setupParamDetailChip(paramCookieTags, chipGroup);
        setupParamDetailChip(paramColorsTags, chipGroup);
        setupParamDetailChip(paramExcludeTags, chipGroup);
        setupParamDetailChip(paramLeafColorsTags, chipGroup);
        setupParamDetailChip(paramAutumnColorsTags, chipGroup);
        setupParamFrostHaerteChip(paramFreezes, chipGroup);
        setupParamMonthTagChip(paramMonthTag, chipGroup);
        setupParamHeightTagChip(paramHeightTag, chipGroup);
        setupLetterTagChip(appliedLetterFilter, chipGroup);
    }

    private final SortResultCardItem.OnSortSelected onSortSelected = (selectedSort, appliedLetterFilter) ->
    {
        // Both values are stored before the decision below. The letter may be null when the sort
        // card cleared it.
        this.selectedSort = selectedSort;
        this.appliedLetterFilter = appliedLetterFilter;

        // A non-null letter refreshes the chips and is remembered under "expert" for the next
        // rebuild of the sort card.
        if (appliedLetterFilter != null) {
            updateChipGroupTags();
            Map<String,String> letterFilter = new HashMap<>();
            letterFilter.put("expert",appliedLetterFilter);
            plantSearchViewModel.setAppliedLetterLiveData(letterFilter);
        }

        if(appliedLetterFilter == null)
        {
            // A cleared letter removes its chip by running that chip's close handler, which also
            // rebuilds the sort card.
            if(letterFilterChip != null)letterFilterChip.performCloseIconClick();
        }

    };

    private void checkDetailParamLists(PlantTags value) {
        // A detail chip does not record which param list holds its tag, so the tag id is removed
        // from all five lists.
        paramColorsTags.removeIf(item -> item.getId() == value.getId());
        paramLeafColorsTags.removeIf(item -> item.getId() == value.getId());
        paramAutumnColorsTags.removeIf(item -> item.getId() == value.getId());
        paramExcludeTags.removeIf(item -> item.getId() == value.getId());
        paramCookieTags.removeIf(item -> item.getId() == value.getId());
    }

    private void updateChipGroupForAppliedFilter(List<ChipModel> chipModelList) {

        // The chip group is rebuilt from scratch from the posted models. The counter and the
        // tracked-chip list start empty.
        chipGroup.removeAllViews();
        selectedFilterCounter = 0;
        chipList.clear();
        if (chipModelList != null) {
            Optional<BadgesIconVM> items;
            Optional<PlantTags> itemTag;
            Optional<PlantGroup.GardenGroup> gardenGroups;
            Optional<PlantGroup.Group> plantGroups;
            Optional<String> gardenFamily;
            // Names already given a chip are concatenated here. A group, family or eco name found
            // anywhere in this text gets no second chip, which also applies to a name contained in
            // an earlier, longer name.
            String tagString = "";
            List<Integer> detailTagIds = new ArrayList<>();
            // Position of the current model in chipModelList. Each chip's removal handler captures
            // it to remove its model by index.
            int index = 0;
            for (ChipModel chipModel : chipModelList) {
                switch (chipModel.getCategory()) {


                    case "detail": {

                        // Tag titles listed in this string array resource get red chips, as do the
                        // two poisonous ids.
                        List<String> excludeIdList = Arrays.asList(getResources().getStringArray(R.array.plantSearch_exclusionTagsArray));
                        for (PlantTags filter : (List<PlantTags>) chipModel.getTagList()) {
                            itemTag = ((List<PlantTags>) chipModel.getTagList()).stream().filter(x -> x.getId() == filter.getId()).findFirst();
                            if (itemTag != null) {

                                PlantTags detailTagItem = itemTag.get();
                                String detailTagName = detailTagItem.getTitle();
                                // A tag already shown as a detail chip in this pass is not shown a
                                // second time.
                                if (!detailTagIds.contains(detailTagItem.getId())) {
                                    detailTagIds.add(detailTagItem.getId());
                                    tagString += " " + detailTagName;
                                    selectedFilterCounter++;

                                    // red chip for exclusion and poisonous tags
                                    Chip chip;
                                    if (!excludeIdList.contains(detailTagName) && !(filter.getId() == CONDITIONALLY_POISONOUS_ID) && !(filter.getId() == HIGHLY_POISONOUS_ID)) {

                                        chip = initializeChip();
                                    } else {

                                        chip = initializeChipRed();
                                    }

                                    chip.setText(detailTagName);

                                    // Tapping the chip and its close icon do the same thing. The
                                    // tag is removed from the param lists and from the model, the
                                    // model is dropped once empty, the counter and label go down,
                                    // and posting true clears the results.
                                    chip.setOnCloseIconClickListener(v ->
                                    {
                                        checkDetailParamLists(detailTagItem);
                                        ((List<PlantTags>) chipModel.getTagList()).removeIf(x -> x.getId() == detailTagItem.getId());
                                        if (chipModel.getTagList().isEmpty())
                                            chipModelList.remove(chipModel);
                                        selectedFilterCounter--;
                                        chipGroup.removeView(chip);
                                        chipCheck.postValue(true);
                                        updateCheckboxes(detailTagItem, false);
                                        updateSearchCriteriaLabel();
                                    });
                                    chip.setOnClickListener(v ->
                                    {
                                        checkDetailParamLists(detailTagItem);
                                        ((List<PlantTags>) chipModel.getTagList()).removeIf(x -> x.getId() == detailTagItem.getId());
                                        if (chipModel.getTagList().isEmpty())
                                            chipModelList.remove(chipModel);
                                        selectedFilterCounter--;
                                        chipGroup.removeView(chip);
                                        chipCheck.postValue(true);
                                        updateCheckboxes(detailTagItem, false);
                                        updateSearchCriteriaLabel();
                                    });
                                    chipGroup.addView(chip);
                                }
                            }
                        }
                        break;
                    }

                    case "month": {
                        List<Integer> tagIdList = chipModel.getTagList();
                        if (tagIdList.size() > 0) {
                            // The model holds [min, max] month numbers, turned into short month
                            // names for the chip text.
                            String rangeText = StringUtils.getShortMonthNameByNumber(tagIdList.get(0)) + " - " + StringUtils.getShortMonthNameByNumber(tagIdList.get(1));

                            // A month chip from an earlier pass is removed and uncounted before
                            // the new one is made. The counter never goes below 0 here.
                            if (monthChip != null && chipList.contains(monthChip)) {

                                chipList.remove(monthChip);
                                chipGroup.removeView(monthChip);
                                if (selectedFilterCounter > 0)
                                    selectedFilterCounter--;
                            }
                            monthChip = initializeChip();
                            monthChip.setText(rangeText);
                            selectedFilterCounter++;
                            int finalIndex = index;
                            monthChip.setOnCloseIconClickListener(v -> {
                                paramMonthTag.clear();
                                if (chipModelList.size() > finalIndex)
                                    chipModelList.remove(finalIndex);
                                selectedFilterCounter--;
                                chipGroup.removeView(monthChip);
                                chipList.add(monthChip);
                                chipCheck.postValue(true);
                                updateSearchCriteriaLabel();
                            });
                            monthChip.setOnClickListener(v -> {
                                paramMonthTag.clear();
                                if (chipModelList.size() > finalIndex)
                                    chipModelList.remove(finalIndex);
                                selectedFilterCounter--;
                                chipGroup.removeView(monthChip);
                                chipList.add(monthChip);
                                chipCheck.postValue(true);
                                updateSearchCriteriaLabel();
                            });
                            chipList.add(monthChip);
                            chipGroup.addView(monthChip);
                        }

                        break;
                    }

                    case "height": {
                        List<Integer> heightTagList = chipModel.getTagList();
                        if (heightTagList.size() > 0) {
                            // Worked example: a height model [20, 150] gives the chip text "20 -
                            // 150".
                            String rangeText = heightTagList.get(0) + " - " + heightTagList.get(1);

                            if (heightChip != null && chipList.contains(heightChip)) {

                                chipList.remove(heightChip);
                                chipGroup.removeView(heightChip);
                                if (selectedFilterCounter > 0)
                                    selectedFilterCounter--;
                            }
                            heightChip = initializeChip();
                            heightChip.setText(rangeText);
                            selectedFilterCounter++;
                            int finalIndex = index;
                            heightChip.setOnCloseIconClickListener(v -> {

                                if (chipModelList.size() > finalIndex)
                                    chipModelList.remove(finalIndex);
                                chipGroup.removeView(heightChip);
                                chipCheck.postValue(true);
                                paramHeightTag.clear();
                                chipList.add(heightChip);
                                selectedFilterCounter--;
                                updateSearchCriteriaLabel();
                            });
                            heightChip.setOnClickListener(v -> {

                                if (chipModelList.size() > finalIndex)
                                    chipModelList.remove(finalIndex);
                                chipGroup.removeView(heightChip);
                                chipCheck.postValue(true);
                                paramHeightTag.clear();
                                chipList.add(heightChip);
                                selectedFilterCounter--;
                                updateSearchCriteriaLabel();
                            });
                            chipList.add(heightChip);
                            chipGroup.addView(heightChip);
                        }

                        break;
                    }

                    case "ecoChip": {
                        List tagECOIdList = chipModel.getTagList();
                        if (tagECOIdList.size() > 0) {

                            for (Object tagId : tagECOIdList
                            ) {

                                // Eco ids in the model are resolved against the shared badge list
                                // to get the display name.
                                items = badgesIconVMList.stream().filter(s -> s.getId().equals(tagId)).findFirst();
                                if (items != null) {
                                    BadgesIconVM badgesItem = items.get();

                                    String itemName = badgesItem.getName();
                                    if (!tagString.contains(itemName)) {
                                        tagString += itemName;
                                        selectedFilterCounter++;
                                        Chip ecoChip = initializeChip();
                                        ecoChip.setText(itemName);
                                        int finalIndex = index;
                                        ecoChip.setOnCloseIconClickListener(v -> {

                                            paramEcoTags.removeIf(item -> item.equals(badgesItem.getId()));
                                            chipModelList.remove(finalIndex);
                                            selectedFilterCounter--;
                                            chipGroup.removeView(ecoChip);
                                            chipCheck.postValue(true);
                                            // Unchecking the badge object and the shared list
                                            // keeps the eco cards in step with the removed chip.
                                            badgesItem.setChecked(false);
                                            updateBadgesCheckedStatus(badgesItem);
                                            updateSearchCriteriaLabel();
                                        });
                                        ecoChip.setOnClickListener(v -> {

                                            paramEcoTags.removeIf(item -> item.equals(badgesItem.getId()));
                                            chipModelList.remove(finalIndex);
                                            selectedFilterCounter--;
                                            chipGroup.removeView(ecoChip);
                                            chipCheck.postValue(true);
                                            badgesItem.setChecked(false);
                                            updateBadgesCheckedStatus(badgesItem);
                                            updateSearchCriteriaLabel();
                                        });
                                        chipGroup.addView(ecoChip);
                                    }
                                }
                            }
                        }
                        break;
                    }

                    case "searchName": {
                        List tagNameList = chipModel.getTagList();
                        if (tagNameList.size() > 0) {

                            // Only the first entry of the model is shown. The name comes from the
                            // model, not from paramSearchedText.
                            String searchName = (String) tagNameList.get(0);
                                if(searchNameChip != null && chipList.contains(searchNameChip)) {


                                    chipList.remove(searchNameChip);
                                    chipGroup.removeView(searchNameChip);
                                    if (selectedFilterCounter > 0)
                                        selectedFilterCounter--;
                                }
                                searchNameChip = initializeChip();
                                searchNameChip.setText(searchName);
                                selectedFilterCounter++;
                                int finalIndex = index;
                                searchNameChip.setOnCloseIconClickListener(v -> {

                                    paramSearchedText = "";
                                    // Removing the name chip also empties the input field, not
                                    // only the param.
                                    expandableSearchInputHeaderPlantSearch.resetEditText("");
                                    chipModelList.remove(finalIndex);
                                    selectedFilterCounter--;
                                    chipGroup.removeView(searchNameChip);
                                    chipList.add(searchNameChip);
                                    chipCheck.postValue(true);
                                    updateSearchCriteriaLabel();
                                });
                                searchNameChip.setOnClickListener(v -> {

                                    paramSearchedText = "";
                                    expandableSearchInputHeaderPlantSearch.resetEditText("");
                                    chipModelList.remove(finalIndex);
                                    selectedFilterCounter--;
                                    chipGroup.removeView(searchNameChip);
                                    chipList.add(searchNameChip);
                                    chipCheck.postValue(true);
                                    updateSearchCriteriaLabel();
                                });
                                chipList.add(searchNameChip);

                                chipGroup.addView(searchNameChip);}

                        break;
                    }


                    case "plantGroup": {
                        List plantGroupIdList = chipModel.getTagList();
                        if (plantGroupIdList.size() > 0) {
                            // The id is looked up in plantGroupsList, so the group list must have
                            // loaded before a group chip can be shown.
                            plantGroups = plantGroupsList.stream().filter(s -> s.getId() == (Integer) plantGroupIdList.get(0)).findFirst();
                            if (plantGroups != null) {
                                PlantGroup.Group groupItem = plantGroups.get();

                                String groupItemName = groupItem.getName();

                                if (!tagString.contains(groupItemName)) {
                                    tagString += groupItemName;
                                    Chip groupChip = initializeChip();
                                    groupChip.setText(groupItemName);
                                    selectedFilterCounter++;
                                    int finalIndex = index;
                                    groupChip.setOnCloseIconClickListener(v -> {
                                        paramPlantGroups.removeIf(item -> item == groupItem.getId());
                                        chipModelList.remove(finalIndex);
                                        selectedFilterCounter--;
                                        chipGroup.removeView(groupChip);
                                        chipCheck.postValue(true);
                                        updateSearchCriteriaLabel();
                                    });
                                    groupChip.setOnClickListener(v -> {

                                        paramPlantGroups.removeIf(item -> item == groupItem.getId());
                                        chipModelList.remove(finalIndex);
                                        selectedFilterCounter--;
                                        chipGroup.removeView(groupChip);
                                        chipCheck.postValue(true);
                                        updateSearchCriteriaLabel();
                                    });

                                    chipGroup.addView(groupChip);
                                }
                            }
                        }

                        break;
                    }


                    case "gardenGroup": {
                        List gardenGroupIdList = chipModel.getTagList();
                        if (gardenGroupIdList.size() > 0) {
                            // Garden group ids resolve against gardenGroupsList, which comes from
                            // the same response as the plant groups.
                            gardenGroups = gardenGroupsList.stream().filter(s -> s.getId() == (Integer) gardenGroupIdList.get(0)).findFirst();
                            if (gardenGroups != null) {
                                PlantGroup.GardenGroup gardenGroup = gardenGroups.get();
                                String gardenGroupName = gardenGroup.getName();

                                if (!tagString.contains(gardenGroupName)) {
                                    tagString += gardenGroupName;
                                    Chip groupChip = initializeChip();
                                    groupChip.setText(gardenGroupName);

                                    selectedFilterCounter++;
                                    Optional finalGardenGroups = gardenGroups;
                                    int finalIndex = index;
                                    groupChip.setOnCloseIconClickListener(v -> {
                                        paramGardenGroups.removeIf(item -> item == ((PlantGroup.GardenGroup) finalGardenGroups.get()).getId());
                                        chipModelList.remove(finalIndex);
                                        selectedFilterCounter--;
                                        chipGroup.removeView(groupChip);
                                        chipCheck.postValue(true);
                                        updateSearchCriteriaLabel();
                                    });
                                    groupChip.setOnClickListener(v -> {

                                        paramGardenGroups.removeIf(item -> item == ((PlantGroup.GardenGroup) finalGardenGroups.get()).getId());
                                        chipModelList.remove(finalIndex);
                                        selectedFilterCounter--;
                                        chipGroup.removeView(groupChip);
                                        chipCheck.postValue(true);
                                        updateSearchCriteriaLabel();
                                    });
                                    chipGroup.addView(groupChip);
                                }
                            }
                        }
                        break;
                    }

                    case "plantFamily": {
                        List plantFamilyIdList = chipModel.getTagList();
                        if (plantFamilyIdList.size() > 0) {
                            // Family chips match the stored name against the loaded family list,
                            // compared by equals.
                            gardenFamily = plantFamilyList.stream().filter(s -> s.equals(plantFamilyIdList.get(0))).findFirst();
                            if (gardenFamily != null) {

                                String gardenFamilyName = gardenFamily.get();


                                if (!tagString.contains(gardenFamilyName)) {
                                    tagString += gardenFamilyName;
                                    Chip familyChip = initializeChip();
                                    familyChip.setText(gardenFamilyName);
                                    selectedFilterCounter++;

                                    Optional finalGardenFamily = gardenFamily;
                                    int finalIndex = index;
                                    familyChip.setOnCloseIconClickListener(v -> {
                                        paramPlantFamilies.removeIf(item -> item.equals(finalGardenFamily.get()));
                                        chipModelList.remove(finalIndex);
                                        selectedFilterCounter--;
                                        chipGroup.removeView(familyChip);
                                        chipCheck.postValue(true);
                                        updateSearchCriteriaLabel();
                                    });
                                    familyChip.setOnClickListener(v -> {

                                        paramPlantFamilies.removeIf(item -> item.equals(finalGardenFamily.get()));
                                        chipModelList.remove(finalIndex);
                                        selectedFilterCounter--;
                                        chipGroup.removeView(familyChip);
                                        chipCheck.postValue(true);
                                        updateSearchCriteriaLabel();
                                    });
                                    chipGroup.addView(familyChip);
                                }
                            }
                        }
                        break;
                    }

                    case "freeze": {
                        List freezeIds = chipModel.getTagList();
                        if (freezeIds.size() > 0) {

                            if(freezeChip != null && chipList.contains(freezeChip)) {

                                chipList.remove(freezeChip);
                                chipGroup.removeView(freezeChip);
                                if (selectedFilterCounter > 0)
                                    selectedFilterCounter--;
                            }
                            freezeChip = initializeChip();
                            // The chip text is the map value set by the frost listener, for
                            // example the frost label followed by the chosen level.
                            freezeChip.setText((CharSequence) freezeIds.get(0));

                            selectedFilterCounter++;
                            int finalIndex = index;
                            freezeChip.setOnCloseIconClickListener(v -> {
                                chipModelList.remove(finalIndex);
                                chipGroup.removeView(freezeChip);
                                chipCheck.postValue(true);
                                paramFreezes.clear();
                                chipList.add(freezeChip);
                                selectedFilterCounter--;
                                updateSearchCriteriaLabel();
                                // Removing the freeze chip also moves the frost slider back to its
                                // start.
                                frostHadyCardItem.resetSeekBar();
                            });

                            freezeChip.setOnClickListener(v -> {
                                chipModelList.remove(finalIndex);
                                chipGroup.removeView(freezeChip);
                                chipCheck.postValue(true);
                                paramFreezes.clear();
                                chipList.add(freezeChip);
                                selectedFilterCounter--;
                                updateSearchCriteriaLabel();
                                frostHadyCardItem.resetSeekBar();
                            });
                            chipList.add(freezeChip);
                            chipGroup.addView(freezeChip);
                        }
                        break;
                    }

                    case "letter": {

                        List letterIds = chipModel.getTagList();
                        if (letterIds.size() > 0) {

                            if(letterFilterChip != null && chipList.contains(letterFilterChip)) {

                                chipList.remove(letterFilterChip);
                                chipGroup.removeView(letterFilterChip);
                                if (selectedFilterCounter > 0)
                                    selectedFilterCounter--;
                            }
                            letterFilterChip = initializeChip();
                            // The text comes from the appliedLetterFilter field, not from the
                            // model entry.
                            letterFilterChip.setText(appliedLetterFilter);
                            selectedFilterCounter++;
                            int finalIndex = index;
                            letterFilterChip.setOnCloseIconClickListener(v -> {
                                // The field and the view model are cleared before the sort card is
                                // rebuilt, so the new card reads no letter.
                                appliedLetterFilter = null;
                                plantSearchViewModel.setAppliedLetterLiveData(null);
                                sortResultSection.clear();
                                String letter = null;
                                if(plantSearchViewModel.getAppliedLetterLiveData().getValue() != null){
                                    letter = plantSearchViewModel.getAppliedLetterLiveData().getValue().get("expert");
                                }
                                sortResultSection.add(new SortResultCardItem(requireContext(),"expert", selectedSort,letter, onSortSelected));
                                chipModelList.remove(finalIndex);
                                selectedFilterCounter--;
                                chipGroup.removeView(letterFilterChip);
                                chipList.add(letterFilterChip);
                                chipCheck.postValue(true);
                                updateSearchCriteriaLabel();
                            });

                            letterFilterChip.setOnClickListener(v -> {
                                appliedLetterFilter = null;
                                plantSearchViewModel.setAppliedLetterLiveData(null);
                                sortResultSection.clear();
                                String letter = null;
                                if(plantSearchViewModel.getAppliedLetterLiveData().getValue() != null){
                                    letter = plantSearchViewModel.getAppliedLetterLiveData().getValue().get("expert");
                                }
                                sortResultSection.add(new SortResultCardItem(requireContext(),"expert", selectedSort,letter, onSortSelected));

                                chipModelList.remove(finalIndex);
                                selectedFilterCounter--;
                                chipGroup.removeView(letterFilterChip);
                                chipList.add(letterFilterChip);
                                chipCheck.postValue(true);
                                updateSearchCriteriaLabel();
                            });
                            chipList.add(letterFilterChip);
                            chipGroup.addView(letterFilterChip);
                        }
                        break;
                    }


                }
                index++;

            }

        }
        // Posting true makes the observer empty the result cards and fetch the count again. A chip
        // change therefore always drops the old results.
        chipAdded = true;
        chipCheck.postValue(true);
        updateSearchCriteriaLabel();
        // Cleared once the chips reflect the current state.
        plantSearchViewModel.setIsFilterAppliedLiveData(false);
    }

    private void setupParamMonthTagChip(List<Integer> paramMonthTag, ChipGroup chipGroup) {

        if (paramMonthTag.size() > 0) {

            // The category keys posted here ("month", "height", "freeze", ...) must match the
            // switch cases in updateChipGroupForAppliedFilter, or the chip is silently not drawn.
            plantSearchViewModel.updateChipList(new ChipModel<>("month", paramMonthTag));

        }

    }

    private void setupParamHeightTagChip(List<Integer> paramHeightTag, ChipGroup chipGroup) {

        if (paramHeightTag.size() > 0) {

            plantSearchViewModel.updateChipList(new ChipModel<>("height", paramHeightTag));

        }

    }

    private void setupParamFrostHaerteChip(Map<String, String> paramFreezes, ChipGroup chipGroup) {
        if (paramFreezes != null && paramFreezes.size() > 0) {
            // Only the first and only entry is used, and its value becomes the chip text.
            Map.Entry<String, String> pair = paramFreezes.entrySet().iterator().next();
            List<String> frostHaerteList = new ArrayList<>();
            frostHaerteList.add(pair.getValue());

            plantSearchViewModel.updateChipList(new ChipModel<>("freeze", frostHaerteList));
        }


    }

    private void setupParamEcoChip(List<String> paramEcoTags, ChipGroup chipGroup) {

        if (paramEcoTags.size() > 0) {

            plantSearchViewModel.updateChipList(new ChipModel<>("ecoChip", paramEcoTags));
        }

    }

    private void setupParamPlantGroupChip(List<Integer> tagIdList, ChipGroup chipGroup) {

        if (tagIdList.size() > 0) {
            plantSearchViewModel.updateChipList(new ChipModel<>("plantGroup", tagIdList));
        }
    }

    private void setupParamGardenGroupChip(List<Integer> tagIdList, ChipGroup chipGroup) {

        if (tagIdList.size() > 0) {

            plantSearchViewModel.updateChipList(new ChipModel<>("gardenGroup", tagIdList));
        }
    }

    private void setupParamPlantFamilyChip(List<String> paramPlantFamilies, ChipGroup chipGroup) {

        if (paramPlantFamilies.size() > 0) {

            plantSearchViewModel.updateChipList(new ChipModel<>("plantFamily", paramPlantFamilies));
        }

    }


    private void setupParamSearchNameChip(String searchedText, ChipGroup chipGroup) {

        // A single character gets no chip. The model is posted 500 ms later, after the other
        // models of the same pass.
        if (searchedText != null && searchedText.length() > 1) {
            List<String> searchedTextList = new ArrayList<>();
            searchedTextList.add(searchedText);

            new Handler().postDelayed(() -> plantSearchViewModel.updateChipList(new ChipModel<>("searchName", searchedTextList)), 500);


        }
    }

    private void setupParamDetailChip(List<PlantTags> tagsList, ChipGroup chipGroup) {

        if (tagsList.size() > 0) {

            plantSearchViewModel.updateChipList(new ChipModel<>("detail", tagsList));
        }


    }

    private void setupLetterTagChip(String appliedLetterFilter, ChipGroup chipGroup) {

        List<String> letterList = new ArrayList<>();
        // Null and empty letters both produce no letter chip.
        if (appliedLetterFilter != null && !appliedLetterFilter.isEmpty())
        {
            letterList.add(appliedLetterFilter);

        }

        if (letterList.size() > 0) {

            plantSearchViewModel.updateChipList(new ChipModel<>("letter", letterList));
        }
    }

    private void updateResetChip() {
        resetChip.setText(getString(R.string.plantSearch_resetSearch));
        // The reset chip is shown only while no single-value chip is tracked.
        if (chipList.size() == 0)
            chipGroup.addView(resetChip);
    }

    private Chip initializeChip() {
        Chip chip = new Chip(requireActivity());
        Log.d(TAG, "initializeChip");

        // 8 dp converted to pixels for the screen. Worked example: at density 2.0 this gives 16
        // px.
        int paddingPx = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 8,
                this.requireContext().getResources().getDisplayMetrics());
        chip.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
        chip.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
        chip.setTextColor(ContextCompat.getColor(requireContext(),R.color.white));
        chip.setChipBackgroundColorResource(R.color.outerSpace);
        chip.setCloseIconResource(R.drawable.evrano_app_icon_reset);
        chip.setCloseIconTintResource(R.color.dustyRed);
        chip.setCloseIconEnabled(true);
        return chip;
    }

    private Chip initializeResetChip() {
        Chip chip = new Chip(requireActivity());
        Log.d(TAG, "initializeChip");

        // Uses 10 dp padding and no styling. The text is set in updateResetChip.
        int paddingPx = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 10,
                this.requireContext().getResources().getDisplayMetrics());
        chip.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
        return chip;
    }

    private Chip initializeChipRed() {
        Chip chip = new Chip(requireActivity());
        Log.d(TAG, "initializeChipRed");
        int paddingPx = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 10,
                this.requireContext().getResources().getDisplayMetrics());
        chip.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
        // The red chip uses the platform close icon and a separate background color resource.
        chip.setCloseIconResource(android.R.drawable.ic_menu_close_clear_cancel);
        chip.setCloseIconEnabled(true);
        chip.setChipBackgroundColorResource(R.color.chip_plantSearch_setupParamsDetail);
        chip.setTextColor(Color.WHITE);
        return chip;
    }


    private void updateCheckboxes(PlantTags tagsItem, boolean isChecked) {

        // Writes the flag back at the tag's index. indexOf uses PlantTags equality, and the tag
        // must be in tagsList, because an index of -1 makes set throw.
        int tagPosition = tagsList.indexOf(tagsItem);
        tagsItem.setChecked(isChecked);
        tagsList.set(tagPosition, tagsItem);
    }

    private void updateSearchCriteriaLabel() {

        // The counter is shown in parentheses, for example "(3)" with three chips.
        textViewSearchCriteria.setText("Deine Suchkriterien (" + selectedFilterCounter + ")");

        if (selectedFilterCounter == 0) {
            // With no criteria left, any remaining chip views are removed as well.
            chipGroup.removeAllViews();
        }


    }

    private void clearExpandAbleGroup(ExpandableGroup removableExpandableGroup) {

        // Worked example: with a header and four children the count is 5, so the child at index 1
        // is removed four times and the header stays.
        int itemCount = (removableExpandableGroup).getGroupCount();
        // index 0 is the header and stays
        for (int i = 1; i < itemCount; i++) {
            removableExpandableGroup.remove(removableExpandableGroup.getGroup(1));
        }


    }

    private String getBuilderModifiedUrl(String apiEndPoint) {

        // Each list becomes a comma-separated value. Tag lists contribute their ids, for example
        // [12, 40] gives "12,40", and an empty list gives an empty parameter.
        String groupParamIds = paramPlantGroups.stream().map(Object::toString).collect(Collectors.joining(","));
        String gardenGroupParamIds = paramGardenGroups.stream().map(Object::toString).collect(Collectors.joining(","));
        String plantFamilyParamIds = paramPlantFamilies.stream().collect(Collectors.joining(","));
        String cookieTagsParamIds = paramCookieTags.stream().map(s -> s.getId() + "").collect(Collectors.joining(","));
        String colorsTagParamIds = paramColorsTags.stream().map(s -> s.getId() + "").collect(Collectors.joining(","));
        String excludeTagParamIds = paramExcludeTags.stream().map(s -> s.getId() + "").collect(Collectors.joining(","));
        String leafColorsTagParamIds = paramLeafColorsTags.stream().map(s -> s.getId() + "").collect(Collectors.joining(","));
        String autumnColorsTagParamIds = paramAutumnColorsTags.stream().map(s -> s.getId() + "").collect(Collectors.joining(","));
        Log.w(TAG, "getBuilderModifiedUrl: "+autumnColorsTagParamIds );
        String ecoParamIds = paramEcoTags.stream().collect(Collectors.joining(","));
        String paramFreeze = null;
        // Only the first key of the frost map is sent. It stays null when no frost level is
        // chosen.
        if (paramFreezes != null && paramFreezes.size() > 0) {

            paramFreeze = paramFreezes.entrySet().iterator().next().getKey();
        }

        // Height defaults are String.valueOf(0f) and String.valueOf(800f), that is "0.0" and
        // "800.0". Month values are sent one higher than the slider gives, so a slider value of 2
        // becomes "3".
        Uri.Builder uriBuilder =

                Uri.parse(apiEndPoint).buildUpon().appendQueryParameter("searchText", ((paramSearchedText != null) ? Uri.encode(paramSearchedText) : ""))
                        .appendQueryParameter("cookieTags", cookieTagsParamIds)
                        .appendQueryParameter("ecosTags", (paramEcoTags != null) ? ecoParamIds : "")
                        .appendQueryParameter("selHmin", (paramHeightTag.size() > 0) ? paramHeightTag.get(0).toString() : String.valueOf(0f))
                        .appendQueryParameter("groupId", groupParamIds)
                        .appendQueryParameter("gardenGroup", gardenGroupParamIds)
                        .appendQueryParameter("family", plantFamilyParamIds)
                        .appendQueryParameter("selHmax", (paramHeightTag.size() > 0) ? paramHeightTag.get(1).toString() : String.valueOf(800f))
                        .appendQueryParameter("freezes", paramFreeze)
                        .appendQueryParameter("excludes", excludeTagParamIds)
                        .appendQueryParameter("colors", colorsTagParamIds)
                        .appendQueryParameter("leafColors", leafColorsTagParamIds)
                        .appendQueryParameter("autumnColors", autumnColorsTagParamIds)
                        .appendQueryParameter("selMinMonth", (paramMonthTag.size() > 0) ? IncrementMonthIndex(paramMonthTag.get(0)).toString() : JAN_MONTH_VALUE)
                        .appendQueryParameter("selMaxMonth", (paramMonthTag.size() > 0) ? IncrementMonthIndex(paramMonthTag.get(1)).toString() : DEC_MONTH_VALUE)
                        .appendQueryParameter("createFilter", (selectedSort != null) ? selectedSort : "");
        // letterFilter is left out only when null. An empty letter is still sent.
        if(appliedLetterFilter !=null){
            uriBuilder.appendQueryParameter("letterFilter",appliedLetterFilter);

        }

        Uri builtUri = uriBuilder.build();
        String finalUrl = builtUri.toString();

        try {
            // The built URL is decoded once. Worked example: "Rose Hip" is encoded by Uri.encode
            // to "Rose%20Hip", becomes "Rose%2520Hip" in the builder, and decodes back to
            // "Rose%20Hip". The empty-string return is reached only if UTF-8 is unsupported.
            return URLDecoder.decode(finalUrl, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";
    }

    private Integer IncrementMonthIndex(int intValue) {
        // Turns a slider month into the number the server receives, for example 0 becomes 1.
        return intValue + 1;
    }


    private boolean hasLoadedFirstTime = false;
    public void gotoRecyclerViewPosition()
    {
        // After a user-started search, the results title is put at the top with no offset, and
        // then the flag is cleared.
        if(loadingPlants){

            layoutManager.scrollToPositionWithOffset(groupAdapter.getAdapterPosition(resultTitleSection), 0);

        }
        loadingPlants = false;
        // A saved item position is restored only when need-to-scroll is true. It is then set to
        // false so the jump happens once.
        if (plantSearchViewModel.getNeedToScrollLiveData().getValue() != null && plantSearchViewModel.getNeedToScrollLiveData().getValue()) {
            if (plantSearchViewModel.getExpertSearchRecyclerViewPositionLiveData().getValue() != null) {

                plantsRecycleView.scrollToPosition(plantSearchViewModel.getExpertSearchRecyclerViewPositionLiveData().getValue());
                plantSearchViewModel.setNeedToScrollLiveData(false);
            }
        }
    }

    @Override
    public void onResume() {

        super.onResume();
        Log.d(TAG, "onResume");
        // Re-posting the current list makes the chip observer rebuild the chip group for the new
        // view. LiveData notifies observers even when the value is the same.
        List<ChipModel> chipModelList = plantSearchViewModel.chipModelListLiveData.getValue();
        plantSearchViewModel.chipModelListLiveData.postValue(chipModelList);
    }


    private SearchHistoryItemCard.OnItemClickListener onItemClickListener = new SearchHistoryItemCard.OnItemClickListener() {
        @Override
        public void onClick(String searchQuery) {

            loadingPlants = true;
            // The history query's filters are merged into the current params before any request is
            // sent.
            getParamsFromQuery(searchQuery);
            if(alertDialog == null){
                buildLoadingDialog(requireContext());
            }
            alertDialog.show();
            // Count and first page use the stored query string as-is. Later pages come from the
            // scroll listener, which builds URLs from the merged params instead.
            String searchCountUrl = APP_URL.PLANT_SEARCH_COUNT_WITH_PARAM + APP_URL.isAndroid() + searchQuery;
             RequestQueueSingleton.getInstance(requireContext())
                     .typedRequest(
                             searchCountUrl,
                             this::onSuccessCountHistory,
                             null,
                             PlantCount.class,
                             new RequestData(RequestType.PlantCount)
                     );
            String searchPlantsUrl = APP_URL.PLANT_SEARCH + APP_URL.isAndroid() + searchQuery + "&take=10&skip=0";
             RequestQueueSingleton.getInstance(requireContext())
                     .typedRequest(
                             searchPlantsUrl,
                             this::onSuccessPlantsHistory,
                             this::onErrorPlantsHistory,
                             PlantsSearchModel.class,
                             new RequestData(RequestType.PflanzenSucheModel)
                     );
            // The first page was requested above, so scroll paging starts one page later.
            hasLoadedFirstTake = true;
            loadPlantsFromApiInfiniteScroll();
        }

        @Override
        public void onDelete(PlantSearchHistory plantSearchHistory) {
            // Deleting an entry reloads the whole history from the server.
            loadPlantSearchHistory();
        }

        private void onErrorPlantsHistory(Exception error, RequestData requestData) {
            onErrorPlants(error,requestData);
        }

        private void onSuccessPlantsHistory(PlantsSearchModel plantsModelSearch, RequestData requestData) {
            onSuccessPlants(plantsModelSearch,requestData);
        }

        private void onSuccessCountHistory(PlantCount plantCount, RequestData requestData) {
            onSuccessCount(plantCount,requestData);
        }
    };


    /**
     * Set on each first-page request and never cleared, so every later scroll page is shifted by
     * one.
     */
    private boolean hasLoadedFirstTake = false;


    /**
     * Adds a history query's filters to the current ones without clearing them first. A tag is
     * taken when its id is one of the comma-separated ids of a cookieTags=, ecoTags= or colors=
     * parameter.
     * Search text is read only from the first parameter, as the part after the first "=".
     */
    private void getParamsFromQuery(String query) {

        String[] params = query.split("&");
        for (PlantTags plantTagItem : tagsList
        ) {
            for (String param : params
            ) {
                // Worked example: "colors=12,40" yields the ids ["12","40"], so a tag with id 40
                // is added to paramColorsTags. Matching is by parameter name substring.
                if (Arrays.asList(param.substring(param.indexOf('=') + 1).split(",")).contains(String.valueOf(plantTagItem.getId()))) {
                    if (param.contains("cookieTags=")) {
                        paramCookieTags.add(plantTagItem);
                    }
                    if (param.contains("ecoTags=")) {
                        paramEcoTags.add(String.valueOf(plantTagItem.getId()));
                    }

                    if (param.contains("colors=")) {
                        paramColorsTags.add(plantTagItem);
                    }
                }
            }
        }

        if (params[0].contains("searchText=")) {

            String[] searchText = params[0].split("=");
            // Worked example: "searchText=Rose" gives "Rose", and "searchText=" gives the empty
            // string. The text is also pushed to the view model and the input field.
            paramSearchedText = (searchText.length > 1 ) ? searchText[1] : "";
            plantSearchViewModel.setSearchedTextLiveData(paramSearchedText);
            expandableSearchInputHeaderPlantSearch.resetEditText(paramSearchedText);
        }

        updateChipGroupTags();
    }

    /**
     * The observer is bound to the fragment lifecycle and registered before the view exists. A
     * true value means the chips changed: the result cards are emptied and the hit count is
     * fetched again. updatePayloadSection posts false after showing cards, so a later delivery
     * does not wipe them. Starting with chipAdded, which is false on creation, keeps the first
     * delivery from clearing anything.
     */
    private void observeChips() {
        // The initial value is posted before observing, so the first delivery carries chipAdded.
        chipCheck.postValue(chipAdded);
        chipCheck.observe(this, changed -> {

            // The current LiveData value decides. Only true clears the result cards and refetches
            // the count.
            if (Objects.equals(chipCheck.getValue(), true)) {
                plantPayloadList.clear();
                // plantPayloadList is emptied just before, so the section is updated to an empty
                // list.
                updateWithPayloadSection.update(plantPayloadList);
                getTotalCountFromApi();

            }
            Log.d(TAG, "observeChips: " + chipCheck.getValue());
        });

    }

    private void updatePayloadSection(List<Plant> plants) {

        plantPayloadList.clear();
        // The loop index becomes the card's position. It counts from 0 within each batch, not
        // across pages.
        for(int i = 0;i < plants.size();i++)
        {
            try {

                // A plant counts as owned when its German or Latin name is in the garden list.
                // That card gets the in-garden flag.
                if (userPlantList.contains(plants.get(i).getNameGerman()) || userPlantList.contains(plants.get(i).getNameLatin())) {

                    plantPayloadList.add(new PlantCardItem(i, requireContext(), plants.get(i), "plantSearch", true, onPlantClickListener));
                } else {
                    if (mContext == null)
                        throw new IllegalStateException("Fragment " + this + " not attached to a context.");

                    plantPayloadList.add(new PlantCardItem(i, mContext, plants.get(i), "plantSearch", false, onPlantClickListener));

                }


            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            Log.d(TAG, "updatePayloadSection: " + plants.get(i).getNameGerman() + " chipAdded: " + chipAdded);


        }



        if (plantPayloadList != null) {

            // Cards are appended, so earlier pages stay visible below each other.
            updateWithPayloadSection.addAll(plantPayloadList);
            progressBar.setVisibility(View.GONE);
            if(alertDialog != null && alertDialog.isShowing()){
                alertDialog.dismiss();
            }

            // An empty section after the append means no plant could be shown, and the no-result
            // card appears.
            if (updateWithPayloadSection.getItemCount() == 0) {
                plantNotFound();
            }

        }

        // Posting false here keeps a later observer delivery from clearing the cards just shown.
        chipAdded = false;
        chipCheck.postValue(false);

        if(isAdded()){
            imageViewArrowGuide.setVisibility(View.VISIBLE);
            // The animated arrow hints that more results lie below. Touching the list hides it
            // again.
            Glide.with(requireContext()).load(R.drawable.down_arrow_gif).into(imageViewArrowGuide);
        }
        if (isAdded()) {
            requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        }
        // Runs after the cards are in the section, so the saved or title position exists.
        gotoRecyclerViewPosition();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view model is scoped to the activity and outlives this fragment. Its search state is
        // cleared so the next expert search starts empty.
        if(plantSearchViewModel != null){
            plantSearchViewModel.clearChipModelListLiveData();
            plantSearchViewModel.setAppliedLetterLiveData(null);
            plantSearchViewModel.setSeekBarProgressLiveData(null);
            plantSearchViewModel.setNeedToScrollLiveData(null);
            plantSearchViewModel.setExpertSearchRecyclerViewPositionLiveData(null);
            plantSearchViewModel.setPlantLiveData(null);
            plantSearchViewModel.setExpertSearchPlantListLiveData(null);


        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view is already detached here, so the listener is taken off the window's observer,
        // which holds it.
        if (getActivity() != null && globalLayoutListener != null) {
            getActivity().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        }
        // Nulling the root makes any layout callback still pending do nothing, because the
        // listener checks it for null.
        activityRootView = null;
    }

    private final OnExpandableHeaderListener onExpandableHeaderListener = resId ->
    {
        switch (resId) {

            case R.string.plantSearch_detailedSearch:
            case R.string.plantSearch_sortResult:

                // Expanding the detailed search reloads categories and tags, rebuilding the detail
                // items with the cached checked states. Collapsing stops result paging.
                if (expandableGroupDetailSearch.isExpanded()) {

                    getPlantCategoriesFromApi();

                } else {

                    plantsRecycleView.clearOnScrollListeners();

                }
                break;

        }

    };
    private final PlantEcoFilterCardItem.OnFilterEcoClickListener onFilterEcoClickListener = (checkObj, isChecked) ->
    {

        // The id is removed first, then added back only when checked. A badge is therefore never
        // listed twice.
        paramEcoTags.removeIf(
                item -> item.equals(checkObj.getId())
        );
        if (checkObj.isChecked()) {

            paramEcoTags.add(checkObj.getId());

        }
        // Chips and count follow the change. Paging stops until a new search, and the shared badge
        // list gets the new state.
        updateChipGroupTags();
        plantsRecycleView.clearOnScrollListeners();
        updateBadgesCheckedStatus(checkObj);
    };

    private final RangeSliderCardItem.OnSliderChangeListener onSliderChangeListener = (value, monthSlider, heightSlider) ->
    {
        switch (value) {

            case R.string.plantSearch_floweringPeriod:
                if (monthSlider != null) {
                    paramMonthTag.clear();
                    // Slider values are rounded to whole numbers, for example 2.6 becomes 3. Month
                    // values are raised by one later, in getBuilderModifiedUrl.
                    paramMonthTag.add(Math.round(monthSlider.getValues().get(0)));
                    paramMonthTag.add(Math.round(monthSlider.getValues().get(1)));

                }
                break;

            case R.string.plantSearch_growthHeight:
                if (heightSlider != null) {
                    paramHeightTag.clear();
                    paramHeightTag.add(Math.round(heightSlider.getValues().get(0)));
                    paramHeightTag.add(Math.round(heightSlider.getValues().get(1)
                    ));
                }
                break;
        }
        // Runs for both sliders, and also when a null slider left the params unchanged.
        updateChipGroupTags();
        plantsRecycleView.clearOnScrollListeners();
    };


    private void resetInfiniteScroll() {
        // Only the last batch's cards are removed here. The caller then clears the whole section.
        updateWithPayloadSection.removeAll(plantPayloadList);
        requestedPagesList.clear();
        // Removing all scroll listeners leaves a single InfiniteScrollListener once the caller
        // adds its new one.
        plantsRecycleView.clearOnScrollListeners();
    }
}
