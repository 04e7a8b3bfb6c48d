/*
 * Holds one document's fields as strings. Only the name and path can be read back, and the grid
 * adapter uses them for the caption and the image-or-PDF choice.
 */
package com.caldalia.school.caldalia.certificates;

/**
 * One uploaded document of a student (Global.GetStudentDocs): its ID, name, description and stored
 * path.
 */
public class Certificatesobject {
    private String DocumentID;
    private String DocumentName;
    private String DocumentDescription;
    /**
     * Stored as given; the adapter rewrites its "~/" and "../../" parts before building a URL.
     */
    private String DocumentPath;

    public void setDocumentID(String documentID) {
        DocumentID = documentID;
    }

    public void setDocumentName(String documentName) {
        DocumentName = documentName;
    }

    public void setDocumentDescription(String documentDescription) {
        DocumentDescription = documentDescription;
    }

    public void setDocumentPath(String documentPath) {
        DocumentPath = documentPath;
    }

    public String getDocumentName() {
        return DocumentName;
    }

    public String getDocumentPath() {
        return DocumentPath;
    }
}
