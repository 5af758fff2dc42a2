/*
 * One closed order as read-only values: ticket, symbol, operation, size, open and close prices and
 * times, stop loss, take profit, swaps and profit.
 */
package com.pelberen.entity;

/**
 * 历史订单; times are preformatted text and volume is in hundredths of a lot.
 */
public class TradeHistory {
    private int ticket;
    private String symbol;
    /**
     * The MT4 operation number, as in OrderData.
     */
    private int cmd;
    /**
     * Hundredths of a lot, so 150 means 1.5 lots; divide by 100.0, not 100, to keep the fraction.
     */
    private int volume;
    private double openPrice;
    /**
     * Already formatted text, unlike OrderData's epoch numbers, so it needs no DateUtil
     * conversion.
     */
    private String openTime;
    private double closePrice;
    private String closeTime;
    /**
     * A price level.
     */
    private double sl;
    private double tp;
    private double swaps;
    /**
     * Profit apart from swaps; add the two to get the net result.
     */
    private double profit;

    public int getTicket() {
        return ticket;
    }

    public String getSymbol() {
        return symbol;
    }

    public int getCmd() {
        return cmd;
    }

    public int getVolume() {
        return volume;
    }

    public double getOpenPrice() {
        return openPrice;
    }

    public String getOpenTime() {
        return openTime;
    }

    public double getClosePrice() {
        return closePrice;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public double getSl() {
        return sl;
    }

    public double getTp() {
        return tp;
    }

    public double getSwaps() {
        return swaps;
    }

    public double getProfit() {
        return profit;
    }
}
