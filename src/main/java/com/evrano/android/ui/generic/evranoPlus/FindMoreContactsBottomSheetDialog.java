/*
 * A bottom-sheet dialog that lets the signed-in user search other users by name, pick several of
 * them and add them as contacts. On creation it loads the user's existing contacts into an
 * activity-scoped view model, wires the two buttons and attaches a delayed-search text watcher to
 * the search field only while that field has focus. A search answer, minus the user's own name,
 * rebuilds one section of selectable items in a 12-column grid, and each toggle of an item updates
 * the shared selection list and its counter. Confirm posts the selected user names, and on success
 * sends each selected user a notification and dismisses the sheet.
 */
package com.evrano.android.ui.generic.evranoPlus;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.evrano.android.R;
import com.evrano.android.data.evranoPlus.community.Contact;
import com.evrano.android.data.evranoPlus.community.ContactResult;
import com.evrano.android.data.misc.RequestData;
import com.evrano.android.ui.generic.HeaderItemDecoration;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.NetworkUtils;
import com.evrano.android.utils.PreferencesUtility;
import com.evrano.android.utils.RequestQueueSingleton;
import com.evrano.android.utils.RequestType;
import com.evrano.android.utils.UiUtils;
import com.evrano.android.viewModelData.evranoPlus.CommunityPersistDataViewModel;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Section;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FindMoreContactsBottomSheetDialog extends DialogFragment implements View.OnClickListener {
    private ListView namesListView;
    private ArrayAdapter<String> namesAdapter;
    private AutoCompleteTextView editTextName;
    /**
     * Mirrors the search field's focus state; the watcher checks it again, so text set while the
     * field is unfocused starts no search.
     */
    private boolean hasFocus = false;
    View root;
    private ArrayList<String> stringArrayList = new ArrayList<String>();
    private Button buttonConfirm;
    private Button buttonClose;
    private GridLayoutManager layoutManagerContacts;
    private GroupAdapter groupAdapterContacts;
    private Section payloadSectionContacts;
    private RecyclerView recyclerViewContacts;
    private List<Contact> myContactList;
    private CommunityPersistDataViewModel communityDataViewModel;
    private List<Contact> userList;
    /**
     * The users picked for adding; the confirm button sends their user names, and after success
     * each gets a notification.
     */
    private List<Contact> selectedContactList;
    /**
     * The text of the last search that ran, or the value given to resetEditText; each list item
     * built later receives it.
     */
    private String searchText = "";
    /**
     * Kept in step with selectedContactList by the select listener and never lowered below zero;
     * it drives the counter label.
     */
    private int selectedNumber = 0;
    private TextView textViewSelectedNumber;
    private ProgressBar progressBar;

    public interface OnContactSelectedForSharingListener{
        void onSelected(List<Contact> contactList);
    }
    private OnContactSelectedForSharingListener contactSelectedForSharingListener;


    /**
     * Toggles the contact by membership in the list, not by the isSelected flag, so a contact
     * already in the list is removed and any other is added. The label reads "1 kontakt
     * ausgewählt" for one and "2 kontakte ausgewählt" for two, and is hidden again when the count
     * returns to zero.
     */
    private SelectableContactItem.OnContactSelectListener contactSelectListener = (contact, isSelected) -> {
        if(!selectedContactList.contains(contact)){
            selectedContactList.add(contact);
            this.selectedNumber =this.selectedNumber+1;
            if(this.selectedNumber>0){
                textViewSelectedNumber.setVisibility(View.VISIBLE);
                String selectedText = this.selectedNumber + (this.selectedNumber==1?" kontakt ausgewählt":" kontakte ausgewählt");
                textViewSelectedNumber.setText(selectedText);
            }

        }else{
            selectedContactList.remove(contact);
            if(this.selectedNumber>0){
                this.selectedNumber =this.selectedNumber-1;
                String selectedText = this.selectedNumber + (this.selectedNumber==1?" kontakt ausgewählt":" kontakte ausgewählt");
                textViewSelectedNumber.setText(selectedText);
                if(this.selectedNumber==0){
                    textViewSelectedNumber.setVisibility(View.GONE);
                }
            }
        }
    };

    /**
     * Opening a profile passes the contact's user id in the bundle together with the current
     * network state, then closes the sheet so the profile is not covered.
     */
    private SelectableContactItem.OnContactClickListener contactClickListener = (contact, view) -> {
        Bundle bundle = new Bundle();
        bundle.putString("userId", contact.getUserId());
        UiUtils.navigateToFragment(R.id.nav_controller_plus_community_other_user_profile,getActivity(), false, bundle,getContext(), NetworkUtils.isNetworkConnected(requireContext()));
        this.dismiss();
    };

    /**
     * Stores the callback meant to receive the chosen contacts.
     */
    public FindMoreContactsBottomSheetDialog(OnContactSelectedForSharingListener listener) {
        this.contactSelectedForSharingListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_generic_find_more_contacts_bottom_sheet, container, false);
        init(root);
        return root;
    }

    /**
     * Order matters here: the view model and views are looked up first, the grid and its adapter
     * are set up before any result can arrive, and the contact request is sent before the search
     * watcher exists.
     */
    private void init(View root) {
        communityDataViewModel = new ViewModelProvider(getActivity()).get(CommunityPersistDataViewModel.class);
        editTextName = root.findViewById(R.id.editText_generic_moreContacts_searchContact);
        textViewSelectedNumber = root.findViewById(R.id.textView_generic_moreContacts_selectedNumber);
        namesListView = root.findViewById(R.id.listView_contact_name);
        buttonConfirm = root.findViewById(R.id.button_generic_moreContacts_confirm);
        buttonClose = root.findViewById(R.id.button_generic_moreContacts_close);
        progressBar = root.findViewById(R.id.progressbar_generic_moreContacts);
        recyclerViewContacts = root.findViewById(R.id.recyclerView_generic_moreContacts);

        userList = new ArrayList<>();
        groupAdapterContacts = new GroupAdapter();
        // The grid has 12 columns, and groupie's span lookup lets each item decide how many of
        // those twelfths it takes.
        groupAdapterContacts.setSpanCount(12);
        layoutManagerContacts = new GridLayoutManager(getContext(),groupAdapterContacts.getSpanCount());
        layoutManagerContacts.setSpanSizeLookup(groupAdapterContacts.getSpanSizeLookup());
        recyclerViewContacts.setLayoutManager(layoutManagerContacts);
        recyclerViewContacts.addItemDecoration(new HeaderItemDecoration(0,0));
        recyclerViewContacts.setAdapter(groupAdapterContacts);
        payloadSectionContacts = new Section();

        userList = new ArrayList<>();
        selectedContactList = new ArrayList<>();
        buttonConfirm.setOnClickListener(this);
        buttonClose.setOnClickListener(this);
        String url = APP_URL.ACCOUNT_API + "getcontact";
        // The answer lands in onSuccessContact; no error callback is passed, so a failed load
        // leaves the view model unchanged.
        RequestQueueSingleton.getInstance(getContext()).typedRequest(url
                , this::onSuccessContact, null, Contact[].class, new RequestData(RequestType.Album));
        namesListView = root.findViewById(R.id.listView_contact_name);
        namesAdapter = new ArrayAdapter<String>(getContext(), R.layout.item_plant_search_suggestion, stringArrayList);
        namesListView.setAdapter(namesAdapter);

        TextWatcher myTextListener = textWatcherListener(stringArrayList,namesListView);
        // The watcher is attached on gaining focus and detached on losing it, so a programmatic
        // text change while unfocused schedules nothing.
        editTextName.setOnFocusChangeListener((view, hasFocus) -> {
            this.hasFocus = hasFocus;
            if (hasFocus) {
                editTextName.addTextChangedListener(myTextListener);
            } else {
                editTextName.removeTextChangedListener(myTextListener);
            }
        });
    }

    /**
     * Copies the array into a new list and publishes it through the view model, which is scoped to
     * the activity, so other screens of the same activity can read it.
     */
    private void onSuccessContact(Contact[] contactResult, RequestData requestDataType) {
        myContactList = new ArrayList<>();
        myContactList.addAll(Arrays.asList(contactResult));
        communityDataViewModel.setContactListLiveData(myContactList);
    }

    private void requestContacts(String searchText) {
        userList.clear();
        if (groupAdapterContacts.getAdapterPosition(payloadSectionContacts) >= 0) {
            groupAdapterContacts.remove(payloadSectionContacts);
        }
        progressBar.setVisibility(View.VISIBLE);
        String url = APP_URL.ACCOUNT_API + "getotheruserbyusername/" + Uri.encode(searchText);
        RequestQueueSingleton.getInstance(getContext()).typedRequest(url
                , this::onSuccessUsers, this::onErrorUsers, ContactResult[].class, new RequestData(RequestType.Album));

    }

    private void onSuccessUsers(ContactResult[] contactResults, RequestData requestDataType) {
        progressBar.setVisibility(View.GONE);
        String myUserName = PreferencesUtility.getUser(getContext()).getName();
        for (ContactResult result : contactResults) {
            if(!result.getUserName().equals(myUserName)){
                userList.add(new Contact(result.get$id(),result.getUserName(), result.getFullName(), result.getUserId()));
            }
        }
        populateContacts();
    }

    public void onErrorUsers(Exception error, RequestData requestDataType) {
        progressBar.setVisibility(View.GONE);
        String errorMessage = getString(R.string.community_noResult);
        Toast.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT).show();
    }

    /**
     * Rebuilds rather than patches. The old section is removed only if the adapter still holds it
     * (position 0 or more), then a fresh section with one item per entry of userList is added. An
     * empty userList leaves the grid empty.
     */
    private void populateContacts(){
        if (groupAdapterContacts.getAdapterPosition(payloadSectionContacts) >= 0) {
            groupAdapterContacts.remove(payloadSectionContacts);
        }
        payloadSectionContacts = new Section();
        for(int i=0;i<userList.size();i++){
            // Each item gets both listeners, the "search" mode tag and the current searchText.
            payloadSectionContacts.add(new SelectableContactItem(getContext(), userList.get(i),contactSelectListener,contactClickListener,"search", searchText));
        }
        groupAdapterContacts.add(payloadSectionContacts);
    }

    /**
     * Builds the watcher bound to a main-looper handler, so the delayed search and its result
     * handling run on the UI thread.
     */
    private TextWatcher textWatcherListener(List<String> data, ListView dropdown) {
        return new TextWatcher() {
            Handler myHandler;

            {
                myHandler = new Handler(Looper.getMainLooper());
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                // Cancels the pending searches before each edit, so a response for older text
                // cannot arrive after the new search and overwrite its results.
                RequestQueueSingleton.getInstance(getActivity()).cancelRequests(APP_URL.ACCOUNT_API + "getotheruserbyusername/");
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Nothing is scheduled for an empty field, so clearing the text leaves the last
                // results on screen.
                if (hasFocus) {
                    if (editable.length() > 0) {
                        progressBar.setVisibility(View.VISIBLE);
                        Log.d("ExpandableSearchInputHeaderItem: ",editable.toString());
                        triggerSearchApi(editable);
                    }
                }
            }

            private void cancelPendingRequests() {
                myHandler.removeCallbacksAndMessages(null);
            }

            // Each non-empty edit posts a search 3000 ms later. When one of these runs it first
            // clears every other pending callback on the handler, so of several edits made within
            // the delay only the earliest posted one runs, and it reads the Editable when it
            // fires.
            private void triggerSearchApi(Editable editable) {
                int delay = 3000;
                Runnable myRunnable = () -> {
                    cancelPendingRequests();
                    populateListviewNames(editable);
                };
                myHandler.postDelayed(myRunnable, delay);
            }

            private void populateListviewNames(Editable editable) {
                // The stored searchText is what populateContacts later hands to each item.
                searchText = editable.toString();

                // Puts the cursor back at the end of the field's text.
                editTextName.setSelection(editTextName.getText().toString().length());
                // The search text is URL-encoded into the path, so spaces or slashes in a name do
                // not change the route.
                String url = APP_URL.ACCOUNT_API + "getotheruserbyusername/" + Uri.encode(searchText);
                RequestQueueSingleton.getInstance(getContext()).typedRequest(url
                        , this::onSuccessSearch, this::onErrorSearch, ContactResult[].class, new RequestData(RequestType.Album));

            }

            // Replaces the whole result list, then skips the signed-in user by comparing user
            // names, so the user never sees themselves in the results.
            private void onSuccessSearch(ContactResult[] contactResults, RequestData requestDataType) {
                // The sheet may have been closed before the search ran or answered.
                if (!isAdded()) return;
                progressBar.setVisibility(View.GONE);
                userList.clear();
                String myUserName = PreferencesUtility.getUser(getContext()).getName();
                for (ContactResult result : contactResults) {
                    if(!result.getUserName().equals(myUserName)){
                        userList.add(new Contact(result.get$id(),result.getUserName(), result.getFullName(), result.getUserId()));
                    }
                }
                populateContacts();
            }

            // On failure it shows the no-result message and empties the grid, so results from an
            // earlier search are not left as if they matched.
            public void onErrorSearch(Exception error, RequestData requestDataType) {
                if (!isAdded()) return;
                progressBar.setVisibility(View.GONE);
                String errorMessage = getString(R.string.community_noResult);
                Toast.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT).show();
                userList.clear();
                populateContacts();
            }

        };
    }

    /**
     * Updates the stored search text and moves the cursor to the length of the trimmed field text.
     * For "ab  " that is position 2, before the trailing spaces.
     */
    public void resetEditText(String textToSet) {
        searchText = textToSet;
        editTextName.setSelection(editTextName.getText().toString().trim().length());
    }

    /**
     * Gives this plain DialogFragment the bottom-sheet look through its theme.
     */
    @Override
    public int getTheme() {
        return R.style.BaseBottomSheetDialogTheme;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_generic_moreContacts_confirm:
                // The request body has one key, "Username", whose value is the list of selected
                // user names. With nothing selected the list is sent empty.
                List<String> userNameList = new ArrayList<>();
                Map<String,Object> jsonParams = new HashMap<>();
                String url = APP_URL.ACCOUNT_API + "addtocontact";
                for(int i =0;i<selectedContactList.size();i++){
                    userNameList.add(selectedContactList.get(i).getUserName());
                }
                jsonParams.put("Username",userNameList);
                try{
                    JSONObject js = new JSONObject(jsonParams);
                    // The callbacks are onSuccessRefresh and OnError. Failing to build the JSON
                    // shows the exception text as a toast and sends nothing.
                    RequestQueueSingleton.getInstance(getContext()).stringRequest(url
                            , Request.Method.POST, this::onSuccessRefresh, this::OnError, js);
                }catch (Exception ex){
                    Toast.makeText(getContext(), ex.toString(),Toast.LENGTH_LONG).show();
                }
                break;
            // Close discards the selection and sends nothing.
            case R.id.button_generic_moreContacts_close:
                onSuccessClose();
                break;
        }
    }

    /**
     * Runs after the contacts are saved. It sends each selected contact a notification naming the
     * signed-in user, then closes the dialog.
     */
    public void onSuccessRefresh(String o) {
        UiUtils.displayAlertDialog(getContext(),"Kontakt Gespeichert");
        for ( int i=0; i<selectedContactList.size(); i++) {
            sendMessageNotification(selectedContactList.get(i).getUserId(), PreferencesUtility.getUser(getContext()).getName());
        }
        onSuccessClose();
    }

    /**
     * Shows the server's response body, decoded as UTF-8, as an alert. This happens only while the
     * sheet is visible and a network response exists, so a timeout or a closed sheet shows
     * nothing.
     */
    public void OnError(VolleyError error) {
        if (this.isVisible() && error.networkResponse != null) {
            try {
                String json = new String(error.networkResponse.data, "UTF-8");
                UiUtils.displayAlertDialog(getContext(),json);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Builds one POST per receiver. The message is the sender's name followed by a fixed German
     * sentence, and ObjectId and ObjectType are sent as the string "0". If the JSON cannot be
     * built, js stays null and is still passed to the request.
     */
    private void sendMessageNotification(String receiverId, String userName) {
        String message = userName + " hat dich als Kontakt hinzugefügt.";
        JSONObject js = null;
        HashMap<String, Object> requestObject = new HashMap<>();
        requestObject.put("ReceiverId", receiverId);
        requestObject.put("Message", message);
        requestObject.put("ObjectId", "0");
        requestObject.put("ObjectType", "0");
        try {
            js = new JSONObject(requestObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String urlSend = APP_URL.COMMUNITY_API + "sendMessage";
        RequestQueueSingleton.getInstance(getContext()).objectRequest(urlSend
                , Request.Method.POST, this::sendMessageSuccess, null, js);
    }

    private void sendMessageSuccess(JSONObject jsonObject) {
        if (jsonObject != null) {
            try {
                jsonObject.get("Id").toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shared by the close button and the save path, so both leave the screen the same way.
     */
    public void onSuccessClose(){
        dismiss();
    }

    public void onError(Exception error, RequestData requestDataType) {

    }
}
