/*
 * The values stay as text and have no setters, so callers display or parse them as received.
 */
package com.pelberen.entity;

/**
 * 一期的公布值与预期值.
 */
public class ActualConsesus {
    private String pubTime;
    private String actual;
    private String consensus;

    public String getPubTime() {
        return pubTime;
    }

    public String getActual() {
        return actual;
    }

    public String getConsensus() {
        return consensus;
    }
}
