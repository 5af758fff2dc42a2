/*
 * Holds one deposit channel as read-only values: its type, display name and logo, the USD range a
 * deposit must fall in, the default amount and the rate to CNY.
 */
package com.pelberen.entity;

/**
 * 入金方式; limits and default amount in USD, exchangeRate to CNY.
 */
public class Payment {
    private String type;
    private String name;
    private String payLogo;
    /**
     * Lower bound in USD; float, so a check like 9.99 < 10.0 can meet rounding at the last digit.
     */
    private float inMinimum;
    private float inMaximum;
    private float inNum;
    /**
     * The rate from a USD amount to the CNY amount shown.
     */
    private float exchangeRate;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getPayLogo() {
        return payLogo;
    }

    public float getInMinimum() {
        return inMinimum;
    }

    public float getInMaximum() {
        return inMaximum;
    }

    public float getInNum() {
        return inNum;
    }

    public float getExchangeRate() {
        return exchangeRate;
    }
}
