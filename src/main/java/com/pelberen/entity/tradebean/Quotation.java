/*
 * Mutable holder, with public fields and no logic, for one quote's timestamp, float prices, name
 * and exchange codes, and an int status.
 */
package com.pelberen.entity.tradebean;

public class Quotation {
    public long quoteTime;
    public float last;
    public float lastClose;
    public float open;
    public float sell;
    public float buy;
    public float high;
    public float low;
    public String name;
    public String code;
    public String exname;
    public String excode;
    public int status;
}
