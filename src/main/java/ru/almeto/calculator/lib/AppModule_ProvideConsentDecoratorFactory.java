/*
 * Supplies a ConsentDecorator by calling AppModule.provideConsentDecorator, which takes no
 * arguments, so this provider holds only the module. get and the static provideConsentDecorator
 * both go through the same null check, which throws rather than returning null.
 */
package ru.almeto.calculator.lib;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.almeto.common.consent.ConsentDecorator;

public final class AppModule_ProvideConsentDecoratorFactory
    implements Provider<ConsentDecorator> {
  private final AppModule module;

  private AppModule_ProvideConsentDecoratorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ConsentDecorator get() {
    // Each get calls the module again; nothing here caches the result.
    return provideConsentDecorator(module);
  }

  public static AppModule_ProvideConsentDecoratorFactory create(AppModule module) {
    return new AppModule_ProvideConsentDecoratorFactory(module);
  }

  /** Proxies {@link AppModule#provideConsentDecorator()}. */
  public static ConsentDecorator provideConsentDecorator(AppModule instance) {
    // The module's return value passes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideConsentDecorator());
  }
}
