/*
 * Dialog that lists the user's contacts in a grid, followed by an "add contact" tile. When
 * created, it requests the contact list from the account API. The reply replaces contactList, and
 * populateContacts rebuilds the single section from it. Tapping a contact opens that user's
 * profile, and tapping the add tile opens a sheet for finding more contacts; both close this
 * dialog. Deleting asks for confirmation and posts the user name. On success it removes the
 * contact locally and rebuilds the grid.
 */
package com.evrano.android.ui.gardenCommunity.bottomSheetDialog;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.evrano.android.R;
import com.evrano.android.data.evranoPlus.community.Contact;
import com.evrano.android.data.misc.RequestData;
import com.evrano.android.ui.generic.HeaderItemDecoration;
import com.evrano.android.ui.generic.evranoPlus.ContactListItem;
import com.evrano.android.ui.generic.evranoPlus.FindMoreContactsBottomSheetDialog;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.NetworkUtils;
import com.evrano.android.utils.RequestQueueSingleton;
import com.evrano.android.utils.RequestType;
import com.evrano.android.utils.UiUtils;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Section;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * This is a plain DialogFragment, but getTheme gives it the bottom sheet theme.
 */
public class MyContactListBottomSheetDialog extends DialogFragment implements View.OnClickListener {

    private List<Contact> contactList;
    private ProgressBar progressBar;

    private Button buttonClose, buttonConfirm;

    private Section payloadSectionContacts;
    private GridLayoutManager layoutManagerContacts;
    private GroupAdapter groupAdapterContacts;

    /**
     * Holds the contact chosen for deletion from the delete tap, through the confirmation, until
     * the success reply.
     */
    private Contact contact;

    private RecyclerView recyclerViewContacts;


