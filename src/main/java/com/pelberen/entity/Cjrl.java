/*
 * One economic calendar entry: the indicator, its unit, its actual, previous and consensus values,
 * status, country, publish time and star rating, all read-only.
 */
package com.pelberen.entity;

/**
 * 财经日历 (economic data); publictime is "yyyy-MM-dd HH:mm".
 */
public class Cjrl {
    private int dataId;
    private String title;
    private String unit;
    private String actual;
    private String previous;
    private String consensus;
    private String status_name;
    private String country;
    /**
     * The fixed, zero-padded format lets plain string comparison order entries by time.
     */
    private String publictime;
    private float star;

    public int getDataId() {
        return dataId;
    }

    public String getTitle() {
        return title;
    }

    public String getUnit() {
        return unit;
    }

    public String getActual() {
        return actual;
    }

    public String getPrevious() {
        return previous;
    }

    public String getConsensus() {
        return consensus;
    }

    public String getStatus_name() {
        return status_name;
    }

    public String getCountry() {
        return country;
    }

    public String getPublictime() {
        return publictime;
    }

    public float getStar() {
        return star;
    }
}
