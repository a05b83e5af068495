package com.evrano.android.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evrano.android.databinding.ActivityRegisterSplashBinding;
import com.evrano.android.ui.onboarding.OnBoardingActivity;
import com.evrano.android.utils.PreferencesUtility;

/**
 * What an account offers (frost warnings, saved plants, to-dos), with log-in and registration.
 * The back arrow enters the app as a guest, through the intro (onboarding) until the user turns it off.
 */
public class RegisterSplashActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRegisterSplashBinding binding = ActivityRegisterSplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.buttonSplashScreenLogin.setOnClickListener(v -> openMain(MainActivity.ACTION_LOGIN));
        binding.buttonSplashScreenRegister.setOnClickListener(v -> openMain(MainActivity.ACTION_REGISTRATION));
        binding.imageViewLoginBackArrow.setOnClickListener(v -> {
            if (PreferencesUtility.getShowIntroVideoFlag(this)) {
                startActivity(new Intent(this, OnBoardingActivity.class));
                finish();
            } else {
                openMain(null);
            }
        });
    }

    private void openMain(String action) {
        Intent intent = new Intent(this, MainActivity.class);
        if (action != null) {
            intent.putExtra(MainActivity.ACTION_ARGUMENT, action);
        }
        startActivity(intent);
        finish();
    }
}
