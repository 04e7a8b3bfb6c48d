/*
 * Three string fields, each with a plain getter and setter that store and return the value
 * unchanged.
 */
package com.caldalia.school.caldalia.reports;

/**
 * One exam master with its maximum marks (Global.getALLexamdata), offered by the progress report
 * screen.
 */
public class MarksObject {
    private String ExamMasterID;
    private String ExamMasterName;
    /**
     * Maximum marks stay as text; parse them before using them in any sum or percentage.
     */
    private String MaxMarks;

    public String getExamMasterID() {
        return ExamMasterID;
    }

    public void setExamMasterID(String examMasterID) {
        ExamMasterID = examMasterID;
    }

    public String getExamMasterName() {
        return ExamMasterName;
    }

    public void setExamMasterName(String examMasterName) {
        ExamMasterName = examMasterName;
    }

    public String getMaxMarks() {
        return MaxMarks;
    }

    public void setMaxMarks(String maxMarks) {
        MaxMarks = maxMarks;
    }
}
