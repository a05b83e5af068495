/*
 * Runs a two-page subscription purchase flow inside one fragment view, switching between an info
 * layout and a monthly/yearly options layout by changing their visibility. pageNumber tracks the
 * page: Next moves forward and the back arrow either steps back to the info page or, from the info
 * page, hands back handling to the activity. Taps on either plan image or its check box go through
 * onClick, which records the choice and swaps drawables so only one plan looks selected. Confirm
 * shows the progress bar and starts a BillingClientUtils connection with the chosen plan's product
 * id, and onResume hides the bar again.
 */
package com.evrano.android.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.evrano.android.R;
import com.evrano.android.data.evranoPlus.Subscription;
import com.evrano.android.utils.BillingClientUtils;
import com.evrano.android.utils.PreferencesUtility;
import com.evrano.android.utils.UiUtils;

public class SubscriptionPurchaseFragment extends Fragment implements View.OnClickListener{

    private static final String TAG = "SubscriptionSettingsFragment";

    private ImageView btnBack;

    private ConstraintLayout clSubscriptionInfo;
    private ConstraintLayout clSubscriptionOptions;

    private Button buttonNext;
    private Button buttonConfirm;
    /**
     * Defaults to monthly so Confirm starts a purchase even if no plan was tapped; onClick only
     * ever sets "monthly" or "yearly".
     */
    private String selectedSubscriptionType = "monthly";
    private String productId;

    private ImageView imageMonthlySubscription;
    private ImageView imageYearlySubscription;
    private ImageView checkIconMonthlySubscription;
    private ImageView checkIconYearlySubscription;
    private ProgressBar progressBar;

    /**
     * 1 is the info page and 2 the options page; Next is hidden on page 2 and the back arrow only
     * decrements from page 2, so the value stays within 1 to 2.
     */
    private int pageNumber = 1;

    private Subscription subscription;
    SubscriptionOrigin subscriptionOrigin;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings_subscription_purchase, container, false);
        // Throws instead of going on without a context, because the login check and toolbar setup
        // below both need one.
        if (getContext() == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }

        // The toolbar is only configured for logged-in users; otherwise whatever toolbar the
        // activity already has is left unchanged.
        if(PreferencesUtility.getLoggedIn(getContext())){
            UiUtils.setupToolbar(requireActivity(), "EINSTELLUNGEN", 0, 0, R.drawable.evrano_icon, R.color.colorPrimary, true);
        }
        initializeViews(view);
        return view;
    }

    private void initializeViews(View view) {
        btnBack = view.findViewById(R.id.imageViewBackArrow);
        clSubscriptionInfo = view.findViewById(R.id.constraintLayoutSubscriptionInfo);
        clSubscriptionOptions = view.findViewById(R.id.constraintLayoutSubscriptionOptions);
        buttonNext = view.findViewById(R.id.button_subscriptions_next);
        buttonConfirm = view.findViewById(R.id.button_subscriptions_confirm);
        imageMonthlySubscription = view.findViewById(R.id.imageViewSubscriptionMonthly);
        imageYearlySubscription = view.findViewById(R.id.imageViewSubscriptionYearly);
        checkIconMonthlySubscription = view.findViewById(R.id.imageViewSubscriptionMonthlyCheckBox);
        checkIconYearlySubscription = view.findViewById(R.id.imageViewSubscriptionYearlyCheckBox);
        progressBar = view.findViewById(R.id.progressBarPlusSubscription);

        // The back arrow's listener set here is replaced by the lambda below, so onClick only ever
        // receives the four plan views.
        btnBack.setOnClickListener(this);
        checkIconMonthlySubscription.setOnClickListener(this);
        checkIconYearlySubscription.setOnClickListener(this);
        imageYearlySubscription.setOnClickListener(this);
        imageMonthlySubscription.setOnClickListener(this);

        btnBack.setOnClickListener(v -> {
            // From page 1 the press goes to the activity's back handling; from page 2 it restores
            // the info layout and shows Next instead of Confirm.
            if(pageNumber == 1){
                requireActivity().onBackPressed();
            }else{
                pageNumber--;
                clSubscriptionOptions.setVisibility(View.GONE);
                clSubscriptionInfo.setVisibility(View.VISIBLE);
                buttonNext.setVisibility(View.VISIBLE);
                buttonConfirm.setVisibility(View.GONE);
            }
        });

        buttonNext.setOnClickListener(v -> {
            // Mirrors the back arrow's page 2 branch in reverse: options layout shown, Next
            // swapped for Confirm.
            pageNumber++;
            clSubscriptionOptions.setVisibility(View.VISIBLE);
            clSubscriptionInfo.setVisibility(View.GONE);
            buttonNext.setVisibility(View.GONE);
            buttonConfirm.setVisibility(View.VISIBLE);
        });

        buttonConfirm.setOnClickListener(v -> {
            // Shown before billing starts and not hidden in this listener; onResume is what hides
            // it again.
            progressBar.setVisibility(View.VISIBLE);
            if(selectedSubscriptionType.equals("monthly")){
                /* Monthly Subscription */
                BillingClientUtils billingClientUtils = new BillingClientUtils(requireContext());
                // Each Confirm tap creates its own BillingClientUtils, and the plan chosen in
                // onClick decides which product id is passed.
                billingClientUtils.startConnection("evrano_monthly_subscription", null);

            }else if(selectedSubscriptionType.equals("yearly")){
                /* Yearly Subscription */
                BillingClientUtils billingClientUtils = new BillingClientUtils(requireContext());
                billingClientUtils.startConnection("evrano_yearly_subscription", null);
            }
        });

    }

    @Override
    public void onClick(View view) {
        // An image and its check box select the same plan, and each case sets all four drawables
        // so the other plan always shows as unselected. For example, tapping the yearly check box
        // stores "yearly", marks the yearly image and box selected, and resets the monthly ones.
        switch(view.getId()){
            case R.id.imageViewSubscriptionMonthly:
            case R.id.imageViewSubscriptionMonthlyCheckBox:
                selectedSubscriptionType = "monthly";
                imageMonthlySubscription.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.plus_subscription_monthly_selected));
                checkIconMonthlySubscription.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.checked_checkbox_green));
                imageYearlySubscription.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.plus_subscription_yearly_unselected));
                checkIconYearlySubscription.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.unchecked_checkbox));
                break;
            case R.id.imageViewSubscriptionYearly:
            case R.id.imageViewSubscriptionYearlyCheckBox:
                selectedSubscriptionType = "yearly";
                imageMonthlySubscription.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.plus_subscription_monthly_unselected));
                checkIconMonthlySubscription.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.unchecked_checkbox));
                imageYearlySubscription.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.plus_subscription_yearly_selected));
                checkIconYearlySubscription.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.checked_checkbox_green));
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the progress bar left visible by Confirm whenever the fragment comes back to the
        // foreground, so it does not stay on screen after returning.
        progressBar.setVisibility(View.GONE);
    }
}
