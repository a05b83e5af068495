/*
 * Groupie search row that filters view-model data into a suggestion list below the field and
 * reports queries to OnSearchInputListener. Each bind creates an adapter and a TextWatcher over
 * the same stringArrayList, and the watcher is attached only while the field has focus. Each
 * focused non-empty edit rebuilds the list from CommunityPersistDataViewModel's posts or entry
 * images, chosen by viewType, shows or hides the ListView, and posts onClick with the typed text.
 * Tapping a suggestion or pressing Enter hides the list, drops focus, writes the query back and
 * calls onClick with it. notifyChanged follows most of these steps, so Groupie rebinds the row.
 */
package com.evrano.android.ui.gardenCommunity.recyclerItem;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.evrano.android.R;
import com.evrano.android.data.evranoPlus.EntryImage;
import com.evrano.android.data.evranoPlus.community.PostWithAnswer;
import com.evrano.android.databinding.ItemGenericSearchInputBinding;
import com.evrano.android.utils.RequestQueueSingleton;
import com.evrano.android.utils.UiUtils;
import com.evrano.android.viewModelData.evranoPlus.CommunityPersistDataViewModel;
import com.xwray.groupie.databinding.BindableItem;

import java.util.ArrayList;
import java.util.List;

/**
 * <b>Generic reusable search input</b><br>
 * <p>
 * The search text change triggers without delay. It is used with viewModel.
 */

public class GenericInputSearch extends BindableItem<ItemGenericSearchInputBinding> {

    /**
     * With a zero delay, onClick is posted to the main handler and runs on its next pass instead
     * of being called inline, so cancelPendingRequests can still drop it before then.
     */
    public static final int DELAY_IN_MILLIS = 0;
    private final Context context;
    private final int titleStringResId;
    /**
     * The Builder does not set this, so it is null until typing, a suggestion, Enter or
     * resetEditText fills it; TextView.setText(null) shows an empty field.
     */
    private String searchText;
    private String profileImageUrl;
    private final OnSearchInputListener onSearchInputListener;
    private ItemGenericSearchInputBinding viewBinding;
    private int iconStringResId = 0;
    private int backgroundResId = 0;
    private boolean hasFocus = false;
    private ArrayAdapter<String> namesAdapter;
    /**
     * Watcher from the most recent bind. It is removed at the start of the next bind so restoring
     * the text does not run it.
     */
    private TextWatcher activeTextWatcher;
    /**
     * Backing list of namesAdapter; ArrayAdapter keeps the list it is given as its data, so
     * clearing either one clears the same list. It outlives rebinds, so suggestions survive
     * notifyChanged.
     */
    private ArrayList<String> stringArrayList = new ArrayList<>();
    Handler myHandler = new Handler(Looper.getMainLooper());
    private String viewType;
    private CommunityPersistDataViewModel communityDataViewModel;
    private List<PostWithAnswer> postList;
    private List<EntryImage> entryImageList;

    public GenericInputSearch(Builder builder) {
        this.context = builder.context;
        this.titleStringResId = builder.titleStringResId;
        this.iconStringResId = builder.iconStringResId;
        this.backgroundResId = builder.backgroundResId;
        this.profileImageUrl = builder.profileImageUrl;
        this.onSearchInputListener = builder.onSearchInputListener;
        this.viewType = builder.viewType;

    }


