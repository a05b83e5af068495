/*
 * Runs the quick plant search tab as one RecyclerView with a 12-span Groupie adapter that holds
 * the name field, recent searches, a card of expandable filter groups, the sort card and the paged
 * result cards. Filter callbacks write into the param* fields and request a per-filter count built
 * by getBuilderModifiedUrlForSelfCount. They then call updateChipGroupTags, which requests the
 * total hit count and pushes ChipModels into the activity-scoped PlantSearchViewModel. The view
 * model sends the chip list back through an observer that rebuilds the chips and posts chipCheck
 * true, and the observer of chipCheck drops the shown cards and requests both counts again. The
 * hit card or the IME action runs loadPlants with the query from getBuilderModifiedUrl, shows the
 * first ten plants and leaves later pages to PlantsInfiniteScrollListener. The window is made
 * untouchable in init and stays so until a user-plant, result or error handler or onDestroyView
 * clears the flag.
 */
package com.evrano.android.ui.plantSearch

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.evrano.android.R
import com.evrano.android.data.misc.RequestData
import com.evrano.android.data.myGarden.MyGarden
import com.evrano.android.data.plantSearchFilterData.Cats
import com.evrano.android.data.plantSearchFilterData.PlantGroup
import com.evrano.android.data.plantSearchFilterData.PlantTags
import com.evrano.android.data.plantSearchModel.Plant
import com.evrano.android.data.plantSearchModel.PlantCount
import com.evrano.android.data.plantSearchModel.PlantSearchHistory
import com.evrano.android.data.plantSearchModel.PlantsSearchModel
import com.evrano.android.ui.gardenCommunity.recyclerItem.GenericDividerRowItem
import com.evrano.android.ui.generic.ExpandableHeaderItem
import com.evrano.android.ui.generic.interfaces.OnExpandableHeaderListener
import com.evrano.android.ui.generic.recyclerItem.CardItem
import com.evrano.android.ui.generic.recyclerItem.CardItemNoResult
import com.evrano.android.ui.generic.recyclerItem.CardViewTopBottomSection
import com.evrano.android.ui.generic.recyclerItem.GenericSingleButton
import com.evrano.android.ui.plantSearch.recyclerItems.DetailSearchCardItem
import com.evrano.android.ui.plantSearch.recyclerItems.DetailSearchColumnItem
import com.evrano.android.ui.plantSearch.recyclerItems.ExpandableSearchFilterItem
import com.evrano.android.ui.plantSearch.recyclerItems.FrostHadyCardItem
import com.evrano.android.ui.plantSearch.recyclerItems.PlantCardItem
import com.evrano.android.ui.plantSearch.recyclerItems.PlantGroupCardItem
import com.evrano.android.ui.plantSearch.recyclerItems.QuickSearchEcoFilterCardItem
import com.evrano.android.ui.plantSearch.recyclerItems.QuickSearchInputItem
import com.evrano.android.ui.plantSearch.recyclerItems.RangeSliderCardItem
import com.evrano.android.ui.plantSearch.recyclerItems.SearchHistoryItemCard
import com.evrano.android.ui.plantSearch.recyclerItems.SortResultCardItem
import com.evrano.android.utils.APP_URL
import com.evrano.android.utils.NetworkUtils
import com.evrano.android.utils.PreferencesUtility
import com.evrano.android.utils.RequestQueueSingleton
import com.evrano.android.utils.RequestType
import com.evrano.android.utils.StringUtils
import com.evrano.android.utils.UiUtils
import com.evrano.android.viewModelData.BadgesIconVM
import com.evrano.android.viewModelData.evranoPlus.MyEvranoDataViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.stream.Collectors
import kotlin.jvm.internal.Ref

private const val TAG = "PlantSearchFragment"

/**
 * Quick plant search (first tab of the plant search): name search with suggestions, filter groups
 * (frost hardiness, eco criteria, location, soil, colour, flowering period, growth height, plant
 * group, particularities), chips of the applied filters, hit count, sorted and paged results, the
 * recent searches and a search opened from a shared link (deepLinkSearchUrl).
 *
 * selectedFilterCounter lives in the companion object, so every instance of this fragment shares
 * one count, and the count outlives any single instance.
 */
class QuickPlantSearchFragment(deepLinkSearchUrl: String? = null) : Fragment() {

    companion object {
        // To count and store selected filters
        // Kept in the companion object, so one count is shared by every instance of this fragment
        // and outlives any single instance.
        private var selectedFilterCounter = 0
        private fun removeTagChip(
            fragment: QuickPlantSearchFragment,
            plantTag: PlantTags,
            index: Int,
            filterTags: MutableList<Any?>,
            chip: Ref.ObjectRef<Chip>,
            view: View
        ) {
            fragment.checkDetailParamLists(plantTag)

            if ((index < filterTags.size)) filterTags.removeAt(index)
            fragment.chipList.remove(chip.element)
            selectedFilterCounter--
            fragment.chipGroup!!.removeView(chip.element)
            fragment.chipCheck.postValue(true)
            fragment.updateCheckboxes(plantTag, false)
            fragment.updateSearchCriteriaLabel()
        }

        private fun removeTagChipSecond(
            fragment: QuickPlantSearchFragment,
            plantTag: PlantTags,
            index: Int,
            filterTags: MutableList<Any?>,
            chip: Ref.ObjectRef<Chip>,
            view: View
        ) {
            fragment.checkDetailParamLists(plantTag)

            if ((index < filterTags.size)) filterTags.removeAt(index)
            fragment.chipList.remove(chip.element)
            selectedFilterCounter--
            fragment.chipGroup!!.removeView(chip.element)
            fragment.chipCheck.postValue(true)
            fragment.updateCheckboxes(plantTag, false)
            fragment.updateSearchCriteriaLabel()
        }

        private fun removeMonthChip(
            fragment: QuickPlantSearchFragment,
            index: Int,
            filterTags: MutableList<Any?>,
            view: View
        ) {
            fragment.paramMonthTag.clear()
            if ((index < filterTags.size)) filterTags.removeAt(index)
            selectedFilterCounter--
            fragment.chipGroup!!.removeView(fragment.monthChip)
            fragment.chipList.add(fragment.monthChip!!)
            fragment.chipCheck.postValue(true)
            fragment.updateSearchCriteriaLabel()
        }

        private fun removeMonthChipSecond(
            fragment: QuickPlantSearchFragment,
            index: Int,
            filterTags: MutableList<Any?>,
            view: View
        ) {
            fragment.paramMonthTag.clear()
            if ((index < filterTags.size)) filterTags.removeAt(index)
            selectedFilterCounter--
            fragment.chipGroup!!.removeView(fragment.monthChip)
            fragment.chipList.add(fragment.monthChip!!)
            fragment.chipCheck.postValue(true)
            fragment.updateSearchCriteriaLabel()

        }

        private fun removeHeightChip(
            index: Int, filterTags: MutableList<Any?>,
            fragment: QuickPlantSearchFragment, view: View
        ) {
            if ((index < filterTags.size)) filterTags.removeAt(index)
            fragment.chipGroup!!.removeView(fragment.heightChip)
            fragment.chipCheck.postValue(true)
            fragment.paramHeightTag.clear()
            fragment.chipList.add(fragment.heightChip!!)
            selectedFilterCounter--
            fragment.updateSearchCriteriaLabel()

        }

        private fun removeHeightChipSecond(
            index: Int, filterTags: MutableList<Any?>,
            fragment: QuickPlantSearchFragment, view: View
        ) {
            if ((index < filterTags.size)) filterTags.removeAt(index)
            fragment.chipGroup!!.removeView(fragment.heightChip)
            fragment.chipCheck.postValue(true)
            fragment.paramHeightTag.clear()
            fragment.chipList.add(fragment.heightChip!!)
            selectedFilterCounter--
            fragment.updateSearchCriteriaLabel()

        }

        private fun removeFreezeChip(
            filterTags: MutableList<Any?>,
            index: Int,
            fragment: QuickPlantSearchFragment,
            view: View
        ) {
            // There is no bounds check here: index must be a valid index, or removeAt throws
            // IndexOutOfBoundsException.
            filterTags.removeAt(index)
            fragment.chipGroup!!.removeView(fragment.freezeChip)
            fragment.chipCheck.postValue(true)
            fragment.paramFreezes!!.clear()
            fragment.chipList.add(fragment.freezeChip!!)
            selectedFilterCounter--
            fragment.updateSearchCriteriaLabel()
            fragment.frostHadyCardItem?.resetSeekBar()

        }

        private fun removeFreezeChipSecond(
            filterTags: MutableList<Any?>,
            index: Int,
            fragment: QuickPlantSearchFragment,
            view: View
        ) {
            filterTags.removeAt(index)
            fragment.chipGroup!!.removeView(fragment.freezeChip)
            fragment.chipCheck.postValue(true)
            fragment.paramFreezes!!.clear()
            fragment.chipList.add(fragment.freezeChip!!)
            selectedFilterCounter--
            fragment.updateSearchCriteriaLabel()
            fragment.frostHadyCardItem?.resetSeekBar()

        }

        private fun removeEcoChip(
            fragment: QuickPlantSearchFragment,
            filterTags: MutableList<Any?>,
            index: Int,
            chip: Chip,
            ecoTag: BadgesIconVM,
            view: View
        ) {
            fragment.paramEcoTags.removeIf { s ->
                s == ecoTag.id
            }
            // Unlike tag and month removal, index is not range-checked here.
            filterTags.removeAt(index)
            selectedFilterCounter--
            fragment.chipGroup!!.removeView(chip)
            fragment.chipCheck.postValue(true)
            fragment.updateBadgesCheckedStatus(ecoTag)
            fragment.plantSearchViewModel!!.selectedEcoFilterLiveData
                .value?.let {
                    (it as Map<String, MutableList<BadgesIconVM>>)["quick"]?.remove(
                        ecoTag
                    )
                }
            fragment.updateSearchCriteriaLabel()
        }

        private fun removeEcoChipSecond(
            fragment: QuickPlantSearchFragment,
            filterTags: MutableList<Any?>,
            index: Int,
            chip: Chip,
            ecoTag: BadgesIconVM,
            view: View
        ) {
            fragment.paramEcoTags.removeIf { s ->
                s == ecoTag.id
            }
            filterTags.removeAt(index)
            selectedFilterCounter--
            fragment.chipGroup!!.removeView(chip)
            fragment.chipCheck.postValue(true)
            fragment.updateBadgesCheckedStatus(ecoTag)
            fragment.plantSearchViewModel!!.selectedEcoFilterLiveData
                .value?.let {
                    (it as Map<String, MutableList<BadgesIconVM>>)["quick"]?.remove(
                        ecoTag
                    )
                }
            fragment.updateSearchCriteriaLabel()
        }

        private fun removePlantGroupChip(
            fragment: QuickPlantSearchFragment,
            filterTags: MutableList<Any?>,
            index: Int,
            chip: Chip,
            plantGroup: PlantGroup.Group,
            view: View
        ) {
            fragment.paramPlantGroups.removeIf { s ->
                s == plantGroup.id
            }
            filterTags.removeAt(index)
            selectedFilterCounter--
            fragment.chipGroup!!.removeView(chip)
            fragment.chipCheck.postValue(true)
            fragment.updateSearchCriteriaLabel()
        }

        private fun removePlantGroupChipSecond(
            fragment: QuickPlantSearchFragment,
            filterTags: MutableList<Any?>,
            index: Int,
            chip: Chip,
            plantGroup: PlantGroup.Group,
            view: View
        ) {
            fragment.paramPlantGroups.removeIf { s ->
                s == plantGroup.id
            }
            filterTags.removeAt(index)
            selectedFilterCounter--
            fragment.chipGroup!!.removeView(chip)
            fragment.chipCheck.postValue(true)
            fragment.updateSearchCriteriaLabel()
        }

    }

    /**
     * Link or bare query of a shared search. populateAdapter reads it once and sets it to null
     * before scheduling the search, so a later rebuild of the adapter, such as the one done by
     * reset, does not start the same search again.
     */
    private var deepLinkSearchUrl: String? = deepLinkSearchUrl
    /**
     * Set in onAttach and not cleared in this class. If it is still null, updatePayloadSection and
     * onErrorUserPlants throw IllegalStateException, and plantNotFoundCard and onNoResult fail
     * their check.
     */
    private var mContext: Context? = null
    private lateinit var groupAdapter: GroupieAdapter
    private lateinit var layoutManager: GridLayoutManager
    private lateinit var plantsRecycleView: RecyclerView
    /**
     * Made visible by init and by most filter callbacks. updatePayloadSection, onNoResult and
     * onErrorPlants hide it, and onSuccessCount hides it only while no user-started plant load is
     * running.
     */
    internal lateinit var progressBar: ProgressBar
    /**
     * Created lazily by buildLoadingDialog and reused across searches. loadPlants and
     * triggerSearchFromUrl show it, and updatePayloadSection, onNoResult and onErrorPlants dismiss
     * it. It is not cancelable, so one of those paths has to close it.
     */
    private var alertDialog: AlertDialog? = null
    private var activityRootView: View? = null
    /**
     * Kept in a field so the same listener instance is available again in onDestroyView.
     */
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var cardViewHit: MaterialCardView? = null
    private lateinit var textViewHit: TextView
    private var textViewSearchCriteria: TextView? = null
    /**
     * Holds one chip view per applied filter. updateChipGroupForAppliedFilter refills it,
     * SetupChipGroups empties it before pushing chip models, and updateSearchCriteriaLabel empties
     * it when selectedFilterCounter is 0. Its child count is the number shown in the search
     * criteria label.
     */
    private var chipGroup: ChipGroup? = null
    private var imageViewGuideArrow: ImageView? = null
    private var imageViewSearchFilterExpandIcon: ImageView? = null
    private var imageViewSearchFilterResetIcon: ImageView? = null
    private var searchFilterSectionCardView: CardView? = null
    private var searchFilterInnerSectionCardView: CardView? = null
    private var resetChip: Chip? = null
    /**
     * These are the single-instance chips for the letter, name, frost, month and height filters.
     * On each rebuild a new chip is created, and the previous one is first removed from chipGroup
     * and chipList if chipList still contains it.
     */
    private var letterFilterChip: Chip? = null
    private var searchNameChip: Chip? = null
    private var freezeChip: Chip? = null
    private var monthChip: Chip? = null
    private var heightChip: Chip? = null
    /**
     * Chips created by rebuilds. The single-instance branches check membership here to decide
     * whether an older chip must be removed first. The close and click handlers add their chip to
     * this list again after taking it out of chipGroup.
     */
    private val chipList: MutableList<Chip> = ArrayList()
    /**
     * Signals that the applied filters changed. When it becomes true, the observer from
     * observeChips clears the shown result cards and requests the per-filter and total counts
     * again. updatePayloadSection posts false after new cards are shown, so they are not cleared.
     */
    private var chipCheck: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * True after a chip rebuild and false after results are shown. observeChips posts its value
     * once at creation; apart from that it is only read for logging.
     */
    private var chipAdded = false
    /**
     * Replaced by the view model's map whenever that map changes. It is written back to the view
     * model before a plant detail is opened.
     */
    private var filterNameAttributeMap = HashMap<Chip, ChipModel<*>>()
    private var myEvranoDataViewModel: MyEvranoDataViewModel? = null
    /**
     * Activity-scoped, so its values outlive this fragment's view and are available again after
     * returning from plant details. Maps stored in it are keyed by search tab, and this tab uses
     * the key "quick".
     */
    private var plantSearchViewModel: PlantSearchViewModel? = null
    /**
     * Recreated on every populateAdapter, so calls always reach the field of the current list.
     */
    private var quickSearchInputItem: QuickSearchInputItem? = null
    /**
     * The frost slider card. clearAllLists and the eco reset path reset its seek bar through this
     * reference.
     */
    private var frostHadyCardItem: FrostHadyCardItem? = null

