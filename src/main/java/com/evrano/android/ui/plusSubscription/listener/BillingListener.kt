package com.evrano.android.ui.plusSubscription.listener

/**
 * What the billing flow tells its screen: a message to show, and whether a purchase went through.
 */
interface BillingListener {
    fun onToastShown(message: String)
    fun isPurchaseCompleted(status: Boolean)
}
