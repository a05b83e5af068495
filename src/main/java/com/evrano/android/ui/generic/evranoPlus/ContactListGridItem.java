/*
 * Binds one contact into a grid cell. A contact whose id is "-1" becomes an add-contact tile with
 * no delete button, and any other contact gets its profile image fetched by user id and loaded
 * with Glide. That fetch can finish after the cell has been recycled, so a static map records
 * which item each binding last showed, and both callbacks do nothing unless that item is still
 * this one.
 */
package com.evrano.android.ui.generic.evranoPlus;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.Map;
import java.util.WeakHashMap;

import com.evrano.android.R;
import com.evrano.android.data.evranoPlus.EntryImage;
import com.evrano.android.data.evranoPlus.community.Contact;
import com.evrano.android.data.misc.RequestData;
import com.evrano.android.databinding.RecyclerItemGardenArchiveShareAlbumPresentationContactBinding;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.RequestQueueSingleton;
import com.evrano.android.utils.RequestType;
import com.evrano.android.utils.UiUtils;
import com.xwray.groupie.databinding.BindableItem;

public class ContactListGridItem extends BindableItem<RecyclerItemGardenArchiveShareAlbumPresentationContactBinding> {

    /**
     * Shared by every instance and weakly keyed, so a binding dropped by the RecyclerView does not
     * stay reachable through this map; each bind overwrites its binding's entry.
     */
    private static final Map<RecyclerItemGardenArchiveShareAlbumPresentationContactBinding, ContactListGridItem> BOUND_ITEMS = new WeakHashMap<>();

    private RecyclerItemGardenArchiveShareAlbumPresentationContactBinding viewBinding;
    private Context context;
    private Contact contact;
    private OnFindContactClickListener contactClickListener;
    private OnContactDeleteClickListener contactDeleteClickListener;

    public ContactListGridItem(Context context, Contact contact, OnFindContactClickListener contactClickListener, OnContactDeleteClickListener contactDeleteClickListener) {
        this.context = context;
        this.contact = contact;
        this.contactClickListener = contactClickListener;
        this.contactDeleteClickListener = contactDeleteClickListener;
    }

    @Override
    public void bind(@NonNull RecyclerItemGardenArchiveShareAlbumPresentationContactBinding viewBinding, int viewType) {
        this.viewBinding = viewBinding;
        // Recorded before the request starts, so even a fast response finds this item as the
        // owner.
        BOUND_ITEMS.put(viewBinding, this);

        // The delete button's visibility is set on both branches, and the add tile skips the
        // network request entirely.
        if(contact.get$id().equals("-1")) {
            viewBinding.imageViewRecyclerItemAlbumPresentationShareContactImage.setImageResource(R.drawable.community_add_contact_dark);
            viewBinding.imageViewAlbumPresentationShareDeleteContact.setVisibility(View.GONE);
        } else {
            viewBinding.imageViewAlbumPresentationShareDeleteContact.setVisibility(View.VISIBLE);
            // The profile image is fetched by user id. Both callbacks write into the binding
            // stored by the latest bind, only while that binding still shows this item.
            String requestUrl = APP_URL.ACCOUNT_API + "otherprofilImg/" + contact.getUserId();
            RequestQueueSingleton.getInstance(context).typedRequest(requestUrl, this :: onSuccessImage, this :: onErrorImage, EntryImage[].class, new RequestData(RequestType.Settings));
        }
        viewBinding.textViewRecyclerItemAlbumPresentationShareContactName.setText(contact.getUserName());

        // The add tile's image also calls contactClickListener, passing the "-1" contact.
        viewBinding.imageViewRecyclerItemAlbumPresentationShareContactImage.setOnClickListener(v -> {
            contactClickListener.onClick(contact);
        });

        viewBinding.imageViewAlbumPresentationShareDeleteContact.setOnClickListener(v -> {
            contactDeleteClickListener.onClick(contact);
        });
    }

    public void onSuccessImage(EntryImage[] entryImages, RequestData requestData) {
        // Identity comparison: when another item has been bound to this binding in the meantime,
        // the response is dropped so it cannot overwrite that contact's picture.
        if (BOUND_ITEMS.get(viewBinding) != this) {
            return;
        }
        if (entryImages.length == 0) {
            viewBinding.imageViewRecyclerItemAlbumPresentationShareContactImage.setImageResource(R.drawable.evrano_image_placeholder);
            return;
        }
        // Only the first entry is used; its src value is a path that is appended to
        // APP_URL.BASE_ROUTE.
        String requestUrl = entryImages[0].getSrcAttr();
        String requestUrlImage = APP_URL.BASE_ROUTE + requestUrl;

        UiUtils.loadImageUsingGlide(context, requestUrlImage, viewBinding.imageViewRecyclerItemAlbumPresentationShareContactImage);
    }

    public void onErrorImage(Exception e, RequestData requestData) {
        if (BOUND_ITEMS.get(viewBinding) != this) {
            return;
        }
        viewBinding.imageViewRecyclerItemAlbumPresentationShareContactImage.setImageResource(R.drawable.evrano_image_placeholder);
    }

    @Override
    public int getSpanSize(int spanCount, int position) {
        // Integer division: with a span count of 6, each cell takes 2 spans, giving three per row;
        // with 4, each takes 1, giving four per row.
        return spanCount / 3;
    }

    @Override
    public int getLayout() {
        return R.layout.recycler_item_garden_archive_share_album_presentation_contact;
    }

    public interface OnFindContactClickListener {
        void onClick(Contact contact);
    }

    public interface OnContactDeleteClickListener {
        void onClick(Contact contact);
    }
}
