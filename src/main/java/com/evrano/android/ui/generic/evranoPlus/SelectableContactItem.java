/*
 * Shows one contact as a Groupie data-binding row with a name, a checkbox and a profile image
 * loaded from the account API. Each constructor takes the shared CommunityPersistDataViewModel
 * from the context, so the context must be a ViewModelStoreOwner or the cast fails. On bind the
 * row tags its root view with itself, starts the image request, picks the full name or user name,
 * and sets the checkbox from the type string and the view model's contact list. The image
 * callbacks compare that tag to drop replies meant for a row that now shows another item, and
 * clicks are handed to the two listener interfaces.
 */
package com.evrano.android.ui.generic.evranoPlus;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.evrano.android.R;
import com.evrano.android.data.evranoPlus.EntryImage;
import com.evrano.android.data.evranoPlus.community.Contact;
import com.evrano.android.data.misc.RequestData;
import com.evrano.android.databinding.RecyclerItemGenericSelectableContactBinding;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.RequestQueueSingleton;
import com.evrano.android.utils.RequestType;
import com.evrano.android.utils.UiUtils;
import com.evrano.android.viewModelData.evranoPlus.CommunityPersistDataViewModel;
import com.xwray.groupie.databinding.BindableItem;

import java.util.List;

public class SelectableContactItem extends BindableItem<RecyclerItemGenericSelectableContactBinding> {
    private Context context;
    private Contact contact;
    private String type;
    /**
     * Stays empty when the second constructor is used, so those rows always show the user name.
     */
    private String searchText = "";
    private List<Contact> myContactList;
    private OnContactSelectListener contactSelectListener;
    private OnContactClickListener contactClickListener;
    private CommunityPersistDataViewModel communityDataViewModel;
    /**
     * Only the second constructor sets this; with the first it stays false, so the "share" branch
     * in bind never applies.
     */
    private boolean isAlreadyAdded;
    /**
     * Holds the binding from the latest bind; the image callbacks draw into it and check its root
     * tag.
     */
    private RecyclerItemGenericSelectableContactBinding viewBinding;

