package com.pelberen.entity.event;

/**
 * Open the home module named by action (a push or message family).
 */
public class ToAction {
    private String action;

    public ToAction(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
