// Stand-in for the app's backend: multipart/form-data parser for uploads (Apache MultipartEntityBuilder, OkHttp).
package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Multipart {

    /** One part: its form name, file name (null for text fields), content type and bytes. */
    public static final class Part {
        public final String name, fileName, contentType;
        public final byte[] data;
        Part(String name, String fileName, String contentType, byte[] data) {
            this.name = name; this.fileName = fileName; this.contentType = contentType; this.data = data;
        }
        public String text() { return new String(data, StandardCharsets.UTF_8); }
    }

    public final List<Part> parts = new ArrayList<>();

    /** The first part with this name (ignoring case), or null. */
    public Part part(String name) {
        for (Part p : parts) if (p.name.equalsIgnoreCase(name)) return p;
        return null;
    }

    /** A text field's value, or "" when absent. */
    public String text(String name) {
        Part p = part(name);
        return p == null ? "" : p.text().trim();
    }

    /** The first part that carries a file, or null. */
    public Part file() {
        for (Part p : parts) if (p.fileName != null) return p;
        return null;
    }

    /** The uploaded image: part imageFile, or the first file part; 400 when there is none or it is empty. */
    public Part image() {
        Part f = part("imageFile") != null ? part("imageFile") : file();
        if (f == null || f.data.length == 0) throw new Http.ApiError(400, "Es wurde kein Bild hochgeladen.");
        return f;
    }

    private static final Pattern BOUNDARY = Pattern.compile("boundary=(\"?)([^\";]+)\\1", Pattern.CASE_INSENSITIVE);
    private static final Pattern NAME = Pattern.compile("[; ]name=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);
    private static final Pattern FILE = Pattern.compile("filename=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);

    public static Multipart parse(String contentType, byte[] body) {
        Matcher bm = contentType == null ? null : BOUNDARY.matcher(contentType);
        if (bm == null || !contentType.toLowerCase(Locale.ROOT).startsWith("multipart/") || !bm.find())
            throw new Http.ApiError(400, "Ein multipart/form-data-Inhalt wird erwartet.");
        byte[] delim = ("--" + bm.group(2)).getBytes(StandardCharsets.ISO_8859_1);
        Multipart mp = new Multipart();
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break; // closing delimiter
            start = skipLine(body, start);
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int end = next;
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') end -= 2;
            else if (end >= 1 && body[end - 1] == '\n') end -= 1;
            mp.addPart(body, start, end);
            pos = next;
        }
        return mp;
    }

    private void addPart(byte[] b, int start, int end) {
        String name = null, fileName = null, type = null;
        int i = start;
        while (i < end) {
            int lineEnd = i;
            while (lineEnd < end && b[lineEnd] != '\n') lineEnd++;
            String line = new String(b, i, lineEnd - i, StandardCharsets.UTF_8).replace("\r", "");
            i = Math.min(end, lineEnd + 1);
            if (line.isEmpty()) break;
            String lower = line.toLowerCase(Locale.ROOT);
            if (lower.startsWith("content-disposition:")) {
                Matcher n = NAME.matcher(line); if (n.find()) name = n.group(1);
                Matcher f = FILE.matcher(line); if (f.find()) fileName = f.group(1);
            } else if (lower.startsWith("content-type:")) {
                type = line.substring(13).trim();
            }
        }
        byte[] data = new byte[Math.max(0, end - i)];
        System.arraycopy(b, i, data, 0, data.length);
        if (name != null) parts.add(new Part(name, fileName, type, data));
    }

    private static int skipLine(byte[] b, int i) {
        while (i < b.length && b[i] != '\n') i++;
        return i + 1;
    }

    private static int indexOf(byte[] b, byte[] pat, int from) {
        outer:
        for (int i = Math.max(0, from); i <= b.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) if (b[i + j] != pat[j]) continue outer;
            return i;
        }
        return -1;
    }
}
