/*
 * Holds one class-and-section entry with its academic month and year details, all as plain
 * strings, with a getter and a setter for each field. Nothing is parsed or checked: ids, month
 * values and dates are stored exactly as given. Any field that was never set stays null, so
 * callers that compare or parse these values must handle null. Setters simply overwrite. The
 * object defines no equality, so two entries with equal ids are still distinct objects.
 */
package com.caldalia.school.caldalia.Students;

public class SchoolClassesSections {
    /**
     * Ids are text, so they must be compared with equals, not by numeric order. As text, "10"
     * sorts before "9".
     */
    private String ClassID;
    private String ClassName;
    private String AcademicMonthID;
    private String CalendarMonth;
    private String MonthName;
    private String SectionID;
    private String Section;
    private String AcademicYearID;
    private String AcademicYear;
    /**
     * This value is kept separately from AcademicYear and AcademicYearID. Nothing here links it to
     * them or keeps them consistent.
     */
    private String CurrentAcdemicyear;
    /**
     * Start and end dates stay as raw text in whatever format the caller supplies. No parsing,
     * ordering or range check is done.
     */
    private String startdate;
    private String Enddate;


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

    public String getSectionID() {
        return SectionID;
    }

    public void setSectionID(String sectionID) {
        SectionID = sectionID;
    }

    public String getSection() {
        return Section;
    }

    public void setSection(String section) {
        Section = section;
    }

    public String getAcademicYearID() {
        return AcademicYearID;
    }

    public void setAcademicYearID(String academicYearID) {
        AcademicYearID = academicYearID;
    }

    public String getAcademicYear() {
        return AcademicYear;
    }

    public void setAcademicYear(String academicYear) {
        AcademicYear = academicYear;
    }

    public String getAcademicMonthID() {
        return AcademicMonthID;
    }

    public void setAcademicMonthID(String academicMonthID) {
        AcademicMonthID = academicMonthID;
    }

    public String getCalendarMonth() {
        return CalendarMonth;
    }

    public void setCalendarMonth(String calendarMonth) {
        CalendarMonth = calendarMonth;
    }

    public String getMonthName() {
        return MonthName;
    }

    public void setMonthName(String monthName) {
        MonthName = monthName;
    }

    public String getCurrentAcdemicyear() {
        return CurrentAcdemicyear;
    }

    public void setCurrentAcdemicyear(String currentAcdemicyear) {
        CurrentAcdemicyear = currentAcdemicyear;
    }

    public String getStartdate() {
        return startdate;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

    public String getEnddate() {
        return Enddate;
    }

    public void setEnddate(String enddate) {
        Enddate = enddate;
    }
}
