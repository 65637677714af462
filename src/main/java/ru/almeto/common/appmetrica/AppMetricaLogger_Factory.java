/*
 * Builds AppMetricaLogger objects for Dagger from providers for the context, tag, key and debug
 * flag. create() only stores the providers. Each get() reads all four and passes them through
 * newInstance, so every call returns a new logger.
 */
package ru.almeto.common.appmetrica;

import android.content.Context;

import dagger.internal.Provider;

public final class AppMetricaLogger_Factory implements Provider<AppMetricaLogger> {
  private final Provider<Context> contextProvider;

  private final Provider<String> tagProvider;

  private final Provider<String> keyProvider;

  private final Provider<Boolean> debugProvider;

  private AppMetricaLogger_Factory(Provider<Context> contextProvider, Provider<String> tagProvider,
      Provider<String> keyProvider, Provider<Boolean> debugProvider) {
    this.contextProvider = contextProvider;
    this.tagProvider = tagProvider;
    this.keyProvider = keyProvider;
    this.debugProvider = debugProvider;
  }

  @Override
  public AppMetricaLogger get() {
    // The Boolean from debugProvider is unboxed here, so a null value throws a
    // NullPointerException.
    return newInstance(contextProvider.get(), tagProvider.get(), keyProvider.get(), debugProvider.get());
  }

  public static AppMetricaLogger_Factory create(Provider<Context> contextProvider,
      Provider<String> tagProvider, Provider<String> keyProvider, Provider<Boolean> debugProvider) {
    return new AppMetricaLogger_Factory(contextProvider, tagProvider, keyProvider, debugProvider);
  }

  public static AppMetricaLogger newInstance(Context context, String tag, String key, boolean debug) {
    return new AppMetricaLogger(context, tag, key, debug);
  }
}
