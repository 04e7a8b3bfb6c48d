/*
 * Stand-in for the school's server, written for this app's tests: the chat module. Each user's
 * chat identity (postSavefirebaseresponse, table "chatIdentities": one per employee, one per
 * parent and section), who may chat with whom per user type ("chatSettings"), the contacts a
 * user may pick (GetFirebasedata). The sections an employee picks students from are
 * served by HomeworkEndpoints (iGURU_TEACHER_GET_ASSIGNMENTS).
 */
package schoolserver;

import static schoolserver.SchoolData.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class ChatEndpoints {

    public static void register(Router router) {
        router.on("postSavefirebaseresponse", ChatEndpoints::saveIdentity);
        router.on("GetFirebasedata", ChatEndpoints::contacts);
        router.on("GetChatsettingsadmin", ChatEndpoints::settings);
        router.on("postChatSettingsadmin", ChatEndpoints::saveSettings);
    }

    /** Stores (or replaces) the caller's identity; answers {"message":"Success","OK":"<FirebaseDataId>"}. */
    static Reply saveIdentity(Request request, SchoolData data) {
        if (request.param("User_ID").isEmpty() || request.param("School_Id").isEmpty()) {
            JsonObject json = new JsonObject();
            json.addProperty("message", "User_ID and School_Id are required");
            return Reply.json(json);
        }
        String employee = request.param("Employee_Id");
        JsonObject row = null;
        for (JsonElement element : data.table("chatIdentities")) {
            JsonObject identity = element.getAsJsonObject();
            boolean same = !employee.equals("0") ? str(identity, "Employee_Id").equals(employee)
                    : str(identity, "Parent_Id").equals(request.param("Parent_Id"))
                    && str(identity, "Section_Id").equals(request.param("Section_Id"));
            if (same && str(identity, "School_Id").equals(request.param("School_Id"))) {
                row = identity;
            }
        }
        if (row == null) {
            row = new JsonObject();
            row.addProperty("FirebaseDataId", String.valueOf(data.table("chatIdentities").size() + 1));
            data.table("chatIdentities").add(row);
        }
        for (String field : new String[] {"User_ID", "FirebaseToken", "Email_Id", "Parent_Id", "Employee_Id", "Section_Id", "School_Id"}) {
            row.addProperty(field, request.param(field));
        }
        JsonObject json = new JsonObject();
        json.addProperty("message", "Success");
        json.addProperty("OK", str(row, "FirebaseDataId"));
        return Reply.json(json);
    }

    /**
     * The contacts of a parent (types=p), teacher (e) or admin (a), as that user type's chat
     * settings allow: admins, teachers (for a parent, the section's teachers) and the students of
     * SectionID, each through the chat identity of the admin, teacher or parent.
     */
    static Reply contacts(Request request, SchoolData data) {
        String type = request.param("types");
        String userType = type.equals("p") ? "Parent" : type.equals("e") ? "Teacher" : type.equals("a") ? "Admin" : "";
        JsonObject setting = setting(data, request.param("SchoolID"), userType);
        if (setting == null) {
            return Reply.noData();
        }
        String school = request.param("SchoolID");
        String section = request.param("SectionID");
        JsonArray admins = new JsonArray();
        JsonArray teachers = new JsonArray();
        JsonArray students = new JsonArray();
        for (JsonElement element : data.table("chatIdentities")) {
            JsonObject identity = element.getAsJsonObject();
            if (!str(identity, "School_Id").equals(school)) {
                continue;
            }
            JsonObject employee = data.find("employees", "EmpID", str(identity, "Employee_Id"));
            if (employee != null && !str(employee, "EmpID").equals(request.param("EmpId"))) {
                String role = str(employee, "Role");
                if ((role.equals("3") || role.equals("29")) && str(setting, "ChatWithAdmin").equals("Y")) {
                    admins.add(contact(identity, str(employee, "Name"), str(employee, "Photo"), "0"));
                } else if (role.equals("1") && str(setting, "ChatWithTeacher").equals("Y")
                        && (!userType.equals("Parent") || str(identity, "Section_Id").equals(section))) {
                    teachers.add(contact(identity, str(employee, "Name"), str(employee, "Photo"), "0"));
                }
            }
        }
        if (!userType.equals("Parent") && str(setting, "ChatWithParent").equals("Y")) {
            for (JsonObject student : data.where("students", "SectionID", section)) {
                for (JsonElement element : data.table("chatIdentities")) {
                    JsonObject identity = element.getAsJsonObject();
                    if (str(identity, "Parent_Id").equals(str(student, "ParentID")) && str(identity, "Section_Id").equals(section)) {
                        students.add(contact(identity, str(student, "FirstName") + " " + str(student, "LastName"),
                                str(student, "Photo"), str(student, "StudentID")));
                    }
                }
            }
        }
        JsonArray users = new JsonArray();
        users.addAll(admins);
        users.addAll(teachers);
        users.addAll(students);
        JsonObject response = new JsonObject();
        response.add("firebaseusers", users);
        response.add("firebasestudents", students);
        response.add("firebaseteachers", teachers);
        response.add("firebaseadmins", admins);
        return Reply.ok(response);
    }

    private static JsonObject contact(JsonObject identity, String name, String photo, String studentId) {
        JsonObject row = new JsonObject();
        row.addProperty("name", name);
        row.addProperty("EmailID", str(identity, "Email_Id"));
        row.addProperty("userID", str(identity, "User_ID"));
        row.addProperty("FirebaseToken", str(identity, "FirebaseToken"));
        row.addProperty("Photo", photo);
        row.addProperty("StudentId", studentId);
        return row;
    }

    /** model = SchoolID, UserType: that user type's row of ChatSettings. */
    static Reply settings(Request request, SchoolData data) {
        JsonObject setting = setting(data, request.param("model"), request.param("UserType"));
        if (setting == null) {
            return Reply.noData();
        }
        JsonObject row = new JsonObject();
        for (String field : new String[] {"UserType", "ChatWithAdmin", "ChatWithTeacher", "ChatWithParent"}) {
            row.addProperty(field, str(setting, field));
        }
        JsonArray list = new JsonArray();
        list.add(row);
        JsonObject response = new JsonObject();
        response.add("ChatSettings", list);
        return Reply.ok(response);
    }

    /** model = SchoolID, UserType, ChatwithAdmin, ChatWithTeacher, ChatWithParent (Y or N). */
    static Reply saveSettings(Request request, SchoolData data) {
        String userType = request.param("UserType");
        if (!userType.equals("Admin") && !userType.equals("Teacher") && !userType.equals("Parent")) {
            return Reply.json(Reply.error("400", "Unknown user type"));
        }
        JsonObject setting = setting(data, request.param("model"), userType);
        if (setting == null) {
            setting = new JsonObject();
            setting.addProperty("SchoolID", request.param("model"));
            setting.addProperty("UserType", userType);
            data.table("chatSettings").add(setting);
        }
        for (String field : new String[] {"ChatWithAdmin", "ChatWithTeacher", "ChatWithParent"}) {
            setting.addProperty(field, request.param(field).equals("Y") ? "Y" : "N");
        }
        return Reply.saved();
    }

    private static JsonObject setting(SchoolData data, String school, String userType) {
        for (JsonObject row : data.where("chatSettings", "SchoolID", school)) {
            if (str(row, "UserType").equals(userType)) {
                return row;
            }
        }
        return null;
    }
}
