/*
 * Loads and shows an app-open ad when the process comes to the foreground, limited to every third
 * start counted in preferences and only while the splash screen is the current activity. The class
 * registers as activity lifecycle callbacks to track currentActivity and splashActivity, and as a
 * process lifecycle observer to receive ON_START. fetchAd keeps at most one ad, and an ad older
 * than four hours counts as unavailable. After dismissal it preloads the next ad, starts the
 * screen chosen by SplashScreenActivity, finishes the activity the ad covered, and closes the
 * splash three seconds later.
 */
package com.evrano.android.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.evrano.android.ui.MyApplication;
import com.evrano.android.ui.SplashScreenActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks{
    private static final String LOG_TAG = "AppOpenManager";
    private static final String AD_UNIT_ID = "ca-app-pub-3940256099942544/3419835294";
    /**
     * Null when no ad is loaded; cleared on dismissal or by dismissAd.
     */
    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private final MyApplication myApplication;
    private Activity currentActivity;
    private OnAppOpenAdClose onAppOpenAdClose;
    /**
     * Epoch milliseconds of the last successful load, used by the four-hour age check.
     */
    private long loadTime = 0;
    /**
     * Static, so other classes can tell whether an app-open ad is on screen.
     */
    public static boolean isShowingAd = false;
    /**
     * Last started activity whose class name contains the splash name; it is finished three
     * seconds after an ad is dismissed.
     */
    public static Activity splashActivity;
    private Context context;


    /**
     * Both registrations happen here, so constructing a second instance would register a second
     * set of callbacks. fetchAd starts preloading right away.
     */
    public AppOpenManager(MyApplication myApplication) {
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        fetchAd();
    }

    /**
    Show the ad if one is not already showing.
     **/
    public void showAdIfAvailable() {
        // Only show ad if there is not already an app open ad currently showing
        //    and an ad is available.
        if (!isShowingAd && isAdAvailable()) {
            Log.d(LOG_TAG, "Will show ad.");
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Set the reference to null so isAdAvailable() returns false.
                            AppOpenManager.this.appOpenAd = null;
                            isShowingAd = false;
                            // Preloads immediately so the next qualifying start has an ad ready.
                            fetchAd();

                            Intent intent = SplashScreenActivity.nextScreen(myApplication);
                            // The intent is started from the application context, which requires
                            // FLAG_ACTIVITY_NEW_TASK; CLEAR_TOP with SINGLE_TOP reuses an existing
                            // instance of the target screen.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            myApplication.startActivity(intent);
                            // currentActivity is the activity the ad covered; finishing it, and
                            // later the splash, leaves only the next screen.
                            currentActivity.finish();
                            // Handler() binds to the looper of the calling thread, and the splash
                            // is closed 3000 ms after the next screen was launched.
                            new Handler().postDelayed(() -> {
                                if (splashActivity != null) {
                                    splashActivity.finish();
                                }
                                Log.d("TAG, AOM", "runnable: closing splash activity");
                            }, 3000);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {}

                        @Override
                        public void onAdShowedFullScreenContent() {
                            AppOpenManager.isShowingAd = true;
                            Log.d(LOG_TAG, "showing app open add");
                        }
                    };
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(currentActivity);
            // Set right after show() as well as in onAdShowedFullScreenContent, so a second call
            // that arrives before that callback is still blocked.
            isShowingAd = true;
        } else {
            Log.d(LOG_TAG, "Can not show ad.");
            fetchAd();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Subscribed users neither see the ad nor advance the counter.
        if (!AdUtils.checkPlusSubscription(myApplication)) {
            int appOpenCount = PreferencesUtility.getAppOpenCountForAd(myApplication);
            // The stored count cycles. Starting from 1, two starts raise it to 2 and then 3, and
            // the next start tries the ad and resets it to 1, so an ad comes every third start. If
            // the splash is not current when the count is 3, the count stays at 3 until a start
            // happens with the splash current.
            if (appOpenCount == 3) {
                if (currentActivity instanceof SplashScreenActivity) {
                    showAdIfAvailable();
                    // The reset happens even when showAdIfAvailable found no ad and only began a
                    // fetch.
                    PreferencesUtility.setAppOpenCountForAd(myApplication, 1);
                }
            } else if (appOpenCount < 3) {
                PreferencesUtility.setAppOpenCountForAd(myApplication, appOpenCount + 1);
            }
            Log.d("TAG, AOM", "appOpenCount: "+ appOpenCount);
        }

        Log.d(LOG_TAG, "onStart");
    }

    /**
     * Only an available ad suppresses loading; a load already in flight does not, so repeated
     * calls each start a request.
     */
    public void fetchAd() {
        // Have unused ad, no need to fetch another.
        if (isAdAvailable()) {
            return;
        }

        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        super.onAdLoaded(ad);
                        AppOpenManager.this.appOpenAd = ad;
                        // This timestamp drives the four-hour expiry in isAdAvailable.
                        AppOpenManager.this.loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        Log.d(LOG_TAG, "failed to load");
                    }
                };
        AdRequest request = getAdRequest();
        AppOpenAd.load(
                myApplication,
                AD_UNIT_ID,
                request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                loadCallback);
    }

    /**
    Creates and returns ad request.
     **/
    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     Utility method to check if ad was loaded more than n hours ago.
     **/
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // Example: an ad loaded 5 hours ago gives 18,000,000 ms, which is not below 4 × 3,600,000
        // = 14,400,000, so the ad counts as stale.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    /**
     Discards the loaded ad.
     **/
    public void dismissAd() {
        appOpenAd = null;
    }

    /**
     Check if ad exists and can be shown.
     **/
    public boolean isAdAvailable() {
        // A stale ad is not cleared here; the next successful fetchAd load overwrites it.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        currentActivity = activity;
        // Matching is by substring of the class name, so any activity whose name contains this
        // text is also recorded as the splash.
        if (currentActivity.getLocalClassName().contains("SplashScreenActivity")) {
            splashActivity = currentActivity;
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Cleared only when the destroyed activity is the current activity.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {}
    @Override
    public void onActivityPaused(@NonNull Activity activity) {}
    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {}
    @Override
    public void onActivityStopped(@NonNull Activity activity) {}

    public interface OnAppOpenAdClose {
        void onClose();
    }
}
