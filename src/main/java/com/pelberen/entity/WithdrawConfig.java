/*
 * Withdrawal lower and upper limits as read-only floats.
 */
package com.pelberen.entity;

/**
 * 出金限额 (USD).
 */
public class WithdrawConfig {
    private float outMinimum;
    private float outMaximum;

    public float getOutMinimum() {
        return outMinimum;
    }

    public float getOutMaximum() {
        return outMaximum;
    }
}
