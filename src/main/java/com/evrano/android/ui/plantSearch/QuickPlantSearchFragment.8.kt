package com.evrano.android.ui.plantSearch

import android.os.Handler
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.evrano.android.R
import com.evrano.android.data.plantSearchFilterData.PlantTags
import com.evrano.android.ui.generic.interfaces.OnExpandableHeaderListener
import com.evrano.android.ui.plantSearch.recyclerItems.FrostHadyCardItem
import com.evrano.android.ui.plantSearch.recyclerItems.QuickSearchInputItem
import com.evrano.android.viewModelData.BadgesIconVM
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import java.util.ArrayList
import java.util.HashMap

/**
 * selectedFilterCounter lives in the companion object, so every instance of this fragment shares
 * one count, and the count outlives any single instance.
 */
class QuickPlantSearchFragment : Fragment (){
    
    private var paramSearchedText: String? = null
    private val paramPlantGroups: MutableList<Int?> = mutableListOf()
    private val locationParamCookieTags: MutableList<PlantTags?> = mutableListOf()
    private val landParamCookieTags: MutableList<PlantTags?> = mutableListOf()
    private val particularitiesParamCookieTags: MutableList<PlantTags?> = mutableListOf()
    private val paramCookieTags: MutableList<PlantTags?> = mutableListOf()
    private val paramColorsTags: MutableList<PlantTags?> = mutableListOf()
    private val paramEcoTags: MutableList<String?> = mutableListOf()
    private var paramFreezes : MutableMap<String,String>? = null
    private val paramMonthTag: MutableList<Int?> = mutableListOf()
    private val paramHeightTag: MutableList<Int?> = mutableListOf()

    // Currently selected search criteria
    private var selectedCriteria: String? = null

    private var appliedLetterFilter: String? = null

    // List to store all badge icons viewModels related to ecofilters
    private var badgesIconVMList: ArrayList<BadgesIconVM>? = null

    // List to store all checkboxes
    private var tagsList: MutableList<PlantTags>? = null

    // List item => quick search input view
    private var quickSearchInputItem: QuickSearchInputItem? = null

    //List Item->Frost & Hardiness silder value
    private var frostHadyCardItem: FrostHadyCardItem? = null

    //ViewModel instance
    private var plantSearchViewModel: PlantSearchViewModel? = null

