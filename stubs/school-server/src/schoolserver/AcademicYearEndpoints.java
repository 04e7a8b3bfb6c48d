/*
 * Stand-in for the school's server, written for this app's tests: the school's academic years
 * (GetMigrationData), answered from the "academicYear" record of the seed data.
 */
package schoolserver;

import static schoolserver.SchoolData.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class AcademicYearEndpoints {

    public static void register(Router router) {
        router.on("GetMigrationData", AcademicYearEndpoints::years);
    }

    /** model = [{"SchoolID"}]: the current year's name, and each year with its dates as MM-dd-yyyy. */
    static Reply years(Request request, SchoolData data) {
        String schoolId = str(request.modelArray().get(0).getAsJsonObject(), "SchoolID");
        if (data.find("schools", "SchoolID", schoolId) == null) {
            return Reply.noData();
        }
        JsonObject year = data.record("academicYear");
        JsonObject current = new JsonObject();
        current.addProperty("CURRENTACADAMICYEAR", str(year, "AcademicYear"));
        JsonObject row = new JsonObject();
        row.addProperty("AcademicYearID", str(year, "AcademicYearID"));
        row.addProperty("AcademicYear", str(year, "AcademicYear"));
        row.addProperty("startdate", monthDayYear(str(year, "StartDate")));
        row.addProperty("Enddate", monthDayYear(str(year, "EndDate")));
        JsonObject response = new JsonObject();
        response.add("GetAcademicYear", one(current));
        response.add("DBExistyearData", one(row));
        return Reply.ok(response);
    }

    private static String monthDayYear(String isoDate) {
        String[] parts = isoDate.split("-");
        return parts[1] + "-" + parts[2] + "-" + parts[0];
    }

    private static JsonArray one(JsonObject row) {
        JsonArray rows = new JsonArray();
        rows.add(row);
        return rows;
    }
}
