/*
 * Builds a favourites screen of five cards (plants, plant search, plant scans, videos, news) in a
 * grid RecyclerView and fills each card from lists cached in an activity-scoped view model, or
 * from a network request whenever the cached list is null or empty, storing each response back
 * into the view model. Each card is filled by its own chain of callbacks. The plants chain runs
 * garden, search and scan favourites one after another into favPlantsList. Videos load favourites
 * before history, and news loads both favourite lists side by side, then both histories, rendering
 * only once both history flags are set. Every chain ends by building a list of MyEvranoImage
 * values and passing it to its card's updateImageList. Tapping a card navigates away and resets
 * the news favourite flags so the news chain can run again when the view is recreated.
 */
package com.evrano.android.ui.myEvrano

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evrano.android.R
import com.evrano.android.data.misc.RequestData
import com.evrano.android.data.myEvrano.MyEvranoImage
import com.evrano.android.data.news.Datum
import com.evrano.android.data.news.ListEntry
import com.evrano.android.data.plantSearchModel.Plant
import com.evrano.android.data.video.Video
import com.evrano.android.ui.myEvrano.recyclerItem.EvranoCardItem
import com.evrano.android.ui.plantScan.models.PlantItem
import com.evrano.android.utils.APP_URL
import com.evrano.android.utils.NetworkUtils
import com.evrano.android.utils.RequestQueueSingleton
import com.evrano.android.utils.RequestType
import com.evrano.android.utils.UiUtils
import com.evrano.android.viewModelData.evranoPlus.MyEvranoDataViewModel
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import kotlin.comparisons.compareValues

class MyEvranoFragment : Fragment() {


    /**
     * One card per category, created in populateAdapter and kept in fields so the asynchronous
     * load callbacks can push new images into it through updateImageList.
     */
    private var newsCardItem: EvranoCardItem? = null
    private var plantsCardItem: EvranoCardItem? = null
    private var plantSearchCardItem: EvranoCardItem? = null
    private var plantScanCardItem: EvranoCardItem? = null
    private var videoCardItem: EvranoCardItem? = null
    private var myGardenCardItem: EvranoCardItem? = null

    private var newsSection: Section? = Section()
    private var plantSearchSection: Section? = null
    private var plantScanSection: Section? = null
    private var plantsSection: Section? = null
    private var videoSection: Section? = null
    private var myGardenSection: Section? = null
    private var payloadSection: Section? = null

    /**
     * Running total of item counts, added to by every news favourite and news history step,
     * whether the list came from the cache or the network.
     */
    var favNewsCount = 0
    /**
     * isNewsLoaded and isInstaNewsLoaded record that the two news favourite lists have arrived,
     * and loadNewsHistory reads them. The two history flags gate updateNewsHistorySection, which
     * each history step calls only when it finds the other history flag already set, whether that
     * came from success, cache or failure.
     */
    var isNewsLoaded = false
    var isInstaNewsLoaded = false
    var isNewsHistoryLoaded = false
    var isInstaNewsHistoryLoaded = false
    /**
     * Set true at the start of the plants chain and reset in onPause.
     */
    var isGardenPlantsLoaded = false

    /**
     * Working lists for the cards. favPlantsList collects garden, search and scan favourites in
     * one list for the plants card. favPlantScanList is cleared when the scan history loads and is
     * merged into the scan card.
     */
    var plantSearchList = mutableListOf<Plant>()
    var favPlantScanList = mutableListOf<Plant>()
    var favPlantsList = mutableListOf<Plant>()
    var gardenPlantList = mutableListOf<Plant>()
    var favVideoList = mutableListOf<Video>()
    var videoHistoryList = mutableListOf<Video>()
    /**
     * When a news list is taken from the view model, a cast does not copy it, so the in-place
     * sorts in updateNewsHistorySection also reorder the cached list object.
     */
    var favNewsList = mutableListOf<ListEntry>()
    var favInstaNewsList = mutableListOf<Datum>()
    var newsHistoryList = mutableListOf<ListEntry>()
    var instaNewsHistoryList = mutableListOf<Datum>()

    /**
     * Every card is constructed with this list, and nothing in this class adds to it, so each card
     * starts with no images.
     */
    private var myEvranoImageList: MutableList<MyEvranoImage> = mutableListOf()

    /**
     * Assigned in setupGroupAdapter before populateAdapter adds sections or starts any request, so
     * every callback that touches the cards runs after it is set.
     */
    private lateinit var groupAdapter: GroupieAdapter

    private var recyclerView: RecyclerView? = null
    var progressBar: ProgressBar? = null
    private var layoutManager: GridLayoutManager? = null

    private val TAG = "TAG"

    /**
     * Obtained from the activity's ViewModelProvider, so the cached lists outlive this fragment's
     * view and can be shared with other fragments of the same activity.
     */
    private var myEvranoDataViewModel: MyEvranoDataViewModel? = null

