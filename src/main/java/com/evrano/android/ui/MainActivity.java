/*
 * Hosts every app screen below a shared toolbar, drawer and bottom navigation. Navigation goes
 * through navigate, which hands a target id and a clear-back-stack flag to
 * UiUtils.navigateToFragment. Extras from the starting intent are turned into screens by
 * openRequestedScreen, both on first creation and for each new intent. The Facebook callback
 * manager is created lazily, when a login, registration or settings screen attaches or on log-out,
 * and onActivityResult forwards results to it. The toolbar counters are refreshed on resume and
 * after log-out.
 */
package com.evrano.android.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.lifecycle.ViewModelProvider;

import com.android.volley.Request;
import com.evrano.android.R;
import com.evrano.android.databinding.ActivityMainBinding;
import com.evrano.android.ui.evranoPlusFeatures.EvranoPlusAnnouncementBottomSheetDialog;
import com.evrano.android.ui.authentication.AuthViewModel;
import com.evrano.android.ui.authentication.LoginFragment;
import com.evrano.android.ui.authentication.RegistrationFragment;
import com.evrano.android.ui.settings.SettingsFragment;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.NetworkUtils;
import com.evrano.android.utils.PreferencesUtility;
import com.evrano.android.utils.RequestQueueSingleton;
import com.evrano.android.utils.UiUtils;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The app's main screen: the toolbar with the garden's counters, the drawer, the bottom
 * navigation with the plant-scan button, and the current screen below them. It opens the screen
 * that its starter asks for with the extras action_argument, plantSearchUri and PLANT_ID.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Extra key whose value is ACTION_SCAN, ACTION_LOGIN or ACTION_REGISTRATION;
     * RegisterSplashActivity sets the login and registration values, and openRequestedScreen reads
     * it.
     */
    public static final String ACTION_ARGUMENT = "action_argument";
    public static final String ACTION_SCAN = "redirect_fragment_scan";
    public static final String ACTION_LOGIN = "redirect_fragment_login";
    public static final String ACTION_REGISTRATION = "redirect_fragment_registration";
    /**
     * These two keys name the incoming intent extras and also the bundle keys passed on to the
     * target screen.
     */
    private static final String PLANT_SEARCH_URI = "plantSearchUri";
    private static final String PLANT_ID = "PLANT_ID";

    private ActivityMainBinding binding;
    /**
     * Stays null until setUpFacebookLogin runs. Once it is non-null, the SDK has been initialized
     * and the callback registered, and onActivityResult checks this before forwarding.
     */
    private CallbackManager facebookCallbackManager;

    public final BottomNavigationView.OnNavigationItemSelectedListener bottomNavigationListener = item -> {
        // the scanner goes on the back stack, as from the round scan button, so that its close returns
        // to the screen before; its item is therefore not kept selected
        navigate(item.getItemId(), item.getItemId() != R.id.nav_controller_plant_scan, null);
        return item.getItemId() != R.id.nav_controller_plant_scan;
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.include.imageViewToolbarEvranoLogo.setOnClickListener(v -> binding.drawerLayout.openDrawer(GravityCompat.START));
        binding.include.imageViewBackButton.setOnClickListener(v -> onBackPressed());
        binding.include.cardViewToolbarFloatingBackButton.setOnClickListener(v -> onBackPressed());
        binding.mainBottomnav.setOnNavigationItemSelectedListener(bottomNavigationListener);
        // The round scan button passes clearBackStack false, just as the scan item in the bottom
        // navigation does.
        binding.imageBottomNavigationPlantScan.setOnClickListener(v -> navigate(R.id.nav_controller_plant_scan, false, null));
        setUpDrawer();
        // The floating back button is shown only while the back stack has entries. The listener
        // fires only on changes, so the button is hidden explicitly just below for the empty
        // start.
        getSupportFragmentManager().addOnBackStackChangedListener(() ->
                binding.include.cardViewToolbarFloatingBackButton.setVisibility(
                        getSupportFragmentManager().getBackStackEntryCount() > 0 ? View.VISIBLE : View.GONE));
        binding.include.cardViewToolbarFloatingBackButton.setVisibility(View.GONE);
        // Facebook setup waits until a screen offering it attaches. Repeated attachments are
        // harmless because setUpFacebookLogin returns early once set up.
        getSupportFragmentManager().addFragmentOnAttachListener((manager, fragment) -> {
            if (fragment instanceof LoginFragment || fragment instanceof RegistrationFragment || fragment instanceof SettingsFragment) {
                setUpFacebookLogin();
            }
        });

        // savedInstanceState is non-null only on recreation, when the fragment manager restores
        // the screens itself. Home, the extras and the announcement are therefore applied only on
        // a fresh start.
        if (savedInstanceState == null) {
            // Home is opened first with a cleared back stack. openRequestedScreen then opens any
            // requested screens on top of it with clearBackStack false.
            navigate(R.id.nav_controller_home, true, null);
            openRequestedScreen(getIntent());
            // The Plus announcement shows until it is closed or its button is tapped.
            if (!PreferencesUtility.getShowedPlusAnnounceDialog(this)) {
                new EvranoPlusAnnouncementBottomSheetDialog().show(getSupportFragmentManager(), "EvranoPlusAnnouncement");
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the new intent is read here; super.onNewIntent does not replace getIntent().
        openRequestedScreen(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on every resume, so a login, logout or subscription change made on another
        // screen shows when the user returns.
        UiUtils.updateNavLoginButton(this);
        UiUtils.updateNavBasedOnSubscription(this);
        updateActionBarCounters();
    }

    private void setUpDrawer() {
        binding.navStart.setOnClickListener(v -> drawerNavigate(R.id.nav_controller_home, null));
        // The login state is checked at click time: settings for a logged-in user, the login
        // screen for a guest.
        binding.navMyProfile.setOnClickListener(v -> drawerNavigate(
                PreferencesUtility.getLoggedIn(this) ? R.id.nav_controller_settings : R.id.nav_controller_login, null));
        binding.navLoginLogout.setOnClickListener(v -> {
            if (PreferencesUtility.getLoggedIn(this)) {
                logOut();
            } else {
                drawerNavigate(R.id.nav_controller_login, null);
            }
        });
        binding.navHelp.setOnClickListener(v -> drawerNavigate(R.id.nav_controller_help, null));
        binding.navLegal.setOnClickListener(v -> drawerNavigate(R.id.nav_controller_legal, null));
        binding.navNewsletter.setOnClickListener(v -> drawerNavigate(R.id.nav_controller_newsletter, null));
        binding.navShop.setOnClickListener(v -> drawerNavigate(R.id.nav_controller_shop, null));
        binding.navFeedback.setOnClickListener(v -> drawerNavigate(R.id.nav_controller_contact, null));
        // This item opens a separate activity instead of going through drawerNavigate, so it
        // closes the drawer itself.
        binding.navAboutUs.setOnClickListener(v -> {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            startActivity(WebViewActivity.Companion.newIntent(this, getString(R.string.aboutUs_url)));
        });
        binding.navUpgradeToPlus.setOnClickListener(v -> drawerNavigate(R.id.nav_controller_plus_subscription, null));
        // If the app's own package info cannot be found, the version line is hidden rather than
        // left blank.
        try {
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            binding.navVersion.setText(getString(R.string.splash_version, version));
        } catch (PackageManager.NameNotFoundException e) {
            binding.navVersion.setVisibility(View.GONE);
        }
    }

    /**
     * Only the home target clears the back stack. For example, opening help from the drawer stacks
     * it on the current screen.
     */
    private void drawerNavigate(int id, Bundle bundle) {
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        navigate(id, id == R.id.nav_controller_home, bundle);
    }

    /**
     * The activity is passed as both activity and context, along with the connectivity state at
     * the moment of the call.
     */
    private void navigate(int id, boolean clearBackStack, Bundle bundle) {
        UiUtils.navigateToFragment(id, this, clearBackStack, bundle, this, NetworkUtils.isNetworkConnected(this));
    }

    /**
     * Facebook's login answers here: the screens' view model gets the token and e-mail. The SDK
     * starts with the first screen that offers Facebook, not with the app.
     */
    private void setUpFacebookLogin() {
        // The early return keeps sdkInitialize and the callback registration to once per activity
        // instance.
        if (facebookCallbackManager != null) {
            return;
        }
        FacebookSdk.sdkInitialize(getApplicationContext());
        facebookCallbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(facebookCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                // Both the AccessToken object and its token string go to the activity-scoped
                // AuthViewModel.
                authViewModel().getEmailFromGraphRequest(result.getAccessToken(), result.getAccessToken().getToken());
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException error) {
                // Only errors produce a dialog; a cancelled login passes silently.
                UiUtils.displayAlertDialog(MainActivity.this, error.getMessage());
            }
        });
    }

    /**
     * A ViewModelProvider bound to this activity returns the same AuthViewModel on each call for
     * the activity's lifetime, so repeated calls share one instance.
     */
    private AuthViewModel authViewModel() {
        return new ViewModelProvider(this).get(AuthViewModel.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Facebook's login result arrives through onActivityResult. Before setup there is no
        // callback to forward it to.
        if (facebookCallbackManager != null) {
            facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /** Signs out of the outside sign-ins and the app, then shows the home screen (the drawer's log-out, and after deleting the account). */
    public void logOut() {
        // Makes sure the SDK is set up before signOutFacebook runs, even if no Facebook screen was
        // opened this session.
        setUpFacebookLogin();
        authViewModel().signOutFacebook();
        authViewModel().signOutGoogle();
        // The user is cleared before the refreshes below, since updateActionBarCounters reads the
        // stored login state.
        PreferencesUtility.setUser(this, (String) null);
        UiUtils.updateNavLoginButton(this);
        updateActionBarCounters();
        // Going home through drawerNavigate clears the back stack. Closing an already closed
        // drawer, as after an account deletion, does nothing.
        drawerNavigate(R.id.nav_controller_home, null);
    }

    /**
     * Each extra is checked on its own, so several can apply in turn. For example, ACTION_SCAN
     * together with PLANT_ID opens the scanner and then the plant detail. An intent with none of
     * the extras changes nothing.
     */
    private void openRequestedScreen(Intent intent) {
        String action = intent.getStringExtra(ACTION_ARGUMENT);
        // Calling equals on the constant keeps a null action from throwing.
        if (ACTION_SCAN.equals(action)) {
            navigate(R.id.nav_controller_plant_scan, false, null);
        } else if (ACTION_LOGIN.equals(action) || ACTION_REGISTRATION.equals(action)) {
            Bundle bundle = new Bundle();
            // Every login or registration opened through this route receives the help flag set to
            // true.
            bundle.putBoolean("help", true);
            navigate(ACTION_LOGIN.equals(action) ? R.id.nav_controller_login : R.id.nav_controller_registration, false, bundle);
        }
        String plantSearchUri = intent.getStringExtra(PLANT_SEARCH_URI);
        if (plantSearchUri != null) {
            Bundle bundle = new Bundle();
            bundle.putString(PLANT_SEARCH_URI, plantSearchUri);
            navigate(R.id.nav_controller_plant_search, false, bundle);
        }
        String plantId = intent.getStringExtra(PLANT_ID);
        if (plantId != null) {
            Bundle bundle = new Bundle();
            bundle.putString(PLANT_ID, plantId);
            navigate(R.id.nav_controller_plant_detail, false, bundle);
        }
    }

    /**
     * The toolbar counts the plants in the user's garden and the open warnings; a guest sees
     * no counters.
     */
    public void updateActionBarCounters() {
        boolean loggedIn = PreferencesUtility.getLoggedIn(this);
        int visibility = loggedIn ? View.VISIBLE : View.GONE;
        binding.include.linearLayoutAppBarToolbarPlants.setVisibility(visibility);
        binding.include.linearLayoutAppBarToolbarWarnings.setVisibility(visibility);
        // The to-do counter is hidden here whatever the login state.
        binding.include.linearLayoutAppBarToolbarToDo.setVisibility(View.GONE);
        if (!loggedIn) {
            return;
        }
        binding.include.warningCountAppbarMain.setText(PreferencesUtility.getWarningCount(this));
        // The plant count comes from the length of the array the server returns for skip=0 and
        // take=all. For example, 12 garden plants show "12". The count is fetched again on each
        // call.
        RequestQueueSingleton.getInstance(this).arrayRequest(APP_URL.USER_PLANT_API + "?skip=0&take=all",
                Request.Method.GET,
                plants -> showPlantCount(plants.length()),
                null, null);
    }

    /** The toolbar's plant counter shows the given number of garden plants. */
    public void showPlantCount(int count) {
        // String.valueOf is required here: setText(int) would treat the number as a string
        // resource id.
        binding.include.plantCountAppbarMain.setText(String.valueOf(count));
    }

    /** Puts the main menu back into the bottom navigation where a screen (community, diary) put its own. */
    public void showMainMenu() {
        // The home item's presence shows the main menu is already in place. The menu is swapped,
        // and bottomNavigationListener reattached, only when the item is missing.
        if (binding.mainBottomnav.getMenu().findItem(R.id.nav_controller_home) == null) {
            UiUtils.changeBottomNavigationView(this, R.menu.menu_activitymain_bottomnavigation, bottomNavigationListener);
        }
    }
}
