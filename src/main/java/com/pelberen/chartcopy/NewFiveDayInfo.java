package com.pelberen.chartcopy;

import java.util.List;

/**
 * The /query/timeline response; its value list holds one ValueBean per minute point.
 */
public class NewFiveDayInfo {
    public List<ValueBean> value;

    public static class ValueBean {
        public long time;
        public float price;
    }
}
