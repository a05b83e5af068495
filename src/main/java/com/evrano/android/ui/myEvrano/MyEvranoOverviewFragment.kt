/*
 * Shows one saved-items list (videos, plant search results, plant scans, news or garden plants),
 * picked by the "category" and "subCategory" arguments, as either favourites or recently visited
 * entries. onCreate reads the arguments, onCreateView sets up a 12-span Groupie grid, and
 * populateAdapter calls one load method. Each load method swaps a fresh section into
 * payloadSection, fills it from the current value of a list in the activity-scoped
 * MyEvranoDataViewModel, and then attaches an infinite-scroll listener that is handed this
 * fragment. In single view only the entry whose id matches "itemId" is kept, and no scroll
 * listener is attached.
 */
package com.evrano.android.ui.myEvrano

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evrano.android.R
import com.evrano.android.data.news.Datum
import com.evrano.android.data.news.ListEntry
import com.evrano.android.data.plantSearchModel.Plant
import com.evrano.android.data.video.Video
import com.evrano.android.ui.generic.InfiniteScrollListener
import com.evrano.android.ui.generic.recyclerItem.GenericGridItem
import com.evrano.android.ui.generic.recyclerItem.HeaderTitle
import com.evrano.android.ui.globalSearch.recyclerItem.VideoCardItem
import com.evrano.android.ui.news.recyclerItem.NewsCardItem
import com.evrano.android.ui.plantScan.models.PlantItem
import com.evrano.android.ui.plantSearch.recyclerItems.PlantCardItem
import com.evrano.android.utils.APP_URL
import com.evrano.android.utils.NetworkUtils
import com.evrano.android.utils.PreferencesUtility
import com.evrano.android.utils.TimeUtils
import com.evrano.android.utils.UiUtils
import com.evrano.android.viewModelData.evranoPlus.MyEvranoDataViewModel
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class MyEvranoOverviewFragment : Fragment() {
    /**
     * When true, each load method narrows its list to the entry whose id string equals itemId and
     * skips attaching a paging listener.
     */
    private var isSingleView = false
    private var recyclerView: RecyclerView? = null
    private lateinit var groupAdapter: GroupieAdapter
    /**
     * Top-level key for populateAdapter; if it is null, the adapter holds only an empty
     * payloadSection.
     */
    var category: String? = null
    var subCategory: String? = null
    /**
     * Page URLs already requested, checked through isUrlLoaded. resetInfiniteScroll empties it
     * whenever a new paging listener is installed, so each list starts with no pages recorded.
     */
    val requestedPagesList: MutableList<String> = ArrayList()
    /**
     * Compared as text against id.toString() of each entry, so an id of 42 matches only the string
     * "42".
     */
    private var itemId: String? = null

    // Data
    private var payloadSection: Section? = null
    /**
     * Each content section is created anew by its load method and becomes the only child of
     * payloadSection; the matching update method appends cards to whichever instance the field
     * holds at that moment.
     */
    private var videoSection: Section? = null
    private var newsSection: Section? = null
    private var plantSection: Section? = null
    private var plantScanSection: Section? = null
    private var myGardenSection: Section? = null
    var progressBar: ProgressBar? = null

    /**
     * Replaced each time a paging loader is installed; the earlier one is first removed from the
     * RecyclerView by resetInfiniteScroll.
     */
    private var infiniteScrollListener: InfiniteScrollListener? = null
    internal val TAG = "TAG"
    private var myEvranoDataViewModel: MyEvranoDataViewModel? = null
    internal val TAKE_COUNT = 10


    /**
     * Overwritten by loadPlantSearchHistory with the ViewModel's current value, which may be null.
     */
    private var plantSearchHistoryList: MutableList<Plant>? = ArrayList()
    /**
     * Created in setupGroupAdapter; both paging loaders dereference it with !!, so they can only
     * run after setup.
     */
    private var layoutManager: GridLayoutManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, every field keeps its default: category stays null and the screen
        // shows nothing.
        if (arguments != null) {
            category = requireArguments().getString("category")
            subCategory = requireArguments().getString("subCategory")
            itemId = requireArguments().getString("itemId")
            isSingleView = requireArguments().getBoolean("isSingleView")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Scoped to the activity, so lists and the scroll position set by other screens of the
        // same activity are seen here, and the click position stored below outlives this fragment.
        myEvranoDataViewModel = ViewModelProvider(requireActivity()).get(
            MyEvranoDataViewModel::class.java
        )
        UiUtils.setupToolbar(
            requireActivity(),
            "Meine Merkliste",
            0,
            2,
            R.drawable.evrano_my_evrano_icon,
            R.color.cardView_home_myEvrano,
            true
        )

        val root: View = inflater.inflate(
            R.layout.fragment_my_evrano,
            container, false
        )
        // Views must be looked up before setupGroupAdapter runs, because it attaches the layout
        // manager and adapter to recyclerView; if recyclerView were still null, the safe calls
        // would silently skip both.
        initializeViews(root)
        setupGroupAdapter()
        return root
    }

    fun initializeViews(root: View) {
        recyclerView = root.findViewById(R.id.recyclerView_my_evrano)
        progressBar = root.findViewById(R.id.progressBar_my_evrano)
    }

    private fun setupGroupAdapter() {
        groupAdapter = GroupieAdapter()
        // No adapter-wide click handling; taps are handled by listeners given to the individual
        // items, such as onPlantClickListener and the grid image listeners.
        groupAdapter.setOnItemClickListener(null)
        groupAdapter.setOnItemLongClickListener(null)
        // The grid has 12 columns, and each row is split by the span size that every Groupie item
        // reports through spanSizeLookup.
        groupAdapter.spanCount = 12

        layoutManager = GridLayoutManager(context, groupAdapter.spanCount)
        layoutManager!!.spanSizeLookup = groupAdapter.spanSizeLookup
        recyclerView?.layoutManager = layoutManager
        recyclerView?.adapter = groupAdapter

        // Runs synchronously while the view is created, so the lists are read from whatever values
        // the ViewModel holds at that moment.
        populateAdapter()
    }

    private fun populateAdapter() {
        payloadSection = Section()
        // payloadSection is added before the null check, so the adapter always holds exactly this
        // one top-level section, which the load methods clear and refill.
        groupAdapter.add(payloadSection!!)
        if (category == null) {
            return
        }
        // Picks a loader from the two strings. For example, "Pflanzen" with "Pflanzensuche" reuses
        // loadFavouritePlants. Any pair not listed leaves the screen empty.
        when (category) {
            "Videos" -> when (subCategory) {
                "Favoriten" -> {
                    loadVideoSection()
                }

                "Zuletzt besucht" -> {
                    loadVideoHistorySection()
                }

                else -> {}
            }

            "Pflanzensuche" -> when (subCategory) {
                "Favoriten" -> {
                    loadFavouritePlants()
                }

                "Zuletzt besucht" -> {
                    loadPlantSearchHistory()
                }

                else -> {}
            }

            "Pflanzen Scans" -> when (subCategory) {
                "Favoriten" -> {
                    loadFavouritePlantScan()
                }

                "Zuletzt besucht" -> {
                    loadPlantScanHistory()
                }

                else -> {}
            }

            "News" -> when (subCategory) {
                "Favoriten" -> {
                    loadNewsSection()
                }

                "Zuletzt besucht" -> {
                    loadNewsHistorySection()
                }
            }

            "Pflanzen" -> when (subCategory) {
                "Mein Garten" -> {
                    loadGardenPlantSection()
                }

                "Pflanzensuche" -> {
                    loadFavouritePlants()
                }

                "Pflanzen Scans" -> {
                    loadFavouritePlantScan()
                }
            }

            else -> {}
        }
    }

    //Plant Search Section Starts From Here

    private fun loadFavouritePlants() {
        // A header is added first, so plant cards appear after it in the new section.
        plantSection = Section()
        plantSection!!.add(HeaderTitle("Pflanzensuche Favoriten", false))
        // Clearing first keeps only this section in the adapter, even if a loader ran earlier.
        payloadSection?.clear()
        payloadSection?.add(plantSection!!)
        progressBar?.visibility = View.VISIBLE
        // Reads a snapshot, not an observer, so later changes to the LiveData do not refresh this
        // list.
        var plantList: List<Plant>? = myEvranoDataViewModel?.plantSearchFavListLiveData?.value
        if (isSingleView) {
            // For example, if itemId is "42" and the list holds ids 7 and 42, only plant 42
            // remains. If nothing matches, plantList keeps the full list and all entries are
            // shown.
            plantList?.stream()?.filter { plant -> plant?.id.toString() == itemId }?.findAny()
                ?.ifPresent { plant -> plantList = listOf(plant) }
            // A null list adds no cards, but the progress bar is still hidden by
            // updatePlantSection.
            updatePlantSection(plantList)
        } else {
            updatePlantSection(plantList)
            // Scan favourites and garden favourites use the same path; only the source parameter
            // differs (0 here, 1 for scans, 2 for the garden).
            loadPFromApiInfiniteScroll(APP_URL.PLANT_SEARCH + "favouritePlant?source=0&isAndroid=true")
        }
    }

    /**
     * Shared by the plant search and garden cards. Before acting, it stores the tapped position
     * and sets the need-to-scroll flag in the ViewModel, which gotoRecyclerViewPosition reads.
     */
    private val onPlantClickListener =
        PlantCardItem.OnPlantClickListener { plant, viewBinding, clickedView, position ->
            myEvranoDataViewModel?.setRecyclerViewPositionLiveData(position)
            myEvranoDataViewModel?.setNeedToScrollLiveData(true)
            Log.d(TAG, "recyclerview position: $position")

            // A tap on the detail button or the image opens plant detail with the plant id and its
            // in-garden flag.
            if (viewBinding.buttonRecyclerViewPLantSearchPlantItemDetail == clickedView || viewBinding.imageViewPlantSearchPlantImage == clickedView) {
                val bundle = Bundle()
                bundle.putString("PLANT_ID", plant.id.toString())
                bundle.putBoolean("isInUserGarden", plant.isInUserGarden)
                UiUtils.navigateToFragment(
                    R.id.nav_controller_plant_detail,
                    activity,
                    false,
                    bundle,
                    requireContext(),
                    NetworkUtils.isNetworkConnected(requireContext())
                )
            }
            // Users who are not logged in are sent to the login screen with the same id and name
            // bundle; all others go straight to the save-to-garden screen.
            if (viewBinding.buttonPlantSearchSaveToGarden == clickedView) {
                myEvranoDataViewModel?.setRecyclerViewPositionLiveData(position)
                myEvranoDataViewModel?.setNeedToScrollLiveData(true)
                val bundle = Bundle()
                bundle.putString("PLANT_ID", plant.id.toString())
                bundle.putString("PLANT_NAME", plant.nameGerman.toString())
                if (!PreferencesUtility.getLoggedIn(requireContext())) {
                    UiUtils.navigateToFragment(
                        R.id.nav_controller_login,
                        activity,
                        false,
                        bundle,
                        requireContext(),
                        NetworkUtils.isNetworkConnected(requireContext())
                    )
                } else {
                    UiUtils.navigateToFragment(
                        R.id.nav_controller_save_to_garden_new,
                        activity,
                        false,
                        bundle,
                        requireContext(),
                        NetworkUtils.isNetworkConnected(requireContext())
                    );
                }
            }
        }

    /**
     * Every card is marked as a favourite (the fifth argument is true), since the list comes from
     * the favourites. Cards are appended, never cleared, so repeated calls add to the section.
     */
    internal fun updatePlantSection(plantList: List<Plant>?) {
        plantList?.forEach {
            plantSection?.add(
                PlantCardItem(
                    it.id,
                    requireContext(),
                    it,
                    "plantSearch",
                    true,
                    false,
                    onPlantClickListener
                )
            )
        }
        progressBar?.visibility = View.GONE
    }

    /**
     * Unlike loadFavouritePlants, single view calls the update only inside ifPresent, so an itemId
     * with no match leaves just the header.
     */
    private fun loadPlantSearchHistory() {
        plantSection = Section()
        plantSection!!.add(HeaderTitle("Zuletzt besucht", false))
        payloadSection?.clear()
        payloadSection?.add(plantSection!!)
        progressBar?.visibility = View.VISIBLE
        plantSearchHistoryList = myEvranoDataViewModel?.plantSearchHistoryListLiveData?.value
        if (isSingleView) {
            plantSearchHistoryList?.stream()?.filter { plant -> plant?.id.toString() == itemId }
                ?.findAny()?.ifPresent { plant ->
                    plantSearchHistoryList = mutableListOf(plant)
                    plantSearchHistoryList?.let { updatePlantSearchHistorySection(it) }
                }
            // The progress bar has to be hidden here, because in single view without a match no
            // update method runs to hide it.
            progressBar?.visibility = View.GONE
        } else {
            plantSearchHistoryList?.let { updatePlantSearchHistorySection(it) }
            loadPFromApiInfiniteScroll(APP_URL.PLANT_SEARCH + "latestPlant?source=0&isAndroid=true")
        }
    }

    /**
     * The favourite flag comes from contains() on the favourites list, so it depends on how Plant
     * defines equality; with no favourites list, every card is marked false.
     */
    internal fun updatePlantSearchHistorySection(plantList: MutableList<Plant>) {
        val plantFavList = myEvranoDataViewModel?.plantSearchFavListLiveData?.value
        plantList.forEach {
            plantSection?.add(
                PlantCardItem(
                    it.id!!.toLong(),
                    requireContext(),
                    it,
                    "plantSearch",
                    plantFavList?.contains(it) ?: false,
                    false,
                    onPlantClickListener
                )
            )
        }
        progressBar?.visibility = View.GONE
    }

    //Plant Scan Section Start From Here

    private fun loadFavouritePlantScan() {
        // Same flow as loadFavouritePlants, but the cards are image tiles built by
        // updatePlantScanSection.
        plantScanSection = Section()
        plantScanSection!!.add(HeaderTitle("Pflanzen Scans Favoriten", false))
        payloadSection?.clear()
        payloadSection?.add(plantScanSection!!)
        progressBar?.visibility = View.VISIBLE
        var plantList: List<Plant>? = myEvranoDataViewModel?.plantScanFavListLiveData?.value
        if (isSingleView) {
            plantList?.stream()?.filter { plant -> plant?.id.toString() == itemId }?.findAny()
                ?.ifPresent { plant -> plantList = listOf(plant) }
            updatePlantScanSection(plantList!!)
        } else {
            updatePlantScanSection(plantList!!)
            loadPFromApiInfiniteScroll(APP_URL.PLANT_SEARCH + "favouritePlant?source=1&isAndroid=true")
        }
    }

    /**
     * Each tile's id is its list index (0, 1, 2, …). The URL is BASE_ROUTE_INTERN plus the first
     * image's srcAttr; with no images, it is BASE_ROUTE_INTERN alone.
     */
    internal fun updatePlantScanSection(plantList: List<Plant>) {
        for (i in plantList.indices) {
            // Only the first image is shown. A plant with an empty image list gets no image.
            var imageUrl: String = APP_URL.BASE_ROUTE_INTERN + plantList[i].images.firstOrNull()?.srcAttr.orEmpty()
            // A span count of 2 is set on each tile, which is sized within the 12-span grid.
            val item = GenericGridItem.Builder(requireContext())
                .setId(i)
                .setImageUrl(imageUrl)
                .setTitle(
                    plantList[i].nameGerman
                )
                .setSpanCount(2)
                .setImageClickListener { binding, view, position ->
                    myEvranoDataViewModel?.setSinglePlantLiveData(plantList[i])
                    // The ViewModel gets the whole plant before navigation, and the bundle carries
                    // only its id.
                    val bundle = Bundle()
                    bundle.putString("PLANT_ID", plantList[i].id.toString())
                    UiUtils.navigateToFragment(
                        R.id.nav_controller_garden_plant_view,
                        requireContext() as Activity,
                        false,
                        bundle,
                        requireContext(),
                        NetworkUtils.isNetworkConnected(requireContext())
                    )
                }
                .build()
            plantScanSection?.add(item)
        }
        progressBar?.visibility = View.GONE
    }

    private fun loadPlantScanHistory() {
        plantScanSection = Section()
        plantScanSection!!.add(HeaderTitle("Zuletzt besucht", false))
        payloadSection?.clear()
        payloadSection?.add(plantScanSection!!)
        progressBar?.visibility = View.VISIBLE

        // History entries are PlantItem objects, whose id field is named `$id`, unlike Plant.
        var plantList: List<PlantItem>? = myEvranoDataViewModel?.plantScanHistoryListLiveData?.value

        // A missing itemId keeps the full list here, as in the favourites loaders.
        if (isSingleView) {
            plantList?.stream()?.filter { plant -> plant?.`$id`.toString() == itemId }?.findAny()
                ?.ifPresent { plant -> plantList = listOf(plant) }

            plantList?.let { updatePlantScanHistorySection(it) }
        } else {
            plantList?.let { updatePlantScanHistorySection(it) }
            // This history is paged from the scan API, not from the plant search path used above.
            loadPFromApiInfiniteScroll(APP_URL.PLANT_SCAN_API + "/history?isAndroid=true")
        }
    }

    internal fun updatePlantScanHistorySection(plantItemList: List<PlantItem>) {
        for (i in plantItemList.indices) {
            // The stored file path is turned into a URL: the fixed directory prefix is removed,
            // backslashes become slashes, and BASE_ROUTE is prepended. So a stored path with that
            // prefix followed by uploads\a.jpg becomes BASE_ROUTE + "uploads/a.jpg".
            var imageUrl = plantItemList[i].imageFilePath
            imageUrl = imageUrl.replace("C:\\Webs\\Gardify\\", "")
            imageUrl = imageUrl.replace("\\", "/")
            imageUrl = APP_URL.BASE_ROUTE + imageUrl
            // The tile title is the scan time, reformatted from the ISO-like pattern without
            // milliseconds to a day.month.year date.
            val date = TimeUtils.dateToString(
                plantItemList[i].date,
                "yyyy-MM-dd'T'HH:mm:ss",
                "dd.MM.yyyy"
            )
            val item = GenericGridItem.Builder(requireContext())
                .setId(i)
                .setImageUrl(imageUrl)
                .setTitle(
                    date
                )
                .setSpanCount(2)
                .setImageClickListener { binding, view, position ->
                    val bitmap = (view as ImageView).drawable.toBitmap()
                    // The image already shown in the tapped ImageView is written to app-private
                    // storage before the scan result screen opens.
                    saveToInternalStorage(bitmap)
                    gotoScanResultFragment(plantItemList)
                }
                .build()
            plantScanSection?.add(item)
        }
        progressBar?.visibility = View.GONE
    }

    /**
     * Writes the bitmap as PNG and returns the directory path, not the file path. If writing
     * fails, the error is printed and the directory path is still returned.
     */
    private fun saveToInternalStorage(bitmapImage: Bitmap): String {
        var fos: FileOutputStream? = null
        val cw = ContextWrapper(requireContext())
        // getDir creates the private directory if it does not exist yet.
        val directory = cw.getDir("imageDir", Context.MODE_PRIVATE)
        // Pick the first file name that is not taken yet
        var i = 1
        // If 1profile.jpg and 2profile.jpg already exist, the loop settles on 3profile.jpg, so
        // earlier files are never overwritten.
        var mypath = File(directory, i.toString() + "profile.jpg")
        while (mypath.exists()) {
            mypath = File(directory, (++i).toString() + "profile.jpg")
        }
        try {
            fos = FileOutputStream(mypath)
            // Use the compress method on the BitMap object to write image to the OutputStream
            bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                // Closing in finally releases the stream even when compress throws.
                fos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        Log.d(TAG, "saveToInternalStorage: saved")
        return directory.absolutePath
    }

    private fun gotoScanResultFragment(plantItemList: List<PlantItem>) {
        // Navigation passes no bundle.
        UiUtils.navigateToFragment(
            R.id.nav_controller_plant_scan_result,
            activity,
            false,
            null,
            requireContext(),
            NetworkUtils.isNetworkConnected(requireContext())
        )
    }


    // Video Section Starts From Here

    private fun loadVideoSection() {
        // Same pattern as the plant loaders: header, swap into payloadSection, show progress, read
        // a snapshot of the favourite videos.
        videoSection = Section()
        videoSection!!.add(HeaderTitle("Favoriten", false))
        payloadSection?.clear()
        payloadSection?.add(videoSection!!)
        progressBar?.visibility = View.VISIBLE
        var videoList: List<Video>? = myEvranoDataViewModel?.videoFavListLiveData?.value
        // If it is single view
        if (isSingleView) {
            videoList?.stream()?.filter { video -> video?.id.toString() == itemId }?.findAny()
                ?.ifPresent { video -> videoList = listOf(video) }
            videoList?.let { updateVideoSection(it) }
        } else {
            // In the paged branch, the list is passed with !!, whereas single view skips a null
            // list through let.
            updateVideoSection(videoList!!)
            loadPFromApiInfiniteScroll(APP_URL.VIDEO_API + "/favouriteVideo?isAndroid=true")
        }
    }

    /**
     * VideoCardItem gets true here and false in the history list; that third argument is the only
     * difference between the two card kinds built in this file.
     */
    internal fun updateVideoSection(videoList: List<Video>) {
        videoList.forEach { video ->
            videoSection!!.add(
                VideoCardItem(
                    requireContext(), video, true
                )
            )
        }
        progressBar?.visibility = View.GONE
    }

    private fun loadVideoHistorySection() {
        videoSection = Section()
        videoSection!!.add(HeaderTitle("Zuletzt besucht", false))
        payloadSection?.clear()
        payloadSection?.add(videoSection!!)
        progressBar?.visibility = View.VISIBLE
        var videoList = myEvranoDataViewModel?.videoHistoryListLiveData?.value
        if (isSingleView) {
            videoList?.stream()?.filter { video -> video?.id.toString() == itemId }?.findAny()
                ?.ifPresent { video -> videoList = listOf(video) }
            videoList?.let { updateVideoHistorySection(it) }
        } else {
            videoList?.let { updateVideoHistorySection(it) }
            loadPFromApiInfiniteScroll(APP_URL.VIDEO_API + "/latestVideo?isAndroid=true")
        }
    }

    /**
     * Sorted newest first by parseDate before the cards are built. Lists of 0 or 1 entries skip
     * sorting, so a single unparsable date is never parsed.
     */
    internal fun updateVideoHistorySection(videoList: MutableList<Video>) {
        if (videoList.size > 1) {
            videoList.sortByDescending {
                parseDate(it.date)
            }
        }
        videoList.forEach { video ->
            videoSection?.add(
                VideoCardItem(requireContext(), video, false)
            )
        }
        progressBar?.visibility = View.GONE
    }

    // News Section
    private fun loadNewsSection() {
        newsSection = Section()
        newsSection!!.add(HeaderTitle("Favoriten", false))
        payloadSection?.clear()
        payloadSection?.add(newsSection!!)
        progressBar?.visibility = View.VISIBLE
        // The news tab merges two sources, regular entries and Instagram-style entries, each held
        // in its own list.
        var favNewsList = myEvranoDataViewModel?.newsFavListLiveData?.value
        var favInstaNewsList = myEvranoDataViewModel?.instaNewsFavListLiveData?.value
        if (isSingleView) {
            // If itemId matches a regular entry, the other list is emptied. If it also matches an
            // Instagram entry, that second match wins and the regular list is emptied instead.
            favNewsList?.stream()?.filter { it?.id.toString() == itemId }?.findAny()?.ifPresent {
                favNewsList = listOf(it)
                favInstaNewsList = listOf()
            }
            favInstaNewsList?.stream()?.filter { it?.id.toString() == itemId }?.findAny()
                ?.ifPresent {
                    favInstaNewsList = listOf(it)
                    favNewsList = listOf()
                }

            // Skipped only when both lists are null; otherwise updateNewsSection copes with either
            // one being null.
            if (favNewsList != null || favInstaNewsList != null) {
                updateNewsSection(favNewsList, favInstaNewsList)
            }
        } else {
            updateNewsSection(favNewsList, favInstaNewsList)
            // Two page URLs are handed to one listener, one per source.
            loadNewsFromApiInfiniteScroll(
                APP_URL.NEWS_API + "favouriteNews?isAndroid=true",
                APP_URL.NEWS_API + "favouriteInsta?isAndroid=true"
            )
        }
    }

    /**
     * Each source is sorted newest first on its own; the two are not merged. Instagram cards are
     * added before regular cards, so a newer regular entry still appears after every Instagram
     * entry.
     */
    internal fun updateNewsSection(
        favNewsList: MutableList<ListEntry>?,
        favInstaNewsList: MutableList<com.evrano.android.data.news.Datum>?
    ) {
        if (favNewsList != null && favNewsList.size > 1) {
            favNewsList.sortByDescending {
                parseDate(it.createdDate)
            }
        }
        if (favInstaNewsList != null && favInstaNewsList.size > 1) {
            favInstaNewsList.sortByDescending {
                parseDate(it.createdDate)
            }
        }

        if (favInstaNewsList != null) {
            favInstaNewsList.forEach {
                newsSection?.add(
                    NewsCardItem(
                        it.id.toLong(),
                        requireContext(),
                        null,
                        it,
                        true,
                        null
                    )
                )
            }
        }
        if (favNewsList != null) {
            favNewsList.forEach {
                newsSection?.add(
                    NewsCardItem(
                        it.id!!.toLong(),
                        requireContext(),
                        it,
                        null,
                        true,
                        null
                    )
                )
            }
        }
        progressBar?.visibility = View.GONE
    }


    // News Section
    private fun loadNewsHistorySection() {
        newsSection = Section()
        newsSection!!.add(HeaderTitle("Zuletzt besucht", false))
        payloadSection?.clear()
        payloadSection?.add(newsSection!!)
        progressBar?.visibility = View.VISIBLE
        var newsList = myEvranoDataViewModel?.newsHistoryListLiveData?.value
        var instaNewsList = myEvranoDataViewModel?.instaNewsHistoryListLiveData?.value
        if (isSingleView) {
            newsList?.stream()?.filter { it?.id.toString() == itemId }?.findAny()?.ifPresent {
                newsList = listOf(it)
                instaNewsList = listOf()
            }
            instaNewsList?.stream()?.filter { it?.id.toString() == itemId }?.findAny()?.ifPresent {
                instaNewsList = listOf(it)
                newsList = listOf()
            }
            if (newsList != null || instaNewsList != null) {
                updateNewsHistorySection(newsList, instaNewsList)
            }

        } else {
            updateNewsHistorySection(newsList, instaNewsList)
            loadNewsFromApiInfiniteScroll(
                APP_URL.NEWS_API + "latestNews?isAndroid=true",
                APP_URL.NEWS_API + "latestInstaNews?isAndroid=true"
            )
        }
    }

    /**
     * Same ordering as updateNewsSection (each source sorted on its own, Instagram first), but the
     * cards use the constructor without the favourite flag.
     */
    internal fun updateNewsHistorySection(
        newsList: MutableList<ListEntry>?,
        instaNewsList: MutableList<com.evrano.android.data.news.Datum>?
    ) {
        if (newsList != null && newsList.size > 1) {
            newsList.sortByDescending {
                parseDate(it.createdDate)
            }
        }
        if (instaNewsList != null && instaNewsList.size > 1) {
            instaNewsList.sortByDescending {
                parseDate(it.createdDate)
            }
        }

        if (instaNewsList != null) {
            instaNewsList.forEach {
                newsSection?.add(
                    NewsCardItem(
                        it.id.toLong(),
                        requireContext(),
                        null,
                        it,
                        null
                    )
                )
            }
        }
        if (newsList != null) {
            newsList.forEach {
                newsSection?.add(
                    NewsCardItem(
                        it.id!!.toLong(),
                        requireContext(),
                        it,
                        null,
                        null
                    )
                )
            }
        }
        progressBar?.visibility = View.GONE
    }

    // Dates come with or without milliseconds
    fun parseDate(dateStr: String): Date? {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault())
        val formatWithoutMillis = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        return try {
            format.parse(dateStr)
        } catch (e: ParseException) {
            formatWithoutMillis.parse(dateStr)
        }
    }

    // Garden Plant section

    private fun loadGardenPlantSection() {
        // The garden favourites show the same PlantCardItem as plant search, but with the
        // "myGarden" source string.
        myGardenSection = Section()
        myGardenSection!!.add(HeaderTitle("Mein Garten Favoriten", false))
        payloadSection?.clear()
        payloadSection?.add(myGardenSection!!)
        progressBar?.visibility = View.VISIBLE
        var plantList: List<Plant>? = myEvranoDataViewModel?.gardenPlantFavListLiveData?.value

        if (isSingleView) {
            plantList?.stream()?.filter { plant -> plant?.id.toString() == itemId }?.findAny()
                ?.ifPresent { plant -> plantList = listOf(plant) }
            updateGardenPlantSection(plantList!!)
        } else {
            updateGardenPlantSection(plantList!!)
            // source=2 selects the garden variant of the shared favourites path.
            loadPFromApiInfiniteScroll(APP_URL.PLANT_SEARCH + "favouritePlant?source=2&isAndroid=true")
        }
    }

    internal fun updateGardenPlantSection(plantList: List<Plant>) {
        plantList.forEach {
            myGardenSection?.add(
                PlantCardItem(
                    it.id,
                    requireContext(),
                    it,
                    "myGarden",
                    true,
                    false,
                    onPlantClickListener
                )
            )
        }
        progressBar?.visibility = View.GONE
    }

    /**
     * Like updatePlantSearchHistorySection, but it checks against the garden favourites and uses
     * "myGarden" cards.
     */
    private fun updateGardenPlantHistorySection(plantList: List<Plant>) {
        val plantFavList = myEvranoDataViewModel?.gardenPlantFavListLiveData?.value
        plantList.forEach {
            myGardenSection?.add(
                PlantCardItem(
                    it.id,
                    requireContext(),
                    it,
                    "myGarden",
                    plantFavList?.contains(it) ?: false,
                    false,
                    onPlantClickListener
                )
            )
        }
        progressBar?.visibility = View.GONE
    }


    /**
     * Removes every scroll listener and clears requestedPagesList, then installs a listener that
     * pages from baseUrl and is handed this fragment and the grid manager.
     */
    private fun loadPFromApiInfiniteScroll(baseUrl: String) {
        resetInfiniteScroll()
        infiniteScrollListener = PlantVideoInfiniteScrollListener(
            baseUrl,
            this,
            layoutManager!!
        )
        recyclerView?.addOnScrollListener(infiniteScrollListener!!)
    }

    private fun resetInfiniteScroll() {
        requestedPagesList.clear()
        // clearOnScrollListeners removes all listeners, so at most one paging listener is active
        // after each load.
        recyclerView?.clearOnScrollListeners()
    }


    /**
     * Same reset-then-install sequence as loadPFromApiInfiniteScroll, but with one URL per news
     * source.
     */
    private fun loadNewsFromApiInfiniteScroll(baseUrlNews: String, baseUrlInsta: String) {
        resetInfiniteScroll()
        infiniteScrollListener =
            NewsInfiniteScrollListener(
                baseUrlNews,
                this,
                baseUrlInsta,
                layoutManager!!
            )
        recyclerView?.addOnScrollListener(infiniteScrollListener!!)
    }

    /**
     * Exact string match, so the same page with a different query string counts as not loaded.
     */
    internal fun isUrlLoaded(apiUrl: String): Boolean {
        return requestedPagesList.contains(apiUrl)
    }

    /**
     * Acts only when the flag is set and a position is stored. The scroll offset is the position
     * times 240 pixels; for example, position 3 scrolls to y = 720.
     */
    private fun gotoRecyclerViewPosition() {
        if (myEvranoDataViewModel!!.needToScrollLiveData.value != null) {
            if (myEvranoDataViewModel!!.needToScrollLiveData.value!!) {
                if (myEvranoDataViewModel!!.recyclerViewPositionLiveData.value != null) {
                    // Scrolls by a fixed pixel offset per position
                    recyclerView!!.scrollTo(
                        0,
                        myEvranoDataViewModel!!.recyclerViewPositionLiveData.value!! * 240
                    )
                    // The flag is cleared after one restore, so later calls do nothing until a
                    // card click sets it again.
                    myEvranoDataViewModel!!.setNeedToScrollLiveData(false)
                    Log.d(
                        "Tag",
                        "gotoRecyclerViewPosition: ${myEvranoDataViewModel!!.recyclerViewPositionLiveData.value}"
                    )
                }
            }
        }
    }

    /**
     * Returns the first visible adapter position, or RecyclerView.NO_POSITION (-1) when nothing is
     * visible. The unchecked cast expects a GridLayoutManager to be installed.
     */
    private fun getCurrentPosition(recyclerView: RecyclerView?): Int {
        val gridLayoutManager =
            recyclerView?.layoutManager as GridLayoutManager
        return gridLayoutManager.findFirstVisibleItemPosition()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
