/*
 * Binds one garden plant to a full card: its main image, names, counts and note, plus three
 * own-photo slots. Own photos fill the slots in order. Each remaining slot shows the add icon, and
 * a tap on it hands the plant, the binding and that slot to the upload listener. The options text,
 * the main image and the detail button all call one plant listener, and the tapped view is passed
 * so the receiver can tell which was used.
 */
package com.evrano.android.ui.myGarden.recyclerItems;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.evrano.android.R;
import com.evrano.android.data.general.Image;
import com.evrano.android.data.myGarden.MyGarden;
import com.evrano.android.data.myGarden.UserPlant;
import com.evrano.android.databinding.ItemGardenCardBinding;
import com.evrano.android.ui.myGarden.interfaces.OnPlantClickListener;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.StringUtils;
import com.evrano.android.utils.UiUtils;
import com.xwray.groupie.databinding.BindableItem;

import java.util.List;

/**
 * One plant of my garden in full: its picture and names, how many stand in the garden, in pots
 * and indoors, the note, and three slots for the user's own photos. A slot that already shows an
 * own photo is disabled; an empty one shows the add icon and asks the upload listener for a photo.
 */
public class GardenCardItem extends BindableItem<ItemGardenCardBinding> {
    /**
     * The context is used both for the Glide loads and for formatting the counts string.
     */
    private final Context context;
    private final MyGarden myGarden;
    private final OnPlantClickListener onPlantClickListener;
    private final OnPhotoUploadListener onPhotoUploadListener;

    public interface OnPhotoUploadListener {
        /**
         * The tapped slot is passed so the receiver knows which of the three image views should
         * show the new photo.
         */
        void onUpload(MyGarden plant, ItemGardenCardBinding binding, ImageView selectedOwnImage);
    }

    public GardenCardItem(int id, Context context, MyGarden myGarden, OnPlantClickListener onPlantClickListener, OnPhotoUploadListener onPhotoUploadListener) {
        // The id is the Groupie item id, which lets the adapter match this card across updates.
        super(id);
        this.context = context;
        this.myGarden = myGarden;
        this.onPlantClickListener = onPlantClickListener;
        this.onPhotoUploadListener = onPhotoUploadListener;
    }

    @Override
    public void bind(@NonNull ItemGardenCardBinding binding, int position) {
        UserPlant plant = myGarden.getUserPlant();
        binding.tvMyGardenPlantName.setText(plant.getName());
        binding.tvMyGardenPlantNameLatin.setText(StringUtils.formatHtmlKTags(plant.getNameLatin()));
        // Only the first catalogue image is shown, under the internal base route. Without images,
        // null is passed to the loader.
        if (plant.getImages() != null && !plant.getImages().isEmpty()) {
            UiUtils.loadImageUsingGlide(context, APP_URL.BASE_ROUTE_INTERN + plant.getImages().get(0).getSrcAttr(),
                    binding.imageViewMyGardenPlantItemPlantImage);
        } else {
            UiUtils.loadImageUsingGlide(context, null, binding.imageViewMyGardenPlantItemPlantImage);
        }
        // The counts string takes three values, in the order garden, pot, room.
        binding.textViewItemGardenCardCounts.setText(context.getString(R.string.myGarden_counts,
                plant.getCountGarden(), plant.getCountPot(), plant.getCountRoom()));
        // A null or empty note hides the view. The text is still set, so a recycled view carries
        // no stale note.
        boolean hasNotes = plant.getNotes() != null && !plant.getNotes().isEmpty();
        binding.textViewItemGardenCardNotes.setVisibility(hasNotes ? View.VISIBLE : View.GONE);
        binding.textViewItemGardenCardNotes.setText(plant.getNotes());

        ImageView[] slots = {binding.imageViewMyGardenPlantItemPlantOwnImage1,
                binding.imageViewMyGardenPlantItemPlantOwnImage2, binding.imageViewMyGardenPlantItemPlantOwnImage3};
        List<Image> ownImages = plant.getOwnImages();
        // Example: with two own images, slots 1 and 2 load them and are disabled, and slot 3 shows
        // the add icon and waits for an upload. With null or no images, all three slots show the
        // icon.
        for (int i = 0; i < slots.length; i++) {
            ImageView slot = slots[i];
            if (ownImages != null && i < ownImages.size()) {
                // Own photos use BASE_ROUTE, unlike the main image, which uses BASE_ROUTE_INTERN.
                UiUtils.loadImageUsingGlide(context, APP_URL.BASE_ROUTE + ownImages.get(i).getSrcAttr(), slot);
                slot.setEnabled(false);
            } else {
                // Clearing cancels any Glide load still pending from an earlier bind of this
                // recycled view, so it cannot overwrite the add icon.
                Glide.with(context).clear(slot);
                slot.setImageResource(R.drawable.circle_add_icon);
                slot.setEnabled(true);
                slot.setOnClickListener(v -> onPhotoUploadListener.onUpload(myGarden, binding, slot));
            }
        }

        binding.textviewMyGardenPlantOptions.setOnClickListener(v ->
                onPlantClickListener.onClick(myGarden, binding, null, binding.textviewMyGardenPlantOptions, position));
        binding.imageViewMyGardenPlantItemPlantImage.setOnClickListener(v ->
                onPlantClickListener.onClick(myGarden, binding, null, binding.imageViewMyGardenPlantItemPlantImage, position));
        binding.buttonItemGardenCardDetail.setOnClickListener(v ->
                onPlantClickListener.onClick(myGarden, binding, null, binding.buttonItemGardenCardDetail, position));
    }

    @Override
    public int getLayout() {
        return R.layout.item_garden_card;
    }
}
