/*
 * Stand-in for the school's server, written for this app's tests: the timetable (TIME_TABLE),
 * answered from the "timetable" seed rows (SchoolID, SectionID, EmpID, TimePeriod "[HH:mm_HH:mm]",
 * SubjectName; a row with Description "BREAK" is a school-wide break).
 */
package schoolserver;

import static schoolserver.SchoolData.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class TimetableEndpoints {

    public static void register(Router router) {
        router.on("TIME_TABLE", TimetableEndpoints::timetable);
    }

    /**
     * model = [{"EmpID":id}] for a teacher's periods or [{"Student":id}] for the periods of the
     * student's section; the school's breaks are put in between, all in time order.
     */
    static Reply timetable(Request request, SchoolData data) {
        JsonObject model = request.model();
        String field;
        String value;
        String schoolId;
        if (model.has("Student")) {
            JsonObject student = data.find("students", "StudentID", str(model, "Student"));
            field = "SectionID";
            value = str(student, "SectionID");
            schoolId = str(student, "SchoolID");
        } else {
            JsonObject employee = data.find("employees", "EmpID", str(model, "EmpID"));
            field = "EmpID";
            value = str(employee, "EmpID");
            schoolId = str(employee, "SchoolID");
        }
        List<JsonObject> periods = new ArrayList<>();
        for (JsonObject row : data.where("timetable", "SchoolID", schoolId)) {
            if (!value.isEmpty() && str(row, field).equals(value)) {
                periods.add(period(row, data));
            }
        }
        if (periods.isEmpty()) {
            return Reply.noData();
        }
        for (JsonObject row : data.where("timetable", "SchoolID", schoolId)) {
            if (str(row, "Description").equals("BREAK")) {
                periods.add(row.deepCopy());
            }
        }
        periods.sort(Comparator.comparing(row -> str(row, "TimePeriod")));
        JsonArray list = new JsonArray();
        periods.forEach(list::add);
        JsonObject response = new JsonObject();
        response.add("TimeTable", list);
        return Reply.ok(response);
    }

    /** A class period with its section's name and its teacher's photo. */
    private static JsonObject period(JsonObject row, SchoolData data) {
        JsonObject section = data.find("sections", "SectionID", str(row, "SectionID"));
        JsonObject schoolClass = data.find("classes", "ClassID", str(section, "ClassID"));
        JsonObject period = row.deepCopy();
        period.addProperty("Description", "CLASS");
        period.addProperty("Section", str(schoolClass, "ClassName") + " - " + str(section, "SectionName"));
        period.addProperty("Photo", str(data.find("employees", "EmpID", str(row, "EmpID")), "Photo"));
        return period;
    }
}
