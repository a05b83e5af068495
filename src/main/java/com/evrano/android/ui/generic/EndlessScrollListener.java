package com.evrano.android.ui.generic;

import androidx.recyclerview.widget.GridLayoutManager;

/** The infinite scroll listener that also tells how many rows the list holds when it asks for more. */
public abstract class EndlessScrollListener extends InfiniteScrollListener {
    private final GridLayoutManager layoutManager;

    public EndlessScrollListener(GridLayoutManager layoutManager) {
        super(layoutManager);
        this.layoutManager = layoutManager;
    }

    @Override
    public void onLoadMore(int currentPage) {
        onLoadMore(currentPage, layoutManager.getItemCount());
    }

    public abstract void onLoadMore(int page, int totalItemsCount);
}
