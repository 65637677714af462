/*
 * Dagger provider that builds a CommonConsentViewModel around a ConsentDecorator taken from its
 * injected provider.
 */
package ru.almeto.common.consent.main;

import dagger.internal.Provider;

import ru.almeto.common.consent.ConsentDecorator;

public final class CommonConsentViewModel_Factory implements Provider<CommonConsentViewModel> {
  private final Provider<ConsentDecorator> consentDecoratorProvider;

  private CommonConsentViewModel_Factory(Provider<ConsentDecorator> consentDecoratorProvider) {
    this.consentDecoratorProvider = consentDecoratorProvider;
  }

  @Override
  public CommonConsentViewModel get() {
    // Each call fetches a decorator and builds a new view model. The supplied provider decides
    // whether that decorator is shared.
    return newInstance(consentDecoratorProvider.get());
  }

  public static CommonConsentViewModel_Factory create(
      Provider<ConsentDecorator> consentDecoratorProvider) {
    return new CommonConsentViewModel_Factory(consentDecoratorProvider);
  }

  public static CommonConsentViewModel newInstance(ConsentDecorator consentDecorator) {
    return new CommonConsentViewModel(consentDecorator);
  }
}
