/*
 * Holder for a student's parent profile. Setters store each value unchanged, and getters return
 * the name, birth date, photo, address lines, mobile, email and SUIDAI exactly as they were set.
 * The text fields start null, so unset values come back as null.
 */
package Objects;

/**
 * The parent profile of a student, as Global.GetParentProfile reads it. All values are text.
 */
public class StudentAndParentObject {
    private String FirstName;
    private String LastName;
    private String DOB;
    private String Gender;
    private String Photo;
    private String Corr_AddressLine1;
    private String Corr_AddressLine2;
    private String Corr_Mobile;
    /**
     * MyProperty is stored as received text.
     */
    private String MyProperty;
    private String EmailID;
    /**
     * Height, weight and age are text, not numbers, so any arithmetic needs parsing by the caller;
     * no units are recorded here.
     */
    private String Height;
    private String Weight;
    private String Age;
    /**
     * Stored as received text with no change.
     */
    private String ParentPwd;
    private String SUIDAI;

    /**
     * Each setter assigns without any check, so null or empty text is kept as is.
     */
    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public void setDOB(String DOB) {
        this.DOB = DOB;
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }

    public void setCorr_AddressLine1(String corr_AddressLine1) {
        Corr_AddressLine1 = corr_AddressLine1;
    }

    public void setCorr_AddressLine2(String corr_AddressLine2) {
        Corr_AddressLine2 = corr_AddressLine2;
    }

    public void setCorr_Mobile(String corr_Mobile) {
        Corr_Mobile = corr_Mobile;
    }

    public void setMyProperty(String myProperty) {
        MyProperty = myProperty;
    }

    public void setEmailID(String emailID) {
        EmailID = emailID;
    }

    public void setHeight(String height) {
        Height = height;
    }

    public void setWeight(String weight) {
        Weight = weight;
    }

    public void setAge(String age) {
        Age = age;
    }

    public void setParentPwd(String parentPwd) {
        ParentPwd = parentPwd;
    }

    public void setSUIDAI(String SUIDAI) {
        this.SUIDAI = SUIDAI;
    }

    /**
     * Each getter returns the stored value itself, which is null if its setter never ran.
     */
    public String getFirstName() {
        return FirstName;
    }

    public String getLastName() {
        return LastName;
    }

    public String getDOB() {
        return DOB;
    }

    public String getPhoto() {
        return Photo;
    }

    public String getCorr_AddressLine1() {
        return Corr_AddressLine1;
    }

    public String getCorr_AddressLine2() {
        return Corr_AddressLine2;
    }

    public String getCorr_Mobile() {
        return Corr_Mobile;
    }

    public String getEmailID() {
        return EmailID;
    }

    public String getSUIDAI() {
        return SUIDAI;
    }
}
