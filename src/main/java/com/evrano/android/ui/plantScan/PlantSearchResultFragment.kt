/*
 * Shows the plant search results for one search term as a 12-column grid of cards with a header
 * and a footer. The term comes from the fragment arguments or the saved state. Results come from
 * the activity-scoped PlantScanViewModel when it already holds some; otherwise a network request
 * runs, and its handler moves the exact name match to the front and caches the list in the view
 * model. A second list, holding the names of the user's garden plants, is fed by a view-model
 * observer, a separate request and the save notification. Each card uses that list to choose
 * between opening details and starting the save flow.
 */
package com.evrano.android.ui.plantScan

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evrano.android.R
import com.evrano.android.data.misc.RequestData
import com.evrano.android.data.myGarden.MyGarden
import com.evrano.android.data.plantSearchModel.Plant
import com.evrano.android.data.plantSearchModel.PlantsSearchModel
import com.evrano.android.ui.plantScan.recyclerItem.CardItemNoResult
import com.evrano.android.ui.plantScan.recyclerItem.PlantSearchResultHeaderItem
import com.evrano.android.ui.plantScan.recyclerItem.PlantSearchResultItem
import com.evrano.android.utils.APP_URL
import com.evrano.android.utils.NetworkUtils
import com.evrano.android.utils.PreferencesUtility
import com.evrano.android.utils.RequestQueueSingleton
import com.evrano.android.utils.RequestType
import com.evrano.android.utils.UiUtils
import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.material.snackbar.Snackbar
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

class PlantSearchResultFragment : Fragment() {

    private var mContext: Context? = null

    private var plantScanViewModel: PlantScanViewModel? = null
    /**
     * The term the user searched for. It is sent as searchText, compared case-insensitively
     * against each result's German and Latin names, and written to the saved state so it survives
     * re-creation.
     */
    var searchParam: String? = null
    /**
     * Null means the view model held no cached results, which is what makes loadData issue a
     * network request.
     */
    var plantSearchResultList: MutableList<Plant>? = ArrayList()
    /**
     * German name, or Latin name when the German one is null, of each plant in the user's garden.
     * onSuccessUserPlant refills this instance in place, but the observer in loadData replaces the
     * reference. Cards keep the instance that was current when they were built.
     */
    private var userPlantList: MutableList<String> = ArrayList()

    var recyclerViewPlantScanSearchResult: RecyclerView? = null
    private var scrollView: ScrollView? = null

    /**
     * Written in onPause and applied by loadData. Because it lives on the fragment instance, it
     * survives view re-creation from the back stack.
     */
    private var scrollViewYPosition = 0

    var progressBar: SpinKitView? = null
    var textViewLoadingText: TextView? = null
    var alertDialog: AlertDialog? = null
    /**
     * The only group added to the adapter. Its header, its cards and its footer make up the whole
     * list.
     */
    private var updateWithPayloadSection: Section? = null
    private var groupAdapter: GroupieAdapter? = null
    private var layoutManager: GridLayoutManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments win over saved state; the clear below keeps a stale argument from overriding
        // the saved value later.
        if (arguments != null) {
            searchParam = arguments?.getString("SEARCH_PARAM")
            // Clearing the arguments means a later read of this bundle finds no SEARCH_PARAM, so a
            // re-created fragment takes searchParam from its saved state.
            arguments?.clear()
        }
        // Reached on re-creation after the arguments were cleared. It stays null on a first launch
        // with no argument.
        if (searchParam == null) {
            searchParam = savedInstanceState?.getString("SEARCH_PARAM")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("SEARCH_PARAM", searchParam)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root: View =
            inflater.inflate(R.layout.fragment_plant_scan_search_result, container, false)
        UiUtils.setupToolbar(
            requireActivity(),
            "PFLANZEN SCAN",
            10,
            13,
            R.drawable.evrano_app_icon_pflanzen_erkennen,
            R.color.toolbar_plantScan_setupToolbar,
            true
        )
        // Scoped to the activity, so cached results, the user plant list and the saved-plant flag
        // are shared with the activity's other fragments and outlive this fragment's view.
        plantScanViewModel = ViewModelProvider(requireActivity()).get(
            PlantScanViewModel::class.java
        )
        recyclerViewPlantScanSearchResult =
            root.findViewById(R.id.recyclerView_plant_scan_search_result)
        scrollView = root.findViewById(R.id.scrollView_plant_scan_search_result)
        textViewLoadingText = root.findViewById(R.id.textView_plant_scan_search_result_loading)
        progressBar = root.findViewById(R.id.progressBar_plant_scan_search_result)
        // These indicators stay visible until updatePayLoadSection or onSuccessPlants hides them.
        textViewLoadingText?.visibility = View.VISIBLE
        progressBar?.visibility = View.VISIBLE

        // populateAdapter must run first: with cached results, loadData calls updatePayLoadSection
        // at once, and that needs the section to exist.
        populateAdapter()
        loadData()
        loadUserPlants()

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag is set elsewhere and reset to null in onPause, so the notification appears once
        // per save.
        val savedPlant = plantScanViewModel?.savedPlantToGarden?.value
        if (savedPlant != null) {
            showPlantSavedNotification(savedPlant)
        }

    }

