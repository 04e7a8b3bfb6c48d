/*
 * Holds one notice-board entry as seventeen String properties, each with a plain getter and setter
 * that performs no validation, conversion or defaulting, so any field may be null until it is set.
 * Noticeslistadapter reads these values to fill a list row and passes them on as Intent extras
 * when a notice is viewed or edited. The adapter relies on the date and type fields having
 * particular shapes, noted at those fields below.
 */
package com.caldalia.school.caldalia.noticeboard;

public class GetNoticeBoardobject {

    private String NoticeBoardId;

    private String SchoolId;

    /**
     * Noticeslistadapter compares this case-sensitively with "Text" and "Image", and treats any
     * other value as a PDF; a null value throws when the View button is tapped.
     */
    private String FileType;

    /**
     * For a "Text" notice this holds the notice body itself, which the detail dialog renders as
     * HTML; for the other types it is passed on as a path.
     */
    private String FilePath;

    /**
     * Must contain at least three "-"-separated parts when a row is bound, e.g. "03-15-2024"; the
     * first part is shown as a month abbreviation. A null value or fewer parts makes row binding
     * throw.
     */
    private String StartDate;

    /**
     * Read by the adapter under the same three-part rule as StartDate.
     */
    private String EndDate;

    /**
     * Shown as-is after a "Days" label; it is not derived from the two dates.
     */
    private String Days;

    private String Status;

    private String UserId;

    private String UserType;

    private String GroupId;

    private String GroupType;

    private String Title;

    private String Notifications;

    /**
     * Kept as text rather than a boolean, and forwarded unchanged to the edit screen.
     */
    private String IsScheduled;

    private String StartTime;

    private String EndTime;

    public String getNoticeBoardId() {
        return NoticeBoardId;
    }

    public void setNoticeBoardId(String value) {
        this.NoticeBoardId = value;
    }

    public String getSchoolId() {
        return SchoolId;
    }

    public void setSchoolId(String value) {
        this.SchoolId = value;
    }

    public String getFileType() {
        return FileType;
    }

    public void setFileType(String value) {
        this.FileType = value;
    }

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String value) {
        this.FilePath = value;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String value) {
        this.StartDate = value;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String value) {
        this.EndDate = value;
    }

    public String getDays() {
        return Days;
    }

    public void setDays(String value) {
        this.Days = value;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String value) {
        this.Status = value;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String value) {
        this.UserId = value;
    }

    public String getUserType() {
        return UserType;
    }

    public void setUserType(String value) {
        this.UserType = value;
    }

    public String getGroupId() {
        return GroupId;
    }

    public void setGroupId(String value) {
        this.GroupId = value;
    }

    public String getGroupType() {
        return GroupType;
    }

    public void setGroupType(String value) {
        this.GroupType = value;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String value) {
        this.Title = value;
    }

    public String getNotifications() {
        return Notifications;
    }

    public void setNotifications(String value) {
        this.Notifications = value;
    }

    public String getIsScheduled() {
        return IsScheduled;
    }

    public void setIsScheduled(String value) {
        this.IsScheduled = value;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String value) {
        this.StartTime = value;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String value) {
        this.EndTime = value;
    }

}
