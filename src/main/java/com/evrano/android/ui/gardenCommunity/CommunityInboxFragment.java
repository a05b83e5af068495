/*
 * Loads the user's conversations with a POST and stores them in an activity-scoped view model,
 * then builds the list rows from that stored copy. A fixed header section sits above a row section
 * that is cleared and refilled on each display. The header's delete toggle and the rows' delete
 * icon reuse the stored list or reload it, and a row tap opens the chat for its contact. Callbacks
 * touch the UI only while the fragment is added.
 */
package com.evrano.android.ui.gardenCommunity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.evrano.android.R;
import com.evrano.android.data.evranoPlus.community.InboxContact;
import com.evrano.android.data.misc.RequestData;
import com.evrano.android.ui.gardenCommunity.bottomSheetDialog.NewChatContactListBottomSheetDialog;
import com.evrano.android.ui.gardenCommunity.recyclerItem.InboxContactListItem;
import com.evrano.android.ui.gardenCommunity.recyclerItem.InboxHeaderItem;
import com.evrano.android.ui.generic.recyclerItem.CardItemNoResult;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.NetworkUtils;
import com.evrano.android.utils.RequestQueueSingleton;
import com.evrano.android.utils.RequestType;
import com.evrano.android.utils.UiUtils;
import com.evrano.android.viewModelData.evranoPlus.CommunityPersistDataViewModel;
import com.xwray.groupie.Group;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Section;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The inbox: one row per conversation with its unread count. A row opens the chat, the header's
 * icons start a new chat (my contacts) or switch the rows to deleting conversations.
 */
public class CommunityInboxFragment extends Fragment {
    /**
     * Scoped to the activity, so the stored inbox outlives this fragment's view.
     */
    private CommunityPersistDataViewModel communityDataViewModel;
    private final Section contactSection = new Section();
    private ProgressBar progressBar;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Passed to each row when the rows are built; toggling it rebuilds the rows from the stored
     * list without a new request.
     */
    private boolean isDeleteMode = false;

    /**
     * The new-message icon opens the contact picker. Any other header icon sets delete mode to the
     * state reported by the header.
     */
    private final InboxHeaderItem.OnIconClickListener onIconClickListener = (icon, deleteMode) -> {
        if (icon.getId() == R.id.image_view_community_inbox_new_message) {
            showNewChat();
        } else {
            isDeleteMode = deleteMode;
            showContacts();
        }
    };

    /**
     * The delete icon sends a DELETE for that contact id and reloads the inbox on success. A tap
     * anywhere else opens the message window with the contact's id and name.
     */
    private final InboxContactListItem.OnContactClickListener onContactClickListener = (contact, icon) -> {
        if (icon.getId() == R.id.image_view_recycler_item_inbox_message_delete) {
            RequestQueueSingleton.getInstance(requireContext()).stringRequest(
                    APP_URL.COMMUNITY_API + "inbox?contactId=" + contact.getContactId(), Request.Method.DELETE,
                    response -> { if (isAdded()) loadInbox(); },
                    error -> { if (isAdded()) UiUtils.showErrorDialogNetworkParsed(requireContext(), error); }, null);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("contactId", contact.getContactId());
            bundle.putString("contactName", contact.getContactName());
            UiUtils.navigateToFragment(R.id.nav_controller_community_message_window, getActivity(), false, bundle,
                    requireContext(), NetworkUtils.isNetworkConnected(requireContext()));
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the community feed layout; its order toggle, unused here, is hidden below.
        View view = inflater.inflate(R.layout.fragment_community_garden, container, false);
        communityDataViewModel = new ViewModelProvider(requireActivity()).get(CommunityPersistDataViewModel.class);
        UiUtils.setupToolbar(requireActivity(), getString(R.string.evrano_community), View.GONE, Gravity.CENTER,
                R.drawable.evrano_app_icon_community, R.color.cardView_evranoCommunity, true);
        // Shows the community's bottom menu with the messages item checked.
        CommunityMainFragment.showCommunityMenu(this, R.id.bottom_nav_community_message);

        view.findViewById(R.id.cardView_community_gallery_order_change_toggle).setVisibility(View.GONE);
        progressBar = view.findViewById(R.id.progressbar_fragment_community);
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setOnRefreshListener(this::loadInbox);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view_fragment_community);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        GroupAdapter groupAdapter = new GroupAdapter();
        // The header sits in its own section ahead of contactSection, so refilling the rows never
        // removes it.
        groupAdapter.add(new Section(new InboxHeaderItem(requireContext(), onIconClickListener)));
        groupAdapter.add(contactSection);
        recyclerView.setAdapter(groupAdapter);

        // The inbox is requested again each time the view is created.
        loadInbox();
        return view;
    }

    private void loadInbox() {
        progressBar.setVisibility(View.VISIBLE);
        // Sent as a POST through RequestData with RequestType.Post; the reply is parsed straight
        // into an InboxContact array.
        RequestQueueSingleton.getInstance(requireContext()).typedRequest(APP_URL.COMMUNITY_API + "inbox",
                this::onSuccessInbox, this::onErrorInbox, InboxContact[].class, new RequestData(RequestType.Post));
    }

    private void onSuccessInbox(InboxContact[] contacts, RequestData requestData) {
        // Stored even when the fragment is no longer added, so the next display shows the fresh
        // list. The array is copied into a new ArrayList.
        communityDataViewModel.setInboxContactListLiveData(new ArrayList<>(Arrays.asList(contacts)));
        if (isAdded()) {
            showContacts();
        }
    }

    private void onErrorInbox(Exception error, RequestData requestData) {
        if (isAdded()) {
            // On failure the spinner and the pull-to-refresh indicator stop, and a generic error
            // dialog appears.
            progressBar.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
            UiUtils.displayAlertDialog(requireContext(), getString(R.string.all_anErrorOccurred));
        }
    }

    private void showContacts() {
        progressBar.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
        // Rows always come from the view model rather than the last reply, which lets the delete
        // toggle redraw without a request.
        List<InboxContact> contacts = communityDataViewModel.getInboxContactListLiveData().getValue();
        List<Group> rows = new ArrayList<>();
        // A missing or empty list shows one no-result card whose button opens the new-chat dialog.
        if (contacts == null || contacts.isEmpty()) {
            rows.add(new CardItemNoResult(requireContext(), R.string.community_inbox_empty, R.string.community_inbox_newChat,
                    R.string.community_inbox_empty_hint, id -> showNewChat()));
        } else {
            for (InboxContact contact : contacts) {
                rows.add(new InboxContactListItem(requireContext(), contact, isDeleteMode, onContactClickListener));
            }
        }
        // The old rows are cleared before the new ones are added, so the section holds only the
        // latest set.
        contactSection.clear();
        contactSection.addAll(rows);
    }

    private void showNewChat() {
        new NewChatContactListBottomSheetDialog().show(requireActivity().getSupportFragmentManager(), "ModalBottomSheet");
    }
}
