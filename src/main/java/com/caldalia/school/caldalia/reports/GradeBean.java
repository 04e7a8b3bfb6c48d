/*
 * Holds fourteen string fields, all with setters and four with getters, each stored as given with
 * no conversion or check.
 */
package com.caldalia.school.caldalia.reports;

/**
 * One grade of the school's grading system (Global.getGrade). Gradesystemname holds the grade
 * model's name; the screens read Grade, GradeID, GradeModel and Gradesystemname.
 */
public class GradeBean {
    private String GradeID;
    private String School_ID;
    private String Grade;
    /**
     * Lower_Limit and Upper_Limit are text; nothing parses them or enforces that the lower is not
     * above the upper, so range checks must parse both first.
     */
    private String Lower_Limit;
    private String Upper_Limit;
    private String Remark;
    private String Result;
    private String CreatedUser_ID;
    private String ModifiedUser_ID;
    private String Mode;
    /**
     * GradePoint is also kept as text and has no getter here.
     */
    private String GradePoint;
    /**
     * GradeModel, GradeSystem and Gradesystemname are separate fields; setting one never updates
     * the others.
     */
    private String GradeModel;
    private String GradeSystem;
    private String Gradesystemname;

    public String getGradeID() {
        return GradeID;
    }

    public void setGradeID(String gradeID) {
        GradeID = gradeID;
    }

    public void setSchool_ID(String school_ID) {
        School_ID = school_ID;
    }

    /**
     * Returns the grade label exactly as set, or null if it was never set.
     */
    public String getGrade() {
        return Grade;
    }

    public void setGrade(String grade) {
        Grade = grade;
    }

    public void setLower_Limit(String lower_Limit) {
        Lower_Limit = lower_Limit;
    }

    public void setUpper_Limit(String upper_Limit) {
        Upper_Limit = upper_Limit;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public void setResult(String result) {
        Result = result;
    }

    public void setCreatedUser_ID(String createdUser_ID) {
        CreatedUser_ID = createdUser_ID;
    }

    public void setModifiedUser_ID(String modifiedUser_ID) {
        ModifiedUser_ID = modifiedUser_ID;
    }

    public void setMode(String mode) {
        Mode = mode;
    }

    public void setGradePoint(String gradePoint) {
        GradePoint = gradePoint;
    }

    public String getGradeModel() {
        return GradeModel;
    }

    public void setGradeModel(String gradeModel) {
        GradeModel = gradeModel;
    }

    public void setGradeSystem(String gradeSystem) {
        GradeSystem = gradeSystem;
    }

    public String getGradesystemname() {
        return Gradesystemname;
    }

    public void setGradesystemname(String gradesystemname) {
        Gradesystemname = gradesystemname;
    }
}
