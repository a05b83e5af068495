/*
 * Shows and edits the signed-in user's account on one screen. onCreateView wires every control,
 * then starts three separate server loads: user info, profile image and notification settings.
 * Each callback fills its own views when its answer arrives and skips the work once binding has
 * been cleared. Edits happen in bottom sheets that post to the account API through send, which
 * reads the user info again on success. The cached userInfo fills the sheets in advance and
 * decides whether each social button links or unlinks. Social linking goes through the
 * activity-wide AuthViewModel, whose LiveData results observeConnection turns into a progress bar,
 * a reload or an error dialog.
 */
package com.evrano.android.ui.settings;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.evrano.android.R;
import com.evrano.android.data.account.ApplicationUser;
import com.evrano.android.data.misc.RequestData;
import com.evrano.android.data.settings.ProfileImage;
import com.evrano.android.data.settings.UserInfo;
import com.evrano.android.databinding.BottomSheetSettingsEmailBinding;
import com.evrano.android.databinding.BottomSheetSettingsLocalizationBinding;
import com.evrano.android.databinding.BottomSheetSettingsPasswordBinding;
import com.evrano.android.databinding.BottomSheetSettingsProfileImageBinding;
import com.evrano.android.databinding.BottomSheetSettingsUserdataBinding;
import com.evrano.android.databinding.FragmentSettingsBinding;
import com.evrano.android.generic.CustomBottomSheetDialog;
import com.evrano.android.helper.OAuthHelper;
import com.evrano.android.retrofit.response.Resource;
import com.evrano.android.ui.MainActivity;
import com.evrano.android.ui.authentication.AuthViewModel;
import com.evrano.android.ui.legal.LegalFragment;
import com.evrano.android.ui.onboarding.OnBoardingActivity;
import com.evrano.android.ui.settings.dialog.UploadTypeDialogFragment;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.NetworkUtils;
import com.evrano.android.utils.PlatformNumberEnum;
import com.evrano.android.utils.PreferencesUtility;
import com.evrano.android.utils.RequestQueueSingleton;
import com.evrano.android.utils.RequestType;
import com.evrano.android.utils.Status;
import com.evrano.android.utils.UiUtils;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.OAuthCredential;

import org.json.JSONObject;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The user's profile and settings: profile image, user name, e-mail, password, user data and
 * address (each changed in its own bottom sheet), the linked social sign-ins, the notification
 * and newsletter switches, and the ways to contact, legal pages and the Plus subscription.
 */
