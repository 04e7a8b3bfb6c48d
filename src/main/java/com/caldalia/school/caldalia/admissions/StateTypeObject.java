/*
 * Holds a state's ID and name with its country's ID and name as text, set through setters only and
 * not read back by any method here.
 */
package com.caldalia.school.caldalia.admissions;

/**
 * One state of the admission form's address lists, with its country.
 */
public class StateTypeObject {
    private String State_ID;
    private String StateName;
    private String Country_ID;
    private String CountryName;

    public void setState_ID(String state_ID) {
        State_ID = state_ID;
    }

    public void setStateName(String stateName) {
        StateName = stateName;
    }

    public void setCountry_ID(String country_ID) {
        Country_ID = country_ID;
    }

    public void setCountryName(String countryName) {
        CountryName = countryName;
    }
}
