package com.evrano.android.ui.plantSearch

import android.app.AlertDialog
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evrano.android.R
import com.evrano.android.data.plantSearchFilterData.Cats
import com.evrano.android.data.plantSearchFilterData.PlantGroup
import com.evrano.android.data.plantSearchFilterData.PlantTags
import com.evrano.android.data.plantSearchModel.Plant
import com.evrano.android.data.plantSearchModel.PlantSearchHistory
import com.evrano.android.ui.generic.ExpandableHeaderItem
import com.evrano.android.ui.generic.interfaces.OnExpandableHeaderListener
import com.evrano.android.ui.generic.recyclerItem.CardItemNoResult
import com.evrano.android.ui.generic.recyclerItem.GenericSingleButton
import com.evrano.android.ui.plantSearch.recyclerItems.DetailSearchCardItem
import com.evrano.android.ui.plantSearch.recyclerItems.ExpandableSearchFilterItem
import com.evrano.android.ui.plantSearch.recyclerItems.FrostHadyCardItem
import com.evrano.android.ui.plantSearch.recyclerItems.PlantCardItem
import com.evrano.android.ui.plantSearch.recyclerItems.PlantGroupCardItem
import com.evrano.android.ui.plantSearch.recyclerItems.QuickSearchEcoFilterCardItem
import com.evrano.android.ui.plantSearch.recyclerItems.QuickSearchInputItem
import com.evrano.android.ui.plantSearch.recyclerItems.RangeSliderCardItem
import com.evrano.android.ui.plantSearch.recyclerItems.SearchHistoryItemCard
import com.evrano.android.ui.plantSearch.recyclerItems.SortResultCardItem
import com.evrano.android.viewModelData.BadgesIconVM
import com.evrano.android.viewModelData.evranoPlus.MyEvranoDataViewModel
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section
import timber.log.Timber

class QuickPlantSearchFragment : Fragment() {

    private lateinit var mContext: Context
    internal lateinit var progressBar: ProgressBar
    private lateinit var groupAdapter: GroupieAdapter
    internal lateinit var loadedPlantsList: List<Plant>
    private lateinit var categoriesList: List<Cats>
    private lateinit var tagsList: List<PlantTags>
    private lateinit var plantGroupsList: List<PlantGroup.Group>
    private lateinit var layoutManager: GridLayoutManager
    private var isSearchCriteriaVisible: Boolean = false
    internal var hasLoadedFirstTake: Boolean = false
    private var loadingPlants: Boolean = false
    private var totalPageCount: Int = 0
    /**
     * Pages already requested for the current search. It is cleared whenever the search restarts,
     * so the same page can be fetched again for new criteria.
     */
    internal val requestedPagesList: MutableList<String> = ArrayList()
    private lateinit var plantPayloadList: MutableList<Group>
    private lateinit var resultTitleSection: Section
    private var isFilterSectionExpanded: Boolean = false
    private lateinit var appliedLetterFilter: String

    private lateinit var textViewSearchCriteria: TextView
    private lateinit var textViewHit: TextView
    private lateinit var plantsRecycleView: RecyclerView
    private lateinit var imageViewGuideArrow: ImageView

    private lateinit var searchFilterInnerSectionCardView: CardView
    private lateinit var activityRootView: View
    private lateinit var searchFilterSectionCardView: CardView
    private lateinit var cardViewHit: MaterialCardView
    private lateinit var imageViewSearchFilterExpandIcon: ImageView
    private lateinit var imageViewSearchFilterResetIcon: ImageView
    private lateinit var searchButtonSection: Section
    private lateinit var updateWithPayloadSection: Section
    private lateinit var noSearchResultSection: Section

    private lateinit var alertDialog: AlertDialog

    private lateinit var selectedSort: String
    private var chipAdded: Boolean = false

    private lateinit var deepLinkSearchUrl: String

    private lateinit var freezeChip: Chip
    private lateinit var monthChip: Chip
    private lateinit var heightChip: Chip

