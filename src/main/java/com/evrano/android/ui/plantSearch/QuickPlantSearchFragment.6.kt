package com.evrano.android.ui.plantSearch

import android.content.Context
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.evrano.android.R
import com.evrano.android.data.misc.RequestData
import com.evrano.android.data.myGarden.MyGarden
import com.evrano.android.data.plantSearchFilterData.PlantGroup
import com.evrano.android.data.plantSearchFilterData.PlantTags
import com.evrano.android.data.plantSearchModel.PlantCount
import com.evrano.android.ui.plantSearch.recyclerItems.ExpandableSearchFilterItem
import com.evrano.android.ui.plantSearch.recyclerItems.PlantGroupCardItem
import com.evrano.android.utils.APP_URL
import com.evrano.android.utils.RequestQueueSingleton
import com.evrano.android.utils.RequestType
import com.google.android.material.chip.ChipGroup
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section

private const val TAG = "PlantSearchFragment"

class QuickPlantSearchFragment : Fragment() {
    private var mContext: Context? = null

    private lateinit var groupAdapter: GroupieAdapter
    var progressBar: ProgressBar? = null
    private var textViewHit: TextView? = null
    private var chipGroup: ChipGroup? = null
    private var loadingPlants = false

    private lateinit var onPlantGroupClickListener: PlantGroupCardItem.OnPlantGroupClickListener
    private var plantSearchViewModel: PlantSearchViewModel? = null
    private var plantGroupsList: List<PlantGroup.Group>? = null

    private var expandableGroupPlantGroup: ExpandableGroup? = null

    private var expandableHeaderPlantGroup: ExpandableSearchFilterItem? = null
    private var expandableHeaderBlossomPeriod: ExpandableSearchFilterItem? = null
    private var expandableHeaderColor: ExpandableSearchFilterItem? = null
    private var expandableHeaderFrostHardness: ExpandableSearchFilterItem? = null
    private var expandableHeaderGrowthHeight: ExpandableSearchFilterItem? = null
    private var expandableHeaderLand: ExpandableSearchFilterItem? = null
    private var expandableHeaderLocation: ExpandableSearchFilterItem? = null
    private var expandableHeaderParticularities: ExpandableSearchFilterItem? = null
    private var expandableHeaderPlantEcoCriteria: ExpandableSearchFilterItem? = null

    private var updateWithPayloadSection: Section? = null

    var chipCheck = MutableLiveData<Boolean>()
    private var chipAdded: Boolean = false

    /**
     * This stays -1 until the first non-zero count arrives.
     */
    private var totalPageCount = -1
    private val locationParamCookieTags = emptyList<PlantTags>()
    private val landParamCookieTags = emptyList<PlantTags>()
    private val particularitiesParamCookieTags = emptyList<PlantTags>()
    private var selectedCriteria: String? = null
    private var noSearchResultSection: Section? = null

    var plantPayloadList: MutableList<Group>? = null
    /**
     * This holds one display name per user plant, using the Latin name when the common name is
     * null.
     */
    private var userPlantList: MutableList<String> = ArrayList()

    private fun onSuccessGroups(model: PlantGroup, requestData: RequestData?) {
        // The model is stored in the view model before the cards are built from its groups.
        plantSearchViewModel?.setQuickSearchPlantGroupLiveData(model)
        plantGroupsList = model.groups
        populatePlantGroupList(plantGroupsList)
    }

