package com.caldalia.school.caldalia.admissions;

/**
 * One entry of the admission form's lookup lists: parent type, caste, religion or nationality. Each
 * list fills only its own pair of name and ID.
 */
public class ParentTypeObject {
    private String ParentTypeID;
    private String ParentType;
    private String NationalityID;
    private String Nationality;
    private String ReligionID;
    private String Religion;
    private String CasteID;
    private String Caste;

    public void setParentTypeID(String parentTypeID) {
        ParentTypeID = parentTypeID;
    }

    public void setParentType(String parentType) {
        ParentType = parentType;
    }

    public void setNationalityID(String nationalityID) {
        NationalityID = nationalityID;
    }

    public void setNationality(String nationality) {
        Nationality = nationality;
    }

    public void setReligionID(String religionID) {
        ReligionID = religionID;
    }

    public void setReligion(String religion) {
        Religion = religion;
    }

    public void setCasteID(String casteID) {
        CasteID = casteID;
    }

    public void setCaste(String caste) {
        Caste = caste;
    }
}
