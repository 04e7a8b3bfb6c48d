/*
 * Stand-in for the school's server, written for this app's tests: one request as the app sends it.
 * The app puts raw JSON in the query string ([ ] { } " left unencoded, spaces as %20 or, in a few
 * calls, left raw), so the request target is taken as sent and its query split by hand.
 */
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Request {

    public final String method;
    /** "GetLoginData" for "/Getmobile/GetLoginData", "token" for "/token". */
    public final String action;
    public final String body;
    /** The path of the request target, such as "/Uploads/Certificates/a.png". */
    public final String path;
    /** The body as sent (a multipart upload is binary). */
    public final byte[] raw;
    private final Map<String, String> headers;
    private final Map<String, String> params;

    private Request(String method, String path, Map<String, String> headers, Map<String, String> params, byte[] raw) {
        this.method = method;
        this.path = path;
        this.action = path.substring(path.lastIndexOf('/') + 1);
        this.headers = headers;
        this.params = params;
        this.raw = raw;
        this.body = new String(raw, StandardCharsets.UTF_8);
    }

    /** Reads the request line, the headers and a Content-Length body. */
    static Request read(InputStream in) throws IOException {
        String line = readLine(in);
        // The target is everything between the method and the protocol, raw spaces included.
        int first = line.indexOf(' ');
        int last = line.lastIndexOf(" HTTP/");
        if (first < 0) {
            throw new IOException("no request line");
        }
        String target = line.substring(first + 1, last > first ? last : line.length());
        Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (String header = readLine(in); !header.isEmpty(); header = readLine(in)) {
            int colon = header.indexOf(':');
            if (colon > 0) {
                headers.put(header.substring(0, colon).trim(), header.substring(colon + 1).trim());
            }
        }
        byte[] body = in.readNBytes(Integer.parseInt(headers.getOrDefault("Content-Length", "0")));
        int question = target.indexOf('?');
        String path = question < 0 ? target : target.substring(0, question);
        return new Request(line.substring(0, first), path, headers,
                split(question < 0 ? "" : target.substring(question + 1), false), body);
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int b = in.read(); b != '\n'; b = in.read()) {
            if (b < 0) {
                throw new IOException("connection closed mid-request");
            }
            if (b != '\r') {
                line.write(b);
            }
        }
        return line.toString(StandardCharsets.UTF_8);
    }

    /** A query parameter, matched in any case ("studentId" and "StudentID" are the same); "" when absent. */
    public String param(String name) {
        return params.getOrDefault(name, "");
    }

    /** A request header, matched in any case; "" when absent. */
    public String header(String name) {
        return headers.getOrDefault(name, "");
    }

    /** The JSON array in the "model" parameter (shape [{...}]); a scalar model comes back as [value]. */
    public JsonArray modelArray() {
        JsonElement model = JsonParser.parseString(param("model"));
        if (model.isJsonArray()) {
            return model.getAsJsonArray();
        }
        JsonArray one = new JsonArray();
        one.add(model);
        return one;
    }

    /** The first object of the JSON model, as most calls send one record. */
    public JsonObject model() {
        JsonArray array = modelArray();
        return array.size() > 0 && array.get(0).isJsonObject() ? array.get(0).getAsJsonObject() : new JsonObject();
    }

    /** Fields of an application/x-www-form-urlencoded body. */
    public Map<String, String> form() {
        return split(body, true);
    }

    /**
     * The parts of a multipart/form-data body by field name, each as sent (a file's bytes
     * untouched), or null when the body is not multipart; fileNames receives each file part's name.
     */
    public Map<String, byte[]> multipart(Map<String, String> fileNames) {
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(header("Content-Type"));
        if (!boundary.find()) {
            return null;
        }
        Map<String, byte[]> parts = new HashMap<>();
        // ISO-8859-1 maps each byte to one char and back, so a file's bytes survive the split
        for (String part : new String(raw, StandardCharsets.ISO_8859_1).split("--" + Pattern.quote(boundary.group(1)))) {
            int headEnd = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part.substring(0, Math.max(headEnd, 0)));
            if (headEnd < 0 || !name.find()) {
                continue;
            }
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, headEnd));
            if (file.find()) {
                fileNames.put(name.group(1), file.group(1));
            }
            parts.put(name.group(1), part.substring(headEnd + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
        }
        return parts;
    }

    /** A text field of a multipart body (UTF-8); "" when absent. */
    public static String field(Map<String, byte[]> parts, String name) {
        return new String(parts.getOrDefault(name, new byte[0]), StandardCharsets.UTF_8);
    }

    private static Map<String, String> split(String text, boolean form) {
        Map<String, String> map = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        if (text == null || text.isEmpty()) {
            return map;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            if (form) {
                map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            } else {
                map.put(percentDecode(key), percentDecode(value));
            }
        }
        return map;
    }

    /** Decodes each valid %xx sequence and leaves anything else (a lone %, a +) as it is. */
    static String percentDecode(String text) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < bytes.length; i++) {
            if (bytes[i] == '%' && i + 2 < bytes.length
                    && Character.digit(bytes[i + 1], 16) >= 0 && Character.digit(bytes[i + 2], 16) >= 0) {
                out.write(Character.digit(bytes[i + 1], 16) * 16 + Character.digit(bytes[i + 2], 16));
                i += 2;
            } else {
                out.write(bytes[i]);
            }
        }
        return out.toString(StandardCharsets.UTF_8);
    }
}
