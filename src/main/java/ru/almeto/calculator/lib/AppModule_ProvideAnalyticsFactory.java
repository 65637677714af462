/*
 * Supplies an AnalyticsBase through AppModule.provideAnalytics, which receives a Context and an
 * ILogger taken from the stored providers each time get runs. create wraps the module and both
 * providers, while the static provideAnalytics accepts those values directly. If the module
 * returns null, checkNotNullFromProvides throws, so no null analytics object is handed out.
 */
package ru.almeto.calculator.lib;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.almeto.common.services.AnalyticsBase;
import ru.almeto.common.services.ILogger;

public final class AppModule_ProvideAnalyticsFactory implements Provider<AnalyticsBase> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ILogger> loggerProvider;

  private AppModule_ProvideAnalyticsFactory(AppModule module, Provider<Context> contextProvider,
      Provider<ILogger> loggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AnalyticsBase get() {
    // The module is called anew on every get; this class keeps no cached instance, so any sharing
    // has to come from the module or the caller.
    return provideAnalytics(module, contextProvider.get(), loggerProvider.get());
  }

  public static AppModule_ProvideAnalyticsFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<ILogger> loggerProvider) {
    return new AppModule_ProvideAnalyticsFactory(module, contextProvider, loggerProvider);
  }

  /** Proxies {@link AppModule#provideAnalytics(Context, ILogger)}. */
  public static AnalyticsBase provideAnalytics(AppModule instance, Context context, ILogger logger) {
    // The module result goes through Preconditions.checkNotNullFromProvides before it is handed
    // back.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics(context, logger));
  }
}
