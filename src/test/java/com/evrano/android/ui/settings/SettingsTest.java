package com.evrano.android.ui.settings;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evrano.android.R;
import com.evrano.android.TestApp;
import com.evrano.android.ui.MainActivity;
import com.evrano.android.utils.PreferencesUtility;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J17–J20: the settings screen, opened from the drawer's profile item. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private Store.User user;
    private MainActivity main;

    @Before
    public void setUp() {
        TestApp.start();
    }

    private SettingsFragment openSettings(String name) {
        user = TestApp.signIn(name);
        PreferencesUtility.setShowedPlusAnnounceDialog(RuntimeEnvironment.getApplication(), true);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.image_view_toolbar_evrano_logo).performClick();
        TestApp.settle(main);
        main.findViewById(R.id.nav_my_profile).performClick();
        TestApp.settle(main);
        SettingsFragment settings = (SettingsFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        TestApp.idleUntil(() -> text(R.id.editTextView_settings_username).equals(user.userName));
        return settings;
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheAccountData() {
        openSettings("rosalind");
        assertEquals("rosalind@example.org", text(R.id.editTextView_settings_email));
    }
}
