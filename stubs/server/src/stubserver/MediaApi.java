// Stand-in for the app's backend: garden videos (VideoAPI) and news with Instagram posts (NewsAPI), with favourites and history per user.
package stubserver;

import stubserver.Http.ApiError;
import stubserver.Http.Req;
import stubserver.Media.Insta;
import stubserver.Media.News;
import stubserver.Media.Video;
import stubserver.Store.User;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class MediaApi {
    private MediaApi() {}

    static final String V = "api/VideoAPI/", N = "api/NewsAPI/";

    static void register(Http.Router r) {
        r.get(V, q -> videos(q, false));
        r.get(V + "plantVideo", q -> videos(q, true));
        r.get(V + "favouriteVideo", q -> videoList(q, Media.of(q.store.media.favouriteVideos, q.user())));
        r.get(V + "latestVideo", q -> videoList(q, Media.of(q.store.media.watchedVideos, q.user())));
        r.post(V + "setHistory/{id}", q -> {
            Set<Integer> watched = Media.of(q.store.media.watchedVideos, q.user());
            int id = video(q).id;
            watched.remove(id);
            watched.add(id);
            return true;
        });
        r.post(V + "setFavourite/{id}", q -> {
            Set<Integer> favourites = Media.of(q.store.media.favouriteVideos, q.user());
            int id = video(q).id;
            favourites.remove(id);
            if (Http.toBool(q.q("setFavourite"))) favourites.add(id);
            return true;
        });

        r.get(N + "news", q -> Http.page(newsJson(q, q.store.media.news.stream().sorted(Comparator.comparing((News n) -> n.date).reversed()).toList()), q));
        r.get(N + "instaNews", q -> Http.page(instaJson(q, q.store.media.insta.stream().sorted(Comparator.comparing((Insta i) -> i.date).reversed()).toList()), q));
        r.get(N + "favouriteNews", q -> Http.page(newsJson(q, news(q, Media.of(q.store.media.favouriteNews, q.user()))), q));
        r.get(N + "latestNews", q -> Http.page(newsJson(q, news(q, Media.of(q.store.media.readNews, q.user()))), q));
        r.get(N + "favouriteInsta", q -> Http.page(instaJson(q, insta(q, Media.of(q.store.media.favouriteNews, q.user()))), q));
        r.get(N + "latestInstaNews", q -> Http.page(instaJson(q, insta(q, Media.of(q.store.media.readNews, q.user()))), q));
        r.post(N + "setHistory/{id}", q -> mark(q, q.store.media.readNews, true));
        r.post(N + "setFavourite/{id}", q -> mark(q, q.store.media.favouriteNews, Http.toBool(q.q("setFavourite"))));
    }

    static Video video(Req q) {
        for (Video v : q.store.media.videos) if (String.valueOf(v.id).equals(q.p("id"))) return v;
        throw new ApiError(404, "Dieses Video gibt es nicht.");
    }

    /** Free (or Plus) videos: search in title and subtitle, first letter, newest or oldest first, skip/take. */
    private static Object videos(Req q, boolean plus) {
        Comparator<Video> byDate = Comparator.comparing(v -> v.date);
        List<Video> l = new ArrayList<>();
        for (Video v : q.store.media.videos)
            if (v.plus == plus && Media.matches(q.q("search"), v.title, v.subTitle) && Media.startsWith(q.q("letter"), v.name())) l.add(v);
        l.sort(q.q("create").equals("old") ? byDate : byDate.reversed());
        return Http.page(videoJson(q, l), q);
    }

    /** The user's videos of a set, newest first. */
    private static Object videoList(Req q, Set<Integer> ids) {
        List<Video> l = new ArrayList<>();
        for (Integer id : ids) for (Video v : q.store.media.videos) if (v.id == id) l.add(0, v);
        return Http.page(videoJson(q, l), q);
    }

    static List<Object> videoJson(Req q, List<Video> l) {
        User u = q.userOrNull();
        Set<Integer> favourites = u == null ? Set.of() : Media.of(q.store.media.favouriteVideos, u);
        List<Object> out = new ArrayList<>();
        for (Video v : l)
            out.add(Json.obj("Id", v.id, "VideoId", v.id, "Title", v.title, "SubTitle", v.subTitle, "YTLink", v.link,
                    "Date", Json.date(v.date), "VideoType", v.plus ? "plus" : "free", "VideoName", v.name(), "VideoURL", v.link,
                    "IsFavorite", favourites.contains(v.id)));
        return out;
    }

    /** News ("n<id>") or Instagram posts ("i<id>") of a user's set, newest mark first. */
    private static List<News> news(Req q, Set<String> keys) {
        List<News> l = new ArrayList<>();
        for (String k : keys) for (News n : q.store.media.news) if (k.equals("n" + n.id)) l.add(0, n);
        return l;
    }

    private static List<Insta> insta(Req q, Set<String> keys) {
        List<Insta> l = new ArrayList<>();
        for (String k : keys) for (Insta i : q.store.media.insta) if (k.equals("i" + i.id)) l.add(0, i);
        return l;
    }

    /** Adds (or removes) a news article (type=news) or an Instagram post (type=insta) to the user's set. */
    private static Object mark(Req q, Map<String, java.util.LinkedHashSet<String>> sets, boolean add) {
        Set<String> set = Media.of(sets, q.user());
        boolean insta = q.q("type").equalsIgnoreCase("insta");
        String key = (insta ? "i" : "n") + q.p("id");
        if (insta ? q.store.media.insta.stream().noneMatch(i -> key.equals("i" + i.id)) : q.store.media.news.stream().noneMatch(n -> key.equals("n" + n.id)))
            throw new ApiError(404, "Diese Nachricht gibt es nicht.");
        set.remove(key);
        if (add) set.add(key);
        return true;
    }

    static String url(Req q, String path) { return path == null || path.isEmpty() ? null : q.store.baseUrl + "intern/" + path; }

    static List<Object> newsJson(Req q, List<News> l) {
        List<Object> out = new ArrayList<>();
        for (News n : l)
            out.add(Json.obj("Id", n.id, "Title", n.title, "Description", n.description, "ImageUrl", url(q, n.image),
                    "CreatedDate", Json.date(n.date), "EntryImages", List.of(PlantCatalog.image(n.id, n.image, n.title))));
        return out;
    }

    static List<Object> instaJson(Req q, List<Insta> l) {
        List<Object> out = new ArrayList<>();
        for (Insta i : l)
            out.add(Json.obj("Id", i.id, "Caption", i.caption, "MediaType", i.type, "MediaUrl", url(q, i.media),
                    "ThumbnailUrl", url(q, i.thumbnail), "CreatedDate", Json.date(i.date)));
        return out;
    }
}
