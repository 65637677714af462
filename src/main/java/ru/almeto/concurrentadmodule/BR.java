/*
 * Holds the two binding ids this module uses, 0 and 1.
 */
package ru.almeto.concurrentadmodule;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
