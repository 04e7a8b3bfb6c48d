/*
 * Stand-in for the school's server, written for this app's tests: the school's data, loaded from
 * school-seed.json and kept in memory. Each top-level key holds one table (a JSON array of
 * records, every value a string as the app reads them) or one record; what the app saves is
 * written back here and lasts as long as the process. The seed's dates lie in one academic year,
 * the one its "academicYear" record names; they are moved by whole years into the year served.
 */
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class SchoolData {

    /** A date as the seed writes them (12-20-2024, 1-2-2025, 15-07-2024, 2024-07-15) or a year range (2024-2025). */
    private static final Pattern DATE = Pattern.compile("\\d{1,2}-\\d{1,2}-\\d{4}|\\d{4}-\\d{2}-\\d{2}|\\d{4}-\\d{4}");
    private static final Pattern YEAR = Pattern.compile("\\d{4}");

    private final JsonObject root;
    /** Files the app uploaded, by the path they are served under. */
    private final Map<String, byte[]> files = new HashMap<>();

    private SchoolData(JsonObject root) {
        this.root = root;
    }

    static SchoolData fromSeed() throws IOException {
        InputStream seed = SchoolData.class.getResourceAsStream("/school-seed.json");
        if (seed == null) {
            throw new IOException("school-seed.json is not on the classpath");
        }
        SchoolData data = new SchoolData(JsonParser.parseString(SchoolServer.readAll(seed)).getAsJsonObject());
        data.currentAcademicYear(LocalDate.now());
        return data;
    }

    /**
     * The school's year runs from June to April: the year record gets the name and dates of the
     * year that holds today, and the seed's dates move into that year.
     */
    private void currentAcademicYear(LocalDate today) {
        int first = today.getMonthValue() >= 6 ? today.getYear() : today.getYear() - 1;
        JsonObject year = record("academicYear");
        int seedFirst = Integer.parseInt(str(year, "AcademicYear").substring(0, 4));
        moveYears(root, seedFirst, first - seedFirst);
        year.addProperty("AcademicYear", first + "-" + (first + 1));
        year.addProperty("StartDate", first + "-06-01");
        year.addProperty("EndDate", (first + 1) + "-04-30");
    }

    /**
     * Moves by years every date of the seed's academic year found in element, whatever its format:
     * a year of the two calendar years the academic year spans (from, from + 1) becomes year + years.
     * The seed has no 29 February, so every date moved stays a date.
     */
    private static JsonElement moveYears(JsonElement element, int from, int years) {
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> field : element.getAsJsonObject().entrySet()) {
                field.setValue(moveYears(field.getValue(), from, years));
            }
        } else if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                array.set(i, moveYears(array.get(i), from, years));
            }
        } else if (element.isJsonPrimitive() && DATE.matcher(element.getAsString()).matches()) {
            return new JsonPrimitive(YEAR.matcher(element.getAsString()).replaceAll(match -> {
                int year = Integer.parseInt(match.group());
                return String.valueOf(year == from || year == from + 1 ? year + years : year);
            }));
        }
        return element;
    }

    /** The table under key; an absent table starts empty, so saves can add to it. */
    public JsonArray table(String key) {
        if (!root.has(key)) {
            root.add(key, new JsonArray());
        }
        return root.getAsJsonArray(key);
    }

    /** The single record under key (such as the current academic year). */
    public JsonObject record(String key) {
        return root.getAsJsonObject(key);
    }

    /** The records of table whose field equals value. */
    public List<JsonObject> where(String table, String field, String value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : table(table)) {
            if (value != null && value.equals(str(row.getAsJsonObject(), field))) {
                rows.add(row.getAsJsonObject());
            }
        }
        return rows;
    }

    /** The first record of table whose field equals value, or null. */
    public JsonObject find(String table, String field, String value) {
        List<JsonObject> rows = where(table, field, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Keeps an uploaded file, to serve it under path. */
    public void putFile(String path, byte[] content) {
        files.put(path, content);
    }

    /** The file uploaded under path, else the one shipped with the seed data under files/, or null. */
    public byte[] file(String path) {
        if (files.containsKey(path)) {
            return files.get(path);
        }
        try (InputStream shipped = SchoolData.class.getResourceAsStream("/files" + path)) {
            return shipped == null ? null : shipped.readAllBytes();
        } catch (IOException e) {
            return null;
        }
    }

    /** A field's text, "" when the field or the row is absent. */
    public static String str(JsonObject row, String field) {
        JsonElement value = row == null ? null : row.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