    // Filter data lists
    private var plantGroupsList: List<PlantGroup.Group>? = null
    private var categoriesList: List<Cats> = ArrayList()
    /**
     * Carries the checked state of each tag. updateCheckboxes and resetCheckBoxValues change items
     * in place, and getParamsFromQuery matches link parameters against the tag ids.
     */
    private var tagsList: MutableList<PlantTags>? = null
    /**
     * Eco badges, refilled from BadgesIconVM.EcoBadges in initializeViewModel. populateEcoCriteria
     * gives each a filter card, and the eco chip finds its display name here by tag.
     */
    private var badgesIconVMList: ArrayList<BadgesIconVM> = ArrayList()

    // Search parameters
    private var paramSearchedText: String? = null
    /**
     * After a plant group tap it holds exactly one id, because the listener clears the list before
     * adding.
     */
    private val paramPlantGroups: MutableList<Int> = ArrayList()
    /**
     * Per-category subsets of the checked cookie tags. They only feed the per-filter count shown
     * on their own header. The full search and the total count use paramCookieTags, which receives
     * every checked cookie tag.
     */
    private val locationParamCookieTags: MutableList<PlantTags> = ArrayList()
    private val landParamCookieTags: MutableList<PlantTags> = ArrayList()
    private val particularitiesParamCookieTags: MutableList<PlantTags> = ArrayList()
    private val paramCookieTags: MutableList<PlantTags> = ArrayList()
    private val paramColorsTags: MutableList<PlantTags> = ArrayList()
    /**
     * Ids of checked eco badges, sent comma-joined as ecosTags.
     */
    private val paramEcoTags: MutableList<String> = ArrayList()
    /**
     * Null until the first frost selection. When it is not empty it has one entry: the key is the
     * lower frost bound sent as freezes and the value is the chip text. The frost listener
     * replaces it with a new map on every change.
     */
    private var paramFreezes: MutableMap<String, String>? = null
    /**
     * Empty, or [start, end] as 0-based month indices from the slider. The URL builders add 1 to
     * each, so [2, 5] is sent as selMinMonth=3 and selMaxMonth=6. An empty list is sent as 1 and
     * 12.
     */
    private val paramMonthTag: MutableList<Int> = ArrayList()
    /**
     * Empty, or [min, max] from the height slider. An empty list is sent as selHmin=0.0 and
     * selHmax=800.0.
     */
    private val paramHeightTag: MutableList<Int> = ArrayList()
    /**
     * Name of the filter changed last, such as "height" or "eco". getIndividualCountFromApi uses
     * it to choose the single parameter it sends. onSuccessIndividualCount reads it again when the
     * response arrives to choose which header shows the count.
     */
    private var selectedCriteria: String? = null
    /**
     * Sent as createFilter. A null value is sent as an empty value.
     */
    private var selectedSort: String? = null
    /**
     * Sent as letterFilter only while it is not null.
     */
    private var appliedLetterFilter: String? = null

    // Results
    private var loadingPlants = false
    internal var hasLoadedFirstTake: Boolean = false
    /**
     * Hit count divided by 10 with integer division: 47 hits give 4, and 9 hits give 0.
     */
    private var totalPageCount = -1
    /**
     * URLs of pages already requested. resetInfiniteScroll clears it and isUrlLoaded looks it up.
     */
    val requestedPagesList: MutableList<String> = ArrayList()
    /**
     * Plants shown since the last paging reset. It is recreated in populateAdapter and cleared
     * before each new first page, and its size drives hasMorePlants.
     */
    internal lateinit var loadedPlantsList: MutableList<Plant>
    /**
     * Plants from every page of the current search. They are handed to the view model when a plant
     * is opened, so the result cards can be rebuilt on return without a request.
     */
    private var plantList: ArrayList<Plant> = ArrayList()
    /**
     * Card items of the last batch passed to updatePayloadSection. resetInfiniteScroll removes
     * exactly these items from the results section.
     */
    private var plantPayloadList: MutableList<Group> = ArrayList()
    /**
     * For each garden plant, its German name, or its Latin name when there is none.
     * onSuccessUserPlant fills it, and result cards are matched against it.
     */
    private var userPlantList: MutableList<String> = ArrayList()
    private var plantSearchHistoryList: ArrayList<PlantSearchHistory> = ArrayList()

    // Sections of the list
    private var noSearchResultSection = Section()
    private var sortResultSection = Section()
    private var searchHistorySection = Section()
    /**
     * Holds the plant result cards. It is created in populateAdapter, so it exists once the view
     * has been built.
     */
    private lateinit var updateWithPayloadSection: Section
    private var resultTitleSection: Section? = null
    /**
     * Toggled by the criteria visibility icon. Both filter card views follow it together.
     */
    private var isSearchCriteriaVisible = true
    private var isFilterSectionExpanded = false

    /**
     * populateAdapter creates all expandable groups and headers anew. The populate methods and
     * count callbacks reach whichever instances exist at that moment.
     */
    private lateinit var expandableHeaderSearchHistory: ExpandableHeaderItem
    private lateinit var expandableGroupSearchHistory: ExpandableGroup
    private lateinit var expandableGroupPlantGroup: ExpandableGroup
    private lateinit var expandableGroupFrostHardness: ExpandableGroup
    private lateinit var expandableGroupEcoCriteria: ExpandableGroup
    private lateinit var expandableGroupLocation: ExpandableGroup
    private lateinit var expandableGroupLand: ExpandableGroup
    private lateinit var expandableGroupColor: ExpandableGroup
    private lateinit var expandableGroupBlossomPeriod: ExpandableGroup
    private lateinit var expandableGroupGrowthHeight: ExpandableGroup
    private lateinit var expandableGroupParticularities: ExpandableGroup
    private lateinit var expandableHeaderPlantGroup: ExpandableSearchFilterItem
    private lateinit var expandableHeaderBlossomPeriod: ExpandableSearchFilterItem
    private lateinit var expandableHeaderColor: ExpandableSearchFilterItem
    private lateinit var expandableHeaderFrostHardness: ExpandableSearchFilterItem
    private lateinit var expandableHeaderGrowthHeight: ExpandableSearchFilterItem
    private lateinit var expandableHeaderLand: ExpandableSearchFilterItem
    private lateinit var expandableHeaderLocation: ExpandableSearchFilterItem
    private lateinit var expandableHeaderParticularities: ExpandableSearchFilterItem
    private lateinit var expandableHeaderPlantEcoCriteria: ExpandableSearchFilterItem





    private val onButtonClick =
        GenericSingleButton.OnButtonClickListener {

            loadPlants()
            updateChipGroupTags()
        }

    /**
     * Called both while typing and for the IME action. Every call stores the text, but only the
     * IME action starts a result load. updateChipGroupTags runs each time, so the total hit count
     * follows the typed text before any search starts.
     */
    private val onSearchQueried =
        QuickSearchInputItem.OnSearchQueried { searchedText, imeAction ->

            Log.d("PlantSearchFrag:", searchedText)

            // Removing the scroll listeners stops paging of the previous result list. loadPlants
            // attaches a fresh listener after its first page arrives.
            plantsRecycleView?.clearOnScrollListeners()

            if (searchedText.isNotEmpty())
                paramSearchedText = searchedText
            else
                paramSearchedText = ""

            // Allow to search only on IME action
            if (imeAction) {
                // Set before loading so the progress bar stays visible until the cards arrive, and
                // so the list then scrolls to the results title.
                loadingPlants = true
                UiUtils.hideKeyboard(requireActivity(), requireView())
                quickSearchInputItem?.hideNamesPopupList()
                quickSearchInputItem?.clearFocus()
                loadPlants()
            }

            updateChipGroupTags()
        }

    private val onItemClickListener: SearchHistoryItemCard.OnItemClickListener =
        object : SearchHistoryItemCard.OnItemClickListener {
            // Runs the stored query of a history row along the same path as a shared link.
            override fun onClick(searchQuery: String) {
                triggerSearchFromUrl(searchQuery)
            }

            // Fetches the history again after a row is deleted, and the history observer replaces
            // the rows.
            override fun onDelete(plantSearchHistory: PlantSearchHistory) {
                loadPlantSearchHistory()
            }
        }

    private val onCardClickListener =
        CardItemNoResult.OnCardClickListener { buttonTitle ->
            when (buttonTitle) {
                // Only the button for proposing a plant is handled; other titles do nothing.
                R.string.plantSearch_proposePlantForDatabase -> {
                    UiUtils.navigateToFragment(
                        R.id.nav_controller_suggest_plants,
                        activity,
                        true,
                        null,
                        requireContext(),
                        NetworkUtils.isNetworkConnected(
                            requireContext(),
                        )
                    )
                    // Empties the adapter before leaving this tab. onCreateView builds the list
                    // again when the view is recreated.
                    clearData()
                }
            }
        }

    private val onSortSelected =
        SortResultCardItem.OnSortSelected { sort, letter ->
            selectedSort = sort
            appliedLetterFilter = letter

            plantsRecycleView?.clearOnScrollListeners()
            // A chosen letter is stored under "quick" in the view model, so populateAdapter can
            // restore it into the sort card after a rebuild.
            if (appliedLetterFilter != null) {
                updateChipGroupTags()
                val quickSortHashMap: MutableMap<String, String> = HashMap()
                quickSortHashMap["quick"] = letter
                plantSearchViewModel!!.setAppliedLetterLiveData(quickSortHashMap)
            }
            // A null letter means the letter filter was removed. Clicking the letter chip's close
            // icon runs its handler, which clears the letter, rebuilds the sort card and posts
            // chipCheck so results and counts refresh.
            if (letter == null) {
                letterFilterChip?.performCloseIconClick()
            }

        }

    /**
     * The detail button or the image opens the plant. The save button opens the login screen or
     * the save-to-garden screen. Both paths first store the result list, the tapped position and
     * the scroll request in the view model.
     */
    private val onPlantClickListener =
        PlantCardItem.OnPlantClickListener { plant, binding, rootView, position ->

            if (binding.buttonRecyclerViewPLantSearchPlantItemDetail == rootView
                || binding.imageViewPlantSearchPlantImage == rootView
            ) {
                // On return, the quickSearchPlantListLiveData observer rebuilds the cards from
                // this list.
                if (plantList != null && plantList.isNotEmpty()) {
                    plantSearchViewModel?.setQuickSearchPlantListLiveData(plantList)
                }
                plantSearchViewModel!!.setIsFilterAppliedLiveData(true)
                // Read, together with needToScroll, by gotoRecyclerViewPosition after the cards
                // are rebuilt; it then scrolls back to this item once.
                plantSearchViewModel!!.setQuickSearchRecyclerViewPositionLiveData(
                    position)
                plantSearchViewModel!!.setNeedToScrollLiveData(true)
                // Stored so the chip mapping is still available after this fragment's view is
                // gone.
                plantSearchViewModel!!.setFilterNameAttributeLiveData(filterNameAttributeMap)
                plantSearchViewModel?.setPlantLiveData(plant)

                val bundle = Bundle()
                // The id is passed as a string, and the garden and favourite flags go in the same
                // bundle.
                bundle.putString("PLANT_ID", plant.id.toString())
                bundle.putBoolean("isInUserGarden", plant.isInUserGarden)
                bundle.putString("viewedFrom", "plantSearch")
                bundle.putBoolean("isFavourite", plant.isFavorite)

                UiUtils.navigateToFragment(
                    R.id.nav_controller_plant_detail,
                    activity,
                    false,
                    bundle,
                    requireContext(),
                    NetworkUtils.isNetworkConnected(
                        requireContext(),
                    )
                )
                clearData()
            }

            if (binding.buttonPlantSearchSaveToGarden == rootView) {

                if (plantList != null && plantList.isNotEmpty()) {
                    plantSearchViewModel?.setQuickSearchPlantListLiveData(plantList)
                }
                plantSearchViewModel!!.setIsFilterAppliedLiveData(true)
                plantSearchViewModel!!.setQuickSearchRecyclerViewPositionLiveData(
                    position)
                plantSearchViewModel!!.setNeedToScrollLiveData(true)

                val bundle = Bundle()
                bundle.putString("PLANT_ID", plant.id.toString())
                // True asks the next screen to create a new garden entry; false means the plant is
                // already in the garden.
                bundle.putBoolean("USER_PLANT_ADD_NEW", !plant.isInUserGarden)
                bundle.putString(
                    "PLANT_NAME",
                    (plant.nameGerman ?: plant.nameLatin).toString()
                )

                // Without login, the same bundle is sent to the login screen instead.
                if (!PreferencesUtility.getLoggedIn(requireContext())) {
                    UiUtils.navigateToFragment(
                        R.id.nav_controller_login,
                        activity,
                        false,
                        bundle,
                        requireContext(),
                        NetworkUtils.isNetworkConnected(
                            requireContext(),
                        )
                    )
                } else {
                    UiUtils.navigateToFragment(
                        R.id.nav_controller_save_to_garden_edit_new,
                        activity,
                        false,
                        bundle,
                        requireContext(),
                        NetworkUtils.isNetworkConnected(
                            requireContext(),
                        )
                    )
                }
                clearData()
            }
        }

    /**
     * Selecting a group replaces any earlier group and requests the count for this group alone. It
     * then refreshes the chips and total count and toggles the group's expansion.
     */
    private val onPlantGroupClickListener =
        PlantGroupCardItem.OnPlantGroupClickListener { groupId ->
            paramPlantGroups.clear()
            paramPlantGroups.add(groupId)
            selectedCriteria = "plantGroup"
            getIndividualCountFromApi()
            updateChipGroupTags()
            plantsRecycleView?.clearOnScrollListeners()
            expandableGroupPlantGroup!!.onToggleExpanded()

        }

    /**
     * Index 0 removes the frost filter. A higher index selects the lower bound
     * DetailMenu.getFrostHardIntervals()[index], and the label from elementsArray goes into the
     * chip text.
     */
    private val onFrostHardClickListener =
        FrostHadyCardItem.OnFrostHardClickListener { index, elementsArray ->
            progressBar!!.visibility = View.VISIBLE
            // A frost filter was already counted. It is subtracted before being replaced, so
            // changing the value does not count it twice.
            if (paramFreezes != null && paramFreezes!!.isNotEmpty()) {
                if (paramFreezes?.size!! > 0) {
                    selectedFilterCounter -= 1
                    updateSearchCriteriaLabel()
                }
            }
            // A new map on every change, so the map holds no more than the single bound put below.
            paramFreezes = HashMap()
            if (index > 0) {
                val lowerHardRange = DetailMenu.getFrostHardIntervals()[index]

                // Example: index 3 stores intervals[3] as the key. The value is the frost hardness
                // label, a space and elementsArray[3].
                paramFreezes!![lowerHardRange] = requireContext().resources
                    .getString(R.string.plantSearch_frostHardness) + " " + elementsArray[index]
            } else {
                paramFreezes!!.clear()
            }
            selectedCriteria = "frostHardness"
            getIndividualCountFromApi()
            updateChipGroupTags()
            plantsRecycleView?.clearOnScrollListeners()
        }

