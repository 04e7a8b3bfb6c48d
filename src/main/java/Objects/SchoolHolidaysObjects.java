/*
 * Plain holder for one holiday. Each getter returns what its setter stored, unchanged and
 * unchecked, so grouping or display code sees the raw text. There is no copy constructor, so
 * copying a holiday means calling each getter and setter pair; any field left out stays null in
 * the copy.
 */
package Objects;

/**
 * One school holiday: its name, description, start and end dates, and the class and sections it
 * applies to. Filled by Global.getSchoolHolidays and copied by SchoolHolidays when it groups
 * holidays by month.
 */
public class SchoolHolidaysObjects {
    /**
     * Every field starts null until set, so a holiday that was filled only in part yields null for
     * the missing values.
     */
    private String School_ID;
    private String HolidayName;
    /**
     * The academic year is text and is not checked against the dates.
     */
    private String AcadamicYear;
    private String Description;
    /**
     * The start and end dates are separate text values; nothing here parses them or checks that
     * the end falls on or after the start.
     */
    private String HolidayDate;
    private String HolidayDate_End;
    /**
     * The holiday id is text, so callers compare it with string equality.
     */
    private String HolidayID;
    private String SectionId;
    private String DummyId;
    private String SectionName;
    private String CreatedUser_ID;
    /**
     * ClassID and ClassName are independent fields, so changing one leaves the other as it was.
     */
    private String ClassID;
    private String ClassName;

    public String getSchool_ID() {
        return School_ID;
    }

    public void setSchool_ID(String school_ID) {
        School_ID = school_ID;
    }

    public String getHolidayName() {
        return HolidayName;
    }

    public void setHolidayName(String holidayName) {
        HolidayName = holidayName;
    }

    public String getAcadamicYear() {
        return AcadamicYear;
    }

    public void setAcadamicYear(String acadamicYear) {
        AcadamicYear = acadamicYear;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getHolidayDate() {
        return HolidayDate;
    }

    public void setHolidayDate(String holidayDate) {
        HolidayDate = holidayDate;
    }

    public String getHolidayDate_End() {
        return HolidayDate_End;
    }

    public void setHolidayDate_End(String holidayDate_End) {
        HolidayDate_End = holidayDate_End;
    }

    public String getHolidayID() {
        return HolidayID;
    }

    public void setHolidayID(String holidayID) {
        HolidayID = holidayID;
    }

    public String getSectionId() {
        return SectionId;
    }

    public void setSectionId(String sectionId) {
        SectionId = sectionId;
    }

    public String getDummyId() {
        return DummyId;
    }

    public void setDummyId(String dummyId) {
        DummyId = dummyId;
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

    public String getClassID() {
        return ClassID;
    }

    public void setClassID(String classID) {
        ClassID = classID;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }
}
