/*
 * Integer ids for data-binding variables; context is id 1.
 */
package com.pelberen.app;

public class BR {
  public static final int _all = 0;

  public static final int context = 1;
}
