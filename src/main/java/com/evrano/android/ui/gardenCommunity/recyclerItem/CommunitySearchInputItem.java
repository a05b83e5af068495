/*
 * Groupie list row that holds an auto-complete search field and turns edits into calls on an
 * OnSearchTriggerListener. The Builder collects the context, title, background, profile image,
 * progress bar, initial text and listener, and bind applies them to the binding. bind also wires
 * one reusable TextWatcher plus focus and editor-action listeners. A non-empty edit made while
 * focused shows the progress bar and schedules onSearch on a main-thread Handler after
 * DELAY_IN_MILLIS, and each new edit drops the earlier pending callback; emptying the field
 * schedules onRefresh instead. resetEditText stores new text and asks Groupie to rebind.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.evrano.android.R;
import com.evrano.android.databinding.ItemCommunitySearchInputBinding;
import com.evrano.android.utils.RequestQueueSingleton;
import com.evrano.android.utils.UiUtils;
import com.evrano.android.viewModelData.evranoPlus.CommunityPersistDataViewModel;
import com.xwray.groupie.databinding.BindableItem;

/**
 * Groupie row with a search field. It reports typed text to OnSearchTriggerListener only after
 * typing pauses for DELAY_IN_MILLIS, and clearing the field asks for a refresh instead.
 */
public class CommunitySearchInputItem extends BindableItem<ItemCommunitySearchInputBinding> {

    /**
     * Debounce delay in milliseconds. A pending onSearch or onRefresh runs 2000 ms after the edit
     * that scheduled it, and any later edit inside that window replaces it.
     */
    public static final int DELAY_IN_MILLIS = 2000;

    private final Context context;
    private final int titleStringResId;
    /**
     * Text written into the field on every bind and updated by resetEditText. The Builder value
     * overwrites this "" default, so it is null when setSearchText was never called.
     */
    private String searchText = "";
    private String profileImageUrl;
    /**
     * Supplied by the Builder and made visible whenever a search or refresh is scheduled; nothing
     * in this item hides it again.
     */
    private ProgressBar progressBar;
    private final OnSearchTriggerListener onSearchTriggerListener;

    private ItemCommunitySearchInputBinding viewBinding;
    private int iconStringResId = 0;
    private int backgroundResId = 0;
    /**
     * Mirrors the field's focus through the focus listener. The watcher schedules onSearch only
     * while this is true, so text that changes while the field is unfocused does not search.
     */
    private boolean hasFocus = false;
    /**
     * Created once per item and reused across binds, so the same instance can be removed and
     * re-added without piling up copies on the field.
     */
    private TextWatcher textWatcher;
    /**
     * Main-looper handler that holds the delayed onSearch and onRefresh runnables, so they run on
     * the UI thread.
     */
    Handler myHandler = new Handler(Looper.getMainLooper());
    private CommunityPersistDataViewModel communityDataViewModel;

    public CommunitySearchInputItem(Builder builder) {
        this.context = builder.context;
        this.titleStringResId = builder.titleStringResId;
        this.iconStringResId = builder.iconStringResId;
        this.backgroundResId = builder.backgroundResId;
        this.profileImageUrl = builder.profileImageUrl;
        this.onSearchTriggerListener = builder.onSearchTriggerListener;
        this.progressBar = builder.progressBar;
        this.searchText = builder.searchText;
    }


    @Override
    public void bind(@NonNull ItemCommunitySearchInputBinding viewBinding, int position) {
        this.viewBinding = viewBinding;
        // The context is cast to ViewModelStoreOwner, so the item must be built with an activity
        // or another owner context, or this cast throws ClassCastException.
        communityDataViewModel = new ViewModelProvider((ViewModelStoreOwner) context).get(CommunityPersistDataViewModel.class);
        setProfileImage(viewBinding);
        this.setBackground(viewBinding);
        this.setTitle(viewBinding);
        setSearchText(viewBinding);
        afterTextChangedTriggerOnclick(viewBinding);

        // The search tab container is hidden on every bind, whatever text is restored.
        viewBinding.clCommunitySearchTab.setVisibility(View.GONE);

    }


