/*
 * Holds an account's trade analysis both as a server response and as a Room row: four totals plus
 * four nested groups flattened into the same table.
 */
package com.pelberen.entity;

import android.arch.persistence.room.Embedded;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * 账户分析 (table AccountAnalysisInfo); the four parts are stored as embedded columns.
 */
@Entity
public class AccountAnalysisInfo {
    @PrimaryKey
    private long id;
    private double avgPL;
    private int total;
    private double totalPL;
    /**
     * Embedded fields become columns with no prefix, so none of the four groups may share a field
     * name with another or with this class, and Room reports such a clash at compile time. When
     * all of a group's columns are null, Room reads the group back as null.
     */
    @Embedded
    private LongShortInfo longShortInfo;
    @Embedded
    private ProductInfo productInfo;
    @Embedded
    private ProfitInfo profitInfo;
    @Embedded
    private TradeInfo tradeInfo;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public double getAvgPL() {
        return avgPL;
    }

    public void setAvgPL(double avgPL) {
        this.avgPL = avgPL;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public double getTotalPL() {
        return totalPL;
    }

    public void setTotalPL(double totalPL) {
        this.totalPL = totalPL;
    }

    public LongShortInfo getLongShortInfo() {
        return longShortInfo;
    }

    public void setLongShortInfo(LongShortInfo longShortInfo) {
        this.longShortInfo = longShortInfo;
    }

    public ProductInfo getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(ProductInfo productInfo) {
        this.productInfo = productInfo;
    }

    public ProfitInfo getProfitInfo() {
        return profitInfo;
    }

    public void setProfitInfo(ProfitInfo profitInfo) {
        this.profitInfo = profitInfo;
    }

    public TradeInfo getTradeInfo() {
        return tradeInfo;
    }

    public void setTradeInfo(TradeInfo tradeInfo) {
        this.tradeInfo = tradeInfo;
    }
}
