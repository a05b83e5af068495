package com.evrano.android.ui.generic.recyclerItem;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.evrano.android.R;
import com.evrano.android.databinding.ItemGenericAdBannerBinding;
import com.evrano.android.utils.AdUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.xwray.groupie.databinding.BindableItem;

public class GenericAdBanner extends BindableItem<ItemGenericAdBannerBinding> {
    private boolean isAdLoaded = false;
    private Context context;
    private String bannerAdUnitId;

    /**
     * The inset_type extra is stored as inset for every banner row.
     */
    public GenericAdBanner(Context context, String bannerAdUnitId) {
        this.context = context;
        this.bannerAdUnitId = bannerAdUnitId;
        getExtras().put("inset_type", "inset");
    }


    @Override
    public void bind(@NonNull ItemGenericAdBannerBinding viewBinding, int position) {
        // Each bind builds a new AdView with the given unit id.
        AdView adView = new AdView(context);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(bannerAdUnitId);
        // Plus subscribers get no request, and the AdView is never added to the layout.
        if (!AdUtils.checkPlusSubscription(context)) {
            AdRequest adRequest = new AdRequest.Builder().build();

            // Start loading the ad in the background.
            adView.loadAd(adRequest);
            viewBinding.rlGenericBanner.addView(adView);
        }

        // The listener is attached only after loadAd has been called.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                Log.d("Banner Ad", "onAdFailedToLoad: ");
                // On failure this hides the binding's adViewGenericBanner view.
                viewBinding.adViewGenericBanner.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Records the load for this item instance only.
                isAdLoaded = true;
                Log.d("Banner Ad", "onAdLoaded: ");

            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.item_generic_ad_banner;
    }
}
