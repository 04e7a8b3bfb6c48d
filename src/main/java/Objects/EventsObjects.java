/*
 * Plain holder for one school event. Each field has a getter and setter pair that stores or
 * returns the value unchanged, with no parsing, trimming or checks, so whatever text or null the
 * reader passes in comes back out as is. There is no copy constructor, so a copy means calling
 * each getter and setter pair in turn.
 */
package Objects;

/**
 * One school event as Global.getEventsData reads it from the events list, and as EventsActivity
 * copies it when it rebuilds its list. Every value is kept as the text received; ClassId and
 * SectionId may hold comma-separated lists.
 */
public class EventsObjects {
    /**
     * Every field starts null until its setter runs, so an event that was filled only in part
     * yields null, not an empty string, for the values that were never set.
     */
    private String EventID;
    private String SchoolID;
    private String EventDescription;
    private String EventLocation;
    /**
     * The date stays as the received text; any parsing or formatting happens outside this class,
     * and a malformed date is stored without error.
     */
    private String EventDate;
    /**
     * School_ID is a separate field from SchoolID above, with its own accessors, so filling one
     * leaves the other unchanged and a copy must move both.
     */
    private String School_ID;
    /**
     * Availability is held as text rather than a boolean, so callers must compare strings; no
     * conversion happens here.
     */
    private String IsAvailable;
    private String SectionId;
    private String SectionName;
    private String CreatedUser_ID;
    private String ClassId;
    private String ClassName;

    public String getEventID() {
        return EventID;
    }

    public void setEventID(String eventID) {
        EventID = eventID;
    }

    public String getSchoolID() {
        return SchoolID;
    }

    public void setSchoolID(String schoolID) {
        SchoolID = schoolID;
    }

    public String getEventDescription() {
        return EventDescription;
    }

    public void setEventDescription(String eventDescription) {
        EventDescription = eventDescription;
    }

    public String getEventLocation() {
        return EventLocation;
    }

    public void setEventLocation(String eventLocation) {
        EventLocation = eventLocation;
    }

    public String getEventDate() {
        return EventDate;
    }

    public void setEventDate(String eventDate) {
        EventDate = eventDate;
    }

    public String getSchool_ID() {
        return School_ID;
    }

    public void setSchool_ID(String school_ID) {
        School_ID = school_ID;
    }

    public String getIsAvailable() {
        return IsAvailable;
    }

    public void setIsAvailable(String isAvailable) {
        IsAvailable = isAvailable;
    }

    public String getSectionId() {
        return SectionId;
    }

    public void setSectionId(String sectionId) {
        SectionId = sectionId;
    }

    public String getSectionName() {
        return SectionName;
    }

    public void setSectionName(String sectionName) {
        SectionName = sectionName;
    }

    public String getCreatedUser_ID() {
        return CreatedUser_ID;
    }

    public void setCreatedUser_ID(String createdUser_ID) {
        CreatedUser_ID = createdUser_ID;
    }

    public String getClassId() {
        return ClassId;
    }

    public void setClassId(String classId) {
        ClassId = classId;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }
}
