package com.caldalia.school.caldalia.admissions;

/**
 * One academic year offered by the admission form.
 */
public class YearList {
    private String AcademicYearID;
    private String AcademicYear;

    public void setAcademicYearID(String academicYearID) {
        AcademicYearID = academicYearID;
    }

    public void setAcademicYear(String academicYear) {
        AcademicYear = academicYear;
    }
}
