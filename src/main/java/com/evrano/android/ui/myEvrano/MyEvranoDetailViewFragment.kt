/*
 * Shows one category of the user's saved and recently visited content as a grid of cards, picked
 * by the "category" argument. onCreateView gets the activity-scoped MyEvranoDataViewModel and
 * inflates the layout. setupGroupAdapter then builds the Groupie adapter, and populateAdapter
 * dispatches on the category to one load function. Each load function reads the current LiveData
 * values once and hands each non-null list to an update function. That function sorts the list
 * newest first, takes up to six images, adds a header and one card to the category's Section, and
 * nests that Section in payloadSection once. Tapping a card navigates to the overview destination
 * with the card's category and subcategory.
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
import com.evrano.android.data.myEvrano.MyEvranoImage
import com.evrano.android.data.news.Datum
import com.evrano.android.data.news.ListEntry
import com.evrano.android.data.plantSearchModel.Plant
import com.evrano.android.data.video.Video
import com.evrano.android.ui.generic.recyclerItem.HeaderTitle
import com.evrano.android.ui.myEvrano.recyclerItem.EvranoCardItem
import com.evrano.android.ui.plantScan.models.PlantItem
import com.evrano.android.utils.APP_URL
import com.evrano.android.utils.NetworkUtils
import com.evrano.android.utils.UiUtils
import com.evrano.android.viewModelData.evranoPlus.MyEvranoDataViewModel
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MyEvranoDetailViewFragment : Fragment() {

    /**
     * Assigned in setupGroupAdapter before populateAdapter adds payloadSection to it.
     */
    private lateinit var groupAdapter: GroupieAdapter
    private var recyclerView: RecyclerView? = null
    private var layoutManager: GridLayoutManager? = null
    private var category: String? = null
    /**
     * Only this Section is attached to the adapter directly; each category Section is nested
     * inside it at most once.
     */
    private var payloadSection: Section? = null
    private var newsSection: Section? = null
    private var plantsSection: Section? = null
    /**
     * Replaced by a new Section on each updatePlantScanHistorySection call.
     */
    private var plantScanSection: Section? = null
    private var videoSection: Section? = null
    private var myGardenSection: Section? = null
    private var favPlantsList: MutableList<Plant>? = null
    private val TAG = "TAG"
    var progressBar: ProgressBar? = null
    private var myEvranoDataViewModel: MyEvranoDataViewModel? = null

    /**
     * Shared by every EvranoCardItem built here. Both branches navigate to the same destination.
     * The view-all button passes only category and subCategory, while a tap elsewhere on the card
     * also passes the image's sourceId as itemId and sets isSingleView to true.
     */
    private val onItemClickListenerFooter = EvranoCardItem.OnEvranoCardItemClick { category, subCategory, image, view ->

        if (view.id == R.id.image_button_myEvrano_item_view_all) {
            val bundle = Bundle()
            bundle.putString("category", category)
            bundle.putString("subCategory", subCategory)

            // The last argument is the connectivity state, checked at the moment of the click.
            UiUtils.navigateToFragment(
                R.id.nav_controller_my_evrano_overview,
                requireActivity(),
                clearBackStack = false,
                bundle,
                context,
                NetworkUtils.isNetworkConnected(context)
            )
        } else {
            Log.d(TAG, "reference Id: ${image.sourceId}")
            val bundle = Bundle()

            bundle.putString("category", category)
            bundle.putString("subCategory", subCategory)
            bundle.putString("itemId", image.sourceId)
            bundle.putBoolean("isSingleView", true)

            UiUtils.navigateToFragment(
                R.id.nav_controller_my_evrano_overview,
                requireActivity(),
                clearBackStack = false,
                bundle,
                this.context,
                NetworkUtils.isNetworkConnected(context)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without arguments, category stays null, so the when in populateAdapter matches no branch
        // and the grid shows only the empty payload section.
        if (arguments != null) {
            category = requireArguments().getString("category")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Scoped to the activity, so the lists read below are the objects this ViewModel holds for
        // the whole activity. The sorts in the update functions reorder those lists in place.
        myEvranoDataViewModel = ViewModelProvider(requireActivity()).get(MyEvranoDataViewModel::class.java)

        UiUtils.setupToolbar(
            requireActivity(),
            "Meine Merkliste",
            subTitle = 0,
            navigationIcon = 2,
            navigationIconResource  = R.drawable.evrano_my_evrano_icon,
            R.color.cardView_home_myEvrano,
            isVisible = true
        )

        val root = inflater.inflate(R.layout.fragment_my_evrano, container, false)

        // initializeViews must run first, because setupGroupAdapter assigns the adapter to
        // recyclerView and loads data right away.
        initializeViews(root)
        setupGroupAdapter()

        return root
    }

    fun initializeViews(root: View) {
            recyclerView = root.findViewById(R.id.recyclerView_my_evrano)
        progressBar = root.findViewById(R.id.progressBar_my_evrano)
    }

    private fun setupGroupAdapter() {

        groupAdapter = GroupieAdapter().apply {
            // Adapter-level clicks are cleared. Clicks reach onItemClickListenerFooter through
            // each EvranoCardItem instead.
            setOnItemClickListener(null)
            setOnItemLongClickListener(null)
            // Groupie splits these 12 spans among its items. The GridLayoutManager below uses the
            // same count and Groupie's spanSizeLookup, so each item's width follows its own span
            // size.
            spanCount = 12
        }

        layoutManager = GridLayoutManager(context, groupAdapter.spanCount).apply {
            spanSizeLookup = groupAdapter.spanSizeLookup
        }

        recyclerView?.layoutManager = layoutManager
        recyclerView?.adapter = groupAdapter

        populateAdapter()

    }

    private fun populateAdapter() {

        // Every Section is recreated on each call, so a new view starts with empty sections and
        // the groupCount == 0 checks add one header.
        favPlantsList = mutableListOf()

        payloadSection = Section()
        plantsSection = Section()
        videoSection = Section()
        newsSection = Section()
        myGardenSection = Section()
        plantScanSection = Section()

        groupAdapter.add(payloadSection!!)

        // The category must match one of these strings exactly; any other value leaves the grid
        // empty.
        when (category) {
            "Pflanzen" -> loadFavPlants()
            "Pflanzensuche" -> loadPlantSearchSection()
            "News" -> loadNewsSection()
            "Videos" -> loadVideoSection()
            "Pflanzen Scans" -> loadPlantScanSection()
        }
        // The load functions run synchronously from the LiveData values already present, so any
        // bar they show is hidden again before this returns.
        progressBar?.visibility = View.GONE
    }

    private fun loadFavPlants() {

        progressBar?.visibility = View.VISIBLE

        // Values are read once, not observed, and a null value skips its card. Up to three cards
        // share plantsSection under one header, in the order garden, search, scans.
        var gardenPlantListFavList = myEvranoDataViewModel?.gardenPlantFavListLiveData?.value
        var plantSearchFavList = myEvranoDataViewModel?.plantSearchFavListLiveData?.value
        var plantScanFavList  = myEvranoDataViewModel?.plantScanFavListLiveData?.value
        if( gardenPlantListFavList != null) {
            updatePlantSection(gardenPlantListFavList, "Mein Garten")
        }
        if( plantSearchFavList != null) {
            updatePlantSection(plantSearchFavList, "Pflanzensuche")
        }
        if( plantScanFavList != null) {
            updatePlantSection(plantScanFavList, "Pflanzen Scans")
        }
    }

    private fun loadPlantSearchSection() {
        progressBar?.visibility = View.VISIBLE
        // Recently visited plant searches become one card under a header titled with the category.
        var plantSearchHistoryList = myEvranoDataViewModel?.plantSearchHistoryListLiveData?.value
        if( plantSearchHistoryList != null) {
            updatePlantHistorySection(plantSearchHistoryList)
        }
    }

    /**
     * Tries the pattern with milliseconds first and falls back to the one without. If both fail,
     * the ParseException from the second parse reaches the caller, which aborts the sort that
     * called it.
     */
    fun parseDate(dateStr: String): Date? {
        // Define multiple possible formats
        val format1 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault())
        val format2 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())

        return try {
            format1.parse(dateStr)
        } catch (e: ParseException) {
            format2.parse(dateStr)
        }
    }

    private fun updatePlantSection(plantList: MutableList<Plant>, subCategory: String) {

        if (plantList.size > 1) {
            // The lambda's parameters are swapped, so it compares the second element's date with
            // the first's and sorts newest first. Example: for plants A older than B, comparing
            // (A, B) gives compareValues(B, A), which is positive, so A is placed after B.
            plantList.sortWith { o2, o1 ->
                compareValues(
                    parseDate(o1.createdDate),
                    parseDate(o2.createdDate)
                )
            }
        }

        val plantsSectionImageList: MutableList<MyEvranoImage> = mutableListOf()

        // The header is titled with the category argument and added only for the first card; later
        // calls for other subcategories add their cards under it.
        if (plantsSection!!.groupCount == 0) {
            plantsSection!!.add(HeaderTitle(category, false))
        }

        for (i in plantList.indices) {
            // Caps the card at six images. With ten plants, indices 0 to 5 give up to six images
            // while the card's count stays 10. A plant without images uses a slot but adds no
            // image.
            if (i == 6) break

            if (!plantList[i].images.isNullOrEmpty()) {
                // Only the first image is used, with its srcAttr appended to the internal base
                // route.
                val imageUrl = APP_URL.BASE_ROUTE_INTERN + plantList[i].images!![0].srcAttr
                plantsSectionImageList.add(
                    MyEvranoImage(
                        plantList[i].id.toString(),
                        imageUrl
                    )
                )
            }
        }

        plantsSection?.add(
            EvranoCardItem(
                requireContext(),
                "$subCategory Favoriten",
                plantList.size,
                category,
                subCategory,
                plantsSectionImageList,
                true,
                false,
                onItemClickListenerFooter
            )
        )

        // getPosition is negative while plantsSection is not yet nested, so the second and third
        // calls from loadFavPlants don't add it again.
        if (payloadSection!!.getPosition(plantsSection!!) < 0) {
            payloadSection!!.add(plantsSection!!)
        }
        progressBar!!.visibility = View.GONE
    }

    private fun updatePlantHistorySection(plantList: MutableList<Plant>) {

        if (plantList.size > 1) {
            plantList.sortWith { o2, o1 ->
                compareValues(
                    parseDate(o1.createdDate),
                    parseDate(o2.createdDate)
                )
            }
        }

        val plantsSectionImageList: MutableList<MyEvranoImage> = mutableListOf()

        if (plantsSection!!.groupCount == 0) {
            plantsSection!!.add(HeaderTitle(category, false))
        }

        for (i in plantList.indices) {
            if (i == 6) break

            if (plantList[i].images != null) {
                val imageUrl = APP_URL.BASE_ROUTE_INTERN + plantList[i].images!![0].srcAttr
                plantsSectionImageList.add(
                    MyEvranoImage(
                        plantList[i].id.toString(),
                        imageUrl
                    )
                )
            }
        }

        // For search history, both the title and the subcategory are fixed to "Zuletzt besucht";
        // the category is still the argument value.
        plantsSection?.add(
            EvranoCardItem(
                requireContext(),
                "Zuletzt besucht",
                plantList.size,
                category,
                "Zuletzt besucht",
                plantsSectionImageList,
                true,
                false,
                onItemClickListenerFooter
            )
        )

        if (payloadSection!!.getPosition(plantsSection!!) < 0) {
            payloadSection!!.add(plantsSection!!)
        }
        progressBar!!.visibility = View.GONE
    }

    private fun loadPlantScanSection() {
        val plantScanHistoryList = myEvranoDataViewModel?.plantScanHistoryListLiveData?.value

        if( plantScanHistoryList != null) {
            updatePlantScanHistorySection(plantScanHistoryList)
        }
    }

    private fun updatePlantScanHistorySection(plantList: MutableList<PlantItem>) {

        if (plantList.size > 1) {
            // date is forced non-null for every item the sort compares, and items are ordered
            // newest first as in the other sorts.
            plantList.sortWith { o2, o1 ->
                compareValues(
                    parseDate(o1.date!!),
                    parseDate(o2.date!!)
                )
            }
        }

        val plantScanSectionImageList: MutableList<MyEvranoImage> = mutableListOf()
        // Because the Section is new, the groupCount check below is always true and the header is
        // always added; payloadSection then nests this new instance.
        plantScanSection = Section()

        if (plantScanSection!!.groupCount == 0) {
            plantScanSection!!.add(HeaderTitle("Pflanzen Scans", false))
        }

        for (i in 0 until plantList.size) {
            if (i == 6) break
            val imageUrlPath = plantList[i].imageFilePath
            // Turns a stored Windows-style file path into a URL path by dropping a fixed prefix
            // and replacing backslashes with slashes. The result is appended to BASE_ROUTE, not
            // the internal route used for plant images.
            val modifiedUrlPath = imageUrlPath.replace("C:\\Webs\\Gardify\\", "").replace("\\", "/")
            val imageUrl = APP_URL.BASE_ROUTE + modifiedUrlPath

            plantScanSectionImageList.add(
                MyEvranoImage(
                    plantList[i].`$id`!!.toString(),
                    imageUrl
                )
            )
        }

        plantScanSection?.add(
            EvranoCardItem(
                requireContext(),
                "Zuletzt besucht",
                plantList.size,
                "Pflanzen Scans",
                "Zuletzt besucht",
                plantScanSectionImageList,
                true,
                false,
                onItemClickListenerFooter
            )
        )

        if (payloadSection!!.getPosition(plantScanSection!!) < 0) {
            payloadSection?.add(plantScanSection!!)
        }
        progressBar?.visibility = View.GONE
    }

    private fun loadVideoSection() {

        progressBar?.visibility = View.VISIBLE

        var videoFavList = myEvranoDataViewModel?.videoFavListLiveData?.value
        var videoHistoryList = myEvranoDataViewModel?.videoHistoryListLiveData?.value

        // updateVideoSection labels the list held as the favorites value "Favoriten" and any
        // other list "Zuletzt besucht". The favorites list is passed first so its card comes
        // first.
        if(videoFavList != null) {
            updateVideoSection(videoFavList)
        }
        if(videoHistoryList != null) {
            updateVideoSection(videoHistoryList)
        }
    }

    private fun updateVideoSection(videoList: MutableList<Video>) {

        val videoListSize = videoList.size

        if (videoListSize > 1) {
            videoList.sortWith { o2, o1 ->
                compareValues(
                    parseDate(o1.date),
                    parseDate(o2.date)
                )
            }
        }

        val videoSectionImageList: MutableList<MyEvranoImage> = mutableListOf()

        // videoSection is shared by the favorites call and the history call, so only the first
        // call adds the header.
        if (videoSection!!.groupCount == 0) {
            videoSection!!.add(HeaderTitle("Videos", false))
        }

        for (i in 0 until videoListSize) {
            if (i == 6) break

            // The thumbnail URL is built from the id that youtubeUrlIdExtractor finds; when no id
            // is found, that part of the path is empty.
            val thumbnailUrl =
                "http://img.youtube.com/vi/${youtubeUrlIdExtractor(videoList[i].YTLink)}/mqdefault.jpg"

            videoSectionImageList.add(
                MyEvranoImage(
                    videoList[i].videoId.toString(),
                    thumbnailUrl
                )
            )
        }

        // The list held as the favorites value gets the favorites card.
        if (videoList === myEvranoDataViewModel?.videoFavListLiveData?.value) {
            videoSection?.add(
                EvranoCardItem(
                    requireContext(),
                    "Favoriten",
                    videoList.size,
                    "Videos",
                    "Favoriten",
                    videoSectionImageList,
                    true,
                    false,
                    onItemClickListenerFooter
                )
            )
        } else {
            videoSection?.add(
                EvranoCardItem(
                    requireContext(),
                    "Zuletzt besucht",
                    videoList.size,
                    "Videos",
                    "Zuletzt besucht",
                    videoSectionImageList,
                    true,
                    false,
                    onItemClickListenerFooter
                )
            )
        }

        // Nested once, even when both the favorites list and the history list add cards.
        if (payloadSection!!.getPosition(videoSection!!) < 0) {
            payloadSection?.add(videoSection!!)
        }
        progressBar?.visibility = View.GONE
    }

    /**
     * Returns the text after the first of several markers (watch?v=, /videos/, embed/, the short
     * host, /v/, /e/, or their percent-encoded forms), up to the next #, &, ? or newline. The
     * lookbehind keeps the marker itself out of the match. For example, "watch?v=abc&t=5" gives
     * "abc", and text with no marker gives an empty string.
     */
    fun youtubeUrlIdExtractor(youtubeUrl: String): String {
        val pattern = """(?<=watch\?v=|/videos/|embed\/|youtu.be\/|\/v\/|\/e\/|watch\?v%3D|watch\?feature=player_embedded&v=|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\&\?\n]*""".toRegex()
        val matchResult = pattern.find(youtubeUrl)
        return matchResult?.value ?: ""
    }

    private fun loadNewsSection() {
        progressBar?.visibility = View.VISIBLE

        var newsFavList = myEvranoDataViewModel?.newsFavListLiveData?.value
        var instaFavList = myEvranoDataViewModel?.instaNewsFavListLiveData?.value

        // Favorites and history each give at most one card. Either list of a pair may be null, and
        // a pair is skipped only when both of its lists are null.
        if(newsFavList != null || instaFavList != null) {
            updateNewsSection(newsFavList,instaFavList)
        }
        var newsHistoryList = myEvranoDataViewModel?.newsHistoryListLiveData?.value
        var instaHistoryList = myEvranoDataViewModel?.instaNewsHistoryListLiveData?.value
        if(newsHistoryList != null || instaHistoryList != null) {
            updateNewsSection(newsHistoryList,instaHistoryList)
        }
    }

    private fun updateNewsSection(newsList: MutableList<ListEntry>?, instaNewsList: MutableList<Datum>?) {

        if (newsList != null) {
            if (newsList.size > 1) {
                newsList.sortWith { o2, o1 ->
                    compareValues(
                        parseDate(o1.createdDate),
                        parseDate(o2.createdDate)
                    )
                }
            }
        }
        if (instaNewsList != null) {
            if (instaNewsList.size > 1) {
                instaNewsList.sortWith { o2, o1 ->
                    compareValues(
                        parseDate(o1.createdDate),
                        parseDate(o2.createdDate)
                    )
                }
            }
        }

        val newsSectionImageList: MutableList<MyEvranoImage> = mutableListOf()

        if (newsSection?.groupCount == 0) {
            newsSection?.add(HeaderTitle("News", false))
        }

        if (instaNewsList != null) {
            // At most six entries are taken from instaNewsList. mediaType is lowercased first, so
            // "VIDEO" also selects thumbnailUrl; any other type uses mediaUrl.
            for (i in 0 until instaNewsList.size) {
                if (i == 6) break

                val imagePath: String = if (instaNewsList[i].mediaType.lowercase() == "video") {
                    instaNewsList[i].thumbnailUrl
                } else {
                    instaNewsList[i].mediaUrl
                }

                newsSectionImageList.add(
                    MyEvranoImage(
                        instaNewsList[i].id.toString(),
                        imagePath.toString(),
                        instaNewsList[i].createdDate
                    )
                )
            }
        }

        if (newsList != null) {
            for (i in 0 until newsList.size) {
                if (i == 6) break
                // Only the first entry image is used, because of the break below. An entry without
                // images adds nothing but still uses one of the six slots.
                for (image in newsList[i].entryImages) {
                    val imageUrl = APP_URL.BASE_ROUTE_INTERN + image.srcAttr
                    newsSectionImageList.add(
                        MyEvranoImage(
                            newsList[i].id.toString(),
                            imageUrl,
                            newsList[i].createdDate
                        )
                    )
                    break
                }
            }
        }

        // The merged list holds up to twelve images, six from each source. It is sorted again by
        // createdDate, newest first, so the two sources interleave by date on one card.
        if (newsSectionImageList.size > 1) {
            newsSectionImageList.sortWith { o2, o1 ->
                compareValues(
                    parseDate(o1.createdDate),
                    parseDate(o2.createdDate)
                )
            }
        }

        // The lists held as the favorites values give the favorites card, added after the header
        // alone; other lists give the history card. At 3 or more groups, no card is added. The
        // count passed is 0, not the list size.
        val isFavorites = newsList === myEvranoDataViewModel?.newsFavListLiveData?.value &&
            instaNewsList === myEvranoDataViewModel?.instaNewsFavListLiveData?.value
        // Trace with both pairs present: the favorites call finds only the header (1 group) and
        // adds the favorites card (2 groups). The history call then finds 2 groups and adds the
        // history card (3 groups). If the favorites values are both null, the history call finds 1
        // group, is not the favorites pair, and takes the second branch.
        if (newsSection?.groupCount == 1 && isFavorites) {
            newsSection?.add(
                EvranoCardItem(
                    requireContext(),
                    "Favoriten",
                    0,
                    "News",
                    "Favoriten",
                    newsSectionImageList,
                    true,
                    false,
                    onItemClickListenerFooter
                )
            )
        } else if (newsSection?.groupCount == 1 || newsSection?.groupCount == 2) {
            newsSection?.add(
                EvranoCardItem(
                    requireContext(),
                    "Zuletzt besucht",
                    0,
                    "News",
                    "Zuletzt besucht",
                    newsSectionImageList,
                    true,
                    false,
                    onItemClickListenerFooter
                )
            )
        }

        // Nested once, even though updateNewsSection may run twice.
        if (payloadSection!!.getPosition(newsSection!!) < 0) {
            payloadSection?.add(newsSection!!)
        }
        progressBar?.visibility = View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
