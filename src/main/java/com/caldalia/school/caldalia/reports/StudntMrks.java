/*
 * Holds one student's marks entry for a report: ID, name, photo path, entered and obtained marks
 * as strings, plus a selection flag. Values pass only through getters and setters, with no checks
 * or conversion.
 */
package com.caldalia.school.caldalia.reports;

public class StudntMrks {
        private String inputmarks;
        private String StudentID;
        private String StudentName;
        private String Photo;
        private String Obtainedmarks;
    /**
     * Reads false until setselected is called, as the Java default for boolean fields.
     */
    private boolean isselected;

    public boolean isSelected() {
        return isselected;
    }

    public void setselected(boolean selected) {
        isselected = selected;
    }

    public String getObtainedmarks() {
            return Obtainedmarks;
        }

        public void setObtainedmarks(String obtainedmarks) {
            Obtainedmarks = obtainedmarks;
        }
        public String getinputmarks() {
        return inputmarks;
    }

    public void setinputmarks(String inputmarks) {
        this.inputmarks = inputmarks;
    }
    public String getStudentID() {
        return StudentID;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }

    public String getStudentName() {
        return StudentName;
    }

    public void setStudentName(String studentName) {
        StudentName = studentName;
    }

    }
