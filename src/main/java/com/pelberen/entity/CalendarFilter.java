/*
 * Plain holder for one calendar-strip day, with every part as text and settable, so app code can
 * fill it field by field.
 */
package com.pelberen.entity;

/**
 * 日历栏的一天.
 */
public class CalendarFilter {
    private String year;
    private String month;
    private String day;
    /**
     * Nothing here keeps week consistent with year, month and day; whoever fills the object must
     * do so.
     */
    private String week;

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

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }
}
