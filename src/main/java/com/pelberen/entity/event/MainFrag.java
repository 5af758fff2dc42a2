package com.pelberen.entity.event;

/**
 * Switch the main screen to the tab at position (0 to 4).
 */
public class MainFrag {
    private int position;

    public MainFrag(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