    /**
     * The adapter spreads 12 spans and hands its own spanSizeLookup to the grid, so each item
     * decides how many of the 12 columns it fills. Each call builds a new adapter and section,
     * dropping earlier items.
     */
    fun populateAdapter() {
        groupAdapter = GroupieAdapter()
        groupAdapter!!.setSpanCount(12)
        layoutManager = GridLayoutManager(requireContext(), groupAdapter!!.spanCount)
        layoutManager!!.spanSizeLookup = groupAdapter?.spanSizeLookup
        recyclerViewPlantScanSearchResult?.layoutManager = layoutManager
        recyclerViewPlantScanSearchResult?.adapter = groupAdapter
        updateWithPayloadSection = Section()
        groupAdapter?.add(updateWithPayloadSection!!)
    }

    private fun loadData() {
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // is not stacked when the view is created again.
        plantScanViewModel?.userPlantList
            ?.observe(viewLifecycleOwner,
                { plantsUser ->
                    if (plantsUser != null) {
                        userPlantList = plantsUser
                    }
                })


        // A non-null cached value skips the network and redraws from memory, for example when
        // returning from the detail screen.
        plantSearchResultList =
            plantScanViewModel!!.plantSearchResult!!.value as MutableList<Plant>?
        if (plantSearchResultList == null) {
            val builder = Uri.parse(APP_URL.PLANT_SEARCH).buildUpon()
                .appendQueryParameter("searchText", Uri.encode(searchParam))
                .appendQueryParameter("isAndroid", "true")
            var url: String
            try {
                // The fallback only runs on that exception and builds the same query by plain
                // concatenation, without encoding.
                url = URLDecoder.decode(builder.build().toString(), "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
                url = APP_URL.PLANT_SEARCH + "?searchText=" + searchParam + "&isAndroid=true"
            }

            // Only a success callback is given here. The response is parsed as PlantsSearchModel
            // and passed to onSuccessPlants.
            RequestQueueSingleton.getInstance(requireContext())
                .typedRequest(
                    url,
                    { response: PlantsSearchModel, requestData: RequestData ->
                        onSuccessPlants(
                            response,
                            requestData
                        )
                    },
                    null,
                    PlantsSearchModel::class.java,
                    RequestData(RequestType.PflanzenSucheModel)
                )
        } else {
            Log.d(TAG, "loadData: " + userPlantList.size)
            updatePayLoadSection(plantSearchResultList!!)

        }
        // post defers the scroll until after layout, when the content height is known. On a first
        // creation the position is 0.
        scrollView?.post { scrollView?.scrollTo(0, scrollViewYPosition) }
    }

    private fun onSuccessPlants(response: PlantsSearchModel, requestData: RequestData) {
        // A response that arrives while the fragment is not visible is dropped and not cached, so
        // the next loadData requests again.
        if (!isVisible) {
            return
        }
        textViewLoadingText?.visibility = View.GONE
        progressBar?.visibility = View.GONE

        // A null or empty list shows the "sorry" header and a help footer instead of any cards.
        if (!response.plants.isNullOrEmpty()) {
            plantSearchResultList = response.plants

            if (plantSearchResultList != null) {
                // Finds the first plant whose German or Latin name equals the search term,
                // ignoring case.
                val plantSearchResultWithoutAddButtonShowed = plantSearchResultList!!.firstOrNull {
                    (it.nameGerman.equals(
                        searchParam,
                        ignoreCase = true
                    )) || (it.nameLatin.equals(searchParam, ignoreCase = true))
                }
                val elementIndex: Int =
                    plantSearchResultList!!.indexOf(plantSearchResultWithoutAddButtonShowed)
                // Example: for term "rose" with names [Tulpe, Rose], the index is 1 and Rose moves
                // to 0. No match gives indexOf(null) = -1, and a match already at 0 gives 0; in
                // both cases the order is unchanged.
                if (elementIndex > 0) {
                    // Move the element at elementIndex to the first position
                    val removedElement: Plant = plantSearchResultList!!.removeAt(elementIndex)
                    plantSearchResultList!!.add(0, removedElement)
                }
                // Cached so a later loadData, for example after coming back from details, can skip
                // the request.
                plantScanViewModel?.setPlantSearchResultList(plantSearchResultList)
            }


            updatePayLoadSection(plantSearchResultList!!)

        } else {
            updateWithPayloadSection?.setHeader(
                PlantSearchResultHeaderItem(
                    requireContext(),
                    R.string.plantScan_sorry,
                    R.string.plantScan_no_plants_found
                ) {
                    Log.d(TAG, "onClick: header clicked")
                    // Tapping the header acts like the back button.
                    activity?.onBackPressed()
                })
            updateWithPayloadSection?.setFooter(
                CardItemNoResult(
                    requireContext(),
                    R.string.plantScan_need_help,
                    R.string.plantScan_search_result_not_found_text,
                    R.string.plantScan_suggestPlant,
                    {
                        UiUtils.navigateToFragment(
                            R.id.nav_controller_plant_scan_suggest_plant,
                            activity,
                            false,
                            null,
                            requireContext(),
                            NetworkUtils.isNetworkConnected(requireContext())
                        )
                    }
                )
            )
        }
    }


    /**
     * Hides the loading indicators, then appends one card per plant. The header is set on the
     * first pass and the footer on the last, so an empty list adds nothing. Cards are appended to
     * what the section already holds.
     */
    fun updatePayLoadSection(plantSearchResultList: List<Plant>) {
        progressBar!!.visibility = View.GONE
        textViewLoadingText!!.visibility = View.GONE
        for (i in plantSearchResultList.indices) {
            val results = plantSearchResultList[i]
            if (i == 0) {
                updateWithPayloadSection?.setHeader(
                    PlantSearchResultHeaderItem(requireContext()) {
                        Log.d(TAG, "onClick: header clicked")
                        activity?.onBackPressed()
                    })
            }
            updateWithPayloadSection!!.add(
                PlantSearchResultItem(
                    requireContext(),
                    results,
                    userPlantList,
                    object : PlantSearchResultItem.OnItemClickListener {
                        override fun onGoToDetails(plant: Plant?) {
                            Log.d(TAG, "onItemClick: plant name: ${plant?.nameLatin}")
                            goToPlantDetails(plant)
                        }

                        // A plant whose German or Latin name is already in the garden list opens
                        // its details instead of starting the save flow.
                        override fun onSaveToGarden(plant: Plant?) {
                            if (userPlantList.contains(plant?.nameGerman)
                                || userPlantList.contains(plant?.nameLatin)
                            ) {
                                goToPlantDetails(plant)
                            } else {
                                saveToGarden(plant)
                            }
                        }

                    }
                ))
            if (i == plantSearchResultList.size - 1) {
                updateWithPayloadSection?.setFooter(
                    CardItemNoResult(
                        requireContext(),
                        R.string.plantScan_search_result_not_found_title,
                        R.string.plantScan_search_result_not_found_text,
                        R.string.plantScan_suggestPlant,
                        {
                            UiUtils.navigateToFragment(
                                R.id.nav_controller_plant_scan_suggest_plant,
                                activity,
                                false,
                                null,
                                requireContext(),
                                NetworkUtils.isNetworkConnected(requireContext())
                            )
                        }
                    )
                )
            }
        }
    }

    /**
     * Both branches get the same arguments. A logged-out user goes to the login screen with them;
     * a logged-in user goes straight to the save-to-garden editor.
     */
    private fun saveToGarden(plant: Plant?) {
        val myArgs = Bundle()
        myArgs.putString("PLANT_ID", plant?.id.toString())
        // Same name preference as userPlantList: German first, Latin when German is null.
        myArgs.putString("PLANT_NAME", plant?.nameGerman ?: plant?.nameLatin)
        myArgs.putBoolean("USER_PLANT_ADD_NEW", true)
        myArgs.putString("PLANT_SAVED_FROM", "plant_scan")
        myArgs.putBoolean("USER_PLANT_ADD_NEW", true)
        if (!PreferencesUtility.getLoggedIn(requireContext())) {
            UiUtils.navigateToFragment(
                R.id.nav_controller_login,
                activity,
                false,
                myArgs,
                requireContext(),
                NetworkUtils.isNetworkConnected(requireContext())
            )
        } else {
            UiUtils.navigateToFragment(
                R.id.nav_controller_save_to_garden_edit_new,
                activity,
                false,
                myArgs,
                requireContext(),
                NetworkUtils.isNetworkConnected(requireContext())
            )
        }
    }

    private fun goToPlantDetails(plant: Plant?) {
        val myArgs = Bundle()
        myArgs.putString("PLANT_ID", plant?.id.toString())
        // plant!! throws if a card reports a null plant.
        myArgs.putBoolean("isInUserGarden", plant!!.isInUserGarden)
        myArgs.putString("viewedFrom", "plantScan")
        myArgs.putBoolean("isFavourite", plant.isFavorite)
        UiUtils.navigateToFragment(
            R.id.nav_controller_plant_detail,
            activity,
            false,
            myArgs,
            requireContext(),
            NetworkUtils.isNetworkConnected(requireContext())
        )
    }

    private fun showPlantSavedNotification(plant: Plant) {
        val snackbar = Snackbar.make(requireView(),
            R.string.plantScan_plant_saved_to_garden,
            Snackbar.LENGTH_INDEFINITE
        )
        snackbar.setBackgroundTintList(
            ContextCompat.getColorStateList(requireContext(), android.R.color.holo_green_dark))
        snackbar.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        snackbar.setActionTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        // This replaces LENGTH_INDEFINITE above, so the bar is shown for 5000 ms.
        snackbar.duration = 5000
        snackbar.setAction(R.string.plantScan_see) { view: View? ->
            if (isAdded) {
                val myArgs = Bundle()
                myArgs.putString("PLANT_ID", plant.id.toString())
                myArgs.putString("viewedFrom", "plantSearch")
                UiUtils.navigateToFragment(
                    R.id.nav_controller_plant_detail,
                    activity,
                    false,
                    myArgs,
                    requireContext(),
                    NetworkUtils.isNetworkConnected(requireContext())
                )
            }
        }
            .show()

        // Puts the saved plant's name into the garden list right away, using the same
        // German-else-Latin rule. Cards holding this list instance then treat it as already in the
        // garden.
        val plantStrucfromResult = plantSearchResultList?.firstOrNull{
            plant.id == it.id
        }
        if(plantStrucfromResult != null){
            if(plantStrucfromResult.nameGerman != null) {
                userPlantList.add(plantStrucfromResult.nameGerman!!)
            }else{
                userPlantList.add(plantStrucfromResult.nameLatin!!)
            }
        }

    }

    override fun onPause() {
        super.onPause()
        // Read here because the view may be destroyed before the fragment returns. The view model
        // flag is cleared so the saved notification is not shown again.
        scrollViewYPosition = scrollView!!.scrollY
        plantScanViewModel?.setPlantSavedToGarden(null)
    }

    private fun loadUserPlants() {
        // Asks for every user plant in one page, with skip 0 and take all. It runs on each
        // onCreateView, and errors are only logged.
        val url = APP_URL.USER_PLANT_API + APP_URL.isAndroid() + "&skip=0&take=all"
        RequestQueueSingleton.getInstance(requireContext())
            .typedRequest(
                url,
                { response: Array<MyGarden>, requestData: RequestData -> onSuccessUserPlant(response, requestData) },
                { error, requestData -> Log.d(TAG, "loadUserPlants: " + error.message) },
                Array<MyGarden>::class.java,
                RequestData(RequestType.MyGarden)
            )
    }

    private fun onSuccessUserPlant(response: Array<MyGarden>, requestData: RequestData) {
        // As in onSuccessPlants, a late response is dropped while the fragment is not visible.
        if (!isVisible) {
            return
        }
        val responseSize = response.size
        // An empty response keeps the current list and leaves the view model untouched.
        if (responseSize != 0) {
            userPlantList.clear()
            val plantsFromUser = response.toList()

            for (i in plantsFromUser.indices) {
                Log.d(TAG, "onSuccessUserPlant: ${plantsFromUser[i].userPlant.name} ${plantsFromUser[i].userPlant.nameLatin}")
                if (plantsFromUser[i].userPlant.name != null) {
                    userPlantList.add(plantsFromUser[i].userPlant.name!!)
                } else {
                    userPlantList.add(plantsFromUser[i].userPlant.nameLatin!!)
                }
            }
            // Published to the view model, whose observer in loadData hands it back to this or a
            // later instance.
            plantScanViewModel?.setUserPlantList(userPlantList)
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the cached results when this fragment is destroyed, so the next instance searches
        // over the network again.
        plantScanViewModel?.clearPlantSearchResult()
    }


    companion object {
        private const val TAG = "PlantScanResultFragment"

        /** The scan tips: one button closes them; back and outside touches do not. */
        fun buildLoadingDialog(context: Context): AlertDialog {
            // Declared before the button listener so the lambda can capture it. The listener reads
            // it only at click time, after builder.create() has assigned it.
            var alertDialog: AlertDialog? = null
            // The cast throws unless the given context is an Activity; its layoutInflater is used
            // to inflate the dialog view.
            val builder = AlertDialog.Builder(context as Activity)
            val inflater = context.layoutInflater
            val dialogView = inflater.inflate(R.layout.popup_dialog_generic, null)
            val textViewTitle = dialogView.findViewById<TextView>(R.id.textView_dialog_generic_title)
            val textViewContent = dialogView.findViewById<TextView>(R.id.textView_dialog_generic_content)
            val btnDialogGeneric = dialogView.findViewById<Button>(R.id.button_dialog_generic)
            textViewTitle.setText(R.string.plantScan_result_tips_title)
            textViewContent.setText(R.string.plantScan_result_tips)
            btnDialogGeneric.setOnClickListener { alertDialog?.dismiss() }
            builder.setView(dialogView)
            alertDialog = builder.create()
            alertDialog!!.setCancelable(false)
            alertDialog!!.setCanceledOnTouchOutside(false)
            if (alertDialog!!.window != null) {
                // A transparent window background leaves only the inflated layout's own drawing
                // visible.
                alertDialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            }
            return alertDialog!!
        }
    }

}
