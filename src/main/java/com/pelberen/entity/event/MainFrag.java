package com.pelberen.entity.event;

/**
 * Switch the main screen to the tab at posotion (0 to 4).
 */
public class MainFrag {
    private int posotion;

    public MainFrag(int posotion) {
        this.posotion = posotion;
    }

    public int getPosotion() {
        return posotion;
    }
}
