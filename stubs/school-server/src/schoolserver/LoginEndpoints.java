/*
 * Stand-in for the school's server, written for this app's tests: logging in (GetLoginData),
 * the OAuth-style token call and forgot-password, answered from the "parents", "students",
 * "employees", "schools", "state" and "academicYear" seed data.
 */
package schoolserver;

import static schoolserver.SchoolData.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.UUID;

public class LoginEndpoints {

    public static void register(Router router) {
        router.on("GetLoginData", LoginEndpoints::login);
        router.on("token", LoginEndpoints::token);
        router.on("ForgotPassword", LoginEndpoints::forgotPassword);
    }

    /**
     * Credentials come in the Username and Password headers. The answer has no envelope: Role
     * ("0" parent, "1" teacher, else the staff role) and the user's list, or HTTP 401 when the
     * user or password is wrong (the app then shows "Wrong Credentials Or InActive").
     */
    static Reply login(Request request, SchoolData data) {
        JsonObject parent = user(data, "parents", request.header("Username"), request.header("Password"));
        if (parent != null && !data.where("students", "ParentID", str(parent, "ParentID")).isEmpty()) {
            return Reply.json(parentLogin(parent, data));
        }
        JsonObject employee = user(data, "employees", request.header("Username"), request.header("Password"));
        if (employee != null) {
            return Reply.json(staffLogin(employee, data));
        }
        return Reply.status(401, Reply.error("401", "Wrong Credentials Or InActive"));
    }

    private static JsonObject parentLogin(JsonObject parent, SchoolData data) {
        JsonObject school = data.find("schools", "SchoolID", str(parent, "SchoolID"));
        JsonObject json = common("0", data);
        JsonArray rows = new JsonArray();
        JsonArray children = new JsonArray();
        for (JsonObject student : data.where("students", "ParentID", str(parent, "ParentID"))) {
            JsonObject row = copy(parent, "ParentID", "FatherFirstname", "FatherLastname", "MotherFirstname",
                    "MotherLastname", "EmailID", "PUIDAI", "Corr_Phone_Number");
            row.addProperty("StudentID", str(student, "StudentID"));
            row.addProperty("FirstName", str(student, "FirstName"));
            row.addProperty("LastName", str(student, "LastName"));
            row.addProperty("ClassID", str(student, "ClassID"));
            row.addProperty("Photo", str(student, "Photo"));
            row.addProperty("Sectionid", str(student, "SectionID"));
            row.addProperty("SectionName", str(data.find("sections", "SectionID", str(student, "SectionID")), "SectionName"));
            row.addProperty("School_ID", str(school, "SchoolID"));
            row.addProperty("SchoolName", str(school, "SchoolName"));
            row.addProperty("SchoolShortName", str(school, "SchoolShortName"));
            row.addProperty("VideoLink", str(school, "VideoLink"));
            row.addProperty("PersonType", "2");
            rows.add(row);
            JsonObject child = copy(parent, "PUIDAI");
            child.addProperty("StudentID", str(student, "StudentID"));
            children.add(child);
        }
        json.add("GetParentDataList", rows);
        json.add("MultipleStudents", children);
        return json;
    }

