package com.evrano.android.ui.plantSearch

import android.app.AlertDialog
import android.content.Context
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evrano.android.R
import com.evrano.android.data.misc.RequestData
import com.evrano.android.data.plantSearchFilterData.Cats
import com.evrano.android.data.plantSearchFilterData.PlantGroup
import com.evrano.android.data.plantSearchFilterData.PlantTags
import com.evrano.android.data.plantSearchModel.Plant
import com.evrano.android.data.plantSearchModel.PlantSearchHistory
import com.evrano.android.data.plantSearchModel.PlantsSearchModel
import com.evrano.android.ui.gardenCommunity.recyclerItem.GenericDividerRowItem
import com.evrano.android.ui.generic.interfaces.OnExpandableHeaderListener
import com.evrano.android.ui.generic.recyclerItem.CardItem
import com.evrano.android.ui.generic.recyclerItem.CardViewTopBottomSection
import com.evrano.android.ui.plantSearch.recyclerItems.ExpandableSearchFilterItem
import com.evrano.android.ui.plantSearch.recyclerItems.FrostHadyCardItem
import com.evrano.android.ui.plantSearch.recyclerItems.QuickSearchInputItem
import com.evrano.android.ui.plantSearch.recyclerItems.SortResultCardItem
import com.evrano.android.utils.APP_URL
import com.evrano.android.utils.RequestQueueSingleton
import com.evrano.android.utils.RequestType
import com.evrano.android.utils.UiUtils
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section
import java.util.ArrayList
import java.util.Arrays

class QuickPlantSearchFragment : Fragment() {
    private lateinit var groupAdapter: GroupieAdapter
    private var layoutManager: GridLayoutManager? = null
    private var plantsRecycleView: RecyclerView? = null

    private var expandableHeaderPlantEcoCriteria: ExpandableSearchFilterItem? = null
    private var expandableGroupEcoCriteria: ExpandableGroup? = null

    private var expandableHeaderLocation: ExpandableSearchFilterItem? = null
    private var expandableGroupLocation: ExpandableGroup? = null

    private var expandableHeaderLand: ExpandableSearchFilterItem? = null
    private var expandableGroupLand: ExpandableGroup? = null

    private var expandableHeaderColor: ExpandableSearchFilterItem? = null
    private var expandableGroupColor: ExpandableGroup? = null

    private var expandableHeaderBlossomPeriod: ExpandableSearchFilterItem? = null
    private var expandableGroupBlossomPeriod: ExpandableGroup? = null

    private var expandableHeaderGrowthHeight: ExpandableSearchFilterItem? = null
    private var expandableGroupGrowthHeight: ExpandableGroup? = null

    private var expandableHeaderPlantGroup: ExpandableSearchFilterItem? = null
    private var expandableGroupPlantGroup: ExpandableGroup? = null

    private var expandableHeaderParticularities: ExpandableSearchFilterItem? = null
    private var expandableGroupParticularities: ExpandableGroup? = null

    private var expandableHeaderFrostHardness: ExpandableSearchFilterItem? = null
    private var expandableGroupFrostHardness: ExpandableGroup? = null

    private var frostHadyCardItem: FrostHadyCardItem? = null
    private var selectedSort: String? = null

    private var mContext: Context? = null
    private var paramSearchedText: String? = null
    val onSearchQueried: QuickSearchInputItem.OnSearchQueried = object : QuickSearchInputItem.OnSearchQueried {
        override fun onSearchQueried(searchedValue: String?, type: String?) {
            // The arguments are not used here. Each query restarts from the first page.
            loadPlants()
        }

        override fun onClearClick() {
            paramSearchedText = null
        }
    }

    /**
     * This becomes true only after the first page of a search succeeds, and it decides whether
     * filter and sort changes start a full search or only a paged reload.
     */
    internal var hasLoadedFirstTake: Boolean = false
    internal var progressBar: ProgressBar? = null
    private var alertDialog: AlertDialog? = null

    private var quickSearchInputItem: QuickSearchInputItem? = null
    private var sortResultSection: Section? = null

    private val onSortSelected= object: SortResultCardItem.OnSortSelected{
        override fun onSortSelected(sortType: String?) {
            selectedSort = sortType
            // Before any first page has arrived, a full search runs (dialog, page of 10, then
            // paging). After that, only the list is emptied and paging restarts with the new sort.
            if (!hasLoadedFirstTake) {
                loadPlants()
            } else {
                // Both the backing list and the visible section are emptied, so the refetch starts
                // from an empty result view rather than appending to stale rows.
                loadedPlantsList?.clear()
                updateWithPayloadSection?.update(ArrayList())

                loadPlantsFromApiInfiniteScroll()
            }
        }

    }

