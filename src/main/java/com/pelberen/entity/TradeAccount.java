/*
 * Holds a trading account's balances as doubles. They are filled either by Gson through the
 * @SerializedName keys or by copying a TradingAccountData, and both paths read the same source
 * names: prevMonthBalance into availAdvance, margin into usedAdvance and fL into floatPL.
 */
package com.pelberen.entity;

import com.google.gson.annotations.SerializedName;
import com.pelberen.entity.tradebean.TradingAccountData;

public class TradeAccount {


    // 账户ID
    private long id = 1;
    // 可用余额
    @SerializedName("prevMonthBalance")
    private double availAdvance;
    // 净值
    private double equity;
    // 信用金额
    private double credit;
    // 保证金比例
    private double marginLevel;
    // 当前余额
    private double balance;
    // 已用预付款
    @SerializedName("margin")
    private double usedAdvance;
    // 浮动盈亏
    @SerializedName("fL")
    private double floatPL;
    // 预付款余额
    private double marginFree;


    public TradeAccount() {
    }

    /**
     * Copies the eight balance fields one to one, without rounding or checks; id keeps its
     * starting value of 1, and a null argument throws NullPointerException.
     */
    public TradeAccount(TradingAccountData tradingAccountData) {
        this.availAdvance = tradingAccountData.prevMonthBalance;
        this.equity = tradingAccountData.equity;
        this.credit = tradingAccountData.credit;
        this.marginLevel = tradingAccountData.marginLevel;
        this.balance = tradingAccountData.balance;
        this.usedAdvance = tradingAccountData.margin;
        this.floatPL = tradingAccountData.fL;
        this.marginFree = tradingAccountData.marginFree;
    }

    /**
     * id starts at 1 and neither constructor changes it, so every instance reports 1 until setId
     * is called; Gson overwrites it only when the JSON has an id key.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public double getAvailAdvance() {
        return availAdvance;
    }

    public void setAvailAdvance(double availAdvance) {
        this.availAdvance = availAdvance;
    }

    public double getEquity() {
        return equity;
    }

    public void setEquity(double equity) {
        this.equity = equity;
    }

    public double getCredit() {
        return credit;
    }

    public void setCredit(double credit) {
        this.credit = credit;
    }

    /**
     * Returned as stored; this class never computes it from equity or usedAdvance.
     */
    public double getMarginLevel() {
        return marginLevel;
    }

    public void setMarginLevel(double marginLevel) {
        this.marginLevel = marginLevel;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public double getUsedAdvance() {
        return usedAdvance;
    }

    public void setUsedAdvance(double usedAdvance) {
        this.usedAdvance = usedAdvance;
    }

    public double getFloatPL() {
        return floatPL;
    }

    public void setFloatPL(double floatPL) {
        this.floatPL = floatPL;
    }

    public double getMarginFree() {
        return marginFree;
    }

    public void setMarginFree(double marginFree) {
        this.marginFree = marginFree;
    }
}
