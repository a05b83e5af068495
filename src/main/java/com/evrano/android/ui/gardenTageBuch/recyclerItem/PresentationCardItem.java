/*
 * Shows a presentation as a card with its headline, image count and up to three thumbnails, and
 * opens the presentation when its view-all button is tapped. The constructor fetches an
 * activity-scoped MyGardenArchivePersistDataViewModel. On a tap, the click handler first stores
 * the presentation in that view model. It then either navigates to the presentation view itself or
 * hands the presentation to an optional callback.
 */
package com.evrano.android.ui.gardenTageBuch.recyclerItem;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.evrano.android.R;
import com.evrano.android.data.evranoPlus.myGardenArchive.Presentation;
import com.evrano.android.databinding.RecyclerItemPresentationCardBinding;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.NetworkUtils;
import com.evrano.android.utils.UiUtils;
import com.evrano.android.viewModelData.evranoPlus.MyGardenArchivePersistDataViewModel;
import com.xwray.groupie.databinding.BindableItem;

public class PresentationCardItem extends BindableItem<RecyclerItemPresentationCardBinding> {
    private Context context;
    private Presentation presentation;
    private String type;
    private OnPresentationCardItemClick onPresentationCardItemClick;
    private MyGardenArchivePersistDataViewModel myGardenArchivePersistDataViewModel;


    public PresentationCardItem(Context context, Presentation presentation, String type,
                                OnPresentationCardItemClick onPresentationCardItemClick) {
        this.context = context;
        this.presentation = presentation;
        this.type = type;
        this.onPresentationCardItemClick = onPresentationCardItemClick;
        // context must be a FragmentActivity, because it is cast to one to scope the view model to
        // the activity; the click handler below also casts it to Activity.
        myGardenArchivePersistDataViewModel = ViewModelProviders.of((FragmentActivity) context).get(MyGardenArchivePersistDataViewModel.class);
    }

    @Override
    public void bind(RecyclerItemPresentationCardBinding viewBinding, int position) {
        viewBinding.textViewPresentationName.setText(presentation.getHeadline());

        // getEntryImages must be non-null here. One image with id 0 counts as none: [id 0] shows 0
        // and two real images show 2, yet in the [id 0] case the loop below still loads that image
        // into slot one.
        if (presentation.getEntryImages().size() > 0) {
            if (presentation.getEntryImages().size() == 1 && presentation.getEntryImages().get(0).getId() == 0) {
                viewBinding.textViewPresentationCount.setText(String.valueOf(0));
            } else {
                viewBinding.textViewPresentationCount.setText(String.valueOf(presentation.getEntryImages().size()));
            }
        } else {
            // With no images, all three thumbnails are hidden; INVISIBLE keeps their space in the
            // layout.
            viewBinding.textViewPresentationCount.setText(String.valueOf(0));
            viewBinding.imageViewPresentationImageOne.setVisibility(View.INVISIBLE);
            viewBinding.imageViewPresentationImageTwo.setVisibility(View.INVISIBLE);
            viewBinding.imageViewPresentationImageThree.setVisibility(View.INVISIBLE);
        }

        for (int i = 0; i < presentation.getEntryImages().size(); i++) {
            Log.d("presentationCard", "bind: " + presentation.getEntryImages().size());
            // The thumbnail URL joins APP_URL.BASE_ROUTE with the image's x1 size path; it is
            // built before the index check, so a fourth image still builds one just before the
            // loop stops.
            String imageUrl = APP_URL.BASE_ROUTE + presentation.getEntryImages().get(i).getImageSizeView().getX1();
            // Only indexes 0 to 2 have a thumbnail slot; the else branch ends the loop at the
            // fourth image.
            if (i < 3) {
                // Slots beyond the image count are hidden: with 2 images slot three goes
                // invisible, and with 1 image slots two and three do. The switch sets each used
                // slot VISIBLE, which undoes hiding left by an earlier bind of a reused view.
                if (presentation.getEntryImages().size() == 1) {
                    viewBinding.imageViewPresentationImageTwo.setVisibility(View.INVISIBLE);
                    viewBinding.imageViewPresentationImageThree.setVisibility(View.INVISIBLE);
                }

                if (presentation.getEntryImages().size() == 2) {
                    viewBinding.imageViewPresentationImageThree.setVisibility(View.INVISIBLE);
                }

                switch (i) {
                    case 0:
                        viewBinding.imageViewPresentationImageOne.setVisibility(View.VISIBLE);
                        UiUtils.loadImageUsingGlide(context, imageUrl, viewBinding.imageViewPresentationImageOne);
                        break;
                    case 1:
                        viewBinding.imageViewPresentationImageTwo.setVisibility(View.VISIBLE);
                        UiUtils.loadImageUsingGlide(context, imageUrl, viewBinding.imageViewPresentationImageTwo);
                        break;
                    case 2:
                        viewBinding.imageViewPresentationImageThree.setVisibility(View.VISIBLE);
                        UiUtils.loadImageUsingGlide(context, imageUrl, viewBinding.imageViewPresentationImageThree);
                        break;
                }
            } else {
                break;
            }
        }

        viewBinding.imageButtonPresentationViewAll.setOnClickListener(view -> {
            myGardenArchivePersistDataViewModel.setPresentationLiveData(presentation);
            // With no callback, the item navigates itself, putting the type and isMine true in the
            // bundle and passing the current network state. With a callback, navigation is left to
            // the callback.
            if (onPresentationCardItemClick == null) {
                Bundle bundle = new Bundle();
                bundle.putString("type", type);
                bundle.putBoolean("isMine", true);
                UiUtils.navigateToFragment(R.id.nav_controller_my_garden_archive_presentation_view, (Activity) context,
                        false, bundle, context, NetworkUtils.isNetworkConnected(context));
            } else {
                onPresentationCardItemClick.onClick(presentation);
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.recycler_item_presentation_card;
    }

    /**
     * Receives the card's presentation when view-all is tapped.
     */
    public interface OnPresentationCardItemClick {
        void onClick(Presentation presentation);
    }
}
