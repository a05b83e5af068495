/*
 * Binds one card in a Groupie list that shows a name, an optional count in parentheses and up to
 * six image thumbnails. Three thumbnails sit in the first row and three more in an area that opens
 * and closes. bind stores the view binding and tags the name view with this item. updateImageList
 * later uses that tag to redraw only while the binding still belongs to this item, since
 * RecyclerView reuses bindings. updateData fills the text, the first three images and the click
 * listeners, and the view-more toggle calls updateMoreImages for the rest.
 */
package com.evrano.android.ui.myEvrano.recyclerItem;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.evrano.android.R;
import com.evrano.android.data.myEvrano.MyEvranoImage;
import com.evrano.android.databinding.RecyclerItemEvranoCardBinding;
import com.evrano.android.utils.UiUtils;
import com.evrano.android.viewModelData.evranoPlus.MyEvranoDataViewModel;
import com.xwray.groupie.databinding.BindableItem;

import java.util.List;

public class EvranoCardItem extends BindableItem<RecyclerItemEvranoCardBinding> {

    private Context context;
    private String name;
    /**
     * The binding from the last bind call; it may since have been rebound to another item, which
     * the tag on the name view reveals.
     */
    private RecyclerItemEvranoCardBinding viewBinding;
    /**
     * A value below 0 makes bind skip updateData.
     */
    private int count;
    private Boolean showCount;
    private List<MyEvranoImage> imageList;
    private OnEvranoCardItemClick onEvranoCardItemClick;
    /**
     * Open state of the extra image row, kept on the item rather than the view.
     */
    private Boolean isExpanded = false;
    private Boolean isOverView;
    private String category;
    private String subCategory;
    private MyEvranoDataViewModel myEvranoDataViewModel;

    public EvranoCardItem(Context context, String name, int count, String category, String subCategory, List<MyEvranoImage> imageList, Boolean isOverView, Boolean showCount, OnEvranoCardItemClick onEvranoCardItemClick) {
        this.context = context;
        this.category = category;
        this.subCategory = subCategory;
        this.name = name;
        this.count = count;
        this.isOverView = isOverView;
        this.showCount = showCount;
        this.imageList = imageList;
        this.onEvranoCardItemClick = onEvranoCardItemClick;
        // The cast requires the context to be a FragmentActivity, otherwise a ClassCastException
        // is thrown here.
        myEvranoDataViewModel = new ViewModelProvider(((FragmentActivity) context)).get(MyEvranoDataViewModel.class);
    }

    public void updateImageList(List<MyEvranoImage> imageList) {
        this.imageList = imageList;
        // The count follows the new list, so 5 images show as "(5)"; a null list throws here.
        this.count = imageList.size();
        // Redraws only if this item was bound and its binding has not been taken over by another
        // item; otherwise the new data appears at the next bind.
        if (viewBinding != null && viewBinding.textViewMyEvranoItemName.getTag() == this) {
            updateData();
        }
    }

    @Override
    public void bind(@NonNull RecyclerItemEvranoCardBinding viewBinding, int position) {
        this.viewBinding = viewBinding;
        viewBinding.textViewMyEvranoItemName.setTag(this);
        viewBinding.textViewMyEvranoItemName.setText(name);
        // Count and view-more button show only in overview mode, and showCount false then hides
        // the count again.
        if (!isOverView) {
            viewBinding.textViewMyEvranoItemCount.setVisibility(View.GONE);
            viewBinding.imageButtonMyEvranoItemViewMore.setVisibility(View.GONE);
        } else {
            viewBinding.textViewMyEvranoItemCount.setVisibility(View.VISIBLE);
            viewBinding.imageButtonMyEvranoItemViewMore.setVisibility(View.VISIBLE);
        }
        if (!showCount) {
            viewBinding.textViewMyEvranoItemCount.setVisibility(View.GONE);
        }
        // With a negative count the card's content, listeners and progress bar are left as the
        // layout or an earlier bind set them.
        if (count > -1) {
            updateData();
        }
    }

