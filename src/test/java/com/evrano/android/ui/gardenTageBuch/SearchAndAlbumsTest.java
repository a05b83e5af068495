package com.evrano.android.ui.gardenTageBuch;

import android.widget.AutoCompleteTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrano.android.R;
import com.evrano.android.TestApp;
import com.evrano.android.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** J54 and J55: searching my photos; my albums and presentations. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h780dp")
public class SearchAndAlbumsTest {

    @Test
    public void findsPhotosByATitleKeyword() throws Exception {
        Store.User anna = TestApp.signIn("searchAnna");
        Diary.photo(anna, "Rosenbeet im Juni", 4);
        Diary.photo(anna, "Tulpen", 2);
        MainActivity main = Diary.open();

        Diary.bottomNav(main, R.id.bottom_nav_my_garden_archive_search);
        Diary.await(() -> Diary.screen(main) instanceof ArchiveSearchFragment);
        Diary.await(() -> main.findViewById(R.id.auto_complete_text_view_garden_archive_search_input) != null);
        ((AutoCompleteTextView) main.findViewById(R.id.auto_complete_text_view_garden_archive_search_input)).setText("rosen");
        Diary.click(main.getWindow().getDecorView(), R.id.btn_garden_archive_search_start);
        Diary.await(() -> "1 Treffer".equals(ShadowToast.getTextOfLatestToast()));
        RecyclerView list = main.findViewById(R.id.recyclerView_gardenArchive_search);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Diary.await(() -> Diary.photos(main).size() == 1);
        assertNotNull(Diary.find(list, "1 Treffer"));
    }

    @Test
    public void listsMyAlbumsAndPresentations() throws Exception {
        Store.User anna = TestApp.signIn("albumsAnna");
        int rose = Diary.photo(anna, "Rose", 4);
        Diary.gallery(anna, false, "Beet", rose);
        Diary.gallery(anna, false, "Teich");
        Diary.gallery(anna, true, "Frühling", rose);
        MainActivity main = Diary.open();

        Diary.bottomNav(main, R.id.bottom_nav_my_garden_archive_album);
        Diary.await(() -> Diary.find(main.getWindow().getDecorView(), "Beet") != null);
        assertNotNull(Diary.find(main.getWindow().getDecorView(), "Alben (2)"));
        assertNotNull(Diary.find(main.getWindow().getDecorView(), "Teich"));
        assertNull(Diary.find(main.getWindow().getDecorView(), "Frühling"));

        Diary.click(main, "Präsentationen (1)");
        Diary.await(() -> Diary.find(main.getWindow().getDecorView(), "Frühling") != null);
        assertNull(Diary.find(main.getWindow().getDecorView(), "Beet"));
        assertEquals(1, Diary.all(main.getWindow().getDecorView(), R.id.text_view_presentation_name).size());
    }
}
