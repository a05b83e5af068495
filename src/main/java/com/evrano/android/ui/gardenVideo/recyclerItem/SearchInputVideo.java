/*
 * A list row that holds a video search box with a suggestion list under it and turns typing into
 * two delayed actions. While the box is focused, each edit is debounced for one second, then the
 * matching videos are fetched. The URL uses filterType plus the letter and newest/oldest choices
 * kept in the shared GlobalSearchDataViewModel. The response fills the suggestion list with titles
 * and schedules onSearch three seconds later. Picking a suggestion cancels both pending posts and
 * runs the same fetch with isItemClicked set. Emptying the box cancels everything and calls
 * onSearchCleared.
 */
package com.evrano.android.ui.gardenVideo.recyclerItem;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.evrano.android.R;
import com.evrano.android.data.misc.RequestData;
import com.evrano.android.data.video.Video;
import com.evrano.android.databinding.ItemGenericGlobalSearchInputBinding;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.RequestQueueSingleton;
import com.evrano.android.utils.RequestType;
import com.evrano.android.utils.UiUtils;
import com.evrano.android.viewModelData.GlobalSearchDataViewModel;
import com.xwray.groupie.databinding.BindableItem;

import java.util.ArrayList;
import java.util.Arrays;

public class SearchInputVideo extends BindableItem<ItemGenericGlobalSearchInputBinding> {
    /**
     * Chooses the URL path in populateListviewNames ("free" and "plus"; any other value keeps the
     * base path). It is also the key into the view model's letter and newest maps.
     */
    String filterType = null;
    private ProgressBar progressBar;
    /**
     * Last query sent for suggestions; onSuccessResult passes it to triggerSearchApi, and bind
     * writes it back into the box.
     */
    private MutableLiveData<String> searchText = new MutableLiveData<>();
    /**
     * Mirrors the box's focus from the focus listener; afterTextChanged fetches only while it is
     * true.
     */
    private boolean hasFocus = false;
    /**
     * Set by a suggestion click so the next response fills the data without reopening the list;
     * every response resets it.
     */
    private boolean isItemClicked = false;
    private String searchUrl;
    private ArrayAdapter<String> namesAdapter;
    private ItemGenericGlobalSearchInputBinding viewBinding;
    private Context context;
    private GlobalSearchDataViewModel searchDataViewModel;
    private OnSearchQueried onSearchQueried;

    public static final int DELAY_1_SECOND = 1000;
    public static final int DELAY_2_SECOND = 2000;
    public static final int DELAY_3_SECOND = 3000;
    ArrayList<Video> videoResultArrayList = new ArrayList<>();
    /**
     * Backing list of namesAdapter, so refilling it and calling notifyDataSetChanged updates the
     * ListView.
     */
    ArrayList<String> stringArrayList = new ArrayList<>();
    /**
     * Holds only the delayed onSearch call posted by triggerSearchApi, so cancelling it never
     * drops a suggestion fetch.
     */
    Handler myHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds only the pending suggestion fetch posted by the text watcher.
     */
    Handler textHandler = new Handler(Looper.getMainLooper());
    private TextWatcher textWatcher;

    /**
     * The context is cast to ViewModelStoreOwner here and to Activity in bind, so it must be both.
     */
    public SearchInputVideo(Context context, String filterType, String search, ProgressBar progressBarGlobalSearch, OnSearchQueried onSearchQueried) {
        this.context = context;
        this.filterType = filterType;
        searchText.setValue(search);
        progressBar = progressBarGlobalSearch;
        this.onSearchQueried = onSearchQueried;
        searchDataViewModel = new ViewModelProvider((ViewModelStoreOwner) context).get(GlobalSearchDataViewModel.class);
    }

