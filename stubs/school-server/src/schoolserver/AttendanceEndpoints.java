/*
 * Stand-in for the school's server, written for this app's tests: taking student and employee
 * attendance, the SMS to absentees' parents and a student's month, answered from the seed's
 * "attendanceTeachers" (which sections an employee takes) and "smsSettings", and from what the
 * app saves into "studentAttendance", "employeeAttendance" and "smsSent". Saved rows are the
 * absentees of one day and session; a row without a person only records that the section (or
 * school) was taken with nobody absent.
 */
package schoolserver;

import static schoolserver.SchoolData.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.Iterator;
import java.util.Locale;

public class AttendanceEndpoints {

    public static void register(Router router) {
        router.on("getGetStopPackagesAndSMS", AttendanceEndpoints::smsSettings);
        router.on("iGURU_TEACHER_GET_ASSIGNMENTSattendance", AttendanceEndpoints::sections);
        router.on("SECTION_WISE_STUDENTS", AttendanceEndpoints::sectionStudents);
        router.on("StudentAttendancePeriodwise", AttendanceEndpoints::periodwise);
        router.on("iGURU_TEACHER_SAVE_STUDENTATTENDENCE_FullDay", (request, data) -> saveStudents(request, data, "FullDay"));
        router.on("iGURU_TEACHER_SAVE_STUDENTATTENDENCE_Morning", (request, data) -> saveStudents(request, data, "Morning"));
        router.on("iGURU_TEACHER_SAVE_STUDENTATTENDENCE_Afternoon", (request, data) -> saveStudents(request, data, "Afternoon"));
        router.on("EMPLOYE_LIST", AttendanceEndpoints::employees);
        router.on("SAVE_EMPLOYEE_DATA", AttendanceEndpoints::saveEmployees);
        router.on("SEND_BULK_SMS", AttendanceEndpoints::sendSms);
        router.on("iGURU_STUDENTATTENDENCE", AttendanceEndpoints::studentMonth);
    }

    /** model = SchoolID: the school's SMS and notification stop flags ("Y"/"N"). */
    static Reply smsSettings(Request request, SchoolData data) {
        JsonObject settings = data.find("smsSettings", "SchoolID", request.param("model"));
        if (settings == null) {
            return Reply.noData();
        }
        JsonArray list = new JsonArray();
        list.add(settings);
        JsonObject response = new JsonObject();
        response.add("SchoolsList", list);
        return Reply.ok(response);
    }

    /** model = [{EmpID, School}]: the sections this employee takes; Admin and SuperAdmin take all. */
    static Reply sections(Request request, SchoolData data) {
        JsonObject employee = data.find("employees", "EmpID", str(request.model(), "EmpID"));
        if (employee == null) {
            return Reply.noData();
        }
        boolean all = str(employee, "Role").equals("3") || str(employee, "Role").equals("29");
        JsonArray sections = new JsonArray();
        for (JsonElement element : data.table("sections")) {
            JsonObject section = element.getAsJsonObject();
            JsonObject of = data.find("classes", "ClassID", str(section, "ClassID"));
            boolean taken = false;
            for (JsonObject row : data.where("attendanceTeachers", "EmpID", str(employee, "EmpID"))) {
                taken |= str(row, "SectionID").equals(str(section, "SectionID"));
            }
            if (str(of, "SchoolID").equals(str(employee, "SchoolID")) && (all || taken)) {
                JsonObject row = new JsonObject();
                row.addProperty("SectionID", str(section, "SectionID"));
                row.addProperty("SectionName", str(of, "ClassName") + " - " + str(section, "SectionName"));
                row.addProperty("ClassID", str(section, "ClassID"));
                sections.add(row);
            }
        }
        JsonObject response = new JsonObject();
        response.add("GetSectionsDrops", sections);
        response.add("GetSubjectsDrops", new JsonArray());
        response.add("GetAssignmentTypes", new JsonArray());
        return Reply.ok(response);
    }

    /**
     * model = [{School, SectionID}], strAttendanceType 107 (full day or morning) or 108
     * (afternoon): the section's students, each IsChecked unless absent today in that session,
     * and whether that session was taken today.
     */
    static Reply sectionStudents(Request request, SchoolData data) {
        String sectionId = str(request.model(), "SectionID");
        String[] sessions = request.param("strAttendanceType").equals("108")
                ? new String[] {"Afternoon"} : new String[] {"FullDay", "Morning"};
        JsonArray students = students(data, sectionId, sessions);
        if (students.size() == 0) {
            return Reply.noData();
        }
        JsonObject response = new JsonObject();
        response.add("lstStudents", students);
        response.add("attedancestatus", status(taken(data, sectionId, LocalDate.now(), sessions)));
        return Reply.ok(response);
    }

    /**
     * model = [{School, ClassID, SectionID}, ...], strAttendanceType 109: the students of those
     * sections for period-wise attendance, with the status at the top level. No period is ever
     * saved, so none is taken.
     */
    static Reply periodwise(Request request, SchoolData data) {
        JsonArray students = new JsonArray();
        for (JsonElement section : request.modelArray()) {
            students.addAll(students(data, str(section.getAsJsonObject(), "SectionID"), new String[] {"Period"}));
        }
        JsonObject response = new JsonObject();
        response.add("lstStudents", students);
        JsonObject json = new JsonObject();
        json.addProperty("ResponseCode", "200");
        json.add("Response", response);
        json.add("attedancestatus", status(false));
        return Reply.json(json);
    }