    private lateinit var resetChip: Chip
    private lateinit var letterFilterChip: Chip
    private lateinit var searchNameChip: Chip
    private lateinit var plantSearchViewModel: PlantSearchViewModel
    private lateinit var userPlantList: MutableList<String>

    private lateinit var myEvranoDataViewModel: MyEvranoDataViewModel

    private var badgesIconVMList = ArrayList<BadgesIconVM>()

    // SEARCH NAME
    private lateinit var paramSearchedText: String

    // PLANT GROUPS
    private lateinit var plantList: ArrayList<Plant>
    private lateinit var paramFreezes: Map<String, String>
    private val paramPlantGroups: MutableList<Int> = mutableListOf()

    private val paramCookieTags: MutableList<PlantTags> = mutableListOf()
    private val locationParamCookieTags: MutableList<PlantTags> = mutableListOf()

    // LAND
    private val landParamCookieTags: MutableList<PlantTags> = mutableListOf()

    // PARTICULARITIES
    private val particularitiesParamCookieTags: MutableList<PlantTags> = mutableListOf()

    private val paramColorsTags: MutableList<PlantTags> = mutableListOf()
    private val paramEcoTags: MutableList<String> = mutableListOf()
    private val paramMonthTag: MutableList<Int> = mutableListOf()
    private val paramHeightTag: MutableList<Int> = mutableListOf()

    private lateinit var plantSearchHistoryList: ArrayList<PlantSearchHistory>
    private lateinit var chipCheck: MutableLiveData<Boolean>

    private lateinit var quickSearchInputItem: QuickSearchInputItem
    private lateinit var frostHadyCardItem: FrostHadyCardItem
    private lateinit var sortResultSection: Section
    private lateinit var searchHistorySection: Section
    private lateinit var selectedCriteria: String
    private val chipList: MutableList<Chip> = ArrayList()
    private lateinit var filterNameAttributeMap: HashMap<Chip, ChipModel<*>>
    private lateinit var chipGroup: ChipGroup

    private lateinit var expandableHeaderSearchHistory: ExpandableHeaderItem
    private lateinit var expandableGroupSearchHistory: ExpandableGroup

    private lateinit var expandableHeaderPlantGroup: ExpandableSearchFilterItem
    private lateinit var expandableGroupPlantGroup: ExpandableGroup
    private lateinit var expandableHeaderLand: ExpandableSearchFilterItem
    private lateinit var expandableGroupLand: ExpandableGroup
    private lateinit var expandableHeaderFrostHardness: ExpandableSearchFilterItem
    private lateinit var expandableGroupFrostHardness: ExpandableGroup
    private lateinit var expandableHeaderLocation: ExpandableSearchFilterItem
    private lateinit var expandableGroupLocation: ExpandableGroup
    private lateinit var expandableHeaderGrowthHeight: ExpandableSearchFilterItem
    private lateinit var expandableGroupGrowthHeight: ExpandableGroup
    private lateinit var expandableHeaderParticularities: ExpandableSearchFilterItem
    private lateinit var expandableGroupParticularities: ExpandableGroup
    private lateinit var expandableHeaderPlantEcoCriteria: ExpandableSearchFilterItem
    private lateinit var expandableGroupEcoCriteria: ExpandableGroup
    private lateinit var expandableHeaderColor: ExpandableSearchFilterItem
    private lateinit var expandableGroupColor: ExpandableGroup
    private lateinit var expandableHeaderBlossomPeriod: ExpandableSearchFilterItem
    private lateinit var expandableGroupBlossomPeriod: ExpandableGroup

    private val onButtonClick = GenericSingleButton.OnButtonClickListener { id ->
        when (id) {
            // The chips are removed and the selection is reset before the list reloads, so the
            // reload runs without the old filters. The reset chip is disabled last.
            R.id.imgBtnSearchFilterReset -> {
                imageViewSearchFilterResetIcon.setImageResource(
                    R.drawable.loop
                )
                chipGroup.removeAllViews()
                resetChipSelection()
                reloadRecycleView()
                Util.disableView(resetChip)
            }
        }
    }

