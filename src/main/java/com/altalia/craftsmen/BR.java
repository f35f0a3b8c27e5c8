/*
 * Integer ids for data-binding variables; _all = 0 stands for every property.
 */
package com.altalia.craftsmen;

public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int itemMap = 2;
}
