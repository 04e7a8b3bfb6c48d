/*
 * Stand-in for the school's server, written for this app's tests: a child's profile for the parent
 * (ParentProfile, PROFILE_UPDATE), an employee's profile (GET_EMP_DETAILS, ImagePost) and the
 * profile-photo upload (Home/StudentImageUploadFromMobile, multipart), answered from the
 * "students", "parents", "employees", "studentProfiles" and "employeeProfiles" seed data; uploads
 * are kept in "uploadedImages".
 */
package schoolserver;

import static schoolserver.SchoolData.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.HashMap;
import java.util.Map;

public class ProfileEndpoints {

    public static void register(Router router) {
        router.on("ParentProfile", ProfileEndpoints::parentProfile);
        router.on("PROFILE_UPDATE", ProfileEndpoints::profileUpdate);
        router.on("GET_EMP_DETAILS", ProfileEndpoints::employeeDetails);
        router.on("ImagePost", ProfileEndpoints::imagePost);
        router.on("StudentImageUploadFromMobile", ProfileEndpoints::upload);
    }

    /** model = [{ParentID, UserID}]: the profile of the parent's child UserID. */
    static Reply parentProfile(Request request, SchoolData data) {
        JsonObject model = request.model();
        JsonObject student = data.find("students", "StudentID", str(model, "UserID"));
        if (student == null || !str(student, "ParentID").equals(str(model, "ParentID"))) {
            return Reply.noData();
        }
        JsonObject row = new JsonObject();
        row.addProperty("FirstName", str(student, "FirstName"));
        row.addProperty("LastName", str(student, "LastName"));
        JsonObject profile = studentProfile(data, str(student, "StudentID"));
        for (String field : new String[]{"DOB", "Gender", "Photo", "Corr_AddressLine1", "Corr_AddressLine2",
                "Corr_Mobile", "MyProperty", "EmailID", "Height", "Weight", "Age", "SUIDAI"}) {
            row.addProperty(field, str(profile, field));
        }
        row.addProperty("ParentPwd", str(data.find("parents", "ParentID", str(student, "ParentID")), "Password"));
        JsonArray list = new JsonArray();
        list.add(row);
        JsonObject response = new JsonObject();
        response.add("GetParentProfileList", list);
        return Reply.ok(response);
    }

    /** model = [{StudentID, ParentID, Firstname, ..., Photo}]&mode=2: the parent's changes to the child's profile. */
    static Reply profileUpdate(Request request, SchoolData data) {
        JsonObject model = request.model();
        JsonObject student = data.find("students", "StudentID", str(model, "StudentID"));
        if (student == null || !str(student, "ParentID").equals(str(model, "ParentID"))) {
            return Reply.json(Reply.error("400", "No such student"));
        }
        JsonObject profile = studentProfile(data, str(student, "StudentID"));
        for (String field : new String[]{"DOB", "SUIDAI", "Corr_AddressLine1", "Corr_AddressLine2", "EmailID", "Photo"}) {
            profile.addProperty(field, str(model, field));
        }
        profile.addProperty("Corr_Mobile", str(model, "Corr_Phone_Number"));
        return Reply.saved();
    }

    /** model = EmpID&flag=M: the employee's details. */
    static Reply employeeDetails(Request request, SchoolData data) {
        JsonObject employee = data.find("employees", "EmpID", request.param("model"));
        if (employee == null) {
            return Reply.noData();
        }
        JsonObject profile = data.find("employeeProfiles", "EmpID", str(employee, "EmpID"));
        String name = str(employee, "Name");
        int space = name.indexOf(' ');
        JsonObject row = new JsonObject();
        row.addProperty("First_Name", space < 0 ? name : name.substring(0, space));
        row.addProperty("Last_Name", space < 0 ? "" : name.substring(space + 1));
        row.addProperty("Empsw", str(employee, "Password"));
        row.addProperty("Photo", str(employee, "Photo"));
        row.addProperty("Email_ID", str(employee, "EmailID"));
        for (String field : new String[]{"Corr_Mobile", "Date_Of_Birth", "Corr_AddressLine1", "Corr_AddressLine2"}) {
            row.addProperty(field, str(profile, field));
        }
        JsonArray list = new JsonArray();
        list.add(row);
        JsonObject response = new JsonObject();
        response.add("employeeDetails", list);
        return Reply.ok(response);
    }

    /** model = EmpID&imagename=<uploaded path>&flag=..: the employee's new photo. */
    static Reply imagePost(Request request, SchoolData data) {
        JsonObject employee = data.find("employees", "EmpID", request.param("model"));
        if (employee == null || data.find("uploadedImages", "Path", request.param("imagename")) == null) {
            return Reply.json(Reply.error("400", "No such employee or image"));
        }
        employee.addProperty("Photo", request.param("imagename"));
        return Reply.saved();
    }

    /**
     * Multipart fields PostedFile, type, PhotoID, StateID, school: keeps the upload and answers,
     * as plain text, the path it is stored under.
     */
    static Reply upload(Request request, SchoolData data) {
        Map<String, String> fileNames = new HashMap<>();
        Map<String, byte[]> parts = request.multipart(fileNames);
        if (parts == null) {
            return Reply.status(400, new JsonPrimitive("not multipart"));
        }
        String fileName = fileNames.getOrDefault("PostedFile", "");
        if (fileName.isEmpty() || Request.field(parts, "PhotoID").isEmpty()) {
            return Reply.status(400, new JsonPrimitive("no file"));
        }
        JsonArray uploads = data.table("uploadedImages");
        String extension = fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : "";
        String path = "/Images/" + Request.field(parts, "school") + "/" + Request.field(parts, "type") + "/"
                + Request.field(parts, "PhotoID") + "_" + (uploads.size() + 1) + extension;
        data.putFile(path, parts.get("PostedFile"));
        JsonObject row = new JsonObject();
        row.addProperty("Path", path);
        row.addProperty("Type", Request.field(parts, "type"));
        row.addProperty("PhotoID", Request.field(parts, "PhotoID"));
        row.addProperty("StateID", Request.field(parts, "StateID"));
        row.addProperty("SchoolID", Request.field(parts, "school"));
        row.addProperty("FileName", fileName);
        uploads.add(row);
        return Reply.text(path);
    }

    private static JsonObject studentProfile(SchoolData data, String studentId) {
        JsonObject profile = data.find("studentProfiles", "StudentID", studentId);
        if (profile == null) {
            profile = new JsonObject();
            profile.addProperty("StudentID", studentId);
            data.table("studentProfiles").add(profile);
        }
        return profile;
    }
}
