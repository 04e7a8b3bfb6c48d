/*
 * Stand-in for the school's server, written for this app's tests: a person's documents
 * ("studentDocuments": GetStudentDocs, SaveDocuments) and the multipart file upload
 * (Home/fileUploadFromMobile), whose files it keeps and serves back under their path.
 */
package schoolserver;

import static schoolserver.SchoolData.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class CertificatesEndpoints {

    public static void register(Router router) {
        router.on("GetStudentDocs", CertificatesEndpoints::documents);
        router.on("SaveDocuments", CertificatesEndpoints::save);
        router.on("fileUploadFromMobile", CertificatesEndpoints::upload);
    }

    /** model = [{PersonID, SchoolID, DocumentPersonType}]: that person's documents (DocumentData). */
    static Reply documents(Request request, SchoolData data) {
        JsonObject model = request.model();
        JsonArray list = new JsonArray();
        for (JsonObject document : data.where("studentDocuments", "PersonID", str(model, "PersonID"))) {
            if (str(document, "SchoolID").equals(str(model, "SchoolID"))
                    && str(document, "DocumentPersonType").equals(str(model, "DocumentPersonType"))) {
                JsonObject row = new JsonObject();
                for (String field : new String[]{"DocumentID", "DocumentName", "DocumentDescription", "DocumentPath"}) {
                    row.addProperty(field, str(document, field));
                }
                list.add(row);
            }
        }
        JsonObject response = new JsonObject();
        response.add("DocumentData", list);
        return Reply.ok(response);
    }

    /** JSON body [{CreatedBy, ModifiedBy, SchoolID, PersonID, DocumentPath, DocumentName, ...}]: adds each document. */
    static Reply save(Request request, SchoolData data) {
        JsonArray documents = data.table("studentDocuments");
        for (JsonElement element : JsonParser.parseString(request.body).getAsJsonArray()) {
            JsonObject document = element.getAsJsonObject().deepCopy();
            document.addProperty("DocumentID", String.valueOf(documents.size() + 1));
            documents.add(document);
        }
        return Reply.saved();
    }

    /**
     * Multipart fields PostedFile (the file), type, StateID and school: keeps the file under
     * /Uploads/<type>/ and answers its path as plain text ("~/Uploads/Certificates/3-a.png").
     */
    static Reply upload(Request request, SchoolData data) {
        Map<String, String> fileNames = new HashMap<>();
        Map<String, byte[]> parts = request.multipart(fileNames);
        if (parts == null || !fileNames.containsKey("PostedFile")) {
            return Reply.status(400, Reply.error("400", "PostedFile is missing"));
        }
        JsonArray uploads = data.table("uploadedFiles");
        String path = "/Uploads/" + Request.field(parts, "type") + "/"
                + (uploads.size() + 1) + "-" + fileNames.get("PostedFile").replaceAll("[^A-Za-z0-9._-]", "");
        data.putFile(path, parts.get("PostedFile"));
        JsonObject upload = new JsonObject();
        upload.addProperty("Path", path);
        upload.addProperty("school", Request.field(parts, "school"));
        upload.addProperty("StateID", Request.field(parts, "StateID"));
        uploads.add(upload);
        return Reply.bytes(("~" + path).getBytes(StandardCharsets.UTF_8), "text/plain; charset=utf-8");
    }
}
