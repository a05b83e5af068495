/*
 * Robolectric test of asking the community a question that carries a gallery photo. A signed-in
 * user opens the community, taps through to the ask screen and answers the gallery picker by
 * handing a JPEG file's URI straight to the fragment's onActivityResult. The question is then
 * posted three times, and StubServer's store is read each time. Before consent is ticked nothing
 * by her may be stored. With consent but an empty text the community's refusal is shown. With
 * consent and the text, one post appears carrying the text, one image and a false onlyExpert flag,
 * and the feed shows it.
 */
package com.evrano.android.ui.gardenCommunity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.evrano.android.R;
import com.evrano.android.TestApp;
import com.evrano.android.ui.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.Store;
import stubserver.StubServer;

import java.io.File;
import java.nio.file.Files;

import static com.evrano.android.Screens.alertMessage;
import static com.evrano.android.Screens.currentScreen;
import static com.evrano.android.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Asking the community a question with a photo. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h780dp")
public class QuestionTest {
    @After
    public void tearDown() {
        // Runs after the test whether it passes or fails, pairing the Community.open call the test
        // makes.
        Community.close();
    }


    @Test
    public void asksTheCommunityWithAPhoto() throws Exception {
        Store.User anna = TestApp.signIn("askAnna");
        MainActivity main = Community.open();
        tap(main, main.getString(R.string.ask_question_community));
        TestApp.idleUntil(() -> currentScreen(main) instanceof CommunityAskQuestionFragment);
        CommunityAskQuestionFragment ask = (CommunityAskQuestionFragment) currentScreen(main);

        tap(main, main.getString(R.string.community_ask_gallery));
        // Robolectric records the started activity instead of launching it. The test reads the
        // picker intent from there and delivers the result itself a few lines below.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The photo is written to the app's own cache directory, so the file URI passed back
        // points at a real JPEG the app can read.
        File photo = new File(main.getCacheDir(), "beet.jpg");
        Files.write(photo.toPath(), TestApp.jpeg());
        // The picker's answer goes directly to the ask fragment with RESULT_OK and the file URI as
        // its data, just as a finished gallery pick would arrive.
        ask.onActivityResult(1001, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The image card only shows once the picked photo has been taken in, so later steps can
        // rely on the attachment being there.
        TestApp.idleUntil(() -> main.findViewById(R.id.cardView_communityAsk_images).isShown());

        EditText question = main.findViewById(R.id.editText_community_question);
        question.setText("Warum welken meine Tomaten?");
        main.findViewById(R.id.button_community_askQuestion).performClick();
        TestApp.idle(java.time.Duration.ofMillis(500));
        // Passes if no posts exist at all or none is by Anna. The consent box is still unticked
        // here, so the click above must not have produced her post; the half-second idle gives a
        // wrongly sent request time to reach the store.
        assertTrue("nothing is sent without consent", StubServer.store().posts.isEmpty()
                || StubServer.store().posts.values().stream().noneMatch(p -> p.author == anna));

        // Consent is ticked first, so the refusal that follows can only come from the empty text
        // and not from missing consent.
        main.findViewById(R.id.checkBox_consent).performClick();
        // an empty question is refused with the community's message
        question.setText("");
        main.findViewById(R.id.button_community_askQuestion).performClick();
        TestApp.idleUntil(() -> alertMessage() != null);
        assertEquals(main.getString(R.string.ask_question_empty_community), alertMessage());
        question.setText("Warum welken meine Tomaten?");
        main.findViewById(R.id.button_community_askQuestion).performClick();
        TestApp.idleUntil(() -> currentScreen(main) instanceof CommunityMainFragment);
        // orElseThrow fails the test outright if no post by Anna reached the store after the
        // second, valid submission.
        Store.Post post = StubServer.store().posts.values().stream().filter(p -> p.author == anna).findFirst().orElseThrow();
        assertEquals("Warum welken meine Tomaten?", post.text);
        assertEquals(false, post.onlyExpert);
        assertEquals(1, post.images.size());
        assertTrue(post.images.get(0).path().contains("nfiles"));
        // The posted question must also appear in the community feed on screen, not only in the
        // store.
        TestApp.idleUntil(() -> Community.shows(main, "Warum welken meine Tomaten?"));
    }
}
