/*
 * Renders one inbox conversation row: contact name, profile picture, an unread-message badge, and
 * a delete icon that appears only in delete mode. bind fills the row from the InboxContact and
 * keeps the binding, so setMessageCounter and onSuccessImage can update the same views later. Both
 * of those therefore need bind to have run first. Taps on the details icon, picture, name or
 * delete icon all go to one listener, which receives the contact and the tapped view.
 */
package com.evrano.android.ui.gardenCommunity.recyclerItem;

import android.content.Context;
import android.view.View;

import com.evrano.android.R;
import com.evrano.android.data.evranoPlus.EntryImage;
import com.evrano.android.data.evranoPlus.community.InboxContact;
import com.evrano.android.data.misc.RequestData;
import com.evrano.android.databinding.ItemInboxContactRowBinding;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.UiUtils;
import com.xwray.groupie.databinding.BindableItem;

public class InboxContactListItem extends BindableItem<ItemInboxContactRowBinding> {

    public interface OnContactClickListener
    {
        void onClick(InboxContact contact, View icon);
    }

    private Context context;
    private InboxContact contact;
    private OnContactClickListener contactClickListener;

    private ItemInboxContactRowBinding viewBinding;
    /**
     * Set only in the constructor, so a change of delete mode shows only through a new item.
     */
    private boolean isDeleteMode;

    public InboxContactListItem(Context context, InboxContact contact, boolean isDeleteMode, OnContactClickListener contactClickListener)
    {
        this.context = context;
        this.contact = contact;
        this.isDeleteMode = isDeleteMode;
        this.contactClickListener = contactClickListener;
    }

    @Override
    public void bind(ItemInboxContactRowBinding viewBinding, int position) {

        this.viewBinding = viewBinding;

        // The badge is shown only for a positive count; for example 3 shows "3", while 0 or a
        // negative value hides the badge.
        if (contact.getUnreadMessageCount() > 0)
        {
            viewBinding.textViewRecyclerItemInboxMessageUnreadCounter.setVisibility(View.VISIBLE);
            viewBinding.textViewRecyclerItemInboxMessageUnreadCounter.setText(String.valueOf(contact.getUnreadMessageCount()));
        }
        else
            viewBinding.textViewRecyclerItemInboxMessageUnreadCounter.setVisibility(View.GONE);

        if (isDeleteMode)
            viewBinding.imageViewRecyclerItemInboxMessageDelete.setVisibility(View.VISIBLE);
        else
            viewBinding.imageViewRecyclerItemInboxMessageDelete.setVisibility(View.GONE);

        viewBinding.textViewRecyclerItemInboxMessageContactName.setText(contact.getContactName());

        // Only the first profile image is used, with its source path appended to the base route. A
        // null or empty list falls back to the bundled avatar, which also replaces any picture
        // left in a recycled view.
        if (contact.getProfileImage() != null && contact.getProfileImage().size() > 0)
        {
            String imageUrl = APP_URL.BASE_ROUTE
                    + contact.getProfileImage().get(0).getSrcAttr();

            UiUtils.loadImageUsingGlide(context, imageUrl, this.viewBinding.imageViewRecyclerItemInboxMessageContactImage);
        }
        else
            this.viewBinding.imageViewRecyclerItemInboxMessageContactImage.setImageDrawable(context.getResources().getDrawable(R.drawable.evrano_profile_avatar));

        viewBinding.imageViewRecyclerItemInboxMessageDetails.setOnClickListener(view ->
                contactClickListener.onClick(contact, viewBinding.imageViewRecyclerItemInboxMessageDetails));

        viewBinding.imageViewRecyclerItemInboxMessageContactImage.setOnClickListener(view ->
                contactClickListener.onClick(contact, viewBinding.imageViewRecyclerItemInboxMessageContactImage));

        viewBinding.textViewRecyclerItemInboxMessageContactName.setOnClickListener(view ->
                contactClickListener.onClick(contact, viewBinding.textViewRecyclerItemInboxMessageContactName));

        // The listener is attached even when the delete icon is hidden; a GONE view receives no
        // taps, so it fires only in delete mode.
        viewBinding.imageViewRecyclerItemInboxMessageDelete.setOnClickListener(view ->
                contactClickListener.onClick(contact, viewBinding.imageViewRecyclerItemInboxMessageDelete));
    }

    /**
     * Same rule as in bind: positive counts show the badge and anything else hides it. It writes
     * through the binding kept by bind.
     */
    public void setMessageCounter(int unreadMessages)
    {
        if (unreadMessages > 0)
        {
            viewBinding.textViewRecyclerItemInboxMessageUnreadCounter.setVisibility(View.VISIBLE);
            viewBinding.textViewRecyclerItemInboxMessageUnreadCounter.setText(String.valueOf(unreadMessages));
        }
        else
            viewBinding.textViewRecyclerItemInboxMessageUnreadCounter.setVisibility(View.GONE);
    }

    /**
     * Loads the first returned image into the contact picture; the request tag is not used.
     */
    public void onSuccessImage(EntryImage[] entryImages, RequestData request_tag)
    {
        String imageUrl = APP_URL.BASE_ROUTE
                + entryImages[0].getSrcAttr();

        UiUtils.loadImageUsingGlide(context, imageUrl, viewBinding.imageViewRecyclerItemInboxMessageContactImage);
    }

    @Override
    public int getLayout() {
        return R.layout.item_inbox_contact_row;
    }
}
