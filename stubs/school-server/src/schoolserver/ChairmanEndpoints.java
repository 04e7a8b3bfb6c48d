/*
 * Stand-in for the school's server, written for this app's tests: the chairman's view of a group
 * of schools. "chairmanGroups" names the schools (branches) a chairman's EmpID oversees; a branch
 * is a school of "schools" or "chairmanBranchSchools", with its students, employees and classes in
 * the shared tables or the "chairmanBranch*" ones. "chairmanTitles" are the dashboard's titles and
 * sub-titles, each with the Measure its values count (students, employees, feePaid, feePending
 * from "chairmanFees"); every value is counted from that data when asked.
 */
package schoolserver;

import static schoolserver.SchoolData.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ChairmanEndpoints {

    public static void register(Router router) {
        router.on("GetChairPersonBranches", ChairmanEndpoints::branches);
        router.on("GetChairPersonDetails", ChairmanEndpoints::details);
        router.on("GetChairPersonFeeCollection", ChairmanEndpoints::feeCollection);
        router.on("GetChairPersonListBranchWise", ChairmanEndpoints::listBranchWise);
        router.on("Getstudentminihistory", ChairmanEndpoints::studentMiniHistory);
    }

    /** model = EmpId: each branch with its number of students and employees. */
    static Reply branches(Request request, SchoolData data) {
        List<JsonObject> branches = branchesOf(data, request.param("model"));
        if (branches.isEmpty()) {
            return Reply.noData();
        }
        JsonArray list = new JsonArray();
        for (JsonObject branch : branches) {
            JsonObject row = new JsonObject();
            row.addProperty("SchoolID", str(branch, "SchoolID"));
            row.addProperty("SchoolName", str(branch, "SchoolName"));
            row.addProperty("NoOfStudents", String.valueOf(rows(data, "students", str(branch, "SchoolID")).size()));
            row.addProperty("NoOfEmployees", String.valueOf(rows(data, "employees", str(branch, "SchoolID")).size()));
            list.add(row);
        }
        JsonObject response = new JsonObject();
        response.add("lstchairpersonBranches", list);
        return Reply.ok(response);
    }

    /** model = EmpId: every sub-title with its value in each branch (listChildata). */
    static Reply details(Request request, SchoolData data) {
        List<JsonObject> branches = branchesOf(data, request.param("model"));
        if (branches.isEmpty()) {
            return Reply.noData();
        }
        JsonArray list = new JsonArray();
        for (JsonElement element : data.table("chairmanTitles")) {
            JsonObject title = element.getAsJsonObject();
            JsonObject row = copy(title, "Title", "SubTitle", "TitleID", "subTitleID", "Flag");
            JsonArray children = new JsonArray();
            for (JsonObject branch : branches) {
                JsonObject child = new JsonObject();
                child.addProperty("SchoolID", str(branch, "SchoolID"));
                child.addProperty("SchoolName", str(branch, "SchoolName"));
                child.addProperty("ChildName", str(title, "SubTitle"));
                child.addProperty("ChildValue", branchValue(data, str(title, "Measure"), str(branch, "SchoolID")));
                children.add(child);
            }
            row.add("listChildata", children);
            list.add(row);
        }
        JsonObject response = new JsonObject();
        response.add("mstList", list);
        return Reply.ok(response);
    }

    /** model = EmpId: the fee sub-titles' values in each branch, as they stand now. */
    static Reply feeCollection(Request request, SchoolData data) {
        List<JsonObject> branches = branchesOf(data, request.param("model"));
        if (branches.isEmpty()) {
            return Reply.noData();
        }
        JsonArray list = new JsonArray();
        for (JsonElement element : data.table("chairmanTitles")) {
            JsonObject title = element.getAsJsonObject();
            if (!str(title, "Measure").startsWith("fee")) {
                continue;
            }
            for (JsonObject branch : branches) {
                JsonObject row = new JsonObject();
                row.addProperty("SchoolID", str(branch, "SchoolID"));
                row.addProperty("SchoolName", str(branch, "SchoolName"));
                row.addProperty("TitleID", str(title, "TitleID"));
                row.addProperty("SubTitleID", str(title, "subTitleID"));
                row.addProperty("ChildName", str(title, "SubTitle"));
                row.addProperty("ChildValue", branchValue(data, str(title, "Measure"), str(branch, "SchoolID")));
                list.add(row);
            }
        }
        JsonObject response = new JsonObject();
        response.add("lstFeeCollection", list);
        return Reply.ok(response);
    }

    /**
     * model = the branch's SchoolID, with TitleID, SubTitleid and Classid. An employees sub-title
     * lists the branch's employees (lstCount); otherwise Classid "0" gives each class with its
     * value (lstCount) and a class id gives that class's students (lstBranchwisedata), each with
     * the sub-title's fee value as Balance ("-99", not shown, when it is no fee).
     */
    static Reply listBranchWise(Request request, SchoolData data) {
        String schoolId = request.param("model");
        JsonObject title = data.find("chairmanTitles", "subTitleID", request.param("SubTitleid"));
        JsonObject branch = branch(data, schoolId);
        if (title == null || branch == null) {
            return Reply.noData();
        }
        String measure = str(title, "Measure");
        String classId = request.param("Classid");
        JsonArray persons = new JsonArray();
        JsonArray counts = new JsonArray();
        if (measure.equals("employees")) {
            for (JsonObject employee : rows(data, "employees", schoolId)) {
                counts.add(person(schoolId, "0", str(employee, "Designation"), "0", str(employee, "Name"),
                        str(employee, "Photo"), "-99"));
            }
        } else if (classId.equals("0")) {
            for (JsonObject schoolClass : rows(data, "classes", schoolId)) {
                JsonObject row = copy(schoolClass, "ClassID", "ClassName");
                row.addProperty("NoOfStudents", value(data, measure, classStudents(data, schoolId, str(schoolClass, "ClassID"))));
                row.addProperty("SchoolID", schoolId);
                row.addProperty("SchoolName", str(branch, "SchoolName"));
                counts.add(row);
            }
        } else {
            for (JsonObject student : classStudents(data, schoolId, classId)) {
                List<JsonObject> one = new ArrayList<>();
                one.add(student);
                persons.add(person(schoolId, classId, className(data, student), str(student, "StudentID"),
                        str(student, "FirstName") + " " + str(student, "LastName"), str(student, "Photo"),
                        measure.startsWith("fee") ? value(data, measure, one) : "-99"));
            }
        }
        JsonObject response = new JsonObject();
        response.add("lstBranchwisedata", persons);
        response.add("lstCount", counts);
        return Reply.ok(response);
    }

    /** model = the student's SchoolID, studentId: biography, exams, fees, and attendance days. */
    static Reply studentMiniHistory(Request request, SchoolData data) {
        JsonObject student = null;
        for (JsonObject row : rows(data, "students", request.param("model"))) {
            if (str(row, "StudentID").equals(request.param("studentId"))) {
                student = row;
            }
        }
        if (student == null) {
            return Reply.noData();
        }
        String studentId = str(student, "StudentID");
        JsonObject parent = data.find("parents", "ParentID", str(student, "ParentID"));
        JsonObject biography = new JsonObject();
        biography.addProperty("StudentName", str(student, "FirstName") + " " + str(student, "LastName"));
        biography.addProperty("StudentPhoto", str(student, "Photo"));
        biography.addProperty("DOB", str(student, "DOB"));
        biography.addProperty("ClassName", className(data, student));
        biography.addProperty("Academicyear", str(data.record("academicYear"), "AcademicYear"));
        biography.addProperty("FatherName", (str(parent, "FatherFirstname") + " " + str(parent, "FatherLastname")).trim());
        biography.addProperty("FatherPhone", str(parent, "Corr_Phone_Number"));
        biography.addProperty("MotherName", (str(parent, "MotherFirstname") + " " + str(parent, "MotherLastname")).trim());
        biography.addProperty("MotherPhone", str(parent, "MotherPhone"));
        biography.addProperty("Email", str(parent, "EmailID"));

        JsonArray exams = new JsonArray();
        for (JsonObject exam : data.where("chairmanExams", "StudentID", studentId)) {
            exams.add(copy(exam, "Examnames", "Percentage", "Grade"));
        }
        JsonArray fees = new JsonArray();
        BigDecimal fee = BigDecimal.ZERO;
        BigDecimal paid = BigDecimal.ZERO;
        BigDecimal discount = BigDecimal.ZERO;
        for (JsonObject row : data.where("chairmanFees", "StudentID", studentId)) {
            JsonObject line = new JsonObject();
            line.addProperty("FeeName", str(row, "FeeName"));
            line.addProperty("studentfee", str(row, "Fee"));
            line.addProperty("Paid", str(row, "Paid"));
            line.addProperty("Pending", pending(row).toPlainString());
            line.addProperty("Discount", str(row, "Discount"));
            fees.add(line);
            fee = fee.add(amount(row, "Fee"));
            paid = paid.add(amount(row, "Paid"));
            discount = discount.add(amount(row, "Discount"));
        }
        JsonObject total = new JsonObject();
        total.addProperty("Totalfee", fee.toPlainString());
        total.addProperty("Totalpaid", paid.toPlainString());
        total.addProperty("Totalpending", fee.subtract(paid).subtract(discount).toPlainString());
        total.addProperty("TotalDiscount", discount.toPlainString());
        int present = 0;
        int working = 0;
        for (JsonObject month : data.where("chairmanAttendance", "StudentID", studentId)) {
            present += Integer.parseInt(str(month, "Present"));
            working += Integer.parseInt(str(month, "Working"));
        }
        JsonObject response = new JsonObject();
        response.add("Studentbiography", array(biography));
        response.add("StudentExams", exams);
        response.add("Studentfees", fees);
        response.add("TotalfeeSum", array(total));
        response.add("Presentdays", array(one("Presentdays", String.valueOf(present))));
        response.add("WorkingDays", array(one("Workingdays", String.valueOf(working))));
        return Reply.ok(response);
    }

    private static List<JsonObject> branchesOf(SchoolData data, String empId) {
        List<JsonObject> branches = new ArrayList<>();
        JsonObject group = data.find("chairmanGroups", "EmpID", empId);
        if (group != null) {
            for (JsonElement id : group.getAsJsonArray("SchoolIDs")) {
                JsonObject branch = branch(data, id.getAsString());
                if (branch != null) {
                    branches.add(branch);
                }
            }
        }
        return branches;
    }

    private static JsonObject branch(SchoolData data, String schoolId) {
        JsonObject school = data.find("schools", "SchoolID", schoolId);
        return school != null ? school : data.find("chairmanBranchSchools", "SchoolID", schoolId);
    }

    /** A branch's rows of "students", "employees" or "classes", from the shared and the branch tables. */
    private static List<JsonObject> rows(SchoolData data, String table, String schoolId) {
        String branchTable = "chairmanBranch" + Character.toUpperCase(table.charAt(0)) + table.substring(1);
        List<JsonObject> rows = new ArrayList<>(data.where(table, "SchoolID", schoolId));
        rows.addAll(data.where(branchTable, "SchoolID", schoolId));
        return rows;
    }

    private static List<JsonObject> classStudents(SchoolData data, String schoolId, String classId) {
        List<JsonObject> students = new ArrayList<>();
        for (JsonObject student : rows(data, "students", schoolId)) {
            if (str(student, "ClassID").equals(classId)) {
                students.add(student);
            }
        }
        return students;
    }

    private static String branchValue(SchoolData data, String measure, String schoolId) {
        return measure.equals("employees") ? String.valueOf(rows(data, "employees", schoolId).size())
                : value(data, measure, rows(data, "students", schoolId));
    }

    /** The number of students, or the sum of their fees paid or pending. */
    private static String value(SchoolData data, String measure, List<JsonObject> students) {
        if (measure.equals("students")) {
            return String.valueOf(students.size());
        }
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject student : students) {
            for (JsonObject fee : data.where("chairmanFees", "StudentID", str(student, "StudentID"))) {
                sum = sum.add(measure.equals("feePaid") ? amount(fee, "Paid") : pending(fee));
            }
        }
        return sum.toPlainString();
    }

    private static BigDecimal pending(JsonObject fee) {
        return amount(fee, "Fee").subtract(amount(fee, "Paid")).subtract(amount(fee, "Discount"));
    }

    private static BigDecimal amount(JsonObject row, String field) {
        return str(row, field).isEmpty() ? BigDecimal.ZERO : new BigDecimal(str(row, field));
    }

    private static String className(SchoolData data, JsonObject student) {
        JsonObject schoolClass = null;
        for (JsonObject row : rows(data, "classes", str(student, "SchoolID"))) {
            if (str(row, "ClassID").equals(str(student, "ClassID"))) {
                schoolClass = row;
            }
        }
        JsonObject section = data.find("sections", "SectionID", str(student, "SectionID"));
        return str(schoolClass, "ClassName") + (section == null ? "" : " - " + str(section, "SectionName"));
    }

    private static JsonObject person(String schoolId, String classId, String className, String studentId, String name,
                                     String photo, String balance) {
        JsonObject row = new JsonObject();
        row.addProperty("ClassID", classId);
        row.addProperty("ClassName", className);
        row.addProperty("Balance", balance);
        row.addProperty("SchoolID", schoolId);
        row.addProperty("Photo", photo);
        row.addProperty("Name", name);
        row.addProperty("StudentID", studentId);
        return row;
    }

    private static JsonObject copy(JsonObject from, String... fields) {
        JsonObject row = new JsonObject();
        for (String field : fields) {
            row.addProperty(field, str(from, field));
        }
        return row;
    }

    private static JsonObject one(String field, String value) {
        JsonObject row = new JsonObject();
        row.addProperty(field, value);
        return row;
    }

    private static JsonArray array(JsonObject row) {
        JsonArray array = new JsonArray();
        array.add(row);
        return array;
    }
}
