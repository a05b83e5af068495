/*
 * Builds a list card in bind from a news entry or, when that is null, from an Instagram post,
 * filling the title, text, image and date. The same bind also wires up three taps. A card tap
 * switches the description between 3 and 50 lines and posts a visit each time the card opens. The
 * star flips the favourite state and posts it. The play button opens the video player. The
 * expanded and isFavourite flags are stored on the item rather than on the view, so a recycled
 * view that is bound again shows the current state.
 */
package com.evrano.android.ui.news.recyclerItem;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.evrano.android.R;
import com.evrano.android.data.news.Datum;
import com.evrano.android.data.news.ListEntry;
import com.evrano.android.databinding.ItemNewsCardBinding;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.NetworkUtils;
import com.evrano.android.utils.RequestQueueSingleton;
import com.evrano.android.utils.TimeUtils;
import com.evrano.android.utils.UiUtils;
import com.xwray.groupie.databinding.BindableItem;

/**
 * Card of a news article (news) or an Instagram post (instaNews, the other one null). A tap opens
 * the whole text and counts as a visit (NEWS_API setHistory); the star marks it as favourite; an
 * Instagram video plays in the player. Cards made from a search hit carry no id and offer neither.
 * The context must be an Activity.
 */
public class NewsCardItem extends BindableItem<ItemNewsCardBinding> {
    private final Context context;
    private final ListEntry news;
    private final Datum instaNews;
    private final OnNewsCardClickListener onNewsCardClickListener;
    private boolean isFavourite;
    /**
     * Kept on the item so that a card bound again after scrolling keeps its line limit.
     */
    private boolean expanded = false;

    public NewsCardItem(long id, Context context, ListEntry news, Datum instaNews, OnNewsCardClickListener onNewsCardClickListener) {
        // Cards built through this constructor start as not favourite.
        this(id, context, news, instaNews, false, onNewsCardClickListener);
    }

    public NewsCardItem(long id, Context context, ListEntry news, Datum instaNews, boolean isFavourite, OnNewsCardClickListener onNewsCardClickListener) {
        super(id);
        this.context = context;
        this.news = news;
        this.instaNews = instaNews;
        this.isFavourite = isFavourite;
        this.onNewsCardClickListener = onNewsCardClickListener;
    }

    @Override
    public void bind(@NonNull ItemNewsCardBinding binding, int position) {
        String imageUrl;
        String serverId;
        // Hidden first, because a recycled view may still show the button from a video card bound
        // earlier.
        binding.imageViewNewsCardPlayButton.setVisibility(View.GONE);
        if (news != null) {
            binding.textViewNewsCardTitle.setText(news.getTitle());
            binding.textViewNewsCardDescription.setText(news.getDescription());
            binding.textViewNewsCardDescription.setVisibility(news.getDescription() == null || news.getDescription().isEmpty() ? View.GONE : View.VISIBLE);
            // The first entry image is used, prefixed with BASE_ROUTE_INTERN. An entry without
            // images falls back to its own image URL.
            imageUrl = news.getEntryImages() != null && !news.getEntryImages().isEmpty()
                    ? APP_URL.BASE_ROUTE_INTERN + news.getEntryImages().get(0).getSrcAttr() : news.getImageUrl();
            // An id of 42 gives "42?type=news". A null id, as on a search hit, leaves serverId
            // null, which hides the star and skips the visit request.
            serverId = news.getId() == null ? null : news.getId() + "?type=news";
            binding.textViewNewsCardDate.setText(TimeUtils.shortDate(news.getCreatedDate(), TimeUtils.DATE_FORMAT));
        } else {
            binding.textViewNewsCardTitle.setText(instaNews.getCaption());
            binding.textViewNewsCardDescription.setVisibility(View.GONE);
            // The media type is compared case-insensitively. A video card shows its thumbnail, and
            // the player is given the media URL.
            boolean video = "VIDEO".equalsIgnoreCase(instaNews.getMediaType());
            imageUrl = video ? instaNews.getThumbnailUrl() : instaNews.getMediaUrl();
            if (video) {
                binding.imageViewNewsCardPlayButton.setVisibility(View.VISIBLE);
                binding.imageViewNewsCardPlayButton.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("video_url", instaNews.getMediaUrl());
                    // The cast throws ClassCastException unless the context is an Activity.
                    UiUtils.navigateToFragment(R.id.nav_controller_video_play, (Activity) context, false, bundle, context,
                            NetworkUtils.isNetworkConnected(context));
                });
            }
            serverId = instaNews.getId() == null ? null : instaNews.getId() + "?type=insta";
            binding.textViewNewsCardDate.setText(TimeUtils.shortDate(instaNews.getCreatedDate(), TimeUtils.DATE_FORMAT));
        }
        UiUtils.loadImageUsingGlide(context, imageUrl, binding.imageViewNewsCardImage);

        // The limit is applied again on bind so that the view matches the stored expanded flag.
        binding.textViewNewsCardDescription.setMaxLines(expanded ? 50 : 3);
        binding.getRoot().setOnClickListener(v -> {
            expanded = !expanded;
            binding.textViewNewsCardDescription.setMaxLines(expanded ? 50 : 3);
            // The visit is posted only when the card opens, not when it closes, and the response
            // is ignored.
            if (expanded && serverId != null) {
                RequestQueueSingleton.getInstance(context).stringRequest(APP_URL.NEWS_API + "setHistory/" + serverId,
                        Request.Method.POST, response -> { }, null, null);
            }
            // The listener runs on every tap, whether the card opens or closes, and receives both
            // sources, one of which is null.
            if (onNewsCardClickListener != null) onNewsCardClickListener.onClick(news, instaNews);
        });

        binding.imageViewNewsCardFavourite.setVisibility(serverId == null ? View.GONE : View.VISIBLE);
        binding.imageViewNewsCardFavourite.setImageResource(isFavourite ? R.drawable.favoriten_on : R.drawable.favoriten_off);
        binding.imageViewNewsCardFavourite.setOnClickListener(v -> {
            // The flag flips before the request is sent, so the icon shows the new state at once.
            isFavourite = !isFavourite;
            binding.imageViewNewsCardFavourite.setImageResource(isFavourite ? R.drawable.favoriten_on : R.drawable.favoriten_off);
            // For id 42 the URL ends in "setFavourite/42?type=news&setFavourite=true". The "&" is
            // needed because serverId already carries the "?" query.
            RequestQueueSingleton.getInstance(context).stringRequest(APP_URL.NEWS_API + "setFavourite/" + serverId + "&setFavourite=" + isFavourite,
                    Request.Method.POST, response -> Toast.makeText(context, context.getString(isFavourite
                            ? R.string.my_evrano_added_as_favourite : R.string.my_evrano_removed_from_favourite), Toast.LENGTH_SHORT).show(), null, null);
        });
    }

    @Override
    public int getLayout() {
        return R.layout.item_news_card;
    }

    public interface OnNewsCardClickListener {
        void onClick(ListEntry news, Datum instaNews);
    }
}
