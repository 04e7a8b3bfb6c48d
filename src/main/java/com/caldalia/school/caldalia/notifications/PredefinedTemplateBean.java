/*
 * Carries one template record as nine plain string fields. Each field is filled by its own setter
 * with no parsing, trimming or validation, so IDs, Mode, Status and SMSType keep exactly the text
 * they were given, and null is stored as null.
 */
package com.caldalia.school.caldalia.notifications;

/**
 * One predefined SMS template of the school (Global.preDefineTemplateList).
 */
public class PredefinedTemplateBean {
    private String PredefinedTemplateID;
    private String Title;
    private String TemplateDescription;
    private String School_ID;
    private String CreatedUser_ID;
    private String LastModifiedUser_Id;
    private String Mode;
    private String Status;
    private String SMSType;

    public void setPredefinedTemplateID(String predefinedTemplateID) {
        PredefinedTemplateID = predefinedTemplateID;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setTemplateDescription(String templateDescription) {
        TemplateDescription = templateDescription;
    }

    public void setSchool_ID(String school_ID) {
        School_ID = school_ID;
    }

    public void setCreatedUser_ID(String createdUser_ID) {
        CreatedUser_ID = createdUser_ID;
    }

    public void setLastModifiedUser_Id(String lastModifiedUser_Id) {
        LastModifiedUser_Id = lastModifiedUser_Id;
    }

    public void setMode(String mode) {
        Mode = mode;
    }

    public void setStatus(String status) {
        Status = status;
    }

    /**
     * The parameter has the field's own name here, so the assignment needs this to reach the
     * field; the other setters work because the capitalized field name differs from the lowercase
     * parameter.
     */
    public void setSMSType(String SMSType) {
        this.SMSType = SMSType;
    }
}
