/*
 * Sends a Play Billing purchase to the account backend's Android subscription-validation endpoint
 * through the shared Volley request queue. The request body is JSON built from the package name,
 * the requested product id and the purchase token. On success, the callback marks Plus as active
 * in memory and in preferences, and stores the current local time as the purchase time. It then
 * restarts MainActivity in a cleared task, finishes the context if it is an Activity, and reports
 * through the optional listener. On failure it only logs.
 */
package com.evrano.android.managers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log

import com.android.billingclient.api.Purchase
import com.android.volley.Request
import com.android.volley.VolleyError
import com.evrano.android.ui.MainActivity
import com.evrano.android.ui.plusSubscription.listener.BillingListener
import com.evrano.android.utils.APP_URL
import com.evrano.android.utils.AdUtils
import com.evrano.android.utils.PreferencesUtility
import com.evrano.android.utils.RequestQueueSingleton

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.json.JSONObject

/**
 * With a null toastListener the success path runs the same but shows no message.
 */
class BackendSubManager(private val context: Context, private val toastListener: BillingListener? = null) {

    fun verifyPurchase(purchase: Purchase, requestedProductId: String) {
        Log.d("BackendSubManager", "verifyPurchase() method called $purchase")

        val paramsMap = hashMapOf<String, String>().apply {
            put("packageName", purchase.packageName)
            // The id comes from the caller, not from the purchase object, so the backend checks
            // the token against the product that was asked for.
            put("productId", requestedProductId) // Ensure this is the requested product ID
            put("purchaseToken", purchase.purchaseToken)
        }
        // If building the JSON throws, null is passed to the request as its body.
        val jsonData = try { JSONObject(paramsMap as Map<*, *>) } catch (e: Exception) { e.printStackTrace(); null }
        Log.d("BackendSubManager: 'subscriptionValidation/android' api call, JsonData", "$jsonData")

        val url = APP_URL.ACCOUNT_API + "subscriptionValidation/android"
        val queue = RequestQueueSingleton.getInstance(context)
        queue.stringRequest(url, Request.Method.POST, ::onPurchaseVerified, ::onPurchaseError, jsonData)
    }

    private fun onPurchaseVerified(response: String) {
        Log.d("BackendSubManager: 'subscriptionValidation/android' ", "Purchase verified response $response")

        // Mark subscription as active
        AdUtils.isSubscribedToPlus = true
        // Both the process-wide flag and the stored preference are set, so the current session and
        // later launches agree.
        PreferencesUtility.setIsSubscribedToPlus(context, true)

        // Set the purchase time to the current time
        val currentTimeInMillis = System.currentTimeMillis()
        // The pattern has no zone or milliseconds, so the stored value is device-local time.
        val formattedDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).format(Date(currentTimeInMillis))
        PreferencesUtility.setPlusSubscriptionPurchaseTime(context, formattedDate)

        // Navigate back to MainActivity in a fresh task
        Intent(context, MainActivity::class.java).apply {
            // CLEAR_TASK only takes effect together with NEW_TASK, which also lets a non-Activity
            // context start the activity.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(this)
        }

        // Finish the calling activity, if any
        when (context) {
            is Activity -> (context as? Activity)?.finish()
        }

        // Notify user of successful restoration
        toastListener?.onToastShown("Abonnement erfolgreich wiederhergestellt.")
    }

    /**
     * Nothing is changed or shown here, so the subscription state stays as it was.
     */
    private fun onPurchaseError(error: VolleyError) {
        Log.e("BillingClient", "subscriptionValidation api call Error /or the purchase was for another account. ${error.message}")
    }
}
