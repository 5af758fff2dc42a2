package com.pelberen.entity.tradebean;

/**
 * 下单结果.
 */
public class OrderResponseData {
}