    private val onExpandableHeaderListener =
        OnExpandableHeaderListener { buttonTitle ->

            if (buttonTitle == R.string.plantSearch_lastPlantSearch && expandableGroupSearchHistory!!.isExpanded) {
                plantsRecycleView?.smoothScrollBy(0, 200)
            }
            plantsRecycleView!!.clearOnScrollListeners()

        }

    /**
     * Handles the flowering period and growth height sliders, and titleResId tells which one
     * moved. Each change replaces the stored range, requests that filter's own count and refreshes
     * chips and total count.
     */
    private val onSliderChangeListener =
        RangeSliderCardItem.OnSliderChangeListener { titleResId, sliderValuesMonth, sliderValuesHeight ->
            progressBar!!.visibility = View.VISIBLE
            when (titleResId) {
                R.string.plantSearch_floweringPeriod -> {
                    if (sliderValuesMonth != null) {

                        // The full range (January to December) means no month filter
                        if (Math.round(sliderValuesMonth.values[0]) == 0 && Math.round(sliderValuesMonth.values[1]) == 11) {
                            // The counter only drops when a month range had actually been set.
                            if (paramMonthTag.size > 0) {
                                paramMonthTag.clear()
                                selectedFilterCounter -= 1
                            }
                        } else {
                            paramMonthTag.clear()
                            // Thumb values are floats and are rounded, so thumbs at 2.4 and 5.6
                            // store the range [2, 6].
                            paramMonthTag.add(Math.round(sliderValuesMonth.values[0]))
                            paramMonthTag.add(Math.round(sliderValuesMonth.values[1]))
                        }
                        selectedCriteria = "floweringPeriod"
                        getIndividualCountFromApi()
                    }
                }
                R.string.plantSearch_growthHeight -> {
                    if (sliderValuesHeight != null) {

                        // The full range means no height filter
                        if (Math.round(sliderValuesHeight.values[0]) == 0 && Math.round(sliderValuesHeight.values[1]) == 800) {
                            // The counter only drops when a height range had actually been set.
                            if (paramHeightTag.size > 0) {
                                paramHeightTag.clear()
                                selectedFilterCounter -= 1
                            }
                        } else {
                            paramHeightTag.clear()
                            paramHeightTag.add(Math.round(sliderValuesHeight.values[0]))
                            paramHeightTag.add(Math.round(sliderValuesHeight.values[1]))
                        }

                        selectedCriteria = "height"
                        getIndividualCountFromApi()
                    }
                }
            }

            updateChipGroupTags()
            plantsRecycleView?.clearOnScrollListeners()
        }

    /**
     * Finds the category of the tapped tag and matches its title to a DetailMenu entry, ignoring
     * case. Depending on the entry's filter type it updates the full-search list and, for cookie
     * tags, also the per-category list that feeds that header's count.
     */
    private val onPlantTagListener =
        DetailSearchCardItem.OnPlantTagListener { plantTag, selectable ->
            progressBar!!.visibility = View.VISIBLE

            for (categories in categoriesList!!) {
                if (categories.id == plantTag.categoryId) {
                    val selectedCategory = DetailMenu.menuList.stream()
                        .filter { t: DetailMenu ->
                            t.category.equals(
                                categories.title,
                                ignoreCase = true
                            )
                        }
                        .findFirst()
                    if (selectedCategory.isPresent) {
                        when (selectedCategory.get().filterType) {
                            FilterType.cookieTag -> {
                                Log.d("detail search", "cookie tag")
                                // Adds or removes the tag according to its checked state. The
                                // per-category lists below toggle by membership instead.
                                DetailSearchMultiSelection(plantTag, paramCookieTags)
                                // Location is matched by the menu entry's name, while soil and
                                // particularities are matched by its category.
                                if (selectedCategory.get().name == "Standort") {

                                    if (locationParamCookieTags.contains(plantTag)) {

                                        locationParamCookieTags.remove(plantTag)
                                    } else {
                                        locationParamCookieTags.add(plantTag)
                                    }
                                    selectedCriteria = "location"
                                    getIndividualCountFromApi()

                                } else if (selectedCategory.get().category == "Boden") {

                                    if (landParamCookieTags.contains(plantTag))
                                        landParamCookieTags.remove(
                                            plantTag
                                        )
                                    else landParamCookieTags.add(plantTag)

                                    selectedCriteria = "land"
                                    getIndividualCountFromApi()

                                } else if (selectedCategory.get().category == "Besonderheiten") {

                                    if (particularitiesParamCookieTags.contains(plantTag)) particularitiesParamCookieTags.remove(
                                        plantTag
                                    ) else particularitiesParamCookieTags.add(plantTag)

                                    selectedCriteria = "particularities"
                                    getIndividualCountFromApi()
                                }


                            }


                            FilterType.colorsTag -> {

                                Log.d("detail search", "colorsTag")
                                DetailSearchMultiSelection(plantTag, paramColorsTags)
                                selectedCriteria = "colors"
                                getIndividualCountFromApi()

                            }

                            // Slider and plant group filters have their own listeners, so here
                            // they are only logged.
                            FilterType.slider -> Log.d("detail search", "slider")

                            FilterType.plantGroup -> Log.d("detail search", "plantGroup")
                            else -> {}
                        }

                    }
                }

            }



            updateChipGroupTags()
            plantsRecycleView?.clearOnScrollListeners()
        }

    private val onFilterEcoClickListener =
        QuickSearchEcoFilterCardItem.OnFilterEcoClickListener { badgesVM, badgesCheckStatus, isClicked ->
            progressBar!!.visibility = View.VISIBLE

            // Removing first means that a checked badge leaves at most one copy of its id in the
            // list.
            paramEcoTags.removeIf { id -> id == badgesVM.id }
            val selectedFilter = plantSearchViewModel?.selectedEcoFilterLiveData?.value

            if (selectedFilter != null) {

                plantSearchViewModel?.selectedEcoFilterLiveData?.value!!["quick"]
            }

            // Checking a badge adds one to the shared filter counter, and unchecking subtracts
            // one.
            if (badgesCheckStatus) {
                selectedFilterCounter += 1
                paramEcoTags.add(badgesVM.id)
            } else {
                if (paramEcoTags.contains(badgesVM.id)) {
                    paramEcoTags.remove(badgesVM.id)
                }
                selectedFilterCounter -= 1
            }

            plantsRecycleView?.clearOnScrollListeners()

            updateChipGroupTags()
            // Copies the new checked state to the matching badge in badgesIconVMList.
            updateBadgesCheckedStatus(badgesVM)
            updateSearchCriteriaLabel()

            selectedCriteria = "eco"
            getIndividualCountFromApi()

        }
    // Filter data lists

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resize mode lets the keyboard shrink the layout. The global layout listener in init
        // measures that shrinking to hide the bottom navigation.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)


        // Get the argument passed in
        if (arguments != null) {
            // Read before the view exists, so populateAdapter passes this text to the search
            // field.
            paramSearchedText = requireArguments().getString("SEARCHED_TEXT")
        }
        // Registered here with the fragment as owner, so there is one observer per fragment rather
        // than one per view.
        observeChips()
        // Started early so the garden names are available to mark result cards. Its response also
        // re-enables touch on the window.
        loadUserPlants()

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root =
            inflater.inflate(R.layout.fragment_quick_plant_search, container, false)
        UiUtils.setupToolbar(
            requireActivity(),
            "PFLANZEN SUCHE",
            9,
            14,
            R.drawable.evrano_app_icon_pflanzensuche,
            R.color.toolbar_plantSearch_setupToolbar,
            true
        )
        Log.d("PlantSearchFragment", "onCreateView deepLinkSearchUrl: $deepLinkSearchUrl")

        // Order matters: init finds the views, and initializeViewModel must set
        // plantSearchViewModel before setupGroupAdapter calls populateAdapter, which dereferences
        // it with !!.
        init(root)
        initializeViewModel()
        setupGroupAdapter()

