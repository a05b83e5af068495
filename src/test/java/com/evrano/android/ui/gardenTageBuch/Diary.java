package com.evrano.android.ui.gardenTageBuch;

import android.app.Activity;
import android.view.View;

import com.evrano.android.R;
import com.evrano.android.TestApp;
import com.evrano.android.ui.MainActivity;
import com.evrano.android.ui.gardenTageBuch.bottomSheetDialog.ApplyFilterBottomSheetDialog;

import stubserver.Store;

import java.nio.charset.StandardCharsets;
import java.util.List;

import static com.evrano.android.Screens.awaitSheet;
import static com.evrano.android.Screens.currentScreen;
import static com.evrano.android.Screens.openFromHome;
import static com.evrano.android.Screens.tap;
import static com.evrano.android.Screens.tapView;
import static com.evrano.android.Screens.visibleViews;

/** What the garden diary tests share: the way into the diary, its photos on screen, rated photos on the stand-in. */
final class Diary {
    private Diary() {
    }

    /** The main screen, then the diary's home button. */
    static MainActivity open() {
        MainActivity main = openFromHome(R.string.myGardenArchive);
        TestApp.idleUntil(() -> currentScreen(main) instanceof GardenTageBuchFragment);
        return main;
    }

    /** The photos on show in the screen (grid or list items). */
    static List<View> photos(Activity activity) {
        return visibleViews(activity, R.id.image);
    }

    /** The screen's filter sheet, with "4 Sterne" ticked and applied. */
    static void filterFourStars(MainActivity main) {
        tapView(main, R.id.image_button_filter);
        ApplyFilterBottomSheetDialog filter = awaitSheet(main, ApplyFilterBottomSheetDialog.class);
        tap(filter.getView(), main.getString(R.string.myGardenArchive_stars4));
        tapView(filter.getView(), R.id.button_garden_archive_filter_apply);
    }

    /** A photo already in the user's diary with the user's rating, uploaded to the stand-in as the app does; its id. */
    static int photo(Store.User user, String title, int rating) throws Exception {
        int id = TestApp.photo(user, title);
        TestApp.send(user, "POST", "api/RateAPI/", "application/json",
                ("{\"ObjectId\":\"" + id + "\",\"ObjectType\":\"0\",\"Rating\":\"" + rating + "\"}").getBytes(StandardCharsets.UTF_8));
        return id;
    }
}