    private val onFrostHardClickListener = object : FrostHadyCardItem.OnFrostHardClickListener {
            override fun onFrostHardSelected(type: String?) {
                // This follows the same rule as a sort change: a full first search until one page
                // has loaded, and after that a reset followed by a paged refetch.
                if (!hasLoadedFirstTake) {
                    loadPlants()
                } else {
                    loadedPlantsList?.clear()
                    updateWithPayloadSection?.update(ArrayList())

                    loadPlantsFromApiInfiniteScroll()
                }
            }

            override fun onFrostHardClicked(type: String?) {

                frostHadyCardItem?.let {
                    // The group is toggled first, so the isExpanded read below already sees the
                    // new state.
                    this@QuickPlantSearchFragment.expandableGroupFrostHardness?.onToggleExpanded()
                    when (expandableGroupFrostHardness?.isExpanded) {
                        true -> it.onContract()
                        else -> it.onExpand()
                    }
                }
            }
        }

    private val onExpandableHeaderListener: OnExpandableHeaderListener = object : OnExpandableHeaderListener {
            override fun onExpandableHeaderClicked(headerItem: ExpandableSearchFilterItem?) {
                // The numbers below are flat adapter positions, not section indexes, so they
                // depend on every row rendered above the clicked header. Adding, removing or
                // reordering rows in populateAdapter, or expanding a group above this header,
                // changes which branch a header lands in.
                val groupPosition = groupAdapter.getAdapterPosition(headerItem!!)
                when (groupPosition) {
                    1-> {
                        // The same toggle, then isExpanded check, then onContract or onExpand
                        // sequence also runs from onFrostHardClicked. Change both paths together
                        // so the card and the group stay in step.
                        this@QuickPlantSearchFragment.expandableGroupFrostHardness?.onToggleExpanded()
                        when (expandableGroupFrostHardness?.isExpanded) {
                            true -> frostHadyCardItem?.onContract()
                            else -> frostHadyCardItem?.onExpand()
                        }
                    }


                    2 -> {
                        this@QuickPlantSearchFragment.expandableGroupEcoCriteria?.onToggleExpanded()
                    }

                    3 -> {
                        this@QuickPlantSearchFragment.expandableGroupLocation?.onToggleExpanded()
                    }
                    4 -> {
                        this@QuickPlantSearchFragment.expandableGroupLand?.onToggleExpanded()
                    }
                    5 -> {
                        this@QuickPlantSearchFragment.expandableGroupColor?.onToggleExpanded()
                    }
                    6 -> {
                        this@QuickPlantSearchFragment.expandableGroupBlossomPeriod?.onToggleExpanded()
                    }
                    7 -> {
                        this@QuickPlantSearchFragment.expandableGroupGrowthHeight?.onToggleExpanded()
                    }
                    8 -> {
                        this@QuickPlantSearchFragment.expandableGroupPlantGroup?.onToggleExpanded()
                    }
                    9 -> {
                        this@QuickPlantSearchFragment.expandableGroupParticularities?.onToggleExpanded()
                    }

                    else -> {
                    }
                }
            }
        }
    private var appliedLetterFilter: String? = null
    private var resultTitleSection: Section? = null

    private var noSearchResultSection: Section? = null
    private var deepLinkSearchUrl: String? = null

    private var plantList: ArrayList<Plant>? = null
    internal var loadedPlantsList: MutableList<Plant>? = null
    private var updateWithPayloadSection: Section? = null
    private var categoriesList: List<Cats>? = null
    private var tagsList: List<PlantTags>? = null
    private var plantGroupsList: List<PlantGroup.Group>? = null

    private var plantSearchViewModel: PlantSearchViewModel? = null

