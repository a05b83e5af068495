/*
 * Wraps the Play Billing client for subscription purchases. startConnection stores the requested
 * product ID and listener, connects or reuses a ready client, then queries existing subscriptions.
 * If there are none, it fetches the product's details and launches the purchase flow; if one
 * matches the requested product, it verifies it with the backend and notifies the UI. New
 * purchases arrive through purchaseUpdateListener, which acknowledges them, saves them to
 * preferences and verifies them. restorePurchases and upgradeOrDowngrade rely on the same shared
 * client, preferences and cached productDetails, so startConnection is expected to run first.
 */
package com.evrano.android.utils

import android.app.Activity
import android.content.Context
import android.util.Log
import android.widget.Toast
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.volley.Request
import com.android.volley.VolleyError
import com.evrano.android.managers.BackendSubManager
import com.evrano.android.ui.plusSubscription.listener.BillingListener
import com.google.common.collect.ImmutableList
import org.json.JSONObject

class BillingClientUtils(val context: Context) : PurchasesResponseListener {
    /**
     * Built lazily by buildBillingClientInstance and then reused by every method; null until the
     * first build.
     */
    private var billingClient: BillingClient? = null
    /**
     * Set only by startConnection, and read with !! by the purchase-query response,
     * processPurchases, the acknowledgement callback and cancelSubscription, so these throw if
     * startConnection has not run.
     */
    private var requestedProductId: String? = null
    /**
     * Assigned only in startConnection, so messages from restorePurchases and upgradeOrDowngrade
     * reach no one unless startConnection ran earlier with a listener.
     */
    private var billingListener: BillingListener ?= null
    /**
     * Holds the last details returned by queryAvailableProducts; upgradeOrDowngrade can only
     * proceed when this matches its product ID.
     */
    private var productDetails: ProductDetails ?= null
    private val backendSubManager = BackendSubManager(context)

