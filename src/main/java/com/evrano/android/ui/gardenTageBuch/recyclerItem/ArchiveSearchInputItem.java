/*
 * A Groupie row with a search field and a suggestion ListView for the garden archive. While the
 * field has focus, each edit is matched against the archive's entry images, which are read from a
 * ViewModel scoped to the context. The distinct titles that match are shown as suggestions. A
 * search is reported to OnSearchInputListener with titleStringResId in three cases: the start
 * button is tapped, a suggestion is picked, or the field is emptied, which reports after a 3
 * second delay. The query is kept in searchText and written back into the field on every bind, so
 * it survives the rebinds that notifyChanged causes. One main-thread Handler holds the delayed
 * search, and new typing or a suggestion pick cancels it.
 */
package com.evrano.android.ui.gardenTageBuch.recyclerItem;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.evrano.android.R;
import com.evrano.android.data.evranoPlus.EntryImage;
import com.evrano.android.data.evranoPlus.myGardenArchive.Album;
import com.evrano.android.data.evranoPlus.myGardenArchive.Presentation;
import com.evrano.android.databinding.ItemGardenArchiveSearchInputBinding;
import com.evrano.android.viewModelData.evranoPlus.MyGardenArchivePersistDataViewModel;
import com.xwray.groupie.databinding.BindableItem;

import java.util.ArrayList;
import java.util.List;

public class ArchiveSearchInputItem extends BindableItem<ItemGardenArchiveSearchInputBinding> {

    private final Context context;
    private final int titleStringResId;
    private final OnSearchInputListener onSearchInputListener;
    private boolean isScrolling = false;
    /**
     * Mirrors the field's focus. The watcher only acts while this is true, and a suggestion click
     * sets it false before writing the chosen title into the field.
     */
    private boolean hasFocus = false;
    /**
     * Comes from the Builder. It is shown when the start button fires a search, and nothing in
     * this class hides it again.
     */
    private ProgressBar progressBar;
    private ArrayAdapter<String> namesAdapter;
    private ListView namesListView;
    /**
     * The suggestion adapter is built over this list, so the adapter and the list hold the same
     * titles. Both are cleared before each refill.
     */
    private ArrayList<String> stringArrayList = new ArrayList<>();
    private List<Album> albumList = new ArrayList<>();

    private List<Presentation> presentationList = new ArrayList<>();

    /**
     * The last query. bind copies it into the field, so the text comes back after notifyChanged
     * rebinds the row.
     */
    private String searchText;
    /**
     * A snapshot taken from the ViewModel's LiveData on each non-empty edit, not a live
     * subscription.
     */
    private List<EntryImage> entryImageList;
    private MyGardenArchivePersistDataViewModel myGardenArchivePersistDataViewModel;
    private ItemGardenArchiveSearchInputBinding viewBinding;
    /**
     * Kept so the next bind can detach the watcher added by the previous bind. Without it, every
     * rebind would add another watcher, and each keystroke would be handled several times.
     */
    private TextWatcher currentTextWatcher;

    /**
     * removeCallbacksAndMessages(null) on this handler drops every pending post, including the
     * delayed empty-query search.
     */
    Handler myHandler = new Handler(Looper.getMainLooper());

    /**
     * 3000 ms, the wait before an emptied field is reported as a search.
     */
    public static final int DELAY_3_SECOND = 3 * 1000; // 3 seconds

    public ArchiveSearchInputItem(Builder builder) {
        this.context = builder.context;
        this.titleStringResId = builder.titleStringResId;
        this.onSearchInputListener = builder.onSearchInputListener;
        this.progressBar = builder.progressBar;
    }

    @Override
    public void bind(@NonNull ItemGardenArchiveSearchInputBinding itemGardenArchiveSearchInputBinding, int position) {

        // Stored for the watcher and resetEditText, which reach the views outside bind.
        this.viewBinding = itemGardenArchiveSearchInputBinding;
        afterTextChangedTriggerOnclick(itemGardenArchiveSearchInputBinding);
        enablePlantListViewScroll(itemGardenArchiveSearchInputBinding);

        // An empty field is ignored. Otherwise the progress bar is shown before the listener is
        // told, so it is visible while the search runs.
        viewBinding.btnGardenArchiveSearchStart.setOnClickListener(v -> {
            String inputText = viewBinding.autoCompleteTextViewGardenArchiveSearchInput.getText().toString();
            if (!inputText.isEmpty()) {
                progressBar.setVisibility(View.VISIBLE);
                onSearchInputListener.onClick(titleStringResId, inputText);
            }
        });

    }

