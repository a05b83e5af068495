// Stand-in for the app's backend: the community (CommunityAPI posts, answers, messages, inbox; ImageAPI other users' galleries, image feed, image comments).
package stubserver;

import com.google.gson.JsonObject;
import stubserver.Http.ApiError;
import stubserver.Http.Req;
import stubserver.Store.Answer;
import stubserver.Store.Gallery;
import stubserver.Store.Img;
import stubserver.Store.Message;
import stubserver.Store.Pic;
import stubserver.Store.Post;
import stubserver.Store.User;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Uploads of post, answer, message and comment images come without a token (the app sends none): the "id" part names
 * the post, answer, message or comment they belong to, and a token, when sent, must be its author's.
 */
final class CommunityApi {
    private CommunityApi() {}

    static final String C = "api/CommunityAPI/";
    static final String I = ImageApi.I;

    static void register(Http.Router r) {
        r.get(C + "getAllEntryWithAnswers", CommunityApi::feed);
        r.get(C + "{id}/getEntry", q -> {
            Post p = post(q, q.p("id"));
            return Json.obj("CommunityPostViewModel", json(p), "CommunityAnswerList", answers(p));
        });
        r.post(C + "newEntry", CommunityApi::newPost);
        r.post(C + "uploadQuestionImage", q -> upload(q, "post"));
        r.put(C + "editEntry", CommunityApi::editPost);
        r.delete(C + "deletePost", q -> q.store.posts.remove(own(q, post(q, q.q("postId"))).id) != null);
        r.post(C + "answer", CommunityApi::answer);
        r.post(C + "uploadAnswerImg", q -> upload(q, "answer"));
        r.put(C + "editAnswer", CommunityApi::editAnswer);
        r.delete(C + "deleteAnswer", CommunityApi::deleteAnswer);

        r.get(C + "getMessage", CommunityApi::messages);
        r.get(C + "getMessage/unreadcountall", q -> unread(q.store, q.user(), null));
        r.post(C + "imageAttach", CommunityApi::attach);
        r.post(C + "inboximageUpload", q -> upload(q, "message"));
        r.get(C + "inbox", CommunityApi::inbox);
        r.delete(C + "inbox", CommunityApi::deleteConversation);

        r.get(I + "otheralbum", q -> galleriesOf(q, false));
        r.get(I + "otherpresentation", q -> galleriesOf(q, true));
        r.get(I + "otheralbum/image", q -> imageFeed(q, false));
        r.get(I + "otherpresentation/image", q -> imageFeed(q, true));
        r.post(I + "commentImage", CommunityApi::comment);
        r.post(I + "commentImage/upload", q -> upload(q, "comment"));
        r.get(I + "imageComments/list", CommunityApi::comments);
    }

    // ---- JSON ----

    static String displayName(User u) {
        String full = (u.firstName + " " + u.lastName).trim();
        return full.isEmpty() ? u.userName : full;
    }

    static Map<String, Object> pic(Pic p) {
        return Json.obj("Id", p.id(), "SrcAttr", p.path(), "SrcAttrOriginal", p.path(), "FullTitle", "", "FullDescription", "",
                "InsertDate", Json.date(p.date()), "TakenDate", Json.date(p.date()),
                "ImageSizeView", Json.obj("X1", p.path(), "X2", p.path(), "X4", p.path()));
    }

    static List<Object> pics(List<Pic> pics) {
        List<Object> out = new ArrayList<>();
        for (Pic p : pics) out.add(pic(p));
        return out;
    }

    /** Post; a question without pictures has one empty picture (Id 0), which the app shows as none. */
    private static Map<String, Object> json(Post p) {
        List<Object> images = p.images.isEmpty() ? List.of(pic(new Pic(0, "", p.published))) : pics(p.images);
        return Json.obj("QuestionId", p.id, "QuestionText", p.text, "QuestionAuthorId", p.author.id,
                "QuestionAuthorName", displayName(p.author), "AutorName", p.author.userName, "IsOnlyExpert", p.onlyExpert,
                "PublishDate", Json.date(p.published), "Thema", p.thema, "Images", images);
    }

    /** CommunityAnswer. */
    private static Map<String, Object> json(Answer a) {
        return Json.obj("AnswerId", a.id, "AnswerText", a.text, "AutorName", a.author.userName, "AutorFullName", displayName(a.author),
                "Date", Json.date(a.date), "IsFromAdmin", false, "ProfileImage", List.of(ProfileApi.image(a.author)),
                "AnswerImages", pics(a.images));
    }

