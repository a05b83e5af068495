package com.evrano.android.ui.authentication;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.evrano.android.R;
import com.evrano.android.TestApp;
import com.evrano.android.ui.MainActivity;
import com.evrano.android.ui.RegisterSplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import static com.evrano.android.Screens.tapView;
import static com.evrano.android.Screens.texts;
import static org.robolectric.Shadows.shadowOf;

/** What the account tests do on the screens: open them from the start, type, read the dialogs. */
public final class AccountScreens {
    private AccountScreens() {
    }

    /** The register splash (the start of a logged-out user), then its log-in or register button. */
    public static MainActivity openFromRegisterSplash(int buttonId) {
        RegisterSplashActivity splash = Robolectric.buildActivity(RegisterSplashActivity.class).setup().get();
        splash.findViewById(buttonId).performClick();
        return startMain(shadowOf(splash).getNextStartedActivity());
    }

    public static MainActivity startMain(Intent intent) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        TestApp.idle(Duration.ofMillis(300));
        return main;
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The log-in screen's e-mail and password typed in, then its button tapped. */
    public static void logIn(MainActivity main, String email, String password) {
        type(main, R.id.edit_text_login_email, email);
        type(main, R.id.edit_text_login_password, password);
        tapView(main, R.id.button_login);
    }

    /** The texts in the dialog shown last (a GenericDialog shows its own views). */
    public static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? texts(dialog.getWindow().getDecorView()) : List.of();
    }
}
