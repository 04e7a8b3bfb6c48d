/*
 * Stand-in for the school's server, written for this app's tests: progress reports and skill
 * ratings, answered from the seed's "reportExams" (a class's exams, each naming the grade system
 * its marks are graded on), "reportExamSubjects", "reportMarks" (one student's marks in one exam
 * subject), "reportInternals" (an exam subject's internal tests) and "reportInternalMarks",
 * "gradeSystems", "grades" and "skills", and from the skill ratings the app saves into
 * "skillRatings". A report's grades, ranks, averages and totals are worked out here from the
 * stored marks and the exam's grade scale, its attendance from the attendance the stand-in holds.
 */
package schoolserver;

import static schoolserver.SchoolData.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ReportsEndpoints {

    public static void register(Router router) {
        router.on("Getallexam", ReportsEndpoints::classExams);
        router.on("GetMarksExcelDownloadDropdowns", ReportsEndpoints::dropdowns);
        router.on("GRADE_LIST", ReportsEndpoints::grades);
        router.on("SKILLS_LIST", ReportsEndpoints::skills);
        router.on("GetStudentClassObservation", ReportsEndpoints::sectionRatings);
        router.on("SAVE_STUDENT_OBSERVATION", ReportsEndpoints::saveRatings);
        router.on("GetStudentProgressReports", ReportsEndpoints::progressReport);
    }

    /** model = [{SchoolID, ClassID}]: the class's exams with their total marks, and their subjects. */
    static Reply classExams(Request request, SchoolData data) {
        JsonArray exams = new JsonArray();
        JsonArray subjects = new JsonArray();
        for (JsonObject exam : data.where("reportExams", "ClassID", str(request.model(), "ClassID"))) {
            if (!str(exam, "SchoolID").equals(str(request.model(), "SchoolID"))) {
                continue;
            }
            double max = 0;
            for (JsonObject subject : data.where("reportExamSubjects", "ExamMasterID", str(exam, "ExamMasterID"))) {
                max += Double.parseDouble(str(subject, "MaxMarks"));
                JsonObject row = new JsonObject();
                row.addProperty("ExamSubjectID", str(subject, "ExamSubjectID"));
                row.addProperty("ExamMaster_ID", str(exam, "ExamMasterID"));
                row.addProperty("ExamSubjectName", str(subject, "SubjectName"));
                row.addProperty("ExamSubjectMaxMarks", str(subject, "MaxMarks"));
                subjects.add(row);
            }
            JsonObject row = copy(exam, "ExamMasterID", "ExamMasterName");
            row.addProperty("MaxMarks", number(max));
            exams.add(row);
        }
        if (exams.size() == 0) {
            return Reply.noData();
        }
        JsonObject response = new JsonObject();
        response.add("listExamMasterData", exams);
        response.add("listExamSubjectData", subjects);
        return Reply.ok(response);
    }

    /** SchoolID (query): the school's sections, exam subjects and exams, with no envelope. */
    static Reply dropdowns(Request request, SchoolData data) {
        JsonArray sections = new JsonArray();
        JsonArray subjects = new JsonArray();
        JsonArray exams = new JsonArray();
        for (JsonObject schoolClass : data.where("classes", "SchoolID", request.param("SchoolID"))) {
            for (JsonObject section : data.where("sections", "ClassID", str(schoolClass, "ClassID"))) {
                JsonObject row = copy(section, "SectionID", "ClassID");
                row.addProperty("Section", sectionName(data, section));
                sections.add(row);
            }
            for (JsonObject exam : data.where("reportExams", "ClassID", str(schoolClass, "ClassID"))) {
                exams.add(copy(exam, "ExamMasterName", "ExamMasterID"));
                for (JsonObject subject : data.where("reportExamSubjects", "ExamMasterID", str(exam, "ExamMasterID"))) {
                    JsonObject row = copy(subject, "SubjectName", "ExamSubjectID");
                    row.addProperty("ClassID", str(schoolClass, "ClassID"));
                    subjects.add(row);
                }
            }
        }
        JsonObject json = new JsonObject();
        json.add("sections", sections);
        json.add("examSubjects", subjects);
        json.add("examMasters", exams);
        return Reply.json(json);
    }

    /** model = [{School_ID}]: every grade of the school's grade systems, and the systems. */
    static Reply grades(Request request, SchoolData data) {
        String school = str(request.model(), "School_ID");
        JsonArray grades = new JsonArray();
        for (JsonObject grade : data.where("grades", "School_ID", school)) {
            JsonObject row = copy(grade, "GradeID", "School_ID", "Grade", "Lower_Limit", "Upper_Limit", "Remark", "Result",
                    "CreatedUser_ID", "ModifiedUser_ID", "Mode", "GradePoint", "GradeModel");
            row.addProperty("GradeSystem", str(data.find("gradeSystems", "rowid", str(grade, "GradeModel")), "GradeModel"));
            grades.add(row);
        }
        JsonArray systems = new JsonArray();
        for (JsonObject system : data.where("gradeSystems", "SchoolID", school)) {
            systems.add(copy(system, "rowid", "GradeModel"));
        }
        if (grades.size() == 0) {
            return Reply.noData();
        }
        JsonObject response = new JsonObject();
        response.add("listGrades", grades);
        response.add("listGradesSystem", systems);
        return Reply.ok(response);
    }

    /** model = [{SchoolID}]: the skills students are rated on. */
    static Reply skills(Request request, SchoolData data) {
        JsonArray skills = new JsonArray();
        for (JsonObject skill : data.where("skills", "SchoolID", str(request.model(), "SchoolID"))) {
            skills.add(copy(skill, "StudentObservationID", "SchoolID", "Objservation", "CreatedDate"));
        }
        JsonObject response = new JsonObject();
        response.add("GetSkills", skills);
        return Reply.ok(response);
    }

    /** model = [{SchoolID, SectionID, ExamMasterID}]: the saved ratings of the section's students in that exam. */
    static Reply sectionRatings(Request request, SchoolData data) {
        JsonObject model = request.model();
        JsonArray ratings = new JsonArray();
        for (JsonObject student : data.where("students", "SectionID", str(model, "SectionID"))) {
            for (JsonObject rating : ratings(data, str(student, "StudentID"), str(model, "ExamMasterID"))) {
                ratings.add(copy(rating, "Id", "rating", "StudentID"));
            }
        }
        JsonObject response = new JsonObject();
        response.add("StudentSkill", ratings);
        return Reply.ok(response);
    }

    /**
     * model = [{teacher, studentid, exammaster, Skills: [{Id, rating}, ...]}]: each skill's rating
     * of the student in that exam is set (null entries, rows never picked, are skipped; a later
     * entry for the same skill wins).
     */
    static Reply saveRatings(Request request, SchoolData data) {
        JsonObject model = request.model();
        String studentId = str(model, "studentid");
        String examId = str(model, "exammaster");
        JsonObject student = data.find("students", "StudentID", studentId);
        if (student == null || data.find("reportExams", "ExamMasterID", examId) == null || !model.has("Skills")) {
            return Reply.json(Reply.error("400", "Invalid student or exam"));
        }
        for (JsonElement element : model.getAsJsonArray("Skills")) {
            if (!element.isJsonObject()) {
                continue;
            }
            JsonObject skill = element.getAsJsonObject();
            for (JsonObject earlier : ratings(data, studentId, examId)) {
                if (str(earlier, "Id").equals(str(skill, "Id"))) {
                    data.table("skillRatings").remove(earlier);
                }
            }
            JsonObject row = copy(skill, "Id", "rating");
            row.addProperty("StudentID", studentId);
            row.addProperty("ExamMasterID", examId);
            row.addProperty("EmpID", str(model, "teacher"));
            data.table("skillRatings").add(row);
        }
        return Reply.saved();
    }

    /**
     * model = SchoolID, sectionID, eXamMasID, students = one StudentID: the student's report for
     * the exam. A student with no marks in it has no report yet (an empty lstStudentInfo). The
     * attendance is month by month over the twelve months from the academic year's start
     * (Attandence; the school sets no custom periods, so cusAttendance stays empty); a day absent
     * for one half is not a day present.
     */
    static Reply progressReport(Request request, SchoolData data) {
        JsonObject exam = data.find("reportExams", "ExamMasterID", request.param("eXamMasID"));
        if (exam == null || !str(exam, "SchoolID").equals(request.param("model"))) {
            return Reply.noData();
        }
        List<JsonObject> scale = data.where("grades", "GradeModel", str(exam, "GradeSystem"));
        List<JsonObject> classmates = data.where("students", "SectionID", request.param("sectionID"));
        String studentId = request.param("students");

        JsonObject student = data.find("students", "StudentID", studentId);
        JsonArray months = new JsonArray();
        int working = 0, present = 0;
        YearMonth start = YearMonth.from(LocalDate.parse(str(data.record("academicYear"), "StartDate")));
        for (YearMonth month = start; month.isBefore(start.plusYears(1)); month = month.plusMonths(1)) {
            int monthWorking = 0, monthPresent = 0;
            for (int day = 1; day <= month.lengthOfMonth(); day++) {
                String presence = AttendanceEndpoints.presence(data, student, month.atDay(day));
                monthWorking += presence == null ? 0 : 1;
                monthPresent += "1".equals(presence) ? 1 : 0;
            }
            if (monthWorking > 0) {
                JsonObject row = new JsonObject();
                row.addProperty("MonthName", month.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH));
                row.addProperty("MonthWorking", String.valueOf(monthWorking));
                row.addProperty("MonthPresence", String.valueOf(monthPresent));
                months.add(row);
            }
            working += monthWorking;
            present += monthPresent;
        }

        JsonArray internals = new JsonArray();
        JsonArray scoredInternals = new JsonArray();
        for (JsonObject internal : data.where("reportInternals", "ExamMasterID", str(exam, "ExamMasterID"))) {
            JsonObject test = copy(internal, "InternalExamID", "InternalExam", "ExamMasterID", "ExamSubjectID", "MaxMarks");
            internals.add(test);
            JsonObject mark = mark(data, "reportInternalMarks", studentId, "InternalExamID", str(internal, "InternalExamID"));
            double scored = mark == null ? 0 : Double.parseDouble(str(mark, "ScoredMarks"));
            double percentage = Math.round(scored * 10000 / Double.parseDouble(str(internal, "MaxMarks"))) / 100.0;
            JsonObject grade = grade(scale, percentage);
            JsonObject row = test.deepCopy();
            row.addProperty("StudentInternalExamID", str(mark, "StudentInternalExamID"));
            row.addProperty("ScoredMarks", number(scored));
            row.addProperty("Perc", number(percentage));
            row.addProperty("Grade", str(grade, "Grade"));
            row.addProperty("GradePoints", str(grade, "GradePoint"));
            row.addProperty("ExamSubjectName", str(data.find("reportExamSubjects", "ExamSubjectID", str(internal, "ExamSubjectID")), "SubjectName"));
            row.addProperty("IsExist", String.valueOf(mark != null));
            scoredInternals.add(row);
        }

        JsonArray subjects = new JsonArray();
        double marks = 0, max = 0, pass = 0;
        boolean passed = true;
        for (JsonObject subject : data.where("reportExamSubjects", "ExamMasterID", str(exam, "ExamMasterID"))) {
            JsonObject mark = mark(data, "reportMarks", studentId, "ExamSubjectID", str(subject, "ExamSubjectID"));
            double scored = mark == null ? 0 : Double.parseDouble(str(mark, "Marks"));
            double subjectMax = Double.parseDouble(str(subject, "MaxMarks"));
            JsonObject grade = grade(scale, scored * 100 / subjectMax);
            int rank = 1, count = 0;
            double sum = 0;
            for (JsonObject classmate : classmates) {
                JsonObject other = mark(data, "reportMarks", str(classmate, "StudentID"), "ExamSubjectID", str(subject, "ExamSubjectID"));
                if (other != null) {
                    count++;
                    sum += Double.parseDouble(str(other, "Marks"));
                    rank += Double.parseDouble(str(other, "Marks")) > scored ? 1 : 0;
                }
            }
            JsonObject row = copy(subject, "SubjectID", "SubjectName", "SubjectOrder", "SubjectShortName");
            row.addProperty("ExamSubjectId", str(subject, "ExamSubjectID"));
            row.addProperty("ExamMasterID", str(exam, "ExamMasterID"));
            row.addProperty("Marks", number(scored));
            row.addProperty("TotalMaxMarks", str(subject, "MaxMarks"));
            row.addProperty("TotalPassMarks", str(subject, "PassMarks"));
            row.addProperty("SubjectPercentatage", number(Math.round(scored * 10000 / subjectMax) / 100.0));
            row.addProperty("SubjectGrade", str(grade, "Grade"));
            row.addProperty("Subject_GradePoints", str(grade, "GradePoint"));
            row.addProperty("Result", str(grade, "Result"));
            row.addProperty("Rank", String.valueOf(rank));
            row.addProperty("AvgMarks", number(count == 0 ? 0 : Math.round(sum * 10 / count) / 10.0));
            row.addProperty("ExamMarksPercentage", str(exam, "Percentage"));
            row.addProperty("RptName", str(exam, "ExamMasterRptName"));
            row.addProperty("IsExist", String.valueOf(mark != null));
            row.addProperty("Presence", mark == null ? "" : "P");
            row.addProperty("WorkingDays", String.valueOf(working));
            row.addProperty("Presents", String.valueOf(present));
            subjects.add(row);
            if (mark != null) {
                marks += scored;
                max += subjectMax;
                pass += Double.parseDouble(str(subject, "PassMarks"));
                passed &= scored >= Double.parseDouble(str(subject, "PassMarks"));
            }
        }

        JsonArray students = new JsonArray();
        if (max > 0) {
            int classRank = 1;
            for (JsonObject classmate : classmates) {
                classRank += total(data, str(classmate, "StudentID"), exam) > marks ? 1 : 0;
            }
            JsonObject grade = grade(scale, marks * 100 / max);
            JsonObject info = new JsonObject();
            info.addProperty("ExamName", str(exam, "ExamMasterName"));
            info.addProperty("TotalMarks", number(max));
            info.addProperty("TotalPassMark", number(pass));
            info.addProperty("Marks", number(marks));
            info.addProperty("ClassRank", String.valueOf(classRank));
            info.addProperty("Grade", str(grade, "Grade"));
            info.addProperty("GradePoint", str(grade, "GradePoint"));
            info.addProperty("Result", passed ? "Pass" : "Fail");
            info.addProperty("WorkingDays", String.valueOf(working));
            info.addProperty("Presents", String.valueOf(present));
            info.add("Skills", new JsonArray());
            info.add("Attandence", months);
            info.add("cusAttendance", new JsonArray());
            info.add("stInternals", scoredInternals);
            info.add("lstStudent", subjects);
            JsonArray rated = new JsonArray();
            for (JsonObject rating : ratings(data, studentId, str(exam, "ExamMasterID"))) {
                JsonObject row = new JsonObject();
                row.addProperty("Objervation", str(data.find("skills", "StudentObservationID", str(rating, "Id")), "Objservation"));
                row.addProperty("Grade", str(data.find("grades", "GradeID", str(rating, "rating")), "Grade"));
                row.addProperty("ExamMasterName", str(exam, "ExamMasterName"));
                rated.add(row);
            }
            info.add("stobjser", rated);
            students.add(info);
        }

        JsonArray exams = new JsonArray();
        exams.add(copy(exam, "ExamMasterID", "ExamCategoryName", "ExamMasterName", "ExamMasterRptName", "Percentage"));
        JsonArray grades = new JsonArray();
        for (JsonObject grade : scale) {
            JsonObject row = new JsonObject();
            row.addProperty("Grade", str(grade, "Grade"));
            row.addProperty("Range", str(grade, "Lower_Limit") + "-" + str(grade, "Upper_Limit"));
            row.addProperty("Remarks", str(grade, "Remark"));
            row.addProperty("Result", str(grade, "Result"));
            row.addProperty("GradePoints", str(grade, "GradePoint"));
            grades.add(row);
        }
        JsonObject progress = new JsonObject();
        progress.add("ExamMasters", exams);
        progress.add("stGrades", grades);
        progress.add("lstInternal", internals);
        progress.add("lstStudentInfo", students);
        JsonObject response = new JsonObject();
        response.add("ProgressList", progress);
        return Reply.ok(response);
    }

    /** The student's mark in table whose field is id (an exam subject's, an internal test's), or null. */
    private static JsonObject mark(SchoolData data, String table, String studentId, String field, String id) {
        for (JsonObject mark : data.where(table, "StudentID", studentId)) {
            if (str(mark, field).equals(id)) {
                return mark;
            }
        }
        return null;
    }

    private static double total(SchoolData data, String studentId, JsonObject exam) {
        double total = 0;
        for (JsonObject mark : data.where("reportMarks", "StudentID", studentId)) {
            total += str(mark, "ExamMasterID").equals(str(exam, "ExamMasterID")) ? Double.parseDouble(str(mark, "Marks")) : 0;
        }
        return total;
    }

    /** The grade of the scale whose whole-number range holds the rounded percentage, or null. */
    private static JsonObject grade(List<JsonObject> scale, double percentage) {
        long rounded = Math.round(percentage);
        for (JsonObject grade : scale) {
            if (rounded >= Long.parseLong(str(grade, "Lower_Limit")) && rounded <= Long.parseLong(str(grade, "Upper_Limit"))) {
                return grade;
            }
        }
        return null;
    }

    private static List<JsonObject> ratings(SchoolData data, String studentId, String examId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : data.where("skillRatings", "StudentID", studentId)) {
            if (str(row, "ExamMasterID").equals(examId)) {
                rows.add(row);
            }
        }
        return rows;
    }

    private static String sectionName(SchoolData data, JsonObject section) {
        return str(data.find("classes", "ClassID", str(section, "ClassID")), "ClassName") + " - " + str(section, "SectionName");
    }

    /** 45.0 as "45", 45.5 as "45.5". */
    private static String number(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }

    private static JsonObject copy(JsonObject from, String... fields) {
        JsonObject to = new JsonObject();
        for (String field : fields) {
            to.addProperty(field, str(from, field));
        }
        return to;
    }
}