    public SelectableContactItem(Context context, Contact contact, OnContactSelectListener contactSelectListener, OnContactClickListener contactClickListener, String type, String searchText) {
        this.context = context;
        this.contact = contact;
        this.type = type;
        this.searchText = searchText;
        this.contactSelectListener = contactSelectListener;
        this.contactClickListener = contactClickListener;

        // The view model is scoped to the owner behind the context, so every item built with the
        // same activity reads the same contact list.
        communityDataViewModel = new ViewModelProvider((ViewModelStoreOwner) context).get(CommunityPersistDataViewModel.class);
    }
    public SelectableContactItem(Context context, Contact contact, OnContactSelectListener contactSelectListener, OnContactClickListener contactClickListener, String type, boolean isAlreadyAdded) {
        this.context = context;
        this.contact = contact;
        this.type = type;
        this.isAlreadyAdded = isAlreadyAdded;

        this.contactSelectListener = contactSelectListener;
        this.contactClickListener = contactClickListener;

        communityDataViewModel = new ViewModelProvider((ViewModelStoreOwner) context).get(CommunityPersistDataViewModel.class);
    }
    @Override
    public void bind(@NonNull RecyclerItemGenericSelectableContactBinding viewBinding, int position) {
        this.viewBinding = viewBinding;
        // The tag marks which item currently owns this reused row; onSuccessImage and onErrorImage
        // compare against it.
        viewBinding.getRoot().setTag(this);
        // Read once per bind, not observed. The stream call below needs a non-null value, so the
        // view model must already hold a contact list before rows are bound.
        myContactList = communityDataViewModel.getContactListLiveData().getValue();

        // The profile image is fetched on every bind. Both callbacks draw into the binding stored
        // by the most recent bind; a late reply is skipped once that row shows another item.
        String url = APP_URL.ACCOUNT_API + "otherprofilImg/" + contact.getUserId();
        RequestQueueSingleton.getInstance(context).typedRequest(url, this::onSuccessImage, this::onErrorImage, EntryImage[].class, new RequestData(RequestType.Settings));

        Log.d("TAG", "getView:searchText" + " " + searchText);
        // Matching ignores case: with searchText "ann" and full name "Anna Berg", the full name is
        // shown; with searchText "xyz", the user name is shown.
        if (searchText != null && !searchText.equals("")) {
            if (contact.getFullName().toLowerCase().contains(searchText.toLowerCase())) {
                viewBinding.textViewRecyclerItemGenericSelectableContactName.setText(contact.getFullName());
            } else {
                viewBinding.textViewRecyclerItemGenericSelectableContactName.setText(contact.getUserName());
            }
        } else {
            viewBinding.textViewRecyclerItemGenericSelectableContactName.setText(contact.getUserName());
        }
        // The stream runs before the type check, so the contact list is read for every type. A
        // "search" row whose user name already appears in the list is shown checked and locked.
        if (myContactList.stream().filter(contact -> this.contact.getUserName().equals(contact.getUserName())).findFirst().isPresent() && type.equals("search")) {
            viewBinding.checkBoxRecyclerItemGenericSelectableContact.setChecked(true);
            viewBinding.checkBoxRecyclerItemGenericSelectableContact.setEnabled(false);
        } else if (type.equals("share") && isAlreadyAdded) {
            viewBinding.checkBoxRecyclerItemGenericSelectableContact.setChecked(true);
            viewBinding.checkBoxRecyclerItemGenericSelectableContact.setEnabled(false);

        } else {
            // Both values are reset explicitly because a recycled row may still carry the locked
            // state of an earlier item.
            viewBinding.checkBoxRecyclerItemGenericSelectableContact.setChecked(false);
            viewBinding.checkBoxRecyclerItemGenericSelectableContact.setEnabled(true);
        }
        // By the time the click listener runs, the checkbox has already toggled, so isChecked()
        // passes the new state.
        viewBinding.checkBoxRecyclerItemGenericSelectableContact.setOnClickListener(view -> contactSelectListener.onSelect(contact, viewBinding.checkBoxRecyclerItemGenericSelectableContact.isChecked()));

        viewBinding.imageViewRecyclerItemGenericSelectableContactImage.setOnClickListener(view -> contactClickListener.onClick(contact, viewBinding.imageViewRecyclerItemGenericSelectableContactImage));
        viewBinding.textViewRecyclerItemGenericSelectableContactName.setOnClickListener(view -> contactClickListener.onClick(contact, viewBinding.textViewRecyclerItemGenericSelectableContactName));
    }

    /**
     * Reads only the first EntryImage in the response and appends its src attribute to BASE_ROUTE
     * before Glide loads it.
     */
    public void onSuccessImage(EntryImage[] response, RequestData requestData) {
        if (viewBinding.getRoot().getTag() != this) {
            return;
        }
        String srcAttr = response[0].getSrcAttr();
        String url = APP_URL.BASE_ROUTE + srcAttr;
        UiUtils.loadImageUsingGlide(context, url, viewBinding.imageViewRecyclerItemGenericSelectableContactImage);
    }

    /**
     * Any failed image request falls back to the built-in avatar, as long as this item still owns
     * the row.
     */
    public void onErrorImage(Exception error, RequestData requestData) {
        if (viewBinding.getRoot().getTag() != this) {
            return;
        }
        viewBinding.imageViewRecyclerItemGenericSelectableContactImage.setImageResource(R.drawable.evrano_profile_avatar);
    }
    @Override
    public int getLayout() {
        return R.layout.recycler_item_generic_selectable_contact;
    }

    public interface OnContactSelectListener {
        void onSelect(Contact contact, boolean isSelected);
    }
    public interface OnContactClickListener {
        void onClick(Contact contact, View view);
    }
}
