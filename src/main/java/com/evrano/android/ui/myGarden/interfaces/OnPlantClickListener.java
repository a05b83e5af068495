/*
 * Callback for a tap on a garden plant entry, passing the MyGarden record, card and grid-image
 * bindings, tapped view and position.
 */
package com.evrano.android.ui.myGarden.interfaces;

import android.view.View;

import com.evrano.android.data.myGarden.MyGarden;
import com.evrano.android.databinding.ItemGardenCardBinding;
import com.evrano.android.databinding.ItemGenericGridImageBinding;

public interface OnPlantClickListener {
    void onClick(MyGarden myGarden, ItemGardenCardBinding binding,ItemGenericGridImageBinding gridImageBinding, View view, int position);
}