    private val onSearchQueried = QuickSearchInputItem.OnSearchQueried {
        callFromStartingPoint(it)
    }

    private val onItemClickListener = SearchHistoryItemCard.OnItemClickListener { position, data ->
        callFromStartingPoint(data.name)
    }

    private val onCardClickListener = CardItemNoResult.OnCardClickListener { id ->
        when (id) {
            R.id.containerButton -> {
                goToQueryUrl(deepLinkSearchUrl)
            }
        }
    }

    /**
     * A new sort discards every loaded page and restarts paging from zero before the search is
     * rebuilt with selectedSort.
     */
    private val onSortSelected = SortResultCardItem.OnSortSelected { sort ->
        selectedSort = sort
        plantList.clear()
        loadedPlantsList = listOf()
        requestedPagesList.clear()
        groupAdapter.clear()

        loadingPlants = true
        totalPageCount = 0
        initScrollListener()
        buildSearch()
    }

    private val onPlantClickListener = PlantCardItem.OnPlantClickListener { id, data ->
        goToDetailScreen(data, id)
    }

    private val onPlantGroupClickListener = PlantGroupCardItem.OnPlantGroupClickListener { group ->
        val chipName = group.name
        val chipType = "group"
        val chipId = group.id.toString()

        val data = ChipModel(chipId, chipType, chipName, true)
        createChip(
            filterNameAttributeMap,
            group,
            data,
            paramPlantGroups,
            chipGroup,
            chipList.size - 6
        )
        // Cleared so the next buildSearch treats the changed filter as one whose first take has
        // not been loaded.
        hasLoadedFirstTake = false
        hideKeyboardOnChipAdd()
        buildSearch()
    }

