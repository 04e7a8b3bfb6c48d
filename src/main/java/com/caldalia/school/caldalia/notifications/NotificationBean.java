/*
 * Holds one notification or SMS row as strings, filled through setters. Only sender name, message
 * and created date can be read back.
 */
package com.caldalia.school.caldalia.notifications;

/**
 * One notification or SMS message as Global.getNotificationsList reads it.
 */
public class NotificationBean {
    /**
     * Fields start with a capital letter, so each lower-case setter parameter assigns them without
     * "this.".
     */
    private String CreatedBy;
    private String Createddate;
    private String FirstName;
    private String Message;
    private String Mobile;
    private String MessageID;
    private String Photo;
    private String Reciever;
    private String SchoolID;
    private String SchoolSenderID;
    private String Type;
    private String SmsdetailID;
    private String SmsStatus;
    private String SenderName;
    private String IsSMSType;

    public void setCreatedBy(String createdBy) {
        CreatedBy = createdBy;
    }

    public void setCreateddate(String createddate) {
        Createddate = createddate;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public void setMessageID(String messageID) {
        MessageID = messageID;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }

    public void setReciever(String reciever) {
        Reciever = reciever;
    }

    public void setSchoolID(String schoolID) {
        SchoolID = schoolID;
    }

    public void setSchoolSenderID(String schoolSenderID) {
        SchoolSenderID = schoolSenderID;
    }

    public void setType(String type) {
        Type = type;
    }

    public void setSmsdetailID(String smsdetailID) {
        SmsdetailID = smsdetailID;
    }

    public void setSmsStatus(String smsStatus) {
        SmsStatus = smsStatus;
    }

    public void setSenderName(String senderName) {
        SenderName = senderName;
    }

    public void setIsSMSType(String isSMSType) {
        IsSMSType = isSMSType;
    }

    /**
     * These three getters supply NotificationActivity's rows: sender name on the first line, then
     * the message, then the created date as stored, unformatted.
     */
    public String getSenderName() {
        return SenderName;
    }

    public String getMessage() {
        return Message;
    }

    public String getCreateddate() {
        return Createddate;
    }
}