    private static List<Object> answers(Post p) {
        List<Object> out = new ArrayList<>();
        for (Answer a : p.answers) out.add(json(a));
        return out;
    }

    // ---- posts and answers ----

    private static Post post(Req q, String id) {
        Post p = q.store.posts.get(Http.toInt(id, -1));
        if (p == null) throw new ApiError(404, "Diesen Beitrag gibt es nicht.");
        return p;
    }

    private static Answer answer(Req q, String id) {
        Answer a = q.store.answers.get(Http.toInt(id, -1));
        if (a == null || !q.store.posts.containsKey(a.post.id)) throw new ApiError(404, "Diese Antwort gibt es nicht.");
        return a;
    }

    private static Post own(Req q, Post p) {
        if (p.author != q.user()) throw new ApiError(403, "Nur wer die Frage gestellt hat, kann sie ändern oder löschen.");
        return p;
    }

    private static Answer own(Req q, Answer a) {
        if (a.author != q.user()) throw new ApiError(403, "Nur wer die Antwort geschrieben hat, kann sie ändern oder löschen.");
        return a;
    }

    private static String text(JsonObject b, String key, String emptyMessage) {
        String text = Http.str(b, key);
        if (text.isBlank()) throw new ApiError(400, emptyMessage);
        return text;
    }

    /** Newest first; searchText matches the question, its answers and the author's user or full name. */
    private static Object feed(Req q) {
        q.user();
        String s = q.q("searchText").trim().toLowerCase();
        List<Post> posts = new ArrayList<>(q.store.posts.values());
        Collections.reverse(posts);
        List<Object> out = new ArrayList<>();
        for (Post p : Http.page(posts.stream().filter(p -> matches(p, s)).toList(), q))
            out.add(Json.obj("Post", json(p), "CommunityAnswerList", answers(p),
                    "AuthorProfileImageList", List.of(ProfileApi.image(p.author))));
        return out;
    }

    private static boolean matches(Post p, String s) {
        if (s.isEmpty()) return true;
        StringBuilder text = new StringBuilder(p.text).append(' ').append(p.author.userName).append(' ').append(displayName(p.author));
        for (Answer a : p.answers) text.append(' ').append(a.text);
        return text.toString().toLowerCase().contains(s);
    }

    /** {QuestionAuthorId, QuestionText, IsOnlyExpert, Thema, ImportedImageId: "12,7"}: answers the new post id. */
    private static Object newPost(Req q) {
        User u = q.user();
        JsonObject b = q.obj();
        if (!Http.str(b, "QuestionAuthorId").equals(u.id)) throw new ApiError(403, "Du kannst nur in deinem Namen fragen.");
        Post p = new Post(q.store.nextId(), u, text(b, "QuestionText", "Bitte gib deine Frage ein."), Http.str(b, "Thema"),
                Http.toBool(Http.str(b, "IsOnlyExpert")));
        for (String s : Http.str(b, "ImportedImageId").split(",")) {
            if (s.isBlank()) continue;
            Img img = ImageApi.image(q, s.trim());
            // the post keeps its own copy, as uploaded post images
            Store.StoredFile f = q.store.files.get(img.path);
            String path = f == null ? img.path : q.store.saveFile("images/community/nfiles", img.path, f.data(), f.contentType());
            p.images.add(new Pic(q.store.nextId(), path, LocalDateTime.now().withNano(0)));
        }
        q.store.posts.put(p.id, p);
        return p.id;
    }

    private static Object editPost(Req q) {
        JsonObject b = q.obj();
        Post p = own(q, post(q, Http.str(b, "PostId")));
        p.text = text(b, "QuestionText", "Bitte gib deine Frage ein.");
        if (b.has("Thema")) p.thema = Http.str(b, "Thema");
        return true;
    }

    /** {AnswerText, CommunityEntryId, AuthorId}: answers the new answer id. Expert questions take answers only from their author here. */
    private static Object answer(Req q) {
        User u = q.user();
        JsonObject b = q.obj();
        if (!Http.str(b, "AuthorId").equals(u.id)) throw new ApiError(403, "Du kannst nur in deinem Namen antworten.");
        Post p = post(q, Http.str(b, "CommunityEntryId"));
        if (p.onlyExpert && p.author != u) throw new ApiError(403, "Diese Frage beantworten nur unsere Experten.");
        Answer a = new Answer(q.store.nextId(), u, p, 0, text(b, "AnswerText", "Die Antwort ist leer."));
        p.answers.add(a);
        q.store.answers.put(a.id, a);
        return a.id;
    }

