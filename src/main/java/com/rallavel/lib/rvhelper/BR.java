/*
 * Fixed ids that setVariable compares against to choose which variable a value goes to.
 */
package com.rallavel.lib.rvhelper;

/**
 * Ids of the bindable variables in this library's layouts.
 */
public class BR {
  public static final int clickListener = 1;

  public static final int item = 2;

  public static final int itemClick = 3;

  public static final int itemLongClick = 4;

  public static final int onLongClickListener = 5;

  public static final int position = 6;
}
