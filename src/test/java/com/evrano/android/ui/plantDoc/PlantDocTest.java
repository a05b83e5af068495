/*
 * Tests the plant doctor screens against the stub server's question data. openPlantDoc asserts the
 * current screen and waits for a known question title, so every test starts with the list filled.
 * The tests cover listing and searching, opening a question with its answers and posting one more,
 * the Plus dialog that blocks asking and my posts for a free user, and a Plus member asking a
 * question that then shows in my posts. Signing in and the Plus preference are set before the
 * screen is opened.
 */
package com.evrano.android.ui.plantDoc;

import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.evrano.android.R;
import com.evrano.android.TestApp;
import com.evrano.android.ui.MainActivity;
import com.evrano.android.ui.plusSubscription.PlusSubscriptionDialog;
import com.evrano.android.utils.PreferencesUtility;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import stubserver.Media;
import stubserver.Store;
import stubserver.StubServer;

import static com.evrano.android.Screens.currentScreen;
import static com.evrano.android.Screens.openFromHome;
import static com.evrano.android.Screens.tap;
import static com.evrano.android.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Browse the plant doctor's questions, read an answer, ask and my posts (Plus only). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class PlantDocTest {
    @Before
    public void setUp() {
        TestApp.start();
    }

    private static RecyclerView openPlantDoc(MainActivity main) {
        assertTrue(currentScreen(main) instanceof PlantDocFragment);
        RecyclerView list = main.findViewById(R.id.recycler_view_fragment_general);
        // The lavender question shows that the list is ready. The search test also uses it as the
        // row that must disappear.
        TestApp.idleUntil(() -> texts(list).contains("Weiße Beläge am Lavendel"));
        return list;
    }

    @Test
    public void questionsAreListedAndSearched() {
        RecyclerView list = openPlantDoc(openFromHome(R.string.home_plantDoc));
        assertTrue(texts(list).contains("Gelbe Blätter an der Tomate"));
        // Each row shows its answer count as text, here two answers.
        assertTrue(texts(list).contains("2 Antworten"));

        // The search view sits in a header that has to be expanded first.
        list.findViewById(R.id.image_view_plant_doc_header_expand_button).performClick();
        ((SearchView) list.findViewById(R.id.search_view_plant_doc_header)).setQuery("Rose", false);
        // There are two waits: the non-matching question has to leave and the matching one has to
        // appear. Checking only the second could pass before any filtering happened.
        TestApp.idleUntil(() -> !texts(list).contains("Weiße Beläge am Lavendel"));
        TestApp.idleUntil(() -> texts(list).contains("Rose blüht nicht mehr"));
    }

    @Test
    public void aQuestionOpensWithItsAnswerAndTakesOneMore() {
        Store.User user = TestApp.signIn("answeringGardener");
        MainActivity main = openFromHome(R.string.home_plantDoc);
        tap(openPlantDoc(main), "Gelbe Blätter an der Tomate");
        TestApp.idleUntil(() -> currentScreen(main) instanceof PlantDocAnswerFragment);
        RecyclerView answers = main.findViewById(R.id.recyclerView_plant_doc_answer);
        // Pflanzendoktor is the name shown on the doctor's answer; once it appears, the answers
        // have loaded.
        TestApp.idleUntil(() -> texts(answers).contains("Pflanzendoktor"));
        assertTrue(texts(answers).contains("Die unteren Blätter meiner Tomaten werden gelb und fleckig. Was kann ich tun?"));
        assertTrue(texts(answers).contains("Das ist meist die Kraut- und Braunfäule. Entfernen Sie befallene Blätter und gießen Sie nur von unten."));

        tap(answers, main.getString(R.string.plantDoc_answer));
        ((EditText) main.findViewById(R.id.button_plant_doc_answer_footer_answer_text)).setText("Danke, das hat geholfen!");
        main.findViewById(R.id.button_plant_doc_answer_footer_send_answer).performClick();
        // The new answer shows under the signed-in user's name. In the store it is the first
        // question's second answer, index 1.
        TestApp.idleUntil(() -> texts(answers).contains(user.userName));
        assertTrue(texts(answers).contains("Danke, das hat geholfen!"));
        assertEquals("Danke, das hat geholfen!", StubServer.store().media.questions.get(0).answers.get(1).text());
    }

    @Test
    public void askingAndMyPostsOpenThePlusDialogForAFreeUser() {
        TestApp.signIn("freeGardener");
        MainActivity main = openFromHome(R.string.home_plantDoc);
        RecyclerView list = openPlantDoc(main);
        // Both buttons go through the same checks, and the dialog is dismissed at the end of each
        // pass so the second lookup by tag finds the new dialog.
        for (int button : new int[]{R.string.plantDoc_askQuestion, R.string.plantDoc_myPosts}) {
            tap(list, main.getString(button));
            // A short fixed idle lets the dialog be added before it is looked up by its tag.
            TestApp.idle(Duration.ofMillis(300));
            PlusSubscriptionDialog dialog = (PlusSubscriptionDialog) main.getSupportFragmentManager().findFragmentByTag("ModalBottomSheet");
            // The dialog cannot be cancelled, and the plant doctor screen stays underneath it.
            assertFalse(dialog.isCancelable());
            assertTrue(currentScreen(main) instanceof PlantDocFragment);
            dialog.dismiss();
            TestApp.idle(Duration.ofMillis(300));
        }
    }

    @Test
    public void aPlusMemberAsksAndFindsTheQuestionInMyPosts() {
        Store.User user = TestApp.signIn("plusGardener");
        // The Plus flag is stored before the screen opens, so the ask button leads to the question
        // form instead of the dialog.
        PreferencesUtility.setIsSubscribedToPlus(RuntimeEnvironment.getApplication(), true);
        MainActivity main = openFromHome(R.string.home_plantDoc);
        tap(openPlantDoc(main), main.getString(R.string.plantDoc_askQuestion));
        TestApp.idleUntil(() -> currentScreen(main) instanceof PlantDocAskQuestionFragment);

        ((EditText) main.findViewById(R.id.editTextTextPersonName_plant_doc_ask_theme)).setText("Läuse an der Rose");
        ((EditText) main.findViewById(R.id.editTextTextPersonName_plant_doc_ask_question)).setText("Grüne Läuse sitzen an den Knospen.");
        main.findViewById(R.id.button_plant_doc_ask_question).performClick();
        // The first send is refused because the box is unticked, and the box gets the all_required
        // error. Only after ticking it does the second send go through.
        assertEquals(main.getString(R.string.all_required), ((CheckBox) main.findViewById(R.id.checkBox_plant_doc_ask_question)).getError().toString());
        ((CheckBox) main.findViewById(R.id.checkBox_plant_doc_ask_question)).setChecked(true);
        main.findViewById(R.id.button_plant_doc_ask_question).performClick();

        TestApp.idleUntil(() -> currentScreen(main) instanceof PlantDocMyPostsFragment);
        // The newest question is the last one in the store's list.
        Media.Question asked = StubServer.store().media.questions.get(StubServer.store().media.questions.size() - 1);
        assertEquals("Läuse an der Rose", asked.thema);
        assertEquals(user.id, asked.authorId);
        RecyclerView myPosts = main.findViewById(R.id.recycler_view_fragment_general);
        TestApp.idleUntil(() -> texts(myPosts).contains("Läuse an der Rose"));
        // My posts lists only this user's questions, so the lavender question from the general
        // list is absent.
        assertFalse(texts(myPosts).contains("Weiße Beläge am Lavendel"));
    }
}