    private fun populatePlantGroupList(plantGroupsList: List<PlantGroup.Group>?) {
        // `!!` throws if the list or the expandable group is null. Each group becomes one card, in
        // list order.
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
        // This posts the current chipAdded value. The observer is owned by the activity, so it
        // stays active for the activity's lifetime rather than this fragment's, and each call
        // registers one more observer.
        chipCheck.postValue(chipAdded)
        (requireActivity() as LifecycleOwner).let {
            chipCheck.observe(it, Observer {
                // This reads the LiveData value, not the lambda argument. Only true triggers a
                // reload; false or null only logs.
                if (chipCheck.value == true) {
                    // The payload list is emptied and pushed to the section before the counts are
                    // requested, so old items are gone before new counts arrive.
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

    private fun loadUserPlants() {
        // take=all asks for the whole list in one request, starting at skip=0.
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

        //Fragment not visible, response ignored
        if (!isVisible) {
            return;
        }
        // An empty response leaves userPlantList unchanged.
        if (model.isNotEmpty()) {
            val objUserPlantList = listOf(*model)
            for (i in model.indices) {
                Log.d(TAG, "onSuccessUserPlant: ${objUserPlantList[i].userPlant.name} ${objUserPlantList[i].userPlant.nameLatin}")
               // The common name is preferred, and nameLatin is stored only when name is null.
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
        // This throws instead of touching the window when mContext was never set.
        if (mContext == null) {
            throw IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        // This clears FLAG_NOT_TOUCHABLE so the window accepts touches again after the user plant
        // request fails.
        this.activity?.getWindow()?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    private fun getTotalCountFromApi() {
        val apiUrl = APP_URL.PLANT_SEARCH_COUNT_WITH_PARAM
        val apiCall = "${getBuilderModifiedUrl(apiUrl)}&isAndroid=true"
        // requireContext throws when the fragment is not attached, so it is only used while the
        // fragment is visible. Otherwise the nullable context is passed instead. Both branches
        // send the same request.
        if (isVisible) {
            RequestQueueSingleton.getInstance(requireContext()).typedRequest(
                    apiCall,
                    { arr, pl -> onSuccessCount(arr, pl) },
                    null,
                    PlantCount::class.java,
                    RequestData(
                            RequestType.PlantCount
                    )
            )

        } else {
            RequestQueueSingleton.getInstance(context).typedRequest(
                    apiCall,
                    { arr, pl -> onSuccessCount(arr, pl) },
                    null,
                    PlantCount::class.java,
                    RequestData(
                            RequestType.PlantCount
                    )
            )
        }
    }

    private fun getIndividualCountFromApi() {
        // cookieTags stays null for any criterion other than these three. The three tag lists are
        // vals set to emptyList, so they are always empty here.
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
                    { arr, pl -> onSuccessIndividualCount(arr, pl) },
                    null,
                    PlantCount::class.java,
                    RequestData(
                            RequestType.PlantCount
                    )
            )

        } else {
            RequestQueueSingleton.getInstance(context).typedRequest(
                    apiCall,
                    { arr, pl -> onSuccessIndividualCount(arr, pl) },
                    null,
                    PlantCount::class.java,
                    RequestData(
                            RequestType.PlantCount
                    )
            )
        }
    }

    private fun onSuccessCount(plantCount: String) {
        // parseInt throws NumberFormatException for text that is not a plain integer.
        val count = Integer.parseInt(plantCount)
        if (Integer.parseInt(plantCount) != 0) {
            // Integer division, so the page count rounds down: 57 hits gives 5 and 9 hits gives 0.
            // It only changes when the count is non-zero.
            totalPageCount = Integer.parseInt(plantCount) / 10
            textViewHit!!.text = "$plantCount Treffer"
            // To remove no search result view when results are more than zero
            try {
                // getAdapterPosition returns -1 when the section is not in the adapter. The `!!`
                // throws if the section was never created, and the catch below absorbs that.
                if (groupAdapter.getAdapterPosition(noSearchResultSection!!) >= 0) {
                    groupAdapter.remove(noSearchResultSection!!)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (chipGroup?.childCount!! > 0) {
                chipGroup?.childCount!!
            }
            // While plants are still loading, the progress bar stays visible even though a count
            // arrived.
            if (!loadingPlants) {
                progressBar?.visibility = View.GONE
            }
        } else {
            onNoResult()
        }

        // When arguments are present, the passed query is handled on every count result, including
        // a count of zero.
        if (this.arguments != null) {
            showPlantForPassedQuery(count)
        }
    }

    private fun onSuccessCount(model: PlantCount, requestData: RequestData?) {

        //Fragment not visible, response ignored
        if (!isVisible) {
            return;
        }
        if (model.plantCount!= 0) {
            // Integer division, so the page count rounds down: 57 hits gives 5 and 9 hits gives 0.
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
            if (!loadingPlants) {
                progressBar?.visibility = View.GONE
            }
        } else {
            onNoResult()
        }

        // When arguments are present, the passed query is handled on every count result, including
        // a count of zero.
        if (this.arguments != null) {
            showPlantForPassedQuery(model.plantCount)
        }
    }

    private fun onSuccessIndividualCount(plantCount: String) {
        val count = Integer.parseInt(plantCount)
       Log.d(TAG, "onSuccessIndividualCount: $plantCount")
        // The selectedCriteria key picks which header shows the count. An unknown key or null
        // updates nothing, and a zero count is still written here.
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

    private fun onSuccessIndividualCount(model: PlantCount, requestData: RequestData?) {

        //Fragment not visible, response ignored
        if (!isVisible) {
            return;
        }
        // A zero count is never written to a header, so that header keeps whatever count it showed
        // before.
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
}
