/*
 * Holds one stationery type row as three String members, filled through setters only.
 */
package com.caldalia.school.caldalia.inventory;

/**
 * One stationery type of the school (Global.getStationarydata).
 */
public class GetStationaryType {
    /**
     * STID is set through this.STID because the parameter has the same name.
     */
    private String STID;
    private String StationaryType;
    private String SchoolId;

    public void setSTID(String STID) {
        this.STID = STID;
    }

    public void setStationaryType(String stationaryType) {
        StationaryType = stationaryType;
    }

    public void setSchoolId(String schoolId) {
        SchoolId = schoolId;
    }
}
