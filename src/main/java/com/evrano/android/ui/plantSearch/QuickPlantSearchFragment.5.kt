package com.evrano.android.ui.plantSearch

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.evrano.android.R
import com.evrano.android.data.misc.RequestData
import com.evrano.android.data.plantSearchFilterData.Cats
import com.evrano.android.data.plantSearchFilterData.PlantGroup
import com.evrano.android.data.plantSearchFilterData.PlantTags
import com.evrano.android.data.plantSearchModel.Plant
import com.evrano.android.data.plantSearchModel.PlantCount
import com.evrano.android.data.plantSearchModel.PlantsSearchModel
import com.evrano.android.ui.plantSearch.recyclerItems.DetailSearchCardItem
import com.evrano.android.ui.plantSearch.recyclerItems.DetailSearchColumnItem
import com.evrano.android.ui.plantSearch.recyclerItems.PlantCardItem
import com.evrano.android.ui.plantSearch.recyclerItems.QuickSearchEcoFilterCardItem
import com.evrano.android.ui.plantSearch.recyclerItems.QuickSearchInputItem
import com.evrano.android.ui.plantSearch.recyclerItems.RangeSliderCardItem
import com.evrano.android.utils.APP_URL
import com.evrano.android.utils.RequestQueueSingleton
import com.evrano.android.utils.RequestType
import com.evrano.android.viewModelData.BadgesIconVM
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section
import java.util.stream.Collectors

// Loading and showing plant search results, infinite scroll paging, the loading dialog,
// and filling the detail filter groups. These members are declared elsewhere in the class
// and used here:
//   private fun onSuccessGroups(model: PlantGroup, data: RequestData)
//   private fun onSuccessCount(plantCount: String)
//   private fun onSuccessCount(model: PlantCount, data: RequestData)
//   internal fun plantNotFoundCard()
//   private fun gotoRecyclerViewPosition()
//   fun updateChipGroupTags()
class QuickPlantSearchFragment : Fragment() {

    private var plantSearchViewModel: PlantSearchViewModel? = null
    private var mContext: Context? = null

    private lateinit var onSliderChangeListener: RangeSliderCardItem.OnSliderChangeListener
    private lateinit var onPlantTagListener: DetailSearchCardItem.OnPlantTagListener
    private lateinit var onFilterEcoClickListener: QuickSearchEcoFilterCardItem.OnFilterEcoClickListener
    private lateinit var updateWithPayloadSection: Section
    private lateinit var onPlantClickListener: PlantCardItem.OnPlantClickListener
    private lateinit var tagsList: MutableList<PlantTags>
    private lateinit var categoriesList: List<Cats>
    private lateinit var badgesIconVMList: ArrayList<BadgesIconVM>
    private lateinit var groupAdapter: GroupieAdapter
    private var quickSearchInputItem: QuickSearchInputItem? = null
    private lateinit var expandableGroupLocation: ExpandableGroup
    private lateinit var expandableGroupParticularities: ExpandableGroup
    private lateinit var expandableGroupBlossomPeriod: ExpandableGroup
    private lateinit var expandableGroupGrowthHeight: ExpandableGroup
    private lateinit var expandableGroupColor: ExpandableGroup
    private lateinit var expandableGroupLand: ExpandableGroup
    private lateinit var expandableGroupEcoCriteria: ExpandableGroup
    private var paramSearchedText: String? = null
    private val paramCookieTags: MutableList<PlantTags> = ArrayList()
    private val paramColorsTags: MutableList<PlantTags> = ArrayList()
    private var totalPageCount: Int = 0
    internal lateinit var loadedPlantsList: MutableList<Plant>
    internal lateinit var progressBar: ProgressBar
    private lateinit var plantsRecycleView: RecyclerView
    private var imageViewGuideArrow: ImageView? = null
    private var plantList: ArrayList<Plant>? = null
    private var loadingPlants: Boolean = false
    private lateinit var layoutManager: GridLayoutManager
    private lateinit var textViewHit: TextView
    private var appliedLetterFilter: String? = null
    internal var hasLoadedFirstTake = false

    internal val requestedPagesList: MutableList<String> = ArrayList()
    private lateinit var plantPayloadList: MutableList<Group>

    private lateinit var userPlantList: List<String>
    private var chipAdded = false
    private var chipCheck: MutableLiveData<Boolean> = MutableLiveData()

    private var alertDialog: AlertDialog? = null

    /**
     * resetInfiniteScroll runs first so that it drops the old scroll listeners. Only one
     * InfiniteScrollListener is active per search, and paging starts again from an empty list.
     */
    private fun loadPlantsFromApiInfiniteScroll() {
        resetInfiniteScroll()
        val localList = loadedPlantsList
        localList.clear()
        updateWithPayloadSection?.clear()
        plantsRecycleView.addOnScrollListener(InfiniteScrollListener(this, layoutManager))
    }

    /**
     * Views are touched only while the fragment is attached. The loading dialog cannot be
     * cancelled by the user, so it has to be dismissed here.
     */
    internal fun onErrorPlants(error: Exception, requestData: RequestData) {
        if (isAdded) {
            progressBar.visibility = View.GONE
            alertDialog?.dismiss()
        }
    }

    internal fun onSuccessPlants(model: PlantsSearchModel, requestData: RequestData) {

        // Results that arrive while the fragment is not visible are dropped.
        if (!isVisible) {
            return
        }
        val plantsList = model.plants
        plantList?.addAll(plantsList)
        // The cards and loadedPlantsList are only filled one second later. Until then,
        // hasMorePlants still sees the earlier count. The reset run from triggerSearchFromUrl's
        // callback also happens inside that second, so this first page is not cleared by it.
        Handler().postDelayed({
            if (plantsList != null) {
                updatePayloadSection(plantsList)
                loadedPlantsList.addAll(plantsList)
            }
        }, 1000)
        // Hit count and page count change only when a letter filter is applied and the count is
        // non-zero.
        if (appliedLetterFilter != null) {
            if (model.plantCount != 0) {
                // Integer division drops a partial page: 47 hits give 4, and 9 hits give 0.
                totalPageCount = model.plantCount!! / 10
                textViewHit.text = "${model.plantCount} Treffer"
            }
        }
    }

