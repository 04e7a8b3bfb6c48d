/*
 * Holder for one row of a section list. Each getter returns what its setter stored, with no
 * checks, and Selected is the only value the list screens change after loading. The text fields
 * start null.
 */
package Objects;

/**
 * One student (or employee) row of a section list used for attendance, skills and reports. Selected
 * is the attendance tick; the other values are kept as received.
 */
public class TeacherSectionStudentData {
    private String School_ID;
    private String NAME;
    /**
     * A primitive boolean, so every new row starts unticked until setSelected(true) runs.
     */
    private boolean Selected;
    private String StudentID;
    private String SectionName;
    private String ClassName;
    /**
     * The roll number is text, so sorting by it orders "10" before "9" unless the caller parses
     * it.
     */
    private String RollNumber;
    /**
     * The mobile number is kept as received text.
     */
    private String Mobile;
    private String Photo;
    private String SmartPhone;
    /**
     * The section and class ids are text; they are stored apart from SectionName and ClassName, so
     * each must be set on its own.
     */
    private String SectionID;
    private String ClassID;

    public void setSchool_ID(String school_ID) {
        School_ID = school_ID;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public boolean isSelected() {
        return Selected;
    }

    public void setSelected(boolean selected) {
        Selected = selected;
    }

    public String getStudentID() {
        return StudentID;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public void setSectionName(String sectionName) {
        SectionName = sectionName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public String getRollNumber() {
        return RollNumber;
    }

    public void setRollNumber(String rollNumber) {
        RollNumber = rollNumber;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }

    public void setSmartPhone(String smartPhone) {
        SmartPhone = smartPhone;
    }

    public String getSectionID() {
        return SectionID;
    }

    public void setSectionID(String sectionID) {
        SectionID = sectionID;
    }

    public String getClassID() {
        return ClassID;
    }

    public void setClassID(String classID) {
        ClassID = classID;
    }
}
