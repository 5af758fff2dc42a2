package com.pelberen.entity;

/**
 * 版本配置.
 */
public class ShowWh {
}
