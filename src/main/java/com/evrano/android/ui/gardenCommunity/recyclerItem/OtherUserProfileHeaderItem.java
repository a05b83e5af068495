/*
 * Groupie header row for another user's community profile. When built with a user id, each bind
 * sends two typed requests, one for the profile image and one for the user info. Their success
 * callbacks later fill the name, join date, garden location and picture into the most recently
 * bound views. bind also sets the contact row and the add/remove label from the contact flag, and
 * forwards clicks on three cards to one OnButtonClickListener. The context must be a
 * ViewModelStoreOwner for the constructors' ViewModel lookup.
 */
package com.evrano.android.ui.gardenCommunity.recyclerItem;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.evrano.android.R;
import com.evrano.android.data.evranoPlus.EntryImage;
import com.evrano.android.data.misc.RequestData;
import com.evrano.android.data.settings.UserInfo;
import com.evrano.android.databinding.RecyclerViewCommunityOtherUserProfileHeaderBinding;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.RequestQueueSingleton;
import com.evrano.android.utils.RequestType;
import com.evrano.android.utils.TimeUtils;
import com.evrano.android.utils.UiUtils;
import com.evrano.android.viewModelData.BadgesIconVM;
import com.evrano.android.viewModelData.evranoPlus.CommunityPersistDataViewModel;
import com.xwray.groupie.databinding.BindableItem;

import java.util.List;

public class OtherUserProfileHeaderItem extends BindableItem<RecyclerViewCommunityOtherUserProfileHeaderBinding> {
    private Context context;
    private CommunityPersistDataViewModel communityDataViewModel;
    private boolean checked = false;
    private boolean expand = false;
    private List<BadgesIconVM> badgesIconVMList = BadgesIconVM.EcoBadges;
    private OnButtonClickListener buttonClickListener;
    private boolean isAlreadyMyContact = false;
    /**
     * Kept so the asynchronous request callbacks can reach the views; they write to whatever
     * binding was bound last.
     */
    private RecyclerViewCommunityOtherUserProfileHeaderBinding _binding;
    private String userName,location;
    private String userId;
    private String userImageUrl;

    public interface OnButtonClickListener{
        void onClick(View view);
    }

    /**
     * This constructor leaves userId null, so bind sends no profile requests.
     */
    public OtherUserProfileHeaderItem(long adapterId,Context context, String userName,String userImageUrl,boolean isAlreadyMyContact, OnButtonClickListener buttonClickListener ) {
        super(adapterId);
        this.buttonClickListener = buttonClickListener;
        this.context = context;
        this.userName = userName;
        this.userImageUrl = userImageUrl;
        this.isAlreadyMyContact = isAlreadyMyContact;
        this.getExtras().put("inset_type", "inset");
        // The cast fails unless context is a ViewModelStoreOwner, such as an activity. The
        // ViewModel returned is the one held by that owner's store.
        communityDataViewModel = new ViewModelProvider((ViewModelStoreOwner) context).get(CommunityPersistDataViewModel.class);
    }

    public OtherUserProfileHeaderItem(long adapterId,Context context, String userId, boolean isAlreadyMyContact, OnButtonClickListener buttonClickListener ) {
        super(adapterId);
        this.buttonClickListener = buttonClickListener;
        this.context = context;
        this.userId = userId;
        this.isAlreadyMyContact = isAlreadyMyContact;
        this.getExtras().put("inset_type", "inset");
        communityDataViewModel = new ViewModelProvider((ViewModelStoreOwner) context).get(CommunityPersistDataViewModel.class);
    }

    @Override
    public void bind(@NonNull RecyclerViewCommunityOtherUserProfileHeaderBinding viewBinding, int position) {
        _binding = viewBinding;

        // Requests go out on every bind, so rebinding the row fetches the profile again; a null or
        // empty id skips both.
        if(userId != null && !userId.isEmpty()){
            // The path is the account API base plus "otherprofilImg/" and the id; the info path
            // adds "otheruserinfo/0/" the same way.
            String profileImageUrlPart = APP_URL.ACCOUNT_API + "otherprofilImg/"+userId;
            RequestQueueSingleton.getInstance(context).typedRequest(profileImageUrlPart, this::onSuccessImage, this::onError, EntryImage[].class, new RequestData(RequestType.Settings));

            String userInfoPart = APP_URL.ACCOUNT_API + "otheruserinfo/0/" + userId;
            RequestQueueSingleton.getInstance(context).typedRequest(userInfoPart, this::onSuccessUser, this::onError, UserInfo.class, new RequestData(RequestType.UserInfo));
        }

        // Existing contacts see the status row and a remove label; others get the row hidden and
        // an add label.
        if(isAlreadyMyContact){
            viewBinding.llCommunityContactStatus.setVisibility(View.VISIBLE);
            viewBinding.textViewCommunityContactAddOrRemove.setText(context.getString(R.string.remove_contact));
        }else {
            viewBinding.llCommunityContactStatus.setVisibility(View.GONE);
            viewBinding.textViewCommunityContactAddOrRemove.setText(context.getString(R.string.add_contact));
        }

        // All three cards call the same listener with their own view, so the listener tells them
        // apart by view identity.
        viewBinding.cardViewCommunityContactSendMessage.setOnClickListener(v -> buttonClickListener.onClick(viewBinding.cardViewCommunityContactSendMessage));
        viewBinding.cardViewCommunityContactAddOrRemove.setOnClickListener(v -> buttonClickListener.onClick(viewBinding.cardViewCommunityContactAddOrRemove));
        viewBinding.cardViewCommunityContactMoreContacts.setOnClickListener(v -> buttonClickListener.onClick(viewBinding.cardViewCommunityContactMoreContacts));
    }

    private void onSuccessUser(UserInfo userInfo, RequestData requestData) {
        _binding.tvCommunityContactUserName.setText(userInfo.getDisplayName());

        String format = "dd.MM.yyyy";
        // Parses the server timestamp pattern and rewrites it as day.month.year before it is
        // appended to the joined label.
        String date = TimeUtils.dateToString(userInfo.getRegistrationDate(), "yyyy-MM-dd'T'HH:mm:ss", format);
        _binding.tvCommunityContactDate.setText(context.getResources().getString(R.string.profile_joinedEvranoDate)+ " " +date);

        // A null city falls back to the zip code, and the chosen value is kept in location.
        if (userInfo.getCity() != null) {
            this.location = userInfo.getCity();
        } else {
            this.location = userInfo.getZip();
        }
        _binding.tvCommunityContactGardenPlace.setText(context.getResources().getString(R.string.profile_gardenLocation)+ " " + this.location);
    }

    @Override
    public int getLayout() {
        return R.layout.recycler_view_community_other_user_profile_header;
    }

    /**
     * Failed requests leave the views as they were.
     */
    public void onError(Exception e, RequestData requestData) {}

    public void onSuccessImage(EntryImage[] entryImages, RequestData requestData) {
        // Only the first returned image is used, so the response must hold at least one. Its
        // srcAttr is a path that gets the base route prepended before Glide loads it.
        String srcURL = entryImages[0].getSrcAttr();
        srcURL = APP_URL.BASE_ROUTE + srcURL;
        UiUtils.loadImageUsingGlide(context, srcURL, _binding.imageViewCommunityContactUserImage);
    }
}
