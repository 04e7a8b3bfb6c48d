/*
 * Stand-in for the school's server, written for this app's tests: hostels (GetHostelinfo), their
 * hostellers (GetHostellers), room amenities (GetRoomFacilities) and bed allocation
 * (SaveRoomAllocation), answered from the "hostels", "hostelFloors", "hostelRooms", "hostelBeds",
 * "hostelRoomFacilities" and "hostellers" seed data. A bed's StudentID ("0" = free) is the
 * allocation, so every change shows on the next load.
 */
package schoolserver;

import static schoolserver.SchoolData.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class HostelEndpoints {

    public static void register(Router router) {
        router.on("GetHostelinfo", HostelEndpoints::hostelInfo);
        router.on("GetHostellers", HostelEndpoints::hostellers);
        router.on("GetRoomFacilities", HostelEndpoints::roomFacilities);
        router.on("SaveRoomAllocation", HostelEndpoints::saveAllocation);
    }

    /** model = SchoolID: each hostel with its floors, their rooms and each room's beds and sleepers. */
    static Reply hostelInfo(Request request, SchoolData data) {
        JsonArray hostels = new JsonArray();
        for (JsonObject hostel : data.where("hostels", "SchoolID", request.param("model"))) {
            JsonObject row = hostel.deepCopy();
            JsonArray floors = new JsonArray();
            for (JsonObject floor : data.where("hostelFloors", "HostelID", str(hostel, "HostelID"))) {
                JsonObject floorRow = floor.deepCopy();
                JsonArray rooms = new JsonArray();
                for (JsonObject room : data.where("hostelRooms", "FloorID", str(floor, "BuildFloorID"))) {
                    JsonObject roomRow = room.deepCopy();
                    JsonArray beds = new JsonArray();
                    for (JsonObject bed : data.where("hostelBeds", "RoomID", str(room, "RoomID"))) {
                        JsonObject student = data.find("students", "StudentID", str(bed, "StudentID"));
                        JsonObject bedRow = bed.deepCopy();
                        bedRow.addProperty("Name", student == null ? "" : str(student, "FirstName") + " " + str(student, "LastName"));
                        bedRow.addProperty("RollNumber", str(student, "RollNumber"));
                        bedRow.addProperty("ClassName", className(data, student));
                        bedRow.addProperty("SectionName", str(data.find("sections", "SectionID", str(student, "SectionID")), "SectionName"));
                        bedRow.addProperty("Photo", str(student, "Photo"));
                        bedRow.addProperty("RoomName", str(room, "RoomName"));
                        bedRow.addProperty("RoomType", str(room, "RoomType"));
                        bedRow.addProperty("HostelID", str(room, "HostelID"));
                        beds.add(bedRow);
                    }
                    roomRow.add("ListBeds", beds);
                    rooms.add(roomRow);
                }
                floorRow.add("ListRooms", rooms);
                floors.add(floorRow);
            }
            row.add("lstHosteldetails", floors);
            hostels.add(row);
        }
        if (hostels.size() == 0) {
            return Reply.noData();
        }
        JsonObject response = new JsonObject();
        response.add("lstHostelData", hostels);
        return Reply.ok(response);
    }

    /** model = SchoolID: every hosteller with "Class-Section", Allocate "1" and the bed when one is theirs. */
    static Reply hostellers(Request request, SchoolData data) {
        JsonArray list = new JsonArray();
        for (JsonElement element : data.table("hostellers")) {
            JsonObject student = data.find("students", "StudentID", str(element.getAsJsonObject(), "StudentID"));
            if (student == null || !str(student, "SchoolID").equals(request.param("model"))) {
                continue;
            }
            JsonObject bed = data.find("hostelBeds", "StudentID", str(student, "StudentID"));
            JsonObject room = bed == null ? null : data.find("hostelRooms", "RoomID", str(bed, "RoomID"));
            JsonObject row = new JsonObject();
            row.addProperty("StudentID", str(student, "StudentID"));
            row.addProperty("StudentName", str(student, "FirstName") + " " + str(student, "LastName"));
            row.addProperty("ClassName", className(data, student) + "-"
                    + str(data.find("sections", "SectionID", str(student, "SectionID")), "SectionName"));
            row.addProperty("SectionId", str(student, "SectionID"));
            row.addProperty("RollNumber", str(student, "RollNumber"));
            row.addProperty("Allocate", bed == null ? "0" : "1");
            row.addProperty("Photo", str(student, "Photo"));
            row.addProperty("BedID", bed == null ? "0" : str(bed, "BedID"));
            row.addProperty("BedName", str(bed, "BedName"));
            row.addProperty("BedPosition", str(bed, "BedPosition"));
            row.addProperty("RoomName", str(room, "RoomName"));
            row.addProperty("HostelName", str(data.find("hostels", "HostelID", str(room, "HostelID")), "HostelName"));
            row.addProperty("RoomID", room == null ? "0" : str(room, "RoomID"));
            list.add(row);
        }
        if (list.size() == 0) {
            return Reply.noData();
        }
        JsonObject response = new JsonObject();
        response.add("lstHostellers", list);
        return Reply.ok(response);
    }

    /** model = RoomID: the room's amenities. */
    static Reply roomFacilities(Request request, SchoolData data) {
        JsonArray list = new JsonArray();
        for (JsonObject facility : data.where("hostelRoomFacilities", "RoomID", request.param("model"))) {
            JsonObject row = new JsonObject();
            row.addProperty("Amenities", str(facility, "Amenities"));
            row.addProperty("Icon", str(facility, "Icon"));
            list.add(row);
        }
        JsonObject response = new JsonObject();
        response.add("lstRoomfacility", list);
        return Reply.ok(response);
    }

    /**
     * model = [{StudentID, BedID, HostelID, BedName, HostelRoomID, Allocate}]. Allocate "0" gives a
     * free bed to a student who has none, "1" frees the bed the student sleeps in, "2" moves the
     * student from their bed to a free one. Answers 201 with the saved rows, or 500 with the reason.
     */
    static Reply saveAllocation(Request request, SchoolData data) {
        JsonArray saved = new JsonArray();
        for (JsonElement element : request.modelArray()) {
            JsonObject change = element.getAsJsonObject();
            String studentId = str(change, "StudentID");
            String allocate = str(change, "Allocate");
            JsonObject bed = data.find("hostelBeds", "BedID", str(change, "BedID"));
            JsonObject current = data.find("hostelBeds", "StudentID", studentId);
            if (bed == null || data.find("hostellers", "StudentID", studentId) == null) {
                return Reply.json(Reply.error("500", "No such bed or hosteller"));
            } else if (allocate.equals("1")) {
                if (!str(bed, "StudentID").equals(studentId)) {
                    return Reply.json(Reply.error("500", "The student does not sleep in this bed"));
                }
                bed.addProperty("StudentID", "0");
            } else if (!str(bed, "StudentID").equals("0")) {
                return Reply.json(Reply.error("500", "Bed already allocated"));
            } else if (allocate.equals("0") && current != null) {
                return Reply.json(Reply.error("500", "Student already allocated"));
            } else if (allocate.equals("2") && current == null) {
                return Reply.json(Reply.error("500", "Student has no bed to transfer from"));
            } else if (allocate.equals("0") || allocate.equals("2")) {
                if (current != null) {
                    current.addProperty("StudentID", "0");
                }
                bed.addProperty("StudentID", studentId);
            } else {
                return Reply.json(Reply.error("500", "Unknown Allocate " + allocate));
            }
            saved.add(change);
        }
        JsonObject json = new JsonObject();
        json.addProperty("ResponseCode", "201");
        json.addProperty("message", "success");
        json.add("SaveRoomAllocationDetails", saved);
        return Reply.json(json);
    }

    private static String className(SchoolData data, JsonObject student) {
        return str(data.find("classes", "ClassID", str(student, "ClassID")), "ClassName");
    }
}