    private val onFrostHardClickListener = FrostHadyCardItem.OnFrostHardClickListener { id ->
        imageViewSearchFilterResetIcon.setImageResource(R.drawable.loop_dot)

        // With no frost chips, the switch state is ignored and displayFrosthardy always falls back
        // to the "no" preference value.
        if (frostHadyCardItem.chipMap.isNotEmpty()) {
            if (frostHadyCardItem.isCheckedChip()) {
                Util.enableView(resetChip)
            } else {
                Util.disableView(resetChip)
            }

            if (id == R.id.switchFrostHardy) {
                if (frostHadyCardItem.switchCheck)
                    plantSearchViewModel.displayFrosthardy.value =
                        Util.getPreference(requireContext(), Constants.FROST_SWITCH_STRING_YES)
                else
                    plantSearchViewModel.displayFrosthardy.value =
                        Util.getPreference(requireContext(), Constants.FROST_SWITCH_STRING_NO)
            } else {
                val chip = frostHadyCardItem.chipSelectionLD.value
                // Drops the last character of the chip name, strips every dot from the rest and
                // then appends one dot, so "ab.c," becomes "abc.". The chip must be non-null and
                // its name non-empty; an empty name makes the substring end -1 and throws.
                val s =
                    chip!!.chipModel.name.substring(0, chip.chipModel.name.length - 1)
                        .replace(".", "")
                val finalString = s + "."

                Timber.tag(TAG).e("ChipSelectionLD: $finalString")
                plantSearchViewModel.displayFrosthardy.value = finalString
            }

        } else {
            plantSearchViewModel.displayFrosthardy.value =
                Util.getPreference(requireContext(), Constants.FROST_SWITCH_STRING_NO)

            Util.disableView(resetChip)
        }

        // The observer is attached to the view lifecycle, so it stops when the view is destroyed.
        frostHadyCardItem.chipCheckedLD.observe(viewLifecycleOwner) {
            if (frostHadyCardItem.switchCheck) {
                Util.enableView(resetChip)
                plantSearchViewModel.displayFrosthardy.value =
                    Util.getPreference(requireContext(), Constants.FROST_SWITCH_STRING_YES)
            } else {
                if (it) {

                    Util.enableView(resetChip)
                    val chip = frostHadyCardItem.chipSelectionLD.value
                    // Same transform as the click path, so both paths write displayFrosthardy in
                    // the same form.
                    val s =
                        chip!!.chipModel.name.substring(0, chip.chipModel.name.length - 1)
                            .replace(".", "")
                    val finalString = s + "."

                    Timber.tag(TAG).e("ChipSelectionLD: $finalString")
                    plantSearchViewModel.displayFrosthardy.value = finalString

                } else {
                    Util.disableView(resetChip)

                    plantSearchViewModel.displayFrosthardy.value =
                        Util.getPreference(requireContext(), Constants.FROST_SWITCH_STRING_NO)

                }
            }

        }

        // Each displayFrosthardy change clears every chip from chipGroup and chipList, including
        // the ones preloaded in init, and then rebuilds the search.
        plantSearchViewModel.displayFrosthardy.observe(viewLifecycleOwner) {

            if (frostHadyCardItem.chipMap.isNotEmpty()) {
                if (frostHadyCardItem.isCheckedChip()) {
                    Util.enableView(resetChip)
                } else {
                    Util.disableView(resetChip)
                }
            } else {
                Util.disableView(resetChip)
            }

            // setOnClickListener replaces the previous listener, so only the one set by the latest
            // emission is active.
            resetChip.setOnClickListener {
                if (frostHadyCardItem.chipMap.isNotEmpty()) {
                    frostHadyCardItem.resetChipSelection()
                }

                frostHadyCardItem.switchCheck = false
                // Setting the value dispatches to the observer above even when the value is
                // unchanged, so a reset runs buildSearch there as well as on the next line.
                plantSearchViewModel.displayFrosthardy.value =
                    Util.getPreference(requireContext(), Constants.FROST_SWITCH_STRING_NO)

                buildSearch()
            }
            hasLoadedFirstTake = false
            chipGroup.removeAllViews()
            chipList.clear()
            buildSearch()
        }
    }

    private val onExpandableHeaderListener = OnExpandableHeaderListener { id ->
        val expandableGroup: ExpandableGroup = when (id) {
            R.id.flSearchHistoryExpandIconParent -> {
                expandableGroupSearchHistory
            }
            R.id.flPlantGroupExpandIconParent -> {
                expandableGroupPlantGroup
            }
            R.id.flLandExpandIconParent -> {
                expandableGroupLand
            }
            R.id.flFrostHardnessExpandIconParent -> {
                expandableGroupFrostHardness
            }
            R.id.flLocationsExpandIconParent -> {
                expandableGroupLocation
            }
            R.id.flGrowthExpandIconParent -> {
                expandableGroupGrowthHeight
            }
            R.id.flParticularitiesExpandIconParent -> {
                expandableGroupParticularities
            }
            R.id.flWintergreenExpandIconParent -> {
                expandableGroupEcoCriteria
            }
            R.id.flColorExpandIconParent -> {
                expandableGroupColor
            }
            R.id.flBlossomExpandIconParent -> {
                expandableGroupBlossomPeriod
            }
            else -> {
                expandableGroupSearchHistory
            }
        }
        // Toggling search history does not touch the results; every other header rebuilds the
        // search before its group is toggled.
        if (id != R.id.flSearchHistoryExpandIconParent) {
            buildSearch()
        }
        expandableGroup.onToggleExpanded()
    }

    /**
     * Collects the text of the first endIndex chips in chipGroup, returned in reverse view order:
     * chips A, B, C with endIndex 2 give [B, A]. endIndex must not be negative, because
     * Sequence.take throws IllegalArgumentException; a value above the child count just takes
     * every chip.
     */
    private fun collectMultiSelectChipText(endIndex: Int): List<String> {
        return chipGroup.children.take(endIndex).map { chip ->
            (chip as Chip).text.toString()
        }.toList().reversed()
    }

