/*
 * Pairs an exchange code with that exchange's list of trade items.
 */
package com.pelberen.entity;

import java.util.List;

/**
 * 一个交易所的商品.
 */
public class CategoryInfos {
    public String excode;
    public List<CategoryInfo> tradeInfoList;
}
