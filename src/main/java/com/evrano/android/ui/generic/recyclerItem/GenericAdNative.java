package com.evrano.android.ui.generic.recyclerItem;

import android.content.Context;

import androidx.annotation.NonNull;

import com.evrano.android.R;
import com.evrano.android.databinding.LayoutNativeAdBinding;
import com.evrano.android.utils.AdUtils;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.xwray.groupie.databinding.BindableItem;

public class GenericAdNative extends BindableItem<LayoutNativeAdBinding> {
    private Context context;
    private String nativeAdUnitId;
    LayoutNativeAdBinding viewBinding;

    /**
     * Adds the same inset_type extra that the banner item uses.
     */
    public GenericAdNative(Context context, String nativeAdUnitId) {
        this.context = context;
        this.nativeAdUnitId = nativeAdUnitId;
        getExtras().put("inset_type", "inset");
    }


    @Override
    public void bind(@NonNull LayoutNativeAdBinding viewBinding, int position) {
        // Kept in a field so the asynchronous load callback writes into the most recently bound
        // view.
        this.viewBinding = viewBinding;
        // Plus subscribers get no request, so the template keeps whatever it already showed.
        if (!AdUtils.checkPlusSubscription(context)) {
            refreshAd();
        }

    }

    /**
     * Each call builds a new loader and sends a fresh request.
     */
    private void refreshAd() {
        AdLoader.Builder builder = new AdLoader.Builder(context, nativeAdUnitId);

        builder.forNativeAd(
                new NativeAd.OnNativeAdLoadedListener() {
                    // OnNativeAdLoadedListener implementation.
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                        // Uses the stored binding at callback time, not the one current when the
                        // request was sent.
                        TemplateView template = viewBinding.myTemplate;
                        template.setStyles(styles);
                        template.setNativeAd(nativeAd);
                    }
                });


        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public int getLayout() {
        return R.layout.layout_native_ad;
    }
}
