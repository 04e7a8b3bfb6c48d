/*
 * Stores five text fields of a feedback entry, each written only by its setter. With no getters or
 * other methods, the values cannot be read back through this class and stay null until set.
 */
package com.caldalia.school.caldalia.feedback;

/**
 * One parent feedback entry as the feedback list requests return it.
 */
public class GetFeedbacklistobject {
    private String ParentFeedBackID;
    private String Suggession;
    private String StudentName;
    private String ClassName;
    private String CreatedDate;

    public void setParentFeedBackID(String parentFeedBackID) {
        ParentFeedBackID = parentFeedBackID;
    }

    public void setSuggession(String suggession) {
        Suggession = suggession;
    }

    public void setStudentName(String studentName) {
        StudentName = studentName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }
}
