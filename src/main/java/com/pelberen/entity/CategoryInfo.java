/*
 * Holds one instrument's details in public fields with no logic: codes, name and prices as text,
 * and sell, buy and spread floats for three tiers, normal, senior and minin.
 */
package com.pelberen.entity;

/**
 * 商品信息
 */
public class CategoryInfo {
    public String code;
    public String excode;
    public String name;
    public String unit;
    public String last;
    public String lastClose;
    public float normalSell;
    public float normalBuy;
    public float normalnewSpread;
    public float seniorSell;
    public float seniorBuy;
    public float seniornewSpread;
    public float mininSell;
    public float mininBuy;
    public float mininewSpread;

    public String decimalCount;
    public String slippage;
    public String contractUnit;

}
