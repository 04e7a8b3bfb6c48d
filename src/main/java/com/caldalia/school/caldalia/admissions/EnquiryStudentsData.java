/*
 * Holds 27 text fields, each written through its own setter with no parsing or checks, and none
 * readable back through a method here. Place fields come in ID-and-name pairs, such as Country
 * with CountryName and State with StateName. The two halves of a pair are set separately, so
 * nothing keeps them in agreement.
 */
package com.caldalia.school.caldalia.admissions;

/**
 * One admission enquiry, as the Global.getAdmissionEnquiry* methods read it. All values are text,
 * as received.
 */
public class EnquiryStudentsData {
    private String Firstname;
    private String SUIDAI;
    private String AdmissionNumber;
    /**
     * The date of birth stays as text; no date format is checked or applied.
     */
    private String DOB;
    private String Gender;
    private String Corr_Mobile;
    private String SchoolAdmissionID;
    private String AppliedClass_LU_ID;
    /**
     * The ID and name of the applied class are set separately, and nothing links them.
     */
    private String AppliedClassName;
    private String AcademicYear;
    private String RollNumber;
    private String FatherName;
    private String ParentType;
    private String PhoneNumber;
    private String Country;
    private String State;
    private String District;
    private String City;
    private String StateName;
    private String CityName;
    private String CountryName;
    /**
     * Kept apart from AcademicYear; the two are independent values.
     */
    private String Financialyear;
    private String DistrictName;
    private String Lastname;
    /**
     * EnquiryStatus and Approved are separate strings; setting one does not change the other.
     */
    private String EnquiryStatus;
    private String Approved;
    private String SchoolID;

    public void setFirstname(String firstname) {
        Firstname = firstname;
    }

    /**
     * The parameter shadows the field, so this. is needed; without it the value would be assigned
     * to the parameter itself and the field would stay null.
     */
    public void setSUIDAI(String SUIDAI) {
        this.SUIDAI = SUIDAI;
    }

    public void setAdmissionNumber(String admissionNumber) {
        AdmissionNumber = admissionNumber;
    }

    /**
     * The same shadowing applies here as with SUIDAI: this. makes the value reach the field.
     */
    public void setDOB(String DOB) {
        this.DOB = DOB;
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    public void setCorr_Mobile(String corr_Mobile) {
        Corr_Mobile = corr_Mobile;
    }

    public void setSchoolAdmissionID(String schoolAdmissionID) {
        SchoolAdmissionID = schoolAdmissionID;
    }

    public void setAppliedClass_LU_ID(String appliedClass_LU_ID) {
        AppliedClass_LU_ID = appliedClass_LU_ID;
    }

    public void setAppliedClassName(String appliedClassName) {
        AppliedClassName = appliedClassName;
    }

    public void setAcademicYear(String academicYear) {
        AcademicYear = academicYear;
    }

    public void setRollNumber(String rollNumber) {
        RollNumber = rollNumber;
    }

    public void setFatherName(String fatherName) {
        FatherName = fatherName;
    }

    public void setParentType(String parentType) {
        ParentType = parentType;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    public void setCountry(String country) {
        Country = country;
    }

    public void setState(String state) {
        State = state;
    }

    public void setDistrict(String district) {
        District = district;
    }

    public void setCity(String city) {
        City = city;
    }

    public void setStateName(String stateName) {
        StateName = stateName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public void setCountryName(String countryName) {
        CountryName = countryName;
    }

    public void setFinancialyear(String financialyear) {
        Financialyear = financialyear;
    }

    public void setDistrictName(String districtName) {
        DistrictName = districtName;
    }

    public void setLastname(String lastname) {
        Lastname = lastname;
    }

    public void setEnquiryStatus(String enquiryStatus) {
        EnquiryStatus = enquiryStatus;
    }

    public void setApproved(String approved) {
        Approved = approved;
    }

    public void setSchoolID(String schoolID) {
        SchoolID = schoolID;
    }
}
