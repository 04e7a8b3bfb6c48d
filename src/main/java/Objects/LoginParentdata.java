/*
 * Holder for the logged-in parent and child. Each setter stores its value unchanged and each
 * getter returns it, with no checks, so the session code gets back exactly what the login reader
 * set, including null for anything it did not set. The nested StudentInfo class has no members and
 * only gives the login code a type for its list.
 */
package Objects;

/**
 * The parent and child details read at parent login (Global.doLogin) and saved to the session by
 * SessionManager.createParentSession. Values are kept as text, exactly as received.
 */
public class LoginParentdata {
    /**
     * Every String field starts null, so a value that the login reader does not set stays null
     * when the session is saved.
     */
    private String ParentID;
    private String FatherFirstname;
    private String FatherLastname;
    private String MotherFirstname;
    private String MotherLastname;
    private String GuardianFirstName;
    private String GuardianLastname;
    /**
     * The student, section and class ids are text, not numbers, so comparisons with other ids must
     * use string equality; leading zeros or spaces are kept.
     */
    private String StudentID;
    private String SUIDAI;
    private String PUIDAI;
    private String StudentFirstName;
    private String StudentLastName;
    /**
     * The short and full school names are separate values; neither is derived from the other, so
     * each must be set on its own.
     */
    private String SchoolShortName;
    private String SchoolID;
    /**
     * SectionID and SectionName are independent fields; changing one does not update the other, so
     * a caller that switches section must set both.
     */
    private String SectionID;
    private String SectionName;
    /**
     * ClassID is likewise stored apart from the section values, with nothing tying it to
     * SectionID.
     */
    private String ClassID;
    private String SchoolName;
    /**
     * Kept as given, with no check of its format.
     */
    private String EmailId;
    /**
     * Holds whatever text arrives for the picture; no address is built or checked here.
     */
    private String Photo;
    private String Corr_Phone_Number;

    public String getParentID() {
        return ParentID;
    }

    public void setParentID(String parentID) {
        ParentID = parentID;
    }

    public String getFatherFirstname() {
        return FatherFirstname;
    }

    public void setFatherFirstname(String fatherFirstname) {
        FatherFirstname = fatherFirstname;
    }

    public String getFatherLastname() {
        return FatherLastname;
    }

    public void setFatherLastname(String fatherLastname) {
        FatherLastname = fatherLastname;
    }

    public String getMotherFirstname() {
        return MotherFirstname;
    }

    public void setMotherFirstname(String motherFirstname) {
        MotherFirstname = motherFirstname;
    }

    public String getMotherLastname() {
        return MotherLastname;
    }

    public void setMotherLastname(String motherLastname) {
        MotherLastname = motherLastname;
    }

    public void setGuardianFirstName(String guardianFirstName) {
        GuardianFirstName = guardianFirstName;
    }

    public void setGuardianLastname(String guardianLastname) {
        GuardianLastname = guardianLastname;
    }

    public String getStudentID() {
        return StudentID;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public void setSUIDAI(String SUIDAI) {
        this.SUIDAI = SUIDAI;
    }

    public String getPUIDAI() {
        return PUIDAI;
    }

    public void setPUIDAI(String PUIDAI) {
        this.PUIDAI = PUIDAI;
    }

    public String getStudentFirstName() {
        return StudentFirstName;
    }

    public void setStudentFirstName(String studentFirstName) {
        StudentFirstName = studentFirstName;
    }

    public String getStudentLastName() {
        return StudentLastName;
    }

    public void setStudentLastName(String studentLastName) {
        StudentLastName = studentLastName;
    }

    public String getSchoolShortName() {
        return SchoolShortName;
    }

    public void setSchoolShortName(String schoolShortName) {
        SchoolShortName = schoolShortName;
    }

    public String getSchoolID() {
        return SchoolID;
    }

    public void setSchoolID(String schoolID) {
        SchoolID = schoolID;
    }

    public String getSectionID() {
        return SectionID;
    }

    public void setSectionID(String sectionID) {
        SectionID = sectionID;
    }

    public String getSectionName() {
        return SectionName;
    }

    public void setSectionName(String sectionName) {
        SectionName = sectionName;
    }

    public String getClassID() {
        return ClassID;
    }

    public void setClassID(String classID) {
        ClassID = classID;
    }

    public String getSchoolName() {
        return SchoolName;
    }

    public void setSchoolName(String schoolName) {
        SchoolName = schoolName;
    }

    public String getEmailId() {
        return EmailId;
    }

    public void setEmailId(String emailId) {
        EmailId = emailId;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }

    public String getCorr_Phone_Number() {
        return Corr_Phone_Number;
    }

    /** Typed list slot kept by the parent login in LoginActivity; the server sends no rows for it. */
    public static class StudentInfo {
    }
}
