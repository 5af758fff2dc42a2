/*
 * One economic event: its text, country, publish time and star rating, read-only; the time field
 * is public_time, not publictime as in Cjrl.
 */
package com.pelberen.entity;

/**
 * 财经事件.
 */
public class Cjsj {
    private String eventcontent;
    private String country;
    private String public_time;
    private float star;

    public String getEventcontent() {
        return eventcontent;
    }

    public String getCountry() {
        return country;
    }

    public String getPublic_time() {
        return public_time;
    }

    public float getStar() {
        return star;
    }
}
