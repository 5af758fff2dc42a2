package com.pelberen.chartcopy;

/**
 * One tab of TabScrollButton: its label, and itemType 1 for a tab that carries the add badge.
 */
public class TabButtonItem {
    public String title;
    public int itemType;
}
