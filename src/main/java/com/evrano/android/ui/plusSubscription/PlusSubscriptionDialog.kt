/*
 * Shows a subscription picker with two options, monthly and yearly, and starts a purchase for the
 * chosen one. Yearly is selected by default. Tapping either option's image or its checkbox records
 * the choice and swaps all four drawables. Confirm shows a progress bar and passes the matching
 * string and the listener to BillingClientUtils.startConnection. The listener's callbacks hide the
 * progress bar, show a toast or close the dialog after a completed purchase, and onResume hides
 * the bar again.
 */
package com.evrano.android.ui.plusSubscription

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.DialogFragment

import com.evrano.android.R
import com.evrano.android.ui.plusSubscription.listener.BillingListener
import com.evrano.android.utils.BillingClientUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton

class PlusSubscriptionDialog(): DialogFragment(), View.OnClickListener{

    private lateinit var imageMonthlySubscription: ImageView
    private lateinit var imageYearlySubscription: ImageView
    private lateinit var checkIconYearlySubscription: ImageView
    private lateinit var checkIconMonthlySubscription: ImageView
    private lateinit var buttonClose: ImageView
    private lateinit var billingClientUtils: BillingClientUtils
    private lateinit var billingListener: BillingListener
    private lateinit var buttonConfirm: MaterialButton
    private lateinit var progressBar: ProgressBar
    /**
     * Only onClick changes this value, to "monthly" or "yearly", and the confirm handler acts on
     * exactly these two strings.
     */
    private var selectedSubscriptionType: String = "yearly"

    override fun getTheme(): Int {
        return R.style.DialogTheme
    }

    /**
     * If the dialog is not a BottomSheetDialog or has no design_bottom_sheet view, the method
     * returns early and nothing changes. Otherwise the sheet opens fully expanded rather than in
     * its default state.
     */
    override fun onStart() {
        super.onStart()
        val dialog: BottomSheetDialog = dialog as? BottomSheetDialog
            ?: return
        val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet) ?: return
        val behaviour = BottomSheetBehavior.from(bottomSheet)
        behaviour.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * init must run before initializeBillingClient, and both must finish before any tap on
     * confirm, since the confirm handler reads the lateinit billingClientUtils and
     * billingListener. Taps cannot arrive before this view is returned, so the order holds.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.bottom_sheet_evrano_plus_subscription, container, false)
        init(rootView)
        initializeBillingClient()
        return rootView
    }

    /**
     * The confirm lambda reads billingClientUtils only when tapped, so creating that field after
     * the listener is attached still works.
     */
    private fun init(root: View){
        buttonClose = root.findViewById(R.id.button_plus_announce_popup_close)
        imageMonthlySubscription = root.findViewById(R.id.imageViewSubscriptionMonthly)
        imageYearlySubscription = root.findViewById(R.id.imageViewSubscriptionYearly)
        checkIconMonthlySubscription = root.findViewById(R.id.imageViewSubscriptionMonthlyCheckBox)
        checkIconYearlySubscription = root.findViewById(R.id.imageViewSubscriptionYearlyCheckBox)
        buttonConfirm = root.findViewById(R.id.button_plus_subscription_confirm)
        progressBar = root.findViewById(R.id.progressBarPlusSubscription)
        buttonClose.setOnClickListener(this)
        checkIconMonthlySubscription.setOnClickListener(this)
        checkIconYearlySubscription.setOnClickListener(this)
        imageYearlySubscription.setOnClickListener(this)
        imageMonthlySubscription.setOnClickListener(this)
        buttonConfirm.setOnClickListener {
            // The bar stays visible until a listener callback or onResume hides it.
            progressBar.visibility = View.VISIBLE
            if (selectedSubscriptionType == "monthly"){
                billingClientUtils.startConnection("evrano_monthly_subscription", billingListener)
            }
            else if (selectedSubscriptionType == "yearly"){
                billingClientUtils.startConnection("evrano_yearly_subscription", billingListener)
            }
        }
        billingClientUtils = BillingClientUtils(requireContext())
        billingClientUtils.buildBillingClientInstance()
    }

    /**
     * The listener is the only path by which billing results reach this dialog. onToastShown
     * always hides the progress bar. isPurchaseCompleted(false) does nothing, so the bar stays
     * until onResume.
     */
    private fun initializeBillingClient(){
        billingListener = object  : BillingListener {
                override fun onToastShown(message: String) {
                    Log.d("plusSubscriptionDialog ",  "onToastShown() called")
                    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                    progressBar.visibility = View.GONE
                }

                override fun isPurchaseCompleted(status: Boolean) {
                    if (status){
                        Log.d("plusSubscriptionDialog ",  "isPurchaseCompleted() called")
                        progressBar.visibility = View.GONE
                        // dismiss closes the dialog only after a purchase is reported as complete.
                        // A toast alone leaves it open so the user can retry.
                        dismiss()
                    }
                }

            }
        }

    /**
     * An option's image and its checkbox share one branch, so either tap selects that option. Each
     * branch sets all four drawables, so the visuals match the selection whatever the previous
     * state was.
     */
    override fun onClick(v: View) {
        val id = v.id
        when (id) {
            R.id.button_plus_announce_popup_close -> dismiss()
            R.id.imageViewSubscriptionMonthly,
            R.id.imageViewSubscriptionMonthlyCheckBox ->{
                selectedSubscriptionType = "monthly"
                imageMonthlySubscription.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.plus_subscription_monthly_selected))
                checkIconMonthlySubscription.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.checked_checkbox_green))
                imageYearlySubscription.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.plus_subscription_yearly_unselected))
                checkIconYearlySubscription.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.unchecked_checkbox))
            }

            R.id.imageViewSubscriptionYearly,
            R.id.imageViewSubscriptionYearlyCheckBox ->{
                selectedSubscriptionType = "yearly"
                imageMonthlySubscription.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.plus_subscription_monthly_unselected))
                checkIconMonthlySubscription.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.unchecked_checkbox))
                imageYearlySubscription.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.plus_subscription_yearly_selected))
                checkIconYearlySubscription.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.checked_checkbox_green))

            }
        }
    }

    /**
     * Runs on every resume, hiding a progress bar left visible by an earlier confirm tap whose
     * callback has not hidden it.
     */
    override fun onResume() {
        super.onResume()
        progressBar.visibility = View.GONE
    }
}
