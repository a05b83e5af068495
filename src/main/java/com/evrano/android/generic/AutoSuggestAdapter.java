/*
 * Backs an auto-complete dropdown with an insertion-ordered map: its String keys are the shown
 * suggestions and its values are the objects attached to them. setData replaces the whole map, and
 * getCount, getItem and getObject read straight from that map, not from the ArrayAdapter's own
 * list. The filter does no matching: any non-null constraint returns the full map, and publishing
 * then refreshes or invalidates the list depending on the count.
 */
package com.evrano.android.generic;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import java.util.LinkedHashMap;
import java.util.Map;

public class AutoSuggestAdapter<T> extends ArrayAdapter<String> implements Filterable {

    private LinkedHashMap<String, T> mlistData = new LinkedHashMap<>();

    public AutoSuggestAdapter(Context context, int resource) {
        super(context, resource);
    }

    public void setData(LinkedHashMap<String, T> list) {
        mlistData.clear();
        mlistData.putAll(list);
    }

    @Override
    public int getCount() {
        return mlistData.size();
    }

    @Override
    public String getItem(int position) {
        return getObject(position).getKey();
    }

    public Map.Entry<String, T> getObject(int position) {
        // Position follows insertion order, so position 1 is the second key put in; the entry set
        // is copied to a new array on each call.
        return (Map.Entry<String, T>) mlistData.entrySet().toArray()[position];
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                // A null constraint leaves count at 0, which publishResults treats as having no
                // data.
                if (constraint != null) {
                    filterResults.values = mlistData;
                    filterResults.count = mlistData.size();
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence contraint, FilterResults results) {
                if (results != null && results.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
    }
}
