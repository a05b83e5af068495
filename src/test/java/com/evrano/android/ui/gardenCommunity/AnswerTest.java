/*
 * Drives the community feed in MainActivity and checks answering, editing and deleting a question
 * against StubServer's store. Each test puts a question straight into the store with
 * Community.post, signs a user in, opens the feed with Community.open and waits until the
 * question's text shows. It then works on views found in the window's decor view and checks both
 * the store objects and what the screen shows. Community.close after each test cancels pending
 * requests, destroys the activity and clears the posts so that nothing leaks into the next test.
 */
package com.evrano.android.ui.gardenCommunity;

import android.view.View;
import android.widget.EditText;

import com.evrano.android.R;
import com.evrano.android.TestApp;
import com.evrano.android.ui.MainActivity;
import com.evrano.android.ui.gardenCommunity.bottomSheetDialog.EditQuestionAnswerBottomSheetDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.Store;
import stubserver.StubServer;

import static com.evrano.android.Screens.awaitSheet;
import static com.evrano.android.Screens.sheet;
import static com.evrano.android.Screens.tapView;
import static com.evrano.android.Screens.turn;
import static com.evrano.android.Screens.visibleViews;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Answering a question with text and an emoji, editing and deleting my question. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h780dp")
public class AnswerTest {
    @After
    public void tearDown() {
        // This runs even after a failed test, so Volley replies and the activity from
        // Community.open cannot reach the next test.
        Community.close();
    }


    @Test
    public void answersWithTextAndAnEmojiButNotWithNothing() {
        // The author has an account but is not signed in; Ben is, so the option icon checked below
        // stays hidden.
        Store.Post post = Community.post(TestApp.account("answerAnna"), "Wie oft gieße ich Basilikum?", false);
        Store.User ben = TestApp.signIn("answerBen");
        MainActivity main = Community.open();
        TestApp.idleUntil(() -> Community.shows(main, "Wie oft gieße ich Basilikum?"));
        View root = main.getWindow().getDecorView();
        assertTrue("only the author may edit", visibleViews(root, R.id.iv_community_post_option).isEmpty());

        // There is one question on the feed, so the first visible comment field belongs to it.
        EditText field = (EditText) visibleViews(root, R.id.edit_text_community_post_comment).get(0);
        visibleViews(root, R.id.image_view_community_post_comment_send).get(0).performClick();
        // A fixed pause is used because the check is that nothing gets stored, and there is no
        // event to wait for.
        TestApp.idle(java.time.Duration.ofMillis(300));
        assertEquals(main.getString(R.string.all_required), String.valueOf(field.getError()));
        // The empty send shows the all_required error on the field and stores no answer.
        assertTrue(post.answers.isEmpty());

        field.setText("Täglich ein wenig ");
        // The cursor goes after the text, and the expected value below has the emoji string added
        // at that point.
        field.setSelection(field.length());
        visibleViews(root, R.id.image_view_community_comment_emoji).get(0).performClick();
        TestApp.idle(java.time.Duration.ofMillis(300));
        // The emoji popup's entry is found by its exact string and clicked like a tap.
        Community.pickInPopup("\uD83C\uDF31");
        assertEquals("Täglich ein wenig \uD83C\uDF31", field.getText().toString());
        visibleViews(root, R.id.image_view_community_post_comment_send).get(0).performClick();

        TestApp.idleUntil(() -> post.answers.size() == 1);
        assertEquals("Täglich ein wenig \uD83C\uDF31", post.answers.get(0).text);
        // The answer's author is the signed-in Ben, not the question's author.
        assertEquals(ben, post.answers.get(0).author);
        // Besides the store, the new answer has to appear in the feed's comment list.
        TestApp.idleUntil(() -> visibleViews(root, R.id.tv_community_comment_message).stream()
                .anyMatch(v -> ((android.widget.TextView) v).getText().toString().equals("Täglich ein wenig \uD83C\uDF31")));
    }