    @Override
    public void bind(@NonNull ItemGenericSearchInputBinding viewBinding, int position) {
        this.viewBinding = viewBinding;
        setProfileImage(viewBinding);
        this.setBackground(viewBinding);
        this.setTitle(viewBinding);
        afterTextChangedTriggerOnclick(viewBinding);
        enableListViewScroll(viewBinding);

        // List visibility follows whether suggestions from earlier filtering are still held.
        if (stringArrayList.isEmpty()) {
            viewBinding.lvNameListview.setVisibility(View.GONE);
        } else {
            viewBinding.lvNameListview.setVisibility(View.VISIBLE);
        }


        // The context is cast to ViewModelStoreOwner, so the item must be built with an activity
        // or another owner context, or this cast throws ClassCastException.
        this.communityDataViewModel = new ViewModelProvider((ViewModelStoreOwner) context).get(CommunityPersistDataViewModel.class);
        postList = new ArrayList<>();
        entryImageList = new ArrayList<>();

        // hasFocus is set to false and focus is cleared before setText, and the focus listener
        // removes the watcher on focus loss, so writing the chosen text back does not filter
        // again. onClick then receives the chosen suggestion.
        viewBinding.lvNameListview.setOnItemClickListener((parent, view, clickedPosition, id) -> {
            String query = namesAdapter.getItem(clickedPosition);
            cancelPendingRequests();
            viewBinding.lvNameListview.setVisibility(View.GONE);
            namesAdapter.clear();
            hasFocus = false;
            namesAdapter.notifyDataSetChanged();
            viewBinding.autoCompleteEditTextSearch.clearFocus();
            viewBinding.autoCompleteEditTextSearch.setText(query);
            searchText = query;
            notifyChanged();
            viewBinding.lvNameListview.setVisibility(View.GONE);
            onSearchInputListener.onClick(query);
        });

        // Acts only on key-up of Enter and consumes it. It repeats the suggestion-tap steps with
        // the field's own text and also hides the soft keyboard.
        viewBinding.autoCompleteEditTextSearch.setOnKeyListener((v, keyCode, keyEvent) -> {
            if ((keyCode == KeyEvent.KEYCODE_ENTER) && (keyEvent.getAction() == KeyEvent.ACTION_UP)) {
                Log.i("TAG", "Search pressed");
                String query = viewBinding.autoCompleteEditTextSearch.getText().toString();
                cancelPendingRequests();
                viewBinding.lvNameListview.setVisibility(View.GONE);
                namesAdapter.clear();
                hasFocus = false;
                namesAdapter.notifyDataSetChanged();
                viewBinding.autoCompleteEditTextSearch.clearFocus();
                viewBinding.autoCompleteEditTextSearch.setText(query);
                searchText = query;
                notifyChanged();
                viewBinding.lvNameListview.setVisibility(View.GONE);
                closeKeyboard(viewBinding.autoCompleteEditTextSearch);
                onSearchInputListener.onClick(query);
                return true;
            } else {
                return false;
            }
        });

    }

