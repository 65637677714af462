package ru.almeto.calculator.lib;

import android.content.Context;

import o8.c_2;
import o8.d_2;

import ru.almeto.common.IAppVersionCheck;
import ru.almeto.common.services.ILogger;

/**
 * Provider wrapper around ExternalModules.provideIAppCheckVersion. The constructor is private, so
 * instances come only from create.
 */
public final class ExternalModules_ProvideIAppCheckVersionFactory implements d_2<IAppVersionCheck> {
  private final ExternalModules module;

  private final d_2<Context> contextProvider;

  private final d_2<ILogger> loggerProvider;

  private ExternalModules_ProvideIAppCheckVersionFactory(ExternalModules module,
      d_2<Context> contextProvider, d_2<ILogger> loggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public IAppVersionCheck get() {
    // Context and logger are fetched from their providers on every get, and each get calls the
    // module again.
    return provideIAppCheckVersion(module, contextProvider.get(), loggerProvider.get());
  }

  public static ExternalModules_ProvideIAppCheckVersionFactory create(ExternalModules module,
      d_2<Context> contextProvider, d_2<ILogger> loggerProvider) {
    return new ExternalModules_ProvideIAppCheckVersionFactory(module, contextProvider, loggerProvider);
  }

  /**
   * The component calls this static path directly, passing already resolved arguments instead of
   * providers.
   */
  public static IAppVersionCheck provideIAppCheckVersion(ExternalModules instance, Context context,
      ILogger logger) {
    return c_2.c(instance.provideIAppCheckVersion(context, logger));
  }
}
