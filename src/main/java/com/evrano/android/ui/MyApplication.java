package com.evrano.android.ui;

import android.app.Application;

import com.evrano.android.utils.AdUtils;
import com.evrano.android.utils.AppOpenManager;

/**
 * The app: shows app-open ads when it comes to the foreground and starts the other ads.
 */
public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        new AppOpenManager(this);
        AdUtils.initializeAds(this);
    }
}
