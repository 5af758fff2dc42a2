package com.pelberen.entity.event;

/**
 * Switch the main screen to the held positions.
 */
public class ToHold {
}
