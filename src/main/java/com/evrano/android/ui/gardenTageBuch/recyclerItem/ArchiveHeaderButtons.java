/*
 * Header row of four filter buttons (all photos, year, month and day) that highlights the current
 * choice and reports clicks. On bind, the choice comes from the shared view model's sortedBy value
 * when that is set, and otherwise from the constructor argument. One of four select methods then
 * paints the chosen button with the filled background and white text, and the other three with the
 * white background and light gray text. Each click first repaints the buttons, then calls
 * HeaderButtonClickListener with the matching string resource id and the button view. The binding
 * is kept in a field because the select methods and click handlers read it.
 */
package com.evrano.android.ui.gardenTageBuch.recyclerItem;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.evrano.android.R;
import com.evrano.android.databinding.ItemGardenArchiveHeaderButtonsBinding;
import com.evrano.android.viewModelData.evranoPlus.MyGardenArchivePersistDataViewModel;
import com.xwray.groupie.databinding.BindableItem;

public class ArchiveHeaderButtons extends BindableItem<ItemGardenArchiveHeaderButtonsBinding> {

    private Context context;
    /**
     * Set at the start of bind; the select methods read it, so they must not run before the first
     * bind.
     */
    private ItemGardenArchiveHeaderButtonsBinding binding;

    /**
     * Matched against "year", "month" and "day"; any other non-null value selects all photos.
     */
    private String sortedBy;

    private MyGardenArchivePersistDataViewModel myGardenArchivePersistDataViewModel;

    private View selectedButton;
    private int selectedButtonPosition;
    private HeaderButtonClickListener headerButtonClickListener;

    private static final int DEFAULT_MARGIN_16 = 16;
    private static final int DEFAULT_MARGIN_8 = 8;

    public ArchiveHeaderButtons(Context context, String sortedBy, HeaderButtonClickListener headerButtonClickListener) {
        this.context = context;
        this.headerButtonClickListener = headerButtonClickListener;
        this.sortedBy = sortedBy;

        // Requires context to be a FragmentActivity; the same activity-scoped view model instance
        // is returned to the other archive items built with that activity.
        myGardenArchivePersistDataViewModel = ViewModelProviders.of((FragmentActivity) context).get(MyGardenArchivePersistDataViewModel.class);
    }

    @Override
    public void bind(@NonNull ItemGardenArchiveHeaderButtonsBinding binding, int position) {
        this.binding = binding;

        //just in case if list was fetched and sorted, and came back again that we need to set the buttons properly
        this.sortedBy = myGardenArchivePersistDataViewModel.getSortedByLiveData().getValue() == null ? sortedBy : myGardenArchivePersistDataViewModel.getSortedByLiveData().getValue();

        // If the view model holds "month" while the constructor got "year", the view model wins
        // and the month button is highlighted.
        switch (sortedBy) {
            case "year":
                selectYear();
                break;
            case "month":
                selectMonth();
                break;
            case "day":
                selectDay();
                break;
            default:
                selectAllPhotos();
                break;
        }

        // The highlight changes locally before the listener runs. Neither the sortedBy field nor
        // the view model is updated here, so a later rebind restores whatever the view model
        // holds.
        binding.buttonHeaderAllPhotos.setOnClickListener(view -> {
            selectAllPhotos();
            // The listener gets a string resource id rather than a sort key, so the receiver has
            // to map the R.string ids to its sorting.
            headerButtonClickListener.onClick(R.string.myGardenArchive_allPhotos, this.binding.buttonHeaderAllPhotos);
        });

        binding.buttonHeaderYear.setOnClickListener(view -> {
            selectYear();

            // Reported with the year label id; the same highlight-then-notify order holds for all
            // four buttons.
            headerButtonClickListener.onClick(R.string.myGardenArchive_year, this.binding.buttonHeaderYear);


        });

        binding.buttonHeaderMonth.setOnClickListener(view -> {
            selectMonth();

            headerButtonClickListener.onClick(R.string.myGardenArchive_month, this.binding.buttonHeaderMonth);


        });

        binding.buttonHeaderDay.setOnClickListener(view -> {
            selectDay();

            headerButtonClickListener.onClick(R.string.myGardenArchive_day, this.binding.buttonHeaderDay);

        });

    }