    @Override
    public void bind(ItemGenericGlobalSearchInputBinding viewBinding, int position) {
        // Kept because the watcher, the response callback and the public methods all use it; it
        // stays null until the first bind.
        this.viewBinding = viewBinding;
        afterTextChangedTriggerOnclick(viewBinding);

        // this touch listener to disable scroll of main scroll view and avoiding issues with the list view inside it
        viewBinding.listViewGlobalSearchItems.setOnTouchListener((v, event) -> {
            // Stops the parent from taking the scroll gesture; returning false still lets the
            // ListView handle the touch and its item clicks.
            v.getParent().requestDisallowInterceptTouchEvent(true);
            UiUtils.hideKeyboard((Activity) context, viewBinding.getRoot());
            return false;
        });
    }

    /**
     * Showing the auto suggestive autocomplete input in text view and populating the names suggestions in the list view below.
     *
     * @param viewBinding
     */
    private void afterTextChangedTriggerOnclick(ItemGenericGlobalSearchInputBinding viewBinding) {
        viewBinding.autoCompleteTextViewGlobalSearchInput.setThreshold(1);
        viewBinding.autoCompleteTextViewGlobalSearchInput.setText(searchText.getValue());

        ListView listItems = viewBinding.listViewGlobalSearchItems;
        namesAdapter = new ArrayAdapter(context, R.layout.item_plant_search_suggestion, stringArrayList);
        listItems.setAdapter(namesAdapter);

        // Removes the watcher from an earlier bind so repeated binds do not stack watchers that
        // each schedule a fetch.
        if (this.textWatcher != null) {
            viewBinding.autoCompleteTextViewGlobalSearchInput.removeTextChangedListener(this.textWatcher);
        }
        TextWatcher textWatcher = textWatcherListener(stringArrayList, listItems);
        this.textWatcher = textWatcher;
        // Attaches the watcher only if the box already has focus; otherwise the focus listener
        // attaches it, so programmatic setText on an unfocused box triggers nothing.
        if (viewBinding.autoCompleteTextViewGlobalSearchInput.hasFocus()) {
            viewBinding.autoCompleteTextViewGlobalSearchInput.addTextChangedListener(textWatcher);
        }
        viewBinding.autoCompleteTextViewGlobalSearchInput.setOnFocusChangeListener((v, hasFocus) -> {
            this.hasFocus = hasFocus;
            if (hasFocus) {
                viewBinding.autoCompleteTextViewGlobalSearchInput.addTextChangedListener(textWatcher);
            } else {
                viewBinding.autoCompleteTextViewGlobalSearchInput.removeTextChangedListener(textWatcher);
            }
        });

        listItems.setOnItemClickListener((parent, view, position, id) -> {
            String textListview = namesAdapter.getItem(position);

            // Drops any suggestion fetch and onSearch still pending from earlier typing before the
            // picked suggestion is searched.
            cancelPendingRequests(textHandler);
            cancelPendingRequests(myHandler);
            listItems.setVisibility(View.GONE);
            this.viewBinding.cardViewGlobalSearchList.setVisibility(View.GONE);
            namesAdapter.clear();
            this.hasFocus = false;
            namesAdapter.notifyDataSetChanged();
            viewBinding.autoCompleteTextViewGlobalSearchInput.clearFocus();
            viewBinding.autoCompleteTextViewGlobalSearchInput.setText(textListview);
            searchText.setValue(textListview);
            progressBar.setVisibility(View.VISIBLE);
            // Set before the fetch so its response keeps the list hidden.
            isItemClicked = true;
            populateListviewNames(textListview);
        });
    }

