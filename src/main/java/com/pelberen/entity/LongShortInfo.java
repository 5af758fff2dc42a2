/*
 * Long and short trade counts and P/L as public fields, flattened into the analysis row's columns.
 */
package com.pelberen.entity;

/**
 * 多空分析 (part of AccountAnalysisInfo).
 */
public class LongShortInfo {
    public String longNum;
    public double longPL;
    public String profitPreference;
    public String shortNum;
    public double shortPL;
    public String volumePreference;
}