    private void closeKeyboard(View view) {
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Flags of 0 hide the keyboard unconditionally for the view's window.
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private void setProfileImage(ItemGenericSearchInputBinding viewBinding) {
        if (profileImageUrl != null) {
            viewBinding.imageViewSearchInputIcon.setVisibility(View.VISIBLE);
            UiUtils.loadImageUsingGlide(context, profileImageUrl, viewBinding.imageViewSearchInputIcon);
        } else {
            viewBinding.imageViewSearchInputIcon.setVisibility(View.GONE);
        }
    }

    private void setBackground(ItemGenericSearchInputBinding viewBinding) {
        if (backgroundResId != 0) {
            viewBinding.autoCompleteEditTextSearch.setBackground(ResourcesCompat.getDrawable(context.getResources(), backgroundResId, null));
            // These padding values are raw pixels. The else branch sets a null background and zero
            // padding so a recycled view does not keep another item's style.
            viewBinding.autoCompleteEditTextSearch.setPadding(80, 0, 32, 0);
        } else {
            viewBinding.autoCompleteEditTextSearch.setBackground(null);
            viewBinding.autoCompleteEditTextSearch.setPadding(0, 0, 0, 0);
        }
    }

    private void setTitle(ItemGenericSearchInputBinding viewBinding) {
        if (titleStringResId != 0) {
            viewBinding.title.setVisibility(View.VISIBLE);
            viewBinding.title.setText(context.getResources().getString(titleStringResId));
        } else {
            viewBinding.title.setVisibility(View.GONE);
        }
    }

    private void enableListViewScroll(ItemGenericSearchInputBinding binding) {
        binding.lvNameListview.setOnTouchListener((v, event) -> {
            // Asking the parent not to intercept lets the suggestion list scroll inside a
            // scrolling parent, and returning false leaves the touch to the ListView.
            v.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        });
    }


    private void afterTextChangedTriggerOnclick(ItemGenericSearchInputBinding viewBinding) {
        viewBinding.autoCompleteEditTextSearch.setThreshold(1);
        // Removes the previous bind's watcher first, so the setText below does not refilter or
        // post a search.
        if (activeTextWatcher != null) {
            viewBinding.autoCompleteEditTextSearch.removeTextChangedListener(activeTextWatcher);
        }
        viewBinding.autoCompleteEditTextSearch.setText(searchText);
        ListView listViewSearchView = viewBinding.lvNameListview;
        // A new adapter is created on each bind over the same stringArrayList, so it shows the
        // suggestions already held.
        namesAdapter = new ArrayAdapter<>(context, R.layout.item_plant_search_suggestion, stringArrayList);
        listViewSearchView.setAdapter(namesAdapter);

        TextWatcher textWatcher = textWatcherListener(stringArrayList, listViewSearchView);
        activeTextWatcher = textWatcher;
        // When the field already has focus, for example on a rebind caused by notifyChanged while
        // typing, the focus listener will not fire again, so the watcher is attached here.
        if (viewBinding.autoCompleteEditTextSearch.hasFocus()) {
            viewBinding.autoCompleteEditTextSearch.addTextChangedListener(textWatcher);
        }

        viewBinding.autoCompleteEditTextSearch.setOnFocusChangeListener((v, hasFocus) -> {
            this.hasFocus = hasFocus;
            if (this.hasFocus) {
                this.viewBinding.autoCompleteEditTextSearch.setSelection(this.viewBinding.autoCompleteEditTextSearch.getText().length());
                // The watcher is attached only while focused and detached on focus loss, so text
                // written to an unfocused field by code never filters.
                viewBinding.autoCompleteEditTextSearch.addTextChangedListener(textWatcher);
            } else {
                viewBinding.autoCompleteEditTextSearch.removeTextChangedListener(textWatcher);
            }
        });

        viewBinding.autoCompleteEditTextSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Enter or the done action only hides the suggestion list here; it does not call
                // the listener.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || actionId == EditorInfo.IME_ACTION_DONE) {
                    listViewSearchView.setVisibility(View.GONE);
                    return true;
                }
                return false;
            }

        });

    }

    private TextWatcher textWatcherListener(ArrayList<String> stringArrayList, ListView listViewSearchView) {
        return new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Every edit first calls cancelAllRequests on the shared RequestQueueSingleton.
                RequestQueueSingleton.getInstance(context).cancelAllRequests();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable typedString) {
                // Example: with viewType "garden_community" and "Ros" typed, every post with a
                // positive question id whose text contains "ros" in any case, such as "Rose
                // care?", is listed once, and then onClick("Ros") is posted.
                if (hasFocus && (typedString.length() > 0)) {
                    Log.d("ExpandableSearchInputHeaderItem: ", typedString.toString());
                    populateListviewNames(typedString);
                    triggerSearchApi(typedString);
                } else {
                    // When a focused field is emptied, the suggestions are cleared, and
                    // displayNamesPopupList hides the list and calls onClick("") at once.
                    if (hasFocus && (typedString.length() == 0)) {
                        namesAdapter.clear();
                        stringArrayList.clear();
                        // Stores "" as the text for later binds and asks Groupie to rebind.
                        resetEditText("");
                        displayNamesPopupList(stringArrayList, listViewSearchView);
                        namesAdapter.notifyDataSetChanged();
                        notifyChanged();
                    }

                }
            }

            private void populateListviewNames(Editable typedString) {
                //Set location happen here to make cursor in the right place
                searchText = typedString.toString();
                viewBinding.autoCompleteEditTextSearch.setSelection(viewBinding.autoCompleteEditTextSearch.getText().length());
                Log.d("TAG", "populateListviewNames: start: " + viewBinding.autoCompleteEditTextSearch.getSelectionStart() + " end: " + viewBinding.autoCompleteEditTextSearch.getSelectionEnd());
                // Reads the values the view model holds right now, without observing, so later
                // data changes are used only on the next edit.
                postList = communityDataViewModel.getPostListLiveData().getValue();
                entryImageList = communityDataViewModel.getEntryImageListLiveData().getValue();
                filterList(searchText);
            }

            private void filterList(String searchText) {
                namesAdapter.clear();
                stringArrayList.clear();

                // viewType must be set through the Builder, because equals is called on it. Any
                // value other than the two handled strings leaves the list empty, which leads to
                // onClick("").
                if (viewType.equals("garden_community")) {
                    for (PostWithAnswer post : postList) {
                        // A match needs a positive id and a case-insensitive substring hit, and
                        // exact duplicate texts are added only once.
                        if (post.getPost().getQuestionId() > 0 && post.getPost().getQuestionText().toLowerCase().contains(searchText.toLowerCase())
                                && !stringArrayList.contains(post.getPost().getQuestionText())) {
                            stringArrayList.add(post.getPost().getQuestionText());
                        }
                    }
                }

                if (viewType.equals("image_community")) {
                    for (EntryImage entryImage : entryImageList) {
                        if (entryImage.getId() > 0 && entryImage.getFullTitle().toString().toLowerCase().contains(searchText.toLowerCase())
                                && !stringArrayList.contains(entryImage.getFullTitle().toString())) {
                            stringArrayList.add(entryImage.getFullTitle().toString());
                        }
                    }
                }
                // With zero matches this hides the list and calls onClick("") at once, before
                // triggerSearchApi posts onClick with the typed text, so the listener sees ""
                // first and then the text.
                displayNamesPopupList(stringArrayList, listViewSearchView);
                namesAdapter.notifyDataSetChanged();
                notifyChanged();
            }

        };
    }

    private void displayNamesPopupList(ArrayList<String> stringArrayList, ListView listViewSearchView) {
        if (stringArrayList.size() > 0) {
            // Only shows the list when it is hidden; a visible list is left as it is.
            if (listViewSearchView.getVisibility() == View.GONE) {
                listViewSearchView.setVisibility(View.VISIBLE);
            }
        } else {
            listViewSearchView.setVisibility(View.GONE);
            // An empty result is reported to the listener as an empty query.
            onSearchInputListener.onClick("");
        }
    }


    private void cancelPendingRequests() {
        // A null token removes every runnable posted to this handler.
        myHandler.removeCallbacksAndMessages(null);
    }

    private void triggerSearchApi(Editable typedString) {
        Runnable httpPostRunnable = new Runnable() {
            @Override
            public void run() {
                // When several edits post before the handler runs, the first runnable clears the
                // rest. It reads the live Editable, so it reports the field's current text.
                cancelPendingRequests();
                onSearchInputListener.onClick(String.valueOf(typedString));
            }
        };
        myHandler.postDelayed(httpPostRunnable, DELAY_IN_MILLIS);
    }


    /**
     * Stores the text for the next bind, moves the cursor to the end of the current field text and
     * requests a rebind. It must be called only after bind, which sets viewBinding.
     */
    public void resetEditText(String searchText) {
        this.searchText = searchText;
        viewBinding.autoCompleteEditTextSearch.setSelection(viewBinding.autoCompleteEditTextSearch.getText().length());
        notifyChanged();
    }

    @Override
    public int getLayout() {
        return R.layout.item_generic_search_input;
    }

    /**
     * onClick receives a tapped suggestion, the text on Enter, the text after each focused edit,
     * or "" when no suggestions match.
     */
    public interface OnSearchInputListener {
        void onClick(String searchText);
    }


    /**
     * Fluent builder. Unset int resources stay 0, which the item treats as no title or no
     * background, and searchText cannot be set here.
     */
    public static class Builder {
        private final Context context;
        private int titleStringResId;
        private int iconStringResId;
        private int backgroundResId;
        private String profileImageUrl;
        private String viewType;
        private OnSearchInputListener onSearchInputListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(int titleStringResId) {
            this.titleStringResId = titleStringResId;
            return this;
        }

        public Builder setProfileImage(String profileImageUrl) {
            this.profileImageUrl = profileImageUrl;
            return this;
        }

        public Builder setIcon(int iconStringResId) {
            this.iconStringResId = iconStringResId;
            return this;
        }

        public Builder setBackground(int backgroundResId) {
            this.backgroundResId = backgroundResId;
            return this;
        }

        public Builder setViewType(String viewType) {
            this.viewType = viewType;
            return this;
        }

        /**
         * Sets the OnSearchInputListener that receives every query this row reports.
         */
        public Builder setImageClickListener(OnSearchInputListener onSearchInputListener) {
            this.onSearchInputListener = onSearchInputListener;
            return this;
        }

        public GenericInputSearch build() {
            return new GenericInputSearch(this);
        }

    }
}
