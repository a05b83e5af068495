/*
 * Shows a contact list in a dialog using the bottom sheet theme and opens a chat with the contact
 * the user taps. Creating the view runs init, which builds a 12-span grid backed by a Groupie
 * adapter and requests the contacts from the account API. The success callback appends the result
 * to contactList and rebuilds the single section on screen. Tapping a contact passes its id and
 * name to the message window destination and dismisses the dialog, while the close button only
 * dismisses it.
 */
package com.evrano.android.ui.gardenCommunity.bottomSheetDialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.StyleRes;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.evrano.android.R;
import com.evrano.android.data.evranoPlus.community.Contact;
import com.evrano.android.data.misc.RequestData;
import com.evrano.android.ui.generic.HeaderItemDecoration;
import com.evrano.android.ui.generic.evranoPlus.ContactListItem;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.NetworkUtils;
import com.evrano.android.utils.RequestQueueSingleton;
import com.evrano.android.utils.RequestType;
import com.evrano.android.utils.UiUtils;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Section;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NewChatContactListBottomSheetDialog extends DialogFragment implements View.OnClickListener {

    View root;

    private Button buttonClose;
    private RecyclerView recyclerViewContacts;
    private GridLayoutManager layoutManagerContacts;
    private GroupAdapter groupAdapterContacts;
    private Section payloadSectionContacts;
    private ProgressBar progressBar;
    private Button buttonConfirm;

    private Contact contact;

    private List<Contact> contactList;

    /**
     * Runs for a tapped row; the message window destination receives the contact under the bundle
     * keys contactId and contactName, and the dialog is dismissed after the navigation call.
     */
    private ContactListItem.OnContactClickListener contactClickListener = contact -> {
        Bundle leBundle = new Bundle();
        leBundle.putString("contactId", contact.getUserId());
        leBundle.putString("contactName", contact.getUserName());
        UiUtils.navigateToFragment(R.id.nav_controller_community_message_window, getActivity(), false, leBundle, getContext(), NetworkUtils.isNetworkConnected(getContext()));
        this.dismiss();
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_generic_contact_list_bottom_sheet, container, false);
        init(root);

        return root;
    }

    private void init(View root) {
        buttonClose = root.findViewById(R.id.button_generic_contactList_close);

        recyclerViewContacts = root.findViewById(R.id.recyclerView_generic_contactList);
        groupAdapterContacts = new GroupAdapter();
        groupAdapterContacts.setSpanCount(12);
        // The grid takes its span count and span lookup from the adapter, so each item's own span
        // size decides how much of the 12-column row it fills.
        layoutManagerContacts = new GridLayoutManager(getContext(), groupAdapterContacts.getSpanCount());
        layoutManagerContacts.setSpanSizeLookup(groupAdapterContacts.getSpanSizeLookup());
        recyclerViewContacts.setLayoutManager(layoutManagerContacts);
        recyclerViewContacts.addItemDecoration(new HeaderItemDecoration(0, 0));
        recyclerViewContacts.setAdapter(groupAdapterContacts);
        // This section is never added to the adapter, so the first populateContacts call finds no
        // position for it and skips the removal.
        payloadSectionContacts = new Section();

        contactList = new ArrayList<>();

        buttonClose.setOnClickListener(this);

        String LINK = APP_URL.ACCOUNT_API + "getcontact";
        // The response is requested as Contact[], and on success onSuccessContact receives it
        // together with the request data.
        RequestQueueSingleton.getInstance(getContext()).typedRequest(LINK, this::onSuccessContact, null, Contact[].class, new RequestData(RequestType.Album));

    }

    private void onSuccessContact(Contact[] leList, RequestData requestData) {

        // Results are appended rather than replacing the list, so contactList holds every contact
        // received since init.
        contactList.addAll(Arrays.asList(leList));
        populateContacts();
    }

    private void populateContacts() {
        // getAdapterPosition is negative when the section is not in the adapter, so the old
        // section is removed only if it was added earlier; the list is then rebuilt in full, one
        // ContactListItem per contact in list order.
        if (groupAdapterContacts.getAdapterPosition(payloadSectionContacts) >= 0) {
            groupAdapterContacts.remove(payloadSectionContacts);
        }
        payloadSectionContacts = new Section();

        for (int i = 0; i < contactList.size(); i++) {
            payloadSectionContacts.add(new ContactListItem(getContext(), contactList.get(i), contactClickListener, null));
        }
        groupAdapterContacts.add(payloadSectionContacts);
    }

    private void OnError(VolleyError error) {
        if (this.isVisible()) {
            UiUtils.showErrorDialogNetworkParsed(getContext(), error);
        }
    }

    /**
     * Only the close button is registered with this listener, so clicks with any other id do
     * nothing.
     */
    public void onClick(View leView) {
        if (leView.getId() == R.id.button_generic_contactList_close)
            onSuccessClose();
    }

    public void onSuccessClose() {
        this.dismiss();
    }

    /**
     * The dialog's theme comes from the bottom sheet style resource instead of the default dialog
     * theme.
     */
    @Override
    @StyleRes
    public int getTheme() {
        return R.style.BaseBottomSheetDialogTheme;
    }
}
