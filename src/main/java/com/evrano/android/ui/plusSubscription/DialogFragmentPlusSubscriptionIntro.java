/*
 * Opens the subscription intro dialog only after a server check of the user's subscription state.
 * onCreateView inflates the layout and sends the status request; its success callback records in a
 * shared static flag whether a test period already exists and only then calls init, so the close,
 * details and trial buttons get no listeners until that response arrives. The trial button either
 * opens the subscribe dialog or posts a request to start a test period, whose success marks the
 * user as subscribed and restarts MainActivity, while its failure falls back to the subscribe
 * dialog.
 */
package com.evrano.android.ui.plusSubscription;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.evrano.android.R;
import com.evrano.android.data.evranoPlus.Subscription;
import com.evrano.android.data.misc.RequestData;
import com.evrano.android.ui.MainActivity;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.AdUtils;
import com.evrano.android.utils.PreferencesUtility;
import com.evrano.android.utils.RequestQueueSingleton;
import com.evrano.android.utils.RequestType;

public class DialogFragmentPlusSubscriptionIntro extends DialogFragment {
    public static String TAG = "DialogFragmentPlusSubscriptionIntro";
    /**
     * Static, so shared by every instance for the life of the process; the shown code only ever
     * sets it to true, so once a trial is seen it stays true.
     */
    public static Boolean IS_TRIAL_RECEIVED = false;
    private ProgressBar progressBar;
    private View root;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_plus_subscription_intro, container);
        checkPlusSubscriptionStatus();
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void init(View view) {
        ImageView closeDialog = view.findViewById(R.id.iv_plus_subscription_intro_close);
        TextView getTrial = view.findViewById(R.id.button_plus_subscription_intro_testTrial);
        TextView getDetails = view.findViewById(R.id.button_plus_subscription_intro_details);
        // The progress bar is assigned here, and getTestTrial, which uses it, is reachable only
        // through the trial button listener set below.
        progressBar = view.findViewById(R.id.button_plus_subscription_progressBar);

        closeDialog.setOnClickListener(v -> dismiss());

        getDetails.setOnClickListener(v -> new DialogFragmentPlusSubscriptionDetails().show(requireActivity().getSupportFragmentManager(), DialogFragmentPlusSubscriptionDetails.TAG));

        getTrial.setOnClickListener(v -> {
            if (IS_TRIAL_RECEIVED) {
                new DialogFragmentPlusSubscriptionSubscribe().show(requireActivity().getSupportFragmentManager(), DialogFragmentPlusSubscriptionSubscribe.TAG);
            } else {
                getTestTrial();
            }
        });
    }

    private void checkPlusSubscriptionStatus() {
        String requestUrl = APP_URL.ACCOUNT_API + "getSubscriptionStatus";
        RequestQueueSingleton.getInstance(getContext()).typedRequest(requestUrl, this::onSuccessSubscriptionStatus, null, Subscription.class, new RequestData(RequestType.UserInfo));
    }

    private void onSuccessSubscriptionStatus(Subscription subscription, RequestData requestData) {
        // A trial counts as received only when both the start and the end date are present; a
        // missing date leaves the flag unchanged.
        if (subscription.getTestStartDate() != null && subscription.getTestEndDate() != null) {
            IS_TRIAL_RECEIVED = true;
        }
        init(root);
    }

    private void getTestTrial() {
        progressBar.setVisibility(View.VISIBLE);
        String url = APP_URL.ACCOUNT_API + "startTestPeriod";
        RequestQueueSingleton.getInstance(getContext()).stringRequest(url, Request.Method.POST, this::onSuccessGetTestTrial, this::onErrorGetTestTrial, null);
    }

    private void onSuccessGetTestTrial(String response) {
        // Marks the user as subscribed in both the static AdUtils flag and stored preferences,
        // then cancels any pending AdUtils task without interrupting one already running and
        // clears the reference.
        AdUtils.isSubscribedToPlus = true;
        PreferencesUtility.setIsSubscribedToPlus(requireContext(), true);
        if (AdUtils.scheduledFuture != null) {
            AdUtils.scheduledFuture.cancel(false);
            AdUtils.scheduledFuture = null;
        }

        progressBar.setVisibility(View.GONE);
        // Starts a fresh MainActivity and finishes the current one; the cast requires the dialog's
        // context to be an Activity.
        Intent intent = new Intent(requireContext(), MainActivity.class);
        requireContext().startActivity(intent);
        ((Activity) requireContext()).finish();
    }

    private void onErrorGetTestTrial(VolleyError error) {
        progressBar.setVisibility(View.GONE);
        new DialogFragmentPlusSubscriptionSubscribe().show(requireActivity().getSupportFragmentManager(), DialogFragmentPlusSubscriptionSubscribe.TAG);
    }

    @Override
    public int getTheme() {
        return R.style.DialogTheme;
    }
}
