package ru.almeto.common.appmetrica;

import android.content.Context;

import o8.d_2;

import ru.almeto.common.services.ILogger;

public final class AppMetricaAnalytics_Factory implements d_2<AppMetricaAnalytics> {
  private final d_2<Context> contextProvider;

  private final d_2<ILogger> loggerProvider;

  private final d_2<String> keyProvider;

  private final d_2<Boolean> debugProvider;

  private AppMetricaAnalytics_Factory(d_2<Context> contextProvider,
      d_2<ILogger> loggerProvider, d_2<String> keyProvider, d_2<Boolean> debugProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.keyProvider = keyProvider;
    this.debugProvider = debugProvider;
  }

  @Override
  public AppMetricaAnalytics get() {
    // Each call reads all four dependencies afresh and builds a new AppMetricaAnalytics. The
    // Boolean is unboxed for newInstance, so a null debug value throws NullPointerException.
    return newInstance(contextProvider.get(), loggerProvider.get(), keyProvider.get(), debugProvider.get());
  }

  public static AppMetricaAnalytics_Factory create(d_2<Context> contextProvider,
      d_2<ILogger> loggerProvider, d_2<String> keyProvider, d_2<Boolean> debugProvider) {
    return new AppMetricaAnalytics_Factory(contextProvider, loggerProvider, keyProvider, debugProvider);
  }

  public static AppMetricaAnalytics newInstance(Context context, ILogger logger, String key,
      boolean debug) {
    return new AppMetricaAnalytics(context, logger, key, debug);
  }
}
