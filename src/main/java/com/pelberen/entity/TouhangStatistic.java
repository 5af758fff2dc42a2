/*
 * Holds one ranking entry: mostly text statistics, a per-pair count object, a trade-count object,
 * and an int total time with a separate text form. compareTo orders entries by totalPips read as a
 * number, so a list of these can be sorted with Collections.sort or List.sort without a separate
 * Comparator.
 */
package com.pelberen.entity;

import com.google.gson.annotations.SerializedName;

/**
 * @title: 排行榜数据
 */
public class TouhangStatistic implements Comparable<TouhangStatistic>{

    /**
     * Like most statistics below, including streaks, earnings, pips and averages, this is held as
     * a String, so any arithmetic on it needs parsing by the caller.
     */
    private String currencyPairNum;
    private CurrencyPairBean currencyPair;
    private TradeNumsBean tradeNums;
    private String avgTradeLength;
    private String maxWinStreak;
    private String maxLoseStreak;
    private String maxWinEarn;

    private String totalPips;
    private String lastEarn;
    private String bankName;
    private String maxLoseEarn;
    /**
     * tradeTotalTime is the only int field here; tradeTotalTimeInfo is a separate String, and this
     * class does not derive it from tradeTotalTime.
     */
    private int tradeTotalTime;
    private String tradeTotalTimeInfo;

    public CurrencyPairBean getCurrencyPair() {
        return currencyPair;
    }

    public void setCurrencyPair(CurrencyPairBean currencyPair) {
        this.currencyPair = currencyPair;
    }

    public String getMaxWinStreak() {
        return maxWinStreak;
    }

    public void setMaxWinStreak(String maxWinStreak) {
        this.maxWinStreak = maxWinStreak;
    }

    public String getMaxLoseStreak() {
        return maxLoseStreak;
    }

    public void setMaxLoseStreak(String maxLoseStreak) {
        this.maxLoseStreak = maxLoseStreak;
    }

    public String getMaxWinEarn() {
        return maxWinEarn;
    }

    public void setMaxWinEarn(String maxWinEarn) {
        this.maxWinEarn = maxWinEarn;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getAvgTradeLength() {
        return avgTradeLength;
    }

    public void setAvgTradeLength(String avgTradeLength) {
        this.avgTradeLength = avgTradeLength;
    }

    public TradeNumsBean getTradeNums() {
        return tradeNums;
    }

    public void setTradeNums(TradeNumsBean tradeNums) {
        this.tradeNums = tradeNums;
    }

    public int getTradeTotalTime() {
        return tradeTotalTime;
    }

    public void setTradeTotalTime(int tradeTotalTime) {
        this.tradeTotalTime = tradeTotalTime;
    }

    public String getTradeTotalTimeInfo() {
        return tradeTotalTimeInfo;
    }

    public void setTradeTotalTimeInfo(String tradeTotalTimeInfo) {
        this.tradeTotalTimeInfo = tradeTotalTimeInfo;
    }

    public String getLastEarn() {
        return lastEarn;
    }

    public void setLastEarn(String lastEarn) {
        this.lastEarn = lastEarn;
    }

    public String getMaxLoseEarn() {
        return maxLoseEarn;
    }

    public void setMaxLoseEarn(String maxLoseEarn) {
        this.maxLoseEarn = maxLoseEarn;
    }

    public String getCurrencyPairNum() {
        return currencyPairNum;
    }

    public void setCurrencyPairNum(String currencyPairNum) {
        this.currencyPairNum = currencyPairNum;
    }

    public String getTotalPips() {
        return totalPips;
    }

    public void setTotalPips(String totalPips) {
        this.totalPips = totalPips;
    }

    /**
     * Ascending by totalPips, compared as floats. A null totalPips
     * throws NullPointerException and non-numeric text throws NumberFormatException.
     */
    @Override
    public int compareTo(TouhangStatistic o) {
        // Comparing parsed floats instead of strings matters: "12.5" against "3" gives a positive
        // result because 12.5 > 3, whereas String.compareTo would put "12.5" first. Float.compare
        // treats NaN as larger than any other value and -0.0 as smaller than 0.0.
        return Float.compare(Float.parseFloat(totalPips), Float.parseFloat(o.totalPips));
    }

    public static class CurrencyPairBean {

        @SerializedName("欧元/美元")
        private int pairCountFirst;

        @SerializedName("美元/日元")
        private int pairCountSecond;

        public int getPairCountFirst() {
            return pairCountFirst;
        }

        public void setPairCountFirst(int pairCountFirst) {
            this.pairCountFirst = pairCountFirst;
        }

        public int getPairCountSecond() {
            return pairCountSecond;
        }

        public void setPairCountSecond(int pairCountSecond) {
            this.pairCountSecond = pairCountSecond;
        }
    }

    /**
     * Holds total, win and lose counts as ints, each 0 when absent; nothing here ties num to
     * winNum plus loseNum.
     */
    public static class TradeNumsBean {

        private int loseNum;
        private int num;
        private int winNum;

        public int getWinNum() {
            return winNum;
        }

        public void setWinNum(int winNum) {
            this.winNum = winNum;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getLoseNum() {
            return loseNum;
        }

        public void setLoseNum(int loseNum) {
            this.loseNum = loseNum;
        }
    }
}
