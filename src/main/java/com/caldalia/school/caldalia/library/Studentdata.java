/*
 * Holds one row of library data as twenty String members, with getters for some and setters for
 * all. One class serves several row shapes, so a given row has only some members set. Members that
 * were never set read back as null. No values are parsed or checked.
 */
package com.caldalia.school.caldalia.library;

/**
 * One student or library row: search results (SearchText, SearchPhoto, Studentid), the person a
 * book is issued to, and the issued book with its dates. Each request fills only the members it
 * has.
 */
public class Studentdata {
    /**
     * Studentid, SearchText and SearchPhoto make up a search result; SearchPhoto is separate from
     * Photo below.
     */
    private String Studentid;
    private String SearchText;
    /**
     * ClassID, CurrentAcademicyear and RollNumber have setters only, so this class never hands
     * them back.
     */
    private String ClassID;
    private String SearchPhoto;
    private String CurrentAcademicyear;
    private String FirstName;
    private String ClassName;
    private String SectionName;
    private String RollNumber;
    /**
     * Photo is the value StudentQRScan appends to the image base URL.
     */
    private String Photo;
    private String PersonID;
    /**
     * BookID, BookIsbn and BookNumber have setters only; BookName, IssueDate and ReturnDate can be
     * read back.
     */
    private String BookID;
    private String BookName;
    private String BookIsbn;
    /**
     * IssueDate and ReturnDate are kept as text; comparing them as dates needs parsing elsewhere.
     */
    private String IssueDate;
    private String ReturnDate;
    private String BookNumber;
    /**
     * Mindays is a String like every other member, even when it holds a count.
     */
    private String Mindays;
    /**
     * PersonName and Persontype sit next to PersonID for the person a row refers to.
     */
    private String PersonName;
    private String Persontype;

    public String getStudentid() {
        return Studentid;
    }

    public void setStudentid(String studentid) {
        Studentid = studentid;
    }

    public String getSearchText() {
        return SearchText;
    }

    public void setSearchText(String searchText) {
        SearchText = searchText;
    }

    public void setClassID(String classID) {
        ClassID = classID;
    }

    public String getSearchPhoto() {
        return SearchPhoto;
    }

    public void setSearchPhoto(String searchPhoto) {
        SearchPhoto = searchPhoto;
    }

    public void setCurrentAcademicyear(String currentAcademicyear) {
        CurrentAcademicyear = currentAcademicyear;
    }

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public String getSectionName() {
        return SectionName;
    }

    public void setSectionName(String sectionName) {
        SectionName = sectionName;
    }

    public void setRollNumber(String rollNumber) {
        RollNumber = rollNumber;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }

    public String getPersonID() {
        return PersonID;
    }

    public void setPersonID(String personID) {
        PersonID = personID;
    }

    public void setBookID(String bookID) {
        BookID = bookID;
    }

    public String getBookName() {
        return BookName;
    }

    public void setBookName(String bookName) {
        BookName = bookName;
    }

    public void setBookIsbn(String bookIsbn) {
        BookIsbn = bookIsbn;
    }

    public String getIssueDate() {
        return IssueDate;
    }

    public void setIssueDate(String issueDate) {
        IssueDate = issueDate;
    }

    public String getReturnDate() {
        return ReturnDate;
    }

    public void setReturnDate(String returnDate) {
        ReturnDate = returnDate;
    }

    public void setBookNumber(String bookNumber) {
        BookNumber = bookNumber;
    }

    public String getMindays() {
        return Mindays;
    }

    public void setMindays(String mindays) {
        Mindays = mindays;
    }

    public String getPersonName() {
        return PersonName;
    }

    public void setPersonName(String personName) {
        PersonName = personName;
    }

    public String getPersontype() {
        return Persontype;
    }

    public void setPersontype(String persontype) {
        Persontype = persontype;
    }
}
