/*
 * A fixed Groupie header row styled as an "add plant" button: a white title on a green card with
 * an add icon, carrying no data of its own.
 */
package com.evrano.android.ui.myGarden.recyclerItems;

import android.content.Context;
import android.view.View;

import com.evrano.android.R;
import com.evrano.android.databinding.ItemHeaderBinding;
import com.xwray.groupie.databinding.BindableItem;

public class AddNewPlantItem extends BindableItem<ItemHeaderBinding> {
    private Context context;
    private View.OnClickListener onIconClickListener;
    public AddNewPlantItem(Context context, View.OnClickListener onIconClickListener) {
        this.context = context;
        this.onIconClickListener = onIconClickListener;
     }

    @Override
    public void bind(ItemHeaderBinding viewBinding, int position) {
        viewBinding.title.setText(R.string.myGarden_addPlant);
        viewBinding.title.setTextColor(context.getResources().getColor(R.color.white));
        viewBinding.icon.setImageResource(R.drawable.circle_add_icon);
        // Tapping either the icon or the whole card calls the same listener, so the caller handles
        // both alike.
        viewBinding.icon.setOnClickListener(onIconClickListener);
        viewBinding.cardViewExpandableHeader.setOnClickListener(onIconClickListener);
        // Colors are set on every bind, so a reused header view always shows this styling.
        viewBinding.cardViewExpandableHeader.setCardBackgroundColor(context.getResources().getColor(R.color.buttonGreen));
    }


    @Override
    public int getLayout() {
        return R.layout.item_header;
    }


}
