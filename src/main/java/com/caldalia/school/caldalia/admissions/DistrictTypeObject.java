/*
 * Holds a district's ID and name with its state's ID and name as text, set through setters only;
 * CitiesListObject extends it to add city fields.
 */
package com.caldalia.school.caldalia.admissions;

/**
 * One district of the admission form's address lists, with its state.
 */
public class DistrictTypeObject {
    private String District_ID;
    private String DistrictName;
    private String State_ID;
    private String StateName;

    public void setDistrict_ID(String district_ID) {
        District_ID = district_ID;
    }

    public void setDistrictName(String districtName) {
        DistrictName = districtName;
    }

    public void setState_ID(String state_ID) {
        State_ID = state_ID;
    }

    public void setStateName(String stateName) {
        StateName = stateName;
    }
}
