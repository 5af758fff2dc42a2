package com.pelberen.entity.event;

/**
 * Closes the identification screen.
 */
public class CloseIdentifyEvent {
}
