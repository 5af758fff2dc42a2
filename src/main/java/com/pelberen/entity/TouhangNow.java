/*
 * Snapshot of current bank positions: the time it was taken plus one DataBean row per bank order
 * on a currency, with its terms, status, target, stop, rationale and history texts. Rows sort by
 * currency code, then bank name. marketPrice and lastClose are the only fields with setters, so a
 * live quote can update a row in place without rebuilding the list.
 */
package com.pelberen.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 银行头寸 (current bank positions); marketPrice and lastClose follow the live quote.
 */
public class TouhangNow {
    private String time;
    /**
     * The rows; sort them with Collections.sort to get the compareTo order.
     */
    private List<DataBean> data;

    public String getTime() {
        return time;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Ordered by currency code, then bank name.
     */
    public static class DataBean implements Comparable<DataBean> {
        private String bank_name;
        private String currency;
        private String currency_code;
        private String order_type;
        private String order_term;
        private String order_status;
        private String types;
        /**
         * Written again from the live quote after loading, so it may differ from the value first
         * received.
         */
        private float marketPrice;
        private float lastClose;
        private String order_data;
        private String target_data;
        private String stop;
        private String rationale;
        /**
         * Past entries as plain strings; their format is not parsed here.
         */
        private List<String> historyList;
        /**
         * The JSON key is float, a Java keyword, so the field is named floatX and the annotation
         * maps the key to it.
         */
        @SerializedName("float")
        private float floatX;

        public String getBank_name() {
            return bank_name;
        }

        public String getCurrency() {
            return currency;
        }

        public String getCurrency_code() {
            return currency_code;
        }

        public String getOrder_type() {
            return order_type;
        }

        public String getOrder_term() {
            return order_term;
        }

        public String getOrder_status() {
            return order_status;
        }

        public String getTypes() {
            return types;
        }

        public float getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(float marketPrice) {
            this.marketPrice = marketPrice;
        }

        public float getLastClose() {
            return lastClose;
        }

        public void setLastClose(float lastClose) {
            this.lastClose = lastClose;
        }

        public String getOrder_data() {
            return order_data;
        }

        public String getTarget_data() {
            return target_data;
        }

        public String getStop() {
            return stop;
        }

        public String getRationale() {
            return rationale;
        }

        public List<String> getHistoryList() {
            return historyList;
        }

        public float getFloatX() {
            return floatX;
        }

        @Override
        public int compareTo(DataBean o) {
            // String.valueOf turns a null code into the text "null", so a null never throws; with
            // codes EURUSD, null and GBPUSD the order is EURUSD, GBPUSD, null, because lowercase
            // letters come after uppercase ones.
            int c = String.valueOf(currency_code).compareTo(String.valueOf(o.currency_code));
            // When codes tie, the bank name decides, with the same null handling; equal code and
            // name give 0, and a stable sort keeps such rows in their first order.
            return c != 0 ? c : String.valueOf(bank_name).compareTo(String.valueOf(o.bank_name));
        }
    }
}
