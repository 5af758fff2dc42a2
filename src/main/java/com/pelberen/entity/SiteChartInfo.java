package com.pelberen.entity;

/**
 * 指标的图表信息: code of its history data, name and chart title.
 */
public class SiteChartInfo {
    private String code;
    private String name;
    private String title;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }
}
