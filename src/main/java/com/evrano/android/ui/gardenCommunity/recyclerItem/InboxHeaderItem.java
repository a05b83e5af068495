/*
 * Inbox header row with a delete-mode toggle and a new-message icon. The item itself holds the
 * delete-mode flag. Each tap on the delete icon flips the flag, swaps that icon's drawable, and
 * reports both the tapped view and the current mode to the host's listener.
 */
package com.evrano.android.ui.gardenCommunity.recyclerItem;

import android.content.Context;
import android.view.View;

import com.evrano.android.R;
import com.evrano.android.databinding.ItemHeaderCommunityInboxBinding;
import com.xwray.groupie.databinding.BindableItem;

public class InboxHeaderItem extends BindableItem<ItemHeaderCommunityInboxBinding> {

    public interface OnIconClickListener
    {
        void onClick(View icon, boolean isDeleteMode);
    }

    private Context context;
    /**
     * Starts false and survives rebinds, because it belongs to the item and not to the view.
     */
    private boolean isDeleteMode;
    private OnIconClickListener onIconClickListener;

    private ItemHeaderCommunityInboxBinding _binding;


    public InboxHeaderItem(Context context, OnIconClickListener onIconClickListener)
    {
        this.context = context;

        this.onIconClickListener = onIconClickListener;
        /// inset cards
        getExtras().put("inset_type", "inset");
    }

    @Override
    public void bind(ItemHeaderCommunityInboxBinding binding, int position) {

        _binding = binding;

        _binding.imageViewCommunityInboxDelete.setOnClickListener(view ->
        {
            // The flag flips first, so the drawable and the listener both see the new mode: one
            // tap from off gives true, and a second tap gives false.
            isDeleteMode =! isDeleteMode;

            if (isDeleteMode)
                _binding.imageViewCommunityInboxDelete.setImageDrawable(context.getResources().getDrawable(R.drawable.all_delete_image_icon));
            else
                _binding.imageViewCommunityInboxDelete.setImageDrawable(context.getResources().getDrawable(R.drawable.all_delete_image_icon_on));

            onIconClickListener.onClick(binding.imageViewCommunityInboxDelete, isDeleteMode);

        });

        // Reports the current mode without changing it.
        _binding.imageViewCommunityInboxNewMessage.setOnClickListener(view ->
                onIconClickListener.onClick(binding.imageViewCommunityInboxNewMessage, isDeleteMode));
    }

    @Override
    public int getLayout() {
        return R.layout.item_header_community_inbox;
    }
}
