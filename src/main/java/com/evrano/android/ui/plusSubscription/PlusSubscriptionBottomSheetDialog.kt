/*
 * Shows a bottom sheet where the user picks a monthly or yearly subscription and then starts a
 * purchase through BillingClientUtils. onCreateView inflates the layout and routes taps to
 * onClick, which records the choice in selectedSubscriptionType and swaps the drawables to match.
 * onCreateDialog pins a next button to the sheet once it is shown. That button reads the stored
 * choice, shows the progress bar and hands the matching product id to BillingClientUtils, while
 * onResume hides the bar again.
 */
package com.evrano.android.ui.plusSubscription

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.content.res.AppCompatResources
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.evrano.android.R
import com.evrano.android.utils.BillingClientUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PlusSubscriptionBottomSheetDialog : BottomSheetDialogFragment(), View.OnClickListener {

    private lateinit var buttonClose: ImageView
    private lateinit var imageYearlySubscription: ImageView
    private lateinit var imageMonthlySubscription: ImageView
    private lateinit var checkIconYearlySubscription: ImageView
    private lateinit var checkIconMonthlySubscription: ImageView
    private lateinit var progressBar: ProgressBar
    /**
     * Only "monthly" or "yearly" is ever assigned; it starts as monthly and decides the product id
     * when next is tapped.
     */
    private var selectedSubscriptionType: String = "monthly"

    override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.findViewById<FrameLayout>(
            com.google.android.material.R.id.design_bottom_sheet
        )?.let {
            // Forces the sheet fully open on each start rather than at a partial height; the safe
            // cast and lookup mean nothing happens if the sheet frame is not found.
            BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.bottom_sheet_evrano_plus_subscription, container, false)
        init(view)
        return view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Runs when the dialog is shown, which is after onCreateView, so progressBar and the
        // selection are already initialised before the button can be clicked.
        dialog.setOnShowListener { dialogInterface: DialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val associated_layout: CoordinatorLayout? =
                bottomSheetDialog.findViewById(R.id.coordinator)
            val frameLayout_main: FrameLayout? = bottomSheetDialog.findViewById(R.id.container)

            // Pin a "next" button to the bottom of the sheet
            val customButtonLayout = dialog.layoutInflater.inflate(
                R.layout.layout_generic_button_with_transparent_shadow,
                null
            )

            val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            // Bottom gravity inside the FrameLayout holds the button at the sheet's lower edge,
            // and as the last child added it draws above the content.
            layoutParams.gravity = Gravity.BOTTOM
            customButtonLayout.layoutParams = layoutParams

            // The non-null assertion throws if R.id.container is not found in the dialog, so that
            // view must be present.
            frameLayout_main!!.addView(customButtonLayout)

            val next_btn: Button = customButtonLayout.findViewById(R.id.button_generic_ok)
            next_btn.setText(R.string.all_next)

            // Inside this lambda, this is the dialog fragment, which is passed on with a product
            // id picked from selectedSubscriptionType; for example, after tapping the yearly image
            // the id is evrano_yearly_subscription.
            next_btn.setOnClickListener {
                progressBar.visibility = View.VISIBLE
                if (selectedSubscriptionType == "monthly") {
                    BillingClientUtils(requireContext(), "evrano_monthly_subscription")
                        .setUpBillingClient(this)
                } else if (selectedSubscriptionType == "yearly") {
                    BillingClientUtils(requireContext(), "evrano_yearly_subscription")
                        .setUpBillingClient(this)
                }
            }
        }
        return dialog
    }

    /**
     * Called from onCreateView before the view is returned, so every lateinit field is set before
     * any click handler or onResume reads it.
     */
    private fun init(root: View) {
        buttonClose = root.findViewById(R.id.button_plus_announce_popup_close)
        imageMonthlySubscription = root.findViewById(R.id.imageViewSubscriptionMonthly)
        imageYearlySubscription = root.findViewById(R.id.imageViewSubscriptionYearly)
        checkIconMonthlySubscription = root.findViewById(R.id.imageViewSubscriptionMonthlyCheckBox)
        checkIconYearlySubscription = root.findViewById(R.id.imageViewSubscriptionYearlyCheckBox)
        progressBar = root.findViewById(R.id.progressBarPlusSubscription)

        buttonClose.setOnClickListener(this)
        checkIconMonthlySubscription.setOnClickListener(this)
        checkIconYearlySubscription.setOnClickListener(this)
        imageYearlySubscription.setOnClickListener(this)
        imageMonthlySubscription.setOnClickListener(this)
    }

    /**
     * Applies the app's bottom sheet style to the dialog that the superclass builds.
     */
    override fun getTheme(): Int = R.style.BaseBottomSheetDialogTheme

    /**
     * Each plan has two tap targets, its image and its checkbox, and both lead to the same branch.
     * Each branch sets all four drawables, so exactly one plan appears selected.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.button_plus_announce_popup_close -> {
                dismiss()
            }
            R.id.imageViewSubscriptionMonthly, R.id.imageViewSubscriptionMonthlyCheckBox -> {
                selectedSubscriptionType = "monthly"
                imageMonthlySubscription.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.plus_subscription_monthly_selected))
                checkIconMonthlySubscription.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.checked_checkbox_green))
                imageYearlySubscription.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.plus_subscription_yearly_unselected))
                checkIconYearlySubscription.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.unchecked_checkbox))
            }
            R.id.imageViewSubscriptionYearly, R.id.imageViewSubscriptionYearlyCheckBox -> {
                selectedSubscriptionType = "yearly"
                imageMonthlySubscription.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.plus_subscription_monthly_unselected))
                checkIconMonthlySubscription.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.unchecked_checkbox))
                imageYearlySubscription.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.plus_subscription_yearly_selected))
                checkIconYearlySubscription.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.checked_checkbox_green))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first display, so a spinner started by the next
        // button is hidden once the fragment comes back to the foreground.
        progressBar.visibility = View.GONE
    }
}
