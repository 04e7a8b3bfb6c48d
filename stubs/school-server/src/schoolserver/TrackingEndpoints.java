/*
 * Stand-in for the school's server, written for this app's tests: the driver and vehicle that
 * carry a student (DRIVERBASEDONSTUDENT), answered from the "transportStudents",
 * "transportVehicles", "employees" and "employeeProfiles" seed data.
 */
package schoolserver;

import static schoolserver.SchoolData.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class TrackingEndpoints {

    public static void register(Router router) {
        router.on("DRIVERBASEDONSTUDENT", TrackingEndpoints::driverOfStudent);
    }

    /** model = [{School_ID, StudentID}]: the vehicle the student rides and its driver. */
    static Reply driverOfStudent(Request request, SchoolData data) {
        JsonObject model = request.model();
        JsonArray list = new JsonArray();
        for (JsonObject ride : data.where("transportStudents", "StudentID", str(model, "StudentID"))) {
            JsonObject vehicle = data.find("transportVehicles", "VehicleID", str(ride, "VehicleID"));
            if (vehicle == null || !str(vehicle, "SchoolID").equals(str(model, "School_ID"))) {
                continue;
            }
            JsonObject driver = data.find("employees", "EmpID", str(vehicle, "DriverID"));
            JsonObject row = new JsonObject();
            row.addProperty("DriverID", str(vehicle, "DriverID"));
            row.addProperty("DriverName", str(driver, "Name"));
            row.addProperty("DriverNumber", str(data.find("employeeProfiles", "EmpID", str(vehicle, "DriverID")), "Corr_Mobile"));
            row.addProperty("VehicleNumber", str(vehicle, "VehicleNumber"));
            row.addProperty("DriverPhoto", str(driver, "Photo"));
            list.add(row);
        }
        if (list.size() == 0) {
            return Reply.noData();
        }
        JsonObject response = new JsonObject();
        response.add("StudentTransportDetails", list);
        return Reply.ok(response);
    }
}
