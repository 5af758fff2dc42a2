package com.pelberen.entity.tradebean;

/**
 * MT4 账户资金. fL is the floating profit and margin the used margin.
 */
public class TradingAccountData {
    public double prevMonthBalance;
    public double equity;
    public double credit;
    public double marginLevel;
    public double balance;
    public double margin;
    public double fL;
    public double marginFree;
}