    companion object {
        // lateinit: reading it before something assigns it throws
        // UninitializedPropertyAccessException.
        lateinit var ACTIVE_SUBSCRIPTION_SKU : String
        // Set to true by processPurchases when a purchase is not auto-renewing; nothing in this
        // class sets it back to false.
        var IS_SUBSCRIPTION_CANCELLED : Boolean ?= false
        const val PRODUCT_ID_MONTHLY = "evrano_monthly_subscription"
        const val PRODUCT_ID_YEARLY = "evrano_yearly_subscription"
    }
    /**
     * Receives results of launched billing flows; only an OK code with a non-null list is acted
     * on, and each purchase in it goes through acknowledgement, while cancellations and errors are
     * only logged.
     */
    private val purchaseUpdateListener: PurchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult: BillingResult, purchases: List<Purchase>? ->
            Log.v("TAG_INAPP",
                "billingResult responseCode : ${billingResult.responseCode}"
            )
            if (billingResult.responseCode == BillingResponseCode.OK && purchases != null) {
                for (purchase in purchases)  handleNonConsumablePurchase(purchase)
            }
        }

    fun buildBillingClientInstance(){
        // Guard keeps a single client per instance, so repeated calls do not replace a connected
        // client or its listener.
        if (billingClient == null) {
            billingClient = BillingClient.newBuilder(context)
                .setListener( purchaseUpdateListener)
                .enablePendingPurchases()
                .build()
        }
    }

    /**
     * Overwrites the stored product ID and listener on every call, so the latest caller's values
     * drive the next query and purchase flow.
     */
    fun startConnection(requestedProductId : String, toastListener: BillingListener? = null) {
        Log.d("BillingClient", "startConnection: starting connection...")
        this.requestedProductId = requestedProductId // Store the requested product ID
        billingListener = toastListener

        if (billingClient == null) {
            buildBillingClientInstance()
        }
        // A ready client skips the reconnect and goes straight to the purchase query.
        if (!billingClient!!.isReady) {
            billingClient?.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode == BillingResponseCode.OK) {
                        Log.v("TAG_INAPP", "Setup Billing Done")
                        // The BillingClient is ready. You can query purchases here.
                        queryPurchases()
                    }
                    // Codes other than OK and BILLING_UNAVAILABLE are neither logged nor reported
                    // to the listener.
                    if (billingResult.responseCode == BillingResponseCode.BILLING_UNAVAILABLE) {
                        Log.v("TAG_INAPP", "Billing Unavailable")
                    }
                }

                override fun onBillingServiceDisconnected() {
                    Log.v("TAG_INAPP", "Billing client Disconnected")
                    // Reconnects by calling itself with the same arguments, which also stores the
                    // product ID and listener again.
                    startConnection(requestedProductId, toastListener)
                }
            })
        } else {
            Log.d("TAG_INAPP", "startConnection: ${billingClient!!.isReady}")
            queryPurchases()
        }
    }

    /**
     * Passes this object as the listener, so results arrive in onQueryPurchasesResponse.
     */
    fun queryPurchases() {
        billingClient?.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(), this)
    }
    /**
     * With no subscriptions the flow continues to the product query and purchase; with
     * subscriptions but none containing the requested product, nothing further happens.
     */
    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: MutableList<Purchase>) {
        if (billingResult.responseCode == BillingResponseCode.OK) {
            if (purchases.isEmpty()) {
                Log.i("TAG", "No existing in app purchases found.")
                queryAvailableProducts(requestedProductId!!) // Use the stored productId
            } else {
                Log.i("TAG", "Existing purchases:${purchases[0].skus} $purchases")
                for (purchase in purchases) {
                    val skus = purchase.skus
                    // Each matching purchase passes the whole list to processPurchases, so two
                    // matching purchases process the list twice.
                    if (skus.contains(requestedProductId)) {
                        processPurchases(purchases)
                    }
                }
            }
        } else {
            // Handle error
            billingListener?.onToastShown("Fehler bei der Abfrage der Abonnements: ${billingResult.debugMessage}")
        }
    }

    /**
     * Builds a query for the single given product as a subscription type.
     */
    private fun queryAvailableProducts(productId : String) {
        val QueryProductDetailsParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(
                    ImmutableList.of(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(productId)
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build()
                    )
                )
                .build()

        billingClient?.queryProductDetailsAsync(QueryProductDetailsParams) { billingResult, productDetailsList ->
            if (billingResult.responseCode == BillingResponseCode.OK) {
                if (!productDetailsList.isEmpty()) {
                    // The product details list now contains the details of the products you can purchase.
                    Log.v("TAG_SUBS", "productDetailsList : $productDetailsList")
                    for (skuDetails in productDetailsList) {
                        Log.v("TAG_SUBS", "skuDetails : $skuDetails")
                        // Overwritten on each pass, so with several results the last one stays
                        // cached, and a billing flow is launched for every entry.
                        productDetails = skuDetails
                        purchase(skuDetails)
                    }
                }
            }
        }
    }
    /**
     * A PURCHASED entry is sent for backend verification under the requested product ID and
     * reported to the listener as completed; the auto-renew check runs separately for each entry,
     * whatever its state.
     */
    private fun processPurchases(purchases: MutableList<Purchase>) {
        for (purchase in purchases) {
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED){
                Log.e("BillingClient", "You are already a Plus Subscriber")
                // Verify the purchase with your backend
                backendSubManager.verifyPurchase(purchase, requestedProductId!!)
                // Notify the UI to update
                Toast.makeText(context, "Abonnement gefunden, Abonnement wird wiederhergestellt", Toast.LENGTH_LONG).show()
                billingListener?.isPurchaseCompleted(true)
            }
            if(!purchase.isAutoRenewing){
                IS_SUBSCRIPTION_CANCELLED=true
                Log.e("BillingClient", "You are already a Plus Subscriber but cancelled subscription")

            }
        }
    }
    private fun purchase(productDetails: ProductDetails) {
        // Uses the first offer only; a product with no subscription offers leaves this null and
        // the !! below throws NullPointerException.
        val offerToken = productDetails.subscriptionOfferDetails?.firstOrNull()?.offerToken

        // Retrieve a value for "productDetails" by calling queryProductDetailsAsync()
        val productDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                .setProductDetails(productDetails)
                .setOfferToken(offerToken!!)
                .build()
        )

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()

        // Launch the billing flow
        billingClient?.launchBillingFlow(context as Activity, billingFlowParams)
    }



    /**
     * Only PURCHASED purchases that are not yet acknowledged are acted on; pending or already
     * acknowledged ones are left unchanged.
     */
    private fun handleNonConsumablePurchase(purchase: Purchase) {
        Log.v("TAG_INAPP", "handlePurchase : $purchase")
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()
                billingClient?.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
                    val responseCode = billingResult.responseCode
                    val debugMessage = billingResult.debugMessage
                    Log.v("TAG_INAPP", "response code: $responseCode")
                    Log.v("TAG_INAPP", "debugMessage : $debugMessage")
                    Log.v("TAG_INAPP", "billingResult : $billingResult")

                    // On success the token and product ID are saved before backend verification;
                    // on failure the same purchase is passed to this method again.
                    if (responseCode == BillingResponseCode.OK) {
                        // Purchase acknowledged successfully
                        Log.d("BillingClient", "acknowledged purchase $billingResult")
                        // Save purchase and Product ID and active subscription to shared preference
                        PreferencesUtility.setPlusSubscriptionPurchaseToken(context, purchase.purchaseToken)
                        // Stores the requested product ID rather than reading the product from the
                        // purchase itself.
                        PreferencesUtility.setSubscriptionProductId(context, requestedProductId)
                        backendSubManager.verifyPurchase(purchase, requestedProductId!!)
                    } else {

                        Log.e("BillingClient", "Failed to acknowledge purchase $billingResult")
                        // Try to Acknowledge Again
                        handleNonConsumablePurchase(purchase)
                    }
                }
            }
        }
    }


    // Function to restore previous purchases
    fun restorePurchases() {
        // Starts a connection without checking isReady, queries subscriptions, and writes the
        // state of the first purchase to preferences.
        Log.d("BillingClient", "restorePurchases: restoring purchases")
        if (billingClient == null) {
            buildBillingClientInstance()
        }

        // Start the connection to the Google Play service.
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingResponseCode.OK) {
                    // The BillingClient is ready. You can query purchases here.
                    billingClient?.queryPurchasesAsync(
                        QueryPurchasesParams.newBuilder()
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build()
                    ) { billingResult, purchases ->


                        if (billingResult.responseCode == BillingResponseCode.OK) {
                            // Only the first purchase and its first product are used; any further
                            // purchases in the list are ignored.
                            if (purchases.isNotEmpty()) {
                                // User has an active subscription
                                Log.d("BillingClientUtils: ", "restoring purchase ${purchases[0].purchaseToken}")
                                PreferencesUtility.setIsSubscribedToPlus(context, true)
                                PreferencesUtility.setPlusSubscriptionPurchaseToken(context, purchases[0].purchaseToken)
                                PreferencesUtility.setSubscriptionProductId(context, purchases[0].products[0])
                                Log.d("BillingClientUtils: ", "existing sub product id ${purchases[0].products[0]}")

                                PreferencesUtility.setIsSubscribedToPlus(context, true)
                                PreferencesUtility.setIsPlusSubscriptionActive(context, false)

                                // Verifies with the product read from the purchase, not
                                // requestedProductId, so this path does not depend on
                                // startConnection.
                                backendSubManager.verifyPurchase(purchases[0], purchases[0].products[0])
                            } else {
                                // No active subscription
                                PreferencesUtility.setIsSubscribedToPlus(context, false)
                                // Empty strings clear the stored values, so a later
                                // upgradeOrDowngrade fails its isNullOrEmpty token check and
                                // returns early.
                                PreferencesUtility.setPlusSubscriptionPurchaseToken(context, "")
                                PreferencesUtility.setSubscriptionProductId(context,"")
                                PreferencesUtility.setIsPlusSubscriptionActive(context, false)
                                billingListener?.onToastShown("Kein Abonnement gefunden, bitte abonnieren.")
                            }
                        } else {
                            // Error occurred while querying purchases
                            billingListener?.onToastShown("Fehler bei der Abfrage der Abonnements: ${billingResult.debugMessage}")

                        }
                    }
                } else {
                    // Billing setup failed
                    billingListener?.onToastShown("Fehler bei der Einrichtung des Abrechnungsdienstes: ${billingResult.debugMessage}")
                }
            }

            // Unlike startConnection, a disconnect here is ignored and no reconnect is tried.
            override fun onBillingServiceDisconnected() {
            }
        })
    }


    /**
     * Needs a stored purchase token and cached productDetails for the same product ID; if either
     * is missing, no flow is launched, and only the missing token is reported to the listener.
     */
    fun upgradeOrDowngrade(dynamicProductId: String) {
        Log.d("BillingClient", "Attempting to upgrade/downgrade to product: $dynamicProductId")

        val currentToken = PreferencesUtility.getPlusSubscriptionToken(context)
        if (currentToken.isNullOrEmpty()) {
            // Show failed verification message
            billingListener?.onToastShown("Kein Abonnement-Token gefunden. Versuchen Sie, das Abonnement wiederherzustellen.")
            return
        }

        // productDetails is only cached by queryAvailableProducts, which runs when startConnection
        // found no existing subscriptions.
        if (productDetails?.productId == dynamicProductId) {
            productDetails?.subscriptionOfferDetails
            // Takes the first offer; an empty offer list throws IndexOutOfBoundsException.
            val offerToken = productDetails?.subscriptionOfferDetails!![0].offerToken

            // DEFERRED replacement mode makes the new plan take effect when the current
            // subscription period ends.
            val billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(
                    ImmutableList.of(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productDetails!!)
                            .setOfferToken(offerToken)
                            .build()
                    )
                )
                .setSubscriptionUpdateParams(
                    BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                        .setOldPurchaseToken(currentToken)
                        .setSubscriptionReplacementMode(BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.DEFERRED)
                        .build()
                ).build()

            // Launch the billing flow
            billingClient!!.launchBillingFlow(context as Activity, billingFlowParams)

        }
    }

    // Function to cancel subscription
    private fun cancelSubscription(purchase : Purchase) {
        // Builds a POST body from the purchase's package and token plus the stored product ID; the
        // responses are only logged.
        val jsonParams = HashMap<String, String>()
        jsonParams["packageName"] = purchase.packageName
         jsonParams["productId"] = requestedProductId!!
        jsonParams["purchaseToken"] = purchase.purchaseToken

        // If building the JSON fails, the stack trace is printed and the request is sent with a
        // null body.
        val jsonObject: JSONObject? = try {
            JSONObject(jsonParams as Map<*, *>?)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // The endpoint path is appended directly to APP_URL.ACCOUNT_API, so that base must end
        // with a separator.
        val url = APP_URL.ACCOUNT_API + "subscriptionCancel/android"
        RequestQueueSingleton.getInstance(context).stringRequest(url , Request.Method.POST , { response -> onSubscriptionCancelled(response) },{volleyError -> onCancelError(volleyError) },jsonObject)

    }

    private fun onSubscriptionCancelled(response: String?) {
        Log.e("BillingClient", "subscription Cancelled $response")

    }

    private fun onCancelError(volleyError: VolleyError?) {
        Log.e("BillingClient", "subscription cancel Error")
    }

}