    /**
     * Needs a prior bind, because it dereferences viewBinding.
     */
    public void updateData() {
        viewBinding.textViewMyEvranoItemName.setText(name);
        viewBinding.textViewMyEvranoItemCount.setText("(" + count + ")");
        // With an empty list the no-item text shows, the first-row slots are hidden and the image
        // loop below does nothing.
        if (imageList.isEmpty()) {
            viewBinding.textViewMyEvranoNoItem.setVisibility(View.VISIBLE);
            viewBinding.imageViewMyEvranoItemImageOne.setVisibility(View.INVISIBLE);
            viewBinding.imageViewMyEvranoItemImageTwo.setVisibility(View.INVISIBLE);
            viewBinding.imageViewMyEvranoItemImageThree.setVisibility(View.INVISIBLE);
        } else {
            viewBinding.textViewMyEvranoNoItem.setVisibility(View.GONE);
        }
        // Repeated here because updateImageList can call this method without going through bind.
        if (!isOverView) {
            viewBinding.textViewMyEvranoItemCount.setVisibility(View.GONE);
            viewBinding.imageButtonMyEvranoItemViewMore.setVisibility(View.GONE);
        }
        viewBinding.cardViewMyEvranoItem.setOnClickListener(v -> {
            // A tap on the card passes a null payload and the view-all button, not the tapped
            // card.
            onEvranoCardItemClick.onClick(category, subCategory, null, viewBinding.imageButtonMyEvranoItemViewAll);
        });
        // Fills slots one to three by index; with 2 images, i=0 and i=1 show slots one and two and
        // each pass hides slot three. With more than three images the loop stops at i=3.
        for (int i = 0; i < imageList.size(); i++) {
            MyEvranoImage imageData = imageList.get(i);
            String imageSrc = imageData.getImageSrc();
            if (i==3){
                break;
            }
            if (imageList.size() == 1) {
                viewBinding.imageViewMyEvranoItemImageTwo.setVisibility(View.INVISIBLE);
                viewBinding.imageViewMyEvranoItemImageThree.setVisibility(View.INVISIBLE);
            }
            if (imageList.size() == 2) {
                viewBinding.imageViewMyEvranoItemImageThree.setVisibility(View.INVISIBLE);
            }
            switch (i) {
                case 0:
                    viewBinding.imageViewMyEvranoItemImageOne.setVisibility(View.VISIBLE);
                    UiUtils.loadImageUsingGlide(context, imageSrc, viewBinding.imageViewMyEvranoItemImageOne);
                    break;
                case 1:
                    viewBinding.imageViewMyEvranoItemImageTwo.setVisibility(View.VISIBLE);
                    UiUtils.loadImageUsingGlide(context, imageSrc, viewBinding.imageViewMyEvranoItemImageTwo);
                    break;
                case 2:
                    viewBinding.imageViewMyEvranoItemImageThree.setVisibility(View.VISIBLE);
                    UiUtils.loadImageUsingGlide(context, imageSrc, viewBinding.imageViewMyEvranoItemImageThree);
                    break;
            }
        }

        viewBinding.imageButtonMyEvranoItemViewMore.setOnClickListener(v -> {
            // Collapses when already open or when there are no more than three images, so the
            // extra row never opens for 3 or fewer; with 5 images a closed card opens and loads
            // images four and five.
            if (isExpanded || imageList.size() <= 3) {
                viewBinding.imageButtonMyEvranoItemViewMore.setImageResource(R.drawable.evrano_app_icon_pfeil_nach_unten);
                viewBinding.constraintLayoutMyEvranoMoreImages.setVisibility(View.GONE);
                isExpanded = false;
            } else {
                viewBinding.imageButtonMyEvranoItemViewMore.setImageResource(R.drawable.evrano_app_icon_pfeil_nach_uber);
                viewBinding.constraintLayoutMyEvranoMoreImages.setVisibility(View.VISIBLE);
                updateMoreImages(viewBinding);
                isExpanded = true;
            }
        });
        // The progress bar is hidden only here, once content has been filled.
        viewBinding.progressBarMyEvranoItem.setVisibility(View.GONE);
    }

    private void updateMoreImages(RecyclerItemEvranoCardBinding binding) {
        // Indexes 3 to 5 map to slots four to six; with 4 images slots five and six are hidden,
        // with 5 only slot six, and the loop stops at i=6.
        for (int i = 3; i < imageList.size(); i++) {
            MyEvranoImage imageData = imageList.get(i);
            String imageSrc = imageData.getImageSrc();
            if (i==6){
                break;
            }
            if (imageList.size() == 4) {
                binding.imageViewMyEvranoItemImageFive.setVisibility(View.INVISIBLE);
                binding.imageViewMyEvranoItemImageSix.setVisibility(View.INVISIBLE);
            }
            if (imageList.size() == 5) {
                binding.imageViewMyEvranoItemImageSix.setVisibility(View.INVISIBLE);
            }
            switch (i) {
                case 3:
                    binding.imageViewMyEvranoItemImageFour.setVisibility(View.VISIBLE);
                    UiUtils.loadImageUsingGlide(context, imageSrc, binding.imageViewMyEvranoItemImageFour);
                    break;
                case 4:
                    binding.imageViewMyEvranoItemImageFive.setVisibility(View.VISIBLE);
                    UiUtils.loadImageUsingGlide(context, imageSrc, binding.imageViewMyEvranoItemImageFive);
                    break;
                case 5:
                    binding.imageViewMyEvranoItemImageSix.setVisibility(View.VISIBLE);
                    UiUtils.loadImageUsingGlide(context, imageSrc, binding.imageViewMyEvranoItemImageSix);
                    break;
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.recycler_item_evrano_card;
    }

    public interface OnEvranoCardItemClick {
        /**
         * payload is null for taps on the card itself.
         */
        void onClick(String category, String subCategory, MyEvranoImage payload, View view);
    }
}
