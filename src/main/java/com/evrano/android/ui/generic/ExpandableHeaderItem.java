package com.evrano.android.ui.generic;

import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;

import com.evrano.android.ui.generic.interfaces.OnExpandableHeaderListener;
import com.evrano.android.ui.plantSearch.recyclerItems.ExpandableSearchFilterItem;

/** A coloured header of an ExpandableGroup, titled "Title (count)"; a tap opens or closes the group. */
public class ExpandableHeaderItem extends ExpandableSearchFilterItem {

    /** count 0 shows the bare title until setTitle gives a count. */
    public ExpandableHeaderItem(Context context, @ColorRes int textColor, @ColorRes int backgroundColor, @StringRes int titleStringResId, int count, OnExpandableHeaderListener onExpandableHeaderListener) {
        super(context, textColor, backgroundColor, titleStringResId, onExpandableHeaderListener);
        if (count > 0) {
            setCount(count);
        }
    }

    public void setTitle(int count) {
        setCount(count);
    }
}
