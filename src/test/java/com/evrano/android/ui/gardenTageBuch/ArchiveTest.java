package com.evrano.android.ui.gardenTageBuch;

import androidx.recyclerview.widget.RecyclerView;

import com.evrano.android.R;
import com.evrano.android.TestApp;
import com.evrano.android.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.Store;

import static org.junit.Assert.assertTrue;

/** J50: browsing my garden photos. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h780dp")
public class ArchiveTest {

    @Test
    public void showsMyPhotos() throws Exception {
        Store.User anna = TestApp.signIn("archiveAnna");
        Diary.photo(anna, "Rose", 4);
        Diary.photo(anna, "Tulpe", 2);
        MainActivity main = Diary.open();
        RecyclerView list = main.findViewById(R.id.recycleView_myGardenArchive);
        TestApp.idleUntil(() -> list.getAdapter().getItemCount() > 2);
        System.out.println(Diary.texts(list));
        assertTrue(list.getAdapter().getItemCount() >= 4);
    }
}
