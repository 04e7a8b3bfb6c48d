/*
 * Stand-in for the school's server, written for this app's tests: a school's classes and sections
 * (SchoolClassesSections) and its students by class and section (StudentInfo), from the
 * "classes", "sections", "students" and "parents" seed data.
 */
package schoolserver;

import static schoolserver.SchoolData.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class StudentsEndpoints {

    public static void register(Router router) {
        router.on("SchoolClassesSections", StudentsEndpoints::classesAndSections);
        router.on("StudentInfo", StudentsEndpoints::students);
    }

    /** model = SchoolID: the school's classes (lstClasses) and each class's sections (lstSections). */
    static Reply classesAndSections(Request request, SchoolData data) {
        JsonArray classes = new JsonArray();
        JsonArray sections = new JsonArray();
        for (JsonObject schoolClass : data.where("classes", "SchoolID", request.param("model"))) {
            JsonObject row = new JsonObject();
            row.addProperty("ClassID", str(schoolClass, "ClassID"));
            row.addProperty("ClassName", str(schoolClass, "ClassName"));
            classes.add(row);
            for (JsonObject section : data.where("sections", "ClassID", str(schoolClass, "ClassID"))) {
                JsonObject sectionRow = row.deepCopy();
                sectionRow.addProperty("SectionID", str(section, "SectionID"));
                sectionRow.addProperty("Section", str(section, "SectionName"));
                sections.add(sectionRow);
            }
        }
        if (classes.size() == 0) {
            return Reply.noData();
        }
        JsonObject response = new JsonObject();
        response.add("lstClasses", classes);
        response.add("lstSections", sections);
        return Reply.ok(response);
    }

    /**
     * model = [{StudentID, Section_ID, Class_ID, SchoolID, ACYID}]: the school's students of the
     * class, of one section unless Section_ID is "0", or the one student unless StudentID is "0".
     * ClassName is the class and section ("Class I - A").
     */
    static Reply students(Request request, SchoolData data) {
        JsonObject model = request.model();
        JsonArray list = new JsonArray();
        for (JsonObject student : data.where("students", "SchoolID", str(model, "SchoolID"))) {
            if (!matches(model, "StudentID", student, "StudentID") || !matches(model, "Class_ID", student, "ClassID")
                    || !matches(model, "Section_ID", student, "SectionID")) {
                continue;
            }
            JsonObject parent = data.find("parents", "ParentID", str(student, "ParentID"));
            JsonObject row = new JsonObject();
            row.addProperty("Lastname", str(student, "LastName"));
            row.addProperty("Firstname", str(student, "FirstName"));
            row.addProperty("RollNumber", str(student, "RollNumber"));
            row.addProperty("Corr_Mobile", str(parent, "Corr_Phone_Number"));
            row.addProperty("PHOTO", str(student, "Photo"));
            row.addProperty("DOB", str(student, "DOB"));
            row.addProperty("DOJ", str(student, "DOJ"));
            row.addProperty("Father_Firstname", str(parent, "FatherFirstname"));
            row.addProperty("ClassName", str(data.find("classes", "ClassID", str(student, "ClassID")), "ClassName")
                    + " - " + str(data.find("sections", "SectionID", str(student, "SectionID")), "SectionName"));
            row.addProperty("StudentID", str(student, "StudentID"));
            list.add(row);
        }
        JsonObject response = new JsonObject();
        response.add("StudentDetails", list);
        return Reply.ok(response);
    }

    /** "0" (or nothing) in the filter matches every student. */
    private static boolean matches(JsonObject model, String filter, JsonObject student, String field) {
        String wanted = str(model, filter);
        return wanted.isEmpty() || wanted.equals("0") || wanted.equals(str(student, field));
    }
}
