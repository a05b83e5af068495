/*
 * Manages the user's garden lists on one screen: a name field with an add button, and below it a
 * list of every garden list with rename and delete actions. Each change is sent through the shared
 * request queue, and after it succeeds the whole list is fetched again, so the screen always shows
 * the server's state. A progress bar is shown when any request starts and hidden by whichever
 * callback ends it. Each callback first checks that the fragment is still attached before it
 * touches the views.
 */
package com.evrano.android.ui.myGarden;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.evrano.android.R;
import com.evrano.android.data.misc.RequestData;
import com.evrano.android.data.saveToGarden.PlantList;
import com.evrano.android.generic.CustomBottomSheetDialog;
import com.evrano.android.ui.myGarden.recyclerItems.UserGardenListItem;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.RequestQueueSingleton;
import com.evrano.android.utils.RequestType;
import com.evrano.android.utils.UiUtils;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Section;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The editor of my garden lists: a new list by name, and each list renamed or deleted. Opened from
 * a save-to-garden screen (argument FRAGMENT_NAME = R.string.all_saveToGarden), a new list takes
 * the user back there, where it can be chosen at once.
 */
public class EditUserGardenListFragment extends Fragment {
    /**
     * Bundle key for the opener's string resource id, which decides where a newly created list
     * leads.
     */
    private static final String ARG_FRAGMENT_NAME = "FRAGMENT_NAME";
    /**
     * Kept as a field so each reload can empty and refill this section while the adapter keeps
     * holding it.
     */
    private final Section listSection = new Section();
    private EditText editTextName;
    private ProgressBar progressBar;
    /**
     * String resource id of the screen that opened this one, or 0 when no arguments were given.
     */
    private int openedFrom;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_garden_edit_user_garden_list, container, false);
        // getInt returns 0 when the key is absent, so a missing argument counts as "not opened
        // from save-to-garden".
        openedFrom = getArguments() == null ? 0 : getArguments().getInt(ARG_FRAGMENT_NAME);
        UiUtils.setupToolbar(requireActivity(), getString(R.string.myGarden_myLists), 0, 2,
                R.drawable.evrano_my_evrano_icon, R.color.cardView_myGarden, true);
        editTextName = view.findViewById(R.id.editText_my_garden_list_name);
        progressBar = view.findViewById(R.id.progressBar_my_garden_lists);
        Button add = view.findViewById(R.id.button_my_garden_list_add);
        // The text is sent as typed, and a null list tells saveList to create a new list rather
        // than rename one.
        add.setOnClickListener(v -> saveList(null, editTextName.getText().toString()));
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView_my_garden_lists);
        GroupAdapter adapter = new GroupAdapter();
        adapter.add(listSection);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);
        loadLists();
        return view;
    }

    /**
     * Fetches every list and rebuilds the section from scratch, so duplicates or deleted lists
     * never linger after a change.
     */
    private void loadLists() {
        progressBar.setVisibility(View.VISIBLE);
        RequestQueueSingleton.getInstance(requireContext()).typedRequest(APP_URL.USER_PLANT_BY_ID,
                (PlantList[] lists, RequestData data) -> {
                    // A response that arrives after the fragment has left its activity must not
                    // touch views or call requireContext.
                    if (!isAdded()) return;
                    progressBar.setVisibility(View.GONE);
                    listSection.clear();
                    for (PlantList list : lists) listSection.add(new UserGardenListItem(list, onListClickListener));
                }, (error, data) -> onError(error), PlantList[].class, new RequestData(RequestType.PlantList));
    }

    /**
     * The item reports which icon was tapped. Delete opens a confirmation sheet whose confirm
     * sends DELETE for the list's id and then reloads. Any other tap opens a rename dialog
     * prefilled with the current name.
     */
    private final UserGardenListItem.OnGardenListClickListener onListClickListener = (plantList, delete) -> {
        if (delete) {
            new CustomBottomSheetDialog<>(R.string.all_delete, plantList,
                    getString(R.string.myGarden_reallyDeleteList, plantList.getName()), getString(R.string.all_delete),
                    "ButtonWarning", true, (CustomBottomSheetDialog.OnBottomSheetClickListener<PlantList>) (id, list) ->
                    send(Request.Method.DELETE, APP_URL.USER_PLANT_BY_ID + list.getId(), null, response -> loadLists()))
                    .show(getChildFragmentManager(), "BottomSheet");
            // Without this return, a delete tap would also open the rename dialog.
            return;
        }
        // The dialog's only input, created in code and preset to the old name so the user edits
        // rather than retypes it.
        EditText name = new EditText(requireContext());
        name.setText(plantList.getName());
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.myGarden_renameList)
                .setView(name)
                .setPositiveButton(R.string.all_save, (dialog, which) -> saveList(plantList, name.getText().toString()))
                .setNegativeButton(R.string.all_cancel, null)
                .show();
    };

    /** A new list (plantList null) or a new name for a list. */
    private void saveList(PlantList plantList, String name) {
        // The body carries only the name, as {"Name": name}, for both create and rename.
        JSONObject body = new JSONObject();
        try {
            body.put("Name", name);
        } catch (JSONException e) {
            // Putting a string under a fixed key is not expected to fail, so the checked exception
            // is rethrown unchecked.
            throw new IllegalStateException(e);
        }
        // Rename: PUT to the list's own URL, then a reload to show the new name.
        if (plantList != null) {
            send(Request.Method.PUT, APP_URL.USER_PLANT_BY_ID + plantList.getId(), body, response -> loadLists());
            return;
        }
        // Create: POST to the collection URL. The name field is cleared, and then either the user
        // goes back to save-to-garden, where the new list can be picked at once, or the list here
        // is reloaded.
        send(Request.Method.POST, APP_URL.USER_PLANT_BY_ID, body, response -> {
            editTextName.setText("");
            if (openedFrom == R.string.all_saveToGarden) {
                requireActivity().onBackPressed();
            } else {
                loadLists();
            }
        });
    }

    /**
     * Shared by create, rename and delete: it shows progress, and on success hides it and runs
     * onSuccess, but only while attached. Failures go to onError.
     */
    private void send(int method, String url, JSONObject body, com.android.volley.Response.Listener<String> onSuccess) {
        progressBar.setVisibility(View.VISIBLE);
        RequestQueueSingleton.getInstance(requireContext()).stringRequest(url, method, response -> {
            if (isAdded()) {
                progressBar.setVisibility(View.GONE);
                onSuccess.onResponse(response);
            }
        }, this::onError, body);
    }

    /**
     * Ends the progress and shows the parsed network error, but only if the fragment is still
     * attached.
     */
    private void onError(VolleyError error) {
        if (!isAdded()) return;
        progressBar.setVisibility(View.GONE);
        UiUtils.showErrorDialogNetworkParsed(requireContext(), error);
    }
}
