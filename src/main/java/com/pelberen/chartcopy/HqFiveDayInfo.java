package com.pelberen.chartcopy;

/**
 * One trading day of the five-day time-share: its open time in milliseconds and its length as a
 * period such as "PT24H" or "PT4H30M" (read by TimeUtils.getTimePTHM).
 */
public class HqFiveDayInfo {
    public long openTime;
    public String duration;
}
