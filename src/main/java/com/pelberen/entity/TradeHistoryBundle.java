/*
 * One page of closed orders. The period totals are separate fields, not sums of resultList, so
 * they need not match the rows on this page.
 */
package com.pelberen.entity;

import java.util.List;

/**
 * 历史订单分页, with the totals of the period.
 */
public class TradeHistoryBundle {
    private double volume;
    private double profit;
    private List<TradeHistory> resultList;

    public double getVolume() {
        return volume;
    }

    public double getProfit() {
        return profit;
    }

    public List<TradeHistory> getResultList() {
        return resultList;
    }
}
