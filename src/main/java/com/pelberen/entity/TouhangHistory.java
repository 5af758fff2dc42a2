/*
 * One closed bank position as read-only values: bank, currency, order type, term, kinds, the pip
 * result and the entry and close times as text.
 */
package com.pelberen.entity;

/**
 * 历史头寸.
 */
public class TouhangHistory {
    private String bank_id;
    private String currency;
    private String order_type;
    /**
     * A double, so fractional and negative pip counts both fit.
     */
    private double earn_pips;
    private String term_type;
    private String types;
    /**
     * Times stay text; sorting them as text works only when every value uses the same layout.
     */
    private String enter_time;
    private String close_time;

    public String getBank_id() {
        return bank_id;
    }

    public String getCurrency() {
        return currency;
    }

    public String getOrder_type() {
        return order_type;
    }

    public double getEarn_pips() {
        return earn_pips;
    }

    public String getTerm_type() {
        return term_type;
    }

    public String getTypes() {
        return types;
    }

    public String getEnter_time() {
        return enter_time;
    }

    public String getClose_time() {
        return close_time;
    }
}
