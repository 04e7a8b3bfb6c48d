/*
 * Holds the package and address record as fourteen string fields, each set by its own setter that
 * assigns the value unchanged; no field is converted, checked or derived from another.
 */
package com.caldalia.school.caldalia.notifications;

/**
 * The school's SMS package: balance, cost, taxes and the school's address, as
 * Global.getsmspackageinfo reads it.
 */
public class SmsPackagebean {
    /**
     * Counts, cost and limit stay as the strings given, so any comparison or arithmetic on the
     * balance needs parsing by the reader, and a null or non-numeric value is kept without
     * complaint.
     */
    private String AvailbleSms;
    private String SmsCost;
    private String SmsUpToLimit;
    private String SchoolEmail;
    private String Pincode;
    private String Address_Line1;
    private String Address_Line2;
    private String Phone_Number;
    private String StateName;
    private String CityName;
    private String DistrictName;
    private String CountryName;
    private String CGST;
    private String SGST;

    public void setAvailbleSms(String availbleSms) {
        AvailbleSms = availbleSms;
    }

    public void setSmsCost(String smsCost) {
        SmsCost = smsCost;
    }

    public void setSmsUpToLimit(String smsUpToLimit) {
        SmsUpToLimit = smsUpToLimit;
    }

    public void setSchoolEmail(String schoolEmail) {
        SchoolEmail = schoolEmail;
    }

    public void setPincode(String pincode) {
        Pincode = pincode;
    }

    public void setAddress_Line1(String address_Line1) {
        Address_Line1 = address_Line1;
    }

    public void setAddress_Line2(String address_Line2) {
        Address_Line2 = address_Line2;
    }

    public void setPhone_Number(String phone_Number) {
        Phone_Number = phone_Number;
    }

    public void setStateName(String stateName) {
        StateName = stateName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public void setDistrictName(String districtName) {
        DistrictName = districtName;
    }

    public void setCountryName(String countryName) {
        CountryName = countryName;
    }

    /**
     * The CGST and SGST setters use this because their parameters share the field names; the tax
     * values, like the rest, are stored as text.
     */
    public void setCGST(String CGST) {
        this.CGST = CGST;
    }

    public void setSGST(String SGST) {
        this.SGST = SGST;
    }
}