public class SettingsFragment extends Fragment {
    /**
     * Request code for the Google sign-in started in onSocialButton; onActivityResult ignores any
     * other code.
     */
    private static final int GOOGLE_CONNECT = 9003;
    /**
     * Valid only from onCreateView until onDestroyView; late network callbacks check it for null.
     */
    private FragmentSettingsBinding binding;
    /**
     * The last user info from the server, null until loadUserInfo succeeds. While it is null the
     * sheets open empty and every platform counts as not connected.
     */
    private UserInfo userInfo;
    private AuthViewModel authViewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSettingsBinding.inflate(inflater, container, false);
        // Scoped to the activity, so this fragment sees the Facebook token and auth action that
        // the activity's login callback sets.
        authViewModel = new ViewModelProvider(requireActivity()).get(AuthViewModel.class);
        UiUtils.setupToolbar(requireActivity(), "EINSTELLUNGEN", 0, 0, R.drawable.evrano_icon, R.color.colorPrimary, true);
        // the drawer opens the settings from the community too, whose own menu is in the bottom navigation
        ((MainActivity) requireActivity()).showMainMenu();
        // Must run after authViewModel is assigned, because initializeViews observes its Facebook
        // token.
        initializeViews();
        // The three loads run in parallel and may finish in any order; each fills only its own
        // views.
        loadUserInfo();
        loadProfileImage();
        loadSettings();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that responses arriving after the view is gone see null and return early.
        binding = null;
    }

    private void initializeViews() {
        binding.cardViewSettingsProfileImage.setOnClickListener(v -> showProfileImageSheet());
        binding.editTextViewSettingsEmail.setOnClickListener(v -> showEmailSheet());
        binding.editTextViewSettingsPassword.setOnClickListener(v -> showPasswordSheet());
        binding.editTextViewSettingsUserData.setOnClickListener(v -> showUserDataSheet());
        binding.linearLayoutSettingsUsername.setOnClickListener(v -> showUserDataSheet());
        binding.editTextViewSettingsAddress.setOnClickListener(v -> showLocalizationSheet());

        // Click listeners are used rather than checked-change listeners, so the setChecked calls
        // in onSuccessSettings send nothing; only a user's tap sends the settings.
        binding.switchSettingsNewsletter.setOnClickListener(v -> updateSettings());
        binding.switchSettingsNotificationTodoEmail.setOnClickListener(v -> updateSettings());
        binding.switchSettingsNotificationTodoPush.setOnClickListener(v -> updateSettings());
        binding.switchSettingsNotificationWarningEmail.setOnClickListener(v -> updateSettings());
        binding.switchSettingsNotificationWarningPush.setOnClickListener(v -> updateSettings());

        // The icon and the text of each entry share one listener.
        View.OnClickListener contact = v -> navigate(R.id.nav_controller_contact);
        binding.imageViewSettingsContact.setOnClickListener(contact);
        binding.textViewSettingsContact.setOnClickListener(contact);
        View.OnClickListener legal = v -> navigate(R.id.nav_controller_legal);
        binding.imageViewSettingsImpressum.setOnClickListener(legal);
        binding.textViewSettingsImprint.setOnClickListener(legal);
        // Opens the legal screen with the privacy tab chosen through ARG_TAB.
        View.OnClickListener privacy = v -> {
            Bundle bundle = new Bundle();
            bundle.putInt(LegalFragment.ARG_TAB, LegalFragment.TAB_PRIVACY);
            UiUtils.navigateToFragment(R.id.nav_controller_legal, requireActivity(), false, bundle);
        };
        binding.imageViewSettingsPrivacy.setOnClickListener(privacy);
        binding.textviewSettingsPrivacy.setOnClickListener(privacy);
        binding.imageViewSettingsNotificationSettings.setOnClickListener(v -> {
            // Opens the system's notification settings for this app's own package.
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().getPackageName());
            startActivity(intent);
        });
        binding.buttonGoogleConnect.setOnClickListener(v -> onSocialButton(PlatformNumberEnum.Google));
        binding.buttonFacebookConnect.setOnClickListener(v -> onSocialButton(PlatformNumberEnum.Facebook));
        binding.buttonAppleConnect.setOnClickListener(v -> onSocialButton(PlatformNumberEnum.Apple));
        // Tied to the view's lifecycle, so the observer ends with the view and is added again when
        // the view is recreated.
        authViewModel.getFacebookOauthTokenEmail().observe(getViewLifecycleOwner(), data -> {
            // The activity's Facebook callback delivers the token; only a connect started here uses it.
            if ("connect".equals(authViewModel.getFacebookAuthAction().getValue()) && data != null && !data.getToken().isEmpty()) {
                // The action is cleared before linking. LiveData hands its latest token to a new
                // observer, and without this reset a recreated view would link with the same token
                // again.
                authViewModel.setFacebookAuthAction("");
                observeConnection(authViewModel.facebookOauthConnect(data.getToken()));
            }
        });
        View.OnClickListener managePlus = v -> navigate(R.id.nav_controller_subscription_settings);
        binding.imageViewSettingsManagePlusSubscription.setOnClickListener(managePlus);
        binding.textViewSettingsManagePlusSubscription.setOnClickListener(managePlus);
        binding.buttonSettingsWatchVideo.setOnClickListener(v -> startActivity(new Intent(requireContext(), OnBoardingActivity.class)));
        // deleteAccount runs only from the confirm callback of this dialog.
        binding.buttonSettingsDelete.setOnClickListener(v -> new CustomBottomSheetDialog<>(R.string.all_delete, null,
                getString(R.string.settings_reallyDeleteAccount), getString(R.string.all_yes), "ButtonWarning", true,
                (stringId, object) -> deleteAccount()).show(getChildFragmentManager(), "BottomSheet"));
    }

    private void navigate(int id) {
        // Passes the current connectivity to the navigation helper.
        UiUtils.navigateToFragment(id, requireActivity(), false, null, requireContext(), NetworkUtils.isNetworkConnected(requireContext()));
    }

    //region / --------------------------------    Account data    ---------------------------------- /

    private void loadUserInfo() {
        // Also called after every successful sheet save and every link change, so the screen shows
        // the server's state.
        RequestQueueSingleton.getInstance(getContext()).typedRequest(APP_URL.ACCOUNT_API + "userinfo/", this::onSuccessUserInfo,
                (error, requestData) -> showError(error), UserInfo.class, new RequestData(RequestType.UserInfo));
    }

    private void onSuccessUserInfo(UserInfo info, RequestData requestData) {
        // The response may arrive after the view is destroyed.
        if (binding == null) {
            return;
        }
        // Stored before showConnection, because isConnected reads this field.
        userInfo = info;
        binding.editTextViewSettingsUsername.setText(info.getUserName());
        binding.editTextViewSettingsEmail.setText(info.getEmail());
        // The server does not send the password, so a fixed mask is shown.
        binding.editTextViewSettingsPassword.setText("••••••••");
        // join drops blank parts, so a missing last name shows the first name alone with no
        // trailing space.
        binding.editTextViewSettingsUserData.setText(join(" ", info.getFirstName(), info.getLastName()));
        // For example, street "Main St", number "5", zip "", city "Berlin" and country null give
        // "Main St 5, Berlin".
        binding.editTextViewSettingsAddress.setText(join(", ", join(" ", info.getStreet(), info.getHouseNr()),
                join(" ", info.getZip(), info.getCity()), info.getCountry()));
        showConnection(PlatformNumberEnum.Google, binding.textViewGoogleConnectionStatus, binding.buttonGoogleConnect, R.string.settings_google);
        showConnection(PlatformNumberEnum.Facebook, binding.textViewFacebookConnectionStatus, binding.buttonFacebookConnect, R.string.settings_facebook);
        showConnection(PlatformNumberEnum.Apple, binding.textViewAppleConnectionStatus, binding.buttonAppleConnect, R.string.settings_apple);
    }

    /** The non-empty parts, separated. */
    private static String join(String separator, String... parts) {
        StringBuilder text = new StringBuilder();
        for (String part : parts) {
            // Skips null, empty and whitespace-only parts; the parts that are kept are trimmed.
            if (part != null && !part.trim().isEmpty()) {
                // The separator goes only between kept parts. join(", ", "x", " ", "y ") gives "x,
                // y", and all-blank input gives "".
                text.append(text.length() > 0 ? separator : "").append(part.trim());
            }
        }
        return text.toString();
    }

    private void loadProfileImage() {
        // The callback fills the image view; no error handler is passed here.
        RequestQueueSingleton.getInstance(getContext()).typedRequest(APP_URL.ACCOUNT_API + "profilImg", this::onSuccessProfileImage,
                null, ProfileImage.class, new RequestData(RequestType.Settings));
    }

    private void onSuccessProfileImage(ProfileImage profileImage, RequestData requestData) {
        // Only the first image is used; with no images the current picture stays.
        if (binding != null && profileImage.getImages() != null && !profileImage.getImages().isEmpty()) {
            UiUtils.loadProfileImageUsingGlide(requireContext(), APP_URL.BASE_ROUTE + profileImage.getImages().get(0).getSrcAttr(),
                    binding.imageViewSettingsProfileImage);
        }
    }

    private BottomSheetDialog showSheet(View content) {
        // Every call builds a new dialog around the content view. The caller gets it back to wire
        // its close button and dismiss it after saving.
        BottomSheetDialog sheet = new BottomSheetDialog(requireContext());
        sheet.setContentView(content);
        sheet.show();
        return sheet;
    }

    private void showProfileImageSheet() {
        BottomSheetSettingsProfileImageBinding sheetBinding = BottomSheetSettingsProfileImageBinding.inflate(getLayoutInflater());
        BottomSheetDialog sheet = showSheet(sheetBinding.getRoot());
        sheetBinding.buttonSettingsProfileImageClose.setOnClickListener(v -> sheet.dismiss());
        sheetBinding.buttonSettingsProfileImageUploadNewProfil.setOnClickListener(v -> {
            sheet.dismiss();
            // The upload dialog gets loadProfileImage to call back.
            new UploadTypeDialogFragment("settings", this::loadProfileImage)
                    .show(requireActivity().getSupportFragmentManager(), "dialog_fragment_setting_upload_type");
        });
        sheetBinding.buttonSettingsProfileImageDeleteProfil.setOnClickListener(v -> {
            // The progress bar in the sheet stays visible until the DELETE answers.
            sheetBinding.progressBarBottomNav.setVisibility(View.VISIBLE);
            RequestQueueSingleton.getInstance(getContext()).stringRequest(APP_URL.ACCOUNT_API + "profilImg", Request.Method.DELETE, response -> {
                // The sheet is its own dialog, so it closes even when the fragment's view is
                // already gone.
                sheet.dismiss();
                if (binding == null) {
                    return;
                }
                // The default avatar is shown first; if the reload still finds an image, that
                // image replaces it.
                binding.imageViewSettingsProfileImage.setImageResource(R.drawable.evrano_profile_avatar);
                loadProfileImage();
            }, error -> {
                // On failure the progress bar hides and the sheet stays open, so the user can try
                // again.
                sheetBinding.progressBarBottomNav.setVisibility(View.GONE);
                showError(error);
            }, null);
        });
    }

    private void showEmailSheet() {
        BottomSheetSettingsEmailBinding sheetBinding = BottomSheetSettingsEmailBinding.inflate(getLayoutInflater());
        BottomSheetDialog sheet = showSheet(sheetBinding.getRoot());
        // Filled from the text the screen shows, so it is empty if user info has not loaded yet.
        sheetBinding.editTextSettingsEmailEmail.setText(binding.editTextViewSettingsEmail.getText());
        sheetBinding.buttonSettingsEmailClose.setOnClickListener(v -> sheet.dismiss());
        sheetBinding.buttonSettingsEmailSave.setOnClickListener(v -> {
            // The e-mail is trimmed; the password is sent exactly as typed.
            String email = sheetBinding.editTextSettingsEmailEmail.getText().toString().trim();
            Map<String, String> params = new HashMap<>();
            params.put("Email", email);
            params.put("Password", sheetBinding.editTextSettingsEmailPassword.getText().toString());
            send(APP_URL.ACCOUNT_API + "changeemail", Request.Method.POST, params, sheet, () -> {
                // The stored user changes only after the server accepts. The sheet's context is
                // used because requireContext() would throw if the fragment were detached by then.
                ApplicationUser user = PreferencesUtility.getUser(sheet.getContext());
                user.setEmail(email);
                PreferencesUtility.setUser(sheet.getContext(), user);
            });
        });
    }

    private void showPasswordSheet() {
        BottomSheetSettingsPasswordBinding sheetBinding = BottomSheetSettingsPasswordBinding.inflate(getLayoutInflater());
        BottomSheetDialog sheet = showSheet(sheetBinding.getRoot());
        sheetBinding.buttonSettingsPasswordClose.setOnClickListener(v -> sheet.dismiss());
        sheetBinding.buttonSettingsPasswordSave.setOnClickListener(v -> {
            String newPassword = sheetBinding.editTextSettingsPasswordNewPassword.getText().toString();
            String confirmPassword = sheetBinding.editTextSettingsPasswordConfirmPassword.getText().toString();
            // A mismatch is caught here, before any request is made.
            if (!newPassword.equals(confirmPassword)) {
                sheetBinding.textInputLayoutSettingsConfirmnewPassword.setError(getString(R.string.all_passwordDoesNotMatch));
                return;
            }
            // Clears an error left by an earlier mismatched attempt.
            sheetBinding.textInputLayoutSettingsConfirmnewPassword.setError(null);
            Map<String, String> params = new HashMap<>();
            params.put("OldPassword", sheetBinding.editTextSettingsPasswordCurrent.getText().toString());
            params.put("NewPassword", newPassword);
            params.put("ConfirmPassword", confirmPassword);
            send(APP_URL.ACCOUNT_API + "changepassword", Request.Method.POST, params, sheet,
                    () -> Toast.makeText(sheet.getContext(), R.string.settings_passwordChanged, Toast.LENGTH_SHORT).show());
        });
    }

    private void showUserDataSheet() {
        BottomSheetSettingsUserdataBinding sheetBinding = BottomSheetSettingsUserdataBinding.inflate(getLayoutInflater());
        BottomSheetDialog sheet = showSheet(sheetBinding.getRoot());
        // Filled only once user info has loaded; otherwise the fields start empty, and saving
        // sends them empty.
        if (userInfo != null) {
            sheetBinding.editTextSettingsUserdataUsername.setText(userInfo.getUserName());
            sheetBinding.editTextSettingsUserdataFirstname.setText(userInfo.getFirstName());
            sheetBinding.editTextSettingsUserdataLastname.setText(userInfo.getLastName());
            sheetBinding.editTextSettingsUserdataStreet.setText(userInfo.getStreet());
            sheetBinding.editTextSettingsUserdataNumber.setText(userInfo.getHouseNr());
            sheetBinding.editTextSettingsUserdataPlz.setText(userInfo.getZip());
            sheetBinding.editTextSettingsUserdataCity.setText(userInfo.getCity());
            sheetBinding.editTextSettingsUserdataCountry.setText(userInfo.getCountry());
        }
        sheetBinding.buttonSettingsUserdataClose.setOnClickListener(v -> sheet.dismiss());
        sheetBinding.buttonSettingsUserdataSave.setOnClickListener(v -> {
            // Trimmed, unlike the other fields, because it is also written to the stored user.
            String userName = sheetBinding.editTextSettingsUserdataUsername.getText().toString().trim();
            Map<String, String> params = new HashMap<>();
            params.put("UserName", userName);
            params.put("FirstName", sheetBinding.editTextSettingsUserdataFirstname.getText().toString());
            params.put("LastName", sheetBinding.editTextSettingsUserdataLastname.getText().toString());
            params.put("Street", sheetBinding.editTextSettingsUserdataStreet.getText().toString());
            params.put("HouseNr", sheetBinding.editTextSettingsUserdataNumber.getText().toString());
            params.put("PLZ", sheetBinding.editTextSettingsUserdataPlz.getText().toString());
            params.put("City", sheetBinding.editTextSettingsUserdataCity.getText().toString());
            params.put("Country", sheetBinding.editTextSettingsUserdataCountry.getText().toString());
            // PUT to updateuserinfo; only the stored user's name is updated on the device.
            send(APP_URL.ACCOUNT_API + "updateuserinfo", Request.Method.PUT, params, sheet, () -> {
                ApplicationUser user = PreferencesUtility.getUser(sheet.getContext());
                user.setName(userName);
                PreferencesUtility.setUser(sheet.getContext(), user);
            });
        });
    }

    private void showLocalizationSheet() {
        BottomSheetSettingsLocalizationBinding sheetBinding = BottomSheetSettingsLocalizationBinding.inflate(getLayoutInflater());
        BottomSheetDialog sheet = showSheet(sheetBinding.getRoot());
        // The spinner offers the entries of the countries array in their resource order.
        List<String> countries = Arrays.asList(getResources().getStringArray(R.array.countries));
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, countries);
        sheetBinding.spinnerSettingsLocalizationCountry.setAdapter(adapter);
        if (userInfo != null) {
            // Street and house number share one field here. Save sends HouseNr as empty, so the
            // number travels inside Street, for example "Main St 5".
            sheetBinding.editTextSettingsLocalizationStreet.setText(join(" ", userInfo.getStreet(), userInfo.getHouseNr()));
            sheetBinding.editTextSettingsLocalizationPlz.setText(userInfo.getZip());
            sheetBinding.editTextSettingsLocalizationCity.setText(userInfo.getCity());
            // indexOf gives -1 for a country that is not in the list, or for null, and Math.max
            // turns that into the first entry.
            sheetBinding.spinnerSettingsLocalizationCountry.setSelection(Math.max(0, countries.indexOf(userInfo.getCountry())));
        }
        sheetBinding.buttonSettingsLocalizationClose.setOnClickListener(v -> sheet.dismiss());
        sheetBinding.buttonSettingsLocalizationSave.setOnClickListener(v -> {
            Map<String, String> params = new HashMap<>();
            params.put("Street", sheetBinding.editTextSettingsLocalizationStreet.getText().toString());
            params.put("HouseNr", "");
            params.put("PLZ", sheetBinding.editTextSettingsLocalizationPlz.getText().toString());
            params.put("City", sheetBinding.editTextSettingsLocalizationCity.getText().toString());
            // Sends the spinner's selected entry as text.
            params.put("Country", String.valueOf(sheetBinding.spinnerSettingsLocalizationCountry.getSelectedItem()));
            // No local follow-up; the reload in send shows the new address.
            send(APP_URL.ACCOUNT_API + "updateuserinfo", Request.Method.PUT, params, sheet, null);
        });
    }

    /**
     * Sends a sheet's data; on success the sheet closes, the local follow-up runs and the account
     * data is shown again from the server; on failure the server's message is shown and the sheet
     * stays open.
     */
    private void send(String url, int method, Map<String, String> params, BottomSheetDialog sheet, Runnable onSuccess) {
        // The map becomes the JSON body, so every value goes as a string, for example "true".
        RequestQueueSingleton.getInstance(getContext()).stringRequest(url, method, response -> {
            // Order on success: close the sheet, run the local follow-up, then reload from the
            // server.
            sheet.dismiss();
            if (onSuccess != null) {
                onSuccess.run();
            }
            loadUserInfo();
        }, this::showError, new JSONObject(params));
    }

    /** The server deletes the account; the app then logs out as the drawer does and shows the home screen. */
    private void deleteAccount() {
        // Captured before the request, so logOut reaches the activity even if the fragment is
        // detached when the response comes back.
        MainActivity main = (MainActivity) requireActivity();
        RequestQueueSingleton.getInstance(getContext()).stringRequest(APP_URL.ACCOUNT_API + "deleteaccount", Request.Method.DELETE,
                response -> main.logOut(), this::showError, null);
    }

    /**
     * getContext() is null after detaching; the error is then dropped without a dialog.
     */
    private void showError(VolleyError error) {
        if (getContext() != null) {
            UiUtils.showErrorDialogNetworkParsed(getContext(), error);
        }
    }

    //endregion

    //region / --------------------------------    Social sign-ins    ---------------------------------- /

    private boolean isConnected(PlatformNumberEnum platform) {
        // Connected means the platform's id is in the user's linked logins; with no user info or
        // no list, the platform is not connected.
        return userInfo != null && userInfo.getLinkedLogins() != null && userInfo.getLinkedLogins().contains(platform.getPlatformId());
    }

    private void showConnection(PlatformNumberEnum platform, TextView status, TextView button, int name) {
        boolean connected = isConnected(platform);
        // The provider's display name fills the status format string.
        status.setText(getString(connected ? R.string.settings_connected : R.string.settings_notConnected, getString(name)));
        button.setText(connected ? R.string.settings_disconnect : R.string.settings_connect);
    }

    /** A linked sign-in is removed; an unlinked one is linked after signing in with its provider. */
    private void onSocialButton(PlatformNumberEnum platform) {
        if (isConnected(platform)) {
            // A linked platform is unlinked whatever the provider.
            observeConnection(authViewModel.removeAuthConnection(platform.getPlatformId()));
        } else if (platform == PlatformNumberEnum.Google) {
            // The result comes back in onActivityResult under GOOGLE_CONNECT.
            startActivityForResult(authViewModel.performGoogleSignInServerAuthCode(), GOOGLE_CONNECT);
        } else if (platform == PlatformNumberEnum.Facebook) {
            // Marks the coming Facebook token as a link request, which the observer in
            // initializeViews checks.
            authViewModel.setFacebookAuthAction("connect");
            LoginManager.getInstance().logInWithReadPermissions(requireActivity(), Collections.singletonList("email"));
        } else {
            FirebaseAuth.getInstance().startActivityForSignInWithProvider(requireActivity(),
                            new OAuthHelper(requireActivity().getApplication()).setupAppleProvider().build())
                    .addOnSuccessListener(authResult -> {
                        OAuthCredential credential = (OAuthCredential) authResult.getCredential();
                        // Without an OAuth credential, appleOauthConnect gets a null token.
                        observeConnection(authViewModel.appleOauthConnect(credential == null ? null : credential.getIdToken()));
                    })
                    .addOnFailureListener(e -> UiUtils.displayAlertDialog(requireContext(), e.getMessage()));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == GOOGLE_CONNECT) {
            try {
                // getResult throws ApiException when sign-in fails; the catch then revokes Google
                // access.
                GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
                // Linking needs a server auth code; without one nothing happens.
                if (account != null && account.getServerAuthCode() != null) {
                    observeConnection(authViewModel.googleOauthConnect(account.getServerAuthCode()));
                }
            } catch (ApiException e) {
                authViewModel.revokeAccessGoogle();
            }
        }
    }

    /** Shows the progress while the server links or unlinks, then the account's state or its error. */
    private void observeConnection(LiveData<Resource<String>> result) {
        // A null result means nothing was started, so there is nothing to observe.
        if (result == null) {
            return;
        }
        result.observe(getViewLifecycleOwner(), resource -> {
            // Every status update sets the progress bar: visible while LOADING, hidden for any
            // other status.
            binding.progressBarSettings.setVisibility(resource.getStatus() == Status.LOADING ? View.VISIBLE : View.GONE);
            if (resource.getStatus() == Status.SUCCESS) {
                // The reload flips the status texts and button labels to the new link state.
                loadUserInfo();
            } else if (resource.getStatus() == Status.ERROR) {
                UiUtils.displayAlertDialog(requireContext(), resource.getMessage());
            }
        });
    }

    //endregion

    //region / --------------------------------    Notification settings    ---------------------------------- /

    private void loadSettings() {
        // The callback sets the five switches; no error handler is passed here.
        RequestQueueSingleton.getInstance(getContext()).typedRequest(APP_URL.ACCOUNT_API + "settings", this::onSuccessSettings,
                null, com.evrano.android.data.settings.Settings.class, new RequestData(RequestType.Settings));
    }

    private void onSuccessSettings(com.evrano.android.data.settings.Settings settings, RequestData requestData) {
        if (binding == null) {
            return;
        }
        // setChecked does not fire the click listeners, so filling the switches sends nothing
        // back.
        binding.switchSettingsNewsletter.setChecked(settings.getNewsletter());
        binding.switchSettingsNotificationTodoEmail.setChecked(settings.getTodoByEmail());
        binding.switchSettingsNotificationTodoPush.setChecked(settings.getTodoByPush());
        binding.switchSettingsNotificationWarningEmail.setChecked(settings.getAlertByEmail());
        binding.switchSettingsNotificationWarningPush.setChecked(settings.getAlertByPush());
    }

    /** Sends every switch; the frost buffer stays as it is. */
    private void updateSettings() {
        Map<String, String> params = new HashMap<>();
        // Reads the user id from the stored user, so a stored user must exist.
        params.put("UserId", PreferencesUtility.getUser(requireContext()).getUserId());
        params.put("Newsletter", Boolean.toString(binding.switchSettingsNewsletter.isChecked()));
        params.put("TodoByEmail", Boolean.toString(binding.switchSettingsNotificationTodoEmail.isChecked()));
        params.put("TodoByPush", Boolean.toString(binding.switchSettingsNotificationTodoPush.isChecked()));
        params.put("AlertByEmail", Boolean.toString(binding.switchSettingsNotificationWarningEmail.isChecked()));
        params.put("AlertByPush", Boolean.toString(binding.switchSettingsNotificationWarningPush.isChecked()));
        // Success needs no action. On failure the settings are loaded again, which puts the
        // switches back to the server's values.
        RequestQueueSingleton.getInstance(getContext()).stringRequest(APP_URL.ACCOUNT_API + "updatesettings", Request.Method.PUT,
                response -> { }, error -> {
                    showError(error);
                    loadSettings();
                }, new JSONObject(params));
    }

    //endregion
}
