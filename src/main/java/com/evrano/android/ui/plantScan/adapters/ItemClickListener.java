/*
 * Callback contract with itemClicked overloads for a section, an image with its thumbnail view,
 * and a video URL.
 */
package com.evrano.android.ui.plantScan.adapters;

import android.widget.ImageView;

import com.evrano.android.ui.plantScan.models.ItemImage;

public interface ItemClickListener {

    void itemClicked(Section section);
    void itemClicked(ItemImage image, ImageView thumbnail);
    void itemClicked(String videoUrl);

}
