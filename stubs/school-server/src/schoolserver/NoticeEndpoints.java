/*
 * Stand-in for the school's server, written for this app's tests: the notice board ("notices":
 * one record per notice, dates "M-d-yyyy", GroupType "All" for the whole school or "Section"
 * for the section in GroupId). Its files (FilePath) are served from resources/files.
 */
package schoolserver;

import static schoolserver.SchoolData.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

public class NoticeEndpoints {

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("M-d-yyyy");
    private static final String[] FIELDS = {"SchoolId", "FileType", "FilePath", "StartDate", "EndDate", "Status",
            "UserId", "UserType", "GroupId", "GroupType", "Title", "Notifications"};

    public static void register(Router router) {
        router.on("GetNoticeBoard", NoticeEndpoints::noticeBoard);
        router.on("SaveNoticeBoard", NoticeEndpoints::saveNotice);
    }

    /**
     * StudentID (with EmpID=0) or EmpID (with StudentID=0): the active notices of that person's
     * school; a student sees the whole school's and those of the student's section.
     */
    static Reply noticeBoard(Request request, SchoolData data) {
        JsonObject student = data.find("students", "StudentID", request.param("StudentID"));
        JsonObject employee = data.find("employees", "EmpID", request.param("EmpID"));
        JsonObject person = student != null ? student : employee;
        if (person == null) {
            return Reply.noData();
        }
        JsonArray list = new JsonArray();
        for (JsonObject notice : data.where("notices", "SchoolId", str(person, "SchoolID"))) {
            boolean forPerson = str(notice, "GroupType").equals("All") || student == null
                    || (str(notice, "GroupType").equals("Section") && str(notice, "GroupId").equals(str(student, "SectionID")));
            if (forPerson && str(notice, "Status").equals("1")) {
                list.add(notice);
            }
        }
        if (list.size() == 0) {
            return Reply.noData();
        }
        JsonObject response = new JsonObject();
        response.add("NoticeBoardList", list);
        return Reply.ok(response);
    }

    /** model = [{NoticeBoardId ("0" for a new notice), the notice's fields}]: adds or changes it. */
    static Reply saveNotice(Request request, SchoolData data) {
        JsonObject model = request.model();
        LocalDate start;
        LocalDate end;
        try {
            start = LocalDate.parse(str(model, "StartDate"), DATE);
            end = LocalDate.parse(str(model, "EndDate"), DATE);
        } catch (RuntimeException e) {
            return Reply.json(Reply.error("400", "Dates must be MM-dd-yyyy"));
        }
        if (str(model, "Title").trim().isEmpty() || end.isBefore(start)) {
            return Reply.json(Reply.error("400", "A notice needs a title and an end date on or after its start"));
        }
        JsonObject notice = data.find("notices", "NoticeBoardId", str(model, "NoticeBoardId"));
        if (notice == null) {
            if (!str(model, "NoticeBoardId").equals("0")) {
                return Reply.json(Reply.error("400", "No such notice"));
            }
            int last = 0;
            for (JsonElement row : data.table("notices")) {
                last = Math.max(last, Integer.parseInt(str(row.getAsJsonObject(), "NoticeBoardId")));
            }
            notice = new JsonObject();
            notice.addProperty("NoticeBoardId", String.valueOf(last + 1));
            data.table("notices").add(notice);
        }
        for (String field : FIELDS) {
            notice.addProperty(field, str(model, field));
        }
        notice.addProperty("Days", String.valueOf(ChronoUnit.DAYS.between(start, end) + 1));
        return Reply.saved();
    }
}
