// Stand-in for the app's backend: the global search (GlobalSearchAPI) over my garden's plants, the catalogue, news, Instagram posts, videos, the community's questions (signed in) and the plant doctor.
package stubserver;

import stubserver.Http.Req;
import stubserver.Media.Insta;
import stubserver.Media.News;
import stubserver.Media.Question;
import stubserver.Media.Video;
import stubserver.PlantCatalog.Plant;
import stubserver.Store.User;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class GlobalSearchApi {
    private GlobalSearchApi() {}

    /** GlobalSearchType of the app. */
    static final int NEWS = 0, VIDEO = 1, COMMUNITY = 2, PLANT_DOC = 3, INSTA = 4, PLANT = 5;

    private record Hit(String title, LocalDateTime date, Map<String, Object> json) {}

    static void register(Http.Router r) {
        r.get("api/GlobalSearchAPI", GlobalSearchApi::search);
    }

    /**
     * ?search=text, gardenFilter=Plant|- (my garden's plants or none), globalFilter=-|0..5 (no articles or one source),
     * letterFilter=X (titles starting with X), createFilter=new|old, take (default 20) and skip over both lists together.
     */
    private static Object search(Req q) {
        String s = q.q("search"), garden = q.q("gardenFilter"), global = q.q("globalFilter"), letter = q.q("letterFilter");
        User u = q.userOrNull();
        List<Hit> gardenHits = new ArrayList<>(), articles = new ArrayList<>();
        if (u != null && (garden.isEmpty() || garden.equalsIgnoreCase("Plant")))
            for (int id : u.gardenPlantIds()) {
                Plant p = q.store.plants.plant(id);
                if (Media.matches(s, p.nameGerman, p.nameLatin))
                    gardenHits.add(new Hit(p.nameGerman, p.created, Json.obj("SearchType", 0, "Title", p.nameGerman, "OptionalId", p.id)));
            }
        Media m = q.store.media;
        if (wanted(global, PLANT))
            for (Plant p : q.store.plants.plants.values())
                if (Media.matches(s, p.nameGerman, p.nameLatin, p.synonym))
                    articles.add(article(PLANT, p.id, p.nameGerman, p.nameLatin, null, null, p.created, p.created.format(Json.DATE)));
        if (wanted(global, NEWS))
            for (News n : m.news)
                if (Media.matches(s, n.title, n.description))
                    articles.add(article(NEWS, n.id, n.title, n.description, null, MediaApi.url(q, n.image), n.date, Json.date(n.date)));
        if (wanted(global, INSTA))
            for (Insta i : m.insta)
                if (Media.matches(s, i.caption))
                    articles.add(article(INSTA, Http.toInt(i.id, 0), i.caption, "", i.type.equalsIgnoreCase("VIDEO") ? MediaApi.url(q, i.media) : null,
                            MediaApi.url(q, i.thumbnail.isEmpty() ? i.media : i.thumbnail), i.date, Json.date(i.date)));
        if (wanted(global, VIDEO))
            for (Video v : m.videos)
                if (Media.matches(s, v.title, v.subTitle))
                    articles.add(article(VIDEO, v.id, v.name(), "", v.link, null, v.date, Json.date(v.date)));
        if (wanted(global, PLANT_DOC))
            for (Question d : m.questions)
                if (Media.matches(s, d.thema, d.text))
                    articles.add(article(PLANT_DOC, d.id, d.thema, d.text, null, d.images.isEmpty() ? null : MediaApi.url(q, d.images.get(0)),
                            d.date, d.date.format(PlantDocApi.DATE)));
        if (u != null && wanted(global, COMMUNITY))
            for (Store.Post p : q.store.posts.values())
                if (Media.matches(s, p.text, p.author.userName))
                    articles.add(article(COMMUNITY, p.id, p.text, "", null, null, p.published, Json.date(p.published)));
        Comparator<Hit> byDate = Comparator.comparing(Hit::date);
        Comparator<Hit> order = q.q("createFilter").equals("old") ? byDate : byDate.reversed();
        gardenHits.removeIf(h -> !Media.startsWith(letter, h.title));
        articles.removeIf(h -> !Media.startsWith(letter, h.title));
        gardenHits.sort(order);
        articles.sort(order);
        int skip = Math.max(0, q.qInt("skip", 0)), take = Math.max(0, q.qInt("take", 20));
        List<Object> myGarden = new ArrayList<>(), globalSearch = new ArrayList<>();
        for (int i = skip; i < Math.min(gardenHits.size() + articles.size(), (long) skip + take); i++) {
            if (i < gardenHits.size()) myGarden.add(gardenHits.get(i).json);
            else globalSearch.add(articles.get(i - gardenHits.size()).json);
        }
        return Json.obj("MyGardenSearch", myGarden, "GlobalSearch", globalSearch);
    }

    private static boolean wanted(String globalFilter, int source) {
        return globalFilter.isEmpty() || globalFilter.equals(String.valueOf(source));
    }

    private static Hit article(int source, int id, String title, String description, String url, String imageUrl, LocalDateTime date, String dateText) {
        return new Hit(title, date, Json.obj("Id", source * 100000L + id, "ArticleId", id, "ArticleTitle", title,
                "ArticleDescription", description, "ArticleSource", source, "ArticleUrl", url, "ArticleImageUrl", imageUrl,
                "ArticleCreationDate", dateText));
    }
}
