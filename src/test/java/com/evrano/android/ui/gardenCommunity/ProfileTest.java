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
        Images.gallery(anna, false, "Kräuterbeet", Images.photo(anna, "Salbei"));
        Images.gallery(anna, true, "Herbst", Images.photo(anna, "Ahorn"));
        MainActivity main = Community.open();
        Community.bottomNav(main, R.id.bottom_nav_community_profile);
        Community.await(() -> Community.screen(main) instanceof CommunityProfileFragment);
        Community.await(() -> Community.shows(main, "Anna Moos"));
        Community.await(() -> Community.shows(main, "Kräuterbeet"));
        String profile = Community.shown(main);
        assertTrue(profile, profile.contains(main.getString(R.string.profile_gardenLocation) + " Bremen"));
        assertTrue(profile, profile.contains(main.getString(R.string.profile_joinedEvranoDate)));
        Community.click(main, "Präsentationen (1)");
        Community.await(() -> Community.shows(main, "Herbst"));

        // the picture opens the settings' upload choice (camera or gallery)
        main.findViewById(R.id.image_view_community_profile_user_image).performClick();
        TestApp.idle(Duration.ofMillis(300));
        assertNotNull(Community.sheet(main, UploadTypeDialogFragment.class));
    }
}
