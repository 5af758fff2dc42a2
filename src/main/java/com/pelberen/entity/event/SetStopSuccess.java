package com.pelberen.entity.event;

/**
 * Stop loss / take profit were set; tp and sl are the entered texts, empty when cleared.
 */
public class SetStopSuccess {
    public String tp;
    public String sl;

    public SetStopSuccess(String tp, String sl) {
        this.tp = tp;
        this.sl = sl;
    }
}
