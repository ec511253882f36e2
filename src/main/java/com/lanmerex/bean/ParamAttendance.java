/*
 * Query object with the kindergarten and the parts of a date.
 */
package com.lanmerex.bean;

/**
 * The query of the attendance totals; an empty month is the whole year.
 */
public class ParamAttendance {
    private String kindergartenId;
    /**
     * Year, month and day are Strings, so the text the caller sets is used as is, and parts never
     * set stay null.
     */
    private String year;
    private String month;
    private String day;

    public String getKindergartenId() {
        return kindergartenId;
    }

    public void setKindergartenId(String kindergartenId) {
        this.kindergartenId = kindergartenId;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }
}
