package com.caldalia.school.caldalia.admissions;

/**
 * One city of the admission form's address lists, with its district and state. The district and
 * state members are those of DistrictTypeObject.
 */
public class CitiesListObject extends DistrictTypeObject {
    private String City_ID;
    private String CityName;

    public void setCity_ID(String city_ID) {
        City_ID = city_ID;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }
}
