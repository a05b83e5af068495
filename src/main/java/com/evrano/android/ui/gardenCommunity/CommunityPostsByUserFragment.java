/*
 * Shows a list of post cards for one user, taken from the activity-scoped community view model,
 * under a header with the user's name. onCreateView copies the view model's list into the
 * fragment's own list and builds an adapter with a header section followed by postSection.
 * showPosts rebuilds postSection from that list. The card click listener opens either the
 * signed-in user's profile or another user's profile. The delete listener shrinks the list and
 * calls showPosts again.
 */
package com.evrano.android.ui.gardenCommunity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrano.android.R;
import com.evrano.android.data.evranoPlus.community.PostWithAnswer;
import com.evrano.android.ui.gardenCommunity.recyclerItem.PostCardItem;
import com.evrano.android.ui.generic.recyclerItem.HeaderTitle;
import com.evrano.android.utils.NetworkUtils;
import com.evrano.android.utils.PreferencesUtility;
import com.evrano.android.utils.UiUtils;
import com.evrano.android.viewModelData.evranoPlus.CommunityPersistDataViewModel;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Section;

import java.util.ArrayList;
import java.util.List;

/**
 * The posts of one gardener that the question feed found for a user search (argument userName;
 * the posts come from CommunityPersistDataViewModel's posts-by-user list).
 */
public class CommunityPostsByUserFragment extends Fragment {
    /**
     * Stays in the adapter after the header section; showPosts refills it in place, so the header
     * is never rebuilt.
     */
    private final Section postSection = new Section();
    /**
     * The fragment's own list; deletions change only this copy. It starts empty, so showPosts
     * works when the view model holds no list.
     */
    private List<PostWithAnswer> posts = new ArrayList<>();

    /**
     * Taps on the show-all-comments area are ignored here. Any other tap opens the author's
     * profile.
     */
    private final PostCardItem.OnPostClickListener onPostClickListener = (post, answerList, answer, binding, clickedView, position) -> {
        if (binding.linearLayoutShowAllComments.equals(clickedView)) {
            return;
        }
        // The name is read from the answer and the id from the post. Either can be null, and a
        // null value never equals the signed-in user's name or id.
        String authorName = answer != null ? answer.getAutorName() : null;
        String authorId = post != null ? post.getQuestionAuthorId() : null;
        // The author counts as mine when either the name or the id matches. A match opens the own
        // profile with no arguments; otherwise userId and userName go to the other-user profile.
        boolean mine = PreferencesUtility.getUser(requireContext()).getName().equals(authorName)
                || PreferencesUtility.getUser(requireContext()).getUserId().equals(authorId);
        Bundle bundle = new Bundle();
        bundle.putString("userId", authorId);
        bundle.putString("userName", authorName);
        UiUtils.navigateToFragment(mine ? R.id.nav_controller_plus_community_profile : R.id.nav_controller_plus_community_other_user_profile,
                getActivity(), false, mine ? null : bundle, requireContext(), NetworkUtils.isNetworkConnected(requireContext()));
    };

    /**
     * Removes the deleted post from the local copy and redraws every card from what remains.
     */
    private final PostCardItem.OnPostDeleteListener onPostDeleteListener = postWithAnswer -> {
        posts.remove(postWithAnswer);
        showPosts();
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_community_image_feed, container, false);
        CommunityPersistDataViewModel communityDataViewModel = new ViewModelProvider(requireActivity()).get(CommunityPersistDataViewModel.class);
        if (communityDataViewModel.getPostsByUserListLiveData().getValue() != null) {
            // new ArrayList copies the LiveData value, so removals here leave the view model's
            // list untouched.
            posts = new ArrayList<>(communityDataViewModel.getPostsByUserListLiveData().getValue());
        }
        // Falls back to "" when no arguments were given, so the header reads with an empty name.
        String userName = getArguments() != null ? getArguments().getString("userName") : "";
        // The posts are already in memory, so the spinner is hidden at once; the no-result text
        // shows when the copied list is empty.
        view.findViewById(R.id.progressbar_fragment_community_image_feed).setVisibility(View.GONE);
        view.findViewById(R.id.textView_community_search_no_result).setVisibility(posts.isEmpty() ? View.VISIBLE : View.GONE);

        RecyclerView recyclerView = view.findViewById(R.id.recycler_view_fragment_community_image_feed);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        GroupAdapter groupAdapter = new GroupAdapter();
        // The header section goes in before postSection, so it stays at the top while showPosts
        // rebuilds the cards below it.
        groupAdapter.add(new Section(new HeaderTitle(getString(R.string.community_postsByUser, userName), false)));
        groupAdapter.add(postSection);
        recyclerView.setAdapter(groupAdapter);
        showPosts();
        return view;
    }

    private void showPosts() {
        // Clearing first lets repeated calls, such as after a delete, replace the cards instead of
        // appending to them.
        postSection.clear();
        for (PostWithAnswer post : posts) {
            postSection.add(new PostCardItem(requireContext(), post, onPostClickListener, onPostDeleteListener));
        }
    }
}
