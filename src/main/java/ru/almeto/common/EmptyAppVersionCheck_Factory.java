/*
 * Provides EmptyAppVersionCheck objects for Dagger. The factory itself is one shared instance,
 * while each get() builds a new check.
 */
package ru.almeto.common;

import dagger.internal.Provider;

public final class EmptyAppVersionCheck_Factory implements Provider<EmptyAppVersionCheck> {
  @Override
  public EmptyAppVersionCheck get() {
    return newInstance();
  }

  public static EmptyAppVersionCheck_Factory create() {
    // The holder class creates the shared factory only when create() is first called.
    return InstanceHolder.INSTANCE;
  }

  public static EmptyAppVersionCheck newInstance() {
    return new EmptyAppVersionCheck();
  }

  private static final class InstanceHolder {
    static final EmptyAppVersionCheck_Factory INSTANCE = new EmptyAppVersionCheck_Factory();
  }
}
