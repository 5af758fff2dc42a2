package com.pelberen.chartcopy;

/**
 * One K-line bar as /query/kline sends it: time in milliseconds and the four prices. A plain load
 * lists bars newest first; a refresh from "begin" lists them oldest first, starting with that bar.
 */
public class HqKLineInfo {
    public long time;
    public float open;
    public float high;
    public float low;
    public float close;
}
