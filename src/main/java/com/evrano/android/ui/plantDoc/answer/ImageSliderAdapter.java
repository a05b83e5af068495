/*
 * Supplies the pages of an auto image slider, one per Image in the held list. Each page loads its
 * picture with Glide from a URL built from one of two base routes and the image's x4 size path. It
 * also shows an "n/total" counter and hands that URL to the supplied listener on tap. Replacing,
 * removing or adding items each calls notifyDataSetChanged, so the slider re-reads getCount and
 * rebinds its pages.
 */
package com.evrano.android.ui.plantDoc.answer;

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

public class ImageSliderAdapter extends
        SliderViewAdapter<ImageSliderAdapter.SliderAdapterVH> {

    private Context context;
    /**
     * The constructor and renewItems store the caller's list itself, so deleteItem and addItem
     * also change that caller's list.
     */
    private List<Image> mImages = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(String imageUrl);
    }

    public ImageSliderAdapter(Context context, List<Image> mImages, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.mImages = mImages;
        this.onItemClickListener = onItemClickListener;
    }

    public void renewItems(List<Image> sliderItems) {
        this.mImages = sliderItems;
        notifyDataSetChanged();
    }

    /**
     * position must lie in 0..getCount()-1, otherwise List.remove throws
     * IndexOutOfBoundsException.
     */
    public void deleteItem(int position) {
        this.mImages.remove(position);
        notifyDataSetChanged();
    }

    public void addItem(Image sliderItem) {
        this.mImages.add(sliderItem);
        notifyDataSetChanged();
    }

    @Override
    public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_slider, null);
        return new SliderAdapterVH(inflate);
    }

    @Override
    public void onBindViewHolder(SliderAdapterVH viewHolder, final int position) {
        Image image = mImages.get(position);
        String finalImageUrl;
        // A full description containing "Admin_image" selects the internal base route, and every
        // other image uses the public route. Both then append the x4 size path.
        if (image.getFullDescription().contains("Admin_image")) {
            finalImageUrl = APP_URL.BASE_ROUTE_INTERN + image.getImageSizeView().getX4();
        } else {
            finalImageUrl = APP_URL.BASE_ROUTE + image.getImageSizeView().getX4();
        }
        UiUtils.loadImageUsingGlide(context, finalImageUrl, viewHolder.imageView);
        // Set the text of tvImageNumber to the current position of the image in the slider
        String imageNumberText = (position + 1) + "/" + mImages.size();
        // For position 0 in a list of three images the counter reads "1/3".
        viewHolder.tvImageNumber.setText(imageNumberText);
        // The lambda captures the URL built for this position, so a tap reports the image this
        // page shows.
        viewHolder.imageView.setOnClickListener(view -> onItemClickListener.onItemClick(finalImageUrl));
    }

    private void viewFullScreenImage(String imageUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("imageUrl", imageUrl);
        UiUtils.navigateToFragment(R.id.nav_controller_gardenArchive_imageViewFullScreen, ((Activity) context), false, bundle, context, NetworkUtils.isNetworkConnected(context));
    }

    @Override
    public int getCount() {
        return mImages.size();
    }

    class SliderAdapterVH extends SliderViewAdapter.ViewHolder {
        ImageView imageView;
        TextView tvImageNumber;
        View itemView;

        /**
         * The image and counter views are looked up once per page, so binding reuses them instead
         * of searching the layout again.
         */
        public SliderAdapterVH(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView_slider_image);
            tvImageNumber = itemView.findViewById(R.id.tv_slider_imageNumber);
            this.itemView = itemView;
        }
    }

}
