/*
 * Holds one record of chairman dashboard data as plain strings: a module title and sub-title with
 * their ids and flag, a child value with its school, plus student, class and branch details.
 * Getters and setters only store and return values; nothing is parsed or checked here, so null and
 * non-numeric values pass through to the adapters that read them.
 */
package com.caldalia.school.caldalia.Chairman;

public class Chairmanlistbean {
    private String StudentID;
    private String Name;
    private String Photo;
    private String Balance;
    private String className;

    private String classID;



    private String classCount;

    public String getClassID() {
        return classID;
    }

    public void setClassID(String classID) {
        this.classID = classID;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getClassCount() {
        return classCount;
    }

    public void setClassCount(String classCount) {
        this.classCount = classCount;
    }

    private String SchoolName;
    /**
     * The sub-module adapter matches C, S, D and N case-insensitively with no null check, so a
     * null flag makes binding throw.
     */
    private String Flag;
    private String SubTitle;

    /**
     * The first child row's value is read as the branch id passed to the detail screens.
     */
    private String SchoolID;
    /**
     * The sub-module adapter sums this as a double, so it must hold a number such as "1500"; a
     * null becomes the text "null" and fails to parse.
     */
    private String ChildValue;

    public String getChildName() {
        return ChildName;
    }

    public void setChildName(String childName) {
        ChildName = childName;
    }

    private String ChildName;
    public String getFlag() {
        return Flag;
    }

    public void setFlag(String flag) {
        Flag = flag;
    }

    public String getBranchSchoolId() {
        return branchSchoolId;
    }

    public void setBranchSchoolId(String branchSchoolId) {
        this.branchSchoolId = branchSchoolId;
    }

    public String getBranchNoOfStudents() {
        return branchNoOfStudents;
    }

    public void setBranchNoOfStudents(String branchNoOfStudents) {
        this.branchNoOfStudents = branchNoOfStudents;
    }

    public String getBranchSchoolName() {
        return branchSchoolName;
    }

    public void setBranchSchoolName(String branchSchoolName) {
        this.branchSchoolName = branchSchoolName;
    }

    public String getBranchNoOfEmployees() {
        return branchNoOfEmployees;
    }

    public void setBranchNoOfEmployees(String branchNoOfEmployees) {
        this.branchNoOfEmployees = branchNoOfEmployees;
    }

    /**
     * Branch figures are kept as text; counts such as the number of students are not converted to
     * numbers here.
     */
    private String branchSchoolId;
    private String branchNoOfStudents;
    private String branchSchoolName;
    private String branchNoOfEmployees;

    public String getSchoolID() {
        return SchoolID;
    }

    public void setSchoolID(String schoolID) {
        SchoolID = schoolID;
    }

    public String getSchoolName() {
        return SchoolName;
    }

    public void setSchoolName(String schoolName) {
        SchoolName = schoolName;
    }

    public String getChildValue() {
        return ChildValue;
    }

    public void setChildValue(String childValue) {
        ChildValue = childValue;

    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getSubTitle() {
        return SubTitle;
    }

    public void setSubTitle(String subTitle) {
        SubTitle = subTitle;
    }

    /**
     * Grouping key: the sub-module adapter keeps the rows whose Title exactly equals the module
     * title.
     */
    private String Title;

    public String getTitleID() {
        return TitleID;
    }

    public void setTitleID(String titleID) {
        TitleID = titleID;
    }

    public String getSubTitleID() {
        return subTitleID;
    }

    public void setSubTitleID(String subTitleID) {
        this.subTitleID = subTitleID;
    }

    /**
     * Sent as ModuleID on each launch from the sub-module adapter.
     */
    private String TitleID;
    /**
     * Join key between sub-module rows and child rows; it is compared with equals on the child
     * row, so child rows must have it set.
     */
    private String subTitleID;


    public String getBalance() {
        return Balance;
    }

    public void setBalance(String balance) {
        Balance=balance;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getStudentID() {
        return StudentID;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

}
