/*
 * Builds AppMetricaAnalytics objects for Dagger from four providers: context, logger, key and
 * debug flag. create() stores the providers. Each get() reads all four and hands the values to
 * newInstance, so every call yields a new object built from the current provider values.
 */
package ru.almeto.common.appmetrica;

import android.content.Context;

import dagger.internal.Provider;

import ru.almeto.common.services.ILogger;

public final class AppMetricaAnalytics_Factory implements Provider<AppMetricaAnalytics> {
  private final Provider<Context> contextProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<String> keyProvider;

  private final Provider<Boolean> debugProvider;

  private AppMetricaAnalytics_Factory(Provider<Context> contextProvider,
      Provider<ILogger> loggerProvider, Provider<String> keyProvider, Provider<Boolean> debugProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.keyProvider = keyProvider;
    this.debugProvider = debugProvider;
  }

  @Override
  public AppMetricaAnalytics get() {
    // The debug value is unboxed to boolean here, so a null from debugProvider would throw a
    // NullPointerException.
    return newInstance(contextProvider.get(), loggerProvider.get(), keyProvider.get(), debugProvider.get());
  }

  public static AppMetricaAnalytics_Factory create(Provider<Context> contextProvider,
      Provider<ILogger> loggerProvider, Provider<String> keyProvider, Provider<Boolean> debugProvider) {
    return new AppMetricaAnalytics_Factory(contextProvider, loggerProvider, keyProvider, debugProvider);
  }

  public static AppMetricaAnalytics newInstance(Context context, ILogger logger, String key,
      boolean debug) {
    return new AppMetricaAnalytics(context, logger, key, debug);
  }
}
