/*
 * Bundles the static UI helpers that screens call: navigation by id, alert and error dialogs,
 * Glide image loading, MainActivity's toolbar, bottom navigation and drawer items, keyboard hiding
 * and detection, image sharing and a WebView client. navigateToFragment resolves an id through
 * destination and then does one of three things: it starts an activity, shows a dialog fragment,
 * or replaces the content of nav_host_fragment. That last case needs a FragmentActivity whose
 * layout has the container. The toolbar, bottom-navigation and drawer helpers look their views up
 * in the given activity and return early when the main view is absent. The object keeps no state
 * of its own; each keyboard listener registration holds its own open flag.
 */
package com.evrano.android.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.android.volley.VolleyError
import com.bumptech.glide.Glide
import com.evrano.android.R
import com.evrano.android.ui.HomeFragment
import com.evrano.android.ui.MainActivity
import com.evrano.android.ui.authentication.LoginFragment
import com.evrano.android.ui.authentication.NotificationPermissionFragment
import com.evrano.android.ui.authentication.RegistrationFragment
import com.evrano.android.ui.plusSubscription.PlusSubscriptionDialog
import com.evrano.android.ui.settings.SettingsFragment
import com.evrano.android.ui.settings.SubscriptionSettingsFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.json.JSONObject

/**
 * Screen helpers shared by all screens: navigation between the screens of MainActivity, its
 * toolbar, bottom navigation and drawer, dialogs, images and the keyboard.
 */
object UiUtils {
    /**
     * Log tag for unknown navigation ids and error bodies that could not be read.
     */
    private const val TAG = "UiUtils"