    private static JsonArray students(SchoolData data, String sectionId, String[] sessions) {
        JsonObject section = data.find("sections", "SectionID", sectionId);
        JsonObject of = data.find("classes", "ClassID", str(section, "ClassID"));
        JsonArray list = new JsonArray();
        for (JsonObject student : data.where("students", "SectionID", sectionId)) {
            JsonObject parent = data.find("parents", "ParentID", str(student, "ParentID"));
            JsonObject row = new JsonObject();
            row.addProperty("School_ID", str(student, "SchoolID"));
            row.addProperty("NAME", str(student, "FirstName") + " " + str(student, "LastName"));
            row.addProperty("IsChecked", String.valueOf(!absent(data, str(student, "StudentID"), LocalDate.now(), sessions)));
            row.addProperty("StudentID", str(student, "StudentID"));
            row.addProperty("SectionName", str(section, "SectionName"));
            row.addProperty("ClassName", str(of, "ClassName"));
            row.addProperty("RollNumber", str(student, "RollNumber"));
            row.addProperty("Corr_Mobile", str(parent, "Corr_Phone_Number"));
            row.addProperty("SmartPhone", "0");
            row.addProperty("SectionID", sectionId);
            row.addProperty("ClassId", str(section, "ClassID"));
            row.addProperty("Photo", str(student, "Photo"));
            list.add(row);
        }
        return list;
    }

    /**
     * model = the absentees of one section today ([{SECTIONID, CLASSID, STUDENTID, ...}]), or
     * one record without STUDENTID when all are present. Replaces that section's earlier save
     * of the same day and session.
     */
    static Reply saveStudents(Request request, SchoolData data, String session) {
        JsonArray records = request.modelArray();
        String sectionId = str(records.get(0).getAsJsonObject(), "SECTIONID");
        if (data.find("sections", "SectionID", sectionId) == null) {
            return Reply.json(Reply.error("400", "No such section"));
        }
        String today = LocalDate.now().toString();
        removeWhere(data.table("studentAttendance"), row -> str(row, "SectionID").equals(sectionId)
                && str(row, "Date").equals(today) && str(row, "Session").equals(session));
        for (JsonElement element : records) {
            JsonObject record = element.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("Date", today);
            row.addProperty("Session", session);
            row.addProperty("SectionID", sectionId);
            row.addProperty("StudentID", str(record, "STUDENTID"));
            row.addProperty("CreatedUser_ID", str(record, "CreatedUser_ID"));
            data.table("studentAttendance").add(row);
        }
        return Reply.saved();
    }

    /** model = [{Employee_ID:"0", Company_ID, AM}]: the school's employees for that session. */
    static Reply employees(Request request, SchoolData data) {
        String school = str(request.model(), "Company_ID");
        String session = str(request.model(), "AM");
        String today = LocalDate.now().toString();
        JsonArray list = new JsonArray();
        boolean taken = false;
        for (JsonElement row : data.table("employeeAttendance")) {
            JsonObject saved = row.getAsJsonObject();
            taken |= str(saved, "SchoolID").equals(school) && str(saved, "Date").equals(today)
                    && (str(saved, "AM").equals(session) || str(saved, "AM").isEmpty());
        }
        for (JsonObject employee : data.where("employees", "SchoolID", school)) {
            String name = str(employee, "Name");
            int space = name.indexOf(' ');
            boolean absent = false;
            for (JsonObject saved : data.where("employeeAttendance", "EmpID", str(employee, "EmpID"))) {
                absent |= str(saved, "Date").equals(today) && str(saved, "AM").equals(session);
            }
            JsonObject row = new JsonObject();
            row.addProperty("SchoolID", school);
            row.addProperty("Name", name);
            row.addProperty("First_Name", space < 0 ? name : name.substring(0, space));
            row.addProperty("Last_Name", space < 0 ? "" : name.substring(space + 1));
            row.addProperty("Corr_Mobile", "");
            row.addProperty("EmployeeID", str(employee, "EmpID"));
            row.addProperty("Employee_UID", str(employee, "EmpID"));
            row.addProperty("IsChecked", String.valueOf(!absent));
            row.addProperty("Photo", str(employee, "Photo"));
            list.add(row);
        }
        JsonObject response = new JsonObject();
        response.add("listEmployees", list);
        response.add("attedancestatus", status(taken));
        return Reply.ok(response);
    }

