/*
 * Shows a community user's images in a grid, taking the list from a view model shared across the
 * activity. Each list the view model emits replaces the grid contents with a user row, a divider
 * and one card per image. Tapping a card opens the current user's own profile when the tapped
 * comment's user name or the image's author id matches the stored current user. Otherwise it opens
 * another user's profile and passes author and comment details in a bundle. Deleting an image
 * sends the activity back.
 */
package com.evrano.android.ui.gardenCommunity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrano.android.R;
import com.evrano.android.data.evranoPlus.EntryImage;
import com.evrano.android.data.misc.RequestData;
import com.evrano.android.ui.gardenCommunity.recyclerItem.GenericDividerRowItem;
import com.evrano.android.ui.gardenCommunity.recyclerItem.GenericUserListItem;
import com.evrano.android.ui.gardenCommunity.recyclerItem.ImageCardItem;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.NetworkUtils;
import com.evrano.android.utils.PreferencesUtility;
import com.evrano.android.utils.UiUtils;
import com.evrano.android.viewModelData.evranoPlus.CommunityPersistDataViewModel;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Section;

import java.util.ArrayList;
import java.util.List;

public class CommunityImageDetailViewFragment extends Fragment {

    private RecyclerView recyclerView;
    private ConstraintLayout constraintLayoutUser;
    private TextView textViewUser;
    private GroupAdapter groupAdapter;
    private Section imageDetailSection;
    private Section userSection;
    private ImageView imageViewUser;
    private EntryImage entryImage;
    private ProgressBar progressBar;
    private TextView textViewNoResult;
    private CommunityPersistDataViewModel communityDataViewModel;
    private String userName;
    private String userImageUrl = "";
    private List<EntryImage> imageToViewList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_community_image_feed, container, false);
        // The provider is scoped to the activity, so other fragments of the same activity that ask
        // for this class get the same instance and its list.
        communityDataViewModel = new ViewModelProvider(getActivity()).get(CommunityPersistDataViewModel.class);
        if (getArguments() != null) {
            // Without arguments userName stays null and is passed as is to the user row.
            userName = getArguments().getString("userName");
        }
        initializeViews(root);
        // The observer is bound to the view's lifecycle, so it stops when the view is destroyed.
        // Every emission swaps in the new list and rebuilds the whole adapter.
        communityDataViewModel.getImageViewListLiveData().observe(getViewLifecycleOwner(), imageViewList -> {
            imageToViewList = imageViewList;
            populateAdapter();
        });
        return root;
    }


    private void initializeViews(View view) {
        recyclerView = view.findViewById(R.id.recycler_view_fragment_community_image_feed);
        progressBar = view.findViewById(R.id.progressbar_fragment_community_image_feed);
        textViewNoResult = view.findViewById(R.id.textView_community_search_no_result);
        initializeAdapter();
    }

    public void initializeAdapter() {
        groupAdapter = new GroupAdapter();
        // With 12 spans and the adapter's own span size lookup, each item decides how many
        // twelfths of a row it takes.
        groupAdapter.setSpanCount(12);
        GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), groupAdapter.getSpanCount());
        mLayoutManager.setSpanSizeLookup(groupAdapter.getSpanSizeLookup());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(groupAdapter);
    }

    private void populateAdapter() {
        // Clearing first keeps repeated emissions from stacking duplicate user, divider and image
        // sections.
        groupAdapter.clear();
        String userId = null;
        // An empty list leaves userId null. Otherwise the id comes from the entryImage field when
        // it is set, else from the first image in the list.
        if (!imageToViewList.isEmpty()) {
             userId = (entryImage == null) ? imageToViewList.get(0).getAuthorUserId() : entryImage.getAuthorUserId();
        }

        userSection = new Section();
        GenericUserListItem genericUserListItem = new GenericUserListItem(getContext(), userId, userName, null);
        userSection.add(genericUserListItem);
        groupAdapter.add(userSection);

        Section section = new Section();
        // The same small dimension is passed as both divider arguments.
        float xxsmallDimen = getResources().getDimension(R.dimen.view_all_margin_xxsmall);
        GenericDividerRowItem genericDividerRowItem = new GenericDividerRowItem(xxsmallDimen, xxsmallDimen);
        section.add(genericDividerRowItem);
        groupAdapter.add(section);
        showPictureDetails();
    }

    private void showPictureDetails() {
        imageDetailSection = new Section();
        // Images become cards in list order, and each card shares the same click and delete
        // listeners.
        for (EntryImage entryImage : imageToViewList) {
            final ImageCardItem imageCardItem = new ImageCardItem(getContext(), entryImage, onPostClickListener, imageDeleteListener);
            imageDetailSection.add(imageCardItem);
        }

        // The image section is added even when it is empty. The no-result text below then tells
        // the user there is nothing to show.
        groupAdapter.add(imageDetailSection);

        if (imageToViewList.isEmpty()) {
            textViewNoResult.setVisibility(View.VISIBLE);
        } else {
            textViewNoResult.setVisibility(View.GONE);
        }
    }
    /**
     * Any deletion, whatever image it concerns, simply pops back through the activity's back
     * handling.
     */
    private final ImageCardItem.OnImageDeleteListener imageDeleteListener = entryImage -> {
        getActivity().onBackPressed();
    };
    private final ImageCardItem.OnPostClickListener onPostClickListener
            = (selectedEntryImage, viewHolder, comment, view) -> {
        String currentUserName = null;
        String currentId = null;
        String userId = null;
        String commentAuthorImageUrl = null;
        // If the stored user or context is missing, the exception is swallowed and both values
        // stay null. Both own-profile checks then fail, so the tap falls through to the other-user
        // branch.
        try {
            currentUserName = PreferencesUtility.getUser(getContext()).getName();
            currentId = PreferencesUtility.getUser(getContext()).getUserId();
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }
        // A tapped comment written by the current user, matched by user name, opens the user's own
        // profile with no arguments.
        if (comment != null && currentUserName != null && currentUserName.equals(comment.getUserName())) {
            UiUtils.navigateToFragment(
                    R.id.nav_controller_plus_community_profile,
                    getActivity(),
                    false,
                    null,
                    getContext(),
                    NetworkUtils.isNetworkConnected(getContext())
            );
        } else if (comment == null && currentId != null && currentId.equals(selectedEntryImage.getAuthorUserId())) {
            // A tap with no comment, on an image whose author id equals the current user's id,
            // also opens the own profile.
            UiUtils.navigateToFragment(
                    R.id.nav_controller_plus_community_profile,
                    getActivity(),
                    false,
                    null,
                    getContext(),
                    NetworkUtils.isNetworkConnected(getContext())
            );
        } else {
            // The bundle always carries the image author's id, even when the tapped comment is by
            // someone else. The comment's user name and image URL are added only when a comment
            // was tapped.
            Bundle bundle = new Bundle();
            if (selectedEntryImage != null) {
                userId = selectedEntryImage.getAuthorUserId();
                bundle.putString("userId", userId);
            }
            if (comment != null) {
                commentAuthorImageUrl = comment.getAuthorImageUrl();
                bundle.putString("userName", comment.getUserName());
                bundle.putString("userImageUrl", commentAuthorImageUrl);
            }
            UiUtils.navigateToFragment(
                    R.id.nav_controller_plus_community_other_user_profile,
                    getActivity(),
                    false,
                    bundle,
                    getContext(),
                    NetworkUtils.isNetworkConnected(getContext())
            );
        }

    };

    public void onSuccessImage(EntryImage[] entryImage, RequestData requestData) {
        if (entryImage != null) {
            // Only the first returned image is used, and its source path is appended to the base
            // route. For example, a path "/a.png" gives BASE_ROUTE + "/a.png".
            String location = entryImage[0].getSrcAttr();
            String userImageUrl = APP_URL.BASE_ROUTE + location;
            UiUtils.loadImageUsingGlide(getContext(), userImageUrl, imageViewUser);
        }
    }

    /**
     * Failures leave the user image view unchanged.
     */
    public void onErrorImage(Exception e, RequestData requestData) {
    }
}
