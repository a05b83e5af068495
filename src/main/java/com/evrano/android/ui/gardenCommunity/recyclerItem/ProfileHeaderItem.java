/*
 * Groupie header row for the signed-in user's own community profile. Each bind requests the user
 * info and the garden location, whose callbacks fill the name, join date and location text. It
 * also subscribes to a profile image URL held in a shared CommunityPersistDataViewModel. Tapping
 * the picture opens an upload dialog; when the dialog reports an update, the item fetches the new
 * profile image and stores its URL in the ViewModel, and the observer then loads it into the
 * picture. The context is cast to ViewModelStoreOwner, LifecycleOwner and FragmentActivity, so it
 * must be all three.
 */
package com.evrano.android.ui.gardenCommunity.recyclerItem;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.evrano.android.R;
import com.evrano.android.data.misc.RequestData;
import com.evrano.android.data.settings.Location;
import com.evrano.android.data.settings.ProfileImage;
import com.evrano.android.data.settings.UserInfo;
import com.evrano.android.databinding.RecyclerViewCommunityProfileHeaderBinding;
import com.evrano.android.ui.settings.dialog.UploadTypeDialogFragment;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.RequestQueueSingleton;
import com.evrano.android.utils.RequestType;
import com.evrano.android.utils.TimeUtils;
import com.evrano.android.utils.UiUtils;
import com.evrano.android.viewModelData.BadgesIconVM;
import com.evrano.android.viewModelData.evranoPlus.CommunityPersistDataViewModel;
import com.xwray.groupie.databinding.BindableItem;

import java.util.List;

public class ProfileHeaderItem extends BindableItem<RecyclerViewCommunityProfileHeaderBinding> {
    private Context context;
    private CommunityPersistDataViewModel communityDataViewModel;
    private boolean checked = false;
    private boolean expand = false;
    private List<BadgesIconVM> badgesIconVMList = BadgesIconVM.EcoBadges;
    private OnButtonClickListener buttonClickListener;
    private String location;
    private RecyclerViewCommunityProfileHeaderBinding _binding;
    /**
     * Holds the observer from the last bind so it can be removed before a new one is added.
     */
    private Observer<String> profileImageObserver;

    public interface OnButtonClickListener{
        void onClick(View view);
    }

    public ProfileHeaderItem(long adapterId,Context context, OnButtonClickListener buttonClickListener) {
        super(adapterId);
        this.buttonClickListener = buttonClickListener;
        this.context = context;
        this.getExtras().put("inset_type", "inset");

        // The ViewModel comes from the context's store, so other code using the same owner sees
        // the same profile image URL.
        communityDataViewModel = new ViewModelProvider((ViewModelStoreOwner) context).get(CommunityPersistDataViewModel.class);
    }

    @Override
    public void bind(@NonNull RecyclerViewCommunityProfileHeaderBinding viewBinding, int position) {
        _binding = viewBinding;

        // Both requests go out on every bind; each callback writes into _binding, which holds the
        // last bound views.
        String userInfoPart = APP_URL.ACCOUNT_API + "userinfo/";
        RequestQueueSingleton.getInstance(context).typedRequest(userInfoPart, this::onSuccessUser, null, UserInfo.class, new RequestData(RequestType.UserInfo));

        String urlPart = APP_URL.USER_GARDEN_API + "location";
        RequestQueueSingleton.getInstance(context).typedRequest(urlPart, this::onSuccessLocation, null, Location.class, new RequestData(RequestType.UserInfo));

        // Without this removal, every rebind would add another observer, and each one would load
        // images into the views it captured.
        if (profileImageObserver != null) {
            communityDataViewModel.getProfileImageUrlLiveData().removeObserver(profileImageObserver);
        }
        profileImageObserver = profileImage -> {
            UiUtils.loadImageUsingGlide(context, profileImage, viewBinding.imageViewCommunityProfileUserImage);
        };
        // Observing with the activity as lifecycle owner delivers the current URL right away if
        // one is set, and delivers later ones while the activity is started.
        communityDataViewModel.getProfileImageUrlLiveData().observe((LifecycleOwner) context, profileImageObserver);

        // The dialog receives profileImageUpdateListener, which leads back to the ViewModel once
        // an upload is reported.
        viewBinding.imageViewCommunityProfileUserImage.setOnClickListener(v -> {
            FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
            UploadTypeDialogFragment uploadTypeDialogFragment = new UploadTypeDialogFragment("community", profileImageUpdateListener);
            uploadTypeDialogFragment.show(fragmentManager, "dialog_fragment_setting_upload_type");
        });

        // Both cards call one listener with their own view, so the listener tells them apart by
        // view.
        viewBinding.cardViewCommunityProfileMyContact.setOnClickListener(v -> buttonClickListener.onClick(viewBinding.cardViewCommunityProfileMyContact));
        viewBinding.cardViewCommunityProfileNewContacts.setOnClickListener(v -> buttonClickListener.onClick(viewBinding.cardViewCommunityProfileNewContacts));
    }

    private void onSuccessUser(UserInfo userInfo, RequestData requestData) {
        // Uses "first last" when the first name is non-empty, otherwise the username. A null last
        // name is left blank.
        String uName = userInfo.getFirstName() != null && !userInfo.getFirstName().isEmpty() ? userInfo.getFirstName() + " " + (userInfo.getLastName() != null ? userInfo.getLastName() : "") : userInfo.getUserName();
        _binding.tvCommunityProfileUserName.setText(uName);

        String format = "dd.MM.yyyy";
        String date = TimeUtils.dateToString(userInfo.getRegistrationDate(), "yyyy-MM-dd'T'HH:mm:ss", format);
        _binding.tvCommunityProfileDate.setText(context.getResources().getString(R.string.profile_joinedEvranoDate)+ " " +date);
    }


    private void onSuccessLocation(Location location, RequestData requestData) {
        Log.d("erfolg1", "onSuccessLocation: " + this.location);
        // An empty city falls back to the zip code.
        if (!location.getCity().isEmpty()) {
            this.location = location.getCity();
        } else {
            this.location = location.getZip();
        }
        Log.d("erfolg2", "onSuccessLocation: " + this.location);
        _binding.tvCommunityProfileGardenPlace.setText(context.getResources().getString(R.string.profile_gardenLocation)+ " " + this.location);
    }

    @Override
    public int getLayout() {
        return R.layout.recycler_view_community_profile_header;
    }

    /**
     * Runs when the dialog reports an update. It asks for the current profile image, and
     * onSuccessImage publishes the result.
     */
    private UploadTypeDialogFragment.OnProfileImageUpdateListener profileImageUpdateListener = () -> {
        String destUrl = APP_URL.ACCOUNT_API + "profilImg";
        RequestQueueSingleton.getInstance(context).typedRequest(destUrl, this::onSuccessImage, this::onErrorImage, ProfileImage.class, new RequestData(RequestType.Settings));
    };

    public void onErrorImage(Exception e, RequestData requestData) {
    }

    public void onSuccessImage(ProfileImage profileImage, RequestData requestData) {
        // Takes the first image only; its srcAttr is a path prefixed with the base route.
        String srcAttr = profileImage.getImages().get(0).getSrcAttr();
        String srcURL = APP_URL.BASE_ROUTE + srcAttr;
        // Setting the LiveData triggers the observer registered in bind, which loads the new
        // picture.
        communityDataViewModel.setProfileImageUrlLiveData(srcURL);
    }
}
