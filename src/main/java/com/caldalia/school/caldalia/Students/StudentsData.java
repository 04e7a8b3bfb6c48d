/*
 * A plain mutable holder of string fields with no logic. Each value stays null until its setter
 * runs, and each getter returns the field unchanged, so a reader gets null for anything its
 * producer did not set. Roll numbers, fees, percentages and day counts are kept as the text
 * received, so any arithmetic or comparison must parse them first.
 */
package com.caldalia.school.caldalia.Students;

/**
 * Student data for the chairman screens. Global.getStudnetInfo fills the student list fields
 * (Fname, Name, Rollno, ...); ChildDataActivity fills the mini-profile, exam, fee and attendance
 * fields from its own request. Each instance uses only one of these groups.
 */
public class StudentsData {
    /**
     * Name and Fname are joined as Fname + " " + Name in the section-wise list and its details
     * dialog, so a null in either shows as the text "null".
     */
    private String Name;
    private String Fname;
    private String Rollno;
    private String Phoneno;
    /**
     * Image is a path appended to Urls.ImageUrl; the section-wise adapter turns spaces into %20
     * before loading it and shows the placeholder picture when it is null or empty.
     */
    private String Image;
    private String Dob;
    private String Doj;
    private String Fathername;
    /**
     * Section is the label the students screen groups by: headings are its distinct values, and
     * each heading keeps the rows whose Section equals it, so labels that differ only in case or
     * spacing become separate groups.
     */
    private String Section;
    /**
     * Studentid is passed as the "Studentid" extra when the certificates screen is opened.
     */
    private String Studentid;
    /**
     * The Student-prefixed fields are separate from Name, Section and the other list fields even
     * where the meaning overlaps; setting one does not fill the other.
     */
    private String Studentname;
    private String Studentimage;
    private String Studentdob;
    private String Studentsection;
    private String Studentacademicyear;
    private String Studentfathername;
    private String Studentphoneno;
    private String Studentmothername;
    private String Studentmotherphoneno;
    private String Email;
    /**
     * Exam values are stored as given, for example a percentage as the string "86.5", so sorting
     * them as text would put "9" after "86.5".
     */
    private String Exammastername;
    private String Exampercentage;
    private String Examgrade;
    private String Feemastername;
    /**
     * Fee amounts are stored without any check between them; this class does not ensure that paid
     * plus pending plus discount adds up to the fee.
     */
    private String Fee;
    private String Feepaid;
    private String Feepending;
    private String Feediscount;
    private String Totalfee;
    private String Totalpaid;
    private String Totalpending;
    private String Totaldiscount;
    /**
     * Both day counts are text, so a ratio such as "18" of "20" days, which is 90%, needs both
     * strings parsed first.
     */
    private String Presentdays;
    private String Workingdays;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setFname(String fname) {
        Fname = fname;
    }

    public void setRollno(String rollno) {
        Rollno = rollno;
    }

    public void setPhoneno(String phoneno) {
        Phoneno = phoneno;
    }

    public void setImage(String image) {
        Image = image;
    }

    public void setDob(String dob) {
        Dob = dob;
    }

    public void setDoj(String doj) {
        Doj = doj;
    }

    public void setFathername(String fathername) {
        Fathername = fathername;
    }

    public void setSection(String section) {
        Section = section;
    }

    public void setStudentid(String studentid) {
        Studentid = studentid;
    }

    public String getFname() {
        return Fname;
    }

    public String getRollno() {
        return Rollno;
    }

    public String getPhoneno() {
        return Phoneno;
    }

    public String getImage() {
        return Image;
    }

    public String getDob() {
        return Dob;
    }

    public String getDoj() {
        return Doj;
    }

    public String getFathername() {
        return Fathername;
    }

    /**
     * Read both to group the list headings and to fill the "Class :" line in the details dialog.
     */
    public String getSection() {
        return Section;
    }

    /**
     * The value handed to the certificates screen as the student's ID.
     */
    public String getStudentid() {
        return Studentid;
    }

    public String getStudentname() {
        return Studentname;
    }

    public void setStudentname(String studentname) {
        Studentname = studentname;
    }

    public String getStudentimage() {
        return Studentimage;
    }

    public void setStudentimage(String studentimage) {
        Studentimage = studentimage;
    }

    public String getStudentdob() {
        return Studentdob;
    }

    public void setStudentdob(String studentdob) {
        Studentdob = studentdob;
    }

    public String getStudentsection() {
        return Studentsection;
    }

    public void setStudentsection(String studentsection) {
        Studentsection = studentsection;
    }

    public String getStudentacademicyear() {
        return Studentacademicyear;
    }

    public void setStudentacademicyear(String studentacademicyear) {
        Studentacademicyear = studentacademicyear;
    }

    public String getStudentfathername() {
        return Studentfathername;
    }

    public void setStudentfathername(String studentfathername) {
        Studentfathername = studentfathername;
    }

    public String getStudentphoneno() {
        return Studentphoneno;
    }

    public void setStudentphoneno(String studentphoneno) {
        Studentphoneno = studentphoneno;
    }

    public String getStudentmothername() {
        return Studentmothername;
    }

    public void setStudentmothername(String studentmothername) {
        Studentmothername = studentmothername;
    }

    public String getStudentmotherphoneno() {
        return Studentmotherphoneno;
    }

    public void setStudentmotherphoneno(String studentmotherphoneno) {
        Studentmotherphoneno = studentmotherphoneno;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getExammastername() {
        return Exammastername;
    }

    public void setExammastername(String exammastername) {
        Exammastername = exammastername;
    }

    public String getExampercentage() {
        return Exampercentage;
    }

    public void setExampercentage(String exampercentage) {
        Exampercentage = exampercentage;
    }

    public String getExamgrade() {
        return Examgrade;
    }

    public void setExamgrade(String examgrade) {
        Examgrade = examgrade;
    }

    public String getFeemastername() {
        return Feemastername;
    }

    public void setFeemastername(String feemastername) {
        Feemastername = feemastername;
    }

    public String getFee() {
        return Fee;
    }

    public void setFee(String fee) {
        Fee = fee;
    }

    public String getFeepaid() {
        return Feepaid;
    }

    public void setFeepaid(String feepaid) {
        Feepaid = feepaid;
    }

    public void setFeepending(String feepending) {
        Feepending = feepending;
    }

    public String getFeediscount() {
        return Feediscount;
    }

    public void setFeediscount(String feediscount) {
        Feediscount = feediscount;
    }

    public String getTotalfee() {
        return Totalfee;
    }

    public void setTotalfee(String totalfee) {
        Totalfee = totalfee;
    }

    public String getTotalpaid() {
        return Totalpaid;
    }

    public void setTotalpaid(String totalpaid) {
        Totalpaid = totalpaid;
    }

    public void setTotalpending(String totalpending) {
        Totalpending = totalpending;
    }

    public String getTotaldiscount() {
        return Totaldiscount;
    }

    public void setTotaldiscount(String totaldiscount) {
        Totaldiscount = totaldiscount;
    }

    public String getPresentdays() {
        return Presentdays;
    }

    public void setPresentdays(String presentdays) {
        Presentdays = presentdays;
    }

    public String getWorkingdays() {
        return Workingdays;
    }

    public void setWorkingdays(String workingdays) {
        Workingdays = workingdays;
    }
}