    /**
     * Asks the parent RecyclerView not to intercept the gesture, so the nested ListView can
     * scroll. Returning false lets the ListView handle the touch itself.
     */
    private void enablePlantListViewScroll(@NonNull ItemGardenArchiveSearchInputBinding itemGardenArchiveSearchInputBinding) {
        itemGardenArchiveSearchInputBinding.listViewPictureName.setOnTouchListener((v, event) -> {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        });
    }

    private void afterTextChangedTriggerOnclick(@NonNull ItemGardenArchiveSearchInputBinding itemGardenArchiveSearchInputBinding) {

        // With a threshold of 1, autocompletion reacts from the first typed character.
        itemGardenArchiveSearchInputBinding.autoCompleteTextViewGardenArchiveSearchInput.setThreshold(1);
        // Restores the last query after a rebind.
        itemGardenArchiveSearchInputBinding.autoCompleteTextViewGardenArchiveSearchInput.setText(searchText);

        namesListView = itemGardenArchiveSearchInputBinding.listViewPictureName;

        // A new adapter is made on each bind, over the same shared stringArrayList.
        namesAdapter = new ArrayAdapter<>(context, R.layout.item_plant_search_suggestion, stringArrayList);
        namesListView.setAdapter(namesAdapter);

        if (currentTextWatcher != null) {
            itemGardenArchiveSearchInputBinding.autoCompleteTextViewGardenArchiveSearchInput.removeTextChangedListener(currentTextWatcher);
        }
        final TextWatcher textWatcherListener = textWatcherListener(stringArrayList, namesListView);
        currentTextWatcher = textWatcherListener;
        // The watcher is attached only while the field is focused. If the field is not focused
        // now, the focus listener below attaches it on focus gain and detaches it on focus loss,
        // so text set by code while unfocused gives no suggestions.
        if (itemGardenArchiveSearchInputBinding.autoCompleteTextViewGardenArchiveSearchInput.hasFocus()) {
            itemGardenArchiveSearchInputBinding.autoCompleteTextViewGardenArchiveSearchInput.addTextChangedListener(textWatcherListener);
        }

        itemGardenArchiveSearchInputBinding.autoCompleteTextViewGardenArchiveSearchInput.setOnFocusChangeListener((v, hasFocus) -> {
            this.hasFocus = hasFocus;

            if (hasFocus) {
                itemGardenArchiveSearchInputBinding.autoCompleteTextViewGardenArchiveSearchInput.addTextChangedListener(textWatcherListener);
            } else {
                itemGardenArchiveSearchInputBinding.autoCompleteTextViewGardenArchiveSearchInput.removeTextChangedListener(textWatcherListener);
            }
        });


        // The pending delayed search is cancelled, and the list is hidden and emptied. Focus is
        // cleared before setText, so the focus listener detaches the watcher and the chosen title
        // is not matched again. The title is then saved, the row rebound, and the pick reported.
        namesListView.setOnItemClickListener((parent, view, position, id) -> {
            String selectedItem = namesAdapter.getItem(position);
            cancelPendingRequests();
            namesListView.setVisibility(View.GONE);
            namesAdapter.clear();
            hasFocus = false;
            namesAdapter.notifyDataSetChanged();
            itemGardenArchiveSearchInputBinding.autoCompleteTextViewGardenArchiveSearchInput.clearFocus();
            itemGardenArchiveSearchInputBinding.autoCompleteTextViewGardenArchiveSearchInput.setText(selectedItem);
            this.searchText = selectedItem;
            notifyChanged();
            namesListView.setVisibility(View.GONE);
            onSearchInputListener.onClick(titleStringResId, selectedItem);

        });

        // Enter or the Done action only hides the suggestions and consumes the event. Any other
        // action returns false so the default handling runs.
        itemGardenArchiveSearchInputBinding.autoCompleteTextViewGardenArchiveSearchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                    namesListView.setVisibility(View.GONE);
                    return true;
                }
                return false;
            }
        });

    }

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
                // A non-empty edit first cancels any delayed empty-query search, then rebuilds the
                // suggestions.
                if (hasFocus && s.length() > 0) {
                    Log.d("ExpandableSearchInputHeaderItem: ", s.toString());
                    cancelPendingRequests();
                    populateListviewNames(s);

                } else if (hasFocus && s.length() == 0) {
                    namesAdapter.clear();
                    stringArrayList.clear();
                    resetEditText("");
                    displayNamesPopupList(stringArrayList, namesListView);
                    namesAdapter.notifyDataSetChanged();
                    notifyChanged();
                    triggerSearchApi(s);
                }
            }

            // Moves the cursor to the end of the text and fetches the current image list. The cast
            // needs the context to be a ViewModelStoreOwner, such as an activity, or it throws
            // ClassCastException.
            private void populateListviewNames(Editable s) {
                searchText = s.toString();
                viewBinding.autoCompleteTextViewGardenArchiveSearchInput.setSelection(viewBinding.autoCompleteTextViewGardenArchiveSearchInput.getText().toString().length());
                ViewModelProvider viewModelProvider = new ViewModelProvider((ViewModelStoreOwner) context);
                myGardenArchivePersistDataViewModel = viewModelProvider.get(MyGardenArchivePersistDataViewModel.class);
                entryImageList = myGardenArchivePersistDataViewModel.getArchiveAllEntryImageListLiveData().getValue();
                onSuccessImagesName(s.toString());

            }

            // The match is a case-insensitive substring test on the full title, the tags and the
            // note, and only images with an id above 0 count. Titles are deduplicated and keep the
            // order they are first seen in. For example, with "Ros" and images "Rose" (id 3),
            // "Rose" (id 5) and "Tulip" tagged "rosy", the suggestions are "Rose" and "Tulip".
            private void onSuccessImagesName(String text) {

                namesAdapter.clear();
                stringArrayList.clear();
                for (int i = 0; i < entryImageList.size(); i++) {
                    //for searching images name
                    if (entryImageList.get(i).getId() > 0) {
                        if (entryImageList.get(i).getFullTitle().toString().toLowerCase().contains(text.toLowerCase()) ||
                                entryImageList.get(i).getTags() != null &&
                                        entryImageList.get(i).getTags().toString().toLowerCase().contains(text.toLowerCase()) ||
                                entryImageList.get(i).getNote() != null &&
                                        entryImageList.get(i).getNote().toString().toLowerCase().contains(text.toLowerCase())) {
                            if (!stringArrayList.contains(entryImageList.get(i).getFullTitle().toString())) {
                                stringArrayList.add(entryImageList.get(i).getFullTitle().toString());
                            }

                        }
                    }
                }
                displayNamesPopupList(stringArrayList, namesListView);
                namesAdapter.notifyDataSetChanged();
            }

        };
    }

    /**
     * The list is shown only when there is at least one suggestion and hidden otherwise.
     */
    private void displayNamesPopupList(ArrayList<String> stringArrayList, ListView namesListView) {
        if (stringArrayList.size() > 0) {
            if (namesListView.getVisibility() == View.GONE) {
                namesListView.setVisibility(View.VISIBLE);
            }
        } else {
            namesListView.setVisibility(View.GONE);
        }
    }

    /**
     * If this is called before the first bind, namesListView is still null, and the caught
     * exception is only printed.
     */
    public void hideNamesPopupList() {
        try {
            namesListView.setVisibility(View.GONE);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void cancelPendingRequests() {
        myHandler.removeCallbacksAndMessages(null);
    }

    /**
     * When it runs, the runnable first clears any other pending posts and then reports the text.
     */
    private void triggerSearchApi(Editable s) {
        myHandler.postDelayed(() -> {
            cancelPendingRequests();
            onSearchInputListener.onClick(titleStringResId, String.valueOf(s));
        }, DELAY_3_SECOND);
    }


    /**
     * The new text reaches the field only on the rebind that notifyChanged causes. The cursor goes
     * to the trimmed length, so "rose  " puts it at 4. Before the first bind, viewBinding is null
     * and the exception is caught and printed.
     */
    public void resetEditText(String resetText) {

        try {
            this.searchText = resetText;
            viewBinding.autoCompleteTextViewGardenArchiveSearchInput.setSelection(viewBinding.autoCompleteTextViewGardenArchiveSearchInput.getText().toString().trim().length());
            notifyChanged();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.item_garden_archive_search_input;

    }

    public interface OnSearchInputListener {
        /**
         * searchHeaderId receives this item's titleStringResId, so one listener can tell several
         * search rows apart.
         */
        void onClick(int searchHeaderId, String search);
    }

    public static class Builder {
        private final Context context;
        private int titleStringResId;
        private OnSearchInputListener onSearchInputListener;
        private ProgressBar progressBar;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setSearchInputClickListener(OnSearchInputListener onSearchInputListener) {
            this.onSearchInputListener = onSearchInputListener;
            return this;
        }

        public Builder setProgressBar(ProgressBar progressBar) {
            this.progressBar = progressBar;
            return this;
        }

        public ArchiveSearchInputItem build() {
            return new ArchiveSearchInputItem(this);
        }
    }

}
