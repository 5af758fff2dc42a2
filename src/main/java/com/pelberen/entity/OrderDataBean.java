/*
 * Holds one order in public fields. It can be built either from a short list of opening values or
 * by copying an OrderData, and getSymbol cuts the stored symbol at its first dot.
 */
package com.pelberen.entity;

import com.pelberen.entity.tradebean.OrderData;

import java.io.Serializable;

/**
 * @title: 订单数据
 */

public class OrderDataBean implements Serializable {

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
    public String orderType;

    /**
     * Sets only the listed opening values; swaps, closeTime, commission, profit, closePrice and
     * totalLots stay 0, and comment stays null.
     */
    public OrderDataBean(String orderType, String symbol, double openPrice, double sl, long openTime, int ticket, int volume, int cmd, double tp) {
        this.orderType = orderType;
        this.symbol = symbol;
        this.openPrice = openPrice;
        this.sl = sl;
        this.openTime = openTime;
        this.ticket = ticket;
        this.volume = volume;
        this.cmd = cmd;
        this.tp = tp;
    }

    /**
     * Copies every field except orderType, which stays null.
     */
    public OrderDataBean(OrderData orderData) {
        this.symbol = orderData.symbol;
        this.openPrice = orderData.openPrice;
        this.swaps = orderData.swaps;
        this.closeTime = orderData.closeTime;
        this.sl = orderData.sl;
        this.commission = orderData.commission;
        this.openTime = orderData.openTime;
        this.profit = orderData.profit;
        this.ticket = orderData.ticket;
        this.volume = orderData.volume;
        this.closePrice = orderData.closePrice;
        this.cmd = orderData.cmd;
        this.tp = orderData.tp;
        this.comment = orderData.comment;
        this.totalLots = orderData.totalLots;
    }

    /**
     * Returns the text before the first dot, so "ABC.x" gives "ABC" and a symbol with no dot comes
     * back whole. A null symbol throws NullPointerException.
     */
    public String getSymbol() {
        String[] split = symbol.split("\\.");
        return split[0];
    }
}
