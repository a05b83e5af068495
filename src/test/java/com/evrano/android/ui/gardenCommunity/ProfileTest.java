package com.evrano.android.ui.gardenCommunity;

import com.evrano.android.R;
import com.evrano.android.TestApp;
import com.evrano.android.ui.MainActivity;
import com.evrano.android.ui.gardenCommunity.profile.CommunityProfileFragment;
import com.evrano.android.ui.settings.dialog.UploadTypeDialogFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.Store;

import java.time.Duration;

import static com.evrano.android.Screens.currentScreen;
import static com.evrano.android.Screens.selectInBottomNavigation;
import static com.evrano.android.Screens.sheet;
import static com.evrano.android.Screens.tap;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** J73: my community profile with my shared galleries. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h780dp")
public class ProfileTest {
    @After
    public void tearDown() {
        Community.close();
    }


    @Test
    public void showsMeAndMyGalleries() throws Exception {
        Store.User anna = TestApp.signIn("myProfileAnna");
        anna.firstName = "Anna";
        anna.lastName = "Moos";
        anna.city = "Bremen";
        TestApp.gallery(anna, false, "Kräuterbeet", TestApp.photo(anna, "Salbei"));
        TestApp.gallery(anna, true, "Herbst", TestApp.photo(anna, "Ahorn"));
        MainActivity main = Community.open();
        selectInBottomNavigation(main, R.id.bottom_nav_community_profile);
        TestApp.idleUntil(() -> currentScreen(main) instanceof CommunityProfileFragment);
        TestApp.idleUntil(() -> Community.shows(main, "Anna Moos"));
        TestApp.idleUntil(() -> Community.shows(main, "Kräuterbeet"));
        String profile = Community.shown(main);
        assertTrue(profile, profile.contains(main.getString(R.string.profile_gardenLocation) + " Bremen"));
        assertTrue(profile, profile.contains(main.getString(R.string.profile_joinedEvranoDate)));
        tap(main, "Präsentationen (1)");
        TestApp.idleUntil(() -> Community.shows(main, "Herbst"));

        // the picture opens the settings' upload choice (camera or gallery)
        main.findViewById(R.id.image_view_community_profile_user_image).performClick();
        TestApp.idle(Duration.ofMillis(300));
        assertNotNull(sheet(main, UploadTypeDialogFragment.class));
    }
}
