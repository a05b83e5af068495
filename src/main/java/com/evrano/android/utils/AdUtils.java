/*
 * Shows interstitial ads no more often than a minimum interval, and skips ads for users whose
 * stored subscription flag is set. initializeAds refreshes that flag, initializes the Mobile Ads
 * SDK and starts a background clock that adds AD_SHOWING_INTERVAL_MINUTES to APP_RUNNING_TIME once
 * per interval. showInterstitialAd compares that clock with LAST_AD_SHOWED_IN. If no ad is loaded
 * it requests one, and the load callback attaches the full-screen callback and calls
 * showInterstitialAd again. All state is static and shared across the app. isSubscribedToPlus is
 * only as current as the last checkPlusSubscription call. displaySubscribeToPlusDialog offers a
 * monthly or yearly subscription purchase through BillingClientUtils.
 */
package com.evrano.android.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evrano.android.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class AdUtils {

    private static final String INTERSTITIAL_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    private static final String INTERSTITIAL_AD_UNIT_ID_TEST = "ca-app-pub-3940256099942544/1033173712";
    public static final String BANNER_AD_UNIT_ID = "ca-app-pub-3940256099942544/6300978111";
    public static final String BANNER_AD_UNIT_ID_TEST = "ca-app-pub-3940256099942544/6300978111";
    public static final String NATIVE_ADVANCED_AD_UNIT_ID = "ca-app-pub-3940256099942544/2247696110";
    public static final String NATIVE_ADVANCED_AD_UNIT_ID_TEST = "ca-app-pub-3940256099942544/2247696110";
    public static final String APP_OPEN_AD_UNIT_ID = "ca-app-pub-3940256099942544/3419835294";
    public static final String APP_OPEN_AD_UNIT_ID_TEST = "ca-app-pub-3940256099942544/3419835294";
    public static final String AD_UTILS = "AdUtils";
    /**
     * Cached copy of the stored preference, refreshed only by checkPlusSubscription;
     * showInterstitialAd reads it directly, so it stays false until that method has run.
     */
    public static boolean isSubscribedToPlus = false;
    /**
     * At most one loaded interstitial; it is set by the load callback and cleared on dismissal, on
     * failure to show and on failure to load, so null means a load is needed.
     */
    private static InterstitialAd mInterstitialAd;
    /**
     * One thread runs only the clock tick task; being static, it keeps ticking across activities
     * for the life of the process.
     */
    public static ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    /**
     * Non-null once the tick task is scheduled; scheduleInterstitial checks it so a second call
     * does not add a second tick.
     */
    public static ScheduledFuture<?> scheduledFuture;
    // the interval to show ad in minutes
    public static int AD_SHOWING_INTERVAL_MINUTES = 3;
    // total time from the app run
    public static int APP_RUNNING_TIME = 0;
    // the time when the last ad was showed in the whole app run
    public static int LAST_AD_SHOWED_IN = -1;
    public static int APP_OPEN_COUNT_FOR_AD = 0;

    // bool to check if plus subscription dialog is shown
    private static boolean isDisplayedPlusSubscriptionDialog = false;

    /**
     * Reads the preference and caches it in the static flag, so later checks need no Context.
     */
    public static boolean checkPlusSubscription(Context context) {
        isSubscribedToPlus = PreferencesUtility.getIsSubscribedToPlus(context);
        return isSubscribedToPlus;
    }

    public static void initializeAds(Context context) {
        // Subscribed users get neither SDK initialization nor the clock, and showInterstitialAd
        // returns early for them because the flag was just set to true.
        if (!checkPlusSubscription(context)) {
            MobileAds.initialize(context, initializationStatus -> {
            });

            scheduleInterstitial();
        }
    }

    public static void showInterstitialAd(Context context) {
        Log.d(AD_UTILS, "APP_RUNNING_TIME: " + APP_RUNNING_TIME + " ,LAST_AD_SHOWED_IN: " + LAST_AD_SHOWED_IN);
        if (!isSubscribedToPlus) {
            // Example with interval 3: at start the clock is 0 and 0 - (-1) = 1 < 3, so only the
            // -1 test lets the first ad show; later, with clock 6 and last ad at 3, 6 - 3 = 3 >= 3
            // allows an ad, while an ad shown at 6 gives 0 and is skipped until the clock reaches
            // 9.
            if ((APP_RUNNING_TIME - LAST_AD_SHOWED_IN) >= AD_SHOWING_INTERVAL_MINUTES || LAST_AD_SHOWED_IN == -1) {
                if (mInterstitialAd != null) {
                    // The Context must be an Activity; any other Context fails the cast with
                    // ClassCastException. The clock is recorded at show time, not at dismissal.
                    mInterstitialAd.show((Activity) context);
                    LAST_AD_SHOWED_IN = APP_RUNNING_TIME;
                } else {
                    Log.d(AD_UTILS, "The interstitial ad wasn't ready yet.");
                    // Starts a load whose success callback calls this method again, so the ad
                    // appears as soon as it loads, provided the interval test still passes.
                    initializeInterstitialAd(context);
                }
            }
        }

    }

    public static void initializeInterstitialAd(Context context) {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Each call issues a new request even if one is pending; whichever result arrives last is
        // kept in mInterstitialAd.
        InterstitialAd.load(
                context, INTERSTITIAL_AD_UNIT_ID, adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        Log.i("Int, Ads: ", "onAdLoaded");
                        // The full-screen callback is attached before the recursive show, so
                        // dismissal or failure to show clears the reference.
                        onInterstitialAdCallbackListener(context);
                        showInterstitialAd(context);
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i("Int, Ads: ", loadAdError.getMessage());
                        // No retry follows here; the next showInterstitialAd call finds null and
                        // starts another load.
                        mInterstitialAd = null;
                    }
                }
        );
    }

    /**
     * Relies on mInterstitialAd being non-null; it is called only from onAdLoaded, right after the
     * field is assigned.
     */
    private static void onInterstitialAdCallbackListener(Context context) {
        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                Log.d(AD_UTILS, "The ad was dismissed.");
                // Clearing the reference after dismissal makes the next showInterstitialAd load a
                // fresh ad instead of reusing this one.
                mInterstitialAd = null;
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                Log.d(AD_UTILS, "The ad failed to show.");
                mInterstitialAd = null;
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                Log.d(AD_UTILS, "The ad was shown.");
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                Log.d(AD_UTILS, "The ad was clicked.");
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
                Log.d(AD_UTILS, "Ad recorded an impression.");
            }
        });
    }

    /**
     * The clock is coarse: it advances in steps of the interval rather than per minute. With
     * interval 3, APP_RUNNING_TIME becomes 3, 6, 9 at minutes 3, 6, 9. Changing
     * AD_SHOWING_INTERVAL_MINUTES afterwards changes the step size but not the already scheduled
     * period.
     */
    public static void scheduleInterstitial() {
        Log.d(AD_UTILS, "starting ad scheduler");
        if (scheduledFuture == null) {
            Runnable task = new Runnable() {
                @Override
                public void run() {
                    APP_RUNNING_TIME += AD_SHOWING_INTERVAL_MINUTES;
                    Log.d(AD_UTILS, "APP_RUNNING_TIME: " + APP_RUNNING_TIME);
                }
            };
            scheduledFuture = scheduler.scheduleAtFixedRate(task, AD_SHOWING_INTERVAL_MINUTES, AD_SHOWING_INTERVAL_MINUTES, TimeUnit.MINUTES);
        }
    }

    /**
     * Inflation goes through the Activity's layout inflater, so the Context must be an Activity or
     * the cast fails.
     */
    public static void displaySubscribeToPlusDialog(Context context) {
        isDisplayedPlusSubscriptionDialog = true;
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        View dialogView = ((Activity) context).getLayoutInflater().inflate(R.layout.popup_dialog_default_three_buttons, null);
        Button btnGreenOne = dialogView.findViewById(R.id.button_popup_dialog_green_one);
        Button btnGreenTwo = dialogView.findViewById(R.id.button_popup_dialog_green_two);
        Button btnRed = dialogView.findViewById(R.id.button_popup_dialog_red);
        btnGreenOne.setBackgroundColor(context.getColor(R.color.button_all_confirm));
        btnGreenTwo.setBackgroundColor(context.getColor(R.color.button_all_confirm));
        btnRed.setBackgroundColor(context.getColor(R.color.button_all_sendClosePlusMinus));
        TextView tvHeader = dialogView.findViewById(R.id.textView_popup_dialog_header);
        TextView tvDescription = dialogView.findViewById(R.id.textView_popup_dialog_description);

        tvHeader.setText(context.getResources().getString(R.string.all_doNotWantAds));
        tvDescription.setText(context.getResources().getString(R.string.all_doNotWantAdsDescription));
        btnGreenOne.setText(context.getResources().getString(R.string.all_purchaseMonthlySubscription));
        btnGreenTwo.setText(context.getResources().getString(R.string.all_purchaseYearlySubscription));
        btnRed.setText(context.getResources().getString(R.string.all_cancel));

        dialogBuilder.setView(dialogView);
        final AlertDialog alertDialog = dialogBuilder.create();
        // Cancelable, so back or an outside tap closes the dialog just as the red button does.
        alertDialog.setCancelable(true);
        alertDialog.show();

        btnRed.setOnClickListener(v -> {
            alertDialog.dismiss();
        });
        btnGreenOne.setOnClickListener(v -> {
            // Each tap creates a new BillingClientUtils and starts its connection with the monthly
            // product id; the dialog closes at once without waiting for the purchase outcome.
            BillingClientUtils billingClientUtils = new BillingClientUtils(context);
            String productId = "evrano_monthly_subscription";
            billingClientUtils.startConnection(productId, null);
            alertDialog.dismiss();
        });

        // Same flow as the monthly button, but with the yearly product id.
        btnGreenTwo.setOnClickListener(v -> {
            BillingClientUtils billingClientUtils = new BillingClientUtils(context);
            String productId = "evrano_yearly_subscription";
            billingClientUtils.startConnection(productId, null);
            alertDialog.dismiss();
        });
    }
}
