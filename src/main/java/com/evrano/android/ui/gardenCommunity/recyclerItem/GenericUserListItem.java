/*
 * Shows one user row in a Groupie list, filling the avatar and display name from two asynchronous
 * account requests made on each bind. The requests use the user id when it is known and otherwise
 * the username. A recycled view may be rebound to another item before a response arrives. So bind
 * tags the root view with this item, and every callback checks that tag before writing.
 */
package com.evrano.android.ui.gardenCommunity.recyclerItem;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.evrano.android.R;
import com.evrano.android.data.evranoPlus.EntryImage;
import com.evrano.android.data.evranoPlus.community.Contact;
import com.evrano.android.data.misc.RequestData;
import com.evrano.android.data.settings.ProfileImage;
import com.evrano.android.data.settings.UserInfo;
import com.evrano.android.databinding.ItemGenericUserBinding;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.RequestQueueSingleton;
import com.evrano.android.utils.RequestType;
import com.evrano.android.utils.UiUtils;
import com.xwray.groupie.databinding.BindableItem;

public class GenericUserListItem extends BindableItem<ItemGenericUserBinding> {
    private Context context;
    private String userName;
    private String userId;
    private OnContactClickListener contactClickListener;
    private ItemGenericUserBinding viewBinding;

    public interface OnContactClickListener {
        void onClick(Contact contact);
    }

    public GenericUserListItem(Context context, String userId, String userName, OnContactClickListener itemClickListener) {
        this.context = context;
        this.userId = userId;
        this.userName = userName;
        this.contactClickListener = itemClickListener;
    }

    @Override
    public void bind(@NonNull ItemGenericUserBinding viewBinding, int position) {
        // Kept for the async callbacks, which write only while these views still belong to this item.
        this.viewBinding = viewBinding;
        // The name view's id only serves as the tag key. A later bind of another item to this view
        // overwrites the tag, which makes isStillBound false for this item.
        viewBinding.getRoot().setTag(R.id.textView_recyclerItem_generic_user_name, this);
        // Re-enables the avatar, which a deleted-user response for an earlier item may have
        // disabled on this recycled view.
        viewBinding.imageViewRecyclerItemGenericUserImage.setEnabled(true);
        String imageUrl;
        // By id the response is an EntryImage array and by username a ProfileImage, and the
        // response class passed selects the matching onSuccessImage overload.
        if (userId != null) {
            imageUrl = APP_URL.ACCOUNT_API + "otherprofilImg/" + userId;
            RequestQueueSingleton.getInstance(context).typedRequest(
                    imageUrl,
                    this::onSuccessImage,
                    this::onErrorImage,
                    EntryImage[].class,
                    new RequestData(RequestType.Settings)
            );
        } else {
            imageUrl = APP_URL.ACCOUNT_API + "otherprofilImgByUserName/" + Uri.encode(userName);
            RequestQueueSingleton.getInstance(context).typedRequest(
                    imageUrl,
                    this::onSuccessImage,
                    this::onErrorImage,
                    ProfileImage.class,
                    new RequestData(RequestType.Settings)
            );
        }

        String apiUrl;
        // Example: id "42" gives otheruserinfo/0/42, and username "Anna Maria" gives
        // otheruserinfo/Anna%20Maria/0.
        if (userId != null) {
            apiUrl = APP_URL.ACCOUNT_API + "otheruserinfo/" + "0" + "/" + userId;
        } else {
            apiUrl = APP_URL.ACCOUNT_API + "otheruserinfo/" + Uri.encode(userName) + "/" + "0";
        }
        RequestQueueSingleton.getInstance(context).typedRequest(
                apiUrl,
                this::onSuccessUser,
                this::onErrorUser,
                UserInfo.class,
                new RequestData(RequestType.UserInfo)
        );
    }


    public void onSuccessImage(EntryImage[] response, RequestData data) {
        if (!isStillBound()) return;
        // Uses only the first image's relative src, prefixed with the base route.
        String url = response[0].getSrcAttr();
        String imageURL = APP_URL.BASE_ROUTE + url;
        UiUtils.loadImageUsingGlide(context, imageURL, viewBinding.imageViewRecyclerItemGenericUserImage);
    }

    public void onSuccessImage(ProfileImage response, RequestData data) {
        if (!isStillBound()) return;
        String url = response.getImages().get(0).getSrcAttr();
        String imageURL = APP_URL.BASE_ROUTE + url;
        UiUtils.loadImageUsingGlide(context, imageURL, viewBinding.imageViewRecyclerItemGenericUserImage);
    }

    public void onErrorImage(Exception error, RequestData data) {
        if (!isStillBound()) return;
        viewBinding.imageViewRecyclerItemGenericUserImage.setImageDrawable(context.getDrawable(R.drawable.evrano_profile_avatar));
    }

    private void onSuccessUser(UserInfo response, RequestData data) {
        if (!isStillBound()) return;
        String name;
        // A first name containing "deleted" in any letter case marks a removed account. Example:
        // "Deleted_User" lowercases to a match, so the avatar is disabled and a fixed label
        // replaces the name.
        if (response.getFirstName() != null && !response.getFirstName().isEmpty() && response.getFirstName().toLowerCase().contains("deleted")) {
            viewBinding.imageViewRecyclerItemGenericUserImage.setEnabled(false);
            name = "Gel\u00f6schter Benutzer";
        } else {
            // "Anna" with an empty or null last name shows "Anna ".
            name = response.getDisplayName();
        }
        viewBinding.textViewRecyclerItemGenericUserName.setText(name);
    }

    public void onErrorUser(Exception error, RequestData data) {
        if (!isStillBound()) return;
        // Falls back to the username this item was built with.
        viewBinding.textViewRecyclerItemGenericUserName.setText(userName);
    }

    private boolean isStillBound() {
        // True only while the root view still carries this item's tag, meaning no other item has
        // been bound to it since this bind.
        return viewBinding != null
                && viewBinding.getRoot().getTag(R.id.textView_recyclerItem_generic_user_name) == this;
    }

    @Override
    public int getLayout() {
        return R.layout.item_generic_user;
    }
}
