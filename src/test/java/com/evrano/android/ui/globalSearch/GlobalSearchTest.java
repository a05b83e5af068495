/*
 * Exercises the global search screen opened from home. Setting text in the search field inside the
 * results list starts a search, and the tests check section headers, result titles, paging
 * buttons, the no-result text and the progress bar. Before the screen opens, the user gets one
 * garden plant through MyGardenTest.plant. Another user's post is put straight into store().posts,
 * so the "Meine Pflanzen" section and the community results both match "Lavendel". search only
 * focuses the field and sets its text and sends no editor action, so the text change alone starts
 * each search.
 */
package com.evrano.android.ui.globalSearch;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrano.android.R;
import com.evrano.android.TestApp;
import com.evrano.android.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import stubserver.Store;
import stubserver.StubServer;

import static com.evrano.android.Screens.openFromHome;
import static com.evrano.android.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Search everything: my plants, the catalogue, news, videos, the plant doctor and the community, page by page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h6000dp")
public class GlobalSearchTest {
    @Before
    public void setUp() {
        TestApp.start();
    }

    private static void search(RecyclerView list, String text) {
        AutoCompleteTextView input = list.findViewById(R.id.auto_complete_text_view_global_search_input);
        input.requestFocus();
        input.setText(text);
    }

    @Test
    public void findsAPlantAndAVideoPagesAndSaysWhenNothingIsFound() {
        Store.User user = TestApp.signIn("globalSearcher");
        // The signed-in user gets plant id 1, one in the garden and none in pots.
        com.evrano.android.ui.myGarden.MyGardenTest.plant(user, 1, 1, 0);
        // nextId gives the post its id, and the author is a second user added to the store, so the
        // question is not the searcher's own.
        Store.Post question = new Store.Post(StubServer.store().nextId(),
                StubServer.store().addUser("lavenderAsker", "lavenderAsker@example.org", "Geheim123!"), "Mein Lavendel wird unten braun", "thema", false);
        StubServer.store().posts.put(question.id, question);
        MainActivity main = openFromHome(R.string.all_search);
        RecyclerView list = main.findViewById(R.id.recyclerView_global_search);

        search(list, "Lavendel");
        // The sections arrive separately, so the plant search, catalogue name and community post
        // are each awaited on their own.
        TestApp.idleUntil(() -> texts(list).contains("Pflanzen Suche") && texts(list).contains("Lavendel richtig schneiden"));
        TestApp.idleUntil(() -> texts(list).contains("Lavandula angustifolia"));
        TestApp.idleUntil(() -> texts(list).contains("Mein Lavendel wird unten braun"));
        List<String> shown = texts(list);
        assertTrue(shown.toString(), shown.containsAll(List.of("Meine Pflanzen", "Video", "News", "Pflanzen-Doc", "Weiße Beläge am Lavendel")));
        // The plant search section must come before the video section.
        assertTrue(shown.indexOf("Pflanzen Suche") < shown.indexOf("Video"));

        // A single letter matches enough results to page. On the first page the next button shows
        // along with the news item, and "Ringelblume" is still absent.
        search(list, "e");
        TestApp.idleUntil(() -> main.findViewById(R.id.button_global_search_next).getVisibility() == View.VISIBLE
                && texts(list).contains("Die Gartenschau öffnet ihre Tore"));
        assertFalse(texts(list).contains("Ringelblume"));
        // After next, page two has "Ringelblume" but not the page-one news item, and the back
        // button is visible.
        main.findViewById(R.id.button_global_search_next).performClick();
        TestApp.idleUntil(() -> texts(list).contains("Ringelblume"));
        assertFalse(texts(list).contains("Die Gartenschau öffnet ihre Tore"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.button_global_search_back).getVisibility());

        // A search with no match shows the no-result text, hides next and clears the earlier
        // section headers.
        search(list, "xyzzy");
        TestApp.idleUntil(() -> main.findViewById(R.id.textView_global_search_no_result).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, main.findViewById(R.id.button_global_search_next).getVisibility());
        assertFalse(texts(list).contains("Pflanzen Suche"));

        // news only, no plant: the progress bar goes once the results are shown
        search(list, "Gartenschau");
        // Both the "News" header and its title are awaited before the progress bar is checked.
        TestApp.idleUntil(() -> texts(list).contains("News") && texts(list).contains("Die Gartenschau öffnet ihre Tore"));
        assertEquals(View.GONE, main.findViewById(R.id.progressBar_global_search).getVisibility());
    }
}
