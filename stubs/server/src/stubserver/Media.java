// Stand-in for the app's backend: videos, news, Instagram posts and plant-doctor questions from data/media.json, with what users add.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.file.Path;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public final class Media {

    public static final class Video {
        public int id; public String title, subTitle, link; public LocalDateTime date; public boolean plus;
        /** The name the app shows: the subtitle when there is one. */
        String name() { return subTitle.isEmpty() ? title : subTitle; }
    }

    public static final class News { public int id; public String title, description, image; public LocalDateTime date; }

    public static final class Insta { public String id, caption, type, media, thumbnail; public LocalDateTime date; }

    public static final class Question {
        public int id; public String thema, text, authorId; public LocalDateTime date;
        public final List<String> images = new ArrayList<>();
        public final List<Answer> answers = new ArrayList<>();
    }

    public record Answer(int id, String text, String authorName, LocalDateTime date) {}

    public final List<Video> videos = new ArrayList<>();
    public final List<News> news = new ArrayList<>();
    public final List<Insta> insta = new ArrayList<>();
    public final List<Question> questions = new ArrayList<>();

    /** Per user id: favourite and watched videos, favourite and read news ("n<id>") and Instagram posts ("i<id>"); newest last. */
    public final Map<String, LinkedHashSet<Integer>> favouriteVideos = new HashMap<>(), watchedVideos = new HashMap<>();
    public final Map<String, LinkedHashSet<String>> favouriteNews = new HashMap<>(), readNews = new HashMap<>();

    static <T> LinkedHashSet<T> of(Map<String, LinkedHashSet<T>> m, Store.User u) { return m.computeIfAbsent(u.id, k -> new LinkedHashSet<>()); }

    static Media load(Path dataDir) {
        JsonObject d = Json.read(dataDir.resolve("media.json"));
        Media m = new Media();
        for (JsonElement e : d.getAsJsonArray("Videos")) {
            JsonObject o = e.getAsJsonObject();
            Video v = new Video();
            v.id = o.get("VideoId").getAsInt(); v.title = Http.str(o, "Title"); v.subTitle = Http.str(o, "SubTitle");
            v.link = Http.str(o, "YTLink"); v.date = LocalDateTime.parse(Http.str(o, "Date")); v.plus = o.get("Plus").getAsBoolean();
            m.videos.add(v);
        }
        for (JsonElement e : d.getAsJsonArray("News")) {
            JsonObject o = e.getAsJsonObject();
            News n = new News();
            n.id = o.get("Id").getAsInt(); n.title = Http.str(o, "Title"); n.description = Http.str(o, "Description");
            n.image = Http.str(o, "Image"); n.date = LocalDateTime.parse(Http.str(o, "CreatedDate"));
            m.news.add(n);
        }
        for (JsonElement e : d.getAsJsonArray("Insta")) {
            JsonObject o = e.getAsJsonObject();
            Insta i = new Insta();
            i.id = Http.str(o, "Id"); i.caption = Http.str(o, "Caption"); i.type = Http.str(o, "MediaType");
            i.media = Http.str(o, "Media"); i.thumbnail = Http.str(o, "Thumbnail"); i.date = LocalDateTime.parse(Http.str(o, "CreatedDate"));
            m.insta.add(i);
        }
        for (JsonElement e : d.getAsJsonArray("PlantDoc")) {
            JsonObject o = e.getAsJsonObject();
            Question q = new Question();
            q.id = o.get("QuestionId").getAsInt(); q.thema = Http.str(o, "Thema"); q.text = Http.str(o, "QuestionText");
            q.date = LocalDateTime.parse(Http.str(o, "PublishDate"));
            o.getAsJsonArray("Images").forEach(x -> q.images.add(x.getAsString()));
            for (JsonElement a : o.getAsJsonArray("Answers")) {
                JsonObject ao = a.getAsJsonObject();
                q.answers.add(new Answer(q.id * 100 + q.answers.size(), Http.str(ao, "Text"), "Pflanzendoktor", LocalDateTime.parse(Http.str(ao, "Date"))));
            }
            m.questions.add(q);
        }
        return m;
    }

    /** Does the text contain the search words (case ignored)? An empty search matches everything. */
    static boolean matches(String search, String... texts) {
        String s = search.trim().toLowerCase();
        if (s.isEmpty()) return true;
        for (String t : texts) if (t != null && t.toLowerCase().contains(s)) return true;
        return false;
    }

    /** Does the name start with the letter filter (case ignored)? An empty filter passes everything. */
    static boolean startsWith(String letter, String name) {
        return letter.isEmpty() || name.regionMatches(true, 0, letter, 0, letter.length());
    }
}
