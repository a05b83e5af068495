package com.evrano.android.ui.gardenCommunity;

import android.view.View;
import android.widget.EditText;

import com.evrano.android.R;
import com.evrano.android.TestApp;
import com.evrano.android.ui.MainActivity;
import com.evrano.android.ui.gardenCommunity.profile.CommunityOtherUserProfileFragment;
import com.evrano.android.ui.gardenTageBuch.recyclerItem.ArchiveGridItem;
import com.evrano.android.ui.generic.recyclerItem.GenericGridItem;
import com.xwray.groupie.GroupAdapter;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.Store;
import stubserver.StubServer;

import java.time.Duration;
import java.util.List;

import static com.evrano.android.Screens.currentScreen;
import static com.evrano.android.Screens.tap;
import static com.evrano.android.Screens.visibleViews;
import static org.junit.Assert.assertEquals;

/** J71 the image feed of my contacts, J72 a contact's photo with its comments. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h780dp")
public class ImageFeedTest {
    @After
    public void tearDown() {
        Community.close();
    }


    /** Ben shares an album with two photos, no presentation; the signed-in Anna has him as a contact. */
    private static MainActivity feedOfAnnaWithBen(String anna, String ben) throws Exception {
        Store.User b = TestApp.account(ben);
        TestApp.gallery(b, false, "Beet", TestApp.photo(b, "Kohl"), TestApp.photo(b, "Krokus"));
        Store.User stranger = TestApp.account(ben + "X");
        TestApp.gallery(stranger, false, "Fremd", TestApp.photo(stranger, "Mohn"));
        Store.User a = TestApp.signIn(anna);
        a.contacts.add(b.id);
        MainActivity main = Community.open();
        tap(main, main.getString(R.string.community_tab_images));
        return main;
    }

    private static List<View> photos(MainActivity main) {
        return visibleViews(Community.tab(main, CommunityImagesFragment.class), R.id.image);
    }

    @Test
    public void showsThePhotosMyContactsShare() throws Exception {
        MainActivity main = feedOfAnnaWithBen("feedImgAnna", "feedImgBen");
        TestApp.idleUntil(() -> photos(main).size() >= 2);
        // the feed is built from Ben's album photos, not from the stranger's, each once (later pages come a second after)
        TestApp.idle(Duration.ofSeconds(2));
        GroupAdapter<?> adapter = (GroupAdapter<?>) ((RecyclerView) Community.tab(main, CommunityImagesFragment.class)
                .findViewById(R.id.recycler_view_fragment_community)).getAdapter();
        int built = 0;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i) instanceof ArchiveGridItem || adapter.getItem(i) instanceof GenericGridItem) built++;
        }
        assertEquals(2, built);
    }

    @Test
    public void commentsOnAContactsPhoto() throws Exception {
        MainActivity main = feedOfAnnaWithBen("commentAnna", "commentBen");
        // Ben has already commented on each of his photos
        Store store = StubServer.store();
        Store.User ben = store.userByName("commentBen");
        for (Store.Img img : store.images.values()) {
            if (img.owner == ben) {
                Store.Answer thanks = new Store.Answer(store.nextId(), ben, null, img.id, "Danke!");
                store.imageComments.put(thanks.id, thanks);
            }
        }
        TestApp.idleUntil(() -> photos(main).size() >= 2);
        photos(main).get(0).performClick();
        TestApp.idleUntil(() -> currentScreen(main) instanceof CommunityImageDetailViewFragment);
        TestApp.idleUntil(() -> Community.shows(main, "commentBen"));
        // the photo's comments (Ben's) have come
        TestApp.idleUntil(() -> "1 Antworten".equals(((android.widget.TextView) main.findViewById(R.id.tv_community_comment_count)).getText().toString()));

        View root = main.getWindow().getDecorView();
        EditText field = (EditText) visibleViews(root, R.id.edit_text_community_post_comment).get(0);
        field.setText("Schöne Farbe!");
        visibleViews(root, R.id.image_view_community_post_comment_send).get(0).performClick();
        TestApp.idleUntil(() -> StubServer.store().imageComments.values().stream().anyMatch(c -> c.text.equals("Schöne Farbe!")));
        Store.Answer comment = StubServer.store().imageComments.values().stream().filter(c -> c.text.equals("Schöne Farbe!")).findFirst().get();
        assertEquals("commentAnna", comment.author.userName);
        TestApp.idleUntil(() -> Community.shows(main, "2 Antworten"));
        TestApp.idleUntil(() -> visibleViews(root, R.id.tv_community_comment_message).size() == 2);
        assertEquals("Schöne Farbe!", ((android.widget.TextView) visibleViews(root, R.id.tv_community_comment_message).get(1)).getText().toString());

        // the first comment's author is Ben: his name opens his profile, not Anna's own
        visibleViews(root, R.id.tv_community_comment_user_name).get(0).performClick();
        TestApp.idleUntil(() -> currentScreen(main) instanceof CommunityOtherUserProfileFragment);
        TestApp.idleUntil(() -> Community.shows(main, "commentBen"));
    }
}
