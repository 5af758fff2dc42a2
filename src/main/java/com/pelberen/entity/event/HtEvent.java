package com.pelberen.entity.event;

/**
 * Result of the face liveness check: the face image as Base64, empty when none was taken.
 */
public class HtEvent {
    private String image;

    public HtEvent(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }
}
