/*
 * One preset deposit amount with its currency type and label, read-only.
 */
package com.pelberen.entity;

/**
 * 入金快捷金额.
 */
public class MoneySetting {
    private float money;
    private String moneyType;
    private String description;

    public float getMoney() {
        return money;
    }

    public String getMoneyType() {
        return moneyType;
    }

    public String getDescription() {
        return description;
    }
}