    /** The screen behind each navigation id: a fragment shown in MainActivity, a dialog or an activity. */
    private fun destination(id: Int): Class<*>? = when (id) {
        // The kind of class decides what navigateToFragment does. Activity subclasses start by
        // Intent, DialogFragments show as dialogs, and any other fragment replaces the content of
        // nav_host_fragment. An id missing from this list yields null, and nothing opens.
        R.id.nav_controller_home -> HomeFragment::class.java
        R.id.nav_controller_plant_search -> com.evrano.android.ui.plantSearch.PlantSearchMainFragment::class.java
        R.id.nav_controller_plant_detail -> com.evrano.android.ui.plantDetail.PlantDetailFragment::class.java
        R.id.nav_controller_suggest_plants -> com.evrano.android.ui.suggestPlants.SuggestPlantsFragment::class.java
        R.id.nav_controller_my_garden_archive -> com.evrano.android.ui.gardenTageBuch.GardenTageBuchFragment::class.java
        R.id.nav_controller_my_garden_archive_upload_photo -> com.evrano.android.ui.gardenTageBuch.ArchivePhotoUploadFragment::class.java
        R.id.nav_controller_my_garden_archive_view_photo -> com.evrano.android.ui.gardenTageBuch.PhotoViewFragment::class.java
        R.id.nav_controller_my_garden_archive_album_presentation -> com.evrano.android.ui.gardenTageBuch.AlbumPresentationFragment::class.java
        R.id.nav_controller_my_garden_archive_album_view -> com.evrano.android.ui.gardenTageBuch.AlbumDetailFragment::class.java
        R.id.nav_controller_my_garden_archive_presentation_view -> com.evrano.android.ui.gardenTageBuch.PresentationDetailFragment::class.java
        R.id.nav_controller_gardenArchive_createEditAlbum -> com.evrano.android.ui.gardenTageBuch.CreateEditAlbumFragment::class.java
        R.id.nav_controller_gardenArchive_createEditPresentation -> com.evrano.android.ui.gardenTageBuch.CreateEditPresentationFragment::class.java
        R.id.nav_controller_gardenArchive_search -> com.evrano.android.ui.gardenTageBuch.ArchiveSearchFragment::class.java
        // These two entries are activities, so they open through an Intent that carries the bundle
        // as extras, not inside MainActivity's container.
        R.id.nav_controller_gardenArchive_imageViewFullScreen -> com.evrano.android.ui.gardenTageBuch.ImageViewFullScreenActivity::class.java
        R.id.nav_controller_gardenArchive_presentationDisplay -> com.evrano.android.ui.gardenTageBuch.PresentationDisplayActivity::class.java
        R.id.nav_controller_login -> LoginFragment::class.java
        R.id.nav_controller_registration -> RegistrationFragment::class.java
        R.id.nav_controller_notification_permission -> NotificationPermissionFragment::class.java
        R.id.nav_controller_settings -> SettingsFragment::class.java
        R.id.nav_controller_subscription_settings -> SubscriptionSettingsFragment::class.java
        // This entry is a dialog: it shows over the current screen and is neither put on the back
        // stack nor affected by clearBackStack.
        R.id.nav_controller_plus_subscription -> PlusSubscriptionDialog::class.java
        R.id.nav_controller_plant_doc -> com.evrano.android.ui.plantDoc.PlantDocFragment::class.java
        R.id.nav_controller_plant_doc_answer -> com.evrano.android.ui.plantDoc.PlantDocAnswerFragment::class.java
        R.id.nav_controller_plant_doc_ask_question -> com.evrano.android.ui.plantDoc.PlantDocAskQuestionFragment::class.java
        R.id.nav_controller_plant_doc_my_posts -> com.evrano.android.ui.plantDoc.PlantDocMyPostsFragment::class.java
        R.id.nav_controller_videos -> com.evrano.android.ui.gardenVideo.GardenVideoFragment::class.java
        R.id.nav_controller_video_play -> com.evrano.android.ui.gardenVideo.PlayVideoFragment::class.java
        R.id.nav_controller_news -> com.evrano.android.ui.news.NewsFragment::class.java
        R.id.nav_controller_help -> com.evrano.android.ui.help.HelpFragment::class.java
        R.id.nav_controller_legal -> com.evrano.android.ui.legal.LegalFragment::class.java
        R.id.nav_controller_contact -> com.evrano.android.ui.contact.ContactFragment::class.java
        R.id.nav_controller_shop -> com.evrano.android.ui.shop.ShopFragment::class.java
        R.id.nav_controller_newsletter -> com.evrano.android.ui.newsletter.NewsletterFragment::class.java
        R.id.nav_controller_my_garden -> com.evrano.android.ui.myGarden.MyGardenFragment::class.java
        R.id.nav_controller_my_garden_plant_view -> com.evrano.android.ui.myGarden.SinglePlantViewFragment::class.java
        R.id.nav_controller_my_garden_eco_detail -> com.evrano.android.ui.myGarden.MyGardenEcoDetailFragment::class.java
        R.id.nav_controller_my_garden_edit_user_garden_list -> com.evrano.android.ui.myGarden.EditUserGardenListFragment::class.java
        R.id.nav_controller_save_to_garden_new -> com.evrano.android.ui.saveToGarden.SaveToGardenFragmentNew::class.java
        R.id.nav_controller_save_to_garden_edit_new -> com.evrano.android.ui.saveToGarden.SaveToGardenEditFragmentNew::class.java
        R.id.nav_controller_my_evrano -> com.evrano.android.ui.myEvrano.MyEvranoFragment::class.java
        R.id.nav_controller_my_evrano_detail -> com.evrano.android.ui.myEvrano.MyEvranoDetailViewFragment::class.java
        R.id.nav_controller_my_evrano_overview -> com.evrano.android.ui.myEvrano.MyEvranoOverviewFragment::class.java
        R.id.nav_controller_garden_plant_view -> com.evrano.android.ui.myEvrano.GardenPlantViewFragment::class.java
        R.id.nav_controller_plant_scan -> com.evrano.android.ui.plantScan.PlantScanFragment::class.java
        R.id.nav_controller_plant_scan_result -> com.evrano.android.ui.plantScan.PlantScanResultFragment::class.java
        R.id.nav_controller_plant_scan_search_result -> com.evrano.android.ui.plantScan.PlantSearchResultFragment::class.java
        R.id.nav_controller_plant_scan_suggest_plant -> com.evrano.android.ui.plantScan.SuggestPlantFragment::class.java
        R.id.nav_controller_plus_community_main -> com.evrano.android.ui.gardenCommunity.CommunityMainFragment::class.java
        R.id.nav_controller_plus_community_ask_question -> com.evrano.android.ui.gardenCommunity.CommunityAskQuestionFragment::class.java
        R.id.nav_controller_community_posts_by_user -> com.evrano.android.ui.gardenCommunity.CommunityPostsByUserFragment::class.java
        R.id.nav_controller_community_image_details -> com.evrano.android.ui.gardenCommunity.CommunityImageDetailViewFragment::class.java
        R.id.nav_controller_plus_community_profile -> com.evrano.android.ui.gardenCommunity.profile.CommunityProfileFragment::class.java
        R.id.nav_controller_plus_community_other_user_profile -> com.evrano.android.ui.gardenCommunity.profile.CommunityOtherUserProfileFragment::class.java
        R.id.nav_controller_community_message_window -> com.evrano.android.ui.gardenCommunity.CommunityMessageWindowFragment::class.java
        R.id.nav_controller_community_inbox -> com.evrano.android.ui.gardenCommunity.CommunityInboxFragment::class.java
        R.id.nav_controller_global_search -> com.evrano.android.ui.globalSearch.GlobalSearchFragment::class.java
        else -> null
    }

