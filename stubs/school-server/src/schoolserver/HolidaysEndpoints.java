/*
 * Stand-in for the school's server, written for this app's tests: the school's holidays
 * ("holidays": one row per holiday and section, section "0" for the whole school, dates
 * "MM-dd-yyyy"), with adding and deleting per section (POST_HOLIDAY).
 */
package schoolserver;

import static schoolserver.SchoolData.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

public class HolidaysEndpoints {

    public static void register(Router router) {
        router.on("iGURU_SCHOOLHOLIDAYS", HolidaysEndpoints::holidays);
        router.on("POST_HOLIDAY", HolidaysEndpoints::postHoliday);
    }

    /** model = [{SchoolID}]: every holiday row of the school (GetSchoolHolidays). */
    static Reply holidays(Request request, SchoolData data) {
        JsonArray list = new JsonArray();
        data.where("holidays", "School_ID", str(request.model(), "SchoolID")).forEach(list::add);
        JsonObject response = new JsonObject();
        response.add("GetSchoolHolidays", list);
        return Reply.ok(response);
    }

    /**
     * model = [{HolidayID, School_ID, HolidayName, Description, HolidayDate, HolidayDate_End,
     * AcadamicYear, SectionId: "11,12", CreatedUser_id}]; mode 1 adds a new holiday with one row
     * per section, mode 3 removes the holiday's rows of the listed sections (see
     * EventsEndpoints.removeSections).
     */
    static Reply postHoliday(Request request, SchoolData data) {
        JsonObject model = request.model();
        List<String> sectionIds = Arrays.asList(str(model, "SectionId").split(","));
        if (request.param("mode").equals("1")) {
            int next = 1;
            for (JsonElement row : data.table("holidays")) {
                next = Math.max(next, Integer.parseInt(str(row.getAsJsonObject(), "HolidayID")) + 1);
            }
            for (String sectionId : sectionIds) {
                JsonObject section = data.find("sections", "SectionID", sectionId.trim());
                JsonObject row = new JsonObject();
                row.addProperty("HolidayID", String.valueOf(next));
                row.addProperty("School_ID", str(model, "School_ID"));
                row.addProperty("HolidayName", str(model, "HolidayName"));
                row.addProperty("AcadamicYear", str(model, "AcadamicYear"));
                row.addProperty("Description", str(model, "Description"));
                row.addProperty("HolidayDate", str(model, "HolidayDate"));
                row.addProperty("HolidayDate_End", str(model, "HolidayDate_End"));
                row.addProperty("SectionId", section == null ? "0" : sectionId.trim());
                row.addProperty("DummyId", "");
                row.addProperty("SectionName", str(section, "SectionName"));
                row.addProperty("CreatedUser_ID", str(model, "CreatedUser_id"));
                row.addProperty("ClassID", str(section, "ClassID"));
                row.addProperty("ClassName", str(data.find("classes", "ClassID", str(section, "ClassID")), "ClassName"));
                data.table("holidays").add(row);
            }
            return Reply.saved();
        } else if (request.param("mode").equals("3")) {
            return EventsEndpoints.removeSections(data.table("holidays"), "HolidayID", model);
        }
        return Reply.json(Reply.error("400", "Unknown mode"));
    }
}
