/*
 * Loads further pages of plant search results as the grid scrolls, by building a paged search URL
 * and requesting it through the shared request queue. It reads and updates state held by
 * QuickPlantSearchFragment: the hasLoadedFirstTake flag, requestedPagesList, the progress bar and
 * the loaded plant list. Results and errors go back to the fragment's onSuccessPlants and
 * onErrorPlants.
 */
package com.evrano.android.ui.plantSearch

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.evrano.android.data.misc.RequestData
import com.evrano.android.data.plantSearchModel.PlantsSearchModel
import com.evrano.android.ui.generic.InfiniteScrollListener
import com.evrano.android.utils.APP_URL
import com.evrano.android.utils.ApiUtils
import com.evrano.android.utils.RequestQueueSingleton
import com.evrano.android.utils.RequestType

class PlantsInfiniteScrollListener(private val mQuickPlantSearchFragment: QuickPlantSearchFragment, layoutManager: GridLayoutManager) : InfiniteScrollListener(layoutManager) {

    override fun onLoadMore(currentPage: Int) {
        Log.d("PlantSearchFragment", "pageCount : $currentPage")
        // The page is shifted by one once the first batch has been loaded. The result is then
        // scaled by 10 to match take=10, so a skipValue of 2 gives skip=20.
        val skipValue = ApiUtils.startCountFromZero(if (mQuickPlantSearchFragment.hasLoadedFirstTake) currentPage + 1 else currentPage)
        val url = mQuickPlantSearchFragment.getBuilderModifiedUrl(APP_URL.PLANT_SEARCH) + "&isAndroid=true&take=10&skip=${skipValue * 10}"
        if (mQuickPlantSearchFragment.hasMorePlants(skipValue)) {
            // Returns early when the fragment reports this exact URL as already loaded, so the
            // same page is not requested twice.
            if (mQuickPlantSearchFragment.isUrlLoaded(url)) {
                return
            }
            // The URL is recorded before the request goes out, so it is already listed while the
            // response is still pending.
            mQuickPlantSearchFragment.requestedPagesList.add(url)
            mQuickPlantSearchFragment.progressBar!!.visibility = View.VISIBLE
            RequestQueueSingleton.getInstance(mQuickPlantSearchFragment.requireContext())
                .typedRequest(url, { plantsSearchModel: PlantsSearchModel, requestData: RequestData -> mQuickPlantSearchFragment.onSuccessPlants(plantsSearchModel, requestData) }, { e, requestData ->
                    mQuickPlantSearchFragment.progressBar!!.visibility = View.GONE
                    // Errors are only shown when nothing has been loaded yet
                    if (mQuickPlantSearchFragment.loadedPlantsList!!.isEmpty()) {
                        mQuickPlantSearchFragment.onErrorPlants(e, requestData)
                    }
                }, PlantsSearchModel::class.java, RequestData(RequestType.PflanzenSucheModel))
        } else {
            // When the fragment expects no more plants at this offset, it shows its not-found card
            // instead of sending a request.
            mQuickPlantSearchFragment.plantNotFoundCard()
        }
    }

}
