package com.pelberen.entity;

/**
 * 盈亏分析 (part of AccountAnalysisInfo); winRate is a fraction, 0.5 for 50%.
 */
public class ProfitInfo {
    public String lossNum;
    public double maxLoss;
    public double maxProfit;
    public String profitNum;
    public String profitToLoss;
    public double totalLoss;
    public double totalProfit;
    public double winRate;
    public double lastDayPL;
}
