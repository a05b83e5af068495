// Stand-in for the app's backend: JSON writing as the app expects it ("$id" on every object, its date format), reading of the data files.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Json {
    private Json() {}

    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    public static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    /** An ordered map from key/value pairs: obj("Id", 1, "Name", "x"). */
    public static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    public static String date(LocalDateTime t) { return t == null ? null : t.format(DATE); }

    /** Writes any value as JSON, giving every object a unique "$id" ("1", "2", ... per answer) as Json.NET does. */
    public static String write(Object value) {
        JsonElement tree = value instanceof JsonElement e ? e.deepCopy() : GSON.toJsonTree(value);
        stamp(tree, new int[]{0});
        return GSON.toJson(tree);
    }

    /** Reads a JSON object from a file of the data directory; a file that can't be read stops the server. */
    static JsonObject read(Path file) {
        try {
            return JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + file, e);
        }
    }

    private static void stamp(JsonElement e, int[] next) {
        if (e.isJsonArray()) {
            for (JsonElement c : e.getAsJsonArray()) stamp(c, next);
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            JsonObject copy = new JsonObject();
            copy.addProperty("$id", String.valueOf(++next[0]));
            for (Map.Entry<String, JsonElement> m : o.entrySet()) {
                if (m.getKey().equals("$id")) continue;
                stamp(m.getValue(), next);
                copy.add(m.getKey(), m.getValue());
            }
            o.entrySet().clear();
            for (Map.Entry<String, JsonElement> m : copy.entrySet()) o.add(m.getKey(), m.getValue());
        }
    }
}
