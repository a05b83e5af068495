/*
 * Shows the eco elements as one row that holds a horizontal carousel. Each bind builds a new
 * adapter and section with one carousel item per element, then jumps to the stored slider
 * position. Item clicks and scrolls pass through two forwarding lambdas to the listeners given to
 * the constructor.
 */
package com.evrano.android.ui.myGarden.recyclerItems;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrano.android.R;
import com.evrano.android.data.myGarden.Eco.EcoElement;
import com.evrano.android.databinding.RecyclerViewMyGardenEcoSliderBinding;
import com.xwray.groupie.GroupieAdapter;
import com.xwray.groupie.Section;
import com.xwray.groupie.databinding.BindableItem;

import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class EcoElementsSlider extends BindableItem<RecyclerViewMyGardenEcoSliderBinding> {

    private Context context;
    private List<EcoElement> ecoElementList;
    private EcoElementCarouselItem.OnEcoClickListener onEcoClickListener;
    private EcoElementCarouselItem.OnEcoScrollListener onEcoScrollListener;

    private RecyclerViewMyGardenEcoSliderBinding binding;
    private GroupieAdapter sliderAdapter;
    private LinearLayoutManager layoutManager;

    private Section payloadSection;

    /**
     * Index the carousel jumps to at the end of each bind.
     */
    private int lastEcoSliderPosition = 0;

    public EcoElementsSlider(Context context, List<EcoElement> ecoElementList, Integer lastEcoSliderPosition, EcoElementCarouselItem.OnEcoClickListener onEcoClickListener, EcoElementCarouselItem.OnEcoScrollListener onEcoScrollListener) {
        this.context = context;
        this.onEcoClickListener = onEcoClickListener;
        this.ecoElementList = ecoElementList;
        this.onEcoScrollListener = onEcoScrollListener;

        // Auto-unboxing the Integer parameter throws NullPointerException if the caller passes
        // null.
        this.lastEcoSliderPosition = lastEcoSliderPosition;

    }


    // forward item callbacks to the listeners passed to this slider
    private final EcoElementCarouselItem.OnEcoClickListener forwardingClickListener = (ecoElement, viewBinding, view, itemPosition) -> {
        onEcoClickListener.onClick(ecoElement, viewBinding, view, itemPosition);
    };

    private final EcoElementCarouselItem.OnEcoScrollListener forwardingScrollListener = (isScrolling, ecoElement, viewBinding, view, itemPosition) -> {
        onEcoScrollListener.onScroll(isScrolling, ecoElement, viewBinding, view, itemPosition);
    };

    @Override
    public void bind(@NonNull RecyclerViewMyGardenEcoSliderBinding viewBinding, int position) {

        binding = viewBinding;

        sliderAdapter = new GroupieAdapter();
        layoutManager = new LinearLayoutManager(context,RecyclerView.HORIZONTAL, false);
        binding.recyclerViewMyGardenEcoSlider.setLayoutManager(layoutManager);
        binding.recyclerViewMyGardenEcoSlider.setAdapter(sliderAdapter);

        payloadSection = new Section();

        for (int i = 0; i < ecoElementList.size(); i++) {
            // Every item gets the same context, which each item casts to ViewModelStoreOwner.
            payloadSection.add(new EcoElementCarouselItem(context, ecoElementList.get(i), forwardingClickListener, forwardingScrollListener));
        }

        sliderAdapter.add(payloadSection);

        // Jumps without animation, so the restored card appears at once.
        binding.recyclerViewMyGardenEcoSlider.scrollToPosition(this.lastEcoSliderPosition);

    }


    // get item layout
    @Override
    public int getLayout() {
        return R.layout.recycler_view_my_garden_eco_slider;
    }

}
