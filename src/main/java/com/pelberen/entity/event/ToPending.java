package com.pelberen.entity.event;

/**
 * Switch the main screen to pending orders.
 */
public class ToPending {
}