    /**
     * The slider id, min and max are not read here. Any slider change resets paging and replaces
     * sortResultSection with an empty Section before rebuilding.
     */
    private val onSliderChangeListener = RangeSliderCardItem.OnSliderChangeListener { id, min, max ->
        groupAdapter.clear()
        totalPageCount = 0
        plantList.clear()
        loadedPlantsList = listOf()
        requestedPagesList.clear()
        sortResultSection = Section()
        loadingPlants = true
        hasLoadedFirstTake = false
        Timber.d("onSliderChangeListener invoked with: id = $id")
        buildSearch()
    }

    private val onPlantTagListener = DetailSearchCardItem.OnPlantTagListener { checkedId, id ->
        imageViewSearchFilterResetIcon.setImageResource(R.drawable.loop_dot)
        // The tag listener can fire before groupAdapter is assigned; the guard avoids
        // UninitializedPropertyAccessException.
        if (this::groupAdapter.isInitialized) {
            groupAdapter.clear()
        }
        totalPageCount = 0
        plantList.clear()
        loadedPlantsList = listOf()
        requestedPagesList.clear()

        loadingPlants = true
        hasLoadedFirstTake = false

        // For the select and deselect chips the search is rebuilt only through the selectedColor
        // observer below; every other id rebuilds directly.
        when (checkedId) {
            R.id.chip_deselect -> {
                plantSearchViewModel.selectedColor.value = false
            }
            R.id.chip_select -> {
                plantSearchViewModel.selectedColor.value = true
            }

            else -> buildSearch()
        }

        plantSearchViewModel.selectedColor.observe(viewLifecycleOwner) {
            if (it) {
                // Adds or removes the tag on each selectedColor change. MutableList.remove drops
                // only the first equal entry, so a tag added twice stays once.
                paramColorsTags.add(id)
            } else {
                paramColorsTags.remove(id)
            }
            buildSearch()
        }
    }

    private val onFilterEcoClickListener =
        QuickSearchEcoFilterCardItem.OnFilterEcoClickListener { id, quickFilterModel ->

            imageViewSearchFilterResetIcon.setImageResource(R.drawable.loop_dot)
            when (id) {
                R.id.filterItemEcoInner -> {
                    Util.enableView(resetChip)

                    if (quickFilterModel.isChecked) {
                        // Add and remove apply the same filterItemCookie transform, so a removal
                        // matches the entry that was added.
                        paramEcoTags.add(filterItemCookie(quickFilterModel.name))
                    } else {
                        paramEcoTags.remove(filterItemCookie(quickFilterModel.name))
                    }
                    hasLoadedFirstTake = false
                    buildSearch()
                }
            }
        }

    /**
     * Runs at construction, before any view exists, so chipList always starts with the
     * _quickPlantChip entries.
     */
    init {
        extracted()
    }

    private fun extracted() {
        _quickPlantChip.forEach { chip ->
            chipList.add(chip)
        }
    }

    companion object {
        private const val TAG = "PlantSearchFragment"
        /**
         * The number of plants asked for in one take.
         */
        private const val PLANT_TAKE_COUNT = 10
        private const val RECYCLE_VIEW_SPAN_COUNT = 12
        const val CONDITIONALLY_POISONOUS_ID = 335
        const val HIGHLY_POISONOUS_ID = 560

        const val JAN_MONTH_VALUE = "1"
        const val DEC_MONTH_VALUE = "12"

        const val FIX_DETAIL_SEARCH_COUNT = 286

        const val SEARCH_TEXT_ARG = "SEARCHED_TEXT"

        /**
         * Held in the companion object, so one counter is shared by every instance of this
         * fragment.
         */
        private var selectedFilterCounter = 0

        const val FIX_FROST_HARDY_COUNT = 9

    }

}