        return root
    }

    /**
     * Finds the views and wires the header listeners. It then shows the progress bar, blocks touch
     * input on the whole window and installs the keyboard detector.
     */
    fun init(root: View) {
        plantsRecycleView =
            root.findViewById(R.id.recyclerView_quick_plant_search)
        progressBar = root.findViewById(R.id.progressBar_quick_plant_search)
        val imageViewSearchCriteriaVisibilityToggle: ImageView =
            root.findViewById(R.id.image_view_quick_plant_search_critera_visibility)
        val imageViewSearchGoToTop: ImageView =
            root.findViewById(R.id.image_view_quick_plant_search_go_to_top)
        imageViewSearchFilterExpandIcon =
            root.findViewById(R.id.imageView_quick_plant_search_filter_expandIcon)
        imageViewSearchFilterResetIcon =
            root.findViewById(R.id.imageView_quick_plant_search_filter_reset)
        searchFilterSectionCardView =
            root.findViewById(R.id.cardview_quick_plant_search_filter_section)
        searchFilterInnerSectionCardView =
            root.findViewById(R.id.cardview_quick_plant_search_filter_inner_section)
        textViewHit = root.findViewById(R.id.textView_quick_plant_search_hit)
        cardViewHit = root.findViewById(R.id.cardView_quick_plant_search_hit)
        textViewSearchCriteria = root.findViewById(R.id.textView_quick_plant_search_search_criteria)
        chipGroup = root.findViewById(R.id.chipGroup_quick_plant_search)
        imageViewGuideArrow = root.findViewById(R.id.image_view_quick_plant_search_guide_arrow)

        imageViewSearchCriteriaVisibilityToggle.setOnClickListener(searchCriteriaVisibilityListener())
        imageViewSearchGoToTop.setOnClickListener(goToTopListener())
        resetChip = initializeResetChip()
        // The reset chip and the reset icon share the same reset behaviour.
        resetChip!!.setOnClickListener(resetSearchListener())
        imageViewSearchFilterResetIcon!!.setOnClickListener(resetSearchListener())
        searchFilterSectionCardView!!.setOnClickListener(filterExpandableListener())
        progressBar!!.visibility = View.VISIBLE
        // FLAG_NOT_TOUCHABLE blocks touches on the whole window until a response handler or
        // onDestroyView clears it.
        requireActivity().window
            .setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )

        // Touching the list hides the guide arrow and the keyboard. Returning false lets the
        // RecyclerView handle the touch as usual.
        plantsRecycleView?.setOnTouchListener { _: View?, _: MotionEvent? ->
            imageViewGuideArrow?.visibility = View.GONE
            UiUtils.hideKeyboard(requireActivity(), requireView())
            false
        }
        // The hit card acts as the search button for the current filters and name.
        cardViewHit?.setOnClickListener {
            UiUtils.hideKeyboard(requireActivity(), requireView())
            loadingPlants = true
            quickSearchInputItem?.hideNamesPopupList()
            quickSearchInputItem?.clearFocus()
            loadPlants()
            updateChipGroupTags() // Update the chip group with applied filters
        }

        //fix bottom navigation after keyboard appearing.
        activityRootView = root.findViewById(R.id.rootLayout)
        // Treats the keyboard as open when the visible frame is more than a quarter shorter than
        // the root view, and hides the bottom navigation and scan icon while it is.
        globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            if (activityRootView != null) {
                val r = Rect()

                val bottomNavigationView =
                    activity?.findViewById<BottomNavigationView>(R.id.main_bottomnav)
                val plantScanIconView =
                    activity?.findViewById<ImageView>(R.id.image_bottom_navigation_plant_scan)
                activityRootView!!.getWindowVisibleDisplayFrame(r)

                val heightDiff: Double =
                    (activityRootView!!.rootView.height - r.height()).toDouble()

                // Example: a root 2000 px high and a visible frame of 1200 px give a difference of
                // 800, which is above 500, so both views are hidden.
                if (heightDiff > activityRootView!!.rootView.height * 0.25) {
                    if (bottomNavigationView != null) {
                        bottomNavigationView.visibility = View.GONE
                        if (plantScanIconView != null) {
                            plantScanIconView.visibility = View.GONE
                        }
                    }
                } else {
                    if (bottomNavigationView != null) {
                        bottomNavigationView.visibility = View.VISIBLE
                        if (plantScanIconView != null) {
                            plantScanIconView.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
        activityRootView!!.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener!!)
    }

    /**
     * Gets the activity-scoped view models and observes chip models, cached filter data, history
     * and the saved result list. The observers use the view's lifecycle, so they stop with the
     * view.
     */
    private fun initializeViewModel() {
        myEvranoDataViewModel =
            ViewModelProvider(requireActivity()).get(MyEvranoDataViewModel::class.java)
        plantSearchViewModel =
            ViewModelProvider(requireActivity()).get(PlantSearchViewModel::class.java)

        // Every change of the chip models rebuilds the whole chip group.
        plantSearchViewModel!!.chipModelListLiveDataQuickSearch.observe(
            viewLifecycleOwner
        ) { chipModelList ->
            updateChipGroupForAppliedFilter(chipModelList)
        }
        plantSearchViewModel!!.filterNameAttributeLiveData.observe(
            viewLifecycleOwner
        ) { hashMap: HashMap<Chip, ChipModel<*>> ->
            filterNameAttributeMap = hashMap

        }

        Log.d("PlantSearchFragment", "onActivityCreated: " + chipList.size)

        // These cached lists let populateAdapter skip requests when they are already filled.
        plantSearchViewModel?.quickSearchPlantGroupLiveData?.observe(
            viewLifecycleOwner
        ) { group ->
            if (group != null) {
                plantGroupsList = group.groups
            }
        }

        plantSearchViewModel?.quickSearchCatListLiveData?.observe(
            viewLifecycleOwner
        ) { list ->
            if (list != null) {
                categoriesList = list
            }
        }

        plantSearchViewModel?.quickSearchTagsListLiveData?.observe(
            viewLifecycleOwner
        ) { list ->
            if (list != null) {
                tagsList = list
            }
        }

        // The recent searches: a row each, which re-runs, shares or deletes its search.
        plantSearchViewModel?.plantSearchHistoryListLiveData?.observe(
            viewLifecycleOwner
        ) { list ->
            searchHistorySection.update(list.orEmpty().map { SearchHistoryItemCard(requireContext(), it, onItemClickListener, progressBar) })
            // The header title shows the number of history rows.
            expandableHeaderSearchHistory.setTitle(list.orEmpty().size)
        }

        // Set before a plant is opened. It refills the results on return without a new request.
        plantSearchViewModel?.quickSearchPlantListLiveData?.observe(
            viewLifecycleOwner
        ) { list ->
            if (list != null) {
                updateWithPayloadSection?.clear()
                updatePayloadSection(list)
            }
        }

        // Refill badgesIconVMList with the eco badges
        if (badgesIconVMList != null) {
            badgesIconVMList!!.clear()
        }
        badgesIconVMList?.addAll(BadgesIconVM.EcoBadges)

    }




















    private fun setupGroupAdapter() {
        // Items handle clicks through their own listeners, so the adapter-level listeners are
        // cleared.
        groupAdapter = GroupieAdapter().apply {
            setOnItemClickListener(null)
            setOnItemLongClickListener(null)
            // With 12 spans, each item chooses its width through the adapter's span size lookup.
            spanCount = 12
        }

        layoutManager = GridLayoutManager(context, groupAdapter.spanCount).apply {
            spanSizeLookup = groupAdapter.spanSizeLookup
        }

        plantsRecycleView?.apply {
            layoutManager = this@QuickPlantSearchFragment.layoutManager
            adapter = groupAdapter
        }
        populateAdapter()
    }

    /**
     * Builds the whole list in a fixed order: search field, recent searches, filter card, sort
     * card, divider, results title, results and the no-result card. Reset runs it again, so it
     * clears the adapter first and creates new sections and groups.
     */
    private fun populateAdapter() {
        groupAdapter.apply {
            clear()

            // QUICK SEARCH FIELD AREA
            val quickSearchSection = Section()
            // Gets the current name text, which may come from the arguments or from a restored
            // state.
            quickSearchInputItem = QuickSearchInputItem(mContext, paramSearchedText, onSearchQueried)
            quickSearchSection.apply {
                add(quickSearchInputItem!!)
            }
            add(quickSearchSection)

            // LAST PLANT SEARCHES AREA: filled by the history observer in initializeViewModel
            expandableHeaderSearchHistory = ExpandableHeaderItem(context, R.color.text_all_gunmetal,
                R.color.white, R.string.plantSearch_lastPlantSearch, searchHistorySection.itemCount, onExpandableHeaderListener)
            // Starts with the current number of history rows. The history observer sets the title
            // again when rows arrive.
            expandableGroupSearchHistory = ExpandableGroup(expandableHeaderSearchHistory)
            expandableGroupSearchHistory.add(searchHistorySection)
            add(expandableGroupSearchHistory)

            // FROST HARDNESS AREA
            val topSection = Section(CardViewTopBottomSection(true))
            val bottomSection = Section(CardViewTopBottomSection(false))
            // The top and bottom card pieces, set as header and footer, make all filter groups
            // look like one card.
            val frostHardSection = Section().apply {
                setHeader(topSection)
                setFooter(bottomSection)
            }
            expandableHeaderFrostHardness = ExpandableSearchFilterItem(context, R.color.text_all_gunmetal,
                R.color.white, R.string.plantSearch_frostHardness, onExpandableHeaderListener)
            expandableGroupFrostHardness = ExpandableGroup(expandableHeaderFrostHardness)
            // The "quick" key lets the card read this tab's values from the shared view model.
            frostHadyCardItem = FrostHadyCardItem(mContext, "quick", onFrostHardClickListener)
            expandableGroupFrostHardness?.add(frostHadyCardItem!!)
            frostHardSection.add(expandableGroupFrostHardness!!)

            // ECOLOGICAL CRITERIA AREA
            expandableHeaderPlantEcoCriteria = ExpandableSearchFilterItem(context, R.color.text_all_gunmetal,
                R.color.white, R.string.all_ecologicalCriteria, onExpandableHeaderListener)
            expandableGroupEcoCriteria = ExpandableGroup(expandableHeaderPlantEcoCriteria)
            // Filled by populateEcoCriteria at the end of this method.
            frostHardSection.add(expandableGroupEcoCriteria!!)
            // LOCATION AREA
            expandableHeaderLocation = ExpandableSearchFilterItem(context, R.color.text_all_gunmetal, R.color.white,
                R.string.plantSearch_location, onExpandableHeaderListener)
            expandableGroupLocation = ExpandableGroup(expandableHeaderLocation)
            // The location, land, colour, flowering, height and particularities groups are filled
            // by populateDetailCategoriesAndTagsList once categories and tags are known.
            frostHardSection.add(expandableGroupLocation!!)
            // LAND AREA
            expandableHeaderLand = ExpandableSearchFilterItem(context, R.color.text_all_gunmetal, R.color.white,
                R.string.plantSearch_land, onExpandableHeaderListener)
            expandableGroupLand = ExpandableGroup(expandableHeaderLand)
            frostHardSection.add(expandableGroupLand!!)

            // COLOR AREA
            expandableHeaderColor = ExpandableSearchFilterItem(context, R.color.text_all_gunmetal, R.color.white,
                R.string.plantSearch_color, onExpandableHeaderListener)
            expandableGroupColor = ExpandableGroup(expandableHeaderColor)
            frostHardSection.add(expandableGroupColor!!)
            // FLOWERING PERIOD AREA
            expandableHeaderBlossomPeriod = ExpandableSearchFilterItem(context, R.color.text_all_gunmetal,
                R.color.white, R.string.plantSearch_floweringPeriod, onExpandableHeaderListener)
            expandableGroupBlossomPeriod = ExpandableGroup(expandableHeaderBlossomPeriod)
            frostHardSection.add(expandableGroupBlossomPeriod!!)
            // GROWTH HEIGHT AREA
            expandableHeaderGrowthHeight = ExpandableSearchFilterItem(context, R.color.text_all_gunmetal,
                R.color.white, R.string.plantSearch_growthHeight, onExpandableHeaderListener)
            expandableGroupGrowthHeight = ExpandableGroup(expandableHeaderGrowthHeight)
            frostHardSection.add(expandableGroupGrowthHeight!!)
            // PLANT GROUP AREA
            expandableHeaderPlantGroup = ExpandableSearchFilterItem(context, R.color.text_all_gunmetal,
                R.color.white, R.string.all_plantsGroup, onExpandableHeaderListener)
            expandableGroupPlantGroup = ExpandableGroup(expandableHeaderPlantGroup)
            // Filled by populatePlantGroupList from the cache or from the server.
            frostHardSection.add(expandableGroupPlantGroup!!)
            // PARTICULARITIES AREA
            expandableHeaderParticularities = ExpandableSearchFilterItem(context, R.color.text_all_gunmetal,
                R.color.white, R.string.plantSearch_particularities, onExpandableHeaderListener)
            expandableGroupParticularities = ExpandableGroup(expandableHeaderParticularities)
            frostHardSection.add(expandableGroupParticularities!!)



            add(frostHardSection)
            /******************PLANT RESULT SECTION */
            // SORTED AND FILTERED AREA
            sortResultSection = Section()
            // A letter chosen earlier on this tab survives rebuilds through the view model.
            appliedLetterFilter = plantSearchViewModel!!.appliedLetterLiveData.value?.get("quick")

            sortResultSection!!.apply {
                add(SortResultCardItem(requireContext(), "quick", selectedSort, appliedLetterFilter, onSortSelected))
            }
            add(sortResultSection!!)

            add(GenericDividerRowItem(false))

            // SEARCH RESULT SECTION
            val resultString = "Suchergebnisse"
            // After a user-started search, gotoRecyclerViewPosition scrolls this title to the top.
            resultTitleSection = Section(CardItem(context, R.color.seashell, resultString))
            add(resultTitleSection!!)
            // UPDATE WITH PAYLOAD SECTION
            updateWithPayloadSection = Section()

            add(updateWithPayloadSection!!)
            // PLANT ITEMS SECTION
            loadedPlantsList = ArrayList()

            // NO PLANT FOUND SECTION
            add(noSearchResultSection!!)

            // load categories, tags and plant groups unless already present
            if (categoriesList.isNullOrEmpty()) {
                // Categories are fetched first. onSuccessCategories then fetches the tags, and
                // onSuccessTags builds the detail groups.
                getPlantCategoriesFromApi()
            } else {
                if (tagsList.isNullOrEmpty()) {
                    getPlantTagsFromApi()
                } else populateDetailCategoriesAndTagsList()
            }

            if (plantGroupsList.isNullOrEmpty()) {
                getPlantGroupFromApi()
            } else {
                populatePlantGroupList(plantGroupsList)
            }

            populateEcoCriteria()

            // Requests the hit count for the filters currently set, then the recent searches.
            getTotalCountFromApi()
            loadPlantSearchHistory()

            // trigger the deep link search after a short delay
            if(!deepLinkSearchUrl.isNullOrEmpty()){
                progressBar?.visibility = View.VISIBLE
                val linkSearchUrl = deepLinkSearchUrl!!
                // Cleared before posting, so a later rebuild does not start the same search again.
                deepLinkSearchUrl = null
                Handler().postDelayed({
                    // The search runs after 2 s, and only if the fragment is still added by then.
                    if (isAdded) triggerSearchFromUrl(linkSearchUrl)
                }, 2000L)
            }
        }
    }

    private fun getPlantCategoriesFromApi() {
        val plantCatUrl = "${APP_URL.PLANT_CATS_API}${APP_URL.isAndroid()}"
        RequestQueueSingleton.getInstance(activity).typedRequest(plantCatUrl,
            { plantCatsResponse, requestData ->
                onSuccessCategories(
                    plantCatsResponse,
                    requestData
                )
            },
            null,
            Array<Cats>::class.java,
            RequestData(RequestType.Cats)
        )
    }

    private fun onSuccessCategories(
        plantCatsResponse: Array<Cats>,
        requestData: RequestData
    ) {
        // prepare plant cats for the field
        categoriesList = Arrays.asList<Cats>(*plantCatsResponse)
        // Cached in the view model so a later view can skip this request.
        plantSearchViewModel?.setQuickSearchCatListLiveData(categoriesList)
        // Tags are fetched only when none are cached.
        if (tagsList.isNullOrEmpty()) {
            getPlantTagsFromApi()
        }
    }

    private fun getPlantTagsFromApi() {
        val plantTagsUrl = APP_URL.PLANT_TAGS_API + APP_URL.isAndroid()

        RequestQueueSingleton.getInstance(activity).typedRequest(
            plantTagsUrl,
            { plantTagsResponse, requestData ->
                onSuccessTags(
                    plantTagsResponse,
                    requestData
                )
            },
            null,
            Array<PlantTags>::class.java,
            RequestData(RequestType.PlantTags)
        )
    }

    private fun onSuccessTags(
        plantTagsResponse: Array<PlantTags>,
        requestData: RequestData
    ) {
        // the search may have been left before its tags came
        if (!isAdded) return
        // Only the first non-empty tag list is kept. A later response still refreshes the detail
        // lists from the stored one.
        if (tagsList.isNullOrEmpty()) {
            tagsList = Arrays.asList<PlantTags>(*plantTagsResponse)
            plantSearchViewModel?.setQuickSearchTagsListLiveData(tagsList)
        }
        populateDetailCategoriesAndTagsList()
    }

    /**
     * Starts a new search from the first page. It shows the blocking dialog, drops earlier results
     * and requests ten plants with the current filters.
     */
    private fun loadPlants() {
        if (alertDialog == null) {
            buildLoadingDialog(requireContext())
        }

        alertDialog!!.show()
        if(plantList!=null){
            plantList!!.clear()
        }
        if(loadedPlantsList!=null){
            loadedPlantsList!!.clear()
        }
        // Example: the builder output followed by &isAndroid=true&take=10&skip=0 asks for the
        // first ten matching plants.
        val url = getBuilderModifiedUrl(APP_URL.PLANT_SEARCH) + "&isAndroid=true&take=10&skip=0"

        RequestQueueSingleton.getInstance(requireContext()).typedRequest(
            url,
            { plantsResponse, requestData ->
                onSuccessPlants(
                    plantsResponse,
                    requestData
                )
                // After the first page, paging is reset and a new scroll listener takes over the
                // next pages.
                hasLoadedFirstTake = true
                loadPlantsFromApiInfiniteScroll()
            },
            { e, requestData ->
                UiUtils.displayAlertDialog(requireContext(),
                    resources.getString(R.string.plantSearch_noMatchingPlantFound)
                )
                // The alert is shown before onErrorPlants hides the progress bar and re-enables
                // touch.
                onErrorPlants(e, requestData)
            },
            PlantsSearchModel::class.java,
            RequestData(RequestType.PflanzenSucheModel)
        )
    }

    private fun loadPlantSearchHistory() {
        // The history address is the search base followed by GetLatestSearch and the platform
        // suffix.
        val url = APP_URL.PLANT_SEARCH + "GetLatestSearch" + APP_URL.isAndroid()
        RequestQueueSingleton.getInstance(requireContext()).typedRequest(
            url,
            { historyList, requestData ->
                onSuccessSearchHistory(
                    historyList,
                    requestData
                )
            },
            null,
            Array<PlantSearchHistory>::class.java,
            RequestData(RequestType.PflanzenSucheModel)
        )
    }

    private fun onSuccessSearchHistory(
        historyList: Array<PlantSearchHistory>,
        requestData: RequestData
    ) {
        // The list from Arrays.asList goes to the view model, whose observer redraws the history
        // rows.
        val list = Arrays.asList<PlantSearchHistory>(*historyList)
        Log.d("PlantSearchFragment", "onSuccessHistoryList: " + list.size)
        plantSearchViewModel?.setPlantSearchHistoryListLiveData(list)
    }






    /**
     * Resets paging, then empties the result list and section before attaching a new listener.
     * onSuccessPlants adds its page after a 1 s delay, so a first page that arrived just before
     * this call is still added after the clear.
     */
    private fun loadPlantsFromApiInfiniteScroll() {
        resetInfiniteScroll()
        loadedPlantsList.clear()
        updateWithPayloadSection?.clear()
        // The listeners removed by resetInfiniteScroll are replaced by this single new one.
        plantsRecycleView.addOnScrollListener(PlantsInfiniteScrollListener(this, layoutManager))
    }

    /**
     * Changes the UI only while the fragment is added. It hides progress, closes the dialog and
     * re-enables touch input.
     */
    internal fun onErrorPlants(error: Exception, requestData: RequestData) {
        if (isAdded) {
            progressBar.visibility = View.GONE
            alertDialog?.dismiss()
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    internal fun onSuccessPlants(model: PlantsSearchModel, requestData: RequestData) {

        // Responses are ignored while the fragment is not visible.
        if (!isVisible) {
            return
        }
        val plantsList = model.plants
        // Every page is added here, so plantList spans the whole search.
        plantList?.addAll(plantsList)
        // After one second the page is shown and its plants are counted toward paging.
        Handler().postDelayed({
            if (plantsList != null) {
                updatePayloadSection(plantsList)
                loadedPlantsList.addAll(plantsList)
            }
        }, 1000)
        // The hit text and page count are taken from this response only while a letter filter is
        // set; otherwise the count requests set them.
        if (appliedLetterFilter != null) {
            if (model.plantCount != 0) {
                totalPageCount = model.plantCount!! / 10
                textViewHit.text = "${model.plantCount} Treffer"
            }
        }
    }

    internal fun isUrlLoaded(plantSearchUrl: String): Boolean {
        return requestedPagesList.contains(plantSearchUrl)
    }

    /**
     * A full set of pages means more may follow. After page 2, exactly 20 loaded plants return
     * true, while 17 return false because the last page was short.
     */
    internal fun hasMorePlants(currentPage: Int): Boolean {

        return loadedPlantsList.size == currentPage * 10

    }

    /**
     * Removes the cards of the last batch, forgets the requested pages and detaches all scroll
     * listeners.
     */
    private fun resetInfiniteScroll() {

        updateWithPayloadSection.removeAll(plantPayloadList)
        requestedPagesList.clear()
        plantsRecycleView.clearOnScrollListeners()
    }

    /**
     * The context must be an Activity, or the cast throws ClassCastException. The transparent
     * window background leaves only the inflated loading view visible.
     */
    private fun buildLoadingDialog(context: Context) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(context as Activity)

        val inflater: LayoutInflater = context.layoutInflater
        val view = inflater.inflate(R.layout.popup_dialog_loading, null)

        val textViewDesc = view.findViewById<TextView>(R.id.text_desc)
        textViewDesc.setTextColor(Color.WHITE)
        textViewDesc.text = "Die evrano-Datenbank wird durchsucht..."
        builder.setView(view)
        alertDialog = builder.create()
        alertDialog?.setCancelable(false)
        alertDialog?.setCancelable(false)
        alertDialog?.window?.setBackgroundDrawableResource(R.color.transparent)
    }

    /**
     * Turns a batch of plants into cards and appends them to the results section. It then ends
     * loading and touch blocking and restores a saved scroll position.
     */
    private fun updatePayloadSection(plantsList: List<Plant>) {

        // Cleared first, so that afterwards plantPayloadList holds only this batch.
        plantPayloadList.clear()
        val size = plantsList.size
        for (i in 0 until size) {
            try {

                // plants already in the user's garden are marked as added
                if (userPlantList.contains(plantsList[i].nameGerman) || userPlantList.contains(
                        plantsList[i].nameLatin
                    )
                ) {
                    // Names are compared exactly: the plant's German or Latin name against the
                    // garden names from onSuccessUserPlant.
                    plantPayloadList.add(
                        PlantCardItem(
                            i,
                            requireContext(),
                            plantsList[i],
                            "plantSearch",
                            true,
                            onPlantClickListener
                        )
                    )

                } else {
                    if (mContext == null)
                        throw IllegalStateException("Fragment $this not attached to a context.")
                    plantPayloadList.add(
                        PlantCardItem(
                            i,
                            mContext,
                            plantsList[i],
                            "plantSearch",
                            false,
                            onPlantClickListener
                        )
                    )
                }
            } catch (ex: NullPointerException) {
                ex.printStackTrace()
            }

            Log.d(
                "PlantSearchFragment",
                "updatePayloadSection: ${plantsList[i].nameGerman} chipAdded: ${chipAdded}"
            )
        }

        // After appending, plantNotFoundCard makes sure the no-result section is attached.
        // onSuccessCount detaches it again when the count is above zero.
        plantPayloadList?.let {
            updateWithPayloadSection.addAll(it)
            progressBar.visibility = View.GONE
            alertDialog?.dismiss()
            plantNotFoundCard()

        }
        // Posting false keeps the chipCheck observer from clearing the cards that were just added.
        chipAdded = false
        chipCheck.postValue(false)

        // The guide arrow animation is loaded only while the fragment is added, because Glide.with
        // needs a context.
        imageViewGuideArrow?.apply {
            if (isAdded) {
                visibility = View.VISIBLE
                Glide.with(requireContext())
                    .load(R.drawable.down_arrow_gif)
                    .into(this)
            }
        }
        if (isAdded) {
            // allow touch input on the window again
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
        gotoRecyclerViewPosition()
    }

    /**
     * Runs a search from a shared link or a history entry. The parameters are read into the filter
     * fields so chips can show them, and the same query string is sent directly for the count and
     * the first page.
     */
    private fun triggerSearchFromUrl(searchQueryUrl: String) {
        loadingPlants = true
        plantList.clear()
        var url = searchQueryUrl
        // Example: a link ending in suche?searchText=Rose&colors=12 leaves
        // searchText=Rose&colors=12, and a bare query is used as it is.
        if (url.contains("suche?")) {
            url = url.split("suche?")[1]
        }
        getParamsFromQuery(url)

        if (alertDialog == null)
            buildLoadingDialog(requireContext())
        alertDialog?.show()

        // The count goes to onSuccessCount, which sets the hit text and shows or hides the
        // no-result card.
        val plantsUrlCount = APP_URL.PLANT_SEARCH_COUNT_WITH_PARAM + APP_URL.isAndroid() + url
        RequestQueueSingleton.getInstance(requireContext())
            .typedRequest(
                plantsUrlCount,
                { model: PlantCount, requestData ->
                    onSuccessCount(model, requestData)
                },
                null,
                PlantCount::class.java,
                RequestData(RequestType.PlantCount)
            )

        // Requests the first ten plants of the query.
        val plantsUrl = APP_URL.PLANT_SEARCH + APP_URL.isAndroid() + url + "&take=10&skip=0"
        RequestQueueSingleton.getInstance(requireContext())
            .typedRequest(
                plantsUrl,
                { model: PlantsSearchModel, requestData ->
                    onSuccessPlants(model, requestData)
                    hasLoadedFirstTake = true
                    loadPlantsFromApiInfiniteScroll()
                },
                { error: Exception, requestData ->
                    onErrorPlants(error, requestData)
                },
                PlantsSearchModel::class.java,
                RequestData(RequestType.PflanzenSucheModel)
            )
        // Paging is also reset right away, before the first page arrives, and again in the success
        // callback.
        hasLoadedFirstTake = true
        loadPlantsFromApiInfiniteScroll()
    }

    /**
     * If tagsList is not loaded yet, it starts empty and no tag parameters are matched. Matched
     * tags replace the earlier contents of paramCookieTags and paramColorsTags.
     */
    private fun getParamsFromQuery(queryString: String) {
        if (tagsList == null) {
            tagsList = ArrayList()
        }
        paramCookieTags.clear()
        paramColorsTags.clear()
        // Example: searchText=Rose&cookieTags=3,7&colors=12 splits into three parameters.
        val queryParams = queryString.split("&")
        tagsList!!.forEach { item ->
            queryParams.forEach {
                // Everything after the first = is split by commas, so with cookieTags=3,7 the tag
                // with id 7 joins paramCookieTags. A parameter without = is compared as a whole.
                if (it.substringAfter("=").split(",").contains(item.id.toString())) {
                    if (it.contains("cookieTags=")) {
                        paramCookieTags.add(item)
                    }
                    if (it.contains("colors=")) {
                        paramColorsTags.add(item)
                    }
                }
            }
        }
        // The name is read only when searchText is the first parameter.
        if (queryParams[0].contains("searchText=")) {
            val data = queryParams[0].split("=")
            paramSearchedText = if (data.size > 1)
                data[1]
            else
                ""

            // Example: searchText=Rote%20Rose becomes Rote Rose. The text is pushed to the view
            // model and into the search field.
            paramSearchedText = Uri.decode(queryParams[0].split("=")[1])
            plantSearchViewModel?.setSearchedTextLiveData(paramSearchedText)
            quickSearchInputItem?.resetEditText(paramSearchedText)
        }
        updateChipGroupTags()
    }

    /**
     * Adds one card per tag to the detail group whose title matches the category title, ignoring
     * case. The titles are Licht, Blütenfarben, Boden and Besonderheiten.
     */
    private fun populateDetailCategoriesAndTagsList() {
        // Categories without a title are dropped before matching.
        categoriesList =
            categoriesList.stream().filter { cat -> cat.title != null }.collect(Collectors.toList())

        for (category in categoriesList) {
            var result = DetailMenu.menuList.stream().filter { menu ->
                menu.category.equals(category.title, ignoreCase = true)
            }.findFirst()
            var menuItem: DetailMenu? = null
            if (result.isPresent) {
                menuItem = result.get()
            }

            // The flowering period and growth height sliders are added together with the Licht
            // tags, so they appear only when that category exists.
            if (category.title.equals("Licht", ignoreCase = true)) {
                tagsList!!.forEach { tag ->
                    if (category.id == tag.categoryId) {


                        expandableGroupLocation.add(
                            DetailSearchColumnItem(
                                requireContext(),
                                tag,
                                false,
                                "",
                                onPlantTagListener
                            )
                        )
                    }
                }
                expandableGroupBlossomPeriod.add(
                    RangeSliderCardItem(
                        requireContext(),
                        R.string.plantSearch_floweringPeriod, onSliderChangeListener
                    )
                )
                expandableGroupGrowthHeight.add(
                    RangeSliderCardItem(
                        requireContext(),
                        R.string.plantSearch_growthHeight, onSliderChangeListener
                    )
                )
            }

            if (category.title.equals("Blütenfarben", ignoreCase = true)) {
                tagsList!!.forEach { tag ->
                    if (category.id == tag.categoryId) {
                        expandableGroupColor.add(
                            DetailSearchColumnItem(
                                requireContext(),
                                tag,
                                false,
                                "",
                                onPlantTagListener
                            )
                        )
                    }
                }
            }

            if (category.title.equals("Boden", ignoreCase = true)) {
                tagsList!!.forEach { tag ->
                    if (category.id == tag.categoryId) {
                        expandableGroupLand.add(
                            DetailSearchColumnItem(
                                requireContext(),
                                tag,
                                false,
                                "",
                                onPlantTagListener
                            )
                        )
                    }
                }
            }

            if (category.title.equals(
                    "Besonderheiten",
                    ignoreCase = true
                )
            ) {
                tagsList!!.forEach { tag ->
                    if (category.id == tag.categoryId) {
                        expandableGroupParticularities.add(
                            DetailSearchColumnItem(
                                requireContext(),
                                tag,
                                false,
                                "",
                                onPlantTagListener
                            )
                        )
                    }
                }
            }
        }

        // Items were added directly to groups that are already in the adapter, so the whole list
        // is redrawn.
        groupAdapter.notifyDataSetChanged()


    }

    /**
     * Adds one eco card per badge to the eco group for the "quick" tab.
     */
    private fun populateEcoCriteria() {
        badgesIconVMList.forEach {

            expandableGroupEcoCriteria.add(
                QuickSearchEcoFilterCardItem(
                    requireContext(),
                    it,
                    true,
                    "quick",
                    onFilterEcoClickListener
                )
            )
        }

    }

    private fun getPlantGroupFromApi() {
        RequestQueueSingleton.getInstance(activity)
            .typedRequest(
                APP_URL.PLANT_GROUP_API + APP_URL.isAndroid(),
                { model: PlantGroup, requestData: RequestData ->
                    onSuccessGroups(model, requestData)
                },
                null, PlantGroup::class.java,
                RequestData(RequestType.PlantGroup)
            )
    }











    /**
     * Caches the groups in the view model and fills the plant group section.
     */
    private fun onSuccessGroups(model: PlantGroup, requestData: RequestData?) {
        plantSearchViewModel?.setQuickSearchPlantGroupLiveData(model)
        plantGroupsList = model.groups
        populatePlantGroupList(plantGroupsList)
    }

    /**
     * The list must not be null, or the !! throws.
     */
    private fun populatePlantGroupList(plantGroupsList: List<PlantGroup.Group>?) {
        for (i in plantGroupsList!!.indices) {
            expandableGroupPlantGroup!!.add(
                    PlantGroupCardItem(
                            requireContext(),
                            R.color.expandableGroup_all_whiteSmoke,
                            plantGroupsList[i],
                            onPlantGroupClickListener
                    )
            )
        }
    }

    private fun observeChips() {
        // This posts the current chipAdded value. The observer is owned by this fragment, so it is
        // removed when the fragment is destroyed.
        chipCheck.postValue(chipAdded)
        this.let {
            chipCheck.observe(it, Observer {
                // A filter change drops the shown cards at once and refreshes the per-filter and
                // total counts. New results load only when the user starts a search.
                if (chipCheck.value == true) {
                    plantPayloadList!!.clear()
                    updateWithPayloadSection!!.update(
                            plantPayloadList!!
                    )
                    getIndividualCountFromApi()
                    getTotalCountFromApi()
                }
                Log.d(TAG, "observeChips: ${chipCheck.value}")
            })
        }
    }

    /**
     * Requests all garden entries at once with take=all. Both handlers re-enable touch input.
     */
    private fun loadUserPlants() {
        val apiCall = APP_URL.USER_PLANT_API+APP_URL.isAndroid()+"&skip=0&take=all"
        RequestQueueSingleton.getInstance(requireContext()).typedRequest(
                apiCall,
                { arr, pl -> onSuccessUserPlant(arr, pl) },
                { err, pl -> onErrorUserPlants(err, pl) },
                Array<MyGarden>::class.java,
                RequestData(
                        RequestType.MyGarden
                )
        )
    }


    private fun onSuccessUserPlant(model: Array<MyGarden>, requestData: RequestData) {

        // allow touch input on the window again
        this.activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        //Fragment not visible, response ignored
        if (!isVisible) {
            return;
        }
        // An empty garden leaves userPlantList unchanged, so no card is marked as in the garden.
        if (model.isNotEmpty()) {
            val objUserPlantList = listOf(*model)
            for (i in model.indices) {
                // A garden entry without a user plant gives no name.
                if (objUserPlantList[i].userPlant == null) continue
                Log.d(TAG, "onSuccessUserPlant: ${objUserPlantList[i].userPlant.name} ${objUserPlantList[i].userPlant.nameLatin}")
               // The German name is used when present, the Latin name otherwise.
               if(objUserPlantList[i].userPlant.name != null )
                {
                    userPlantList.add(objUserPlantList[i].userPlant.name)
                } else{
                   userPlantList.add(objUserPlantList[i].userPlant.nameLatin)
                }
            }
        }
    }

    private fun onErrorUserPlants(err: Exception, requestData: RequestData) {
        if (mContext == null) {
            throw IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        this.activity?.getWindow()?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    /**
     * Requests the hit count for all current filters, and onSuccessCount shows it. When the
     * fragment is not visible, the nullable context is passed instead of calling requireContext,
     * which would throw on a detached fragment.
     */
    private fun getTotalCountFromApi() {
        val apiUrl = APP_URL.PLANT_SEARCH_COUNT_WITH_PARAM
        val apiCall = "${getBuilderModifiedUrl(apiUrl)}&isAndroid=true"
        if (isVisible) {
            RequestQueueSingleton.getInstance(requireContext()).typedRequest(
                    apiCall,
                    { model, requestData -> onSuccessCount(model, requestData) },
                    null,
                    PlantCount::class.java,
                    RequestData(
                            RequestType.PlantCount
                    )
            )

        } else {
            RequestQueueSingleton.getInstance(context).typedRequest(
                    apiCall,
                    { model, requestData -> onSuccessCount(model, requestData) },
                    null,
                    PlantCount::class.java,
                    RequestData(
                            RequestType.PlantCount
                    )
            )
        }
    }

    /**
     * Requests the count for the filter changed last, combined only with the name text. For
     * location, land and particularities, only that category's checked tags are sent. For example,
     * two checked soil tags give cookieTags with just those two ids, even if location tags are
     * checked too.
     */
    private fun getIndividualCountFromApi() {
        var cookieTags: List<PlantTags>? = null
        when (selectedCriteria) {
            "particularities" -> {
                cookieTags = particularitiesParamCookieTags
            }
            "location" -> {
                cookieTags = locationParamCookieTags
            }
            "land" -> {
                cookieTags = landParamCookieTags
            }
        }
        val apiUrl: String = APP_URL.PLANT_SEARCH_COUNT_WITH_PARAM
        val apiCall = "${getBuilderModifiedUrlForSelfCount(apiUrl, selectedCriteria, cookieTags)}&isAndroid=true"
        if (isVisible) {
            RequestQueueSingleton.getInstance(requireContext()).typedRequest(
                    apiCall,
                    { model, requestData -> onSuccessIndividualCount(model, requestData) },
                    null,
                    PlantCount::class.java,
                    RequestData(
                            RequestType.PlantCount
                    )
            )

        } else {
            RequestQueueSingleton.getInstance(context).typedRequest(
                    apiCall,
                    { model, requestData -> onSuccessIndividualCount(model, requestData) },
                    null,
                    PlantCount::class.java,
                    RequestData(
                            RequestType.PlantCount
                    )
            )
        }
    }

    private fun onSuccessCount(plantCount: String) {
        val count = Integer.parseInt(plantCount)
        if (Integer.parseInt(plantCount) != 0) {
            totalPageCount = Integer.parseInt(plantCount) / 10
            textViewHit!!.text = "$plantCount Treffer"
            // To remove no search result view when results are more than zero
            try {
                if (groupAdapter.getAdapterPosition(noSearchResultSection!!) >= 0) {
                    groupAdapter.remove(noSearchResultSection!!)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (chipGroup?.childCount!! > 0) {
                chipGroup?.childCount!!
            }
            if (!loadingPlants) {
                progressBar?.visibility = View.GONE
            }
        } else {
            onNoResult()
        }

        if (this.arguments != null) {
            showPlantForPassedQuery(count)
        }
    }

    /**
     * Responses are ignored while the fragment is not visible.
     */
    private fun onSuccessCount(model: PlantCount, requestData: RequestData?) {

        //Fragment not visible, response ignored
        if (!isVisible) {
            return;
        }
        // Example: 47 hits give the text "47 Treffer" and a page count of 4, and the no-result
        // section is detached if shown. Zero hits go to onNoResult instead.
        if (model.plantCount!= 0) {
            totalPageCount = model.plantCount / 10
            textViewHit!!.text = "${model.plantCount} Treffer"
            // To remove no search result view when results are more than zero
            try {
                if (groupAdapter.getAdapterPosition(noSearchResultSection!!) >= 0) {
                    groupAdapter.remove(noSearchResultSection!!)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (chipGroup?.childCount!! > 0) {
                chipGroup?.childCount!!
            }
            // During a user-started load, the progress bar is left for updatePayloadSection to
            // hide.
            if (!loadingPlants) {
                progressBar?.visibility = View.GONE
            }
        } else {
            onNoResult()
        }

        // Arguments being present means the screen was opened with a search text.
        // showPlantForPassedQuery handles that case once and then clears the arguments.
        if (this.arguments != null) {
            showPlantForPassedQuery(model.plantCount)
        }
    }

    private fun onSuccessIndividualCount(plantCount: String) {
        val count = Integer.parseInt(plantCount)
       Log.d(TAG, "onSuccessIndividualCount: $plantCount")
        when (selectedCriteria) {
            "particularities" -> {
                expandableHeaderParticularities?.setCount(count)
            }
            "colors" -> {
                expandableHeaderColor?.setCount(count)
            }
            "height" -> {
                expandableHeaderGrowthHeight?.setCount(count)
            }
            "floweringPeriod" -> {
                expandableHeaderBlossomPeriod?.setCount(count)
            }
            "frostHardness" -> {
                expandableHeaderFrostHardness?.setCount(count)
            }
            "eco" -> {
                expandableHeaderPlantEcoCriteria?.setCount(count)
            }
            "land" -> {
                expandableHeaderLand?.setCount(count)
            }
            "plantGroup" -> {
                expandableHeaderPlantGroup?.setCount(count)
            }
            "location" -> {
                expandableHeaderLocation?.setCount(count)
            }
        }
    }

    /**
     * Shows the count on the header of the filter named by selectedCriteria at the time the
     * response arrives. A count of 0 leaves the header unchanged.
     */
    private fun onSuccessIndividualCount(model: PlantCount, requestData: RequestData?) {

        //Fragment not visible, response ignored
        if (!isVisible) {
            return;
        }
        if (model.plantCount!= 0) {

            Log.d(TAG, "onSuccessIndividualCount: ${model.plantCount}")
            when (selectedCriteria) {
                "particularities" -> {
                    expandableHeaderParticularities?.setCount(model.plantCount)
                }
                "colors" -> {
                    expandableHeaderColor?.setCount(model.plantCount)
                }
                "height" -> {
                    expandableHeaderGrowthHeight?.setCount(model.plantCount)
                }
                "floweringPeriod" -> {
                    expandableHeaderBlossomPeriod?.setCount(model.plantCount)
                }
                "frostHardness" -> {
                    expandableHeaderFrostHardness?.setCount(model.plantCount)
                }
                "eco" -> {
                    expandableHeaderPlantEcoCriteria?.setCount(model.plantCount)
                }
                "land" -> {
                    expandableHeaderLand?.setCount(model.plantCount)
                }
                "plantGroup" -> {
                    expandableHeaderPlantGroup?.setCount(model.plantCount)
                }
                "location" -> {
                    expandableHeaderLocation?.setCount(model.plantCount)
                }
            }
        }
    }

    // Lifecycle / state management



    // RecyclerView layout





    // ViewModel

    
    internal fun plantNotFoundCard(){

        // Builds the no-result card once, and attaches the section at the end of the adapter if it
        // is not already attached.
        check(mContext != null) { "Fragment " + this + " not attached to a context." }
        if (isAdded) {
            //show notFound message when adapter is set to Empty
            if (noSearchResultSection != null && noSearchResultSection!!.groupCount == 0) {
                noSearchResultSection?.add(
                    CardItemNoResult(
                        mContext,
                        R.string.plantSearch_noResultMessage,
                        R.string.plantSearch_proposePlantForDatabase,
                        R.string.plantSearch_noResultSuggestionHint,
                        onCardClickListener
                    )
                )
            }
            if (groupAdapter.getAdapterPosition(noSearchResultSection!!) < 0) {
                // noResult yet to be shown
                groupAdapter.add(noSearchResultSection!!)
            }
        }


    }

    /**
     * Shows that nothing matched: it stops loading and sets the hit text. It then attaches the
     * no-result section unless it is already attached, building its card the first time.
     */
    private fun onNoResult() {
        check(mContext != null) { "Fragment " + this + " not attached to a context." }
        if (isAdded) {
            progressBar?.visibility = View.GONE
            alertDialog?.dismiss()
            Log.d("PlantSearchFragment", "onNoResult: gone")
            textViewHit?.text = resources.getString(R.string.plantSearch_noResults)

            if (groupAdapter.getAdapterPosition(noSearchResultSection!!) >= 0) //no result already shown
                return

            //show notFound message when adapter is set to Empty
            if (noSearchResultSection != null && noSearchResultSection!!.groupCount == 0) {
                noSearchResultSection?.add(
                    CardItemNoResult(
                        mContext,
                        R.string.plantSearch_noResultMessage,
                        R.string.plantSearch_proposePlantForDatabase,
                        R.string.plantSearch_noResultSuggestionHint,
                        onCardClickListener
                    )
                )
            }

            groupAdapter.add(noSearchResultSection!!)
        }
    }


    /**
     * Exactly one hit refreshes the chips and scrolls to the last item. Any other count clears the
     * name text and the search field. Either way the arguments are removed afterwards.
     */
    private fun showPlantForPassedQuery(plantCount: Int) {
         if (plantCount == 1) {
             updateChipGroupTags()
             // scroll recycleView to Bottom
              layoutManager!!.scrollToPosition(layoutManager!!.itemCount - 1)
        }
        else {
            paramSearchedText = ""
            plantsRecycleView?.clearOnScrollListeners()
            quickSearchInputItem!!.resetEditText(paramSearchedText)
        }

        // delete the arguments after the visit
        arguments = null
    }

    

    /**
     * Used before navigating away; the results and the whole adapter are rebuilt when the view is
     * created again.
     */
    private fun clearData() {
        updateWithPayloadSection?.clear()
        groupAdapter.clear()
    }

    /**
     * After a user-started search it first scrolls the results title to the top. It then restores
     * the position saved when a plant was opened, once, by setting needToScroll back to false.
     */
    private fun gotoRecyclerViewPosition() {
        if (loadingPlants) {
            layoutManager?.let {
                groupAdapter.getAdapterPosition(resultTitleSection!!).let { position ->
                    it.scrollToPositionWithOffset(position, 0)
                }
            }
        }
        loadingPlants = false
        if (plantSearchViewModel!!.needToScrollLiveData.value != null)
            if (plantSearchViewModel!!.needToScrollLiveData.value!!)
                if (plantSearchViewModel!!.quickSearchRecyclerViewPositionLiveData.value != null) {
                    plantsRecycleView!!.scrollToPosition(plantSearchViewModel!!.quickSearchRecyclerViewPositionLiveData.value!!)
                    plantSearchViewModel!!.setNeedToScrollLiveData(false)
                    Log.d("PlantSearchFragment", "gotoRecyclerViewPosition: " + plantSearchViewModel!!.quickSearchRecyclerViewPositionLiveData.value.toString())
                }
    }
    //endregion


    //region creating request url
    internal fun getBuilderModifiedUrl(uri: String): String {
        // map each selected entry to its request value
        val selectedParamGroup: (Int) -> String = { it.toString() }
        val selectedCookieTags: (PlantTags) -> String = { it.id.toString() }
        val selectedColorsTags: (PlantTags) -> String = { it.id.toString() }
        // Lists are sent comma-joined: groups [4] give groupId=4, and tags with ids 3 and 7 give
        // cookieTags=3,7.
        val param_plantGroup = paramPlantGroups.joinToString(",") { i -> selectedParamGroup(i) }
        val param_particularities = paramCookieTags.joinToString(",") { i -> selectedCookieTags(i) }
        val param_colors = paramColorsTags.joinToString(",") { i -> selectedColorsTags(i) }
        // Only the key of the first entry is sent as freezes. It is null when no frost filter is
        // set.
        val param_temperature = if (paramFreezes != null && !paramFreezes!!.isEmpty()) {
            paramFreezes!!.entries.iterator().next().key
        } else {
            null
        }
        val param_eco = paramEcoTags.joinToString(",")
        val builder = Uri.parse(uri).buildUpon()
        // appendQueryParameter percent-encodes every value, and URLDecoder undoes that once at the
        // end, so commas arrive as commas. searchText is encoded beforehand so it stays encoded:
        // "Rote Rose" becomes Rote%20Rose, is encoded again to Rote%2520Rose and decodes back to
        // Rote%20Rose.
        return try {
            URLDecoder.decode(builder
                .appendQueryParameter("searchText", paramSearchedText?.let { Uri.encode(it) } ?: "")
                .appendQueryParameter("cookieTags", param_particularities)
                .appendQueryParameter("groupId", param_plantGroup)
                .appendQueryParameter("selHmin", if (paramHeightTag.size > 0) paramHeightTag[0].toString() else "0.0")
                .appendQueryParameter("selHmax", if (paramHeightTag.size > 0) paramHeightTag[1].toString() else "800.0")
                .appendQueryParameter("freezes", param_temperature)
                .appendQueryParameter("ecosTags", param_eco)
                .appendQueryParameter("colors", param_colors)
                .appendQueryParameter("selMinMonth", if (paramMonthTag.size > 0) incrementMonthIndex(paramMonthTag[0] ).toString() else "1")
                .appendQueryParameter("selMaxMonth", if (paramMonthTag.size > 0) incrementMonthIndex(paramMonthTag[1] ).toString() else "12")
                .appendQueryParameter("createFilter", selectedSort.let { it }?: "")
                .also { if (appliedLetterFilter != null) {
                    it.appendQueryParameter("letterFilter", appliedLetterFilter)
                }}
                .build()
                .toString(), "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            // An unsupported encoding gives an empty string.
            e.printStackTrace()
            ""
        }
    }

    /**
     * Uses the same encoding as getBuilderModifiedUrl but sends only searchText and the one
     * parameter of filterName. Example: "height" with [50, 200] gives searchText plus selHmin=50
     * and selHmax=200. An unknown or null name sends searchText alone.
     */
    private fun getBuilderModifiedUrlForSelfCount(uri: String, filterName: String?, paramParticularities: List<PlantTags>?): String {
        // map each selected entry to its request value
        val selectedParamGroup: (Int) -> String = { it.toString() }
        val selectedCookieTags: (PlantTags) -> String = { it.id.toString() }
        val selectedColorsTags: (PlantTags) -> String = { it.id.toString() }
        val param_plantGroup = paramPlantGroups.joinToString(",") { i -> selectedParamGroup(i) }
        val param_particularities = paramParticularities?.joinToString(",") { i -> selectedCookieTags(i) }
        val param_colors = paramColorsTags.joinToString(",") { i -> selectedColorsTags(i) }
        val param_temperature = if (paramFreezes != null && !paramFreezes!!.isEmpty()) {
            paramFreezes!!.entries.iterator().next().key
        } else {
            null
        }
        val param_eco = paramEcoTags.joinToString(",")
        val builder = Uri.parse(uri).buildUpon()
        builder.appendQueryParameter("searchText", paramSearchedText?.let { Uri.encode(it) } ?: "")
        if (filterName != null)
            when (filterName) {
                "plantGroup" -> builder.appendQueryParameter("groupId", param_plantGroup)
                "floweringPeriod" -> builder.appendQueryParameter("selMinMonth", if (paramMonthTag.size > 0) incrementMonthIndex(paramMonthTag[0]).toString() else "1")
                    .appendQueryParameter("selMaxMonth", if (paramMonthTag.size > 0) incrementMonthIndex(paramMonthTag[1] ).toString() else "12")
                "frostHardness" -> builder.appendQueryParameter("freezes", param_temperature)
                "height" -> builder.appendQueryParameter("selHmin", if (paramHeightTag.size > 0) paramHeightTag[0].toString() else "0.0")
                    .appendQueryParameter("selHmax", if (paramHeightTag.size > 0) paramHeightTag[1].toString() else "800.0")
                "location" -> builder.appendQueryParameter("cookieTags", param_particularities)
                "eco" -> builder.appendQueryParameter("ecosTags", param_eco)
                "colors" -> builder.appendQueryParameter("colors", param_colors)
                "land" -> builder.appendQueryParameter("cookieTags", param_particularities)
                "particularities" -> builder.appendQueryParameter("cookieTags", param_particularities)
            }
        try {
            return URLDecoder.decode(builder
                    .build()
                    .toString(), "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        // Reached only when decoding failed, and then an empty string is returned.
        return ""
    }



    private fun goToTopListener(): View.OnClickListener {
        return View.OnClickListener {
            // Scrolls to the search field at position 0 without animation.
            layoutManager!!.scrollToPosition(0)
        }
    }

    /**
     * Hides or shows both filter card views together.
     */
    private fun searchCriteriaVisibilityListener(): View.OnClickListener {
        return View.OnClickListener {
            if (!isSearchCriteriaVisible) {
                searchFilterSectionCardView!!.visibility = View.VISIBLE
                searchFilterInnerSectionCardView!!.visibility = View.VISIBLE
                isSearchCriteriaVisible = true
            } else {
                searchFilterSectionCardView!!.visibility = View.GONE
                searchFilterInnerSectionCardView!!.visibility = View.GONE
                isSearchCriteriaVisible = false
            }
        }
    }

    /**
     * Expands or collapses the inner filter card and swaps the arrow icon to match.
     */
    private fun filterExpandableListener(): View.OnClickListener {
        return View.OnClickListener {
            if (!isFilterSectionExpanded) {
                searchFilterInnerSectionCardView!!.visibility = View.VISIBLE
                imageViewSearchFilterExpandIcon!!.setImageResource(R.drawable.community_pfeil_gold_auf)
                isFilterSectionExpanded = true
            } else {
                searchFilterInnerSectionCardView!!.visibility = View.GONE
                imageViewSearchFilterExpandIcon!!.setImageResource(R.drawable.community_pfeil_gold_zu)
                isFilterSectionExpanded = false
            }
        }
    }










    

    // Currently selected search criteria


    // List to store all badge icons viewModels related to ecofilters

    // List to store all checkboxes

    // List item => quick search input view

    //List Item->Frost & Hardiness silder value

    //ViewModel instance

    private fun resetSearchListener(): View.OnClickListener {
        // Clears every filter and the name and resets this tab's view model state. It then
        // requests the unfiltered count and rebuilds the whole list. clearAllLists runs before
        // getTotalCountFromApi so that the count is sent without filters.
        return View.OnClickListener {
            paramSearchedText = ""
            selectedCriteria = ""
            quickSearchInputItem?.resetEditText("")
            plantSearchViewModel?.clearChipModelListLiveDataQuickSearch()
            clearAllLists()
            getTotalCountFromApi()
            chipCheck.postValue(true)
            plantsRecycleView?.clearOnScrollListeners()
            plantsRecycleView?.smoothScrollToPosition(0)
            populateAdapter()
        }
    }
    /**
     * Empties every parameter list and unchecks tags and badges. It stores neutral values under
     * "quick" in the view model: seek bar 0, no eco badges and an empty letter, which
     * populateAdapter then reads into appliedLetterFilter.
     */
    private fun clearAllLists() {
        paramSearchedText = ""
        paramPlantGroups.clear()
        paramCookieTags.clear()
        paramColorsTags.clear()
        paramEcoTags.clear()
        locationParamCookieTags.clear()
        landParamCookieTags.clear()
        particularitiesParamCookieTags.clear()
        paramFreezes?.clear()
        paramMonthTag.clear()
        paramHeightTag.clear()
        resetCheckBoxValues()
        val mapInt:HashMap<String,Int?> = hashMapOf()
        mapInt.put("quick",0)
        plantSearchViewModel?.setSeekBarProgressLiveData(mapInt)
        frostHadyCardItem?.resetSeekBar()
        val mapEco:HashMap<String,List<BadgesIconVM>> = hashMapOf()
        mapEco.put("quick", arrayListOf())
        plantSearchViewModel!!.setSelectedEcoFilterLiveData(mapEco)
        val mapString:HashMap<String,String?> = hashMapOf()
        mapString.put("quick","")
        plantSearchViewModel!!.setAppliedLetterLiveData(mapString)

    }
    /**
     * Unchecks every badge and tag in place, so the cards built from them start unchecked.
     */
    fun resetCheckBoxValues() {
        badgesIconVMList?.forEach { badgesIconVM ->
            badgesIconVM.isChecked = false
        }
        tagsList?.forEach { tag ->
            tag.isChecked = false
        }
    }

    /**
     * Matches by tagID and copies the checked state; if no badge matches, nothing changes.
     */
    private fun updateBadgesCheckedStatus(badgesVM: BadgesIconVM) {
        badgesIconVMList!!.stream()
            .filter { it.tagID == badgesVM.tagID }
            .findFirst()
            .ifPresent { it.isChecked = badgesVM.isChecked }
    }

    /**
     * A checked tag is added to the list and marked checked in tagsList. An unchecked tag is
     * removed, and the counter drops only if the tag was present.
     */
    private fun DetailSearchMultiSelection(plantTag: PlantTags, tagUpdate: MutableList<PlantTags>) {
        if (plantTag.isChecked) {
            tagUpdate.add(plantTag)
            updateCheckboxes(plantTag, true)
            Log.d("PlantSearchFragment", "DetailSearchMultiSelection: $plantTag")
        } else {
            if (tagUpdate.contains(plantTag)) {
                tagUpdate.remove(plantTag)
                selectedFilterCounter--
            }
        }
        updateSearchCriteriaLabel()
    }

    /**
     * The label counts chip views, so three chips give "Deine Suchkriterien (3)". A counter of 0
     * removes all chips.
     */
    private fun updateSearchCriteriaLabel() {
        val chipCount = if (chipGroup?.childCount!! > 0) {
            chipGroup?.childCount!!
        } else {
            0
        }
        val labelText = "Deine Suchkriterien ($chipCount)"
        textViewSearchCriteria!!.text = labelText

        if (selectedFilterCounter == 0) {
            chipGroup!!.removeAllViews()
        }
    }
    /**
     * Runs in this order: total count request, chip models pushed to the view model, label
     * refresh.
     */
    fun updateChipGroupTags() {
        getTotalCountFromApi()
        SetupChipGroups()
        updateSearchCriteriaLabel()
    }

    private fun updateResetChip() {
        resetChip!!.text = getString(R.string.plantSearch_resetSearch)
        if (chipGroup!!.indexOfChild(resetChip!!) == -1) {
            chipGroup!!.addView(resetChip)
        }
    }

    /**
     * The 8 dp padding is converted to pixels, giving 16 px at density 2.0. The close icon is
     * enabled so the chip can be removed.
     */
    private fun initializeChip(): Chip {
        return Chip(requireActivity()).apply {
            Log.d("PlantSearchFragment", "initializeChip")
            val paddingDp = 8f
            val paddingPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                paddingDp,
                requireContext().resources.displayMetrics
            )
            setPadding(paddingPx.toInt(), paddingPx.toInt(), paddingPx.toInt(), paddingPx.toInt())
            val textColor = ContextCompat.getColor(requireContext(), R.color.white)
            setTextColor(textColor)
            setChipBackgroundColorResource(R.color.outerSpace)
            setCloseIconResource(R.drawable.evrano_app_icon_reset)
            setCloseIconTintResource(R.color.dustyRed)
            isCloseIconEnabled = true
        }
    }

    /**
     * The 10 dp padding gives 25 px at density 2.5. No colours or close icon are set.
     */
    private fun initializeResetChip(): Chip {
        return Chip(requireActivity()).apply {
            Log.d("PlantSearchFragment", "initializeChip")
            val paddingDp = 10f
            val paddingPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                paddingDp,
                requireContext().resources.displayMetrics
            )
            setPadding(paddingPx.toInt(), paddingPx.toInt(), paddingPx.toInt(), paddingPx.toInt())

        }
    }

    /**
     * Empties the chip views and pushes one chip model per active filter. The chip model observer
     * in initializeViewModel then rebuilds the views.
     */
    private fun SetupChipGroups() {
        chipGroup?.removeAllViews()
        setupParamSearchNameChip(paramSearchedText, chipGroup)
        setupParamPlantGroupChip(paramPlantGroups, chipGroup)
        setupParamDetailChip(paramCookieTags, chipGroup)
        setupParamDetailChip(paramColorsTags, chipGroup)
        setupParamEcoChip(paramEcoTags, chipGroup)
        setupParamFrostHaerteChip(paramFreezes, chipGroup)
        setupParamMonthTagChip(paramMonthTag, chipGroup)
        setupParamHeightTagChip(paramHeightTag, chipGroup)
        setupLetterTagChip(appliedLetterFilter, chipGroup)
    }

    /**
     * Only texts longer than one character get a chip, so "ab" gets one but "a" does not. The push
     * is delayed by 500 ms.
     */
    private fun setupParamSearchNameChip(searchedText: String?, chipGroup: ChipGroup?) {
        if (searchedText != null) {
            if (searchedText.length > 1) {
                val chipName = mutableListOf<String>()
                chipName.add(searchedText)
                Handler().postDelayed({
                    plantSearchViewModel!!.updateChipListQuickSearch(
                        ChipModel(
                            "searchName",
                            chipName
                        )
                    )
                }, 500)
            }
        }
    }

    private fun setupParamDetailChip(detailTags: MutableList<PlantTags>, chipGroup: ChipGroup?) {
        if(detailTags.isNotEmpty()){
            plantSearchViewModel!!.updateChipListQuickSearch(ChipModel("detail", detailTags))
        }
    }

    private fun setupParamPlantGroupChip(plantGroupIds: MutableList<Int>, chipGroup: ChipGroup?) {
        if(plantGroupIds.isNotEmpty()){
            plantSearchViewModel!!.updateChipListQuickSearch(ChipModel("plantGroup", plantGroupIds))
        }
    }

    private fun setupParamMonthTagChip(monthRange: MutableList<Int>, chipGroup: ChipGroup?) {
        if(monthRange.isNotEmpty()){
            plantSearchViewModel!!.updateChipListQuickSearch(ChipModel("month", monthRange))
        }
    }

    private fun setupParamHeightTagChip(heightRange: MutableList<Int>, chipGroup: ChipGroup?) {
        if(heightRange.isNotEmpty()){
            plantSearchViewModel!!.updateChipListQuickSearch(ChipModel("height", heightRange))
        }
    }

    /**
     * The chip text is the value of the first entry, which is the label stored by the frost
     * listener.
     */
    private fun setupParamFrostHaerteChip(freezes: MutableMap<String, String>?, chipGroup: ChipGroup?) {
        if (freezes != null && freezes.isNotEmpty()) {
            val firstValue = freezes.entries.iterator().next().value
            val chipName = mutableListOf<String>()
            chipName.add(firstValue)
            plantSearchViewModel!!.updateChipListQuickSearch(ChipModel("freeze", chipName))
        }
    }

    private fun setupParamEcoChip(ecoTags: MutableList<String>, chipGroup: ChipGroup?) {
        if(ecoTags.isNotEmpty()){
            plantSearchViewModel!!.updateChipListQuickSearch(ChipModel("eco", ecoTags))
        }
    }

    /**
     * A null or empty letter pushes nothing.
     */
    private fun setupLetterTagChip(letter: String?, chipGroup: ChipGroup?) {
        val chipName = mutableListOf<String>()
        if(letter?.isNotEmpty() == true){
            chipName.add(letter)
        }
        if(chipName.isNotEmpty()){
            plantSearchViewModel!!.updateChipListQuickSearch(ChipModel("letter", chipName))
        }
    }

    





    /**
     * Rebuilds the chips of the applied filters from the given chip models and
     * refreshes the filter counter and the search criteria label.
     */
    private fun updateChipGroupForAppliedFilter(chipModelList: MutableList<ChipModel<Any?>>?) {
        // The counter is recounted from zero while the chips are added.
        chipGroup!!.removeAllViews()
        selectedFilterCounter = 0
        if (chipModelList != null) {
            // Names of eco, plant group and detail chips shown so far in this rebuild. A later eco
            // or plant group chip is skipped when its name already occurs anywhere in this text,
            // because the check uses contains on the whole string rather than exact matching. A
            // detail chip is skipped only when its tag was shown already.
            var showedChips = ""
            val showedTagIds = mutableListOf<Int>()
            for (i in chipModelList.indices) {
                val chipModel = chipModelList.get(i)
                when (chipModelList.get(i).category) {
                    "eco" -> {
                        @Suppress("UNCHECKED_CAST")
                        val tagsFilters = chipModelList.get(i).tagList as List<String?>
                        if (tagsFilters.size > 0) {
                            for (tag in tagsFilters) {
                                // The badge is found by its tag value, and the chip shows its
                                // name.
                                val vmOptional =
                                    badgesIconVMList!!.stream().filter { vm -> vm.tag.equals(tag) }
                                        .findFirst()
                                if (vmOptional != null) {
                                    val vm = vmOptional.get()
                                    if (!showedChips.contains(vm.name)) {
                                        showedChips += vm.name
                                        selectedFilterCounter++
                                        val chip = initializeChip()
                                        chip.text = vm.name
                                        // The close icon and the chip body both remove this
                                        // filter. The model leaves the list, the id leaves
                                        // paramEcoTags, the sort card is rebuilt, and chipCheck
                                        // triggers new counts.
                                        chip.setOnCloseIconClickListener { v: View? ->
                                            chipModelList.remove(chipModel)
                                            paramEcoTags.removeIf { it == tag }
                                            selectedFilterCounter--
                                            if (plantSearchViewModel?.appliedLetterLiveData != null && plantSearchViewModel?.appliedLetterLiveData!!.value != null && plantSearchViewModel?.appliedLetterLiveData!!.value!!.get(
                                                    "expert"
                                                ) != null
                                            ) {
                                                sortResultSection.clear()
                                                sortResultSection.add(
                                                    SortResultCardItem(
                                                        requireContext(),
                                                        "expert",
                                                        selectedSort,
                                                        plantSearchViewModel?.appliedLetterLiveData!!.value!!["expert"],
                                                        onSortSelected
                                                    )
                                                )
                                            } else {
                                                sortResultSection.clear()
                                                sortResultSection.add(
                                                    SortResultCardItem(
                                                        requireContext(),
                                                        "expert",
                                                        selectedSort,
                                                        null,
                                                        onSortSelected
                                                    )
                                                )
                                            }

                                            chipGroup!!.removeView(chip)
                                            chipList.add(chip)
                                            chipCheck.postValue(true)
                                            this.updateSearchCriteriaLabel()
                                        }
                                        chip.setOnClickListener { v: View? ->
                                            chipModelList.remove(chipModel)
                                            paramEcoTags.removeIf { it == tag }
                                            selectedFilterCounter--
                                            if (plantSearchViewModel?.appliedLetterLiveData != null && plantSearchViewModel?.appliedLetterLiveData!!.value != null && plantSearchViewModel?.appliedLetterLiveData!!.value!!.get(
                                                    "expert"
                                                ) != null
                                            ) {
                                                sortResultSection.clear()
                                                sortResultSection.add(
                                                    SortResultCardItem(
                                                        requireContext(),
                                                        "expert",
                                                        selectedSort,
                                                        plantSearchViewModel?.appliedLetterLiveData!!.value!!["expert"],
                                                        onSortSelected
                                                    )
                                                )
                                            } else {
                                                sortResultSection.clear()
                                                sortResultSection.add(
                                                    SortResultCardItem(
                                                        requireContext(),
                                                        "expert",
                                                        selectedSort,
                                                        null,
                                                        onSortSelected
                                                    )
                                                )
                                            }

                                            chipGroup!!.removeView(chip)
                                            chipList.add(chip)
                                            chipCheck.postValue(true)
                                            this.updateSearchCriteriaLabel()
                                        }
                                        chipGroup!!.addView(chip)
                                    }
                                }
                            }
                        }
                    }

                    "searchName" -> {
                        @Suppress("UNCHECKED_CAST")
                        val tagsFilters = chipModelList.get(i).tagList as List<String>
                        if (tagsFilters.size > 0) {
                            // Only the first text of the model is used.
                            val tag = tagsFilters[0]
                            // A previous name chip still tracked in chipList is taken out first,
                            // together with its count.
                            if (searchNameChip != null && chipList.contains(searchNameChip)) {
                                chipList.remove(searchNameChip)
                                chipGroup!!.removeView(searchNameChip)
                                if (selectedFilterCounter > 0) {
                                    selectedFilterCounter--
                                }
                            }
                            searchNameChip = initializeChip()
                            searchNameChip!!.text = tag
                            searchNameChip!!.setOnCloseIconClickListener { v: View? ->
                                paramSearchedText = ""
                                if (quickSearchInputItem != null) {
                                    quickSearchInputItem!!.resetEditText("")
                                }
                                chipModelList.remove(chipModel)
                                selectedFilterCounter--
                                chipGroup!!.removeView(searchNameChip)
                                chipList.add(searchNameChip!!)
                                chipCheck.postValue(true)
                                this.updateSearchCriteriaLabel()
                            }
                            searchNameChip!!.setOnClickListener { v: View? ->
                                paramSearchedText = ""
                                if (quickSearchInputItem != null) {
                                    quickSearchInputItem!!.resetEditText("")
                                }
                                chipModelList.remove(chipModel)
                                selectedFilterCounter--
                                chipGroup!!.removeView(searchNameChip)
                                chipList.add(searchNameChip!!)
                                chipCheck.postValue(true)
                                this.updateSearchCriteriaLabel()
                            }
                            selectedFilterCounter++
                            chipList.add(searchNameChip!!)
                            chipGroup!!.addView(searchNameChip)
                        }
                    }

                    "freeze" -> {
                        @Suppress("UNCHECKED_CAST")
                        val tagsFilters = chipModelList.get(i).tagList as List<String>
                        // A frost chip is shown only while paramFreezes still holds a value.
                        if (tagsFilters.size > 0 && paramFreezes != null && !paramFreezes!!
                                .isEmpty()
                        ) {
                            if (freezeChip != null && chipList.contains(freezeChip)) {
                                chipList.remove(freezeChip)
                                chipGroup!!.removeView(freezeChip)
                                if (selectedFilterCounter > 0) {
                                    selectedFilterCounter--
                                }
                            }
                            freezeChip = initializeChip()
                            freezeChip!!.text = tagsFilters.get(0)
                            selectedFilterCounter++

                            freezeChip!!.setOnCloseIconClickListener { v: View? ->
                                chipModelList.remove(chipModel)
                                paramFreezes?.clear()
                                selectedFilterCounter--

                                chipGroup!!.removeView(freezeChip)
                                chipList.add(freezeChip!!)
                                chipCheck.postValue(true)
                                this.updateSearchCriteriaLabel()
                            }
                            freezeChip!!.setOnClickListener { v: View? ->
                                chipModelList.remove(chipModel)
                                paramFreezes?.clear()
                                selectedFilterCounter--

                                chipGroup!!.removeView(freezeChip)
                                chipList.add(freezeChip!!)
                                chipCheck.postValue(true)
                                this.updateSearchCriteriaLabel()
                            }

                            chipList.add(freezeChip!!)
                            chipGroup!!.addView(freezeChip)
                        }
                    }

                    "month" -> {
                        Log.d(
                            "PlantSearchFragment",
                            "updateChipGroupForAppliedFilter begin: $selectedFilterCounter"
                        )
                        @Suppress("UNCHECKED_CAST")
                        val tagsFilters = chipModelList.get(i).tagList as List<Int>
                        if (tagsFilters.size > 0) {
                            // StringUtils turns each stored month index into a short month name
                            // for the chip text.
                            val tag: String = StringUtils.getShortMonthNameByNumber(
                                tagsFilters.get(0)
                            ) +
                                    " - " + StringUtils.getShortMonthNameByNumber(
                                tagsFilters.get(1)
                            )

                            if (monthChip != null && chipList.contains(monthChip)) {
                                chipList.remove(monthChip)
                                chipGroup!!.removeView(monthChip)
                                if (selectedFilterCounter > 0) {
                                    selectedFilterCounter--
                                }
                            }
                            monthChip = initializeChip()
                            monthChip!!.text = tag
                            selectedFilterCounter++
                            Log.d(
                                "PlantSearchFragment",
                                "updateChipGroupForAppliedFilter: " + selectedFilterCounter
                            )

                            chipList.add(monthChip!!)
                            chipGroup!!.addView(monthChip)
                            monthChip!!.setOnCloseIconClickListener { v: View? ->
                                chipModelList.remove(chipModel)
                                paramMonthTag.clear()
                                selectedFilterCounter--

                                chipGroup!!.removeView(monthChip)
                                chipList.add(monthChip!!)
                                chipCheck.postValue(true)
                                this.updateSearchCriteriaLabel()
                            }
                            monthChip!!.setOnClickListener { v: View? ->
                                chipModelList.remove(chipModel)
                                paramMonthTag.clear()
                                selectedFilterCounter--

                                chipGroup!!.removeView(monthChip)
                                chipList.add(monthChip!!)
                                chipCheck.postValue(true)
                                this.updateSearchCriteriaLabel()
                            }
                        }
                    }

                    "height" -> {
                        @Suppress("UNCHECKED_CAST")
                        val tagsFilters = chipModelList.get(i).tagList as List<Int>
                        if (tagsFilters.size > 0) {
                            // Example: [50, 200] shows "50 - 200".
                            val tag: String = tagsFilters.get(0).toString() + " - " +
                                    tagsFilters.get(1).toString()

                            if (heightChip != null && chipList.contains(heightChip)) {
                                chipList.remove(heightChip)
                                chipGroup!!.removeView(heightChip)
                                if (selectedFilterCounter > 0) {
                                    selectedFilterCounter--
                                }
                            }
                            heightChip = initializeChip()
                            heightChip!!.text = tag
                            selectedFilterCounter++

                            heightChip!!.setOnCloseIconClickListener { v: View? ->
                                chipModelList.remove(chipModel)
                                paramHeightTag.clear()
                                selectedFilterCounter--

                                chipGroup!!.removeView(heightChip)
                                chipList.add(heightChip!!)
                                chipCheck.postValue(true)
                                this.updateSearchCriteriaLabel()
                            }
                            heightChip!!.setOnClickListener { v: View? ->
                                chipModelList.remove(chipModel)
                                paramHeightTag.clear()
                                selectedFilterCounter--

                                chipGroup!!.removeView(heightChip)
                                chipList.add(heightChip!!)
                                chipCheck.postValue(true)
                                this.updateSearchCriteriaLabel()
                            }

                            chipList.add(heightChip!!)
                            chipGroup!!.addView(heightChip)
                        }
                    }

                    "plantGroup" -> {
                        @Suppress("UNCHECKED_CAST")
                        val tagsGroups = chipModelList.get(i).tagList as List<Int>
                        if (tagsGroups.size > 0) {
                            // The chip names the first group whose id appears in the model.
                            val groupOptional =
                                plantGroupsList!!.stream().filter { group ->
                                    tagsGroups.contains(
                                        group.id
                                    )
                                }
                                    .findFirst()
                            if (groupOptional != null) {
                                val group = groupOptional.get()
                                if (!showedChips.contains(group.name)) {
                                    showedChips += group.name
                                    val chip = initializeChip()
                                    chip.text = group.name
                                    selectedFilterCounter++
                                    chip.setOnCloseIconClickListener { v: View? ->
                                        chipModelList.remove(chipModel)
                                        paramPlantGroups.clear()
                                        selectedFilterCounter--
                                        if (plantSearchViewModel?.appliedLetterLiveData != null && plantSearchViewModel?.appliedLetterLiveData!!.value != null && plantSearchViewModel?.appliedLetterLiveData!!.value!!.get(
                                                "expert"
                                            ) != null
                                        ) {
                                            sortResultSection.clear()
                                            sortResultSection.add(
                                                SortResultCardItem(
                                                    requireContext(),
                                                    "expert",
                                                    selectedSort,
                                                    plantSearchViewModel?.appliedLetterLiveData!!.value!!["expert"],
                                                    onSortSelected
                                                )
                                            )
                                        } else {
                                            sortResultSection.clear()
                                            sortResultSection.add(
                                                SortResultCardItem(
                                                    requireContext(),
                                                    "expert",
                                                    selectedSort,
                                                    null,
                                                    onSortSelected
                                                )
                                            )
                                        }

                                        chipGroup!!.removeView(chip)
                                        chipList.add(chip)
                                        chipCheck.postValue(true)
                                        this.updateSearchCriteriaLabel()
                                    }
                                    chip.setOnClickListener { v: View? ->
                                        chipModelList.remove(chipModel)
                                        paramPlantGroups.clear()
                                        selectedFilterCounter--
                                        if (plantSearchViewModel?.appliedLetterLiveData != null && plantSearchViewModel?.appliedLetterLiveData!!.value != null && plantSearchViewModel?.appliedLetterLiveData!!.value!!.get(
                                                "expert"
                                            ) != null
                                        ) {
                                            sortResultSection.clear()
                                            sortResultSection.add(
                                                SortResultCardItem(
                                                    requireContext(),
                                                    "expert",
                                                    selectedSort,
                                                    plantSearchViewModel?.appliedLetterLiveData!!.value!!["expert"],
                                                    onSortSelected
                                                )
                                            )
                                        } else {
                                            sortResultSection.clear()
                                            sortResultSection.add(
                                                SortResultCardItem(
                                                    requireContext(),
                                                    "expert",
                                                    selectedSort,
                                                    null,
                                                    onSortSelected
                                                )
                                            )
                                        }

                                        chipGroup!!.removeView(chip)
                                        chipList.add(chip)
                                        chipCheck.postValue(true)
                                        this.updateSearchCriteriaLabel()
                                    }
                                    chipGroup!!.addView(chip)
                                }
                            }
                        }
                    }

                    "detail" -> {
                        @Suppress("UNCHECKED_CAST")
                        val tagsFilters = chipModelList.get(i).tagList as List<PlantTags>
                        for (tags in tagsFilters) {
                            // Tags already shown in this rebuild are skipped by id.
                            if (!showedTagIds.contains(tags.id)) {
                                showedTagIds.add(tags.id)
                                showedChips += " " + tags.title
                                selectedFilterCounter++
                                val chip = initializeChip()
                                chip.text = tags.title
                                // Removes only this tag from the model's list, so the other tags
                                // keep their chips.
                                chip.setOnCloseIconClickListener { v: View? ->
                                    @Suppress("UNCHECKED_CAST")
                                    (chipModel.tagList as? MutableList<PlantTags>)?.remove(tags)
                                    selectedFilterCounter--
                                    chipGroup!!.removeView(chip)
                                    chipList.add(chip)
                                    chipCheck.postValue(true)
                                    this.updateSearchCriteriaLabel()
                                }
                                chip.setOnClickListener { v: View? ->
                                    @Suppress("UNCHECKED_CAST")
                                    (chipModel.tagList as? MutableList<PlantTags>)?.remove(tags)
                                    selectedFilterCounter--
                                    chipGroup!!.removeView(chip)
                                    chipList.add(chip)
                                    chipCheck.postValue(true)
                                    this.updateSearchCriteriaLabel()
                                }
                                chipGroup!!.addView(chip)
                            }
                        }
                    }

                    "letter" -> {
                        @Suppress("UNCHECKED_CAST")
                        val tagsFilters = chipModelList.get(i).tagList as List<String>
                        if (tagsFilters.size > 0) {
                            if (letterFilterChip != null && chipList.contains(letterFilterChip)) {
                                chipList.remove(letterFilterChip)
                                chipGroup!!.removeView(letterFilterChip)
                                if (selectedFilterCounter > 0) {
                                    selectedFilterCounter--
                                }
                            }
                            letterFilterChip = initializeChip()
                            // The text comes from appliedLetterFilter, not from the model.
                            letterFilterChip!!.text = appliedLetterFilter
                            selectedFilterCounter++
                            letterFilterChip!!.setOnCloseIconClickListener { v: View? ->
                                appliedLetterFilter = null
                                // Clears the letter in the view model and rebuilds the sort card
                                // without it.
                                plantSearchViewModel!!.setAppliedLetterLiveData(null)
                                sortResultSection.clear()
                                sortResultSection.add(
                                    SortResultCardItem(
                                        requireContext(),
                                        "expert",
                                        selectedSort,
                                        if ((plantSearchViewModel?.appliedLetterLiveData == null || plantSearchViewModel?.appliedLetterLiveData!!.value == null)) null else plantSearchViewModel?.appliedLetterLiveData!!.value!!["expert"],
                                        onSortSelected
                                    )
                                )
                                chipModelList.remove(chipModel)
                                selectedFilterCounter--

                                if (chipGroup != null) {
                                    chipGroup!!.removeView(letterFilterChip)
                                }
                                chipList.add(letterFilterChip!!)
                                chipCheck.postValue(true)
                                this.updateSearchCriteriaLabel()
                            }
                            letterFilterChip!!.setOnClickListener { v: View? ->
                                appliedLetterFilter = null
                                plantSearchViewModel!!.setAppliedLetterLiveData(null)
                                sortResultSection.clear()
                                sortResultSection.add(
                                    SortResultCardItem(
                                        requireContext(),
                                        "expert",
                                        selectedSort,
                                        if ((plantSearchViewModel?.appliedLetterLiveData == null || plantSearchViewModel?.appliedLetterLiveData!!.value == null)) null else plantSearchViewModel?.appliedLetterLiveData!!.value!!["expert"],
                                        onSortSelected
                                    )
                                )
                                chipModelList.remove(chipModel)
                                selectedFilterCounter--

                                if (chipGroup != null) {
                                    chipGroup!!.removeView(letterFilterChip)
                                }
                                chipList.add(letterFilterChip!!)
                                chipCheck.postValue(true)
                                this.updateSearchCriteriaLabel()
                            }

                            chipList.add(letterFilterChip!!)
                            if (chipGroup != null) {
                                chipGroup!!.addView(letterFilterChip)
                            }
                        }
                    }
                }
            }
        }
        // Marks the rebuild done and signals a filter change, so the results are cleared and the
        // counts requested.
        chipAdded = true
        chipCheck.postValue(true)
        this.updateSearchCriteriaLabel()
        plantSearchViewModel!!.setIsFilterAppliedLiveData(false)
    }





    private fun checkDetailParamLists(plantTags: PlantTags) {
        paramColorsTags.removeIf { it == plantTags }
        paramCookieTags.removeIf { it == plantTags }
        locationParamCookieTags.removeIf { it == plantTags }
        landParamCookieTags.removeIf { it == plantTags }
        particularitiesParamCookieTags.removeIf { it == plantTags }
    }

    /**
     * The tag must be in tagsList by equality; otherwise indexOf returns -1 and the assignment
     * throws.
     */
    private fun updateCheckboxes(plantTag: PlantTags, flag: Boolean) {
        val indexOf = tagsList!!.indexOf(plantTag)
        plantTag.isChecked = flag
        tagsList!![indexOf] = plantTag
    }

    /**
     * Clears this tab's shared view model state, so a new fragment starts without old chips,
     * letter, seek bar, scroll target, results or history.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (plantSearchViewModel != null) {
            plantSearchViewModel?.clearChipModelListLiveDataQuickSearch()
            plantSearchViewModel?.setAppliedLetterLiveData(null)
            plantSearchViewModel?.setSeekBarProgressLiveData(null)
            plantSearchViewModel?.setNeedToScrollLiveData(null)
            plantSearchViewModel?.setQuickSearchRecyclerViewPositionLiveData(null)
            plantSearchViewModel?.setQuickSearchPlantListLiveData(null)
            plantSearchViewModel?.setPlantLiveData(null)
            plantSearchViewModel?.setPlantSearchHistoryListLiveData(null)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        activityRootView = null
        // The view is already detached here, so the listener is taken off the window's observer,
        // which holds it.
        globalLayoutListener?.let { activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        // Re-enables touch in case no response handler did so before the view went away.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * Slider months are 0-based and the query uses 1 to 12, so 0 becomes 1 and 11 becomes 12.
     */
    private fun incrementMonthIndex(monthNumber: Int): Int {
        return monthNumber + 1
    }


}
