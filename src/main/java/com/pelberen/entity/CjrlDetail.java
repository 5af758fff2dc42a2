/*
 * Read-only explanation of one calendar indicator, with every part held as text.
 */
package com.pelberen.entity;

/**
 * 财经日历解读: the indicator, its source and schedule, and how to read it.
 */
public class CjrlDetail {
    private String title;
    /**
     * nextTime is kept as text and is not parsed here.
     */
    private String nextTime;
    private String institution;
    private String frequency;
    private String method;
    private String impact;
    private String paraphrase;
    private String interpretation;

    public String getTitle() {
        return title;
    }

    public String getNextTime() {
        return nextTime;
    }

    public String getInstitution() {
        return institution;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getMethod() {
        return method;
    }

    public String getImpact() {
        return impact;
    }

    public String getParaphrase() {
        return paraphrase;
    }

    public String getInterpretation() {
        return interpretation;
    }
}