    companion object {
        /**
         * Used as the take query parameter of every request here. The plant cards show at most
         * three of the returned items, and the video card at most six.
         */
        const val TAKE_COUNT = 6
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to the activity rather than the fragment, so reopening the screen reuses the
        // lists stored by earlier requests until onDestroy calls clearAllValues.
        myEvranoDataViewModel =
            ViewModelProvider(requireActivity()).get(MyEvranoDataViewModel::class.java)
        UiUtils.setupToolbar(
            requireActivity(),
            "Meine Merkliste",
            View.VISIBLE,
            2,
            R.drawable.evrano_my_evrano_icon,
            R.color.cardView_home_myEvrano,
            true
        )
        val rootView = inflater.inflate(R.layout.fragment_my_evrano, container, false)

        // The views must be looked up first, because setupGroupAdapter attaches the adapter to
        // recyclerView and then starts every network load through populateAdapter.
        initializeViews(rootView)
        setupGroupAdapter()
        return rootView
    }

    fun initializeViews(root: View) {
        recyclerView = root.findViewById(R.id.recyclerView_my_evrano)
        progressBar = root.findViewById(R.id.progressBar_my_evrano)
    }

    /**
     * Shared by all five cards. The view-all button opens the detail screen for the card's
     * category. Any other tapped view opens the overview screen for the single item whose id the
     * card stored as sourceId. Both paths reset the two news favourite flags. loadNewsHistory
     * returns early when both are set, so without the reset, a recreated view whose fragment
     * instance kept the old flags would skip the news history.
     */
    private val onItemClickListenerFooter =
        EvranoCardItem.OnEvranoCardItemClick { category, subCategory, evranoImage, view ->
            if (view.id == R.id.image_button_myEvrano_item_view_all) {
                val bundle = Bundle()
                bundle.putString("category", category)
                UiUtils.navigateToFragment(
                    R.id.nav_controller_my_evrano_detail,
                    requireActivity(),
                    false,
                    bundle,
                    context,
                    NetworkUtils.isNetworkConnected(context)
                )
                isNewsLoaded = false
                isInstaNewsLoaded = false
            } else {
                Log.d(TAG, "reference Id: ${evranoImage.sourceId}")
                val bundle = Bundle()
                bundle.putString("category", category)
                bundle.putString("subCategory", "Favoriten")
                bundle.putString("itemId", evranoImage.sourceId)
                bundle.putBoolean("isSingleView", true)

                UiUtils.navigateToFragment(
                    R.id.nav_controller_my_evrano_overview,
                    requireActivity(),
                    false,
                    bundle,
                    context,
                    NetworkUtils.isNetworkConnected(context)
                )
                isNewsLoaded = false
                isInstaNewsLoaded = false
            }
        }

    /**
     * Sets up a 12-column grid whose per-item widths come from the adapter's span size lookup,
     * attaches it, and then adds the cards and starts loading.
     */
    private fun setupGroupAdapter() {
        groupAdapter = GroupieAdapter().apply {
            // Clicks are handled inside EvranoCardItem through onItemClickListenerFooter, not by
            // the adapter.
            setOnItemClickListener(null)
            setOnItemLongClickListener(null)
            // The layout manager below reads this count when it is built, so it must be set first.
            spanCount = 12
        }
        layoutManager = GridLayoutManager(context, groupAdapter.spanCount).apply {
            // Set the span size lookup to determine how many columns each item should span
            spanSizeLookup = groupAdapter.spanSizeLookup
        }
        recyclerView?.layoutManager = layoutManager
        recyclerView?.adapter = groupAdapter

        populateAdapter()
    }

    private fun populateAdapter() {
        // An empty section placed ahead of the cards. Nothing in this class adds items to it.
        payloadSection = Section()
        // Sections are added in display order: plants, plant search, plant scans, videos, news.
        // Each card starts from the shared empty myEvranoImageList and is filled later through
        // updateImageList.
        groupAdapter.add(payloadSection!!)

        plantsCardItem = EvranoCardItem(
            requireContext(),
            "Pflanzen",
            -1,
            "Pflanzen",
            null,
            myEvranoImageList,
            false,
            true,
            onItemClickListenerFooter
        )
        // Section built from a single Group takes that group as its header. The card therefore
        // stays in place when the section's body is cleared, as updateNewsHistorySection does.
        plantsSection = Section(plantsCardItem)
        groupAdapter.add(plantsSection!!)

        plantSearchCardItem = EvranoCardItem(
            requireContext(),
            "Pflanzensuche",
            -1,
            "Pflanzensuche",
            null,
            myEvranoImageList,
            false,
            true,
            onItemClickListenerFooter
        )
        plantSearchSection = Section(plantSearchCardItem)
        groupAdapter.add(plantSearchSection!!)

        plantScanCardItem = EvranoCardItem(
            requireContext(),
            "Pflanzen Scans",
            -1,
            "Pflanzen Scans",
            null,
            myEvranoImageList,
            false,
            true,
            onItemClickListenerFooter
        )
        plantScanSection = Section(plantScanCardItem)
        groupAdapter.add(plantScanSection!!)

        videoCardItem = EvranoCardItem(
            requireContext(),
            "Videos",
            -1,
            "Videos",
            null,
            myEvranoImageList,
            false,
            true,
            onItemClickListenerFooter
        )
        videoSection = Section(videoCardItem)
        groupAdapter.add(videoSection!!)

        newsCardItem = EvranoCardItem(
            requireContext(),
            "News",
            -1,
            "News",
            null,
            myEvranoImageList,
            false,
            true,
            onItemClickListenerFooter
        )
        newsSection = Section(newsCardItem)
        groupAdapter.add(newsSection!!)


        // Five independent chains start here and finish in any order, since each waits on its own
        // responses. Each one updates only its own card. Only the plants chain hides the progress
        // bar, when it reaches updateGardenPlantSection.
        loadFavMyGardenPlants()
        loadPlantSearchHistory()
        loadPlantScanHistory()
        loadFavouriteVideos()
        loadFavouriteNews()
    }

