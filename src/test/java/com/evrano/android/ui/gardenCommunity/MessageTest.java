package com.evrano.android.ui.gardenCommunity;

import android.view.View;
import android.widget.EditText;

import com.evrano.android.R;
import com.evrano.android.TestApp;
import com.evrano.android.ui.MainActivity;
import com.evrano.android.ui.gardenCommunity.bottomSheetDialog.NewChatContactListBottomSheetDialog;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.Store;
import stubserver.StubServer;

import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J76 chatting with a contact, J77 the inbox and a new chat. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h780dp")
public class MessageTest {
    @After
    public void tearDown() {
        Community.close();
    }


    private static void message(Store.User from, Store.User to, String text) throws Exception {
        Images.send(from, "POST", "api/CommunityAPI/sendMessage", "application/json",
                ("{\"ReceiverId\":\"" + to.id + "\",\"Message\":\"" + text + "\",\"ObjectId\":\"0\",\"ObjectType\":\"0\"}")
                        .getBytes(StandardCharsets.UTF_8));
    }

    private static long unread(Store.User to) {
        return StubServer.store().messages.stream().filter(m -> m.to == to && !m.read).count();
    }

    @Test
    public void readsAndAnswersAContactsMessage() throws Exception {
        Store.User anna = Community.user("chatAnna");
        Store.User ben = TestApp.signIn("chatBen");
        ben.contacts.add(anna.id);
        message(anna, ben, "Hallo Ben, magst du Ableger?");
        MainActivity main = Community.open();
        BottomNavigationView nav = main.findViewById(R.id.main_bottomnav);
        Community.await(() -> nav.getBadge(R.id.bottom_nav_community_message) != null
                && nav.getBadge(R.id.bottom_nav_community_message).getNumber() == 1);

        Community.bottomNav(main, R.id.bottom_nav_community_message);
        Community.await(() -> Community.screen(main) instanceof CommunityInboxFragment);
        Community.await(() -> Community.shows(main, "chatAnna"));
        assertEquals("1", ((android.widget.TextView) main.findViewById(R.id.text_view_recycler_item_inbox_message_unread_counter)).getText().toString());

        Community.click(main, "chatAnna");
        Community.await(() -> Community.screen(main) instanceof CommunityMessageWindowFragment);
        Community.await(() -> Community.shows(main, "Hallo Ben, magst du Ableger?"));
        assertEquals(0, unread(ben));

        EditText field = main.findViewById(R.id.editText_message_window_send);
        field.setText("Gern ");
        field.setSelection(field.length());
        main.findViewById(R.id.imageView_message_window_emoji).performClick();
        Community.pickInPopup("\uD83C\uDF3B");
        main.findViewById(R.id.imageView_message_window_send).performClick();
        Community.await(() -> StubServer.store().messages.stream().anyMatch(m -> m.from == ben && m.to == anna));
        assertEquals("Gern \uD83C\uDF3B", StubServer.store().messages.stream().filter(m -> m.from == ben).findFirst().get().text);
        assertEquals(1, unread(anna));
        Community.await(() -> Community.all(main.getWindow().getDecorView(), R.id.text_view_community_message_body).stream()
                .anyMatch(v -> ((android.widget.TextView) v).getText().toString().equals("Gern \uD83C\uDF3B")));
    }

    @Test
    public void startsANewChatFromTheInbox() {
        Store.User carl = Community.user("inboxCarl");
        Store.User ben = TestApp.signIn("inboxBen");
        ben.contacts.add(carl.id);
        MainActivity main = Community.open();
        Community.bottomNav(main, R.id.bottom_nav_community_message);
        Community.await(() -> Community.screen(main) instanceof CommunityInboxFragment);
        Community.await(() -> Community.shows(main, main.getString(R.string.community_inbox_empty)));

        main.findViewById(R.id.image_view_community_inbox_new_message).performClick();
        Community.await(() -> Community.sheet(main, NewChatContactListBottomSheetDialog.class) != null);
        View sheet = Community.sheet(main, NewChatContactListBottomSheetDialog.class).getView();
        Community.await(() -> Community.find(sheet, "inboxCarl") != null);
        Community.click(sheet, "inboxCarl");
        Community.await(() -> Community.screen(main) instanceof CommunityMessageWindowFragment);
        assertTrue(Community.shows(main, "inboxCarl"));

        ((EditText) main.findViewById(R.id.editText_message_window_send)).setText("Hallo Carl!");
        main.findViewById(R.id.imageView_message_window_send).performClick();
        Community.await(() -> StubServer.store().messages.stream().anyMatch(m -> m.from == ben && m.to == carl));
        main.onBackPressed();
        Community.await(() -> Community.screen(main) instanceof CommunityInboxFragment);
        Community.await(() -> Community.shows(main, "inboxCarl"));
    }
}
