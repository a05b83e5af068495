/*
 * A Groupie expandable row for one frost or wind warning. bind sets up the optional header, the
 * colours, the icon and the expand arrow, then wires the switches, the dismissable warning icon
 * and a delete menu. Each user action is passed to one of five listener interfaces. The
 * ExpandableGroup must be attached through setExpandableGroup before bind, because bind reads its
 * expanded state at once. The warning count shown by the icon is read from preferences each time
 * the icon is shown.
 */
package com.evrano.android.ui.warning.recyclerItem;

import android.content.Context;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;

import com.android.volley.Request;
import com.evrano.android.R;
import com.evrano.android.data.warning.Warning;
import com.evrano.android.databinding.ItemFrostWarningRowBinding;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.PreferencesUtility;
import com.evrano.android.utils.RequestQueueSingleton;
import com.evrano.android.utils.UiUtils;
import com.evrano.android.viewModelData.DeviceIconsVM;
import com.xwray.groupie.ExpandableGroup;
import com.xwray.groupie.ExpandableItem;

import java.util.Optional;

/**
 * Groupie's ExpandableGroup calls setExpandableGroup on the item it is built with, which is how
 * expandableGroup gets set before the first bind.
 */
public class FrostWarningRowItem extends RowToggleItem implements ExpandableItem {

    private ExpandableGroup expandableGroup;
    private Context context;

    private boolean isHeader = false;
    private boolean isAllWarningChecked = false;
    private OnExpandableHeaderListener onExpandableHeaderListener;
    private OnExpandableHeaderSwitchListener onExpandableHeaderSwitchListener;
    private OnAllSwitchClickListener onAllSwitchClickListener;
    private OnWarningClickListener onWarningClickListener;
    private OnDeviceDeleteListener onDeviceDeleteListener;
    private Warning warning;
    private boolean isFrostWarning;

    /**
     * currentWarningCount holds the count parsed from preferences. newWarningCount holds that
     * count minus one after a dismissal, which is the value reported to OnWarningClickListener.
     */
    private int currentWarningCount;
    private int newWarningCount;
    //color giving 0 if color not set
    private int headerTextColor;
    private int backgroundColor;
    private int titleStringResId;

    /**
     * isHeader and isAllWarningChecked are boxed, so passing null throws on unboxing.
     * headerTextColor and backgroundColor are colour resource ids.
     */
    public FrostWarningRowItem(Context context, int headerTextColor, int backgroundColor, Warning warning, Boolean isHeader, Boolean isAllWarningChecked, boolean isFrostWarning,
                               OnExpandableHeaderListener onExpandableHeaderListener, OnExpandableHeaderSwitchListener onExpandableHeaderSwitchListener,
                               OnWarningClickListener onWarningClickListener, OnDeviceDeleteListener onDeviceDeleteListener, OnAllSwitchClickListener onAllSwitchClickListener) {
        super(warning.getRelatedObjectName(), 0, warning.getIsInPot());
        this.headerTextColor = headerTextColor;
        this.warning = warning;
        this.isHeader = isHeader;
        this.isAllWarningChecked = isAllWarningChecked;
        this.isFrostWarning = isFrostWarning;
        this.backgroundColor = backgroundColor;
        this.context = context;
        this.onExpandableHeaderListener = onExpandableHeaderListener;
        this.onExpandableHeaderSwitchListener = onExpandableHeaderSwitchListener;
        this.onWarningClickListener = onWarningClickListener;
        this.onDeviceDeleteListener = onDeviceDeleteListener;
        this.onAllSwitchClickListener = onAllSwitchClickListener;
    }

