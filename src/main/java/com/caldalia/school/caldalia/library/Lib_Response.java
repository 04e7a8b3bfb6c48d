package com.caldalia.school.caldalia.library;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the server envelope that LibService returns,
 * {"ResponseCode":"200","Response":{...}}, with "error" holding the message when the request
 * fails. SearchLibrary reads the code, takes the books from the Response object and shows the
 * error text otherwise.
 */
public class Lib_Response {
    private JsonObject Response;
    @SerializedName("ResponseCode")
    private String response_code;
    private String error;

    public JsonObject getResponse() {
        return Response;
    }

    public String getResponse_code() {
        return response_code;
    }

    public String getError() {
        return error;
    }
}
