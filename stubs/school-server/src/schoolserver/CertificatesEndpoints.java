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
        Map<String, byte[]> parts = new HashMap<>();
        Map<String, String> fileNames = new HashMap<>();
        String contentType = request.header("Content-Type");
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + "boundary=".length()).split(";")[0];
        // ISO-8859-1 maps each byte to one char and back, so the file's bytes survive the split
        String body = new String(request.raw, StandardCharsets.ISO_8859_1);
        for (String part : body.split(boundary)) {
            int headEnd = part.indexOf("\r\n\r\n");
            int nameAt = part.indexOf("name=\"");
            if (headEnd < 0 || nameAt < 0 || nameAt > headEnd) {
                continue;
            }
            String name = part.substring(nameAt + 6, part.indexOf('"', nameAt + 6));
            int fileAt = part.indexOf("filename=\"");
            if (fileAt >= 0 && fileAt < headEnd) {
                fileNames.put(name, part.substring(fileAt + 10, part.indexOf('"', fileAt + 10)));
            }
            String content = part.substring(headEnd + 4, part.length() - 2);
            parts.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
        }
        if (!parts.containsKey("PostedFile") || !fileNames.containsKey("PostedFile")) {
            return Reply.status(400, Reply.error("400", "PostedFile is missing"));
        }
        JsonArray uploads = data.table("uploadedFiles");
        String path = "/Uploads/" + new String(parts.getOrDefault("type", new byte[0]), StandardCharsets.UTF_8) + "/"
                + (uploads.size() + 1) + "-" + fileNames.get("PostedFile").replaceAll("[^A-Za-z0-9._-]", "");
        data.putFile(path, parts.get("PostedFile"));
        JsonObject upload = new JsonObject();
        upload.addProperty("Path", path);
        upload.addProperty("school", new String(parts.getOrDefault("school", new byte[0]), StandardCharsets.UTF_8));
        upload.addProperty("StateID", new String(parts.getOrDefault("StateID", new byte[0]), StandardCharsets.UTF_8));
        uploads.add(upload);
        return Reply.bytes(("~" + path).getBytes(StandardCharsets.UTF_8), "text/plain; charset=utf-8");
    }
}
