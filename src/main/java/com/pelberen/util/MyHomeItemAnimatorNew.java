package com.pelberen.util;

/**
 * Animator of the horizontal home quote strip: a changed cell is rebound in place and flashes
 * like the quote list.
 */
public class MyHomeItemAnimatorNew extends MyItemAnimator {
}
