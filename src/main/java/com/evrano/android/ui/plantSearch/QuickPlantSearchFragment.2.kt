package com.evrano.android.ui.plantSearch

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.evrano.android.R
import com.evrano.android.data.plantSearchFilterData.Cats
import com.evrano.android.data.plantSearchFilterData.PlantTags
import com.evrano.android.data.plantSearchModel.Plant
import com.evrano.android.data.plantSearchModel.PlantSearchHistory
import com.evrano.android.ui.generic.interfaces.OnExpandableHeaderListener
import com.evrano.android.ui.generic.recyclerItem.CardItemNoResult
import com.evrano.android.ui.generic.recyclerItem.GenericSingleButton
import com.evrano.android.ui.plantSearch.recyclerItems.DetailSearchCardItem
import com.evrano.android.ui.plantSearch.recyclerItems.FrostHadyCardItem
import com.evrano.android.ui.plantSearch.recyclerItems.PlantCardItem
import com.evrano.android.ui.plantSearch.recyclerItems.PlantGroupCardItem
import com.evrano.android.ui.plantSearch.recyclerItems.QuickSearchEcoFilterCardItem
import com.evrano.android.ui.plantSearch.recyclerItems.QuickSearchInputItem
import com.evrano.android.ui.plantSearch.recyclerItems.RangeSliderCardItem
import com.evrano.android.ui.plantSearch.recyclerItems.SearchHistoryItemCard
import com.evrano.android.ui.plantSearch.recyclerItems.SortResultCardItem
import com.evrano.android.utils.NetworkUtils
import com.evrano.android.utils.PreferencesUtility
import com.evrano.android.utils.UiUtils
import com.evrano.android.viewModelData.BadgesIconVM
import com.google.android.material.chip.Chip
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.Group
import com.xwray.groupie.Section

class QuickPlantSearchFragment(deepLinkSearchUrl: String?) : Fragment() {

    /**
     * The counter lives in the companion object, so every instance of this fragment shares it, and
     * it outlives any single view or fragment instance.
     */
    companion object {
        // To count and store selected filters
        private var selectedFilterCounter = 0
    }

    private var deepLinkSearchUrl: String? = deepLinkSearchUrl
    private var expandableGroupSearchHistory: ExpandableGroup? = null
    private var expandableGroupPlantGroup: ExpandableGroup? = null
    private var categoriesList: List<Cats>? = null
    private var letterFilterChip: Chip? = null
    private var selectedCriteria: String? = null
    private var progressBar: ProgressBar? = null
    private var selectedSort: String? = null
    private var appliedLetterFilter: String? = null
    private var loadingPlants = false
    private var quickSearchInputItem: QuickSearchInputItem? = null
    private var plantSearchViewModel: PlantSearchViewModel? = null
    private val chipList: MutableList<Chip> = ArrayList()
    private val paramPlantGroups: MutableList<Int> = ArrayList()
    private val locationParamCookieTags: MutableList<PlantTags> = ArrayList()
    private val landParamCookieTags: MutableList<PlantTags> = ArrayList()
    private val particularitiesParamCookieTags: MutableList<PlantTags> = ArrayList()
    private val paramCookieTags: MutableList<PlantTags> = ArrayList()
    private val paramColorsTags: MutableList<PlantTags> = ArrayList()
    private val paramEcoTags: MutableList<String> = ArrayList()
    private val paramMonthTag: MutableList<Int> = ArrayList()
    private val paramHeightTag: MutableList<Int> = ArrayList()
    private var badgesIconVMList: ArrayList<BadgesIconVM> = ArrayList()
    private var isSearchCriteriaVisible = true
    private var noSearchResultSection = Section()

    val requestedPagesList: MutableList<String> = ArrayList()
    private var plantsRecycleView: RecyclerView? = null
    private var paramSearchedText: String? = null
    private var paramFreezes: MutableMap<String, String>? = null
    private var plantPayloadList: MutableList<Group> = ArrayList()
    private var userPlantList: MutableList<String> = ArrayList()
    private var plantList: ArrayList<Plant> = ArrayList()
    private var plantSearchHistoryList: ArrayList<PlantSearchHistory> = ArrayList()
    private var chipCheck: MutableLiveData<Boolean> = MutableLiveData()
    private var filterNameAttributeMap = HashMap<Chip, ChipModel<*>>()
    private var sortResultSection = Section()
    private var searchHistorySection = Section()

