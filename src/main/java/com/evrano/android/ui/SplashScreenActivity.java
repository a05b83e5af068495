package com.evrano.android.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.evrano.android.R;
import com.evrano.android.databinding.ActivitySplashscreenBinding;
import com.evrano.android.utils.AppOpenManager;
import com.evrano.android.utils.PreferencesUtility;

/**
 * The launcher screen: logo, version and copyright. After a moment it opens the register
 * screen for first-time or logged-out users and the main screen for everyone else, unless an
 * app-open ad is showing: AppOpenManager routes the same way once the ad is closed.
 */
public class SplashScreenActivity extends AppCompatActivity {
    private static final long SPLASH_DURATION_MS = 2000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable route = this::route;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySplashscreenBinding binding = ActivitySplashscreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        try {
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            binding.textViewSplashScreenVersionNumber.setText(getString(R.string.splash_version, version));
        } catch (PackageManager.NameNotFoundException e) {
            binding.textViewSplashScreenVersionNumber.setText("");
        }
        handler.postDelayed(route, SPLASH_DURATION_MS);
    }

    private void route() {
        if (AppOpenManager.isShowingAd) {
            return;
        }
        startActivity(nextScreen(this));
        finish();
    }

    /** The screen after the splash: the register screen for first-time or logged-out users, else the main screen. */
    public static Intent nextScreen(Context context) {
        if (PreferencesUtility.getIsFirstTimeUser(context) || !PreferencesUtility.getLoggedIn(context)) {
            return new Intent(context, RegisterSplashActivity.class);
        }
        return new Intent(context, MainActivity.class);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(route);
        super.onDestroy();
    }
}
