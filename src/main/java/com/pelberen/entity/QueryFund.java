/*
 * Read-only record of one fund movement: its id, kind, state, the deposit, withdrawal and payment
 * amounts, the platform and kind names, and the creation time. There are no setters or
 * constructor, so values only arrive through reflection-based mapping such as JSON parsing.
 */
package com.pelberen.entity;

/**
 * 资金流水; transactionType "Deposit"/"Withdraw"/other, state "Submited"/"Finished"/other.
 */
public class QueryFund {
    private String id;
    /**
     * Raw text, so checks must match the exact strings, case included; anything but the two known
     * words counts as other.
     */
    private String transactionType;
    /**
     * Also raw text, compared the same way as transactionType.
     */
    private String state;
    private double depositAmount;
    private double withdrawAmount;
    private double paymentAmount;
    private String payPlatformName;
    private String kindName;
    /**
     * Kept as the text the server sent; nothing here parses it.
     */
    private String createTime;

    public String getId() {
        return id;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public String getState() {
        return state;
    }

    public double getDepositAmount() {
        return depositAmount;
    }

    public double getWithdrawAmount() {
        return withdrawAmount;
    }

    public double getPaymentAmount() {
        return paymentAmount;
    }

    public String getPayPlatformName() {
        return payPlatformName;
    }

    public String getKindName() {
        return kindName;
    }

    public String getCreateTime() {
        return createTime;
    }
}
