package com.pelberen.entity.event;

/**
 * The user logged out.
 */
public class LogOutEvent {
}
