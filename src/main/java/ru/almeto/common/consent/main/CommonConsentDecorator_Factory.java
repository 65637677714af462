/*
 * Dagger provider that builds a CommonConsentDecorator from an injected privacy version and
 * ConsentServiceType. create wraps the two providers. Each get call asks both providers for values
 * and builds a new decorator through newInstance.
 */
package ru.almeto.common.consent.main;

import dagger.internal.Provider;

import ru.almeto.common.consent.ConsentServiceType;

public final class CommonConsentDecorator_Factory implements Provider<CommonConsentDecorator> {
  private final Provider<Integer> privacyVersionProvider;

  private final Provider<ConsentServiceType> consentServiceTypeProvider;

  private CommonConsentDecorator_Factory(Provider<Integer> privacyVersionProvider,
      Provider<ConsentServiceType> consentServiceTypeProvider) {
    this.privacyVersionProvider = privacyVersionProvider;
    this.consentServiceTypeProvider = consentServiceTypeProvider;
  }

  @Override
  public CommonConsentDecorator get() {
    // The Integer from privacyVersionProvider is unboxed for the int parameter of newInstance, so
    // a null privacy version throws NullPointerException here.
    return newInstance(privacyVersionProvider.get(), consentServiceTypeProvider.get());
  }

  public static CommonConsentDecorator_Factory create(
      Provider<Integer> privacyVersionProvider,
      Provider<ConsentServiceType> consentServiceTypeProvider) {
    return new CommonConsentDecorator_Factory(privacyVersionProvider, consentServiceTypeProvider);
  }

  public static CommonConsentDecorator newInstance(int privacyVersion,
      ConsentServiceType consentServiceType) {
    return new CommonConsentDecorator(privacyVersion, consentServiceType);
  }
}