    @Override
    public void bind(@NonNull ItemFrostWarningRowBinding viewBinding, int position) {
        super.bind(viewBinding, position);
        // The header block is always either shown or hidden on bind. Recycled views are reused
        // across rows, so setting only one branch would leave another row's header state behind.
        if (isHeader) {
            viewBinding.clHeader.setVisibility(View.VISIBLE);
            if (warning.getObjectType()==19) {
                viewBinding.viewHeaderEmptySpace.setVisibility(View.VISIBLE);
            }else{
                viewBinding.viewHeaderEmptySpace.setVisibility(View.GONE);
            }
            viewBinding.switchAllWarning.setChecked(isAllWarningChecked);
        } else {
            viewBinding.clHeader.setVisibility(View.GONE);

        }
        // A colour id of 0 leaves whatever colour the layout already has.
        if (headerTextColor != 0) {
            viewBinding.title.setTextColor(context.getResources().getColor(headerTextColor, null));
        }
        if (backgroundColor != 0) {
            viewBinding.cardViewExpandableHeader.setCardBackgroundColor(context.getResources().getColor(backgroundColor, null));
        }
        bindDropdownIcon(viewBinding);

        // Selecting the title lets a TextView with marquee ellipsizing scroll its text. It has no
        // effect on other ellipsizing modes.
        viewBinding.title.setSelected(true);
        // The arrow and the title both toggle expansion and then redraw the arrow, so it shows the
        // new state. titleStringResId is never assigned in this class, so listeners receive 0.
        viewBinding.toggleIcon.setOnClickListener(view -> {
            expandableGroup.onToggleExpanded();
            bindDropdownIcon(viewBinding);
            onExpandableHeaderListener.onClick(titleStringResId);
        });
        viewBinding.title.setOnClickListener(view -> {
            expandableGroup.onToggleExpanded();
            bindDropdownIcon(viewBinding);
            onExpandableHeaderListener.onClick(titleStringResId);
        });
        // Everything is re-enabled first because a recycled view may still be disabled from an
        // earlier bind. The storm-and-bed case below then turns it off again.
        enableChildComponents(true, viewBinding.cardViewExpandableHeader);
        // Object type 4 rows can expand and show a pot or bed icon in place of the options menu.
        // All other rows hide the arrow and show the menu, plus the first image when the warning
        // has one.
        if (warning.getObjectType() == 4) {
            viewBinding.toggleIcon.setVisibility(View.VISIBLE);
            viewBinding.imageViewWarningMore.setVisibility(View.GONE);
            showPotIcon(viewBinding.imageViewItemIcon);
            if (isSturmWarnungBeetpflanzen()) {
                enableChildComponents(false, viewBinding.cardViewExpandableHeader);
            }
        } else {
            viewBinding.imageViewItemIcon.setVisibility(View.GONE);
            viewBinding.toggleIcon.setVisibility(View.GONE);
            viewBinding.imageViewWarningMore.setVisibility(View.VISIBLE);
            if (!(warning.getImages() == null) && !warning.getImages().isEmpty()) {
                viewBinding.imageViewItemIcon.setVisibility(View.VISIBLE);
                // The image path is appended to BASE_ROUTE_INTERN. Paths containing ".svg", and an
                // empty URL, go to the SVG loader; everything else is loaded with Glide.
                String imgSrc = APP_URL.BASE_ROUTE_INTERN + warning.getImages().get(0).getSrcAttr();
                if (!imgSrc.isEmpty() && !imgSrc.contains(".svg")) {
                    UiUtils.loadImageUsingGlide(context, imgSrc, viewBinding.imageViewItemIcon);
                } else {
                    UiUtils.loadSvgFromUrl(imgSrc, viewBinding.imageViewItemIcon);
                }
            }
        }

        // intValue truncates toward zero, so 2.7 is shown as "2°C" and -0.5 as "0°C".
        viewBinding.tvAlertConditionValue.setText(warning.getAlertConditionValue().intValue() + "°C");
        // The same switch shows either the frost flag or the wind flag, depending on what kind of
        // row this is.
        if (isFrostWarning) {
            viewBinding.switchWarning.setChecked(warning.getNotifyForFrost());
        } else {
            viewBinding.switchWarning.setChecked(warning.getNotifyForWind());
        }
        // CompoundButton toggles before calling the click listener, so isChecked already holds the
        // new state. The listener is told first, then the icon is updated. Turning the switch off
        // also shows the email-off notice.
        viewBinding.switchWarning.setOnClickListener(v -> {
            onExpandableHeaderSwitchListener.onClickSwitch(warning, viewBinding.switchWarning.isChecked());
            if (!warning.isDismissed() && viewBinding.switchWarning.isChecked()) {
                showWarningIcon(viewBinding);
            } else {
                viewBinding.imageViewWarningIcon.setVisibility(View.GONE);
            }
            if (!viewBinding.switchWarning.isChecked()) {
                UiUtils.displayAlertDialog(context, context.getResources().getString(R.string.gardenWeather_email_off_notification));
            }
            return;
        });
        // This must come after the switch's checked state is set above, because showWarningIcon
        // decides visibility from it.
        showWarningIcon(viewBinding);
        viewBinding.switchAllWarning.setOnClickListener(v -> {
            onAllSwitchClickListener.onClickAllSwitch(warning, viewBinding.switchAllWarning.isChecked());
            if (!viewBinding.switchAllWarning.isChecked()) {
                UiUtils.displayAlertDialog(context, context.getResources().getString(R.string.gardenWeather_email_off_notification));
            }
            return;
        });

        // The menu's only handled entry sends a DELETE request for the related object id. No error
        // callback is given, so a failed request shows nothing here. Other entries return false,
        // so they are left to the default handling.
        viewBinding.imageViewWarningMore.setOnClickListener(v -> {
            PopupMenu popupMenu = new PopupMenu(context, viewBinding.imageViewWarningMore);
            popupMenu.getMenuInflater().inflate(R.menu.menu_garden_device_option, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    switch (item.getItemId()) {
                        case R.id.menu_garden_device_delete:
                            String url = APP_URL.DEVICE_API + warning.getRelatedObjectId();
                            RequestQueueSingleton.getInstance(context).stringRequest(url, Request.Method.DELETE, this::onDeleteSuccess, null, null);
                            return true;
                        default:
                            return false;

                    }
                }

                // This method is declared in the anonymous listener, so this::onDeleteSuccess
                // above refers to it. It runs only on a successful response.
                private void onDeleteSuccess(String response) {
                    UiUtils.displayAlertDialog(context, context.getResources().getString(R.string.myGarden_deletingDeviceSuccessful));
                    onDeviceDeleteListener.onDelete();
                }

            });
            popupMenu.show();
        });
    }

    /**
     * True for wind rows (isFrostWarning false) whose warning is not in a pot. For type 4 rows
     * this disables the whole card.
     */
    private boolean isSturmWarnungBeetpflanzen() {
        return !isFrostWarning && !warning.getIsInPot();
    }

    /**
     * The icon is visible only when the warning is not dismissed and its switch is on. The saved
     * count is read once here, so a click uses the value from when the icon was shown, not from
     * when it was clicked. A saved value that is not an integer makes parseInt throw.
     */
    private void showWarningIcon(ItemFrostWarningRowBinding viewBinding) {
        if (!warning.isDismissed() && viewBinding.switchWarning.isChecked()) {
            viewBinding.imageViewWarningIcon.setVisibility(View.VISIBLE);
            String savedWarningCount = PreferencesUtility.getWarningCount(context);
            if (!savedWarningCount.equals("")) {
                currentWarningCount = Integer.parseInt(savedWarningCount);
            }
            // With a saved count of "3", a click marks the warning dismissed, hides the icon and
            // reports 2. With no saved count, nothing is dismissed. The info text is shown in both
            // cases and hidden 2000 ms later. The Handler posts on the thread that clicked, which
            // is the UI thread.
            viewBinding.imageViewWarningIcon.setOnClickListener(v -> {
                if (!savedWarningCount.equals("")) {
                    warning.setDismissed(true);
                    viewBinding.imageViewWarningIcon.setVisibility(View.GONE);
                    newWarningCount = currentWarningCount - 1;
                    onWarningClickListener.onClick(newWarningCount);
                }
                viewBinding.textViewWarningInfo.setVisibility(View.VISIBLE);
                new Handler().postDelayed(() -> viewBinding.textViewWarningInfo.setVisibility(View.GONE), 2000);
            });
        } else {
            viewBinding.imageViewWarningIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Shows one drawable for warnings in a pot and another for bed plants. It always makes the
     * image visible.
     */
    private void showPotIcon(ImageView imageView) {
        imageView.setVisibility(View.VISIBLE);
        if (warning.getIsInPot() == true) {
            imageView.setImageResource(R.drawable.warnungen_topfpflanzen);
        } else {
            imageView.setImageResource(R.drawable.warnungen_beetpflanzen);
        }
    }

    /**
     * Takes the first entry in DeviceIconsVM.deviceIconsList whose name matches the related object
     * name, ignoring case. If there is no match, the view is left unchanged.
     */
    private void getTitleIconIfExists(ItemFrostWarningRowBinding viewBinding) {
        Optional<DeviceIconsVM> iconVM = DeviceIconsVM.deviceIconsList.stream().filter(m -> m.getName().equalsIgnoreCase(warning.getRelatedObjectName())).findFirst();
        if (iconVM.isPresent()) {
            DeviceIconsVM deviceIconsVM = iconVM.get();
            viewBinding.imageViewItemIcon.setVisibility(View.VISIBLE);
            viewBinding.imageViewItemIcon.setImageDrawable(context.getResources().getDrawable(deviceIconsVM.getImagePath(), null));
        }

    }

    /**
     * Picks the arrow drawable from the group's current expanded state. It throws if
     * expandableGroup has not been set.
     */
    private void bindDropdownIcon(ItemFrostWarningRowBinding viewBinding) {
        viewBinding.toggleIcon.setImageResource(expandableGroup.isExpanded() ? R.drawable.community_pfeil_greun_zu : R.drawable.community_pfeil_greun_auf);
    }

    @Override
    public void setExpandableGroup(ExpandableGroup onToggleListener) {
        expandableGroup = onToggleListener;
    }

    /**
     * Receives the title resource id whenever the row is expanded or collapsed.
     */
    public interface OnExpandableHeaderListener {
        void onClick(int titleStringResId);
    }

    /**
     * Receives the warning and the new state of its own switch.
     */
    public interface OnExpandableHeaderSwitchListener {
        void onClickSwitch(Warning warning, boolean isChecked);
    }

    /**
     * Receives the warning and the new state of the header's all-warnings switch.
     */
    public interface OnAllSwitchClickListener {
        void onClickAllSwitch(Warning warning, boolean isChecked);

    }

    /**
     * Receives the warning count after a dismissal: the saved count minus one.
     */
    public interface OnWarningClickListener {
        void onClick(int warningsCount);
    }

    /**
     * Called only after the delete request has succeeded and the success dialog has been shown.
     */
    public interface OnDeviceDeleteListener {
        void onDelete();
    }

    /**
     * Sets enabled and clickable on every descendant at any depth, but not on parent itself.
     */
    private void enableChildComponents(boolean enabled, ViewGroup parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            child.setEnabled(enabled);
            child.setClickable(enabled);

            if (child instanceof ViewGroup) {
                enableChildComponents(enabled, (ViewGroup) child); // recursive call
            }
        }
    }

}
