/*
 * Holds one entry of the notice board history as strings, filled through setters. Only title,
 * message, start date, sending time and status can be read back. NotificationActivity joins the
 * last three into one date column.
 */
package com.caldalia.school.caldalia.notifications;

/**
 * One sent or scheduled notice from the notice board history (Global.GetNoticeBoardHistory).
 */
public class GetHistoryObject {
    /**
     * Fields start with a capital letter, so the lower-case setter parameters never shadow them.
     */
    private String SchedulerID;
    private String Message;
    private String SchoolID;
    private String PhoneMembers;
    private String GroupID;
    private String ScheduleType;
    private String StartDate;
    private String SendingTime;
    private String Status;
    private String ACYID;
    private String Repeat;
    private String RepeatDays;
    private String RepeatMonth;
    private String EndDate;
    private String ParticularDate;
    private String Title;
    private String SenderID;

    public void setSchedulerID(String schedulerID) {
        SchedulerID = schedulerID;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setSchoolID(String schoolID) {
        SchoolID = schoolID;
    }

    public void setPhoneMembers(String phoneMembers) {
        PhoneMembers = phoneMembers;
    }

    public void setGroupID(String groupID) {
        GroupID = groupID;
    }

    public void setScheduleType(String scheduleType) {
        ScheduleType = scheduleType;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public void setSendingTime(String sendingTime) {
        SendingTime = sendingTime;
    }

    public void setStatus(String status) {
        Status = status;
    }

    /**
     * Here the parameter has the field's own name, so "this." is needed. Without it the value
     * would be assigned to itself.
     */
    public void setACYID(String ACYID) {
        this.ACYID = ACYID;
    }

    public void setRepeat(String repeat) {
        Repeat = repeat;
    }

    public void setRepeatDays(String repeatDays) {
        RepeatDays = repeatDays;
    }

    public void setRepeatMonth(String repeatMonth) {
        RepeatMonth = repeatMonth;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public void setParticularDate(String particularDate) {
        ParticularDate = particularDate;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setSenderID(String senderID) {
        SenderID = senderID;
    }

    /**
     * Null fields read back as null, and NotificationActivity's string joining then prints them as
     * the text "null".
     */
    public String getTitle() {
        return Title;
    }

    public String getMessage() {
        return Message;
    }

    public String getStartDate() {
        return StartDate;
    }

    public String getSendingTime() {
        return SendingTime;
    }

    public String getStatus() {
        return Status;
    }
}
