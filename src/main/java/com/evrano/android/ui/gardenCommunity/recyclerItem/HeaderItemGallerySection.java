/*
 * Builds a header row for a community profile gallery list. The row shows a title, an optional row
 * of share and options buttons, and an optional notice that a user has shared no pictures. The
 * host sets the display flags at construction, and bind copies them onto the layout each time the
 * row is shown. Taps on the share button and on the options area go to one listener, which
 * receives the tapped view so the host can tell them apart.
 */
package com.evrano.android.ui.gardenCommunity.recyclerItem;

import android.content.Context;
import android.view.View;

import com.evrano.android.R;
import com.evrano.android.databinding.ItemHeaderCommunityProfileGalleryBinding;
import com.xwray.groupie.databinding.BindableItem;

public class HeaderItemGallerySection extends BindableItem<ItemHeaderCommunityProfileGalleryBinding> {
    public interface OnIconClickListener
    {
        void onClick(View icon);
    }

    private Context context;
    private String title, userName;
    private boolean hasNoSharedImagesWithMe, isGalleryView;
    private OnIconClickListener onIconClickListener;

    private ItemHeaderCommunityProfileGalleryBinding _binding;

    /**
     * Short form for headers without the no-shared-pictures notice: userName stays null and
     * hasNoSharedImagesWithMe stays false, so bind hides that text.
     */
    public HeaderItemGallerySection(Context context, String title, boolean isGalleryView, OnIconClickListener onIconClickListener)
    {
        this.context = context;

        this.title = title;
        this.isGalleryView = isGalleryView;

        this.onIconClickListener = onIconClickListener;
        /// inset cards
        getExtras().put("inset_type", "inset");
    }

    public HeaderItemGallerySection(Context context, String title, String userName,  boolean hasNoSharedImagesWithMe, boolean isGalleryView, OnIconClickListener onIconClickListener)
    {
        this.context = context;

        this.title = title;
        this.userName = userName;
        this.hasNoSharedImagesWithMe = hasNoSharedImagesWithMe;
        this.isGalleryView = isGalleryView;

        this.onIconClickListener = onIconClickListener;
        /// inset cards
        getExtras().put("inset_type", "inset");
    }

    @Override
    public void bind(ItemHeaderCommunityProfileGalleryBinding binding, int position) {

        _binding = binding;

        // Both branches set visibility explicitly, so a recycled view never keeps the button row
        // state of an earlier header.
        if (isGalleryView)
            binding.linearLayoutCommunityProfileGalleryButtons.setVisibility(View.VISIBLE);
        else
        {
            binding.linearLayoutCommunityProfileGalleryButtons.setVisibility(View.GONE);
        }

        binding.textViewCommunityProfileGalleryTitle.setText(title);


        if (hasNoSharedImagesWithMe) {
            binding.textViewCommunityProfileGalleryNoSharedImage.setVisibility(View.VISIBLE);

            // The user name and the localized resource text are joined with a single space between
            // them.
            String noImagesText = userName + " "
                    + context.getString(R.string.community_has_no_shared_pictures);
            binding.textViewCommunityProfileGalleryNoSharedImage.setText(noImagesText);
        }
        else
            binding.textViewCommunityProfileGalleryNoSharedImage.setVisibility(View.GONE);


        // Both click targets call the same listener with their own view, so the host tells share
        // from options by which view it receives.
        binding.imageButtonCommunityProfileGalleryShare.setOnClickListener(view ->
                onIconClickListener.onClick(binding.imageButtonCommunityProfileGalleryShare));

        binding.linearLayoutCommunityProfileGalleryOptions.setOnClickListener(view ->
                onIconClickListener.onClick(binding.linearLayoutCommunityProfileGalleryOptions));

    }

    @Override
    public int getLayout() {
        return R.layout.item_header_community_profile_gallery;
    }
}