    private static Object editAnswer(Req q) {
        JsonObject b = q.obj();
        own(q, answer(q, Http.str(b, "AnswerId"))).text = text(b, "AnswerText", "Die Antwort ist leer.");
        return true;
    }

    private static Object deleteAnswer(Req q) {
        Answer a = own(q, answer(q, q.q("answerId")));
        a.post.answers.remove(a);
        q.store.answers.remove(a.id);
        return true;
    }

    /** Multipart imageFile + id (the post, answer, message or comment it belongs to): answers the image id. */
    private static Object upload(Req q, String kind) {
        Multipart mp = q.multipart();
        Multipart.Part f = mp.image();
        String id = mp.text("id");
        User author;
        List<Pic> target;
        switch (kind) {
            case "post" -> { Post p = post(q, id); author = p.author; target = p.images; }
            case "answer" -> { Answer a = answer(q, id); author = a.author; target = a.images; }
            case "comment" -> {
                Answer c = q.store.imageComments.get(Http.toInt(id, -1));
                if (c == null) throw new ApiError(404, "Diesen Kommentar gibt es nicht.");
                author = c.author; target = c.images;
            }
            default -> { Message m = message(q.store, id); author = m.from; target = m.images; }
        }
        User u = q.userOrNull();
        if (u != null && u != author) throw new ApiError(403, "Du kannst nur an deine eigenen Beiträge Bilder anhängen.");
        String path = q.store.saveFile("images/community/nfiles", f.fileName, f.data, f.contentType);
        Pic pic = new Pic(q.store.nextId(), path, LocalDateTime.now().withNano(0));
        target.add(pic);
        return pic.id();
    }

    // ---- messages and inbox ----

    private static Message message(Store s, String id) {
        int n = Http.toInt(id, -1);
        for (Message m : s.messages) if (m.id == n) return m;
        throw new ApiError(404, "Diese Nachricht gibt es nicht.");
    }

    /** The messages between the two users that the first one still keeps, oldest first. */
    private static List<Message> conversation(Store s, User me, User other) {
        List<Message> out = new ArrayList<>();
        for (Message m : s.messages)
            if (!m.hiddenFor.contains(me.id) && ((m.from == me && m.to == other) || (m.from == other && m.to == me))) out.add(m);
        return out;
    }

    /** Unread messages to the user (from one sender, or from all when null). */
    private static int unread(Store s, User me, User from) {
        int n = 0;
        for (Message m : s.messages) if (m.to == me && !m.read && !m.hiddenFor.contains(me.id) && (from == null || m.from == from)) n++;
        return n;
    }

    /** ?contactId=&take=&skip=: a page of the newest messages (skip counts from the newest), oldest first; marks them read. */
    private static Object messages(Req q) {
        User me = q.user();
        User other = ProfileApi.other(q, "0", q.q("contactId"));
        List<Message> all = conversation(q.store, me, other);
        Collections.reverse(all);
        List<Message> page = Http.page(all, q);
        Collections.reverse(page);
        List<Object> out = new ArrayList<>();
        for (Message m : page) {
            if (m.to == me) m.read = true;
            Gallery album = m.objectType == 1 ? q.store.albums.get(m.objectId) : null;
            Gallery presentation = m.objectType == 2 ? q.store.presentations.get(m.objectId) : null;
            out.add(Json.obj("CommunityInboxId", m.id, "Message", m.text, "Date", Json.date(m.date), "IsMine", m.from == me,
                    "AttachedImages", pics(m.images),
                    "GardenAlbum", album == null || !album.visibleTo(me) ? null : ImageApi.json(q.store, album, me),
                    "GardenPresentation", presentation == null || !presentation.visibleTo(me) ? null : ImageApi.json(q.store, presentation, me)));
        }
        return out;
    }

    /** {MessageId, ImageId}: one of my diary images goes with my message. */
    private static Object attach(Req q) {
        JsonObject b = q.obj();
        Message m = message(q.store, Http.str(b, "MessageId"));
        if (m.from != q.user()) throw new ApiError(403, "Du kannst nur an deine eigenen Nachrichten Bilder anhängen.");
        Img img = ImageApi.image(q, Http.str(b, "ImageId"));
        m.images.add(new Pic(img.id, img.variants.getOrDefault("X4", img.path), img.inserted));
        return true;
    }

