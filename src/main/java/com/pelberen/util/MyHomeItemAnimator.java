package com.pelberen.util;

/**
 * Home quote grid animator: a changed cell is rebound in place and flashes like the quote list.
 */
public class MyHomeItemAnimator extends MyItemAnimator {
}
