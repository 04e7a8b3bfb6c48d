/*
 * Stand-in for the school's server, written for this app's tests: the school's events
 * ("events": one row per event and section, section "0" for the whole school) with adding and deleting per section (POST_EVENT_IMAGES), and the
 * video service's channel search ("/youtube/v3/search", answered from "eventsChannelVideos").
 */
package schoolserver;

import static schoolserver.SchoolData.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

public class EventsEndpoints {

    public static void register(Router router) {
        router.on("iGURU_EVENTS", EventsEndpoints::events);
        router.on("POST_EVENT_IMAGES", EventsEndpoints::postEvent);
        router.on("search", EventsEndpoints::channelVideos);
    }

    /** schoolid: every event row of the school (GetSchoolEventsList). */
    static Reply events(Request request, SchoolData data) {
        JsonArray list = new JsonArray();
        data.where("events", "School_ID", request.param("schoolid")).forEach(list::add);
        JsonObject response = new JsonObject();
        response.add("GetSchoolEventsList", list);
        return Reply.ok(response);
    }

    /**
     * model = [{EventID, EventDescription, EventLocation, EventDate, School_ID, CreatedUser_id,
     * SectionId: "11,12"}]; mode 1 adds a new event with one row per section ("" or "0": the whole
     * school), mode 3 removes the event's rows of the listed sections (see removeSections).
     */
    static Reply postEvent(Request request, SchoolData data) {
        JsonObject model = request.model();
        List<String> sectionIds = Arrays.asList(str(model, "SectionId").split(","));
        if (request.param("mode").equals("1")) {
            int next = 1;
            for (JsonElement row : data.table("events")) {
                next = Math.max(next, Integer.parseInt(str(row.getAsJsonObject(), "EventID")) + 1);
            }
            for (String sectionId : sectionIds) {
                JsonObject section = data.find("sections", "SectionID", sectionId.trim());
                JsonObject cls = data.find("classes", "ClassID", str(section, "ClassID"));
                JsonObject row = new JsonObject();
                row.addProperty("EventID", String.valueOf(next));
                row.addProperty("School_ID", str(model, "School_ID"));
                row.addProperty("EventDescription", str(model, "EventDescription"));
                row.addProperty("EventLocation", str(model, "EventLocation"));
                row.addProperty("EventDate", str(model, "EventDate"));
                row.addProperty("IsAvailable", "1");
                row.addProperty("SectionId", section == null ? "0" : sectionId.trim());
                row.addProperty("SectionName", str(section, "SectionName"));
                row.addProperty("CreatedUser_ID", str(model, "CreatedUser_id"));
                row.addProperty("ClassId", str(section, "ClassID"));
                row.addProperty("ClassName", str(cls, "ClassName"));
                data.table("events").add(row);
            }
            return Reply.saved();
        } else if (request.param("mode").equals("3")) {
            return removeSections(data.table("events"), "EventID", model);
        }
        return Reply.json(Reply.error("400", "Unknown mode"));
    }

    /**
     * Mode 3 of an event or a holiday: removes the rows of the item model names by idField in the
     * sections its SectionId lists, or every row of it when SectionId is "" or "0" (an item for
     * the whole school); success only when a row was removed.
     */
    static Reply removeSections(JsonArray table, String idField, JsonObject model) {
        List<String> sectionIds = Arrays.asList(str(model, "SectionId").split(","));
        boolean all = sectionIds.equals(List.of("")) || sectionIds.equals(List.of("0"));
        boolean removed = false;
        for (int i = table.size() - 1; i >= 0; i--) {
            JsonObject row = table.get(i).getAsJsonObject();
            if (str(row, idField).equals(str(model, idField)) && (all || sectionIds.contains(str(row, "SectionId")))) {
                table.remove(i);
                removed = true;
            }
        }
        return removed ? Reply.saved() : Reply.json(Reply.error("400", "Nothing to delete"));
    }

    /**
     * channelId, maxResults: the channel's videos as the video service lists them:
     * items[{id{videoId}, snippet{title, description, thumbnails{medium{url}}}}].
     */
    static Reply channelVideos(Request request, SchoolData data) {
        int max = request.param("maxResults").isEmpty() ? 5 : Integer.parseInt(request.param("maxResults"));
        JsonArray items = new JsonArray();
        for (JsonObject video : data.where("eventsChannelVideos", "ChannelID", request.param("channelId"))) {
            if (items.size() == max) {
                break;
            }
            JsonObject id = new JsonObject();
            id.addProperty("kind", "youtube#video");
            id.addProperty("videoId", str(video, "VideoID"));
            JsonObject medium = new JsonObject();
            medium.addProperty("url", "http://" + request.header("Host") + str(video, "Thumbnail"));
            JsonObject thumbnails = new JsonObject();
            thumbnails.add("medium", medium);
            JsonObject snippet = new JsonObject();
            snippet.addProperty("title", str(video, "Title"));
            snippet.addProperty("description", str(video, "Description"));
            snippet.add("thumbnails", thumbnails);
            JsonObject item = new JsonObject();
            item.add("id", id);
            item.add("snippet", snippet);
            items.add(item);
        }
        JsonObject json = new JsonObject();
        json.add("items", items);
        return Reply.json(json);
    }
}
