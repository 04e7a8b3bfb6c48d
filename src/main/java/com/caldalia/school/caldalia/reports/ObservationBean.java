/*
 * Three string fields with plain getters and setters; values are returned exactly as set.
 */
package com.caldalia.school.caldalia.reports;

/**
 * One saved skill rating of a student (Global.GetStudentClassObservation).
 */
public class ObservationBean {
    private String ObservationID;
    /**
     * Rating is text, not a number, so ordering or averaging needs parsing first.
     */
    private String Rating;
    private String StudentID;

    public String getObservationID() {
        return ObservationID;
    }

    public void setObservationID(String observationID) {
        ObservationID = observationID;
    }

    public String getRating() {
        return Rating;
    }

    public void setRating(String rating) {
        Rating = rating;
    }

    public String getStudentID() {
        return StudentID;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }
}
