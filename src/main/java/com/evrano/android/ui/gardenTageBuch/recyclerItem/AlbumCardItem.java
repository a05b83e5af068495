/*
 * Renders one album as a Groupie card with its name, an image count, up to three thumbnail
 * previews and a view-all button. On that button's click the album is first stored in the
 * activity-scoped MyGardenArchivePersistDataViewModel. It is then either handed to the caller's
 * OnAlbumCardItemClick or, when no listener was given, used to navigate to the album view with
 * type, isSorted, isMine and albumId in a Bundle. Both constructors cast the context to
 * FragmentActivity to reach that shared view model, so the item must be built with an activity
 * context.
 */
package com.evrano.android.ui.gardenTageBuch.recyclerItem;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.evrano.android.R;
import com.evrano.android.data.evranoPlus.myGardenArchive.Album;
import com.evrano.android.databinding.RecyclerItemAlbumCardBinding;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.NetworkUtils;
import com.evrano.android.utils.UiUtils;
import com.evrano.android.viewModelData.evranoPlus.MyGardenArchivePersistDataViewModel;
import com.xwray.groupie.databinding.BindableItem;

public class AlbumCardItem extends BindableItem<RecyclerItemAlbumCardBinding> {

    private Context context;
    private Album album;
    private String type;
    /**
     * Only set through the second constructor; stays false when the card is built with a click
     * listener, and is passed on as the isSorted navigation argument.
     */
    private boolean isSorted = false;
    /**
     * Null when the second constructor is used, which is what selects the built-in navigation in
     * bind.
     */
    private OnAlbumCardItemClick onAlbumCardItemClick;
    private MyGardenArchivePersistDataViewModel myGardenArchivePersistDataViewModel;

    /**
     * Used when the hosting screen handles the view-all click itself; isSorted keeps its default
     * false.
     */
    public AlbumCardItem(Context context, Album album, String type, OnAlbumCardItemClick onAlbumCardItemClick) {
        this.context = context;
        this.album = album;
        this.type = type;
        this.onAlbumCardItemClick = onAlbumCardItemClick;
        myGardenArchivePersistDataViewModel = ViewModelProviders.of((FragmentActivity) context).get(MyGardenArchivePersistDataViewModel.class);
    }

    /**
     * Used when the card should navigate on its own: no listener is stored, so the click falls
     * through to navigateToFragment.
     */
    public AlbumCardItem(Context context, Album album, String type,boolean isSorted) {
        this.context = context;
        this.album = album;
        this.type = type;
        this.isSorted = isSorted;
        myGardenArchivePersistDataViewModel = ViewModelProviders.of((FragmentActivity) context).get(MyGardenArchivePersistDataViewModel.class);
    }

    @Override
    public void bind(@NonNull RecyclerItemAlbumCardBinding binding, int position) {
        binding.textViewAlbumName.setText(album.getName());

        // A single image whose id is 0 counts as no images: a list of one id-0 entry shows 0,
        // while a list of two entries shows 2.
        if (album.getEntryImages().size() > 0) {
            if (album.getEntryImages().size() == 1 && album.getEntryImages().get(0).getId() == 0) {
                binding.textViewAlbumCount.setText(String.valueOf(0));
            } else {
                binding.textViewAlbumCount.setText(String.valueOf(album.getEntryImages().size()));
            }
        } else {
            // With an empty list all three preview slots are hidden, and the loop below runs zero
            // times, so they stay hidden.
            binding.textViewAlbumCount.setText(String.valueOf(0));
            binding.imageViewAlbumImageOne.setVisibility(View.INVISIBLE);
            binding.imageViewAlbumImageTwo.setVisibility(View.INVISIBLE);
            binding.imageViewAlbumImageThree.setVisibility(View.INVISIBLE);
        }

        binding.imageButtonAlbumViewAll.setOnClickListener(view -> {
            // Stored before either branch so the destination screen can read the selected album
            // from the shared view model.
            myGardenArchivePersistDataViewModel.setAlbumLiveData(album);

            if (onAlbumCardItemClick == null) {
                Bundle bundle = new Bundle();
                bundle.putString("type", type);
                bundle.putBoolean("isSorted",isSorted);
                bundle.putBoolean("isMine", true);
                bundle.putInt("albumId", album.getId());
                // isMine is always true on this path, and the network state is read at click time
                // rather than at bind time.
                UiUtils.navigateToFragment(R.id.nav_controller_my_garden_archive_album_view, (Activity) context, false, bundle, context, NetworkUtils.isNetworkConnected(context));
            } else {
                onAlbumCardItemClick.onClick(album);
            }
        });


        // Fills at most the first three preview slots. Because views are recycled, each slot used
        // is set VISIBLE again explicitly, and the unused slots for one- or two-image albums are
        // hidden.
        if (album.getEntryImages() != null) {
            for (int i = 0; i < album.getEntryImages().size(); i++) {
                Log.d("albumCard", "bind: " + album.getEntryImages().size());

                String imagePath = APP_URL.BASE_ROUTE + album.getEntryImages().get(i).getImageSizeView().getX1();

                // Stops at the fourth entry (i == 3), so a ten-image album fills slots one to
                // three while the count above still shows 10.
                if (i == 3) {
                    break;
                }

                if (album.getEntryImages().size() == 1) {
                    binding.imageViewAlbumImageTwo.setVisibility(View.INVISIBLE);
                    binding.imageViewAlbumImageThree.setVisibility(View.INVISIBLE);
                }

                if (album.getEntryImages().size() == 2) {
                    binding.imageViewAlbumImageThree.setVisibility(View.INVISIBLE);
                }

                switch (i) {
                    case 0:
                        binding.imageViewAlbumImageOne.setVisibility(View.VISIBLE);
                        UiUtils.loadImageUsingGlide(context, imagePath, binding.imageViewAlbumImageOne);
                        break;
                    case 1:
                        binding.imageViewAlbumImageTwo.setVisibility(View.VISIBLE);
                        UiUtils.loadImageUsingGlide(context, imagePath, binding.imageViewAlbumImageTwo);
                        break;
                    case 2:
                        binding.imageViewAlbumImageThree.setVisibility(View.VISIBLE);
                        UiUtils.loadImageUsingGlide(context, imagePath, binding.imageViewAlbumImageThree);
                        break;


                }
            }

        }
    }

    @Override
    public int getLayout() {
        return R.layout.recycler_item_album_card;
    }

    /**
     * Callback for the view-all button; it receives the album the card was built with.
     */
    public interface OnAlbumCardItemClick {
        void onClick(Album album);
    }
}
