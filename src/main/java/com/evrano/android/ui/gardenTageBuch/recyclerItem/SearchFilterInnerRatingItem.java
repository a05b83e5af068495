/*
 * Shows one star-rating entry in an expandable search filter: a rating icon, the number of images
 * with that rating, and a checkbox. It reuses SearchFilterInnerItem's listener and reports changes
 * with the type "rating", a null name and its star count. The item keeps its own checked state, so
 * a rebind restores the box.
 */
package com.evrano.android.ui.gardenTageBuch.recyclerItem;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import com.evrano.android.R;
import com.evrano.android.databinding.ItemGardenArchiveExpandableSearchRatingFilterBinding;
import com.xwray.groupie.databinding.BindableItem;

public class SearchFilterInnerRatingItem extends BindableItem<ItemGardenArchiveExpandableSearchRatingFilterBinding> {

    private Context context;
    private int starCount;
    private int imageCount;
    private boolean isChecked;
    private SearchFilterInnerItem.OnFilterItemClickListener onFilterItemClickListener;

    public SearchFilterInnerRatingItem(Context context, int starCount, int imageCount, boolean isChecked,
                                       SearchFilterInnerItem.OnFilterItemClickListener onFilterItemClickListener) {
        this.context = context;
        this.starCount = starCount;
        this.imageCount = imageCount;
        this.isChecked = isChecked;
        this.onFilterItemClickListener = onFilterItemClickListener;
    }

    @Override
    public void bind(ItemGardenArchiveExpandableSearchRatingFilterBinding viewBinding, int position) {
        // starCount picks the icon. 0 shows the unrated icon with the no-rating label, and 1 to 5
        // show the matching star icon and hide that label; any other value leaves the icon and
        // label as they were.
        switch (starCount) {
            case 0:
                viewBinding.imageViewGardenArchiveSearchFilterRatingItem.setImageDrawable(context.getResources().getDrawable(R.drawable.evrano_fotos_unbewertet_icon));
                // Sets the unrated icon's layout width to 60 pixels; the star cases leave the
                // width alone.
                viewBinding.imageViewGardenArchiveSearchFilterRatingItem.getLayoutParams().width = 60;
                viewBinding.textViewGardenArchiveSearchFilterNoRatingItem.setVisibility(View.VISIBLE);
                break;
            case 1:
                viewBinding.imageViewGardenArchiveSearchFilterRatingItem.setImageDrawable(context.getResources().getDrawable(R.drawable.garfidy_fotos_1sterne_icon));
                viewBinding.textViewGardenArchiveSearchFilterNoRatingItem.setVisibility(View.GONE);
                break;
            case 2:
                viewBinding.imageViewGardenArchiveSearchFilterRatingItem.setImageDrawable(context.getResources().getDrawable(R.drawable.garfidy_fotos_2sterne_icon));
                viewBinding.textViewGardenArchiveSearchFilterNoRatingItem.setVisibility(View.GONE);
                break;
            case 3:
                viewBinding.imageViewGardenArchiveSearchFilterRatingItem.setImageDrawable(context.getResources().getDrawable(R.drawable.garfidy_fotos_3sterne_icon));
                viewBinding.textViewGardenArchiveSearchFilterNoRatingItem.setVisibility(View.GONE);
                break;
            case 4:
                viewBinding.imageViewGardenArchiveSearchFilterRatingItem.setImageDrawable(context.getResources().getDrawable(R.drawable.garfidy_fotos_4sterne_icon));
                viewBinding.textViewGardenArchiveSearchFilterNoRatingItem.setVisibility(View.GONE);
                break;
            case 5:
                viewBinding.imageViewGardenArchiveSearchFilterRatingItem.setImageDrawable(context.getResources().getDrawable(R.drawable.garfidy_fotos_5sterne_icon));
                viewBinding.textViewGardenArchiveSearchFilterNoRatingItem.setVisibility(View.GONE);
                break;
        }
        viewBinding.textViewGardenArchiveSearchFilterRatingItemCount.setText(String.valueOf(imageCount));

        // The listener is cleared before setChecked, so restoring the state on a reused view does
        // not fire the previous item's listener and report a change the user did not make.
        viewBinding.checkBoxGardenArchiveSearchFilterRatingItem.setOnCheckedChangeListener(null);
        viewBinding.checkBoxGardenArchiveSearchFilterRatingItem.setChecked(isChecked);

        // Once attached, this listener fires on any change to the box and stores the new state as
        // given, rather than flipping the field as the name item does.
        viewBinding.checkBoxGardenArchiveSearchFilterRatingItem.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                SearchFilterInnerRatingItem.this.isChecked = isChecked;
                // For example, checking a three-star row reports ("rating", null, 3, true).
                onFilterItemClickListener.onClick("rating", null, starCount, isChecked);
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.item_garden_archive_expandable_search_rating_filter;
    }
}
