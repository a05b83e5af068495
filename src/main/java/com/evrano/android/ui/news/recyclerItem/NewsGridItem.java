/*
 * Renders one grid cell from either a news entry or a Datum post, picking the entry whenever it is
 * non-null. Datum videos show their thumbnail plus a play button that opens the video screen with
 * the media URL, and other Datum posts show their media URL as an image. Taps on the image go to
 * the caller's listener, and the cell's width depends on whether the device is a tablet.
 */
package com.evrano.android.ui.news.recyclerItem;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.evrano.android.R;
import com.evrano.android.data.news.Datum;
import com.evrano.android.data.news.ListEntry;
import com.evrano.android.databinding.ItemGenericGridImageBinding;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.NetworkUtils;
import com.evrano.android.utils.UiUtils;
import com.xwray.groupie.databinding.BindableItem;

public class NewsGridItem extends BindableItem<ItemGenericGridImageBinding> {

    public static final String FAVORITE = "FAVORITE";

    private ListEntry news;
    private Context context;
    private Datum instaNews;
    private boolean checked = false;
    private OnNewsGridItemClickListener onNewsGridItemClickListener;

    public NewsGridItem(long id, Context context, ListEntry news, Datum instaNews, OnNewsGridItemClickListener onNewsGridItemClickListener) {
        super(id);
        this.news = news;
        this.context = context;
        this.instaNews = instaNews;
        this.onNewsGridItemClickListener = onNewsGridItemClickListener;
        getExtras().put("inset_type", "inset");
    }

    @Override
    public void bind(ItemGenericGridImageBinding itemGenericGridImageBinding, int i) {
        // At least one of news or instaNews must be non-null, because the else branch dereferences
        // instaNews without a check.
        if (news != null) {
            itemGenericGridImageBinding.image.setVisibility(View.VISIBLE);
            itemGenericGridImageBinding.newsVideoPlayer.setVisibility(View.GONE);
            itemGenericGridImageBinding.imageViewPlayButton.setVisibility(View.GONE);
            // Only the entry's first image is used, so the entry needs at least one image; its src
            // attribute is appended to the internal base route.
            String imageUrl = APP_URL.BASE_ROUTE_INTERN + news.getEntryImages().get(0).getSrcAttr();
            UiUtils.loadImageUsingGlide(context, imageUrl, itemGenericGridImageBinding.image);
        } else {
            String url = instaNews.getMediaUrl();
            // The check ignores case, so "video" also matches; any other media type takes the
            // image branch.
            if (instaNews.getMediaType().equalsIgnoreCase("VIDEO")) {
                UiUtils.loadImageUsingGlide(context, instaNews.getThumbnailUrl(), itemGenericGridImageBinding.image);
                itemGenericGridImageBinding.imageViewPlayButton.setVisibility(View.VISIBLE);
                itemGenericGridImageBinding.imageViewPlayButton.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("video_url", url);
                    // The cast means the item must be built with an Activity context, not an
                    // application context.
                    UiUtils.navigateToFragment(R.id.nav_controller_video_play, ((Activity) context), false, bundle, context, NetworkUtils.isNetworkConnected(context));
                });
            } else {
                itemGenericGridImageBinding.image.setVisibility(View.VISIBLE);
                itemGenericGridImageBinding.newsVideoPlayer.setVisibility(View.GONE);
                // A recycled view may still show a video post's play button and its link.
                itemGenericGridImageBinding.imageViewPlayButton.setVisibility(View.GONE);
                UiUtils.loadImageUsingGlide(context, url, itemGenericGridImageBinding.image);
            }

        }
        // Set after both branches so every cell type forwards image taps.
        itemGenericGridImageBinding.image.setOnClickListener(listener);
    }

    /**
     * The callback carries no item data, so the caller must know which item it belongs to.
     */
    private View.OnClickListener listener = view -> {
        onNewsGridItemClickListener.onClick();
    };

    @Override
    public int getSpanSize(int spanCount, int position) {
        // Integer division: with spanCount 6, tablets get 2 spans (three cells per row) and phones
        // get 3 (two per row).
        if (context.getResources().getBoolean(R.bool.isTablet)) {
            return spanCount / 3;
        } else {
            return spanCount / 2;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.item_generic_grid_image;
    }

    public interface OnNewsGridItemClickListener {
        void onClick();
    }
}
