/*
 * Renders a community search box as a Groupie list item and turns typing into debounced user and
 * post lookups. While the field has focus, a text watcher schedules a search three seconds after
 * the last change. The delayed task fetches matching users and, unless the view type is
 * "image_community", matching posts. Responses refill the userList and postList fields that the
 * adapters wrap, and searchType decides which result list may be shown. Result clicks and an
 * emptied field are reported to the OnSearchInputListener. Search text, result lists and search
 * type are held in fields, and the type also in the view model, so a rebind restores them.
 */
package com.evrano.android.ui.gardenCommunity.recyclerItem;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.evrano.android.R;
import com.evrano.android.data.evranoPlus.community.ContactResult;
import com.evrano.android.data.evranoPlus.community.PostWithAnswer;
import com.evrano.android.data.misc.RequestData;
import com.evrano.android.databinding.ItemCommunitySearchInputBinding;
import com.evrano.android.ui.gardenCommunity.adapter.CommunitySearchPostAdapter;
import com.evrano.android.ui.gardenCommunity.adapter.CommunitySearchUserAdapter;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.PreferencesUtility;
import com.evrano.android.utils.RequestQueueSingleton;
import com.evrano.android.utils.RequestType;
import com.evrano.android.utils.UiUtils;
import com.evrano.android.viewModelData.evranoPlus.CommunityPersistDataViewModel;
import com.xwray.groupie.databinding.BindableItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GenericInputSearchUser extends BindableItem<ItemCommunitySearchInputBinding> {
    private final Context context;
    /**
     * Last text searched or picked. Each bind writes it back into the field, and for a post pick
     * it keeps the full question even though the field shows at most 30 characters.
     */
    private String searchText = "";
    private final int titleStringResId;
    private int iconStringResId = 0;
    private int backgroundResId = 0;
    private String viewType;
    private String profileImageUrl;
    /**
     * Mirrors the field's focus through the focus listener. afterTextChanged only starts or clears
     * a search while it is true, and both click handlers set it false before changing the text.
     */
    private boolean hasFocus = false;
    private CommunityPersistDataViewModel communityDataViewModel;
    private final OnSearchInputListener onSearchInputListener;
    /**
     * These lists belong to this item and outlive rebinds. Each bind wraps the same instances in
     * new adapters, and the callbacks clear and refill them in place rather than replacing them.
     */
    private List<ContactResult> userList = new ArrayList<>();
    private List<PostWithAnswer> postList = new ArrayList<>();
    /**
     * Assigned in textWatcherListener during bind, before any search can start. The response
     * callbacks and display helpers read them instead of the binding.
     */
    private ListView userListView;
    private ListView postListView;
    private CommunitySearchUserAdapter userAdapter;
    private CommunitySearchPostAdapter postAdapter;
    public static final int DELAY_IN_MILLIS = 0;
    /**
     * Main-thread handler that holds both the delayed search and the delayed onPostRefresh.
     * cancelPendingRequests empties it, so one call drops both.
     */
    Handler myHandler = new Handler(Looper.getMainLooper());
    private ProgressBar progressBar;
    /**
     * Either "user" or "post" in this code. It decides which result list the display helpers may
     * show and is passed to every listener call.
     */
    private String searchType = "user";
    private ItemCommunitySearchInputBinding viewBinding;
    /**
     * Watcher from the latest bind, kept so the next bind can detach it before restoring the text.
     */
    private TextWatcher textWatcher;

    /**
     * Takes every setting from the builder; the search state fields start empty.
     */
    public GenericInputSearchUser(Builder builder) {
        this.context = builder.context;
        this.titleStringResId = builder.titleStringResId;
        this.iconStringResId = builder.iconStringResId;
        this.backgroundResId = builder.backgroundResId;
        this.profileImageUrl = builder.profileImageUrl;
        this.onSearchInputListener = builder.onSearchInputListener;
        this.viewType = builder.viewType;
        this.progressBar = builder.progressBar;
    }

    @Override
    public void bind(@NonNull ItemCommunitySearchInputBinding viewBinding, int position) {
        this.viewBinding = viewBinding;
        // context is cast to ViewModelStoreOwner here and to Activity in the click handlers, so
        // the item must be built with an activity context. ViewModelProvider returns the same view
        // model instance for the same owner, so the search type and post results are shared with
        // other users of that owner.
        communityDataViewModel = new ViewModelProvider((ViewModelStoreOwner) context).get(CommunityPersistDataViewModel.class);
        // Set the profile image
        setProfileImage(viewBinding);

        // Set the background if provided
        setBackground(viewBinding);

        setTitle(viewBinding);

        // Set the text watcher and listen for text changes
        afterTextChangedTriggerOnclick(viewBinding);

        // Enable the list view to be scrollable
        enableListViewScroll(viewBinding);

        // The restored type is not read by the visibility rules below, which show the user list
        // whenever users are cached.
        String savedSearchType = communityDataViewModel.getActiveSearchTypeLiveData().getValue();
        if (savedSearchType != null) {
            searchType = savedSearchType;
        }
        if (viewType.equals("image_community")) {
            viewBinding.clCommunitySearchTab.setVisibility(View.GONE);
        }
        // Example: a rebind with three cached users shows the name list and, outside
        // "image_community", the tab bar, while the post list is hidden.
        if (userList.isEmpty()) {
            viewBinding.lvNameListview.setVisibility(View.GONE);
            viewBinding.clCommunitySearchTab.setVisibility(View.GONE);
        } else {
            viewBinding.lvNameListview.setVisibility(View.VISIBLE);
            viewBinding.lvPostListview.setVisibility(View.GONE);
            if (!viewType.equals("image_community")) {
                viewBinding.clCommunitySearchTab.setVisibility(View.VISIBLE);
            }
        }
        // Hides the tab bar again when nothing was searched or both lists are empty, overriding
        // the branch above.
        if (searchText.isEmpty() || (userList.isEmpty() && postList.isEmpty())) {
            viewBinding.clCommunitySearchTab.setVisibility(View.GONE);
        }
        viewBinding.lvNameListview.setOnItemClickListener((parent, view, clickedPosition, id) -> {
            String clickedText = userAdapter.getItem(clickedPosition).getUserName();
            String clickedUserId = userAdapter.getItem(clickedPosition).getUserId();
            // Drops any delayed search or refresh first, so a search scheduled before the click
            // cannot refill the list afterwards.
            cancelPendingRequests();
            viewBinding.lvNameListview.setVisibility(View.GONE);
            viewBinding.lvPostListview.setVisibility(View.GONE);
            viewBinding.clCommunitySearchTab.setVisibility(View.GONE);
            userAdapter.clear();
            hasFocus = false;
            communityDataViewModel.setActiveSearchTypeLiveData("user");
            userAdapter.notifyDataSetChanged();
            // Focus is cleared before setText, which detaches the watcher through the focus
            // listener, so writing the picked name is not treated as typing.
            viewBinding.autoCompleteEditTextSearch.clearFocus();
            viewBinding.autoCompleteEditTextSearch.setText(clickedText);
            searchText = clickedText;
            // Asks Groupie to rebind this item, and bind then writes searchText back into the
            // field.
            notifyChanged();
            onSearchInputListener.onUserClick(clickedText, clickedUserId, searchType);
            UiUtils.hideKeyboard((Activity) context, this.viewBinding.getRoot());
        });
        viewBinding.lvPostListview.setOnItemClickListener((parent, view, clickedPosition, id) -> {
            String clickedText = postAdapter.getItem(clickedPosition).getPost().getQuestionText();
            cancelPendingRequests();
            hasFocus = false;
            communityDataViewModel.setActiveSearchTypeLiveData("post");

            viewBinding.autoCompleteEditTextSearch.clearFocus();
            // The field shows at most the first 30 characters of the question. A 45-character
            // question is cut to 30 and a 12-character one is shown whole, while searchText keeps
            // the full text.
            viewBinding.autoCompleteEditTextSearch.setText(clickedText.substring(0, Math.min(clickedText.length(), 30)));
            searchText = clickedText;
            // The listener receives the post results stored by onSuccessPostSearch, and it is
            // called before userList and postList are cleared below.
            onSearchInputListener.onPostClick(clickedText, searchType, communityDataViewModel.getPostSearchResultListLiveData().getValue());
            userList.clear();
            postList.clear();
            viewBinding.lvPostListview.setVisibility(View.GONE);
            viewBinding.lvNameListview.setVisibility(View.GONE);
            viewBinding.clCommunitySearchTab.setVisibility(View.GONE);
            UiUtils.hideKeyboard((Activity) context, this.viewBinding.getRoot());
        });

        // Tab clicks only restyle the two tabs and swap which list is visible. They do not store
        // the choice in the view model or start a new request.
        this.viewBinding.relativeLayoutCommunitySearchTabUser.setOnClickListener(v -> {
            this.viewBinding.relativeLayoutCommunitySearchTabUser.setBackground(ContextCompat.getDrawable(context, R.color.gray));
            this.viewBinding.textViewCommunitySearchTabUser.setTextColor(ContextCompat.getColor(context, R.color.white));
            this.viewBinding.relativeLayoutCommunitySearchTabPost.setBackground(ContextCompat.getDrawable(context, R.color.white));
            this.viewBinding.textViewCommunitySearchTabPost.setTextColor(ContextCompat.getColor(context, R.color.gunmetal));
            searchType = "user";
            this.viewBinding.lvNameListview.setVisibility(View.VISIBLE);
            this.viewBinding.lvPostListview.setVisibility(View.GONE);

        });
        this.viewBinding.relativeLayoutCommunitySearchTabPost.setOnClickListener(v -> {
            this.viewBinding.relativeLayoutCommunitySearchTabPost.setBackground(ContextCompat.getDrawable(context, R.color.gray));
            this.viewBinding.textViewCommunitySearchTabPost.setTextColor(ContextCompat.getColor(context, R.color.white));
            this.viewBinding.relativeLayoutCommunitySearchTabUser.setBackground(ContextCompat.getDrawable(context, R.color.white));
            this.viewBinding.textViewCommunitySearchTabUser.setTextColor(ContextCompat.getColor(context, R.color.gunmetal));
            searchType = "post";
            this.viewBinding.lvPostListview.setVisibility(View.VISIBLE);
            this.viewBinding.lvNameListview.setVisibility(View.GONE);
        });
    }

    private void setProfileImage(@NonNull ItemCommunitySearchInputBinding viewBinding) {
        // A null URL leaves the image view's visibility as the layout sets it.
        if (profileImageUrl != null) {
            viewBinding.imageViewSearchInputIcon.setVisibility(View.VISIBLE);
            UiUtils.loadProfileImageUsingGlide(context, profileImageUrl, viewBinding.imageViewSearchInputIcon);
        }
    }

    private void setBackground(@NonNull ItemCommunitySearchInputBinding viewBinding) {
        // 0 means no custom background. setPadding takes raw pixels, so the 80 and 32 insets are
        // not scaled for screen density.
        if (backgroundResId != 0) {
            viewBinding.autoCompleteEditTextSearch.setBackground(ResourcesCompat.getDrawable(context.getResources(), backgroundResId, null));
            viewBinding.autoCompleteEditTextSearch.setPadding(80, 0, 32, 0);
        }
    }

    private void setTitle(@NonNull ItemCommunitySearchInputBinding viewBinding) {
        // A resource id of 0 means no title, and the title view is hidden.
        if (titleStringResId != 0) {
            viewBinding.title.setVisibility(View.VISIBLE);
            viewBinding.title.setText(context.getResources().getString(titleStringResId));
        } else {
            viewBinding.title.setVisibility(View.GONE);
        }
    }

    private void enableListViewScroll(@NonNull ItemCommunitySearchInputBinding viewBinding) {
        viewBinding.lvNameListview.setOnTouchListener((v, event) -> {
            // Asks the parent chain not to intercept this gesture, so an enclosing scrolling list
            // does not steal drags meant for the result list. Returning false lets the ListView
            // handle the event itself.
            v.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        });
        viewBinding.lvPostListview.setOnTouchListener((v, event) -> {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        });
    }

    private void afterTextChangedTriggerOnclick(@NonNull ItemCommunitySearchInputBinding viewBinding) {
        viewBinding.autoCompleteEditTextSearch.setThreshold(1);
        // Restores the text on rebind. The watcher from the previous bind is removed first, so
        // this setText never triggers a search.
        if (textWatcher != null) {
            viewBinding.autoCompleteEditTextSearch.removeTextChangedListener(textWatcher);
        }
        viewBinding.autoCompleteEditTextSearch.setText(searchText);
        ListView lvNameListview = viewBinding.lvNameListview;
        ListView lvPostListview = viewBinding.lvPostListview;

        // New adapters are made on each bind over the same list instances, seeded with the current
        // searchText.
        userAdapter = new CommunitySearchUserAdapter(context, userList, searchText);
        lvNameListview.setAdapter(userAdapter);
        postAdapter = new CommunitySearchPostAdapter(context, postList, searchText);
        lvPostListview.setAdapter(postAdapter);

        TextWatcher watcher = textWatcherListener(userList, lvNameListview, postList, lvPostListview);
        textWatcher = watcher;
        // If the field already has focus at bind time, no focus change will fire, so the watcher
        // is attached here directly.
        if (viewBinding.autoCompleteEditTextSearch.hasFocus()) {
            viewBinding.autoCompleteEditTextSearch.addTextChangedListener(watcher);
        }

        // The watcher is attached only while the field has focus, so text set by code while
        // unfocused does not start a search.
        viewBinding.autoCompleteEditTextSearch.setOnFocusChangeListener((v, focused) -> {
            hasFocus = focused;
            if (focused) {
                viewBinding.autoCompleteEditTextSearch.setSelection(viewBinding.autoCompleteEditTextSearch.getText().length());
                viewBinding.autoCompleteEditTextSearch.addTextChangedListener(watcher);
            } else {
                viewBinding.autoCompleteEditTextSearch.removeTextChangedListener(watcher);
            }
        });

        viewBinding.autoCompleteEditTextSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // The Enter key or IME Done only hides both lists and consumes the action; a
                // search already scheduled on the handler still runs.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                    lvNameListview.setVisibility(View.GONE);
                    lvPostListview.setVisibility(View.GONE);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Stores the list views in fields for the response callbacks, then returns a watcher over the
     * given lists, which are the same instances as the fields.
     */
    private TextWatcher textWatcherListener(List<ContactResult> userList, ListView lvNameListview, List<PostWithAnswer> postList, ListView lvPostListview) {
        userListView = lvNameListview;
        postListView = lvPostListview;

        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Cancel the previous requests still in the queue
                RequestQueueSingleton.getInstance(context).cancelAllRequests();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Focused, non-empty text shows the progress bar and resets searchType to "user",
                // so the user list is shown first. It then reschedules the debounced search.
                if (hasFocus && s.length() > 0) {
                    progressBar.setVisibility(View.VISIBLE);
                    Log.d("ExpandableSearchInputHeaderItem: ", s.toString());
                    searchType = "user";
                    triggerSearchApi(s);


                } else if (hasFocus && s.length() == 0) {
                    communityDataViewModel.setActiveSearchTypeLiveData("user");
                    userAdapter.clear();
                    postAdapter.clear();
                    userList.clear();
                    postList.clear();
                    resetEditText("");
                    displayNamesPopupList(userList, lvNameListview);
                    viewBinding.clCommunitySearchTab.setVisibility(View.GONE);
                    userAdapter.notifyDataSetChanged();

                    notifyChanged();
                }
                // Runs even without focus. Pending tasks are removed before onPostRefresh is
                // posted, so the refresh itself fires three seconds later unless another
                // cancelPendingRequests comes first.
                if (s.length() == 0) {
                    progressBar.setVisibility(View.GONE);
                    viewBinding.clCommunitySearchTab.setVisibility(View.GONE);
                    cancelPendingRequests();
                    myHandler.postDelayed(onSearchInputListener::onPostRefresh, 3000);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        };
    }

    private void requestListviewNames(Editable s) {
        // Runs from the delayed task. It records the text, passes it to the user adapter and moves
        // the cursor to the end.
        searchText = s.toString();
        userAdapter.setSearchText(searchText);
        viewBinding.autoCompleteEditTextSearch.setSelection(viewBinding.autoCompleteEditTextSearch.getText().toString().length());
        if (s.length() > 0) {
            // Uri.encode percent-encodes the query for the URL path, so "Anna Maria" becomes
            // "Anna%20Maria".
            String encodedString = Uri.encode(searchText);
            String userUrl = APP_URL.ACCOUNT_API + "getotheruserbyusername/" + encodedString;
            RequestQueueSingleton.getInstance(context).typedRequest(
                    userUrl,
                    this::onSuccessUserSearch,
                    this::onErrorUserSearch,
                    ContactResult[].class,
                    new RequestData(RequestType.Album)
            );
        } else {
            progressBar.setVisibility(View.GONE);
        }
        if (!viewType.equals("image_community") && s.length() > 0) {
            viewBinding.clCommunitySearchTab.setVisibility(View.VISIBLE);
        }
    }

    private void onSuccessUserSearch(ContactResult[] response, RequestData data) {
        // Clear userList in case it is already filled with contact suggestions
        userList.clear();
        PreferencesUtility.getUser(context).getName();
        // Refills the list in place so the adapter, which wraps the same list, sees the new
        // results.
        for (ContactResult user : response) {
            userList.add(user);
        }
        populateListviewUsers();
    }

    /**
     * A failed lookup is shown as no results: a toast, then an empty list. displayNamesPopupList
     * then reports empty strings to the listener.
     */
    public void onErrorUserSearch(Exception error, RequestData data) {
        Toast.makeText(context, context.getString(R.string.community_noResult), Toast.LENGTH_SHORT).show();
        userList.clear();
        populateListviewUsers();
    }

    private void populateListviewUsers() {
        // Only in "image_community" mode is the user search the single request, so only then does
        // its callback hide the progress bar; otherwise the post callbacks hide it.
        if (viewType.equals("image_community")) {
            progressBar.setVisibility(View.GONE);
        }
        displayNamesPopupList(userList, userListView);
        userAdapter.notifyDataSetChanged();
        // Makes Groupie rebind this item, so bind reruns its visibility rules with the new list.
        notifyChanged();
    }

    private void requestListviewPost(Editable s) {
        searchText = s.toString();
        postAdapter.setSearchText(searchText);
        viewBinding.autoCompleteEditTextSearch.setSelection(viewBinding.autoCompleteEditTextSearch.getText().toString().length());
        if (s.length() > 0) {
            String encodedString = Uri.encode(searchText);
            // Queries entries with answers that match the text, passing take=50.
            String postURL = APP_URL.COMMUNITY_API + "getAllEntryWithAnswers?take=50&searchText=" + encodedString;
            RequestQueueSingleton.getInstance(context).typedRequest(
                    postURL,
                    this::onSuccessPostSearch,
                    this::onErrorPostSearch,
                    PostWithAnswer[].class,
                    new RequestData(RequestType.Post)
            );
        } else {
            progressBar.setVisibility(View.GONE);
        }
        if (!viewType.equals("image_community") && s.length() > 0) {
            viewBinding.clCommunitySearchTab.setVisibility(View.VISIBLE);
        }
    }

    private void onSuccessPostSearch(PostWithAnswer[] response, RequestData data) {
        progressBar.setVisibility(View.GONE);
        postList.clear();

        postList.addAll(Arrays.asList(response));
        // Publishes the results to the view model, where the post click handler reads them back.
        communityDataViewModel.setPostSearchResultListLiveData(postList);

        populateListviewPosts();
    }

    public void onErrorPostSearch(Exception error, RequestData data) {
        progressBar.setVisibility(View.GONE);
        Toast.makeText(context, context.getString(R.string.community_noResult), Toast.LENGTH_SHORT).show();
        postList.clear();
        populateListviewPosts();
    }

    private void populateListviewPosts() {
        // Unlike the user path, this does not call notifyChanged, so the item is not rebound.
        displayPostPopupList(postList, postListView);
        postAdapter.notifyDataSetChanged();
    }

    private void displayNamesPopupList(List<ContactResult> userList, ListView lvNameListview) {
        // The name list is shown only when there are users and searchType is "user", and the post
        // list is hidden then. With no users the list is hidden and the listener gets onUserClick
        // with an empty name and id.
        if (userList.size() > 0) {
            if (searchType.equals("user")) {
                lvNameListview.setVisibility(View.VISIBLE);
                postListView.setVisibility(View.GONE);
            } else {
                lvNameListview.setVisibility(View.GONE);
            }
        } else {
            lvNameListview.setVisibility(View.GONE);
            onSearchInputListener.onUserClick("", "", searchType);
        }
    }

    private void displayPostPopupList(List<PostWithAnswer> postList, ListView lvPostListview) {
        // Mirrors displayNamesPopupList for posts; an empty result also reports through
        // onUserClick with empty strings.
        if (postList.size() > 0) {
            if (searchType.equals("post")) {
                lvPostListview.setVisibility(View.VISIBLE);
                userListView.setVisibility(View.GONE);
            } else {
                lvPostListview.setVisibility(View.GONE);
            }
        } else {
            lvPostListview.setVisibility(View.GONE);
            onSearchInputListener.onUserClick("", "", searchType);
        }
    }

    private void cancelPendingRequests() {
        // A null token removes every callback and message on this handler, including a pending
        // onPostRefresh.
        myHandler.removeCallbacksAndMessages(null);
    }

    private void triggerSearchApi(Editable s) {
        // Debounce: each change removes the previous task and schedules a new one three seconds
        // out. Example: typing "r" and then "o" one second later sends a single search for "ro",
        // three seconds after the second key.
        cancelPendingRequests();

        myHandler.postDelayed(() -> {
            requestListviewNames(s);
            if (!viewType.equals("image_community")) {
                requestListviewPost(s);
            }
        }, 3000);
    }

    /**
     * Host callbacks. onUserClick also receives empty strings when a search returns nothing.
     */
    public interface OnSearchInputListener {
        void onUserClick(String userName, String userId, String searchType);

        void onPostClick(String text, String searchType, List<PostWithAnswer> postList);

        void onPostRefresh();
    }

    /**
     * Collects the item's settings. viewType, the listener and the progress bar must be set before
     * build, because the item uses them without null checks.
     */
    public static class Builder {
        private final Context context;
        private int titleStringResId;
        private int iconStringResId = 0;
        private int backgroundResId = 0;
        private String profileImageUrl;
        private OnSearchInputListener onSearchInputListener;
        private String viewType;
        private ProgressBar progressBar;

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
         * Sets the listener that receives the user, post and refresh callbacks.
         */
        public Builder setImageClickListener(OnSearchInputListener onSearchInputListener) {
            this.onSearchInputListener = onSearchInputListener;
            return this;
        }

        public Builder setProgressBar(ProgressBar progressBar) {
            this.progressBar = progressBar;
            return this;
        }

        public GenericInputSearchUser build() {
            return new GenericInputSearchUser(this);
        }
    }

    /**
     * Needs a prior bind, since it reads viewBinding. notifyChanged rebinds the item, and bind
     * then writes the new searchText into the field with the watcher detached.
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
}
