package ru.almeto.common.appmetrica;

import android.content.Context;

import o8.d_2;

public final class AppMetricaLogger_Factory implements d_2<AppMetricaLogger> {
  private final d_2<Context> contextProvider;

  private final d_2<String> tagProvider;

  private final d_2<String> keyProvider;

  private final d_2<Boolean> debugProvider;

  private AppMetricaLogger_Factory(d_2<Context> contextProvider, d_2<String> tagProvider,
      d_2<String> keyProvider, d_2<Boolean> debugProvider) {
    this.contextProvider = contextProvider;
    this.tagProvider = tagProvider;
    this.keyProvider = keyProvider;
    this.debugProvider = debugProvider;
  }

  @Override
  public AppMetricaLogger get() {
    // Nothing is cached: every call builds a new AppMetricaLogger from current values. Unboxing
    // the debug Boolean throws NullPointerException if it is null.
    return newInstance(contextProvider.get(), tagProvider.get(), keyProvider.get(), debugProvider.get());
  }

  public static AppMetricaLogger_Factory create(d_2<Context> contextProvider,
      d_2<String> tagProvider, d_2<String> keyProvider, d_2<Boolean> debugProvider) {
    return new AppMetricaLogger_Factory(contextProvider, tagProvider, keyProvider, debugProvider);
  }

  public static AppMetricaLogger newInstance(Context context, String tag, String key, boolean debug) {
    return new AppMetricaLogger(context, tag, key, debug);
  }
}
