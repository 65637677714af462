/*
 * Supplies a RatingProviderBase to Dagger by calling the module's provideRatingProviderBase. Both
 * get() and the static helper take that path. The result is checked, so a null from the module
 * fails at once.
 */
package ru.almeto.calculator.lib;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.almeto.common.rating.RatingProviderBase;

public final class ExternalModules_ProvideRatingProviderBaseFactory implements Provider<RatingProviderBase> {
  private final ExternalModules module;

  /**
   * Private, so instances come only through create().
   */
  private ExternalModules_ProvideRatingProviderBaseFactory(ExternalModules module) {
    this.module = module;
  }

  @Override
  public RatingProviderBase get() {
    return provideRatingProviderBase(module);
  }

  public static ExternalModules_ProvideRatingProviderBaseFactory create(ExternalModules module) {
    return new ExternalModules_ProvideRatingProviderBaseFactory(module);
  }

  public static RatingProviderBase provideRatingProviderBase(ExternalModules instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRatingProviderBase());
  }
}
