/*
 * A Groupie data-binding list item that inflates item_footer_info and tags itself with an inset
 * marker in its extras when constructed. On bind it only keeps the bound view binding in a field;
 * the text, icon and context passed to the constructor are stored in fields.
 */
package com.evrano.android.ui.warning.recyclerItem;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.evrano.android.R;
import com.evrano.android.databinding.ItemFooterInfoBinding;
import com.evrano.android.databinding.ItemHeaderIconsWarningBinding;
import com.xwray.groupie.databinding.BindableItem;

public class FooterInfoItem extends BindableItem<ItemFooterInfoBinding> {
    private String text;
    private String headerString;
    private Context context;
    private int icon;
    private OnIconClickListener onIconClickListener;
    private ItemFooterInfoBinding _binding;

    public FooterInfoItem(Context context, String text, int icon) {
        this.text = text;
        this.context = context;
        this.icon = icon;
        // The marker lives in the item's own extras map, so anything reading this item's extras
        // sees inset_type set to inset.
        this.getExtras().put("inset_type", "inset");
    }

    @Override
    public void bind(@NonNull ItemFooterInfoBinding viewBinding, int position) {
        _binding = viewBinding;

    }



    /**
     * Callback that receives a header-icons warning binding together with the view that was
     * clicked.
     */
    public interface OnIconClickListener {
        void onClick(ItemHeaderIconsWarningBinding _binding, View view);
    }


    @Override
    public int getLayout() {
        return R.layout.item_footer_info;
    }

}
