package com.evrano.android.ui.plantSearch

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.evrano.android.data.plantSearchFilterData.PlantGroup
import com.evrano.android.data.plantSearchFilterData.PlantTags
import com.evrano.android.ui.plantSearch.recyclerItems.FrostHadyCardItem
import com.evrano.android.viewModelData.BadgesIconVM
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import kotlin.jvm.internal.Ref

class QuickPlantSearchFragment : Fragment() {

    private var monthChip: Chip? = null
    private var heightChip: Chip? = null
    private var freezeChip: Chip? = null
    private var chipGroup: ChipGroup? = null
    private val chipList: MutableList<Chip> = mutableListOf()
    private val paramPlantGroups: MutableList<Int> = mutableListOf()

    private val locationParamCookieTags: MutableList<PlantTags> = mutableListOf()
    private val landParamCookieTags: MutableList<PlantTags> = mutableListOf()
    private val particularitiesParamCookieTags: MutableList<PlantTags> = mutableListOf()
    private val paramCookieTags: MutableList<PlantTags> = mutableListOf()
    private val paramColorsTags: MutableList<PlantTags> = mutableListOf()
    private val paramEcoTags: MutableList<String> = mutableListOf()

    private val paramMonthTag: MutableList<Int> = mutableListOf()
    private val paramHeightTag: MutableList<Int> = mutableListOf()
    private var chipCheck: MutableLiveData<Boolean> = MutableLiveData()

    private var paramFreezes: MutableMap<String, String>? = null
    private var plantSearchViewModel: PlantSearchViewModel? = null
    private var activityRootView: View? = null
    private var tagsList: MutableList<PlantTags>? = null
    private var frostHadyCardItem: FrostHadyCardItem? = null

    /**
     * A tag may sit in any of these five lists, so it is dropped from all of them. removeIf
     * compares with equals and removes every equal entry, not just the first.
     */
    private fun checkDetailParamLists(plantTags: PlantTags) {
        paramColorsTags.removeIf { it == plantTags }
        paramCookieTags.removeIf { it == plantTags }
        locationParamCookieTags.removeIf { it == plantTags }
        landParamCookieTags.removeIf { it == plantTags }
        particularitiesParamCookieTags.removeIf { it == plantTags }
    }

    /**
     * The tag must already be in tagsList and tagsList must be set. If indexOf returns -1, the
     * write fails with IndexOutOfBoundsException.
     */
    private fun updateCheckboxes(_plantTag: PlantTags, flag: Boolean) {
        val indexOf = tagsList!!.indexOf(_plantTag)
        _plantTag.isChecked = flag
        // Stores this instance at the slot of the equal entry, so the list holds the object whose
        // isChecked was just changed.
        tagsList!![indexOf] = _plantTag
    }

    /**
     * Clears the shared quick-search state only when the fragment itself is destroyed. A view
     * rebuilt after onDestroyView still finds its letter, seek bar, scroll position and results in
     * the view model.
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
        // Drops the view reference so a fragment kept alive without its view does not hold the
        // destroyed view.
        activityRootView = null
    }

    /**
     * For example, 0 gives 1 and 11 gives 12.
     */
    private fun incrementMonthIndex(monthNumber: Int): Int {
        return monthNumber + 1
    }

