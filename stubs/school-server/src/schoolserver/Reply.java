/*
 * Stand-in for the school's server, written for this app's tests: an answer in the envelope the
 * app reads, {"ResponseCode":"200","Response":{...}}, 204 with "error" when there is no data,
 * 201 for saves. The HTTP status stays 200 unless a call's contract says otherwise.
 */
package schoolserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class Reply {

    final int httpStatus;
    final String body;

    private Reply(int httpStatus, String body) {
        this.httpStatus = httpStatus;
        this.body = body;
    }

    /** {"ResponseCode":"200","Response":response} */
    public static Reply ok(JsonObject response) {
        JsonObject json = code("200");
        json.add("Response", response);
        return json(json);
    }

    /** {"ResponseCode":"204","error":"No data found"} */
    public static Reply noData() {
        return json(error("204", "No data found"));
    }

    /** {"ResponseCode":"201","message":"success"} */
    public static Reply saved() {
        JsonObject json = code("201");
        json.addProperty("message", "success");
        return json(json);
    }

    /** {"ResponseCode":code,"error":message} */
    public static JsonObject error(String code, String message) {
        JsonObject json = code(code);
        json.addProperty("error", message);
        return json;
    }

    /** Any JSON as it stands, with HTTP 200 (for calls whose answer has no envelope). */
    public static Reply json(JsonElement json) {
        return status(200, json);
    }

    /** Plain text with HTTP 200 (the upload answers the stored path as it stands). */
    public static Reply text(String text) {
        return new Reply(200, text);
    }

    public static Reply status(int httpStatus, JsonElement json) {
        return new Reply(httpStatus, json.toString());
    }

    private static JsonObject code(String code) {
        JsonObject json = new JsonObject();
        json.addProperty("ResponseCode", code);
        return json;
    }
}
