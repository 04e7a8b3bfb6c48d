/*
 * Holds an exam name and a second string; setExamID writes the same field that getAvailbleSms
 * reads, so those two calls share one value.
 */
package com.caldalia.school.caldalia.reports;

public class ExamBean {
    String examName;
    String AvailbleSms;

    public String getAvailbleSms() {
        return AvailbleSms;
    }

    public void setExamID(String EmpName) {
        this.AvailbleSms = EmpName;
    }

    public String getExamName() {
        return examName;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }
}