    companion object {
        /**
         * Shared by every instance of this fragment, so removals in one instance change the count
         * seen by all. Each removal lowers it by one with no floor, so removing more chips than
         * were counted takes it below zero.
         */
        private var selectedFilterCounter = 0
        private fun removeTagChip(
            _quickPlantSearchFragment: QuickPlantSearchFragment,
            _plantTag: PlantTags,
            _i: Int,
            _filterTag: MutableList<Any?>,
            _chip: Ref.ObjectRef<Chip>,
            _view: View
        ) {
            // The chip is read from the holder's element at call time, so the chip held at that
            // moment is the one removed.
            _quickPlantSearchFragment.checkDetailParamLists(_plantTag)

            // An index at or past the end skips the list removal, but the remaining steps still
            // run.
            if ((_i < _filterTag.size)) _filterTag.removeAt(_i)
            _quickPlantSearchFragment.chipList.remove(_chip.element)
            selectedFilterCounter--
            _quickPlantSearchFragment.chipGroup!!.removeView(_chip.element)
            // postValue hands the value to the main thread later, so observers see it after this
            // method returns. Several posts made before that dispatch arrive as one.
            _quickPlantSearchFragment.chipCheck.postValue(true)
            _quickPlantSearchFragment.updateCheckboxes(_plantTag, false)
            // Called last, so anything it reads from the lists, chips and counter already reflects
            // the removal.
            _quickPlantSearchFragment.updateSearchCriteriaLabel()
        }

        /**
         * Same steps as removeTagChip.
         */
        private fun removeTagChipSecond(
            _quickPlantSearchFragment: QuickPlantSearchFragment,
            _plantTag: PlantTags,
            _i: Int,
            _filterTag: MutableList<Any?>,
            _chip: Ref.ObjectRef<Chip>,
            _view: View
        ) {
            _quickPlantSearchFragment.checkDetailParamLists(_plantTag)

            if ((_i < _filterTag.size)) _filterTag.removeAt(_i)
            _quickPlantSearchFragment.chipList.remove(_chip.element)
            selectedFilterCounter--
            _quickPlantSearchFragment.chipGroup!!.removeView(_chip.element)
            _quickPlantSearchFragment.chipCheck.postValue(true)
            _quickPlantSearchFragment.updateCheckboxes(_plantTag, false)
            _quickPlantSearchFragment.updateSearchCriteriaLabel()
        }

        private fun removeMonthChip(
            _quickPlantSearchFragment: QuickPlantSearchFragment,
            _i: Int,
            _filterTag: MutableList<Any?>,
            _view: View
        ) {
            // A month filter holds at most one selection here, so the whole list is cleared rather
            // than one entry.
            _quickPlantSearchFragment.paramMonthTag.clear()
            if ((_i < _filterTag.size)) _filterTag.removeAt(_i)
            selectedFilterCounter--
            _quickPlantSearchFragment.chipGroup!!.removeView(_quickPlantSearchFragment.monthChip)
            // The month chip is added back to chipList once it leaves the group, the reverse of
            // tag chips, which are taken out of chipList.
            _quickPlantSearchFragment.chipList.add(_quickPlantSearchFragment.monthChip!!)
            _quickPlantSearchFragment.chipCheck.postValue(true)
            _quickPlantSearchFragment.updateSearchCriteriaLabel()
        }

        private fun removeMonthChipSecond(
            _quickPlantSearchFragment: QuickPlantSearchFragment,
            _i: Int,
            _filterTag: MutableList<Any?>,
            _view: View
        ) {
            _quickPlantSearchFragment.paramMonthTag.clear()
            if ((_i < _filterTag.size)) _filterTag.removeAt(_i)
            selectedFilterCounter--
            _quickPlantSearchFragment.chipGroup!!.removeView(_quickPlantSearchFragment.monthChip)
            _quickPlantSearchFragment.chipList.add(_quickPlantSearchFragment.monthChip!!)
            _quickPlantSearchFragment.chipCheck.postValue(true)
            _quickPlantSearchFragment.updateSearchCriteriaLabel()

        }

        private fun removeHeightChip(
            _i: Int, _sizeFilter: MutableList<Any?>,
            _quickPlantSearchFragment: QuickPlantSearchFragment, _view: View
        ) {
            if ((_i < _sizeFilter.size)) _sizeFilter.removeAt(_i)
            _quickPlantSearchFragment.chipGroup!!.removeView(_quickPlantSearchFragment.heightChip)
            _quickPlantSearchFragment.chipCheck.postValue(true)
            _quickPlantSearchFragment.paramHeightTag.clear()
            _quickPlantSearchFragment.chipList.add(_quickPlantSearchFragment.heightChip!!)
            selectedFilterCounter--
            _quickPlantSearchFragment.updateSearchCriteriaLabel()

        }

        private fun removeHeightChipSecond(
            _i: Int, _sizeFilter: MutableList<Any?>,
            _quickPlantSearchFragment: QuickPlantSearchFragment, _view: View
        ) {
            if ((_i < _sizeFilter.size)) _sizeFilter.removeAt(_i)
            _quickPlantSearchFragment.chipGroup!!.removeView(_quickPlantSearchFragment.heightChip)
            _quickPlantSearchFragment.chipCheck.postValue(true)
            _quickPlantSearchFragment.paramHeightTag.clear()
            _quickPlantSearchFragment.chipList.add(_quickPlantSearchFragment.heightChip!!)
            selectedFilterCounter--
            _quickPlantSearchFragment.updateSearchCriteriaLabel()

        }

        private fun removeFreezeChip(
            _sizeFilter: MutableList<Any?>,
            _i: Int,
            _quickPlantSearchFragment: QuickPlantSearchFragment,
            _view: View
        ) {
            // There is no bounds check here: _i must be a valid index, or removeAt throws
            // IndexOutOfBoundsException.
            _sizeFilter.removeAt(_i)
            _quickPlantSearchFragment.chipGroup!!.removeView(_quickPlantSearchFragment.freezeChip)
            _quickPlantSearchFragment.chipCheck.postValue(true)
            // paramFreezes must be set before this runs.
            _quickPlantSearchFragment.paramFreezes!!.clear()
            _quickPlantSearchFragment.chipList.add(_quickPlantSearchFragment.freezeChip!!)
            selectedFilterCounter--
            _quickPlantSearchFragment.updateSearchCriteriaLabel()
            // Puts the frost card's seek bar back to its reset state so it matches the cleared
            // freeze values. Nothing happens if no card is attached.
            _quickPlantSearchFragment.frostHadyCardItem?.resetSeekBar()

        }

        private fun removeFreezeChipSecond(
            _sizeFilter: MutableList<Any?>,
            _i: Int,
            _quickPlantSearchFragment: QuickPlantSearchFragment,
            _view: View
        ) {
            _sizeFilter.removeAt(_i)
            _quickPlantSearchFragment.chipGroup!!.removeView(_quickPlantSearchFragment.freezeChip)
            _quickPlantSearchFragment.chipCheck.postValue(true)
            _quickPlantSearchFragment.paramFreezes!!.clear()
            _quickPlantSearchFragment.chipList.add(_quickPlantSearchFragment.freezeChip!!)
            selectedFilterCounter--
            _quickPlantSearchFragment.updateSearchCriteriaLabel()
            _quickPlantSearchFragment.frostHadyCardItem?.resetSeekBar()

        }

        private fun removeEcoChip(
            _quickPlantSearchFragment: QuickPlantSearchFragment,
            _filterTag: MutableList<Any?>,
            _i: Int,
            _chip: Chip,
            _ecoTag: BadgesIconVM,
            _view: View
        ) {
            _quickPlantSearchFragment.paramEcoTags.removeIf { s ->
                s == _ecoTag.id
            }
            // Unlike tag and month removal, _i is not range-checked here.
            _filterTag.removeAt(_i)
            selectedFilterCounter--
            _quickPlantSearchFragment.chipGroup!!.removeView(_chip)
            _quickPlantSearchFragment.chipCheck.postValue(true)
            _quickPlantSearchFragment.updateBadgesCheckedStatus(_ecoTag)
            // Removes the badge from the "quick" list inside the current value. A null value or a
            // missing key does nothing. A value that is not this map type throws
            // ClassCastException. The change is made in place without setting the LiveData, so its
            // observers are not notified by it.
            _quickPlantSearchFragment.plantSearchViewModel!!.selectedEcoFilterLiveData
                .value?.let {
                    (it as Map<String, MutableList<BadgesIconVM>>)["quick"]?.remove(
                        _ecoTag
                    )
                }
            _quickPlantSearchFragment.updateSearchCriteriaLabel()
        }

        private fun removeEcoChipSecond(
            _quickPlantSearchFragment: QuickPlantSearchFragment,
            _filterTag: MutableList<Any?>,
            _i: Int,
            _chip: Chip,
            _ecoTag: BadgesIconVM,
            _view: View
        ) {
            _quickPlantSearchFragment.paramEcoTags.removeIf { s ->
                s == _ecoTag.id
            }
            _filterTag.removeAt(_i)
            selectedFilterCounter--
            _quickPlantSearchFragment.chipGroup!!.removeView(_chip)
            _quickPlantSearchFragment.chipCheck.postValue(true)
            _quickPlantSearchFragment.updateBadgesCheckedStatus(_ecoTag)
            _quickPlantSearchFragment.plantSearchViewModel!!.selectedEcoFilterLiveData
                .value?.let {
                    (it as Map<String, MutableList<BadgesIconVM>>)["quick"]?.remove(
                        _ecoTag
                    )
                }
            _quickPlantSearchFragment.updateSearchCriteriaLabel()
        }

        private fun removePlantGroupChip(
            _quickPlantSearchFragment: QuickPlantSearchFragment,
            _filterTag: MutableList<Any?>,
            _i: Int,
            _chip: Chip,
            _ecoTag: PlantGroup.Group,
            _view: View
        ) {
            // Plant groups have no checkbox to reset, so only the id list, the filter list and the
            // chip are updated.
            _quickPlantSearchFragment.paramPlantGroups.removeIf { s ->
                s == _ecoTag.id
            }
            _filterTag.removeAt(_i)
            selectedFilterCounter--
            _quickPlantSearchFragment.chipGroup!!.removeView(_chip)
            _quickPlantSearchFragment.chipCheck.postValue(true)
            _quickPlantSearchFragment.updateSearchCriteriaLabel()
        }

        private fun removePlantGroupChipSecond(
            _quickPlantSearchFragment: QuickPlantSearchFragment,
            _filterTag: MutableList<Any?>,
            _i: Int,
            _chip: Chip,
            _ecoTag: PlantGroup.Group,
            _view: View
        ) {
            _quickPlantSearchFragment.paramPlantGroups.removeIf { s ->
                s == _ecoTag.id
            }
            _filterTag.removeAt(_i)
            selectedFilterCounter--
            _quickPlantSearchFragment.chipGroup!!.removeView(_chip)
            _quickPlantSearchFragment.chipCheck.postValue(true)
            _quickPlantSearchFragment.updateSearchCriteriaLabel()
        }

    }

}
