/*
 * A plain holder filled field by field through setters, with no constructor arguments, so every
 * field is null until it is set. Only nine of the seventeen fields have getters; the others can be
 * written but are not read back through this class. SchoolExamAdapter builds its rows from the
 * getters, so any of those left unset shows as "null".
 */
package com.caldalia.school.caldalia.exams;

/**
 * One exam timetable entry: exam, class and section, date, and the morning and afternoon subjects
 * with their times. ExamDate is read back to place the exam on the calendar.
 */
public class SchoolExamObjects {
    private String ExamCategoryID;
    private String ExamCategoryName;
    private String ExamTimingID;
    private String ClassID;
    private String ClassName;
    /**
     * The FN pair holds the morning paper's start and end times as text, and nothing here checks
     * their format.
     */
    private String ExamsFNFromTime;
    private String ExamsFNToTime;
    /**
     * Kept apart from MorningSubject, which is the value the exam rows display.
     */
    private String ExamsFNClassSubject;
    private String MorningSubject;
    /**
     * The AN pair does the same for the afternoon paper.
     */
    private String ExamsANFromTime;
    private String ExamsANToTime;
    private String AfternoonSubject;
    /**
     * Stored as given; its format is whatever the setter received.
     */
    private String ExamDate;
    private String ExamsANClassSubject;
    /**
     * Heads each exam row, ahead of the date and the class name.
     */
    private String ExamMasterName;
    private String SectionName;
    private String SectionID;

    public void setExamCategoryID(String examCategoryID) {
        ExamCategoryID = examCategoryID;
    }

    public void setExamCategoryName(String examCategoryName) {
        ExamCategoryName = examCategoryName;
    }

    public void setExamTimingID(String examTimingID) {
        ExamTimingID = examTimingID;
    }

    public void setClassID(String classID) {
        ClassID = classID;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public void setExamsFNFromTime(String examsFNFromTime) {
        ExamsFNFromTime = examsFNFromTime;
    }

    public void setExamsFNToTime(String examsFNToTime) {
        ExamsFNToTime = examsFNToTime;
    }

    public void setExamsFNClassSubject(String examsFNClassSubject) {
        ExamsFNClassSubject = examsFNClassSubject;
    }

    public void setMorningSubject(String morningSubject) {
        MorningSubject = morningSubject;
    }

    public void setExamsANFromTime(String examsANFromTime) {
        ExamsANFromTime = examsANFromTime;
    }

    public void setExamsANToTime(String examsANToTime) {
        ExamsANToTime = examsANToTime;
    }

    public void setAfternoonSubject(String afternoonSubject) {
        AfternoonSubject = afternoonSubject;
    }

    public String getExamDate() {
        return ExamDate;
    }

    /**
     * Accepts any string, including null.
     */
    public void setExamDate(String examDate) {
        ExamDate = examDate;
    }

    public void setExamsANClassSubject(String examsANClassSubject) {
        ExamsANClassSubject = examsANClassSubject;
    }

    public void setExamMasterName(String examMasterName) {
        ExamMasterName = examMasterName;
    }

    public void setSectionName(String sectionName) {
        SectionName = sectionName;
    }

    /**
     * SectionID and SectionName have setters only.
     */
    public void setSectionID(String sectionID) {
        SectionID = sectionID;
    }

    public String getClassName() {
        return ClassName;
    }

    public String getExamsFNFromTime() {
        return ExamsFNFromTime;
    }

    public String getExamsFNToTime() {
        return ExamsFNToTime;
    }

    public String getMorningSubject() {
        return MorningSubject;
    }

    public String getExamsANFromTime() {
        return ExamsANFromTime;
    }

    public String getExamsANToTime() {
        return ExamsANToTime;
    }

    public String getAfternoonSubject() {
        return AfternoonSubject;
    }

    /**
     * Returns null if setExamMasterName was never called.
     */
    public String getExamMasterName() {
        return ExamMasterName;
    }
}
