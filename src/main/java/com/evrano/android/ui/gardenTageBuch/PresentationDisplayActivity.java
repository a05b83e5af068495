/*
 * Runs a slideshow over the presentation's images, taken from the static TEMP_PRESENTATION.
 * onCreate checks that there are images, fills in the headline and the total count, and starts at
 * the first image. show displays an image and schedules the next Runnable on a main-looper
 * Handler. Both a timer tick and a tap go through showNext, which cancels the pending tick before
 * moving on or finishing. onDestroy cancels the tick.
 */
package com.evrano.android.ui.gardenTageBuch;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.evrano.android.data.evranoPlus.EntryImage;
import com.evrano.android.data.evranoPlus.myGardenArchive.Presentation;
import com.evrano.android.databinding.ActivityGardenArchivePresentationDisplayBinding;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.UiUtils;

import java.util.List;

/**
 * Plays a presentation as a slideshow: one picture after the other, every few seconds or on a tap,
 * with its headline and the picture number when the presentation shows them. The screens that
 * start it hand over the presentation in TEMP_PRESENTATION.
 */
public class PresentationDisplayActivity extends AppCompatActivity {

    /**
     * Static hand-off field, read once in onCreate.
     */
    public static Presentation TEMP_PRESENTATION;
    /**
     * 5000 ms, so each image stays five seconds unless it is tapped.
     */
    static final long SLIDE_MILLIS = 5000;

    private ActivityGardenArchivePresentationDisplayBinding binding;
    private List<EntryImage> images;
    /**
     * Zero-based index of the image on screen; the counter shows it plus one.
     */
    private int current;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single instance, so removeCallbacks can find and cancel the exact Runnable that
     * postDelayed queued.
     */
    private final Runnable next = this::showNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGardenArchivePresentationDisplayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Presentation presentation = TEMP_PRESENTATION;
        // Ends at once when there is nothing to show, so show(0) never reads an empty list.
        if (presentation == null || presentation.getEntryImages() == null || presentation.getEntryImages().isEmpty()) {
            finish();
            return;
        }
        images = presentation.getEntryImages();
        binding.textViewPresentationHeadline.setText(presentation.getHeadline());
        binding.textViewPresentationHeadline.setVisibility(presentation.isShowHeadline() ? View.VISIBLE : View.GONE);
        binding.linearLayoutPresentationPictureNumber.setVisibility(presentation.isShowPictureNumber() ? View.VISIBLE : View.GONE);
        // With 4 images the total reads 4, and the current number runs from 1 to 4.
        binding.textViewPresentationTotalNumber.setText(String.valueOf(images.size()));
        binding.imageViewPresentationDisplay.setOnClickListener(v -> showNext());
        show(0);
    }

    private void show(int index) {
        current = index;
        UiUtils.loadImageUsingGlide(this, APP_URL.BASE_ROUTE + images.get(index).getLargestPath(), binding.imageViewPresentationDisplay);
        binding.textViewPresentationCurrentNumber.setText(String.valueOf(index + 1));
        // Each displayed image queues its own advance, which keeps the timer chain going.
        handler.postDelayed(next, SLIDE_MILLIS);
    }

    /** The next picture; after the last one the show ends. */
    private void showNext() {
        // Cancels the queued tick, so a tap does not leave it to skip one more image a moment
        // later.
        handler.removeCallbacks(next);
        // With 3 images and current at 2 there is no next one, so the activity finishes.
        if (current + 1 < images.size()) {
            show(current + 1);
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Drops any queued tick so showNext does not run after the activity is gone.
        handler.removeCallbacks(next);
        super.onDestroy();
    }
}
