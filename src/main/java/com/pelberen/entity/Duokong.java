package com.pelberen.entity;

import java.util.Map;

/**
 * 多空比例; pairs maps a product code to its long share in percent.
 */
public class Duokong {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private Map<String, DuoKongBean> pairs;

        public Map<String, DuoKongBean> getPairs() {
            return pairs;
        }
    }

    public static class DuoKongBean {
        private double average;

        public double getAverage() {
            return average;
        }
    }
}