    /**
     * Each select method sets all four buttons, so calling any one fully replaces the previous
     * highlight. The four methods differ only in which button gets button_rounded_background and
     * white text.
     */
    private void selectAllPhotos() {
        binding.buttonHeaderAllPhotos.setBackground(context.getResources().getDrawable(R.drawable.button_rounded_background));
        binding.buttonHeaderAllPhotos.setTextColor(context.getResources().getColor(R.color.white));

        binding.buttonHeaderYear.setBackground(context.getResources().getDrawable(R.drawable.button_rounded_background_white));
        binding.buttonHeaderYear.setTextColor(context.getResources().getColor(R.color.lightGray));

        binding.buttonHeaderMonth.setBackground(context.getResources().getDrawable(R.drawable.button_rounded_background_white));
        binding.buttonHeaderMonth.setTextColor(context.getResources().getColor(R.color.lightGray));

        binding.buttonHeaderDay.setBackground(context.getResources().getDrawable(R.drawable.button_rounded_background_white));
        binding.buttonHeaderDay.setTextColor(context.getResources().getColor(R.color.lightGray));
    }

    /**
     * Highlights only the year button; pairs with the "year" case in bind and the year click
     * handler.
     */
    private void selectYear() {
        binding.buttonHeaderAllPhotos.setBackground(context.getResources().getDrawable(R.drawable.button_rounded_background_white));
        binding.buttonHeaderAllPhotos.setTextColor(context.getResources().getColor(R.color.lightGray));

        binding.buttonHeaderYear.setBackground(context.getResources().getDrawable(R.drawable.button_rounded_background));
        binding.buttonHeaderYear.setTextColor(context.getResources().getColor(R.color.white));

        binding.buttonHeaderMonth.setBackground(context.getResources().getDrawable(R.drawable.button_rounded_background_white));
        binding.buttonHeaderMonth.setTextColor(context.getResources().getColor(R.color.lightGray));

        binding.buttonHeaderDay.setBackground(context.getResources().getDrawable(R.drawable.button_rounded_background_white));
        binding.buttonHeaderDay.setTextColor(context.getResources().getColor(R.color.lightGray));
    }

    /**
     * Highlights only the month button; pairs with the "month" case in bind and the month click
     * handler.
     */
    private void selectMonth() {
        binding.buttonHeaderAllPhotos.setBackground(context.getResources().getDrawable(R.drawable.button_rounded_background_white));
        binding.buttonHeaderAllPhotos.setTextColor(context.getResources().getColor(R.color.lightGray));

        binding.buttonHeaderYear.setBackground(context.getResources().getDrawable(R.drawable.button_rounded_background_white));
        binding.buttonHeaderYear.setTextColor(context.getResources().getColor(R.color.lightGray));

        binding.buttonHeaderMonth.setBackground(context.getResources().getDrawable(R.drawable.button_rounded_background));
        binding.buttonHeaderMonth.setTextColor(context.getResources().getColor(R.color.white));

        binding.buttonHeaderDay.setBackground(context.getResources().getDrawable(R.drawable.button_rounded_background_white));
        binding.buttonHeaderDay.setTextColor(context.getResources().getColor(R.color.lightGray));
    }

    /**
     * Highlights only the day button; pairs with the "day" case in bind and the day click handler.
     */
    private void selectDay() {
        binding.buttonHeaderAllPhotos.setBackground(context.getResources().getDrawable(R.drawable.button_rounded_background_white));
        binding.buttonHeaderAllPhotos.setTextColor(context.getResources().getColor(R.color.lightGray));

        binding.buttonHeaderYear.setBackground(context.getResources().getDrawable(R.drawable.button_rounded_background_white));
        binding.buttonHeaderYear.setTextColor(context.getResources().getColor(R.color.lightGray));

        binding.buttonHeaderMonth.setBackground(context.getResources().getDrawable(R.drawable.button_rounded_background_white));
        binding.buttonHeaderMonth.setTextColor(context.getResources().getColor(R.color.lightGray));

        binding.buttonHeaderDay.setBackground(context.getResources().getDrawable(R.drawable.button_rounded_background));
        binding.buttonHeaderDay.setTextColor(context.getResources().getColor(R.color.white));
    }



    @Override
    public int getLayout() {
        return R.layout.item_garden_archive_header_buttons;
    }

    /**
     * Implemented by the screen hosting the header. stringId is one of the four myGardenArchive_*
     * labels, and viewButton is the button that was tapped.
     */
    public interface HeaderButtonClickListener {
        void onClick(int stringId, View viewButton);
    }
}