    private val onButtonClick =
        GenericSingleButton.OnButtonClickListener {

            loadPlants()
            updateChipGroupTags()
        }

    private val onSearchQueried =
        QuickSearchInputItem.OnSearchQueried { searchedText, imeAction ->

            Log.d("PlantSearchFrag:", searchedText)

            // Every change to the query removes all scroll listeners on the result list before
            // anything new is loaded.
            plantsRecycleView?.clearOnScrollListeners()

            // An empty query is stored as "" and never as null, so after the first input event the
            // search text is always a string.
            if (searchedText.isNotEmpty())
                paramSearchedText = searchedText
            else
                paramSearchedText = ""

            // Allow to search only on IME action
            if (imeAction) {
                // The flag is set before loadPlants() runs.
                loadingPlants = true
                UiUtils.hideKeyboard(requireActivity(), requireView())
                quickSearchInputItem?.hideNamesPopupList()
                quickSearchInputItem?.clearFocus()
                loadPlants()
            }

            // The chips are refreshed on every keystroke, not only on the IME action.
            updateChipGroupTags()
        }

    private val onItemClickListener: SearchHistoryItemCard.OnItemClickListener =
        object : SearchHistoryItemCard.OnItemClickListener {
            override fun onClick(searchQuery: String) {
                triggerSearchFromUrl(searchQuery)
            }

            override fun onDelete(plantSearchHistory: PlantSearchHistory) {
                // After a delete the history is loaded again instead of being edited in place.
                loadPlantSearchHistory()
            }
        }

