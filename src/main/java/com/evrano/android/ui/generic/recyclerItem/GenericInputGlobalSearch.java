/*
 * Renders a search box with a suggestion list below it, and turns what the user types into server
 * lookups and search callbacks. While the box has focus, each edit restarts a one-second timer.
 * When the timer fires, populateListviewNames builds a request URL from the text, the item's type,
 * and the letter and sort settings that the shared view model stores per type, then sends the
 * request. onSuccessResult fills the suggestion list from the response and calls triggerSearchApi.
 * Two seconds after the newest response, triggerSearchApi reports the query: to
 * OnGlobalSearchQueried when type is "global", otherwise to OnSearchQueried. Two main-thread
 * handlers hold the pending lookup and the pending report, so any newer event can cancel them.
 */
package com.evrano.android.ui.generic.recyclerItem;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.evrano.android.R;
import com.evrano.android.data.globalSearch.GlobalSearch;
import com.evrano.android.data.globalSearch.GlobalSearchResult;
import com.evrano.android.data.globalSearch.MyGardenSearch;
import com.evrano.android.data.misc.RequestData;
import com.evrano.android.databinding.ItemGenericGlobalSearchInputBinding;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.RequestQueueSingleton;
import com.evrano.android.utils.RequestType;
import com.evrano.android.utils.UiUtils;
import com.evrano.android.utils.constants.GardenSearchType;
import com.evrano.android.utils.constants.GlobalSearchType;
import com.evrano.android.viewModelData.GlobalSearchDataViewModel;
import com.xwray.groupie.databinding.BindableItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GenericInputGlobalSearch extends BindableItem<ItemGenericGlobalSearchInputBinding> {
    /**
     * Cast to ViewModelStoreOwner in every constructor and to Activity when the keyboard is
     * hidden, so it must be both.
     */
    private Context context;
    private OnGlobalSearchQueried onGlobalSearchQueried;
    private OnSearchQueried onSearchQueried;
    private ItemGenericGlobalSearchInputBinding viewBinding;
    /**
     * Latest decoded response, null until the first lookup returns; it is passed unchanged to the
     * global callback.
     */
    private GlobalSearchResult globalSearchResult;
    private GlobalSearchDataViewModel searchDataViewModel;
    /**
     * Selects the URL filters in populateListviewNames and which callback fires; it must be
     * non-null, because both the equals calls and the switch dereference it.
     */
    String type = null;
    /**
     * Rebuilt by every populateListviewNames call and null before the first one; both report paths
     * send whatever value it holds at that moment.
     */
    private String searchUrl;
    /**
     * The query last set by typing, a suggestion click or resetEditText; triggerSearchApi reports
     * this value.
     */
    private MutableLiveData<String> searchText = new MutableLiveData<>();
    /**
     * Backed directly by stringArrayList, so clearing the adapter also empties that list, and
     * edits to the list show after notifyDataSetChanged.
     */
    private ArrayAdapter<String> namesAdapter;
    /**
     * Mirrors the input's focus; afterTextChanged schedules a lookup only while it is true.
     */
    private boolean hasFocus = false;
    /**
     * Set by a suggestion click so the response to that lookup fills the data but keeps the list
     * hidden; onSuccessResult resets it after every response.
     */
    private boolean isItemClicked = false;
    private boolean isScrollingList = false;
    /**
     * Suggestion titles in display order: garden plants first, then global results.
     */
    ArrayList < String > stringArrayList = new ArrayList< >();
    /**
     * Maps each garden plant title to its optional id; for a repeated title, the last entry wins.
     */
    Map<String, Integer> myGardenPlantsMap = new HashMap<>();
    /**
     * Keys are the strings shown in the list, including titles cut to 50 characters, so a clicked
     * row's text finds its entry.
     */
    Map<String, GlobalSearch> globalSearchMap = new HashMap<>();
    /**
     * DELAY_1_SECOND debounces typing and DELAY_2_SECOND delays the callback in triggerSearchApi.
     */
    public static final int DELAY_1_SECOND = 1000;
    public static final int DELAY_2_SECOND = 2000;
    public static final int DELAY_3_SECOND = 3000;

    /**
     * Holds the delayed callback posted by triggerSearchApi; the keyboard search action, a
     * suggestion click and each new response all clear it first.
     */
    Handler myHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds only the pending lookup posted by the text watcher; a suggestion click clears it.
     */
    Handler typingHandler = new Handler(Looper.getMainLooper());
    /**
     * Optional; every use checks it for null.
     */
    private ProgressBar progressBar;

    /**
     * Only onGlobalSearchQueried is set, so this constructor suits type "global"; with any other
     * type, reports go to a null OnSearchQueried.
     */
    public GenericInputGlobalSearch( Context context, String type, String searchString, ProgressBar progressBar, OnGlobalSearchQueried onGlobalSearchQueried ) {
        this.context = context;
        this.type = type;
        searchText.setValue(searchString);
        this.progressBar = progressBar;
        this.onGlobalSearchQueried = onGlobalSearchQueried;
        searchDataViewModel = new ViewModelProvider((ViewModelStoreOwner) context).get( GlobalSearchDataViewModel.class );
    }

    /**
     * Only onSearchQueried is set, so type must not be "global" here.
     */
    public GenericInputGlobalSearch( Context context, String type, String searchString, ProgressBar progressBar, OnSearchQueried onSearchQueried ) {
        this.context = context;
        this.type = type;
        searchText.setValue(searchString);
        this.progressBar = progressBar;
        this.onSearchQueried = onSearchQueried;
        searchDataViewModel = new ViewModelProvider((ViewModelStoreOwner) context).get( GlobalSearchDataViewModel.class );
    }

    /**
     * Leaves progressBar null, so all progress updates are skipped.
     */
    public GenericInputGlobalSearch( Context context, String type, String searchString, OnGlobalSearchQueried onGlobalSearchQueried ) {
        this.context = context;
        this.type = type;
        searchText.setValue(searchString);
        this.onGlobalSearchQueried = onGlobalSearchQueried;
        searchDataViewModel = new ViewModelProvider((ViewModelStoreOwner) context).get( GlobalSearchDataViewModel.class );
    }

    public interface OnGlobalSearchQueried {
        /**
         * Receives the URL and response from the most recent lookup along with the query text.
         */
        void onGlobalSearch( String searchUrl, String searchText, GlobalSearchResult globalSearchResult );
    }

    public interface OnSearchQueried {
        void onSearch( String searchText );
    }

    /**
     * Stores the binding for the other methods. The list's touch listener stops the parent from
     * intercepting, so the list can scroll inside the outer list. It also hides the keyboard and
     * returns false, so the list still handles the touch itself.
     */
    @Override
    public void bind( @NonNull ItemGenericGlobalSearchInputBinding itemGenericGlobalSearchInputBinding, int position ) {
        viewBinding = itemGenericGlobalSearchInputBinding;

        afterTextChangedTriggerOnclick(itemGenericGlobalSearchInputBinding);

        itemGenericGlobalSearchInputBinding.listViewGlobalSearchItems.setOnTouchListener((view, event) -> {
            view.getParent().requestDisallowInterceptTouchEvent(true);

            isScrollingList = true;

            UiUtils.hideKeyboard((Activity) context, itemGenericGlobalSearchInputBinding.getRoot());

            return false;
        });
    }

    /**
     * Each bind makes a new adapter and watcher. The watcher is attached only while the input has
     * focus, so text set from code while the input is unfocused, as on the next lines, starts no
     * lookup.
     */
    private void afterTextChangedTriggerOnclick( ItemGenericGlobalSearchInputBinding binding ) {
        binding.autoCompleteTextViewGlobalSearchInput.setThreshold(1);
        binding.autoCompleteTextViewGlobalSearchInput.setText(searchText.getValue());

        /* Generate names adapter */
        ListView listViewGlobalSearchItems = binding.listViewGlobalSearchItems;
        namesAdapter = new ArrayAdapter<>( context, R.layout.item_plant_search_suggestion, stringArrayList );
        listViewGlobalSearchItems.setAdapter(namesAdapter);

        /* Initialize TextWatcher listener */
        TextWatcher textWatcher = textWatcherListener(stringArrayList, listViewGlobalSearchItems);

        /* Add text change listener */
        binding.autoCompleteTextViewGlobalSearchInput.setOnFocusChangeListener(( view, hasFocus ) -> {
            this.hasFocus = hasFocus;
            if (hasFocus) {
                binding.autoCompleteTextViewGlobalSearchInput.addTextChangedListener(textWatcher);
            } else {
                binding.autoCompleteTextViewGlobalSearchInput.removeTextChangedListener(textWatcher);
            }
        });

        /* Enter button text change listener */
        binding.autoCompleteTextViewGlobalSearchInput.setOnEditorActionListener((textView, actionId, event) -> {
            // An empty box still consumes the search action but does nothing. Otherwise the query
            // is reported at once, with the URL and result left by the last lookup, and the
            // pending two-second report is cancelled so it cannot fire twice.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Editable query = binding.autoCompleteTextViewGlobalSearchInput.getText();
                if (!query.toString().isEmpty()) {
                    cancelPendingRequests(myHandler);
                    if(type.equals( "global") ){
                        onGlobalSearchQueried.onGlobalSearch(searchUrl, String.valueOf(query), globalSearchResult);

                    }else {
                        onSearchQueried.onSearch(String.valueOf(query));

                    }
                    hideNamesPopupList();
                    UiUtils.hideKeyboard((Activity) context, binding.getRoot());
                }
                return true;
            }

            return false;
        });

        // Cancels both pending tasks and hides and empties the list. Focus is cleared before
        // setText so the focus listener detaches the watcher and the new text does not schedule a
        // second lookup.
        listViewGlobalSearchItems.setOnItemClickListener(( parent, view, position, id ) -> {
            String clickedText = namesAdapter.getItem(position);

            /* cancel handler if any
             * remove adapter items, notify data set changed
             * request focus and clear focus
             */
            cancelPendingRequests(typingHandler);
            cancelPendingRequests(myHandler);
            listViewGlobalSearchItems.setVisibility(View.GONE);
            viewBinding.cardViewGlobalSearchList.setVisibility(View.GONE);
            namesAdapter.clear();
            hasFocus = false;
            namesAdapter.notifyDataSetChanged();
            binding.autoCompleteTextViewGlobalSearchInput.clearFocus();

            /* Set autoComplete text, global search text */
            binding.autoCompleteTextViewGlobalSearchInput.setText(clickedText);
            searchText.setValue(clickedText);

            /* Show progress bar */

            if (progressBar != null) progressBar.setVisibility(View.VISIBLE);

            isItemClicked = true;
            // populateListviewNames requests focus again, which reattaches the watcher;
            // isItemClicked keeps that lookup's response from reopening the list.
            populateListviewNames(clickedText);
        });

    }

    /**
     * Builds the watcher that the focus listener adds and removes.
     */
    private TextWatcher textWatcherListener( ArrayList< String > stringArrayList, ListView listViewGlobalSearchItems ) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged( CharSequence charSequence, int start, int count, int after ) {
                // Runs before every edit and asks the shared request queue to cancel its requests.
                RequestQueueSingleton.getInstance(context).cancelAllRequests();
            }

            @Override
            public void onTextChanged( CharSequence charSequence, int start, int before, int count ) {

            }

            @Override
            public void afterTextChanged( Editable editable ) {
                // Non-empty text while focused restarts the one-second timer. For example, typing
                // "r", "o", "s" 300 ms apart sends a single lookup one second after the "s". Empty
                // text, or lost focus, clears searchText and hides the list.
                if (hasFocus && editable.length() > 0) {
                    Log.d("ExpandableSearchInputHeaderItem: ", editable.toString());

                    if (progressBar != null) progressBar.setVisibility(View.VISIBLE);
                    cancelPendingRequests(typingHandler);

                    // editable.toString() runs when the task fires, so the lookup uses the text as
                    // it is then, not as it was when posted.
                    typingHandler.postDelayed(() -> populateListviewNames(editable.toString()), DELAY_1_SECOND);
                } else {
                    searchText.setValue("");
                    if (progressBar != null) progressBar.setVisibility(View.GONE);
                    viewBinding.listViewGlobalSearchItems.setVisibility(View.GONE);
                    viewBinding.cardViewGlobalSearchList.setVisibility(View.GONE);
                }
            }
        };
    }

    /**
     * Example: type "news", query "rose bush", letter "R" and newest false give
     * GLOBAL_SEARCH_API?search=rose%20bush&gardenFilter=-&globalFilter=<News
     * value>&letterFilter=R&createFilter=old. Types outside the switch, such as "global", add
     * neither filter.
     */
    private void populateListviewNames( String searchQuery ) {
        Log.d("TAG", "populateListviewNames: " + searchQuery + " " + viewBinding.autoCompleteTextViewGlobalSearchInput.getText());
        if (progressBar != null) progressBar.setVisibility(View.VISIBLE);
        searchText.setValue(searchQuery);
        viewBinding.autoCompleteTextViewGlobalSearchInput.requestFocus();
        // Puts the cursor after the last character.
        viewBinding.autoCompleteTextViewGlobalSearchInput.setSelection(viewBinding.autoCompleteTextViewGlobalSearchInput.getText().length());

        String letterFilter = null;
        if (searchDataViewModel.getAppliedLetterLiveData().getValue() != null) {
            letterFilter = searchDataViewModel.getAppliedLetterLiveData().getValue().get( type );
        }
        String createFilter = null;
        // Both null checks come before the Boolean is unboxed; with no setting stored for this
        // type, createFilter stays null and "new" is sent.
        if (searchDataViewModel.getIsNewestLiveData().getValue() != null && searchDataViewModel.getIsNewestLiveData().getValue().get( type ) != null) {
            boolean isNewest = searchDataViewModel.getIsNewestLiveData().getValue().get( type );
            if (isNewest) createFilter = "new";
            else createFilter = "old";
        }


        String encodedQuery = Uri.encode(String.valueOf(searchQuery));

        searchUrl = APP_URL.GLOBAL_SEARCH_API + "?search=" + encodedQuery;
        switch (type) {
            case "myGarden":
                searchUrl += "&gardenFilter=Plant&globalFilter=-";
                break;
            case "news":
                searchUrl += "&gardenFilter=-&globalFilter=" + GlobalSearchType.News.getValue();
                break;
            case "instaNews":
                searchUrl += "&gardenFilter=-&globalFilter=" + GlobalSearchType.InstaNews.getValue();
                break;
            case "video":
                searchUrl += "&gardenFilter=-&globalFilter=" + GlobalSearchType.Video.getValue();
                break;
            case "community":
                searchUrl += "&gardenFilter=-&globalFilter=" + GlobalSearchType.Community.getValue();
                break;
            case "plantDoc":
                searchUrl += "&gardenFilter=-&globalFilter=" + GlobalSearchType.PlantDoc.getValue();
                break;
        }

        if (letterFilter != null) {
            searchUrl += "&letterFilter=" + letterFilter;
        }
        if (createFilter != null) {
            searchUrl += "&createFilter=" + createFilter;
        } else {
            searchUrl += "&createFilter=" + "new";
        }


        // The success handler is onSuccessResult; no error listener is passed.
        RequestQueueSingleton.getInstance(context).typedRequest(
                searchUrl,
                this::onSuccessResult,
                null,
                GlobalSearchResult.class,
                new RequestData(RequestType.GlobalSearch)
        );
    }

    /**
     * Rebuilds the list and both maps from scratch, then shows the list unless the lookup came
     * from a click. It then restarts the two-second report.
     */
    private void onSuccessResult( GlobalSearchResult searchResult, RequestData requestResultObject ) {
        /* Get & set global search data result */
        this.globalSearchResult = searchResult;

        /* Clear adapter and listView values */
        namesAdapter.clear();
        stringArrayList.clear();
        myGardenPlantsMap.clear();
        globalSearchMap.clear();

        /* Populate global search my garden data */
        if (searchResult.getMyGardenSearch() != null) {
            for (MyGardenSearch gardenSearch : searchResult.getMyGardenSearch()) {
                // From garden results, only Plant entries become suggestions.
                if (gardenSearch.getSearchType() == GardenSearchType.Plant.getValue()) {
                    stringArrayList.add(gardenSearch.getTitle());
                    myGardenPlantsMap.put(gardenSearch.getTitle(), gardenSearch.getOptionalId());
                }
            }
        }

        /* Populate global search news, instaNews, video data */
        if (searchResult.getGlobalSearch() != null) {
            for (GlobalSearch globalSearch : searchResult.getGlobalSearch()) {
                // HTML is decoded to plain text, e.g. "&amp;" becomes "&", and any remaining
                // anchor tags are stripped.
                String title = String.valueOf(Html.fromHtml(globalSearch.getArticleTitle(), Html.FROM_HTML_MODE_LEGACY)).replaceAll( "<a.*?>|</a>", "" );

                // Community entries are skipped. InstaNews titles are cut to their first 50
                // characters; for example, an 80-character title keeps characters 0 to 49, and
                // that cut string is both the row text and the map key.
                if (globalSearch.getArticleSource() == GlobalSearchType.InstaNews.getValue() || globalSearch.getArticleSource() == GlobalSearchType.Community.getValue()) {
                    if(globalSearch.getArticleSource() == GlobalSearchType.Community.getValue()){
                        continue;
                    }
                    stringArrayList.add(title.length() < 50 ? title : title.substring(0, 50));
                    globalSearchMap.put(title.length() < 50 ? title : title.substring(0, 50), globalSearch);
                } else {
                    stringArrayList.add(title);
                    globalSearchMap.put(title, globalSearch);
                }
            }
        }

        // A lookup started by a suggestion click refreshes the data without reopening the list,
        // which the click had just closed.
        if (!isItemClicked) {
            displayNamesPopupList(stringArrayList, viewBinding.listViewGlobalSearchItems);
            namesAdapter.notifyDataSetChanged();
        }
        isItemClicked = false;
        // Reports the value of searchText, not the typed text, after the delay.
        triggerSearchApi(searchText.getValue());
    }

    /**
     * Visibility is changed only from GONE to visible, or to GONE when there are no suggestions.
     */
    private void displayNamesPopupList( ArrayList< String > stringArrayList, ListView listViewGlobalSearchItems ) {
        if (stringArrayList.size() > 0) {
            if (listViewGlobalSearchItems.getVisibility() == View.GONE) {
                listViewGlobalSearchItems.setVisibility(View.VISIBLE);
                viewBinding.cardViewGlobalSearchList.setVisibility(View.VISIBLE);
            }
        } else {
            listViewGlobalSearchItems.setVisibility(View.GONE);
            viewBinding.cardViewGlobalSearchList.setVisibility(View.GONE);
        }
    }

    private void cancelPendingRequests( Handler handler ) {
        // A null token removes every callback and message queued on that handler.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Each response restarts the delay. For example, responses at 0 s and 1.5 s yield one report
     * at 3.5 s, carrying the URL and result held when it fires.
     */
    private void triggerSearchApi( String query ) {
        Log.d("TAG", "triggerSearchApi: " + query);
        /**
         * Here, we are funneling the call to prevent it from being called immediately after the text has changed
         **/
        cancelPendingRequests(myHandler);

        myHandler.postDelayed(() -> {
            if(type.equals( "global") ){
                onGlobalSearchQueried.onGlobalSearch(searchUrl, String.valueOf(query), globalSearchResult);

            }else {
                onSearchQueried.onSearch(String.valueOf(query));

            }
        }, DELAY_2_SECOND);
    }

    /**
     * @noinspection unused
     */
    public void resetEditText( String text ) {
        // Setting text while the box has focus starts a normal lookup. The selection uses the
        // trimmed length, which never exceeds the text length. notifyChanged rebinds the item, and
        // bind restores the text from searchText. Before bind, the null binding is caught.
        try {
            searchText.setValue(text);
            viewBinding.autoCompleteTextViewGlobalSearchInput.setText(text);
            viewBinding.autoCompleteTextViewGlobalSearchInput.setSelection(viewBinding.autoCompleteTextViewGlobalSearchInput.getText().toString().trim().length());
            viewBinding.listViewGlobalSearchItems.setVisibility(View.GONE);
            notifyChanged();
        } catch (NullPointerException n) {
            n.printStackTrace();
        }
    }

    /**
     * Does nothing before bind.
     */
    public void hideNamesPopupList() {
        try {
            if (viewBinding != null) viewBinding.listViewGlobalSearchItems.setVisibility(View.GONE);
        } catch (NullPointerException n) {
            n.printStackTrace();
        }
    }

    /**
     * Clearing focus also detaches the text watcher through the focus listener.
     */
    public void resetFocus() {
        try {
            if (viewBinding != null) viewBinding.autoCompleteTextViewGlobalSearchInput.clearFocus();
        } catch (NullPointerException n) {
            n.printStackTrace();
        }
    }

    /**
     * Gaining focus reattaches the text watcher.
     */
    public void requestFocus() {
        try {
            if (viewBinding != null) {
                viewBinding.autoCompleteTextViewGlobalSearchInput.requestFocus();
            }
        } catch (NullPointerException n) {
            n.printStackTrace();
        }
    }

    /**
     * Reruns the lookup for the current text without the typing delay; it must not be called
     * before bind, and empty text does nothing.
     */
    public void resetSearch() {
        Editable query = viewBinding.autoCompleteTextViewGlobalSearchInput.getText();
        if (!query.toString().isEmpty()) {
            if (progressBar != null) progressBar.setVisibility(View.VISIBLE);
            populateListviewNames(String.valueOf(query.toString()));
        }
    }

    @Override
    public int getLayout() {
        return R.layout.item_generic_global_search_input;
    }
}
