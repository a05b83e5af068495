/*
 * A list row for the Groupie library with two tab buttons, "plants" and devices, plus an add icon
 * that is shown only while the devices tab is active. In bind, the tab named by activeTab is drawn
 * as selected, and any value other than "plants" selects devices. Clicking a tab repaints both
 * tabs and the icon right away, then reports the binding and the clicked view to the listener, so
 * the caller tells the buttons apart by which view it receives. A click does not change activeTab,
 * so binding the item again brings back the tab given to the constructor.
 */
package com.evrano.android.ui.warning.recyclerItem;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.evrano.android.R;
import com.evrano.android.databinding.ItemFrostWarningTabButtonsBinding;
import com.xwray.groupie.databinding.BindableItem;

public class FrostWarningSettingsTabItem extends BindableItem<ItemFrostWarningTabButtonsBinding> {
    private Context context;
    /**
     * Must not be null, because bind calls equals on it, and the match with "plants" is
     * case-sensitive.
     */
    private String activeTab;
    private OnButtonClickListener onButtonClickListener;
    private ItemFrostWarningTabButtonsBinding _binding;

    public FrostWarningSettingsTabItem(Context context, String activeTab, OnButtonClickListener onButtonClickListener) {
        this.context = context;
        this.activeTab = activeTab;
        this.onButtonClickListener = onButtonClickListener;
        getExtras().put("inset_type", "inset");
    }

    @Override
    public void bind(@NonNull final ItemFrostWarningTabButtonsBinding binding, int i) {
        _binding = binding;
        // The selected tab gets a primary-colour background with white text, and the other tab is
        // inverted; the backgrounds are drawables loaded from colour resources.
        if (activeTab.equals("plants")) {
            binding.relativeLayoutFrostWarningPlants.setBackground(ContextCompat.getDrawable(context, R.color.colorPrimary));
            binding.textViewFrostWarningPlants.setTextColor(ContextCompat.getColor(context, R.color.white));
            binding.relativeLayoutFrostWarningDevices.setBackground(ContextCompat.getDrawable(context, R.color.white));
            binding.textViewFrostWarningDevices.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            // Adding is offered only on the devices tab, so the add icon is hidden here.
            binding.imageViewFrostWarningDevicesAdd.setVisibility(View.GONE);
        } else {
            binding.relativeLayoutFrostWarningDevices.setBackground(ContextCompat.getDrawable(context, R.color.colorPrimary));
            binding.textViewFrostWarningDevices.setTextColor(ContextCompat.getColor(context, R.color.white));
            binding.relativeLayoutFrostWarningPlants.setBackground(ContextCompat.getDrawable(context, R.color.white));
            binding.textViewFrostWarningPlants.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            binding.imageViewFrostWarningDevicesAdd.setVisibility(View.VISIBLE);
        }

        // The tab is restyled before the listener runs, so the new selection shows even if the
        // listener does slow work.
        binding.relativeLayoutFrostWarningPlants.setOnClickListener(view -> {
            binding.relativeLayoutFrostWarningPlants.setBackground(ContextCompat.getDrawable(context, R.color.colorPrimary));
            binding.textViewFrostWarningPlants.setTextColor(ContextCompat.getColor(context, R.color.white));
            binding.relativeLayoutFrostWarningDevices.setBackground(ContextCompat.getDrawable(context, R.color.white));
            binding.textViewFrostWarningDevices.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            binding.imageViewFrostWarningDevicesAdd.setVisibility(View.GONE);
            onButtonClickListener.onClick(binding, binding.relativeLayoutFrostWarningPlants);
        });

        binding.relativeLayoutFrostWarningDevices.setOnClickListener(view -> {
            binding.relativeLayoutFrostWarningDevices.setBackground(ContextCompat.getDrawable(context, R.color.colorPrimary));
            binding.textViewFrostWarningDevices.setTextColor(ContextCompat.getColor(context, R.color.white));
            binding.relativeLayoutFrostWarningPlants.setBackground(ContextCompat.getDrawable(context, R.color.white));
            binding.textViewFrostWarningPlants.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            binding.imageViewFrostWarningDevicesAdd.setVisibility(View.VISIBLE);
            onButtonClickListener.onClick(binding, binding.relativeLayoutFrostWarningDevices);
        });

        // The add icon leaves the tab styling alone and only forwards its own view to the
        // listener.
        binding.imageViewFrostWarningDevicesAdd.setOnClickListener(view -> onButtonClickListener.onClick(binding, binding.imageViewFrostWarningDevicesAdd));
    }

    @Override
    public int getLayout() {
        return R.layout.item_frost_warning_tab_buttons;
    }

    /**
     * Receives the row's binding and one of its three clickable views: the plants tab, the devices
     * tab or the add icon.
     */
    public interface OnButtonClickListener {
        void onClick(ItemFrostWarningTabButtonsBinding binding, View view);
    }
}
