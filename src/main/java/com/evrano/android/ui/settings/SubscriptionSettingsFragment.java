/*
 * Fetches the user's Evrano Plus subscription from the account API once the view is built, then
 * fills in the plan type, status and next payment date from the reply. Whether the screen shows an
 * active or cancelled state, and what the manage card does, depends on the subscribed flag in
 * preferences. The reply supplies the plan type, origin, end dates and purchase token. It also
 * sets the productId and subscriptionOrigin fields, which the manage-card listener and the cancel
 * dialog read later. Confirming a cancellation posts the package name, productId and token back to
 * the account API.
 */
package com.evrano.android.ui.settings;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.evrano.android.R;
import com.evrano.android.data.evranoPlus.Subscription;
import com.evrano.android.data.misc.RequestData;
import com.evrano.android.ui.plusSubscription.PlusSubscriptionDialog;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.NetworkUtils;
import com.evrano.android.utils.PreferencesUtility;
import com.evrano.android.utils.RequestQueueSingleton;
import com.evrano.android.utils.RequestType;
import com.evrano.android.utils.UiUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * Shows the Evrano Plus state fetched from the account API, and routes the manage button by
 * subscription origin. Whether the user counts as subscribed comes from stored preferences, not
 * from the fetched data.
 */
public class SubscriptionSettingsFragment extends Fragment {

    private TextView textViewStatus;
    private TextView textViewSubType;
    private Button buttonCancel;
    /**
     * Set only by setSubscriptionType, to the yearly or monthly product name, and never set for
     * other account kinds. The cancel request sends it as its productId.
     */
    private String productId;
    private TextView textViewNextPaymentDate;
    private CardView manageSubBtn;
    private CardView helpBtn;
    /**
     * Last status reply, null until the first one arrives. setSubscriptionType reads its product
     * id from here, and the cancel request takes its purchase token from here.
     */
    private Subscription subscription;
    private ImageView subStatusIcon;
    private static final String TAG = "SubscriptionSettingsFragment";

    /**
     * Derived from the numeric subscription type in the status reply. It stays null until a reply
     * arrives, or if reading the reply throws; the manage-card listener reports that case as a
     * missing origin.
     */
    SubscriptionOrigin subscriptionOrigin;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating the layout and setting up the toolbar need a context, so an unattached
        // fragment fails here at once rather than later inside a helper.
        if (getContext() == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        View view = inflater.inflate(R.layout.fragment_subscription_settings, container, false);
        // The toolbar is set up only for logged-in users; otherwise it is left as it is.
        if (PreferencesUtility.getLoggedIn(getContext())) {
            UiUtils.setupToolbar(requireActivity(), "EINSTELLUNGEN", 0, 0, R.drawable.evrano_icon, R.color.colorPrimary, true);
        }
        initializeViews(view);
        return view;
    }

