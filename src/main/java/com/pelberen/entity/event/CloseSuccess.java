package com.pelberen.entity.event;

/**
 * A position was closed or an order placed; trade screens reload.
 */
public class CloseSuccess {
}
