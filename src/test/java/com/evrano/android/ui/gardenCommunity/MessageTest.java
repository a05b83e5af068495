/*
 * Tests of community chat. A contact's message raises a badge and an unread counter in the inbox.
 * Opening the chat marks the message read, and messages arriving later are shown in the order they
 * were written. Sending works with an emoji, and a blank message is refused with the server's
 * reason. Older messages of a long chat are paged in, and again after a refresh, and a new chat
 * can be started from the inbox's contact sheet. message writes through the server API as another
 * account, unread counts in the store, and bodiesTopDown reads the open chat by screen position.
 */
package com.evrano.android.ui.gardenCommunity;

import android.view.View;
import android.widget.EditText;

import com.evrano.android.R;
import com.evrano.android.TestApp;
import com.evrano.android.ui.MainActivity;
import com.evrano.android.ui.gardenCommunity.bottomSheetDialog.NewChatContactListBottomSheetDialog;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.Store;
import stubserver.StubServer;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import static com.evrano.android.Screens.alertMessage;
import static com.evrano.android.Screens.awaitSheet;
import static com.evrano.android.Screens.currentScreen;
import static com.evrano.android.Screens.find;
import static com.evrano.android.Screens.selectInBottomNavigation;
import static com.evrano.android.Screens.tap;
import static com.evrano.android.Screens.visibleViews;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Chatting with a contact, the inbox and a new chat. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h780dp")
public class MessageTest {
    @After
    public void tearDown() {
        // Closes the community after each test so the next one starts fresh.
        Community.close();
    }


    private static void message(Store.User from, Store.User to, String text) throws Exception {
        // The sender's own request carries the message; the text is put into the JSON unescaped,
        // so callers pass texts without quotes or backslashes.
        TestApp.send(from, "POST", "api/CommunityAPI/sendMessage", "application/json",
                ("{\"ReceiverId\":\"" + to.id + "\",\"Message\":\"" + text + "\",\"ObjectId\":\"0\",\"ObjectType\":\"0\"}")
                        .getBytes(StandardCharsets.UTF_8));
    }

    private static long unread(Store.User to) {
        // Counts stored messages to this account not yet marked read; accounts are compared by
        // reference, so the same Store.User object must be passed.
        return StubServer.store().messages.stream().filter(m -> m.to == to && !m.read).count();
    }

    /** The chat's message texts as shown, from the top of the screen down. */
    private static List<String> bodiesTopDown(MainActivity main) {
        List<View> bodies = new ArrayList<>(visibleViews(main, R.id.text_view_community_message_body));
        // Sorting by on-screen y gives the visual order whatever the adapter's item order or the
        // list's layout direction.
        bodies.sort(Comparator.comparingInt(v -> {
            int[] at = new int[2];
            v.getLocationOnScreen(at);
            return at[1];
        }));
        List<String> texts = new ArrayList<>();
        for (View v : bodies) texts.add(((android.widget.TextView) v).getText().toString());
        return texts;
    }

    @Test
    public void readsAndAnswersAContactsMessage() throws Exception {
        Store.User anna = TestApp.account("chatAnna");
        Store.User ben = TestApp.signIn("chatBen");
        // Ben has Anna as a contact before her message is sent.
        ben.contacts.add(anna.id);
        message(anna, ben, "Hallo Ben, magst du Ableger?");
        MainActivity main = Community.open();
        BottomNavigationView nav = main.findViewById(R.id.main_bottomnav);
        // One unread message gives badge number 1; the badge may not exist yet, hence the null
        // check.
        TestApp.idleUntil(() -> nav.getBadge(R.id.bottom_nav_community_message) != null
                && nav.getBadge(R.id.bottom_nav_community_message).getNumber() == 1);

        selectInBottomNavigation(main, R.id.bottom_nav_community_message);
        TestApp.idleUntil(() -> currentScreen(main) instanceof CommunityInboxFragment);
        TestApp.idleUntil(() -> Community.shows(main, "chatAnna"));
        // The inbox row's unread counter matches the one message.
        assertEquals("1", ((android.widget.TextView) main.findViewById(R.id.text_view_recycler_item_inbox_message_unread_counter)).getText().toString());

        tap(main, "chatAnna");
        TestApp.idleUntil(() -> currentScreen(main) instanceof CommunityMessageWindowFragment);
        TestApp.idleUntil(() -> Community.shows(main, "Hallo Ben, magst du Ableger?"));
        // Opening the chat has marked Anna's message read on the server.
        assertEquals(0, unread(ben));
        // two more of Anna's come while the chat is open: the chat's look for new ones shows them in the order written
        message(anna, ben, "Ich habe Minze.");
        message(anna, ben, "Und Salbei.");
        TestApp.idleUntil(() -> Community.shows(main, "Und Salbei."));
        // Checked in visual order, oldest at the top.
        assertEquals(Arrays.asList("Hallo Ben, magst du Ableger?", "Ich habe Minze.", "Und Salbei."), bodiesTopDown(main));

        EditText field = main.findViewById(R.id.editText_message_window_send);
        field.setText("Gern ");
        // The cursor goes to the end, so the picked emoji is inserted after "Gern " and gives the
        // text expected below.
        field.setSelection(field.length());
        main.findViewById(R.id.imageView_message_window_emoji).performClick();
        Community.pickInPopup("\uD83C\uDF3B");
        main.findViewById(R.id.imageView_message_window_send).performClick();
        TestApp.idleUntil(() -> StubServer.store().messages.stream().anyMatch(m -> m.from == ben && m.to == anna));
        assertEquals("Gern \uD83C\uDF3B", StubServer.store().messages.stream().filter(m -> m.from == ben).findFirst().get().text);
        // Ben's reply is Anna's only unread message.
        assertEquals(1, unread(anna));
        TestApp.idleUntil(() -> visibleViews(main, R.id.text_view_community_message_body).stream()
                .anyMatch(v -> ((android.widget.TextView) v).getText().toString().equals("Gern \uD83C\uDF3B")));

        // a blank message is refused: the server's reason is shown, and the send button works again
        field.setText(" ");
        main.findViewById(R.id.imageView_message_window_send).performClick();
        // The refusal comes back from the server, so the alert is awaited.
        TestApp.idleUntil(() -> alertMessage() != null);
        assertEquals("Die Nachricht ist leer.", alertMessage());
        assertTrue(main.findViewById(R.id.imageView_message_window_send).isEnabled());
        // The blank text stays in the field after the refusal.
        assertEquals(" ", field.getText().toString());
    }

