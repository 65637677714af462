/*
 * Assigns integer ids to the data-binding properties _all and viewModel.
 */
package ru.almeto.common;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
