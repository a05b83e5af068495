/*
 * A list item that shows a single button and forwards each click to a callback. The label comes
 * from a plain string, a string resource or both. The constructor marks the item's extras with
 * inset_type "inset".
 */
package com.evrano.android.ui.generic.recyclerItem;

import android.content.Context;

import androidx.annotation.NonNull;

import com.evrano.android.R;
import com.evrano.android.databinding.RecyclerItemGenericSingleButtonBinding;
import com.xwray.groupie.databinding.BindableItem;

public class GenericSingleButton extends BindableItem< RecyclerItemGenericSingleButtonBinding > {
    private String text;
    private int textId;
    private int colourId;
    private Context context;
    private GenericSingleButton.OnButtonClickListener onButtonClickListener;


    public interface OnButtonClickListener {
        void onClick();
    }

    public GenericSingleButton( Context context, String text, int textId, GenericSingleButton.OnButtonClickListener onButtonClickListener ) {
        this.text = text;
        this.textId = textId;
        this.context = context;
        this.onButtonClickListener = onButtonClickListener;
        this.getExtras().put("inset_type", "inset");
    }

    /**
     * textId 0 means no resource; when both a string and a resource are given, the resource wins
     * because it is set second. The callback must be non-null.
     */
    @Override
    public void bind( @NonNull RecyclerItemGenericSingleButtonBinding recyclerItemGenericSingleButtonBinding, int i ) {
        if (text != null) {
            recyclerItemGenericSingleButtonBinding.buttonRecyclerItemGenericButton.setText(text);
        }
        if (textId != 0) {
            recyclerItemGenericSingleButtonBinding.buttonRecyclerItemGenericButton.setText(context.getResources().getString(textId));
        }

        recyclerItemGenericSingleButtonBinding.buttonRecyclerItemGenericButton.setOnClickListener(view -> onButtonClickListener.onClick());
    }

    @Override
    public int getLayout() {
        return R.layout.recycler_item_generic_single_button;
    }
}
