/*
 * Mutable holder for one entry in a chat contact list, built only from String fields with matching
 * getter and setter pairs. Besides a generic set of fields, it has parallel groups prefixed
 * student, teacher, admin and F_. Every accessor reads or writes a single field with no checks, so
 * null and empty values are stored as given, and any field never set reads back as null. No field
 * depends on another, so which groups an entry fills is up to the code that builds it.
 */
package com.caldalia.school.caldalia.chat;

public class FirebaseListDataObject {

    /**
     * Photo, Flag, EmailID, EmpID and ParentID start with a capital letter; their setters assign
     * without this because the lowercase parameter names do not shadow them.
     */
    private String Photo;
    private String name;
    private String Flag;
    private String EmailID;
    private  String userID;
    private String EmpID;
    private String ParentID;

    /**
     * The student group holds class, section and roll number but has no photo, employee or parent
     * id, unlike the teacher and admin groups.
     */
    private  String studentClassName;
    private  String studentSectionName;
    private  String studentRollNumber;
    private  String studentName;
    private  String studentFlag;
    private String studentuserID;
    private  String studentEmailID;

    /**
     * The teacher group mirrors the seven generic fields one to one: user id, email, employee id,
     * name, photo, flag and parent id.
     */
    private String teacheruserID;
    private String teacherEmailID;
    private String teacherEmpID;
    private String teachername;
    private String teacherPhoto;
    private String teacherFlag;
    private String teacherParentID;

    /**
     * The admin group mirrors the same seven fields under the admin prefix.
     */
    private String adminuserID;
    private String adminEmailID;
    private String adminEmpID;
    private String adminname;
    private String adminPhoto;
    private String adminFlag;
    private String adminParentID;


    public String getUserID() {
        return userID;
    }

    /**
     * Here the parameter has the same name as the field, so this. is what makes the assignment
     * reach the field.
     */
    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getEmailID() {
        return EmailID;
    }

    /**
     * This works only because the parameter emailID differs in case from the field EmailID;
     * renaming the parameter to EmailID would make the line assign the parameter to itself and
     * leave the field unchanged.
     */
    public void setEmailID(String emailID) {
        EmailID = emailID;
    }

    public String getEmpID() {
        return EmpID;
    }

    public void setEmpID(String empID) {
        EmpID = empID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }

    public String getFlag() {
        return Flag;
    }

    public void setFlag(String flag) {
        Flag = flag;
    }

    public String getParentID() {
        return ParentID;
    }

    public void setParentID(String parentID) {
        ParentID = parentID;
    }

    public String getStudentClassName() {
        return studentClassName;
    }

    public void setStudentClassName(String studentClassName) {
        this.studentClassName = studentClassName;
    }

    public String getStudentSectionName() {
        return studentSectionName;
    }

    public void setStudentSectionName(String studentSectionName) {
        this.studentSectionName = studentSectionName;
    }

    public String getStudentRollNumber() {
        return studentRollNumber;
    }

    public void setStudentRollNumber(String studentRollNumber) {
        this.studentRollNumber = studentRollNumber;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getStudentFlag() {
        return studentFlag;
    }

    public void setStudentFlag(String studentFlag) {
        this.studentFlag = studentFlag;
    }

    public String getStudentuserID() {
        return studentuserID;
    }

    public void setStudentuserID(String studentuserID) {
        this.studentuserID = studentuserID;
    }

    public String getStudentEmailID() {
        return studentEmailID;
    }

    public void setStudentEmailID(String studentEmailID) {
        this.studentEmailID = studentEmailID;
    }

    public String getTeacheruserID() {
        return teacheruserID;
    }

    public void setTeacheruserID(String teacheruserID) {
        this.teacheruserID = teacheruserID;
    }

    public String getTeacherEmailID() {
        return teacherEmailID;
    }

    public void setTeacherEmailID(String teacherEmailID) {
        this.teacherEmailID = teacherEmailID;
    }

    public String getTeacherEmpID() {
        return teacherEmpID;
    }

    public void setTeacherEmpID(String teacherEmpID) {
        this.teacherEmpID = teacherEmpID;
    }

    public String getTeachername() {
        return teachername;
    }

    public void setTeachername(String teachername) {
        this.teachername = teachername;
    }

    public String getTeacherPhoto() {
        return teacherPhoto;
    }

    public void setTeacherPhoto(String teacherPhoto) {
        this.teacherPhoto = teacherPhoto;
    }

    public String getTeacherFlag() {
        return teacherFlag;
    }

    public void setTeacherFlag(String teacherFlag) {
        this.teacherFlag = teacherFlag;
    }

    public String getTeacherParentID() {
        return teacherParentID;
    }

    public void setTeacherParentID(String teacherParentID) {
        this.teacherParentID = teacherParentID;
    }

    public String getAdminuserID() {
        return adminuserID;
    }

    public void setAdminuserID(String adminuserID) {
        this.adminuserID = adminuserID;
    }

    public String getAdminEmailID() {
        return adminEmailID;
    }

    public void setAdminEmailID(String adminEmailID) {
        this.adminEmailID = adminEmailID;
    }

    public String getAdminEmpID() {
        return adminEmpID;
    }

    public void setAdminEmpID(String adminEmpID) {
        this.adminEmpID = adminEmpID;
    }

    public String getAdminname() {
        return adminname;
    }

    public void setAdminname(String adminname) {
        this.adminname = adminname;
    }

    public String getAdminPhoto() {
        return adminPhoto;
    }

    public void setAdminPhoto(String adminPhoto) {
        this.adminPhoto = adminPhoto;
    }

    public String getAdminFlag() {
        return adminFlag;
    }

    public void setAdminFlag(String adminFlag) {
        this.adminFlag = adminFlag;
    }

    public String getAdminParentID() {
        return adminParentID;
    }

    public void setAdminParentID(String adminParentID) {
        this.adminParentID = adminParentID;
    }


    /**
     * The F_ group covers name, userId, email, token, photo and studentid; the last four are
     * declared further down, after their accessors.
     */
    private String F_name;
    private String F_userId;

    public String getF_name() {
        return F_name;
    }

    public void setF_name(String f_name) {
        F_name = f_name;
    }

    public String getF_userId() {
        return F_userId;
    }

    public void setF_userId(String f_userId) {
        F_userId = f_userId;
    }

    /**
     * Returns F_email, declared below; Java resolves fields anywhere in the class body, so their
     * position does not matter to these accessors.
     */
    public String getF_email() {
        return F_email;
    }

    public void setF_email(String f_email) {
        F_email = f_email;
    }

    public String getF_token() {
        return F_token;
    }

    public void setF_token(String f_token) {
        F_token = f_token;
    }

    public String getF_photo() {
        return F_photo;
    }

    public void setF_photo(String f_photo) {
        F_photo = f_photo;
    }

    public String getF_studentid() {
        return F_studentid;
    }

    public void setF_studentid(String f_studentid) {
        F_studentid = f_studentid;
    }

    /**
     * Remaining F_ fields, read and written by the accessors above.
     */
    private String F_email;
    private String F_token;
    private String F_photo;
    private String F_studentid;
}