    /** The edit sheet, opened from the options of the first post on the feed. */
    private static View editSheet(MainActivity main) {
        // With a single post by the signed-in user, the first option icon is hers.
        visibleViews(main.getWindow().getDecorView(), R.id.iv_community_post_option).get(0).performClick();
        Community.pickInPopup(main.getString(R.string.all_edit));
        // awaitSheet returns the dialog fragment, and its view holds the input and the buttons.
        return awaitSheet(main, EditQuestionAnswerBottomSheetDialog.class).getView();
    }

    @Test
    public void editsAndDeletesMyQuestion() {
        Store.User anna = TestApp.signIn("editAnna");
        Store.Post post = Community.post(anna, "Welcher Dünger für Erdbeeren?", false);
        MainActivity main = Community.open();
        TestApp.idleUntil(() -> Community.shows(main, "Welcher Dünger für Erdbeeren?"));
        View root = main.getWindow().getDecorView();

        View sheet = editSheet(main);
        // The sheet opens with the question's current text filled in.
        assertEquals("Welcher Dünger für Erdbeeren?", ((EditText) sheet.findViewById(R.id.editText_communityEdit_bottomSheet_Input)).getText().toString());
        ((EditText) sheet.findViewById(R.id.editText_communityEdit_bottomSheet_Input)).setText("Welcher Dünger für Walderdbeeren?");
        sheet.findViewById(R.id.button_communityEdit_bottomSheet_Save).performClick();
        // The save has to reach the store, and the next line checks that the feed shows it too.
        TestApp.idleUntil(() -> post.text.equals("Welcher Dünger für Walderdbeeren?"));
        TestApp.idleUntil(() -> Community.shows(main, "Welcher Dünger für Walderdbeeren?"));

        visibleViews(root, R.id.iv_community_post_option).get(0).performClick();
        // Delete is picked from the same options popup, and the test answers no confirmation.
        Community.pickInPopup(main.getString(R.string.all_delete));
        TestApp.idleUntil(() -> !StubServer.store().posts.containsKey(post.id));
        TestApp.idleUntil(() -> !Community.shows(main, "Welcher Dünger für Walderdbeeren?"));
        assertFalse(StubServer.store().posts.containsKey(post.id));
    }

    @Test
    public void theEditSheetClosesWhenThePhoneTurns() {
        Store.User anna = TestApp.signIn("turnEditAnna");
        Store.Post post = Community.post(anna, "Wann Tomaten pflanzen?", false);
        MainActivity main = Community.open();
        TestApp.idleUntil(() -> Community.shows(main, "Wann Tomaten pflanzen?"));
        editSheet(main);
        // turn gives back the recreated activity; the edit sheet must not come back, and the
        // unchanged store text shows nothing was saved.
        assertNull(sheet(turn(main), EditQuestionAnswerBottomSheetDialog.class));
        assertEquals("Wann Tomaten pflanzen?", post.text);
    }

    @Test
    public void anEditSavedRightBeforeClosingTheSheetIsStillShown() {
        Store.User anna = TestApp.signIn("quickEditAnna");
        Store.Post post = Community.post(anna, "Wann Tomaten pflanzen?", false);
        MainActivity main = Community.open();
        TestApp.idleUntil(() -> Community.shows(main, "Wann Tomaten pflanzen?"));
        View sheet = editSheet(main);
        ((EditText) sheet.findViewById(R.id.editText_communityEdit_bottomSheet_Input)).setText("Wann Tomaten auspflanzen?");
        // the sheet is gone before the server answers
        synchronized (StubServer.store()) {
            // Both taps run while this thread holds the store's monitor, so server code that locks
            // the same store can only take the save after the cancel tap.
            sheet.findViewById(R.id.button_communityEdit_bottomSheet_Save).performClick();
            tapView(sheet, R.id.button_communityEdit_bottomSheet_Cancel);
        }
        TestApp.idleUntil(() -> Community.shows(main, "Wann Tomaten auspflanzen?"));
        // The save still arrives after the sheet is gone, and the feed shows the new text.
        assertEquals("Wann Tomaten auspflanzen?", post.text);
    }
}
