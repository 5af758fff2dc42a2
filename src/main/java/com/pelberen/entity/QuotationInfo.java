/*
 * Holds one quote in public String fields, so high, low, last and the other prices arrive and stay
 * as text.
 */
package com.pelberen.entity;

import java.io.Serializable;

/**
 * 行情信息
 */
public class QuotationInfo implements Serializable {
    public String excode;
    public String code;
    public String shortName;
    public String name;
    public String high;
    public String low;
    public String open;
    public String last;
    public String lastclose;
    public String buy;
    public String sell;
    public String from;
    public String quoteTime;
    public String volume;

    public String status;
    public String exname;
    /**
     * Marked transient, so Java serialization skips it and it is null after deserializing.
     */
    public transient String tempLast;
}
