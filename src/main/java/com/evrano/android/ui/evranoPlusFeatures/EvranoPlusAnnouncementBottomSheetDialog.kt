/*
 * Shows a bottom-sheet announcement whose content comes from the layout inflated in onCreateView.
 * It adds a bottom-pinned action button to the sheet container once the dialog is shown. The close
 * icon and the action button both record through PreferencesUtility that the announcement was
 * seen, then dismiss the sheet. The action button also opens a non-cancelable
 * PlusSubscriptionDialog when AdUtils.checkPlusSubscription returns false.
 */
package com.evrano.android.ui.evranoPlusFeatures

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.evrano.android.R
import com.evrano.android.ui.plusSubscription.PlusSubscriptionDialog
import com.evrano.android.utils.AdUtils
import com.evrano.android.utils.PreferencesUtility
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class EvranoPlusAnnouncementBottomSheetDialog: BottomSheetDialogFragment(), View.OnClickListener {

    private lateinit var buttonClose: ImageView
    private lateinit var buttonOk: Button

    @SuppressLint("RestrictedApi")
    override fun onStart() {
        super.onStart()
        val bottomSheetDialog = dialog as? BottomSheetDialog
        val parentLayout =
            bottomSheetDialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        // The as? cast and this null check make onStart skip the behavior lookup when the dialog
        // is not a BottomSheetDialog or has no design_bottom_sheet view.
        if (parentLayout != null) {
            BottomSheetBehavior.from(parentLayout)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val v = inflater.inflate(R.layout.bottom_sheet_evrano_plus_announcement, container, false)
        // init must run here, before the view is returned, because buttonClose is lateinit and is
        // first assigned there.
        init(v)
        return v
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The button is added in the show listener because the dialog's container view is looked
        // up only once the dialog is displayed.
        bottomSheetDialog.setOnShowListener { dialog ->
            val bottomDialog = dialog as BottomSheetDialog
            val coordinator = bottomDialog.findViewById<CoordinatorLayout>(R.id.coordinator)
            val container = bottomDialog.findViewById<FrameLayout>(R.id.container)
            // Pin the action button to the bottom of the sheet container
            val buttonLayout = bottomSheetDialog.layoutInflater.inflate(R.layout.layout_generic_button_with_transparent_shadow, null)
            val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            // MATCH_PARENT width with BOTTOM gravity lays the button across the foot of the
            // FrameLayout, over the content, instead of at its top.
            layoutParams.gravity = Gravity.BOTTOM
            buttonLayout.layoutParams = layoutParams
            // The !! throws a NullPointerException if the dialog has no view with the container
            // id.
            container!!.addView(buttonLayout)
            val button = buttonLayout.findViewById<Button>(R.id.button_generic_ok)
            button.text = "Mehr erfahren"
            button.setOnClickListener {
                PreferencesUtility.setShowedPlusAnnounceDialog(context,true)
                dismiss()
                // Only when checkPlusSubscription is false does the subscription dialog follow,
                // and isCancelable false stops back or outside taps from dismissing it.
                if (!AdUtils.checkPlusSubscription(requireContext())) {
                    val subscriptionDialog = PlusSubscriptionDialog()
                    subscriptionDialog.show(requireActivity().supportFragmentManager, "ModalBottomSheet")
                    subscriptionDialog.isCancelable = false
                }
            }
        }

        return bottomSheetDialog
    }

    private fun init(root: View) {
        buttonClose = root.findViewById(R.id.button_plus_announce_popup_close)
        buttonClose.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // Only the close icon's id is handled; clicks from any other view do nothing.
        when(v.id) {
            R.id.button_plus_announce_popup_close -> {
                PreferencesUtility.setShowedPlusAnnounceDialog(context,true)
                dismiss()
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.BaseBottomSheetDialogTheme
    }
}
