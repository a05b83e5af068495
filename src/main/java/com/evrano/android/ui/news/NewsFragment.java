/*
 * Shows two independently paged feeds in one 12-span grid: news articles and Instagram posts. Each
 * has its own section, page index and "more" flag. load fires both requests at once and hides
 * every paging button. Each response refills its own section, sets its flag and then recomputes
 * the buttons. The binding is dropped in onDestroyView, and every callback checks it first.
 */
package com.evrano.android.ui.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Request;
import com.evrano.android.R;
import com.evrano.android.data.misc.RequestData;
import com.evrano.android.data.news.Datum;
import com.evrano.android.data.news.ListEntry;
import com.evrano.android.databinding.FragmentNewsBinding;
import com.evrano.android.ui.generic.recyclerItem.HeaderTitle;
import com.evrano.android.ui.news.recyclerItem.NewsCardItem;
import com.evrano.android.ui.news.recyclerItem.NewsGridItem;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.RequestQueueSingleton;
import com.evrano.android.utils.RequestType;
import com.evrano.android.utils.UiUtils;
import com.xwray.groupie.GroupieAdapter;
import com.xwray.groupie.Section;

/**
 * The garden news, a page of articles and a page of Instagram posts below them, newest first.
 * "Next" turns both pages, "back" the articles' page and "back Instagram" the posts' page.
 */
public class NewsFragment extends Fragment {
    /**
     * Page sizes, used both as take and as the skip multiplier.
     */
    static final int NEWS_TAKE = 5, INSTA_TAKE = 4;

    private FragmentNewsBinding binding;
    private final Section newsSection = new Section(), instaSection = new Section();
    /**
     * Zero-based page indexes, each turned into a skip of page × page size.
     */
    private int newsPage = 0, instaPage = 0;
    /**
     * True when the last page came back full, which counts as "there may be more".
     */
    private boolean moreNews, moreInsta;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentNewsBinding.inflate(inflater, container, false);
        UiUtils.setupToolbar(requireActivity(), getString(R.string.home_news), 7, 13, R.drawable.evrano_icon,
                R.color.toolbar_all_greyishTurquoise, true);

        GroupieAdapter adapter = new GroupieAdapter();
        // Twelve spans, with each item choosing its width through the adapter's span lookup.
        adapter.setSpanCount(12);
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), adapter.getSpanCount());
        layoutManager.setSpanSizeLookup(adapter.getSpanSizeLookup());
        binding.recyclerViewNews.setLayoutManager(layoutManager);
        binding.recyclerViewNews.setNestedScrollingEnabled(false);
        newsSection.setHeader(new HeaderTitle(getString(R.string.news_articles), false));
        instaSection.setHeader(new HeaderTitle(getString(R.string.news_instagram), false));
        adapter.add(newsSection);
        adapter.add(instaSection);
        binding.recyclerViewNews.setAdapter(adapter);

        binding.buttonNewsNext.setOnClickListener(v -> {
            // Only feeds with more items advance. Example: with moreNews false and moreInsta true,
            // the articles stay and the posts turn.
            if (moreNews) newsPage++;
            if (moreInsta) instaPage++;
            load();
        });
        binding.buttonNewsBack.setOnClickListener(v -> {
            // The back buttons are visible only while their page is above zero, so the index does
            // not drop below zero through the UI.
            newsPage--;
            load();
        });
        binding.buttonNewsBackInsta.setOnClickListener(v -> {
            instaPage--;
            load();
        });
        load();
        return binding.getRoot();
    }

    private void load() {
        binding.progressbarNews.setVisibility(View.VISIBLE);
        // Hidden during loading so no second page turn can start before both responses are in.
        binding.buttonNewsNext.setVisibility(View.GONE);
        binding.buttonNewsBack.setVisibility(View.GONE);
        binding.buttonNewsBackInsta.setVisibility(View.GONE);
        RequestQueueSingleton queue = RequestQueueSingleton.getInstance(requireContext());
        // Example: newsPage 2 requests take=5&skip=10, that is, articles 11 to 15.
        queue.typedRequest(APP_URL.NEWS_API + "news?take=" + NEWS_TAKE + "&skip=" + newsPage * NEWS_TAKE,
                this::onNews, (error, requestData) -> onError(), ListEntry[].class, new RequestData(RequestType.News));
        queue.typedRequest(APP_URL.NEWS_API + "instaNews?take=" + INSTA_TAKE + "&skip=" + instaPage * INSTA_TAKE,
                this::onInstaNews, (error, requestData) -> onError(), Datum[].class, new RequestData(RequestType.InstaNews));
    }

    private void onNews(ListEntry[] entries, RequestData requestData) {
        // Null once the view is destroyed, so a late response is dropped.
        if (binding == null) return;
        newsSection.clear();
        for (ListEntry entry : entries) {
            newsSection.add(new NewsCardItem(entry.getId(), requireActivity(), entry, null, null));
        }
        moreNews = entries.length == NEWS_TAKE;
        showButtons();
    }

    private void onInstaNews(Datum[] posts, RequestData requestData) {
        if (binding == null) return;
        instaSection.clear();
        for (Datum post : posts) {
            // The post id must be numeric text, or parseLong throws NumberFormatException. The
            // item gets a callback that POSTs the post id to setHistory with type insta and
            // ignores the response.
            instaSection.add(new NewsGridItem(Long.parseLong(post.getId()), requireActivity(), null, post, () ->
                    RequestQueueSingleton.getInstance(requireContext()).stringRequest(APP_URL.NEWS_API + "setHistory/" + post.getId() + "?type=insta",
                            Request.Method.POST, response -> { }, null, null)));
        }
        moreInsta = posts.length == INSTA_TAKE;
        showButtons();
    }

    /**
     * Each response calls this, so the first one hides the progress bar using the other feed's
     * flag as it stands from before, and the second one settles the buttons.
     */
    private void showButtons() {
        binding.progressbarNews.setVisibility(View.GONE);
        binding.buttonNewsNext.setVisibility(moreNews || moreInsta ? View.VISIBLE : View.GONE);
        binding.buttonNewsBack.setVisibility(newsPage > 0 ? View.VISIBLE : View.GONE);
        binding.buttonNewsBackInsta.setVisibility(instaPage > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * A failure of either feed hides the progress bar and shows the generic error. The paging
     * buttons stay hidden until a response arrives.
     */
    private void onError() {
        if (binding == null) return;
        binding.progressbarNews.setVisibility(View.GONE);
        UiUtils.displayAlertDialog(requireContext(), getString(R.string.all_anErrorOccurred));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing it lets the callbacks detect that the view is gone.
        binding = null;
    }
}
