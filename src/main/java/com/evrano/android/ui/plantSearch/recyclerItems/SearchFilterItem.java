/*
 * Binds a header row in the plant search screen: a title, an optional clickable icon, and an
 * optional count appended to the title. The first constructor takes an icon and its listener. The
 * second takes a Context and no icon, and only that one stores the Context that bind and setCount
 * use to build the counted title.
 */
package com.evrano.android.ui.plantSearch.recyclerItems;

import android.content.Context;
import android.view.View;

import com.evrano.android.R;
import com.evrano.android.databinding.ItemPlantSearchExpandableFilterBinding;
import com.xwray.groupie.databinding.BindableItem;

public class SearchFilterItem extends BindableItem<ItemPlantSearchExpandableFilterBinding> {
    private ItemPlantSearchExpandableFilterBinding viewBinding;
    private int titleStringResId;
    private int iconResId;
    String title;
    String countString = null;
    private String type;
    private View.OnClickListener onIconClickListener;
    private Context context;

    public SearchFilterItem(int titleStringResId, int iconResId, View.OnClickListener onIconClickListener) {
        this.titleStringResId = titleStringResId;
        this.iconResId = iconResId;
        this.onIconClickListener = onIconClickListener;
    }

    public SearchFilterItem(Context context, int titleStringResId) {
        this(titleStringResId, 0, null);
        this.context = context;
    }

    @Override
    public void bind(ItemPlantSearchExpandableFilterBinding viewBinding, int position) {
        this.viewBinding = viewBinding;

        viewBinding.relativeLayoutExpandableSearchFilter.setVisibility(View.VISIBLE);
        // Before setCount is called, the string resource is set directly. Afterwards, a title
        // "Filters" with count 3 shows as "Filters (3)".
        if (countString == null) {
            viewBinding.textViewTitleExpandable.setText(titleStringResId);
        } else {
            viewBinding.textViewTitleExpandable.setText(context.getString(titleStringResId) + countString);
        }

        // An iconResId of 0 from the second constructor sets no image or listener and hides the
        // icon.
        if (iconResId > 0) {
            viewBinding.icon.setImageResource(iconResId);
            viewBinding.icon.setOnClickListener(onIconClickListener);
        }
        viewBinding.icon.setVisibility(iconResId > 0 ? View.VISIBLE : View.GONE);
    }


    @Override
    public int getLayout() {
        return R.layout.item_plant_search_expandable_filter;
    }


    /**
     * Updates a bound view at once, and the stored countString keeps the count in every later
     * bind.
     */
    public void setCount(int count) {
        countString = " (" + count + ")";

        if (this.viewBinding != null)
            this.viewBinding.textViewTitleExpandable.setText(context.getString(titleStringResId) + countString);

        this.notifyChanged();
    }

}