    View root;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_generic_contact_list_bottom_sheet, container, false);
        init(root);
        return root;
    }

    private void init(View root) {


        buttonClose = root.findViewById(R.id.button_generic_contactList_close);
        recyclerViewContacts = root.findViewById(R.id.recyclerView_generic_contactList);
        progressBar = root.findViewById(R.id.progressbar_generic_contactList);

        groupAdapterContacts = new GroupAdapter<>();
        // The grid has 12 spans. The adapter's span size lookup, set below, lets each item decide
        // how many spans it fills.
        groupAdapterContacts.setSpanCount(12);

        layoutManagerContacts = new GridLayoutManager(getContext(), groupAdapterContacts.getSpanCount());
        layoutManagerContacts.setSpanSizeLookup(groupAdapterContacts.getSpanSizeLookup());

        recyclerViewContacts.setLayoutManager(layoutManagerContacts);
        recyclerViewContacts.addItemDecoration(new HeaderItemDecoration(0, 0));
        recyclerViewContacts.setAdapter(groupAdapterContacts);


        payloadSectionContacts = new Section();
        // contactList is the only source populateContacts builds tiles from.
        contactList = new ArrayList<>();


        buttonClose.setOnClickListener(this);

        // The spinner is hidden in populateContacts, or when the request fails.
        progressBar.setVisibility(View.VISIBLE);

        String url = APP_URL.ACCOUNT_API + "getcontact";
        RequestData requestData = new RequestData(RequestType.Album);

        // When the request fails, the spinner is hidden before the error is reported.
        RequestQueueSingleton.getInstance(getContext()).typedRequest(url, this::onSuccessContact, (error, data) -> {
            progressBar.setVisibility(View.GONE);
            OnError(error);
        }, Contact[].class, requestData);

    }

    private void onSuccessContact(Contact[] response, RequestData requestData) {
        // The sheet may have been closed before the reply.
        if (!isAdded()) return;
        // Clearing first means each reply replaces the list instead of adding to it.
        contactList.clear();
        contactList.addAll(Arrays.asList(response));
        populateContacts();
    }

    private void populateContacts() {
        // The old section is removed only if the adapter still holds it, which a non-negative
        // position shows. A new section is then built instead of editing the old one.
        if (groupAdapterContacts.getAdapterPosition(payloadSectionContacts) >= 0) {
            groupAdapterContacts.remove(payloadSectionContacts);
        }

        payloadSectionContacts = new Section();

        // Contacts keep the order of contactList, and the add tile is appended after them, so it
        // is always last.
        for (int i = 0; i < contactList.size(); i++) {
            ContactListItem contactListItem = new ContactListItem(getContext(), contactList.get(i), contactClickListener, contactDeleteListener);
            payloadSectionContacts.add(contactListItem);
        }

        // The add tile carries id "-1", which contactClickListener checks to tell it apart from
        // real contacts.
        Contact contact = new Contact("-1", getResources().getString(R.string.add_contact), null);
        ContactListItem contactListItem = new ContactListItem(getContext(), contact, contactClickListener, contactDeleteListener);
        payloadSectionContacts.add(contactListItem);
        groupAdapterContacts.add(payloadSectionContacts);
        progressBar.setVisibility(View.GONE);
    }


    /**
     * Tapping the "-1" tile opens FindMoreContactsBottomSheetDialog and makes it non-cancelable.
     * Tapping any other tile navigates to the profile, passing the contact's userId under
     * "userId". Both paths close this dialog afterwards.
     */
    private ContactListItem.OnContactClickListener contactClickListener = contact -> {
        if (contact.get$id().equals("-1")) {
            FindMoreContactsBottomSheetDialog findMoreContactsBottomSheetDialog = new FindMoreContactsBottomSheetDialog(null);
            findMoreContactsBottomSheetDialog.show(getActivity().getSupportFragmentManager(), "ModalBottomSheet");
            findMoreContactsBottomSheetDialog.setCancelable(false);
            dismiss();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("userId", contact.getUserId());
            UiUtils.navigateToFragment(R.id.nav_controller_plus_community_other_user_profile, getActivity(), false, bundle, getContext(), NetworkUtils.isNetworkConnected(getContext()));
            dismiss();
        }
    };

    /**
     * The contact is stored in a field because the confirmation buttons and onContactDeleteSuccess
     * read it from there, not from a parameter.
     */
    private ContactListItem.OnContactDeleteListener contactDeleteListener = contact -> {
        this.contact = contact;
        displayContactDeleteAlertDialog();
    };

    /**
     * Builds a two-button confirmation dialog from a custom layout. The red button only closes it.
     * The green button sends the removal request and closes the dialog without waiting for the
     * reply.
     */
    public void displayContactDeleteAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        final View dialogView = getLayoutInflater().inflate(R.layout.popup_dialog_default_two_buttons, null);


        Button buttonGreen = dialogView.findViewById(R.id.button_popup_dialog_green);
        Button buttonRed = dialogView.findViewById(R.id.button_popup_dialog_red);
        buttonGreen.setBackgroundColor(requireContext().getColor(R.color.button_all_confirm));

        TextView headerTextView = dialogView.findViewById(R.id.textView_popup_dialog_header);
        TextView descriptionTextView = dialogView.findViewById(R.id.textView_popup_dialog_description);
        headerTextView.setText(getResources().getString(R.string.community_deleteContact));
        descriptionTextView.setText(getResources().getString(R.string.community_deleteContactWarning));
        buttonGreen.setText(getResources().getString(R.string.all_yes));
        buttonRed.setText(getResources().getString(R.string.all_no));

        builder.setView(dialogView);

        AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(true);
        alertDialog.show();

        buttonRed.setOnClickListener(v -> {
            alertDialog.dismiss();
        });

        buttonGreen.setOnClickListener(v -> {
            String url = APP_URL.ACCOUNT_API + "removeFromContact";
            Map<String, String> params = new HashMap<>();
            // The server identifies the contact to remove by its user name.
            params.put("UserName", contact.getUserName());

            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(params);
            } catch (Exception e) {
                e.printStackTrace();
            }
            RequestQueueSingleton.getInstance(getContext()).stringRequest(url, Request.Method.POST,
                    this::onContactDeleteSuccess, this::OnError, jsonObject);
            alertDialog.dismiss();
        });
    }

    private void onContactDeleteSuccess(String response) {
        // The sheet may have been closed before the reply.
        if (!isAdded()) return;
        UiUtils.displayAlertDialog(getContext(), "Kontakt gelöscht");
        // Removes the stored contact by equality, then rebuilds the grid so the add tile stays
        // last.
        contactList.remove(contact);
        populateContacts();
    }

    /**
     * The error dialog is shown only while this dialog is visible, so replies that arrive after it
     * closes show nothing.
     */
    private void OnError(VolleyError error) {
        if (isVisible())
            UiUtils.showErrorDialogNetworkParsed(getContext(), error);
    }

    @Override
    public void onClick(View view) {
        // Only the close button is registered with this listener, so other ids do nothing.
        switch (view.getId()) {
            case R.id.button_generic_contactList_close: {
                onSuccessClose();
                break;
            }
        }
    }

    public void onSuccessClose() {
        dismiss();
    }



    @Override
    public int getTheme() {
        return R.style.BaseBottomSheetDialogTheme;
    }
}
