package com.caldalia.school.caldalia.admissions;

/**
 * One country of the admission form's address lists.
 */
public class CountryList {
    private String CountryID;
    private String CountryName;

    public void setCountryID(String countryID) {
        CountryID = countryID;
    }

    public void setCountryName(String countryName) {
        CountryName = countryName;
    }
}
