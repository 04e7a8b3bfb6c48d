/*
 * Holds one employee's attendance settings as plain strings, set one by one through setters; no
 * value is checked or converted here.
 */
package com.caldalia.school.caldalia.attendence;

/**
 * One employee's attendance setting: location and radius for location attendance, in-time, working
 * days and photo, as the fingerprint/attendance settings requests return them.
 */
public class TeacherFinferprintObject {
    private String Designation;
    private String EmployeeID;
    private String EmployeeName;
    /**
     * InTime and WorkingDays are stored without any format check, in whatever layout the caller
     * passes.
     */
    private String InTime;
    private String Photo;
    private String WorkingDays;
    private String FingerPrintSettingsId;
    private String SchoolId;
    private String LocationName;
    /**
     * Latitude, Longitude and Radius are kept as text, so any arithmetic with them needs parsing
     * first; a blank or null value is stored as given.
     */
    private String Latitude;
    private String Longitude;
    private String Radius;

    public void setDesignation(String designation) {
        Designation = designation;
    }

    public void setEmployeeID(String employeeID) {
        EmployeeID = employeeID;
    }

    public void setEmployeeName(String employeeName) {
        EmployeeName = employeeName;
    }

    public void setInTime(String inTime) {
        InTime = inTime;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }

    public void setWorkingDays(String workingDays) {
        WorkingDays = workingDays;
    }

    public void setFingerPrintSettingsId(String fingerPrintSettingsId) {
        FingerPrintSettingsId = fingerPrintSettingsId;
    }

    public void setSchoolId(String schoolId) {
        SchoolId = schoolId;
    }

    public void setLocationName(String locationName) {
        LocationName = locationName;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public void setRadius(String radius) {
        Radius = radius;
    }
}
