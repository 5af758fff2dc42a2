/*
 * One holiday entry: name, note and country, all text and read-only.
 */
package com.pelberen.entity;

/**
 * 假期.
 */
public class Jq {
    private String holidayname;
    private String note;
    private String country;

    public String getHolidayname() {
        return holidayname;
    }

    public String getNote() {
        return note;
    }

    public String getCountry() {
        return country;
    }
}
