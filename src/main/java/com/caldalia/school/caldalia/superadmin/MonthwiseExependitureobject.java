/*
 * Holds a school's name with its expenditure for the current day and in total, all as text written
 * through setters.
 */
package com.caldalia.school.caldalia.superadmin;

/**
 * A school's expenditure totals for the super admin dashboard.
 */
public class MonthwiseExependitureobject {
    private String SchoolName;
    /**
     * Amounts are strings, so any parsing is left to whoever reads them.
     */
    private String CurrentDayExpenditure;
    private String TotalExpenditure;

    public void setSchoolName(String schoolName) {
        SchoolName = schoolName;
    }

    public void setCurrentDayExpenditure(String currentDayExpenditure) {
        CurrentDayExpenditure = currentDayExpenditure;
    }

    public void setTotalExpenditure(String totalExpenditure) {
        TotalExpenditure = totalExpenditure;
    }
}
