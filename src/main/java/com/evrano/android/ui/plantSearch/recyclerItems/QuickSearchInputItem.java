/*
 * Binds the quick plant-search text field, which fetches name suggestions from the plant search
 * API as the user types and reports searches through OnSearchQueried. bind restores the saved text
 * and fills a ListView through an ArrayAdapter backed by stringArrayList. It attaches the
 * TextWatcher only while the field has focus. Each non-empty edit sends a name lookup, whose JSON
 * array replaces the suggestions, and schedules a delayed search with isSearchItem false. Picking
 * a suggestion or pressing the keyboard search action reports the text at once with isSearchItem
 * true. Emptying the field hides the list, cancels pending callbacks and reports the text.
 */
package com.evrano.android.ui.plantSearch.recyclerItems;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.android.volley.Request;
import com.evrano.android.R;
import com.evrano.android.databinding.ItemQuickPlantSearchInputBinding;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.RequestQueueSingleton;
import com.evrano.android.utils.UiUtils;
import com.xwray.groupie.databinding.BindableItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class QuickSearchInputItem extends BindableItem<ItemQuickPlantSearchInputBinding> {

    /**
     * Delay in milliseconds before a typed query is reported by triggerSearchApi.
     */
    public static final int DELAY_3_SECOND = 3000;
    String count = "";
    private ItemQuickPlantSearchInputBinding viewBinding;
    /**
     * Holds the last text so that a rebind can put it back into the field.
     */
    private MutableLiveData<String> searchText = new MutableLiveData<>();
    /**
     * Mirrors the field's focus; afterTextChanged sends lookups only while this is true.
     */
    private boolean hasFocus = false;
    private Context context;
    private ArrayAdapter<String> namesAdapter;
    /**
     * ArrayAdapter uses this list object directly as its data, so clearing the adapter also
     * empties this list.
     */
    ArrayList<String> stringArrayList = new ArrayList<>();
    /**
     * Both handlers run on the main looper, so their callbacks may touch views.
     */
    Handler myHandler = new Handler(Looper.getMainLooper());
    Handler searchHandler = new Handler(Looper.getMainLooper());
    private OnSearchQueried onSearchQueried;
    private TextWatcher textWatcher;

    public QuickSearchInputItem(Context context, String searchText, OnSearchQueried onSearchQueried) {
        this.context = context;
        this.searchText.setValue(searchText);
        this.onSearchQueried = onSearchQueried;
    }

    @Override
    public void bind(ItemQuickPlantSearchInputBinding viewBinding, int position) {
        // Stored so that resetEditText, clearFocus, hideNamesPopupList and the watcher callbacks
        // can reach the views between binds.
        this.viewBinding = viewBinding;
        afterTextChangedTriggerOnclick(viewBinding);
        viewBinding.listViewQuickPlantSearchPlantName.setOnTouchListener((View v, MotionEvent event) -> {
            // Disallow the touch request for parent scroll on touch of child view
            v.getParent().requestDisallowInterceptTouchEvent(true);
            // Touching the suggestions hides the keyboard. Returning false still lets the ListView
            // handle the scroll or item click.
            UiUtils.hideKeyboard((Activity) context, viewBinding.getRoot());
            return false;
        });

    }

    private void afterTextChangedTriggerOnclick(ItemQuickPlantSearchInputBinding viewBinding) {
        // Suggestions may start after a single typed character.
        viewBinding.autoCompleteTextViewQuickPlantSearchInput.setThreshold(1);
        // The watcher is taken off before the text is restored, so restoring the text at bind
        // starts no request. It is put back only while the field has focus.
        if (textWatcher != null) {
            viewBinding.autoCompleteTextViewQuickPlantSearchInput.removeTextChangedListener(textWatcher);
        }
        viewBinding.autoCompleteTextViewQuickPlantSearchInput.setText(searchText.getValue());

        ListView listviewNames = viewBinding.listViewQuickPlantSearchPlantName;

        // Each bind makes a new adapter over the same list, so current suggestions survive a
        // rebind.
        namesAdapter = new ArrayAdapter<>(context, R.layout.item_plant_search_suggestion, stringArrayList);
        listviewNames.setAdapter(namesAdapter);
        // A fresh watcher is made each bind. The old one was removed above, so only the watcher
        // built here can be attached by the focus listener below.
        textWatcher = textWatcherListener(stringArrayList, listviewNames);
        // If the field already has focus at bind, the focus listener will not fire, so the watcher
        // is attached here.
        if (viewBinding.autoCompleteTextViewQuickPlantSearchInput.hasFocus()) {
            viewBinding.autoCompleteTextViewQuickPlantSearchInput.addTextChangedListener(textWatcher);
        }
        viewBinding.autoCompleteTextViewQuickPlantSearchInput.setOnFocusChangeListener((view, isFocus) -> {
            hasFocus = isFocus;
            if (isFocus) {
                viewBinding.autoCompleteTextViewQuickPlantSearchInput.addTextChangedListener(textWatcher);
            } else {
                viewBinding.autoCompleteTextViewQuickPlantSearchInput.removeTextChangedListener(textWatcher);
            }
        });

        // Only the IME search action is consumed; any other action returns false so default
        // handling goes on.
        viewBinding.autoCompleteTextViewQuickPlantSearchInput.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String textSearched = viewBinding.autoCompleteTextViewQuickPlantSearchInput.getText().toString();
                onSearchQueried.onSearch(textSearched, true);
                return true;
            }
            return false;
        });

        listviewNames.setOnItemClickListener((parent, view, position, id) -> {
            String text = namesAdapter.getItem(position);
            // Pending delayed searches are cancelled so they cannot report typed text after the
            // chosen suggestion.
            cancelPendingRequests(searchHandler);
            cancelPendingRequests(myHandler);
            listviewNames.setVisibility(View.GONE);
            this.viewBinding.cardViewQuickPlantSearchList.setVisibility(View.GONE);
            namesAdapter.clear();
            // clearFocus fires the focus listener, which removes the watcher, so the setText below
            // sends no lookup.
            hasFocus = false;
            namesAdapter.notifyDataSetChanged();
            viewBinding.autoCompleteTextViewQuickPlantSearchInput.clearFocus();
            viewBinding.autoCompleteTextViewQuickPlantSearchInput.setText(text);
            this.searchText.setValue(text);
            onSearchQueried.onSearch(text, true);
        });
    }

    private TextWatcher textWatcherListener(ArrayList<String> stringArrayList, ListView listviewNames) {

        return new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Runs before every edit and calls cancelAllRequests on the shared queue, so a
                // lookup for earlier text is dropped before it can refill the list.
                RequestQueueSingleton.getInstance(context).cancelAllRequests();
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            public void afterTextChanged(Editable s) {

                // Example: with focus, typing "a" sends a lookup and schedules a search. Deleting
                // that last character gives length 0 and takes the else branch.
                if (hasFocus && s.length() > 0) {
                    Log.d("ExpandableSearchInputHeaderItem: ", s.toString());
                    populateListviewNames(s);
                    triggerSearchApi(s);
                } else {
                    searchText.setValue("");
                    cancelPendingRequests(searchHandler);
                    cancelPendingRequests(myHandler);
                    viewBinding.listViewQuickPlantSearchPlantName.setVisibility(View.GONE);
                    viewBinding.cardViewQuickPlantSearchList.setVisibility(View.GONE);
                    // Reports the current text, which is empty after a clear, as a search that did
                    // not come from a suggestion.
                    onSearchQueried.onSearch(String.valueOf(s), false);
                }
            }

            private void populateListviewNames(Editable s) {
                Log.d("TAG", "populateListviewNames: " + s + " " +
                        viewBinding.autoCompleteTextViewQuickPlantSearchInput.getText());
                searchText.setValue(s.toString());
                viewBinding.autoCompleteTextViewQuickPlantSearchInput.requestFocus();
                // Uri.encode percent-escapes the query, so a space becomes %20 in the URL.
                String sNew = Uri.encode(String.valueOf(s));
                String url = APP_URL.PLANT_SEARCH_API + "getplantwithname?plantName=" + sNew;
                RequestQueueSingleton.getInstance(context).arrayRequest(url, Request.Method.GET, this::onSuccessPlantName,
                        null, null);
            }

            private void onSuccessPlantName(JSONArray response) {
                // Clearing the adapter also empties stringArrayList, its backing list.
                QuickSearchInputItem.this.namesAdapter.clear();
                stringArrayList.clear();
                for (int i = 0; i < response.length(); i++) {
                    try {
                        stringArrayList.add(response.get(i).toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Visibility is set before notifyDataSetChanged so the list is shown as the new
                // rows arrive.
                displayNamesPopupList(stringArrayList, listviewNames);
                namesAdapter.notifyDataSetChanged();
            }
        };


    }

    private void displayNamesPopupList(ArrayList<String> stringArrayList, ListView listviewNames) {
        // An empty result hides only the ListView. The card is made visible only when the list
        // changes from hidden to shown.
        if (stringArrayList.size() > 0) {
            if (listviewNames.getVisibility() == View.GONE) {
                viewBinding.cardViewQuickPlantSearchList.setVisibility(View.VISIBLE);
                listviewNames.setVisibility(View.VISIBLE);
            }
        } else {
            listviewNames.setVisibility(View.GONE);
        }
    }

    private void cancelPendingRequests(Handler handler) {
        // A null token removes every callback and message queued on this handler.
        handler.removeCallbacksAndMessages(null);
    }

    private void triggerSearchApi(Editable s) {
        // A new task is posted for each edit. The text is read from s when a task runs, and that
        // task then removes all later tasks. Example: edits at 0 ms and 1000 ms; the first task
        // runs at 3000 ms and drops the second one, so the search fires 3 s after the first
        // keystroke.
        myHandler.postDelayed(() -> {
            cancelPendingRequests(myHandler);
            onSearchQueried.onSearch(String.valueOf(s), false);
        }, DELAY_3_SECOND);
    }


    @Override
    public int getLayout() {
        return R.layout.item_quick_plant_search_input;
    }

    /**
     * Saves the text first, so a later bind restores it even when the item is not bound yet.
     */
    public void resetEditText(String searchTextNew) {
        this.searchText.setValue(searchTextNew);
        if (this.viewBinding != null) {
            this.viewBinding.autoCompleteTextViewQuickPlantSearchInput.setText(searchTextNew);
            // Puts the cursor at the trimmed length. For example, "rose " has length 5, so the
            // cursor goes to 4.
            this.viewBinding.autoCompleteTextViewQuickPlantSearchInput.setSelection(this.viewBinding.autoCompleteTextViewQuickPlantSearchInput.getText().toString().trim().length());
            this.viewBinding.listViewQuickPlantSearchPlantName.setVisibility(View.GONE);
            // Triggers a rebind, which sets the text again with the watcher removed.
            this.notifyChanged();
        }
    }

    /**
     * Clearing focus fires the focus listener, which takes the watcher off the field.
     */
    public void clearFocus() {
        {
            if (viewBinding != null)
                this.viewBinding.autoCompleteTextViewQuickPlantSearchInput.clearFocus();
        }
    }

    /**
     * Before the first bind viewBinding is null; the NullPointerException is caught and printed.
     */
    public void hideNamesPopupList() {
        try {
            this.viewBinding.listViewQuickPlantSearchPlantName.setVisibility(View.GONE);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Example: 12 becomes "(12)", and notifyChanged asks the adapter to rebind this item.
     */
    public void setCount(int count) {
        this.count = "(" + count + ")";
        notifyChanged();
    }

    /**
     * isSearchItem is true for the keyboard search action and for suggestion picks, and false for
     * searches driven by typing or clearing.
     */
    public interface OnSearchQueried {
        void onSearch(String query, Boolean isSearchItem);
    }
}
