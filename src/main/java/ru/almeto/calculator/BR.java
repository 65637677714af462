/*
 * Integer ids for data-binding variables; DataBinderMapperImpl maps these ids back to names.
 */
package ru.almeto.calculator;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
