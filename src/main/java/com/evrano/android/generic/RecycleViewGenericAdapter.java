package com.evrano.android.generic;

/** Holds the row contracts of the generic list; a row view shows one item. */
public class RecycleViewGenericAdapter {

    public interface RecyclerViewRowHeader<T> {
        void showData(T item);

        void setOnTextChangeListener(OnTextChangeListener onTextChangeListener);
    }

    public interface OnTextChangeListener {
    }
}
