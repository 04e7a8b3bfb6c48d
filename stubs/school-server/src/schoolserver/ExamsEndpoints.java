/*
 * Stand-in for the school's server, written for this app's tests: the exam timetable
 * ("examTimings": one row per exam day of a class, SectionID "" for all its sections, with the
 * morning (FN) and afternoon (AN) papers and the teachers who take them) and the class and
 * teacher lists the admin's schedule screen picks from.
 */
package schoolserver;

import static schoolserver.SchoolData.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class ExamsEndpoints {

    private static final String[] FIELDS = {"ExamCategoryID", "ExamCategoryName", "ExamTimingID", "ClassID",
            "ExamsFNFromTime", "ExamsFNToTime", "ExamsFNClassSubject", "MorningSubject", "ExamsANFromTime",
            "ExamsANToTime", "AfternoonSubject", "ExamDate", "ExamsANClassSubject", "ExamMasterName", "SectionID"};

    public static void register(Router router) {
        router.on("iGURU_TEACHER_GET_CLASSES", ExamsEndpoints::classes);
        router.on("GETSchoolteacherList", ExamsEndpoints::teachers);
        router.on("iGURU_EXAMDATA", ExamsEndpoints::exams);
    }

    /** model = [{SchoolID}]: the school's classes. */
    static Reply classes(Request request, SchoolData data) {
        JsonArray list = new JsonArray();
        for (JsonObject row : data.where("classes", "SchoolID", str(request.model(), "SchoolID"))) {
            JsonObject one = new JsonObject();
            one.addProperty("School_ID", str(row, "SchoolID"));
            one.addProperty("ClassName", str(row, "ClassName"));
            one.addProperty("ClassID", str(row, "ClassID"));
            list.add(one);
        }
        JsonObject response = new JsonObject();
        response.add("ClassDataList", list);
        return list.size() == 0 ? Reply.noData() : Reply.ok(response);
    }

    /** model = SchoolID: the school's teachers. */
    static Reply teachers(Request request, SchoolData data) {
        JsonArray list = new JsonArray();
        for (JsonObject row : data.where("employees", "SchoolID", request.param("model"))) {
            if (str(row, "Role").equals("1")) {
                JsonObject one = new JsonObject();
                one.addProperty("EmployeeID", str(row, "EmpID"));
                one.addProperty("Name", str(row, "Name"));
                list.add(one);
            }
        }
        JsonObject response = new JsonObject();
        response.add("TeachersList", list);
        return list.size() == 0 ? Reply.noData() : Reply.ok(response);
    }

    /**
     * model = [{ClassID, Mode "3"}] a class's exams; [{EmpID, Mode "1"}] the exams a teacher
     * takes; [{EmpID = StudentID, Mode "2"}] the exams of the student's class and section.
     */
    static Reply exams(Request request, SchoolData data) {
        JsonObject model = request.model();
        String mode = str(model, "Mode");
        JsonObject student = data.find("students", "StudentID", str(model, "EmpID"));
        JsonArray list = new JsonArray();
        for (JsonElement element : data.table("examTimings")) {
            JsonObject exam = element.getAsJsonObject();
            boolean match;
            if (mode.equals("3")) {
                match = str(exam, "ClassID").equals(str(model, "ClassID"));
            } else if (mode.equals("1")) {
                match = str(exam, "FNTeacherID").equals(str(model, "EmpID")) || str(exam, "ANTeacherID").equals(str(model, "EmpID"));
            } else {
                match = mode.equals("2") && student != null && str(exam, "ClassID").equals(str(student, "ClassID"))
                        && (str(exam, "SectionID").isEmpty() || str(exam, "SectionID").equals(str(student, "SectionID")));
            }
            if (match) {
                JsonObject row = new JsonObject();
                for (String field : FIELDS) {
                    row.addProperty(field, str(exam, field));
                }
                row.addProperty("ClassName", str(data.find("classes", "ClassID", str(exam, "ClassID")), "ClassName"));
                row.addProperty("SectionName", str(data.find("sections", "SectionID", str(exam, "SectionID")), "SectionName"));
                list.add(row);
            }
        }
        if (list.size() == 0) {
            return Reply.noData();
        }
        JsonObject response = new JsonObject();
        response.add("listExamTimings", list);
        return Reply.ok(response);
    }
}