    private var chipGroup: ChipGroup? = null
    private var textViewSearchCriteria: TextView? = null
    private var chipCheck: MutableLiveData<Boolean> = MutableLiveData()
    private var resetChip: Chip? = null
    private var plantsRecycleView: RecyclerView? = null
    val onExpandableHeaderListener: OnExpandableHeaderListener = object : OnExpandableHeaderListener {
        override fun onExpandedMore() {
            // Expanding a header returns the plant list to its first position.
            plantsRecycleView?.smoothScrollToPosition(0)
        }
    }
    private fun resetSearchListener(): View.OnClickListener {
        return View.OnClickListener {
            paramSearchedText = ""
            selectedCriteria = ""
            quickSearchInputItem?.resetEditText("")
            plantSearchViewModel?.clearChipModelListLiveDataQuickSearch()
            clearAllLists()
            getTotalCountFromApi()
            // postValue delivers on the main thread later, so observers see true after this
            // listener has finished.
            chipCheck.postValue(true)
            // Scroll listeners are removed before scrolling to the top, so they do not react to
            // this scroll.
            plantsRecycleView?.clearOnScrollListeners()
            plantsRecycleView?.smoothScrollToPosition(0)
            populateAdapter()
        }
    }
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
        // Every reset is keyed by "quick": the seek bar goes to 0, eco filters to an empty list
        // and the applied letter to an empty string. The !! calls require plantSearchViewModel to
        // be set.
        mapInt.put("quick",0)
        plantSearchViewModel?.setSeekBarProgressLiveData(mapInt)
        frostHadyCardItem?.resetSeekBar()
        val mapEco:HashMap<String,ArrayList<BadgesIconVM>?> = hashMapOf()
        mapEco.put("quick", arrayListOf())
        plantSearchViewModel!!.setSelectedEcoFilterLiveData(mapEco)
        val mapString:HashMap<String,String?> = hashMapOf()
        mapString.put("quick","")
        plantSearchViewModel!!.setAppliedLetterLiveData(mapString)

    }
    fun resetCheckBoxValues() {
        // Lists that are still null are skipped.
        badgesIconVMList?.forEach { badgesIconVM ->
            badgesIconVM.isChecked = false
        }
        tagsList?.forEach { tag ->
            tag.isChecked = false
        }
    }

    private fun updateBadgesCheckedStatus(badgesVM: BadgesIconVM) {
        // Only the first badge with a matching tagID is updated. The list must be non-null.
        badgesIconVMList!!.stream()
            .filter { it.tagID == badgesVM.tagID }
            .findFirst()
            .ifPresent { it.isChecked = badgesVM.isChecked }
    }

    private fun DetailSearchMultiSelection(plantTag: PlantTags, tagUpdate: MutableList<PlantTags>) {
        if (plantTag.isChecked) {
            // A tag is added with no duplicate check, so checking it twice stores it twice.
            // Unchecking then removes only one of the copies.
            tagUpdate.add(plantTag)
            updateCheckboxes(plantTag, true)
            Log.d("PlantSearchFragment", "DetailSearchMultiSelection: $plantTag")
        } else {
            if (tagUpdate.contains(plantTag)) {
                tagUpdate.remove(plantTag)
                // The counter drops only when the tag was in the list. Unchecking a tag that was
                // never added leaves the count unchanged.
                selectedFilterCounter--
            }
        }
        updateSearchCriteriaLabel()
    }

    private fun updateSearchCriteriaLabel() {
        // This counts every child view in the group, so a reset chip that is present adds one to
        // the label. If chipGroup is null, the !! throws.
        val chipCount = if (chipGroup?.childCount!! > 0) {
            chipGroup?.childCount!!
        } else {
            0
        }
        val labelText = "Deine Suchkriterien ($chipCount)"
        textViewSearchCriteria!!.text = labelText

        // When the shared counter reaches 0, every chip view is removed, whatever childCount
        // showed just before.
        if (selectedFilterCounter == 0) {
            chipGroup!!.removeAllViews()
        }
    }
    fun updateChipGroupTags() {
        // The steps run in order: request the count, rebuild the chips, then refresh the label.
        getTotalCountFromApi()
        SetupChipGroups()
        updateSearchCriteriaLabel()
    }

    private fun updateResetChip() {
        resetChip!!.text = getString(R.string.plantSearch_resetSearch)
        // indexOfChild returns -1 when the chip is absent. Adding a view that already has a parent
        // throws, so the chip is added only once.
        if (chipGroup!!.indexOfChild(resetChip!!) == -1) {
            chipGroup!!.addView(resetChip)
        }
    }

    private fun initializeChip(): Chip {
        return Chip(requireActivity()).apply {
            Log.d("PlantSearchFragment", "initializeChip")
            val paddingDp = 8f
            // This converts 8 dp to pixels. At density 2.0 that gives 16 px, and toInt truncates
            // any fraction.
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

    private fun initializeResetChip(): Chip {
        return Chip(requireActivity()).apply {
            Log.d("PlantSearchFragment", "initializeChip")
            // At density 1.5, 10 dp gives 15 px of padding on every side.
            val paddingDp = 10f
            val paddingPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                paddingDp,
                requireContext().resources.displayMetrics
            )
            setPadding(paddingPx.toInt(), paddingPx.toInt(), paddingPx.toInt(), paddingPx.toInt())

        }
    }

    private fun SetupChipGroups() {
        // This also drops the reset chip. The chips themselves are rebuilt by pushing ChipModels
        // to the view model.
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

    private fun setupParamSearchNameChip(_searchedTextList: String?, chipGroup: ChipGroup?) {
        if (_searchedTextList != null) {
            // Text of one character or less produces no chip.
            if (_searchedTextList.length > 1) {
                val chipName = mutableListOf<String>()
                chipName.add(_searchedTextList)
                // The no-argument Handler posts to the calling thread's Looper. The search-name
                // chip therefore arrives 500 ms after the other chips, which SetupChipGroups
                // pushes straight away.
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

    private fun setupParamDetailChip(_paramDetailTags: MutableList<PlantTags?>, chipGroup: ChipGroup?) {
        if(_paramDetailTags.isNotEmpty()){
            plantSearchViewModel!!.updateChipListQuickSearch(ChipModel("detail", _paramDetailTags))
        }
    }

    private fun setupParamPlantGroupChip(_paramPlantGroup: MutableList<Int?>, chipGroup: ChipGroup?) {
        if(_paramPlantGroup.isNotEmpty()){
            plantSearchViewModel!!.updateChipListQuickSearch(ChipModel("plantGroup", _paramPlantGroup))
        }
    }

    private fun setupParamMonthTagChip(_paramMonthTag: MutableList<Int?>, chipGroup: ChipGroup?) {
        if(_paramMonthTag.isNotEmpty()){
            plantSearchViewModel!!.updateChipListQuickSearch(ChipModel("month", _paramMonthTag))
        }
    }

    private fun setupParamHeightTagChip(_paramHeightTag: MutableList<Int?>, chipGroup: ChipGroup?) {
        if(_paramHeightTag.isNotEmpty()){
            plantSearchViewModel!!.updateChipListQuickSearch(ChipModel("height", _paramHeightTag))
        }
    }

    private fun setupParamFrostHaerteChip(_paramFreezes: MutableMap<String, String>?, chipGroup: ChipGroup?) {
        if (_paramFreezes != null && _paramFreezes.isNotEmpty()) {
            // Only the first entry's value becomes a chip. Which entry comes first depends on the
            // map's iteration order.
            val firstValue = _paramFreezes.entries.iterator().next().value
            val chipName = mutableListOf<String>()
            chipName.add(firstValue)
            plantSearchViewModel!!.updateChipListQuickSearch(ChipModel("freeze", chipName))
        }
    }

    private fun setupParamEcoChip(_paramEcoTags: MutableList<String?>, chipGroup: ChipGroup?) {
        if(_paramEcoTags.isNotEmpty()){
            plantSearchViewModel!!.updateChipListQuickSearch(ChipModel("eco", _paramEcoTags))
        }
    }

    private fun setupLetterTagChip(_paramLetterTag: String?, chipGroup: ChipGroup?) {
        val chipName = mutableListOf<String>()
        // A null or empty letter gives no chip.
        if(_paramLetterTag?.isNotEmpty() == true){
            chipName.add(_paramLetterTag)
        }
        if(chipName.isNotEmpty()){
            plantSearchViewModel!!.updateChipListQuickSearch(ChipModel("letter", chipName))
        }
    }

    companion object {
        private var selectedFilterCounter = 0
    }
    
}
