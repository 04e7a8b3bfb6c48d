/*
 * Holds notification template data, read and written through plain getters and setters with no
 * logic of their own. Only predefindList carries Gson @Expose and @SerializedName, so it maps to
 * the JSON key "PredefindList". The other fields use their own field names as keys under Gson's
 * defaults, and they are skipped whenever the Gson instance is built to require @Expose. The
 * nested PredefindList type describes each element of that list with its own exposed fields. The
 * outer PredefinedTemplateID, Titletemplate, TemplateDescription, TextType and SMSType fields sit
 * beside that list and are not filled from it.
 */
package com.caldalia.school.caldalia.notifications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TemplatesBean {

    /**
     * Null until set or filled from JSON, so callers iterating it must handle null as well as an
     * empty list.
     */
    @Expose
    @SerializedName("PredefindList")
    private List<PredefindList> predefindList;

    /**
     * Package-private, as are body, isMyDND, title and senderName below, so same-package code can
     * read these directly as well as through the accessors.
     */
    String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getIsMyDND() {
        return isMyDND;
    }

    public void setIsMyDND(String isMyDND) {
        this.isMyDND = isMyDND;
    }

    /**
     * isMyDND is a String, not a boolean, so callers test it by comparing text values.
     */
    String body;
    String isMyDND;
    String title;
    String senderName;

    private String PredefinedTemplateID;
    private String Titletemplate;
    private String TemplateDescription;
    private String TextType;
    private String SMSType;


    public String getPredefinedTemplateID() {
        return PredefinedTemplateID;
    }

    public void setPredefinedTemplateID(String predefinedTemplateID) {
        PredefinedTemplateID = predefinedTemplateID;
    }

    public String getTitletemplate() {
        return Titletemplate;
    }

    public void setTitletemplate(String titletemplate) {
        Titletemplate = titletemplate;
    }

    public String getTemplateDescription() {
        return TemplateDescription;
    }

    public void setTemplateDescription(String templateDescription) {
        TemplateDescription = templateDescription;
    }

    public String getTextType() {
        return TextType;
    }

    public void setTextType(String textType) {
        TextType = textType;
    }

    public String getSMSType() {
        return SMSType;
    }

    public void setSMSType(String SMSType) {
        this.SMSType = SMSType;
    }

    public List<PredefindList> getPredefindList() {
        return predefindList;
    }

    public void setPredefindList(List<PredefindList> predefindList) {
        this.predefindList = predefindList;
    }

    /**
     * Element type of predefindList, with each of its four fields exposed under the key shown. A
     * JSON object such as {"Title":"X"} sets Title to "X" and leaves the other three null. The
     * title key here is "Title", while the outer class's matching field is named Titletemplate.
     */
    public class PredefindList{
        @Expose
        @SerializedName("PredefinedTemplateID")
        private String PredefinedTemplateID;

        @Expose
        @SerializedName("Title")
        private String Title;

        @Expose
        @SerializedName("TemplateDescription")
        private String TemplateDescription;

        @Expose
        @SerializedName("SMSType")
        private String SMSType;

        public String getPredefinedTemplateID() {
            return PredefinedTemplateID;
        }

        public void setPredefinedTemplateID(String predefinedTemplateID) {
            PredefinedTemplateID = predefinedTemplateID;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public String getTemplateDescription() {
            return TemplateDescription;
        }

        public void setTemplateDescription(String templateDescription) {
            TemplateDescription = templateDescription;
        }

        public String getSMSType() {
            return SMSType;
        }

        public void setSMSType(String SMSType) {
            this.SMSType = SMSType;
        }
    }
}
