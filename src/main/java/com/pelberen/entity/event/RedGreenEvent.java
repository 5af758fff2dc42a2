package com.pelberen.entity.event;

/**
 * The red/green colour setting changed.
 */
public class RedGreenEvent {
}