    @Test
    public void scrollsBackThroughAChatAgainAfterARefresh() throws Exception {
        Store.User anna = TestApp.account("historyAnna");
        Store.User ben = TestApp.signIn("historyBen");
        ben.contacts.add(anna.id);
        // Thirty messages, numbered 0 to 29.
        for (int i = 0; i < 30; i++) message(anna, ben, "Nachricht " + i + ".");
        MainActivity main = Community.open();
        selectInBottomNavigation(main, R.id.bottom_nav_community_message);
        TestApp.idleUntil(() -> currentScreen(main) instanceof CommunityInboxFragment);
        TestApp.idleUntil(() -> Community.shows(main, "historyAnna"));
        tap(main, "historyAnna");
        TestApp.idleUntil(() -> currentScreen(main) instanceof CommunityMessageWindowFragment);
        // The newest message is shown once the chat opens.
        TestApp.idleUntil(() -> Community.shows(main, "Nachricht 29."));

        // the chat opens with the latest 20; scrolling back up brings the older ones
        RecyclerView chat = main.findViewById(R.id.recycler_view_message_window);
        // Scrolling to the last adapter position reaches the oldest message loaded so far, and
        // each pass can bring an older page; with 20 loaded first, the remaining 10 arrive before
        // message 0 is shown.
        TestApp.idleUntil(() -> {
            chat.scrollToPosition(chat.getAdapter().getItemCount() - 1);
            return Community.shows(main, "Nachricht 0.");
        });
        // the refresh shows the latest 20 again, and scrolling back up brings the older ones again
        main.findViewById(R.id.imageView_recyclerItem_message_window_refresh).performClick();
        // After the refresh the adapter holds exactly 20 again, so paging starts over.
        TestApp.idleUntil(() -> chat.getAdapter().getItemCount() == 20 && Community.shows(main, "Nachricht 29."));
        TestApp.idleUntil(() -> {
            chat.scrollToPosition(chat.getAdapter().getItemCount() - 1);
            return Community.shows(main, "Nachricht 0.");
        });
    }

    @Test
    public void startsANewChatFromTheInbox() throws Exception {
        Store.User carl = TestApp.account("inboxCarl");
        Store.User ben = TestApp.signIn("inboxBen");
        ben.contacts.add(carl.id);
        MainActivity main = Community.open();
        selectInBottomNavigation(main, R.id.bottom_nav_community_message);
        TestApp.idleUntil(() -> currentScreen(main) instanceof CommunityInboxFragment);
        // With no messages yet, the inbox shows its empty text.
        TestApp.idleUntil(() -> Community.shows(main, main.getString(R.string.community_inbox_empty)));

        main.findViewById(R.id.image_view_community_inbox_new_message).performClick();
        // The sheet lists Ben's contacts, which include Carl.
        View sheet = awaitSheet(main, NewChatContactListBottomSheetDialog.class).getView();
        TestApp.idleUntil(() -> find(sheet, "inboxCarl") != null);
        tap(sheet, "inboxCarl");
        TestApp.idleUntil(() -> currentScreen(main) instanceof CommunityMessageWindowFragment);
        // The chat window is headed with Carl's name.
        assertTrue(Community.shows(main, "inboxCarl"));
        // Carl writes first: the empty chat shows his message at its next look for new ones
        message(carl, ben, "Hallo Ben!");
        TestApp.idleUntil(() -> Community.shows(main, "Hallo Ben!"));

        ((EditText) main.findViewById(R.id.editText_message_window_send)).setText("Hallo Carl!");
        main.findViewById(R.id.imageView_message_window_send).performClick();
        // Waits for Ben's reply to reach the store before leaving the chat.
        TestApp.idleUntil(() -> StubServer.store().messages.stream().anyMatch(m -> m.from == ben && m.to == carl));
        main.onBackPressed();
        TestApp.idleUntil(() -> currentScreen(main) instanceof CommunityInboxFragment);
        // Back in the inbox, the chat with Carl is now listed.
        TestApp.idleUntil(() -> Community.shows(main, "inboxCarl"));
    }
}
