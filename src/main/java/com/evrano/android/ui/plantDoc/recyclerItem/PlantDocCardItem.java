/*
 * Renders one plant-doc question as a Groupie data-binding row. bind fills the image area, date,
 * title and answer count from the held PlantDocViewModel, and makes every tappable part open the
 * answer screen. The image area shows either a single ImageView or an auto image slider, chosen by
 * how many images the question has. When the image list is null it falls back to a search image
 * URL or a placeholder. Title, image, button and slider taps all pass the same questionId bundle,
 * and the context is cast to Activity, so it has to be one.
 */
package com.evrano.android.ui.plantDoc.recyclerItem;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.evrano.android.R;
import com.evrano.android.data.plantsDocModel.PlantDocViewModel;
import com.evrano.android.databinding.RecyclerViewPlantDocRowItemBinding;
import com.evrano.android.ui.plantDoc.answer.ImageSliderAdapter;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.NetworkUtils;
import com.evrano.android.utils.UiUtils;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.xwray.groupie.databinding.BindableItem;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PlantDocCardItem extends BindableItem<RecyclerViewPlantDocRowItemBinding> {

    private Context context;
    private PlantDocViewModel plantDoc;

    public PlantDocCardItem(Context context, PlantDocViewModel plantDoc) {
        this.context = context;
        this.plantDoc = plantDoc;
    }

    @Override
    public int getLayout() {
        return R.layout.recycler_view_plant_doc_row_item;
    }

    @Override
    public void bind(@NonNull RecyclerViewPlantDocRowItemBinding binding, int position) {
        Date date = null;
        // Publish timestamps with milliseconds and a literal T separator are reduced to
        // day.month.year. Both formats use the default locale and time zone.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd.MM.yyyy");
        try {
            if (plantDoc.getImages() != null) {
                // Only a list with exactly one image uses the plain ImageView. An empty list or a
                // list of several images goes to the slider, so an empty list gives the slider an
                // adapter with no pages.
                if (plantDoc.getImages().size() == 1) {
                    binding.imageViewPlantDocPlantItemPlantImage.setVisibility(View.VISIBLE);
                    binding.sliderViewPlantDocPlantItemPlantImageSlider.setVisibility(View.GONE);
                    String imageUrl;
                    // A description containing Admin_image resolves the path against the internal
                    // base route, and any other description resolves it against the public one.
                    // getSrcAttr is appended with nothing in between.
                    if (plantDoc.getImages().get(0).getFullDescription().contains("Admin_image")) {
                        imageUrl = APP_URL.BASE_ROUTE_INTERN + plantDoc.getImages().get(0).getSrcAttr();
                    } else {
                        imageUrl = APP_URL.BASE_ROUTE + plantDoc.getImages().get(0).getSrcAttr();
                    }
                    UiUtils.loadImageUsingGlide(context, imageUrl, binding.imageViewPlantDocPlantItemPlantImage);
                } else {
                    binding.imageViewPlantDocPlantItemPlantImage.setVisibility(View.GONE);
                    binding.sliderViewPlantDocPlantItemPlantImageSlider.setVisibility(View.VISIBLE);
                    // Slider taps go to onItemClickListener, which ignores the tapped URL and
                    // opens this question's answer screen.
                    binding.sliderViewPlantDocPlantItemPlantImageSlider.setSliderAdapter(new ImageSliderAdapter(context, plantDoc.getImages(), onItemClickListener));
                    binding.sliderViewPlantDocPlantItemPlantImageSlider.setIndicatorAnimation(IndicatorAnimationType.WORM);
                    binding.sliderViewPlantDocPlantItemPlantImageSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                }
            } else {
                // Without an image list, the single view loads getImageUrlForGlobalSearch as a
                // full URL with no base route prepended. If that is null as well, it shows the
                // placeholder drawable.
                binding.imageViewPlantDocPlantItemPlantImage.setVisibility(View.VISIBLE);
                binding.sliderViewPlantDocPlantItemPlantImageSlider.setVisibility(View.GONE);
                if (plantDoc.getImageUrlForGlobalSearch() != null) {
                    UiUtils.loadImageUsingGlide(context, plantDoc.getImageUrlForGlobalSearch(), binding.imageViewPlantDocPlantItemPlantImage);
                } else {
                    binding.imageViewPlantDocPlantItemPlantImage.setImageResource(R.drawable.evrano_image_placeholder);
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        try {
            // If parsing fails, date stays null and the date text is left untouched.
            date = inputFormat.parse(plantDoc.getPublishDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date != null) {
            String outputText = outputFormat.format(date);
            binding.textViewPlantDocRowItemDate.setText(outputText);
        }
        binding.textViewPlantDocRowItemHeader.setText(plantDoc.getThema());
        // Counts of 0 and 1 use the singular, as in 1 Antwort, and counts above 1 use the plural,
        // as in 3 Antworten. The last branch runs only for a negative count and shows the word
        // without a number.
        if (plantDoc.getTotalAnswers() == 0 || plantDoc.getTotalAnswers() == 1) {
            binding.textViewPlantDocRowItemAnswer.setText(plantDoc.getTotalAnswers() + " Antwort");
        } else if (plantDoc.getTotalAnswers() > 1) {
            binding.textViewPlantDocRowItemAnswer.setText(plantDoc.getTotalAnswers() + " Antworten");
        } else {
            binding.textViewPlantDocRowItemAnswer.setText("Antwort");
        }

        // This handler, the next two and the slider listener each build a bundle keyed questionId
        // and navigate to the answer destination. They pass the connectivity state checked at tap
        // time.
        binding.textViewPlantDocRowItemHeader.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("questionId", plantDoc.getQuestionId().toString());
            UiUtils.navigateToFragment(R.id.nav_controller_plant_doc_answer,
                    (Activity) context, false, bundle, context, NetworkUtils.isNetworkConnected(context));
        });

        binding.imageViewPlantDocPlantItemPlantImage.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("questionId", plantDoc.getQuestionId().toString());
            UiUtils.navigateToFragment(R.id.nav_controller_plant_doc_answer,
                    (Activity) context, false, bundle, context, NetworkUtils.isNetworkConnected(context));
        });

        binding.imageViewPlantDocRowItemButton.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("questionId", plantDoc.getQuestionId().toString());
            UiUtils.navigateToFragment(R.id.nav_controller_plant_doc_answer,
                    (Activity) context, false, bundle, context, NetworkUtils.isNetworkConnected(context));
        });

    }

    /**
     * Created together with the item, this listener reads plantDoc and context when tapped, so it
     * always acts on this item's fields.
     */
    ImageSliderAdapter.OnItemClickListener onItemClickListener = new ImageSliderAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(String imageUrl) {
            Bundle bundle = new Bundle();
            bundle.putString("questionId", plantDoc.getQuestionId().toString());
            UiUtils.navigateToFragment(R.id.nav_controller_plant_doc_answer,
                    (Activity) context, false, bundle, context, NetworkUtils.isNetworkConnected(context));
        }
    };

    /**
     * Callback contract that reports a card together with an open flag.
     */
    public interface OnPlantDocClickListener {
        void onClick(PlantDocCardItem item, boolean open);
    }

}