    /** InboxContact: one row for each user I have a conversation with, the latest conversation first. */
    private static Object inbox(Req q) {
        User me = q.user();
        Map<User, Message> latest = new LinkedHashMap<>();
        for (Message m : q.store.messages) {
            if (m.hiddenFor.contains(me.id) || (m.from != me && m.to != me)) continue;
            latest.put(m.from == me ? m.to : m.from, m);
        }
        List<User> others = new ArrayList<>(latest.keySet());
        others.sort(Comparator.comparing((User u) -> latest.get(u).id).reversed());
        List<Object> out = new ArrayList<>();
        for (User other : others)
            out.add(Json.obj("ContactId", other.id, "ContactName", other.userName, "UnreadMessageCount", unread(q.store, me, other),
                    "ProfileImage", List.of(ProfileApi.image(other))));
        return out;
    }

    /** ?contactId=: the conversation leaves my inbox (the other user keeps it). */
    private static Object deleteConversation(Req q) {
        User me = q.user();
        List<Message> all = conversation(q.store, me, ProfileApi.other(q, "0", q.q("contactId")));
        if (all.isEmpty()) throw new ApiError(404, "Mit diesem Benutzer gibt es keine Unterhaltung.");
        for (Message m : all) m.hiddenFor.add(me.id);
        return true;
    }

    // ---- other users' galleries, the image feed, image comments ----

    /** ?userName=: that user's albums or presentations that I may see. */
    private static Object galleriesOf(Req q, boolean presentation) {
        User me = q.user(), owner = ProfileApi.other(q, q.q("userName"), "0");
        List<Object> out = new ArrayList<>();
        for (Gallery g : q.store.galleries(presentation).values())
            if (g.owner == owner && g.visibleTo(me)) out.add(ImageApi.json(q.store, g, me));
        return out;
    }

    /** OtherImageEntry: the images of my contacts' albums or presentations shared with me, newest first, paged. */
    private static Object imageFeed(Req q, boolean presentation) {
        User me = q.user();
        record Entry(Gallery g, Img img) {}
        List<Entry> entries = new ArrayList<>();
        for (Gallery g : q.store.galleries(presentation).values())
            if (g.owner != me && me.contacts.contains(g.owner.id) && g.visibleTo(me))
                for (int id : g.imageIds) entries.add(new Entry(g, q.store.images.get(id)));
        entries.sort(Comparator.comparing((Entry e) -> e.img.inserted).thenComparing(e -> e.img.id).reversed());
        List<Object> out = new ArrayList<>();
        for (Entry e : Http.page(entries, q))
            out.add(Json.obj("Image", ImageApi.json(q.store, e.img, me), "AlbumId", presentation ? 0 : e.g.id,
                    "PresentationId", presentation ? e.g.id : 0, "AuthorId", e.g.owner.id, "AlbumOrPresentationName", e.g.name));
        return out;
    }

    /** A diary image that the user may see: their own, or one in an album or presentation shared with them. */
    private static Img visibleImage(Req q, String id) {
        Img img = q.store.images.get(Http.toInt(id, -1));
        User me = q.user();
        if (img != null && img.owner == me) return img;
        if (img != null)
            for (boolean presentation : new boolean[]{false, true})
                for (Gallery g : ImageApi.galleriesWith(q.store, img, presentation)) if (g.visibleTo(me)) return img;
        throw new ApiError(404, "Dieses Foto gibt es nicht.");
    }

    /** {CommentText, ImageEntryId}: answers the new comment id. */
    private static Object comment(Req q) {
        JsonObject b = q.obj();
        Img img = visibleImage(q, Http.str(b, "ImageEntryId"));
        Answer c = new Answer(q.store.nextId(), q.user(), null, img.id, text(b, "CommentText", "Der Kommentar ist leer."));
        q.store.imageComments.put(c.id, c);
        return c.id;
    }

    /** ?ImageId=: ImageComment, oldest first. */
    private static Object comments(Req q) {
        Img img = visibleImage(q, q.q("ImageId"));
        List<Object> out = new ArrayList<>();
        for (Answer c : q.store.imageComments.values())
            if (c.imageId == img.id)
                out.add(Json.obj("Comment", c.text, "UserName", c.author.userName, "Date", Json.date(c.date), "EntryImages", pics(c.images)));
        return out;
    }
}
