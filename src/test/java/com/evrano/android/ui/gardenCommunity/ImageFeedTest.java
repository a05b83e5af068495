/*
 * Tests of the community images tab. They check that a contact's photos appear exactly once, that
 * a contact's photo can be opened to read and add comments, and that a picture attached to a
 * comment is stored with that comment alone. feedOfAnnaWithBen seeds an owner with a two-photo
 * album and an unrelated account with a photo of its own. It then signs the viewer in with the
 * owner as a contact and switches to the images tab. photos reads the image views of that tab.
 * Assertions look both at the screen and at the server store reached through StubServer.store().
 */
package com.evrano.android.ui.gardenCommunity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.evrano.android.R;
import com.evrano.android.TestApp;
import com.evrano.android.ui.MainActivity;
import com.evrano.android.ui.gardenCommunity.profile.CommunityOtherUserProfileFragment;
import com.evrano.android.ui.gardenTageBuch.recyclerItem.ArchiveGridItem;
import com.evrano.android.ui.generic.bottomSheetDialog.AddImageBottomSheetDialog;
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

import java.io.ByteArrayInputStream;
import java.time.Duration;
import java.util.List;

import static com.evrano.android.Screens.awaitSheet;
import static com.evrano.android.Screens.currentScreen;
import static com.evrano.android.Screens.tap;
import static com.evrano.android.Screens.visibleViews;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The image feed of my contacts, a contact's photo with its comments. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h780dp")
public class ImageFeedTest {
    @After
    public void tearDown() {
        // Runs after each test so the community does not stay open into the next.
        Community.close();
    }


    /** Ben shares an album with two photos, no presentation; the signed-in Anna has him as a contact. */
    private static MainActivity feedOfAnnaWithBen(String anna, String ben) throws Exception {
        Store.User b = TestApp.account(ben);
        TestApp.gallery(b, false, "Beet", TestApp.photo(b, "Kohl"), TestApp.photo(b, "Krokus"));
        // The stranger's name is the owner's plus "X", for example "feedImgBenX", so each test
        // gets its own accounts; it is no contact, so its "Mohn" photo must stay out of the feed.
        Store.User stranger = TestApp.account(ben + "X");
        TestApp.gallery(stranger, false, "Fremd", TestApp.photo(stranger, "Mohn"));
        Store.User a = TestApp.signIn(anna);
        // The contact is added to the store's user object after sign-in and before the community
        // opens, so the first feed load already includes Ben.
        a.contacts.add(b.id);
        MainActivity main = Community.open();
        // The images tab is chosen by its visible label.
        tap(main, main.getString(R.string.community_tab_images));
        return main;
    }

    private static List<View> photos(MainActivity main) {
        // Only image views inside the images tab's fragment are counted, not views elsewhere in
        // the activity.
        return visibleViews(Community.tab(main, CommunityImagesFragment.class), R.id.image);
    }

