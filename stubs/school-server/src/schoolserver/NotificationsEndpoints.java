/*
 * Stand-in for the school's server, written for this app's tests: the messages the school sent
 * ("notificationMessages", SmsType "V" for voice), its scheduled voice messages
 * ("voiceSchedules") and the push registrations of devices ("deviceRegistrations", one row per
 * student or employee and device).
 */
package schoolserver;

import static schoolserver.SchoolData.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class NotificationsEndpoints {

    public static void register(Router router) {
        router.on("NOTIFICATIONS", NotificationsEndpoints::notifications);
        router.on("GetVoiceCallsHistory", NotificationsEndpoints::voiceHistory);
        router.on("DEVICE_ID", NotificationsEndpoints::saveDeviceId);
    }

    /** model = SchoolID: every message the school sent; the app keeps those meant for its user. */
    static Reply notifications(Request request, SchoolData data) {
        JsonArray list = new JsonArray();
        data.where("notificationMessages", "SchoolID", request.param("model")).forEach(list::add);
        if (list.size() == 0) {
            return Reply.noData();
        }
        JsonObject response = new JsonObject();
        response.add("SendSMSs", list);
        return Reply.ok(response);
    }

    /** model = SchoolID, SchedulerID = one schedule or "0" for all; answered without an envelope. */
    static Reply voiceHistory(Request request, SchoolData data) {
        JsonArray list = new JsonArray();
        for (JsonObject schedule : data.where("voiceSchedules", "SchoolID", request.param("model"))) {
            if (request.param("SchedulerID").equals("0") || request.param("SchedulerID").equals(str(schedule, "SchedulerID"))) {
                list.add(schedule);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("ScheduledMessages", list);
        return Reply.json(answer);
    }

    /**
     * model = [{DeviceType, StudentID (a parent's students, comma-separated, with Flag=S; the
     * employee's id with Flag=E), DeviceRegisterNumber}]: the device is registered for each.
     */
    static Reply saveDeviceId(Request request, SchoolData data) {
        JsonObject model = request.model();
        String device = str(model, "DeviceRegisterNumber");
        boolean students = request.param("Flag").equals("S");
        if (device.isEmpty() || !(students || request.param("Flag").equals("E"))) {
            return Reply.json(Reply.error("400", "Device registration number and Flag S or E are required"));
        }
        String[] ids = str(model, "StudentID").split(",");
        for (String id : ids) {
            if (students ? data.find("students", "StudentID", id) == null : data.find("employees", "EmpID", id) == null) {
                return Reply.json(Reply.error("400", "No such " + (students ? "student: " : "employee: ") + id));
            }
        }
        for (String id : ids) {
            boolean known = false;
            for (JsonObject row : data.where("deviceRegistrations", "PersonID", id)) {
                known |= str(row, "PersonType").equals(request.param("Flag")) && str(row, "DeviceRegisterNumber").equals(device);
            }
            if (!known) {
                JsonObject row = new JsonObject();
                row.addProperty("PersonType", request.param("Flag"));
                row.addProperty("PersonID", id);
                row.addProperty("DeviceType", str(model, "DeviceType"));
                row.addProperty("DeviceRegisterNumber", device);
                data.table("deviceRegistrations").add(row);
            }
        }
        return Reply.saved();
    }
}
