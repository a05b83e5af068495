package com.evrano.android.ui.gardenTageBuch;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evrano.android.databinding.ActivityGardenArchiveImageviewFullscreenBinding;
import com.evrano.android.utils.UiUtils;

/**
 * One image over the whole screen, zoomable; the close icon goes back. The screens that open it
 * pass the image's address as "imageUrl".
 */
public class ImageViewFullScreenActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityGardenArchiveImageviewFullscreenBinding binding = ActivityGardenArchiveImageviewFullscreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        UiUtils.loadImageUsingGlide(this, getIntent().getStringExtra("imageUrl"), binding.imageViewArchiveImageFullScreen);
        binding.imageViewArchiveImageClose.setOnClickListener(v -> finish());
    }
}