    @Test
    public void showsThePhotosMyContactsShare() throws Exception {
        MainActivity main = feedOfAnnaWithBen("feedImgAnna", "feedImgBen");
        // Two or more means Ben's photos have come; the exact count is checked below.
        TestApp.idleUntil(() -> photos(main).size() >= 2);
        // the feed is built from Ben's album photos, not from the stranger's, each once (later pages come a second after)
        TestApp.idle(Duration.ofSeconds(2));
        GroupAdapter<?> adapter = (GroupAdapter<?>) ((RecyclerView) Community.tab(main, CommunityImagesFragment.class)
                .findViewById(R.id.recycler_view_fragment_community)).getAdapter();
        // Counts adapter items of the two photo item types and ignores any other item kind; Ben
        // has two photos, so a repeated page or the stranger's photo would make this 3.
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
        // One comment per photo Ben owns is written straight into the store, before the photo is
        // opened in the app.
        for (Store.Img img : store.images.values()) {
            if (img.owner == ben) {
                Store.Answer thanks = new Store.Answer(store.nextId(), ben, null, img.id, "Danke!");
                store.imageComments.put(thanks.id, thanks);
            }
        }
        TestApp.idleUntil(() -> photos(main).size() >= 2);
        // Whichever photo is first, it carries one seeded "Danke!" comment.
        photos(main).get(0).performClick();
        TestApp.idleUntil(() -> currentScreen(main) instanceof CommunityImageDetailViewFragment);
        TestApp.idleUntil(() -> Community.shows(main, "commentBen"));
        // the photo's comments (Ben's) have come
        TestApp.idleUntil(() -> "1 Antworten".equals(((android.widget.TextView) main.findViewById(R.id.tv_community_comment_count)).getText().toString()));

        // The detail view's fields are searched from the window's decor view, which covers views
        // outside the fragment container.
        View root = main.getWindow().getDecorView();
        EditText field = (EditText) visibleViews(root, R.id.edit_text_community_post_comment).get(0);
        field.setText("Schöne Farbe!");
        visibleViews(root, R.id.image_view_community_post_comment_send).get(0).performClick();
        // The send goes to the server asynchronously, so the store is polled until the text
        // appears.
        TestApp.idleUntil(() -> StubServer.store().imageComments.values().stream().anyMatch(c -> c.text.equals("Schöne Farbe!")));
        Store.Answer comment = StubServer.store().imageComments.values().stream().filter(c -> c.text.equals("Schöne Farbe!")).findFirst().get();
        assertEquals("commentAnna", comment.author.userName);
        TestApp.idleUntil(() -> Community.shows(main, "2 Antworten"));
        // Two comment messages are shown after sending: Ben's seeded one first and the new one
        // second, as the next line checks.
        TestApp.idleUntil(() -> visibleViews(root, R.id.tv_community_comment_message).size() == 2);
        assertEquals("Schöne Farbe!", ((android.widget.TextView) visibleViews(root, R.id.tv_community_comment_message).get(1)).getText().toString());

        // the first comment's author is Ben: his name opens his profile, not Anna's own
        visibleViews(root, R.id.tv_community_comment_user_name).get(0).performClick();
        TestApp.idleUntil(() -> currentScreen(main) instanceof CommunityOtherUserProfileFragment);
        TestApp.idleUntil(() -> Community.shows(main, "commentBen"));
    }

    @Test
    public void aCommentsPictureGoesWithThatCommentOnly() throws Exception {
        MainActivity main = feedOfAnnaWithBen("pictureAnna", "pictureBen");
        TestApp.idleUntil(() -> photos(main).size() >= 2);
        photos(main).get(0).performClick();
        TestApp.idleUntil(() -> currentScreen(main) instanceof CommunityImageDetailViewFragment);
        View root = main.getWindow().getDecorView();
        TestApp.idleUntil(() -> !visibleViews(root, R.id.edit_text_community_post_comment).isEmpty());

        // a comment with a picture from the gallery
        visibleViews(root, R.id.image_view_community_post_comment_add_image).get(0).performClick();
        AddImageBottomSheetDialog sheet = awaitSheet(main, AddImageBottomSheetDialog.class);
        sheet.requireView().findViewById(R.id.textView_community_addImage_album).performClick();
        // A content URI that the resolver below is taught to answer with image bytes.
        Uri picture = Uri.parse("content://com.android.providers.media.documents/document/image%3A7");
        // The stream is registered before the result is delivered, so the app can read the picked
        // picture.
        shadowOf(main.getContentResolver()).registerInputStreamSupplier(picture, () -> new ByteArrayInputStream(TestApp.jpeg()));
        // Hands the sheet the picker's result directly, as if the gallery had returned this URI.
        sheet.onActivityResult(1001, Activity.RESULT_OK, new Intent().setData(picture));
        // A short pause lets the picked picture reach the comment field.
        TestApp.idle(Duration.ofMillis(300));
        EditText field = (EditText) visibleViews(root, R.id.edit_text_community_post_comment).get(0);
        field.setText("Mit Bild");
        visibleViews(root, R.id.image_view_community_post_comment_send).get(0).performClick();
        // Waits until the stored comment exists and holds exactly one image.
        TestApp.idleUntil(() -> comment("Mit Bild") != null && comment("Mit Bild").images.size() == 1);

        // then one without
        TestApp.idleUntil(() -> field.getText().length() == 0);
        field.setText("Ohne Bild");
        visibleViews(root, R.id.image_view_community_post_comment_send).get(0).performClick();
        TestApp.idleUntil(() -> comment("Ohne Bild") != null);
        // Two more seconds give a late upload time to attach a picture to the second comment
        // before its images are counted.
        TestApp.idle(Duration.ofSeconds(2));
        assertEquals("the second comment got the first one's picture", 0, comment("Ohne Bild").images.size());
    }

    /** The photo comment with this text on the stand-in, or null. */
    private static Store.Answer comment(String text) {
        // Returns the first stored photo comment with exactly this text, or null; the texts used
        // are unique within each test.
        return StubServer.store().imageComments.values().stream().filter(c -> c.text.equals(text)).findFirst().orElse(null);
    }
}
