/*
 * Supplies an IAppVersionCheck from ExternalModules in two ways. One is a Provider whose get pulls
 * a context and logger from its providers on each call. The other is the static
 * provideIAppCheckVersion, which rejects a null result.
 */
package ru.almeto.calculator.lib;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.almeto.common.IAppVersionCheck;
import ru.almeto.common.services.ILogger;

public final class ExternalModules_ProvideIAppCheckVersionFactory implements Provider<IAppVersionCheck> {
  private final ExternalModules module;

  private final Provider<Context> contextProvider;

  private final Provider<ILogger> loggerProvider;

  private ExternalModules_ProvideIAppCheckVersionFactory(ExternalModules module,
      Provider<Context> contextProvider, Provider<ILogger> loggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public IAppVersionCheck get() {
    // Nothing is cached here: every get calls the module method again and fetches a new context
    // and logger from the providers.
    return provideIAppCheckVersion(module, contextProvider.get(), loggerProvider.get());
  }

  public static ExternalModules_ProvideIAppCheckVersionFactory create(ExternalModules module,
      Provider<Context> contextProvider, Provider<ILogger> loggerProvider) {
    return new ExternalModules_ProvideIAppCheckVersionFactory(module, contextProvider, loggerProvider);
  }

  public static IAppVersionCheck provideIAppCheckVersion(ExternalModules instance, Context context,
      ILogger logger) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null version check.
    return Preconditions.checkNotNullFromProvides(instance.provideIAppCheckVersion(context, logger));
  }
}
