/*
 * Plain holder for an amenity name and an icon value, each a String with no checks, both null
 * until set.
 */
package com.caldalia.school.caldalia.hostel;

public class Amenities {
    private  String Amenities;
    private  String Icon;

    public String getAmenities() {
        return Amenities;
    }

    public void setAmenities(String amenities) {
        Amenities = amenities;
    }

    public String getIcon() {
        return Icon;
    }

    public void setIcon(String icon) {
        Icon = icon;
    }
}