    /**
     * Used to avoid requesting the same page URL twice while scrolling.
     */
    internal fun isUrlLoaded(plantSearchUrl: String): Boolean {
        return requestedPagesList.contains(plantSearchUrl)
    }

    /**
     * Pages hold 10 plants, matching take=10. More pages are assumed only when every page so far
     * came back full. For example, page 2 with 20 loaded gives true, but 17 loaded means the last
     * page was short.
     */
    internal fun hasMorePlants(currentPage: Int): Boolean {

        return loadedPlantsList.size == currentPage * 10

    }

    /**
     * Clears the requested page URLs, so any page can be fetched again for the new query.
     */
    private fun resetInfiniteScroll() {

        updateWithPayloadSection.removeAll(plantPayloadList)
        requestedPagesList.clear()
        plantsRecycleView.clearOnScrollListeners()
    }

    /**
     * The context must be an Activity, or the cast throws ClassCastException. The dialog cannot be
     * cancelled by the user and is closed only in onErrorPlants or updatePayloadSection.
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
     * Builds the cards for one batch, where i is the position within that batch. A card whose data
     * throws NullPointerException is logged and left out. The other cards are still added and the
     * loading UI is still closed.
     */
    private fun updatePayloadSection(plantsList: List<Plant>) {

        plantPayloadList.clear()
        val size = plantsList.size
        for (i in 0 until size) {
            try {

                // plants already in the user's garden are marked as added
                if (userPlantList.contains(plantsList[i].nameGerman) || userPlantList.contains(
                        plantsList[i].nameLatin
                    )
                ) {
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
                    // IllegalStateException is not caught by the NullPointerException handler
                    // below, so it ends the whole update and nothing is added to the section.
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

        plantPayloadList?.let {
            updateWithPayloadSection.addAll(it)
            progressBar.visibility = View.GONE
            alertDialog?.dismiss()
            plantNotFoundCard()

        }
        chipAdded = false
        chipCheck.postValue(false)

        // Glide.with(requireContext()) throws when the fragment is detached, hence the isAdded
        // check.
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
     * Keeps only the query after "suche?". For example, ".../suche?searchText=rose&colors=5"
     * becomes "searchText=rose&colors=5". Two requests are sent: the total count and the first
     * page of 10.
     */
    private fun triggerSearchFromUrl(searchQueryUrl: String) {
        loadingPlants = true
        var url = searchQueryUrl
        if (url.contains("suche?")) {
            url = url.split("suche?")[1]
        }
        getParamsFromQuery(url)

        // The dialog is built once and reused for later searches.
        if (alertDialog == null)
            buildLoadingDialog(requireContext())
        alertDialog?.show()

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
        // Paging is set up right away without waiting for the first page. The success callback
        // sets it up again.
        hasLoadedFirstTake = true
        loadPlantsFromApiInfiniteScroll()
    }

    /**
     * If tagsList is not loaded yet, it starts empty and no tag parameters are matched. Matched
     * tags are appended to paramCookieTags and paramColorsTags; nothing here clears them.
     */
    private fun getParamsFromQuery(queryString: String) {
        if (!this::tagsList.isInitialized) {
            tagsList = ArrayList()
        }
        val queryParams = queryString.split("&")
        tagsList.forEach { item ->
            queryParams.forEach {
                if (it.contains(item.id.toString())) {
                    if (it.contains("cookieTags=")) {
                        paramCookieTags.add(item)
                    }
                    if (it.contains("colors=")) {
                        paramColorsTags.add(item)
                    }
                }
            }
        }
        // The search text is read only when it is the first parameter. For example,
        // "searchText=rose&colors=5" gives "rose".
        if (queryParams[0].contains("searchText=")) {
            val data = queryParams[0].split("=")
            paramSearchedText = if (data.size > 1)
                data[1]
            else
                ""

            paramSearchedText = (queryParams[0].split("=")[1])
            plantSearchViewModel?.setSearchedTextLiveData(paramSearchedText)
            quickSearchInputItem?.resetEditText(paramSearchedText)
        }
        updateChipGroupTags()
    }

    /**
     * Categories without a title are dropped. The rest are matched to filter groups by German
     * title, ignoring case, and each tag goes to the group of its category. Categories with other
     * titles add nothing.
     */
    private fun populateDetailCategoriesAndTagsList() {
        categoriesList =
            categoriesList.stream().filter { cat -> cat.title != null }.collect(Collectors.toList())

        for (category in categoriesList) {
            var result = DetailMenu.menuList.stream().filter { menu ->
                menu.title.equals(category.title, ignoreCase = true)
            }.findFirst()
            var menuItem: DetailMenu? = null
            if (result.isPresent) {
                menuItem = result.get()
            }

            if (category.title.equals("Licht", ignoreCase = true)) {
                tagsList.forEach { tag ->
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
                // The sliders for flowering period and growth height are added only when a "Licht"
                // category is present. Each such category adds one more pair.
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
                tagsList.forEach { tag ->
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
                tagsList.forEach { tag ->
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
                tagsList.forEach { tag ->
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

        // A single refresh after all groups are filled, instead of one per added item.
        groupAdapter.notifyDataSetChanged()


    }

    /**
     * Adds one eco filter card per badge, in list order.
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

    /**
     * No error callback is passed, so a failed request gives no call here.
     */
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


}
