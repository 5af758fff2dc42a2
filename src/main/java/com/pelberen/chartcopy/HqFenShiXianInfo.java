package com.pelberen.chartcopy;

/**
 * One point of the time-share line from /query/timeline: minute time in milliseconds and the
 * price traded then, oldest first.
 */
public class HqFenShiXianInfo {
    public long time;
    public float price;
}
