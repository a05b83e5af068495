// Stand-in for the app's backend: the shared in-memory store (accounts, tokens, sent mails, uploaded files, plants).
package stubserver;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class Store {

    /** An account. Areas keep their per-user data here. */
    public static final class User {
        public final String id = UUID.randomUUID().toString();
        public String userName, email, password;
        public String firstName = "", lastName = "", zip = "", city = "", country = "", street = "", houseNr = "";
        public boolean confirmed, newsletter;
        public final LocalDateTime registered = LocalDateTime.now().withNano(0);
        /** Codes of the links mailed for e-mail confirmation and password reset (null when none is open). */
        public String confirmCode, resetCode;
        /** Linked external sign-ins: platform number (1 Apple, 2 Google, 3 Facebook) to the external account id. */
        public final Map<Integer, String> oauth = new HashMap<>();
        public int frostDegreeBuffer = 0;
        public boolean alertByEmail, alertByPush, activeFrostAlert, activeStormAlert, activeNewPlantAlert, todoByEmail, todoByPush;
        /** Path of the uploaded profile image, or null. */
        public String profileImage;
        public int profileImageId;
        public LocalDateTime profileImageDate;
        public final List<String> pushTokens = new ArrayList<>();
        /** Favourite plant ids by source (0 plant search, 1 plant scan, 2 my garden), newest last. */
        public final Map<Integer, LinkedHashSet<Integer>> favourites = new HashMap<>();
        /** Recently viewed plants, newest last. */
        public final List<View> viewed = new ArrayList<>();
        /** Stored plant searches, newest last. */
        public final List<Search> searches = new ArrayList<>();
        /** The plants of this user's garden with their counts, the garden lists, eco elements (kept by MyGardenApi). */
        public final MyGardenApi.Data garden = new MyGardenApi.Data();
        public Garden mainGarden;
        /** The user's plant scans, newest last (ScanApi). */
        public final List<Scan> scans = new ArrayList<>();
        /** Ids of this user's contacts (kept by ContactApi). */
        public final Set<String> contacts = new LinkedHashSet<>();

        public Set<Integer> favourites(int source) { return favourites.computeIfAbsent(source, k -> new LinkedHashSet<>()); }

        /** Ids of the plants in this user's garden: a live view of the garden's plants. */
        public Set<Integer> gardenPlantIds() { return garden.plants.keySet(); }
    }

    public record View(int plantId, LocalDateTime at) {}
    public record Search(int id, String query, List<String> tagNames) {}
    public record Mail(String to, String subject, String text, String link) {}
    public record StoredFile(byte[] data, String contentType) {}
    /** A plant scan: the uploaded photo and the best-matching plant (null when none matched). */
    public record Scan(int id, String imagePath, String fileName, LocalDateTime at, PlantCatalog.Plant best) {}
    /** A proposed plant: who sent it (null for a guest), its name, the answers of the form and the paths of its photos. */
    public record Proposal(int id, String userId, String name, boolean known, boolean isAuthor, String searchResult, List<String> images) {}
    public record ContactMessage(String subject, String email, String message, User user, LocalDateTime at) {}

    /** A user's garden (the main one is made with the account). */
    public static final class Garden {
        public final int id; public final User owner; public String name, city, zip;
        public final LocalDateTime created = LocalDateTime.now().withNano(0);
        Garden(int id, User owner, String name) { this.id = id; this.owner = owner; this.name = name; }
    }

    /** An uploaded image. */
    public static final class Img {
        public final int id; public final User owner; public final String path; public final Map<String, String> variants = new HashMap<>();
        public String title = "", description = "", note = "", tags = "", author = "";
        public boolean ownImage = true;
        public LocalDateTime inserted = LocalDateTime.now().withNano(0), taken = inserted;
        /** Ratings 0..5 by user id. */
        public final Map<String, Double> ratings = new HashMap<>();
        Img(int id, User owner, String path) { this.id = id; this.owner = owner; this.path = path; }
    }

    /** A garden diary album or presentation: its images in order and whom it is shared with. */
    public static final class Gallery {
        public final int id; public final User owner; public final boolean presentation;
        public String name = "", description = "";
        public boolean showHeadline, showPictureNumber;
        /** 0 everyone, 1 all my contacts, 2 the chosen contacts. */
        public int showMode;
        public final List<Integer> imageIds = new ArrayList<>();
        public final Set<String> contacts = new LinkedHashSet<>();
        Gallery(int id, User owner, boolean presentation) { this.id = id; this.owner = owner; this.presentation = presentation; }

        boolean visibleTo(User u) {
            if (u == owner) return true;
            return switch (showMode) {
                case 0 -> true;
                case 1 -> owner.contacts.contains(u.id);
                default -> contacts.contains(u.id);
            };
        }
    }

    /** A chat message; objectType 1 shares an album, 2 a presentation (objectId), 0 is plain text. */
    public static final class Message {
        public final int id; public final User from, to; public final String text; public final int objectId, objectType;
        public final LocalDateTime date = LocalDateTime.now().withNano(0);
        public boolean read;
        /** The attached images (kept by CommunityApi); ids of the users who deleted the conversation. */
        public final List<Pic> images = new ArrayList<>();
        public final Set<String> hiddenFor = new java.util.HashSet<>();
        Message(int id, User from, User to, String text, int objectId, int objectType) {
            this.id = id; this.from = from; this.to = to; this.text = text; this.objectId = objectId; this.objectType = objectType;
        }
    }

    /** A community image: a post's, an answer's or an image comment's picture. */
    public record Pic(int id, String path, LocalDateTime date) {}

    /** A community question (kept by CommunityApi); answers in the order they came. */
    public static final class Post {
        public final int id; public final User author; public String text, thema; public final boolean onlyExpert;
        public final LocalDateTime published = LocalDateTime.now().withNano(0);
        public final List<Pic> images = new ArrayList<>();
        public final List<Answer> answers = new ArrayList<>();
        public Post(int id, User author, String text, String thema, boolean onlyExpert) {
            this.id = id; this.author = author; this.text = text; this.thema = thema; this.onlyExpert = onlyExpert;
        }
    }

    /** An answer to a post, or a comment on a diary image (post is then null). */
    public static final class Answer {
        public final int id; public final User author; public final Post post; public final int imageId; public String text;
        public final LocalDateTime date = LocalDateTime.now().withNano(0);
        public final List<Pic> images = new ArrayList<>();
        public Answer(int id, User author, Post post, int imageId, String text) {
            this.id = id; this.author = author; this.post = post; this.imageId = imageId; this.text = text;
        }
    }

    /** Where links in mails point (the app's server address). */
    public final String baseUrl;
    public final PlantCatalog plants;
    public final Media media;
    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, User> tokens = new HashMap<>();
    public final List<Mail> mails = new ArrayList<>();
    public final Map<String, StoredFile> files = new HashMap<>();
    public final List<Proposal> proposals = new ArrayList<>();
    /** The garden diary: images, albums and presentations by id (kept by ImageApi); sent chat messages (ContactApi). */
    public final Map<Integer, Img> images = new LinkedHashMap<>();
    public final Map<Integer, Gallery> albums = new LinkedHashMap<>(), presentations = new LinkedHashMap<>();
    public final List<Message> messages = new ArrayList<>();
    public final List<ContactMessage> contactMessages = new ArrayList<>();
    /** Newsletter subscriptions of addresses that belong to no account, in lower case (an account keeps its own flag). */
    public final Set<String> newsletter = new LinkedHashSet<>();
    /** The community: posts by id, answers and image comments by id (kept by CommunityApi). */
    public final Map<Integer, Post> posts = new LinkedHashMap<>();
    public final Map<Integer, Answer> answers = new LinkedHashMap<>(), imageComments = new LinkedHashMap<>();
    private int nextId = 1;

    public Store(String baseUrl, PlantCatalog plants, Media media) { this.baseUrl = baseUrl; this.plants = plants; this.media = media; }

    public synchronized int nextId() { return nextId++; }

    /** The presentations or the albums, by id. */
    public Map<Integer, Gallery> galleries(boolean presentation) { return presentation ? presentations : albums; }

    public User userById(String id) { return users.get(id); }

    public User userByEmail(String email) {
        for (User u : users.values()) if (u.email.equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    public User userByName(String name) {
        for (User u : users.values()) if (u.userName.equalsIgnoreCase(name.trim())) return u;
        return null;
    }

    public User userByOauth(int platform, String externalId) {
        for (User u : users.values()) if (externalId.equals(u.oauth.get(platform))) return u;
        return null;
    }

    /** Adds an account with its main garden and its first garden list (the save screens need one to choose). */
    public User addUser(String userName, String email, String password) {
        User u = new User();
        u.userName = userName; u.email = email.trim(); u.password = password;
        u.mainGarden = new Garden(nextId(), u, "Mein Garten");
        u.garden.lists.put(nextId(), u.mainGarden.name);
        users.put(u.id, u);
        return u;
    }

    /** Deletes an account: its tokens stop working, it leaves others' contacts and sharings; its e-mail and name are free again. */
    public void removeUser(User u) {
        users.remove(u.id);
        tokens.values().removeIf(owner -> owner == u);
        for (User other : users.values()) other.contacts.remove(u.id);
        for (Gallery g : albums.values()) g.contacts.remove(u.id);
        for (Gallery g : presentations.values()) g.contacts.remove(u.id);
    }

    /** A new bearer token for the user. */
    public String newToken(User u) {
        String t = UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, u);
        return t;
    }

    public static String newCode() { return UUID.randomUUID().toString().replace("-", ""); }

    /** "Sends" a mail: it is logged and kept in {@link #mails}. */
    public void mail(String to, String subject, String text, String link) {
        mails.add(new Mail(to, subject, text, link));
        System.out.println("[mail] to " + to + ": " + subject + (link == null ? "" : " -> " + link));
    }

    /** The link of the last mail sent to this address, or null. */
    public String lastLink(String to) {
        for (int i = mails.size() - 1; i >= 0; i--) if (mails.get(i).to().equalsIgnoreCase(to)) return mails.get(i).link();
        return null;
    }

    /** Keeps an uploaded file and returns its path (relative to the server root, as the app's SrcAttr). */
    public String saveFile(String dir, String fileName, byte[] data, String contentType) {
        String ext = fileName != null && fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')).toLowerCase() : ".jpg";
        String path = dir + "/" + newCode() + ext;
        files.put(path, new StoredFile(data, contentType == null ? "image/jpeg" : contentType));
        return path;
    }
}
