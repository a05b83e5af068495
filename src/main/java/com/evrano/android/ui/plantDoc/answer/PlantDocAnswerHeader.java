/*
 * A list header row that shows a plant doc question: its images, publish date, theme and question
 * text. After inflation, onFinishInflate caches the child views. showData fills them from a
 * PlanDocViewModelAnswer, using a plain ImageView for exactly one image and a SliderView backed by
 * ImageSliderAdapter otherwise. A button toggles the question between three and fifty lines. Every
 * image tap goes through the shared onItemClickListener field, which navigates to a full-screen
 * image destination carrying the URL under "imageUrl".
 */
package com.evrano.android.ui.plantDoc.answer;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrano.android.R;
import com.evrano.android.data.plantsDocModel.PlanDocViewModelAnswer;
import com.evrano.android.generic.RecycleViewGenericAdapter;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.NetworkUtils;
import com.evrano.android.utils.UiUtils;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PlantDocAnswerHeader extends LinearLayout implements RecycleViewGenericAdapter.RecyclerViewRowHeader<PlanDocViewModelAnswer> {
    private ImageView imageView;
    private TextView textViewHeader;
    private TextView textViewDate;
    private TextView textViewQuestion;
    private ImageView imageViewButton;
    private SliderView sliderView;
    /**
     * True means the question is collapsed to three lines and the button shows the expand icon.
     * showData resets it on every bind.
     */
    private boolean expand = true;

    public PlantDocAnswerHeader(Context context) {
        super(context);
    }

    public PlantDocAnswerHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlantDocAnswerHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        imageView = findViewById(R.id.imageView_plant_doc_answer_plant_item_plant_image);
        sliderView = findViewById(R.id.sliderView_plant_doc_answer_plant_item_plant_image_slider);

        textViewHeader = findViewById(R.id.textView_plant_doc_answer_row_item_header);
        textViewDate = findViewById(R.id.textView_plant_doc_answer_row_item_date);
        textViewQuestion = findViewById(R.id.textView_plant_doc_answer_row_item_question1);

        imageViewButton = findViewById(R.id.imageView_plant_doc_answer_row_item_button);
    }

    @Override
    public void showData(PlanDocViewModelAnswer item) {
        try {
            // Only a list of exactly one image uses the plain ImageView. Zero or several images
            // take the slider branch, where an empty list gives a slider with no pages.
            if (item.getPlantDocViewModel().getImages().size() == 1) {
                imageView.setVisibility(View.VISIBLE);
                sliderView.setVisibility(View.GONE);
                String finalImageUrl;
                // Same base route rule as ImageSliderAdapter: "Admin_image" in the description
                // picks the internal route, then the x4 size path is appended.
                if (item.getPlantDocViewModel().getImages().get(0).getFullDescription().contains("Admin_image")) {
                    finalImageUrl = APP_URL.BASE_ROUTE_INTERN + item.getPlantDocViewModel().getImages().get(0).getImageSizeView().getX4();
                } else {
                    finalImageUrl = APP_URL.BASE_ROUTE + item.getPlantDocViewModel().getImages().get(0).getImageSizeView().getX4();
                }
                UiUtils.loadImageUsingGlide(getContext(), finalImageUrl, imageView);
                imageView.setOnClickListener(view -> onItemClickListener.onItemClick(finalImageUrl));
            }
            //  =========== image slider code ============
            else {
                imageView.setVisibility(View.GONE);
                sliderView.setVisibility(View.VISIBLE);

                // Each bind builds a new adapter over the view model's own image list and this
                // row's click listener.
                sliderView.setSliderAdapter(new ImageSliderAdapter(getContext(), item.getPlantDocViewModel().getImages(), onItemClickListener));

                sliderView.setIndicatorAnimation(IndicatorAnimationType.WORM);
                sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        // Converts a timestamp with seconds and milliseconds into zero-padded day.month.year. Both
        // formats use the default locale.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd.MM.yyyy");
        Date date = null;
        try {
            date = inputFormat.parse(item.getPlantDocViewModel().getPublishDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // When parsing fails, date stays null and the date view keeps whatever text it already
        // showed.
        if (date != null) {
            textViewDate.setText(outputFormat.format(date));
        }

        textViewHeader.setText(item.getPlantDocViewModel().getThema());
        textViewQuestion.setText(item.getPlantDocViewModel().getQuestionText());
        textViewQuestion.setMaxLines(3);
        // The row can be bound again for another item, so the toggle state and icon return to
        // collapsed each time.
        expand = true;
        imageViewButton.setImageResource(R.drawable.expand);
        imageViewButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips between fifty and three max lines and swaps the icon to show the
                // next action.
                if (expand) {
                    imageViewButton.setImageResource(R.drawable.collapse);
                    textViewQuestion.setMaxLines(50);
                    expand = false;
                } else {
                    imageViewButton.setImageResource(R.drawable.expand);
                    textViewQuestion.setMaxLines(3);
                    expand = true;
                }
            }
        });
    }

    @Override
    public void setOnTextChangeListener(RecycleViewGenericAdapter.OnTextChangeListener onTextChangeListener) {

    }

    /**
     * Shared by the single image and every slider page. The cast requires the view's context to be
     * an Activity, and the network state is read at tap time and passed to navigateToFragment.
     */
    ImageSliderAdapter.OnItemClickListener onItemClickListener = imageUrl -> {
        Bundle bundle = new Bundle();
        bundle.putString("imageUrl", imageUrl);
        UiUtils.navigateToFragment(R.id.nav_controller_gardenArchive_imageViewFullScreen, ((Activity) getContext()), false, bundle, getContext(), NetworkUtils.isNetworkConnected(getContext()));
    };
}
