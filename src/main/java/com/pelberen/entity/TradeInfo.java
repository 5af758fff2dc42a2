package com.pelberen.entity;

/**
 * 交易习惯 (part of AccountAnalysisInfo); volumes in lots.
 */
public class TradeInfo {
    public double avgOpenVolume;
    public String avgTime;
    public double maxOpenVolume;
    public String maxTime;
    public double minOpenVolume;
    public String minTime;
}
