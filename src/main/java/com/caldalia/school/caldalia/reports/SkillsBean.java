/*
 * Holds one skill row of a progress report: skill name and ID, exam name and exam IDs, several
 * percentages, a colour, an observation ID, a creation date and a school ID. Every value is a
 * String with a plain getter and setter and no parsing or checks. Callers convert percentages
 * themselves, and unset fields read as null.
 */
package com.caldalia.school.caldalia.reports;

public class SkillsBean {
    private String Skill;
    private String SkillID;
    private String Examwisepercentage;
    private String Examname;
    /**
     * Stored exactly as given; no colour format is checked here.
     */
    private String Color;
    /**
     * Percentage, Examwisepercentage and ExamPercentage are separate fields; setting one does not
     * change the others.
     */
    private String Percentage;
    private String ExamMasterId;
    private String ExamPercentage;
    private String ExamsubjectID;
    /**
     * StudentObservationID, CreatedDate and SchoolID lack private, so code in this package can
     * read or write them directly as well as through the accessors.
     */
    String StudentObservationID;

    public String getStudentObservationID() {
        return StudentObservationID;
    }

    public void setStudentObservationID(String studentObservationID) {
        StudentObservationID = studentObservationID;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    String CreatedDate;

    public String getSchoolID() {
        return SchoolID;
    }

    public void setSchoolID(String schoolID) {
        SchoolID = schoolID;
    }

    String SchoolID;


    public String getSkill() {
        return Skill;
    }

    public void setSkill(String skill) {
        Skill = skill;
    }

    public String getSkillID() {
        return SkillID;
    }

    public void setSkillID(String skillID) {
        SkillID = skillID;
    }

    public String getExamname() {
        return Examname;
    }

    public void setExamname(String examname) {
        Examname = examname;
    }

    public String getColor() {
        return Color;
    }

    public void setColor(String color) {
        Color = color;
    }

    public String getPercentage() {
        return Percentage;
    }

    public void setPercentage(String percentage) {
        Percentage = percentage;
    }

    public String getExamwisepercentage() {
        return Examwisepercentage;
    }

    public void setExamwisepercentage(String examwisepercentage) {
        Examwisepercentage = examwisepercentage;
    }

    public String getExamMasterId() {
        return ExamMasterId;
    }

    public void setExamMasterId(String examMasterId) {
        ExamMasterId = examMasterId;
    }

    public String getExamsubjectID() {
        return ExamsubjectID;
    }

    public void setExamsubjectID(String examsubjectID) {
        ExamsubjectID = examsubjectID;
    }

    public String getExamPercentage() {
        return ExamPercentage;
    }

    public void setExamPercentage(String examPercentage) {
        ExamPercentage = examPercentage;
    }
}
