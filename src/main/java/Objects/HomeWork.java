/*
 * Holder for one homework row. Setters store each value unchanged and getters hand back the
 * assignment text, section, subject, creation date, type and attachment list for display. The text
 * fields start null and are kept exactly as received.
 */
package Objects;

import java.util.ArrayList;

/**
 * One homework assignment read by Global.gettingHomeWorkData: its class, section, subject and type,
 * the attachment paths, and whether it is available. Text values are kept as received.
 */
public class HomeWork {
    private String Assignment;
    private String SectionName;
    private String SubjectName;
    private String LUValue;
    private String CreatedDate;
    private String SectionId;
    private String ClassID;
    private String AssignmentID;
    /**
     * A primitive boolean, so it is false until setAvaillable(true) runs, unlike the text fields,
     * which start null.
     */
    private boolean Availlable;
    private String SubjectID;
    private String AssignmetType;
    /**
     * Starts as an empty list, so homework with no attachments returns an empty list rather than
     * null, unless setAttachments is later passed null.
     */
    private ArrayList<String> Attachments = new ArrayList<>();

    public void setAssignment(String assignment) {
        Assignment = assignment;
    }

    public void setSectionName(String sectionName) {
        SectionName = sectionName;
    }

    public void setSubjectName(String subjectName) {
        SubjectName = subjectName;
    }

    public void setLUValue(String LUValue) {
        this.LUValue = LUValue;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public void setSectionId(String sectionId) {
        SectionId = sectionId;
    }

    public void setClassID(String classID) {
        ClassID = classID;
    }

    public void setAssignmentID(String assignmentID) {
        AssignmentID = assignmentID;
    }

    public void setAvaillable(boolean availlable) {
        Availlable = availlable;
    }

    public void setSubjectID(String subjectID) {
        SubjectID = subjectID;
    }

    public void setAssignmetType(String assignmetType) {
        AssignmetType = assignmetType;
    }

    /**
     * Stores the caller's list reference itself, not a copy, so later changes to that list show up
     * here; the initial empty list is dropped.
     */
    public void setAttachments(ArrayList<String> attachments) {
        Attachments = attachments;
    }

    public String getAssignment() {
        return Assignment;
    }

    public String getSectionName() {
        return SectionName;
    }

    public String getSubjectName() {
        return SubjectName;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public String getAssignmetType() {
        return AssignmetType;
    }

    /**
     * Returns the stored list itself, so adding to or removing from the result changes this
     * homework's attachments.
     */
    public ArrayList<String> getAttachments() {
        return Attachments;
    }
}
