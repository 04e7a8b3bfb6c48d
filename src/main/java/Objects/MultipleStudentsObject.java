/*
 * Holder for one child of a parent who has several children at the school. Each setter stores its
 * value unchanged, with no checks, and the object is filled one setter call at a time from each
 * row. The text fields start null and Select starts false.
 */
package Objects;

/**
 * One child of a parent who has several children at the school, as Global.gettingStudentsList reads
 * it; Select is true only for the first child of the list.
 */
public class MultipleStudentsObject {
    private String ParentID;
    private String SchoolName;
    private String FatherFirstname;
    private String FatherLastname;
    private String MotherFirstname;
    private String MotherLastname;
    private String StudentID;
    private String SUIDAI;
    private String PUIDAI;
    private String FirstName;
    private String LastName;
    private String SchoolShortName;
    private String SchoolID;
    private String Corr_Phone_Number;
    /**
     * The section id is spelled Sectionid here, so its setter is setSectionid.
     */
    private String Sectionid;
    private String SectionName;
    private String ClassID;
    private String Photo;
    /**
     * ChildName is its own field, not built from FirstName and LastName, so it must be set
     * separately.
     */
    private String ChildName;
    /**
     * Stored as received text with no change.
     */
    private String PPassword;
    private String EmailID;
    /**
     * A primitive boolean, so a child not explicitly marked stays false; with only the first child
     * set true, exactly one child is selected.
     */
    private boolean Select;

    public void setParentID(String parentID) {
        ParentID = parentID;
    }

    public void setSchoolName(String schoolName) {
        SchoolName = schoolName;
    }

    public void setFatherFirstname(String fatherFirstname) {
        FatherFirstname = fatherFirstname;
    }

    public void setFatherLastname(String fatherLastname) {
        FatherLastname = fatherLastname;
    }

    public void setMotherFirstname(String motherFirstname) {
        MotherFirstname = motherFirstname;
    }

    public void setMotherLastname(String motherLastname) {
        MotherLastname = motherLastname;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public void setSUIDAI(String SUIDAI) {
        this.SUIDAI = SUIDAI;
    }

    public void setPUIDAI(String PUIDAI) {
        this.PUIDAI = PUIDAI;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public void setSchoolShortName(String schoolShortName) {
        SchoolShortName = schoolShortName;
    }

    public void setSchoolID(String schoolID) {
        SchoolID = schoolID;
    }

    public void setCorr_Phone_Number(String corr_Phone_Number) {
        Corr_Phone_Number = corr_Phone_Number;
    }

    public void setSectionid(String sectionid) {
        Sectionid = sectionid;
    }

    public void setSectionName(String sectionName) {
        SectionName = sectionName;
    }

    public void setClassID(String classID) {
        ClassID = classID;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }

    public void setChildName(String childName) {
        ChildName = childName;
    }

    public void setPPassword(String PPassword) {
        this.PPassword = PPassword;
    }

    public void setEmailID(String emailID) {
        EmailID = emailID;
    }

    /**
     * Only stores this child's flag; it does not clear Select on other children, so keeping a
     * single selection is up to the caller.
     */
    public void setSelect(boolean select) {
        Select = select;
    }
}
