/*
 * Loads further pages of plants, videos or plant scans for the overview fragment as its grid
 * scrolls. onLoadMore builds one URL from baseUrl and a take/skip window, records it in the
 * fragment's requestedPagesList and shows the progress bar. It then picks the response model and
 * the callback from the fragment's category. Each success callback checks the category and
 * subCategory again when the response arrives and passes the page to the matching fragment
 * section.
 */
package com.evrano.android.ui.myEvrano

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.android.volley.VolleyError
import com.evrano.android.data.misc.RequestData
import com.evrano.android.data.plantSearchModel.Plant
import com.evrano.android.data.video.Video
import com.evrano.android.ui.generic.InfiniteScrollListener
import com.evrano.android.ui.plantScan.models.PlantItem
import com.evrano.android.utils.ApiUtils
import com.evrano.android.utils.RequestQueueSingleton
import com.evrano.android.utils.RequestType
import java.util.Arrays

class PlantVideoInfiniteScrollListener(
    private val baseUrl: String,
    private val fragment: MyEvranoOverviewFragment,
    manager: GridLayoutManager
) : InfiniteScrollListener(manager) {

    override fun onLoadMore(currentPage: Int) {
        Log.d("TAG", "pageCount : $currentPage")
        val pageCount = ApiUtils.startCountFromZero(currentPage)
        // baseUrl is joined with "&", so it must already carry a query string; with a TAKE_COUNT
        // of 10 and a pageCount of 0, this gives take=10&skip=6.
        val url =
            baseUrl + "&take=" + fragment.TAKE_COUNT + "&skip=" + (pageCount * fragment.TAKE_COUNT + 6)
        if (fragment.isUrlLoaded(url)) { //to avoid multiple hits

            return
        }
        fragment.requestedPagesList.add(url)
        fragment.progressBar!!.visibility = View.VISIBLE
        // The category sets the type the response is parsed into: Plant for both plant categories,
        // Video for Videos and PlantItem for recent plant scans.
        if (fragment.category.equals("Pflanzensuche") || fragment.category.equals("Pflanzen")) {
            RequestQueueSingleton.getInstance(fragment.requireContext()).typedRequest(
                url,
                { plantList: Array<Plant>, requestData: RequestData ->
                    onSuccessPlants(
                        plantList,
                        requestData
                    )
                },
                { error: VolleyError, requestData: RequestData ->
                    Log.d(fragment.TAG, "onError: $error")
                    // This handler leaves the URL in requestedPagesList, unlike the plant-scan
                    // handler below.
                    fragment.progressBar!!.visibility = View.GONE
                },
                Array<Plant>::class.java,
                RequestData(RequestType.PflanzenSucheModel)
            )
        }
        if (fragment.category.equals("Videos")) {
            RequestQueueSingleton.getInstance(fragment.requireContext()).typedRequest(
                url,
                { videoList: Array<Video>, requestData: RequestData ->
                    onSuccessVideos(
                        videoList,
                        requestData
                    )
                },
                { error: VolleyError, requestData: RequestData ->
                    Log.d(fragment.TAG, "onError: $error")
                    fragment.progressBar!!.visibility = View.GONE
                },
                Array<Video>::class.java,
                RequestData(RequestType.Video)
            )
        }
        // Recent plant scans need both the category and the subCategory to match.
        if (fragment.category.equals("Pflanzen Scans") && fragment.subCategory.equals("Zuletzt besucht")) {
            RequestQueueSingleton.getInstance(fragment.requireContext()).typedRequest(
                url,
                { plantList: Array<PlantItem>, requestData: RequestData ->
                    onSuccessPlantScan(
                        plantList,
                        requestData
                    )
                },
                { error: VolleyError, requestData: RequestData ->
                    Log.d(fragment.TAG, "onError: $error")
                    // Removing the URL on failure lets a later scroll retry this page.
                    fragment.requestedPagesList.remove(url)
                    fragment.progressBar!!.visibility = View.GONE
                },
                Array<PlantItem>::class.java,
                RequestData(RequestType.PlantList)
            )
        }
    }

    private fun onSuccessPlants(plants: Array<Plant>, requestData: RequestData?) {
        val plantSearchList =
            Arrays.asList(*plants)
        Log.d(
            fragment.TAG,
            "onSuccessPlant " + fragment.category + " " + fragment.subCategory + ": " + plantSearchList.size
        )
        // A response that arrives after the fragment is hidden is dropped before any section is
        // touched.
        if (!fragment.isVisible) return
        if (plantSearchList.isNotEmpty()) {
            // Category "Pflanzensuche" pages its favourites or its recently viewed plants.
            if (fragment.category.equals("Pflanzensuche")) {
                if (fragment.subCategory.equals("Favoriten")) {
                    fragment.updatePlantSection(plantSearchList)
                }
                if (fragment.subCategory.equals("Zuletzt besucht")) {
                    fragment.updatePlantSearchHistorySection(plantSearchList)
                }
            }
            // Under "Pflanzen" the subCategory picks the section, and "Pflanzen Scans" here
            // receives Plant models, not the PlantItem models of the scan-history request.
            if (fragment.category.equals("Pflanzen")) {
                if (fragment.subCategory.equals("Pflanzensuche")) {
                    fragment.updatePlantSection(plantSearchList)
                }
                if (fragment.subCategory.equals("Mein Garten")) {
                    fragment.updateGardenPlantSection(plantSearchList)
                }
                if (fragment.subCategory.equals("Pflanzen Scans")) {
                    fragment.updatePlantScanSection(plantSearchList)
                }
            }
        } else {
            // An empty page only hides the progress bar and leaves every section as it is.
            if (fragment.progressBar != null) fragment.progressBar!!.visibility =
                View.GONE
        }
    }

    private fun onSuccessVideos(videos: Array<Video>, requestData: RequestData?) {
        val videoListItems =
            Arrays.asList(*videos)
        Log.d(fragment.TAG, "onSuccessVideos: " + videoListItems.size)
        if (!fragment.isVisible) return
        // Only subCategory is checked here; the Videos category was required when the request was
        // sent.
        if (fragment.subCategory.equals("Favoriten")) {
            fragment.updateVideoSection(videoListItems)
        }
        if (fragment.subCategory.equals("Zuletzt besucht")) {
            fragment.updateVideoHistorySection(videoListItems)
        }
    }

    private fun onSuccessPlantScan(responseList: Array<PlantItem>, requestData: RequestData?) {
        val ListItems =
            Arrays.asList(*responseList)
        Log.d(fragment.TAG, "onSuccessPlantScanResult: " + ListItems.size)
        // The page goes on without an isVisible, category or emptiness check; the category and
        // subCategory were checked only when the request was sent.
        fragment.updatePlantScanHistorySection(ListItems)
    }
}