    @JvmStatic
    fun navigateToFragment(id: Int, activity: Activity, clearBackStack: Boolean, bundle: Bundle?) {
        // This overload serves Java callers. It uses the activity as the dialog context and checks
        // connectivity at the moment of the call.
        navigateToFragment(id, activity, clearBackStack, bundle, activity, NetworkUtils.isNetworkConnected(activity))
    }

    /**
     * Opens the screen of a navigation id. A fragment replaces the current one in MainActivity
     * and goes on the back stack; with clearBackStack it becomes the first screen instead. Without
     * a network the screen is not opened. Transactions may be reordered, so that clearing the back
     * stack and opening the new screen run as one: the screens popped on the way (the old first
     * screen) are not shown again on the way.
     */
    @JvmStatic
    fun navigateToFragment(id: Int, activity: Activity?, clearBackStack: Boolean, bundle: Bundle?, context: Context?, internet: Boolean) {
        // With no activity nothing happens, not even the offline dialog.
        activity ?: return
        if (!internet) {
            // The offline check comes first. So even an unknown id, or a screen that needs no
            // network, shows the network message when internet is false.
            displayAlertDialog(context, activity.getString(R.string.all_network))
            return
        }
        val target = destination(id)
        if (target == null) {
            // getResourceEntryName gives the id's name for the log. It throws if the id is not a
            // resource at all.
            Log.w(TAG, "no screen for " + activity.resources.getResourceEntryName(id))
            return
        }
        // isAssignableFrom tests the class itself, because no instance exists yet.
        if (Activity::class.java.isAssignableFrom(target)) {
            val intent = Intent(activity, target)
            bundle?.let { intent.putExtras(it) }
            activity.startActivity(intent)
            return
        }
        // The activity must be a FragmentActivity; any other Activity fails at this cast.
        val fragmentManager = (activity as FragmentActivity).supportFragmentManager
        // The fragment factory creates the fragment by class name, which with the default factory
        // needs a public no-argument constructor.
        val fragment = fragmentManager.fragmentFactory.instantiate(activity.classLoader, target.name)
        // A null bundle leaves the fragment with no arguments, so target screens must allow for
        // that.
        fragment.arguments = bundle
        if (fragment is DialogFragment) {
            // The simple class name becomes the dialog's tag, so findFragmentByTag can find it.
            // Dialogs return before the back-stack handling.
            fragment.show(fragmentManager, target.simpleName)
            return
        }
        // replace removes whatever fragment currently sits in nav_host_fragment before the new one
        // is added there.
        val transaction = fragmentManager.beginTransaction().setReorderingAllowed(true).replace(R.id.nav_host_fragment, fragment)
        if (clearBackStack) {
            // The pop is queued before this transaction's commit, so all entries are gone first.
            // The new fragment then stands alone with no back-stack entry of its own, and the back
            // stack behind it is empty.
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        } else {
            // The entry name is the class's simple name, for example NewsFragment, which
            // popBackStack(name, flags) can target later.
            transaction.addToBackStack(target.simpleName)
        }
        // commit is asynchronous, and it throws if the activity has already saved its state.
        transaction.commit()
    }

    @JvmStatic
    fun displayAlertDialog(context: Context?, message: String?) {
        // Cancelable by default: Back or a tap outside dismisses the dialog.
        displayAlertDialog(context, message, true)
    }