    /**
     * Second step of the plants chain. A cached non-empty list is appended and the chain moves on
     * at once. Otherwise the request's success and failure both lead to loadFavPlantScans, so a
     * failure only drops this step's plants.
     */
    private fun loadFavouritePlants() {
        val plantFavModelList =
            myEvranoDataViewModel?.getPlantSearchFavListLiveData()?.value as List<Plant>?
        if (plantFavModelList.isNullOrEmpty()) {
            var url =
                APP_URL.PLANT_SEARCH + "favouritePlant?source=0&take=${TAKE_COUNT}&isAndroid=true"
            // When the fragment has no context, the function returns before any request, the chain
            // stops, the plants card keeps its initial list and the progress bar stays visible.
            RequestQueueSingleton.getInstance(context ?: return)
                .typedRequest(url, { response, requestData ->
                    onSuccessFavouritePlants(response, requestData)
                }, { error, requestData ->
                    loadFavPlantScans()
                }, Array<Plant>::class.java, RequestData(RequestType.PflanzenSucheModel))
        } else {
            favPlantsList.addAll(plantFavModelList)
            loadFavPlantScans()
        }
    }

    /**
     * Stores the response both in favPlantsList and, as the cached list, in the view model, so a
     * later pass can skip this request.
     */
    private fun onSuccessFavouritePlants(response: Array<Plant>, requestData: RequestData) {
        val favPlantModelList = Arrays.asList(*response)
        favPlantsList.addAll(favPlantModelList.toMutableList())
        Log.d(TAG, "onSuccessFavouritePlants: ${favPlantModelList.size}")
        myEvranoDataViewModel?.setPlantSearchFavListLiveData(favPlantModelList)
        loadFavPlantScans()
    }

    /**
     * Fills the plant-search card from the latestPlant endpoint with source=0. The list is cleared
     * first so a repeated call does not duplicate entries. A failed request leaves the card with
     * its initial list.
     */
    private fun loadPlantSearchHistory() {
        plantSearchList.clear()
        val plantModelList =
            myEvranoDataViewModel?.getPlantSearchHistoryListLiveData()?.value as MutableList<Plant>?
        if (plantModelList.isNullOrEmpty()) {
            val url = APP_URL.PLANT_SEARCH + "latestPlant?source=0&take=${TAKE_COUNT}&isAndroid=true"
            RequestQueueSingleton.getInstance(requireContext())
                .typedRequest(url, { response, requestData ->
                    onSuccessPlantSearchHistory(response, requestData)

                }, { error, requestData ->
                }, Array<Plant>::class.java, RequestData(RequestType.PflanzenSucheModel))
        } else {
            // The elements are copied into plantSearchList, so the in-place sort in
            // updatePlantSection does not reorder the cached view model list.
            plantSearchList.addAll(plantModelList)
            updatePlantSection(plantSearchList)
        }
    }

    /**
     * plantSearchList was cleared by loadPlantSearchHistory, so after this it holds only the
     * response.
     */
    private fun onSuccessPlantSearchHistory(response: Array<Plant>, requestData: RequestData) {
        val plantModelList = Arrays.asList(*response)
        Log.d(TAG, "onSuccessPlantSearchHistory: ${plantModelList.size}")
        myEvranoDataViewModel?.setPlantSearchHistoryListLiveData(plantModelList)
        plantSearchList.addAll(plantModelList)
        updatePlantSection(plantSearchList)

    }

