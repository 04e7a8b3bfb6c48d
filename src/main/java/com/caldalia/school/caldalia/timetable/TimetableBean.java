package com.caldalia.school.caldalia.timetable;

/**
 * One period of a timetable as AdminTimeTableAdapter shows it. TimePeriod is "[HH:mm_HH:mm]"; a
 * Description of "BREAK" marks a break row. Callers only read these values, so the fields carry
 * the getter names and are filled by name (for example by Gson from the timetable JSON).
 */
public class TimetableBean {
    private String TimePeriod;
    private String Description;
    private String Section;
    private String SubjectName;
    private String EmpID;
    private String Photo;

    public String getTimePeriod() {
        return TimePeriod;
    }

    public String getDescription() {
        return Description;
    }

    public String getSection() {
        return Section;
    }

    public String getSubjectName() {
        return SubjectName;
    }

    public String getEmpID() {
        return EmpID;
    }

    public String getPhoto() {
        return Photo;
    }
}