    private void setProfileImage(ItemCommunitySearchInputBinding viewBinding) {
        if (profileImageUrl != null) {
            viewBinding.imageViewSearchInputIcon.setVisibility(View.VISIBLE);
            UiUtils.loadProfileImageUsingGlide(context, profileImageUrl, viewBinding.imageViewSearchInputIcon);
        }
    }

    private void setBackground(ItemCommunitySearchInputBinding viewBinding) {
        if (backgroundResId != 0) {
            viewBinding.autoCompleteEditTextSearch.setBackground(ResourcesCompat.getDrawable(context.getResources(), backgroundResId, null));
            // These padding values are raw pixels, not dp: 80 on the left and 32 on the right.
            viewBinding.autoCompleteEditTextSearch.setPadding(80, 0, 32, 0);

        }
    }

    private void setTitle(ItemCommunitySearchInputBinding viewBinding) {
        if (titleStringResId != 0) {
            viewBinding.title.setVisibility(View.VISIBLE);
            viewBinding.title.setText(context.getResources().getString(titleStringResId));
        } else {
            viewBinding.title.setVisibility(View.GONE);
        }
    }

    private void setSearchText(ItemCommunitySearchInputBinding viewBinding) {
        // This runs before afterTextChangedTriggerOnclick writes searchText into the field, so the
        // cursor is placed against the length of whatever text the field holds at that moment.
        if (this.searchText != null && this.searchText.length() > 0) {
            viewBinding.autoCompleteEditTextSearch.setSelection(this.viewBinding.autoCompleteEditTextSearch.getText().length());
        }
    }