    private val onCardClickListener =
        CardItemNoResult.OnCardClickListener { buttonTitle ->
            when (buttonTitle) {
                // Only the "propose plant" button is handled. Any other title is ignored.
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
                    clearData()
                }
            }
        }

    private val onSortSelected =
        SortResultCardItem.OnSortSelected { sort, letter ->
            selectedSort = sort
            appliedLetterFilter = letter

            plantsRecycleView?.clearOnScrollListeners()
            // A chosen letter is passed to the view model under the "quick" key.
            if (appliedLetterFilter != null) {
                updateChipGroupTags()
                val quickSortHashMap: MutableMap<String, String> = HashMap()
                quickSortHashMap["quick"] = letter
                plantSearchViewModel!!.setAppliedLetterLiveData(quickSortHashMap)
            }
            // A null letter means the letter filter was cleared. The chip's close icon is clicked
            // through code, so it is removed the same way as when the user dismisses it.
            if (letter == null) {
                letterFilterChip?.performCloseIconClick()
            }

        }

    private val onPlantClickListener =
        PlantCardItem.OnPlantClickListener { plant, binding, rootView, position ->

            if (binding.buttonRecyclerViewPLantSearchPlantItemDetail == rootView
                || binding.imageViewPlantSearchPlantImage == rootView
            ) {
                // An empty list is not pushed, so the view model keeps the list it already held.
                if (plantList != null && plantList.isNotEmpty()) {
                    plantSearchViewModel?.setQuickSearchPlantListLiveData(plantList)
                }
                // Search state goes to the view model before navigating away, because clearData()
                // runs right after the navigation call.
                plantSearchViewModel!!.isFilterAppliedLiveData = true
                plantSearchViewModel!!.quickSearchRecyclerViewPositionLiveData =
                    position
                plantSearchViewModel!!.setNeedToScrollLiveData(true)
                plantSearchViewModel!!.setFilterNameAttributeLiveData(filterNameAttributeMap)
                plantSearchViewModel?.setPlantLiveData(plant)

                val bundle = Bundle()
                // The id is passed as a string, not as a number.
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
                plantSearchViewModel!!.isFilterAppliedLiveData = true
                plantSearchViewModel!!.quickSearchRecyclerViewPositionLiveData =
                    position
                plantSearchViewModel!!.setNeedToScrollLiveData(true)

                val bundle = Bundle()
                bundle.putString("PLANT_ID", plant.id.toString())
                // The flag is the inverse of isInUserGarden, so a plant already in the garden
                // opens the edit flow and not the add-new flow.
                bundle.putBoolean("USER_PLANT_ADD_NEW", !plant.isInUserGarden)
                bundle.putString(
                    "PLANT_NAME",
                    (plant.nameGerman ?: plant.nameLatin).toString()
                )

                // Logged-out users go to login with the same bundle instead of the save screen.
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

    private val onPlantGroupClickListener =
        PlantGroupCardItem.OnPlantGroupClickListener { groupId ->
            paramPlantGroups.clear()
            paramPlantGroups.add(groupId)
            selectedCriteria = "plantGroup"
            getIndividualCountFromApi()
            updateChipGroupTags()
            plantsRecycleView?.clearOnScrollListeners()
            // This throws if the expandable group has not been created yet.
            expandableGroupPlantGroup!!.onToggleExpanded()

        }

    private val onFrostHardClickListener =
        FrostHadyCardItem.OnFrostHardClickListener { index, elementsArray ->
            progressBar!!.visibility = View.VISIBLE
            // An existing frost filter counts as one filter, so replacing it first takes one off
            // the counter.
            if (paramFreezes != null && paramFreezes!!.isNotEmpty()) {
                if (paramFreezes?.size!! > 0) {
                    selectedFilterCounter -= 1
                    updateSearchCriteriaLabel()
                }
            }
            paramFreezes = HashMap()
            // Index 0 means no frost filter. Any other index maps the interval at that index to a
            // label made of the frost-hardness text, a space and elementsArray[index].
            if (index > 0) {
                val lowerHardRange = DetailMenu.getFrostHardIntervals()[index]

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
                // When the search history opens, the list scrolls down 200 px so the revealed
                // entries come into view.
                plantsRecycleView?.smoothScrollBy(0, 200)
            }
            plantsRecycleView!!.clearOnScrollListeners()

        }

    private val onSliderChangeListener =
        RangeSliderCardItem.OnSliderChangeListener { titleResId, sliderValuesMonth, sliderValuesHeight ->
            progressBar!!.visibility = View.VISIBLE
            when (titleResId) {
                R.string.plantSearch_floweringPeriod -> {
                    if (sliderValuesMonth != null) {

                        // The full range (January to December) means no month filter
                        if (Math.round(sliderValuesMonth.values[0]) == 0 && Math.round(sliderValuesMonth.values[1]) == 11) {
                            if (paramMonthTag.size > 0) {
                                paramMonthTag.clear()
                                selectedFilterCounter -= 1
                            }
                        } else {
                            paramMonthTag.clear()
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

    private val onPlantTagListener =
        DetailSearchCardItem.OnPlantTagListener { plantTag, selectable ->
            progressBar!!.visibility = View.VISIBLE

            // A tag's category is matched to a DetailMenu entry by title, ignoring case. Only the
            // first match is used. If nothing matches, only the chips are refreshed.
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
                                DetailSearchMultiSelection(plantTag, paramCookieTags)
                                // "Standort" is compared with the menu's name, while "Boden" and
                                // "Besonderheiten" are compared with its category. These
                                // comparisons are case-sensitive, unlike the lookup above.
                                if (selectedCategory.get().name == "Standort") {

                                    // Each per-category list toggles the tag: it is removed if
                                    // present and added if absent.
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

                            // Sliders and plant groups only log here. They are handled by their
                            // own listeners.
                            FilterType.slider -> Log.d("detail search", "slider")

                            FilterType.plantGroup -> Log.d("detail search", "plantGroup")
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

            // Every copy of this id is removed first, so re-checking a badge cannot add the id
            // twice.
            paramEcoTags.removeIf { id -> id == badgesVM.id }
            val selectedFilter = plantSearchViewModel?.selectedEcoFilterLiveData?.value

            if (selectedFilter != null) {

                plantSearchViewModel?.selectedEcoFilterLiveData?.value!!["quick"]
            }

            // The counter goes up on check and down on uncheck. It does not depend on whether the
            // id was stored.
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
            updateBadgesCheckedStatus(badgesVM)
            updateSearchCriteriaLabel()

            // The criterion is set after the lists change, just before the count request.
            selectedCriteria = "eco"
            getIndividualCountFromApi()

        }
}
