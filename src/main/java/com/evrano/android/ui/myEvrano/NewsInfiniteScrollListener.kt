/*
 * Loads further pages of news and insta news for the overview fragment as its grid scrolls.
 * InfiniteScrollListener calls onLoadMore with a page number, and onLoadMore builds a news URL and
 * an insta URL with the same take/skip window. It sends both as typed requests through
 * RequestQueueSingleton. Each success callback reverses its page and passes it to the fragment's
 * favourites or history section, chosen by the fragment's current category and subCategory. The
 * fragment's requestedPagesList is shared state that keeps the same news page from being requested
 * twice.
 */
package com.evrano.android.ui.myEvrano

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.android.volley.VolleyError
import com.evrano.android.data.misc.RequestData
import com.evrano.android.data.news.Datum
import com.evrano.android.data.news.ListEntry
import com.evrano.android.ui.generic.InfiniteScrollListener
import com.evrano.android.utils.ApiUtils
import com.evrano.android.utils.RequestQueueSingleton
import com.evrano.android.utils.RequestType
import java.util.Arrays

class NewsInfiniteScrollListener(
    private val baseUrlNews: String,
    private val fragment: MyEvranoOverviewFragment,
    private val baseUrlInsta: String,
    manager: GridLayoutManager
) : InfiniteScrollListener(manager) {

    override fun onLoadMore(currentPage: Int) {
        Log.d("TAG", "pageCount : " + currentPage)
        // skip is pageCount * TAKE_COUNT + 6, so with a TAKE_COUNT of 10 and a pageCount of 2 the
        // query is take=10&skip=26.
        val pageCount = ApiUtils.startCountFromZero(currentPage)
        val urlNews =
            baseUrlNews + "?take=" + fragment.TAKE_COUNT + "&skip=" + (pageCount * fragment.TAKE_COUNT + 6)
        val urlInstaNews =
            baseUrlInsta + "?take=" + fragment.TAKE_COUNT + "&skip=" + (pageCount * fragment.TAKE_COUNT + 6)
        // Only the news URL is checked and recorded, so the insta request is skipped whenever its
        // matching news page has already been requested.
        if (fragment.isUrlLoaded(urlNews)){ //to avoid multiple hits

            return
        }
        fragment.requestedPagesList.add(urlNews)
        fragment.progressBar!!.visibility = View.VISIBLE
        RequestQueueSingleton.getInstance(fragment.requireContext()).typedRequest(
            urlNews,
            { newsList: Array<ListEntry>, requestData: RequestData ->
                onSuccessFavoritenews(
                    newsList,
                    requestData
                )
            },
            { error: VolleyError, requestData: RequestData ->
                Log.d(fragment.TAG, "news page: error")
                // Removing the URL on failure lets a later scroll request the same page again.
                fragment.requestedPagesList.remove(urlNews)
                fragment.progressBar?.visibility = View.GONE
            },
            Array<ListEntry>::class.java, RequestData(RequestType.News)
        )

        RequestQueueSingleton.getInstance(fragment.requireContext()).typedRequest(
            urlInstaNews,
            { instaNewsList: Array<Datum>, requestData: RequestData ->
                onSuccessFavouriteInstaNews(
                    instaNewsList,
                    requestData
                )
            },
            { error: VolleyError, requestData: RequestData ->
                Log.d(fragment.TAG, "news list: error/empty")
            },
            Array<Datum>::class.java, RequestData(RequestType.InstaNews)
        )
    }

    private fun onSuccessFavoritenews(newsList: Array<ListEntry>, requestData: RequestData?) {
        val favoritListItems =
            Arrays.asList(*newsList)
        // reverse works in place on the fixed-size list that asList returns, so the fragment
        // receives the page in the reverse of the response order.
        favoritListItems.reverse()
        Log.d(
            fragment.TAG,
            "newsList: " + fragment.category + " " + fragment.subCategory + favoritListItems.size
        )
        // category and subCategory are read when the response arrives, not when the request was
        // sent, so a page that arrives after the category has changed is not passed on.
        if (fragment.category.equals("News")) {

            if (fragment.subCategory.equals("Favoriten")) {
                // News and insta pages arrive in separate calls, and each call passes null for the
                // other list.
                fragment.updateNewsSection(favoritListItems, null)
            }
            if (fragment.subCategory.equals("Zuletzt besucht")) {
                fragment.updateNewsHistorySection(favoritListItems, null)
            }
        }
    }

    private fun onSuccessFavouriteInstaNews(
        instaNewsList: Array<Datum>,
        requestData: RequestData?
    ) {
        val instaListItems =
            Arrays.asList(*instaNewsList)
        instaListItems.reverse()
        Log.d(
            fragment.TAG,
            "instaNews: " + fragment.category + " " + fragment.subCategory + instaListItems.size
        )
        if (fragment.category.equals("News")) {
            if (fragment.subCategory.equals("Favoriten")) {
                fragment.updateNewsSection(null, instaListItems)
            }
            if (fragment.subCategory.equals("Zuletzt besucht")) {
                fragment.updateNewsHistorySection(null, instaListItems)
            }
        }
    }
}
