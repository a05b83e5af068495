package com.evrano.android.ui.plantSearch

import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.evrano.android.data.plantSearchFilterData.PlantGroup
import com.evrano.android.data.plantSearchFilterData.PlantTags
import com.evrano.android.ui.plantSearch.recyclerItems.QuickSearchInputItem
import com.evrano.android.ui.plantSearch.recyclerItems.SortResultCardItem
import com.evrano.android.utils.StringUtils
import com.evrano.android.viewModelData.BadgesIconVM
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.xwray.groupie.Section

class QuickPlantSearchFragment : Fragment() {
    private lateinit var sortResultSection: Section
    private var plantSearchViewModel: PlantSearchViewModel? = null

    private lateinit var chipCheck: MutableLiveData<Boolean>

    companion object {
        // Kept in the companion object, so one count is shared by every instance of this fragment
        // and outlives any single instance.
        private var selectedFilterCounter = 0
    }

    private var selectedSort: String? = null
    private var appliedLetterFilter: String? = null
    private var paramFreezes: Map<String, String>? = null
    private var paramSearchedText: String? = null

    private var chipAdded = false
    private var plantGroupsList: List<PlantGroup.Group>? = null
    private var chipGroup: ChipGroup? = null
    /**
     * Collects chips as they are built. A chip whose close icon or body is tapped is added here
     * again after it leaves the group, so an entry can appear more than once.
     */
    private val chipList: MutableList<Chip> = ArrayList<Chip>()
    private var letterFilterChip: Chip? = null
    private var searchNameChip: Chip? = null
    private var freezeChip: Chip? = null
    private var monthChip: Chip? = null
    private var heightChip: Chip? = null
    private var badgesIconVMList: ArrayList<BadgesIconVM>? = null
    private var quickSearchInputItem: QuickSearchInputItem? = null
    private val onSortSelected: SortResultCardItem.OnSortSelected

