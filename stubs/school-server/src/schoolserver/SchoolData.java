/*
 * Stand-in for the school's server, written for this app's tests: the school's data, loaded from
 * school-seed.json and kept in memory. Each top-level key holds one table (a JSON array of
 * records, every value a string as the app reads them) or one record; what the app saves is
 * written back here and lasts as long as the process.
 */
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public class SchoolData {

    private final JsonObject root;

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
     * year that holds today.
     */
    private void currentAcademicYear(LocalDate today) {
        int first = today.getMonthValue() >= 6 ? today.getYear() : today.getYear() - 1;
        JsonObject year = record("academicYear");
        year.addProperty("AcademicYear", first + "-" + (first + 1));
        year.addProperty("StartDate", first + "-06-01");
        year.addProperty("EndDate", (first + 1) + "-04-30");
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

    /** A field's text, "" when the field or the row is absent. */
    public static String str(JsonObject row, String field) {
        JsonElement value = row == null ? null : row.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
