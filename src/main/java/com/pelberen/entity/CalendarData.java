/*
 * Holds calendar data in three collections whose element types are the inner classes HData, SJData
 * and CJData. Every class here only stores values and hands them back through getters and setters,
 * with no parsing, checks or derived fields. sjdata and hdata are flat lists, while cjdata groups
 * CJData entries under two levels of String keys. Each setter stores the given reference as is, so
 * a caller that later changes a list or map also changes what this object returns.
 */
package com.pelberen.entity;

import java.util.List;
import java.util.Map;

/**
 * 日历
 */
public class CalendarData {
    private List<HData> hdata;
    /**
     * Two-level lookup: the outer String key selects an inner map, and that map's String key
     * selects a list of CJData. Either level may be absent, so a chained call such as
     * cjdata.get(a).get(b) throws NullPointerException when key a is missing.
     */
    private Map<String,Map<String,List<CJData>>> cjdata;
    private List<SJData> sjdata;

    public List<HData> getHdata() {
        return hdata;
    }

    public void setHdata(List<HData> hdata) {
        this.hdata = hdata;
    }

    public Map<String,Map<String,List<CJData>>> getCjdata() {
        return cjdata;
    }

    public void setCjdata(Map<String,Map<String,List<CJData>>> cjdata) {
        this.cjdata = cjdata;
    }

    public List<SJData> getSjdata() {
        return sjdata;
    }

    public void setSjdata(List<SJData> sjdata) {
        this.sjdata = sjdata;
    }

    /**
     * HData, SJData and CJData are non-static inner classes, so creating one with new needs an
     * enclosing CalendarData instance, for example calendar.new HData().
     */
    public class HData{
        /**
         * event_time is kept as plain text, and nothing here parses it or checks its format.
         */
        private String event_time;
        private String country;
        private String area;
        private String event_desc;

        public String getEvent_time() {
            return event_time;
        }

        public void setEvent_time(String event_time) {
            this.event_time = event_time;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getEvent_desc() {
            return event_desc;
        }

        public void setEvent_desc(String event_desc) {
            this.event_desc = event_desc;
        }
    }
    /**
     * SJData has the same time, country, area and description fields as HData, plus an int id, an
     * importance string and an int time_flag; this class gives no meaning to importance or
     * time_flag.
     */
    public class SJData{
        private int id;
        private String event_time;
        private String country;
        private String area;
        private String importance;
        private String event_desc;
        /**
         * Stays 0 until it is set, because int fields default to 0; the same holds for id.
         */
        private int time_flag;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getEvent_time() {
            return event_time;
        }

        public void setEvent_time(String event_time) {
            this.event_time = event_time;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getImportance() {
            return importance;
        }

        public void setImportance(String importance) {
            this.importance = importance;
        }

        public String getEvent_desc() {
            return event_desc;
        }

        public void setEvent_desc(String event_desc) {
            this.event_desc = event_desc;
        }

        public int getTime_flag() {
            return time_flag;
        }

        public void setTime_flag(int time_flag) {
            this.time_flag = time_flag;
        }
    }
    /**
     * CJData stores one entry of cjdata. Its previous_price, surver_price and actual_price values
     * are strings, so any numeric comparison needs parsing by the caller, and an empty or
     * non-numeric value is kept unchanged.
     */
    public class CJData{
        private int id;
        private String country_cn;
        private String title;
        private String stime;
        private String idx_relevance;
        private String previous_price;
        private String surver_price;
        private String actual_price;
        private String res;

        /**
         * These upper-case fields form a separate group, and their getters and setters keep the
         * same upper-case spelling, such as getIDX_ID.
         */
        private String IDX_DESC_CN;
        private int IDX_ID;
        private String UNIT;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCountry_cn() {
            return country_cn;
        }

        public void setCountry_cn(String country_cn) {
            this.country_cn = country_cn;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getStime() {
            return stime;
        }

        public void setStime(String stime) {
            this.stime = stime;
        }

        public String getIdx_relevance() {
            return idx_relevance;
        }

        public void setIdx_relevance(String idx_relevance) {
            this.idx_relevance = idx_relevance;
        }

        public String getPrevious_price() {
            return previous_price;
        }

        public void setPrevious_price(String previous_price) {
            this.previous_price = previous_price;
        }

        public String getSurver_price() {
            return surver_price;
        }

        public void setSurver_price(String surver_price) {
            this.surver_price = surver_price;
        }

        public String getActual_price() {
            return actual_price;
        }

        public void setActual_price(String actual_price) {
            this.actual_price = actual_price;
        }

        public String getRes() {
            return res;
        }

        public void setRes(String res) {
            this.res = res;
        }

        public String getIDX_DESC_CN() {
            return IDX_DESC_CN;
        }

        public void setIDX_DESC_CN(String IDX_DESC_CN) {
            this.IDX_DESC_CN = IDX_DESC_CN;
        }

        public int getIDX_ID() {
            return IDX_ID;
        }

        public void setIDX_ID(int IDX_ID) {
            this.IDX_ID = IDX_ID;
        }

        public String getUNIT() {
            return UNIT;
        }

        public void setUNIT(String UNIT) {
            this.UNIT = UNIT;
        }
    }
}