    //this function would only trigger in case user pause texting in specific time
    private void afterTextChangedTriggerOnclick(ItemCommunitySearchInputBinding viewBinding) {
        // A threshold of 1 lets the auto-complete field offer suggestions from the first typed
        // character.
        viewBinding.autoCompleteEditTextSearch.setThreshold(1);
        // The field keeps the watcher last attached to it, also one of the item bound before
        // when the view is recycled; it is removed so this setText never searches.
        Object attachedWatcher = viewBinding.autoCompleteEditTextSearch.getTag(R.id.auto_complete_edit_text_search);
        if (attachedWatcher instanceof TextWatcher) {
            viewBinding.autoCompleteEditTextSearch.removeTextChangedListener((TextWatcher) attachedWatcher);
        }
        if (textWatcher == null) {
            textWatcher = textWatcherListener();
        }
        // Tagging the field with this item's watcher lets whichever item binds this recycled view
        // next find the watcher and remove it.
        viewBinding.autoCompleteEditTextSearch.setTag(R.id.auto_complete_edit_text_search, textWatcher);
        viewBinding.autoCompleteEditTextSearch.setText(searchText);
        // When the field already has focus, for example on a rebind caused by notifyChanged while
        // typing, the focus listener will not fire again, so the watcher is attached here instead.
        if (viewBinding.autoCompleteEditTextSearch.hasFocus()) {
            viewBinding.autoCompleteEditTextSearch.addTextChangedListener(textWatcher);
        }

        viewBinding.autoCompleteEditTextSearch.setOnFocusChangeListener((v, hasFocus) -> {
            this.hasFocus = hasFocus;
            if (this.hasFocus) {
                this.viewBinding.autoCompleteEditTextSearch.setSelection(this.viewBinding.autoCompleteEditTextSearch.getText().length());
                // Removing before adding keeps one copy of the watcher when focus is gained
                // repeatedly. Losing focus leaves the watcher attached, so only this.hasFocus
                // stops edits from searching then, while emptying the field still schedules
                // onRefresh.
                viewBinding.autoCompleteEditTextSearch.removeTextChangedListener(textWatcher);
                viewBinding.autoCompleteEditTextSearch.addTextChangedListener(textWatcher);
            }
        });

        viewBinding.autoCompleteEditTextSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Enter or the IME search action fires onSearch at once with the text currently
                // in the field. Returning true consumes the action.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The listener must be set through the Builder, because it is called here
                    // without a check.
                    onSearchTriggerListener.onSearch(v.getText().toString());
                    return true;
                }
                return false;
            }

        });

    }

    private TextWatcher textWatcherListener() {

        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Every edit first calls cancelAllRequests on the shared RequestQueueSingleton,
                // before the new text is known.
                RequestQueueSingleton.getInstance(context).cancelAllRequests();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable typedString) {
                // Example: typing "r", "ro" and "ros" within 2 s schedules three searches, but
                // each cancels the one before it, so only one onSearch fires, 2000 ms after the
                // last keystroke.
                if (hasFocus && (typedString.length() > 0)) {
                    progressBar.setVisibility(View.VISIBLE);
                    Log.d("ExpandableSearchInputHeaderItem: ", typedString.toString());
                    triggerSearchApi(typedString);
                }
                // This branch does not check focus, so any edit the attached watcher sees that
                // empties the field cancels a pending onSearch and schedules onRefresh instead.
                if (typedString.length() == 0) {
                    progressBar.setVisibility(View.VISIBLE);
                    viewBinding.clCommunitySearchTab.setVisibility(View.GONE);
                    cancelPendingRequests();
                    myHandler.postDelayed(onSearchTriggerListener::onRefresh, DELAY_IN_MILLIS);
                }
            }

        };
    }


    private void cancelPendingRequests() {
        // A null token removes every callback and message posted to this handler, so both pending
        // searches and pending refreshes are dropped.
        myHandler.removeCallbacksAndMessages(null);
    }

    private void triggerSearchApi(Editable typedString) {
        cancelPendingRequests();
        // The runnable holds the Editable itself, so String.valueOf reads the field's contents
        // when the runnable runs, not when it was scheduled.
        myHandler.postDelayed(() -> onSearchTriggerListener.onSearch(String.valueOf(typedString)), DELAY_IN_MILLIS);
    }


    /**
     * Stores the text for the next bind, moves the cursor to the end of the current field text,
     * and calls notifyChanged so Groupie rebinds and writes the stored text into the field. It
     * must be called only after bind, which sets viewBinding.
     */
    public void resetEditText(String searchText) {
        this.searchText = searchText;
        viewBinding.autoCompleteEditTextSearch.setSelection(viewBinding.autoCompleteEditTextSearch.getText().length());
        notifyChanged();
    }

    @Override
    public int getLayout() {
        return R.layout.item_community_search_input;
    }

    /**
     * onSearch receives the debounced text, or the text at once on Enter or the search action;
     * onRefresh runs 2000 ms after the field is emptied.
     */
    public interface OnSearchTriggerListener {

        void onSearch(String searchText);

        void onRefresh();

    }


    /**
     * Fluent builder. Unset int resources stay 0, which the item treats as no title or no
     * background, and unset strings stay null.
     */
    public static class Builder {
        private final Context context;
        private int titleStringResId;
        private int iconStringResId;
        private int backgroundResId;
        private String searchText;
        private String profileImageUrl;
        private OnSearchTriggerListener onSearchTriggerListener;
        private ProgressBar progressBar;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(int titleStringResId) {
            this.titleStringResId = titleStringResId;
            return this;
        }

        public Builder setSearchText(String searchText) {
            this.searchText = searchText;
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

        public Builder setSearchTriggerListener(OnSearchTriggerListener onSearchTriggerListener) {
            this.onSearchTriggerListener = onSearchTriggerListener;
            return this;
        }

        public Builder setProgressBar(ProgressBar progressBar) {
            this.progressBar = progressBar;
            return this;
        }

        public CommunitySearchInputItem build() {
            return new CommunitySearchInputItem(this);
        }

    }

}