    private void initializeViews(View view) {
        textViewStatus = view.findViewById(R.id.text_view_evrano_plus_status);
        textViewSubType = view.findViewById(R.id.textView_sub_type);
        textViewNextPaymentDate = view.findViewById(R.id.text_view_next_payment_date);
        manageSubBtn = view.findViewById(R.id.cardView_manage_subscription);
        helpBtn = view.findViewById(R.id.cardView_sub_help);
        subStatusIcon = view.findViewById(R.id.image_view_sub_status_icon);

        // The status request starts before the listeners below are attached, and its reply comes
        // later. Until then subscriptionOrigin and productId are still unset.
        checkPlusSubscriptionStatus();

        //  Handle subscribe/manage button
        manageSubBtn.setOnClickListener(view12 -> {
            // The preferences flag, not the fetched reply, decides between offering the
            // subscription sheet and managing an existing subscription.
            if (!PreferencesUtility.getIsSubscribedToPlus(getContext())) {
                PlusSubscriptionDialog dialog = new PlusSubscriptionDialog();
                dialog.show(getActivity().getSupportFragmentManager(), "ModalBottomSheet");
                dialog.setCancelable(false);
            } else if (subscriptionOrigin == null) {
                Toast.makeText(getContext(), "Fehler: Abonnement-Herkunft nicht gefunden.", Toast.LENGTH_SHORT).show();
            } else {
                switch (subscriptionOrigin) {
                    case WEB:
                        Intent manageSubWebIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/account/order"));
                        startActivity(manageSubWebIntent);
                        break;
                    case IOS:
                        Toast.makeText(getContext(), "Abo von iOS. Verwende die evrano iOS-App zur Verwaltung.", Toast.LENGTH_SHORT).show();
                        break;
                    case ANDROID:
                        // This local value comes from preferences, not from the productId field
                        // set by the reply. It fills the sku parameter of the Play Store
                        // subscriptions page, alongside this app's package name.
                        String productId = PreferencesUtility.getSubscriptionProductId(requireContext());
                        Intent manageSubAndroidIntent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/account/subscriptions?sku=" + productId + "&package=" + requireContext().getPackageName()));
                        startActivity(manageSubAndroidIntent);
                        break;
                    default:
                        Toast.makeText(getContext(), "Fehler: Abonnement-Herkunft nicht gefunden.", Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });


        // handle helpBtn
        helpBtn.setOnClickListener(view1 -> {
            // Connectivity is checked at click time and passed along with the contact destination.
            UiUtils.navigateToFragment(R.id.nav_controller_contact, requireActivity(), true, null, requireContext(), NetworkUtils.isNetworkConnected(requireContext()));
        });

    }

    private void checkPlusSubscriptionStatus() {
        String URL = APP_URL.ACCOUNT_API + "getSubscriptionStatus";
        // The reply is parsed as a Subscription and handed to the two callbacks on this fragment;
        // the RequestData tags it as a user-info request.
        RequestQueueSingleton.getInstance(getContext()).typedRequest(URL, this::onSuccessSubscriptionStatus, this::onErrorSubscriptionValidation, Subscription.class,
                new RequestData(RequestType.UserInfo));
    }

    private void onSuccessSubscriptionStatus(Subscription subscription, RequestData requestData) {
        // The screen may have been left before the reply.
        if (!isAdded()) return;

        // Stored before setSubscriptionType runs, because that method reads the product id through
        // this field rather than through its parameter.
        this.subscription = subscription;

        // A null part of the reply throws NullPointerException here. It is caught so that the
        // status and payment-date rendering below still runs. Because setSubscriptionType runs
        // first, a throw there leaves subscriptionOrigin unchanged.
        try {
            setSubscriptionType(subscription);
            subscriptionOrigin = SubscriptionOrigin.fromInt(subscription.getSubscriptionType());
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        Log.d(TAG, "onSuccessSubscriptionStatus: " + subscription);
        Log.d(TAG, "onSuccessSubscriptionStatus: " + (PreferencesUtility.getIsSubscribedToPlus(getContext())));

        // Only the not-subscribed case overwrites the layout's status text and icon. Only an
        // active subscription gets a computed payment date.
        if (!PreferencesUtility.getIsSubscribedToPlus(getContext())) {
            textViewStatus.setText("Gekündigt");
            subStatusIcon.setVisibility(View.GONE);
            textViewNextPaymentDate.setText("-");
            textViewStatus.setTextColor(getResources().getColor(R.color.button_all_warning));
        } else {
            setNextPaymentDate(subscription);
        }
    }

    private void setNextPaymentDate(Subscription subscription) {

        // The monthly flag picks the monthly end date; every other case, including sponsored
        // accounts, uses the annual end date.
        Date lastPaymentDate = parseDate(subscription.getIsEvranoPlusMonthly() ? subscription.getMonthlyEndDate() : subscription.getAnnualEndDate());
        if (lastPaymentDate == null) {
            textViewNextPaymentDate.setText("-");
            return;
        }

        // Calculate the next payment date by adding 1 day
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(lastPaymentDate);
        // Calendar carries over month and year. An end date on the last day of a month yields the
        // first of the next month, and the last day of the year yields the first of the next year.
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        Date nextPaymentDateDate = calendar.getTime();
        // Day 5 of month 3 prints as 05.03 followed by the four-digit year, using the default
        // locale and time zone.
        String nextPaymentDate = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(nextPaymentDateDate);

        // Update the text view with the next payment date
        textViewNextPaymentDate.setText(nextPaymentDate);

    }

    /**
     * Tries the pattern with milliseconds first, then the one without, and returns null when
     * neither matches. A string with a fractional-second part matches the first pattern. One
     * ending at the seconds fails the first and matches the second. Both patterns parse in the
     * device's default time zone, since none is set.
     */
    public Date parseDate(String date) {

        SimpleDateFormat inputFormat1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault());
        SimpleDateFormat inputFormat2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        try {
            return inputFormat1.parse(date);
        } catch (ParseException e) {
            try {
                return inputFormat2.parse(date);
            } catch (ParseException ex) {
                return null;
            }
        }
    }

    private void setSubscriptionType(Subscription subscription) {
        // The yearly plan wins: the annual flag, or either of two yearly product ids compared
        // ignoring case, selects it. Only then is the monthly flag checked, and after that the
        // sponsored flag. Sponsored and unknown accounts leave productId as it was.
        if (subscription.getIsEvranoPlusAnnual() || this.subscription.getProductId().equalsIgnoreCase("gardifyyearlysubscription")
                || this.subscription.getProductId().equalsIgnoreCase("gardifyyearly")) {
            productId = "evrano_yearly_subscription";
            textViewSubType.setText("Jahresabo");
        } else {
            if (subscription.getIsEvranoPlusMonthly()) {
                productId = "evrano_monthly_subscription";
                textViewSubType.setText("Monatsabo");
            } else {
                if (subscription.getSponsoredMonthly()) {
                    textViewSubType.setText("Gesponsertes Konto");
                } else {
                    textViewSubType.setText("Unbekannt");
                }
            }
        }
    }


    private void onErrorSubscriptionValidation(Exception error, RequestData requestData) {
        // Logged before the isAdded check, so failures are recorded even after the screen is gone.
        Log.d(TAG, "onErrorSubscriptionValidation: " + error.getMessage());
        if (!isAdded()) return;
        // Shows the same cancelled look as a non-subscribed user, whatever the preferences say.
        textViewNextPaymentDate.setText("-");
        textViewStatus.setText("Gekündigt");
        subStatusIcon.setVisibility(View.GONE);
        textViewStatus.setTextColor(getResources().getColor(R.color.button_all_warning));

    }


    /**
     * Builds a two-button confirmation from a shared popup layout: yes posts the cancellation and
     * no just dismisses. It reads productId and subscription, so it expects the status reply to
     * have arrived.
     */
    public void displayCancelAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        // Inflate the layout for the dialog
        View insidePopUp = getLayoutInflater().inflate(R.layout.popup_dialog_default_two_buttons, null);
        final Button buttonGreen = insidePopUp.findViewById(R.id.button_popup_dialog_green);
        final Button buttonRed = insidePopUp.findViewById(R.id.button_popup_dialog_red);
        buttonGreen.setBackgroundColor(requireContext().getColor(R.color.button_all_confirm));
        final TextView textViewHeader = insidePopUp.findViewById(R.id.textView_popup_dialog_header);
        final TextView textViewDescription = insidePopUp.findViewById(R.id.textView_popup_dialog_description);
        textViewHeader.setText(getResources().getString(R.string.subscription_cancel_dialog_header));
        textViewDescription.setText(getResources().getString(R.string.subscription_cancel_dialog_warning));
        buttonGreen.setText(getResources().getString(R.string.all_yes));
        buttonRed.setText(getResources().getString(R.string.all_no));
        builder.setView(insidePopUp);

        final AlertDialog dialog = builder.create();
        dialog.setCancelable(true);
        // Shown before the listeners are attached; the listeners only need the dialog reference,
        // which exists once create returns.
        dialog.show();

        // Click listeners for the buttons
        buttonRed.setOnClickListener(view -> dialog.dismiss());

        buttonGreen.setOnClickListener(view -> {
            JSONObject json = null;
            Map<String, String> params = new HashMap<>();
            params.put("packageName", getContext().getPackageName());
            params.put("productId", productId);
            params.put("purchaseToken", subscription.getDataToken());

            try {
                // The map of package name, product id and purchase token becomes the JSON body of
                // the POST.
                json = new JSONObject(params);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The cancellation is posted only when a product id was chosen (sponsored and unknown
            // accounts have none). The dialog closes either way.
            if (productId != null && !productId.isEmpty()) {
                String URL = APP_URL.ACCOUNT_API + "subscriptionCancel/android";
                RequestQueueSingleton.getInstance(getContext()).stringRequest(URL, Request.Method.POST, this::onSubscriptionCancelled, this::onCancelError, json);
            }
            dialog.dismiss();
        });
    }

    /**
     * The response body is not read. Only the status text and colour change; the payment date and
     * icon keep their values.
     */
    private void onSubscriptionCancelled(String s) {
        Log.e("BillingClient", "subscription Cancelled");

        UiUtils.displayAlertDialog(getContext(), "Your subscription is cancelled and will be valid until the ending period");
        textViewStatus.setText("Gekündigt");
        textViewStatus.setTextColor(getResources().getColor(R.color.button_all_warning));
    }

    private void onCancelError(VolleyError volleyError) {
        // Failure is only logged: the screen keeps its current status, and the user sees no
        // message.
        Log.e("BillingClient", "subscription Cancel unsuccessful");
    }

}
