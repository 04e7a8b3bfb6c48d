/*
 * Stand-in for the school's server, written for this app's tests: what a teacher teaches
 * ("homeworkTeaching": EmpID, SectionID, SubjectID; "homeworkSubjects"; "homeworkTypes") for the
 * homework pickers, saving homework ("homework") with its photos and listing it for a section or a
 * teacher, and the image upload (UploadImages), whose files it keeps and serves back under their path.
 */
package schoolserver;

import static schoolserver.SchoolData.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class HomeworkEndpoints {

    public static void register(Router router) {
        router.on("iGURU_TEACHER_GET_ASSIGNMENTS", HomeworkEndpoints::teaching);
        router.on("PostHomeWork", HomeworkEndpoints::save);
        router.on("GetSectionHomeWokList", HomeworkEndpoints::list);
        router.on("UploadImages", HomeworkEndpoints::upload);
    }

    /**
     * model = [{EmpID, School}]: the teacher's sections (GetSectionsDrops), the subjects taught in
     * their classes (GetSubjectsDrops) and the assignment types (GetAssignmentTypes). An Admin or
     * SuperAdmin of the school gets every section of it.
     */
    static Reply teaching(Request request, SchoolData data) {
        JsonArray sections = new JsonArray();
        JsonArray subjects = new JsonArray();
        Set<String> seenSections = new HashSet<>();
        Set<String> seenSubjects = new HashSet<>();
        List<JsonObject> taughtRows = data.where("homeworkTeaching", "EmpID", str(request.model(), "EmpID"));
        JsonObject employee = data.find("employees", "EmpID", str(request.model(), "EmpID"));
        if (employee != null && str(employee, "SchoolID").equals(str(request.model(), "School"))
                && (str(employee, "Role").equals("3") || str(employee, "Role").equals("29"))) {
            for (JsonObject schoolClass : data.where("classes", "SchoolID", str(employee, "SchoolID"))) {
                for (JsonObject section : data.where("sections", "ClassID", str(schoolClass, "ClassID"))) {
                    JsonObject row = new JsonObject();
                    row.addProperty("SectionID", str(section, "SectionID"));
                    taughtRows.add(row);
                }
            }
        }
        for (JsonObject taught : taughtRows) {
            JsonObject section = data.find("sections", "SectionID", str(taught, "SectionID"));
            JsonObject subject = data.find("homeworkSubjects", "SubjectID", str(taught, "SubjectID"));
            if (section != null && seenSections.add(str(section, "SectionID"))) {
                JsonObject row = new JsonObject();
                row.addProperty("SectionID", str(section, "SectionID"));
                row.addProperty("SectionName", sectionName(data, section));
                row.addProperty("ClassID", str(section, "ClassID"));
                sections.add(row);
            }
            if (subject != null && seenSubjects.add(str(subject, "SubjectID") + "/" + str(section, "ClassID"))) {
                JsonObject row = new JsonObject();
                row.addProperty("SubjectID", str(subject, "SubjectID"));
                row.addProperty("SubjectName", str(subject, "SubjectName"));
                row.addProperty("ClassID", str(section, "ClassID"));
                subjects.add(row);
            }
        }
        if (sections.size() == 0) {
            return Reply.noData();
        }
        JsonObject response = new JsonObject();
        response.add("GetSectionsDrops", sections);
        response.add("GetSubjectsDrops", subjects);
        response.add("GetAssignmentTypes", data.table("homeworkTypes"));
        return Reply.ok(response);
    }

    /**
     * model = [{SchoolID, EmpID, SectionID, ClassID, SubjectID, AssignmentTypeID, Assignment,
     * Attachments}], Attachments being the stored photos' paths.
     */
    static Reply save(Request request, SchoolData data) {
        JsonObject model = request.model();
        if (str(model, "Assignment").isEmpty() || data.find("sections", "SectionID", str(model, "SectionID")) == null) {
            return Reply.json(Reply.error("400", "Section and lesson are required"));
        }
        int next = 1;
        for (JsonElement row : data.table("homework")) {
            next = Math.max(next, Integer.parseInt(str(row.getAsJsonObject(), "AssignmentID")) + 1);
        }
        JsonObject row = model.deepCopy();
        row.addProperty("AssignmentID", String.valueOf(next));
        row.addProperty("CreatedDate", LocalDate.now().format(DateTimeFormatter.ofPattern("MM-dd-yyyy")));
        data.table("homework").add(row);
        return Reply.saved();
    }

    /**
     * model = [{SchoolID, SectionID, EmpID}]: a section's homework (EmpID "0") or the homework a
     * teacher gave, newest first (GetSectionHomeWokList), and their photos (Assignments: the
     * homework's AssignmentID as Assignment, the path as Attachment); 204 when there is none.
     */
    static Reply list(Request request, SchoolData data) {
        JsonObject model = request.model();
        boolean bySection = str(model, "EmpID").equals("0");
        JsonArray list = new JsonArray();
        JsonArray attachments = new JsonArray();
        List<JsonObject> rows = data.where("homework", "SchoolID", str(model, "SchoolID"));
        Collections.reverse(rows);
        for (JsonObject homework : rows) {
            if (bySection ? !str(homework, "SectionID").equals(str(model, "SectionID"))
                    : !str(homework, "EmpID").equals(str(model, "EmpID"))) {
                continue;
            }
            JsonObject section = data.find("sections", "SectionID", str(homework, "SectionID"));
            JsonObject row = new JsonObject();
            row.addProperty("Assignment", str(homework, "Assignment"));
            row.addProperty("SectionName", sectionName(data, section));
            row.addProperty("SubjectName", str(data.find("homeworkSubjects", "SubjectID", str(homework, "SubjectID")), "SubjectName"));
            row.addProperty("LUValue", str(homework, "CreatedDate"));
            row.addProperty("CreatedDate", str(homework, "CreatedDate"));
            row.addProperty("SectionID", str(homework, "SectionID"));
            row.addProperty("ClassID", str(homework, "ClassID"));
            row.addProperty("AssignmentID", str(homework, "AssignmentID"));
            row.addProperty("IsAvaillable", true);
            row.addProperty("SubjectID", str(homework, "SubjectID"));
            row.addProperty("AssignmetType", str(data.find("homeworkTypes", "AssignmentTypeID", str(homework, "AssignmentTypeID")), "Assignment"));
            list.add(row);
            for (JsonElement path : homework.has("Attachments") ? homework.getAsJsonArray("Attachments") : new JsonArray()) {
                JsonObject attachment = new JsonObject();
                attachment.addProperty("Assignment", str(homework, "AssignmentID"));
                attachment.addProperty("Attachment", path.getAsString());
                attachments.add(attachment);
            }
        }
        if (list.size() == 0) {
            return Reply.noData();
        }
        JsonObject response = new JsonObject();
        response.add("GetSectionHomeWokList", list);
        response.add("Assignments", attachments);
        return Reply.ok(response);
    }

    /**
     * Form fields Name, SchoolID and Images (Base64, one field per image): keeps each image under
     * /Uploads/<Name>/ and answers their paths in the same order, without the leading "/" the app
     * adds: {"Response":["Uploads/Homework/4.jpg", ...]}.
     */
    static Reply upload(Request request, SchoolData data) {
        JsonArray uploads = data.table("uploadedFiles");
        JsonArray names = new JsonArray();
        String folder = "/Uploads/" + request.form().get("Name") + "/";
        for (String field : request.body.split("&")) {
            if (field.startsWith("Images=")) {
                String path = folder + (uploads.size() + 1) + ".jpg";
                data.putFile(path, Base64.getDecoder().decode(URLDecoder.decode(field.substring(7), StandardCharsets.UTF_8)));
                JsonObject upload = new JsonObject();
                upload.addProperty("Path", path);
                uploads.add(upload);
                names.add(path.substring(1));
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("Response", names);
        return Reply.json(reply);
    }

    private static String sectionName(SchoolData data, JsonObject section) {
        return str(data.find("classes", "ClassID", str(section, "ClassID")), "ClassName") + " - " + str(section, "SectionName");
    }
}
