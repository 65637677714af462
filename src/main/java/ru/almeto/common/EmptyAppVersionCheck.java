package ru.almeto.common;

/**
 * No-op implementation: check() does nothing and never throws.
 */
public final class EmptyAppVersionCheck implements IAppVersionCheck {
  @Override
  public void check() {
    // Nothing to do
  }
}
