package com.caldalia.school.caldalia.admissions;

/**
 * One class or section an admission can be made to. Class lists fill ClassID/ClassName, section
 * lists fill Classidof, Sectionidof and Sectionof.
 */
public class AdmissionToObject {
    private String ClassID;
    private String ClassName;
    private String Sectionidof;
    private String Sectionof;
    private String Classidof;

    public void setClassID(String classID) {
        ClassID = classID;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public void setSectionidof(String sectionidof) {
        Sectionidof = sectionidof;
    }

    public void setSectionof(String sectionof) {
        Sectionof = sectionof;
    }

    public void setClassidof(String classidof) {
        Classidof = classidof;
    }
}
