/*
 * Integer ids for bindable properties: 0 is _all and 1 is viewModel.
 */
package ru.almeto.common.components;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