    private fun setupGroupAdapter() {
        groupAdapter = GroupieAdapter().apply {
            // Items handle their own clicks, so adapter-level listeners are cleared.
            setOnItemClickListener(null)
            setOnItemLongClickListener(null)
            // A grid of 12 columns lets items take 12, 6, 4, 3 or 2 columns through the adapter's
            // spanSizeLookup. For example, a span of 6 puts two plant cards per row.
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

    private fun populateAdapter() {
        groupAdapter.apply {
            // Clearing first lets the whole list be rebuilt without duplicating sections.
            clear()

            // QUICK SEARCH FIELD AREA
            val quickSearchSection = Section()
            // Any previous search text is put back into the field. onClearClick nulls it so the
            // next rebuild starts empty.
            quickSearchInputItem = QuickSearchInputItem(mContext, paramSearchedText, onSearchQueried)
            quickSearchSection.apply {
                add(quickSearchInputItem!!)
            }
            add(quickSearchSection)

            // FROST HARDNESS AREA
            val topSection = Section(CardViewTopBottomSection(true))
            val bottomSection = Section(CardViewTopBottomSection(false))
            val frostHardSection = Section().apply {
                setHeader(topSection)
                setFooter(bottomSection)
            }
            expandableHeaderFrostHardness = ExpandableSearchFilterItem(context, R.color.text_all_gunmetal,
                R.color.white, R.string.plantSearch_frostHardness, onExpandableHeaderListener)
            expandableGroupFrostHardness = ExpandableGroup(expandableHeaderFrostHardness)
            frostHadyCardItem = FrostHadyCardItem(mContext, "quick", onFrostHardClickListener)
            expandableGroupFrostHardness?.add(frostHadyCardItem!!)
            // The frost group comes first in this section, and its position is what the header
            // listener relies on.
            frostHardSection.add(expandableGroupFrostHardness!!)

            // ECOLOGICAL CRITERIA AREA
            expandableHeaderPlantEcoCriteria = ExpandableSearchFilterItem(context, R.color.text_all_gunmetal,
                R.color.white, R.string.all_ecologicalCriteria, onExpandableHeaderListener)
            expandableGroupEcoCriteria = ExpandableGroup(expandableHeaderPlantEcoCriteria)
            frostHardSection.add(expandableGroupEcoCriteria!!)
            // LOCATION AREA
            expandableHeaderLocation = ExpandableSearchFilterItem(context, R.color.text_all_gunmetal, R.color.white,
                R.string.plantSearch_location, onExpandableHeaderListener)
            expandableGroupLocation = ExpandableGroup(expandableHeaderLocation)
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
            // plantSearchViewModel must be set before this runs. The letter filter is read under
            // the "quick" key, the same key passed to the sort card.
            appliedLetterFilter = plantSearchViewModel!!.appliedLetterLiveData.value?.get("quick")

            sortResultSection!!.apply {
                add(SortResultCardItem(requireContext(), "quick", selectedSort, appliedLetterFilter, onSortSelected))
            }
            add(sortResultSection!!)

            add(GenericDividerRowItem(false))

            // SEARCH RESULT SECTION
            val resultString = "Suchergebnisse"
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

            getTotalCountFromApi()
            loadPlantSearchHistory()

            // trigger the deep link search after a short delay
            if(!deepLinkSearchUrl.isNullOrEmpty()){
                progressBar?.visibility = View.VISIBLE
                // Handler() binds to the calling thread's looper, here the main thread. The 2000
                // ms wait lets the filter data requested above arrive first. The progress bar
                // stays visible until the search handles it.
                Handler().postDelayed({
                    triggerSearchFromUrl(deepLinkSearchUrl!!)
                }, 2000L)
            }
        }
    }

    private fun getPlantCategoriesFromApi() {
        val plantCatUrl = "${APP_URL.PLANT_CATS_API}${APP_URL.isAndroid()}"
        // No error callback is passed, so a failed request leaves categoriesList null and the next
        // rebuild asks again.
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
        // The lists are kept in the view model so later rebuilds can skip the request.
        plantSearchViewModel?.quickSearchCatListLiveData = categoriesList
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
        // Only the first tag list is kept. A later response still refreshes the detail lists from
        // the stored one.
        if (tagsList == null) {
            tagsList = Arrays.asList<PlantTags>(*plantTagsResponse)
            // The view model copy is set only together with the first stored tag list.
            plantSearchViewModel?.quickSearchTagsListLiveData = tagsList
        }
        populateDetailCategoriesAndTagsList()
    }

    private fun loadPlants() {
        // The loading dialog is built once and reused for every later search.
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
        // This is always the first page, 10 plants starting at offset 0. Later pages come from
        // loadPlantsFromApiInfiniteScroll.
        val url = getBuilderModifiedUrl(APP_URL.PLANT_SEARCH) + "&isAndroid=true&take=10&skip=0"

        RequestQueueSingleton.getInstance(requireContext()).typedRequest(
            url,
            { plantsResponse, requestData ->
                onSuccessPlants(
                    plantsResponse,
                    requestData
                )
                // The flag is set only after the first page has been handled, and paging then
                // continues straight away.
                hasLoadedFirstTake = true
                loadPlantsFromApiInfiniteScroll()
            },
            { e, requestData ->
                UiUtils.displayAlertDialog(requireContext(),
                    resources.getString(R.string.plantSearch_noMatchingPlantFound)
                )
                onErrorPlants(e, requestData)
            },
            PlantsSearchModel::class.java,
            RequestData(RequestType.PflanzenSucheModel)
        )
    }

    private fun loadPlantSearchHistory() {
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
        // Arrays.asList wraps the response array as a fixed-size list. An empty array gives an
        // empty history.
        val list = Arrays.asList<PlantSearchHistory>(*historyList)
        Log.d("PlantSearchFragment", "onSuccessHistoryList: " + list.size)
        plantSearchViewModel?.plantSearchHistoryListLiveData = list
    }
}
