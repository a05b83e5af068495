/*
 * A Groupie row for one user device. Binding fills the name, count, and frost and wind switches
 * from UserDevice, then routes taps on minus, plus, both switches and delete to one
 * OnDeviceClickListener. The listener receives the tapped view, so the caller decides the action
 * by comparing it with the binding's fields. Last, a matching icon from the shared DeviceIconsVM
 * list is shown beside the title, or the icon view is hidden.
 */
package com.evrano.android.ui.myGarden.recyclerItems;

import android.content.Context;
import android.view.View;

import com.evrano.android.R;
import com.evrano.android.data.myGarden.UserDevice.UserDevice;
import com.evrano.android.databinding.RecyclerViewMyGardenDeviceItemBinding;
import com.evrano.android.viewModelData.DeviceIconsVM;
import com.xwray.groupie.databinding.BindableItem;

import java.util.Optional;

public class DeviceCardItem extends BindableItem<RecyclerViewMyGardenDeviceItemBinding> {

    private UserDevice userDevice;
    private OnDeviceClickListener onDeviceClickListener;
    private Context context;
    public DeviceCardItem(Context context, UserDevice userDevice, OnDeviceClickListener onDeviceClickListener) {
        this.userDevice = userDevice;
        this.onDeviceClickListener = onDeviceClickListener;
        this.context = context;
    }

    @Override
    public void bind(RecyclerViewMyGardenDeviceItemBinding viewBinding, int position) {
        viewBinding.textViewMyGardenDeviceName.setText(userDevice.getName());
        viewBinding.buttonMyGardenDeviceItemDeviceCount.setText(String.valueOf(userDevice.getCount()));
        // Switch states are set before the click listeners; setChecked does not raise a click, so
        // restoring state here never calls back into the listener.
        viewBinding.switchMyGardenDeviceFrost.setChecked(userDevice.getNotifyForFrost());
        viewBinding.switchMyGardenDeviceStorm.setChecked(userDevice.getNotifyForWind());
        // position is captured at bind time, so each lambda reports the row index from when this
        // view was last bound.
        viewBinding.textViewMyGardenDeviceItemMinusButton.setOnClickListener(v -> {
            onDeviceClickListener.onClick(userDevice, viewBinding,viewBinding.textViewMyGardenDeviceItemMinusButton, position);
        });
        viewBinding.textViewMyGardenDeviceItemPlusButton.setOnClickListener(v -> {
            onDeviceClickListener.onClick(userDevice, viewBinding,viewBinding.textViewMyGardenDeviceItemPlusButton, position);
        });
        viewBinding.switchMyGardenDeviceFrost.setOnClickListener(v -> {
            onDeviceClickListener.onClick(userDevice, viewBinding,viewBinding.switchMyGardenDeviceFrost, position);
        });
        viewBinding.switchMyGardenDeviceStorm.setOnClickListener(v -> {
            onDeviceClickListener.onClick(userDevice, viewBinding,viewBinding.switchMyGardenDeviceStorm, position);
        });
        viewBinding.textviewMyGardenDelete.setOnClickListener(v -> {
            onDeviceClickListener.onClick(userDevice, viewBinding,viewBinding.textviewMyGardenDelete, position);
        });
        getTitleIconIfExists(viewBinding);
    }

    /**
     * First icon whose name matches the device name, ignoring case, wins. With no match the icon's
     * icon is hidden and its drawable cleared.
     */
    private void getTitleIconIfExists(RecyclerViewMyGardenDeviceItemBinding viewBinding) {
        // Scans the static icon list shared by every row, once per bind.
        Optional<DeviceIconsVM> drawerIcon = DeviceIconsVM.deviceIconsList.stream().filter(drawerIconTypePath -> drawerIconTypePath.getName().equalsIgnoreCase(userDevice.getName())).findFirst();
        if(drawerIcon.isPresent()) {
            DeviceIconsVM icon = drawerIcon.get();
            viewBinding.titleIcon.setVisibility(View.VISIBLE);
            // getImagePath is used as a drawable resource id, resolved with no theme.
            viewBinding.titleIcon.setImageDrawable(context.getResources().getDrawable(icon.getImagePath(), null));
        } else {
            // Both branches set visibility and drawable because a recycled view may still hold the
            // previous device's icon.
            viewBinding.titleIcon.setVisibility(View.GONE);
            viewBinding.titleIcon.setImageDrawable(null);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.recycler_view_my_garden_device_item;
    }


    /**
     * The view argument is one of the five controls wired in bind; implementers tell them apart by
     * identity.
     */
    public interface OnDeviceClickListener{
     void onClick(UserDevice userDevice,RecyclerViewMyGardenDeviceItemBinding binding,View view, int position);
    }
}
