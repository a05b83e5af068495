/*
 * Renders a collapsible search header as a Groupie list item and passes its clicks and query text
 * to the two listeners given to the constructor. The expanded flag lives on the item, and the
 * click handler works through the binding saved by the last bind, so bind must run before any
 * click arrives. Each bind repaints the icon and the search view from that flag, which keeps the
 * state when the row is recycled.
 */
package com.evrano.android.ui.generic.recyclerItem;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;

import com.evrano.android.R;
import com.evrano.android.databinding.ItemSearchCardBinding;
import com.xwray.groupie.databinding.BindableItem;

public class SearchCard extends BindableItem<ItemSearchCardBinding> {
    private static final String TAG = "SearchCard";
    /**
     * Set on every bind and read by the click handler; it holds the row this item was last bound
     * to.
     */
    private ItemSearchCardBinding binding;
    private boolean expanded = false;
    private SearchCardClickListener searchCardClickListener;
    private OnTextChangeListener onTextChangeListener;
    public interface SearchCardClickListener {
        void onClick(View v, int id);
    }
    public interface OnTextChangeListener{
        void textSearch(String text);
    }

    public SearchCard(SearchCardClickListener searchCardClickListener, OnTextChangeListener onTextChangeListener){
        this.searchCardClickListener = searchCardClickListener;
        this.onTextChangeListener = onTextChangeListener;
    }

    /**
     * One handler serves all three clickable views and tells them apart by view id; any other id
     * does nothing.
     */
    private View.OnClickListener onClickListener = view -> {
        switch (view.getId()){
            case R.id.imageView_search_card_expand_button:
                if (!expanded) {
                    expanded = true;
                    binding.imageViewSearchCardExpandButton.setImageResource(R.drawable.collapse);
                    binding.searchViewSearchCardHeader.setVisibility(View.VISIBLE);
                } else {
                    expanded = false;
                    binding.imageViewSearchCardExpandButton.setImageResource(R.drawable.expand);
                    binding.searchViewSearchCardHeader.setVisibility(View.GONE);
                }
                // The listener is called after the toggle, so it sees the new expanded state
                // already applied to the views.
                searchCardClickListener.onClick(view, view.getId());
                break;
            case R.id.textView_search_card_header_search:
            case R.id.searchView_search_card_header:
                searchCardClickListener.onClick(view, view.getId());
                break;
        }

    };

    @Override
    public void bind(@NonNull ItemSearchCardBinding viewBinding, int position) {
        binding = viewBinding;
        binding.imageViewSearchCardExpandButton.setImageResource(expanded ? R.drawable.collapse : R.drawable.expand);
        binding.searchViewSearchCardHeader.setVisibility(expanded ? View.VISIBLE : View.GONE);
        binding.imageViewSearchCardExpandButton.setOnClickListener(onClickListener);
        binding.searchViewSearchCardHeader.setOnClickListener(onClickListener);
        binding.textViewSearchCardHeaderSearch.setOnClickListener(onClickListener);
        binding.searchViewSearchCardHeader.setOnQueryTextListener(new SearchView.OnQueryTextListener(){

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the SearchView's default action.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every edit is passed on at once, including clearing the field to an empty
                // string; returning true marks the change as handled.
                onTextChangeListener.textSearch(newText);
                return true;
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.item_search_card;
    }
}
