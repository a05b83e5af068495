/*
 * A Groupie item created by its Builder. bind loads the image from its URL, shows or hides the
 * title, hides the delete and play icons and wires the image tap. getSpanSize sets how many grid
 * columns the item takes.
 */
package com.evrano.android.ui.generic.recyclerItem;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.evrano.android.R;
import com.evrano.android.databinding.ItemGenericGridImageBinding;
import com.evrano.android.utils.UiUtils;
import com.xwray.groupie.databinding.BindableItem;

/** One picture of a grid (spanCount pictures a row), with an optional title under it; a tap on the picture goes to the listener. */
public class GenericGridItem extends BindableItem<ItemGenericGridImageBinding> {
    private final Context context;
    private final String imageUrl;
    private final String title;
    private final int spanCount;
    private final ImageClickListener imageClickListener;

    private GenericGridItem(Builder builder) {
        // The builder's id becomes the Groupie item id. It is 0 if setId was never called.
        super(builder.id);
        context = builder.context;
        imageUrl = builder.imageUrl;
        title = builder.title;
        spanCount = builder.spanCount;
        imageClickListener = builder.imageClickListener;
    }

    public interface ImageClickListener {
        void onClick(ItemGenericGridImageBinding binding, View view, int position);
    }

    @Override
    public void bind(@NonNull ItemGenericGridImageBinding binding, int position) {
        // The image is loaded on every bind, so a recycled view shows this item's picture.
        UiUtils.loadImageUsingGlide(context, imageUrl, binding.image);
        binding.textViewGenericGridTitle.setText(title);
        // Only a null title hides the text view; an empty string still shows it.
        binding.textViewGenericGridTitle.setVisibility(title == null ? View.GONE : View.VISIBLE);
        // The layout's delete and play overlays are hidden on each bind, so a recycled view cannot
        // keep them visible.
        binding.imageViewDeleteIcon.setVisibility(View.GONE);
        binding.imageViewPlayButton.setVisibility(View.GONE);
        // The position captured at bind time is passed to the listener along with the binding and
        // the tapped view.
        binding.image.setOnClickListener(v -> {
            if (imageClickListener != null) imageClickListener.onClick(binding, v, position);
        });
    }

    @Override
    public int getSpanSize(int spanCount, int position) {
        // The argument is the grid's total span count. Dividing it by this item's count gives the
        // columns per item, e.g. a 6-column grid with spanCount 3 gives 2 each, three items per
        // row. Integer division makes 6/4 give 1. This item's spanCount must not be 0.
        return spanCount / this.spanCount;
    }

    @Override
    public int getLayout() {
        return R.layout.item_generic_grid_image;
    }

    public static class Builder {
        private final Context context;
        private int id;
        private String imageUrl;
        private String title;
        /**
         * With the default of 1, the item fills a whole row unless a count is set.
         */
        private int spanCount = 1;
        private ImageClickListener imageClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setId(int id) {
            this.id = id;
            return this;
        }

        public Builder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setSpanCount(int spanCount) {
            this.spanCount = spanCount;
            return this;
        }

        public Builder setImageClickListener(ImageClickListener imageClickListener) {
            this.imageClickListener = imageClickListener;
            return this;
        }

        public GenericGridItem build() {
            return new GenericGridItem(this);
        }
    }
}