    private static JsonObject staffLogin(JsonObject employee, SchoolData data) {
        JsonObject school = data.find("schools", "SchoolID", str(employee, "SchoolID"));
        String role = str(employee, "Role");
        JsonObject row = copy(employee, "Name", "Photo", "RoleName", "Designation", "AttendanceType", "IsClassTeacher");
        row.addProperty("SchoolID", str(school, "SchoolID"));
        row.addProperty("SchoolName", str(school, "SchoolName"));
        row.addProperty("SchoolShortName", str(school, "SchoolShortName"));
        row.addProperty("VideoLink", str(school, "VideoLink"));
        row.addProperty("PersonType", "1");
        row.addProperty("Person", "Employee");
        JsonObject json = common(role, data);
        JsonArray rows = new JsonArray();
        rows.add(row);
        if (role.equals("1")) {
            row.addProperty("EmpID", str(employee, "EmpID"));
            row.addProperty("EmailID", str(employee, "EmailID"));
            row.addProperty("DesignationID", str(employee, "DesignationID"));
            row.addProperty("FirstSubject", str(employee, "FirstSubject"));
            row.addProperty("SecondSubject", str(employee, "SecondSubject"));
            json.add("GetTeacherDataList", rows);
        } else {
            row.addProperty("EmployeeID", str(employee, "EmpID"));
            row.addProperty("Email_ID", str(employee, "EmailID"));
            row.addProperty("Designation_ID", str(employee, "DesignationID"));
            json.add("EmployeeDetails", rows);
        }
        json.add("MultipleStudents", new JsonArray());
        return json;
    }

    /** Role, the current academic year and the user's state database, which every login carries. */
    private static JsonObject common(String role, SchoolData data) {
        JsonObject json = new JsonObject();
        json.addProperty("Role", role);
        JsonObject year = data.record("academicYear");
        JsonObject current = new JsonObject();
        current.addProperty("CurrentAcademicYearID", str(year, "AcademicYearID"));
        current.addProperty("CURRENTACADAMICYEAR", str(year, "AcademicYear"));
        JsonArray years = new JsonArray();
        years.add(current);
        json.add("AcademicYear", years);
        JsonObject state = copy(data.record("state"), "DBName", "ShortName");
        state.addProperty("RoleId", role);
        JsonArray states = new JsonArray();
        states.add(state);
        json.add("listStatedata", states);
        return json;
    }

    /**
     * Form fields username, password and grant_type ("password"); the LoginType header says
     * whether the user is a Parent or an Employee. The token issued is kept in "tokens".
     */
    static Reply token(Request request, SchoolData data) {
        Map<String, String> form = request.form();
        if (!"password".equals(form.get("grant_type"))) {
            return Reply.status(400, oauthError("unsupported_grant_type", "grant_type must be password"));
        }
        String table = request.header("LoginType").equals("Parent") ? "parents" : "employees";
        if (user(data, table, form.get("username"), form.get("password")) == null) {
            return Reply.status(400, oauthError("invalid_grant", "The user name or password is incorrect."));
        }
        JsonObject token = new JsonObject();
        token.addProperty("access_token", UUID.randomUUID().toString());
        token.addProperty("token_type", "bearer");
        token.addProperty("expires_in", 86399);
        token.addProperty("refresh_token", UUID.randomUUID().toString());
        JsonObject issued = token.deepCopy();
        issued.addProperty("UserName", form.get("username"));
        issued.addProperty("LoginType", request.header("LoginType"));
        data.table("tokens").add(issued);
        return Reply.json(token);
    }

    /** UserName and PersonType ("2" parent, "1" staff); 204 "User not found" when there is no such user. */
    static Reply forgotPassword(Request request, SchoolData data) {
        String table = request.param("PersonType").equals("2") ? "parents" : "employees";
        JsonObject user = data.find(table, "UserName", request.param("UserName"));
        if (user == null) {
            return Reply.json(Reply.error("204", "User not found"));
        }
        return Reply.ok(copy(user, "Password", "EmailID"));
    }

    private static JsonObject user(SchoolData data, String table, String userName, String password) {
        List<JsonObject> rows = data.where(table, "UserName", userName);
        for (JsonObject row : rows) {
            if (str(row, "Password").equals(password)) {
                return row;
            }
        }
        return null;
    }

    private static JsonObject copy(JsonObject from, String... fields) {
        JsonObject to = new JsonObject();
        for (String field : fields) {
            to.addProperty(field, str(from, field));
        }
        return to;
    }

    private static JsonObject oauthError(String error, String description) {
        JsonObject json = new JsonObject();
        json.addProperty("error", error);
        json.addProperty("error_description", description);
        return json;
    }
}
