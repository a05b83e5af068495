/*
 * Feeds an auto image slider from a list of EntryImage items, binding each one to an image view
 * and an "n/total" counter. renewItems replaces the whole list, while deleteItem and addItem
 * change it in place. All three call notifyDataSetChanged so the slider refreshes. Tapping an
 * image opens a full-screen fragment for that image's URL, which requires the context to be an
 * Activity.
 */
package com.evrano.android.ui.gardenCommunity.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrano.android.R;
import com.evrano.android.data.evranoPlus.EntryImage;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.NetworkUtils;
import com.evrano.android.utils.UiUtils;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class ImageSliderAdapter extends SliderViewAdapter<ImageSliderAdapter.SliderAdapterVH> {

    private Context context;
    private List<EntryImage> mEntryImages = new ArrayList<>();

    /**
     * The list is stored by reference, so deleteItem and addItem also change the caller's list.
     */
    public ImageSliderAdapter(Context context, List<EntryImage> entryImages) {
        this.context = context;
        this.mEntryImages = entryImages;
    }

    public void renewItems(List<EntryImage> entryImages) {
        this.mEntryImages = entryImages;
        notifyDataSetChanged();
    }

    /**
     * position must be within the list, or List.remove throws IndexOutOfBoundsException.
     */
    public void deleteItem(int position) {
        this.mEntryImages.remove(position);
        notifyDataSetChanged();
    }

    public void addItem(EntryImage entryImage) {
        this.mEntryImages.add(entryImage);
        notifyDataSetChanged();
    }

    @Override
    public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {
        return new SliderAdapterVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_slider, null));
    }

    @Override
    public void onBindViewHolder(SliderAdapterVH viewHolder, final int position) {

        // The loaded URL is the base route followed by the image's original source path.
        EntryImage entryImage = mEntryImages.get(position);
        String fullImageLink;
        if (entryImage.getSrcAttr().contains("/CommunityPostsImages")) {
            fullImageLink = APP_URL.BASE_ROUTE + entryImage.getSrcAttrOriginal();
        } else {
            fullImageLink = APP_URL.BASE_ROUTE + entryImage.getSrcAttrOriginal();
        }

        UiUtils.loadImageUsingGlide(context, fullImageLink, viewHolder.imageView);


        // The addition runs before the string concatenation, so the counter is one-based: the
        // first of three images reads "1/3".
        viewHolder.tvImageNumber.setText(position + 1 + "/" + mEntryImages.size());

        viewHolder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewFullScreenImage(fullImageLink);
            }
        });
    }

    /**
     * Passes the URL under the "imageUrl" key, together with the current network state. It casts
     * the adapter's context to Activity, so the adapter must be created with an Activity.
     */
    private void viewFullScreenImage(String image) {
        Bundle bundle = new Bundle();
        bundle.putString("imageUrl", image);
        UiUtils.navigateToFragment(R.id.nav_controller_gardenArchive_imageViewFullScreen, (Activity) context, false, bundle, context, NetworkUtils.isNetworkConnected(context));
    }

    @Override
    public int getCount() {
        return mEntryImages.size();
    }


    /**
     * Holds the image view and counter view, which are looked up once for each inflated slide.
     */
    class SliderAdapterVH extends SliderViewAdapter.ViewHolder {
        ImageView imageView;
        TextView tvImageNumber;
        View itemView;

        public SliderAdapterVH(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView_slider_image);
            tvImageNumber = itemView.findViewById(R.id.tv_slider_imageNumber);
            this.itemView = itemView;
        }
    }
}
