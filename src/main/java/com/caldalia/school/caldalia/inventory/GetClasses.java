package com.caldalia.school.caldalia.inventory;

/**
 * One class of the school for the inventory screens (Global.getClasses).
 */
public class GetClasses {
    private String ClassID;
    private String SchoolID;
    private String ClassName;

    public void setClassID(String classID) {
        ClassID = classID;
    }

    public void setSchoolID(String schoolID) {
        SchoolID = schoolID;
    }

    public void setClassName(String className) {
        ClassName = className;
    }
}
