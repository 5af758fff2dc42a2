package com.pelberen.entity;

/**
 * 今日数据: type 1 is an economic figure, type 2 an event.
 */
public class TodayData {
    public int type;
    public String title;
    public String actual_price;
    public String previous_price;
    public String surver_price;
    public String affect;
    public String country_cn;
    public String stime;
    public String idx_relevance;
    public String event_desc;
    public String event_time;
    public String country;
    public String importance;
}