    private TextWatcher textWatcherListener(ArrayList<String> stringArrayList, ListView listItems) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Cancel requests that were initiated earlier
                RequestQueueSingleton.getInstance(context).cancelAllRequests();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Debounce: typing "r", "o", "s" less than a second apart removes each earlier
                // post, leaving one fetch one second after the last key. s is the live Editable,
                // so the text is read when the post runs.
                if (hasFocus && s.length() > 0) {
                    Log.d("ExpandableSearchInputHeaderItem: ", s.toString());
                    progressBar.setVisibility(View.VISIBLE);
                    // Cancel any pending Handler messages
                    cancelPendingRequests(textHandler);

                    // Introduce a delay before making the request
                    textHandler.postDelayed(() -> {
                        // Pass the callback to the method to handle the response
                        populateListviewNames(s.toString());
                    }, DELAY_1_SECOND);
                } else {
                    // Cancel any pending Handler messages
                    cancelPendingRequests(textHandler);
                    // Reached when the text becomes empty or hasFocus is false; both the fetch and
                    // the onSearch post are dropped before the listener hears the search was
                    // cleared.
                    cancelPendingRequests(myHandler);
                    searchText.setValue("");
                    progressBar.setVisibility(View.GONE);
                    viewBinding.listViewGlobalSearchItems.setVisibility(View.GONE);
                    viewBinding.cardViewGlobalSearchList.setVisibility(View.GONE);
                    onSearchQueried.onSearchCleared();
                }
            }
        };
    }

    /**
     * Populating the autosuggestion ListView by making an API call.
     *
     * @param search
     */
    private void populateListviewNames(String search) {
        Log.d("TAG", "populateListviewNames: "+search+" "+viewBinding.autoCompleteTextViewGlobalSearchInput.getText());
        progressBar.setVisibility(View.VISIBLE);
        searchText.setValue(search);
        // Moves the cursor to the end; regaining focus also reattaches the watcher through the
        // focus listener.
        viewBinding.autoCompleteTextViewGlobalSearchInput.requestFocus();
        viewBinding.autoCompleteTextViewGlobalSearchInput.setSelection(viewBinding.autoCompleteTextViewGlobalSearchInput.getText().length());

        String appliedLetter=null,createFilter=null;
        // Example: filterType "plus", letter "A" and isNewest false give VIDEO_API +
        // "/plantVideo?search=<encoded>&letter=A&create=old". With no newest entry for filterType,
        // create defaults to "new".
        if(searchDataViewModel.getAppliedLetterLiveData().getValue()!=null) {
            appliedLetter = searchDataViewModel.getAppliedLetterLiveData().getValue().get(filterType);
        }
        if(searchDataViewModel.getIsNewestLiveData().getValue()!=null){
            if((searchDataViewModel.getIsNewestLiveData().getValue()).get(filterType)!=null){
                boolean isNewestValue = (searchDataViewModel.getIsNewestLiveData().getValue()).get(filterType);
                if (isNewestValue) {
                    createFilter = "new";
                } else {
                    createFilter = "old";
                }
            }
        }
        // Uri.encode percent-encodes the query. String.valueOf turns a null search into the text
        // "null".
        String encodedSearch = Uri.encode(String.valueOf(search));
        searchUrl = APP_URL.VIDEO_API + "?search=" + encodedSearch;
        switch (filterType) {
            case "free":
                searchUrl = APP_URL.VIDEO_API + "?search=" + encodedSearch;
                break;
            case "plus":
                searchUrl = APP_URL.VIDEO_API + "/plantVideo?search=" + encodedSearch;
                break;
            default:
                break;
        }
        if (appliedLetter != null) {
            searchUrl = searchUrl + "&letter=" + appliedLetter;
        }
        if(createFilter!=null){
            searchUrl = searchUrl + "&create=" + createFilter;
        }else{
            searchUrl = searchUrl + "&create=" + "new";
        }
        // The response is parsed into Video[] and handed to onSuccessResult; no error callback is
        // given.
        RequestQueueSingleton.getInstance(context)
                .typedRequest(searchUrl, this::onSuccessResult, null, Video[].class, new RequestData(RequestType.Video));


    }

    /**
     * Populating the ListView with fetched responses
     *
     * @param response
     */
    @SuppressLint("NotifyDataSetChanged")
    private void onSuccessResult(Video[] response, RequestData requestData) {
        videoResultArrayList = new ArrayList<>(Arrays.asList(response));

        namesAdapter.clear();
        stringArrayList.clear();
        for (Video video : videoResultArrayList) {
            stringArrayList.add(video.getTitle());
        }

        // After a suggestion click the titles are still stored, but the list is not shown.
        if (!isItemClicked) {
            displayNamesPopupList(stringArrayList, viewBinding.listViewGlobalSearchItems);
            namesAdapter.notifyDataSetChanged();
        }
        isItemClicked = false;
        // Every response reschedules onSearch with searchText, not with the fetched titles.
        triggerSearchApi(searchText.getValue());
    }

    /**
     * Shows the list and its card only when they are hidden; an empty result hides both.
     */
    private void displayNamesPopupList(ArrayList<String> names, ListView listItems) {
        if (names.size() > 0) {
            if (listItems.getVisibility() == View.GONE) {
                listItems.setVisibility(View.VISIBLE);
                viewBinding.cardViewGlobalSearchList.setVisibility(View.VISIBLE);
            }
        } else {
            listItems.setVisibility(View.GONE);
            viewBinding.cardViewGlobalSearchList.setVisibility(View.GONE);
        }
    }

    /**
     * Cancels all the pending requests
     *
     * @param handler
     */
    private void cancelPendingRequests(Handler handler) {
        // A null token removes every callback and message on this Handler instance only; posts
        // made through the other handler on the same main looper stay.
        handler.removeCallbacksAndMessages(null); // Cancel all pending messages and tasks
    }

    /**
     * Delays triggering search API by 3 seconds when search input is typed by user
     *
     * @param query
     */
    private void triggerSearchApi(String query) {
        // Example: a response at t=0 posts onSearch for t=3s. Another response at t=2s removes
        // that post, so onSearch fires once, at t=5s.
        Log.d("TAG", "triggerSearchApi: "+query);
        // Cancel any pending Handler messages
        cancelPendingRequests(myHandler);

        myHandler.postDelayed(() -> {
            // triggers search api
            onSearchQueried.onSearch(String.valueOf(query));
        }, DELAY_3_SECOND);
    }

    public void resetEditText(String name) {
        try {
            searchText.setValue(name);
            viewBinding.autoCompleteTextViewGlobalSearchInput.setText(name);
            // The cursor goes to the trimmed length, so for "rose " it lands before the trailing
            // space. notifyChanged makes Groupie bind again, which restores the text from
            // searchText.
            viewBinding.autoCompleteTextViewGlobalSearchInput.setSelection(viewBinding.autoCompleteTextViewGlobalSearchInput.getText().toString().trim().length());
            viewBinding.listViewGlobalSearchItems.setVisibility(View.GONE);
            notifyChanged();
        }catch (NullPointerException e){
            e.printStackTrace();
        }

    }

    public void hideNamesPopupList() {
        try {
            if (viewBinding != null) {
                viewBinding.listViewGlobalSearchItems.setVisibility(View.GONE);
            }
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    public void resetFocus() {
        try {
            if (viewBinding != null) {
                viewBinding.autoCompleteTextViewGlobalSearchInput.clearFocus();
            }
        }catch (NullPointerException e){
            e.printStackTrace();
        }

    }

    public void requestFocus() {
        try {
            if (viewBinding != null) {
                viewBinding.autoCompleteTextViewGlobalSearchInput.requestFocus();
            }
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    /**
     * Calls populateListview names again to fetch the APIs again.
     */
    public void resetSearch() {
        String searchValue = viewBinding.autoCompleteTextViewGlobalSearchInput.getText().toString();
        if(!searchValue.isEmpty()){
            progressBar.setVisibility(View.VISIBLE);
            populateListviewNames(searchValue);
        }
    }

    public interface OnSearchQueried {
        /**
         * onSearch gets the query three seconds after the suggestions load; onSearchCleared is
         * called when the text is emptied.
         */
        void onSearch(String search);
        void onSearchCleared();
    }

    @Override
    public int getLayout() {
        return R.layout.item_generic_global_search_input;
    }
}
