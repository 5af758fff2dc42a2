package com.pelberen.entity.event;

/**
 * A deposit or withdrawal was submitted; the account reloads.
 */
public class DepositEvent {
}
