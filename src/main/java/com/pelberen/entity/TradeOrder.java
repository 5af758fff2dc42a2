/*
 * Room table row for one held order, with the same fields as OrderData and the getters and setters
 * Room uses to read and write each column. ticket is the primary key, so two rows can never share
 * a ticket.
 */
package com.pelberen.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * 持仓订单 (table TradeOrder), keyed by ticket.
 */
@Entity
public class TradeOrder {
    @PrimaryKey
    private int ticket;
    private String symbol;
    private double openPrice;
    private double swaps;
    /**
     * Epoch value stored as long, like openTime.
     */
    private long closeTime;
    private double sl;
    private double commission;
    private long openTime;
    private double profit;
    /**
     * Hundredths of a lot, so 10 means 0.1 lots; long here, while OrderData uses int.
     */
    private long volume;
    private double closePrice;
    /**
     * The MT4 operation code, widened to long; compare it with the same numbers as OrderData.cmd.
     */
    private long cmd;
    private double tp;
    private String comment;
    /**
     * A double, unlike volume, so it holds lots directly.
     */
    private double totalLots;

    public int getTicket() {
        return ticket;
    }

    public void setTicket(int ticket) {
        this.ticket = ticket;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public double getOpenPrice() {
        return openPrice;
    }

    public void setOpenPrice(double openPrice) {
        this.openPrice = openPrice;
    }

    public double getSwaps() {
        return swaps;
    }

    public void setSwaps(double swaps) {
        this.swaps = swaps;
    }

    public long getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(long closeTime) {
        this.closeTime = closeTime;
    }

    public double getSl() {
        return sl;
    }

    public void setSl(double sl) {
        this.sl = sl;
    }

    public double getCommission() {
        return commission;
    }

    public void setCommission(double commission) {
        this.commission = commission;
    }

    public long getOpenTime() {
        return openTime;
    }

    public void setOpenTime(long openTime) {
        this.openTime = openTime;
    }

    public double getProfit() {
        return profit;
    }

    public void setProfit(double profit) {
        this.profit = profit;
    }

    public long getVolume() {
        return volume;
    }

    public void setVolume(long volume) {
        this.volume = volume;
    }

    public double getClosePrice() {
        return closePrice;
    }

    public void setClosePrice(double closePrice) {
        this.closePrice = closePrice;
    }

    public long getCmd() {
        return cmd;
    }

    public void setCmd(long cmd) {
        this.cmd = cmd;
    }

    public double getTp() {
        return tp;
    }

    public void setTp(double tp) {
        this.tp = tp;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public double getTotalLots() {
        return totalLots;
    }

    public void setTotalLots(double totalLots) {
        this.totalLots = totalLots;
    }
}
