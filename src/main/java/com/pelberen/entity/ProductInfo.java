/*
 * Public fields of the product breakdown: a count text and a profit-loss figure for llg and for
 * lls, plus two preference texts.
 */
package com.pelberen.entity;

/**
 * 品种分析 (part of AccountAnalysisInfo).
 */
public class ProductInfo {
    public String llgNum;
    public double llgPL;
    public String llsNum;
    public double llsPL;
    public String proPlPreference;
    public String proVolumePreference;
}
