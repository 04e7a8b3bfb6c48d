package com.caldalia.school.caldalia.holidays;

/**
 * One cell of a month calendar: the day of the month (Daily), the weekday text (Days) and a marker
 * (Presentce) the screen sets to "true"/"false" or to a presence code.
 */
public class MonthDetails {
    private String Daily;
    private String Presentce;
    private String Days;

    public String getDaily() {
        return Daily;
    }

    public void setDaily(String daily) {
        Daily = daily;
    }

    public String getPresentce() {
        return Presentce;
    }

    public void setPresentce(String presentce) {
        Presentce = presentce;
    }

    public String getDays() {
        return Days;
    }

    public void setDays(String days) {
        Days = days;
    }
}
