/*
 * Shows a splash dialog whose close icon dismisses it and whose next icon opens the intro dialog
 * and then removes the splash itself two seconds later.
 */
package com.evrano.android.ui.plusSubscription;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;

import com.evrano.android.R;

public class DialogFragmentPlusSubscriptionSplash extends DialogFragment {
    public static String TAG = "DialogFragmentPlusSubscriptionIntro";
    public static Boolean IS_TRIAL_RECEIVED = false;
    private ProgressBar progressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_plus_subscription_splash, container);
        init(v);
        return v;
    }

    private void init(View v) {
        ImageView iv_next = v.findViewById(R.id.iv_subscription_splash_next);
        ImageView iv_close = v.findViewById(R.id.iv_plus_subscription_close);

        iv_close.setOnClickListener(view -> dismiss());

        // The intro is shown first so it is already on screen when the splash goes away.
        iv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new DialogFragmentPlusSubscriptionIntro().show(requireActivity().getSupportFragmentManager(), DialogFragmentPlusSubscriptionIntro.TAG);
                // A no-argument Handler binds to the looper of the calling thread, which for a
                // click listener is the main thread, so the dismissal runs there after 2000
                // milliseconds.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The app may have gone to the background, with its state saved, within
                        // the 2000 ms.
                        dismissAllowingStateLoss();
                    }
                }, 2000);
            }
        });
    }

    /**
     * Uses the same dialog style as the other subscription dialogs.
     */
    @Override
    public int getTheme() {
        return R.style.DialogTheme;
    }
}
