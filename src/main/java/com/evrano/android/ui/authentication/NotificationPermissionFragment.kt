/*
 * Presents a notification opt-in screen whose every exit path calls UiUtils.navigateToFragment
 * with R.id.nav_controller_login and the current connectivity from NetworkUtils. onCreateView
 * inflates the binding and wires the click listeners through init. onViewCreated routes the system
 * back press to the same navigation call. The confirm buttons first ask NotificationManagerCompat
 * whether notifications are on; if they are off, a custom dialog offers either the app's
 * notification settings page or that same navigation. onResume hides four activity-level views and
 * onDestroy shows them again, so the host's toolbar and bottom navigation stay hidden from the
 * first resume until the fragment is destroyed.
 */
package com.evrano.android.ui.authentication

import android.Manifest
import android.app.AlertDialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.evrano.android.R
import com.evrano.android.databinding.FragmentNotificationPermissionBinding
import com.evrano.android.utils.autoCleared
import com.evrano.android.utils.NetworkUtils
import com.evrano.android.utils.UiUtils

class NotificationPermissionFragment : Fragment() {
    private val TAG = "NotificationPermissionFragment"
    /**
     * Held through autoCleared and assigned in onCreateView, which happens before init reads it to
     * attach listeners.
     */
    private var binding: FragmentNotificationPermissionBinding by autoCleared()

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment is started; the result callback does nothing with isGranted.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentNotificationPermissionBinding.inflate(layoutInflater, container, false)
        // Must follow the binding assignment, since every listener in init reads binding.
        init()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Passing true makes the callback intercept back presses instead of letting the default
        // pop happen.
        val callback = object : OnBackPressedCallback(true /* enabled by default */) {
            override fun handleOnBackPressed() {
                UiUtils.navigateToFragment(R.id.nav_controller_login,requireActivity(),true,bundle=null,context = requireContext(), internet = NetworkUtils.isNetworkConnected(requireContext()))
            }
        }
        // Tied to viewLifecycleOwner, so the callback is removed when this view is destroyed and
        // cannot fire from another screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun init() {
        binding.imageViewNotificationBackArrow.setOnClickListener {
            UiUtils.navigateToFragment(R.id.nav_controller_login,requireActivity(),true,bundle=null,context = requireContext(), internet = NetworkUtils.isNetworkConnected(requireContext()))
        }
        binding.buttonNotificationSuccessOkay.setOnClickListener {
            // For example, if the user has switched off this app's notifications, the dialog opens
            // and nothing navigates until one of its buttons is tapped.
            if(!areNotificationsEnabled(requireContext())){
                showNotificationPermissionDialog(requireContext())
            }
            else {
                UiUtils.navigateToFragment(R.id.nav_controller_login,requireActivity(),true,bundle=null,context = requireContext(), internet = NetworkUtils.isNetworkConnected(requireContext()))
            }
        }
        // The wrapping layout repeats the button's check, so tapping the button or its container
        // reaches the same branch.
        binding.linearLayoutNotificationSuccessButton.setOnClickListener {
            if(!areNotificationsEnabled(requireContext())){
                showNotificationPermissionDialog(requireContext())

            }
            else {
                UiUtils.navigateToFragment(R.id.nav_controller_login,requireActivity(),true,bundle=null,context = requireContext(), internet = NetworkUtils.isNetworkConnected(requireContext()))
            }
        }
        // Skips the notification check entirely and leaves straight away.
        binding.textViewNotificationDoNotAllow.setOnClickListener {
            UiUtils.navigateToFragment(R.id.nav_controller_login,requireActivity(),true,bundle=null,context = requireContext(), internet = NetworkUtils.isNetworkConnected(requireContext()))
        }
    }

    fun areNotificationsEnabled(context: Context): Boolean {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Reads the app-wide notification switch through the compat layer, so the same call works
        // on every API level.
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    fun showNotificationPermissionDialog(context: Context) {
        val dialogView = LayoutInflater.from(requireContext()).inflate(R.layout.popup_dialog_custom_notification, null)
        val dialog = AlertDialog.Builder(requireContext())
            .setView(dialogView)
            .create()

        // Allow button click to navigate to settings
        dialogView.findViewById<TextView>(R.id.btnAllow).setOnClickListener {
            // Settings opens before the dialog closes. Returning here does not re-run the check,
            // because onResume only hides views, so the user must tap the button again.
            navigateToSettings(context)
            dialog.dismiss()
        }

        // Deny button click navigates to login and dismisses the dialog
        dialogView.findViewById<TextView>(R.id.btnDeny).setOnClickListener {
            UiUtils.navigateToFragment(R.id.nav_controller_login,requireActivity(),true,bundle=null,context = requireContext(), internet = NetworkUtils.isNetworkConnected(requireContext()))
            dialog.dismiss()
        }

        // Set the background of the dialog to be transparent
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.show()
    }
    fun navigateToSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
            // NEW_TASK lets startActivity succeed even when the given context is not an Activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // EXTRA_APP_PACKAGE selects this app's page within the notification settings screen.
            putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            putExtra("app_uid", context.applicationInfo.uid)
        }
        context.startActivity(intent)
    }
    /**
     * Acts only on API 33 and above. It launches the system prompt only when POST_NOTIFICATIONS is
     * neither granted nor in the rationale state, and does nothing on older versions.
     */
    private fun askNotificationPermission() {
        // This is only necessary for API level >= 33 (TIRAMISU)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.POST_NOTIFICATIONS
                ) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                // The app can already post notifications.
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                // No rationale UI is shown.
            } else {
                // Directly ask for the permission
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }
    override fun onResume() {
        super.onResume()
        // Hide the Toolbar when entering this Fragment
        try {
            (activity)?.run {
                // Each lookup uses a safe call, so an id missing from the host layout is skipped;
                // any other exception is caught and printed.
                findViewById<View>(R.id.toolbar)?.visibility =
                    View.GONE
                findViewById<View>(R.id.main_bottomnav)?.visibility =
                    View.GONE
                findViewById<View>(R.id.image_bottom_navigation_plant_scan)?.visibility =
                    View.GONE
                findViewById<View>(R.id.card_view_toolbar_floating_back_button)?.visibility =
                    View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        try {
            (activity)?.run {

                // Restores the four views hidden in onResume, using the same null-tolerant lookups
                // and the same catch.
                findViewById<View>(R.id.toolbar)?.visibility =
                    View.VISIBLE
                findViewById<View>(R.id.main_bottomnav)?.visibility =
                    View.VISIBLE
                findViewById<View>(R.id.image_bottom_navigation_plant_scan)?.visibility =
                    View.VISIBLE
                findViewById<View>(R.id.card_view_toolbar_floating_back_button)?.visibility =
                    View.VISIBLE
                // Show the Toolbar again when leaving this Fragment

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
