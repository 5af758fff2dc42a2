package com.pelberen.entity.tradebean;

/**
 * MT4 订单 (held, pending or closed). Times are epoch values, volume is in hundredths of a lot,
 * cmd is the MT4 operation (0 buy, 1 sell, 2 buy limit, 3 sell limit, 4 buy stop, 5 sell stop).
 */
public class OrderData {
    public String symbol;
    public double openPrice;
    public double swaps;
    public long closeTime;
    public double sl;
    public double commission;
    public long openTime;
    public double profit;
    public int ticket;
    public int volume;
    public double closePrice;
    public int cmd;
    public double tp;
    public String comment;
    public double totalLots;
}
