/*
 * Holds one stationery row, filled only through setters. Every value, numbers included, is kept as
 * the String it was set with.
 */
package com.caldalia.school.caldalia.inventory;

/**
 * One stationery item with its class, type, subjects, quantity and unit price
 * (Global.getStationarylist).
 */
public class GetStationaryList {
    private String StationaryID;
    private String StationaryType;
    /**
     * Kept under the StatinaryTypeID spelling, beside the StationaryType name.
     */
    private String StatinaryTypeID;
    private String StationaryName;
    private String ClassID;
    private String SchoolID;
    private String ClassName;
    private String SubjectNames;
    /**
     * Quantity and UnitePrice are not parsed here; any sum or total needs them turned into numbers
     * first.
     */
    private String Quantity;
    private String UnitePrice;

    public void setStationaryID(String stationaryID) {
        StationaryID = stationaryID;
    }

    public void setStationaryType(String stationaryType) {
        StationaryType = stationaryType;
    }

    public void setStatinaryTypeID(String statinaryTypeID) {
        StatinaryTypeID = statinaryTypeID;
    }

    public void setStationaryName(String stationaryName) {
        StationaryName = stationaryName;
    }

    public void setClassID(String classID) {
        ClassID = classID;
    }

    public void setSchoolID(String schoolID) {
        SchoolID = schoolID;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public void setSubjectNames(String subjectNames) {
        SubjectNames = subjectNames;
    }

    public void setQuantity(String quantity) {
        Quantity = quantity;
    }

    public void setUnitePrice(String unitePrice) {
        UnitePrice = unitePrice;
    }
}