    @JvmStatic
    fun displayAlertDialog(context: Context?, message: String?, cancelable: Boolean) {
        // The context must be able to host a window, such as an Activity. The OK button only
        // dismisses the dialog and runs no callback.
        AlertDialog.Builder(context)
            .setMessage(message)
            .setCancelable(cancelable)
            .setPositiveButton(R.string.all_ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /** Shows the server's "Message" of a failed request, or a general error text. */
    @JvmStatic
    fun showErrorDialogNetworkParsed(context: Context, error: VolleyError?) {
        // The general text stays when there is no response body, as with a timeout or no
        // connection, where networkResponse is null.
        var message = context.getString(R.string.all_anErrorOccurred)
        val data = error?.networkResponse?.data
        if (data != null) {
            try {
                // Expects a JSON object whose string field is named exactly Message, with the
                // bytes decoded as UTF-8. A body that isn't JSON, or lacks that key, throws and
                // keeps the general text.
                message = JSONObject(String(data)).getString("Message")
            } catch (e: Exception) {
                Log.d(TAG, "error without message: " + String(data))
            }
        }
        displayAlertDialog(context, message)
    }

    @JvmStatic
    fun loadImageUsingGlide(context: Context, url: String?, imageView: ImageView) {
        // One placeholder covers the loading state, a null url and a failed load. Glide ties the
        // request to the context's lifecycle.
        Glide.with(context).load(url).placeholder(R.drawable.evrano_image_placeholder)
            .error(R.drawable.evrano_image_placeholder).into(imageView)
    }

    @JvmStatic
    fun loadProfileImageUsingGlide(context: Context, url: String?, imageView: ImageView) {
        // circleCrop cuts the image to a circle, and the avatar covers loading, a null url and a
        // failed load.
        Glide.with(context).load(url).circleCrop().placeholder(R.drawable.evrano_profile_avatar)
            .error(R.drawable.evrano_profile_avatar).into(imageView)
    }

    /** An icon from the server (the warning rows); Glide shows the placeholder where it can't decode the file. */
    @JvmStatic
    fun loadSvgFromUrl(url: String?, imageView: ImageView) {
        loadImageUsingGlide(imageView.context, url, imageView)
    }

    /**
     * The toolbar of MainActivity for the current screen: its title, its icon, its colour and
     * whether it shows at all.
     */
    @JvmStatic
    fun setupToolbar(
        activity: Activity,
        title: String,
        subTitle: Int,
        navigationIcon: Int,
        navigationIconResource: Int,
        colorRes: Int,
        isVisible: Boolean
    ) {
        // When the current activity has no such toolbar, nothing changes at all.
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar) ?: return
        toolbar.visibility = if (isVisible) View.VISIBLE else View.GONE
        // colorRes must be a colour resource id resolved through ContextCompat, not a raw ARGB
        // value.
        toolbar.setBackgroundColor(ContextCompat.getColor(activity, colorRes))
        // The title and logo views are looked up without a null check, so any activity with this
        // toolbar must also have both.
        activity.findViewById<TextView>(R.id.text_view_toolbar_title).text = title
        // navigationIconResource is the drawable id shown in the logo ImageView.
        activity.findViewById<ImageView>(R.id.image_view_toolbar_evrano_logo).setImageResource(navigationIconResource)
    }

    @JvmStatic
    fun hideKeyboard(activity: Activity, view: View) {
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Needs a view attached to the window; flags of 0 hide the keyboard whether it was opened
        // explicitly or implicitly.
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Puts a menu into MainActivity's bottom navigation. MainActivity's own menu always gets
     * MainActivity's own listener, whichever screen puts it back.
     */
    @JvmStatic
    fun changeBottomNavigationView(
        context: Context,
        menuRes: Int,
        listener: BottomNavigationView.OnNavigationItemSelectedListener
    ) {
        // A context that is not an Activity, or an activity without this view, leaves the
        // navigation untouched.
        val activity = context as? Activity ?: return
        val bottomNavigationView = activity.findViewById<BottomNavigationView>(R.id.main_bottomnav) ?: return
        // The menu is cleared first, because inflateMenu appends items instead of replacing them.
        bottomNavigationView.menu.clear()
        bottomNavigationView.inflateMenu(menuRes)
        // When another screen restores MainActivity's menu, MainActivity's own listener is bound
        // again, so that screen's listener never stays on the main menu.
        if (menuRes == R.menu.menu_activitymain_bottomnavigation && activity is MainActivity) {
            bottomNavigationView.setOnNavigationItemSelectedListener(activity.bottomNavigationListener)
        } else {
            bottomNavigationView.setOnNavigationItemSelectedListener(listener)
        }
    }

    @JvmStatic
    fun shareImages(activity: Activity, imageUris: ArrayList<Uri>) {
        // ACTION_SEND_MULTIPLE carries a list of streams; the chooser is shown without a title.
        val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
        intent.type = "image/*"
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris)
        // Grants the chosen app read access to the content URIs in the list.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(intent, null))
    }

    /**
     * Counts one finished load (loaded or failed) of the [total] images being shared. After the
     * last one the progress bar hides and the share sheet opens with the images that loaded, if any.
     */
    @JvmStatic
    fun onShareImageFinished(fragment: Fragment, progressBar: View, imageUris: ArrayList<Uri>, finishedCount: IntArray, total: Int) {
        // finishedCount is a one-element array shared by every image's load callback, so the count
        // lasts between calls. The pre-increment counts this call before comparing. For example,
        // with total 3 the third callback, whether its image loaded or failed, makes the count 3
        // and triggers sharing.
        if (++finishedCount[0] == total) {
            progressBar.visibility = View.GONE
            // If every load failed, only the progress bar hides and no share sheet opens.
            if (imageUris.isNotEmpty()) shareImages(fragment.requireActivity(), imageUris)
        }
    }

    /** The drawer's log-in item reads "log out" while a user is logged in. */
    @JvmStatic
    fun updateNavLoginButton(context: Context) {
        val item = (context as? Activity)?.findViewById<TextView>(R.id.nav_login_logout) ?: return
        // The logged-in flag is read from preferences on each call, so this must run again after
        // logging in or out.
        item.setText(if (PreferencesUtility.getLoggedIn(context)) R.string.main_logout else R.string.all_login)
    }

    /** The drawer offers Plus only to those who don't have it. */
    @JvmStatic
    fun updateNavBasedOnSubscription(context: Context) {
        val item = (context as? Activity)?.findViewById<View>(R.id.linearLayout_nav_upgradeToPlus) ?: return
        // The item hides for Plus holders; AdUtils.checkPlusSubscription decides who holds Plus.
        item.visibility = if (AdUtils.checkPlusSubscription(context)) View.GONE else View.VISIBLE
    }

    @JvmStatic
    fun setOnSoftKeyboardVisibilityChangeListener(activity: Activity, listener: OnSoftKeyboardVisibilityChangeListener) {
        // android.R.id.content is the activity's content root. The layout listener stays
        // registered for as long as that view lives; nothing here removes it.
        val root = activity.findViewById<View>(android.R.id.content)
        // The lambda captures this flag, so each registration keeps its own open or closed state.
        var opened = false
        root.viewTreeObserver.addOnGlobalLayoutListener {
            val visible = Rect()
            root.getWindowVisibleDisplayFrame(visible)
            // This is the window height hidden below the visible frame. For example, a root of
            // 2000 px with a visible bottom at 1200 gives 800.
            val keyboardHeight = root.rootView.height - visible.bottom
            // Anything over a quarter of the root height counts as a keyboard. With a 2000 px
            // root, 800 > 500 reads as open, while a 120 px navigation bar stays below the line.
            val nowOpened = keyboardHeight > root.rootView.height / 4
            // Layout passes fire often, so only a change of state calls the listener; nothing is
            // reported until the keyboard first opens.
            if (nowOpened != opened) {
                opened = nowOpened
                if (opened) listener.onSoftKeyboardOpened(keyboardHeight) else listener.onSoftKeyboardClosed()
            }
        }
    }

    /**
     * keyboardHeightInPx is the pixel height computed above, always more than a quarter of the
     * root view's height.
     */
    interface OnSoftKeyboardVisibilityChangeListener {
        fun onSoftKeyboardOpened(keyboardHeightInPx: Int)
        fun onSoftKeyboardClosed()
    }

    /** Shows the progress bar while a page loads. */
    open class AppWebViewClients(private val progressBar: ProgressBar) : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // The bar shows at each page start, including links followed inside the WebView.
            progressBar.visibility = View.VISIBLE
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // The bar hides again once the page finishes loading.
            progressBar.visibility = View.GONE
        }
    }
}
