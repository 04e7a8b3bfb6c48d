/*
 * Holder for the logged-in employee. Each setter stores its value unchanged and each getter
 * returns it, so the session code saves exactly what the login reader set, with null for anything
 * left unset. The nested ClassInfo class has no members and only gives the login code a type for
 * its list.
 */
package Objects;

/**
 * The employee details read at teacher login (Global.doLogin) and saved to the session by
 * SessionManager.createTeacherSession. Values are kept as text, exactly as received.
 */
public class LoginTeacherData {
    /**
     * Every String field starts null until its setter runs; nothing here substitutes a default.
     */
    private String Name;
    private String Gender;
    /**
     * The birth and joining dates are stored as text without parsing, so their format is whatever
     * the source gives.
     */
    private String DOB;
    private String DOJ;
    private String EmailID;
    private String TeacherID;
    private String Address_Line1;
    private String Address_Line2;
    private String Pincode;
    /**
     * The phone number and its code are separate values; this class does not join them.
     */
    private String Phone_Number;
    private String Phone_Std;
    private String FirstSubject;
    private String SchoolName;
    /**
     * Stored as text and returned unchanged by getSMSGATEWAY; this class does not interpret it.
     */
    private String SMSGATEWAY;
    private String SecondSubject;
    private String Photo;
    private String CityName;
    private String District;
    private String State;
    /**
     * EmpID and EmpCode are two separate values, each set on its own; neither is derived from the
     * other.
     */
    private String EmpID;
    private String EmpCode;
    private String SchoolID;
    private String SchoolShortName;
    /**
     * Text, not a boolean, so callers test it by string comparison; whatever text arrives is kept,
     * and the field stays null if never set.
     */
    private String IsClassTeacher;
    /**
     * Also kept as raw text, with no check against a fixed set of values.
     */
    private String AttendanceType;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    public void setDOB(String DOB) {
        this.DOB = DOB;
    }

    public void setDOJ(String DOJ) {
        this.DOJ = DOJ;
    }

    public String getEmailID() {
        return EmailID;
    }

    public void setEmailID(String emailID) {
        EmailID = emailID;
    }

    public void setTeacherID(String teacherID) {
        TeacherID = teacherID;
    }

    public void setAddress_Line1(String address_Line1) {
        Address_Line1 = address_Line1;
    }

    public void setAddress_Line2(String address_Line2) {
        Address_Line2 = address_Line2;
    }

    public void setPincode(String pincode) {
        Pincode = pincode;
    }

    public void setPhone_Number(String phone_Number) {
        Phone_Number = phone_Number;
    }

    public void setPhone_Std(String phone_Std) {
        Phone_Std = phone_Std;
    }

    public void setFirstSubject(String firstSubject) {
        FirstSubject = firstSubject;
    }

    public String getSchoolName() {
        return SchoolName;
    }

    public void setSchoolName(String schoolName) {
        SchoolName = schoolName;
    }

    public String getSMSGATEWAY() {
        return SMSGATEWAY;
    }

    public void setSMSGATEWAY(String SMSGATEWAY) {
        this.SMSGATEWAY = SMSGATEWAY;
    }

    public void setSecondSubject(String secondSubject) {
        SecondSubject = secondSubject;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public void setDistrict(String district) {
        District = district;
    }

    public void setState(String state) {
        State = state;
    }

    public String getEmpID() {
        return EmpID;
    }

    public void setEmpID(String empID) {
        EmpID = empID;
    }

    public void setEmpCode(String empCode) {
        EmpCode = empCode;
    }

    public String getSchoolID() {
        return SchoolID;
    }

    public void setSchoolID(String schoolID) {
        SchoolID = schoolID;
    }

    public String getSchoolShortName() {
        return SchoolShortName;
    }

    public void setSchoolShortName(String schoolShortName) {
        SchoolShortName = schoolShortName;
    }

    public String getIsClassTeacher() {
        return IsClassTeacher;
    }

    public void setIsClassTeacher(String isClassTeacher) {
        IsClassTeacher = isClassTeacher;
    }

    public String getAttendanceType() {
        return AttendanceType;
    }

    public void setAttendanceType(String attendanceType) {
        AttendanceType = attendanceType;
    }

    /** Typed list slot kept by the teacher login in LoginActivity; the server sends no rows for it. */
    public static class ClassInfo {
    }
}
