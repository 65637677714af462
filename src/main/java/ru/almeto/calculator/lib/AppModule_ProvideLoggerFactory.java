/*
 * Supplies an ILogger from AppModule.provideLogger, pulling a Context from the stored provider
 * each time get runs. The static provideLogger can be used when a Context is already in hand, and
 * create is the only way to build the provider itself.
 */
package ru.almeto.calculator.lib;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.almeto.common.services.ILogger;

public final class AppModule_ProvideLoggerFactory implements Provider<ILogger> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private AppModule_ProvideLoggerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ILogger get() {
    return provideLogger(module, contextProvider.get());
  }

  public static AppModule_ProvideLoggerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideLoggerFactory(module, contextProvider);
  }

  /** Proxies {@link AppModule#provideLogger(Context)}. */
  public static ILogger provideLogger(AppModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null logger.
    return Preconditions.checkNotNullFromProvides(instance.provideLogger(context));
  }
}
