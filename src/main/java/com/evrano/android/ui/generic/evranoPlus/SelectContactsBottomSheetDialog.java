/*
 * A dialog styled as a bottom sheet that loads the account's contacts, shows them in a grid with
 * selection, and hands the chosen contacts to a listener when the user confirms. Contacts given to
 * the constructor start out selected. init sends the request, onSuccessContact stores the reply
 * and publishes it to the shared community view model, and populateContacts builds the grid.
 * contactSelectListener keeps selectedContactList, selectedNumber and the count label in step.
 * While the search field has focus, a text watcher rebuilds the grid from contactList, keeping
 * user names that contain the typed text in any letter case.
 */
package com.evrano.android.ui.generic.evranoPlus;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.evrano.android.R;
import com.evrano.android.data.evranoPlus.community.Contact;
import com.evrano.android.data.misc.RequestData;
import com.evrano.android.ui.generic.HeaderItemDecoration;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.NetworkUtils;
import com.evrano.android.utils.RequestQueueSingleton;
import com.evrano.android.utils.RequestType;
import com.evrano.android.utils.UiUtils;
import com.evrano.android.viewModelData.evranoPlus.CommunityPersistDataViewModel;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Section;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SelectContactsBottomSheetDialog extends DialogFragment implements View.OnClickListener {


    private Button buttonConfirm;
    private Button buttonClose;

    private RecyclerView recyclerViewContacts;
    private GridLayoutManager layoutManagerContacts;
    private GroupAdapter groupAdapterContacts;
    private Section payloadSectionContacts;

    private ListView namesListView;
    private AutoCompleteTextView editTextName;

    private View root;
    private ProgressBar progressBar;
    private CommunityPersistDataViewModel communityDataViewModel;
    private List<Contact> contactList;
    /**
     * Mirrors the search field's focus; afterTextChanged checks it so text changes made without
     * focus do not refilter the grid.
     */
    private boolean hasFocus = false;
    private ArrayList<String> stringArrayList = new ArrayList<>();
    private String searchText;

    /**
     * The list given here holds the contacts to preselect, matched later by user name; the
     * listener receives the selection when the user confirms.
     */
    public SelectContactsBottomSheetDialog(List<Contact> contactList, OnContactSelectedForSharingListener onContactSelectedForSharingListener) {
        this.alreadyAddedContactList = contactList;
        this.contactSelectedForSharingListener = onContactSelectedForSharingListener;
    }

    /**
     * Starts with nothing preselected and a listener that ignores the result, so an instance built
     * without arguments still works.
     */
    public SelectContactsBottomSheetDialog() {
        this(new ArrayList<>(), contacts -> { });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_generic_find_more_contacts_bottom_sheet, container, false);

        init(root);

        return root;
    }


    private void init(View root) {
        // The view model is scoped to the activity, so the contact list published here is visible
        // to other fragments of the same activity.
        communityDataViewModel = new ViewModelProvider(getActivity()).get(CommunityPersistDataViewModel.class);

        editTextName = root.findViewById(R.id.editText_generic_moreContacts_searchContact);
        textViewSelectedNumber = root.findViewById(R.id.textView_generic_moreContacts_selectedNumber);
        buttonConfirm = root.findViewById(R.id.button_generic_moreContacts_confirm);
        buttonClose = root.findViewById(R.id.button_generic_moreContacts_close);
        recyclerViewContacts = root.findViewById(R.id.recyclerView_generic_moreContacts);
        progressBar = root.findViewById(R.id.progressbar_generic_moreContacts);

        contactList = new ArrayList<>();


        // Contact grid recycler view
        groupAdapterContacts = new GroupAdapter();
        // A 12-column grid in which each groupie item decides its own width through the adapter's
        // span size lookup.
        groupAdapterContacts.setSpanCount(12);
        layoutManagerContacts = new GridLayoutManager(getContext(), groupAdapterContacts.getSpanCount());
        layoutManagerContacts.setSpanSizeLookup(groupAdapterContacts.getSpanSizeLookup());


        recyclerViewContacts.setLayoutManager(layoutManagerContacts);
        recyclerViewContacts.addItemDecoration(new HeaderItemDecoration(0, 0));
        recyclerViewContacts.setAdapter(groupAdapterContacts);

        payloadSectionContacts = new Section();
        contactList = new ArrayList<>();

        selectedContactList = new ArrayList<>();

        buttonConfirm.setOnClickListener(this);
        buttonClose.setOnClickListener(this);
        // Built once and kept in a local so the focus listener can remove the same instance it
        // added; removal needs that reference.
        TextWatcher textWatcher = textWatcherListener(stringArrayList, namesListView);

        // The search filter is only active while the text field has focus
        editTextName.setOnFocusChangeListener((v, hasFocus) -> {
            // Sets the field, not the lambda parameter of the same name, so the watcher can read
            // the current focus.
            this.hasFocus = hasFocus;
            if (hasFocus) {
                editTextName.addTextChangedListener(textWatcher);

            } else {
                editTextName.removeTextChangedListener(textWatcher);

            }

        });

        // Stays visible until populateContacts or the error callback hides it.
        progressBar.setVisibility(View.VISIBLE);

        String uri = APP_URL.ACCOUNT_API + "getcontact";

        // The reply is parsed into a Contact array and passed to onSuccessContact; on failure the
        // spinner is hidden and the error dialog is raised only if this dialog is still shown.
        RequestQueueSingleton.getInstance(getContext()).typedRequest(
                uri,
                this::onSuccessContact,
                (error, data) -> {
                    progressBar.setVisibility(View.GONE);
                    if (isVisible())
                        UiUtils.showErrorDialogNetworkParsed(getContext(), error);
                }, Contact[].class, new RequestData(RequestType.Album));
    }


    private void onSuccessContact(Contact[] payload, RequestData requestData) {

        // Appends rather than replaces, and init starts contactList empty, so it holds one reply.
        contactList.addAll(Arrays.asList(payload));
        communityDataViewModel.setContactListLiveData(contactList);
        populateContacts();

    }


    /**
     * Builds one selectable item per fetched contact and preselects those found in
     * alreadyAddedContactList. For example, with fetched contacts a, b and c and b passed in, only
     * b starts selected, selectedNumber becomes 1, and the label uses its singular form.
     */
    private void populateContacts() {
        // Cleared so the selection holds only the preselected contacts found in this reply.
        selectedContactList.clear();
        for (int i = 0; i < contactList.size(); ++i) {
            final int position = i;
            // Matches by user name, so a passed-in contact counts as the same person even when it
            // is a different object from the parsed one.
            if (alreadyAddedContactList.stream().filter(contact -> contactList.get(position).getUserName().equals(contact.getUserName())).findFirst().isPresent()) {
                payloadSectionContacts.add(new SelectableContactItem(getContext(), contactList.get(i), contactSelectListener, contactClickListener, "share", true));
                selectedContactList.add(contactList.get(i));
            } else
                payloadSectionContacts.add(new SelectableContactItem(getContext(), contactList.get(i), contactSelectListener, contactClickListener, "share", false));
        }

        groupAdapterContacts.add(payloadSectionContacts);

        selectedNumber = selectedContactList.size();
        // The label is only shown and filled when at least one contact is preselected.
        if (selectedNumber > 0) {
            textViewSelectedNumber.setVisibility(View.VISIBLE);
            textViewSelectedNumber.setText(selectedNumber + (selectedNumber != 1 ? " kontakte ausgewählt" : " kontakt ausgewählt"));
        }

        progressBar.setVisibility(View.GONE);

    }

    private OnContactSelectedForSharingListener contactSelectedForSharingListener;


    private List<Contact> alreadyAddedContactList;
    private List<Contact> selectedContactList;
    private TextView textViewSelectedNumber;
    private int selectedNumber = 0;
    /**
     * Adds a contact when it is selected and not yet in the list, and removes it when it is
     * deselected and present; repeated events are ignored, so selectedNumber keeps matching the
     * list size. For example, at a count of 1 a deselect brings it to 0 and hides the label.
     */
    private SelectableContactItem.OnContactSelectListener contactSelectListener = (item, isSelected) -> {
        if (!selectedContactList.contains(item) && isSelected) {
            selectedContactList.add(item);
            selectedNumber++;

            if (selectedNumber > 0) {
                textViewSelectedNumber.setVisibility(View.VISIBLE);
                String displayText = selectedNumber + (selectedNumber != 1 ? " kontakte ausgewählt" : " kontakt ausgewählt");
                textViewSelectedNumber.setText(displayText);
            }


        } else if (selectedContactList.contains(item) && !isSelected) {
            selectedContactList.remove(item);

            // Keeps the counter from going below zero.
            if (selectedNumber > 0) {
                selectedNumber--;


                String displayText = selectedNumber + (selectedNumber != 1 ? " kontakte ausgewählt" : " kontakt ausgewählt");

                textViewSelectedNumber.setText(displayText);

                if (selectedNumber == 0)
                    textViewSelectedNumber.setVisibility(View.GONE);
            }

        }
    };


    /**
     * Returns a watcher that rebuilds the grid after each edit; the parameters are the fields of
     * the same names.
     */
    private TextWatcher textWatcherListener(ArrayList<String> stringArrayList, ListView namesListView) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text filters the grid; an emptied field calls onSuccessContacts with
                // an empty hint, and since every string contains the empty string, the full list
                // comes back.
                if (hasFocus && s.length() > 0) {
                    Log.d("ExpandableSearchInputHeaderItem: ", s.toString());

                    populateListviewNames(s);

                } else if (hasFocus && s.length() == 0) {
                    stringArrayList.clear();
                    onSuccessContacts("");
                }
            }

            private void populateListviewNames(Editable s) {

                searchText = s.toString();

                onSuccessContacts(s.toString());


            }

            private void onSuccessContacts(String hint) {

                stringArrayList.clear();

                // The old section is taken out and replaced, so payloadSectionContacts always
                // refers to the section on screen.
                groupAdapterContacts.remove(payloadSectionContacts);
                payloadSectionContacts = new Section();

                for (Contact contact : contactList) {
                    // Case-insensitive substring match on the user name: "ann" matches "Joanna".
                    if (contact.getUserName().toLowerCase().contains(hint.toLowerCase())) {
                        payloadSectionContacts.add(new SelectableContactItem(getContext(), contact, contactSelectListener, contactClickListener, "share", null));
                    }
                }

                groupAdapterContacts.add(payloadSectionContacts);
                groupAdapterContacts.notifyDataSetChanged();


            }

        };
    }

    /**
     * Tapping a contact opens that user's profile, passing the userId in a bundle and the current
     * connectivity, then closes the dialog.
     */
    private SelectableContactItem.OnContactClickListener contactClickListener = (item, view) -> {
        Bundle bundle = new Bundle();
        bundle.putString("userId", item.getUserId());
        UiUtils.navigateToFragment(
                R.id.nav_controller_plus_community_other_user_profile, getActivity(),
                false, bundle, getContext(), NetworkUtils.isNetworkConnected(requireContext()));
        this.dismiss();

    };

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_generic_moreContacts_close:
                onSuccessClose();
                break;
            case R.id.button_generic_moreContacts_confirm:
                // Hands over the list reference itself, then closes.
                contactSelectedForSharingListener.onSelected(selectedContactList);
                onSuccessClose();
                break;
        }

    }

    /**
     * Ignores the message and shows a fixed alert.
     */
    public void onSuccessRefresh(String message) {
        UiUtils.displayAlertDialog(getContext(), "Gespeichert");
    }

    public void OnError(VolleyError error) {
        if (this.isVisible()) {
            try {
                // Decodes the error response body as UTF-8 text and shows it as an alert, but only
                // while the dialog is visible.
                String responseBody = new String(error.networkResponse.data, "UTF-8");
                UiUtils.displayAlertDialog(getContext(), responseBody);

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }


    }

    public void onSuccessClose() {
        this.dismiss();
    }

    @Override
    public int getTheme() {
        return R.style.BaseBottomSheetDialogTheme;
    }

    /**
     * Callback that receives the selected contacts when the user confirms.
     */
    public interface OnContactSelectedForSharingListener {
        void onSelected(List<Contact> selectedContactList);
    }
}
