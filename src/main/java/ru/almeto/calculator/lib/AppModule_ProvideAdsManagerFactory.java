/*
 * Supplies an IAdsManager by calling AppModule.provideAdsManager with a Context and an ILogger
 * taken from the stored providers each time get runs. create wraps the module and both providers.
 * The static provideAdsManager takes those values directly. A null from the module makes
 * checkNotNullFromProvides throw a NullPointerException, so a null ads manager is never handed
 * out.
 */
package ru.almeto.calculator.lib;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.almeto.admodule.IAdsManager;
import ru.almeto.common.services.ILogger;

public final class AppModule_ProvideAdsManagerFactory implements Provider<IAdsManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ILogger> loggerProvider;

  private AppModule_ProvideAdsManagerFactory(AppModule module, Provider<Context> contextProvider,
      Provider<ILogger> loggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public IAdsManager get() {
    // The Context is fetched before the logger, so any side effects of those two providers happen
    // in that order, and the module is called again on every get.
    return provideAdsManager(module, contextProvider.get(), loggerProvider.get());
  }

  public static AppModule_ProvideAdsManagerFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<ILogger> loggerProvider) {
    return new AppModule_ProvideAdsManagerFactory(module, contextProvider, loggerProvider);
  }

  /** Proxies {@link AppModule#provideAdsManager(Context, ILogger)}. */
  public static IAdsManager provideAdsManager(AppModule instance, Context context,
      ILogger logger) {
    // The result of the module method is passed through Preconditions.checkNotNullFromProvides
    // before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideAdsManager(context, logger));
  }
}
