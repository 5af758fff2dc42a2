package com.pelberen.entity;

/**
 * 策略分类; the title is a product name.
 */
public class StrategyCategory {
    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