    /**
     * model = the absent employees of one day ([{SchoolID, EmpID, CURMON, AM, SENDDAY, ...}]), or
     * one record without EmpID (and AM) when all are present. Replaces that day's earlier save of
     * the same session.
     */
    static Reply saveEmployees(Request request, SchoolData data) {
        JsonArray records = request.modelArray();
        JsonObject first = records.get(0).getAsJsonObject();
        String school = str(first, "SchoolID");
        String date = LocalDate.now().withMonth(Integer.parseInt(str(first, "CURMON")))
                .withDayOfMonth(Integer.parseInt(str(first, "SENDDAY"))).toString();
        String session = str(first, "AM");
        removeWhere(data.table("employeeAttendance"), row -> str(row, "SchoolID").equals(school)
                && str(row, "Date").equals(date) && str(row, "AM").equals(session));
        for (JsonElement element : records) {
            JsonObject record = element.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("Date", date);
            row.addProperty("AM", str(record, "AM"));
            row.addProperty("SchoolID", school);
            row.addProperty("EmpID", str(record, "EmpID"));
            row.addProperty("CreatedUser_ID", str(record, "CreatedUser_ID"));
            data.table("employeeAttendance").add(row);
        }
        return Reply.saved();
    }

    /**
     * JSON body {SchoolID, SmsType, listPeople:[{PeopleId, MobileNumber, Message}], ...}: one
     * message per person is kept in "smsSent"; the answer is the batch's id, as a gateway gives.
     */
    static Reply sendSms(Request request, SchoolData data) {
        JsonObject sms = JsonParser.parseString(request.body).getAsJsonObject();
        if (!sms.has("listPeople")) {
            return Reply.json(Reply.error("400", "No one to send to"));
        }
        String batch = "SMS-" + (data.table("smsSent").size() + 1);
        for (JsonElement person : sms.getAsJsonArray("listPeople")) {
            JsonObject row = person.getAsJsonObject().deepCopy();
            row.addProperty("Batch", batch);
            row.addProperty("SchoolID", str(sms, "SchoolID"));
            row.addProperty("SmsType", str(sms, "SmsType"));
            data.table("smsSent").add(row);
        }
        return Reply.json(new JsonPrimitive(batch));
    }

    /**
     * model = [{studentid, months}]: each day of that month (of the academic year running today)
     * on which the student's section was taken, with Presence "1" present, "0" absent all day,
     * "-1" absent for one half, and DAY "SUN".."SAT".
     */
    static Reply studentMonth(Request request, SchoolData data) {
        JsonObject student = data.find("students", "StudentID", str(request.model(), "studentid"));
        if (student == null) {
            return Reply.noData();
        }
        int month = Integer.parseInt(str(request.model(), "months"));
        LocalDate today = LocalDate.now();
        int startMonth = LocalDate.parse(str(data.record("academicYear"), "StartDate")).getMonthValue();
        int startYear = today.getMonthValue() >= startMonth ? today.getYear() : today.getYear() - 1;
        LocalDate day = LocalDate.of(month >= startMonth ? startYear : startYear + 1, month, 1);
        JsonArray days = new JsonArray();
        for (; day.getMonthValue() == month; day = day.plusDays(1)) {
            String presence = presence(data, student, day);
            if (presence == null) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("DAILY", String.valueOf(day.getDayOfMonth()));
            row.addProperty("Presence", presence);
            row.addProperty("DAY", day.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.ENGLISH).toUpperCase(Locale.ENGLISH));
            days.add(row);
        }
        if (days.size() == 0) {
            return Reply.noData();
        }
        JsonObject response = new JsonObject();
        response.add("StudentAttendenceList", days);
        return Reply.ok(response);
    }

    /**
     * The student's day: null when the student's section was not taken that day, else "1"
     * present, "0" absent all day, "-1" absent for one half.
     */
    static String presence(SchoolData data, JsonObject student, LocalDate day) {
        if (!taken(data, str(student, "SectionID"), day, new String[] {"FullDay", "Morning", "Afternoon"})) {
            return null;
        }
        boolean morning = absent(data, str(student, "StudentID"), day, new String[] {"FullDay", "Morning"});
        boolean afternoon = absent(data, str(student, "StudentID"), day, new String[] {"FullDay", "Afternoon"});
        return morning && afternoon ? "0" : morning || afternoon ? "-1" : "1";
    }

    private static boolean taken(SchoolData data, String sectionId, LocalDate day, String[] sessions) {
        for (JsonObject row : data.where("studentAttendance", "SectionID", sectionId)) {
            if (str(row, "Date").equals(day.toString()) && in(str(row, "Session"), sessions)) {
                return true;
            }
        }
        return false;
    }

    private static boolean absent(SchoolData data, String studentId, LocalDate day, String[] sessions) {
        for (JsonObject row : data.where("studentAttendance", "StudentID", studentId)) {
            if (str(row, "Date").equals(day.toString()) && in(str(row, "Session"), sessions)) {
                return true;
            }
        }
        return false;
    }

    private static boolean in(String session, String[] sessions) {
        for (String one : sessions) {
            if (one.equals(session)) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject status(boolean taken) {
        JsonObject status = new JsonObject();
        status.addProperty("IsAttendance", String.valueOf(taken));
        return status;
    }

    private static void removeWhere(JsonArray table, java.util.function.Predicate<JsonObject> match) {
        for (Iterator<JsonElement> rows = table.iterator(); rows.hasNext(); ) {
            if (match.test(rows.next().getAsJsonObject())) {
                rows.remove();
            }
        }
    }
}