    /**
     * Rebuilds the chips of the applied filters from the given chip models and
     * refreshes the filter counter and the search criteria label.
     */
    private fun updateChipGroupForAppliedFilter(chipModelList: MutableList<ChipModel<Any?>>?) {
        // The rebuild starts from an empty group and a zero count, so the counter ends up equal to
        // the chips added below. A null list therefore leaves no chips and a count of zero, but
        // the notification and the label update at the end still run.
        chipGroup!!.removeAllViews()
        selectedFilterCounter = 0
        if (chipModelList != null) {
            // Names of eco, plant group and detail chips shown so far in this rebuild. A later
            // chip is skipped when its name already occurs anywhere in this text, because the
            // check uses contains on the whole string rather than exact matching.
            var showedChips = ""
            for (i in chipModelList.indices) {
                when (chipModelList.get(i).category) {
                    "eco" -> {
                        // Eco models carry badge tags as strings. Each tag is matched against
                        // badgesIconVMList, which must already be set because it is dereferenced
                        // with !!.
                        @Suppress("UNCHECKED_CAST")
                        val tagsFilters = chipModelList.get(i).tagList as List<String?>
                        if (tagsFilters.size > 0) {
                            for (tag in tagsFilters) {
                                // Only the first badge whose tag equals the filter tag is used for
                                // the chip name.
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
                                        // Tapping the close icon and tapping the chip body run the
                                        // same steps: drop the model, lower the count, rebuild the
                                        // sort card, detach the chip, then notify.
                                        chip.setOnCloseIconClickListener { v: View? ->
                                            chipModelList.removeAt(i)
                                            selectedFilterCounter--
                                            if (plantSearchViewModel?.appliedLetterLiveData != null && plantSearchViewModel?.appliedLetterLiveData!!.value != null && plantSearchViewModel?.appliedLetterLiveData!!.value!!.get(
                                                    "expert"
                                                ) != null
                                            ) {
                                                // The sort card is rebuilt with the "expert" entry
                                                // of the applied letter map when one exists, and
                                                // with null otherwise, so it shows the current sort
                                                // together with that value.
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
                                            // postValue delivers on the main thread later, so
                                            // chipCheck observers run after this listener returns,
                                            // not inside it.
                                            chipCheck.postValue(true)
                                            this.updateSearchCriteriaLabel()
                                        }
                                        chip.setOnClickListener { v: View? ->
                                            chipModelList.removeAt(i)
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
                        // Only the first entry of a search name model is shown. Any later entries
                        // are ignored.
                        @Suppress("UNCHECKED_CAST")
                        val tagsFilters = chipModelList.get(i).tagList as List<String>
                        if (tagsFilters.size > 0) {
                            val tag = tagsFilters[0]
                            // A previous search-name chip still tracked in chipList is dropped
                            // first, so at most one search-name chip stays in the group. The guard
                            // stops this removal from taking the count below zero.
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
                                chipModelList.removeAt(i)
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
                                chipModelList.removeAt(i)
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
                        // A freeze chip is shown only when the model has a tag and paramFreezes
                        // holds at least one entry. Otherwise the model produces no chip and adds
                        // nothing to the count.
                        if (tagsFilters.size > 0 && paramFreezes != null && !paramFreezes!!
                                .isEmpty()
                        ) {
                            // Replaces any earlier freeze chip, in the same way as the search-name
                            // chip.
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
                                chipModelList.removeAt(i)
                                selectedFilterCounter--

                                chipGroup!!.removeView(freezeChip)
                                chipList.add(freezeChip!!)
                                chipCheck.postValue(true)
                                this.updateSearchCriteriaLabel()
                            }
                            freezeChip!!.setOnClickListener { v: View? ->
                                chipModelList.removeAt(i)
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
                        // Month models must hold at least two month numbers, the start and the end
                        // of the range. For example, [3, 6] becomes the short names of months 3
                        // and 6 joined by " - ".
                        @Suppress("UNCHECKED_CAST")
                        val tagsFilters = chipModelList.get(i).tagList as List<Int>
                        if (tagsFilters.size > 0) {
                            val tag: String = StringUtils.getShortMonthNameByNumber(
                                tagsFilters.get(0)
                            ) +
                                    " - " + StringUtils.getShortMonthNameByNumber(
                                tagsFilters.get(1)
                            )

                            // Replaces any earlier month chip, so only one month range is ever
                            // shown.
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
                            // The listeners are attached after the chip is added to the group,
                            // unlike the other kinds. The order makes no difference because no tap
                            // can reach them before this method returns.
                            monthChip!!.setOnCloseIconClickListener { v: View? ->
                                chipModelList.removeAt(i)
                                selectedFilterCounter--

                                chipGroup!!.removeView(monthChip)
                                chipList.add(monthChip!!)
                                chipCheck.postValue(true)
                                this.updateSearchCriteriaLabel()
                            }
                            monthChip!!.setOnClickListener { v: View? ->
                                chipModelList.removeAt(i)
                                selectedFilterCounter--

                                chipGroup!!.removeView(monthChip)
                                chipList.add(monthChip!!)
                                chipCheck.postValue(true)
                                this.updateSearchCriteriaLabel()
                            }
                        }
                    }

                    "height" -> {
                        // Height models must hold at least two numbers, the lower and upper bound.
                        // For example, [20, 150] becomes the text "20 - 150".
                        @Suppress("UNCHECKED_CAST")
                        val tagsFilters = chipModelList.get(i).tagList as List<Int>
                        if (tagsFilters.size > 0) {
                            val tag: String = tagsFilters.get(0).toString() + " - " +
                                    tagsFilters.get(1).toString()

                            // Replaces any earlier height chip.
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
                                chipModelList.removeAt(i)
                                selectedFilterCounter--

                                chipGroup!!.removeView(heightChip)
                                chipList.add(heightChip!!)
                                chipCheck.postValue(true)
                                this.updateSearchCriteriaLabel()
                            }
                            heightChip!!.setOnClickListener { v: View? ->
                                chipModelList.removeAt(i)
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
                        // Plant group models carry group ids. Only the first group in
                        // plantGroupsList whose id is in the list gets a chip, so a model with
                        // several ids still shows a single chip. plantGroupsList must be set
                        // before such a model arrives.
                        @Suppress("UNCHECKED_CAST")
                        val tagsGroups = chipModelList.get(i).tagList as List<Int>
                        if (tagsGroups.size > 0) {
                            val groupOptional =
                                plantGroupsList!!.stream().filter { group ->
                                    tagsGroups.contains(
                                        group.id
                                    )
                                }
                                    .findFirst()
                            if (groupOptional != null) {
                                val group = groupOptional.get()
                                // Unlike the eco names, group names are appended without a
                                // separator.
                                if (!showedChips.contains(group.name)) {
                                    showedChips += group.name
                                    val chip = initializeChip()
                                    chip.text = group.name
                                    selectedFilterCounter++
                                    chip.setOnCloseIconClickListener { v: View? ->
                                        chipModelList.removeAt(i)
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
                                        chipModelList.removeAt(i)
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
                        // Detail models produce one chip per PlantTags entry, titled with that
                        // tag.
                        @Suppress("UNCHECKED_CAST")
                        val tagsFilters = chipModelList.get(i).tagList as List<PlantTags>
                        for (tags in tagsFilters) {
                            if (!showedChips.contains(tags.title)) {
                                showedChips += " " + tags.title
                                selectedFilterCounter++
                                val chip = initializeChip()
                                chip.text = tags.title
                                // Closing a detail chip removes only its own tag from the model's
                                // list, when that list is mutable, and leaves the model in
                                // chipModelList. The other detail chips of the same model keep
                                // working.
                                chip.setOnCloseIconClickListener { v: View? ->
                                    @Suppress("UNCHECKED_CAST")
                                    (chipModelList.get(i).tagList as? MutableList<PlantTags>)?.remove(tags)
                                    selectedFilterCounter--
                                    chipGroup!!.removeView(chip)
                                    chipList.add(chip)
                                    chipCheck.postValue(true)
                                    this.updateSearchCriteriaLabel()
                                }
                                chip.setOnClickListener { v: View? ->
                                    @Suppress("UNCHECKED_CAST")
                                    (chipModelList.get(i).tagList as? MutableList<PlantTags>)?.remove(tags)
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
                        // Letter models only need a non-empty tag list. The chip text comes from
                        // appliedLetterFilter and not from the tag.
                        @Suppress("UNCHECKED_CAST")
                        val tagsFilters = chipModelList.get(i).tagList as List<String>
                        if (tagsFilters.size > 0) {
                            // Replaces any earlier letter chip.
                            if (letterFilterChip != null && chipList.contains(letterFilterChip)) {
                                chipList.remove(letterFilterChip)
                                chipGroup!!.removeView(letterFilterChip)
                                if (selectedFilterCounter > 0) {
                                    selectedFilterCounter--
                                }
                            }
                            letterFilterChip = initializeChip()
                            letterFilterChip!!.text = appliedLetterFilter
                            selectedFilterCounter++
                            letterFilterChip!!.setOnCloseIconClickListener { v: View? ->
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
                                chipModelList.removeAt(i)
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
                                chipModelList.removeAt(i)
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
        // Runs after every rebuild, even with no models, so observers and the label always reflect
        // the new count.
        chipAdded = true
        chipCheck.postValue(true)
        this.updateSearchCriteriaLabel()
        // Resets the filter-applied flag, so the same applied filter does not trigger this rebuild
        // a second time.
        plantSearchViewModel!!.setIsFilterAppliedLiveData(false)
    }
}
