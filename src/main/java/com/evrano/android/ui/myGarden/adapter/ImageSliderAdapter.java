/*
 * Feeds a list of Image records into an auto image slider. Each page loads its picture from a URL
 * built from a base route and the image's source attribute, shows a "current/total" counter, and
 * on tap navigates to a full-screen view of that URL. The list is held by reference, so
 * renewItems, deleteItem and addItem change what getCount and onBindViewHolder read. Each of them
 * calls notifyDataSetChanged so the slider redraws.
 */
package com.evrano.android.ui.myGarden.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrano.android.R;
import com.evrano.android.data.general.Image;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.NetworkUtils;
import com.evrano.android.utils.UiUtils;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class ImageSliderAdapter extends SliderViewAdapter<ImageSliderAdapter.SliderAdapterVH> {
    private Context context;
    private String baseUrl;
    private List<Image> mImages = new ArrayList<>();

    // constructor
    public ImageSliderAdapter(Context context, List<Image> mImages) {
        this.context = context;
        // Keeps the caller's list itself, not a copy; baseUrl stays null, so binding falls back to
        // the internal base route.
        this.mImages = mImages;
    }

    public ImageSliderAdapter(Context context, List<Image> mImages, String baseUrl) {
        this.context = context;
        this.mImages = mImages;
        this.baseUrl = baseUrl;
    }


    public void renewItems(List<Image> sliderItemList) {
        this.mImages = sliderItemList;
        notifyDataSetChanged();
    }

    public void deleteItem(int position) {
        // Throws if position is outside the list, and the list must be mutable.
        this.mImages.remove(position);
        notifyDataSetChanged();
    }

    public void addItem(Image image) {
        this.mImages.add(image);
        notifyDataSetChanged();
    }
    @Override
    public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_slider, null);
        return new SliderAdapterVH(inflate);
    }

    @Override
    public void onBindViewHolder(SliderAdapterVH viewHolder, final int position) {
        Image sliderItem = mImages.get(position);
        // When the source attribute contains the Windows path marker, its first 16 characters are
        // dropped; otherwise it is used unchanged.
        String finalSrcAttr = sliderItem.getSrcAttr().contains("C:\\Webs\\Gardify") ? sliderItem.getSrcAttr().substring(16) : sliderItem.getSrcAttr();
        String imageUrl = (baseUrl == null ? APP_URL.BASE_ROUTE_INTERN : baseUrl) + finalSrcAttr;
        UiUtils.loadImageUsingGlide(context, imageUrl, viewHolder.imageView);
        // The counter is one-based: position 0 of 3 images shows "1/3".
        String imageNumber = (position + 1) + "/" + mImages.size();
        viewHolder.tvImageNumber.setText(imageNumber);
        viewHolder.imageView.setOnClickListener(view -> {
            viewFullScreenImage(imageUrl);
        });
    }

    private void viewFullScreenImage(String imageUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("imageUrl", imageUrl);
        // context must be an Activity, since it is cast for navigation; the current connectivity
        // state is passed along.
        UiUtils.navigateToFragment(R.id.nav_controller_gardenArchive_imageViewFullScreen, (Activity) context, false, bundle, context, NetworkUtils.isNetworkConnected(context));
    }

    @Override
    public int getCount() {
        return mImages.size();
    }

    class SliderAdapterVH extends SliderViewAdapter.ViewHolder {
        // image on the image slider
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
