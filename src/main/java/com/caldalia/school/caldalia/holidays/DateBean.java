package com.caldalia.school.caldalia.holidays;

/**
 * A date range placed on a month calendar: the start and end day of the month and the start and end
 * month numbers. EndMoth keeps the spelling its callers use.
 */
public class DateBean {
    private int StartDate;
    private int EndDate;
    private int StartMonth;
    private int EndMoth;

    public int getStartDate() {
        return StartDate;
    }

    public void setStartDate(int startDate) {
        StartDate = startDate;
    }

    public int getEndDate() {
        return EndDate;
    }

    public void setEndDate(int endDate) {
        EndDate = endDate;
    }

    public int getStartMonth() {
        return StartMonth;
    }

    public void setStartMonth(int startMonth) {
        StartMonth = startMonth;
    }

    public int getEndMoth() {
        return EndMoth;
    }

    public void setEndMoth(int endMoth) {
        EndMoth = endMoth;
    }
}
