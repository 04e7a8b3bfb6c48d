/*
 * Holds one school's fee figures for the super admin reports; values are written through setters,
 * and the class offers no getters.
 */
package com.caldalia.school.caldalia.superadmin;

/**
 * A school's fee amounts for the super admin reports. The three amounts read with getInt are ints;
 * the others are text.
 */
public class MonthWiseSchoolAmountsobject {
    /**
     * The text fields stay null until set.
     */
    private String SchoolName;
    private String CurrentDayAmount;
    private String TotalFees;
    private String MonthName;
    private String FeeTypeId;
    private String FeeName;
    private String FeeTerm;
    /**
     * These three are ints, so one that is never set reads as 0 rather than null; for example, a
     * row with only TotalAmount set to 500 has Received and DueAmount both 0.
     */
    private int TotalAmount;
    private int Received;
    private int DueAmount;
    /**
     * Kept as text, unlike the three amounts above it.
     */
    private String Discount;

    public void setSchoolName(String schoolName) {
        SchoolName = schoolName;
    }

    public void setCurrentDayAmount(String currentDayAmount) {
        CurrentDayAmount = currentDayAmount;
    }

    public void setTotalFees(String totalFees) {
        TotalFees = totalFees;
    }

    public void setMonthName(String monthName) {
        MonthName = monthName;
    }

    public void setFeeTypeId(String feeTypeId) {
        FeeTypeId = feeTypeId;
    }

    public void setFeeName(String feeName) {
        FeeName = feeName;
    }

    public void setFeeTerm(String feeTerm) {
        FeeTerm = feeTerm;
    }

    public void setTotalAmount(int totalAmount) {
        TotalAmount = totalAmount;
    }

    public void setReceived(int received) {
        Received = received;
    }

    public void setDueAmount(int dueAmount) {
        DueAmount = dueAmount;
    }

    public void setDiscount(String discount) {
        Discount = discount;
    }
}