    /**
     * Tries a timestamp with milliseconds first and, on ParseException, one without them, both
     * with the device's default locale and time zone. A string without milliseconds fails the
     * first pattern where the dot is expected and is read by the second. If the second also fails,
     * its ParseException reaches the caller, which here is always a sort comparator.
     */
    fun parseDate(dateStr: String): Date? {
        val sdf1 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault())
        val sdf2 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        return try {
            sdf1.parse(dateStr)
        } catch (e: ParseException) {
            sdf2.parse(dateStr)
        }
    }

    /**
     * Fills the plant-search card, not the plants card. The comparator names its arguments (o2,
     * o1) but compares o1 with o2, which reverses the order, so a later createdDate sorts first.
     * For plants created on days 1, 3 and 2 the order becomes 3, 2, 1.
     */
    private fun updatePlantSection(plantModelList: MutableList<Plant>) {
        if (plantModelList.size > 1)
            plantModelList.sortWith { o2, o1 ->
                compareValues(parseDate(o1.createdDate), parseDate(o2.createdDate))
            }

        var evranoImageList = mutableListOf<MyEvranoImage>()
        plantsSection = Section()
        // Only the first three indices are checked, so a plant without images shrinks the card
        // rather than being replaced. With five plants where the second has none, the card shows
        // the first and third.
        for (i in 0 until plantModelList.size.coerceAtMost(3)) {
            if (plantModelList[i].images != null) {
                var imageUrl =
                    APP_URL.BASE_ROUTE_INTERN + (plantModelList[i].images!![0].srcAttr)
                val evranoImage =
                    MyEvranoImage(plantModelList[i].id.toString(), imageUrl)
                evranoImageList.add(evranoImage)
            }
        }

        plantSearchCardItem?.updateImageList(evranoImageList)

        recyclerView?.scrollToPosition(0)
    }

    /**
     * Last step of the plants chain. The cached branch, success and failure all end in
     * updateGardenPlantSection with favPlantsList. Scan favourites are appended to that list, so
     * before sorting it holds garden, search and scan favourites in that order.
     */
    private fun loadFavPlantScans() {
        val plantScanFavModelList =
            myEvranoDataViewModel?.getPlantScanFavListLiveData()?.value as List<Plant>?
        if (plantScanFavModelList.isNullOrEmpty()) {
            var url =
                APP_URL.PLANT_SEARCH + "favouritePlant?source=1&take=${TAKE_COUNT}&isAndroid=true"
            RequestQueueSingleton.getInstance(context ?: return)
                .typedRequest(url, { response, requestData ->
                    onSuccessPlantScanResult(response, requestData)
                }, { error, requestData ->
                    updateGardenPlantSection(favPlantsList)
                }, Array<Plant>::class.java, RequestData(RequestType.PflanzenSucheModel))
        } else {
            favPlantsList.addAll(plantScanFavModelList)
            updateGardenPlantSection(favPlantsList)
        }
    }

    /**
     * Caches the scan favourites in the view model, then renders the plants card from the combined
     * list.
     */
    private fun onSuccessPlantScanResult(response: Array<Plant>, requestData: RequestData) {
        val plantScanFavModelList = Arrays.asList(*response)
        favPlantsList.addAll(plantScanFavModelList.toMutableList())
        Log.d(TAG, "onSuccessFavouriteScanPlants: ${plantScanFavModelList.size}")
        myEvranoDataViewModel?.setPlantScanFavListLiveData(plantScanFavModelList)
        updateGardenPlantSection(favPlantsList)
    }

    /**
     * Fills the plant-scan card from the scan history endpoint. favPlantScanList is cleared here,
     * and whatever it holds when the card is built is merged with the history entries. A failed
     * request leaves the card unchanged.
     */
    private fun loadPlantScanHistory() {
        favPlantScanList.clear()
        val plantScanHistoryList =
            myEvranoDataViewModel?.getPlantScanHistoryListLiveData()?.value as MutableList<PlantItem?>?
        if (plantScanHistoryList.isNullOrEmpty()) {
            val url =
                APP_URL.PLANT_SCAN_API + "/history?take=${TAKE_COUNT}&isAndroid=true"
            RequestQueueSingleton.getInstance(requireContext())
                .typedRequest(url, { response, requestData ->
                    onSuccessPlantScanHistory(response, requestData)
                }, { error, requestData ->
                }, Array<PlantItem>::class.java, RequestData(RequestType.PlantList))
        } else {
            val plantScanHistory = plantScanHistoryList.subList(
                plantScanHistoryList.size - plantScanHistoryList.size.coerceAtMost(
                    TAKE_COUNT
                ), plantScanHistoryList.size
            )
            updatePlantScanHistorySection(plantScanHistoryList)
        }
    }

    /**
     * Caches the full response, then passes the whole list on. The card builder sorts it and takes
     * the first three.
     */
    private fun onSuccessPlantScanHistory(
        responseList: Array<PlantItem>,
        requestData: RequestData
    ) {
        val plantScanHistoryList = Arrays.asList(*responseList)
        Log.d(
            TAG,
            "onSuccessPlantScanResult: ${plantScanHistoryList.size}"
        )
        myEvranoDataViewModel?.setPlantScanHistoryListLiveData(plantScanHistoryList)
        val plantScanHistory = plantScanHistoryList.subList(
            plantScanHistoryList.size - kotlin.math.min(
                plantScanHistoryList.size,
                TAKE_COUNT
            ), plantScanHistoryList.size
        )

        updatePlantScanHistorySection(plantScanHistoryList)
    }

    /**
     * Builds the scan card from up to three favourite scans that have images and up to three
     * history scans, so at most six images reach the card. The pre-sorts on the raw date fields
     * decide which three of each list are taken. The final parsed-date sort then orders favourites
     * and history together, newest first. History entries get no image check, and each must have a
     * non-null id and date.
     */
    private fun updatePlantScanHistorySection(plantScanHistory: MutableList<PlantItem?>) {
        if (plantScanHistory.size > 1)
            plantScanHistory.sortByDescending { it?.date }
        if (favPlantScanList.size > 1)
            favPlantScanList.sortByDescending { it.createdDate }

        var evranoImageList = mutableListOf<MyEvranoImage>()
        for (i in 0 until favPlantScanList.size.coerceAtMost(3)) {
            if (favPlantScanList[i].images != null) {
                var imageUrl =
                    APP_URL.BASE_ROUTE_INTERN + (favPlantScanList[i].images!![0].srcAttr)
                val evranoImage =
                    MyEvranoImage(
                        favPlantScanList[i].id.toString(),
                        imageUrl,
                        favPlantScanList[i].createdDate
                    )
                evranoImageList.add(evranoImage)
            }
        }

        for (i in 0 until plantScanHistory.size.coerceAtMost(3)) {
            // For example, the server prefix followed by scans\x.jpg becomes scans/x.jpg before
            // BASE_ROUTE is prepended.
            val imageDirtyUrl = plantScanHistory[i]!!.imageFilePath
            // The server returns a Windows file path; turn it into a relative URL path
            val imageCleanUrl = imageDirtyUrl.replace(
                "C:\\Webs\\Gardify\\",
                ""
            ).replace("\\", "/")
            val imageUrl =
                APP_URL.BASE_ROUTE + imageCleanUrl
            val evranoImage =
                MyEvranoImage(
                    plantScanHistory[i]?.`$id`!!.toString(),
                    imageUrl,
                    plantScanHistory[i]?.date!!
                )
            evranoImageList.add(evranoImage)
        }

        // Uses the same reversed comparator as the plant cards, so the newest scan comes first
        // whichever list it came from.
        if (evranoImageList.size > 1)
            evranoImageList.sortWith { o2, o1 ->
                compareValues(parseDate(o1.createdDate), parseDate(o2.createdDate))
            }

        plantScanSection = Section()
        plantScanCardItem?.updateImageList(evranoImageList)

    }

    /**
     * Starts the video chain: favourites first, then loadVideoHistory. The error callback does
     * nothing, so if the favourites request fails the history is never requested and the video
     * card keeps its initial list.
     */
    private fun loadFavouriteVideos() {
        val favouriteVideoList =
            myEvranoDataViewModel?.getVideoFavListLiveData()?.value as List<Video>?
        if (favouriteVideoList.isNullOrEmpty()) {
            var url = APP_URL.VIDEO_API + "/favouriteVideo?take=${TAKE_COUNT}&isAndroid=true"

            RequestQueueSingleton.getInstance(requireContext())
                .typedRequest(url, { response, requestData ->
                    onSuccessFavouriteVideos(response, requestData)
                }, { error, requestData ->
                }, Array<Video>::class.java, RequestData(RequestType.Video))
        } else {
            // The cast keeps the view model's own list object rather than copying it.
            favVideoList = favouriteVideoList as MutableList<Video>
            loadVideoHistory()
        }
    }

    private fun onSuccessFavouriteVideos(response: Array<Video>, requestData: RequestData) {
        favVideoList = Arrays.asList(*response)
        Log.d(TAG, "onSuccessFavouriteVideos: ${favVideoList.size}")
        myEvranoDataViewModel?.setVideoFavListLiveData(favVideoList)
        loadVideoHistory()
    }

    /**
     * Second video step. The history list is handed on as a copy made by toMutableList, so
     * updateVideoSection can append favourites and sort without touching the cached list. A failed
     * request leaves the card unchanged.
     */
    private fun loadVideoHistory() {
        val videoHistoryLiveData = myEvranoDataViewModel?.getVideoHistoryListLiveData()?.value
        if (videoHistoryLiveData.isNullOrEmpty()) {
            val url = APP_URL.VIDEO_API + "/latestVideo?take=${TAKE_COUNT}&isAndroid=true"
            RequestQueueSingleton.getInstance(requireContext())
                .typedRequest(url, { response, requestData ->
                    onSuccessVideoHistory(response, requestData)
                }, { error, requestData ->
                }, Array<Video>::class.java, RequestData(RequestType.Video))
        } else {
            updateVideoSection(videoHistoryLiveData.toMutableList())
        }
    }

    private fun onSuccessVideoHistory(response: Array<Video>, requestData: RequestData) {
        videoHistoryList = Arrays.asList(*response)
        Log.d(TAG, "onSuccessLatestVideos: ${videoHistoryList.size}")
        myEvranoDataViewModel?.setVideoHistoryListLiveData(videoHistoryList)
        updateVideoSection(videoHistoryList.toMutableList())
    }

    /**
     * Merges history with favourites, sorts them newest first by parsed date, and turns up to six
     * videos into thumbnail images built from the id found in ytLink. With six history and four
     * favourite videos, all ten are sorted together and only the six newest are shown.
     */
    private fun updateVideoSection(videoHistory: MutableList<Video>) {
        videoHistory.addAll(favVideoList.toMutableList())
        if (videoHistory.size > 1)
            videoHistory.sortWith { o2, o1 ->
                compareValues(parseDate(o1.date), parseDate(o2.date))
            }

        var evranoImageList = mutableListOf<MyEvranoImage>()


        videoSection = Section()
        if (!videoHistory.isNullOrEmpty()) {
            for (i in 0 until videoHistory.size.coerceAtMost(6)) {
                var thumbnailUrl =
                    "http://img.youtube.com/vi/" + youtubeUrlIdExtractor(videoHistory[i].ytLink) + "/mqdefault.jpg"
                val evranoImage =
                    MyEvranoImage(videoHistory[i].videoId.toString(), thumbnailUrl)
                evranoImageList.add(evranoImage)
            }
        }

        videoCardItem?.updateImageList(evranoImageList)
    }


    /**
     * Returns the text after the first recognised marker (watch?v=, /videos/, embed/, youtu.be/,
     * /v/, /e/, or their percent-encoded forms) up to the next #, &, ? or newline. For a link
     * ending in watch?v=abc123&t=10 the result is abc123. A link with no marker gives an empty
     * string, which leaves the thumbnail path without an id.
     */
    fun youtubeUrlIdExtractor(youtubeUrl: String?): String? {
        val pattern = Pattern.compile(
            "(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|\\/e\\/|watch\\?v%3D|watch\\?feature=player_embedded&v=|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*"
        )
        val matcher = pattern.matcher(youtubeUrl)
        return if (matcher.find()) {
            matcher.group()
        } else {
            ""
        }
    }


    /**
     * Requests both news favourite lists independently. Each branch that finishes, from cache or
     * network, sets its loaded flag and calls loadNewsHistory. A failed request calls nothing, so
     * if one fails the other still starts the history load, and if both fail the news card is
     * never rendered.
     */
    private fun loadFavouriteNews() {
        val newsFavListLiveData = myEvranoDataViewModel?.getNewsFavListLiveData()?.value
        val instaNewsFavListLiveData = myEvranoDataViewModel?.getInstaNewsFavListLiveData()?.value
        if (newsFavListLiveData.isNullOrEmpty()) {
            val newsUrl = APP_URL.NEWS_API + "favouriteNews?take=${TAKE_COUNT}&isAndroid=true"
            RequestQueueSingleton.getInstance(requireContext())
                .typedRequest(newsUrl, { response, requestData ->
                    onSuccessFavouriteNews(response, requestData)
                }, { error, requestData ->
                }, Array<ListEntry>::class.java, RequestData(RequestType.News))
        } else {
            favNewsList = newsFavListLiveData as MutableList<ListEntry>
            favNewsCount += (newsFavListLiveData.size)
            isNewsLoaded = true

            loadNewsHistory()
        }

        if (instaNewsFavListLiveData.isNullOrEmpty()) {
            val instaNewsUrl = APP_URL.NEWS_API + "favouriteInsta?take=${TAKE_COUNT}&isAndroid=true"
            RequestQueueSingleton.getInstance(requireContext())
                .typedRequest(instaNewsUrl, { response, requestData ->
                    onSuccessFavouriteInstaNews(response, requestData)

                }, { error, requestData ->
                }, Array<Datum>::class.java, RequestData(RequestType.InstaNews))
        } else {
            favInstaNewsList = instaNewsFavListLiveData as MutableList<Datum>
            favNewsCount += instaNewsFavListLiveData.size
            isInstaNewsLoaded = true
            loadNewsHistory()
        }
    }

    /**
     * Caches the favourites, then tries the history load. The load goes ahead only while the
     * Instagram favourite flag is still unset.
     */
    private fun onSuccessFavouriteNews(response: Array<ListEntry>, requestData: RequestData) {
        favNewsList = Arrays.asList(*response)
        Log.d(TAG, "onSuccessFavouriteNews: ${favNewsList.size}")
        favNewsCount += favNewsList.size
        isNewsLoaded = true
        myEvranoDataViewModel?.setNewsFavListLiveData(favNewsList)
        val instaState = myEvranoDataViewModel?.getInstaNewsFavListLiveData()?.value
        loadNewsHistory()
    }

    private fun onSuccessFavouriteInstaNews(response: Array<Datum>, requestData: RequestData) {
        favInstaNewsList = Arrays.asList(*response)
        Log.d(TAG, "onSuccessFavouriteInstaNews: ${favInstaNewsList.size}")
        favNewsCount += favInstaNewsList.size
        isInstaNewsLoaded = true
        myEvranoDataViewModel?.setInstaNewsFavListLiveData(favInstaNewsList)
        val newsState = myEvranoDataViewModel?.getNewsFavListLiveData()?.value
        loadNewsHistory()
    }

    /**
     * The guard makes the history load run once per pass. The first favourite list to arrive finds
     * one flag unset and proceeds; the second finds both set and returns. The two history loads
     * then run side by side. Each sets its own flag and renders only when it sees the other's flag
     * already set.
     */
    private fun loadNewsHistory() {
        if (isNewsLoaded == true && isInstaNewsLoaded == true)
            return
        val latestNewsValue = myEvranoDataViewModel?.getNewsHistoryListLiveData()?.value
        val latestInstaNewsValue = myEvranoDataViewModel?.getInstaNewsHistoryListLiveData()?.value

        if (latestNewsValue.isNullOrEmpty()) {
            val newsUrl = APP_URL.NEWS_API + "latestNews?take=${TAKE_COUNT}&isAndroid=true"
            RequestQueueSingleton.getInstance(requireContext())
                .typedRequest(newsUrl, { response, requestData ->
                    onSuccessNewsHistory(response, requestData)
                }, { error, requestData ->
                    isNewsHistoryLoaded = true
                    if (isInstaNewsHistoryLoaded) {
                        updateNewsHistorySection()
                    }
                }, Array<ListEntry>::class.java, RequestData(RequestType.News))
        } else {
            newsHistoryList = latestNewsValue as MutableList<ListEntry>
            isNewsHistoryLoaded = true
            favNewsCount += newsHistoryList.size
            if (isInstaNewsHistoryLoaded) {
                updateNewsHistorySection()
            }
        }

        if (latestInstaNewsValue.isNullOrEmpty()) {
            val instaUrl = APP_URL.NEWS_API + "latestInstaNews?take=${TAKE_COUNT}&isAndroid=true"
            RequestQueueSingleton.getInstance(requireContext())
                .typedRequest(instaUrl, { response, requestData ->
                    onSuccessInstaNewsHistory(response, requestData)
                }, { error, requestData ->
                    Log.d(TAG, "instaNewsHistoryList: error/empty")
                    isInstaNewsHistoryLoaded = true
                    if (isNewsHistoryLoaded) {
                        updateNewsHistorySection()
                    }
                }, Array<Datum>::class.java, RequestData(RequestType.InstaNews))
        } else {
            instaNewsHistoryList = latestInstaNewsValue as MutableList<Datum>
            isInstaNewsHistoryLoaded = true
            favNewsCount += instaNewsHistoryList.size
            if (isNewsHistoryLoaded) {
                updateNewsHistorySection()
            }
        }
    }

    /**
     * Copies the response into a growable list, caches it, and renders if the Instagram history is
     * already in.
     */
    private fun onSuccessNewsHistory(response: Array<ListEntry>, requestData: RequestData) {
        newsHistoryList = mutableListOf(*response)
        favNewsCount += newsHistoryList.size
        Log.d(TAG, "newsHistoryList: ${newsHistoryList.size}")
        myEvranoDataViewModel?.setNewsHistoryListLiveData(newsHistoryList)
        isNewsHistoryLoaded = true
        if (isInstaNewsHistoryLoaded) {
            updateNewsHistorySection()
        }
    }

    private fun onSuccessInstaNewsHistory(instaResponseList: Array<Datum>, requestData: RequestData) {
        instaNewsHistoryList = mutableListOf(*instaResponseList)
        favNewsCount += instaNewsHistoryList.size
        Log.d(TAG, "instaNewsHistoryList: ${instaNewsHistoryList.size}")
        myEvranoDataViewModel?.setInstaNewsHistoryListLiveData(instaNewsHistoryList)
        isInstaNewsHistoryLoaded = true
        if (isNewsHistoryLoaded) {
            updateNewsHistorySection()
        }
    }

    /**
     * Takes at most one ordinary news entry from favourites and one from history, the first in
     * each that has an image, since the break ends each loop. It also takes up to six posts from
     * each Instagram list, so the card gets at most 14 images before the final sort, newest first.
     * If favourites 0 and 1 have no images and 2 does, only entry 2 is used.
     */
    private fun updateNewsHistorySection() {
        var evranoImageList: MutableList<MyEvranoImage> = mutableListOf()

        if (favNewsList.size > 1)
            // These pre-sorts compare the raw date strings. The final order comes from the
            // parsed-date sort of evranoImageList below.
            favNewsList.sortByDescending { it.createdDate }
        if (favInstaNewsList.size > 1)
            favInstaNewsList.sortByDescending { it.createdDate }
        if (newsHistoryList.size > 1)
            newsHistoryList?.sortByDescending { it.createdDate }
        if (instaNewsHistoryList.size > 1)
            instaNewsHistoryList.sortByDescending { it.createdDate }


        // favNews
        if (favNewsList != null) {
            for (i in 0 until favNewsList.size.coerceAtMost(6)) {
                if (!favNewsList[i].entryImages.isNullOrEmpty()) {
                    var imageUrl =
                        APP_URL.BASE_ROUTE_INTERN + favNewsList[i].entryImages?.get(0)?.srcAttr
                    val evranoImage =
                        MyEvranoImage(
                            favNewsList[i].id.toString(),
                            imageUrl,
                            favNewsList[i].createdDate
                        )
                    evranoImageList.add(evranoImage)
                    break
                }
            }
        }

        // instaFavNews
        if (favInstaNewsList != null) {
            for (i in 0 until favInstaNewsList.size.coerceAtMost(6)) {
                // An Instagram video is shown by its thumbnail. Any other media type, compared
                // case-insensitively, is shown by its media URL.
                val imageUrl = if (favInstaNewsList[i].mediaType.lowercase() == "video") {
                    favInstaNewsList[i].thumbnailUrl
                } else {
                    favInstaNewsList[i].mediaUrl
                }

                val evranoImage =
                    MyEvranoImage(
                        favInstaNewsList[i].id.toString(),
                        imageUrl.toString(),
                        favInstaNewsList[i].createdDate
                    )
                evranoImageList.add(evranoImage)
            }
        }

        // news

        if (newsHistoryList != null) {
            for (i in 0 until newsHistoryList.size.coerceAtMost(6)) {
                if (!newsHistoryList[i].entryImages.isNullOrEmpty()) {
                    var imageUrl =
                        APP_URL.BASE_ROUTE_INTERN + newsHistoryList[i].entryImages?.get(0)?.srcAttr
                    val evranoImage =
                        MyEvranoImage(
                            newsHistoryList[i].id.toString(),
                            imageUrl,
                            newsHistoryList[i].createdDate
                        )
                    evranoImageList.add(evranoImage)
                    break
                }
            }
        }

        // instaNews
        if (instaNewsHistoryList != null) {
            for (i in 0 until instaNewsHistoryList.size.coerceAtMost(6)) {
                val imageUrl = if (instaNewsHistoryList[i].mediaType.lowercase() == "video") {
                    instaNewsHistoryList[i].thumbnailUrl
                } else {
                    instaNewsHistoryList[i].mediaUrl
                }
                val evranoImage =
                    MyEvranoImage(
                        instaNewsHistoryList[i].id.toString(),
                        imageUrl.toString(),
                        instaNewsHistoryList[i].createdDate
                    )
                evranoImageList.add(evranoImage)
            }
        }

        if (evranoImageList.size > 1)
            evranoImageList.sortWith { o2, o1 ->
                compareValues(parseDate(o1.createdDate), parseDate(o2.createdDate))
            }


        // Clearing removes only the section's body; the card is its header and stays. The card
        // then receives the merged, sorted list.
        newsSection?.clear()
        newsCardItem?.updateImageList(evranoImageList)

    }

    /**
     * Starts the plants chain: garden favourites, then plant-search favourites, then plant-scan
     * favourites, each appended to favPlantsList. Only the last step renders the card. The list is
     * cleared here so a repeated pass does not accumulate entries. A failed request moves on to the
     * next step, so the card is still rendered from whatever arrived.
     */
    private fun loadFavMyGardenPlants() {
        isGardenPlantsLoaded = true
        favPlantsList.clear()
        val myGardenFavModelList =
            myEvranoDataViewModel?.getGardenPlantFavListLiveData()?.value as List<Plant>?
        if (myGardenFavModelList.isNullOrEmpty()) {
            // The plants steps differ in their source value: 2 here, 0 in loadFavouritePlants and
            // 1 in loadFavPlantScans.
            val url = APP_URL.PLANT_SEARCH + "favouritePlant?source=2&take=${TAKE_COUNT}&isAndroid=true"
            RequestQueueSingleton.getInstance(requireContext())
                .typedRequest(url, { response, requestData ->
                    onSuccessFavGardenPlants(response, requestData)
                }, { error, requestData ->
                    loadFavouritePlants()
                }, Array<Plant>::class.java, RequestData(RequestType.PflanzenSucheModel))
        } else {
            favPlantsList.addAll(myGardenFavModelList)
            loadFavouritePlants()
        }
    }

    /**
     * Appends to the list cleared at the start of the chain, caches the response, and continues to
     * the next step.
     */
    private fun onSuccessFavGardenPlants(
        response: Array<Plant>,
        requestData: RequestData
    ) {
        val gardenPlantModelList = Arrays.asList(*response)
        favPlantsList.addAll(gardenPlantModelList.toMutableList())
        Log.d(TAG, "onSuccessFavouriteGardenPlants: ${gardenPlantModelList.size}")
        myEvranoDataViewModel?.setGardenPlantFavListLiveData(gardenPlantModelList)

        loadFavouritePlants()
    }

    /**
     * Fills the plants card from the latestPlant endpoint with source=2 instead of from
     * favourites, reusing a cached non-empty list when present. A failed request leaves the card
     * unchanged.
     */
    private fun loadGardenPlantHistory() {
        val plantModelList =
            myEvranoDataViewModel?.getGardenPlantHistoryListLiveData()?.value as List<Plant>?
        if (plantModelList.isNullOrEmpty()) {
            val url = APP_URL.PLANT_SEARCH + "latestPlant?source=2&take=${TAKE_COUNT}&isAndroid=true"
            RequestQueueSingleton.getInstance(requireContext())
                .typedRequest(url, { response, requestData ->
                    onSuccessGardenPlantHistory(response, requestData)
                }, { error, requestData ->
                }, Array<Plant>::class.java, RequestData(RequestType.PflanzenSucheModel))
        } else {
            gardenPlantList.addAll(plantModelList)
            updateGardenPlantSection(gardenPlantList)
        }
    }

    private fun onSuccessGardenPlantHistory(
        response: Array<Plant>,
        requestData: RequestData
    ) {
        val gardenPlantModelList = Arrays.asList(*response)
        Log.d(TAG, "onSuccessGardenPlantHistory: ${gardenPlantModelList.size}")
        myEvranoDataViewModel?.setGardenPlantHistoryListLiveData(gardenPlantModelList)
        gardenPlantList.addAll(gardenPlantModelList)
        updateGardenPlantSection(gardenPlantList)
    }

    /**
     * Renders the plants card from whichever plant list it receives. It sorts newest first by
     * parsed createdDate, then checks the first three indices and skips plants whose image list is
     * null or empty. It is the only place the progress bar is hidden, so the bar disappears when
     * the plants chain ends, whatever state the other cards are in.
     */
    private fun updateGardenPlantSection(plantModelList: MutableList<Plant>) {
        if (plantModelList.size > 1)
            plantModelList?.sortWith { o2, o1 ->
                compareValues(parseDate(o1.createdDate), parseDate(o2.createdDate))
            }

        var evranoImageList = mutableListOf<MyEvranoImage>()
        plantsSection = Section()
        for (i in 0 until plantModelList.size.coerceAtMost(3)) {
            if (!plantModelList[i].images.isNullOrEmpty()) {
                var imageUrl =
                    APP_URL.BASE_ROUTE_INTERN + (plantModelList[i].images!![0].srcAttr)
                val evranoImage =
                    MyEvranoImage(plantModelList[i].id.toString(), imageUrl)
                evranoImageList.add(evranoImage)
            }
        }
        plantsCardItem?.updateImageList(evranoImageList)
        progressBar?.visibility = View.GONE
    }


    /**
     * isGardenPlantsLoaded is set again the next time loadFavMyGardenPlants runs.
     */
    override fun onPause() {
        super.onPause()
        isGardenPlantsLoaded = false
    }


    /**
     * Runs when the fragment itself is destroyed, not only its view, and calls clearAllValues on
     * the activity-scoped view model. Each loader goes to the network whenever its cached list is
     * null or empty.
     */
    override fun onDestroy() {
        super.onDestroy()
        myEvranoDataViewModel?.clearAllValues()
    }
}
