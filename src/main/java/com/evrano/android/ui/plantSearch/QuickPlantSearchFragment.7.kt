package com.evrano.android.ui.plantSearch

import android.app.AlertDialog
import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evrano.android.R
import com.evrano.android.data.plantSearchFilterData.PlantTags
import com.evrano.android.ui.generic.recyclerItem.CardItemNoResult
import com.evrano.android.ui.plantSearch.recyclerItems.QuickSearchInputItem
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

class QuickPlantSearchFragment : Fragment() {

    // Lifecycle / state management

    private var mContext: Context? = null

    private lateinit var groupAdapter: GroupieAdapter

    // RecyclerView layout

    private var layoutManager: GridLayoutManager? = null
    private var quickSearchInputItem: QuickSearchInputItem? = null

    private var plantsRecycleView: RecyclerView? = null
    private var updateWithPayloadSection: Section? = null
    private var resultTitleSection: Section? = null
    private var noSearchResultSection: Section? = null


    private var loadingPlants: Boolean = false

    // ViewModel

    private var plantSearchViewModel: PlantSearchViewModel? = null
    
    internal fun plantNotFoundCard(){

        // This throws IllegalStateException when mContext is null, before isAdded is checked.
        check(mContext != null) { "Fragment " + this + " not attached to a context." }
        if (isAdded) {
            //show notFound message when adapter is set to Empty
            if (noSearchResultSection != null && noSearchResultSection!!.groupCount == 0) {
                // The card is added only while the section is empty, so it never holds two cards.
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
            // A negative position means the section is not in the adapter yet. Adding it again
            // would show it twice.
            if (groupAdapter.getAdapterPosition(noSearchResultSection!!) < 0) {
                // noResult yet to be shown
                groupAdapter.add(noSearchResultSection!!)
            }
        }


    }

    private fun onNoResult() {
        check(mContext != null) { "Fragment " + this + " not attached to a context." }
        if (isAdded) {
            progressBar?.visibility = View.GONE
            alertDialog?.dismiss()
            Log.d("PlantSearchFragment", "onNoResult: gone")
            textViewHit?.text = resources.getString(R.string.plantSearch_noResults)

            // noSearchResultSection must be set before this runs, since the !! throws otherwise.
            // If the section is already shown, the rest is skipped.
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

    private val onCardClickListener: CardItemNoResult.OnCardClickListener? = null

    /**
     * One plant scrolls to the last item. Any other count clears the search text, drops the scroll
     * listeners and resets the input field.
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
     * The section is emptied before the adapter drops all groups.
     */
    private fun clearData() {
        updateWithPayloadSection?.clear()
        groupAdapter.clear()
    }

    private fun gotoRecyclerViewPosition() {
        // After a load, the result title is scrolled to the top with zero offset. The flag is then
        // reset in every case.
        if (loadingPlants) {
            layoutManager?.let {
                groupAdapter.getAdapterPosition(resultTitleSection!!).let { position ->
                    it.scrollToPositionWithOffset(position, 0)
                }
            }
        }
        loadingPlants = false
        // The saved position is restored only when the flag is true and a position exists. The
        // flag is then set to false, so the restore happens once.
        if (plantSearchViewModel!!.needToScrollLiveData.value != null)
            if (plantSearchViewModel!!.needToScrollLiveData.value!!)
                if (plantSearchViewModel!!.quickSearchRecyclerViewPositionLiveData.value != null) {
                    plantsRecycleView!!.scrollToPosition(plantSearchViewModel!!.quickSearchRecyclerViewPositionLiveData.value!!)
                    plantSearchViewModel!!.setNeedToScrollLiveData(false)
                    Log.d("PlantSearchFragment", "gotoRecyclerViewPosition: " + plantSearchViewModel!!.quickSearchRecyclerViewPositionLiveData.value.toString())
                }
    }
    //endregion

    private var isSearchCriteriaVisible = false

    //region creating request url
    internal fun getBuilderModifiedUrl(uri: String): String {
        // map each selected entry to its request value
        val selectedParamGroup: (Int) -> String = { it.toString() }
        // Tags are sent by id, comma-joined. An empty list gives an empty string.
        val selectedCookieTags: (PlantTags) -> String = { it.id.toString() }
        val selectedColorsTags: (PlantTags) -> String = { it.id.toString() }
        val param_plantGroup = paramPlantGroups.joinToString(",") { i -> selectedParamGroup(i) }
        val param_particularities = paramCookieTags.joinToString(",") { i -> selectedCookieTags(i) }
        val param_colors = paramColorsTags.joinToString(",") { i -> selectedColorsTags(i) }
        // Only the key of the first entry in paramFreezes is sent. A null or empty map gives a
        // null value.
        val param_temperature = if (paramFreezes != null && !paramFreezes!!.isEmpty()) {
            paramFreezes!!.entries.iterator().next().key
        } else {
            null
        }
        val param_eco = paramEcoTags.joinToString(",")
        val builder = Uri.parse(uri).buildUpon()
        return try {
            // appendQueryParameter percent-encodes every value and this decode undoes it once, so
            // commas stay literal. searchText was already Uri.encode'd, so it keeps one layer: "a
            // b" becomes "a%20b", then "a%2520b", then "a%20b" again.
            val s = URLDecoder.decode(builder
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
                    // letterFilter is left out entirely when no letter is applied.
                    it.appendQueryParameter("letterFilter", appliedLetterFilter)
                }}
                .build()
                .toString(), "UTF-8")
            s
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Builds a URL with searchText plus only the parameter group for filterName. A null or
     * unmatched filterName yields searchText alone.
     */
    private fun getBuilderModifiedUrlForSelfCount(uri: String, filterName: String?, paramParticularities: List<PlantTags>?): String {
        // map each selected entry to its request value
        val selectedParamGroup: (Int) -> String = { it.toString() }
        val selectedCookieTags: (PlantTags) -> String = { it.id.toString() }
        val selectedColorsTags: (PlantTags) -> String = { it.id.toString() }
        val param_plantGroup = paramPlantGroups.joinToString(",") { i -> selectedParamGroup(i) }
        // The passed list is used here, not paramCookieTags, and a null list gives a null value.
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
            val s = URLDecoder.decode(builder
                    .build()
                    .toString(), "UTF-8")
            return s
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        return ""
    }



    private fun goToTopListener(): View.OnClickListener {
        return View.OnClickListener {
            layoutManager!!.scrollToPosition(0)
        }
    }

    /**
     * Shows or hides both filter cards together, flipping isSearchCriteriaVisible.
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

    private var searchFilterInnerSectionCardView: CardView? = null
    private var imageViewSearchFilterExpandIcon: ImageView? = null
    private var isFilterSectionExpanded = false
    /**
     * Toggles the inner card and swaps the arrow icon. This writes the same inner card visibility
     * as the criteria toggle, but its own flag is tracked separately.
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

    private var alertDialog: AlertDialog? = null

    private var progressBar: ProgressBar? = null


    private var selectedSort: String? = null

    private var appliedLetterFilter: String? = null

    private var textViewHit: TextView? = null

    private var searchFilterSectionCardView: CardView? = null


    private var paramSearchedText: String? = null
    private val paramPlantGroups: List<Int> = mutableListOf()
    private val paramHeightTag: MutableList<Int> = mutableListOf()
    private var paramFreezes: Map<String, String>? = null
    private val paramCookieTags: List<PlantTags> = mutableListOf()
    private val paramColorsTags: List<PlantTags> = mutableListOf()
    private val paramEcoTags: List<String> = mutableListOf()
    private val paramMonthTag: MutableList<Int> = mutableListOf()

}
