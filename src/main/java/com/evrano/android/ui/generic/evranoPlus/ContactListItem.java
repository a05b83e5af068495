/*
 * Binds one contact into a list row that shows its name and profile image, and forwards taps on
 * the image or name, and on the delete icon, to the two listeners. A contact with id "-1" becomes
 * an add-contact row with no delete icon and no image request. Other rows look up the image by
 * user id; if that request fails, they try by user name, and if that also fails they show the
 * default avatar. Each bind tags the row's root view with the item, and every callback in that
 * chain checks the tag first, so a recycled row is never drawn with a stale contact.
 */
package com.evrano.android.ui.generic.evranoPlus;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.evrano.android.R;
import com.evrano.android.data.evranoPlus.EntryImage;
import com.evrano.android.data.evranoPlus.community.Contact;
import com.evrano.android.data.misc.RequestData;
import com.evrano.android.data.settings.ProfileImage;
import com.evrano.android.databinding.RecyclerItemGenericContactListBinding;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.RequestQueueSingleton;
import com.evrano.android.utils.RequestType;
import com.evrano.android.utils.UiUtils;
import com.xwray.groupie.databinding.BindableItem;

public class ContactListItem extends BindableItem<RecyclerItemGenericContactListBinding> {

    private RecyclerItemGenericContactListBinding viewBinding;
    private Context context;
    private Contact contact;
    private OnContactClickListener contactClickListener;
    private OnContactDeleteListener onContactDeleteListener;

    public ContactListItem(Context context, Contact contact, OnContactClickListener contactClickListener, OnContactDeleteListener onContactDeleteListener) {
        this.context = context;
        this.contact = contact;
        this.contactClickListener = contactClickListener;
        this.onContactDeleteListener = onContactDeleteListener;
    }

    @Override
    public void bind(@NonNull RecyclerItemGenericContactListBinding viewBinding, int viewType) {
        this.viewBinding = viewBinding;
        // The tag is keyed by a resource id, as View.setTag(int, Object) requires; isStillBound
        // reads the same key.
        viewBinding.getRoot().setTag(R.layout.recycler_item_generic_contact_list, this);

        // This is set before the id check, which may hide the icon again for the add row, so the
        // order of the two checks matters.
        if(onContactDeleteListener == null) {
            viewBinding.imageViewRecyclerItemGenericContactListDeleteContact.setVisibility(View.GONE);
        } else {
            viewBinding.imageViewRecyclerItemGenericContactListDeleteContact.setVisibility(View.VISIBLE);
        }
        if(contact.get$id().equals("-1")) {
            viewBinding.imageViewRecyclerItemGenericContactListContactImage.setImageResource(R.drawable.community_add_contact_dark);
            viewBinding.imageViewRecyclerItemGenericContactListDeleteContact.setVisibility(View.GONE);
        } else {
            String requestUrl = APP_URL.ACCOUNT_API + "otherprofilImg/" + contact.getUserId();
            RequestQueueSingleton.getInstance(context).typedRequest(requestUrl,this :: onSuccessImage, this :: onFetchError, EntryImage[].class, new RequestData(RequestType.Settings));
        }
        viewBinding.textViewRecyclerItemGenericContactListContactName.setText(contact.getUserName());

        viewBinding.imageViewRecyclerItemGenericContactListContactImage.setOnClickListener(v -> {
            contactClickListener.onClick(contact);
        });

        viewBinding.textViewRecyclerItemGenericContactListContactName.setOnClickListener(v -> {
            contactClickListener.onClick(contact);
        });

        // Without a delete listener the icon is GONE, so this handler cannot be reached by a tap.
        viewBinding.imageViewRecyclerItemGenericContactListDeleteContact.setOnClickListener(v -> {
            onContactDeleteListener.onDelete(contact);
        });
    }

    /**
     * True only while the last bind on this root view came from this item; it needs bind to have
     * run first so that viewBinding is set.
     */
    private boolean isStillBound() {
        return viewBinding.getRoot().getTag(R.layout.recycler_item_generic_contact_list) == this;
    }

    public void onSuccessImage(EntryImage[] entryImages, RequestData requestData) {
        if (!isStillBound()) {
            return;
        }
        // A successful response with no images falls back to the avatar and does not try the
        // user-name lookup.
        if (entryImages.length > 0) {
            String srcAttr = entryImages[0].getSrcAttr();
            String requestUrlImage = APP_URL.BASE_ROUTE + srcAttr;
            UiUtils.loadImageUsingGlide(context, requestUrlImage, viewBinding.imageViewRecyclerItemGenericContactListContactImage);
        } else {
            viewBinding.imageViewRecyclerItemGenericContactListContactImage.setImageResource(R.drawable.evrano_profile_avatar);
        }
    }

    /**
     * Second attempt, keyed by user name, whose response is a single ProfileImage holding a list
     * of images.
     */
    public void onFetchError(Exception error, RequestData requestData) {
        if (!isStillBound()) {
            return;
        }
        String getProfileImgByUserNameUrl = APP_URL.ACCOUNT_API + "otherprofilImgByUserName/" + contact.getUserName();
        // Each callback of this second request repeats the binding check before touching the view.
        RequestQueueSingleton.getInstance(context).typedRequest(getProfileImgByUserNameUrl, this :: onSuccessImageByUserName, this :: onFinalError, ProfileImage.class, new RequestData(RequestType.Settings));
    }

    public void onSuccessImageByUserName(ProfileImage profileImage, RequestData requestData) {
        if (!isStillBound()) {
            return;
        }
        // Only the first image is used.
        if(!profileImage.getImages().isEmpty()) {
            String srcAttr = profileImage.getImages().get(0).getSrcAttr();
            String requestUrlImage = APP_URL.BASE_ROUTE + srcAttr;
            UiUtils.loadImageUsingGlide(context, requestUrlImage, viewBinding.imageViewRecyclerItemGenericContactListContactImage);
        } else {
            viewBinding.imageViewRecyclerItemGenericContactListContactImage.setImageResource(R.drawable.evrano_profile_avatar);
        }
    }

    /**
     * End of the chain; there is no further retry, and the row keeps the default avatar.
     */
    public void onFinalError(Exception error, RequestData requestData) {
        if (!isStillBound()) {
            return;
        }
        viewBinding.imageViewRecyclerItemGenericContactListContactImage.setImageResource(R.drawable.evrano_profile_avatar);
    }

    @Override
    public int getLayout() {
        return R.layout.recycler_item_generic_contact_list;
    }

    public interface OnContactClickListener {
        void onClick(Contact contact);
    }

    public interface OnContactDeleteListener {
        void onDelete(Contact contact);
    }
}
